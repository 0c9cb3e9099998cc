/*
 * Feeds a list-style drop-down from a String array. It reuses the row view the list hands back and
 * shows one row in the highlight colour. setCheckItem moves that mark and redraws all rows.
 */
package com.galrovio.canboss.view.receiving.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;

/**
 * Drop-down over a fixed String array. The checked row uses the highlight colour.
 */
public class ReceivingDownAdapter extends BaseAdapter {
    private Context context;
    private String[] list;
    /**
     * Starts at 0, so the first entry is marked before any setCheckItem call; a position outside
     * the array marks no row.
     */
    private int checkItemPosition = 0;

    public ReceivingDownAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the string itself, and getItemId below is just the position.
        return list[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        TextView text;
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_return_drop_down, parent, false);
        }
        // The colour is set on every call because a reused view may still carry another row's
        // highlight.
        text = (TextView) contentView.findViewById(R.id.text);
        text.setText(list[position]);
        text.setTextColor(context.getResources().getColor(
                checkItemPosition == position ? R.color.d4342f : R.color.a000000));
        return contentView;
    }
}
