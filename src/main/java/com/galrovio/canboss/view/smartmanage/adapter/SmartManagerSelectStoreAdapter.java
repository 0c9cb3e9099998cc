/*
 * Rows come from the shared PermissionsHolder.piStoreList, read once in the constructor. The
 * adapter has no setter, so a list later assigned to that field is not shown. Selection is a
 * single index held here: a tap moves it, redraws the old and the new row, and passes the choice
 * to the callback.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.functions.Action2;

import java.util.List;

/**
 * The stores of PermissionsHolder.piStoreList in a drop-down. The selected store is drawn red; a
 * tap passes the position and the store to the callback.
 */
public class SmartManagerSelectStoreAdapter extends RecyclerView.Adapter<SmartManagerSelectStoreAdapter.SelectStoreViewHolder> {

    private Context mContext;
    /**
     * Index of the highlighted row. It starts as the value given by the caller and is then moved
     * by taps. It is compared with row positions, not with store identity.
     */
    private int mSelectPosition;
    private Action2<Integer, LoginBean.PiStoreListBean> mCall;
    private List<LoginBean.PiStoreListBean> mStores;

    public SmartManagerSelectStoreAdapter(Context context, int selectPosition,
                                          @NonNull Action2<Integer, LoginBean.PiStoreListBean> call) {
        mContext = context;
        mSelectPosition = selectPosition;
        mCall = call;
        // A null list gives zero rows through getItemCount.
        mStores = PermissionsHolder.piStoreList;
    }

    @Override
    public SelectStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_select_store, parent, false);
        return new SelectStoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectStoreViewHolder holder, int position) {
        LoginBean.PiStoreListBean store = mStores.get(position);
        // A null entry still takes up a row, shown with empty text.
        holder.mTxtName.setText(store == null ? "" : StringUtils.isEmpty(store.getStoreName()));
        // Both branches set a colour because recycled rows keep the last one applied.
        if (mSelectPosition == position) {
            holder.mTxtName.setTextColor(mContext.getResources().getColor(R.color.d4342f));
        } else {
            holder.mTxtName.setTextColor(mContext.getResources().getColor(R.color.a000000));
        }
        holder.itemView.setOnClickListener(v -> {
            // A null store cannot be selected, so a tap on it changes neither the highlight nor
            // the callback.
            if (store == null) {
                return;
            }
            int previous = mSelectPosition;
            mSelectPosition = position;
            // Example: with row 2 selected, a tap on row 5 rebinds rows 2 and 5, so row 2 loses
            // the selected colour and row 5 gains it.
            notifyItemChanged(previous);
            notifyItemChanged(position);
            // The constructor marks the callback @NonNull, but the check still guards the call.
            if (mCall != null) {
                mCall.call(position, store);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStores == null ? 0 : mStores.size();
    }

    class SelectStoreViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtName;

        SelectStoreViewHolder(View itemView) {
            super(itemView);
            mTxtName = itemView.findViewById(R.id.txt_store_name);
        }
    }
}
