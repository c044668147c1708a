/*
 * Reports consult-record statistics to the server for certain service modules, either for one
 * record passed in the intent or for every cached record. onHandleIntent picks the records, and
 * handleStatisticsData filters them by module type. pushStatisticsDataToServer builds the request
 * map and sends it through the view model under a per-record tag. The worker thread then polls a
 * counter that is raised for skipped, failed and answered records until all are counted. onDestroy
 * releases the collected tags.
 */
package com.velleren.judicial.service

import android.app.IntentService
import android.content.Intent
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.JusticeApplication
import com.velleren.judicial.entity.XYRecordEntity
import com.velleren.judicial.utils.GsonUtils
import com.velleren.judicial.utils.XYRecordStatisticsUtils
import com.velleren.judicial.vm.ClickNumDataStatisticsViewModel
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.tencent.mmkv.MMKV

/**
 * desc: 数据统计服务
 **/
class XYDataStatisticsService : IntentService("XYDataStatisticsService") {

	private var mmkv: MMKV? = null
	private var userInfoEntity: UserInfoEntity? = null
	/**
	 * Only records whose type equals one of these seven constants are sent. Records of any other
	 * type are counted as handled without a request.
	 */
	private val needStatisticsModuleType = arrayOf(
		LAW_ZX_SERVICE,//法律咨询
		LAW_AID_SERVICE,//法律援助
		FK_SERVICE,//法考服务
		XZFY_SERVICE,//行政复议
		XZZY_SERVICE,//行政执法
		LAWYER_SERVICE,//律师服务
		BASIC_LAW_SERVICE//基层法律服务
	)

	private var clickNumDataStatisticsViewModel = ClickNumDataStatisticsViewModel()
	private val reqTagList = ArrayList<String>()

