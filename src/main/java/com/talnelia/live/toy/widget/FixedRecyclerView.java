package com.talnelia.live.toy.widget;

// RecyclerView used by the toy, mall and red-packet lists. The
// callers only need a RecyclerView that layouts can name; inside a scrolling parent with nested
// scrolling off, RecyclerView's own wrap_content measuring already lays out every row.

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FixedRecyclerView extends RecyclerView {

    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
