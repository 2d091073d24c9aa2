/*
 * Drives a horizontal RecyclerView of item-type tabs, drawing the selected tab with a coloured
 * underline and text. The adapter is built once in init over ToyTypeList, so setData refills that
 * same list rather than replacing it. A tap reports the type to the callback and moves the
 * selection, while notifyDataSetChanged(int) moves the selection from outside without a callback.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.bean.ToyTypeIndex;
import com.talnelia.live.toy.widget.BetterRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MallTypeListViewHolder {

    @BindView(R.id.horizontalRecyclerview)
    BetterRecyclerView gameRecyclerView;

    private CommonAdapter<ToyTypeIndex> adapter;
    private List<ToyTypeIndex> ToyTypeList;

    private OnItemClickListener callback;

    private Context context;

    /**
     * Index of the highlighted tab; the first tab is highlighted until something changes it.
     */
    private int currentPosition = 0;

    public MallTypeListViewHolder(Context context, @NonNull View root) {
        this.context = context;
        // Binding must come before init, which uses gameRecyclerView.
        ButterKnife.bind(this, root);
        init();
    }

    /**
     * Clearing and refilling keeps the list the adapter was built with; assigning a new list would
     * leave the adapter showing the old one.
     */
    public void setData(@NonNull List<ToyTypeIndex> ToyTypes) {
        if (ToyTypeList.size() > 0)
            ToyTypeList.clear();
        ToyTypeList.addAll(ToyTypes);
        adapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged(int pos) {
        currentPosition = pos;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener cb) {
        this.callback = cb;
    }

    private void init() {
        if (ToyTypeList == null) {
            ToyTypeList = new ArrayList<>();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gameRecyclerView.setLayoutManager(layoutManager);

        // The adapter holds ToyTypeList itself, so later edits to that list show up after a
        // notify.
        adapter = new CommonAdapter<ToyTypeIndex>(context, R.layout.item_mall_type_horizontal, ToyTypeList) {
            @Override
            protected void convert(ViewHolder holder, final ToyTypeIndex ToyType, final int position) {
                holder.setText(R.id.toyTypeText, ToyTypeList.get(position).getTypeContent());
                final View lineView = holder.getView(R.id.viewLine);
                holder.setOnClickListener(R.id.toyTypeLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs before the highlight moves, and every row is rebound
                        // so the old tab loses its highlight.
                        ToyTypeIndex rt = ToyTypeList.get(position);
                        if (callback != null) {
                            callback.OnItemClick(rt);
                        }
                        currentPosition = position;
                        adapter.notifyDataSetChanged();
                    }
                });
                // The selected tab's underline and text share one colour; the other tabs get a
                // white underline and grey text.
                if (position == currentPosition) {
                    lineView.setBackgroundColor(context.getResources().getColor(R.color.txt_score_to_gold_disable));
                    holder.setTextColor(R.id.toyTypeText, context.getResources().getColor(R.color.txt_score_to_gold_disable));
                } else {
                    lineView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.toyTypeText, context.getResources().getColor(R.color.color585858));
                }
            }
        };
        gameRecyclerView.setAdapter(adapter);
    }

    public interface OnItemClickListener {
        void OnItemClick(ToyTypeIndex rt);
    }

}
