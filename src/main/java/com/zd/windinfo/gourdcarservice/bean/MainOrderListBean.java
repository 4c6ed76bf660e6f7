/*
 * Read-only order-hall row filled by JSON deserialization: id and type are ints, the price is a
 * double, and distance and time are strings.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A row of the order hall. */
public class MainOrderListBean {
    private int id;
    private int type;
    private String createTime;
    /**
     * Distance arrives as a string, so parse it before comparing or adding values.
     */
    private String mileageNum;
    private String startAddr;
    private String endAddr;
    private double payMoney;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMileageNum() {
        return mileageNum;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public double getPayMoney() {
        return payMoney;
    }
}
