/*
 * Declares the Retrofit endpoints for purchase requests, purchase orders and temporary
 * (odd-receipt) purchases, each returning an RxJava Observable of the parsed response. Every
 * method sends the store as a storeId query parameter. Request objects go out as the @Body,
 * filters as @Query values and record ids as @Path segments. Several results feed later calls. The
 * material list bean returned by the last-time list and by document generation is the same type
 * the refresh call accepts. The material line items from the supplier material lists are the
 * element type that the update call posts back.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseAddDishTypeLisBean;
import com.galrovio.canboss.model.bean.PurchaseConfirmAllOrderBean;
import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseDishDetailLisBean;
import com.galrovio.canboss.model.bean.PurchaseGetDeptBean;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseHistoryDetailBean;
import com.galrovio.canboss.model.bean.PurchaseIsExistCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.PurchaseOrderAddMaterialTypeBean;
import com.galrovio.canboss.model.bean.PurchaseOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseSelectCheckerBean;
import com.galrovio.canboss.model.bean.PurchaseTemHistoryDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTempAddMaterialBean;
import com.galrovio.canboss.model.bean.PurchaseTempSubmitBean;
import com.galrovio.canboss.model.bean.PurchaseTemporaryCategoryBean;
import com.galrovio.canboss.model.bean.PurchaseTemporaryHistoryBean;
import com.galrovio.canboss.model.bean.PurchaseTemporarySummaryBean;
import com.galrovio.canboss.model.bean.PurchaseUnOrderLisBean;
import com.galrovio.canboss.model.bean.ReturnSupplier;
import com.galrovio.canboss.model.bean.purchase.ApplyPurchaseAddMaterialMergeSupplierBean;
import com.galrovio.canboss.model.bean.purchase.SuccessPurchase;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddDishGetDishDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddDishTypeReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddMaterialReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmAllOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseMadeMaterialDocumentsReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseOrderGetTypeReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseSearchMaterialReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialDetailReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempAddMaterialTypeReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempSubmitReq;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description UrlDefinition采购接口
 * @classDescription 采购接口
 */
public interface PurchaseService {

    /**
     * 采购请货-获取部门列表
     */
    @GET("pi/api/eapp/applypurchase/department_list")
    Observable<List<PurchaseGetDeptBean>> getPurchaseDeptList(@Query("storeId") long storeId);

    /**
     * 采购管理-获取历史采购信息
     */
    @GET("pi/api/eapp/applypurchase/list")
    Observable<PurchaseHistoryDetailBean> getPurchaseHistoryDetail(@Query("status") int status, @Query("date") int date,
                                                                   @Query("departmentId") String departmentId, @Query("departmentIds") String departmentIds, @Query("page") int page,
                                                                   @Query("pageSize") int pageSize, @Query("storeId") long storeId);

    /**
     * Lives under the merchant/manager dish paths rather than pi/api/eapp. The department here is
     * a long, while the history queries take department ids as Strings.
     */
    @GET("merchant/manager/dishManager/purchase/lasttime_dish")
        //查询App-MIS菜品库上次采购的所有菜品列表
    Observable<PurchaseDishDetailLisBean> purchaseDishDetailLis(@Query("departmentId") long deptId, @Query("storeId") long storeId);

    /**
     * Category list for the add-dish screen; its body type differs from the dish detail request
     * below, though both share storeId.
     */
    @POST("merchant/manager/dishGroup/purchase/dishgroup_list")
    //获取当前商户下所有可用菜品类别
    Observable<List<PurchaseAddDishTypeLisBean>> getPurchaseAddDishTypeLis(@Body PurchaseAddDishTypeReq req, @Query("storeId") long storeId);

    /**
     * Takes the category and search text inside the request body rather than as query parameters.
     */
    @POST("merchant/manager/dishManager/purchase/getdish_list")
    //根据菜品类别和字符创菜品列表
    Observable<List<PurchaseAddDishGetDishDetailBean>> getPurchaseAddDishDetailLis(@Body PurchaseAddDishGetDishDetailReq req, @Query("storeId") long storeId);

    /**
     * Takes only storeId, so the answer is per store, not per department.
     */
    @GET("pi/api/eapp/applypurchase/isexistchecker")
    //检测是否存在检查人员
    Observable<PurchaseIsExistCheckerBean> getPurchaseIsExistChecker(@Query("storeId") long storeId);

    /**
     * Returns the same bean type as purchaseMadeMaterialDocuments and refreshDeliveryDate, so one
     * result can be edited and sent back.
     */
    @GET("pi/api/eapp/applypurchase/lasttime_material_list")
    //查询采购菜品库上次采购的材料列表
    Observable<PurchaseMaterialListBean> getPurchaseMaterialDetail(@Query("departmentId") long departmentId, @Query("storeId") long storeId);

