/*
 * Loads one store's speed-management state through the injected presenter and switches the screen
 * between a time entry form and today's serving summary. onCreate picks a store in initStore
 * before calling initData, because initData does nothing while mCurrentStoreId is -1. initData
 * asks for the speed settings and the profit activation state in parallel, and
 * speedStoreIsActivateResponse requests today's details only for an activated store. Saving the
 * form runs validation, then putActivateDataSave, and that response opens the success page or the
 * exception page. The store id, the shown store name and mTodayBean are shared with the click
 * handlers that open the follow-up pages; a store switch and the refresh broadcast both reload
 * through initData.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateResponseBean;
import com.galrovio.canboss.model.bean.smart.SpeedTodayDishMarkTimeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.SmartManagerSelectStoreAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 速度管理 entry of one store. A store without speed management enters its ideal / latest serving
 * time and reminder time and saves them; the save result leads to the success page or to the page
 * that checks abnormal dishes. An activated store shows today's serving speed with links to the
 * trend, the slow dishes and the time settings. Headquarters accounts can switch stores.
 */
public class SpeedActivateActivity extends BaseTitleActivity implements SpeedActivateContract.View {

    /**
     * Injected by the Dagger component in onCreate and null before that, which is why initData and
     * saveIdealServingTime check it before any request.
     */
    @Inject
    SpeedActivatePresenter mPresenter;

    /**
     * -1 means no store could be chosen, for example when the store list is empty; while it stays
     * -1, loading and saving both do nothing.
     */
    private long mCurrentStoreId = -1;
    /**
     * Index of the shown store in PermissionsHolder.piStoreList, handed to the store picker so it
     * can mark the current row.
     */
    private int mCurrentStorePosition;
    /**
     * Today's date as yyyy-MM-dd, fixed once at creation; it is shown in the header, sent with
     * today's detail request and passed to both detail pages.
     */
    private String mDate;

    private TextView mTxtStoreName;
    private LinearLayout mLlyNoActivateRoot;
    private LinearLayout mLlyActivateRoot;
    private LinearLayout mLlyProfitHint;
    private EditText mEdtIdealMinute;
    private EditText mEdtMaxMinute;
    private EditText mEdtTimeOutMinute;
    private RadioGroup mRgType;
    private ImageView mImgActivityPeople;
    private TextView mTxtActivityHint;
    private TextView mTxtTodayServingTime;
    private TextView mTxtIdealServingTime;
    private TextView mTxtHistoryServingTime;
    private TextView mTxtCompare;
    private TextView mTxtTodayDishCount;
    private TextView mTxtOptimizeDish;

    /** 当日上菜速度，跳转详情时传递 */
    private SpeedTodayDishMarkTimeBean mTodayBean;

