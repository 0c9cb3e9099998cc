/*
 * Binds a list of message records to rows of a RecyclerView and reports row taps to a
 * caller-supplied action. The caller hands over the list with setmData, and the adapter calls no
 * notify method itself, so the caller must refresh the view after replacing the list. Each bound
 * row shows the creation time, a text built from the store name and the record's source type, and
 * a read or unread look taken from its status. Tap handling is set up once per holder in its
 * constructor and looks up the record by the holder's current adapter position, so a tap reads the
 * list as it is at that moment.
 */
package com.galrovio.canboss.view.msg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.MsgListAdapterHolder> {


    /**
     * Backing list, which may stay null, in which case getItemCount reports zero rows.
     */
    List<MsgPageResponseBean.ResultBean> mData;

    Context mContext;

    Action1<MsgPageResponseBean.ResultBean> selectedAction;

    public MsgListAdapter(Context mContext, Action1<MsgPageResponseBean.ResultBean> selectedAction) {
        this.mContext = mContext;
        this.selectedAction = selectedAction;
    }

    public List<MsgPageResponseBean.ResultBean> getmData() {
        return mData;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter for the rows to change.
     */
    public void setmData(List<MsgPageResponseBean.ResultBean> mData) {
        this.mData = mData;
    }

    @Override
    public MsgListAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgListAdapterHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(MsgListAdapterHolder holder, int position) {

        MsgPageResponseBean.ResultBean result = mData.get(position);

        // The pattern formats the creation time to minute precision.
        holder.txtMsgTime.setText(DateUtils.getDateFormat(result.getCreatedDate(), "yyyy-MM-dd HH:mm"));

        String storeName = result.getStoreName();

        // Source types 1 to 6 and 82 pick a fixed label after the store name, and types 2 and 6
        // share the same label. Type 5 also puts the sender name before its label. Any other type
        // falls back to the record's own title, so an unlisted type still shows text.
        switch (result.getSourceType()) {
            case 1:
                holder.txtMsgContent.setText(storeName + "-" + mContext.getResources().getString(R.string.msg_examine));
                break;
            case 2:
                holder.txtMsgContent.setText(storeName + "-" + mContext.getResources().getString(R.string.msg_allot));
                break;
            case 3:
                holder.txtMsgContent.setText(storeName + "-" + mContext.getResources().getString(R.string.msg_review));
                break;
            case 4:
                holder.txtMsgContent.setText(storeName + "-" + mContext.getResources().getString(R.string.msg_inventory));
                break;
            case 5:
                String senderName = mData.get(position).getSenderName();
                holder.txtMsgContent.setText(storeName + "-" + senderName + mContext.getResources().getString(R.string.msg_cancel_supply));
                break;
            case 6:
                holder.txtMsgContent.setText(storeName + "-" + mContext.getResources().getString(R.string.msg_allot));
                break;
            case 82:
                holder.txtMsgContent.setText(storeName + "-" + "新的物料定价优化详情");
                break;
            default:
                holder.txtMsgContent.setText(storeName + "-" + mData.get(position).getTitle());
                break;
        }

        // Status 1 gives grey text and hides the state icon, and any other status gives black text
        // and shows it. Both branches set both the color and the visibility, so a recycled row
        // never keeps the look of the record it showed before.
        if (result.getStatus() == 1) {
            holder.txtMsgContent.setTextColor(mContext.getResources().getColor(R.color.a777777));
            holder.imgMsgState.setVisibility(View.GONE);
        } else {
            holder.txtMsgContent.setTextColor(mContext.getResources().getColor(R.color.a000000));
            holder.imgMsgState.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class MsgListAdapterHolder extends RecyclerView.ViewHolder {
        private final TextView txtMsgContent;
        private final TextView txtMsgTime;
        private final ImageView imgMsgState;

        public MsgListAdapterHolder(View itemView) {
            super(itemView);
            txtMsgContent = (TextView) itemView.findViewById(R.id.txt_msg_content);
            txtMsgTime = (TextView) itemView.findViewById(R.id.txt_msg_time);
            imgMsgState = (ImageView) itemView.findViewById(R.id.img_msg_state);

            // After a handled click, further clicks within 300 milliseconds are dropped, so a
            // quick double tap reports one record.
            RxView.clicks(itemView)
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        int position = getAdapterPosition();
                        // NO_POSITION occurs while the row is not bound to a current item, for
                        // example during a pending list change. The tap is then ignored rather
                        // than indexing the list with -1.
                        if (selectedAction != null && position != RecyclerView.NO_POSITION) {
                            selectedAction.call(mData.get(position));
                        }
                    });
        }

    }
}
