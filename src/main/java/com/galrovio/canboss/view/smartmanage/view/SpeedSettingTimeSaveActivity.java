/*
 * Settings screen for the ideal, latest and reminder serving minutes plus a serving order, for one
 * store passed in the Intent. On create it injects the presenter, wires a throttled click handler
 * that checks the three inputs and submits them, and asks for the store's current settings to
 * prefill the form. Both presenter calls start with showLoading, and each response or error
 * callback calls hideLoading. A non-null save result sends a broadcast and closes the screen.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Desc : 上菜时间设置
 */

public class SpeedSettingTimeSaveActivity extends BaseTitleActivity implements SpeedSettingTimeSaveContract.View {

    @Inject
    SpeedSettingTimeSavePresenter mPresenter;

    //门店id
    private long mStoreId;
    //门店名称
    private String mStoreName;
    //理想上菜输入框
    private EditText mEdtIdealMinute;
    //最晚上菜输入框
    private EditText mEdtMaxMinute;
    //提醒时间输入框
    private EditText mEdtTimeOutMinute;
    //排序方式类型
    private RadioGroup mRgType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_setting_time_save);
        // Injection must run before initData, which checks mPresenter and skips loading when it is
        // null.
        DaggerSpeedSettingTimeSaveComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .speedSettingTimeSavePresenterModule(new SpeedSettingTimeSavePresenterModule(this))
                .build()
                .inject(this);
        setTitle("设置上菜时间");

        Intent intent = getIntent();
        if (intent != null) {
            // A missing storeId leaves -1, which fails the mStoreId > 0 checks, so neither load
            // nor save is sent.
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
        }
        mEdtIdealMinute = (EditText) findViewById(R.id.edt_ideal_minute);
        mEdtMaxMinute = (EditText) findViewById(R.id.edt_max_minute);
        mEdtTimeOutMinute = (EditText) findViewById(R.id.edt_time_out_minute);
        mRgType = (RadioGroup) findViewById(R.id.rg_type);

        //激活按钮
        TextView txtSpeedActivate = (TextView) findViewById(R.id.txt_speed_activate);
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // submits once.
        RxView.clicks(txtSpeedActivate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {


                    // Checks run in a fixed order, and the first failure shows a toast and stops.
                    // Each field must be non-empty, ideal and latest must be at least 1, and
                    // reminder must not be 0. Then latest must be at least ideal, and ideal at
                    // least reminder. Example: ideal 20 and latest 15 stop at the
                    // latest-versus-ideal check, while ideal 20, latest 30 and reminder 25 stop at
                    // the reminder-versus-ideal check.
                    String idealMinute = mEdtIdealMinute.getText().toString().trim();
                    if (TextUtils.isEmpty(idealMinute)) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入理想上菜时间");
                        return;
                    }
                    if (Integer.parseInt(idealMinute) < 1) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "理想上菜时间不能为0");
                        return;
                    }
                    String maxMinute = mEdtMaxMinute.getText().toString().trim();
                    if (TextUtils.isEmpty(maxMinute)) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入最晚上菜时间");
                        return;
                    }
                    if (Integer.parseInt(maxMinute) < 1) {

                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "最晚上菜时间不能为0");
                        return;
                    }


                    String timeOutMinute = mEdtTimeOutMinute.getText().toString().trim();
                    if (TextUtils.isEmpty(timeOutMinute)) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入提醒时间");
                        return;
                    }
                    if (Integer.parseInt(timeOutMinute) == 0) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "提醒时间不能为0");
                        return;
                    }
                    if (Integer.parseInt(maxMinute) < Integer.parseInt(idealMinute)) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "最晚上菜时间不能小于理想上菜的时间");
                        return;
                    }

                    if (Integer.parseInt(idealMinute) < Integer.parseInt(timeOutMinute)) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "提醒时间不能大于理想上菜时间");
                        return;
                    }

                    if (Integer.parseInt(maxMinute) < Integer.parseInt(timeOutMinute)) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "提醒时间不能大于最晚上菜时间");
                        return;
                    }

                    // With no presenter or no valid store id, a click that passes every check
                    // sends nothing.
                    if (mPresenter != null && mStoreId > 0) {
                        showLoading();
                        SmartStoreSpeedBean bean = new SmartStoreSpeedBean();
                        bean.setIdealServingDate(idealMinute);
                        bean.setLatestServingDate(maxMinute);
                        bean.setRemindDate(timeOutMinute);
                        // Serving order is 1 when the speed radio button is checked and 0 for any
                        // other state, including no selection.
                        bean.setServingOrder(mRgType.getCheckedRadioButtonId() == R.id.rb_dish_speed ? 1 : 0);
                        mPresenter.speedSaveTimeOrActivate(bean, mStoreId, 1);
                    }
                });

        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Loads the existing settings once at creation; the reply arrives in
        // speedStoreIsActivateResponse.
        if (mPresenter != null && mStoreId > 0) {
            showLoading();
            mPresenter.getSmartStoreSpeedData(mStoreId);
        }
    }

    /**
     * Prefills the form from the loaded settings: an empty value clears its field, and any serving
     * order other than 1 selects the order button. Null data only hides the loading.
     */
    @Override
    public void speedStoreIsActivateResponse(SmartStoreSpeedBean data) {
        hideLoading();
        if (data != null) {
            String idealServingDate = data.getIdealServingDate();
            mEdtIdealMinute.setText(TextUtils.isEmpty(idealServingDate) ? "" : idealServingDate);
            String latestServingDate = data.getLatestServingDate();
            mEdtMaxMinute.setText(TextUtils.isEmpty(latestServingDate) ? "" : latestServingDate);
            String remindDate = data.getRemindDate();
            mEdtTimeOutMinute.setText(TextUtils.isEmpty(remindDate) ? "" : remindDate);
            int servingOrder = data.getServingOrder();
            mRgType.check(servingOrder == 1 ? R.id.rb_dish_speed : R.id.rb_dish_order);
        }
    }

    @Override
    public void speedSaveTimeOrActivateResponse(CommonResult data) {
        hideLoading();
        if (data != null) {
            // The broadcast goes out before finish; a null result keeps the screen open with only
            // the loading hidden.
            sendBroadcast(new Intent("ACTION_PROFIT_ACTIVATE_CONFIRM"));
            finish();
        }
    }

    /**
     * Shows the presenter's message as a centered toast after hiding the loading indicator.
     */
    @Override
    public void onError(String error) {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
