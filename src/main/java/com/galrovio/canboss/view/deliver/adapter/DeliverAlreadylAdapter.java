/*
 * Shows shipped transfers, each row holding the sending department with the applicant and the ship
 * time. setDatas replaces the list and redraws. The click listener is set once per view holder and
 * reads the holder's current adapter position at tap time. It hands that index to the action, so
 * the receiver looks the record up in its own list. Divider margins follow the same last-row rule
 * as the other deliver lists.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverSendedData;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Shipped transfers. A row click hands the row's position to the action.
 */
public class DeliverAlreadylAdapter extends RecyclerView.Adapter<DeliverAlreadylAdapter.SendedHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    private Action1<Integer> mItemClickAction;
    private List<DeliverSendedData> mDatas;

    public DeliverAlreadylAdapter(Context context, Action1<Integer> itemClickAction) {
        mContext = context;
        mItemClickAction = itemClickAction;
    }

    public void setDatas(List<DeliverSendedData> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public SendedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_already, parent, false);
        SendedHolder holder = new SendedHolder(view);
        view.setOnClickListener(v -> {
            // getAdapterPosition returns -1 while the row is being removed or an adapter update is
            // pending, so such taps are dropped.
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && mItemClickAction != null) {
                mItemClickAction.call(pos);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SendedHolder holder, int position) {
        DeliverSendedData data = mDatas.get(position);
        // Department and applicant are joined with " : ".
        holder.txtDept.setText(data.getFromDeptName() + " : " + data.getApplyMan());
        // Values of 16 characters or fewer, and null, are shown unchanged. A 19-character value is
        // cut to its first 16 characters.
        String sendDate = data.getSendDate();
        // "yyyy-MM-dd HH:mm:ss" is shown without its seconds.
        holder.txtDate.setText(sendDate != null && sendDate.length() > 16 ? sendDate.substring(0, 16) : sendDate);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // 15dp left inset under each row except the last.
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // No right inset for any row.
        return 0;
    }

    static class SendedHolder extends RecyclerView.ViewHolder {
        TextView txtDept;
        TextView txtDate;

        SendedHolder(View itemView) {
            super(itemView);
            txtDept = (TextView) itemView.findViewById(R.id.txt_deliver_already_dept);
            txtDate = (TextView) itemView.findViewById(R.id.txt_deliver_already_date);
        }
    }
}
