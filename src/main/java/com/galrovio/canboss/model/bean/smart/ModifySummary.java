/*
 * Summarizes one kind of modified document by its type, an amount and a record count.
 */
package com.galrovio.canboss.model.bean.smart;

/**
 * 修改记录汇总的一类单据：类型、金额和记录条数
 */
public class ModifySummary {

    private long id;
    /**
     * typeId is an int code, distinct from the long id.
     */
    private int typeId;
    /**
     * The amount is text, so adding amounts needs parsing first, for example with
     * DoubleOperation.add.
     */
    private String amount;
    private int number;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
