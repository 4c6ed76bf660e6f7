/*
 * Runs an Alipay payment for one order string and reports the outcome through a four-method
 * callback. doPay calls the blocking PayTask.payV2 on a new thread, then posts the result to the
 * main looper and maps resultStatus to onSuccess, onDealing, onCancel or onError.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Alipay {
    private final Activity activity;
    private final String orderString;
    private final AlipayResultCallBack callBack;

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }

    public Alipay(Activity activity, String orderString, AlipayResultCallBack callBack) {
        this.activity = activity;
        this.orderString = orderString;
        this.callBack = callBack;
    }

    /*
     * 子线程调起支付宝，结果回到主线程：9000 成功，8000 处理中，6001 取消，其余为错误（错误码即 resultStatus）
     * */
    public void doPay() {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderString, true);
            // Null when the result map has no such key; null matches none of the strings and falls
            // to the error branch.
            String status = result.get("resultStatus");
            handler.post(() -> {
                if ("9000".equals(status)) {
                    callBack.onSuccess();
                } else if ("8000".equals(status)) {
                    callBack.onDealing();
                } else if ("6001".equals(status)) {
                    callBack.onCancel();
                } else {
                    // Stays 0 when status is null or not numeric; for example, null makes parseInt
                    // throw, and then onError(0) fires.
                    int code = 0;
                    try {
                        code = Integer.parseInt(status);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    callBack.onError(code);
                }
            });
        }).start();
    }
}
