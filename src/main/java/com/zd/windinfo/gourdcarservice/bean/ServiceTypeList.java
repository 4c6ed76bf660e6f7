package com.zd.windinfo.gourdcarservice.bean;

/** The information service's prices per month, quarter and year. */
public class ServiceTypeList {
    private String yue;
    private String ji;
    private String nian;

    public String getYue() {
        return yue;
    }

    public String getJi() {
        return ji;
    }

    public String getNian() {
        return nian;
    }
}
