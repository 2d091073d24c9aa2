/*
 * Assigns the four view fields of a ToyRoomListInfoViewHolder from a source view and clears them
 * again on unbind. The constructor looks up each id and casts it to ImageView or TextView. unbind
 * sets those fields and the stored target to null, so a second call throws IllegalStateException.
 */
package com.talnelia.live.toy.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;

public class ToyRoomListInfoViewHolder_ViewBinding<T extends ToyRoomListInfoViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ToyRoomListInfoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error text.
        target.img_toy = Utils.findRequiredViewAsType(source, R.id.img_toy, "field 'img_toy'", ImageView.class);
        target.txt_toy_name = Utils.findRequiredViewAsType(source, R.id.txt_toy_name, "field 'txt_toy_name'", TextView.class);
        target.txt_need = Utils.findRequiredViewAsType(source, R.id.txt_need, "field 'txt_need'", TextView.class);
        target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is set to null at the end, this check allows unbind only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img_toy = null;
        target.txt_toy_name = null;
        target.txt_need = null;
        target.txt_num = null;

        this.target = null;
    }
}
