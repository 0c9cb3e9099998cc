package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.CostBean;
import com.galrovio.canboss.model.bean.CostBossGrossMarginRateBean;
import com.galrovio.canboss.model.bean.CostBossReturnDishRateBean;
import com.galrovio.canboss.model.bean.CostGrossMarginRateBean;
import com.galrovio.canboss.model.bean.CostGrossMarginRateDetailBean;
import com.galrovio.canboss.model.bean.CostShopOwnerReturnDishRateBean;
import com.galrovio.canboss.model.bean.cost.CostIndexBean;
import com.galrovio.canboss.model.bean.cost.CostMoreStoreProfitLossBean;
import com.galrovio.canboss.model.bean.cost.CostMoreStorePurchaseRateBean;
import com.galrovio.canboss.model.bean.cost.CostStoreMaterialProfitLossBean;
import com.galrovio.canboss.model.bean.cost.CostStoreProfitLossBean;
import com.galrovio.canboss.model.bean.cost.CostStorePurchaseRateBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 成本
 */

public interface CostService {

    /**
     * 成本首页
     * @param date 日期
     * @param group 分组  day/week/month
     * @param storeIds 需要获取类型的时候输入 0 不需要就不输入
     * @param areaId 区域id
     */
    @POST("pi-report/api/report/manager/app/cost/boss")
    Observable<CostBossGrossMarginRateBean> getBossGrossMarginRateData(@Query("date") String date,
                                                                       @Query("group") String group,
                                                                       @Query("storeIds") String storeIds,
                                                                       @Query("areaId") String areaId
    );

    /**
     * 成本老板模式
     * 成本首页  毛利率成本
     *
     * @param date    string    是
     * @param group   string    是
     * @param storeId integer    不传则为成本首页数据
     * @param areaId  integer    否
     * @return
     */
    @POST("pi-report/api/report/manager/app/cost/index")
    Observable<CostBean> getCostIndexData(@Query("date") String date,
                                          @Query("group") String group,
                                          @Query("storeId") String storeId,
                                          @Query("areaId") String areaId
    );

    /**
     * 成本老板模式
     * 成本详情
     *
     * @param date    string    是
     * @param group   string    是
     * @param storeId integer    是
     * @param areaId  integer    否
     * @param depId   integer    否
     * @return
     */
    @POST("pi-report/api/report/manager/app/cost/detail")
    Observable<List<CostGrossMarginRateDetailBean>> getGrossMarginDatailDetailData(@Query("date") String date,
                                                                                   @Query("group") String group,
                                                                                   @Query("storeId") String storeId,
                                                                                   @Query("areaId") String areaId,
                                                                                   @Query("depId") String depId
    );

    /**
     * 成本店长模式
     * 毛利率数据
     *
     * @param date    string    是
     * @param group   string    是
     * @param storeIds integer    否
     * @param areaId  integer    否
     * @return
     */
    @POST("pi-report/api/report/manager/app/cost/shopowner")
    Observable<CostGrossMarginRateBean> getShopOwnerGrossMarginRateData(@Query("date") String date,
                                                                        @Query("group") String group,
                                                                        @Query("storeId") String storeIds,
                                                                        @Query("areaId") String areaId
    );

    /**
     * 成本老板模式
     * 退菜率数据
     *
     * @param date      string    是
     * @param group     string    是
     * @param departmentId      integer  不传则是全门店整体的数据
     * @param areaId    integer  否
     * @return
     */
    @GET("pi-report/api/report/manager/app/cost/boss/return")
    Observable<CostBossReturnDishRateBean> getBossReturnDishRateCostData(@Query("date") String date,
                                                                         @Query("group") String group,
                                                                         @Query("storeIds") String departmentId,
                                                                         @Query("areaId") String areaId
    );

    /**
     * 成本老板模式
     * 退菜率数据
     *
     * @param date     string    是
     * @param group    string    是
     * @param storeIds integer   不传则是全门店整体的数据
     * @param areaId   integer  否
     * @param page     integer  是
     * @param pageSize integer  是
     * @return bean列表
     */
    @GET("pi-report/api/report/manager/app/cost")
    Observable<CostShopOwnerReturnDishRateBean> getShopOwnerReturnDishRateCostData(@Query("date") String date,
                                                                                   @Query("group") String group,
                                                                                   @Query("storeIds") String storeIds,
                                                                                   @Query("areaId") String areaId,
                                                                                   @Query("page") int page,
                                                                                   @Query("pageSize") int pageSize
    );


