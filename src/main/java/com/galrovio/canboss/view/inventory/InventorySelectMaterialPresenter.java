/*
 * Loads material classes and the materials of each class from InventoryService and keeps two
 * pieces of state: a cache of converted material lists by class and the list of picks it hands the
 * view by reference. A class search is answered from the cache when present; otherwise it is
 * fetched on the io scheduler, converted, cached and delivered on the main thread if it is still
 * the latest request. Picked quantities are copied onto cached rows when a fetch completes and on
 * each row change, so a revisited class shows them. Searches send the category set by
 * getMaterialTypeListData, or 0 before it runs.
 */
package com.galrovio.canboss.view.inventory;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.exception.GalroVioException;
import com.galrovio.canboss.model.api.InventoryService;
import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventorySearchRequestBean;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选材presenter
 */
class InventorySelectMaterialPresenter implements InventorySelectMaterialContract.Presenter {
    private InventoryService mInventoryService;
    private InventorySelectMaterialContract.View mView;
    /**
     * Class id of the latest inventorySearchData call. A search response is shown only while it
     * still matches this id.
     */
    private Long mMaterialTypeId;
    /**
     * The view gets this same object through getAddMaterialList and changes it; this class reads
     * it to pre-count classes and to restore cached quantities.
     */
    private ArrayList<InventoryRawBean.MaterialListBean> addMaterialList = new ArrayList<>();
    /**
     * Keyed by class id; only non-empty results are stored, so a class with no materials is
     * fetched again each time it is chosen.
     */
    private Map<Long, List<InventoryRawBean.MaterialListBean>> mCacheData = new HashMap<>();
    /**
     * Set by getMaterialTypeListData and sent as the category id of every detail search; 0 before
     * that.
     */
    private int inventoryType;

    @Inject InventorySelectMaterialPresenter(InventorySelectMaterialContract.View view, InventoryService inventoryService) {
        this.mView = view;
        this.mInventoryService = inventoryService;
    }

    @Override public void start() {

    }

    @Override public void stop() {

    }

    /**
     * The view calls this after its picks are replaced, so old quantities are not served from the
     * cache.
     */
    public void clearCache() {
        mCacheData.clear();
    }

    /**
     * For each pick in the given class, copies its quantity and net-weight flag onto the cached
     * row with the same material id; nothing happens if the class is not cached.
     */
    private void selectMaterialBackShow(Long materialTypeId) {
        for (InventoryRawBean.MaterialListBean add : addMaterialList) {
            long addClassId = add.getMaterialClassId();
            if (addClassId == materialTypeId.longValue() && mCacheData.containsKey(addClassId)) {
                List<InventoryRawBean.MaterialListBean> detailData = mCacheData.get(addClassId);
                for (InventoryRawBean.MaterialListBean data : detailData) {
                    if (add.getMaterialId() == data.getMaterialId()) {
                        //更新缓存数量
                        data.setQuantity(add.getQuantity());
                        data.setIsNetWeight(add.getIsNetWeight());
                    }
                }
            }
        }
    }

    /**
     * Copies one row's quantity and net-weight flag onto every cached row of its class with the
     * same material id; a class not yet cached is skipped, since a later fetch restores values
     * from addMaterialList.
     */
    public void selectMaterialBackShow(InventoryRawBean.MaterialListBean materialListBean) {
        long classId = materialListBean.getMaterialClassId();
        if (mCacheData.containsKey(classId)) {
            List<InventoryRawBean.MaterialListBean> detailData = mCacheData.get(classId);
            for (InventoryRawBean.MaterialListBean data : detailData) {
                if (data.getMaterialId() == materialListBean.getMaterialId()) {
                    //更新缓存数量
                    data.setQuantity(materialListBean.getQuantity());
                    data.setIsNetWeight(materialListBean.getIsNetWeight());
                }
            }
        }
    }

