/*
 * Declares the Retrofit endpoints behind stock counting, count supervision and stock transfers for
 * a store. A count starts from the department list and then loads per-category material lists for
 * raw stock, low-value consumables and fixed assets, along with the necessary-material lookups. It
 * ends with one submit endpoint for each of those three categories. Supervision loads untreated
 * count documents, edits single material quantities with a PUT and confirms a whole document with
 * a list body. Transfers go from picking a target department or store, through browsing material
 * classes and materials under an fck category code, to submitting, confirming, refusing or
 * returning an order, with paged history lookups; ids naming one document go in the path and most
 * calls carry storeId as a query.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.inventory.AllocationWaiterToExamineBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationConfirmBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationConfirmSubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationHistoryDetailItemBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialTypeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOutStore;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationReturnBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.model.bean.inventory.InventoryHistoryResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmOkBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmRequestBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorWaitDisposeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventorySearchDataBean;
import com.galrovio.canboss.model.bean.inventory.InventorySearchRequestBean;
import com.galrovio.canboss.model.bean.inventory.InventoryStallsBean;
import com.galrovio.canboss.model.bean.inventory.InventorySubmitBean;
import com.galrovio.canboss.model.bean.inventory.InventorySubmitReturnBean;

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
 * Some server paths back more than one method with different result types. material/query feeds
 * both inventorySearch and findAllMaterialList, and inventory_transfer/transfer/{transferId} is
 * also read by DeliverService into DeliverTransferDetail. The same response is therefore decoded
 * into different beans depending on which method is called, and a change to that response affects
 * all of them. Boxed Long and String query parameters here may be passed as null, which makes
 * Retrofit leave them out of the URL.
 */
public interface InventoryService {

    //TODO 物料盘点确认 物料点击
    @GET("pi/api/eapp/inventory/count_document_detail/{countId}")
    Observable<InventoryMonitorNoDetailBean> getNoInventoryMonitorCompleteData(
            @Path("countId") long countId
    );
    //TODO 物料盘点确认 确认完成提交
    @POST("pi/api/eapp/inventory/supervision_confirm/{countId}")
    Observable< InventoryMonitorConfirmOkBean> inventoryMonitorConfirm(
            @Path("countId") long countId,
            @Query("storeId") long storeId,
            @Body List<InventoryMonitorConfirmRequestBean> beanList
    );


    //TODO  确认页单个物料编辑提交
    @PUT("pi/api/eapp/inventory/supervision/material/quantity")
    Observable<CommonResult> submitMonitorMaterial(
            @Query("countId") long countId,
            @Query("materialId") long materialId,
            @Query("newQuantity") double newQuantity
    );

    //TODO 物料盘点确认 列表 已完成
    @GET("pi/api/eapp/inventory/supervision/material/detail")
    Observable<InventoryMonitorNoDetailBean.MaterialListBean> getSingleMaterialMonitor(
            @Query("storeId") long storeId,
            @Query("countId") long countId,
            @Query("materialId") long materialId
    );


    /**
     * TODO  调拨模块
     */
    @POST("pi/api/eapp/inventory_transfer/getstayverifiedtransferbyuser")
    Observable<List<AllocationWaiterToExamineBean>> getAllocationWaiting(@Query("storeId") long storeId);

    /**
     * Refusing and confirming a pending transfer go to the same URL. The outcome must therefore
     * travel inside InventoryAllocationConfirmBean, and the answer is only a CommonResult rather
     * than the updated transfer.
     */
    @PUT("pi/api/eapp/inventory_transfer/confirm")
    Observable<CommonResult> submitRefuseOrConfirm(@Query("storeId") long storeId, @Body InventoryAllocationConfirmBean confirmBean);


    /**
     * type is placed into the path and storeId into the query. Type 2 for store 7 therefore
     * requests inventory_transfer/departments/2?storeId=7, and each type value yields its own
     * department list.
     */
    @GET("pi/api/eapp/inventory_transfer/departments/{type}")
    Observable<List<InventoryAllocationStallsBean>> getInventoryAllocationStallsListData(@Path("type") int type, @Query("storeId") long storeId);


    // 调拨 物料分类查看 读取数据   fck  (1 原料库存 2 易耗库存 3 固定资产 4 原料库存调拨单 5 固定资产调拨单 6 退货单)
    @GET("pi/api/eapp/inventory_transfer/material_classes")
    Observable<List<InventoryAllocationMaterialTypeBean>> getAllocationMaterialTypeData(@Query("toDepartmentId") long toDepartmentId,
                                                                                        @Query("departmentId") Long departmentId,
                                                                                        @Query("storeId") long storeId,
                                                                                        @Query("fck") String fck
    );

    // 调拨 物料分类下具体物料 读取数据
    @GET("pi/api/eapp/inventory_transfer/materials")
    Observable<List<InventoryAllocationMaterialDetailBean>> getAllocationMaterialTypeDetailData(@Query("toDepartmentId") long toDepartmentId,
                                                                                                 @Query("departmentId") Long departmentId,
                                                                                                 @Query("storeId") long storeId,
                                                                                                 @Query("materialClassId") Long materialClassId,
                                                                                                 @Query("materialName") String materialName,
                                                                                                 @Query("fck") String fck);

