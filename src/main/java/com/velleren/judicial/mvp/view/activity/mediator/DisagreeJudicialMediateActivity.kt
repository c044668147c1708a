/*
 * Collects a reason for declining mediation and the signatures of both parties, then submits them
 * for either an industry or a people mediation case. initView reads the mediateType and
 * mediateData extras, picks the matching view model, observer, entity and failure fragment, and
 * shows that fragment. The fragment calls back through reqMediateInfoListener, and
 * onActivityResult stores the local signature paths it receives. A valid submit uploads both
 * signatures, and the upload callback calls submitData with the remote URLs. The view model's
 * LiveData then drives a success dialog that finishes the activity, or an error prompt.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityDisagreeJudicialMediateBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateFailedFragment
import com.velleren.judicial.mvp.view.fragment.mediator.MediateFailedFragment
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.net.URLDecoder
import java.util.Date
import java.util.HashMap

/**
 * 不同意调解
 */
class DisagreeJudicialMediateActivity : BasicCommonActivity() {

    /**
     * Null until initView assigns it; getHeaderBarViewBinding reads headerView from it, and
     * initMediateData runs only when it is non-null.
     */
    private var disagreeJudicialMediateBinding: ActivityDisagreeJudicialMediateBinding? = null
    /**
     * Only one of the two fragments is created per activity, chosen by mediateType in
     * initMediateData.
     */
    private var mediateFailedFragment: IndustryMediateFailedFragment? = null
    private var peopleMediateFailedFragment: MediateFailedFragment? = null
    private var mediatorViewModel: MediatorViewModel? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Begun and committed within each setSelected call; not kept for later use.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var industryMediateViewModel: IndustryMediateViewModel? = null
    private var reservationEntity: ReservationEntity? = null
    private var industryMediateEntity: IndustryMediateEntity? = null
    /**
     * Starts as PEOPLE_MEDIATE and is overwritten from the intent; it picks the view model, the
     * entity, the fragment, the params keys and where signature results are forwarded.
     */
    private var mediateType: Int = JudicialConfirmationActivity.PEOPLE_MEDIATE
    /**
     * Text of the loading dialog, replaced by the prompt the fragment passes on each submit.
     */
    private var promptText: String = "请求中..."

    override fun getLayoutResId(): Int {
        return R.layout.activity_disagree_judicial_mediate
    }

    override fun initView() {
        super.initView()
        fragmentManager = supportFragmentManager
        disagreeJudicialMediateBinding =
            viewDataBinding as ActivityDisagreeJudicialMediateBinding?
        disagreeJudicialMediateBinding?.let {
            initMediateData()
        }
    }

