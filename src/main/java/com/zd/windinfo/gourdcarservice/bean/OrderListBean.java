/*
 * Read-only order row from JSON: the order id, type and time are at the top level, and status and
 * addresses sit in DjOrder, which stays null when the JSON leaves it out.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A row of the driver's own orders. */
public class OrderListBean {
    private int orderId;
    private int type;
    private String createTime;
    private DjOrder djOrder;

    public int getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DjOrder getDjOrder() {
        return djOrder;
    }

    public static class DjOrder {
        private int orderStatus;
        private String startAddr;
        private String endAddr;

        /**
         * Status exists only in this nested object, so getDjOrder() must be non-null before it can
         * be read.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public String getStartAddr() {
            return startAddr;
        }

        public String getEndAddr() {
            return endAddr;
        }
    }
}
