/*
 * Wraps the WeChat SDK for login, payment and link sharing, all sent through one lazily created
 * API object. Each public request first checks that the WeChat client is installed and shows a
 * centred toast instead when it is not. The methods ignore the result of sendReq and return
 * nothing. Sharing also shrinks a bundled logo into a thumbnail under a byte limit.
 */
package com.zd.windinfo.gourdcarservice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zd.windinfo.gourdcarservice.R;
import com.zd.windinfo.gourdcarservice.base.BaseApplication;

import java.io.ByteArrayOutputStream;

public class WeChatApiUtil {
    private static IWXAPI mWxapi;
    private static Object SYNC = new Object();
    /**
     * Captured once at class load, so BaseApplication must have its context ready before this
     * class is first used.
     */
    private static Context context = BaseApplication.getAppContext();

    /**
     * Double-checked locking: the outer null check skips the lock after creation, and the inner
     * one stops two threads from both creating and registering an instance.
     */
    public static IWXAPI getWxApi() {
        if (mWxapi == null) {
            synchronized (SYNC) {
                if (mWxapi == null) {
                    mWxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                    // Registration happens inside the same block as creation, so no caller gets an
                    // unregistered instance from this method.
                    mWxapi.registerApp("YOUR_WECHAT_APP_ID");
                }
            }
        }
        return mWxapi;
    }

    /*
     *请求微信登陆
     * */
    public static void requestWeChatLogin() {
        if (!getWxApi().isWXAppInstalled()) {
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        SendAuth.Req sendReq = new SendAuth.Req();
        sendReq.openId = "YOUR_WECHAT_APP_ID";//应用的 AppID
        sendReq.scope = "snsapi_userinfo";//应用授权作用域，获取用户个人信息
        sendReq.state = "driver";//用于保持请求和回调的状态，授权请求后原样带回
        getWxApi().sendReq(sendReq);
    }

    /*
     * 请求微信支付
     * */
    public static void payWechat(String appid, String noncestr, String partnerid, String prepayid, String sign, String timestamp) {
        if (!getWxApi().isWXAppInstalled()) {
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        // Reading mWxapi directly is fine here because the install check above already went
        // through getWxApi().
        AppLog.e("开始支付--------" + mWxapi);
        PayReq payReq = new PayReq();
        payReq.appId = appid;
        payReq.nonceStr = noncestr;
        // Fixed package value for app payment; the other fields are copied from the arguments
        // unchanged.
        payReq.packageValue = "Sign=WXPay";
        payReq.partnerId = partnerid;
        payReq.prepayId = prepayid;
        payReq.sign = sign;
        payReq.timeStamp = timestamp;
        getWxApi().sendReq(payReq);
    }

    /*
     * @param description 描述
     * @param title       标题
     * @param aimUrl      仅用于日志输出
     * @param toSession   true 分享给好友，false 分享到朋友圈
     * */
    public static void shareWxUrl(String description, String title, String aimUrl, boolean toSession) {
        if (!getWxApi().isWXAppInstalled()) {
            MyToastUtils.showCenter("您未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;// 标题
        msg.description = description;// 描述
        webpage.webpageUrl = "www.share-host.example";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        if (toSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession;// 分享到好友
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;// 分享到朋友圈
        }

        // The logo is decoded on every share and passed to the compressor with a limit of 1024 *
        // 32 = 32768 bytes.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_driver);
        msg.thumbData = getBytesFromCompressBitmap(bmp, 1024 * 32);// 缩略图压缩到32K以内
        AppLog.e("---分享缩略图--" + aimUrl);
        req.message = msg;
        getWxApi().sendReq(req);
    }

    /*
     * 逐步降低质量压缩位图，直到字节数不超过 byteCount 或质量降到下限
     * */
    public static byte[] getBytesFromCompressBitmap(Bitmap bitmap, int byteCount) {
        // The first encoding uses PNG at quality 30, and each retry uses JPEG five points lower.
        // The loop stops at quality 0 after at most six retries (25, 20, 15, 10, 5, 0), so the
        // result can still exceed byteCount. Example: a 50000-byte first pass with limit 32768
        // retries at 25.
        int quality = 30;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        byte[] byteArray = baos.toByteArray();
        while (byteArray.length > byteCount && quality >= 5) {
            quality -= 5;
            if (quality < 0) {
                quality = 0;
            }
            // Resetting drops the previous attempt so toByteArray returns only the latest
            // encoding.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byteArray = baos.toByteArray();
        }
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.e("bute---" + byteArray.length);
        return byteArray;
    }
}
