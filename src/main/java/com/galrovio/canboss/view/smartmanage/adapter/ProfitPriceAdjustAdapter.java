/*
 * setData stores the operation type and the list together, and onBindViewHolder reads both for
 * every row. Binding writes into the beans themselves. An empty adjusted price is filled from the
 * suggestion. In the editable modes a per-holder TextWatcher copies each edit back and recolours
 * the field whenever the edit stops matching the suggested price. Whether the step bar is open is
 * kept in each bean's showProgress flag rather than in the holder, so the state moves with the
 * data when views are recycled.
 */
package com.galrovio.canboss.view.smartmanage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitDishPriceAdjustBean;
import com.galrovio.canboss.utils.StringUtils;

import java.util.List;

/**
 * Dish price adjustment rows. With operation type 1 or 2 the adjusted price is editable and every
 * edit is written back into the row bean (adjustedPrice, inputValueChange), which the one-key
 * requests send. A tap on a row with price history shows or hides its step bar.
 */
public class ProfitPriceAdjustAdapter extends RecyclerView.Adapter<ProfitPriceAdjustAdapter.PriceViewHolder> {

    /**
     * Used only to resolve the text colours in showChanged.
     */
    private Context mContext;
    /**
     * Zero until setData is called. Any value other than 1 or 2 shows the adjusted price as
     * read-only text.
     */
    private int mOperationType;
    private List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> mData;

    public ProfitPriceAdjustAdapter(Context context) {
        mContext = context;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profit_price_adjust, parent, false);
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean bean = mData.get(position);
        holder.mTxtDishName.setText(StringUtils.isEmpty(bean.getDishName()));
        holder.mTxtOriginalPrice.setText(StringUtils.isEmptyToGG(bean.getOriginalPrice()));
        holder.mTxtCurrentPrice.setText(StringUtils.isEmptyToGG(bean.getCurrentPrice()));
        holder.mTxtSuggestedPrice.setText(StringUtils.isEmptyToGG(bean.getSuggestedPrice()));

        // The adjusted price starts from the suggestion until the user or the server sets one.
        if (TextUtils.isEmpty(bean.getAdjustedPrice())) {
            bean.setAdjustedPrice(bean.getSuggestedPrice());
        }

