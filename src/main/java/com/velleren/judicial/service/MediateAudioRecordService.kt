/*
 * Uploads recorded mediation audio to OBS and binds each uploaded file to its mediation record,
 * one recording from the intent or the whole cached list. onHandleIntent runs on the IntentService
 * worker thread and picks the records. handleAudioRecordCacheData starts an upload and then a bind
 * for each record, or only a bind if the record already has a URL. It then blocks, polling a
 * shared counter that each callback increments. Bind requests are posted to the main looper, and
 * their tags are kept so onDestroy can release them.
 */
package com.velleren.judicial.service

import android.app.IntentService
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.entity.AudioRecordEntity
import com.velleren.judicial.utils.AudioRecordCacheDataUtils
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * desc: 人民调解 - 录音文件上传服务
 **/
class MediateAudioRecordService : IntentService("MediateAudioRecordService") {

	/**
	 * Read from the cache again for every intent; its token fields form the Authorization value
	 * used by bindMediateAudioFile.
	 */
	private var userInfoEntity: UserInfoEntity? = null
	private val applyPeopleMediateViewModel = ApplyPeopleMediateViewModel()
	/**
	 * Holds the tag of every bind request sent by this service instance, so onDestroy can release
	 * all of them together.
	 */
	private val reqTagList = ArrayList<String>()
	private var mainHandler: Handler = Handler(Looper.getMainLooper())


	companion object {
		const val AUDIO_RECORD_DATA_ENTITY: String = "audioRecordEntity"
		const val AUDIO_RECORD_CACHE_DATA_KEY: String = "audioRecordCacheFiles"

	}

	override fun onHandleIntent(intent: Intent?) {
		try {
			userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
			val dataStatisticsBean = intent?.getSerializableExtra(AUDIO_RECORD_DATA_ENTITY)
			var dataStatisticsInfoList : MutableList<AudioRecordEntity> = mutableListOf()
			// An entity passed in the extra means only that recording is handled; without one,
			// every cached recording is retried.
			if (dataStatisticsBean != null) {
				dataStatisticsInfoList.add(dataStatisticsBean as AudioRecordEntity)
			} else {
				val cacheFiles = AudioRecordCacheDataUtils.getCacheStatisticsData()
				dataStatisticsInfoList = cacheFiles
			}
			handleAudioRecordCacheData(dataStatisticsInfoList)

		} catch (e: Exception) {
			e.printStackTrace()

		}
	}

	private fun handleAudioRecordCacheData(dataStatisticsInfoList : MutableList<AudioRecordEntity>){
		try {
			// Atomic because the increments come from upload and request callbacks, while the
			// worker thread reads the value in the wait loop below.
			val handleResultNum = AtomicInteger(0)
			for (dataStatisticsBean in dataStatisticsInfoList) {
				try {
					// An empty OBS URL means the file was never uploaded, so it is uploaded first
					// and then bound. A record that already has a URL goes straight to binding.
					// Every branch ends by incrementing the counter from its callback.
					if (MCommonStringUtils.isEmpty(dataStatisticsBean.getAudioRecordObsUrl())) {
						//文件上传obs
						val nativePath = dataStatisticsBean.getNativeAudioFilepath()
						this.uploadAudioFileToObs(nativePath, { reqTag: String?, result: Any? ->
							if (MCommonStringUtils.equals("success", reqTag) && result is PutObjectResult) {
								//文件上传OBS成功，文件绑定到业务
								dataStatisticsBean.setAudioRecordObsUrl(result.objectUrl)
								dataStatisticsBean.setAudioRecordObjectKey(result.objectKey)
								this@MediateAudioRecordService.bindMediateAudioFile(
									dataStatisticsBean,
									{ tag: String?, o: Any? -> handleResultNum.incrementAndGet() })
							} else {
								handleResultNum.incrementAndGet()
							}
						})
					} else {
						bindMediateAudioFile(dataStatisticsBean, { tag: String?, o: Any? ->
							handleResultNum.incrementAndGet()
						})
					}
				} catch (e: Exception) {
					e.printStackTrace()
					// A record that throws still counts as handled, so the wait below can reach
					// the list size.
					handleResultNum.incrementAndGet()
				}
			}
			// Keeps onHandleIntent from returning while requests are in flight by polling once a
			// second. For example, with 3 records the loop exits once three callbacks or failures
			// have pushed the counter to 3.
			while (handleResultNum.get() < dataStatisticsInfoList.size) {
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

	fun bindMediateAudioFile(
		dataStatisticsBean: AudioRecordEntity,
		reqResultListener: ReqResultListener?
	) {
		// The request is started on the main thread, not on the worker thread that called this
		// method.
		mainHandler.post(object : Runnable {
			override fun run() {
				try {
					val authorization =
						userInfoEntity?.token_type + "  " + userInfoEntity?.access_token
					val reqData = HashMap<String, String>()
					// One tag per audioRecordId, so two records with the same id produce the same
					// tag.
					val reqTag = "bindMediateAudioFile " + dataStatisticsBean.audioRecordId
					reqTagList.add(reqTag)
					applyPeopleMediateViewModel.bindMediateAudioFile(
						dataStatisticsBean, reqData, authorization, reqResultListener, reqTag
					)
				} catch (e: Exception) {
					e.printStackTrace()
					// Reporting the exception through the listener lets the caller count this
					// record as done.
					reqResultListener?.reqResult("pushStatisticsDataToServerException", e.message.toString())
				}
			}
		})
	}

	//文件上传OBS
	private fun uploadAudioFileToObs(audioFilePath: String, listener: ReqResultListener?) {
		try {
			val fileArr = arrayOf(audioFilePath)
			UploadFileToOBSUtils.getInstance()
				.uploadMultipleFile(fileArr, object : UploadFileToOBSUtils.UploadMultipleFilesListener {
					override fun uploadError(errorMsg: String) {
						if (listener != null) {
							listener.reqResult("error", errorMsg)
						}
					}

					override fun uploadSuccess(successFile: Map<Int, Any>) {
						var putObjectResult: PutObjectResult? = null
						if (successFile.isNotEmpty()) {
							// 只取第一个上传结果
							for ((_, value) in successFile.entries) {
								if (value is PutObjectResult) {
									putObjectResult = value
								}
								break
							}
						}
						if (putObjectResult == null) {
							listener?.reqResult("error", putObjectResult)
						} else {
							listener?.reqResult("success", putObjectResult)
						}
					}
				})
		} catch (e: Exception) {
			e.printStackTrace()
			listener?.reqResult("error", e.message.toString())
		}
	}

	override fun onDestroy() {
		try {
			// Releases every request tag collected in reqTagList.
			applyPeopleMediateViewModel.releaseReqResList(reqTagList.toTypedArray())
		} catch (e: Exception) {
			e.printStackTrace()
		}
		super.onDestroy()
	}

}
