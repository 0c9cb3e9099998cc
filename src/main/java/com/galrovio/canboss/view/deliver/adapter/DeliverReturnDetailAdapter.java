/*
 * Lists the materials of a finished return, one row per material with its name and the returned
 * quantity plus unit filled into a string resource. setMetarialList stores the list and redraws,
 * and a null list shows nothing. The adapter supplies divider margins the same way as the other
 * deliver lists.
 */
package com.galrovio.canboss.view.deliver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Materials of a finished return and the quantity returned.
 */
public class DeliverReturnDetailAdapter extends RecyclerView.Adapter<DeliverReturnDetailAdapter.MaterialHolder>
        implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    private List<DeliverMaterial> mMaterialList;

    public DeliverReturnDetailAdapter(Context context) {
        mContext = context;
    }

    public void setMetarialList(List<DeliverMaterial> materialList) {
        // Stored by reference, not copied.
        mMaterialList = materialList;
        notifyDataSetChanged();
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deliver_return_material, parent, false);
        return new MaterialHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        DeliverMaterial material = mMaterialList.get(position);
        holder.txtName.setText(material.getName());
        Double num = material.getNum();
        // A null quantity shows as "0". Otherwise DoubleOperation.getDecimalsRemoveEndZero formats
        // it, and a null unit appends nothing.
        holder.txtNum.setText(mContext.getString(R.string.deliver_return_quantity,
                (num == null ? "0" : DoubleOperation.getDecimalsRemoveEndZero(num))
                        + (material.getUnit() == null ? "" : material.getUnit())));
    }

    @Override
    public int getItemCount() {
        return mMaterialList == null ? 0 : mMaterialList.size();
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Example with 3 rows: positions 0 and 1 get a 15dp left inset, converted to pixels by
        // DensityUtils, and position 2 gets 0.
        return position == getItemCount() - 1 ? 0 : DensityUtils.dp2px(mContext, 15);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // No right inset for any row.
        return 0;
    }

    static class MaterialHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtNum;

        MaterialHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_deliver_material_name);
            txtNum = (TextView) itemView.findViewById(R.id.txt_deliver_material_num);
        }
    }
}
