/*
 * Logs every message at error level under one tag, writing a null message as the text "null".
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
