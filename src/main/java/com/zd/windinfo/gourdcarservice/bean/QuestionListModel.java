/*
 * Read-only category record from JSON with an int id and a name string.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A help-question category. */
public class QuestionListModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
