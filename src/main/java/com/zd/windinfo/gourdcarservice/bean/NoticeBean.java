/*
 * Read-only notice record from JSON with an int id and three strings; photo is null when the JSON
 * leaves it out.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A notice. */
public class NoticeBean {
    private int id;
    private String title;
    private String createTime;
    private String photo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhoto() {
        return photo;
    }
}
