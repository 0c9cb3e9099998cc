/*
 * Shows a list of type titles and marks one as selected by text color. The starting selection
 * comes from the constructor. A row click stores its position, reports it to the callback, and
 * redraws all rows so the highlight moves.
 */
package com.galrovio.canboss.view.purchase.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

public class PurchaseSelectTypeAdapter extends RecyclerView.Adapter<PurchaseSelectTypeAdapter.SelectTypeViewHolder> {
    private String[] mTitles;

    /**
     * Index of the highlighted title, compared with each bound position.
     */
    private int mSelectPosition;

    private Context mContext;

    private Action1<Integer> mCall;

    public PurchaseSelectTypeAdapter(Context mContext, String[] titles, int position, @NonNull Action1<Integer> call) {
        this.mCall = call;
        this.mTitles = titles;
        this.mContext = mContext;
        this.mSelectPosition = position;
    }


    @Override
    public SelectTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_select_type, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectTypeViewHolder holder, int position) {
        holder.txtName.setText(mTitles[position]);
        if (mSelectPosition == position) {
            // Both branches set a color, so a recycled row never keeps a stale highlight.
            holder.txtName.setTextColor(mContext.getResources().getColor(R.color.d4342f));
        } else {
            holder.txtName.setTextColor(mContext.getResources().getColor(R.color.a000000));
        }
        // The listener captures the position at bind time, and every click redraws all rows, which
        // refreshes the captured positions. With row 0 selected, tapping row 3 sets the index to
        // 3, passes 3 to the callback, and after the redraw row 0 is black and row 3 is
        // highlighted.
        holder.itemView.setOnClickListener(view -> {
            mSelectPosition = position;
            if (mCall != null) {
                mCall.call(position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    class SelectTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;

        SelectTypeViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_type);
        }
    }
}
