/*
 * Shows the store name, the ideal serving time and a counted list of the dishes passed in by the
 * launching Intent, and offers two buttons. onCreate injects the presenter and reads the Intent
 * extras, then initViews fills the header and list and wires the buttons. The reset button
 * broadcasts ACTION_PROFIT_ACTIVATE_CONFIRM and finishes at once. The confirm button sends the
 * time bean to the presenter, whose success callback does the same broadcast and finish, while
 * failures show a centred toast and leave the screen open.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateExceptionDishBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.SpeedDishMakeTimeExceptionAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @Desc: 提速方案启用 查看异常菜品
 */
public class SpeedActivateLookExceptionDishActivity extends BaseTitleActivity implements SpeedActivateLookExceptionDishContract.View {

    private SpeedDishMakeTimeExceptionAdapter mAdapter;
    private int mRed;
    /**
     * Holds -1 when the Intent has no "storeId" extra; the confirm handler treats -1 as no store
     * and sends nothing.
     */
    private long mStoreId;
    private String mStoreName;
    private String mIdealDishMakeTime;
    /**
     * Sent back unchanged to the service on confirm; while it is null the confirm button does
     * nothing.
     */
    private SmartStoreSpeedBean mTimeBean;
    private ArrayList<SpeedActivateExceptionDishBean> mDishBeans;
    @Inject
    SpeedActivateLookExceptionDishPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_activate_loog_exception_dish);
        setTitle(getString(R.string.speed_manager));
        // Injection must finish before initViews, because the confirm handler reads mPresenter.
        // The module hands this activity to the graph as the contract View the presenter reports
        // to.
        DaggerSpeedActivateLookExceptionDishComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .speedActivateLookExceptionDishPresenterModule(new SpeedActivateLookExceptionDishPresenterModule(this))
                .build().inject(this);

        Intent intent = getIntent();
        // With no Intent every field keeps its Java default, so mStoreId is 0 rather than -1, but
        // mTimeBean stays null and the confirm guard still blocks the request.
        if (intent != null) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mIdealDishMakeTime = intent.getStringExtra("idealDishMakeTime");
            mTimeBean = intent.getParcelableExtra("timeBean");
            mDishBeans = intent.getParcelableArrayListExtra("dataList");
        }

        mRed = getResources().getColor(R.color.d4342f);

        initViews();
    }

    private void initViews() {
        TextView resetTimeView = (TextView) findViewById(R.id.txt_reset_time);
        TextView storeNameView = (TextView) findViewById(R.id.txt_store_name);
        TextView currentTimeView = (TextView) findViewById(R.id.txt_current_time);
        TextView confirmActivateView = (TextView) findViewById(R.id.txt_confirm_activate);
        TextView dishNameAndCountView = (TextView) findViewById(R.id.txt_dish_name_and_count);
        RecyclerView recyclerView = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        storeNameView.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        // The value is shown as "--" when missing, so the text always has the same seven-character
        // prefix, six characters plus a space.
        String currentTimeString = String.format("理想上菜时间 %s 分钟", TextUtils.isEmpty(mIdealDishMakeTime) ? "--" : mIdealDishMakeTime);
        // Offset 7 skips that prefix and the end adds the value's length, 2 for "--", so the span
        // covers only the number: "15" gives 7 to 9 and is drawn red at 17sp.
        currentTimeView.setText(StringUtils.changeTextViewColorAndSize(currentTimeString, 7,
                (TextUtils.isEmpty(mIdealDishMakeTime) ? 2 : mIdealDishMakeTime.length()) + 7,
                mRed, DensityUtils.sp2px(this, 17)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new SpeedDishMakeTimeExceptionAdapter());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .colorResId(R.color.ededed)
                .size(1)
                .showLastDivider()
                .build());

        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // cannot broadcast or finish twice.
        RxView.clicks(resetTimeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            sendBroadcast(new Intent("ACTION_PROFIT_ACTIVATE_CONFIRM"));
            finish();
        });
        // Each check must pass before a request goes out. Otherwise the tap is silently ignored
        // and the screen stays open.
        RxView.clicks(confirmActivateView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (mPresenter != null && mStoreId != -1 && mTimeBean != null) {
                //状态改为2 --> 启用
                mPresenter.speedSaveTimeOrActivate(mTimeBean, mStoreId, 2);
            }
        });
        mAdapter.setData(mDishBeans);
        // A null list counts as 0. Three dishes give "菜品名称(3)", and the highlight from offset 4 to
        // the end colours "(3)" red.
        String titleString = String.format("菜品名称(%s)", mDishBeans == null ? 0 : mDishBeans.size());
        dishNameAndCountView.setText(StringUtils.changeTextViewColor(titleString, 4, titleString.length(), mRed));

    }

    //-------------------------------------------------View--------------------------------------------------//
    @Override
    public void speedSaveTimeOrActivateResponse(CommonResult commonResult) {
        //启用成功 关闭两个页面
        hideLoading();
        // Same broadcast and finish as the reset button, so any listener sees one signal whichever
        // path closed the screen.
        sendBroadcast(new Intent("ACTION_PROFIT_ACTIVATE_CONFIRM"));
        finish();
    }

    @Override
    public void onError(String error) {
        // The toast uses the application context, so it is not tied to this activity's window.
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