        // The watcher of the previous binding is removed first, so setText below does not write
        // into another row's bean.
        if (holder.mWatcher != null) {
            holder.mEdtAdjustedPrice.removeTextChangedListener(holder.mWatcher);
            holder.mWatcher = null;
        }
        boolean editable = mOperationType == 1 || mOperationType == 2;
        if (editable) {
            holder.mEdtAdjustedPrice.setVisibility(View.VISIBLE);
            holder.mTxtAdjustedPrice.setVisibility(View.GONE);
            // No watcher is attached yet, so this setText writes nothing into the bean, and the
            // colour comes from the stored flag instead of being recomputed.
            holder.mEdtAdjustedPrice.setText(StringUtils.isEmpty(bean.getAdjustedPrice()));
            showChanged(holder.mEdtAdjustedPrice, bean.isInputValueChange());
            // Captures this bean and holder, and stays attached until the next bind of this holder
            // removes it.
            holder.mWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The bean gets the trimmed text: " 30 " is stored as "30", while the field
                    // keeps what was typed.
                    String price = s.toString().trim();
                    bean.setAdjustedPrice(price);
                    // Example: with suggestion "30.00", typing "30" gives isSamePrice true, so the
                    // flag is cleared and the unchanged colour is used. Typing "31" sets the flag
                    // and the changed colour.
                    bean.setInputValueChange(!isSamePrice(price, bean.getSuggestedPrice()));
                    showChanged(holder.mEdtAdjustedPrice, bean.isInputValueChange());
                }
            };
            holder.mEdtAdjustedPrice.addTextChangedListener(holder.mWatcher);
        } else {
            // Read-only modes show the stored adjusted price. After the fill above, that is the
            // suggestion whenever no adjusted price was set.
            holder.mEdtAdjustedPrice.setVisibility(View.GONE);
            holder.mTxtAdjustedPrice.setVisibility(View.VISIBLE);
            holder.mTxtAdjustedPrice.setText(StringUtils.isEmptyToGG(bean.getAdjustedPrice()));
        }

        // 步骤条: the price steps of the dish, e.g. "28 → 30 → 32".
        List<String> progressData = bean.getProgressData();
        // A null or empty list means no step bar and no tap handler for this row.
        boolean hasProgress = progressData != null && !progressData.isEmpty();
        // The flag lives in the bean, so a row that was opened is still open after it scrolls away
        // and back.
        if (hasProgress && bean.isShowProgress()) {
            holder.mLlyProgress.setVisibility(View.VISIBLE);
            // Example: ["28", "30", "32"] becomes "28  →  30  →  32".
            holder.mTxtProgress.setText(TextUtils.join("  →  ", progressData));
        } else {
            holder.mLlyProgress.setVisibility(View.GONE);
        }
        // Passing null when there is no history clears any listener a recycled holder still
        // carries from an earlier row.
        holder.itemView.setOnClickListener(hasProgress ? v -> {
            bean.setShowProgress(!bean.isShowProgress());
            // Rebinds only this row, which runs the visibility check above again with the flipped
            // flag.
            notifyItemChanged(holder.getAdapterPosition());
        } : null);
    }

    private void showChanged(EditText editText, boolean changed) {
        // R.color.d4342f is used when the value differs from the suggestion, and R.color.a000000
        // otherwise.
        editText.setTextColor(mContext.getResources().getColor(changed ? R.color.d4342f : R.color.a000000));
    }

    /**
     * Compares as numbers when both parse, so "30" and "30.00" are the same price.
     */
    private boolean isSamePrice(String first, String second) {
        // Numbers are not compared when either side is null or empty: "" matches "", but "" does
        // not match "30".
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second)) {
            return TextUtils.equals(first, second);
        }
        try {
            // Example: "2.5" and "2.50" both parse to 2.5 and count as the same price.
            return Double.parseDouble(first) == Double.parseDouble(second);
        } catch (NumberFormatException e) {
            // Non-numeric text such as "abc" falls back to exact string comparison, so only
            // identical text matches.
            return first.equals(second);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * The type is set together with the list because onBindViewHolder uses it to choose the
     * editable or the read-only layout for every row.
     */
    public void setData(int operationType, List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> data) {
        mOperationType = operationType;
        mData = data;
        notifyDataSetChanged();
    }

    class PriceViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTxtDishName;
        private final TextView mTxtOriginalPrice;
        private final TextView mTxtCurrentPrice;
        private final TextView mTxtSuggestedPrice;
        private final EditText mEdtAdjustedPrice;
        private final TextView mTxtAdjustedPrice;
        private final LinearLayout mLlyProgress;
        private final TextView mTxtProgress;
        /**
         * The watcher currently attached to mEdtAdjustedPrice, kept so that the next bind can
         * detach it.
         */
        private TextWatcher mWatcher;

        PriceViewHolder(View itemView) {
            super(itemView);
            mTxtDishName = itemView.findViewById(R.id.txt_dish_name);
            mTxtOriginalPrice = itemView.findViewById(R.id.txt_original_price);
            mTxtCurrentPrice = itemView.findViewById(R.id.txt_current_price);
            mTxtSuggestedPrice = itemView.findViewById(R.id.txt_suggested_price);
            mEdtAdjustedPrice = itemView.findViewById(R.id.edt_adjusted_price);
            mTxtAdjustedPrice = itemView.findViewById(R.id.txt_adjusted_price);
            mLlyProgress = itemView.findViewById(R.id.lly_progress);
            mTxtProgress = itemView.findViewById(R.id.txt_progress);
        }
    }
}
