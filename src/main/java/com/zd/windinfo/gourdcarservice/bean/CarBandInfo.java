/*
 * Holds the car binding parsed from JSON: the outer object only wraps a nested DcCar, whose four
 * string fields have no setters and hold whatever the parser writes.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** The driver's car binding. */
public class CarBandInfo {
    private DcCar dcCar;

    /**
     * Stays null when the JSON has no dcCar object, so check it before reading the car fields.
     */
    public DcCar getDcCar() {
        return dcCar;
    }

    public static class DcCar {
        private String createTime;
        private String carNo;
        private String carXinghao;
        private String carColor;

        public String getCreateTime() {
            return createTime;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getCarXinghao() {
            return carXinghao;
        }

        public String getCarColor() {
            return carColor;
        }
    }
}
