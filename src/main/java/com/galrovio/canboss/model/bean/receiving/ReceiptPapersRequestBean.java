/*
 * Bundles a list of paper path strings with a department id and a supplier id for one submission
 * request. The ids are plain longs that are 0 until set.
 */
package com.galrovio.canboss.model.bean.receiving;

import java.util.List;

/**
 * 向服务器提交单据地址的bean
 */

public class ReceiptPapersRequestBean {

    /**
     * 单据地址
     */
    private List<String> paperPath;
    /**
     * 部门Id
     */
    private long departmentId;

    /**
     * 供应商Id
     */
    private long supplierId;

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * bean. The list is null until setPaperPath runs.
     */
    public List<String> getPaperPath() {
        return paperPath;
    }

    public void setPaperPath(List<String> paperPath) {
        this.paperPath = paperPath;
    }
}
