/*
 * Binds GoldRainActivity's annotated fields to views found in source and loads its grab_gold
 * string. It routes clicks on both the button and the back view to grabGold through a debouncing
 * listener. unbind nulls every field and listener and may run only once.
 */
package com.talnelia.live.toy.scenes;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;

public class GoldRainActivity_ViewBinding<T extends GoldRainActivity> implements Unbinder {
  protected T target;

  private View nextTimeButtonView;

  private View backView;

  /**
   * Each findRequired call throws when the id is missing from source, so the layout must contain
   * all four views.
   */
  @UiThread
  public GoldRainActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextTimeButton, "field 'nextTimeButton' and method 'grabGold'");
    target.nextTimeButton = Utils.castView(view, R.id.nextTimeButton, "field 'nextTimeButton'", Button.class);
    nextTimeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabGold(p0);
      }
    });
    target.rainImageView = Utils.findRequiredViewAsType(source, R.id.rainImageView, "field 'rainImageView'", ImageView.class);
    target.ruleTextView = Utils.findRequiredViewAsType(source, R.id.ruleTextView, "field 'ruleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'grabGold'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grabGold(p0);
      }
    });

    Resources res = source.getResources();
    target.grab_gold = res.getString(R.string.grab_gold);
  }

  /**
   * A second call finds target null and throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextTimeButton = null;
    target.rainImageView = null;
    target.ruleTextView = null;

    nextTimeButtonView.setOnClickListener(null);
    nextTimeButtonView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
