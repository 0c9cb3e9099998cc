package com.galrovio.canboss.SpringView;

import android.content.Context;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>上拉加载的底部</p>
 * <p>
 * Shows "上拉加载更多", "松开加载" once pulled past its own height, and a spinner with
 * "正在加载..." while loading.
 */
public class DefaultFooter extends MyRefreshHeader {

    public DefaultFooter(Context context) {
        super(context, R.layout.widget_spring_footer, R.id.txt_spring_footer_state, R.id.pb_spring_footer,
                R.string.spring_footer_pull, R.string.spring_footer_release, R.string.spring_footer_loading);
    }
}
