/*
 * Read-only row for one order paid with a coupon: an order id and type at the top level, and a
 * nested DjOrder with time, addresses and the coupon amount. With no setters, values come only
 * from deserialization.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A row of the orders paid with a coupon. */
public class CouPonPayList {
    private int orderId;
    private int type;
    private DjOrder djOrder;

    public int getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public DjOrder getDjOrder() {
        return djOrder;
    }

    public static class DjOrder {
        private String createTime;
        private String startAddr;
        private String endAddr;
        /**
         * Stored as a double, so an amount like 0.1 is a binary approximation and should be
         * formatted before it is shown.
         */
        private double couponMoney;

        public String getCreateTime() {
            return createTime;
        }

        public String getStartAddr() {
            return startAddr;
        }

        public String getEndAddr() {
            return endAddr;
        }

        public double getCouponMoney() {
            return couponMoney;
        }
    }
}
