/*
 * Uploads click-count statistics in the background. Each started intent supplies one entity as an
 * extra; without one, the cached list from ClickNumStatisticsUtils is used. handleStatisticsData
 * sends every entity through pushStatisticsDataToServer, which turns it into a field map, builds
 * an authorization string from the cached user and records a request tag in reqTagList. The worker
 * thread then sleeps in one-second steps until a result has been counted for each entry. When the
 * service is destroyed, all collected tags go to the view model for release.
 */
package com.velleren.judicial.service

import android.app.IntentService
import android.content.Intent

import com.blankj.utilcode.util.CacheDoubleUtils
import com.google.gson.Gson
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.utils.ClickNumStatisticsUtils
import com.velleren.judicial.utils.GsonUtils
import com.velleren.judicial.vm.ClickNumDataStatisticsViewModel
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener

class ClickNumStatisticsService() : IntentService("StatisticsService") {
    private var userInfoEntity: UserInfoEntity? = null
    private val clickNumDataStatisticsViewModel =
        ClickNumDataStatisticsViewModel()
    /**
     * Holds the tag of every request sent while this service instance lives. It grows across
     * intents and is only read in onDestroy.
     */
    private val reqTagList = ArrayList<String>()

    companion object {
        const val LAW_SCHOOL_RECORDING_SERVICE = "法治学堂-录播"
        const val FK_SERVICE = "法考服务"
        const val SFJD_SERVICE = "司法鉴定"
        const val ARTIFICIAL_INTELLIGENCE = "人工智能法律意见书"
        const val LAW_SERVICE_HOT_LINE = "法律服务热线"
        const val GOVERNMENT_SERVICE_HOT_LINE = "政府服务热线"
        const val SMART_COLLABORATION_SERVICE = "智慧协同"
        const val LAW_SCHOOL_LIVE_SERVICE = "法治学堂-直播"
        const val LAWYER_SERVICE = "律师服务"
        const val LAW_RURAL_SERVICE = "法治乡村"
        const val NOTARY_SERVICE = "公证服务"
        const val MASSES_LETTERS_SERVICE = "群众来信"
        const val ADDRESS_LIST = "通讯录"
        const val ANDROID_TERMINAL_CLIENT = "TERMINAL"
        const val ANDROID_APP_CLIENT = "APP"
        const val GUI_ZHOU_LEGAL_SERVICE_NETWORK = "贵州法律服务网（12348贵州法网）"
        const val QIAN_NAN_COMMUNIST_YOUTH = "中国共产主义青年团黔南州委员会"
        const val QIAN_NAN_JUDICIAL = "黔南布依族苗族自治州司法局"
        const val QIAN_NAN_UNION = "黔南州总工会"
        const val QIAN_NAN_WOMEN_FEDERATION = "黔南州妇女儿童工作委员会/黔南州妇女联合会"
        const val CASE_BASE = "案例库"
        const val LAW_EXAM_PAGER = "法治答题"
        const val LAWS_AND_RULE = "法律法规查询"
        const val XZFY_SERVICE = "行政复议"
        const val LAW_XC_SERVICE = "法治宣传"
        const val XZZY_SERVICE = "行政执法"
        const val PEOPLE_MEDIATE_SERVICE = "人民调解"
        const val INDUSTRY_MEDIATE_SERVICE = "行业调解"
        const val XZ_MEDIATE_SERVICE = "行政调解"
        const val LAW_ZX_SERVICE = "法律咨询"
        const val ABSTINENCE_CENTER_SERVICE = "强戒所"
        const val SFS_SERVICE = "司法所"
        const val COMMON_LAW_EXAMINATION_SERVICE = "普法考试"
        const val LAW_GOVERNMENT_SERVICE = "法治政府"
        const val EXPERT_CONSULT_SERVICE = "专家咨询"
        const val LAW_SCHOOL_SERVICE = "法治学堂"
        const val BASIC_LAW_SERVICE = "基层法律服务"
        const val LAW_AID_SERVICE = "法律援助"
        const val REMOTE_MEETING_APPLY = "远程会见申请"
        const val CLICK_NUM_DATA_STATISTICS_KEY = "clickNumDataStatistics"
        // Intent extra key under which a caller passes one serializable entity to upload.
        const val CLICK_NUM_DATA_STATISTICS_ENTITY = "clickNumDataStatisticsEntity"
    }

