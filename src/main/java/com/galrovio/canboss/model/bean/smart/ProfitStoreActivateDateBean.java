package com.galrovio.canboss.model.bean.smart;

/**
 * A date the store can pick on the increase-income screen.
 */
public class ProfitStoreActivateDateBean {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
