/*
 * Connects the views of a OneSnatchActivity to its fields and click method, and releases them
 * again. The constructor looks up each id in source, checks its type and stores it in the target's
 * field. For the four clickable ids it also keeps the view and attaches a listener that forwards
 * to onClickView, and it reads the one_snatch_info1 string. unbind reverses all of this and can
 * succeed only once.
 */
package com.talnelia.live.toy.scenes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.widget.ScrollToMoreComponent;
import com.makeramen.roundedimageview.RoundedImageView;

public class OneSnatchActivity_ViewBinding<T extends OneSnatchActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listeners attached in the constructor.
   */
  private View starGameTextView;

  private View mySnatchNumberButtonView;

  private View mySnatchLogButtonView;

  private View backView;

  @UiThread
  public OneSnatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, if the id is absent or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.firtNumberText = Utils.findRequiredViewAsType(source, R.id.firtNumberText, "field 'firtNumberText'", TextView.class);
    target.firstHeadImage = Utils.findRequiredViewAsType(source, R.id.firstHeadImage, "field 'firstHeadImage'", RoundedImageView.class);
    target.firtNameText = Utils.findRequiredViewAsType(source, R.id.firtNameText, "field 'firtNameText'", TextView.class);
    target.secondNumberText = Utils.findRequiredViewAsType(source, R.id.secondNumberText, "field 'secondNumberText'", TextView.class);
    target.secondHeadImage = Utils.findRequiredViewAsType(source, R.id.secondHeadImage, "field 'secondHeadImage'", RoundedImageView.class);
    target.secondNameText = Utils.findRequiredViewAsType(source, R.id.secondNameText, "field 'secondNameText'", TextView.class);
    target.toyImage = Utils.findRequiredViewAsType(source, R.id.toyImage, "field 'toyImage'", ImageView.class);
    target.toyNameText = Utils.findRequiredViewAsType(source, R.id.toyNameText, "field 'toyNameText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.residueNumberText = Utils.findRequiredViewAsType(source, R.id.residueNumberText, "field 'residueNumberText'", TextView.class);
    target.snatchInfoText = Utils.findRequiredViewAsType(source, R.id.snatchInfoText, "field 'snatchInfoText'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.starGameText, "field 'starGameText' and method 'onClickView'");
    target.starGameText = Utils.castView(view, R.id.starGameText, "field 'starGameText'", TextView.class);
    starGameTextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the start
    // button does not fire onClickView twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySnatchNumberButton, "field 'mySnatchNumberButton' and method 'onClickView'");
    target.mySnatchNumberButton = Utils.castView(view, R.id.mySnatchNumberButton, "field 'mySnatchNumberButton'", Button.class);
    mySnatchNumberButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySnatchLogButton, "field 'mySnatchLogButton' and method 'onClickView'");
    target.mySnatchLogButton = Utils.castView(view, R.id.mySnatchLogButton, "field 'mySnatchLogButton'", Button.class);
    mySnatchLogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.snatchViewPage = Utils.findRequiredViewAsType(source, R.id.snatchViewPage, "field 'snatchViewPage'", ViewPager.class);
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timerLayout, "field 'timerLayout'", RelativeLayout.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timerText, "field 'timerText'", TextView.class);
    target.scrollToMoreComponent = Utils.findRequiredViewAsType(source, R.id.scrollToMoreComponent, "field 'scrollToMoreComponent'", ScrollToMoreComponent.class);
    // back has no field on the activity, only the click binding, so only its view is kept here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The string resource is read once here; the activity later uses it as a format.
    target.one_snatch_info1 = source.getResources().getString(R.string.one_snatch_info1);
  }

  /**
   * Nulls every view field and removes each listener, so the activity no longer holds the views
   * and the views no longer reach the activity. A second call throws because target is already
   * null. Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firtNumberText = null;
    target.firstHeadImage = null;
    target.firtNameText = null;
    target.secondNumberText = null;
    target.secondHeadImage = null;
    target.secondNameText = null;
    target.toyImage = null;
    target.toyNameText = null;
    target.priceText = null;
    target.residueNumberText = null;
    target.snatchInfoText = null;
    target.starGameText = null;
    target.mySnatchNumberButton = null;
    target.mySnatchLogButton = null;
    target.snatchViewPage = null;
    target.timerLayout = null;
    target.timerText = null;
    target.scrollToMoreComponent = null;

    starGameTextView.setOnClickListener(null);
    starGameTextView = null;
    mySnatchNumberButtonView.setOnClickListener(null);
    mySnatchNumberButtonView = null;
    mySnatchLogButtonView.setOnClickListener(null);
    mySnatchLogButtonView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
