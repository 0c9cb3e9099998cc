/*
 * Lists raw-material lines with an editable quantity field, a unit name and a material name, and
 * writes typed quantities back into the bound beans. setData supplies both the list and a status
 * id, and the status decides on each bind whether the quantity field can take focus. Each view
 * holder watches its field with a debounced text stream, maps its adapter position back to the
 * bean, and hands the changed bean to the constructor's callback with code 1. The adapter also
 * provides divider margins, so the last row's divider has no left inset.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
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
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.widget.LimitEditText;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class InventoryMaterialAdapter extends RecyclerView.Adapter implements HorizontalDividerItemDecoration.MarginProvider {

    private Context mContext;
    private List<InventoryRawBean.MaterialListBean> mDatas;
    private Action2<InventoryRawBean.MaterialListBean,Integer> mEditNumberCallBack;
    private boolean mIsEasyOrFixed;
    private int mStatusId;

    public InventoryMaterialAdapter(Action2<InventoryRawBean.MaterialListBean, Integer> editNumberCallBack, Context context,boolean isEasyOrFixed) {
        this.mContext = context;
        this.mEditNumberCallBack = editNumberCallBack;
        this.mIsEasyOrFixed = isEasyOrFixed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InventorMaterialViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventor_material_easy,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InventorMaterialViewHolder h= (InventorMaterialViewHolder) holder;
        h.mEdtNumber.setInputDot(true);
        InventoryRawBean.MaterialListBean bean = mDatas.get(position);

        // A whole quantity is shown without decimals, so 3.0 becomes "3". A fractional one goes
        // through DoubleOperation to drop trailing zeros. A null quantity leaves the field empty
        // rather than showing zero.
        Double quantity = bean.getQuantity();
        if(quantity==null){
            h.mEdtNumber.setText("");
        }else {
            if(quantity==quantity.intValue()){//等于整数
                h.mEdtNumber.setText(String.valueOf(quantity.intValue()));
            }else {
                h.mEdtNumber.setText(DoubleOperation.getDecimalsRemoveEndZero(bean.getQuantity()));
            }
        }
        // The tag records which position this bind wrote into the field. The text watcher compares
        // it with the holder's adapter position, so text left over in a reused row is not applied
        // to another bean.
        h.mEdtNumber.setTag(Integer.valueOf(position));
        /**
         * 0 可写 1 可写 2 不可写 3 不可写
         */
        switch (mStatusId){
            case 0:
            case 1:
                h.mEdtNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt);
                h.mEdtNumber.setFocusableInTouchMode(true);
                break;
            case 2:
            case 3:
                h.mEdtNumber.setBackground(null);
                h.mEdtNumber.setFocusableInTouchMode(false);
                break;
        }

        h.mTxtName.setText(bean.getMaterialName());
        h.mTxtCompany.setText(bean.getUnitName());
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    /**
     * The list and the status are set together so that the single full rebind applies the new
     * editability to the new rows.
     */
    public void setData(List<InventoryRawBean.MaterialListBean> materialList,int statusId) {
        mDatas = materialList;
        mStatusId = statusId;
        notifyDataSetChanged();
    }

    private class InventorMaterialViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtCompany;
        LimitEditText mEdtNumber;
        LinearLayout mRgType;
        RadioButton mRbAlreadyDeal;
        RadioButton mRbUntreated;

        InventorMaterialViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_inventory_dish_name);
            mTxtCompany = (TextView) itemView.findViewById(R.id.txt_item_inventory_dish_company);
            mEdtNumber = (LimitEditText) itemView.findViewById(R.id.edt_item_inventory_dish_number);
            mRgType = (LinearLayout) itemView.findViewById(R.id.rg_item_inventor_material);
            mRbAlreadyDeal = (RadioButton) itemView.findViewById(R.id.rb_item_inventor_material_already_deal);
            mRbUntreated = (RadioButton) itemView.findViewById(R.id.rb_item_inventor_material_untreated);
            //editText监听
            RxTextView.textChanges(mEdtNumber).debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(charSequence -> {
                        int position = getAdapterPosition();
                        // A negative position means the holder is detached or pending layout, so
                        // there is no bean to update.
                        if(position<0){
                            return;
                        }
                        InventoryRawBean.MaterialListBean bean = mDatas.get(position);
                        /**
                         * item存在复用，仅当TAG与当前位置一致且输入框有焦点时才处理输入
                         */
                        if (position == (int) mEdtNumber.getTag()) {
                            String number = mEdtNumber.getText().toString().trim();

                            // Requiring focus means text that onBindViewHolder writes into an
                            // unfocused field is not treated as user input and does not overwrite
                            // the bean.
                            if (mEdtNumber.hasFocus()) {
                                if (TextUtils.isEmpty(number) || "".equals(number)) {
                                    bean.setQuantity(null);
                                } else {
                                    /**
                                     * 输入不为空的时候 去除item选中的状态
                                     */
                                    bean.setQuantity(Double.parseDouble(DoubleOperation.getDecimals(Double.parseDouble(number))));
                                    bean.setSelected(false);
                                }
                                // The callback receives code 1 both when the quantity is cleared
                                // and when it is set.
                                mEditNumberCallBack.call(bean, 1);
                            }
                        }
                    });

        }
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Every row except the last gets a 15 dp left inset. With 5 rows, positions 0 to 3 get 15
        // dp and position 4 gets 0. Position equal to the size also gets 0.
        return position != mDatas.size() - 1&&position != mDatas.size()?(int) DensityUtils.dp2px(mContext, 15):0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it follows order, not the bean.
        return position;
    }
}
