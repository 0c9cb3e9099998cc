/*
 * Backs a purchase list of material rows, each with edit and delete actions, plus an add entry
 * whose form depends on whether there are rows. getItemCount and getItemViewType agree on the row
 * layout. With no data there is a single centred add row (type 1); otherwise each material is a
 * type 3 row and one bottom add row (type 2) follows the last. onCreateViewHolder picks the holder
 * by type and onBindViewHolder fills it, sending every tap to the one OnItemClickListener. The
 * adapter never edits mData itself, so any change to the rows has to come from the caller.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;

import java.text.DecimalFormat;
import java.util.List;

public class PurchaseTemporaryLisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The list shown by the adapter. A null list and an empty list are treated alike, and both
     * give only the centre add row.
     */
    List<PurchaseMaterialDetailBean> mData;
    /**
     * Groups thousands and keeps two decimals, e.g. 1234.5 becomes 1,234.50.
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    private Context mContext;
    public PurchaseTemporaryLisAdapter(Context context) {
        mContext = context;
    }

    /**
     * Optional; every place that calls it checks it for null first, so taps are ignored until it
     * is set.
     */
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's list reference rather than a copy and redraws every row.
     */
    public void setData(List<PurchaseMaterialDetailBean> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: null or empty gives 1 row, the centre add view. Three materials give 4 rows:
        // positions 0 to 2 for materials and 3 for the bottom add row.
        if (mData == null || mData.size() == 0 ){
            return 1;
        }
        return mData.size() +1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the empty-list add view and 2 is the bottom add row; any other type, in
        // practice 3, is a material row.
        if (viewType==1){
            CenterAddMaterialViewHolder headerHolder = new CenterAddMaterialViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_center_add_material,parent,false));
            return headerHolder;
        }else if (viewType==2){
            BottomViewHolder holder = new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_lis_bottom_view,parent,false));
            return holder;
        }else{
            MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_history_view,parent,false));
            return myViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position, so it matches the holder that
        // onCreateViewHolder built for this row.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 3){
            // Material rows sit at positions 0 to size-1, so the adapter position indexes mData
            // directly.
            PurchaseMaterialDetailBean bean = mData.get(position);
            MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.mModifyDishName.setText(bean.getMaterialName());
            holder1.mModifyDishCount.setText(bean.getCount());
            String price = bean.getTotalAmount();
            // An empty or null amount shows 0.00. Otherwise the string must parse as a double,
            // e.g. "99.9" shows as 99.90.
            holder1.mModifyDishAmount.setText(TextUtils.isEmpty(price) ? "0.00" : mDecimalFormat.format(Double.parseDouble(price)));
            holder1.mModifyDishUnit.setText(mData.get(position).getUnitName());
            // The position is read at tap time, not when the row is bound. The removal animation
            // starts before the listener receives that index.
            holder1.mBtnDelete.setOnClickListener(v -> {
                int layoutPosition = holder.getLayoutPosition();
                notifyItemRemoved(layoutPosition);
                if (mOnItemClickListener !=null){
                    mOnItemClickListener.onDeleteMaterial(layoutPosition);
                }
            });
            holder1.mHistoryEdit.setOnClickListener(v -> {
                if (mOnItemClickListener !=null){
                    // Passes the position read at click time, as earlier removals may shift rows.
                    mOnItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });
        }else if (itemViewType == 2){
            ((BottomViewHolder)holder).lytAddDish.setOnClickListener(v->{
                // The bottom add row and the centre add view both lead to onShowSelectTypeDialog.
                if (mOnItemClickListener !=null){
                    mOnItemClickListener.onShowSelectTypeDialog();
                }
            });
        }else{
            ((CenterAddMaterialViewHolder)holder).itemView.setOnClickListener(v->{
                if (mOnItemClickListener !=null){
                    mOnItemClickListener.onShowSelectTypeDialog();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.size() == 0){
            //没有数据  显示中间添加原料view
            return 1;
        }else{
            // position == size is the one extra row counted by getItemCount, e.g. position 3 of a
            // three-item list.
            if (position == mData.size()){
                return 2;
            }else
                return 3;
        }
    }



    /**
     * Holds no child views; the whole item view is the click target.
     */
    private class CenterAddMaterialViewHolder extends  RecyclerView.ViewHolder{

        public CenterAddMaterialViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class BottomViewHolder extends RecyclerView.ViewHolder{
        /**
         * The only view in the bottom row that gets a click listener.
         */
        TextView lytAddDish;
        public BottomViewHolder(View view) {
            super(view);
            lytAddDish = (TextView) view.findViewById(R.id.tv_add_dish);
        }
    }

    /**
     * Views of one material row, looked up once per holder, so binding only sets text and
     * listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        Button mBtnDelete;
        LinearLayout mHistoryEdit;
        TextView mModifyDishName;
        TextView mModifyDishCount;
        TextView mModifyDishUnit;
        TextView mModifyDishAmount;

        public MyViewHolder(View view) {
            super(view);
            mBtnDelete = (Button) view.findViewById(R.id.btn_delete_item);
            mHistoryEdit = (LinearLayout) view.findViewById(R.id.lyt_purchase_history_edit);
            mModifyDishName = (TextView) view.findViewById(R.id.tv_purchase_modify_name);
            mModifyDishCount = (TextView) view.findViewById(R.id.tv_purchase_modify_count);
            mModifyDishUnit = (TextView) view.findViewById(R.id.tv_purchase_modify_unit);
            mModifyDishAmount = (TextView) view.findViewById(R.id.tv_purchase_modify_amount);
        }
    }

    /**
     * Positions passed to onDeleteMaterial and onItemClick are layout positions read when the tap
     * happens.
     */
    public interface OnItemClickListener {

        /**
         * 删除
         * @param position
         */
        void onDeleteMaterial(int position);

        void onShowSelectTypeDialog();

        /**
         * 编辑
         * @param position
         */
        void onItemClick(int position);
    }
}
