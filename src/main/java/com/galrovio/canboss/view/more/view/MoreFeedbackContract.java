/*
 * Pairs the feedback screen with its presenter: the view asks the presenter to send feedback text,
 * and the presenter answers with a success flag, the result bean and optional message text.
 */
package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.bean.MoreFeedbackBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * MoreFeedbackContract
 * <p/>
 * Function:意见反馈契约
 */

public interface MoreFeedbackContract {

    interface Presenter extends BasePresenter {
        void feedback(String content);
    }

    interface View extends BaseView<Presenter, ActivityEvent> {
        void onFeedback(boolean isSuccess, MoreFeedbackBean bean, String... message);
    }
}
