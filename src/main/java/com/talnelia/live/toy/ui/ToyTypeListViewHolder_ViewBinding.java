/*
 * Assigns gameRecyclerView of a ToyTypeListViewHolder from the source view, checked as a
 * BetterRecyclerView, and sets it and the target to null on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.talnelia.live.toy.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.widget.BetterRecyclerView;

public class ToyTypeListViewHolder_ViewBinding<T extends ToyTypeListViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ToyTypeListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if horizontalRecyclerview is missing or is not a BetterRecyclerView.
        target.gameRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerview, "field 'gameRecyclerView'", BetterRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gameRecyclerView = null;

        this.target = null;
    }
}
