/*
 * Sets up app-wide services at process start. It stores the application context for static access
 * and initialises the HTTP helper. It starts JPush only when SharedPreferencesHelper's stored
 * value equals "1".
 */
package com.zd.windinfo.gourdcarservice.base;

import android.app.Application;
import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.zd.windinfo.gourdcarservice.http.OkHttp3Utils;
import com.zd.windinfo.gourdcarservice.utils.SharedPreferencesHelper;

public class BaseApplication extends Application {
    private static Context mContex;
    private SharedPreferencesHelper preferencesHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext depends on this field, so calling it before onCreate runs fails on a null
        // reference.
        mContex = this;
        //网络请求配置初始化
        OkHttp3Utils.initEvent();


        preferencesHelper = new SharedPreferencesHelper(this);
        if (preferencesHelper.getData().equals("1")) {
            //先收集信息    调用此接口初始化认证信息
            JCollectionAuth.setAuth(this, true);
            // 初始化 JPush SDK
            JPushInterface.init(this);

            //关闭 智能推送模式
            JPushInterface.setSmartPushEnable(this, false);
        }
    }

    public static Context getAppContext() {
        return mContex.getApplicationContext();
    }

}
