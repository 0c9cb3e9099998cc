/*
 * Feeds a ListView with an optional header row followed by the receivable records. The header is
 * the last element of mHeadData and appears only when that list is non-empty. When it appears, it
 * shifts every record down one position. getCount, getItem and getItemViewType share this offset
 * rule through hasHead(). The setters only swap lists and do not notify. getView reuses
 * convertView per type, since getViewTypeCount reports two types.
 */
package com.galrovio.canboss.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.MoreReceivablesDetailedBean;
import com.galrovio.canboss.model.bean.MoreReceviableHeadBean;
import com.galrovio.canboss.view.more.view.MoreSelectTimeActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 收款明细列表：第一行是门店和时间段（点击时间段选择时间），其后每行一条收款记录
 */
public class MoreReceviableLisAdapter extends BaseAdapter {
    static final int TYPE_HEAD = 0;
    static final int TYPE_DETAIL = 1;
    Activity activity;
    List<MoreReceviableHeadBean> mHeadData;
    List<MoreReceivablesDetailedBean.ResultBean.PayListBean> mDetailData;
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    public MoreReceviableLisAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The screen appends a header per loaded page; the newest one holds the current store and
     * time range, so only that one is shown.
     */
    public void setHeadData(List<MoreReceviableHeadBean> headData) {
        this.mHeadData = headData;
    }

    public void setDetailData(List<MoreReceivablesDetailedBean.ResultBean.PayListBean> detailData) {
        this.mDetailData = detailData;
    }

    private boolean hasHead() {
        return mHeadData != null && !mHeadData.isEmpty();
    }

    @Override
    public int getCount() {
        // One row for the header when there is one, plus one per record; a header and 3 records
        // give 4, and both lists null give 0.
        return (hasHead() ? 1 : 0) + (mDetailData == null ? 0 : mDetailData.size());
    }

    @Override
    public Object getItem(int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            // Only the newest header is used; earlier entries in the list are never shown.
            return mHeadData.get(mHeadData.size() - 1);
        }
        // With a header, position 1 maps to record 0; without one, positions map directly.
        return mDetailData.get(hasHead() ? position - 1 : position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Reporting two types makes the ListView hand back only a convertView of the matching
        // layout, which getView relies on when it skips inflation.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return hasHead() && position == 0 ? TYPE_HEAD : TYPE_DETAIL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_HEAD) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_more_receivables_head, parent, false);
            }
            MoreReceviableHeadBean head = (MoreReceviableHeadBean) getItem(position);
            TextView storeName = (TextView) convertView.findViewById(R.id.tv_receivables_head_store_name);
            TextView time = (TextView) convertView.findViewById(R.id.tv_receivables_head_time);
            storeName.setText(head.getmMoreStoreName());
            // The time text fills a resource format with the start and end times; tapping it opens
            // MoreSelectTimeActivity with a plain startActivity, so no result comes back here.
            time.setText(activity.getString(R.string.finance_receivables_time_range, head.getmStarTime(), head.getmEndTime()));
            time.setOnClickListener(v -> activity.startActivity(new Intent(activity, MoreSelectTimeActivity.class)));
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_more_receivables_detail, parent, false);
            }
            MoreReceivablesDetailedBean.ResultBean.PayListBean bean =
                    (MoreReceivablesDetailedBean.ResultBean.PayListBean) getItem(position);
            TextView date = (TextView) convertView.findViewById(R.id.tv_receivables_detail_date);
            TextView amount = (TextView) convertView.findViewById(R.id.tv_receivables_detail_amount);
            date.setText(bean.getDate());
            // Uses the same grouped, two-decimal format as the account screen; for example, 88
            // shows as 88.00.
            amount.setText(mDecimalFormat.format(bean.getNumber()));
        }
        return convertView;
    }
}
