/*
 * Abstract ConstraintLayout base for UI pages: the three constructors only forward to
 * ConstraintLayout, subclasses must implement OnSelect, and OnClose defaults to doing nothing.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

abstract public class UIItem extends ConstraintLayout {

    public UIItem(Context context)
    {
        super(context);
    }
    public UIItem(Context context, AttributeSet att)
    {
        super(context, att);
    }
    public UIItem(Context context, AttributeSet att, int defStype)
    {
        super(context, att, defStype);
    }

    abstract public void OnSelect();
    public void OnClose() {}
}
