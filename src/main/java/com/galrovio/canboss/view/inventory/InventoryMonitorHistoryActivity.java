/*
 * Shows inventory-monitoring records for two statuses, each in its own fragment inside a ViewPager
 * with a two-way switch title. Status 1 feeds the waiting fragment and status 2 feeds the other
 * one. onCreate injects the presenter, then initViews builds both fragments, wires their paging
 * callbacks and requests the first page of each status. Every request goes through getData to the
 * presenter, which answers on the main thread with returnInventoryMonitorHistoryData or onError.
 * Both tabs share mPageStart and mStatusId, so the latest fragment callback or switchTo decides
 * the offset sent and the tab that shows an error.
 */
package com.galrovio.canboss.view.inventory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorWaitDisposeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryIndexViewPagerAdapter;
import com.galrovio.canboss.view.inventory.fragment.InventoryMonitorOKFragment;
import com.galrovio.canboss.view.inventory.fragment.InventoryMonitorWaitingFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class InventoryMonitorHistoryActivity extends BaseTitleActivity implements InventoryMonitorHistoryContract.View {

    @Inject
    InventoryMonitorHistoryPresenter mInventoryMonitorHistoryPresenter;

    private ViewPager mVpContent;

    /**
     * Set by the fragment callbacks and by switchTo. onError uses it to pick which tab shows the error.
     */
    private int mStatusId = 1;

    /**
     * Page size sent with every request; the fragments choose the start offset and report it
     * through their callbacks.
     */
    static final int PAGE_ITEM_COUNT = 20;

    /**
     * Start offset for the next request; when it is 0 the reply clears the target fragment before
     * its rows are added.
     */
    private int mPageStart = 0;


    private long mDepartmentId;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private InventoryMonitorWaitingFragment mMonitorWaitingFragment;

    private InventoryMonitorOKFragment mMonitorOKFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_monitor_history);
        // Injection must come before initViews, because initViews already calls getData; with a
        // null presenter getData would only hide the loading indicator.
        DaggerInventoryMonitorHistoryComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryMonitorHistoryPresenterModule(new InventoryMonitorHistoryPresenterModule(this))
                .build()
                .inject(this);
        initViews();
    }


    private void initViews() {
        initOrShowSwitchTitle("待监盘", "已监盘");
        mVpContent = $(R.id.vp_monitor_history);
        mFragments.clear();
        mMonitorWaitingFragment = InventoryMonitorWaitingFragment.getInstance();
        // The fragment reports the offset it wants, and the callback pins the status to this tab
        // before requesting; for example, a value of 20 asks for the second 20-row page of status
        // 1.
        mMonitorWaitingFragment.setGetDataCallBack(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mPageStart = integer;
                mStatusId = 1;
                getData(mStatusId);
            }
        });
        mFragments.add(mMonitorWaitingFragment);

        mMonitorOKFragment = InventoryMonitorOKFragment.getInstance();
        mMonitorOKFragment.setGetDataCallBack(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mPageStart = integer;
                mStatusId = 2;
                getData(mStatusId);
            }
        });
        mFragments.add(mMonitorOKFragment);

        mVpContent.setAdapter(new InventoryIndexViewPagerAdapter(getSupportFragmentManager(), mFragments));
        // Swiping only moves the title highlight and loads nothing, unlike switchTo.
        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both statuses are requested up front with mPageStart still 0, so each fragment starts
        // from its first page.
        showLoading();
        getData(1);
        getData(2);
    }

    /**
     * Position 0 maps to status 1 and position 1 to status 2; resetting the offset to 0 makes the
     * reply replace the list instead of appending to it.
     */
    @Override
    public void switchTo(int position) {
        mVpContent.setCurrentItem(position);
        mPageStart = 0;
        mStatusId = position + 1;
        showLoading();
        getData(mStatusId);
    }

    /**
     * The argument is a status id (1 or 2), not a pager index; the request also sends
     * mDepartmentId, the current mPageStart and PAGE_ITEM_COUNT.
     */
    private void getData(int position) {
        if (mInventoryMonitorHistoryPresenter != null) {
            mInventoryMonitorHistoryPresenter.getInventoryMonitorHistoryData(position, mDepartmentId, mPageStart, PAGE_ITEM_COUNT);
        } else {
            hideLoading();
        }
    }


    /**
     * type is the status id the presenter was asked for, so it selects the fragment; mPageStart is
     * read when the reply arrives, and a value of 0 clears that fragment first.
     */
    @Override
    public void returnInventoryMonitorHistoryData(InventoryMonitorWaitDisposeBean bean, int type) {
        hideLoading();
        if (type == 1) {
            if (mPageStart == 0) {
                mMonitorWaitingFragment.clearData();
            }
            mMonitorWaitingFragment.setData(bean);
        } else {
            if (mPageStart == 0) {
                mMonitorOKFragment.clearData();
            }
            mMonitorOKFragment.setData(bean);
        }
    }

    /**
     * The error callback carries no status, so the tab comes from mStatusId as last set; the
     * message is also shown as a centered toast.
     */
    @Override
    public void onError(int code, String error) {
        hideLoading();
        if (mStatusId == 1) {
            mMonitorWaitingFragment.showError(false);
        } else {
            mMonitorOKFragment.showError(false);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
