// Stand-in for the WeChat Pay helper (WeChat Pay billing can't be had here): every payment answers
// unpaid (onCancel) on the main looper; only test code sets `paid` to true, and then it answers
// onSuccess.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    public static boolean paid;
    private static WXPay instance;

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }

    private WXPay() {
    }

    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        boolean success = paid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onCancel();
            }
        });
    }
}
