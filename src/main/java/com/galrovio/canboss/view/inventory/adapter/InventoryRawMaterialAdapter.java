/*
 * Turns a list of groups into one flat RecyclerView list, where each group contributes a title row
 * and, when expanded, one row per entry of its material list. unflatten maps every position back
 * to a group index and a child index. getItemCount, getItemViewType, onGroupClick and
 * onBindViewHolder all rely on this mapping, so they agree on one layout. Expansion state lives in
 * a boolean array indexed by group position. Child rows edit the shared beans in place and report
 * changes through the two-argument callback, whose first argument is an action code.
 */
package com.galrovio.canboss.view.inventory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryTypeContentBean;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.expandablerecyclerview.listeners.OnGroupClickListener;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.widget.LimitEditText;

import java.util.List;

/**
 * 原材料盘点（旧版）分组列表：菜式组与物料组，点击组标题展开或收起。
 * <p>
 * 状态 0、1 可编辑：输入数量写回 bean 并回调 (2, bean)；物料组在删除模式下可勾选非必盘物料，取消勾选回调 (1, bean)。
 * 其它状态只读。
 */
public class InventoryRawMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    /**
     * Row view types: a group title, a child of a dish group, or a child of a material group.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_DISH = 1;
    private static final int TYPE_MATERIAL = 2;

    private Context mContext;
    /**
     * The count status. Only 0 and 1 make quantities, the net-weight choice and delete marks
     * editable.
     */
    private int mStatusId;
    private List<InventoryTypeContentBean> mGroups;
    /**
     * One flag per group position; every group starts collapsed.
     */
    private boolean[] mExpanded;
    private Action2<Integer, InventoryRawBean.MaterialListBean> mCallBack;

    public InventoryRawMaterialAdapter(Context context, int statusId, List<InventoryTypeContentBean> groups,
                                       Action2<Integer, InventoryRawBean.MaterialListBean> callBack) {
        mContext = context;
        mStatusId = statusId;
        mGroups = groups;
        mCallBack = callBack;
        mExpanded = new boolean[groups == null ? 0 : groups.size()];
    }

    private boolean isEditable() {
        return mStatusId == 0 || mStatusId == 1;
    }

    private int groupCount() {
        // The fragment may change the group list it handed in, so the expand flags follow its size.
        int size = mGroups == null ? 0 : mGroups.size();
        if (mExpanded.length != size) {
            boolean[] expanded = new boolean[size];
            // Flags for group indexes that still exist are kept, new groups start collapsed, and
            // flags past the new size are dropped. Flags follow the index, not the group object,
            // so a reordered list keeps the old open and closed pattern by position.
            System.arraycopy(mExpanded, 0, expanded, 0, Math.min(size, mExpanded.length));
            mExpanded = expanded;
        }
        return size;
    }

    /**
     * Relies on groupCount having resized mExpanded first, as both of its callers do before their
     * loops. A collapsed group, or one with a null material list, has no child rows.
     */
    private int childCount(int group) {
        List<InventoryRawBean.MaterialListBean> items = mGroups.get(group).getMaterialList();
        return mExpanded[group] && items != null ? items.size() : 0;
    }

    /**
     * Maps a flat position to {group, child}; child is -1 for the group's title row.
     */
    private int[] unflatten(int flatPos) {
        // Example: group 0 is expanded with two materials and group 1 is collapsed. For
        // unflatten(3), at g 0 pos drops to 2, which is not below the 2 children, so it drops
        // again to 0. At g 1, pos is 0, which gives {1, -1}. Position 4 falls past every group and
        // returns {-1, -1}.
        int pos = flatPos;
        int count = groupCount();
        for (int g = 0; g < count; g++) {
            if (pos == 0) {
                return new int[]{g, -1};
            }
            pos--;
            int children = childCount(g);
            if (pos < children) {
                return new int[]{g, pos};
            }
            pos -= children;
        }
        return new int[]{-1, -1};
    }

    @Override
    public int getItemCount() {
        // In the same example this counts 1 + 2 rows for group 0 and 1 + 0 for group 1, so 4 rows
        // in all.
        int count = 0;
        int groups = groupCount();
        for (int g = 0; g < groups; g++) {
            count += 1 + childCount(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] index = unflatten(position);
        if (index[1] < 0) {
            return TYPE_GROUP;
        }
        // All children of a group share one type, chosen by the group's dish flag.
        return mGroups.get(index[0]).getDishInventory() ? TYPE_DISH : TYPE_MATERIAL;
    }

    /**
     * Toggles the group whose title sits at flatPos. Returns true when the group is now expanded.
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        int[] index = unflatten(flatPos);
        // Child rows and positions past the end cannot be toggled and report false.
        if (index[0] < 0 || index[1] >= 0) {
            return false;
        }
        mExpanded[index[0]] = !mExpanded[index[0]];
        // A full refresh is used because toggling inserts or removes a whole run of rows after the
        // title.
        notifyDataSetChanged();
        return mExpanded[index[0]];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_GROUP:
                return new GroupViewHolder(inflater.inflate(R.layout.item_inventory_raw_material_title, parent, false));
            case TYPE_DISH:
                return new DishViewHolder(inflater.inflate(R.layout.item_inventory_dish, parent, false));
            default:
                return new MaterialViewHolder(inflater.inflate(R.layout.item_inventor_material, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = unflatten(position);
        InventoryTypeContentBean group = mGroups.get(index[0]);
        if (index[1] < 0) {
            GroupViewHolder h = (GroupViewHolder) holder;
            h.mTxtTitle.setText(group.getTitleName() != null ? group.getTitleName() : group.getTitle());
            h.mImgArrow.setImageResource(mExpanded[index[0]] ? R.mipmap.icon_public_goldup : R.mipmap.icon_public_gold_down);
            return;
        }
        InventoryRawBean.MaterialListBean bean = group.getMaterialList().get(index[1]);
        if (holder instanceof DishViewHolder) {
            DishViewHolder h = (DishViewHolder) holder;
            h.mTxtName.setText(bean.getDishName());
            h.mTxtUnit.setText(bean.getUnitName());
            bindNumber(h.mEdtNumber, bean, position);
        } else {
            MaterialViewHolder h = (MaterialViewHolder) holder;
            h.mTxtName.setText(bean.getMaterialName());
            h.mTxtUnit.setText(bean.getUnitName());
            h.mTxtException.setVisibility(View.GONE);
            bindNumber(h.mEdtNumber, bean, position);
            bindMaterial(h, group, bean);
        }
    }

    private void bindNumber(LimitEditText edtNumber, InventoryRawBean.MaterialListBean bean, int position) {
        // The old listener must not see the text of the new row.
        edtNumber.removeAction();
        Double quantity = bean.getQuantity();
        edtNumber.setText(quantity == null ? "" : DoubleOperation.getDecimalsRemoveEndZero(quantity));
        // The tag records which flat position this field is bound to. The listener compares it
        // with its captured position before writing.
        edtNumber.setTag(position);
        if (isEditable()) {
            edtNumber.setBackgroundResource(R.drawable.bg_more_select_time_txt);
            edtNumber.setFocusableInTouchMode(true);
            edtNumber.setAction(text -> {
                // Only edits made while the field has focus are written, so text changes on an
                // unfocused field leave the bean alone.
                if ((int) edtNumber.getTag() != position || !edtNumber.hasFocus()) {
                    return;
                }
                if (TextUtils.isEmpty(text)) {
                    // Clearing the field removes the quantity but still reports code 2.
                    bean.setQuantity(null);
                } else {
                    // The text is parsed, passed through DoubleOperation.getDecimals and parsed
                    // again, so the stored quantity keeps whatever precision that helper keeps.
                    // Entering any quantity also clears the bean's selected flag.
                    bean.setQuantity(Double.parseDouble(DoubleOperation.getDecimals(Double.parseDouble(text))));
                    bean.setSelected(false);
                }
                mCallBack.call(2, bean);
            });
        } else {
            // Read-only fields lose their input background and cannot take focus, and no action is
            // set on them.
            edtNumber.setBackground(null);
            edtNumber.setFocusable(false);
            edtNumber.setFocusableInTouchMode(false);
        }
    }

    private void bindMaterial(MaterialViewHolder h, InventoryTypeContentBean group, InventoryRawBean.MaterialListBean bean) {
        if (!isEditable()) {
            h.mCbSelect.setVisibility(View.GONE);
            h.mLlyNetWeight.setVisibility(View.GONE);
            h.itemView.setOnClickListener(null);
            return;
        }
        h.mLlyNetWeight.setVisibility(View.VISIBLE);
        Integer netWeight = bean.getIsNetWeight();
        // A null value, or any value other than 1, counts as untreated.
        boolean already = netWeight != null && netWeight == 1;
        h.mRbAlready.setChecked(already);
        h.mRbUntreated.setChecked(!already);
        // The two buttons sit in a LinearLayout rather than a RadioGroup, so each click sets both
        // buttons by hand to keep exactly one checked. These clicks only write the bean and do not
        // call the callback.
        h.mRbAlready.setOnClickListener(v -> {
            bean.setIsNetWeight(1);
            h.mRbAlready.setChecked(true);
            h.mRbUntreated.setChecked(false);
        });
        h.mRbUntreated.setOnClickListener(v -> {
            bean.setIsNetWeight(0);
            h.mRbAlready.setChecked(false);
            h.mRbUntreated.setChecked(true);
        });
        // Only optional materials (isRequired 0) can be marked for deletion, and only in delete mode.
        if (group.isShowDelCheckBox && bean.getIsRequired() == 0) {
            h.mCbSelect.setVisibility(View.VISIBLE);
            h.mCbSelect.setChecked(bean.getDelete());
            View.OnClickListener toggle = v -> {
                bean.setDelete(!bean.getDelete());
                h.mCbSelect.setChecked(bean.getDelete());
                // Marking for deletion reports code 0 and unmarking reports code 1. The checkbox
                // and the whole row share this toggle, and the bean's flag decides the final
                // checked state.
                mCallBack.call(bean.getDelete() ? 0 : 1, bean);
            };
            h.mCbSelect.setOnClickListener(toggle);
            h.itemView.setOnClickListener(toggle);
        } else {
            h.mCbSelect.setVisibility(View.GONE);
            // Listeners are cleared here because a reused holder may still carry the toggle of a
            // row whose material could be deleted.
            h.mCbSelect.setOnClickListener(null);
            h.itemView.setOnClickListener(null);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtTitle;
        ImageView mImgArrow;

        GroupViewHolder(View itemView) {
            super(itemView);
            mTxtTitle = (TextView) itemView.findViewById(R.id.txt_raw_material_title_name);
            mImgArrow = (ImageView) itemView.findViewById(R.id.img_raw_material_show_list);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position >= 0) {
                    onGroupClick(position);
                }
            });
        }
    }

    class DishViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtUnit;
        LimitEditText mEdtNumber;

        DishViewHolder(View itemView) {
            super(itemView);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_inventory_dish_name);
            mTxtUnit = (TextView) itemView.findViewById(R.id.txt_item_inventory_dish_company);
            mEdtNumber = (LimitEditText) itemView.findViewById(R.id.edt_item_inventory_dish_number);
            mEdtNumber.setInputDot(true);
            mEdtNumber.isShowDefaultValue(false);
        }
    }

    class MaterialViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbSelect;
        TextView mTxtName;
        TextView mTxtUnit;
        TextView mTxtException;
        LimitEditText mEdtNumber;
        LinearLayout mLlyNetWeight;
        RadioButton mRbAlready;
        RadioButton mRbUntreated;

        MaterialViewHolder(View itemView) {
            super(itemView);
            mCbSelect = (CheckBox) itemView.findViewById(R.id.cb_select_material);
            mTxtName = (TextView) itemView.findViewById(R.id.txt_item_inventory_dish_name);
            mTxtUnit = (TextView) itemView.findViewById(R.id.txt_item_inventory_dish_company);
            mTxtException = (TextView) itemView.findViewById(R.id.tvInventoryRawException);
            mEdtNumber = (LimitEditText) itemView.findViewById(R.id.edt_item_inventory_dish_number);
            mLlyNetWeight = (LinearLayout) itemView.findViewById(R.id.rg_item_inventor_material);
            mRbAlready = (RadioButton) itemView.findViewById(R.id.rb_item_inventor_material_already_deal);
            mRbUntreated = (RadioButton) itemView.findViewById(R.id.rb_item_inventor_material_untreated);
            mEdtNumber.setInputDot(true);
            mEdtNumber.isShowDefaultValue(false);
        }
    }
}
