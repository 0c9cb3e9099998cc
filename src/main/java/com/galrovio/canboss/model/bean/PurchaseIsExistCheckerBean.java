/*
 * Holds one isExisted flag, which as a primitive reads false until setIsExisted stores a value.
 */
package com.galrovio.canboss.model.bean;

public class PurchaseIsExistCheckerBean {

    private boolean isExisted;

    public boolean getIsExisted() {
        return isExisted;
    }

    public void setIsExisted(boolean isExisted) {
        this.isExisted = isExisted;
    }
}
