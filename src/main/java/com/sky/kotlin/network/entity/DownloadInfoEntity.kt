/*
 * Carries the state of one download: raw byte counts, a progress value, the speed, the target
 * file, its name and any error. The formatted getters pass the raw byte values through
 * byteToString each time they are read, and the speed gets "/s" added.
 */
package com.sky.kotlin.network.entity

import com.sky.kotlin.common.utils.MCommonFileUtils
import java.io.File
import java.io.Serializable

/**
 *    desc:   下载信息
 */

class DownloadInfoEntity(// 文件总大小
        private val totalFileSize: Long,
        var currentSize: Long,// 当前大小
        var currentProgress: Float,// 当前进度
        var currentSpeed: Long// 当前下载的网速
) : Serializable {
    /**
     * 下载的文件
     */
    var file: File? = null
    /**
     * 文件名称
     */
    var fileName: String? = null
        get() {
            // Never returns null: an unset name reads as empty.
            return field ?: ""
        }
    /**
     * 是否下载或上传数据发生错误
     */
    var throwable: Throwable? = null

    /**
     * 文件总大小，已格式化
     */
    val totalSize: String
        get() = MCommonFileUtils.instance.byteToString(totalFileSize)

    /**
     * 当前下载大小，已格式化
     */
    val hasDownloadSize: String
        get() = MCommonFileUtils.instance.byteToString(currentSize)


    /**
     * 当前下载的网速
     */
    val currentDownloadSpeed: String
        get() = MCommonFileUtils.instance.byteToString(currentSpeed) + "/s"

}
