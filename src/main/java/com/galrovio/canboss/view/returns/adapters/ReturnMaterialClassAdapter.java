/*
 * Shows material classes as a single-choice RecyclerView list and also supplies the right margins
 * for a HorizontalDividerItemDecoration. selectPos holds the chosen row. A row click stores its
 * position, reports the class id to the selected action and redraws every row, so the old row
 * loses the selected style and the new row gains it. dividerRightMargin reads the same selectPos,
 * so the dividers next to the chosen row run full width.
 */
package com.galrovio.canboss.view.returns.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnMaterialClass;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.utils.functions.Action2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ReturnMaterialClassAdapter extends RecyclerView.Adapter<ReturnMaterialClassAdapter.ReturnMaterialClassHolder> implements HorizontalDividerItemDecoration.MarginProvider {
    Action1<Long> mSelectedAction;
    Context mContext;
    List<ReturnMaterialClass> mReturnMaterialClasses;
    /**
     * Index of the chosen row; 0 means the first class is selected until a click changes it.
     */
    int selectPos = 0;

    public ReturnMaterialClassAdapter(Action1<Long> selectedAction, Context context) {
        mContext = context;
        mSelectedAction = selectedAction;
    }

    public void setReturnMaterialClasses(List<ReturnMaterialClass> classes) {
        mReturnMaterialClasses = classes;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The class id doubles as the row id, so the list must be set before this is called.
        return mReturnMaterialClasses.get(position).getMaterialClassId();
    }

    @Override
    public ReturnMaterialClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_return_materiel_class, parent, false);
        return new ReturnMaterialClassHolder(view, (id, pos) -> {
            if (pos < 0) return;
            selectPos = pos;
            mSelectedAction.call(id);
            notifyDataSetChanged();
        });
    }

    @Override
    public void onBindViewHolder(ReturnMaterialClassHolder holder, int position) {
        final ReturnMaterialClass materialClass = mReturnMaterialClasses.get(position);
        holder.txtName.setText(materialClass.getMaterialClassName());
        holder.selected(selectPos == position);
        // A new listener is set on every bind and captures that bind's position. Since
        // notifyDataSetChanged rebinds all rows, the listeners are refreshed after each selection.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos = position;
                // A null action still updates the selection; only the report is skipped.
                if (mSelectedAction != null)
                    mSelectedAction.call(materialClass.getMaterialClassId());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReturnMaterialClasses == null ? 0 : mReturnMaterialClasses.size();
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // The divider below row n has no right margin when n is the selected row or the one above
        // it, which are the lines directly above and below the selection. For example, with
        // selectPos 2, rows 1 and 2 get 0 and every other row gets 15dp converted to pixels.
        return position == selectPos || position == (selectPos - 1) ? 0 : (int) DensityUtils.dp2px(mContext,15);
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Dividers always start at the left edge.
        return 0;
    }

    public static class ReturnMaterialClassHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        View viewSelected;
        View viewDivider;

        public ReturnMaterialClassHolder(View itemView, Action2<Long, Integer> action) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txt_class_name);
            viewSelected = itemView.findViewById(R.id.view_selected);
            viewDivider = itemView.findViewById(R.id.view_divider);
        }

        /**
         * The selected row shows its marker, hides its own divider and gets the ffffff background;
         * unselected rows show the divider on f1f2f8.
         */
        public void selected(boolean isSelected) {
            viewSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            viewDivider.setVisibility(isSelected ? View.GONE : View.VISIBLE);
            itemView.setBackgroundResource(isSelected ? R.color.ffffff : R.color.f1f2f8);
        }
    }
}
