package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talnelia.live.toy.R;

/**
 * The first-hoodle notice: shows the gift message from c2s_get_first_hoodle, closed like
 * DialogExchangeSuccess.
 */
public class DialogFirstHoodle extends DialogExchangeSuccess {
    public DialogFirstHoodle(@NonNull Context context, String msg) {
        super(context, R.layout.dialog_first_hoodle, msg);
    }
}
