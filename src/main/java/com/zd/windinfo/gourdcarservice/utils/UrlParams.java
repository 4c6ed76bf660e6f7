/*
 * Each public builder passes alternating key and value strings to map, turning numbers into
 * strings with s. Every value therefore reaches the caller as a non-null String in a new HashMap
 * of its own, which the caller may add to. Builders that send a driver id take it as an argument,
 * except buildWeiZhi, which reads it from ConstantUtils. Only buildGetWxToken uses the two WeChat
 * constants.
 */
package com.zd.windinfo.gourdcarservice.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters for every server call, one builder per request. The keys are the ones the
 * backend reads; the two WeChat builders use WeChat's OAuth parameter names.
 */
public class UrlParams {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Pairs the varargs as key, value, key, value. A repeated key keeps its last value.
     */
    private static Map<String, String> map(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // The loop stops when no value follows a key, so a trailing key with no value is dropped.
        // For example, ("a", "1", "b") gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A null value is still sent, as an empty string. For example, buildGetCode(null)
            // gives {phone=""}.
            params.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return params;
    }

    /**
     * int arguments widen to long, so s(7) gives "7" and s(-1) gives "-1".
     */
    private static String s(long value) {
        return String.valueOf(value);
    }

    public static Map<String, String> buildNull() {
        // Returns an empty map for requests that carry no parameters.
        return map();
    }

    //客服中心问题分类
    public static Map<String, String> buildQuestionTypeList() {
        return map();
    }

    public static Map<String, String> buildGetCode(String phone) {
        return map("phone", phone);
    }

    public static Map<String, String> buildRegister(String phone, String password) {
        return map("phone", phone, "password", password);
    }

    public static Map<String, String> buildLoginPass(String phone, String password, String deviceId) {
        // deviceId is sent unchanged alongside the credentials; buildLoginPhone sends it too.
        return map("phone", phone, "password", password, "deviceId", deviceId);
    }

    public static Map<String, String> buildLoginPhone(String phone, String deviceId) {
        return map("phone", phone, "deviceId", deviceId);
    }

    public static Map<String, String> buildForgetPass(String phone, String password) {
        return map("phone", phone, "password", password);
    }

    public static Map<String, String> buildUpDataPass(String password, String passwordAgain, int driverId) {
        // Both password fields are sent as given; this builder does not compare them.
        return map("password", password, "passwordAgain", passwordAgain, "driverId", s(driverId));
    }

    public static Map<String, String> buildUpPhone(String phone, int driverId) {
        return map("phone", phone, "driverId", s(driverId));
    }

