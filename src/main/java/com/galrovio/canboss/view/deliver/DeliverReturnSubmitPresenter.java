/*
 * Drives the return-submit screen through DeliverService. findReturnDetail fetches a return's
 * detail for the current store and hands its material list to the view. submitReturn copies each
 * material's id and count into a request bean and sends it as a return confirmation. Both requests
 * run on the io scheduler, deliver results on the Android main thread, and are bound to the view's
 * DESTROY event, so callbacks stop once the activity is destroyed. Failures reach the view's
 * onError with flag 1 for loading and flag 2 for submitting.
 */
package com.galrovio.canboss.view.deliver;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.DeliverService;
import com.galrovio.canboss.model.bean.DeliverConfirmSubmitRequestBean;
import com.galrovio.canboss.model.bean.DeliverMaterial;
import com.galrovio.canboss.model.bean.DeliverReturnDetail;
import com.galrovio.canboss.model.bean.DeliverSubmitResponseBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeliverReturnSubmitPresenter implements DeliverReturnSubmitContract.Presenter {

    DeliverReturnSubmitContract.View mView;
    DeliverService mDeliverService;

    @Inject
    public DeliverReturnSubmitPresenter(DeliverReturnSubmitContract.View view,
                                   DeliverService deliverService){
        this.mView = view;
        this.mDeliverService = deliverService;
    }
    /**
     * The three lifecycle hooks do nothing; all work starts from the two contract methods.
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
    public void findReturnDetail(long deliverId) {
        // PermissionsHolder.piStoreId is read when the call is made, so the request uses whatever
        // store id is set at that moment.
        mDeliverService.findDeliverReturnDetail(deliverId,PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DeliverReturnDetail>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<DeliverReturnDetail>() {
                    @Override
                    public void call(DeliverReturnDetail deliverReturnDetail) {
                        // Only the material list is passed on; if the detail carries no list, the
                        // view receives null.
                        mView.showReturnDetail(deliverReturnDetail.materialList);
                    }
                }, new Action1<Throwable>() {
                    // Flag 1 marks a detail-load failure. A GalroVioException shows its own
                    // message, an IOException shows the network error text, and anything else
                    // shows the system error text.
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            GalroVioException galroVioException = (GalroVioException) throwable;
                            mView.onError(1, galroVioException.getError());
                        } else if (throwable instanceof IOException) {
                            mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else
                            mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * The deliverNotifyId argument becomes the request's transfer id.
     */
    @Override
    public void submitReturn(long deliverNotifyId,List<DeliverMaterial> materialList) {
        DeliverConfirmSubmitRequestBean deliverConfirmSubmitRequestBean = new DeliverConfirmSubmitRequestBean();
        deliverConfirmSubmitRequestBean.setTransferId(deliverNotifyId);

        // Observable.from over a list with no scheduler emits synchronously, so toList has already
        // filled the bean's material list before confirmReturn below is called. An empty list
        // yields an empty material list. Example: two materials with ids 7 and 9 and counts 3 and
        // 0 become two MaterialListBean entries, in that order, carrying only those ids and
        // counts.
        Observable.from(materialList)
                .map(new Func1<DeliverMaterial, DeliverConfirmSubmitRequestBean.MaterialListBean>() {
                    @Override
                    public DeliverConfirmSubmitRequestBean.MaterialListBean call(DeliverMaterial deliverMaterial) {
                        DeliverConfirmSubmitRequestBean.MaterialListBean materialListBean =
                                new DeliverConfirmSubmitRequestBean.MaterialListBean();
                        materialListBean.setMaterialId(deliverMaterial.getMaterialId());
                        materialListBean.setNum(deliverMaterial.getNum());
                        return materialListBean;
                    }
                }).toList().subscribe(new Action1<List<DeliverConfirmSubmitRequestBean.MaterialListBean>>() {
            @Override
            public void call(List<DeliverConfirmSubmitRequestBean.MaterialListBean> materialListBeens) {
                deliverConfirmSubmitRequestBean.setMaterialList(materialListBeens);
            }
        });


        // The bean comes first and the store id second in this call.
        mDeliverService.confirmReturn(deliverConfirmSubmitRequestBean,
                PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DeliverSubmitResponseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<DeliverSubmitResponseBean>() {
            @Override
            public void call(DeliverSubmitResponseBean deliverSubmitResponseBean) {
                // The response body is not passed on; the view is told only that the submit
                // succeeded.
                mView.returnSubmitReturnResult();
            }
        }, new Action1<Throwable>() {
            // Same three-way mapping as the detail load, but with flag 2 marking a submit failure.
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
