/*
 * Settings page with one persisted switch, the app version and an exit button. The switch state
 * lives under key "name" in the private "setting" preferences and is written back on every click.
 * Back pops this page, and the exit button hands off to ToyApp.ExitToLogin through an
 * OnDoubleClickListener.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

public class UIPersonalSet extends ConstraintLayout {

    public UIPersonalSet(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_personal_set, this);
        ((TextView) findViewById(R.id.title)).setText("设置");

        ToggleButton toggleButton = findViewById(R.id.togglebutton);
        // An absent "name" key reads as true, so on first use the switch starts on.
        SharedPreferences userSettings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        Boolean enabled = userSettings.getBoolean("name", true);
        if(enabled){//如果开关为开启
            toggleButton.setChecked(true);//设置成开
        }else {
            toggleButton.setChecked(false);//设置成关
        }

        TextView versionText = findViewById(R.id.versionText);
        versionText.setText("当前版本：" + ToyApp.VersionCode);

        // By the time onClick runs, a ToggleButton has already flipped its own state, so isChecked
        // gives the new value to store.
        toggleButton.setOnClickListener(new OnClickListener() {//开关点击事件
            @Override
            public void onClick(View arg0) {
                SharedPreferences.Editor editor = userSettings.edit();
                if (!toggleButton.isChecked()) {//如果开关为关
                    editor.putBoolean("name", false);//editor存入该属性为false
                } else {//如果开关为开
                    editor.putBoolean("name", true);//editor存入该属性为true
                }
                // commit writes synchronously on the UI thread, and its boolean result is not
                // checked.
                editor.commit();//保存
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        findViewById(R.id.btn_exit).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ExitToLogin();
            }
        });
    }
}
