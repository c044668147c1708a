/*
 * Thin wrappers over standard output printing, with and without a line break; a null string prints
 * as null.
 */
package com.sky.kotlin.common.utils

/**
 *    desc:   系统输出工具类
 */
object MCommonSystemUtils {

    /**
     * 输出一行日志
     */
    fun printlnStr(str: String?) {
        println(str)
    }

    /**
     * 输出日志，不换行
     */
    fun printStr(str: String?) {
        print(str)
    }
}