    /**
     * Registered at the end of onCreate and unregistered in onDestroy, so the reload it triggers
     * only happens while the activity exists.
     */
    private BroadcastReceiver mRefreshDataReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_activate);
        // Injection has to happen before initData, otherwise mPresenter is still null and the
        // first load is silently skipped.
        DaggerSpeedActivateComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .speedActivatePresenterModule(new SpeedActivatePresenterModule(this))
                .build().inject(this);
        setTitle(R.string.speed_manager);
        // Set before initViews, which writes this date into the header.
        mDate = DateUtils.getNowDateFormat("yyyy-MM-dd");

        // initViews must run first because initStore writes the store name into mTxtStoreName;
        // initStore must run before initData so a store id is set.
        initViews();
        initStore();
        initData();

        // Saving times, activating or resetting on the following pages sends this broadcast; the
        // state of the store is then loaded again.
        mRefreshDataReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                initData();
            }
        };
        // Any sender of this action, whether it is the profit activation, the success page or the
        // time settings, makes this screen reload both activation states for the current store.
        registerReceiver(mRefreshDataReceiver, new IntentFilter("ACTION_PROFIT_ACTIVATE_CONFIRM"));
    }

    /**
     * Binds the views and the click streams; each stream is throttled to its first event per
     * second, so a quick double tap opens one page or sends one save.
     */
    private void initViews() {
        mTxtStoreName = $(R.id.txt_store_name);
        ((TextView) $(R.id.txt_date)).setText(mDate);
        mLlyNoActivateRoot = $(R.id.lly_no_activate_root);
        mLlyActivateRoot = $(R.id.lly_activate_root);
        mLlyProfitHint = $(R.id.lly_profit_hint);
        mEdtIdealMinute = $(R.id.edt_ideal_minute);
        mEdtMaxMinute = $(R.id.edt_max_minute);
        mEdtTimeOutMinute = $(R.id.edt_time_out_minute);
        mRgType = $(R.id.rg_type);
        mImgActivityPeople = $(R.id.img_activity_people);
        mTxtActivityHint = $(R.id.txt_activity_hint);
        mTxtTodayServingTime = $(R.id.txt_today_serving_time);
        mTxtIdealServingTime = $(R.id.txt_ideal_serving_time);
        mTxtHistoryServingTime = $(R.id.txt_history_serving_time);
        mTxtCompare = $(R.id.txt_compare);
        mTxtTodayDishCount = $(R.id.txt_today_dish_count);
        mTxtOptimizeDish = $(R.id.txt_optimize_dish);

        // The save button only reaches the presenter once saveIdealServingTime's checks pass.
        RxView.clicks($(R.id.txt_speed_activate))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> saveIdealServingTime());

        // 盈利管理未激活时去激活（盈利管理页只显示激活面板，激活后自行关闭）
        RxView.clicks(mLlyProfitHint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(SpeedActivateActivity.this, ProfitManagerFirstActivity.class);
                    intent.putExtra("jumpType", ProfitManagerFirstActivity.SPEED_ACTIVATE_ACTIVITY);
                    // The profit page gets the current store id and name, so it activates the same
                    // store that this screen shows.
                    intent.putExtra("storeId", mCurrentStoreId);
                    intent.putExtra("storeName", mTxtStoreName.getText().toString());
                    startActivity(intent);
                });

        //上菜速度详情
        RxView.clicks($(R.id.txt_look_detail))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(SpeedActivateActivity.this, SpeedServingTimeDetailActivity.class);
                    putTodayExtras(intent);
                    startActivity(intent);
                });

        //需要优化的菜品
        RxView.clicks(mTxtOptimizeDish)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(SpeedActivateActivity.this, SpeedDishDayMarkTimeDetailActivity.class);
                    putTodayExtras(intent);
                    startActivity(intent);
                });

        //设置上菜时间
        RxView.clicks($(R.id.txt_setting))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(SpeedActivateActivity.this, SpeedSettingTimeSaveActivity.class);
                    intent.putExtra("storeId", mCurrentStoreId);
                    intent.putExtra("storeName", mTxtStoreName.getText().toString());
                    startActivity(intent);
                });
    }

    /**
     * Store priority as on the profit screen: the store last picked in smart management, then the
     * main screen's store, then the first store of the list.
     */
    private void initStore() {
        // With no store list, mCurrentStoreId stays -1, nothing is loaded and the name keeps its
        // layout text.
        if (PermissionsHolder.piStoreList == null || PermissionsHolder.piStoreList.isEmpty()) {
            return;
        }
        // Only headquarters accounts get the drop-down arrow and a clickable store name; other
        // accounts stay on the store chosen below.
        if (PermissionsHolder.isHeadquarters()) {
            mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ico_smart_down_pull), null);
            RxView.clicks(mTxtStoreName)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> showSelectStorePop());
        }
        String smartStoreId = CanBossAppContext.getInstance().getSmartManageCurrentSelectStoreId();
        String mainStoreId = CanBossAppContext.getInstance().getMainCurrentSelectStoreId();
        // A remembered id that no longer matches any store of the list makes selectStore return
        // false, so the next source is tried.
        if (!TextUtils.isEmpty(smartStoreId) && selectStore(smartStoreId)) {
            return;
        }
        if (!TextUtils.isEmpty(mainStoreId) && selectStore(mainStoreId)) {
            return;
        }
        // The fallback is the list's first entry; if that entry is null, no store is selected and
        // the id stays -1.
        LoginBean.PiStoreListBean first = PermissionsHolder.piStoreList.get(0);
        if (first != null) {
            mCurrentStorePosition = 0;
            mCurrentStoreId = first.getStoreId();
            mTxtStoreName.setText(first.getStoreName());
        }
    }

    /**
     * Compares as text because the remembered ids are strings, so "12" matches a store whose id is
     * 12. The first match sets position, id and name and returns true.
     */
    private boolean selectStore(String storeId) {
        for (int i = 0; i < PermissionsHolder.piStoreList.size(); i++) {
            LoginBean.PiStoreListBean store = PermissionsHolder.piStoreList.get(i);
            if (store != null && storeId.equals(store.getStoreId() + "")) {
                mCurrentStorePosition = i;
                mCurrentStoreId = store.getStoreId();
                mTxtStoreName.setText(store.getStoreName());
                return true;
            }
        }
        return false;
    }

    /**
     * Picking a store here also remembers it as the smart-management store, so the next initStore
     * on this or a sibling screen starts with it, and then reloads the data for it.
     */
    private void showSelectStorePop() {
        PopupWindow popupWindow = new PopupWindow(SpeedActivateActivity.this);
        BubbleFrameLayout bubble = (BubbleFrameLayout) LayoutInflater.from(this)
                .inflate(R.layout.view_inventory_select_type_down, null);
        RecyclerView recyclerView = (RecyclerView) bubble.findViewById(R.id.rcy_inventory_select_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SmartManagerSelectStoreAdapter(this, mCurrentStorePosition, (position, store) -> {
            popupWindow.dismiss();
            mCurrentStorePosition = position;
            mCurrentStoreId = store.getStoreId();
            mTxtStoreName.setText(store.getStoreName());
            CanBossAppContext.getInstance().setSmartManageCurrentSelectStoreId(mCurrentStoreId + "");
            initData();
        }));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.dbdbdb).size(1).build());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(bubble);
        popupWindow.showAsDropDown(mTxtStoreName);
        // The arrow points up while the list is open; the dismiss listener puts the down arrow
        // back however the popup closes.
        mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_inventory_select_type_up), null);
        popupWindow.setOnDismissListener(() -> mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.mipmap.ico_smart_down_pull), null));
    }

    /**
     * The loading shown here is hidden by speedStoreIsActivateResponse for a null or inactive
     * store, or else by todayDishMarkTimeDetailResponse. The profit response leaves it alone.
     */
    private void initData() {
        if (mPresenter != null && mCurrentStoreId != -1) {
            showLoading();
            mPresenter.getSmartStoreSpeedData(mCurrentStoreId);
            mPresenter.profitStoreIsActivate(mCurrentStoreId);
        }
    }

    /**
     * Shared extras for the two detail pages. Without a today bean or with an empty value, the
     * pages get "--" as the time and 0 as the status.
     */
    private void putTodayExtras(Intent intent) {
        intent.putExtra("storeId", mCurrentStoreId);
        intent.putExtra("storeName", mTxtStoreName.getText().toString());
        intent.putExtra("date", mDate);
        String todayServing = mTodayBean == null ? null : mTodayBean.getTodayServingDate();
        intent.putExtra("todayServerTime", TextUtils.isEmpty(todayServing) ? "--" : todayServing);
        intent.putExtra("statusInt", statusOf(mTodayBean));
    }

    /**
     * A null bean, an empty status or a status that is not a number gives 0; " 4 " is trimmed and
     * gives 4.
     */
    private int statusOf(SpeedTodayDishMarkTimeBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getStatus())) {
            return 0;
        }
        try {
            return Integer.parseInt(bean.getStatus().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same checks as the time settings page: all filled, serving times at least 1, reminder not 0,
     * ideal <= latest, reminder <= ideal and latest.
     */
    private void saveIdealServingTime() {
        // Checks run in order and stop at the first failure, so only one toast appears. Ideal 10,
        // latest 15, reminder 5 passes; ideal 10, latest 8 stops at the latest check; ideal 10,
        // latest 15, reminder 12 stops at the last check.
        String idealMinute = mEdtIdealMinute.getText().toString().trim();
        String maxMinute = mEdtMaxMinute.getText().toString().trim();
        String timeOutMinute = mEdtTimeOutMinute.getText().toString().trim();
        if (TextUtils.isEmpty(idealMinute)) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入理想上菜时间");
            return;
        }
        if (Integer.parseInt(idealMinute) < 1) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "理想上菜时间不能为0");
            return;
        }
        if (TextUtils.isEmpty(maxMinute)) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入最晚上菜时间");
            return;
        }
        if (Integer.parseInt(maxMinute) < 1) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "最晚上菜时间不能为0");
            return;
        }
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
        // Without a store or a presenter the save is skipped with no message.
        if (mPresenter != null && mCurrentStoreId != -1) {
            showLoading();
            mPresenter.putActivateDataSave(currentTimeBean(), mCurrentStoreId);
        }
    }

    /**
     * Built from the current field text rather than from the loaded settings.
     * putActivateDataResponse also uses it to pass the entered times to the exception page.
     */
    private SmartStoreSpeedBean currentTimeBean() {
        SmartStoreSpeedBean bean = new SmartStoreSpeedBean();
        bean.setIdealServingDate(mEdtIdealMinute.getText().toString().trim());
        bean.setLatestServingDate(mEdtMaxMinute.getText().toString().trim());
        bean.setRemindDate(mEdtTimeOutMinute.getText().toString().trim());
        // 1: 按上菜速度排序, 0: 按下单顺序, as on the time settings page.
        bean.setServingOrder(mRgType.getCheckedRadioButtonId() == R.id.rb_dish_speed ? 1 : 0);
        return bean;
    }

    @Override
    public void speedStoreIsActivateResponse(SmartStoreSpeedBean bean) {
        // A null result shows the error view, whose retry calls errorLoadAgain and so initData.
        if (bean == null) {
            hideLoading();
            showErrorView(false);
            return;
        }
        hideErrorView();
        if (bean.isActivationd()) {
            mLlyNoActivateRoot.setVisibility(View.GONE);
            mLlyActivateRoot.setVisibility(View.VISIBLE);
            // Shown with the speed_minutes format, or "--" if empty;
            // todayDishMarkTimeDetailResponse overwrites it with its own value when that value is
            // not empty.
            mTxtIdealServingTime.setText(minutes(bean.getIdealServingDate()));
            // Loading stays up until today's serving data arrives.
            mPresenter.getTodayDishMarkTimeDetail(mCurrentStoreId, mDate);
        } else {
            hideLoading();
            mLlyActivateRoot.setVisibility(View.GONE);
            mLlyNoActivateRoot.setVisibility(View.VISIBLE);
            // For an inactive store the form is filled with the settings the server returned, so
            // the user edits them instead of starting from blank fields.
            mEdtIdealMinute.setText(StringUtils.isEmpty(bean.getIdealServingDate()));
            mEdtMaxMinute.setText(StringUtils.isEmpty(bean.getLatestServingDate()));
            mEdtTimeOutMinute.setText(StringUtils.isEmpty(bean.getRemindDate()));
            // Any serving order other than 1 selects the order-of-placing button.
            mRgType.check(bean.getServingOrder() == 1 ? R.id.rb_dish_speed : R.id.rb_dish_order);
        }
    }

    private String minutes(String value) {
        return TextUtils.isEmpty(value) ? "--" : getString(R.string.speed_minutes, value);
    }

    @Override
    public void profitStoreIsActivateResponse(ProfitActivateBean bean) {
        // The hint leads to profit activation and is shown only while profit management is off.
        mLlyProfitHint.setVisibility(bean != null && !bean.isActived() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void todayDishMarkTimeDetailResponse(SpeedTodayDishMarkTimeBean bean) {
        // Ends the loading started in initData. mTodayBean is replaced even with null, so the
        // detail pages then receive "--" and status 0, while the views keep their earlier values.
        hideLoading();
        mTodayBean = bean;
        if (bean == null) {
            return;
        }
        String today = bean.getTodayServingDate();
        mTxtTodayServingTime.setText(TextUtils.isEmpty(today) ? "--" : today);
        if (!TextUtils.isEmpty(bean.getIdealServingDate())) {
            mTxtIdealServingTime.setText(bean.getIdealServingDate());
        }
        // The history value and both dish counts go through isEmptyToGG so a missing value never
        // reaches the format string unfilled.
        mTxtHistoryServingTime.setText(StringUtils.isEmptyToGG(bean.getHistoryServingDate()));
        mTxtTodayDishCount.setText(getString(R.string.speed_average_dish_count,
                StringUtils.isEmptyToGG(bean.getTodayOrderAverageDishCount()),
                StringUtils.isEmptyToGG(bean.getHistoryOrderAverageDishCount())));

        // upAndDownType 1: slower than the compared period, -1: faster, other: no change.
        String compareDate = StringUtils.isEmptyToGG(bean.getCompareDate());
        int upAndDownType = bean.getUpAndDownType();
        if (upAndDownType == 1) {
            mTxtCompare.setText(getString(R.string.speed_compare_up, compareDate));
            mTxtCompare.setTextColor(getResources().getColor(R.color.d4342f));
        } else if (upAndDownType == -1) {
            mTxtCompare.setText(getString(R.string.speed_compare_down, compareDate));
            mTxtCompare.setTextColor(getResources().getColor(R.color.smart_05b14a));
        } else {
            mTxtCompare.setText(getString(R.string.speed_compare_same, compareDate));
            mTxtCompare.setTextColor(getResources().getColor(R.color.a77777));
        }

        // Three cases: empty or "--" means no data yet; a status above 3 gets the happy picture
        // and green text; anything else gets the wink and red text. The prefix before %s is 9
        // characters long, so positions 9 to 9 plus the time's length colour exactly the inserted
        // time; a 4-character time colours 9 to 13.
        if (TextUtils.isEmpty(today) || "--".equals(today)) {
            mTxtActivityHint.setText("Hi，boss！今天还没有数据哦。");
            mImgActivityPeople.setImageResource(R.mipmap.ico_smart_normal);
        } else if (statusOf(bean) > 3) {
            String text = String.format("今天平均上菜时间是%s，速度杠杠的，继续保持哦！", today);
            mTxtActivityHint.setText(StringUtils.changeTextViewColor(text, 9, 9 + today.length(), getResources().getColor(R.color.smart_05b14a)));
            mImgActivityPeople.setImageResource(R.mipmap.ico_smart_person_happy);
        } else {
            String text = String.format("今天平均上菜时间是%s，需要注意一下菜品制作时长哦！", today);
            mTxtActivityHint.setText(StringUtils.changeTextViewColor(text, 9, 9 + today.length(), getResources().getColor(R.color.d4342f)));
            mImgActivityPeople.setImageResource(R.mipmap.ico_smart_person_wink);
        }
        // The slow-dish link only appears when the server flags dishes to optimise.
        mTxtOptimizeDish.setVisibility(bean.isOptimizeDishd() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void putActivateDataResponse(SpeedActivateResponseBean bean) {
        // Hides the loading from the save; a null response leaves the form as it is and shows
        // nothing more.
        hideLoading();
        if (bean == null) {
            return;
        }
        // The response's ideal time is used when present, otherwise the value typed in the form.
        String idealTime = TextUtils.isEmpty(bean.getIdealServingDate())
                ? mEdtIdealMinute.getText().toString().trim() : bean.getIdealServingDate();
        Intent intent;
        // Only an achieved value of 1 counts as reached. In that case the data is also reloaded,
        // so this screen shows the activated summary when the user returns; any other value sends
        // the entered times to the exception page.
        if (bean.getAchieved() == 1) {
            // 达标: speed management is in effect.
            intent = new Intent(this, SpeedActivateSuccessActivity.class);
            initData();
        } else {
            // 未达标: check the abnormal dishes before activating, or reset the time.
            intent = new Intent(this, SpeedActivateExceptionActivity.class);
            intent.putExtra("timeBean", currentTimeBean());
        }
        intent.putExtra("storeId", mCurrentStoreId);
        intent.putExtra("storeName", mTxtStoreName.getText().toString());
        intent.putExtra("idealDishMakeTime", idealTime);
        startActivity(intent);
    }

    @Override
    public void onError(String message) {
        // Only ends the loading and shows the message; the views and the error view stay as they
        // were.
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }

    @Override
    public void errorLoadAgain() {
        // Retry from the error view repeats the full load for the current store.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        if (mRefreshDataReceiver != null) {
            unregisterReceiver(mRefreshDataReceiver);
        }
        super.onDestroy();
    }
}
