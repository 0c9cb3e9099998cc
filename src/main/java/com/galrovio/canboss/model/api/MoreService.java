/*
 * Declares the Retrofit endpoints for the more section: a store's account summary, paged income
 * details, feedback, password change, the message count and a client lookup by application code.
 * storeId is a String in the two account calls but a long in getMessageNumber.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.MoreFeedbackBean;
import com.galrovio.canboss.model.bean.MoreMealTimeAccountBean;
import com.galrovio.canboss.model.bean.MoreModifyPwdBean;
import com.galrovio.canboss.model.bean.MoreReceivablesDetailedBean;
import com.galrovio.canboss.model.bean.MoreSearchClientBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MoreService {

    /**
     * storeId is a String, so passing null omits it from the query entirely.
     */
    @GET("merchant/boss/account/index")
    Observable<MoreMealTimeAccountBean> getMealTimeAccountData(@Query("storeId") String storeId
    );

    /**
     * The Java parameter date is sent as startDate and, together with endDate, bounds the range.
     * payMethod, page and pageSize are ints and are therefore always present in the URL, since
     * primitives cannot be null.
     */
    @GET("merchant/boss/account/income")
    Observable<MoreReceivablesDetailedBean> getReceivablesDetailedData(@Query("storeId") String storeId,
                                                         @Query("startDate") String date,
                                                         @Query("endDate") String endDate,
                                                         @Query("payMethod") int payMethod,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize
    );

    /**
     * 意见反馈接口
     * @param text
     * @return
     */
    @POST("merchant/boss/user/feedback")
    Observable<MoreFeedbackBean> feedback(@Query("text") String text);

    /**
     * 修改密码接口
     * @param password    string 旧密码
     * @param newPassword string 新密码
     * @return
     */
    @POST("merchant/boss/user/modify_password")
    Observable<MoreModifyPwdBean> modifyPwd(@Query("password") String password,
                                            @Query("newPassword") String newPassword
    );

    /**
     * Same path and parameters as MainService.getMessageNumber, and it likewise decodes the
     * response into a bare Integer.
     */
    @GET("pi/api/eapp/message/get_message_number")
    Observable<Integer> getMessageNumber(@Query("storeId") long storeId,
                                         @Query("messageStatus") int messageStatus,
                                         @Query("messageType") int messageType);

    /**
     * 补充功能   更换所属餐厅
     */
    @GET("manager/clients/{applicationCode}")
    Observable<MoreSearchClientBean> searchClient(@Path("applicationCode")String applicationCode,
                                                  @Query("versions")String version);

}
