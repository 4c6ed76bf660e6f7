package com.zd.windinfo.gourdcarservice.bean;

/** A help question and its answer. */
public class QuestionModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