    // 调拨 查询当前门店下其他门店分组  * OR*  盘点后需要退货的订单 提交退货 获取调拨门店列表
    @POST("pi/api/eapp/inventory_transfer/other_store_departments")
    Observable<ArrayList<InventoryAllocationOutStore>> getAllocationOutStore(@Query("storeId") long storeId);

    // 调拨 提交订单
    @POST("pi/api/eapp/inventory_transfer/transfer")
    Observable<InventoryAllocationOrderDetailBean> submitAllocationOrder(@Query("storeId") long storeId, @Query("toStoreId") long toStoreId, @Body InventoryAllocationConfirmSubmitBean submitBean);

    // 调拨 调拨已完成或进行中的调拨详情读取数据  isTransferSuccess为0 对资产拨档 为1 完成拨档
    @GET("pi/api/eapp/inventory_transfer/transfer/{transferId}")
    Observable<InventoryAllocationOrderDetailBean> getAllocationOrderDetail(@Path("transferId") long transferId,
                                                                            @Query("storeId") long storeId,
                                                                            @Query("departmentId") long departmentId,
                                                                            @Query("isTransferSuccess") int isTransferSuccess);

    // 调拨 获取调拨记录列表
    @GET("pi/api/eapp/inventory_transfer/history_documents")
    Observable<InventoryAllocationHistoryDetailItemBean> getAllocationHistory(@Query("departmentId") long departmentId,
                                                                              @Query("storeId") long storeId,
                                                                              @Query("page") long page,
                                                                              @Query("pageSize") long pageSize,
                                                                              @Query("status") int status,
                                                                              @Query("dateCode") int dateCode,
                                                                              @Query("typeId") int typeId);

    /**
     * 获取当前订单的调拨单调拨人的信息
     *
     * @param departmentId
     */
    @GET("pi/api/eapp/inventory_transfer/history/{departmentId}")
    Observable<InventoryAllocationHistoryDetailItemBean> getAllocationHistoryOrder(@Path("departmentId") long departmentId,
                                                                                   @Query("storeId") long storeId,
                                                                                   @Query("pageNum") long pageNum,
                                                                                   @Query("pageSize") long pageSize);

    // 调拨 对某个订单进行退货
    @POST("pi/api/eapp/inventory_transfer/return_apply")
    Observable<InventoryAllocationReturnBean> submitReturnData(@Query("storeId") long storeId,
                                                               @Body InventorySubmitReturnBean submitBean);

    /**
     * todo    物料盘点模块
     */
    // 获取一行物料的详细信息
    @GET("pi/api/eapp/inventory/count_documents/{countId}")
    Observable<InventoryRawBean> getInventoryConfirmOkDetailData(@Path("countId") long countId);

    /**
     * The Java parameter ServiceType is sent under the query name statusId, because Retrofit uses
     * the annotation value and not the parameter name. This call takes no paging arguments, unlike
     * getInventoryMonitorHistory below, which uses another path but decodes into the same
     * InventoryMonitorWaitDisposeBean.
     */
    @GET("pi/api/eapp/inventory/supervision/count_documents")
    Observable<InventoryMonitorWaitDisposeBean> getInventoryMonitorHistoryData(@Query("storeId") long storeId,
                                                                         @Query("statusId") int ServiceType,
                                                                         @Query("departmentId") long departmentId);

    /**
     * page is an int and pageSize a long, but both become plain decimal text in the query, so the
     * mixed types make no difference to the request. For page 2 with 20 rows, the query ends with
     * page=2&pageSize=20, after storeId, statusId and departmentId in declaration order.
     */
    @GET("pi/api/eapp/inventory/supervision/inventory_count_list")
    Observable<InventoryMonitorWaitDisposeBean> getInventoryMonitorHistory(@Query("storeId") long storeId,
                                                                           @Query("statusId") int ServiceType,
                                                                           @Query("departmentId") long departmentId,
                                                                           @Query("page") int page,
                                                                           @Query("pageSize") long pageSize);


    // 主界面的摇一摇搜索
    @POST("pi/api/eapp/material/query")
    Observable<List<InventorySearchDataBean>> inventorySearch(@Query("storeId") long storeId, @Body InventorySearchRequestBean requestBean);

    // 物料盘点 获取物料盘点部门列表
    @GET("pi/api/eapp/inventory/departments")
    Observable<List<InventoryStallsBean>> getUserStallsList(@Query("storeId") long storeId);

    /**
     * 物料盘点   原料库存
     *
     * @param storeId 门店ID
     */
    @GET("pi/api/eapp/inventory/material/raw")
    Observable<InventoryRawBean> getStallsRawMaterialInventoryData(@Query("storeId") long storeId, @Query("departmentId") long departmentId,
                                                               @Query("countId") Long countId);

    /**
     * 物料盘点   易耗库存
     *
     * @param storeId 门店ID
     */
    @GET("pi/api/eapp/inventory/material/lowvalue_consumable")
    Observable<InventoryRawBean> getStallsEasyConsumptionInventoryData(@Query("storeId") long storeId, @Query("departmentId") long departmentId,
                                                                   @Query("countId") Long countId);

