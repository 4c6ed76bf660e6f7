/*
 * Read-only order detail filled from JSON, with ints for id, type and status, strings for
 * addresses, money, times and positions, a float rating and a list of point strings. The driver's
 * position sits two wrappers deep, through djOrderDriver and then djDriver to weizhiip. Any of
 * those levels may be null when the JSON leaves it out.
 */
package com.zd.windinfo.gourdcarservice.bean;

import java.util.List;

/**
 * An order's detail as the driver sees it. Positions (startIp, endIp, weizhiip) are "lon,lat";
 * each of points is a JSON text with "location".
 */
public class OrderDriverInfo {
    private int id;
    private int type;
    private int orderStatus;
    private String startAddr;
    private String startAddr1;
    private String endAddr;
    private String endAddr1;
    private String createTime;
    private String startTime;
    private String phone;
    private String yinsiphone;
    private String orderMoney;
    /**
     * As a "lon,lat" string, a coordinate must be split on the comma: "120.1,30.2" gives longitude
     * 120.1 and latitude 30.2.
     */
    private String startIp;
    private String endIp;
    private String tid;
    private String trid;
    private String kaishishijian;
    /**
     * Each entry is itself JSON text, so reading a location means parsing the string again, for
     * example with JsonUtils.pareJsonObject, and reading its location key.
     */
    private List<String> points;
    private String couponId;
    private String couponMoney;
    private String mileageNum;
    /**
     * The rating is a float and stays 0 when the JSON has no rating.
     */
    private float pinlunStar;
    private String pinlunContent;
    /**
     * Reading getDjOrderDriver().getDjDriver().getWeizhiip() needs a null check at each step,
     * since a missing object stays null.
     */
    private DjOrderDriver djOrderDriver;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public String getStartAddr1() {
        return startAddr1;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public String getEndAddr1() {
        return endAddr1;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getYinsiphone() {
        return yinsiphone;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getStartIp() {
        return startIp;
    }

    public String getEndIp() {
        return endIp;
    }

    public String getTid() {
        return tid;
    }

    public String getTrid() {
        return trid;
    }

    public String getKaishishijian() {
        return kaishishijian;
    }

    public List<String> getPoints() {
        return points;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getMileageNum() {
        return mileageNum;
    }

    public float getPinlunStar() {
        return pinlunStar;
    }

    public String getPinlunContent() {
        return pinlunContent;
    }

    public DjOrderDriver getDjOrderDriver() {
        return djOrderDriver;
    }

    public static class DjOrderDriver {
        private DjDriver djDriver;

        public DjDriver getDjDriver() {
            return djDriver;
        }
    }

    public static class DjDriver {
        private String weizhiip;

        public String getWeizhiip() {
            return weizhiip;
        }
    }
}
