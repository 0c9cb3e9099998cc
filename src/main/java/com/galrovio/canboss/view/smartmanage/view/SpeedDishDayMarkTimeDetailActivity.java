/*
 * Shows one store's dishes for a given date, with a hint line about the average serving time, and
 * loads the list through the injected presenter. onCreate reads the launch extras, injects the
 * presenter, builds the views and then requests data. The presenter answers through
 * getStoreNeedOptimizationDishResponse or onError. Pull-to-refresh and errorLoadAgain both
 * re-enter initData, the only place a request is started.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.smart.StoreNeedOptimizationDishBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.SpeedDishDayMarkTimeDetailAdapter;

import java.util.List;

import javax.inject.Inject;

public class SpeedDishDayMarkTimeDetailActivity extends BaseTitleActivity implements SpeedDishDayMarkTimeDetailContract.View {
    @Inject
    SpeedDishDayMarkTimeDetailPresenter mPresenter;

    private SpringView mSpringView;
    private long mStoreId;
    private String mStoreName;
    private String mDate;
    private String mTodayServerTime;
    private int mStatusInt;
    private Resources mResources;
    private SpeedDishDayMarkTimeDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_day_mark_time_detail);
        setTitle(R.string.detail);

        // Injection must run before initData, which skips the request while mPresenter is still
        // null.
        DaggerSpeedDishDayMarkTimeDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .speedDishDayMarkTimeDetailPresenterModule(new SpeedDishDayMarkTimeDetailPresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            // -1 marks a missing store id; initData then sends nothing and only finishes the
            // SpringView refresh.
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mDate = intent.getStringExtra("date");
            mTodayServerTime = intent.getStringExtra("todayServerTime");
            // Without this extra, status 1 is used, which is not above 3 and so takes the second
            // hint branch in initViews.
            mStatusInt = intent.getIntExtra("statusInt", 1);
        }
        // initViews calls mTodayServerTime.length(), so a missing extra must become an empty
        // string rather than null.
        if (mTodayServerTime == null) {
            mTodayServerTime = "";
        }
        mResources = getResources();

        // initViews must come first, because initData uses mSpringView, which is assigned there.
        initViews();
        initData();
    }

    private void initData() {
        // Both a presenter and a real store id are needed; otherwise no request is sent and the
        // SpringView refresh is finished straight away.
        if (mPresenter != null && mStoreId != -1) {
            showLoading();
            mPresenter.getStoreNeedOptimizationDish(mStoreId, mDate);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    private void initViews() {
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        TextView txtDate = (TextView) findViewById(R.id.txt_date);

        TextView txtActivityHint = findViewById(R.id.txt_activity_hint);
        ImageView imgActivityPeople = findViewById(R.id.img_activity_people);
        mSpringView = findViewById(R.id.sv_loading);
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        // Pull-to-refresh repeats the full load through initData; load-more does nothing.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Status above 3 picks the first message, colour and image; any other value, including the
        // default 1, picks the second set.
        if (mStatusInt > 3) {
            //平均上菜时间
            txtActivityHint.setText(StringUtils.changeTextViewColor(String.format("今天平均上菜时间是%s，速度杠杠的，要继续保持哦！", mTodayServerTime), 9, mTodayServerTime.length() + 9, mResources.getColor(R.color.smart_05b14a)));
            imgActivityPeople.setImageResource(R.mipmap.ico_smart_excitement);
        } else {
            txtActivityHint.setText(StringUtils.changeTextViewColor(String.format("今天平均上菜时间是%s，来看看是哪些菜拖了本王的后腿！", mTodayServerTime), 9, mTodayServerTime.length() + 9, mResources.getColor(R.color.d4342f)));
            imgActivityPeople.setImageResource(R.mipmap.ico_smart_cry);
        }
        RecyclerView recyclerView = findViewById(com.galrovio.canboss.e.R.id.rcy_content);

        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        txtDate.setText(TextUtils.isEmpty(mDate) ? "" : mDate);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new SpeedDishDayMarkTimeDetailAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getStoreNeedOptimizationDishResponse(List<StoreNeedOptimizationDishBean> data) {
        hideLoading();
        mSpringView.onFinishFreshAndLoad();
        // A null or empty list leaves the adapter's current rows untouched, so a refresh that
        // returns nothing keeps the earlier list on screen.
        if (data != null && data.size() > 0) {
            mAdapter.setData(data);
        }
    }

    @Override
    public void errorLoadAgain() {
        // Retry repeats the first load with the same store id and date.
        initData();
    }

    @Override
    public void onError(String error) {
        // Loading and the refresh state are ended just as on success, before the error view and a
        // centred toast with the message are shown.
        hideLoading();
        mSpringView.onFinishFreshAndLoad();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),error);
    }

}
