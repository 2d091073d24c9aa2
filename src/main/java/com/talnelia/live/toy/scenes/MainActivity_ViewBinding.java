/*
 * Connects MainActivity's annotated view fields and its tab click handler to the views found under
 * a given root view. The constructor looks up each required view by id, casts it to the field's
 * type and stores it in the activity; for each of the five tab buttons it also keeps its own
 * reference and installs a click listener that forwards to onTableClick. unbind reverses all of
 * this, clearing the fields and listeners, and may run only once.
 */
package com.talnelia.live.toy.scenes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The type parameter lets the same binding serve MainActivity or any subclass of it.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View btnMainHomeView;

  private View btnMainLianjingshuView;

  private View btnMainJifenxiaopuView;

  private View btnMainMytoyView;

  private View btnMainPersonalView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.homeImageView = Utils.findRequiredViewAsType(source, R.id.homeImageView, "field 'homeImageView'", ImageView.class);
    target.lianjingshuImageView = Utils.findRequiredViewAsType(source, R.id.lianjingshuImageView, "field 'lianjingshuImageView'", ImageView.class);
    target.buyImageView = Utils.findRequiredViewAsType(source, R.id.buyImageView, "field 'buyImageView'", ImageView.class);
    target.findImageView = Utils.findRequiredViewAsType(source, R.id.findImageView, "field 'findImageView'", ImageView.class);
    target.personImageView = Utils.findRequiredViewAsType(source, R.id.personImageView, "field 'personImageView'", ImageView.class);
    target.homeTextView = Utils.findRequiredViewAsType(source, R.id.homeTextView, "field 'homeTextView'", TextView.class);
    target.lianjingshuTextView = Utils.findRequiredViewAsType(source, R.id.lianjingshuTextView, "field 'lianjingshuTextView'", TextView.class);
    target.buyTextView = Utils.findRequiredViewAsType(source, R.id.buyTextView, "field 'buyTextView'", TextView.class);
    target.findTextView = Utils.findRequiredViewAsType(source, R.id.findTextView, "field 'findTextView'", TextView.class);
    target.personTextView = Utils.findRequiredViewAsType(source, R.id.personTextView, "field 'personTextView'", TextView.class);
    // One lookup feeds both the field and the listener, so the button stored in the activity is
    // the very view that forwards clicks.
    View view = Utils.findRequiredView(source, R.id.btn_main_home, "field 'btn_main_home' and method 'onTableClick'");
    target.btn_main_home = Utils.castView(view, R.id.btn_main_home, "field 'btn_main_home'", AutoLinearLayout.class);
    btnMainHomeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its queued
    // reset, so a fast double tap calls onTableClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_lianjingshu, "field 'btn_main_lianjingshu' and method 'onTableClick'");
    target.btn_main_lianjingshu = Utils.castView(view, R.id.btn_main_lianjingshu, "field 'btn_main_lianjingshu'", AutoLinearLayout.class);
    btnMainLianjingshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_jifenxiaopu, "field 'btn_main_jifenxiaopu' and method 'onTableClick'");
    target.btn_main_jifenxiaopu = Utils.castView(view, R.id.btn_main_jifenxiaopu, "field 'btn_main_jifenxiaopu'", AutoLinearLayout.class);
    btnMainJifenxiaopuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_mytoy, "field 'btn_main_mytoy' and method 'onTableClick'");
    target.btn_main_mytoy = Utils.castView(view, R.id.btn_main_mytoy, "field 'btn_main_mytoy'", AutoLinearLayout.class);
    btnMainMytoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_personal, "field 'btn_main_personal' and method 'onTableClick'");
    target.btn_main_personal = Utils.castView(view, R.id.btn_main_personal, "field 'btn_main_personal'", AutoLinearLayout.class);
    btnMainPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTableClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released even while the activity object lives on.
    target.homeImageView = null;
    target.lianjingshuImageView = null;
    target.buyImageView = null;
    target.findImageView = null;
    target.personImageView = null;
    target.homeTextView = null;
    target.lianjingshuTextView = null;
    target.buyTextView = null;
    target.findTextView = null;
    target.personTextView = null;
    target.btn_main_home = null;
    target.btn_main_lianjingshu = null;
    target.btn_main_jifenxiaopu = null;
    target.btn_main_mytoy = null;
    target.btn_main_personal = null;

    // Listeners are removed so the views stop holding references back to the activity.
    btnMainHomeView.setOnClickListener(null);
    btnMainHomeView = null;
    btnMainLianjingshuView.setOnClickListener(null);
    btnMainLianjingshuView = null;
    btnMainJifenxiaopuView.setOnClickListener(null);
    btnMainJifenxiaopuView = null;
    btnMainMytoyView.setOnClickListener(null);
    btnMainMytoyView = null;
    btnMainPersonalView.setOnClickListener(null);
    btnMainPersonalView = null;

    // Cleared last; this is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
