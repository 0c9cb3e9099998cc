package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.RevenueDetailBean;
import com.galrovio.canboss.model.bean.RevenueDiscountDetailBean;
import com.galrovio.canboss.model.bean.RevenueDiscountRootBean;
import com.galrovio.canboss.model.bean.RevenueDiscountTypeDetaileBean;
import com.galrovio.canboss.model.bean.RevenueMemberRechargeBean;
import com.galrovio.canboss.model.bean.RevenueOldDataBean;
import com.galrovio.canboss.model.bean.RevenueSellRankBean;
import com.galrovio.canboss.model.bean.RevenueTurnoverBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * RevenueService
 */
public interface RevenueService {

    /**
     * 营业额
     *
     * @param date    日期
     * @param group   聚合srot
     * @param storeId 门店ID，aggregate为store时不能为0
     * @param areaId  区域ID，aggregate为area时不能为0
     * @return 返回
     */
    @POST("report/api/boss/revenue/index")
    Observable<RevenueDetailBean> getRevenueDetail(@Query("date") String date,
                                                   @Query("group") String group,
                                                   @Query("storeId") String storeId,
                                                   @Query("areaId") String areaId);


    /**
     * 营业额->优惠详情
     *
     * @param date    日期
     * @param group   聚合srot
     * @param storeId 门店ID，aggregate为store时不能为0
     * @param areaId  区域ID，aggregate为area时不能为0
     * @return 返回
     */
    @POST("report/api/boss/revenue/discount_new")
    Observable<RevenueDiscountRootBean> getRevenueDiscountDetail(@Query("date") String date,
                                                                 @Query("group") String group,
                                                                 @Query("storeId") String storeId,
                                                                 @Query("areaId") String areaId);

    /**
     * 营业额->详情>优惠详情->点击三个优惠类型之一
     *
     * @param date             日期
     * @param group            聚合srot
     * @param storeId          门店ID，aggregate为store时不能为0
     * @param areaId           区域ID，aggregate为area时不能为0
     * @param discountMethodId 优惠类型ID
     * @param page             当前页
     * @param pageSize         每页数量
     * @return 返回
     */
    @GET("report/api/boss/revenue/discount/type")
    Observable<RevenueDiscountTypeDetaileBean> getRevenueDiscountDetaileData(@Query("date") String date,
                                                                             @Query("group") String group,
                                                                             @Query("storeId") String storeId,
                                                                             @Query("areaId") String areaId,
                                                                             @Query("discountMethodId") int discountMethodId,
                                                                             @Query("page") int page,
                                                                             @Query("pageSize") int pageSize);

    /**
     * 营业额获取指定的优惠详情
     *
     * @param mealId 订单ID
     */
    @GET("report/api/boss/revenue/discount/detail/{mealId}")
    Observable<RevenueDiscountDetailBean> getRevenueDiscountTypeDetailData(@Path("mealId") long mealId);

    /**
     * 营业额->会员充值
     *
     * @param date    日期
     * @param group   聚合srot
     * @param storeId 门店ID，aggregate为store时不能为0
     * @param areaId  区域ID，aggregate为area时不能为0
     * @return 返回
     */
    @GET("report/api/boss/revenue/recharge")
    Observable<RevenueMemberRechargeBean> getRevenueMemberRechargeData(@Query("date") String date,
                                                                       @Query("group") String group,
                                                                       @Query("storeId") String storeId,
                                                                       @Query("areaId") String areaId);

    /**
     * 营业额->新老客户
     *
     * @param date    日期
     * @param group   聚合srot
     * @param storeId 门店ID，aggregate为store时不能为0
     * @param areaId  区域ID，aggregate为area时不能为0
     * @return 返回
     */
    @POST("report/api/boss/revenue/old")
    Observable<RevenueOldDataBean> getRevenueOldData(@Query("date") String date,
                                                     @Query("group") String group,
                                                     @Query("storeId") String storeId,
                                                     @Query("areaId") String areaId);


    /**
     * 商品销量详情
     *
     * @return 返回
     */
    @POST("report/api/boss/revenue/sales")
    Observable<List<RevenueSellRankBean>> getRevenueSellRankDetail(@Query("date") String date,
                                                                   @Query("group") String group,
                                                                   @Query("storeId") String storeId,
                                                                   @Query("areaId") String areaId,
                                                                   //类型ID ，从class=0开始 (如果类型是售卖所有类型 则传0)
                                                                   @Query("classId") String classId);

    /**
     * ( 经营简报汇总详情 | 营业额周转详情 )
     *
     * @return 返回
     */
    @GET("report/api/boss/revenue/turnover")
    Observable<RevenueTurnoverBean> getRevenueTurnoverData(@Query("date") String date,
                                                           @Query("group") String group,
                                                           @Query("storeId") String storeId,
                                                           @Query("areaId") String areaId);
}
