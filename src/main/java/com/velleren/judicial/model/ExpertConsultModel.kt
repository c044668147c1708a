/*
 * Builds a seven-entry date strip for expert booking and wraps the expert-consultation API calls.
 * Each suspend method moves to Dispatchers.IO and calls the inherited apiService with the token
 * and a condition map. If that call throws, the method returns a locally built NetworkBaseEntity
 * whose first argument is "500" and which carries the exception message and an empty or default
 * payload, so the exception is not rethrown. If apiService is null, the result is null instead.
 * queryLastSevenDays runs synchronously and touches no network.
 */
package com.velleren.judicial.model

import com.velleren.judicial.adapter.ExpertDateAdapter
import com.velleren.judicial.adapter.ExpertTimeAdapter
import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.ExpertConsultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Date

/**
 *function:专家咨询数据处理
 */
object ExpertConsultModel : ApiServiceManager() {
    /**
     * Returns exactly seven DateBean entries: today first, then six more. Each later date is
     * derived from the one before it through getDateRange(1, ...).
     */
    fun queryLastSevenDays(): ArrayList<ExpertDateAdapter.DateBean> {
        // This is a var because the loop moves it forward to each newly produced date.
        var nowData = Date()
        val list = arrayListOf<ExpertDateAdapter.DateBean>()
        val now = MCommonDateUtils.getFormatDate(nowData, "yyyy-MM-dd")
        // The weekday number is passed to formatWeek, which treats 0 as Sunday through 6 as
        // Saturday.
        val dayOfWeek = MCommonDateUtils.getDayOfWeek(now)
        list.add(ExpertDateAdapter.DateBean(formatWeek(dayOfWeek), now))
        for (i in 1..6) {
            val date = MCommonDateUtils.getDateRange(1, nowData)
            val week = MCommonDateUtils.getDayOfWeek(date)
            list.add(ExpertDateAdapter.DateBean(formatWeek(week), date))
            // The formatted string is parsed back into a Date so the next pass steps from this
            // date. Without this line, all six iterations would produce the same date.
            nowData = MCommonDateUtils.convertToDate(date, "yyyy-MM-dd")
        }
        return list
    }

    /**
     * Fetches the expert list. The fallback payload is an empty list, so callers still receive a
     * list when the request fails.
     */
    suspend fun queryExpertList(
        addCondition: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<UserInfoEntity>>? = withContext(Dispatchers.IO) {
        // A thrown exception is turned into the fallback response. Only a null apiService makes
        // the whole result null.
        try {
            apiService?.queryExpertList(token, addCondition);
        } catch (e: Exception) {
            NetworkBaseEntity<ArrayList<UserInfoEntity>>(
                "500", e.message.toString(),
                1,
                0,
                arrayListOf()
            )
        }
    }

    /**
     * Fetches expert work dates or times. On failure it returns the same "500" fallback with an
     * empty list.
     */
    suspend fun queryExpertWorkDateList(
        addCondition: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<ExpertTimeAdapter.ExpertTimeBean>>? = withContext(Dispatchers.IO) {
        try {
            apiService?.queryExpertWorkDateList(token, addCondition);
        } catch (e: Exception) {
            NetworkBaseEntity<ArrayList<ExpertTimeAdapter.ExpertTimeBean>>(
                "500", e.message.toString(),
                1,
                0,
                arrayListOf()
            )
        }
    }

    /*
        *预约专家
     */
    suspend fun consultExpert(addCondition: Map<String, String>, token: String): NetworkBaseEntity<Any>? =
        withContext(Dispatchers.IO) {
            // Books an expert. The fallback payload is an empty string because the response type
            // is NetworkBaseEntity<Any>.
            try {
                apiService?.consultExpert(token, addCondition);
            } catch (e: Exception) {
                NetworkBaseEntity<Any>(
                    "500",
                    e.message.toString(),
                    1,
                    0,
                    ""
                )
            }
        }

    /*
        *咨询回复专家
     */
    suspend fun expertReply(addCondition: Map<String, String>, token: String): NetworkBaseEntity<Any>? =
        withContext(Dispatchers.IO) {
            // Sends a consultation reply, using the same fallback shape as consultExpert.
            try {
                apiService?.expertReply(token, addCondition);
            } catch (e: Exception) {
                NetworkBaseEntity<Any>(
                    "500",
                    e.message.toString(),
                    1,
                    0,
                    ""
                )
            }
        }
    /*
        *专家咨询列表
     */
    suspend fun expertConsultList(addCondition: Map<String, String>, token: String): NetworkBaseEntity<ArrayList<ExpertConsultEntity>>? =
        withContext(Dispatchers.IO) {
            // Lists consultations. A failure yields an empty list rather than null.
            try {
                apiService?.expertConsultList(token, addCondition);
            } catch (e: Exception) {
                NetworkBaseEntity<ArrayList<ExpertConsultEntity>>(
                    "500",
                    e.message.toString(),
                    1,
                    0,
                    arrayListOf()
                )
            }
        }

    /*
        *专家咨询详情
     */
    suspend fun expertConsultDetails(addCondition: Map<String, String>, token: String): NetworkBaseEntity<ExpertConsultEntity>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.expertConsultDetails(token, addCondition);
            } catch (e: Exception) {
                // The fallback holds a default-constructed ExpertConsultEntity, so the detail
                // payload is non-null even when the request fails.
                NetworkBaseEntity<ExpertConsultEntity>(
                    "500",
                    e.message.toString(),
                    1,
                    0,
                    ExpertConsultEntity()
                )
            }
        }

    /*
        *专家待回复咨询数
     */
    suspend fun reqExpertUnreadConsultNum(addCondition: Map<String, String>, token: String): NetworkBaseEntity<Int>? =
        withContext(Dispatchers.IO) {
            try {
                // The map is passed before the token here, unlike the other calls. Keep this order
                // matched to the parameter order of the apiService method.
                apiService?.reqExpertUnreadConsultNum(addCondition, token)
            } catch (e: Exception) {
                // The fallback count is 0, so a failed request reads as zero pending
                // consultations.
                NetworkBaseEntity<Int>(
                    "500",
                    e.message.toString(),
                    1,
                    0,
                    0
                )
            }
        }

    /**
     * Any value outside 0..6 yields an empty label.
     */
    private fun formatWeek(week: Int): String {
        return when (week) {
            0 -> "周日"
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> ""
        }
    }
}
