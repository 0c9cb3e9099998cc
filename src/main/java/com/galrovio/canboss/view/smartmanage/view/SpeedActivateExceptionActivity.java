/*
 * Shows a store's name and its current ideal make time. Tapping next asks the presenter to check
 * the store's exception dishes. If the result is activated, the screen broadcasts
 * ACTION_PROFIT_ACTIVATE_CONFIRM, shows a toast and closes; otherwise it forwards the store data
 * and the dish list to SpeedActivateLookExceptionDishActivity. A receiver registered in onCreate
 * and removed in onDestroy closes this screen whenever that broadcast arrives.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateExceptionDishBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpeedActivateExceptionActivity extends BaseTitleActivity implements SpeedActivateExceptionContract.View {

    /**
     * Stays -1 when the intent has no storeId, and the next button then sends no request.
     */
    private long               mStoreId;
    private String             mStoreName;
    private BroadcastReceiver  mRefreshDataReceiver;
    private SmartStoreSpeedBean mTimeBean;
    private String             mIdealDishMakeTime;
    @Inject SpeedActivateExceptionPresenter mPresenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_activate_exception);

        // Injection has to happen before any click handler can reach mPresenter. The component is
        // built for each activity from the app-wide graph and a module that carries this view.
        DaggerSpeedActivateExceptionComponent.builder().appComponent(CanBossAppContext.getAppComponent())
            .speedActivateExceptionPresenterModule(new SpeedActivateExceptionPresenterModule(this)).build().inject(this);

        setTitle(R.string.speed_manager);

        //接收激活确认广播，关闭页面
        mRefreshDataReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                finish();
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_PROFIT_ACTIVATE_CONFIRM");

        // Paired with unregisterReceiver in onDestroy; without that call the receiver would stay
        // registered after the activity ends.
        registerReceiver(mRefreshDataReceiver, intentFilter);

        Intent intent = getIntent();
        if (intent != null) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mIdealDishMakeTime = intent.getStringExtra("idealDishMakeTime");
            mTimeBean = intent.getParcelableExtra("timeBean");
        }

        TextView storeNameTextView = (TextView) findViewById(R.id.txt_store_name);
        TextView currentSetTextView = (TextView) findViewById(R.id.txt_current_set_time);
        TextView nowSetTextView = (TextView) findViewById(R.id.txt_reset_time_one);

        String name = "";
        if (!TextUtils.isEmpty(mStoreName)) {
            name = mStoreName;
        }
        storeNameTextView.setText(name);

        String time = "";
        if (!TextUtils.isEmpty(mIdealDishMakeTime)) {
            // Adds minute and second marks, so a make time of 12 is shown as 12'00".
            time = String.format("%s'00\"", mIdealDishMakeTime);
        }
        currentSetTextView.setText(time);

        TextView nextTextView = (TextView) findViewById(R.id.txt_next);
        // throttleFirst lets the first tap through and ignores further taps for one second, so a
        // double tap sends only one request. The request is silently skipped when mPresenter is
        // null or no store id arrived.
        RxView.clicks(nextTextView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mPresenter != null && mStoreId != -1) {
                showLoading();
                mPresenter.speedActivateExceptionDish(mStoreId);
            }
        });

        RxView.clicks(nowSetTextView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            finish();
        });
    }

    @Override public void speedActivateExceptionResponse(boolean activated, List<SpeedActivateExceptionDishBean> dataList) {
        // Loading is hidden first on both paths, so the spinner started by the next button never
        // stays up.
        hideLoading();
        if (activated) {
            Intent intent = new Intent("ACTION_PROFIT_ACTIVATE_CONFIRM");
            // This activity's own receiver also gets this broadcast and calls finish, as does any
            // other receiver registered for the same action.
            sendBroadcast(intent);
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "Hi,boss!速度管理已被激活");
            finish();
        } else {
            Intent intent = new Intent(this, SpeedActivateLookExceptionDishActivity.class);
            intent.putExtra("storeId", mStoreId);
            intent.putExtra("storeName", mStoreName);
            intent.putExtra("idealDishMakeTime", mIdealDishMakeTime);
            intent.putExtra("timeBean", mTimeBean);
            // The cast requires the list to be an ArrayList. On this path the presenter passes on
            // the service's list unchanged.
            intent.putParcelableArrayListExtra("dataList", (ArrayList<? extends Parcelable>) dataList);
            startActivity(intent);
        }
    }

    @Override public void onError(String error) {
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    @Override protected void onDestroy() {
        if (mRefreshDataReceiver != null) {
            unregisterReceiver(mRefreshDataReceiver);
        }
        super.onDestroy();
    }

}
