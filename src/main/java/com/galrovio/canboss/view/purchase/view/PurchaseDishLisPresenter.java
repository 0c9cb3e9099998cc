/*
 * Presenter behind the purchase list screen. It fills the view from the local Realm cache or from
 * PurchaseService, and writes each change the user makes back to that cache. initData is the entry
 * point: it records the department that every later cache write, delete and server request uses.
 * It then either shows cached dishes, sends cached materials to the server for a full refresh, or
 * fetches from the server and caches the result. Network calls run on the io scheduler and report
 * on the main thread, and cache writes run as asynchronous Realm transactions that close their own
 * Realm instance.
 */
package com.galrovio.canboss.view.purchase.view;

import android.annotation.SuppressLint;
import android.util.Log;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.PurchaseService;
import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseDishDetailLisBean;
import com.galrovio.canboss.model.bean.PurchaseGetDeptBean;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.purchase.PurchaseDishItemRealm;
import com.galrovio.canboss.model.bean.purchase.PurchaseMaterialItemRealm;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmOrderReq;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.trello.rxlifecycle.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for the purchase list screen. Mode "1" works on dishes and any other mode works on
 * materials. Cached rows are kept in Realm per user and per department. Every error handler maps
 * failures to the same codes: 1 is a GalroVioException with its own message, 0 is an IOException
 * with the network text, and 2 is anything else with the system text.
 */
public class PurchaseDishLisPresenter implements PurchaseDishLisContract.Presenter {
    /**
     * Log tag. At 24 characters it is longer than the platform's 23-character tag limit, which is
     * why the logging methods carry the LongLogTag suppression.
     */
    private final String TAG = "PurchaseDishLisPresenter";
    /**
     * Remote API used for every server call below; each call also passes the store id from
     * PermissionsHolder rather than a field of this class.
     */
    PurchaseService service;
    /**
     * Receives every result and error; its bindUntilEvent is also used to drop request
     * subscriptions once the activity is destroyed.
     */
    PurchaseDishLisContract.View mView;
    /**
     * Set only by initData and read by the fetches, cache writes and deletes. Until initData runs
     * it stays 0, so anything done earlier uses department 0.
     */
    private long mDepartmentId;
    /**
     * Read once from StoreHolder in the constructor; together with the department it scopes every
     * cached row and every delete key to one user.
     */
    private String userId;


    /**
     * Constructor injection: the view comes from PurchaseDishLisPresenterModule, and the
     * StoreHolder is only used to capture the user id, not kept.
     */
    @Inject
    public PurchaseDishLisPresenter(PurchaseDishLisContract.View mView, PurchaseService service, StoreHolder storeHolder) {
        this.mView = mView;
        this.service = service;
        this.userId = storeHolder.getUserId();
    }

    @SuppressLint("LongLogTag")
    public void initData(String mode, long departmentId) {
        // Stored first because getPurchaseDishDetail, getPurchaseMaterialDetail and the cache
        // writers read mDepartmentId instead of taking it as a parameter.
        this.mDepartmentId = departmentId;
        // 优先读取缓存
        Realm realm = Realm.getDefaultInstance();
        if ("1".equals(mode)) {
            RealmResults<PurchaseDishItemRealm> dishItemRealms = realm.where(PurchaseDishItemRealm.class)
                    .equalTo("userId", userId)
                    .equalTo("departmentId", departmentId)
                    .findAll();
            // A non-empty dish cache goes straight to the view with no server request; an empty
            // result falls through to a server fetch, which also fills the cache.
            if (dishItemRealms != null && dishItemRealms.size() > 0) {
                // No scheduler is set, so the mapping and the subscriber run synchronously on this
                // thread, and the beans are taken from the managed rows before realm.close()
                // below.
                Observable.from(dishItemRealms).map(new Func1<PurchaseDishItemRealm, PurchaseDishDetailLisBean.DishListBean>() {
                    @Override
                    public PurchaseDishDetailLisBean.DishListBean call(PurchaseDishItemRealm purchaseDishItemRealm) {
                        return purchaseDishItemRealm.getDishBean();
                    }
                }).toList().subscribe(new Action1<List<PurchaseDishDetailLisBean.DishListBean>>() {
                    @Override
                    public void call(List<PurchaseDishDetailLisBean.DishListBean> dishListBeen) {
                        Log.d(TAG, "获取数据库缓存数据成功");
                        // Same callback as a server result, so the view cannot tell cached dishes
                        // from fetched ones.
                        mView.onPurchaseDishDetailResult(dishListBeen);
                    }
                });
            } else
            // 获取服务器数据
            {
                Log.d(TAG, "没有缓存,获取服务器数据");
                getPurchaseDishDetail();

            }
        } else {
            RealmResults<PurchaseMaterialItemRealm> realmResults = realm.where(PurchaseMaterialItemRealm.class)
                    .equalTo("userId", userId)
                    .equalTo("departmentId", departmentId)
                    .findAll();
            // Cached materials are not shown directly: they are sent to the server, and the
            // server's reply reaches the view with flag 1 through purchaseRefreshDeliveryDate.
            if (realmResults != null && realmResults.size() > 0) {
                Log.d(TAG, "物料有缓存,传给后台");
                Observable.from(realmResults).map(new Func1<PurchaseMaterialItemRealm, PurchaseMaterialListBean.MaterialListBean>() {
                    @Override
                    public PurchaseMaterialListBean.MaterialListBean call(PurchaseMaterialItemRealm purchaseMaterialItemRealm) {
                        return purchaseMaterialItemRealm.getMaterialBean();
                    }
                }).toList().subscribe(new Action1<List<PurchaseMaterialListBean.MaterialListBean>>() {
                    @Override
                    public void call(List<PurchaseMaterialListBean.MaterialListBean> mMaterialLis) {
                        Log.d(TAG, "物料有缓存,传给后台,"+"获取全量");
                        // The cached list goes out with an empty date and time section 0 as the
                        // delivery settings.
                        purchaseRefreshDeliveryDate("", 0, mMaterialLis, 1);
                    }
                });
            } else {
                Log.d(TAG, "没有缓存,获取服务器数据");
                // With no cached materials the full list is fetched; that path resets counts to 0
                // and seeds the cache.
                getPurchaseMaterialDetail();
            }
        }
        // Safe to close here because both subscriptions above finished synchronously; the server
        // fetches started on the other paths do not use this instance.
        realm.close();
    }

