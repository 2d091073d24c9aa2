/*
 * Keeps the given context and runs ButterKnife binding against the supplied view at construction.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.zhy.autolayout.AutoRelativeLayout;

public class ToyRedbagTabViewHolder {
    private Context mContext;

    AutoRelativeLayout recordLayout;

    public ToyRedbagTabViewHolder(Context context, @NonNull View view) {
        this.mContext = context;
        ButterKnife.bind(this, view);
    }
}
