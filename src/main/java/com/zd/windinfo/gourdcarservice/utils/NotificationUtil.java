/*
 * Builds the ongoing notification a service shows while it records trip tracks. On Android 8.0
 * (API 26) and later it first registers the channel and binds the builder to it. Older releases
 * use the builder without a channel.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseApplication;

public class NotificationUtil {
    private static final String CHANNEL_ID = "driver_service";

    /*
     * 服务中的常驻通知，Android 8.0 以上先创建通知渠道
     * */
    public static Notification createNotification() {
        Context context = BaseApplication.getAppContext();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // This runs on every call. Re-creating a channel with an existing id does not reset
            // the user's settings for it; only the name is updated.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "行程服务", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // setOngoing(true) keeps the user from swiping the notification away, so it stays as long
        // as the service holds it.
        return builder.setSmallIcon(R.mipmap.logo_driver)
                .setContentTitle("服务中")
                .setContentText("正在记录行程轨迹")
                .setOngoing(true)
                .build();
    }
}
