/*
 * Read-only withdrawal record from JSON; money is a string, and status is an int whose values are
 * listed on the class.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A withdrawal; status 0 = pending, 1 = paid, other = failed. */
public class TiXianBean {
    private String createTime;
    private String money;
    private int status;

    public String getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }
}
