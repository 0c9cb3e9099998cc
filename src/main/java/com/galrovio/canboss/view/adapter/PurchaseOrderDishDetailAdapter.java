/*
 * Shows the dishes of a purchase plan, in two row types chosen by whether a dish has a cost card.
 * Cost-card rows hold an add/subtract input. Each edit writes the new BigDecimal into the row's
 * bean and passes that bean to mAction1. Every bound input field is kept in mSureFocusItem,
 * sorted. When a field is tapped, the activity's own input view opens, and its previous/next keys
 * move focus along that sorted list while the RecyclerView scrolls to the row stored in the target
 * field's tag. Rows without a cost card show only the dish name.
 */
package com.galrovio.canboss.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.utils.KeyboardUtil;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.utils.functions.Func2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.LimitEditText;
import com.galrovio.canboss.widget.PurchaseAddAndSubtractView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 模型：采购计划详情 添加菜品 Adapter
 */

public class PurchaseOrderDishDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row of the input field that last took focus. It is -1 until a field is tapped, and it is
     * used as the scroll target.
     */
    private int mFocusEditTextPosition = -1;
    private RecyclerView mRecyclerView;

    private BaseTitleActivity mContext;
    private Action1<PurchaseAddDishGetDishDetailBean> mAction1;
    List<PurchaseAddDishGetDishDetailBean> mData;
    /**
     * Input fields of bound cost-card rows. Their sorted order is the order for previous/next
     * navigation.
     */
    private List<LimitEditText> mSureFocusItem = new ArrayList<>();

    public PurchaseOrderDishDetailAdapter(BaseTitleActivity context, Action1<PurchaseAddDishGetDishDetailBean> action, RecyclerView recyclerview) {
        mContext = context;
        mAction1 = action;
        mRecyclerView = recyclerview;
    }

    public void setData(List<PurchaseAddDishGetDishDetailBean> data) {

        mData = data;
        // Emptied on new data. Fields are added back as rows are bound again after the refresh.
        mSureFocusItem.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 is a dish with a cost card and gets the quantity input. Type 2 gets the plain
        // name row.
        if (mData.get(position).getIsExistCostCard()){
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_materials_detail, parent, false));
        } else {
            return new NoCostCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_purchase_add_dish_bottom_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // The type is computed again from mData, so it matches the holder only while mData is
        // unchanged since the holder was created.
        if (getItemViewType(position) == 1) {
            final PurchaseAddDishGetDishDetailBean detailBean = mData.get(position);

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // 设置是否显示：小数点
            myViewHolder.mAddMaterialInputView.setShowDot(false);
            // 菜品名称
            myViewHolder.mMaterialName.setText(detailBean.getDishName());
            // 菜品 单位
            myViewHolder.mMaterialUnit.setText(detailBean.getDishUnitName());
            // 设置角标
            myViewHolder.mAddMaterialInputView.setEditTextTag(position);

            // A recycled holder keeps its field in the list once; only new fields are added.
            // The order comes from LimitEditText's own comparison.
            if (!mSureFocusItem.contains(myViewHolder.mAddMaterialInputView.getEditText())) {
                mSureFocusItem.add(myViewHolder.mAddMaterialInputView.getEditText());
            }
            Collections.sort(mSureFocusItem);


            // 默认值
            BigDecimal dishNum = detailBean.getDishNum();
            // A dish with no quantity starts at "0".
            String text = dishNum == null ? "0" : dishNum.toString();
            // The listener is cleared before setText, so filling a recycled holder does not report
            // the new text through a listener left from an earlier row.
            myViewHolder.mAddMaterialInputView.setOnTextChangeListener(null);
            myViewHolder.mAddMaterialInputView.setText(text);
            // text文本更改事件
            myViewHolder.mAddMaterialInputView.setOnTextChangeListener(text1 -> {
                // 设置更改的值
                BigDecimal decimal = new BigDecimal(TextUtils.isEmpty(text1) ? "0" : text1);
                // The bean inside mData is changed in place, and empty text counts as 0. The
                // caller's list then holds the edit, and mAction1 receives that same bean.
                detailBean.setDishNum(decimal);
                // 回调处理
                if (mAction1 != null) {
                    mAction1.call(detailBean);
                }
            });

        } else if(getItemViewType(position) == 2) {

            // Only the name is shown. These rows take no part in focus navigation.
            NoCostCardViewHolder noCostCardViewHolder = (NoCostCardViewHolder) holder;
            noCostCardViewHolder.mDishName.setText(mData.get(position).getDishName());

        }

    }

    /**
     * 本类：采购计划详情 添加菜品 Adapter 子控件
     * 功能：添加物料列表展示
     */

    class MyViewHolder extends RecyclerView.ViewHolder {

        PurchaseAddAndSubtractView mAddMaterialInputView;
        TextView mMaterialName;
        TextView mMaterialUnit;
        RelativeLayout mPurchaseAddMaterialLyt;

        public MyViewHolder(View itemView) {
            super(itemView);

            mMaterialName = itemView.findViewById(R.id.tv_purchase_materials_dish_name);
            mMaterialUnit = itemView.findViewById(R.id.tv_purchase_material_dish_unit);
            mAddMaterialInputView = itemView.findViewById(R.id.purchase_add_material_input);
            mPurchaseAddMaterialLyt = itemView.findViewById(R.id.lyt_purchase_add_material);

            // Registered once per holder, so it reads the current adapter position when tapped
            // rather than the position at bind time.
            mAddMaterialInputView.setEditTextClickListener(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    // Stored first so the scroll at the end of this handler goes to the tapped
                    // row.
                    mFocusEditTextPosition = getAdapterPosition();
                    LimitEditText editText = mAddMaterialInputView.getEditText();
                    KeyboardUtil.closeKeybord(editText, mContext);
                    // 展示数字键盘
                    mContext.showInputView(editText, new Func2<Integer, EditText, EditText>() {
                        @Override
                        public EditText call(Integer integer, EditText editText1) {

                            // Index of the focused field in the sorted list. The first and last
                            // index decide whether a previous or next field exists.
                            int focusedItem = mSureFocusItem.indexOf(editText1);
                            EditText nextEditText;
                            // 0：上一个输入框，其他：下一个输入框
                            if (integer == 0) {
                                // On the first field there is no previous field, so focus stays
                                // where it is.
                                if (focusedItem != 0) {
                                    nextEditText = mSureFocusItem.get(focusedItem - 1);
                                    // The field's tag is cast to int and used as the row to scroll
                                    // to, bringing the target field on screen.
                                    mFocusEditTextPosition = (int) nextEditText.getTag();
                                    mRecyclerView.scrollToPosition(mFocusEditTextPosition);
                                } else {
                                    nextEditText = null;
                                }
                            } else {
                                // Example with three fields: from index 1, "next" moves to index
                                // 2, and from index 2 it has nowhere to go.
                                if (focusedItem != mSureFocusItem.size() - 1) {
                                    nextEditText = mSureFocusItem.get(focusedItem + 1);
                                    mFocusEditTextPosition = (int) nextEditText.getTag();
                                    mRecyclerView.scrollToPosition(mFocusEditTextPosition);
                                } else {
                                    nextEditText = null;
                                }
                            }

                            // At either end of the list the current field keeps focus and is
                            // returned as the active field.
                            if (nextEditText == null) {
                                nextEditText = editText1;
                            }
                            nextEditText.requestFocus();
                            return nextEditText;
                        }

                        @Override
                        public void call() {
                            mContext.hideInputView();
                        }
                    });
                    // Scrolls the tapped row into view once the input view is shown.
                    mRecyclerView.scrollToPosition(mFocusEditTextPosition);
                }
            });
        }
    }

    /**
     * Holder for dishes without a cost card. It has only a name view.
     */
    class NoCostCardViewHolder extends RecyclerView.ViewHolder {

        TextView mDishName;

        public NoCostCardViewHolder(View itemView) {
            super(itemView);
            mDishName = itemView.findViewById(R.id.tv_purchase_name);
        }
    }
}
