/*
 * Holds one discount method's id, name, rate and amount, and stores the values without computing
 * any of them.
 */
package com.galrovio.canboss.model.bean;

public class RevenueDiscountBean {

    private int discountMethodId;
    private String discountMethodName;
    /**
     * The rate is kept as text, so no numeric check or scaling happens here.
     */
    private String discountRate;
    /**
     * A boxed Float, so it is null until set. Unboxing a null value to a float throws
     * NullPointerException.
     */
    private Float discountAmount;

    public int getDiscountMethodId() {
        return discountMethodId;
    }

    public void setDiscountMethodId(int discountMethodId) {
        this.discountMethodId = discountMethodId;
    }

    public String getDiscountMethodName() {
        return discountMethodName;
    }

    public void setDiscountMethodName(String discountMethodName) {
        this.discountMethodName = discountMethodName;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public Float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Float discountAmount) {
        this.discountAmount = discountAmount;
    }
}
