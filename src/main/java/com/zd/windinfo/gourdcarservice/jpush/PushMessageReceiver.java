package com.zd.windinfo.gourdcarservice.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zd.windinfo.gourdcarservice.ui.ActivityMagList;
import com.zd.windinfo.gourdcarservice.utils.AppLog;

/**
 * Custom messages are only logged. Opening a notification always opens the message list.
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        AppLog.e("[接受信息onMessage] " + customMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        AppLog.e("[打开onNotifyMessageOpened] " + notificationMessage.toString());
        try {
            Intent intent = new Intent(context, ActivityMagList.class);
            // NEW_TASK is needed because the receiver's context is not an Activity. CLEAR_TOP
            // removes the screens above an existing list, which is then started afresh (standard
            // launch mode).
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable throwable) {

        }
    }
}
