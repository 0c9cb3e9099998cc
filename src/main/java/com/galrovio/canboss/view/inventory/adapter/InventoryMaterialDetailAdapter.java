/*
 * Lists material lines with a plus/minus quantity control and, when mType is 0, a radio pair
 * recording whether net weight has been deducted. The list and the type are fixed at construction.
 * Each bind fills the controls from the bean and installs fresh listeners that write the user's
 * changes back to that same bean. Quantity edits reach the callback with code 1 when the field is
 * cleared and code 2 when a number is entered.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.widget.AddAndSubtractView;

import java.util.List;

public class InventoryMaterialDetailAdapter extends RecyclerView.Adapter{
    private List<InventoryRawBean.MaterialListBean> mMaterialListBeen;
    private Action2<InventoryRawBean.MaterialListBean,Integer> callBack;
    private Context mContext;
    private int mType;
    public InventoryMaterialDetailAdapter(Context context, List<InventoryRawBean.MaterialListBean> materialListBeen,int type,Action2<InventoryRawBean.MaterialListBean,Integer> call) {
        this.mContext = context;
        this.callBack = call;
        this.mMaterialListBeen = materialListBeen;
        this.mType = type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_material_detail, parent, false);
        return new MaterialViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaterialViewHolder h = (MaterialViewHolder) holder;
        InventoryRawBean.MaterialListBean bean = mMaterialListBeen.get(position);
        h.mEdtAddSubtract.setTag(Integer.valueOf(position));
        Double quantity = bean.getQuantity();
        // A null quantity clears the control. A whole value such as 5.0 shows as "5", and
        // fractions lose trailing zeros through DoubleOperation.
        if(quantity==null){
            h.mEdtAddSubtract.setText(null);
        }else {
            if(quantity==quantity.intValue()){//等于整数
                h.mEdtAddSubtract.setText(String.valueOf(quantity.intValue()));
            }else {
                h.mEdtAddSubtract.setText(DoubleOperation.getDecimalsRemoveEndZero(quantity));
            }
        }


        // A nonzero type hides the radio group and uses a 48 dp minimum height. Type 0 shows the
        // group and raises the height to 80 dp to make room for it.
        if (mType != 0){
            h.itemView.setMinimumHeight(DensityUtils.dp2px(mContext,48));
            h.mLlyRoot.setVisibility(View.GONE);
        }else {
            h.mLlyRoot.setVisibility(View.VISIBLE);
            h.itemView.setMinimumHeight(DensityUtils.dp2px(mContext,80));
            // Clearing first ensures that a recycled row's earlier choice cannot stay checked
            // alongside the one set below.
            h.mLlyRoot.clearCheck();//每次绑定先清除选择
            h.mRbAlreadyDeal.setTag(Integer.valueOf(position));
            h.mRbUntreated.setTag(Integer.valueOf(position));

            // Only the value 1 checks the deducted button; any other value checks the untreated
            // one.
            if (bean.getIsNetWeight() == 1) {//已经去除净重
                h.mRbAlreadyDeal.setChecked(true);

            } else {
                h.mRbUntreated.setChecked(true);
            }
            // The listeners are replaced on every bind and capture this bind's bean and position.
            // Because they react to clicks and not to check changes, the setChecked calls above
            // never write back to the bean.
            h.mRbAlreadyDeal.setOnClickListener(v -> {
                if ((Integer) h.mRbAlreadyDeal.getTag() == position) {
                    bean.setIsNetWeight(1);
                }
            });
            h.mRbUntreated.setOnClickListener(v -> {
                if ((Integer) h.mRbAlreadyDeal.getTag() == position) {
                    bean.setIsNetWeight(0);
                }
            });
        }

        h.mEdtAddSubtract.setTag(Integer.valueOf(position));
        // The tag match and the focus check together keep text set during binding, or left in a
        // reused row, from changing the bean. Only a focused user edit for the current position
        // updates the quantity.
        h.mEdtAddSubtract.setOnTextChangeListener(value -> {
            if ((int)h.mEdtAddSubtract.getTag() == position) {
                if (h.mEdtAddSubtract.hasFocus()) {
                    if (TextUtils.isEmpty(value) || "".equals(value)) {
                        bean.setQuantity(null);
                        callBack.call(bean,1);
                    } else {
                        // The entered value is rounded through DoubleOperation.getDecimals and
                        // parsed back before being stored.
                        bean.setQuantity(Double.parseDouble(DoubleOperation.getDecimals(Double.parseDouble(value))));
                        callBack.call(bean,2);
                    }
                }
            }
        });

        h.mTxtCompany.setText(bean.getUnitName());
        h.mTxtName.setText(bean.getMaterialName());
    }

    @Override
    public int getItemCount() {
        return mMaterialListBeen==null?0:mMaterialListBeen.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes if rows are reordered.
        return position;
    }

    private class MaterialViewHolder extends RecyclerView.ViewHolder {
        AddAndSubtractView mEdtAddSubtract;
        TextView mTxtName;
        TextView mTxtCompany;
        RadioButton mRbAlreadyDeal;
        RadioButton mRbUntreated;
        RadioGroup mLlyRoot;

        MaterialViewHolder(View itemView) {
            super(itemView);
            mEdtAddSubtract = (AddAndSubtractView) itemView.findViewById(R.id.edt_material_detail_number_add_subtract);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_material_detail_name);
            mTxtCompany = (TextView) itemView.findViewById(R.id.txt_material_detail_company);

            mRbAlreadyDeal = (RadioButton) itemView.findViewById(R.id.rb_item_inventor_material_already_deal);
            mRbUntreated = (RadioButton) itemView.findViewById(R.id.rb_item_inventor_material_untreated);
            mLlyRoot = (RadioGroup) itemView.findViewById(R.id.lly_item_inventor_material_root);

            // These style settings are applied once per holder at creation rather than on every
            // bind.
            mEdtAddSubtract.setShowDefaultValue(false);
            mEdtAddSubtract.setStyleType(1);

        }
    }
}
