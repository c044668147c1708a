/*
 * Records push results for XYRecordEntity items in an MMKV cache and starts the service that
 * handles them. addXYRecordStatistics passes the entity to XYDataStatisticsService in an Intent.
 * The push result then comes back through pushStatisticsDataToServerResult. A success removes the
 * entry with the same uuid from the cached JSON list under "xYRecordDataStatistics", and a failure
 * appends the entity if no entry has its uuid. Every method catches its exceptions and prints
 * them, so callers never see a failure.
 */
package com.velleren.judicial.utils

import android.content.Intent
import com.velleren.judicial.JusticeApplication
import com.velleren.judicial.entity.XYRecordEntity
import com.velleren.judicial.service.XYDataStatisticsService
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils

object XYRecordStatisticsUtils {

    fun addXYRecordStatistics(xYRecordEntity: XYRecordEntity) {
        try {
            val appContext = JusticeApplication.getAppContext()
            val intent = Intent(appContext, XYDataStatisticsService::class.java)
            // This putExtra overload requires XYRecordEntity to be Serializable or Parcelable.
            intent.putExtra("xYRecordDataStatisticsEntity", xYRecordEntity)
            appContext.startService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // pushState: 2 = success, 3 / 4 = failure
    fun pushStatisticsDataToServerResult(xYRecordEntity: XYRecordEntity, pushState: Int,errorMsg:String) {
        // Any state other than 2, 3 or 4 is ignored and the cache is left unchanged.
        when (pushState) {
            2 -> try {
                MCommonSystemUtils.printlnStr("======小鱼易联success=========" + (GsonUtils.toJson(xYRecordEntity)))
                pushToServerSuccess(xYRecordEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            3, 4 -> try {
                MCommonSystemUtils.printlnStr("=======小鱼易联error========" + (GsonUtils.toJson(xYRecordEntity)))
                pushToServerError(xYRecordEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {
            }
        }
    }


    private fun pushToServerSuccess(xYRecordEntity: XYRecordEntity?) {
        try {
            val kv = JusticeApplication.getApp().mmkv
            if (xYRecordEntity != null) {
                val cacheStatisticsData = getCacheStatisticsData()
                // With an empty cache there is nothing to remove, so nothing is written back.
                if (cacheStatisticsData.size > 0) {
                    for ((index,entity) in cacheStatisticsData.withIndex()) {
                        if (MCommonStringUtils.equals(entity.uuid ,xYRecordEntity.uuid)) {
                            // Only the first entry with a matching uuid is removed; the break
                            // stops iteration over the list just modified.
                            cacheStatisticsData.removeAt(index)
                            break
                        }
                    }
                    // The list is re-encoded even when no uuid matched, which rewrites the same
                    // contents.
                    kv?.encode("xYRecordDataStatistics", GsonUtils.toJson(cacheStatisticsData))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun pushToServerError(xYRecordEntity: XYRecordEntity?) {
        try {
            val kv = JusticeApplication.getApp().mmkv
            if (xYRecordEntity != null) {
                val cacheStatisticsData = getCacheStatisticsData()
                // Dedup by uuid: a second failure for an entity already cached leaves the list as
                // it was.
                var isContainCurrent = false
                for (entity in cacheStatisticsData) {
                    if (MCommonStringUtils.equals(entity.uuid,xYRecordEntity.uuid)) {
                        isContainCurrent = true
                        break
                    }
                }
                if (!isContainCurrent) {
                    cacheStatisticsData.add(xYRecordEntity)
                    // If mmkv is null the failure is not stored and no error is reported.
                    kv?.encode("xYRecordDataStatistics", GsonUtils.toJson(cacheStatisticsData))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns an empty mutable list when the key is missing or empty or parsing throws, so callers
     * can always add, remove and re-encode it.
     */
    fun getCacheStatisticsData(): MutableList<XYRecordEntity> {
        var list = mutableListOf<XYRecordEntity>()
        try {
            val kv = JusticeApplication.getApp().mmkv
            val s = kv?.decodeString("xYRecordDataStatistics")
            if (!MCommonStringUtils.isEmpty(s)) {
                list = GsonUtils.fromJsonArray(
                        s,
                        XYRecordEntity::class.java
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

}
