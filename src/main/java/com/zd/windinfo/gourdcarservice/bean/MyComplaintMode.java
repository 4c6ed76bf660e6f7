/*
 * Read-only complaint record filled from JSON; status is an int compared against 1 for handled,
 * and chuli is a string that stays null when the JSON leaves it out.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A complaint; status 1 = handled, chuli = the result. */
public class MyComplaintMode {
    private int id;
    private String title;
    private String content;
    private String createTime;
    private int status;
    private String chuli;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getChuli() {
        return chuli;
    }
}
