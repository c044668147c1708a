package com.sky.kotlin.common.listener

import java.io.File

/**
 * 用于读取输入流到文件中 回调接口
 */
interface MCommonReadISToFileListener {
    /**
     * 读取过程中 读写错误 回掉
     */
    fun rwError(error: Throwable)
    /***
     * 读取中 过程回调
     */
    fun updateRWProgress(totalSize:Long,currentSpeed:Long,currentProgress:Float,hasRWSize:Long)
    /**
     * 读取结束 回调
     */
    fun rwComplete(targetFile: File)
}