    /**
     * 毛利率
     *
     * @param storeIds 门店Ids（1,2）
     * @param date     str
     * @param group
     * @param areaId   str
     * @return
     */
    @GET("pi-report/api/report/manager/app/cost/tenant_undiscount_gross_margin_rate")
    Observable<CostIndexBean> getCostIndexGrossRate(@Query("storeIds") String storeIds,
                                                    @Query("date") String date,
                                                    @Query("group") int group,
                                                    @Query("areaId") String areaId);

    /**
     * 多门店采购率列表
     *
     * @param storeIds
     * @param date
     * @param group
     * @param areaId
     * @return
     */
    @GET("pi-report/api/report/manager/app/profitlost/purchase_stock_sale_proportion_list")
    Observable<List<CostMoreStorePurchaseRateBean>> getMoreStorePurchaseRate(@Query("storeIds") String storeIds,
                                                                             @Query("date") String date,
                                                                             @Query("group") int group,
                                                                             @Query("areaId") long areaId);


    /**
     * 多门店盈亏情况
     *
     * @param storeIds
     * @param date
     * @param group
     * @param areaId
     * @return
     */
    @GET("pi-report/api/report/manager/app/profitlost/get_tenant_profitlost")
    Observable<CostMoreStoreProfitLossBean> getMoreStoreLoss(@Query("storeIds") String storeIds,
                                                             @Query("date") String date,
                                                             @Query("group") int group,
                                                             @Query("areaId") long areaId);


    /**
     * 盈亏率
     *
     * @param storeIds 传1  全部
     * @param date
     * @param group
     * @param areaId
     * @return
     */
    @GET("pi-report/api/report/manager/app/profitlost/tenant_profitlost_rate")
    Observable<CostIndexBean> getCostIndexProfitLostRate(@Query("storeIds") String storeIds,
                                                         @Query("date") String date,
                                                         @Query("group") int group,
                                                         @Query("areaId") String areaId);

    /**
     * 采购率
     *
     * @param storeIds 传1  全部
     * @param date
     * @param group
     * @param areaId
     * @return
     */
    @GET("pi-report/api/report/manager/app/cost/tenant_purchase_sale_proportion")
    Observable<CostIndexBean> getCostIndexPurchaseRate(@Query("storeIds") String storeIds,
                                                       @Query("date") String date,
                                                       @Query("group") int group,
                                                       @Query("areaId") String areaId);

    /**
     * 退菜率
     *
     * @param storeIds 传1  全部
     * @param date
     * @param group
     * @param areaId
     * @return
     */
    @GET("pi-report/api/report/manager/app/cost/tenant_return_dish_rate")
    Observable<CostIndexBean> getCostIndexReturnRate(@Query("storeIds") String storeIds,
                                                     @Query("date") String date,
                                                     @Query("group") int group,
                                                     @Query("areaId") String areaId);


    /**
     * 入库率详情（某个门店某天）
     *
     * @param storeId
     * @param date
     * @param group
     * @return
     */
    @GET("pi-report/api/report/manager/app/profitlost/purchase_stock_sale_proportion_detail")
    Observable<List<CostStorePurchaseRateBean>> getStorePurchaseRate(@Query("storeId") long storeId,
                                                                     @Query("date") String date,
                                                                     @Query("group") int group);

    /**
     * 盈亏情况（某个门店某天）
     *
     * @param storeId
     * @param date
     * @param group
     * @return
     */
    @GET("pi-report/api/report/manager/app/profitlost/get_store_profitlost_detail")
    Observable<CostStoreProfitLossBean> getStoreLoss(@Query("storeId") long storeId,
                                                     @Query("date") String date,
                                                     @Query("group") int group);

    /**
     * 盈亏情况-原料详情
     *
     * @param storeId
     * @param date
     * @param group
     * @param materialId
     * @return
     */
    @GET("pi-report/api/report/manager/app/profitlost/get_store_material_profitlost_detail")
    Observable<CostStoreMaterialProfitLossBean> getStoreMaterialLoss(@Query("storeId") long storeId,
                                                                     @Query("date") String date,
                                                                     @Query("group") int group,
                                                                     @Query("materialId") long materialId);

}
