/*
 * Holds a gross profit rate and the date it takes effect, both as strings set and read back
 * unchanged; neither is checked for format or range.
 */
package com.galrovio.canboss.model.bean.smart;

public class ProfitLv2OneKeyTemporarySaveBean {

    private String grossProfitRate;
    private String takeEffectDate;

    public String getGrossProfitRate() {
        return grossProfitRate;
    }

    public void setGrossProfitRate(String grossProfitRate) {
        this.grossProfitRate = grossProfitRate;
    }

    public String getTakeEffectDate() {
        return takeEffectDate;
    }

    public void setTakeEffectDate(String takeEffectDate) {
        this.takeEffectDate = takeEffectDate;
    }
}
