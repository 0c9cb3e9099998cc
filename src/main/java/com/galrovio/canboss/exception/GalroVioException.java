/*
 * Runtime exception whose message is read as a JSON object; getCode and getError parse it again on
 * every call.
 */
package com.galrovio.canboss.exception;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class GalroVioException extends RuntimeException {

    int code;
    String error;

    public GalroVioException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * For example, a message of {"code":401} yields 401 and overwrites any value from setCode. If
     * parsing fails or the key is missing, the last stored value is kept, which is 0 if it was
     * never set.
     */
    public int getCode() {
        String message = getMessage();
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject object = JSON.parseObject(message);
                code = object.getInteger("code");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Unlike getCode, a parse failure replaces error with a fixed fallback message, and a missing
     * key sets it to null.
     */
    public String getError() {
        String message = getMessage();
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject object = JSON.parseObject(message);
                error = object.getString("error");
            } catch (Exception e) {
                error = "服务器错误！";
            }
        }
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
