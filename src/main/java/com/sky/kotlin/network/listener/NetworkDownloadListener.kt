package com.sky.kotlin.network.listener

import com.sky.kotlin.network.entity.DownloadInfoEntity
import java.io.File

/**
 *    desc:   下载回调
 */
interface NetworkDownloadListener {
    /**
     * 下载的目标文件
     */
    val targetFile: File?

    /**
     * 下载进度回调
     */
    fun updateProgress(downloadInfoEntity: DownloadInfoEntity)

    /**
     * 下载完成
     */
    fun downloadComplete(targetFile: File?)

    /**
     * 下载出错
     */
    fun downloadError(throwable: Throwable)
}
