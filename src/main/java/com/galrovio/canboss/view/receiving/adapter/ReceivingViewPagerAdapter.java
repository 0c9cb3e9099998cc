package com.galrovio.canboss.view.receiving.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.galrovio.canboss.view.receiving.fragment.ReceivingCompletedFragment;
import com.galrovio.canboss.view.receiving.fragment.WaitReceiptFragment;

/**
 * Pages of the receiving screen: page 0 lists receipts waiting to be received, page 1 the
 * received ones. Both pages load only once they know the department; setDepartment hands it to
 * them, and a page that is not attached yet gets it as soon as it is.
 */
public class ReceivingViewPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_WAIT_RECEIPT = 0;
    private static final int PAGE_RECEIVED = 1;

    private String[] mTitles;
    private Fragment[] mFragments;
    /**
     * Department last handed to each page; 0 means none yet.
     */
    private long[] mPageDepartments;
    private long mDepartmentId;

    public ReceivingViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
        mFragments = new Fragment[titles.length];
        mPageDepartments = new long[titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        if (position == PAGE_RECEIVED) {
            return new ReceivingCompletedFragment();
        }
        return new WaitReceiptFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A restored pager hands back its old fragments without calling getItem, so the reference
        // is kept here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Fragments added by this update are attached now and can take the department.
        if (mDepartmentId != 0) {
            for (int i = 0; i < mFragments.length; i++) {
                if (mPageDepartments[i] != mDepartmentId) {
                    applyDepartment(i);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * The page at currentItem always reloads with the department; the other pages only when the
     * department has changed for them.
     */
    public void setDepartment(long departmentId, int currentItem) {
        mDepartmentId = departmentId;
        if (currentItem >= 0 && currentItem < mFragments.length) {
            applyDepartment(currentItem);
        }
        for (int i = 0; i < mFragments.length; i++) {
            if (i != currentItem && mPageDepartments[i] != departmentId) {
                applyDepartment(i);
            }
        }
    }

    private void applyDepartment(int position) {
        Fragment fragment = mFragments[position];
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        mPageDepartments[position] = mDepartmentId;
        if (position == PAGE_WAIT_RECEIPT && fragment instanceof WaitReceiptFragment) {
            ((WaitReceiptFragment) fragment).setDepartment(mDepartmentId);
        } else if (fragment instanceof ReceivingCompletedFragment) {
            ((ReceivingCompletedFragment) fragment).setDepartment(mDepartmentId);
        }
    }
}
