package com.galrovio.canboss.view;

import android.support.annotation.IdRes;
import android.view.View;

import com.galrovio.canboss.widget.CommonErrorAlert;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Base of the app's fragments: view lookup, the host screen's loading view, and whether the
 * fragment is currently shown to the user (isVisible, kept from setUserVisibleHint in a ViewPager
 * and from onHiddenChanged when tabs show and hide fragments).
 */
public class BaseFragment extends RxFragment {

    /**
     * True while the fragment is the page the user sees.
     */
    protected boolean isVisible = true;

    protected final <T extends View> T $(View container, @IdRes int id) {
        return container.findViewById(id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
    }

    /**
     * Shows the host screen's loading view.
     */
    public void showFraLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideFraLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    /**
     * Tells the user the count is incomplete (a single OK button).
     */
    public void showInventoryNoCompleteDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        CommonErrorAlert alert = new CommonErrorAlert(getActivity(), message);
        alert.hideCancelBtn();
        alert.show();
    }
}
