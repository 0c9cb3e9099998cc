/*
 * Backs a drop-down list of department title items, one text row per entry. The row at
 * checkItemPosition is drawn in d4342f and the others in a000000. Callers swap the data with
 * setList and move the highlight with setCheckItem, and both redraw all rows.
 */
package com.galrovio.canboss.view.returns.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.List;

public class ReturnHistoryDeptAdapter extends BaseAdapter {
    private Context context;
    private List<BaseTitleActivity.TitleItem> list;
    /**
     * Starts at 0, so the first row is highlighted before any choice; -1 turns recoloring off.
     */
    private int checkItemPosition = 0;

    public ReturnHistoryDeptAdapter(Context context,
                                         List<BaseTitleActivity.TitleItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public void setList(List<BaseTitleActivity.TitleItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // No item is returned, so callers have to go by position and their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View contentView, ViewGroup paramViewGroup) {
        ViewHolder holder;
        // Recycled rows carry their ViewHolder in the tag, so findViewById runs only for newly
        // inflated rows.
        if (contentView != null) {
            holder = (ViewHolder) contentView.getTag();
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_return_drop_down, null);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        }
        fillValue(i, holder);
        return contentView;
    }

    private void fillValue(final int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).title);
        // With -1 no color is set, so a reused row keeps whatever color it last had.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.d4342f));
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.a000000));
            }
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View itemView) {
            mText = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
