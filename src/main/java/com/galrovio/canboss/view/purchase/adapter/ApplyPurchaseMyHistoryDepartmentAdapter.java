/*
 * Supplies rows for a drop-down list of department titles and marks the selected one by text
 * color. setCheckItem records the selected position, sets the checked flag on every title item so
 * only the selected one is true, and asks the list to redraw. getView then reuses views through a
 * holder kept in the view tag and colors the selected row with d4342f and the rest with a000000.
 */
package com.galrovio.canboss.view.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;

public class ApplyPurchaseMyHistoryDepartmentAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called. A value of -1
     * makes fillValue skip coloring.
     */
    private int checkItemPosition = 0;
    private Context mContext;
    private ArrayList<BaseTitleActivity.TitleItem> mData;

    public ApplyPurchaseMyHistoryDepartmentAdapter(Context context, ArrayList<BaseTitleActivity.TitleItem> data) {
        mContext = context;
        mData = data;
    }

    /**
     * With four items, setCheckItem(2) leaves the checked flags as false, false, true, false, and
     * a position outside the range clears every flag. Needs a non-null list.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        for (int i = 0; i < mData.size(); i++)
            mData.get(i).checked = i == position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0: mData.size();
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
        // A recycled view carries its holder as its tag, so the view lookup in the holder
        // constructor runs once per inflated view.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_return_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(mData.get(position).title);
        // With -1 the text color is left as it was, so a recycled view keeps the color of the row
        // it showed before.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(mContext.getResources().getColor(R.color.d4342f));
            } else
                holder.mText.setTextColor(mContext.getResources().getColor(R.color.a000000));
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }
}
