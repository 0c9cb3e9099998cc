/*
 * Loads dish details for one department and a set of dish ids from the purchase service, then
 * copies onto them the quantities the user has already picked before handing the list to the view.
 * The caller passes its current selection through setData before calling getAllDish, because the
 * merge step reads that list for every returned dish. The request runs on the io scheduler, and
 * results arrive on the main thread. The subscription ends when the bound activity reaches
 * DESTROY, and any failure becomes a single error string for the view.
 */
package com.galrovio.canboss.view.purchase.view;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseAddDishGetDishDetailReq;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ApplyPurchaseSearchDishPresenter implements ApplyPurchaseSearchDishContract.Presenter {

    /**
     * Receives the merged list and error text, and also supplies the lifecycle binding that cuts
     * the request off at DESTROY.
     */
    ApplyPurchaseSearchDishContract.View mView;
    private PurchaseService mService;
    /**
     * The caller's selection, held by reference, so each merge sees the caller's latest changes.
     * It must be set before getAllDish runs.
     */
    private List<PurchaseAddDishGetDishDetailBean> mData;

    @Inject
    public ApplyPurchaseSearchDishPresenter(ApplyPurchaseSearchDishContract.View view,
                                            PurchaseService service) {
        mView = view;
        mService = service;
    }

    /**
     * These lifecycle hooks do nothing; all work starts from getAllDish.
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
    public void getAllDish(long departmentId, long[] dishIds) {
        PurchaseAddDishGetDishDetailReq request = new PurchaseAddDishGetDishDetailReq();
        request.setDepartmentId(departmentId);
        // Group and name filters are sent empty; only the department and the id list come from the
        // arguments.
        request.setDishGroupId("");
        request.setDishNameOrPinYin("");
        request.setDishIdList(dishIds);

        // The store id is read from the static holder at call time, not captured when the
        // presenter is built.
        mService.getPurchaseAddDishDetailLis(request, PermissionsHolder.piStoreId)
                .flatMap(new Func1<List<PurchaseAddDishGetDishDetailBean>, Observable<PurchaseAddDishGetDishDetailBean>>() {
                    @Override
                    public Observable<PurchaseAddDishGetDishDetailBean> call(List<PurchaseAddDishGetDishDetailBean> dishDetailBeen) {
                        // Splitting the list into single beans lets the map step handle one dish
                        // at a time, and toList gathers them again in the same order. An empty
                        // list from the service still reaches the view as one empty list.
                        return Observable.from(dishDetailBeen);
                    }
                })
                .map(new Func1<PurchaseAddDishGetDishDetailBean, PurchaseAddDishGetDishDetailBean>() {
                    @Override
                    public PurchaseAddDishGetDishDetailBean call(PurchaseAddDishGetDishDetailBean bean) {
                        // carry over dish counts already chosen by the user
                        for (PurchaseAddDishGetDishDetailBean ourBean : mData) {
                            if (ourBean.getDishId() == bean.getDishId()) {
                                bean.setDishNum(ourBean.getDishNum());
                                break;
                            }
                        }
                        return bean;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<List<PurchaseAddDishGetDishDetailBean>>() {
                    @Override
                    public void call(List<PurchaseAddDishGetDishDetailBean> purchaseAddDishGetDishDetailBeen) {
                        mView.getAllDishResponse(purchaseAddDishGetDishDetailBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A GalroVioException shows its own error text. An IOException shows the
                        // network error string, and any other failure shows the system error
                        // string.
                        if (throwable instanceof GalroVioException) {
                            mView.showError(((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    /**
     * Stores the list reference itself; later calls replace it.
     */
    public void setData(List<PurchaseAddDishGetDishDetailBean> data) {
        mData = data;
    }
}
