/*
 * Drives a horizontal strip of ToyTypeIndex tabs. The constructor binds the RecyclerView, and init
 * creates the backing list and adapter; setData then copies new entries into that list. Tapping a
 * row records its position in currentPosition, passes the entry to the listener and redraws the
 * strip. convert gives the row at currentPosition the highlight color on its text and underline.
 * getData returns the live backing list, so a caller's changes show at the next refresh.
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

public class ToyTypeListViewHolder {

    private Context context;
    /**
     * Index of the highlighted tab, starting at the first. It is not clamped, so a value past the
     * list end highlights no row.
     */
    private int currentPosition=0;

    @BindView(R.id.horizontalRecyclerview)
    BetterRecyclerView gameRecyclerView;

    public interface OnItemClickListener{
        void OnItemClick(ToyTypeIndex ToyType);
    }

    /**
     * Created once in init and never reassigned, because the adapter holds this reference.
     */
    private List<ToyTypeIndex> ToyTypeList;

    private OnItemClickListener callback;
    private CommonAdapter<ToyTypeIndex>  adapter;

    public void setOnItemClickListener(OnItemClickListener cb){
        this.callback=cb;
    }

    public ToyTypeListViewHolder(Context context, @NonNull View view) {
        this.context=context;
        ButterKnife.bind(this, view);
        init();
    }

    /**
     * Copies into the existing list so the adapter keeps seeing it. currentPosition is not reset,
     * so the same index stays highlighted after new data.
     */
    public void setData(@NonNull List<ToyTypeIndex> ToyTypes){
        if(ToyTypeList.size()>0){
            ToyTypeList.clear();
        }
        ToyTypeList.addAll(ToyTypes);
        adapter.notifyDataSetChanged();
    }

    public List<ToyTypeIndex> getData(){
        return ToyTypeList;
    }

    /**
     * Moves the highlight without a tap, for example 2 marks the third tab. The click callback is
     * not fired.
     */
    public void notifyDataSetChanged(int currentPosition){
        this.currentPosition=currentPosition;
        adapter.notifyDataSetChanged();
    }

    private void init() {
        if (ToyTypeList == null) {
            ToyTypeList = new ArrayList<>();
        }

        LinearLayoutManager layoutManager =new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gameRecyclerView.setLayoutManager(layoutManager);

        adapter=new CommonAdapter<ToyTypeIndex>(context, R.layout.item_toy_type_horizontal, ToyTypeList) {
            @Override
            protected void convert(ViewHolder holder, ToyTypeIndex ToyType, final int position) {
                holder.setText(R.id.toyTypeText,ToyTypeList.get(position).getTypeContent());

                final View lineView=holder.getView(R.id.viewLine);
                holder.setOnClickListener(R.id.toyTypeLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value from the row's latest bind, since the listener is
                        // set again on each bind.
                        currentPosition=position;
                        ToyTypeIndex ty=ToyTypeList.get(position);
                        if(callback!=null){
                            callback.OnItemClick(ty);
                        }

                        // A full refresh redraws both the previously and the newly selected rows.
                        adapter.notifyDataSetChanged();

                    }
                });

                // Both branches set both colors, because recycled holders keep the colors from an
                // earlier bind.
                if(position==currentPosition){
                    lineView.setBackgroundColor(context.getResources().getColor(R.color.txt_score_to_gold_disable));
                    holder.setTextColor(R.id.toyTypeText,context.getResources().getColor(R.color.txt_score_to_gold_disable));
                }else {
                    lineView.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.setTextColor(R.id.toyTypeText,context.getResources().getColor(R.color.color585858));
                }
            }
        };

        gameRecyclerView.setAdapter(adapter);
    }
}
