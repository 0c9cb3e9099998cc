/*
 * Lists an array of type titles, drawing the title at the selected position in one color and all
 * others in another, and passes a tapped row's position to the callback. The selected position is
 * fixed in the constructor and nothing here changes it, so a tap does not move the highlight by
 * itself.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

public class InventorySelectTypeAdapter extends RecyclerView.Adapter<InventorySelectTypeAdapter.SelectTypeViewHolder> {

    private Action1<Integer> mCall;
    private Context mContext;
    /**
     * Index of the highlighted title; a value outside the array highlights no row.
     */
    private int mSelectPosition;
    private String[] mTitles;

    public InventorySelectTypeAdapter(Context context, String[] titles, int selectPosition, @NonNull Action1<Integer> call) {
        mCall = call;
        mTitles = titles;
        mContext = context;
        mSelectPosition = selectPosition;
    }

    @Override
    public InventorySelectTypeAdapter.SelectTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory_index_type, parent, false);
        return new SelectTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InventorySelectTypeAdapter.SelectTypeViewHolder holder, final int position) {
        // Titles are read by position, matching getItemCount, which returns the array length.
        holder.txtName.setText(mTitles[position]);
        if (mSelectPosition == position) {
            holder.txtName.setTextColor(mContext.getResources().getColor(R.color.d4342f));
        } else {
            holder.txtName.setTextColor(mContext.getResources().getColor(R.color.a000000));
        }
        holder.itemView.setOnClickListener(v -> {
            // The constructor marks the callback NonNull, yet a null one would simply make taps do
            // nothing.
            if (mCall != null) mCall.call(position);
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when no titles array was given.
        return mTitles == null ? 0 : mTitles.length;
    }


    class SelectTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;

        SelectTypeViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_type);
        }
    }
}
