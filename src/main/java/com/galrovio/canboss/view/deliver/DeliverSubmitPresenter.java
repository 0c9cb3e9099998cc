/*
 * Loads a transfer order's detail and confirms its delivery through DeliverService, scoped to the
 * store id in PermissionsHolder. findDeliverTransferDetail passes the detail straight to the view.
 * deliverConfirm converts the materials into a request bean, posts it and returns the server
 * response to the view. Both requests run on the io scheduler, report on the main thread and stop
 * delivering once the activity reaches DESTROY. Errors go to onError with flag 1 for loading and
 * flag 2 for confirming.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.bean.DeliverConfirmSubmitRequestBean;
import com.galrovio.canboss.model.bean.DeliverSubmitResponseBean;
import com.galrovio.canboss.model.bean.DeliverTransferDetail;
import com.galrovio.canboss.model.bean.DeliverTransferMaterial;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeliverSubmitPresenter implements DeliverSubmitContract.Presenter {

    DeliverSubmitContract.View mView;
    DeliverService mDeliverService;

    @Inject
    public DeliverSubmitPresenter(DeliverSubmitContract.View view,
                                  DeliverService deliverService){
        mView = view;
        mDeliverService = deliverService;
    }

    /**
     * The lifecycle hooks are empty; the presenter keeps no state beyond the view and the service.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void findDeliverTransferDetail(long transferId, long departmentId) {
        // Arguments are passed in the order transfer id, store id, department id.
        mDeliverService.findDeliverTransferDetail(transferId,PermissionsHolder.piStoreId,departmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DeliverTransferDetail>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(mView::showDeliverTransferDetail, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Flag 1: a GalroVioException shows its own message, an IOException the
                        // network error text, and anything else the system error text.
                        if (throwable instanceof GalroVioException ) {
                            GalroVioException galroVioException = (GalroVioException) throwable;
                            mView.onError(1,galroVioException.getError());
                        } else if (throwable instanceof IOException) {
                            mView.onError(1,CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else
                            mView.onError(1,CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void deliverConfirm(long transferId,List<DeliverTransferMaterial> materials) {
        // The transfer id goes into the bean, while the store id travels as a separate argument of
        // confirmSubmitDeliver.
        DeliverConfirmSubmitRequestBean deliverConfirmSubmitRequestBean = new DeliverConfirmSubmitRequestBean();
        deliverConfirmSubmitRequestBean.setTransferId(transferId);
        // This runs synchronously on the caller's thread, so the material list is set on the bean
        // before the request below is made. Only id and num are copied. For example, a material
        // whose num the activity seeded from an applied quantity of 5 is sent with num 5.
        Observable.from(materials)
                .map(new Func1<DeliverTransferMaterial, DeliverConfirmSubmitRequestBean.MaterialListBean>() {
                    @Override
                    public DeliverConfirmSubmitRequestBean.MaterialListBean call(DeliverTransferMaterial deliverTransferMaterial) {
                        DeliverConfirmSubmitRequestBean.MaterialListBean materialListBean =
                                new DeliverConfirmSubmitRequestBean.MaterialListBean();
                        materialListBean.setMaterialId(deliverTransferMaterial.getMaterialId());
                        materialListBean.setNum(deliverTransferMaterial.getNum());
                        return materialListBean;
                    }
                }).toList().subscribe(new Action1<List<DeliverConfirmSubmitRequestBean.MaterialListBean>>() {
            @Override
            public void call(List<DeliverConfirmSubmitRequestBean.MaterialListBean> materialListBeans) {
                deliverConfirmSubmitRequestBean.setMaterialList(materialListBeans);
            }
        });
        // Unlike confirmReturn, this call takes the store id first and the bean second.
        mDeliverService.confirmSubmitDeliver(PermissionsHolder.piStoreId,
                deliverConfirmSubmitRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DeliverSubmitResponseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<DeliverSubmitResponseBean>() {
                    @Override
                    public void call(DeliverSubmitResponseBean deliverSubmitResponseBean) {
                        // The whole response is forwarded, though the activity uses it only as a
                        // success signal.
                        mView.returnConfirmSubmitResult(deliverSubmitResponseBean);
                    }
                }, new Action1<Throwable>() {
                    // Same mapping as the load handler, but with flag 2.
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            GalroVioException galroVioException = (GalroVioException) throwable;
                            mView.onError(2,galroVioException.getError());
                        } else if (throwable instanceof IOException) {
                            mView.onError(2, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else
                            mView.onError(2,CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });

    }
}
