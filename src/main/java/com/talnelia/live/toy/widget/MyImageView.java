package com.talnelia.live.toy.widget;

// ImageView of the toy list item (img_state in item_toy). The
// callers use it as a plain ImageView: a Glide target and a click target.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