    private void requestMaterialDetailData() {
        // Taking the id now means the response is stored under the class it was requested for,
        // even if another search starts meanwhile.
        final Long classId = mMaterialTypeId;
        InventorySearchRequestBean requestBean = new InventorySearchRequestBean();
        requestBean.setClassId(classId);
        requestBean.setWords(null);
        requestBean.setNotInMaterialIds(new ArrayList<>());
        requestBean.setCategoryId(inventoryType);

        // The store id comes from PermissionsHolder; the request has no search words and an empty
        // exclusion list.
        mInventoryService.inventorySearch(PermissionsHolder.piStoreId, requestBean)
                .flatMap(list -> Observable.from(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(archiveMaterialBean -> {
                    InventoryRawBean.MaterialListBean listBean = new InventoryRawBean.MaterialListBean();
                    listBean.setIsNetWeight(0);
                    listBean.setClassId(archiveMaterialBean.getMaterialClassId());
                    listBean.setMaterialClassId(archiveMaterialBean.getMaterialClassId());
                    listBean.setMaterialId(archiveMaterialBean.getMaterialId());
                    listBean.setUnitName(archiveMaterialBean.getUnitName());
                    listBean.setMaterialName(archiveMaterialBean.getMaterialName());

                    listBean.setQuantity(null);
                    listBean.setPinyin(archiveMaterialBean.getPinyin());
                    return listBean;
                })
                .toList()
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(materialListBeen -> {
                    if (materialListBeen != null && materialListBeen.size() > 0) {
                        mCacheData.put(classId, materialListBeen);
                    }
                    // Restoring runs after caching so picked quantities appear in the list about
                    // to be delivered; with nothing cached it does nothing.
                    selectMaterialBackShow(classId);
                    // Null-aware match: delivery happens only if no newer search has replaced
                    // mMaterialTypeId. For an empty result with nothing cached for the class, the
                    // view receives null and shows its empty state.
                    if (classId == null ? mMaterialTypeId == null : classId.equals(mMaterialTypeId)) {
                        mView.returnInventorySearchData(mCacheData.get(classId), 1);
                    }
                }, e -> {
                    // Errors use type 1 so the view shows its detail error view: a server
                    // exception passes its own message, an IO failure the network string, anything
                    // else the system string.
                    if (e instanceof GalroVioException) {
                        mView.onError(1, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(1, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * The id is stored before branching, so a response still in flight for an older class is
     * cached but not delivered; a cache hit answers at once.
     */
    @Override public void inventorySearchData(Long materialTypeId) {
        mMaterialTypeId = materialTypeId;
        if (mCacheData.containsKey(materialTypeId)) {
            mView.returnInventorySearchData(mCacheData.get(materialTypeId), 1);
        } else {
            requestMaterialDetailData();
        }
    }

    @Override public void getMaterialTypeListData(int completeType) {
        // Kept as the category id for every later detail search.
        inventoryType = completeType;
        mInventoryService.getMaterialTypeListData(PermissionsHolder.piStoreId, completeType, new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<List<InventoryMaterialTypeBean>>() {
                    @Override public void call(List<InventoryMaterialTypeBean> data) {
                        //显示之前选过的数量
                        if (data != null && !data.isEmpty()) {
                            // Fills each class's selectCount with the distinct ids of picks
                            // already in that class, so the counts include the carried-over picks.
                            for (InventoryMaterialTypeBean typeBean : data) {
                                for (InventoryRawBean.MaterialListBean bean : addMaterialList) {
                                    if (typeBean.getKey() == bean.getMaterialClassId() && !typeBean.selectCount.contains(bean.getMaterialId())) {
                                        typeBean.selectCount.add(bean.getMaterialId());
                                    }
                                }
                            }
                        }
                        mView.returnMaterialTypeListData(data);
                    }
                }, e -> {
                    if (e instanceof GalroVioException) {
                        mView.onError(3, ((GalroVioException) e).getError());
                    } else if (e instanceof IOException) {
                        mView.onError(3, CanBossAppContext.getInstance().getString(R.string.network_error));
                    } else {
                        mView.onError(3, CanBossAppContext.getInstance().getString(R.string.system_error));
                    }
                });
    }

    /**
     * Creates the list if null and passes this same object to the view, which needs this call
     * before it uses its own field.
     */
    @Override public void getAddMaterialList() {
        if (addMaterialList == null) {
            addMaterialList = new ArrayList<>();
        }
        mView.returnAddMaterialList(addMaterialList);
    }

    @Override public void onDestroy() {

    }
}
