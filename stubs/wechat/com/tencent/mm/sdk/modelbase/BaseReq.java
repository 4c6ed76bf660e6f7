// Stand-in for the WeChat SDK's BaseReq (the WeChat app can't be had here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
