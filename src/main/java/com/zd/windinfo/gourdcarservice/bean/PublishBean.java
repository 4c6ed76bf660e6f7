package com.zd.windinfo.gourdcarservice.bean;

/** A comment tag shown on a finished order (local only). */
public class PublishBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }
}
