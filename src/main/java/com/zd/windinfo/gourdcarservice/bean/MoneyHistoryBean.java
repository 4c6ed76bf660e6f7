/*
 * Read-only entry of three strings filled from JSON; money stays a string, so callers must parse
 * it for any sign or total.
 */
package com.zd.windinfo.gourdcarservice.bean;

/** A wallet income or expense entry. */
public class MoneyHistoryBean {
    private String content;
    private String createTime;
    private String money;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }
}
