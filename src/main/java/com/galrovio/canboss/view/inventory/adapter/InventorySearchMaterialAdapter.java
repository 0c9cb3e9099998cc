/*
 * Shows material rows with name, unit and editable quantity, writing user edits into the bound
 * bean and reporting them through the callback with a code: 1 when the quantity is cleared, 2 when
 * a number is entered, 3 when the net-weight choice changes. getItemCount reports zero until
 * setData supplies a list. Each binding tags its editable views with the position and drops the
 * holder's earlier text subscription, so a recycled row does not write into the bean it used to
 * show. Rows for inventory type 0 are taller and show two net-weight buttons; other types hide
 * them.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.widget.LimitEditText;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class InventorySearchMaterialAdapter extends RecyclerView.Adapter<InventorySearchMaterialAdapter.SearchMaterialViewHolder> {


    /**
     * The list handed to setData, kept by reference, so clearData empties the caller's list too.
     */
    private List<InventoryRawBean.MaterialListBean> mData;
    /**
     * Receives the edited bean and the change code chosen by the listeners in onBindViewHolder.
     */
    private Action2<InventoryRawBean.MaterialListBean, Integer> mCallBack;
    /**
     * Compared with 0 to decide whether rows show the net-weight buttons.
     */
    private int mInventoryType;

    public InventorySearchMaterialAdapter(Action2<InventoryRawBean.MaterialListBean, Integer> call, int inventoryType) {
        this.mCallBack = call;
        this.mInventoryType = inventoryType;
    }

    @Override
    public SearchMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventor_search_detail, parent, false);
        return new SearchMaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchMaterialViewHolder holder, final int position) {
        final InventoryRawBean.MaterialListBean bean = mData.get(position);
        holder.mTxtName.setText(bean.getMaterialName());
        Double quantity = bean.getQuantity();
        if (quantity == null) {
            holder.mLetNum.setText(null);
        } else {
            // Whole values show without a decimal part, e.g. 3.0 becomes "3"; 2.5 fails the test
            // because intValue gives 2, so it goes to the DoubleOperation formatter.
            if (quantity == quantity.intValue()) {
                holder.mLetNum.setText(String.valueOf(quantity.intValue()));
            } else {
                holder.mLetNum.setText(DoubleOperation.getDecimalsRemoveEndZero(quantity));
            }
        }
        holder.mTxtCompany.setText(bean.getUnitName());
        // The tag holds the position this view currently shows, which the text listener compares
        // against the position it captured.
        holder.mLetNum.setTag(position);
        // A recycled holder still carries the subscription from its previous row; unsubscribing it
        // keeps later typing from updating the old bean.
        if (holder.mNumSubscription != null) {
            holder.mNumSubscription.unsubscribe();
        }
        // Typing is debounced by 100 ms and handled on the main thread, so a burst of keystrokes
        // yields one update with the final text.
        holder.mNumSubscription = RxTextView.textChanges(holder.mLetNum).debounce(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(sequence -> {
            // Only changes made while the field has focus and still belongs to this position
            // count, which keeps text set during binding from being reported as an edit.
            if ((int) holder.mLetNum.getTag() == position && holder.mLetNum.hasFocus()) {
                String string = sequence.toString();
                // An emptied field stores a null quantity, which a later binding shows as an empty
                // field.
                if (TextUtils.isEmpty(string)) {
                    bean.setQuantity(null);
                    mCallBack.call(bean, 1);
                } else {
                    // Text such as "12.5" is stored as 12.5 and reported with code 2.
                    bean.setQuantity(Double.parseDouble(string));
                    mCallBack.call(bean, 2);
                }
            }
        });
        // Position tags go on both buttons before their checked state is set, so listeners from a
        // previous binding can recognise themselves as stale.
        if (mInventoryType == 0) {
            holder.itemView.setMinimumHeight(DensityUtils.dp2px(AllUtilsKt.appContext(), 80));
            holder.mRbRoot.setVisibility(View.VISIBLE);
            holder.mRbAlreadyDeal.setTag(position);
            holder.mRbUntreated.setTag(position);

            // isNetWeight 1 checks the first button; any other value checks the second. These
            // setChecked calls run before the new listeners are attached, so only old listeners
            // fire here and their tag check stops them.
            if (bean.getIsNetWeight() == 1) {
                holder.mRbAlreadyDeal.setChecked(true);
                holder.mRbUntreated.setChecked(false);
            } else {
                holder.mRbAlreadyDeal.setChecked(false);
                holder.mRbUntreated.setChecked(true);
            }
            holder.mRbAlreadyDeal.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Ignore listeners left over from an earlier binding of this recycled view
                if (((int) holder.mRbAlreadyDeal.getTag()) != position) return;
                // Each button unchecks its partner, and that fires the partner's listener with
                // isChecked false, which leaves the bean unchanged but also reports code 3, so one
                // tap produces two callbacks.
                if (isChecked) {
                    bean.setIsNetWeight(1);
                    holder.mRbUntreated.setChecked(false);
                }
                mCallBack.call(bean, 3);
            });
            // Mirrors the listener above, storing 0 for the second button.
            holder.mRbUntreated.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (((int) holder.mRbUntreated.getTag()) != position) return;
                if (isChecked) {
                    bean.setIsNetWeight(0);
                    holder.mRbAlreadyDeal.setChecked(false);
                }
                mCallBack.call(bean, 3);
            });
        } else {
            // Other types use a 48 dp minimum height and remove the button row from the layout.
            holder.itemView.setMinimumHeight(DensityUtils.dp2px(AllUtilsKt.appContext(), 48));
            holder.mRbRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the given list by reference and rebinds every row.
     */
    public void setData(List<InventoryRawBean.MaterialListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place; with no list set, only the refresh runs.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The id is the position, so a row's id changes whenever rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row's views plus its live quantity subscription, which each binding replaces.
     */
    class SearchMaterialViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtCompany;
        LimitEditText mLetNum;
        RadioButton mRbAlreadyDeal, mRbUntreated;
        LinearLayout mRbRoot;
        Subscription mNumSubscription;

        SearchMaterialViewHolder(View itemView) {
            super(itemView);
            mTxtName = itemView.findViewById(R.id.txt_search_material_detail_name);
            mTxtCompany = itemView.findViewById(R.id.txt_search_material_detail_company);
            mLetNum = itemView.findViewById(R.id.edt_search_material_detail_number_add_subtract);
            mRbAlreadyDeal = itemView.findViewById(R.id.rb_item_inventor_material_already_deal);
            mRbUntreated = itemView.findViewById(R.id.rb_item_inventor_material_untreated);
            mRbRoot = itemView.findViewById(R.id.lly_item_search_material_root);
            mLetNum.isShowDefaultValue(false);
        }
    }
}
