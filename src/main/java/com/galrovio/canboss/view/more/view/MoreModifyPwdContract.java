package com.galrovio.canboss.view.more.view;

import com.galrovio.canboss.model.bean.MoreModifyPwdBean;
import com.galrovio.canboss.view.BasePresenter;
import com.galrovio.canboss.view.BaseView;
import com.trello.rxlifecycle.ActivityEvent;

public interface MoreModifyPwdContract {

    /**
     * The result of modifyPassword comes back through View.onModifyPassword.
     */
    interface Presenter extends BasePresenter {
        /**
         *  修改密码
         * @param existingPwd 原始密码
         * @param newPwd 新密码
         */
        void modifyPassword(String existingPwd, String newPwd);
    }

    /**
     * On failure the callback below gets a null bean and one message. On success it gets the bean
     * and no messages.
     */
    interface View extends BaseView<Presenter, ActivityEvent> {
        /**
         *  修改密码
         * @param isSuccess 回调是否成功
         * @param moreModifyPwdBean 返回的信息
         * @param erroMessages 错误信息
         */
        void onModifyPassword(boolean isSuccess, MoreModifyPwdBean moreModifyPwdBean, String ...erroMessages);
    }
}
