/*
 * Shows a row of title tabs and colours the tab at mCurrentPosition with the highlight colour and
 * all others with the default colour. The starting index comes from the constructor. Tapping a tab
 * moves the selection, passes the tab's index to the callback and redraws every tab, so only the
 * new tab keeps the highlight.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;

public class InventoryHistoryTitleAdapter extends RecyclerView.Adapter<InventoryHistoryTitleAdapter.TitleViewHolder> {
    private ArrayList<BaseTitleActivity.TitleItem>  mData;
    private Action1<Integer> mCall;
    private Context mContext;
    private int mCurrentPosition = 0;
    public InventoryHistoryTitleAdapter(Context mContext, ArrayList<BaseTitleActivity.TitleItem> data,int position, Action1<Integer> call) {
        this.mContext = mContext;
        this.mData = data;
        this.mCall = call;
        this.mCurrentPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_history_title,parent,false));
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        BaseTitleActivity.TitleItem entity = mData.get(position);
        holder.mTxtName.setText(entity.title);
        holder.mTxtName.setTextColor(mCurrentPosition==position?mContext.getResources().getColor(R.color.d4342f):mContext.getResources().getColor(R.color.a00000));
        // The listener is replaced on each bind and captures that bind's position. With a null
        // callback a tap does nothing, and the highlight does not move either.
        holder.itemView.setOnClickListener(v -> {
            if (mCall!=null){
                mCurrentPosition = position;
                mCall.call(position);
                notifyDataSetChanged();
            }

        });

    }

    @Override
    public int getItemCount() {
        // A null title list counts as zero tabs.
        return mData==null?0:mData.size();
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtName;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_name);
        }
    }
}