    /**
     * No paging or date filter is sent, so the whole list comes back in one response.
     */
    @GET("pi/api/eapp/applypurchase/unorder_list")
    //查询可认证的订单信息
    Observable<List<PurchaseUnOrderLisBean>> getPurchaseUnOrderLis(@Query("storeId") long storeId);

    /**
     * Another storeId-only query; its element type is the bean used when choosing an inspector.
     */
    @GET("pi/api/eapp/applypurchase/checker_list")
    //查询检查人员
    Observable<List<PurchaseSelectCheckerBean>> getPurchaseInspectorDetail(@Query("storeId") long storeId);

    /**
     * supplierId is a boxed Long, so a null leaves the parameter out of the URL entirely, while
     * the int filters and paging values are always sent.
     */
    @GET("pi/api/eapp/purchase/list")
    //查询采购订单列表
    Observable<PurchaseHaveOrderDetailBean> getPurchaseHaveOrderDetail(@Query("storeId") long storeId, @Query("page") int page,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("supplierId") Long supplierId,
                                                                       @Query("statusType") int statusType,
                                                                       @Query("dateType") int dateType);

    /**
     * Same {id} shape as getPurchaseOrderDetail, but under purchase/ instead of applypurchase/,
     * and parsed into a different bean.
     */
    @GET("pi/api/eapp/purchase/{id}")
    //查询采购订单详情
    Observable<PurchaseOrderDetailBean> getPurchaseHaveOrderDetails(@Path("id") long id, @Query("storeId") long storeId);

    /**
     * The id fills the {id} segment; the verify call returns this same bean type.
     */
    @GET("pi/api/eapp/applypurchase/{id}")
    //查询采购订单详情
    Observable<PurchaseGetOrderDetailBean> getPurchaseOrderDetail(@Path("id") long id, @Query("storeId") long storeId);

    /**
     * Returns a temporary-material bean rather than the material list type.
     */
    @POST("pi/api/eapp/material/add")
    //保存临时材料
    Observable<PurchaseTempAddMaterialBean> purchaseAddMaterial(@Body PurchaseAddMaterialReq mReq, @Query("storeId") long storeId);

    /**
     * The result type matches the last-time material list, so generated documents and the previous
     * purchase share one bean.
     */
    @POST("pi/api/eapp/applypurchase/generate_material")
    //生成采购单
    Observable<PurchaseMaterialListBean> purchaseMadeMaterialDocuments(@Body PurchaseMadeMaterialDocumentsReq mReq, @Query("storeId") long storeId);

    /**
     * The date goes out as the exact String given, so its format is up to the caller; the other
     * three values are primitives and are always present.
     */
    @GET("pi/api/eapp/applypurchase/getprice/at")
    //查询指定日期内材料在供应商处的参考价格
    Observable<PurchaseGetMaterialPriceBean> purchaseGetMaterialPrice(@Query("storeId") long storeId, @Query("supplierId") long supplierId, @Query("materialId") long materialId, @Query("date") String date);

    /**
     * The only PUT here. One request type covers both approval and rejection, and it replies with
     * the order detail bean.
     */
    @PUT("pi/api/eapp/applypurchase/verify")
    //通过驳回订单申请
    Observable<PurchaseGetOrderDetailBean> modifyPurchaseOrderOrPass(@Body PurchaseModifyOrderOrPassReq mReq, @Query("storeId") long storeId);

    /**
     * Shares PurchaseOrderGetTypeReq with the category list below, so one request object can drive
     * both calls.
     */
    @POST("pi/api/eapp/applypurchase/materials")
    //查询指定供应商的材料列表
    Observable<List<PurchaseMaterialListBean.MaterialListBean>> getPurchaseAddMaterialDetailLis(@Body PurchaseOrderGetTypeReq mReq, @Query("storeId") long storeId);

    /**
     * Uses the same request type as the material list above.
     */
    @POST("pi/api/eapp/applypurchase/materialtype_list")
    //查询指定供应商材料的大类列表
    Observable<List<PurchaseOrderAddMaterialTypeBean>> getPurchaseAddMaterialTypeLis(@Body PurchaseOrderGetTypeReq mReq, @Query("storeId") long storeId);

    /**
     * Reuses ReturnSupplier, the element type ReturnService.findReturnSuppliers also returns.
     */
    @GET("pi/api/eapp/purchase/getpurchasesuppliers")
    //获取采购供应商列表
    Observable<List<ReturnSupplier>> findSuppliers(@Query("storeId") long storeId);

    /**
     * The body and the response are both PurchaseMaterialListBean, so the current list is posted
     * and an updated copy comes back.
     */
    @POST("pi/api/eapp/applypurchase/refresh/materialspurchaseinfo")
    //刷新预计到货时间价格
    Observable<PurchaseMaterialListBean> refreshDeliveryDate(@Body PurchaseMaterialListBean req, @Query("storeId") long storeId);

