/*
 * Declares the Retrofit endpoints for stock transfers between a store's departments. The GETs read
 * transfers waiting for confirmation, the waiting materials under one material class, sent
 * transfers, incoming returns, and the detail of one transfer or one return. Two POSTs submit
 * either a send confirmation or a receipt confirmation. Every request carries storeId as a query
 * parameter, and each detail call puts its transfer, return or class id into the URL path. Both
 * submits share one request body type and one response type, so a single
 * DeliverConfirmSubmitRequestBean shape serves both flows.
 */
package com.galrovio.canboss.model.api;

import com.galrovio.canboss.model.bean.DeliverConfirmSubmitRequestBean;
import com.galrovio.canboss.model.bean.DeliverReturnData;
import com.galrovio.canboss.model.bean.DeliverReturnDetail;
import com.galrovio.canboss.model.bean.DeliverSendedData;
import com.galrovio.canboss.model.bean.DeliverSubmitResponseBean;
import com.galrovio.canboss.model.bean.DeliverTransferDetail;
import com.galrovio.canboss.model.bean.DeliverWaitingData;
import com.galrovio.canboss.model.bean.DeliverWaitingMaterialDetail;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * List calls filter only by query values, with departmentId added for returns and transfer detail,
 * while single-record calls embed one id as a path segment. For example, transferId 12 in store 3
 * and department 5 becomes transfer/12?storeId=3&departmentId=5. confirmReturn lists its body
 * before storeId, which changes nothing on the wire, because Retrofit binds arguments by
 * annotation and not by position.
 */
public interface DeliverService {

    // 调拨  待确认调拨列表
    @GET("pi/api/eapp/inventory_transfer/waits")
    Observable<DeliverWaitingData> findDeliverWaitingData(
            @Query("storeId") long storeId
    );

    // 调拨   指定物料分类下的具体待调拨物料明细
    @GET("pi/api/eapp/inventory_transfer/transfer_class/{classId}")
    Observable<List<DeliverWaitingMaterialDetail>> findDeliverWaitingMaterialDetail(
            @Path("classId") long classId, @Query("storeId") long storeId
    );

    // 调拨  已出货列表
    @GET("pi/api/eapp/inventory_transfer/sends")
    Observable<List<DeliverSendedData>> findDeliverSendedData(
            @Query("storeId") long storeId
    );

    // 调拨  待接收列表
    @GET("pi/api/eapp/inventory_transfer/returns")
    Observable<List<DeliverReturnData>> findDeliverReturnsData(
            @Query("storeId") long storeId,
            @Query("departmentId") long departmentId
    );

    // 调拨  已出货物料明细
    @GET("pi/api/eapp/inventory_transfer/transfer/{transferId}")
    Observable<DeliverTransferDetail> findDeliverTransferDetail(
            @Path("transferId") long transferId,
            @Query("storeId") long storeId,
            @Query("departmentId") long departmentId
    );

    // 调拨  退货明细
    @GET("pi/api/eapp/inventory_transfer/return_detail/{returnId}")
    Observable<DeliverReturnDetail> findDeliverReturnDetail(
            @Path("returnId") long returnId,
            @Query("storeId") long storeId
    );

    // 调拨  确认调拨或退货的提交
    @POST("pi/api/eapp/inventory_transfer/send")
    Observable<DeliverSubmitResponseBean> confirmSubmitDeliver(
            @Query("storeId") long storeId,
            @Body DeliverConfirmSubmitRequestBean bean
    );

    // 调拨  接收确认提交
    @POST("pi/api/eapp/inventory_transfer/return_confirm")
    Observable<DeliverSubmitResponseBean> confirmReturn(
            @Body DeliverConfirmSubmitRequestBean bean,
            @Query("storeId") long storeId
    );

}
