package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Stand-in for base-adapter's CommonAdapter: every item inflates the same layout and is filled
 * by convert(holder, item, position).
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;
    protected LayoutInflater mInflater;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates mLayoutId here, whereas the library creates holders through an item-view
        // delegate.
        View itemView = mInflater.inflate(mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        setListener(holder);
        return holder;
    }
}