    /**
     * Yields the same element type as getPurchaseAddMaterialDetailLis, so merged results fit the
     * same list.
     */
    @POST("pi/api/eapp/applypurchase/materials/supplierlist")
    //合并供应商指定供应商的材料列表
    Observable<List<PurchaseMaterialListBean.MaterialListBean>> getSupplierFromMaterial(@Body ApplyPurchaseAddMaterialMergeSupplierBean req, @Query("storeId") long storeId);

    /**
     * The body is a bare JSON array of line items; the target purchase request goes in the
     * applyPurchaseId query value.
     */
    @POST("pi/api/eapp/applypurchase/update/material")
    //修改采购单材料
    Observable<SuccessPurchase> modifyPurchaseOrderMaterial(@Body List<PurchaseMaterialListBean.MaterialListBean> req, @Query("storeId") long storeId, @Query("applyPurchaseId") long applyPurchaseId);

    /**
     * Responds with a list, one confirm-all bean per element.
     */
    @POST("pi/api/eapp/applypurchase/order")
    //一键下单采购单
    Observable<List<PurchaseConfirmAllOrderBean>> purchaseConfirmAllOrder(@Body PurchaseConfirmAllOrderReq req, @Query("storeId") long storeId);

    /**
     * Single-order confirmation; contrast purchaseConfirmAllOrder, which returns a list.
     */
    @POST("pi/api/eapp/applypurchase/confirm")
    //确认采购单
    Observable<PurchaseConfirmOrderBean> purchaseConfirmOrder(@Body PurchaseConfirmOrderReq req, @Query("storeId") long storeId);

    /**
     * The date range travels inside the request body, not as query parameters.
     */
    @POST("pi/api/eapp/oddreceipt/receipts/materialclass")
    //根据日期区间获取材料大类
    Observable<List<PurchaseTemporaryCategoryBean>> getMaterialCategory
    (@Body PurchaseTempAddMaterialTypeReq req, @Query("storeId") long storeId);

    /**
     * Same POST path as purchaseSearchMaterialResult, with a different body type but the same
     * result type.
     */
    @POST("pi/api/eapp/oddreceipt/receipts/materials")
    //根据大类获取指定的材料
    Observable<List<PurchaseMaterialDetailBean>> getMaterialDetail(@Body PurchaseTempAddMaterialDetailReq req, @Query("storeId") long storeId);

    /**
     * Shares its path with the history GET below; only the HTTP method differs.
     */
    @POST("pi/api/eapp/oddreceipt/receipts")
    //提交临时采购
    Observable<PurchaseTempSubmitBean> purchaseTempSubmit(@Body PurchaseTempSubmitReq req, @Query("storeId") long storeId);

    /**
     * The Java names deptId and dateCode map to the query keys departmentId and dateStatus. A null
     * String leaves its key out.
     */
    @GET("pi/api/eapp/oddreceipt/receipts")
    //查询临时采购历史
    Observable<PurchaseTemporaryHistoryBean> getPurchaseTemporaryHistoryLis(@Query("departmentId") String deptId, @Query("dateStatus") int dateCode, @Query("page") int page, @Query("pageSize") int pageSize, @Query("storeId") long storeId, @Query("departmentIds") String departmentIds);

    /**
     * Parameter order does not matter to Retrofit; storeId before the body builds the same request
     * as the other methods.
     */
    @POST("pi/api/eapp/oddreceipt/receipts/materials")
    //获取材料搜索结果
    Observable<List<PurchaseMaterialDetailBean>> purchaseSearchMaterialResult(@Query("storeId") long storeId, @Body PurchaseSearchMaterialReq req);

    /**
     * The id fills the {oddReceiptId} segment of the receipts path.
     */
    @GET("pi/api/eapp/oddreceipt/receipts/{oddReceiptId}")
    //查询临时采购历史明细
    Observable<PurchaseTemHistoryDetailBean> getPurchaseTemHistoryDetail(@Path("oddReceiptId") long id, @Query("storeId") long storeId);

    /**
     * Dates go as given Strings. materialCategoryId is a primitive int and is always sent, whereas
     * null department Strings are left out.
     */
    @GET("pi/api/eapp/oddreceipt/receipts/group")
    //分组查询临时采购供应商和大类
    Observable<List<PurchaseTemporarySummaryBean>> getPurchaseTempSummaryDetail
    (@Query("startDate") String startDate, @Query("endDate") String endDate,
     @Query("materialCategoryId") int materialCategoryId, @Query("storeId") long storeId,
     @Query("departmentId") String departmentId, @Query("departmentIds") String departmentIds);

}
