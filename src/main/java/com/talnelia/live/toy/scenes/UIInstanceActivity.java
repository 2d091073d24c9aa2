/*
 * Base for screens that host a stack of window views: Instance points at whichever subclass was
 * last created or resumed, and subclasses supply push, pop and clear for their pages.
 */
package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zhy.autolayout.AutoLayoutActivity;

public abstract class UIInstanceActivity extends AutoLayoutActivity {

    /**
     * Static and never cleared here, so it keeps the last value set.
     */
    public static UIInstanceActivity Instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIInstanceActivity.Instance = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        UIInstanceActivity.Instance = this;
    }


    abstract public void PushWindow(View wnd);
    abstract public void PushSubWindow(View wnd);
    abstract public void PopWindow();
    abstract public void PopSubWindow();
    abstract public void ClearWindow();
    abstract public void OnSelectItem(int index);
}
