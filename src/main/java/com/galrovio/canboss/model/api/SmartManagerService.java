package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.ModifyNotifyRecordSummary;
import com.galrovio.canboss.model.bean.smart.ModifySummary;
import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitDishAdjustPriceNoticeBean;
import com.galrovio.canboss.model.bean.smart.ProfitDishMaterialAdjustBean;
import com.galrovio.canboss.model.bean.smart.ProfitDishPriceAdjustBean;
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateDishLowestBean;
import com.galrovio.canboss.model.bean.smart.ProfitGrossRateTrendBean;
import com.galrovio.canboss.model.bean.smart.ProfitIncomeDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2DayGrossRateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2IndexBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OneKeyRequestBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OneKeyTemporarySaveBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OptimizeDayGrossRateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3ActivationDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3DetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3PurchaseStockRateBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv3StoreMaterialLossBean;
import com.galrovio.canboss.model.bean.smart.ProfitNoticeBean;
import com.galrovio.canboss.model.bean.smart.ProfitOrderRateDishLowestBean;
import com.galrovio.canboss.model.bean.smart.ProfitStageBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreActivateMinMaxDateBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreDateGrossRateExceptionBean;
import com.galrovio.canboss.model.bean.smart.ProfitStoreGrossDetailBean;
import com.galrovio.canboss.model.bean.smart.SmartStoreProfitBean;
import com.galrovio.canboss.model.bean.smart.SmartStoreSpeedBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateExceptionDishBean;
import com.galrovio.canboss.model.bean.smart.SpeedActivateResponseBean;
import com.galrovio.canboss.model.bean.smart.SpeedTodayDishMarkTimeBean;
import com.galrovio.canboss.model.bean.smart.StoreDishMakeBean;
import com.galrovio.canboss.model.bean.smart.StoreDishMakeTimeTrendBean;
import com.galrovio.canboss.model.bean.smart.StoreNeedOptimizationDishBean;
import com.galrovio.canboss.model.bean.smart.StoreRangeDateDishMakeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * SmartManagerService
 */
public interface SmartManagerService {

    /**
     * 利润管理: 利润管理首页
     */
    @GET("bi/api/manager/intelligence/manage/home_page")
    Observable<SmartStoreProfitBean> getSmartStoreProfitData(@Query("storeId") long storeId);

    /**
     * 速度管理:速度管理首页
     */
    @GET("bi/api/manager/speedmanage/manage/store_activation_d")
    Observable<SmartStoreSpeedBean> getSmartStoreSpeedData(@Query("storeId") long storeId);

    /**
     * 利润管理: 获取指定日期的营收详情
     *
     * @param storeId 门店ID
     * @param date    日期
     */
    @GET("bi/api/manager/intelligence/manage/income_detail")
    Observable<ProfitIncomeDetailBean> getIncomeDetail(@Query("storeId") long storeId, @Query("date") String date);

    /**
     * 利润管理: 获取门店当前所处阶段
     *
     * @param storeId 门店ID
     */
    @GET("bi/api/manager/profit/manage/currentgrade")
    Observable<ProfitStageBean> getStoreProfitStage(@Query("storeId") long storeId);


    /**
     * 利润管理: 获取可选月份列表
     */
    @GET("bi/api/manager/profit/manage/selectable/month")
    Observable<ProfitStoreActivateMinMaxDateBean> getStoreActivateMinAndMaxDate(@Query("storeId") long storeId);

    /**
     * 利润管理: 获取门店激活日期列表|获取可选月份列表
     */
    @GET("bi/api/manager/intelligence/manage/activation_date_list")
    Observable<List<ProfitStoreActivateDateBean>> getStoreActivateDate(@Query("storeId") long storeId);

    /**
     * 利润管理: 获取指定月份毛利率走势
     *
     * @param month "2017-08"格式
     */
    @GET("bi/api/manager/profit/manage/grossprofitrate/tendency/at/{month}")
    Observable<ProfitGrossRateTrendBean> getStoreHistoryGrossRateTrend(@Path("month") String month, @Query("storeId") long storeId);

    /**
     * 利润管理: 获取日毛利率异常时的详细信息
     *
     * @param date 日期
     */
    @GET("bi/api/manager/profit/manage/exceptional/grossprofitrate/list/at/{date}")
    Observable<ProfitStoreDateGrossRateExceptionBean> getStoreDateGrossRateExceptionDetail(@Path("date") String date, @Query("storeId") long storeId);