    /**
     * 初始化调解数据
     */
    private fun initMediateData() {
        // 0 selects the people fragment and 1 the industry fragment; if mediateType matches
        // neither branch, it stays 0 and the people fragment is shown.
        var position = 0
        // A missing extra falls back to PEOPLE_MEDIATE.
        mediateType = intent.getIntExtra("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
        when (mediateType) {
            JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                // The view model must exist before the observer is registered, because the
                // listener method works through a safe call and registers nothing when it is null.
                industryMediateViewModel = ViewModelProvider(this).get(IndustryMediateViewModel::class.java)
                approvalIndustryMediateApplyListener()
                // A missing extra leaves the entity null, and getMediateInfo then returns null to
                // the fragment.
                industryMediateEntity = intent.getSerializableExtra("mediateData") as IndustryMediateEntity?
                industryMediateEntity?.setNeedSetDisagreeReason(true)
                position = 1
            }
            JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                mediatorViewModel = ViewModelProvider(this).get(MediatorViewModel::class.java)
                submitMediateInfoListener()
                reservationEntity = intent.getSerializableExtra("mediateData") as ReservationEntity?
                reservationEntity?.setNeedSetDisagreeReason(true)
            }
        }
        setSelected(position)
    }

    /**
     * 选中显示对应的fragment
     * @param index 标记
     */
    private fun setSelected(index: Int) {
        fragmentTransaction = fragmentManager?.beginTransaction()
        hideTransaction()
        when (index) {
            0 -> {
                // Reuses the field first, then any fragment of this type the manager already
                // holds. A found fragment gets this activity's listener again, because the
                // listener belongs to this activity instance.
                peopleMediateFailedFragment = peopleMediateFailedFragment ?: fragmentManager?.fragments?.filterIsInstance<MediateFailedFragment>()?.firstOrNull()?.also { it.setReqMediateInfoListener(reqMediateInfoListener) }
                // A new fragment is created and added to contentContainerLayout only when neither
                // lookup found one, so repeated calls do not stack duplicates.
                if (peopleMediateFailedFragment == null) {
                    peopleMediateFailedFragment = MediateFailedFragment.newInstance()
                    peopleMediateFailedFragment?.setReqMediateInfoListener(reqMediateInfoListener)
                    FragmentUtils.add(fragmentManager!!, peopleMediateFailedFragment!!, R.id.contentContainerLayout)
                }
                FragmentUtils.show(peopleMediateFailedFragment!!)
            }
            1 -> {
                // Same reuse-or-create order as the people branch, for the industry fragment.
                mediateFailedFragment = mediateFailedFragment ?: fragmentManager?.fragments?.filterIsInstance<IndustryMediateFailedFragment>()?.firstOrNull()?.also { it.setReqMediateInfoListener(reqMediateInfoListener) }
                if (mediateFailedFragment == null) {
                    mediateFailedFragment = IndustryMediateFailedFragment.newInstance()
                    mediateFailedFragment?.setReqMediateInfoListener(reqMediateInfoListener)
                    FragmentUtils.add(fragmentManager!!, mediateFailedFragment!!, R.id.contentContainerLayout)
                }
                FragmentUtils.show(mediateFailedFragment!!)
            }
        }
        fragmentTransaction?.commit()
    }

    /**
     * 隐藏所有的fragment
     */
    private fun hideTransaction() {
        // Hide failures are printed and swallowed, so the selection below still runs.
        try {
            peopleMediateFailedFragment?.let { FragmentUtils.hide(it) }
            mediateFailedFragment?.let { FragmentUtils.hide(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handed to whichever fragment is shown. Only submitMediateInfoData and getMediateInfo do work
     * here; the other callbacks are empty.
     */
    private val reqMediateInfoListener: MediateDetailsActivity.ReqMediateInfoListener<Any?> =
        object : MediateDetailsActivity.ReqMediateInfoListener<Any?> {
        override fun submitMediateInfoData(params: Map<String, String>, prompt: String) {
            promptText = prompt
            // Kept in a field because submitData reads it later, after the asynchronous upload
            // finishes.
            disagreeMediateReason = params["disagreeMediateReason"].toString()
            // The checks run in order: reason, applicant signature, respondent signature. The
            // first one that fails shows a toast and returns, so the upload starts only when all
            // three are present.
            if (MCommonStringUtils.isEmpty(disagreeMediateReason)) {
                MCommonToastUtils.showPrompt(this@DisagreeJudicialMediateActivity, "请输入未进行调解原因")
                return
            }
            // The local signature paths come from onActivityResult, not from the params map.
            if (MCommonStringUtils.isEmpty(localApplyPeopleSignUrl)) {
                MCommonToastUtils.showPrompt(this@DisagreeJudicialMediateActivity, "申请人未签名")
                return
            }
            if (MCommonStringUtils.isEmpty(localBeApplyPeopleSignUrl)) {
                MCommonToastUtils.showPrompt(this@DisagreeJudicialMediateActivity, "被申请人未签名")
                return
            }
            uploadSignature()
        }

        // Returns the entity that initMediateData loaded for the current mediateType, or null for
        // any other type.
        override fun getMediateInfo(): Any? = when (mediateType) {
                JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                    industryMediateEntity
                }
                JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                    reservationEntity
                }
                else -> {
                    null
                }
            }

        override fun reqMediateDeptInfo() {
        }

        override fun intoMediateFinishFragment() {
        }

        override fun sign() {
        }

        override fun clearSign(params: Map<String, String?>?) {
        }

        override fun downloadFile(url: String?, contentDisposition: String?, mimeType: String?) {
        }
    }

    /**
     * The remote URLs are filled by uploadSuccess, the local paths by onActivityResult, and the
     * reason by submitMediateInfoData; all start empty.
     */
    private var applyPeopleSignUrl: String = ""
    private var beApplyPeopleSignUrl: String = ""
    private var disagreeMediateReason: String = ""
    private var localApplyPeopleSignUrl: String = ""
    private var localBeApplyPeopleSignUrl: String = ""

    /**
     * 提交数据
     */
    fun submitData() {
        // Called from uploadSuccess, so the signature URL fields already hold the uploaded
        // addresses.
        val params = HashMap<String, String>()
        // Joins the token type and the token with one space, for example "Bearer" and "abc" give
        // "Bearer abc".
        val accessToken = (userInfoEntity.token_type + " " + userInfoEntity.access_token)
        // One timestamp is used for both signature times, so the applicant and respondent times
        // are always equal.
        val intDate = DateUtils.getDefaultFormatDate(Date())
        params["unProceedCause"] = disagreeMediateReason.toString()
        params["proposerEntrustMediationNoticeSignature"] = applyPeopleSignUrl.toString()
        params["proposerEntrustMediationNoticeSignatureTime"] = intDate.toString()
        params["respondentEntrustMediationNoticeSignature"] = beApplyPeopleSignUrl.toString()
        params["respondentEntrustMediationNoticeSignatureTime"] = intDate.toString()
        when (mediateType) {
            JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                // The industry request uses the key "status" where the people request uses
                // "applyForStatus"; both send "10".
                params["status"] = "10"
                params["reservationNumber"] = industryMediateEntity?.reservationNumber.toString()
                // For industry cases historyId is taken from the entity's id, while the people
                // branch uses the entity's historyId.
                params["historyId"] = industryMediateEntity?.id.toString()
                industryMediateViewModel?.disagreeMediateSign(params, accessToken)
            }
            JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                params["applyForStatus"] = "10"
                params["reservationNumber"] = reservationEntity?.reservationNumber.toString()
                params["historyId"] = reservationEntity?.historyId.toString()
                mediatorViewModel?.disagreeMediateSign(params, accessToken)
            }
        }
    }

    /**
     * 订阅监听
     */
    private fun submitMediateInfoListener() {
        // Handles load state 2 as success and states 3 and 4 as errors; any other state is ignored
        // by this observer.
        try {
            mediatorViewModel?.let { viewModel ->
                viewModel.disagreeMediateSignLiveData?.observe(this, Observer<LoadResultEntity<Any>> { entity ->
                    when (entity.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // Dismissing the success dialog finishes the activity, which ends the
                            // flow.
                            CompleteDialog.build()
                                .setContentStr("提交成功!")
                                .setDismissListener {
                                    finish()
                                }
                                .show(supportFragmentManager, "CompleteDialog")
                        }
                        3, 4 -> {
                            // The error prompt stays for 1500 ms; the activity stays open so the
                            // user can submit again.
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                this@DisagreeJudicialMediateActivity,
                                entity.promptMsg,
                                1500L
                            )
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonToastUtils.showPrompt(this, e.message)
        }
    }

    /**
     * 订阅监听
     */
    private fun approvalIndustryMediateApplyListener() {
        // Same handling as submitMediateInfoListener, but observing the industry view model.
        try {
            industryMediateViewModel?.let { viewModel ->
                viewModel.disagreeMediateSignLiveData?.observe(this, Observer<LoadResultEntity<Any>> { entity ->
                    when (entity.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            CompleteDialog.build()
                                .setContentStr("提交成功!")
                                .setDismissListener {
                                    finish()
                                }
                                .show(supportFragmentManager, "CompleteDialog")
                        }
                        3, 4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                this@DisagreeJudicialMediateActivity,
                                entity.promptMsg,
                                1500L
                            )
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonToastUtils.showPrompt(this, e.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, and an empty localSign shows a failure toast
        // without changing any state.
        if (resultCode == RESULT_OK) {
            val bundle = data?.extras
            val localSign = bundle?.getString("localSign")
            if (MCommonStringUtils.isEmpty(localSign)) {
                MCommonToastUtils.showPrompt(this, "签名失败")
                return
            }
            when (requestCode) {
                // 60001 fills the applicant path and 60002 the respondent path; for example, 60002
                // with a path sets only localBeApplyPeopleSignUrl. Other codes store nothing here
                // but are still forwarded below.
                60001 -> {
                    localApplyPeopleSignUrl = localSign.toString()
                }
                60002 -> {
                    localBeApplyPeopleSignUrl = localSign.toString()
                }
            }
            when (mediateType) {
                JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                    // The request code is passed along so the fragment knows which signature slot
                    // to update.
                    mediateFailedFragment?.updateSign(requestCode, localSign.toString())
                }
                JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                    peopleMediateFailedFragment?.updateSign(requestCode, localSign.toString())
                }
            }
        }
    }

    /**
     * 上传签名
     */
    private fun uploadSignature() {
        MCommonLoadDialogUtils.showLoadingDialog(this, promptText)
        // The array order matters: index 0 is the applicant and index 1 the respondent, matching
        // the key test in uploadSuccess.
        val uploadFiles = arrayOf(localApplyPeopleSignUrl, localBeApplyPeopleSignUrl)
        UploadFileToOBSUtils.getInstance()
            .uploadMultipleFile(
                uploadFiles,
                object : UploadFileToOBSUtils.UploadMultipleFilesListener {
                    override fun uploadSuccess(successFile: Map<Int, Any>?) {
                        successFile?.let {
                            for (entry in it) {
                                val key = entry.key
                                // Each map value is cast to PutObjectResult to read its object
                                // URL.
                                val value = entry.value as PutObjectResult
                                var fileUrl: String
                                try {
                                    // The URL is stored decoded; if decoding throws, the raw
                                    // object URL is used instead.
                                    fileUrl = URLDecoder.decode(value.getObjectUrl(), "UTF-8")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    fileUrl = value.getObjectUrl()
                                }
                                // Key 0 maps to the applicant and any other key to the respondent;
                                // for example, {0: a, 1: b} sets applyPeopleSignUrl to a and
                                // beApplyPeopleSignUrl to b.
                                if (key == 0) {
                                    applyPeopleSignUrl = fileUrl
                                } else {
                                    beApplyPeopleSignUrl = fileUrl
                                }
                            }
                        }
                        // Runs even when the map is null, in which case the URL fields keep their
                        // earlier values.
                        submitData()
                    }

                    override fun uploadError(errorMsg: String?) {
                        // The error dialog is posted to the UI thread before it is shown.
                        this@DisagreeJudicialMediateActivity.runOnUiThread {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                this@DisagreeJudicialMediateActivity,
                                errorMsg.toString()
                            )
                        }
                    }
                })
    }

    /**
     * Header setup: no system-window fitting, a fixed header, a transparent status bar, the
     * layout's headerView and the title "不同意调解".
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return disagreeJudicialMediateBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        return "不同意调解"
    }
}
