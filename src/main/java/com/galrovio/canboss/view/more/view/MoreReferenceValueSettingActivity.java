/*
 * Menu screen listing six reference-value settings, where tapping a row opens that setting's
 * editor. The revenue, discount and gross-margin rows open their own activities. The loss,
 * returned-dish and purchase rows all open MoreOtherValueSetActivity and say which value to edit
 * through the pageFlag extra.
 */
package com.galrovio.canboss.view.more.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

/**
 * 填写基准值页面
 */
public class MoreReferenceValueSettingActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * One clickable row per setting; initData finds each of them and makes this activity its click
     * listener.
     */
    RelativeLayout mRevenueSetting;
    RelativeLayout mDiscountSetting;
    RelativeLayout mGrossMarginSetting;
    RelativeLayout mLossSetting;
    RelativeLayout mReturnDishSetting;
    RelativeLayout mBuySetting;
    // 损益标识
    public static int IS_LOSS_VALUE = 0;
    // 退菜标识
    public static int IS_RETURN_DISH_VALUE = 1;
    // 采购标识
    public static int IS_BUY_VALUE = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_refrence_value_setting);
        setTitle(R.string.settings);
        initData();
    }
    /**
     * Finds the six rows and registers this activity as their listener, so every tap is routed to
     * onClick.
     */
    private void initData(){
        mRevenueSetting = $(R.id.lyt_more_revenue_value_setting);
        mDiscountSetting = $(R.id.lyt_more_discount_value_setting);
        mGrossMarginSetting = $(R.id.lyt_more_gross_value_setting);
        mLossSetting = $(R.id.lyt_more_loss_value_setting);
        mReturnDishSetting = $(R.id.lyt_more_return_value_setting);
        mBuySetting = $(R.id.lyt_more_buy_value_setting);
        mRevenueSetting.setOnClickListener(this);
        mDiscountSetting.setOnClickListener(this);
        mGrossMarginSetting.setOnClickListener(this);
        mLossSetting.setOnClickListener(this);
        mReturnDishSetting.setOnClickListener(this);
        mBuySetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Chooses the screen by the tapped row's id; an id not listed falls to default and does
        // nothing.
        switch (v.getId()){
            case R.id.lyt_more_revenue_value_setting:
                // 点击营收设置
                startActivity(new Intent(MoreReferenceValueSettingActivity.this, MoreRevenueValueSettingActivity.class));
                break;
            case R.id.lyt_more_discount_value_setting:
                // 点击折扣率设置
                startActivity(new Intent(MoreReferenceValueSettingActivity.this, MoreDiscountValueSetActivity.class));
                break;
            case R.id.lyt_more_gross_value_setting:
                // 点击毛利率设置
                startActivity(new Intent(MoreReferenceValueSettingActivity.this, MoreGrossMarginValueSetActivity.class));
                break;
            case R.id.lyt_more_loss_value_setting:
                // 点击损益率设置
                Intent intent_loss = new Intent(MoreReferenceValueSettingActivity.this,MoreOtherValueSetActivity.class);
                intent_loss.putExtra("pageFlag",IS_LOSS_VALUE);
                startActivity(intent_loss);
                break;
            case R.id.lyt_more_return_value_setting:
                // 点击退菜的基准值设置
                Intent intent_return_dish = new Intent(MoreReferenceValueSettingActivity.this,MoreOtherValueSetActivity.class);
                // Under the same pageFlag key, this row sends IS_RETURN_DISH_VALUE so the shared
                // editor can tell it apart from the loss and purchase rows.
                intent_return_dish.putExtra("pageFlag",IS_RETURN_DISH_VALUE);
                startActivity(intent_return_dish);
                break;
            case R.id.lyt_more_buy_value_setting:
                // 点击采购的基准值设置
               Intent intent_buy = new Intent(MoreReferenceValueSettingActivity.this,MoreOtherValueSetActivity.class);
                intent_buy.putExtra("pageFlag",IS_BUY_VALUE);
                startActivity(intent_buy);
                break;
            default:
                break;
        }
    }
}
