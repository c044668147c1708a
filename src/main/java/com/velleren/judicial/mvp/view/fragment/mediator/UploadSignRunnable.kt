package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Intent
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment

/**
 * 上传签名线程: uploads the mediator's signature returned by the signature page.
 * Serves the industry record page (first constructor, result to SignUploadListener) and the
 * people record page (second constructor, result to SignUploadResultListener).
 * @param data 签名页面返回的数据
 */
internal class UploadSignRunnable private constructor(
    val industryFragment: IndustryMediateRecordFragment?,
    val peopleFragment: PeopleMediateRecordFragment?,
    var data: Intent?
) : Runnable {

    constructor(fragment: IndustryMediateRecordFragment, data: Intent?) : this(fragment, null, data)

    /**
     * @param fragment 所属的人民调解记录页面
     */
    constructor(fragment: PeopleMediateRecordFragment, data: Intent?) : this(null, fragment, data)

    val fragment: BaseMaterialFragment
        get() = industryFragment ?: peopleFragment!!

    override fun run() {
        // With no result data, nothing happens and no loading dialog is shown.
        if (data != null) {
            MCommonLoadDialogUtils.showLoadingDialog(
                fragment.requireActivity(),
                "上传签名中..."
            )
            // A missing "localSign" extra becomes the string "null" here, because toString() is
            // called on a nullable value.
            fragment.uploadSignFileToObs(
                data!!.extras?.getString("localSign").toString(),
                if (peopleFragment != null) SignUploadResultListener(this) else SignUploadListener(this)
            )
        }
    }
}
