/*
 * Null-tolerant string checks, pattern validators for phone, ID and postal numbers, and a random
 * string generator. The validators share the one-argument isEmpty, so null or empty input returns
 * false before any regex runs.
 */
package com.sky.kotlin.common.utils

import java.util.regex.Pattern

/**
 * 字符串工具类
 */
object MCommonStringUtils {

    /**
     * 字符串判空
     * @param str 待检测的字符串
     * @param isNeedRemoveAllSpace 是否需要先去除所有空格再判断
     */
    fun isEmpty(str: String?, isNeedRemoveAllSpace: Boolean = false): Boolean {
        if (str == null)
            return true
        return if (isNeedRemoveAllSpace) str.replace("\\s".toRegex(), "").isEmpty() else str.isEmpty()
    }

    /**
     * A call with one argument resolves here rather than to the defaulted overload above, so
     * whitespace-only strings count as non-empty.
     */
    fun isEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }


    /**
     * 字符串相等性判断
     * @param  str 对比字符串1
     * @param  str1 对比字符串2
     */
    fun equals(str: String?, str1: String?): Boolean {
        // Two nulls compare as unequal.
        return if (str == null || str1 == null) {
            false
        } else
            str == str1
    }


    /**
     * 判断是否全为数字
     */
    fun isNumeric(str: String): Boolean {
        // The star also matches zero characters, so an empty string returns true.
        return Pattern.compile("[0-9]*").matcher(str).matches()
    }


    /**
     * 判断字符在字符串中出现的次数
     */
    fun countStr(str: String, key: Char?): Int {
        var count = 0
        for (c in str.toCharArray()) {
            if (key != null && key == c) {
                count++
            }
        }
        return count
    }


    /**
     * * 验证手机号码 *
     */
    fun verPhone(phone: String?): Boolean {
        if (isEmpty(phone)) {
            return false
        }
        // Accepts exactly 11 characters: a 1, one character from the bracketed class, then nine
        // digits.
        return Pattern.compile("^[1][2,3,4,5,6,7,8,9][0-9]{9}$").matcher(phone).matches()
    }

    /**
     * * 验证固定电话 *
     */
    fun telephone(phone: String?): Boolean {
        if (isEmpty(phone)) {
            return false
        }
        // Matches a 0 followed by two or three digits, a hyphen, and five to ten digits not
        // starting with 0; for example, 010-12345678 passes.
        return Pattern.compile("^[0][0-9]{2,3}-[1-9][0-9]{4,9}$").matcher(phone).matches()
    }

    /**
     * * 验证手机号码或固定电话 *
     */
    fun isCorrectPhoneNum(phoneNum: String?): Boolean {
        return verPhone(phoneNum) || telephone(phoneNum)
    }

    /**
     * * 验证身份证号 *
     */
    fun verIdCard(idCard: String?): Boolean {
        if (isEmpty(idCard)) {
            return false
        }
        // Expects 18 characters ending in a digit or an uppercase X; a lowercase x is rejected.
        return Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$")
                .matcher(idCard).matches()
    }

    /**
     * 验证邮政编码
     */
    fun isPostCode(postCode: String?): Boolean {
        return postCode != null && Pattern.matches("[1-9]\\d{5}", postCode)
    }

    /**
     * 生成随机字符串
     * @param length 生成字符串的长度
     * @param isOnlyDigit 是否只包含0-9的数字
     */
    fun makeNonceStr(length: Int = 32, isOnlyDigit: Boolean = true): String {
        val digit = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        val letter = arrayOf("a", "b", "c", "d", "e", "f", "g",
                "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r",
                "s", "t", "u", "v", "w", "x", "y", "z")

        val nonceStr = StringBuilder()

        for (i in 1..length) {
            // The range 0..10 has eleven values, six of them even, so each character is a digit
            // with probability 6/11 when letters are allowed. A length below 1 yields an empty
            // string.
            val isD = if (isOnlyDigit) true else ((0..10).random() % 2 == 0)
            if (isD) {
                nonceStr.append(digit[(0 until digit.size).random()])
            } else {
                nonceStr.append(letter[(0 until letter.size).random()])
            }

        }
        return nonceStr.toString()
    }


    fun reqStr(str: String?): String {
        return str ?: ""
    }

}
