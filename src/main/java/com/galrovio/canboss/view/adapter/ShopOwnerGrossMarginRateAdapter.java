/*
 * Binds the department rows of a single store's gross margin report into a RecyclerView. The
 * caller passes the list with setData, which redraws everything, and getItemCount reports zero
 * until then. Each bound row shows the department name, its rate through StringUtils.convert and
 * its cost with two decimals. A tap on a row forwards that department's id and name to the
 * registered listener.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CostGrossMarginRateBean;
import com.galrovio.canboss.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 单店毛利率：按部门（菜品类别）分格显示成本和折前毛利率，点击一格打开该部门的毛利详情
 */
public class ShopOwnerGrossMarginRateAdapter extends RecyclerView.Adapter<ShopOwnerGrossMarginRateAdapter.DepHolder> {
    Activity activity;
    CanBossAppContext mAppContext;
    List<CostGrossMarginRateBean.DishesTypeListBean> mData;
    OnItemClickListener mOnItemClickListener;
    /**
     * Grouping pattern with two fixed decimals: a cost of 1234.5 becomes 1,234.50, with separators
     * taken from the default locale. One instance serves every bind.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public ShopOwnerGrossMarginRateAdapter(Activity activity, CanBossAppContext appContext) {
        this.activity = activity;
        this.mAppContext = appContext;
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, and notifyDataSetChanged rebinds all
     * visible rows. Passing null empties the list.
     */
    public void setData(List<CostGrossMarginRateBean.DishesTypeListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public DepHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the row gets its layout params. With attachToRoot false,
        // adding the view is left to RecyclerView.
        return new DepHolder(LayoutInflater.from(activity).inflate(R.layout.item_shopowner_gross_margin_rate, parent, false));
    }

    @Override
    public void onBindViewHolder(DepHolder holder, int position) {
        final CostGrossMarginRateBean.DishesTypeListBean bean = mData.get(position);
        holder.name.setText(bean.getDepName());
        holder.rate.setText(StringUtils.convert(bean.getGrossMarginRate()));
        holder.cost.setText(mAppContext.getString(R.string.finance_cost_amount_yuan, mDecimalFormat.format(bean.getCost())));
        // The listener is set again on every bind, so it captures the bean now at this position
        // and a recycled holder never keeps an older row. A listener registered after binding is
        // still used, because the field is read at click time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The id becomes text through String.valueOf before it leaves the adapter.
                mOnItemClickListener.onItemClick(v, String.valueOf(bean.getDepId()), bean.getDepName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class DepHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView rate;
        TextView cost;

        DepHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_shopowner_gmr_dep_name);
            rate = (TextView) itemView.findViewById(R.id.tv_shopowner_gmr_rate);
            cost = (TextView) itemView.findViewById(R.id.tv_shopowner_gmr_cost);
        }
    }

    public interface OnItemClickListener {
        /**
         * depId and title go to the gross margin detail screen.
         */
        void onItemClick(View view, String depId, String title);
    }
}
