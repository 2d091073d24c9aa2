/*
 * Offers two choices, paying or inviting a friend. ButterKnife binds onViewClick to both text
 * views, and each click is forwarded to the OnSelectListener that was set. The dialog does not
 * dismiss itself on either choice.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelia.live.toy.R;

public class DialogGoldDissatisfy extends DialogBase {

    /**
     * Must be set through setSelectListener before a choice is clicked, because onViewClick calls
     * it without checking.
     */
    private OnSelectListener selectListener;


    public DialogGoldDissatisfy(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gold_dissatisfy, null);
        setContentView(view);

        // Binding must follow inflation, since the click targets are looked up in this view.
        ButterKnife.bind(this, view);

        // A touch outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.toPayText,R.id.inviteFriendText})
    void onViewClick(View v){
        switch (v.getId()){
            case R.id.toPayText:
                selectListener.onPayListener();
                break;
            case R.id.inviteFriendText:
                selectListener.onInviteFriendListener();
                break;
        }
    }


    public OnSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener{
        /**
         * 支付的时候调用
         */
        void onPayListener();

        /**
         * 邀请好友的时候调用
         */
        void onInviteFriendListener();
    }
}