    @SuppressLint("LongLogTag")
    void updateDishNum(final PurchaseDishDetailLisBean.DishListBean dish) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inside execute, the parameter is the background transaction's own Realm and
                // shadows the outer instance; the write goes through it.
                PurchaseDishItemRealm mPurchaseDishItemRealm = new PurchaseDishItemRealm(mDepartmentId, dish, userId);
                // insertOrUpdate replaces a row with the same primary key instead of failing, so
                // repeated edits of one dish keep a single row.
                realm.insertOrUpdate(mPurchaseDishItemRealm);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "更新菜品成功");
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d(TAG, "更新菜品失败");
                realm.close();
            }
        });
    }

    @SuppressLint("LongLogTag")
    void deleteDish(final PurchaseDishDetailLisBean.DishListBean dish) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The key is plain string concatenation: user "u7", department 12 and dish 305
                // give "u712305". findFirst yields null when nothing matches, so the delete then
                // throws inside the transaction and only the error callback runs.
                realm.where(PurchaseDishItemRealm.class)
                        .equalTo("dishPrimaryKey", userId + mDepartmentId + dish.getDishId())
                        .findFirst()
                        .deleteFromRealm();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "删除菜品成功");
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d(TAG, "删除菜品失败");
                realm.close();
            }
        });
    }

    @SuppressLint("LongLogTag")
    public void updataMaterial(final PurchaseMaterialListBean.MaterialListBean bean) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A null count is stored as 0; otherwise the BigDecimal count is narrowed to a
                // double for storage.
                PurchaseMaterialItemRealm purchaseMaterialItemRealm = new PurchaseMaterialItemRealm(mDepartmentId,
                        bean.getMaterialId(), bean.getMaterialNum() == null ? 0 : bean.getMaterialNum().doubleValue(), userId, bean.getAdviceNum());
                realm.insertOrUpdate(purchaseMaterialItemRealm);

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

    @SuppressLint("LongLogTag")
    public void deleteMaterial(final PurchaseMaterialListBean.MaterialListBean materialBean) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm realm) {
                                              // Same concatenated key scheme as deleteDish, ending
                                              // with the material id instead of the dish id.
                                              realm.where(PurchaseMaterialItemRealm.class)
                                                      .equalTo("materialPrimaryKey", userId + mDepartmentId
                                                              + materialBean.getMaterialId())
                                                      .findFirst()
                                                      .deleteFromRealm();
                                          }
                                      }
                , new Realm.Transaction.OnSuccess() {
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
    }

    /**
     * The contract's lifecycle hooks do nothing here; request subscriptions end at activity
     * destruction through bindUntilEvent instead.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void getPurchaseDeptLis() {

        service.getPurchaseDeptList(PermissionsHolder.piStoreId)
                .flatMap(new Func1<List<PurchaseGetDeptBean>, Observable<PurchaseGetDeptBean>>() {
                    @Override
                    public Observable<PurchaseGetDeptBean> call(List<PurchaseGetDeptBean> deptListBeis) {
                        return Observable.from(deptListBeis);
                    }
                })
                .map(new Func1<PurchaseGetDeptBean, BaseTitleActivity.TitleItem>() {
                    @Override
                    public BaseTitleActivity.TitleItem call(PurchaseGetDeptBean deptListBean) {
                        // The purchase mode is converted to a string, the same form initData
                        // compares against "1".
                        return new BaseTitleActivity.TitleItem(deptListBean.getName(), deptListBean
                                .getDepartmentId(), String
                                .valueOf(deptListBean.getPurchaseMode()), deptListBean.getTopDepartmentId(), deptListBean.getTopDepartmentType(), deptListBean.getIsSelected());
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<List<BaseTitleActivity.TitleItem>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<List<BaseTitleActivity.TitleItem>>() {
                    @Override
                    public void call(List<BaseTitleActivity.TitleItem> dishListBeen) {
                        mView.onPurchaseDeptLisResult(dishListBeen);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            // Department errors go to their own view method, so they can be shown
                            // apart from dish, material and order errors.
                            mView.showDepartmentError(1, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showDepartmentError(0, CanBossAppContext.getInstance().getString(R.string
                                    .network_error));
                        } else {
                            mView.showDepartmentError(2, CanBossAppContext.getInstance().getString(R.string
                                    .system_error));
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void getPurchaseDishDetail() {
        service.purchaseDishDetailLis(mDepartmentId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<PurchaseDishDetailLisBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<PurchaseDishDetailLisBean>() {
                    @Override
                    public void call(PurchaseDishDetailLisBean purchaseDishDetailLisBean) {
                        // A null body is ignored: nothing is shown and nothing is cached.
                        if (purchaseDishDetailLisBean != null) {
                            List<PurchaseDishDetailLisBean.DishListBean> dishList = purchaseDishDetailLisBean
                                    .getDishList();
                            // The view is updated before the cache write starts; the list may be
                            // null, which saveDishToRealm skips.
                            mView.onPurchaseDishDetailResult(dishList);
                            saveDishToRealm(dishList);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            mView.showDishError(1, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showDishError(0, CanBossAppContext.getInstance().getString(R.string
                                    .network_error));
                        } else {
                            mView.showDishError(2, CanBossAppContext.getInstance().getString(R.string
                                    .system_error));
                        }
                    }
                });
    }

    @SuppressLint("LongLogTag")
    public void saveDishToRealm(final List<PurchaseDishDetailLisBean.DishListBean> dishList) {
        if (dishList != null && dishList.size() > 0) {
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(new Realm.Transaction() {
                                              @Override
                                              public void execute(Realm realm) {

                                                  // Observable.from over a list without schedulers
                                                  // completes synchronously inside execute, so every
                                                  // row is written before the transaction commits.
                                                  Observable.from(dishList)
                                                          .map(new Func1<PurchaseDishDetailLisBean.DishListBean,
                                                                  PurchaseDishItemRealm>() {
                                                              @Override
                                                              public PurchaseDishItemRealm call(PurchaseDishDetailLisBean
                                                                                                        .DishListBean dishListBean) {
                                                                  return new PurchaseDishItemRealm(mDepartmentId, dishListBean, userId);
                                                              }
                                                          })
                                                          .toList()
                                                          .subscribe(new Action1<List<PurchaseDishItemRealm>>() {
                                                              @Override
                                                              public void call(List<PurchaseDishItemRealm> dishItemRealms) {
                                                                  // This realm is execute's parameter, the
                                                                  // transaction's own Realm, not the outer instance;
                                                                  // copyToRealmOrUpdate overwrites rows whose keys
                                                                  // already exist.
                                                                  realm.copyToRealmOrUpdate(dishItemRealms);
                                                              }
                                                          });
                                              }
                                          }
                    , new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d(TAG, "菜品列表存储Realm成功");
                            realm.close();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            Log.d(TAG, "菜品列表存储Realm失败");
                            realm.close();
                        }
                    });

        }
    }

    @Override
    public void getPurchaseMaterialDetail() {
        service.getPurchaseMaterialDetail(mDepartmentId, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PurchaseMaterialListBean>() {
                    @Override
                    public void call(PurchaseMaterialListBean purchaseMaterialListBean) {
                        if (purchaseMaterialListBean != null) {
                            List<PurchaseMaterialListBean.MaterialListBean> materialList =
                                    purchaseMaterialListBean.getMaterialList();
                            if (materialList != null && materialList.size() > 0) {
                                // Every count is reset to 0 before display and caching, so a fresh
                                // server list starts with no quantities, and the cached rows hold
                                // 0 with the server's advice number.
                                for (PurchaseMaterialListBean.MaterialListBean materialBean : materialList) {
                                    materialBean.setMaterialNum(new BigDecimal(0));
                                }
                            }
                            // Flag 0 sets this result apart from the refresh reply, which reaches
                            // the same view method with flag 1.
                            mView.onPurchaseMaterialDetailResult(purchaseMaterialListBean, 0);
                            // saveMaterialToRealm has no empty check of its own, so the guard sits
                            // here.
                            if (materialList != null && materialList.size() > 0) {
                                saveMaterialToRealm(materialList);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            // Material errors go to their own view method, using the same codes as
                            // the other handlers.
                            mView.showMaterialError(1, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showMaterialError(0, CanBossAppContext.getInstance().getString(R.string
                                    .network_error));
                        } else {
                            mView.showMaterialError(2, CanBossAppContext.getInstance().getString(R.string
                                    .system_error));
                        }
                    }
                });

    }

    @SuppressLint("LongLogTag")
    public void saveMaterialToRealm(final List<PurchaseMaterialListBean.MaterialListBean> materialList) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm realm) {

                                              Observable.from(materialList)
                                                      .map(new Func1<PurchaseMaterialListBean.MaterialListBean,
                                                              PurchaseMaterialItemRealm>() {
                                                          @Override
                                                          public PurchaseMaterialItemRealm call(PurchaseMaterialListBean.MaterialListBean materialListBean) {
                                                              // This local named realm is the new row object and
                                                              // shadows the transaction's Realm only within this
                                                              // method; the subscriber below writes through
                                                              // execute's parameter.
                                                              PurchaseMaterialItemRealm realm = new PurchaseMaterialItemRealm(mDepartmentId,
                                                                      materialListBean.getMaterialId(), materialListBean
                                                                      .getMaterialNum() == null ? 0 :
                                                                      materialListBean.getMaterialNum().doubleValue(), userId, materialListBean.getAdviceNum());

                                                              return realm;
                                                          }
                                                      })
                                                      .toList()
                                                      .subscribe(new Action1<List<PurchaseMaterialItemRealm>>() {
                                                          @Override
                                                          public void call(List<PurchaseMaterialItemRealm>
                                                                                   purchaseMaterialItemRealms) {
                                                              realm.copyToRealmOrUpdate(purchaseMaterialItemRealms);
                                                          }
                                                      });
                                          }
                                      }
                , new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "物料存储Realm成功");
                        realm.close();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        Log.d(TAG, "物料存储Realm失败");
                        realm.close();
                    }
                });
    }

    @Override
    public void purchaseConfirmOrder(PurchaseConfirmOrderReq req) {
        service.purchaseConfirmOrder(req, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<PurchaseConfirmOrderBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<PurchaseConfirmOrderBean>() {
                    @Override
                    public void call(PurchaseConfirmOrderBean purchaseConfirmOrderBean) {
                        mView.onConfirmOrderResult(purchaseConfirmOrderBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            // Order, price and refresh errors all share the general showError
                            // method rather than a section-specific one.
                            mView.showError(1, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    @Override
    public void getPurchaseMaterialPrice(long supplierId, long materialId, String date) {

        // Price lookup for one material from a supplier on the given date. The store id always
        // comes from PermissionsHolder.
        service.purchaseGetMaterialPrice(PermissionsHolder.piStoreId,  supplierId, materialId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<PurchaseGetMaterialPriceBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<PurchaseGetMaterialPriceBean>() {
                    @Override
                    public void call(PurchaseGetMaterialPriceBean purchaseGetMaterialPriceBean) {
                        // The price reply is passed on unchanged, with no caching.
                        mView.onPurchaseMaterialPriceResult(purchaseGetMaterialPriceBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            mView.showError(1, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }

    @Override
    public void purchaseRefreshDeliveryDate(String date, int timePart, List<PurchaseMaterialListBean.MaterialListBean>
            mMaterialList, final int updateMode) {

        // A fresh bean is the request body, and only the date, time section and list are set on
        // it.
        PurchaseMaterialListBean purchaseMaterialListBean = new PurchaseMaterialListBean();
        purchaseMaterialListBean.setDefaultDeliveryDate(date);
        purchaseMaterialListBean.setDefaultDeliveryTimeSection(timePart);
        purchaseMaterialListBean.setMaterialList(mMaterialList);
        service.refreshDeliveryDate(purchaseMaterialListBean, PermissionsHolder.piStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<PurchaseMaterialListBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<PurchaseMaterialListBean>() {
                    @Override
                    public void call(PurchaseMaterialListBean purchaseMaterialListBean) {
                        // The reply goes to the view with flag 1 and is not written to the cache;
                        // stored rows change only through the explicit update and delete methods
                        // and the full-list fetch.
                        mView.onPurchaseMaterialDetailResult(purchaseMaterialListBean, 1);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof GalroVioException) {
                            mView.showError(1, ((GalroVioException) throwable).getError());
                        } else if (throwable instanceof IOException) {
                            mView.showError(0, CanBossAppContext.getInstance().getString(R.string.network_error));
                        } else {
                            mView.showError(2, CanBossAppContext.getInstance().getString(R.string.system_error));
                        }
                    }
                });
    }
}
