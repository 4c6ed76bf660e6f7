/*
 * Message record where five fields come from JSON and two booleans are set by the list screen.
 * Only those two booleans have setters, so server data stays read-only while each row's edit and
 * selection state can change.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A message; status 0 = unread. showEdit and check are list UI state. */
public class MsgListModel {
    private int id;
    private String title;
    private String content;
    private String createTime;
    private int status;
    /**
     * False unless the list screen sets it, because the JSON does not normally carry it.
     */
    private boolean showEdit;
    private boolean check;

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

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
