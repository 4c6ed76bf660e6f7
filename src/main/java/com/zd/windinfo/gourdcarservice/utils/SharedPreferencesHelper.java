/*
 * Keeps the privacy-consent flag as a string in its own private preferences file. Each instance
 * opens that same file.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私协议同意标记："0" 未同意，"1" 已同意（独立文件，SPUtils.clear() 不会清掉）
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "privacy_agree";
    private static final String KEY = "agree";
    private SharedPreferences preferences;

    public SharedPreferencesHelper(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getData() {
        // A fresh install has no stored key, so it reads as "0", meaning not agreed.
        return preferences.getString(KEY, "0");
    }

    public void putData(String data) {
        // apply() writes to disk in the background, but a later getData() sees the new value at
        // once.
        preferences.edit().putString(KEY, data).apply();
    }
}
