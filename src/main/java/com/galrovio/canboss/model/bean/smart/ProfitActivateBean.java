package com.galrovio.canboss.model.bean.smart;

/**
 * Whether profit management is activated for a store.
 */
public class ProfitActivateBean {

    private boolean actived;

    public boolean isActived() {
        return actived;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }
}
