/*
 * Supplies the rows of a drop-down list from a supplier list that is held by reference. It reuses
 * recycled row views and colours the row at checkItemPosition. Both setCheckItem and setList
 * refresh the views at once, so callers only need to set the state.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceivedSupplierBean;

import java.util.List;

/**
 * Drop-down of supplier names. The checked row uses the highlight colour.
 */
public class RecevingDownSupplierAdapter extends BaseAdapter {
    private Context context;
    private List<ReceivedSupplierBean> list;
    /**
     * Defaults to the first row; a position outside the list highlights nothing.
     */
    private int checkItemPosition = 0;

    public RecevingDownSupplierAdapter(Context context, List<ReceivedSupplierBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void setList(List<ReceivedSupplierBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to a supplier across
        // setList.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // The row view is inflated only when no recycled view is passed in; otherwise the old one
        // is refilled.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_return_drop_down, parent, false);
        }
        TextView text = (TextView) contentView.findViewById(R.id.text);
        text.setText(list.get(position).getSupplierName());
        // Colour is set in both cases because a recycled row may still carry the highlight from
        // another position.
        text.setTextColor(context.getResources().getColor(
                checkItemPosition == position ? R.color.d4342f : R.color.a000000));
        return contentView;
    }
}
