package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

/**
 * 上传签名线程
 * @param fragment 所属的人民调解记录页面
 * @param data 签名页面返回的数据
 *
 */
internal class UploadSignRunnable ( private val fragment : PeopleMediateRecordFragment, private val data: Intent?) :Runnable{

    /**
     * A null result does nothing, so no loading dialog is left open.
     */
    override fun run() {
        data?.let {
            MCommonLoadDialogUtils.showLoadingDialog(fragment.requireActivity(),"上传签名中...")
            // A missing localSign extra becomes the text "null" rather than an empty path.
            fragment.uploadSignFileToObs(data.extras?.getString("localSign").toString(), SignUploadResultListener(this))
        }
    }
}