    /**
     * 忽略日毛利率异常提示
     *
     * @param dishId 菜品ID
     */
    @POST("bi/api/manager/profit/manage/ignore/exceptional/grossprofitrate/dish/{dishId}")
    Observable<CommonResult> ignoreDishExceptionHint(@Path("dishId") long dishId,
                                                     @Query("storeId") long storeId, @Query("userId") String userId);


    /**
     * 利润管理: 获取日毛利率对应的营收及日环比
     *
     * @param dateId 日期
     */
    @GET("bi/api/manager/profit/manage/grossprofitrate/detail/at/{dateId}")
    Observable<ProfitDayStoreGrossRateDetailBean> getDayStoreGrossRateDetail(@Path("dateId") int dateId, @Query("storeId") long storeId);

    /**
     * 利润管理: (点击智能经营内的菜品毛利率,查看页面取最低10个毛利率)
     *
     * @param storeId 门店ID
     * @param date    日期
     */
    @GET("bi/api/manager/three/profit/statistics/lowest_gross_profit_rate_dish")
    Observable<List<ProfitGrossRateDishLowestBean>> getProfitGrossRateDishLowestTop10(@Query("storeId") long storeId,
                                                                                      @Query("date") String date);

    /**
     * 利润管理: (点击智能经营内的菜品点击率查看页面取top10)
     *
     * @param storeId 门店ID
     * @param date    日期
     */
    @GET("bi/api/manager/three/profit/statistics/lowest_click_rate_dish")
    Observable<List<ProfitOrderRateDishLowestBean>> getProfitOrderRateDishLowestTop10(
            @Query("storeId") long storeId, @Query("date") String date);

    /**
     * 利润管理: 通天塔功能 (获取菜品调价动态提示/原料预采购提示/菜品原料调整列表)
     *
     * @param storeId        门店ID
     * @param optimizationId 优化ID
     */
    @GET("bi/api/manager/two/profit/manage/get_dish_modify_price_notice")
    Observable<ProfitDishAdjustPriceNoticeBean> getDishAdjustPriceNoticeDetail(@Query("storeId") long storeId,
                                                                               @Query("optimizationId") long optimizationId);

    /**
     * 利润管理: 通天塔功能 (获取指定优化ID下 门店菜品调整价格列表)
     *
     * @param storeId
     * @param optimizationId
     */
    @GET("bi/api/manager/two/profit/manage/get_store_dish_modifyprice_list")
    Observable<ProfitDishPriceAdjustBean> getStoreDishPriceAdjustList(@Query("storeId") long storeId,
                                                                      @Query("optimizationId") long optimizationId);

    /**
     * 利润管理: 通天塔功能 (获取指定优化ID 门店菜品原料调整列表)
     *
     * @param storeId
     * @param optimizationId
     */
    @GET("bi/api/manager/two/profit/manage/get_store_dish_feeding_list")
    Observable<List<ProfitDishMaterialAdjustBean>> getStoreDishMaterialAdjustList(@Query("storeId") long storeId,
                                                                                  @Query("optimizationId") long optimizationId);

    /**
     * 利润管理: 通天塔功能 (获取指定门店上个月的日毛利率以及目标日毛利率)
     *
     * @param storeId
     */
    @GET("bi/api/manager/two/profit/manage/get_store_day_gross_profit")
    Observable<ProfitLv2DayGrossRateBean> getStoreDayGrossRate(@Query("storeId") long storeId);

    /**
     * 利润管理: 查询2级优化指定门店上个月月毛利率，当前月毛利率目标
     *
     * @param storeId
     */
    @GET("bi/api/manager/two/profit/manage/get_store_month_gross_profit")
    Observable<ProfitLv2IndexBean> getStoreLastMonthGrossRateAndCurrentMonthGrossRateTarget(@Query("storeId") long storeId);


    /**
     * 利润管理: 利润管理一级页面(进入页面判断是否激活，二级页面，三级页面之间的切换)
     *
     * @param storeId
     */
    @GET("bi/api/manager/profitactivation/manage/store_activation_d")
    Observable<ProfitActivateBean> profitStoreIsActivate(@Query("storeId") long storeId);

    /**
     * 利润管理: 利润2级优化, 手动激活激活门店收益
     */
    @PUT("bi/api/manager/profitactivation/manage/onekey_activation")
    Observable<ProfitStoreGrossDetailBean> storeGrossDetailAndroidActivate(@Query("storeId") long storeId, @Query("userId") String userId);