	companion object {
		const val LAW_ZX_SERVICE: String = "法律咨询"//法律咨询
		const val LAW_AID_SERVICE: String = "法律援助"//法律援助
		const val FK_SERVICE: String = "法考服务"//法考服务
		const val FZXT_SERVICE: String = "法治学堂"//法治学堂
		const val NOTARY_SERVICE: String = "公证服务"//公证服务
		const val PEOPLE_MEDIATE_SERVICE: String = "人民调解"//人民调解
		const val XZZY_SERVICE: String = "行政执法"//行政执法
		const val LAWYER_SERVICE: String = "律师服务"//律师服务
		const val ADDRESS_LIST: String = "通讯录"//通讯录
		const val XZFY_SERVICE: String = "行政复议"//行政复议
		const val SMART_COLLABORATION_SERVICE: String = "智慧协同"//智慧协同
		const val SFS_SERVICE: String = "司法所"//司法所
		const val BASIC_LAW_SERVICE: String = "基层法律服务"//基层法律服务
		const val TREATMENT_DRUG_SERVICE: String = "强戒所"//强戒所
		const val SFJD_SERVICE: String = "司法鉴定"//司法鉴定
		const val AFTER_SALES_SERVICE: String = "可视化反馈"//可视化反馈


		const val CALL_CANCELED: String = "1"//已取消
		const val CALL_FAILED: String = "2" //呼出失败
		const val CALL_SUCCESS: String = "3"// 呼出成功
		// XY_RECORD_DATA_STATISTICS_ENTITY is the extra key read in onHandleIntent.
		const val XY_RECORD_DATA_STATISTICS_KEY: String = "xYRecordDataStatistics"
		const val XY_RECORD_DATA_STATISTICS_ENTITY: String = "xYRecordDataStatisticsEntity"

	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		try {
			// Runs before super.onStartCommand, which queues the intent for onHandleIntent, so
			// mmkv is already set when the worker handles it.
			mmkv = JusticeApplication.getApp().getMmkv()
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return super.onStartCommand(intent, flags, startId)

	}

	override fun onHandleIntent(intent: Intent?) {
		try {
			userInfoEntity =
				CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
			val dataStatisticsBean = intent?.getSerializableExtra(XY_RECORD_DATA_STATISTICS_ENTITY)
			var dataStatisticsInfoList = mutableListOf<XYRecordEntity>()
			// With an entity in the extra, only that record is handled. Otherwise the cached
			// records are all processed again.
			if (dataStatisticsBean != null) {
				dataStatisticsInfoList.add(dataStatisticsBean as XYRecordEntity)
			} else {
				//从缓存列表中获取需要统计点击事件的数据
				dataStatisticsInfoList = XYRecordStatisticsUtils.getCacheStatisticsData()
			}
			handleStatisticsData(dataStatisticsInfoList)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}


	private fun handleStatisticsData(dataStatisticsInfoList: MutableList<XYRecordEntity>) {
		try {
			// Counts records that were skipped, failed, or answered by the request callback. The
			// wait loop below compares it with the list size.
			var handleResultNum = 0
			for (dataStatisticsBean in dataStatisticsInfoList) {
				try {
					//判断模块是否需要点击事件上报服务端
					var needUpload = false
					// Exact string match against the module list. For example, a record of type
					// FZXT_SERVICE matches nothing, so it is counted and skipped.
					for (s in this@XYDataStatisticsService.needStatisticsModuleType) {
						if (MCommonStringUtils.equals(s, dataStatisticsBean.getType())) {
							needUpload = true
							break
						}
					}
					if (!needUpload) {
						handleResultNum++
						continue
					}
					this.pushStatisticsDataToServer(dataStatisticsBean, { tag: String?, o: Any? ->
						handleResultNum++
					})
				} catch (e: Exception) {
					e.printStackTrace()
					handleResultNum++
				}
			}
			// Blocks the worker thread, checking once a second, until every record is counted.
			// This keeps the service alive while requests are pending.
			while (handleResultNum < dataStatisticsInfoList.size) {
				try {
					Thread.sleep(1000)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun pushStatisticsDataToServer(
		dataStatisticsBean: XYRecordEntity,
		reqResultListener: ReqResultListener?
	) {
		try {
			// Base fields come from the entity. Any of them may be replaced by the reqParams
			// entries merged in below.
			val reqData: MutableMap<String, Any> = HashMap<String, Any>()
			reqData["status"] = dataStatisticsBean.getStatus()
			reqData["type"] = dataStatisticsBean.getType()
			reqData["areaCode"] = dataStatisticsBean.getAreaCode()
			reqData["area"] = dataStatisticsBean.getArea()
			reqData["userId"] = dataStatisticsBean.getUserId()
			//服务类型参数
			reqData["consultTypeId"] = dataStatisticsBean.getConsultTypeId()
			reqData["consultType"] = dataStatisticsBean.getConsultType()
			//行政复议申请id
			reqData["administrativeReviewId"] = dataStatisticsBean.getAdministrativeReviewId()
			// reqParams is JSON parsed into a map. Its entries overwrite base keys with the same
			// name, so a "type" entry in reqParams replaces the entity's type. A null or empty
			// result leaves the base map unchanged.
			val reqParamMap = GsonUtils.parseJsonToBean(
				dataStatisticsBean.getReqParams(),
				HashMap::class.java
			)
			if (reqParamMap != null && !reqParamMap.isEmpty()) {
				val entrySet = reqParamMap.entries
				for (entry in entrySet) {
					val key = entry.key
					val value = entry.value
					// A null value fails the !! check. The exception is caught below and reported
					// through the listener, so the record is still counted.
					reqData[key as String] = value!!
				}
			}
			// The tag is unique per record uuid. It is kept in reqTagList for release in
			// onDestroy.
			val reqTag = "reqXYConsultRecordDataStatistics " + dataStatisticsBean.getUuid()
			reqTagList.add(reqTag)
			clickNumDataStatisticsViewModel.reqXYConsultRecordDataStatistics(
				dataStatisticsBean, reqData, reqResultListener, reqTag
			)

		} catch (e: Exception) {
			e.printStackTrace()
			reqResultListener?.reqResult("pushStatisticsDataToServerException", e.message.toString())
		}
	}

	override fun onDestroy() {
		try {
			// Releases every request tag this instance sent before the service is torn down.
			clickNumDataStatisticsViewModel.releaseReqResList(reqTagList.toTypedArray())
		} catch (e: Exception) {
			e.printStackTrace()
		}
		super.onDestroy()
	}
}
