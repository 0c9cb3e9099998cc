/*
 * Wraps a Long-keyed map of PurchaseDishDetailLisBean so it can be stored or passed as one
 * Serializable object. Writing succeeds only if the map instance itself is serializable.
 */
package com.galrovio.canboss.model.bean;

import java.io.Serializable;
import java.util.Map;

public class PurchaseDishSerializableBean implements Serializable{

    private Map<Long,PurchaseDishDetailLisBean> mDishStorageContainer;

    public Map<Long, PurchaseDishDetailLisBean> getmDishStorageContainer() {
        return mDishStorageContainer;
    }

    public void setmDishStorageContainer(Map<Long, PurchaseDishDetailLisBean> mDishStorageContainer) {
        this.mDishStorageContainer = mDishStorageContainer;
    }
}
