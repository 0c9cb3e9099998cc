/*
 * Binds each abnormal dish to a row with a rank badge, name, sold quantity and either its gross
 * rate or the reason it has none. The caller passes an OnIgnoreListener at construction and sets
 * the list with setData. When a row allows ignoring, its button opens a
 * ProfitIgnoreDishExceptionAlert whose confirm action forwards the dish id. The reason text chosen
 * in onBindViewHolder is also the alert's message.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitStoreDateGrossRateExceptionBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.smartmanage.widget.ProfitIgnoreDishExceptionAlert;

import java.util.List;

/**
 * Dishes of one day whose gross rate is abnormal, in server rank order. A dish that may be ignored
 * shows an ignore button; confirming the alert passes the dish id to the callback.
 */
public class ProfitDishGrossRateExceptionAdapter extends RecyclerView.Adapter<ProfitDishGrossRateExceptionAdapter.ExceptionViewHolder> {

    /**
     * Used for string resources and as the alert's context.
     */
    private Context mContext;
    /**
     * May be null; confirmations are then dropped without effect.
     */
    private OnIgnoreListener mIgnoreCall;
    /**
     * Held as given by setData and null until then, when getItemCount reports 0.
     */
    private List<ProfitStoreDateGrossRateExceptionBean.ExDishesBean> mData;

    public ProfitDishGrossRateExceptionAdapter(Context context, OnIgnoreListener ignoreCall) {
        mContext = context;
        mIgnoreCall = ignoreCall;
    }

    @Override
    public ExceptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_dish_gross_rate_exception, parent, false);
        return new ExceptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExceptionViewHolder holder, int position) {
        ProfitStoreDateGrossRateExceptionBean.ExDishesBean bean = mData.get(position);
        // The server's ranking is shown when set; otherwise the row position gives the rank.
        int rank = bean.getRanking() > 0 ? bean.getRanking() : position + 1;
        // Example: a ranking of 0 on the fifth row gives rank 5; ranks 1 to 3 each get their own
        // badge background and every other rank shares one.
        if (rank == 1) {
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_fa7262);
        } else if (rank == 2) {
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_ffcc66);
        } else if (rank == 3) {
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_bdb6d5);
        } else {
            holder.mTxtRank.setBackgroundResource(R.drawable.shape_circular_bg_e2e0e0);
        }
        holder.mTxtRank.setText(String.valueOf(rank));
        // The dish name is kept in a local because the rate exception message embeds it.
        String dishName = StringUtils.isEmpty(bean.getDishName());
        holder.mTxtDishName.setText(dishName);
        // Quantity and unit fill the two arguments of a format string resource.
        holder.mTxtQuantity.setText(mContext.getString(R.string.smart_dish_sale_quantity,
                String.valueOf(bean.getQuantity()), StringUtils.isEmpty(bean.getUnitName())));

        // A missing cost card or price explains the abnormal rate better than the rate itself.
        String exception;
        // Order matters: a dish missing both a cost card and a price shows only the cost card
        // message.
        if (!bean.isHasCostCard()) {
            exception = mContext.getString(R.string.smart_dish_no_cost_card);
            holder.mTxtGrossRate.setText(exception);
        } else if (!bean.isHasPrice()) {
            exception = mContext.getString(R.string.smart_dish_no_price);
            holder.mTxtGrossRate.setText(exception);
        } else {
            // The rate is text with "%" appended, so "32.5" shows "32.5%"; blank shows "--".
            String grossProfitRate = bean.getGrossProfitRate();
            holder.mTxtGrossRate.setText(TextUtils.isEmpty(grossProfitRate) ? "--" : grossProfitRate + "%");
            exception = mContext.getString(R.string.smart_dish_gross_rate_exception_name, dishName);
        }

        if (bean.isShowIgnore()) {
            holder.mTxtIgnore.setVisibility(View.VISIBLE);
            // Id and message are copied into finals so the click acts on the bean bound now, not
            // on whatever the holder shows later.
            final long dishId = bean.getDishId();
            final String tips = exception;
            holder.mTxtIgnore.setOnClickListener(v -> new ProfitIgnoreDishExceptionAlert(mContext, tips, () -> {
                if (mIgnoreCall != null) {
                    mIgnoreCall.onIgnore(dishId);
                }
            }).show());
        } else {
            // The listener is cleared as well as the view hidden, because a recycled holder would
            // otherwise keep a previous dish's listener.
            holder.mTxtIgnore.setVisibility(View.GONE);
            holder.mTxtIgnore.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ProfitStoreDateGrossRateExceptionBean.ExDishesBean> data) {
        // The list is stored by reference and every row is rebound.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Receives the id of a dish whose exception the user confirmed to ignore.
     */
    public interface OnIgnoreListener {
        void onIgnore(long dishId);
    }

    class ExceptionViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtRank;
        private final TextView mTxtDishName;
        private final TextView mTxtQuantity;
        private final TextView mTxtGrossRate;
        private final TextView mTxtIgnore;

        ExceptionViewHolder(View itemView) {
            super(itemView);
            mTxtRank = itemView.findViewById(R.id.txt_rank);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
            mTxtQuantity = itemView.findViewById(R.id.txt_quantity);
            mTxtGrossRate = itemView.findViewById(R.id.txt_gross_rate);
            mTxtIgnore = itemView.findViewById(R.id.txt_ignore);
        }
    }
}
