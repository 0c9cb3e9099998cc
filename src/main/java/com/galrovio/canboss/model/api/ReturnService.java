/*
 * Declares the Retrofit endpoints for goods returns: department, supplier, reason and material
 * lookups, paged history and detail, return submission, and image upload. Each call yields an
 * RxJava Observable. Each method except the token call sends storeId as a query parameter. The
 * upload shares its multipart path and signature with ReceivingService.onReceivingUploadCertify.
 * submitReturn replies with a bare Long instead of a bean.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.FileInsertResponseBean;
import com.galrovio.canboss.model.bean.ReturnDept;
import com.galrovio.canboss.model.bean.ReturnHistory;
import com.galrovio.canboss.model.bean.ReturnHistoryBean;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.model.bean.ReturnMaterialClass;
import com.galrovio.canboss.model.bean.ReturnReason;
import com.galrovio.canboss.model.bean.ReturnReq;
import com.galrovio.canboss.model.bean.ReturnSupplier;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Material lookup passes a boxed Long class id and a String condition, so either can be null and
 * is then left out of the query.
 */
public interface ReturnService {
    /**
     * 获取退货部门
     */
    @GET("pi/api/eapp/return/department")
    Observable<List<ReturnDept>> findReturnDepts(@Query("storeId") long storeId);

    /**
     * 获取退货详情
     */
    @GET("pi/api/eapp/return/return_detail")
    Observable<ReturnHistory> findReturnDetail(@Query("storeId") long storeId, @Query("returnDetailId") long returnDetailId);

    /**
     * 退货历史列表
     */
    @GET("pi/api/eapp/return/return_history")
    Observable<ReturnHistoryBean> findReturnHistories(@Query("storeId") long storeId,
                                                      @Query("departmentId") long deptId,
                                                      @Query("status") int status,
                                                      @Query("dateCode") int dateCode,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

    /**
     * 查询供应商 1:可退货；0:不可退货
     */
    @GET("pi/api/eapp/return/supplier")
    Observable<List<ReturnSupplier>> findReturnSuppliers(@Query("storeId") long storeId);

    /**
     * 查询原因
     */
    @GET("pi/api/eapp/return/reason")
    Observable<List<ReturnReason>> findReturnReasons(@Query("storeId") long storeId);

    /**
     * 查询退货材料大类
     */
    @GET("pi/api/eapp/return/material_class")
    Observable<List<ReturnMaterialClass>> findReturnMaterialClasses(@Query("storeId") long storeId);

    /**
     * 查询退货原料 1:可退货；0:不可退货
     *
     * @param materialClassId 大类id
     * @param condition       搜索条件
     */
    @GET("pi/api/eapp/return/material")
    Observable<List<ReturnMaterial>> findReturnMaterails(@Query("storeId") long storeId,
                                                         @Query("materialClassId") Long materialClassId, @Query("condition") String condition);

    /**
     * 申请退货
     */
    @POST("pi/api/eapp/return/apply_return")
    Observable<Long> submitReturn(@Query("storeId") long storeId, @Body ReturnReq req);

    /**
     * 图片上传
     */
    @Multipart
    @POST("merchant/manager/files")
    Observable<FileInsertResponseBean> uploadImg(@Part MultipartBody.Part file, @Query("fileType") String fileType);

    /**
     * Takes no storeId or other parameter, and its path keeps the trailing slash exactly as
     * written. The result is declared as a plain String.
     */
    @GET("merchant/manager/files/token/")
    Observable<String> getQiniuToken();
}
