/*
 * Receiving management screen: it injects a ReceivingPresenter, asks it for the user's
 * departments, and fills a department picker in the title bar from the answer. Two tabs drive a
 * ViewPager through ReceivingViewPagerAdapter, and the tab bar and pager are kept in step in both
 * directions. The chosen department ID is kept in departmentId, copied into PermissionsHolder's
 * static fields, and pushed to the adapter for the current page whenever the department or the tab
 * changes. If the request fails or returns no departments, the tabs and pager are hidden and an
 * error view is shown.
 */
package com.galrovio.canboss.view.receiving;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingDepartmentsBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierPurchasesBean;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivingViewPagerAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收货管理页面
 */

public class ReceivingManagentActivity extends BaseTitleActivity implements ReceivingContract.ReceivingView {
    private ViewPager mReceivingPager;
    ErrorInfoView mErrorInfoView;
    private CommonTabLayout mReceivingTablayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles are paired by index with the two icon arrays below, so all three arrays must keep
     * the same length.
     */
    private String[] mTitles = {"待收货", "已收货"};
    private ReceivingViewPagerAdapter mReceivingViewPagerAdapter;
    private View mDivide;
    //当前部门ID
    private long departmentId;
    //未选中tab图标
    private int[] mReceivingIconUnselectIds = {
            R.mipmap.icon_public_receiving, R.mipmap.icon_public_received};
    //选中的tab图标
    private int[] mReceivingIconSelectIds = {
            R.mipmap.icon_public_receiving_active, R.mipmap.icon_public_received_active};
    @Inject
    ReceivingPresenter mReceivingPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving);
        // Injection must come before the department request below, because mReceivingPresenter is
        // null until inject() runs.
        DaggerReceivingComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingPresenterModule(new ReceivingPresenterModule(ReceivingManagentActivity.this))
                .build().inject(ReceivingManagentActivity.this);
        initViews();
        // The loading indicator shown here is hidden only in onReceivingDepartments, so the
        // presenter must always call back, on failure as well as success.
        showLoading();
        mReceivingPresenter.getReceivingDepartments();
    }

    private void initViews() {
        mReceivingPager = (ViewPager) $(R.id.receiving_managent_viewpager);
        mReceivingTablayout = (CommonTabLayout) $(R.id.receiving_managent_tabs);
        mDivide = $(R.id.receiving_managent_divide);
        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_receiving_managent);
        // Builds one TabEntity per title, taking the selected and unselected icons at the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mReceivingIconSelectIds[i], mReceivingIconUnselectIds[i]));
        }
        mReceivingViewPagerAdapter = new ReceivingViewPagerAdapter(getSupportFragmentManager(), mTitles);
        mReceivingPager.setAdapter(mReceivingViewPagerAdapter);
        //绑定tab
        mReceivingTablayout.setTabData(mTabEntities);
        //设置tab点击事件
        mReceivingTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the smooth-scroll animation.
                mReceivingPager.setCurrentItem(position, false);
                //adapter中设置新的部门id
                mReceivingViewPagerAdapter.setDepartment(departmentId, mReceivingPager.getCurrentItem());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //设置viewPage的切换事件（滑动切换过程中的tab下标更新）
        mReceivingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe only moves the tab indicator here; it does not call setDepartment
                // itself.
                mReceivingTablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 部门列表加载结果
     *
     * @param success                   是否成功
     * @param receivingDepartmentsBeans 部门列表
     * @param msg                       错误信息
     */
    @Override
    public void onReceivingDepartments(boolean success, List<ReceivingDepartmentsBean> receivingDepartmentsBeans, String msg) {
        // The loading indicator is hidden first, whatever the outcome, before the branch picks
        // which views to show.
        hideLoading();
        if (success) {
            //设置部门头部
            if (receivingDepartmentsBeans != null && receivingDepartmentsBeans.size() > 0) {
                List<TitleItem> titleItems = new ArrayList<>();
                int position = 0;
                boolean hasCheck = false;
                // Every department flagged as selected is checked, and position ends on the last
                // one; for flags false, true, true, items 1 and 2 are checked and position is 2.
                for (int i = 0; i < receivingDepartmentsBeans.size(); i++) {
                    titleItems.add(new TitleItem(receivingDepartmentsBeans.get(i).getDepartmentName(),
                            receivingDepartmentsBeans.get(i).getDepartmentId(),
                            receivingDepartmentsBeans.get(i).getTopDepartmentId(),
                            receivingDepartmentsBeans.get(i).getTopDepartmentType()));
                    if (receivingDepartmentsBeans.get(i).getIsSelected()) {
                        position = i;
                        titleItems.get(i).checked = true;
                        hasCheck = true;
                    }
                }
                // With no flagged department, position is still 0, so the first department becomes
                // the default.
                if (!hasCheck) {
                    titleItems.get(position).checked = true;
                }
                // Runs when the user picks a department in the title bar: it records the new ID,
                // refreshes the shared PermissionsHolder fields, and passes the ID to the page now
                // shown.
                setTitle(titleItems, position, new Action2<TitleItem, Integer>() {
                    @Override
                    public void call(TitleItem titleItem, Integer integer) {
                        departmentId = titleItem.id;
                        PermissionsHolder.departmentId = departmentId;
                        PermissionsHolder.departmentName = titleItem.title;
                        PermissionsHolder.topDepartmentId = titleItem.topDepartmentId;
                        PermissionsHolder.topDepartmentType = titleItem.topDepartmentType;
                        //fragment中设置新的部门id
                        mReceivingViewPagerAdapter.setDepartment(departmentId, mReceivingPager.getCurrentItem());
                    }
                });
                //默认选中部门
                departmentId = titleItems.get(position).id;
                PermissionsHolder.departmentId = departmentId;
                PermissionsHolder.departmentName = titleItems.get(position).title;
                PermissionsHolder.topDepartmentId = titleItems.get(position).topDepartmentId;
                PermissionsHolder.topDepartmentType = titleItems.get(position).topDepartmentType;
                // Tabs, divider and pager become visible and the error view is hidden only when at
                // least one department came back.
                mReceivingTablayout.setVisibility(View.VISIBLE);
                mDivide.setVisibility(View.VISIBLE);
                mReceivingPager.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
                //fragment中设置默认部门，部门ID
                mReceivingViewPagerAdapter.setDepartment(departmentId, mReceivingPager.getCurrentItem());
            } else {
                // An empty or null list clears the title and shows error style 1, with no retry
                // action attached.
                setTitle("");
                mReceivingTablayout.setVisibility(View.GONE);
                mDivide.setVisibility(View.GONE);
                mReceivingPager.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            // A failed request clears the title, shows error style 0 with a retry action, and
            // shows the message in a toast.
            setTitle("");
            mReceivingTablayout.setVisibility(View.GONE);
            mDivide.setVisibility(View.GONE);
            mReceivingPager.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            // Retrying runs the same sequence as onCreate: show loading, then request the
            // departments again.
            mErrorInfoView.setLoadAgain(v -> {
                loadAgain("");
            });
            // Prefixing with an empty string makes a null message show as the text "null" instead
            // of failing.
            Toast.makeText(ReceivingManagentActivity.this, "" + msg, Toast.LENGTH_LONG).show();
        }


    }

    /**
     * The time argument is not read; the method only restarts the department request.
     */
    private void loadAgain(String time) {
        showLoading();
        mReceivingPresenter.getReceivingDepartments();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, before the activity's own teardown runs.
        mReceivingPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onWaitReceiptSupplierPurchases(boolean success, List<WaitReceiptSupplierPurchasesBean> waitReceiptSupplierPurchasesBeans, String msg) {

    }

    @Override
    public void onReceiptPurchasesMergeRefresh(String msg) {

    }

    @Override
    public void onReceiptPurchasesMerge(boolean success, ReceiptMergeBean receiptMergeBean, String msg) {

    }

    /**
     * tab页的实体类
     */
    public class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

}
