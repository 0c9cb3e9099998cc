/*
 * Lists a purchase's materials, each with an editable count, followed by one trailing row for
 * adding a material. getItemCount adds one to the size for that row. isBottom decides which
 * position is the trailing row. The resulting view types 1 and 2 drive both creation and binding.
 * Count edits and taps on the add row both go to the single OnItemClickListener set by
 * setOnItemClickListener.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.widget.EllipsizingTextView;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.util.List;

public class PurchaseMaterialDishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    List<PurchaseMaterialDetailBean> mData;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Text of the latest count edit from any row. It is shared by all rows and only passed on to
     * the listener.
     */
    String mChangeTex = "";
    public PurchaseMaterialDishAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<PurchaseMaterialDetailBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // For example, 3 materials give 4 rows: positions 0 to 2 are materials and position 3 is
        // the add row. A null or empty list gives only the add row.
        if (mData == null || mData.size() == 0) {
            return 1;

        } else {
            return mData.size() + 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isBottom(position))
            return 2;
        else
            return 1;
    }

    /**
     * The position equal to the list size is the trailing row. With a null or empty list every
     * position counts as bottom, which keeps position 0 from reading a missing bean.
     */
    public boolean isBottom(int position) {
        if (mData == null || position == mData.size() || mData.size() == 0)
            return true;
        return false;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purchase_materials_detail, parent, false));
        } else {
            return new BottomViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_purcahse_temp_bottom_view, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 2) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // The listener is read at tap time, so one set after binding still gets the add
            // request.
            bottomViewHolder.lytAddDish.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAddMaterial();
                }
            });
        }
        if (getItemViewType(position) == 1) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            PurchaseMaterialDetailBean bean = mData.get(position);

            myViewHolder.mMaterialName.setText(bean.getMaterialName());
            myViewHolder.mMaterialUnit.setMaxLines(2);
            myViewHolder.mMaterialUnit.setText(bean.getUnitName());

            // The listener is cleared before setText so the listener bound for another material is
            // not attached while this count is written.
            myViewHolder.mAddMaterialInputView.setOnTextChangeListener(null);
            // An empty count, or one within 1e-6 of zero, shows as "0". For example, "0.0000001"
            // shows as "0" and "0.5" shows as given. parseDouble throws for text that is not a
            // number.
            if (Double.parseDouble(TextUtils.isEmpty(bean.getCount()) ? "0" : mData.get(position).getCount()) > -1e-6 && Double.parseDouble(TextUtils.isEmpty(bean.getCount()) ? "0": bean.getCount()) < 1e-6){
                myViewHolder.mAddMaterialInputView.setText("0");
            }else{
                myViewHolder.mAddMaterialInputView.setText(bean.getCount());
            }

            // The count is not written into the bean. The listener gets the raw text, empty text
            // included, together with the position and material id captured at this bind.
            myViewHolder.mAddMaterialInputView.setOnTextChangeListener(text -> {
                mChangeTex = text;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mChangeTex, bean.getMaterialId());
                }
            });
        }
    }


    public interface OnItemClickListener {
        /**
         * Gets the row position, the raw count text and the material id.
         */
        void onItemClick(int position, String count, long id);

        /**
         * Called when the trailing add row is tapped.
         */
        void onAddMaterial();
    }


    /**
     * Holds a material row's views, found once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mMaterialName;
        EllipsizingTextView mMaterialUnit;
        PurchaseAddAndSubtractView mAddMaterialInputView;
        RelativeLayout mPurchaseAddMaterialLyt;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMaterialName = (TextView) itemView.findViewById(R.id.tv_purchase_materials_dish_name);
            mMaterialUnit = (EllipsizingTextView) itemView.findViewById(R.id.tv_purchase_material_dish_unit);
            mAddMaterialInputView = (PurchaseAddAndSubtractView) itemView.findViewById(R.id.purchase_add_material_input);
            mPurchaseAddMaterialLyt = (RelativeLayout) itemView.findViewById(R.id.lyt_purchase_add_material);
        }
    }

    /**
     * Holds the add-material layout that receives the tap.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lytAddDish;

        public BottomViewHolder(View itemView) {
            super(itemView);
            lytAddDish = (LinearLayout) itemView.findViewById(R.id.lyt_purchase_temp_add_material);
        }
    }
}
