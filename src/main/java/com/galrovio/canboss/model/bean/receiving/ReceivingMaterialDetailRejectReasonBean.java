/*
 * Pairs a numeric reason id with its display text; the setters take any value, so reason can be
 * null and reasonId defaults to 0.
 */
package com.galrovio.canboss.model.bean.receiving;

/**
 * 收货拒收或缺货的一个原因
 */
public class ReceivingMaterialDetailRejectReasonBean {

    private long reasonId;
    private String reason;

    public long getReasonId() {
        return reasonId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
