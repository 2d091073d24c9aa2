/*
 * Dialog with a title, a center image and two buttons, built from R.layout.dialog_flop in
 * onCreate. The title and image URL can be set before or after the dialog is created. The setters
 * store the value and apply it when the views already exist, and initView applies whatever was
 * stored. Each button calls its listener method if one is set, then dismisses. show sets the
 * window animation before showing.
 */
package com.talnelia.live.toy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnelia.live.toy.R;
import com.talnelia.live.utils.DensityUtils;

public class FlopDialog extends Dialog implements View.OnClickListener {
    private String mTitle;
    private String mImgUrl;
    private Context mContext;
    private RelativeLayout dialogFlopParent;
    private ImageView flopDialogImgCenter;
    private TextView flopDialogTitle;
    private OnFlopDialogClick onFlopDialogClick;

    public FlopDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_flop);
        init();
        initView();
    }

    private void init() {

    }

    /**
     * 加载页面控件
     */
    private void initView() {
        dialogFlopParent = findViewById(R.id.dialogFlopParent);
        flopDialogImgCenter = findViewById(R.id.flopDialogImgCenter);
        flopDialogTitle = findViewById(R.id.flopDialogTitle);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogFlopParent.getLayoutParams();
        // Fixes the parent width at 276 dp, converted to pixels for this screen density.
        layoutParams.width = DensityUtils.dp2px(mContext, 276);

        findViewById(R.id.flopButtonLeft).setOnClickListener(this);
        findViewById(R.id.flopButtonRight).setOnClickListener(this);

        // Applies the values stored before onCreate, when the view fields were still null.
        flopDialogTitle.setText(mTitle);
        if (mContext != null) {
            // DiskCacheStrategy.DATA keeps the downloaded source data in Glide's disk cache.
            Glide.with(mContext).load(mImgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(flopDialogImgCenter);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.flopButtonLeft:
                if (onFlopDialogClick != null) {
                    onFlopDialogClick.flopButtonLeft();
                }
                dismiss();
                break;
            case R.id.flopButtonRight:
                if (onFlopDialogClick != null) {
                    onFlopDialogClick.flopButtonRight();
                }
                dismiss();
                break;
        }
    }

    /**
     * 设置标题
     */
    public void setDialogTitle(String title) {
        mTitle = title;
        // Before onCreate the view is null, so the title is only stored for initView.
        if (flopDialogTitle != null) {
            flopDialogTitle.setText(title);
        }
    }

    /**
     * 设置图片
     */
    public void setDialogContent(String imgUrl) {
        mImgUrl = imgUrl;
        // Likewise, before onCreate the URL is only stored and loaded later by initView.
        if (flopDialogImgCenter != null) {
            Glide.with(mContext).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.DATA).into(flopDialogImgCenter);
        }
    }

    /**
     * 按钮点击
     */
    public interface OnFlopDialogClick {
        void flopButtonLeft();

        void flopButtonRight();
    }

    public OnFlopDialogClick getOnFlopDialogClick() {
        return onFlopDialogClick;
    }

    public void setOnFlopDialogClick(OnFlopDialogClick onFlopDialogClick) {
        this.onFlopDialogClick = onFlopDialogClick;
    }

    @Override
    public void show() {
        Window dialogWindow = getWindow();
        assert dialogWindow != null;
        // The animation style is set on every show, before super.show makes the window visible.
        dialogWindow.setWindowAnimations(R.style.dialogFlopAnim);
        super.show();
    }
}
