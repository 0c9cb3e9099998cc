/*
 * Holds one isExisted flag, which is false until set. It is read by getIsExisted and written by
 * setExisted.
 */
package com.galrovio.canboss.model.bean;

public class ReceivedBindingBean {

    /**
     * isExisted : true
     */

    private boolean isExisted;

    public boolean getIsExisted() {
        return isExisted;
    }

    public void setExisted(boolean existed) {
        isExisted = existed;
    }
}
