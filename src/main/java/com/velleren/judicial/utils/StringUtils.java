/*
 * Static string helpers with no state. They cover null-tolerant emptiness and equality tests,
 * regular-expression format checks, and reading the sex and birth date out of 15- or 18-character
 * ID numbers. isFloatNum builds on isEmpty and countStr, and reqStr builds on isEmpty.
 */
package com.velleren.judicial.utils;

import android.text.TextUtils;

import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * The literal text "null" also counts as empty, so a value produced by turning a null
     * reference into a string is treated like a missing one.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0 || str.equals("null")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null on either side gives false, so two nulls are not equal.
     */
    public static boolean equals(String str1, String str2) {
        if (str1 == null || str2 == null) {
            return false;
        }
        return str1.equals(str2);
    }

    /**
     * 判断是否是数字
     *
     * @param input 要判断的字符串
     * @return 如果是数字返回true，否则返回false
     */
    public static boolean isNumeric(String input) {
        Pattern pattern = Pattern.compile("[0-9]*");
        // matches() needs the whole input to fit the pattern, so "123" passes and "12a" fails.
        Matcher isNum = pattern.matcher(input);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 验证输入的字符串是否是金额
     * @param inputStr
     * @return true or false
     */
    public static boolean isFloatNum(String inputStr) {
        // Null, empty or "null" input is rejected before any dots are counted.
        if (isEmpty(inputStr))
            return false;
        // countStr returns -1 rather than 0 when there is no dot, so a value without a dot still
        // passes here. For example, "12.5" counts 1 and continues, while "1.2.3" counts 2 and
        // returns false.
        if (StringUtils.countStr(inputStr, ".") > 1) {// 如果“.”出现的大于1次
            return false;
        }
        char[] chars = inputStr.toCharArray();
        boolean flag = false;
        // The loop stops at the first character that is neither a digit nor a dot, and flag keeps
        // the result for the last character checked. "12.5" ends true and "1a" ends false.
        for (int i = 0; i < chars.length; i++) {
            if ("0123456789.".indexOf(chars[i]) == -1) {
                flag = false;
            } else {
                flag = true;
            }
            if (!flag)
                break;
        }
        return flag;
    }

    /**
     * 计算str中substr出现的次数
     *
     * @param str       原字符串
     * @param substr    要查询的字符串
     * @return 返回原字符串中要查询的字符串出现的次数，如果原字符串中不存在要查询的字符串返回-1
     */
    public static int countStr(String str, String substr) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            // Each single character is compared with substr, so only a one-character substr can
            // ever match.
            if (String.valueOf(str.charAt(i)).equals(substr)) {
                count++;
            }
        }
        // Zero matches are returned as -1, not 0.
        return count == 0 ? -1 : count;
    }

    /**
     * Maps empty values, including the text "null", to "" so callers can use the result without a
     * null check.
     */
    public static String reqStr(String str) {
        if (isEmpty(str)) {
            return "";
        }
        return str;
    }

    // 是否为正确的手机号码格式//
    public static boolean isCorrectPhoneNum(String phone) {
        // A number passes if it fits either the mobile format or the landline format.
        return verPhone(phone) || telephone(phone);
    }

    // 手机号码规则//
    public static boolean verPhone(String phone) {
        if (TextUtils.isEmpty(phone))
            return false;
        // The whole string must be 11 characters starting with 1. For example, "13800138000"
        // matches.
        String regex = "^[1][2,3,4,5,6,7,8,9][0-9]{9}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }


    /***
     * @param phone
     * @describe: 固定电话的号码规则（区号-号码）
     */
    public static boolean telephone(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        // The area code is 0 followed by two or three digits, then a hyphen and a number of five
        // to ten digits that starts with 1-9. For example, "010-12345678" matches.
        String regex = "^[0]{1}[0-9]{2,3}-[1-9]{1}[0-9]{4,9}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }

    /**
     * @param idCard
     * @Describe: 身份证号码的规则
     */
    public static boolean verIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) return false;
        // Expects 18 characters: a six-digit region not starting with 0, a four-digit year not
        // starting with 0, a month from 01 to 12, a day field, three digits, and a last character
        // that is a digit or uppercase X. A lowercase x fails.
        String regex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
        return Pattern.compile(regex).matcher(idCard).matches();
    }


    public static boolean isPostCode(String postCode) {
        String reg = "[1-9]\\d{5}";
        // Pattern.matches needs the whole string to be six digits with the first non-zero. A null
        // input gives false.
        return postCode != null && Pattern.matches(reg, postCode);

    }


    /**
     * 从身份证号判断性别
     *
     * @param id
     * @return
     */
    public static String getSex(String id) {
        try {
            if (MCommonStringUtils.INSTANCE.isEmpty(id)) {
                return "";
            }
            int len = id.length();
            // Only 15- and 18-character ids are parsed; any other length gives "".
            if (len != 18 && len != 15) {
                return "";
            }
            int type = 0;
            // For example, an 18-character id ending in "31" reads 3, which is odd, so the male
            // label is returned. A 15-character id reads its last digit instead.
            if (len == 18) {
                //获取身份证倒数第二位的数字
                type = Integer.parseInt(String.valueOf(id.charAt(len - 2)));
            } else {
                type = Integer.parseInt(String.valueOf(id.charAt(len - 1)));
            }
            //奇数代表男性，偶数代表女性
            if (type % 2 == 0) {
                return "女";
            } else {
                return "男";
            }
        } catch (Exception excption) {
            // A non-digit at the position read, or any other failure, ends in an empty result
            // instead of an exception.
            excption.printStackTrace();
            return "";
        }
    }

    /**
     * 从身份证获取出生日期
     *
     * @param id
     * @return
     */
    public static String getBirthDay(String id) {
        try {
            if (MCommonStringUtils.INSTANCE.isEmpty(id)) {
                return "";
            }
            int len = id.length();
            if (len != 18 && len != 15) {
                return "";
            }
            String year = "";
            // 15位身份证的出生日期为两位年份，月、日的位置比18位的前移两位
            int monthStart;
            // For example, "110105198503151234" takes year 1985 from indices 6-9, month 03 from
            // 10-11 and day 15 from 12-13. "110105850315123" gets year 1985 by prefixing "19" to
            // indices 6-7, month 03 from 8-9 and day 15 from 10-11.
            if (len == 18) {
                year = id.substring(6).substring(0, 4);
                monthStart = 10;
            } else {
                year = "19" + id.substring(6, 8);
                monthStart = 8;
            }
            return year + "年" +
                    id.substring(monthStart, monthStart + 2) + "月" +
                    id.substring(monthStart + 2, monthStart + 4) + "日";
        } catch (Exception excption) {
            excption.printStackTrace();
            return "";
        }
    }

}
