/*
 * Connects MallTypeListViewHolder's gameRecyclerView to the view with id horizontalRecyclerview
 * inside a source view, and releases it on unbind.
 */
package com.talnelia.live.toy.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.widget.BetterRecyclerView;

public class MallTypeListViewHolder_ViewBinding<T extends MallTypeListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MallTypeListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a BetterRecyclerView.
    target.gameRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerview, "field 'gameRecyclerView'", BetterRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameRecyclerView = null;

    this.target = null;
  }
}
