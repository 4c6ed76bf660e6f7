/*
 * Returns ANDROID_ID from system settings and, only when that is empty, a random UUID that is
 * created once and saved in private preferences, so later calls return the same value.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.zd.windinfo.gourdcarservice.base.BaseApplication;

import java.util.UUID;

public class DeviceUtils {

    /*
     * ANDROID_ID，取不到时用保存的 UUID
     * */
    public static String getDeviceId() {
        Context context = BaseApplication.getAppContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
            id = preferences.getString("uuid", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // apply writes to disk in the background, but the in-memory preferences already
                // hold the value, so an immediate second call gets the same UUID.
                preferences.edit().putString("uuid", id).apply();
            }
        }
        return id;
    }
}
