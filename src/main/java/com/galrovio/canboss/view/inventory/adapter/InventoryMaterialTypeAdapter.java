/*
 * Shows a list of material categories with one selected row, drawn with a white background and a
 * left line, while the other rows are grey with a right line. Each row has a badge counting the
 * items selected in that category. A tap stores the new index, notifies the listener and redraws
 * all rows. The divider right margins depend on the selection, so the dividers around the selected
 * row and after the last row run without an inset.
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
import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class InventoryMaterialTypeAdapter extends RecyclerView.Adapter<InventoryMaterialTypeAdapter.MaterialTypeViewHolder> implements HorizontalDividerItemDecoration.MarginProvider{
    private List<InventoryMaterialTypeBean> data;
    private Context mContext;
    private OnRecItemClickListener listener;
    /**
     * The index starts at 0, so the first category shows as selected before any tap.
     */
    private int mSelectIndex = 0;
    public InventoryMaterialTypeAdapter (Context context){
        this.mContext = context;
    }

    public void setData(List<InventoryMaterialTypeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // With 6 rows and the selection at 2, positions 1, 2 and 5 get 0, while positions 0, 3 and
        // 4 get 15 dp. The margins read mSelectIndex, so they move whenever a tap changes it.
        if (position == mSelectIndex||position == mSelectIndex-1||position == data.size()-1){
            return 0;
        }
        return (int) DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }
    public void setOnRecItemClickListener(@NonNull OnRecItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public MaterialTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_inventory_material_type,parent,false));
    }

    @Override
    public void onBindViewHolder(MaterialTypeViewHolder holder, int position) {
        if (position == mSelectIndex){
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.ffffff));
            holder.mLeftLine.setVisibility(View.VISIBLE);
            holder.mRightLine.setVisibility(View.GONE);
        }else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.f1f2f8));
            holder.mLeftLine.setVisibility(View.GONE);
            holder.mRightLine.setVisibility(View.VISIBLE);
        }
        InventoryMaterialTypeBean bean = data.get(position);
        holder.mTxtName.setText(bean.getValue());
        //代表当前分类所有被选对象
        int size = bean.selectCount.size();
        if (size >0){
            holder.mTxtTypeSelectCount.setVisibility(View.VISIBLE);
            if (size >99){
                holder.mTxtTypeSelectCount.setText("...");
            }else {
                holder.mTxtTypeSelectCount.setText(String.valueOf(size));
            }

        }else {
            holder.mTxtTypeSelectCount.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a reused row carries no stale count.
            holder.mTxtTypeSelectCount.setText("");
        }


    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    class MaterialTypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtName;
        private final View mLeftLine;
        private final View mRightLine;
        private final TextView mTxtTypeSelectCount;

        MaterialTypeViewHolder(View itemView) {
            super(itemView);
            mLeftLine = itemView.findViewById(R.id.view_line_material_type_left);
            mRightLine = itemView.findViewById(R.id.view_line_material_type_right);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_material_type_name);
            mTxtTypeSelectCount = (TextView) itemView.findViewById(R.id.txt_type_select_count);

            itemView.setOnClickListener(v -> {
                // The index is stored before the listener runs, so the listener and
                // dividerRightMargin both see the new selection. The full redraw then repaints
                // both the old and the new selected rows.
                mSelectIndex = getAdapterPosition();
                if (listener!=null){
                    listener.onItemClick(mSelectIndex);
                }
                notifyDataSetChanged();
            });

        }
    }
    /**
     * The listener receives the tapped row's adapter position.
     */
    public interface OnRecItemClickListener{
        void onItemClick(int position);
    }
}
