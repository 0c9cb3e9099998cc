/*
 * Backs a drop-down of fixed strings and colors the checked entry differently from the rest.
 * setCheckItem stores the checked index and redraws. getView reuses the holder stored in a
 * recycled view's tag, and fillValue writes the text and color. Index 0 is checked until
 * setCheckItem is called.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;

public class PurchaseHistoryDownAdapter extends BaseAdapter {
    /**
     * Index of the highlighted entry. With -1, every entry gets the normal color.
     */
    private int checkItemPosition = 0;
    private Context context;
    private String[] list;



    public PurchaseHistoryDownAdapter(Context context, String[] list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {//刷新适配器
        checkItemPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so callers read the string array they passed in
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view carries the holder set on it at inflation, so findViewById runs once per
        // view.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with a null parent, so the layout root's layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_return_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder viewHolder) {
        // 赋值
        viewHolder.mText.setText(list[position]);
        // 设置选中效果
        if (checkItemPosition != -1) {
            // With -1 the outer else branch resets a recycled view to the normal color.
            if (checkItemPosition == position) {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.d4342f));
            } else {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.a000000));
            }
        } else {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.a000000));
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }

}
