/*
 * Completes a WeChat login or account binding that the WeChat SDK returns to this screen. The
 * SDK's callback intent is passed to handleIntent, which calls onResp. On a successful auth, the
 * returned code becomes an access token and openid. The openid is then checked against the server.
 * A known account is stored in SPUtils as logged in and the app restarts at MainActivity.
 * Otherwise the WeChat profile is fetched, and a one-shot "wx_code_yz" preference picks between
 * binding a phone number and binding the openid to the current driver. Every network failure ends
 * by finishing this screen.
 */
package com.zd.windinfo.gourdcarservice.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zd.windinfo.gourdcarservice.MainActivity;
import com.zd.windinfo.gourdcarservice.base.BaseActivity;
import com.zd.windinfo.gourdcarservice.bean.LoginInfoBean;
import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.http.ResultListener;
import com.zd.windinfo.gourdcarservice.ui.BandPhoneActivity;
import com.zd.windinfo.gourdcarservice.utils.ActivityManager;
import com.zd.windinfo.gourdcarservice.utils.AppLog;
import com.zd.windinfo.gourdcarservice.utils.ConstantUtils;
import com.zd.windinfo.gourdcarservice.utils.JsonUtils;
import com.zd.windinfo.gourdcarservice.utils.MyActivityUtil;
import com.zd.windinfo.gourdcarservice.utils.MyToastUtils;
import com.zd.windinfo.gourdcarservice.utils.UrlParams;
import com.zd.windinfo.gourdcarservice.utils.UrlUtils;
import com.zd.windinfo.gourdcarservice.utils.WeChatApiUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen with no layout or status-bar setup whose only job is to receive WeChat SDK results.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the launching intent to the SDK, which calls back onReq or onResp on this object.
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected boolean isSetStatusBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setLayout() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before handling it, because getIntent would otherwise still
        // return the first intent and the new result would be ignored.
        setIntent(intent);
        WeChatApiUtil.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override // 接收消息回调
    public void onResp(BaseResp resp) {
        AppLog.e("微信授权 " + resp.toString());
        switch (resp.getType()) {
            case 1: // 授权登录
                // An errCode other than 0, such as the user cancelling, just closes the screen
                // without any network call.
                if (resp.errCode == 0) {
                    // The cast is safe only because type 1 is the auth response type.
                    String code = ((SendAuth.Resp) resp).code;
                    getWxToken(code);
                } else {
                    finish();
                }
                break;
            case 2: //分享到朋友圈回调
                finish();
                break;
            default:
                break;
        }
    }

    private void getWxToken(String code) {
        // The progress dialog opened here is dismissed later in the chain: on the known-account
        // path, in the binding paths, or on failure.
        showProgressWaite(true);
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXACCESSTOKEN),
                UrlParams.buildGetWxToken(code), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            AppLog.e("微信信息  " + jsonObject.optString("openid"));
                            // Checks the whole serialized JSON text, so a response that contains
                            // "access_token" anywhere counts as success; an error response without
                            // it shows a toast and closes.
                            if (jsonObject.toString().contains("access_token")) {
                                checkOpenId(jsonObject.optString("openid"), jsonObject.optString("access_token"));
                            } else {
                                MyToastUtils.showCenter("用户信息有误,请重新登录");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                        MyToastUtils.showCenter("获取微信信息失败");
                        finish();
                    }
                });
    }

    /**
     * token is not used for the lookup itself; it is passed on only so the WeChat profile can be
     * fetched when the server doesn't know this openid.
     */
    private void checkOpenId(String openId, final String token) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.OPENIDBYCODE),
                UrlParams.buildOpenId(openId), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        AppLog.e("查询opendID " + result);
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        // Checks the openid captured from the token response, not anything in the
                        // server reply; with an empty openid nothing further happens and the
                        // screen stays open.
                        if (!TextUtils.isEmpty(openId)) {
                            // A server code of 0 means the openid already belongs to an account;
                            // any other code falls through to fetching the WeChat profile.
                            if (jsonObject.optInt("code") == 0) {
                                //正常状态
                                //获取用户信息，并跳转到主页界面
                                LoginInfoBean infoBean = JsonUtils.parse(jsonObject.optJSONObject("data").toString(), LoginInfoBean.class);
                                // Stores the parsed "data" object as JSON under "login_info" and
                                // sets "is_login", which together mark the user as logged in.
                                SPUtils.getInstance().put("login_info", GsonUtils.toJson(infoBean));
                                SPUtils.getInstance().put("is_login", true);
                                // Closes every tracked activity first, so MainActivity becomes the
                                // only screen on the back stack.
                                ActivityManager.getAppManager().finishAllActivity();
                                MyActivityUtil.jumpActivityFinish(WXEntryActivity.this, MainActivity.class);
                                dissProgressWaite();
                            } else {
                                getWxUserInfo(token, openId);
                            }
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        MyToastUtils.showCenter("获取微信信息失败");
                        finish();
                    }
                });
    }

    private void startLogin(String openId) {

    }

    private void getWxUserInfo(String token, String openId) {
        OkHttp3Utils.sendGetRequest(UrlUtils.getUrlType(UrlUtils.UrlType.GETWXUSERINFO), UrlParams.buildGetWxInfo(token, openId), new ResultListener() {
            @Override
            public void onSucess(Call call, String result) {
                AppLog.e("用户信息: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String nickName = jsonObject.optString("nickname");
                    // Uses the openid from the profile response, which shadows the openid
                    // parameter inside this callback.
                    String openId = jsonObject.optString("openid");
                    String headImgUrl = jsonObject.optString("headimgurl");
                    // Reads the "wx_code_yz" flag and removes it immediately, so it steers only
                    // this one login attempt.
                    int code = SPUtils.getInstance().getInt("wx_code_yz");
                    SPUtils.getInstance().remove("wx_code_yz");
                    AppLog.e("code " + code);
                    new Handler().postDelayed(() -> {
                        // A flag value of 1 opens phone binding with the WeChat profile; any other
                        // value, including a missing key, binds this openid to the current driver
                        // instead.
                        if (code == 1) {
                            sendPostWxLogin(nickName, openId ,headImgUrl);
                        } else {
                            sendPostLogin(openId);
                        }
                    }, 500);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onFilure(Call call) {
                MyToastUtils.showCenter("获取微信信息失败");
                finish();
            }
        });
    }

    /**
     * Passes the nickname, openid and avatar URL to BandPhoneActivity under the keys "nick",
     * "opid" and "photo", then finishes this screen; no request is sent here.
     */
    private void sendPostWxLogin(String nickName, String openId ,String headImgUrl) {
        dissProgressWaite();
        Bundle bun = new Bundle();
        bun.putString("nick", nickName);
        bun.putString("opid", openId);
        bun.putString("photo",headImgUrl);
        MyActivityUtil.jumpActivityFinish(WXEntryActivity.this, BandPhoneActivity.class, bun);
    }

    private void sendPostLogin(String openId) {
        OkHttp3Utils.sendPostRequest(UrlUtils.getUrlType(UrlUtils.UrlType.DRIVERUPAVATAR),
                UrlParams.buildBandWx(openId, ConstantUtils.getDriverId()), new ResultListener() {
                    @Override
                    public void onSucess(Call call, String result) {
                        JSONObject jsonObject = JsonUtils.pareJsonObject(result);
                        AppLog.e("绑定手机 " + result);
                        // On code 0, the driver info is refreshed and the screen closes after 1000
                        // ms. On any other code, the server's "msg" is shown and the screen closes
                        // at once.
                        if (jsonObject.optInt("code") == 0) {
                            MyToastUtils.showCenter("绑定成功");
                            getDriverInfoNet();
                            new Handler().postDelayed(() -> {
                                dissProgressWaite();
                                finish();
                            }, 1000);
                        } else {
                            MyToastUtils.showCenter(jsonObject.optString("msg"));
                            dissProgressWaite();
                            finish();
                        }
                    }

                    @Override
                    public void onFilure(Call call) {
                        dissProgressWaite();
                        finish();
                    }
                });
    }



}
