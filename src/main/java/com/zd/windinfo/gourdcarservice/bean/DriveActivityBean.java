/*
 * Read-only holder for four reward tiers and one content string. Each tier pairs an int order
 * count with a money value, and tier N's two values are read through getters with matching names.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** The driver reward activity: order counts per level, their rewards and the rules as HTML. */
public class DriveActivityBean {
    private int oneOrderNums;
    private int twoOrderNums;
    private int threeOrderNums;
    private int fourOrderNums;
    /**
     * Amounts are strings while the counts are ints, so money must be parsed before any comparison
     * or arithmetic.
     */
    private String oneMoney;
    private String twoMoney;
    private String threeMoney;
    private String fourMoney;
    private String content;

    public int getOneOrderNums() {
        return oneOrderNums;
    }

    public int getTwoOrderNums() {
        return twoOrderNums;
    }

    public int getThreeOrderNums() {
        return threeOrderNums;
    }

    public int getFourOrderNums() {
        return fourOrderNums;
    }

    public String getOneMoney() {
        return oneMoney;
    }

    public String getTwoMoney() {
        return twoMoney;
    }

    public String getThreeMoney() {
        return threeMoney;
    }

    public String getFourMoney() {
        return fourMoney;
    }

    public String getContent() {
        return content;
    }
}
