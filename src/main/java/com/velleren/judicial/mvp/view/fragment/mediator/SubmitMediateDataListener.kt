/*
 * Starts the submit flow when any result arrives by posting a SubmitMediateRunnable to the UI
 * thread. The runnable and later listeners share this flag, fragment and parameter map.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import com.sky.kotlin.common.listener.ReqResultListener
import kotlin.jvm.internal.Ref

/**
 * 提交人民调解数据监听
 * @param  isNeedUploadCourtFile 是否需要上传法院文件
 * @param  fragment 所属的人民调解记录页面
 * @param  submitApplyParams 提交的申请参数
 */
class SubmitMediateDataListener(val isNeedUploadCourtFile : Ref.BooleanRef, val fragment : PeopleMediateRecordFragment,  val submitApplyParams : MutableMap<String, Any>) : ReqResultListener {
     override fun reqResult(tag: String?, o: Any?) {
             fragment.requireActivity().runOnUiThread(SubmitMediateRunnable(this))
         }
}
