/*
 * Joins speech recognition results: for each entry of the "ws" array it appends the first word of
 * that entry's "cw" candidates.
 */
package com.galrovio.canboss.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析：把 {"ws":[{"cw":[{"w":"..."}]}]} 中每段的首选词拼成一句话
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder result = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates.length() > 0) {
                    result.append(candidates.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Holds whatever was appended before any JSONException, so malformed input gives a partial
        // or empty string, never null.
        return result.toString();
    }
}
