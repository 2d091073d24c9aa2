/*
 * A customer-service screen: the back button pops it, and the copy button puts the current text of
 * the txtlxkf view on the clipboard through ToyApp.setClipboard.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

public class UIPersonalCustomer extends ConstraintLayout{

    public UIPersonalCustomer(final Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.ui_personal_customer, this);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        findViewById(R.id.btn_copy).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                // The text is read at click time, so whatever txtlxkf holds when tapped is what
                // gets copied.
                ToyApp.setClipboard(((TextView) findViewById(R.id.txtlxkf)).getText().toString());
            }
        });
    }
}
