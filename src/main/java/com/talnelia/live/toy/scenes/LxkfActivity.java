package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.view.View;

import com.talnelia.live.toy.ui.UIPersonalCustomer;

/**
 * Contact-customer-service screen (联系客服). It hosts the
 * UIPersonalCustomer view; that view's back calls MainActivity.Instance.PopWindow(), which is
 * this activity while it is in front, so popping closes it.
 */
public class LxkfActivity extends UIInstanceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UIPersonalCustomer(this));
    }

    @Override
    public void PushWindow(View wnd) {
    }

    @Override
    public void PushSubWindow(View wnd) {
    }

    @Override
    public void PopWindow() {
        finish();
    }

    @Override
    public void PopSubWindow() {
    }

    @Override
    public void ClearWindow() {
    }

    @Override
    public void OnSelectItem(int index) {
    }
}
