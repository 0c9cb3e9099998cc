package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.FileInsertResponseBean;
import com.galrovio.canboss.model.bean.ReceivedBindingBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptAchieveResponseBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptConfirmRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptExamineRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPapersRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptPurchasesMergeBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptSupplierListResponse;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedSupplierBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingDepartmentsBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingMaterialDetailRejectReasonBean;
import com.galrovio.canboss.model.bean.receiving.ReplenishmentRequestBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialDetailBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptMaterialsBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierBean;
import com.galrovio.canboss.model.bean.receiving.WaitReceiptSupplierPurchasesBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @description 收货接口
 */
public interface ReceivingService {
    //获取收货单据列表
    @GET("pi/api/eapp/receipt/purchases")
    Observable<List<WaitReceiptSupplierPurchasesBean>> getWaitReceiptSupplierPurchases(@Query("storeId") long storeId,
                                                                                        @Query("departmentId") long departmentId,
                                                                                        @Query("supplierId") long supplierId);

    //合并收货单据列表
    @POST("pi/api/eapp/receipt/purchases/merge")
    Observable<ReceiptMergeBean> postReceiptPurchasesMerge(@Query("storeId") long storeId, @Body ReceiptPurchasesMergeBean body);

    //获取收货供应商列表
    @GET("pi/api/eapp/receipt/suppliers")
    Observable<List<WaitReceiptSupplierBean>> getWaitReceiptSupplierBean(@Query("storeId") long storeId,
                                                                         @Query("departmentId") long departmentId);

    //获取收货单详情材料列表
    @GET("pi/api/eapp/receipt/materials")
    Observable<WaitReceiptMaterialsBean> getWaitReceiptMaterials(@Query("storeId") long storeId,
                                                                 @Query("departmentId") long departmentId,
                                                                 @Query("purchasesId") long purchasesId);

    //获取材料备注信息
    @GET("pi/api/eapp/receipt/purchases/{receiptId}")
    Observable<List<WaitReceiptMaterialDetailBean>> getWaitReceiptMaterialDetail(@Path("receiptId") long receiptId,
                                                                                 @Query("storeId") long storeId,
                                                                                 @Query("departmentId") long departmentId,
                                                                                 @Query("materialId") long materialId);

    //上传凭证
    @Multipart
    @POST("merchant/manager/files")
    Observable<FileInsertResponseBean> onReceivingUploadCertify(@Part MultipartBody.Part file, @Query("fileType") String fileType);

    //保存凭证
    @POST("pi/api/eapp/receipt/papers")
    Observable<CommonResult> postReceivingPapers(@Query("storeId") long storeId, @Body ReceiptPapersRequestBean body);

    //收货确认
    @POST("pi/api/eapp/receipt/receipts/confirm")
    Observable<ReceiptCompleteBean> postReceivingMaterialComplete(@Query("storeId") long storeId, @Body ReceiptConfirmRequestBean body);

    //获取收货部门信息
    @GET("pi/api/eapp/receipt/departments")
    Observable<List<ReceivingDepartmentsBean>> getReceivingDepartments(@Query("storeId") long storeId,
                                                                       @Query("receiptType") long receiptType);

    //保存收货材料信息
    @POST("pi/api/eapp/receipt/receipts/material")
    Observable<List<WaitReceiptMaterialDetailBean>> postMaterialDetailReceiving(@Query("storeId") long storeId, @Body ReceiptMaterialRequestBean body);

    //分拆收货
    @POST("pi/api/eapp/receipt/receipts/split")
    Observable<List<WaitReceiptMaterialDetailBean>> postMaterialDetailReceivingSplit(@Query("storeId") long storeId, @Body ReceiptMaterialRequestBean body);

    //重新收货
    @POST("pi/api/eapp/receipt/receipts/afresh")
    Observable<List<WaitReceiptMaterialDetailBean>> postMaterialDetailReceivingAgain(@Query("storeId") long storeId, @Body ReceiptMaterialRequestBean body);

    //拒绝收货
    @POST("pi/api/eapp/receipt/receipts/reject")
    Observable<List<WaitReceiptMaterialDetailBean>> postMaterialDetailReceivingReject(@Query("storeId") long storeId, @Body ReceiptMaterialRequestBean body);

    //添加补货信息
    @POST("pi/api/eapp/receipt/receipts/replenishment")
    Observable<CommonResult> postMaterialDetailReplenishment(@Query("storeId") long storeId, @Body ReplenishmentRequestBean body);

    //收货无需补货
    @POST("pi/api/eapp/receipt/receipts/noreplenishment")
    Observable<CommonResult> postMaterialDetailNoReplenishment(@Query("storeId") long storeId, @Body ReplenishmentRequestBean body);

    //获取材料拒绝原因
    @GET("pi/api/eapp/receipt/receipts/reason")
    Observable<List<ReceivingMaterialDetailRejectReasonBean>> getMaterialDetailReceivingRejectReason(@Query("storeId") long storeId,
                                                                                                     @Query("reasonId") int reasonId);

    //保存收货单完结信息
    @POST("pi/api/eapp/receipt/receipts/confirmexamine")
    Observable<CommonResult> postReceivingConfirmExamine(@Body ReceiptExamineRequestBean body);

    //获取待收货
    @GET("pi/api/eapp/receipt/receipts/achieve_material")
    Observable<ReceiptAchieveResponseBean> getWaitReceiptAchieveMaterial(@Query("receiptId") long receiptId);

    //查看供应商是否绑定提交的材料
    // 是否可编辑采购材料 0-否，1-是",
    @GET("pi/api/eapp/applypurchase/cansuppliymaterial")
    Observable<ReceivedBindingBean> querySupplierIsBindingMaterial(@Query("storeId") long storeId,
                                                            @Query("supplierId") long supplierId,
                                                            @Query("materialId") long materialId);






    // 获取收货供应商数据
    @GET("pi/api/eapp/receipt/receipts/getsupplier")
    Observable<List<ReceivedSupplierBean>> getReceivedSupplier(@Query("departmentId") long departmentId);
    // 获取收货单列表
    @GET("pi/api/eapp/receipt/receipts")
    Observable<ReceiptSupplierListResponse> getReceivedSupplierList(@Query("departmentId") long departmentId,
                                                                    @Query("supplierId") long supplierId,
                                                                    @Query("receiptType") int receiptType,
                                                                    @Query("dateStatus") int dateStatus,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);

    // 获取 收货-详情
    @GET("pi/api/eapp/receipt/receipts/detail/{id}")
    Observable<ReceivedDetailBean> getReceivedDetail(@Path("id") long id, @Query("departmentId") long departmentId);

    //收货-废弃
    @GET("pi/api/eapp/receipt/abandon")
    Observable<CommonResult> getReceivingAbandon(@Query("receiptId") long receiptId);

    //待配送-保存配送
    @POST("pi/api/eapp/receipt/receipts/savedelivery")
    Observable<CommonResult> postReceivingCompleteDetailDelivery(@Body ReceiptDeliveryRequestBean body);

    //收货完成-详情
    @GET("pi/api/eapp/receipt/receipts/{receiptId}")
    Observable<ReceiptCompleteDetailBean> getReceivingCompleteDetail(@Path("receiptId") long receiptId);

}
