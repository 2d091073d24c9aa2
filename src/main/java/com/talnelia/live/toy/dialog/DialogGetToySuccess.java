/*
 * Shows a tip supplied by the caller, coloring the first "我的娃娃" in it red. An OK button and a
 * close label both dismiss the dialog.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

public class DialogGetToySuccess extends DialogBase {
    /**
     * The phrase to highlight; only its first occurrence in content is colored.
     */
    private String specialStr = "我的娃娃";
    public DialogGetToySuccess(@NonNull Context context, String content) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_get_toy_success, null);
        setContentView(view);

        TextView textView = (TextView) findViewById(R.id.txt_tip);

        // For content "去我的娃娃查看", start is 1, so the span covers indexes 1 to 5. When the phrase is
        // absent, indexOf gives -1 and the text is shown plain.
        int start = content.indexOf(specialStr);
        int length = specialStr.length();
        //获得一个SpannableStringBuilder对象，这个对象和StringBuilder类似，能支持更多操作
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        //给style设置setSpan，就是把颜色渲染到style对象里面，然后在把style追加到textView对象上，才修改了显示的颜色
        //setSpan的参数（渲染对象,开始,结束,标志）
        if (start >= 0) {
            // EXCLUSIVE_INCLUSIVE would also color text inserted right after the phrase; the text
            // set here is never edited, so only the phrase itself is red.
            style.setSpan(new ForegroundColorSpan(Color.RED), start, start + length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        textView.setText(style);

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogGetToySuccess.this.dismiss();
            }
        });
        findViewById(R.id.txtClose).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                DialogGetToySuccess.this.dismiss();
            }
        });

        // Lets the back key dismiss the dialog.
        setCancelable(true);
    }
}
