/*
 * Keeps a persistent queue of mediation audio recordings waiting for upload, stored as one JSON
 * array under the MMKV key "audioRecordCacheFiles". addAudioRecordFile appends an entry and starts
 * MediateAudioRecordService with it. pushAudioRecordToServerResult takes the upload outcome and
 * either drops the entry and its local files or keeps it for retry. Every change reads the whole
 * list, edits it and rewrites it. When the application's mmkv is null, writes are skipped.
 * Exceptions are printed and swallowed, so callers get no failure signal.
 */
package com.velleren.judicial.utils

import android.content.Context
import android.content.Intent
import com.velleren.judicial.JusticeApplication
import com.velleren.judicial.entity.AudioRecordEntity
import com.velleren.judicial.record.AudioRecordFileUtil
import com.velleren.judicial.service.MediateAudioRecordService
import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils

object AudioRecordCacheDataUtils {

    /** 添加待推送的音频记录文件 */
    fun addAudioRecordFile(audioRecordEntity: AudioRecordEntity) {
        try {
            val mmkv = JusticeApplication.getApp().mmkv
            val cacheAudioRecordFileList = getCacheStatisticsData()
            cacheAudioRecordFileList.add(audioRecordEntity)
            // The entry is stored before the service starts, so it is already queued before any
            // upload outcome arrives.
            mmkv?.encode("audioRecordCacheFiles", GsonUtils.toJson(cacheAudioRecordFileList))
            val application: Context = JusticeApplication.getAppContext()
            val intent = Intent(application, MediateAudioRecordService::class.java)
            // The entity travels as an Intent extra, so AudioRecordEntity must be a type that
            // putExtra accepts.
            intent.putExtra("audioRecordEntity", audioRecordEntity)
            application.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 处理推送音频记录文件 */
    fun pushAudioRecordToServerResult(recordEntity: AudioRecordEntity, pushState: Int, errorMsg: String) {
        try {
            // State 2 means success and states 3 or 4 mean failure; any other value leaves the
            // cache unchanged.
            if (pushState == 2) {
                // 音频记录文件上传推送成功
                MCommonSystemUtils.printlnStr("======推送调解音频记录文件success=========" + GsonUtils.toJson(recordEntity))
                pushToServerSuccess(recordEntity)
            } else if (pushState == 3 || pushState == 4) { // 出错
                // 上传音频记录文件失败
                MCommonSystemUtils.printlnStr("=======推送调解音频记录文件error========" + GsonUtils.toJson(recordEntity))
                pushToServerError(recordEntity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 推送成功 */
    private fun pushToServerSuccess(recordEntity: AudioRecordEntity?) {
        try {
            val mmkv = JusticeApplication.getApp().mmkv
            if (recordEntity != null) {
                val cacheAudioRecordFileList = getCacheStatisticsData()
                if (cacheAudioRecordFileList.size > 0) {
                    // Only the first entry with the same audioRecordId is removed. Breaking right
                    // after the removal ends the loop before it moves on over the changed list.
                    for (item in cacheAudioRecordFileList) {
                        if (MCommonStringUtils.equals(item.audioRecordId, recordEntity.audioRecordId)) {
                            cacheAudioRecordFileList.remove(item)
                            break
                        }
                    }
                    mmkv?.encode("audioRecordCacheFiles", GsonUtils.toJson(cacheAudioRecordFileList))
                }
                // The local files are deleted whether or not a cached entry was found.
                deleteAudioFile(recordEntity.audioRecordFileName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 推送失败 */
    private fun pushToServerError(recordEntity: AudioRecordEntity?) {
        try {
            var hasItem = false
            var isHasUpdateObsUrl = false

            val mmkv = JusticeApplication.getApp().mmkv
            // A failed entity that is missing is appended. If it is present, only its
            // audioRecordObsUrl is refreshed. The list is rewritten only when something changed,
            // and index follows the position of the match.
            if (recordEntity != null) {
                val cacheAudioRecordFileList = getCacheStatisticsData()
                var index = 0
                for (item in cacheAudioRecordFileList) {
                    if (MCommonStringUtils.equals(item.audioRecordId, recordEntity.audioRecordId)) {
                        hasItem = true
                        if (!MCommonStringUtils.equals(item.audioRecordObsUrl, recordEntity.audioRecordObsUrl)) {
                            item.audioRecordObsUrl = recordEntity.audioRecordObsUrl
                            cacheAudioRecordFileList[index] = item
                            isHasUpdateObsUrl = true
                        }
                        break
                    }
                    index += 1
                }
                if (!hasItem) { // 如果没有添加过该记录数据 则 添加
                    cacheAudioRecordFileList.add(recordEntity)
                    mmkv?.encode("audioRecordCacheFiles", GsonUtils.toJson(cacheAudioRecordFileList))
                    return
                }
                if (isHasUpdateObsUrl) mmkv?.encode("audioRecordCacheFiles", GsonUtils.toJson(cacheAudioRecordFileList)) // 有修改obs地址则更新缓存
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 获取所有待上传的音频记录文件数据 */
    fun getCacheStatisticsData(): MutableList<AudioRecordEntity> {
        // The result is an empty list when the key is missing or empty, mmkv is null, or parsing
        // throws. Each call returns a new list, so callers must encode their edits back.
        var cacheAudioRecordFileList: MutableList<AudioRecordEntity> = ArrayList()
        try {
            val mmkv = JusticeApplication.getApp().mmkv
            val cacheRecordDataListStr = mmkv?.decodeString("audioRecordCacheFiles")
            if (!MCommonStringUtils.isEmpty(cacheRecordDataListStr)) {
                cacheAudioRecordFileList = GsonUtils.fromJsonArray(cacheRecordDataListStr, AudioRecordEntity::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cacheAudioRecordFileList
    }

    /** 删除源音频记录文件 */
    private fun deleteAudioFile(audioFileName: String) {
        try {
            // Both paths come from the same base name, so each recording maps to one .wav file and
            // one .pcm file.
            val audioFilePath = AudioRecordFileUtil.getWavFileAbsolutePath(audioFileName) // .wav音频文件路径
            val streamFilePath = AudioRecordFileUtil.getPcmFileAbsolutePath(audioFileName) // .pcm音频文件路径
            MCommonFileUtils.getInstance().deleteFile(audioFilePath) // 删除.wav文件
            MCommonFileUtils.getInstance().deleteFile(streamFilePath) // 删除.pcm文件
            MCommonSystemUtils.printlnStr("=============删除文件==============$audioFileName")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
