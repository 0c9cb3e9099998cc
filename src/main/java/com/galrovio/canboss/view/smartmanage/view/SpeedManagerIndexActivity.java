/*
 * Home screen of the speed manager: it inflates its layout, then initViews looks up each widget by
 * id. These are the header fields, the progress arc and lightning icon, the today and history
 * serving-time fields, the ideal-time block and the dish-exception row.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.circularscale.CircularScaleBar;

/**
 * @Desc : 速度管家首页
 */
public class SpeedManagerIndexActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, since findViewById finds views only in the content set here.
        setContentView(R.layout.activiy_speed_manager_inex);
        initViews();
    }

    private void initViews() {
        //门店名称
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        //日期
        TextView txtDate = (TextView) findViewById(R.id.txt_date);
        //进度圆弧
        CircularScaleBar csbProgress = (CircularScaleBar) findViewById(R.id.csb_progress);
        //闪电图标
        ImageView imgLightning = (ImageView) findViewById(R.id.img_lightning);
        //今日上菜时间
        TextView txtTodayTime = (TextView) findViewById(R.id.txt_today_time);
        //浮动值
        TextView txtFloat = (TextView) findViewById(R.id.txt_float);
        // Each lookup casts to a widget type, so an id that points at a different widget kind in
        // the layout throws ClassCastException when the screen opens.
        TextView txtDishNumberMean = (TextView) findViewById(R.id.txt_dish_number_mean);
        //历史上菜时间
        TextView txtHistoryTime = (TextView) findViewById(R.id.txt_history_time);
        TextView txtHistoryDishMean = (TextView) findViewById(R.id.txt_history_dish_mean);
        //理想上菜时间
        LinearLayout llyIdealTimeRoot = (LinearLayout) findViewById(R.id.lly_ideal_time_root);
        TextView txtIdealTime = (TextView) findViewById(R.id.txt_ideal_time);

        //菜品操作异常
        ImageView imgException = (ImageView) findViewById(R.id.img_exception);
        // The exception row pairs the icon above with two text fields, txtInfo and
        // txtExceptionDish.
        TextView txtInfo = (TextView) findViewById(R.id.txt_info);
        TextView txtExceptionDish = (TextView) findViewById(R.id.txt_exception_dish);


    }
}
