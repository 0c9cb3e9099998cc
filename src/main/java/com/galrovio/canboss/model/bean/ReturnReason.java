/*
 * Plain id and name pair; the class gives no id special handling itself, so what a given id means
 * is decided by callers.
 */
package com.galrovio.canboss.model.bean;

/**
 * A return reason; id 0 is the free-text reason.
 */
public class ReturnReason {

    private long reasonId;
    private String reasonName;

    public long getReasonId() {
        return reasonId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
