/*
 * Maps each endpoint constant to the full URL string the app requests, so callers pick a constant
 * instead of writing paths. Most entries join one base address with a fixed path, while the two
 * WeChat OAuth entries use a separate host. The base is read once when the class loads, but the
 * WeChat host is read on every call, so changing the "gourd.server" property later has no effect
 * while changing "gourd.wechat" does.
 */
package com.zd.windinfo.gourdcarservice.utils;

public class UrlUtils {
    /**
     * Resolved once during class initialisation from the "gourd.server" system property, falling
     * back to the built-in default when it is unset; every server path below is appended to this
     * value exactly as it stands.
     */
    private static final String domain = System.getProperty("gourd.server", "http://203.0.113.10:8080/HD");

    /**
     * Each constant needs a matching case in getUrlType, since a constant without one gets the
     * bare base address back instead of an error. Callers match these by name, so renaming one
     * means updating every caller and its case label together.
     */
    public enum UrlType {
        GETWXACCESSTOKEN, GETWXUSERINFO, QUESTIONLIST, QUESTIONdETALIS, DRIVERREISTER, UPLOADFILE, DRIVEREDITSH, WELCOME, SENDCODE, DJXIEYIINFO, DRIVERLOGIN,ORDERLISTMAIN, FEADBACKYIJIAN, UPDATAPHONE, UPDATAPASSWORD, FORGETPASSWORD, DRIVERINFO, MESSAGELIST, MESSAGEDETAILS, MESSAGEDELETE, MESSAGEREAD, ORDERINFO,ORDERJIEDAN,EDITOEDERSTATUS,TRACKDISTANCE,DRIVERUPAVATAR,CARBANDINFO,APPLYBANDCAR,FUWUTYPE,BUYFUWU,BUYFUWULIST,COUPONORDERLIST,NOTICEINFO,NOTIDETAILIS,DRIVERCOMPLAINTLIST,COMPLAINTEDIT,WALLETLIST,MONEYTIXIAN,UNBANDCAR,DRIVERCANCELORDER,ORDERLIST,DRIVERPHONELOGIN,PAYCZ,WXLOGIN,CANCELORDER,OPENIDBYCODE,YUYUEORDER,NEWORDER,SIJIWEIZHI,SIJIWEIZHIMAIN,BANDNEWCAR,CANCELJIEDAN,ORDERPAIDAN,LOGOUT,TIXIANDESC,HUODONGDRIVE}

