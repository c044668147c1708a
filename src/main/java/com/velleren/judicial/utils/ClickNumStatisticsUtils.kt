/*
 * Queues click-count statistics for upload. addClickNumStatistics stamps the entity with the
 * current time and hands it straight to ClickNumStatisticsService, without storing it.
 * pushStatisticsDataToServerResult takes the outcome. On failure the entity is added, once per
 * clickNumDataStatisticsID, to a JSON array under the MMKV key "clickNumDataStatistics". On
 * success a cached entry with that ID is removed. Each change reads, edits and rewrites the whole
 * list, and exceptions are printed and swallowed.
 */
package com.velleren.judicial.utils

import android.content.Context
import android.content.Intent
import com.velleren.judicial.JusticeApplication
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.service.ClickNumStatisticsService
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils
import java.util.Date

object ClickNumStatisticsUtils {

    /**
     * 添加待上传的统计数据
     */
    fun addClickNumStatistics(clickNumDataStatisticsEntity: ClickNumDataStatisticsEntity) {
        try {
            // createTime is set before sending, so it records when the click was queued, in the
            // form "yyyy-MM-dd HH:mm:ss".
            val createTime = MCommonDateUtils.getFormatDate(Date(), "yyyy-MM-dd HH:mm:ss")
            clickNumDataStatisticsEntity.createTime = createTime
            val application: Context = JusticeApplication.getAppContext()
            val intent = Intent(application, ClickNumStatisticsService::class.java)
            // The entity travels as an Intent extra, so ClickNumDataStatisticsEntity must be a
            // type that putExtra accepts.
            intent.putExtra("clickNumDataStatisticsEntity", clickNumDataStatisticsEntity)
            application.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理上传统计数据成功失败
     */
    fun pushStatisticsDataToServerResult(clickNumDataStatisticsEntity: ClickNumDataStatisticsEntity, pushState: Int, errorMsg: String) {
        try {
            // State 2 means success and states 3 or 4 mean failure; any other state changes
            // nothing.
            if (pushState == 2) {
                // 统计数据上传成功
                MCommonSystemUtils.printlnStr("======success=========" + GsonUtils.toJson(clickNumDataStatisticsEntity))
                pushToServerSuccess(clickNumDataStatisticsEntity)
            } else if (pushState == 3 || pushState == 4) {
                // 出错
                // 上传统计数据失败
                MCommonSystemUtils.printlnStr("=======error========" + GsonUtils.toJson(clickNumDataStatisticsEntity))
                pushToServerError(clickNumDataStatisticsEntity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 推送成功
     */
    private fun pushToServerSuccess(clickNumDataStatisticsEntity: ClickNumDataStatisticsEntity?) {
        try {
            val mmkv = JusticeApplication.getApp().mmkv
            if (clickNumDataStatisticsEntity != null) {
                val cacheStatisticsData = getCacheStatisticsData()
                if (cacheStatisticsData.size > 0) {
                    // Removes only the first entry with a matching ID. The break stops iteration
                    // right after the list changes.
                    for (item in cacheStatisticsData) {
                        if (MCommonStringUtils.equals(item.clickNumDataStatisticsID, clickNumDataStatisticsEntity.clickNumDataStatisticsID)) {
                            cacheStatisticsData.remove(item)
                            break
                        }
                    }
                    // The list is rewritten even when no ID matched, which leaves its contents
                    // unchanged.
                    mmkv?.encode("clickNumDataStatistics", GsonUtils.toJson(cacheStatisticsData))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 推送失败
     */
    private fun pushToServerError(clickNumDataStatisticsEntity: ClickNumDataStatisticsEntity?) {
        try {
            var hasItem = false

            val mmkv = JusticeApplication.getApp().mmkv
            if (clickNumDataStatisticsEntity != null) {
                val cacheStatisticsData = getCacheStatisticsData()
                // An entity already in the cache is left as it is, so repeated failures of the
                // same ID never create duplicates.
                for (item in cacheStatisticsData) {
                    if (MCommonStringUtils.equals(item.clickNumDataStatisticsID, clickNumDataStatisticsEntity.clickNumDataStatisticsID)) {
                        hasItem = true
                        break
                    }
                }
                if (!hasItem) {
                    cacheStatisticsData.add(clickNumDataStatisticsEntity)
                    mmkv?.encode("clickNumDataStatistics", GsonUtils.toJson(cacheStatisticsData))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取所有待上传的统计数据
     */
    fun getCacheStatisticsData(): MutableList<ClickNumDataStatisticsEntity> {
        // The result is an empty list when the key is missing or empty, mmkv is null, or the JSON
        // fails to parse, and each call returns a fresh list.
        var cacheStatisticsData: MutableList<ClickNumDataStatisticsEntity> = ArrayList()
        try {
            val mmkv = JusticeApplication.getApp().mmkv
            val cacheDataListStr = mmkv?.decodeString("clickNumDataStatistics")
            if (!MCommonStringUtils.isEmpty(cacheDataListStr)) {
                cacheStatisticsData = GsonUtils.fromJsonArray(cacheDataListStr, ClickNumDataStatisticsEntity::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cacheStatisticsData
    }

}
