/*
 * Drives the self-purchase entry screen. It submits the entered order to the purchase service and
 * keeps a local Realm cache of the materials chosen for a department, keyed by the user id
 * captured at construction. purchaseTempSubmit reports each failure to the view with a cache
 * action code. updateCache deletes one material row for DELETE_CACHE. addCache writes a whole list
 * in one transaction, and getCacheFromDepartment reads the rows for the current user and one
 * department back to the view.
 */
package com.galrovio.canboss.view.purchase.view;

import android.util.Log;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.purchase.ApplyPurchaseMaterialItemRealm;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempSubmitReq;
import com.trello.rxlifecycle.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PurchaseTemporaryPresenter implements PurchaseTemporaryContract.Presenter {
    PurchaseTemporaryContract.View mView;
    /**
     * Read once from the store holder. Every cache query and key in this class uses this value, so
     * a change of user needs a new presenter.
     */
    private String mUserId;
    private PurchaseService mService;
    /**
     * These values serve both as the error code passed to showError and as the type argument of
     * updateCache.
     */
    public static final int DELETE_CACHE = 1;
    public static final int UPDATE_CACHE = 2;
    private final String TAG = "自购";

    @Inject
    public PurchaseTemporaryPresenter(PurchaseTemporaryContract.View view,
                                      PurchaseService purchaseService,
                                      StoreHolder holder) {
        mView = view;
        mService = purchaseService;
        mUserId = holder.getUserId();
    }

    @Override
    public void start() {

    }

    /**
     * 自购提交
     */
    @Override
    public void purchaseTempSubmit(PurchaseTempSubmitReq bean) {
        // The first argument to showError tells the view which cache action to take. It is
        // DELETE_CACHE for a GalroVioException, 0 for an IOException and UPDATE_CACHE for any other
        // error.
        mService.purchaseTempSubmit(bean, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(purchaseTempSubmitBean -> mView.onPurchaseTempSubmit(purchaseTempSubmitBean), error -> {
                    if (error instanceof GalroVioException) {
                        mView.showError(DELETE_CACHE, ((GalroVioException) error).getError());
                    } else if (error instanceof IOException) {
                        mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.showError(UPDATE_CACHE, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    @Override
    public void getCacheFromDepartment(long userDefaultStoreId) {
        // This Realm is opened on the calling thread and closed at the end of the method, after
        // the view has received the list.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<ApplyPurchaseMaterialItemRealm> results =
                realm.where(ApplyPurchaseMaterialItemRealm.class)
                        .equalTo("mUserId", mUserId)
                        .equalTo("mDepartmentId", userDefaultStoreId)
                        .findAll();
        // An empty query result reaches the view as null, not as an empty list.
        if (results != null && !results.isEmpty()) {
            Log.d(TAG, "获取数据库缓存数据成功");
            // The observable runs synchronously with no scheduler. Every managed row is therefore
            // converted to its material bean before realm.close below, since reading managed rows
            // after close would fail.
            Observable.from(results)
                    .map(ApplyPurchaseMaterialItemRealm::getMaterialBean)
                    .toList()
                    .subscribe((material) -> {
                        mView.getCacheFromDepartment(material);
                    });
        } else {
            Log.d(TAG, "获取数据库缓存数据失败");
            mView.getCacheFromDepartment(null);
        }
        realm.close();
    }

    @Override
    public void updateCache(int type, final PurchaseMaterialDetailBean mData, final long departmentId) {
        // Any other type inserts or replaces the row instead.
        if (type == DELETE_CACHE) {
            // This outer instance stays open until the async transaction finishes and is closed in
            // both the success and the error callback.
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The execute parameter is a separate background Realm that shadows the outer
                    // one.
                    ApplyPurchaseMaterialItemRealm beanRealm = realm.where(ApplyPurchaseMaterialItemRealm.class)
                            .equalTo("materialPrimaryKey"
                                    , mUserId + departmentId + mData.getMaterialId())
                            .findFirst();
                    beanRealm.deleteFromRealm();
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "删除物料成功");
                    realm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d(TAG, "删除物料失败");
                    realm.close();
                }
            });
        } else {
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The row is built from the department, the material and the user id, and
                    // insertOrUpdate replaces any row with the same primary key.
                    ApplyPurchaseMaterialItemRealm beanItemRealm = new ApplyPurchaseMaterialItemRealm(departmentId
                            , mData, mUserId);
                    realm.insertOrUpdate(beanItemRealm);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "更新物料成功");
                    realm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d(TAG, "更新物料失败");
                    realm.close();
                }
            });
        }
    }

    @Override
    public void addCache(ArrayList<PurchaseMaterialDetailBean> mData, final long departmentId) {
        // A null or empty list opens no Realm and writes nothing.
        if (mData != null && mData.size() > 0) {
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(final Realm realm) {
                    // Runs synchronously inside the transaction and turns every bean into a row
                    // for this department and user.
                    Observable.from(mData).map(new Func1<PurchaseMaterialDetailBean, ApplyPurchaseMaterialItemRealm>() {
                                @Override
                                public ApplyPurchaseMaterialItemRealm call(PurchaseMaterialDetailBean material) {
                                    return new ApplyPurchaseMaterialItemRealm(departmentId, material, mUserId);
                                }
                            }
                    ).toList().subscribe(new Action1<List<ApplyPurchaseMaterialItemRealm>>() {
                        @Override
                        public void call(List<ApplyPurchaseMaterialItemRealm> itemRealms) {
                            // All rows are written in the one transaction, so if it fails none of
                            // them are kept and only the error callback runs.
                            realm.copyToRealmOrUpdate(itemRealms);
                        }
                    });
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "物料列表存储Realm成功");
                    // Both callbacks close the outer instance opened at the start of addCache.
                    realm.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Log.d(TAG, "物料列表存储Realm失败");
                    realm.close();
                }
            });
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void onDestroy() {

    }


}
