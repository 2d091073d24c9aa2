/*
 * ConstraintLayout base with an empty onClickBack that subclasses may override.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

public class UIBase extends ConstraintLayout
{
    public UIBase(Context context) {
        super(context);
    }

    public void onClickBack(){

    }
}
