/*
 * Pairs the More screen's view and presenter: the presenter's getMessageNumber reports back
 * through onGetMessageNumber, and the view's lifecycle type is FragmentEvent.
 */
package com.galrovio.canboss.view.more;

import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.FragmentEvent;

public interface MoreContract {
    // 更多里的展示
    interface MoreInnerView extends BaseView<MoreInnerPresenter, FragmentEvent> {
        /**
         * count is the unread message number; result false means the request failed.
         */
        void onGetMessageNumber(boolean result, int count, String msg);
    }

    interface MoreInnerPresenter extends BasePresenter {
        void getMessageNumber();
    }
}
