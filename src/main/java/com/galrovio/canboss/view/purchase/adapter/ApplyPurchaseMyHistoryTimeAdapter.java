/*
 * Supplies rows for a drop-down list of time choices held in a string array and marks the selected
 * one by text color. setCheckItem stores the selected index and asks the list to redraw. getView
 * reuses views through a holder kept in the view tag, and fillValue sets each row's text and
 * color.
 */
package com.galrovio.canboss.view.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;

public class ApplyPurchaseMyHistoryTimeAdapter extends BaseAdapter {
    private String[] list;
    /**
     * Starts at 0, so the first choice is highlighted before any selection. A value of -1 makes
     * fillValue skip coloring.
     */
    private int checkItemPosition = 0;
    private Context context;

    public ApplyPurchaseMyHistoryTimeAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Unlike the department adapter, this sets no flags on the data and keeps only the index.
     */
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view carries its holder as its tag, so the lookup runs once per inflated
        // view.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_return_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list[position]);
        // With -1 the color is left untouched, so a recycled view keeps its previous row's color.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.d4342f));
            } else
                holder.mText.setTextColor(context.getResources().getColor(R.color.a000000));
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }
}