    /**
     * 物料盘点   固定资产
     *
     * @param storeId 门店ID
     */
    @GET("pi/api/eapp/inventory/material/fixed_assets")
    Observable<InventoryRawBean> getStallsFixedAssetsInventoryData(@Query("storeId") long storeId, @Query("departmentId") long departmentId,
                                                               @Query("countId") Long countId);

    /**
     * 原料库存盘点信息提交
     *
     * @param storeId       门店ID
     * @param inventoryRaw 盘点信息
     */
    @POST("pi/api/eapp/inventory/raw/submit")
    Observable<InventoryReturnSubmitBean> submitRawMaterialData(@Query("storeId") long storeId, @Body InventorySubmitBean inventoryRaw);


    /**
     * 易耗盘点信息提交
     *
     * @param storeId       门店ID
     * @param inventorylowMaterial 盘点信息
     */
    @POST("pi/api/eapp/inventory/lowvalue_consumable/submit")
    Observable<InventoryReturnSubmitBean> submitEasyConsumptionlData(@Query("storeId") long storeId, @Body InventorySubmitBean inventorylowMaterial);

    /**
     * 固定资产盘点信息提交
     *
     * @param storeId       门店ID
     * @param asset 盘点信息
     */
    @POST("pi/api/eapp/inventory/fixed_assets/submit")
    Observable<InventoryReturnSubmitBean> submitFixedAssetsData(@Query("storeId") long storeId, @Body InventorySubmitBean asset);

    /**
     * 物料的盘点 具体分类
     *
     * @param storeId        门店ID
     * @param classificaTion 分类
     */
    @POST("pi/api/eapp/material/types")
    Observable<List<InventoryMaterialTypeBean>> getMaterialTypeListData(@Query("storeId") long storeId, @Query("categoryId") long classificaTion, @Body List<Long> materialIdList);

    /**
     * The Java name pageNumber is sent as page. This history call has no status or date filter;
     * getInventoryHistoryCount below uses a different path, adds status and dateCode, and decodes
     * into the same InventoryHistoryResponseBean.
     */
    @GET("pi/api/eapp/inventory/count_documents_history")
    Observable<InventoryHistoryResponseBean> getInventoryHistoryData(@Query("storeId") long storeId,
                                                         @Query("page") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("departmentId") long departmentId);

    /**
     * 获取盘点历史
     * @param storeId
     * @param pageNumber
     * @param pageSize
     * @param departmentId
     * @return
     */
    @GET("pi/api/eapp/inventory/inventory_count_history")
    Observable<InventoryHistoryResponseBean> getInventoryHistoryCount(@Query("storeId") long storeId,
                                                               @Query("page") int pageNumber,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("departmentId") long departmentId,
                                                               @Query("status") int status,
                                                               @Query("dateCode") int dateCode);


    /**
     * materialClassId and keyword are Strings, so passing null drops either one from the query,
     * leaving only departmentId, storeId and categoryId as filters. The items decode into the
     * nested InventoryRawBean.MaterialListBean, the same element type findAllMaterialList returns.
     */
    @GET("pi/api/eapp/material/necessary_materials")
    Observable<List<InventoryRawBean.MaterialListBean>> getMustInventory(@Query("departmentId") long departmentId,
                                                              @Query("storeId") long storeId,
                                                              @Query("categoryId") int categoryId,
                                                              @Query("materialClassId") String materialClassId,
                                                              @Query("keyword") String keyword);

    /**
     * excludeMaterialIds is a single String query value, so the caller must encode all excluded
     * ids into one string. getMaterialTypeListData also returns material classes, but it sends its
     * ids as a List<Long> JSON body and not as a query value.
     */
    @GET("pi/api/eapp/material/necessary_material_classes")
    Observable<List<InventoryMaterialTypeBean>> getMustInventoryType(@Query("storeId") long storeId,
                                                                     @Query("departmentId") long departmentId,
                                                                     @Query("categoryId") int categoryId,
                                                                     @Query("excludeMaterialIds") String excludeMaterialIds);

    /**
     * Same path and parameters as MainService.getNoInventoryMonitorDetail, so countId 15 in store
     * 7 requests untreated_documents_detail/15?storeId=7. getNoInventoryMonitorCompleteData
     * decodes the same InventoryMonitorNoDetailBean type from count_document_detail, which takes
     * no storeId.
     */
    @GET("pi/api/eapp/inventory/untreated_documents_detail/{countId}")
    Observable<InventoryMonitorNoDetailBean> getNoInventoryMonitorDetail(@Path("countId") long countId, @Query("storeId") long storeId);

    /**
     * 主界面的摇一摇搜索原料起始接口  新版
     * @param storeId     门店ID
     * @param requestBean 传递参数
     * @return 返回原料相关信息
     */
    @POST("pi/api/eapp/material/query")
    Observable<List<InventoryRawBean.MaterialListBean>> findAllMaterialList(@Query("storeId") long storeId, @Body InventorySearchRequestBean requestBean);
}
