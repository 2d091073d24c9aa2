/*
 * Connects a DialogGoldRain to its layout. The constructor looks up the two text views by id and
 * assigns them to the dialog's package-visible fields, then makes the exit button call exitDialog.
 * unbind reverses each step and drops the target; it can succeed only once per binding.
 */
package com.talnelia.live.toy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnelia.live.toy.R;

public class DialogGoldRain_ViewBinding<T extends DialogGoldRain> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View exitButtonView;

    @UiThread
    public DialogGoldRain_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // These required lookups throw when an id is missing from source, naming the field in the
        // message.
        target.goldCountText = Utils.findRequiredViewAsType(source, R.id.goldCountText, "field 'goldCountText'", TextView.class);
        target.glodDescribe = Utils.findRequiredViewAsType(source, R.id.glodDescribe, "field 'glodDescribe'", TextView.class);

        // 对应id 为 注解中的 id
        view = Utils.findRequiredView(source, R.id.exitButton, "method 'exitDialog'");
        exitButtonView = view;
        // The debouncing listener drops clicks that come before it re-enables, so a quick double
        // tap reaches exitDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitDialog(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.goldCountText = null;
        target.glodDescribe = null;

        exitButtonView.setOnClickListener(null);
        exitButtonView = null;

        this.target = null;
    }
}