    public static Map<String, String> buildUpInfo(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildLogOut(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildUpMsgAvatar(int driverId, String url) {
        // The avatar URL goes under the key "touxiang", the same key buildWxLogin uses for photo.
        return map("driverId", s(driverId), "touxiang", url);
    }

    public static Map<String, String> buildBandAli(String aliName, String aliAccount, int driverId) {
        // aliName is sent as zfbname and aliAccount as zfbno.
        return map("zfbname", aliName, "zfbno", aliAccount, "driverId", s(driverId));
    }

    public static Map<String, String> buildBandWx(String openId, int driverId) {
        return map("openId", openId, "driverId", s(driverId));
    }

    public static Map<String, String> buildOpenId(String openId) {
        return map("openId", openId);
    }

    public static Map<String, String> buildWxLogin(String nickname, String openId, String photo, String phone) {
        return map("nickname", nickname, "openId", openId, "touxiang", photo, "phone", phone);
    }

    //微信 OAuth: code 换 access_token
    public static Map<String, String> buildGetWxToken(String code) {
        // grant_type is fixed to authorization_code, the OAuth 2.0 grant that exchanges the
        // one-time login code for an access token.
        return map("appid", WX_APP_ID, "secret", WX_APP_SECRET, "code", code, "grant_type", "authorization_code");
    }

    public static Map<String, String> buildGetWxInfo(String accessToken, String openId) {
        // The key here is lower-case openid, while the backend builders send openId. Keys are sent
        // exactly as written.
        return map("access_token", accessToken, "openid", openId);
    }

    //接单大厅
    public static Map<String, String> buildOrderList(int page, int limit) {
        // page and limit are sent as decimal strings. For example, page 2 with limit 10 gives
        // page="2", limit="10".
        return map("page", s(page), "limit", s(limit));
    }

    public static Map<String, String> buildOrder(int driverId, int page, int limit) {
        return map("driverId", s(driverId), "page", s(page), "limit", s(limit));
    }

    public static Map<String, String> buildOrderInfo(int orderId) {
        return map("orderId", s(orderId));
    }

    public static Map<String, String> buildJieDan(int orderId, int driverId) {
        return map("orderId", s(orderId), "driverId", s(driverId));
    }

    public static Map<String, String> buildOrderPai(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildCancelJiedan(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildYuYue(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildCancleOrder(int orderId) {
        return map("orderId", s(orderId));
    }

    /**
     * Callers pass the order id, the new status, two unused values, the trip start time, the trip
     * end time, the track terminal id and the track id, in that order.
     */
    public static Map<String, String> buildChangeOrder(int orderId, String status, String shipper, String distribution,
                                                      String startTime, String endTime, String terminalId, String trackId) {
        // The terminal id and track id go out as tid and trid in the form the caller passes.
        // buildGaoDe sends the same keys from long values.
        return map("orderId", s(orderId), "orderStatus", status, "shipper", shipper, "distribution", distribution,
                "startTime", startTime, "endTime", endTime, "tid", terminalId, "trid", trackId);
    }

    //行程中司机位置
    public static Map<String, String> builgWeiZhi(int orderId, String location) {
        // The location string is sent as given; its format is set by the caller.
        return map("orderId", s(orderId), "location", location);
    }

    //接单时司机位置
    public static Map<String, String> buildWeiZhi(String location, String address) {
        // The driver id is read from ConstantUtils each time this runs, not passed in.
        return map("driverId", s(ConstantUtils.getDriverId()), "location", location, "address", address);
    }

    public static Map<String, String> buildGaoDe(String startTime, String endTime, long terminalId, long trackId, int orderId) {
        // Terminal id and track id are longs turned into strings. For example, trackId 12 is sent
        // as trid="12".
        return map("startTime", startTime, "endTime", endTime, "tid", s(terminalId), "trid", s(trackId), "orderId", s(orderId));
    }

    public static Map<String, String> buildCouPonList(int driverId, int page, int limit) {
        return map("driverId", s(driverId), "page", s(page), "limit", s(limit));
    }

    //type: "0" 收入, "1" 支出
    public static Map<String, String> buildIncome(int driverId, String type, String status, int page, int limit) {
        // type and status are passed through unchanged, so their values must already be the codes
        // the backend expects.
        return map("driverId", s(driverId), "type", type, "status", status, "page", s(page), "limit", s(limit));
    }

    public static Map<String, String> buildTixian(int driverId) {
        return map("driverId", s(driverId));
    }

    //payType: 0 微信, 1 支付宝
    public static Map<String, String> buildTxMoney(int driverId, String money, int payType) {
        // money stays the caller's string, with no rounding or formatting here. payType becomes
        // "0" or "1".
        return map("driverId", s(driverId), "money", money, "payType", s(payType));
    }

    public static Map<String, String> buildCz(int driverId, String money, int payType) {
        return map("driverId", s(driverId), "money", money, "payType", s(payType));
    }

    public static Map<String, String> buildBuyFu(int driverId, String fuwu, String money, int payType) {
        // fuwu is sent alongside money and payType without any check of either.
        return map("driverId", s(driverId), "fuwu", fuwu, "money", money, "payType", s(payType));
    }

    public static Map<String, String> buildFuInfo(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildCarInfo(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildBandCar(String carNo, int driverId, String photos) {
        // photos is sent as one string, however the caller joined it.
        return map("carNo", carNo, "driverId", s(driverId), "photos", photos);
    }

    public static Map<String, String> buildUnBand(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildXieYi(String title) {
        return map("title", title);
    }

    public static Map<String, String> buildGetDetails(int id) {
        return map("id", s(id));
    }

    public static Map<String, String> buildMsgList(int driverId) {
        return map("driverId", s(driverId));
    }

    public static Map<String, String> buildMessageDetalis(String id) {
        // The id is a String here, whereas buildGetDetails takes an int and converts it.
        return map("id", id);
    }

    //ids: 逗号分隔
    public static Map<String, String> buildReadMessage(String ids) {
        // The ids string is sent unchanged; the caller joins the ids with commas.
        return map("ids", ids);
    }

    public static Map<String, String> buildGetQustion(int typeId) {
        return map("typeId", s(typeId));
    }

    public static Map<String, String> buildGetDriPlaintList(int driverId, int page, int limit) {
        return map("driverId", s(driverId), "page", s(page), "limit", s(limit));
    }

    public static Map<String, String> buildEditComplaint(String content, int id) {
        // The id is converted to a string and sent next to the edited content.
        return map("content", content, "id", s(id));
    }

    public static Map<String, String> buildBack(String content, int driverId) {
        // The feedback content and driver id are sent together; null content becomes an empty
        // string through map.
        return map("content", content, "driverId", s(driverId));
    }
}
