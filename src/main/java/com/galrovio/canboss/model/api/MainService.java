/*
 * Declares the Retrofit endpoints used at sign-in and on the main screen: login, captcha request,
 * password reset, the list of stores, and message counts, pages and status updates scoped to a
 * store. It also returns the ids of untreated count documents and the detail of one such document,
 * looked up by countId.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MainService {

    //登录请求
    @FormUrlEncoded
    @POST("merchant/boss/user/login")
    Observable<LoginBean> login(@Field("username") String username,
                                @Field("passwd") String password);

    //获取验证码
    @GET("merchant/boss/user/captcha")
        Observable<CommonResult> getVerificationCode(@Query("mobile") String phone);

    //忘记密码
    @GET("merchant/boss/user/forget_password")
    Observable<CommonResult>  forgetPwd(
            @Query("mobile") String mobile,
            @Query("captcha") String captcha,
            @Query("password") String password
    );

    /**
     * 获取门店列表
     * @return List
     */
    @POST("merchant/boss/user/store_list")
    Observable<List<StoreLisBean>> storeList();

    /**
     * 获取通知消息数目
     *
     * @param  messageStatus  0.全部(已读) 1.未读 2.已读
     * @param  messageType    0全部 1提醒消息 2待处理消息
     * @return Observable
     */
    @GET("pi/api/eapp/message/get_message_number")
    Observable<Integer> getMessageNumber(@Query("storeId") long storeId,
                                         @Query("messageStatus") int messageStatus,
                                         @Query("messageType") int messageType);

    /**
     * @param storeId     门店ID
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("pi/api/eapp/message/handle_list")
    Observable<MsgPageResponseBean> getMsgHandlerList(@Query("storeId") long storeId,
                                                      @Query("page") int pageNumber,
                                                      @Query("pageSize") int pageSize);

    /**
     * Takes the same storeId, page and pageSize as getMsgHandlerList but reads remind_list, so
     * reminder messages are paged separately from handle_list messages.
     */
    @GET("pi/api/eapp/message/remind_list")
    Observable<MsgPageResponseBean> getMsgRemindList(@Query("storeId") long storeId,
                                                     @Query("page") int pageNumber,
                                                     @Query("pageSize") int pageSize);

    /**
     * PUT方法  更新消息为已处理
     */
    @PUT("pi/api/eapp/message/update_status/dealed/{id}")
    Observable<CommonResult>putMsgAlreadyProcessed(@Path("id") long id);

    /**
     * PUT方法  更新消息为已读
     */
    @PUT("pi/api/eapp/message/update_status/{id}")
    Observable<CommonResult>updateMsgReadedState(@Path("id") long id);

    /**
     * 未处理盘点查询列表(根据部门等)
     *
     * @param storeId 门店ID
     */
    @GET("pi/api/eapp/inventory/supervision_documents")
    Observable<List<Long>> getInventoryHowManyOrders(@Query("storeId") long storeId);

    /**
     * countId fills the path segment and storeId the query; the path and signature match
     * InventoryService.getNoInventoryMonitorDetail.
     */
    @GET("pi/api/eapp/inventory/untreated_documents_detail/{countId}")
    Observable<InventoryMonitorNoDetailBean> getNoInventoryMonitorDetail(@Path("countId") long countId, @Query("storeId") long storeId);



}
