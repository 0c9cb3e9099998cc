/*
 * Shows a two-page review screen, pairing a sliding tab bar with a ViewPager that hosts a
 * pending-review list fragment and a purchase order fragment. onCreate finds the views, registers
 * a broadcast receiver that closes the screen, then builds the pages. Tab taps and page swipes are
 * each forwarded to the other control, so both stay on the same index. A toolbar button leading to
 * the dish list appears only when the shared permission set contains 1, and the receiver stays
 * registered from onCreate until onDestroy.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.purchase.view.fragment.PurchaseOrderFragment;
import com.galrovio.canboss.view.purchase.view.fragment.PurchasePendingReviewLisFragment;

import java.util.ArrayList;

public class PurchasePendingReviewActivity extends BaseTitleActivity {

    SlidingTabLayout mCommonTabLayout;
    ViewPager mPendingReviewViewPager;
    /**
     * Titles are indexed in step with mPendingReviewFragments: index 0 labels the review list and
     * index 1 the order fragment, so adding a page means adding a title here too.
     */
    String[] reviewTitle = new String[]{
            "待审核",
            "采购单"
    };

    PendingReviewPagerAdapter reviewPagerAdapter;
    PurchasePendingReviewLisFragment reviewLisFragment;
    PurchaseOrderFragment orderFragment;
    private ViewGroup parent;
    /**
     * The adapter keeps this same list by reference, so clearing or adding here changes what the
     * pager reports.
     */
    private ArrayList<Fragment> mPendingReviewFragments = new ArrayList<>();
    private BroadcastReceiver mFinishThisIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_pending_review);
        setTitle("审核");
        MLog.INSTANCE.init();
        mCommonTabLayout = (SlidingTabLayout) $(R.id.conlyt_purchase);
        mPendingReviewViewPager = (ViewPager) $(R.id.vp_purchase_view);
        mFinishThisIntent = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        // Any broadcast with this action closes this activity; the matching unregister happens in
        // onDestroy.
        registerReceiver(mFinishThisIntent, new IntentFilter("ACTION_FINISH_THIS_ACTIVITY"));
        initCommonTabLayoutView();
    }

    private void initCommonTabLayoutView() {
        // With no permission set at all, the button is skipped rather than throwing.
        if (PermissionsHolder.piAuthority != null && PermissionsHolder.piAuthority.contains(1)) {
            setRightBtn1(R.layout.view_purchase_icon, (view) -> {
                Intent intent = new Intent(this, PurchaseDishLisActivity.class);
                startActivity(intent);
            });
        }

        // Clearing first keeps the list at exactly two pages if this method runs again.
        mPendingReviewFragments.clear();
        mPendingReviewFragments.add(reviewLisFragment = PurchasePendingReviewLisFragment.newInstance());
        mPendingReviewFragments.add(orderFragment = PurchaseOrderFragment.newInstance());
        mPendingReviewViewPager.setAdapter(reviewPagerAdapter = new PendingReviewPagerAdapter(getSupportFragmentManager(), mPendingReviewFragments));
        // Tab labels come from reviewTitle here, because the adapter's getPageTitle returns empty
        // strings.
        mCommonTabLayout.setViewPager(mPendingReviewViewPager , reviewTitle);
        initTabLayout();
    }


    private void initTabLayout() {
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the sliding animation.
                mPendingReviewViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPendingReviewViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab indicator, mirroring onTabSelect, so the two controls
                // agree whichever one the user touches.
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPendingReviewViewPager.setCurrentItem(0);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances registerReceiver in onCreate; without it the receiver would
        // outlive this activity.
        if (mFinishThisIntent != null) {
            unregisterReceiver(mFinishThisIntent);
        }
    }

    private class PendingReviewPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments;

        private PendingReviewPagerAdapter(final FragmentManager fm, final ArrayList<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public int getCount() {
            // Count and items come straight from the shared list, so a position is a list index: 0
            // is the review list and 1 the order fragment.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

}
