/*
 * Binds return-history records to a RecyclerView and reports taps on a row to the caller. The
 * holder turns a row click into a position, the adapter maps that position to the record in its
 * current list, and render fills each row's supplier, date, material, styled return quantity,
 * status badge and department. Data is replaced only through setDatas, which redraws every row.
 */
package com.galrovio.canboss.view.returns.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnHistory;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;

import java.util.List;

public class ReturnHistoryAdapter extends RecyclerView.Adapter<ReturnHistoryAdapter.ReturnHistoryHolder> {
    /**
     * Receives the tapped record; it must be non-null before any row is clicked.
     */
    Action1<ReturnHistory> itemClickAction;
    Context mContext;
    /**
     * Held by reference from setDatas; null until then, which yields zero rows.
     */
    List<ReturnHistory> datas;

    public ReturnHistoryAdapter(Context mContext, Action1<ReturnHistory> returnHistoryAction) {
        this.mContext = mContext;
        this.itemClickAction = returnHistoryAction;
    }

    public void setDatas(List<ReturnHistory> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ReturnHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_return_history, parent, false);
        // The lambda reads datas at click time, so after setDatas a click maps to the record in
        // the new list.
        return new ReturnHistoryHolder(view, position -> itemClickAction.call(datas.get(position)));
    }

    @Override
    public void onBindViewHolder(ReturnHistoryHolder holder, int position) {
        holder.render(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ReturnHistoryHolder extends RecyclerView.ViewHolder {
        TextView txtSupplyName;
        TextView txtTime;
        TextView txtMaterialName;
        TextView txtReturnCount;
        TextView txtReturnStatus;
        private final TextView mTvDeptName;
        /**
         * Labels and backgrounds are indexed by status minus one, so a record's status must be 1,
         * 2 or 3; status 2 picks the second label and the paleblue shape.
         */
        static String[] status = {"待确定", "已退货", "已拒绝"};
        static int[] statusRes = {R.drawable.shape_status_brown, R.drawable.shape_status_paleblue, R.drawable.shape_status_graypurple};

        public void render(ReturnHistory dates) {
            txtSupplyName.setText(dates.getSupplierName());
            txtTime.setText(dates.getReturnDate());
            txtMaterialName.setText(dates.getMaterialName());
            String unit = dates.getUnitName();
            String returnCount = "退货:" + DoubleOperation.getDecimalsRemoveEndZero(dates.getReturnNum()) + unit;

            // The styled range starts at 3, the length of the three-character prefix, and ends
            // before the unit, so only the number is styled. For example, with "12" and the unit
            // "箱", the text has length 6 and the range is 3 to 5.
            txtReturnCount.setText(StringUtils.changeTextViewColorAndSize(returnCount, 3, returnCount.length()-unit.length(),
                    itemView.getContext().getResources().getColor(R.color.a000000),
                    DensityUtils.sp2px(itemView.getContext(), 14)));
            txtReturnStatus.setText(status[dates.getStatus() - 1]);
            txtReturnStatus.setBackgroundResource(statusRes[dates.getStatus() - 1]);
            String deptName = dates.getDepartmentName();
            // Text is always set, so a recycled row never keeps an earlier record's department.
            mTvDeptName.setText(TextUtils.isEmpty(deptName) ? "" : deptName);
        }

        public ReturnHistoryHolder(View itemView, Action1<Integer> action) {
            super(itemView);
            txtSupplyName = (TextView) itemView.findViewById(R.id.txt_supply_name);
            txtTime = (TextView) itemView.findViewById(R.id.txt_time);
            txtMaterialName = (TextView) itemView.findViewById(R.id.txt_material_name);
            txtReturnCount = (TextView) itemView.findViewById(R.id.txt_return_count);
            txtReturnStatus = (TextView) itemView.findViewById(R.id.txt_return_status);
            mTvDeptName = (TextView) itemView.findViewById(R.id.tv_dept_name);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition is negative while the item is removed or the data is being
                // refreshed, so such clicks are dropped.
                int pos = getAdapterPosition();
                if (pos >= 0)
                    action.call(pos);
            });
        }
    }
}
