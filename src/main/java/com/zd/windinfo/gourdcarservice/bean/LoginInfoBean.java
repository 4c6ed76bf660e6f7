/*
 * Read-only account record built from server JSON; ConstantUtils.getDriverId rebuilds it from the
 * stored text and reads only id. With no setters or defaults, an int field the JSON leaves out is
 * 0 and a missing string is null.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** The driver's account, from the server and kept as JSON in SPUtils "login_info". */
public class LoginInfoBean {
    /**
     * ConstantUtils.getDriverId returns this value, and it also returns 0 when nothing is stored.
     */
    private int id;
    private int status;
    private int iscar;
    private int isfuwu;
    private String jobNum;
    private String phone;
    private String realName;
    private String touxiang;
    private String remark;
    private String openId;
    private String zfbname;
    private String zfbno;
    private int xinyongfen;
    /**
     * The balance fields are strings, so parse them before doing any arithmetic.
     */
    private String userMoney;
    private String xuanshangjin;
    private String yhqMoney;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getIscar() {
        return iscar;
    }

    public int getIsfuwu() {
        return isfuwu;
    }

    public String getJobNum() {
        return jobNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getRemark() {
        return remark;
    }

    public String getOpenId() {
        return openId;
    }

    public String getZfbname() {
        return zfbname;
    }

    public String getZfbno() {
        return zfbno;
    }

    public int getXinyongfen() {
        return xinyongfen;
    }

    public String getUserMoney() {
        return userMoney;
    }

    public String getXuanshangjin() {
        return xuanshangjin;
    }

    public String getYhqMoney() {
        return yhqMoney;
    }
}