    /**
     * 利润管理: 通天塔功能 查看2级优化ID对应的历史优化详情
     *
     * @param optimizationId
     */
    @GET("bi/api/manager/two/profit/optimised/record/store_optimised_record_detail")
    Observable<ProfitLv2HistoryRecordDetailBean> getHistoryRecordDetail(@Query("optimizationId") long optimizationId);

    /**
     * 利润管理: 通天塔功能 分页查看指定门店的历史优化记录列表
     *
     * @param storeId
     */
    @GET("bi/api/manager/two/profit/optimised/record/store_optimised_record_list")
    Observable<ProfitLv2HistoryRecordBean> getStoreHistoryRecord(@Query("storeId") long storeId, @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 利润管理: 通天塔功能 一键保存调整价格
     *
     * @param requestBean
     */
    @PUT("bi/api/manager/two/profit/manage/save/adjusteddishprice")
    Observable<CommonResult> oneKeySavePriceAdjust(@Body ProfitLv2OneKeyRequestBean requestBean,
                                                   @Query("storeId") long storeId, @Query("optimizationId") long optimizationId,
                                                   @Query("userId") String userId);

    /**
     * 利润管理: 通天塔功能 计算门店一键优化预计毛利率
     *
     * @param requestBean
     */
    @POST("bi/api/manager/two/profit/manage/calculate/estimated/grossprofitrate")
    Observable<ProfitLv2OneKeyTemporarySaveBean> oneKeyTemporarySave(@Body ProfitLv2OneKeyRequestBean requestBean,
                                                                     @Query("storeId") long storeId, @Query("optimizationId") long optimizationId);

    /**
     * 利润管理: (获取门店通知消息)
     *
     * @param storeId
     * @param optimizationId 优化ID
     */
    @GET("bi/api/manager/two/profit/manage/get_gross_profit_rate_optimization_notice")
    Observable<ProfitNoticeBean> getNoticeDetail(@Query("storeId") long storeId,
                                                 @Query("optimizationId") long optimizationId);

    /**
     * 利润管理: 通天塔功能 手动进行月度优化
     *
     * @param storeId
     * @param targetPercentString 月度目标毛利率字符串保留两位小数
     * @param userId              userId
     */
    @PUT("bi/api/manager/two/profit/manage/optimize/monthly/grossprofitrate")
    Observable<ProfitLv2OptimizeDayGrossRateBean> optimizeMonthGrossRate(
            @Query("storeId") long storeId, @Query("targetGrossProfitRate") String targetPercentString,
            @Query("userId") long userId);

    /**
     * 利润管理: 通天塔功能 门店日毛利率优化调整
     *
     * @param storeId
     * @param date                日期 格式 yyyy-MM-dd
     * @param targetPercentString 日毛利率保留两位小数
     * @param userId              userId
     */
    @PUT("bi/api/manager/two/profit/manage/optimize/daily/grossprofitrate")
    Observable<ProfitLv2OptimizeDayGrossRateBean> optimizeDayGrossRate(@Query("storeId") long storeId,
                                                                       @Query("date") String date,
                                                                       @Query("targetGrossProfitRate") String targetPercentString,
                                                                       @Query("userId") long userId);

    /**
     * 利润管理: 3级 获取当前日毛利率和当前月毛利率
     *
     * @param storeId
     */
    @GET("bi/api/manager/three/profit/statistics/store_three_home_statistic")
    Observable<ProfitLv3DetailBean> getProfitLv3Detail(@Query("storeId") long storeId);


    /**
     * 利润管理: (3级 获取激活日期和差异日期)
     *
     * @param storeId
     */
    @GET("bi/api/manager/three/profit/statistics/store_three_activation_date")
    Observable<ProfitLv3ActivationDateBean> getProfitLv3ActivationDate(@Query("storeId") long storeId);

    /**
     * 利润通知: (3级查询指定门店指定时间段内的原料损耗情况(毛利率执行单))
     *
     * @param storeId
     * @param date    yyyy-MM-dd 根据这个日期查询当前月
     */
    @GET("bi/api/manager/three/profit/manage/get_store_material_profit_lost")
    Observable<ProfitLv3StoreMaterialLossBean> getStoreMaterialLossDetail(@Query("storeId") long storeId,
                                                                          @Query("date") String date);

    /**
     * 利润管理: (3级 获取采购原料占比菜品销售占比top10)
     *
     * @param storeId
     */
    @GET("bi/api/manager/three/profit/statistics/purchase_stock_sale_proportion_detail")
    Observable<List<ProfitLv3PurchaseStockRateBean>> getStorePurchaseStockDetail(@Query("storeId") long storeId,
                                                                                 @Query("type") int type);


    /*---------------------------------------------------~速度管理~---------------------------------------------------*/
    /**
     * 速度管理: 获取门店未优化菜品列表(获取1个月内上菜时间低于理想上菜时间的前10道菜品)
     *
     * @param storeId 门店ID
     * @param date    日期
     */
    @GET("bi/api/manager/speedmanage/manage/optimization_dish")
    Observable<ArrayList<StoreNeedOptimizationDishBean>> getStoreNeedOptimizationDish(@Query("storeId") long storeId,
                                                                                      @Query("date") String date);

    /**
     * (速度管理: 获取指定天的菜品所有的上菜时间)获取今日上菜列表
     *
     * @param storeId
     * @param date    日期 yyyy-MM-dd
     */
    @GET("bi/api/manager/speedmanage/manage/dish_make_detail")
    Observable<List<StoreDishMakeBean>> getStoreDishMakeTime(@Query("storeId") long storeId, @Query("date") String date);

    /**
     * 速度管理: (获取指定菜品多个上菜时间点标记值)
     *
     * @param storeId 门店ID
     * @param dishId  菜品ID
     * @param date    统计时间范围(timeSlot)
     */
    @GET("bi/api/manager/speedmanage/manage/makedish_date_detail")
    Observable<StoreDishMakeTimeTrendBean> getStoreDishMakeTimeTrend(@Query("storeId") long storeId,
                                                                     @Query("dishId") long dishId,
                                                                     @Query("timeSlot") String date);

    /**
     * 速度管理: 获取昨天后厨上菜速度标记时间详情
     *
     * @param storeId
     * @param date    yyyy-MM-dd
     */
    @GET("bi/api/manager/speedmanage/manage/serving_speed")
    Observable<SpeedTodayDishMarkTimeBean> getTodayDishMarkTimeDetail(@Query("storeId") long storeId, @Query("date") String date);

    /**
     * 速度管理: 指定时间范围内获取菜品平均上菜时间(全部菜品, 不是之前的非标top10)
     * x轴范围 + 统计时间范围
     *
     * @param storeId  门店ID
     * @param date     yyyy-MM-dd
     * @param timeSlot 统计时间范围 1:近3个月 2:近3周 3:近3日
     */
    @GET("bi/api/manager/speedmanage/manage/average_serving")
    Observable<List<StoreRangeDateDishMakeBean>> getStoreRangeDateDishMakeTime(@Query("storeId") long storeId, @Query("date") String date,
                                                                               @Query("timeSlot") String timeSlot);

    /**
     * 速度管理: 标签-考核指标: 获取指定门店的非标菜品
     *
     * @param storeId 门店ID
     */
    @PUT("bi/api/manager/speedmanage/manage/no_standar_dish")
    Observable<List<SpeedActivateExceptionDishBean>> speedActivateExceptionDish(@Query("storeId") long storeId);

    /**
     * @param modify 数据bean
     * @return 返回响应
     */
    @PUT("bi/api/manager/speedmanage/manage/idealserving_noactivation_save")
    Observable<SpeedActivateResponseBean> putActivateDataSave(@Body SmartStoreSpeedBean modify,
                                                              @Query("storeId") long storeId, @Query("userId") String userId);

    /**
     * 速度管理: 上菜时间和激活时间二级页面修改保存
     *
     * @param modify  修改后的数据
     * @param storeId 门店ID
     * @param userId
     * @param typeId  1:锁定激活数据   0:修改保存非激活;锁定激活后保存;
     */
    @POST("bi/api/manager/speedmanage/manage/idealserving_activation_save")
    Observable<CommonResult> speedSaveTimeOrActivate(@Body SmartStoreSpeedBean modify, @Query("storeId") long storeId,
                                                     @Query("userId") String userId, @Query("typeId") long typeId);


    /*----------------------------------------------------~单据编辑管理-----------------------------------------------*/

    /**
     * 修改请求
     *
     * @return 返回数据
     */
    @GET("pi/api/eapp/message/documents_modify_logs_byType/{id}")
    Observable<List<ModifySummary>> findModifySummary(@Path("id") long id);


    /**
     * 修改请求
     *
     * @return 返回数据
     */
    @GET("pi/api/eapp/message/documents_modify_detail/{id}")
    Observable<ModifyNotifyRecordSummary> findModifyNotificationDetail(@Path("id") long id, @Query("typeId") int pageType);


}
