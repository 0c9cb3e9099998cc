/*
 * Loads data for the completed-receiving screen. Each request method calls ReceivingService on the
 * I/O scheduler, delivers the result on the main thread, and reports every outcome through one
 * view callback that takes a success flag, the payload and a message. Errors fall into three
 * cases: a GalroVioException supplies its own error text, an IOException gets one fixed literal
 * message, and any other throwable gets another. Each subscription is bound to the fragment's
 * DESTROY event, so no callback reaches the view after the fragment is destroyed.
 */
package com.galrovio.canboss.view.receiving.fragment;

import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.ReceivingService;
import com.trello.rxlifecycle.FragmentEvent;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceivingCompletedPresenter implements ReceivingCompletedContract.Presenter {

    ReceivingCompletedContract.View mView;
    ReceivingService receivingService;

    /**
     * Constructor injection: the service comes from the app-wide bindings, and the view comes from
     * the module that holds it.
     */
    @Inject
    public ReceivingCompletedPresenter( ReceivingService receivingService,ReceivingCompletedContract.View view ) {
        this.receivingService = receivingService;
        this.mView = view;
    }


    /**
     * The lifecycle hooks do no work, so loading starts only when one of the two request methods
     * is called.
     */
    @Override
    public void start() {

    }
    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getReceivedSupplier(long receiptId) {
        // On success the message is empty, and on failure the payload is null, so the view must
        // check the flag before it reads the data.
        receivingService.getReceivedSupplier(receiptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(supplierBeans1 -> {
                    mView.onReceivedSupplier(true,supplierBeans1,"");
                }, throwable -> {

                    // GalroVioException is tested before IOException, so a server error keeps its
                    // own text even if it would also match a later branch.
                    if (throwable instanceof GalroVioException) {
                        GalroVioException galroVioException = (GalroVioException) throwable;
                        mView.onReceivedSupplier(false,null,galroVioException.getError());

                    } else if (throwable instanceof IOException) {
                        mView.onReceivedSupplier(false,null,"连接失败，请检查您的网络后重试!");
                    } else {
                        mView.onReceivedSupplier(false,null,"未知错误");
                    }
                });

    }

    @Override
    public void getReceivedSupplierList(long receiptId ,long supplierId, int beginTime, int endTime, int firstData, int pageSize) {
        // This uses the same pipeline and error mapping as getReceivedSupplier, but passes the
        // supplier id, the begin and end times and the paging values firstData and pageSize to the
        // service unchanged.
        receivingService.getReceivedSupplierList(receiptId,supplierId, beginTime, endTime, firstData, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(receiptSupplierListResponse -> {
                    mView.onReceivedSupplierList(true,receiptSupplierListResponse,"");
                }, throwable -> {

                    if (throwable instanceof GalroVioException) {
                        GalroVioException galroVioException = (GalroVioException) throwable;
                        mView.onReceivedSupplierList(false,null,galroVioException.getError());

                    } else if (throwable instanceof IOException) {
                        mView.onReceivedSupplierList(false,null,"连接失败，请检查您的网络后重试!");
                    } else {
                        mView.onReceivedSupplierList(false,null,"未知错误");
                    }
                });

    }
}
