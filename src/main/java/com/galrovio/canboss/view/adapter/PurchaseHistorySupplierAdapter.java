/*
 * Backs a drop-down of suppliers, showing each supplier name and coloring the checked entry
 * differently. setList and setCheckItem replace the list or the checked index and redraw. getView
 * reuses holders stored in view tags, and fillValue writes the name and color. Index 0 is checked
 * until setCheckItem is called.
 */
package com.galrovio.canboss.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnSupplier;

import java.util.List;

public class PurchaseHistorySupplierAdapter extends BaseAdapter {
    /**
     * Index of the highlighted supplier. With -1, fillValue sets no color, so a row keeps whatever
     * color its view already had.
     */
    private int checkItemPosition = 0;
    private Context context;
    private List<ReturnSupplier> list;


    public PurchaseHistorySupplierAdapter(Context context, List<ReturnSupplier> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {//刷新适配器
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws. A null list shows no entries.
     */
    public void setList(List<ReturnSupplier> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so callers read suppliers by position from their own
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already holds its ViewHolder in its tag, so views are looked up only
        // once.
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

    private void fillValue(int position, ViewHolder viewHolder) {
        // 赋值
        viewHolder.mText.setText(list.get(position).getSupplierName());
        // 设置选中效果
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.a00abef));
            } else {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.d4342f));
            }
        }
    }

    static class ViewHolder {
        TextView mText;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
        }
    }

}
