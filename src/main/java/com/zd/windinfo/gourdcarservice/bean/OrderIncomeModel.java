/*
 * Read-only detail of a pending order, deserialized from JSON. Apart from the int type, every
 * field is a string, including distance and the start and end positions. It has no id field.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A pending order's detail before the driver accepts it. */
public class OrderIncomeModel {
    private int type;
    private String startAddr;
    private String startAddr1;
    private String endAddr;
    private String endAddr1;
    private String createTime;
    private String startTime;
    private String mileageNum;
    private String phone;
    /**
     * Positions are strings and must be split into two numbers before they can be placed on a map.
     */
    private String startIp;
    private String endIp;

    public String getStartIp() {
        return startIp;
    }

    public String getEndIp() {
        return endIp;
    }

    public int getType() {
        return type;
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

    public String getMileageNum() {
        return mileageNum;
    }

    public String getPhone() {
        return phone;
    }
}
