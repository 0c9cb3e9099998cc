/*
 * Shows the profit and loss of each material in a store: the name, the quantity with its unit, the
 * amount and the rate. The quantity, amount and rate arrive as strings. A blank string shows "--";
 * any other value is parsed as a double and then formatted. A click reports the row's current
 * adapter position to the callback given to the constructor, which can then open that material's
 * loss detail.
 */
package com.galrovio.canboss.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.cost.CostStoreProfitLossBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.functions.Action1;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 门店损益汇总：每种物料的损益数量、损益金额和损益率，点击一行查看该物料的损耗详情
 */
public class CostGainOrLossStatementAdapter extends RecyclerView.Adapter<CostGainOrLossStatementAdapter.MaterialHolder> {
    private List<CostStoreProfitLossBean.StoreProfitLostDetailListResponseListBean> mData;
    /**
     * May be null; clicks are then ignored.
     */
    private final Action1<Integer> mOnItemClick;
    /**
     * Groups thousands and keeps two decimals.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public CostGainOrLossStatementAdapter(Action1<Integer> onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public void setData(List<CostStoreProfitLossBean.StoreProfitLostDetailListResponseListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public MaterialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cost_gain_or_loss_statement, parent, false));
    }

    @Override
    public void onBindViewHolder(MaterialHolder holder, int position) {
        CostStoreProfitLossBean.StoreProfitLostDetailListResponseListBean bean = mData.get(position);
        holder.name.setText(StringUtils.isEmpty(bean.getMaterialName()));
        String quantity = bean.getProfitLostQuantity();
        // Double.parseDouble throws NumberFormatException on text that is not a number, so a
        // non-blank quantity must be numeric; the unit text follows the number with no space.
        holder.quantity.setText(TextUtils.isEmpty(quantity) ? "--"
                : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(quantity)) + StringUtils.isEmpty(bean.getMaterialUnit()));
        String amount = bean.getProfitLostAmount();
        // Example: an amount of "1234.5" shows "1,234.50".
        holder.amount.setText(TextUtils.isEmpty(amount) ? "--" : mDecimalFormat.format(Double.parseDouble(amount)));
        String rate = bean.getProfitLostRate();
        // The rate is taken as already a percentage: it is not multiplied by 100 before "%" is
        // appended.
        holder.rate.setText(TextUtils.isEmpty(rate) ? "--" : DoubleOperation.getDecimalsRemoveEndZero(Double.parseDouble(rate)) + "%");
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                // The position is read at click time instead of capturing the bound position, so
                // it stays right after items move; during a removal it can be
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                mOnItemClick.call(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, shows no rows.
        return mData == null ? 0 : mData.size();
    }

    class MaterialHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView quantity;
        TextView amount;
        TextView rate;

        MaterialHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_gain_loss_material_name);
            quantity = (TextView) itemView.findViewById(R.id.tv_gain_loss_quantity);
            amount = (TextView) itemView.findViewById(R.id.tv_gain_loss_amount);
            rate = (TextView) itemView.findViewById(R.id.tv_gain_loss_rate);
        }
    }
}
