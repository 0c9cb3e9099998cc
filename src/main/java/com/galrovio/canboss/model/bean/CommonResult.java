/*
 * Holds an integer success code in a public field, with plain accessors.
 */
package com.galrovio.canboss.model.bean;

public class CommonResult {

    public int success;

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }
}