    /**
     * IntentService runs this on its worker thread, one intent at a time, so the blocking wait
     * further down does not hold up the main thread.
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            // User info is read from the cache again for every intent rather than kept from an
            // earlier one.
            userInfoEntity = CacheDoubleUtils.getInstance()
                .getSerializable("userInfoKey") as UserInfoEntity?
            var mClickNumDataStatisticsEntityList: MutableList<ClickNumDataStatisticsEntity> =
                ArrayList()
            val clickNumDataStatisticsEntity: ClickNumDataStatisticsEntity? =
                intent?.let {
                    it.getSerializableExtra(CLICK_NUM_DATA_STATISTICS_ENTITY)
                            as ClickNumDataStatisticsEntity?
                }

            // With no intent or no entity extra, the cached list is sent instead.
            if (null != clickNumDataStatisticsEntity) {
                mClickNumDataStatisticsEntityList.add(clickNumDataStatisticsEntity)
            } else {
                mClickNumDataStatisticsEntityList =
                    ClickNumStatisticsUtils.getCacheStatisticsData()
            }
            handleStatisticsData(mClickNumDataStatisticsEntityList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleStatisticsData(
        dataStatisticsInfoList: MutableList<ClickNumDataStatisticsEntity>
    ) {
        try {
            // Counts finished entries, whether they succeeded, failed or threw. The wait below
            // compares it with the list size.
            var handleResultNum = 0
            for (dataStatisticsBean in dataStatisticsInfoList) {
                try {
                    pushStatisticsDataToServer(dataStatisticsBean, object : ReqResultListener {
                        override fun reqResult(resultState: String?, reqResultData: Any?) {
                            handleResultNum++
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A push that throws still counts as finished, so the wait can end.
                    handleResultNum++
                }
            }

            // Keep the worker thread alive until every request has reported a result
            while (handleResultNum < dataStatisticsInfoList.size) {
                try {
                    Thread.sleep(1 * 1000)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pushStatisticsDataToServer(
        dataStatisticsBean: ClickNumDataStatisticsEntity,
        reqResultListener: ReqResultListener?
    ) {
        try {
            val jsonData: String = GsonUtils.toJson(dataStatisticsBean)
            // Round-trips the entity through JSON so the request receives its fields as a
            // key-value map.
            val jsonObject = Gson().fromJson(jsonData, MutableMap::class.java)

            // Token type, two spaces, then access token; with no cached user, both parts render as
            // the text null.
            val token = "${userInfoEntity?.token_type}  ${userInfoEntity?.access_token}"
            // The entity's ID in the tag keeps each request's tag distinct for release in
            // onDestroy.
            val pushDataName = "reqClickNumDataStatistics ${dataStatisticsBean.clickNumDataStatisticsID}"
            reqTagList.add(pushDataName)

            clickNumDataStatisticsViewModel.reqClickNumDataStatistics(
                jsonObject as MutableMap<String, String>, token, reqResultListener, pushDataName
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Reporting through the listener here counts the failed entry toward the wait in
            // handleStatisticsData.
            reqResultListener?.reqResult("pushStatisticsDataToServerException", e.message.toString())
        }
    }

    override fun onDestroy() {
        try {
            // Hands over every tag recorded during this instance's life. IntentService destroys
            // itself once its queue of intents is empty.
            clickNumDataStatisticsViewModel.releaseReqResList(reqTagList.toTypedArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
