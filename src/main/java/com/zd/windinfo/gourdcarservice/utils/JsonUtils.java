/*
 * Parses JSON into org.json's JSONObject, falling back to an empty object on any error, or into a
 * given class through one shared Gson.
 */
package com.zd.windinfo.gourdcarservice.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonUtils {
    private static final Gson gson = new Gson();

    /*
     * 解析失败时返回空的 JSONObject，不返回 null
     * */
    public static JSONObject pareJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            AppLog.e("json 解析失败 " + json);
            return new JSONObject();
        }
    }

    public static <T> T parse(String json, Class<T> cls) {
        // Unlike pareJsonObject, this lets Gson's exception escape on bad input, and it returns
        // null for null input.
        return gson.fromJson(json, cls);
    }
}
