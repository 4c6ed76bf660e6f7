/*
 * Checks phone number and password input with regular expressions. Null input fails both checks
 * and is never passed to a matcher.
 */
package com.zd.windinfo.gourdcarservice.utils;

import java.util.regex.Pattern;

public class PwdCheckUtil {

    /*
     * 大陆手机号：11 位，13-19 开头
     * */
    public static boolean isChinaPhoneLegal(String phone) {
        // Pattern.matches needs the whole string to match. For example, "13800000001" passes,
        // while "12800000001" fails on its second digit.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /*
     * 密码须包含数字、字母、符号中至少 2 种
     * */
    public static boolean isLetterDigit(String pwd) {
        if (pwd == null) {
            return false;
        }
        int kinds = 0;
        if (Pattern.compile("[0-9]").matcher(pwd).find()) kinds++;
        if (Pattern.compile("[a-zA-Z]").matcher(pwd).find()) kinds++;
        // Any character that is not an ASCII digit or letter counts as a symbol, including spaces
        // and Chinese characters. "abc123" gives 2 kinds and passes; "abcdef" gives 1 and fails.
        if (Pattern.compile("[^0-9a-zA-Z]").matcher(pwd).find()) kinds++;
        return kinds >= 2;
    }
}