    public static String getUrlType(UrlType urlType) {
        String urlStr = domain;
        switch (urlType) {
            // Both WeChat entries look up "gourd.wechat" on each call instead of using domain, so
            // they keep pointing at the WeChat host whatever the server base is.
            case GETWXACCESSTOKEN:
                urlStr = System.getProperty("gourd.wechat", "https://api.weixin.qq.com") + "/sns/oauth2/access_token";
                break;
            case GETWXUSERINFO:
                urlStr = System.getProperty("gourd.wechat", "https://api.weixin.qq.com") + "/sns/userinfo";
                break;
            case QUESTIONLIST:
                urlStr = domain + "/api/djProblem/typeList";
                break;
            case QUESTIONdETALIS:
                urlStr = domain + "/api/djProblem/problemList";
                break;
            case DRIVERREISTER:
                urlStr = domain + "/api/driver/register";
                break;
            case UPLOADFILE:
                // Upload is the one path under /common rather than /api.
                urlStr = domain + "/common/upload";
                break;
            case DRIVEREDITSH:
                // This path differs from DRIVERUPAVATAR's only by the trailing digit, so the two
                // must not be merged when editing.
                urlStr = domain + "/api/driver/edit1";
                break;
            case WELCOME:
                urlStr = domain + "/api/djStart/startInfo";
                break;
            case DJXIEYIINFO:
                urlStr = domain + "/api/djXiyi/info";
                break;
            case SENDCODE:
                urlStr = domain + "/api/djUser/send-message";
                break;
            case DRIVERLOGIN:
                urlStr = domain + "/api/driver/login";
                break;
            case ORDERLISTMAIN:
                urlStr = domain + "/api/djOrder/jiedanlist";
                break;
            case FEADBACKYIJIAN:
                urlStr = domain + "/api/djnYijian/add";
                break;
            case UPDATAPHONE:
                urlStr = domain + "/api/driver/editphone";
                break;
            case UPDATAPASSWORD:
                urlStr = domain + "/api/driver/editpassword";
                break;
            case FORGETPASSWORD:
                urlStr = domain + "/api/driver/passwordBack";
                break;
            case DRIVERINFO:
                urlStr = domain + "/api/driver/info";
                break;
            case MESSAGELIST:
                urlStr = domain + "/api/djMsg/list";
                break;
            case MESSAGEDETAILS:
                urlStr = domain + "/api/djMsg/info";
                break;
            case MESSAGEDELETE:
                urlStr = domain + "/api/djMsg/remove";
                break;
            case MESSAGEREAD:
                urlStr = domain + "/api/djMsg/yidu";
                break;
            case ORDERINFO:
                urlStr = domain + "/api/djOrder/info";
                break;
            case ORDERJIEDAN:
                urlStr = domain + "/api/djOrderDriver/jiedan";
                break;
            case EDITOEDERSTATUS:
                urlStr = domain + "/api/djOrder/editOrder";
                break;
            case TRACKDISTANCE:
                urlStr = domain + "/api/djOrder/gaode";
                break;
            case DRIVERUPAVATAR:
                urlStr = domain + "/api/driver/edit";
                break;
            case CARBANDINFO:
                urlStr = domain + "/api/dcCar/bdinfo";
                break;
            case APPLYBANDCAR:
                // APPLYBANDCAR and BANDNEWCAR resolve to the same path as separate cases, so
                // editing one leaves the other unchanged.
                urlStr = domain + "/api/dcCar/shenqin";
                break;
            case FUWUTYPE:
                urlStr = domain + "/api/dcFuwu/fuwu";
                break;
            case BUYFUWU:
                urlStr = domain + "/api/dcFuwu/fuwupay";
                break;
            case BUYFUWULIST:
                urlStr = domain + "/api/dcFuwu/fuwuinfo";
                break;
            case COUPONORDERLIST:
                urlStr = domain + "/api/djOrderDriver/youhuilist";
                break;
            case NOTICEINFO:
                urlStr = domain + "/api/djnNotice/sijilist";
                break;
            case NOTIDETAILIS:
                urlStr = domain + "/api/djnNotice/info";
                break;
            case DRIVERCOMPLAINTLIST:
                urlStr = domain + "/api/djComplain/list";
                break;
            case COMPLAINTEDIT:
                urlStr = domain + "/api/djComplain/edit";
                break;
            case WALLETLIST:
                urlStr = domain + "/api/djMoneyLog/list";
                break;
            case MONEYTIXIAN:
                urlStr = domain + "/api/djTixian/add";
                break;
            case UNBANDCAR:
                urlStr = domain + "/api/dcCar/jiechu";
                break;
            case DRIVERCANCELORDER:
                urlStr = domain + "/api/djOrder/sijiquxiao";
                break;
            case ORDERLIST:
                urlStr = domain + "/api/djOrderDriver/list";
                break;
            case DRIVERPHONELOGIN:
                urlStr = domain + "/api/driver/phonelogin";
                break;
            case PAYCZ:
                urlStr = domain + "/api/djChongzhi/appOrder";
                break;
            case WXLOGIN:
                urlStr = domain + "/api/driver/weixinlogin";
                break;
            case CANCELORDER:
                urlStr = domain + "/api/djOrder/quxiao";
                break;
            case OPENIDBYCODE:
                urlStr = domain + "/api/djUser/byCode";
                break;
            case YUYUEORDER:
                urlStr = domain + "/api/djOrder/driverOrdertuisong";
                break;
            case NEWORDER:
                urlStr = domain + "/api/djOrder/drivernewOrder";
                break;
            case SIJIWEIZHI:
                // SIJIWEIZHI and SIJIWEIZHIMAIN point at different controllers and paths even
                // though their names share a stem.
                urlStr = domain + "/api/djOrder/edit";
                break;
            case SIJIWEIZHIMAIN:
                urlStr = domain + "/api/djJiedan/sijiweizhi";
                break;
            case BANDNEWCAR:
                urlStr = domain + "/api/dcCar/shenqin";
                break;
            case CANCELJIEDAN:
                urlStr = domain + "/api/djJiedan/quxiao";
                break;
            case ORDERPAIDAN:
                urlStr = domain + "/api/djOrderDriver/paidan";
                break;
            case LOGOUT:
                urlStr = domain + "/api/driver/zhuxiao";
                break;
            case TIXIANDESC:
                urlStr = domain + "/api/djTixian/list";
                break;
            case HUODONGDRIVE:
                urlStr = domain + "/api/hdActivity/huodong";
                break;
        }
        // The base-address default is returned only when no case matched, which does not happen
        // for the current constants because each has its own case.
        return urlStr;
    }
}
