/*
 * Shows one consultation message, picked by the id passed in the intent, and lets the expert reply
 * to it. initView gets the view model and the cached user info, registers observers on the two
 * LiveData streams, and then requests the message details. The detail result fills the screen and
 * decides, from msgType, whether the reply box can be edited. A submitted reply goes through the
 * second stream, and when its success dialog is dismissed the details are fetched again. Both
 * requests send the same id and an authorization header built from the cached user's token fields.
 */
package com.velleren.judicial.mvp.view.activity.expert

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityExpertMsgReplyBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.ExpertConsultEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.vm.ExpertConsultViewModel
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class ExpertMsgReplyActivity : BasicCommonActivity() {
    override fun getHeadTitleText(): String =
        "留言回复"
    override fun getLayoutResId(): Int =
        R.layout.activity_expert_msg_reply
    override fun getFitsSystemWindows(): Boolean =
        false
    override fun headBannerCanScroll(): Boolean = false
    override fun getStatusBarColor(): Int =
        R.color.module_common_transparent
    /**
     * Returns null until initView has assigned expertMsgReplyBinding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? =
        expertMsgReplyBinding?.headerView

    /**
     * Assigned at the start of initView; the observer registrations and both requests read it, so
     * they must run after that assignment.
     */
    private lateinit var expertConsultViewModel: ExpertConsultViewModel
    private var expertMsgReplyBinding: ActivityExpertMsgReplyBinding? = null

    /**
     * Filled from the intent's "id" extra and sent as "id" in both the detail query and the reply
     * submission.
     */
    private var msgReplyId: String = ""

    override fun initView() {
        super.initView()
        expertConsultViewModel =
            ViewModelProvider(this).get(ExpertConsultViewModel::class.java)
        // Reads the user object cached under "userInfoKey"; the cast is to a nullable type, so a
        // missing cache entry leaves userInfoEntity null rather than throwing.
        userInfoEntity =
            CacheDoubleUtils.getInstance()
                .getSerializable("userInfoKey") as UserInfoEntity?
        msgReplyId = intent.getStringExtra("id").toString()

        // The base class supplies the inflated binding; it is kept in a nullable field, so every
        // later use goes through safe calls.
        expertMsgReplyBinding = viewDataBinding as ActivityExpertMsgReplyBinding

        // Both observers are registered before the first detail request is issued.
        queryMsgReplyDetailsListener()
        consultReplyExpertListener()
        queryMsgReplyDetails()
    }

    override fun initListener() {
        super.initListener()
        // Tapping the button only sends a request; the visible result arrives through
        // consultExpertLiveData.
        expertMsgReplyBinding?.submitBtn?.setOnClickListener {
            submitMsgReply()
        }
    }

    private fun queryMsgReplyDetailsListener() {
        try {
            // Bound to this activity's lifecycle, so updates stop when the activity is destroyed.
            expertConsultViewModel.expertConsultDetailsLiveData.observe(this,
                object : Observer<LoadResultEntity<ExpertConsultEntity>> {
                    override fun onChanged(loadResultEntity: LoadResultEntity<ExpertConsultEntity>) {
                        // load states: 1 loading, 2 complete, 4 error
                        when (loadResultEntity.loadState) {
                            1 -> {
                                MCommonLoadDialogUtils.showLoadingDialog(
                                    this@ExpertMsgReplyActivity
                                )
                            }
                            2 -> {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                val consultExpertEntity = loadResultEntity.resultData
                                consultExpertEntity?.let { entity ->
                                    expertMsgReplyBinding?.let { binding ->
                                        binding.LeavingMsgContentTv.text = entity.replyContent
                                        // The label is followed by the entity's userId value.
                                        binding.userNameTv.text = "姓名：" + entity.userId
                                        binding.submitTimeTv.text = "提交时间：" + entity.createTime

                                        // These defaults make the screen read-only with the submit
                                        // button hidden; only the two msgType branches below
                                        // change them.
                                        binding.msgReplyTips.text = "回复内容"
                                        binding.msgReplyContentTv.hint = ""
                                        binding.msgReplyContentTv.isEnabled = false
                                        binding.submitBtn.visibility = View.GONE
                                        // For example, msgType "咨询" opens the box for input, shows
                                        // the button and sets a grey "待回复" status. "专家回复" sets a
                                        // green "已回复" status and fills the disabled box with
                                        // msgContent. Any other value keeps the read-only defaults
                                        // and leaves msgStatusTv untouched.
                                        entity.msgType.let {
                                            if (MCommonStringUtils.equals(
                                                    "咨询",
                                                    it
                                                )
                                            ) {
                                                binding.msgReplyTips.text = "留言回复"
                                                binding.msgReplyContentTv.hint = "请填写回复内容"
                                                binding.msgReplyContentTv.isEnabled = true
                                                binding.submitBtn.visibility = View.VISIBLE
                                                binding.msgStatusTv.setTextColor(
                                                    Color.parseColor(
                                                        "#ffB8BBB9"
                                                    )
                                                )
                                                binding.msgStatusTv.text = "待回复"
                                            } else if (MCommonStringUtils.equals("专家回复", it)) {
                                                binding.msgStatusTv.setTextColor(
                                                    Color.parseColor(
                                                        "#ff4CCC94"
                                                    )
                                                )
                                                binding.msgStatusTv.text = "已回复"
                                                // The box stays disabled here, so an existing reply
                                                // is shown but cannot be edited or resubmitted.
                                                binding.msgReplyContentTv.setText(entity.msgContent)
                                            }
                                        }
                                    }

                                }

                            }
                            4 -> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    this@ExpertMsgReplyActivity,
                                    loadResultEntity.promptMsg
                                )
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun consultReplyExpertListener() {
        try {
            expertConsultViewModel.consultExpertLiveData.observe(this,
                object : Observer<LoadResultEntity<Any>> {
                    override fun onChanged(loadResultEntity: LoadResultEntity<Any>) {
                        // load states: 1 loading, 2 complete, 4 error
                        when (loadResultEntity.loadState) {
                            1 -> {
                                // Custom loading text shown while the reply is being submitted.
                                val loadDataType = "提交中..."
                                MCommonLoadDialogUtils.showLoadingDialog(
                                    this@ExpertMsgReplyActivity,
                                    loadDataType
                                )
                            }
                            2 -> {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // Success is confirmed in a dialog instead of closing the page.
                                CompleteDialog.build()
                                    .setContentStr("提交成功！")
                                    .setDismissListener(object :
                                        DialogInterface.OnDismissListener {
                                        override fun onDismiss(dialogInterface: DialogInterface?) {
                                            // Reloads the details after the dialog closes, so the
                                            // screen is rebuilt from whatever msgType the server
                                            // now returns.
                                            queryMsgReplyDetails()
                                        }
                                    })
                                    .show(supportFragmentManager, "CompleteDialog")
                            }
                            4 -> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    this@ExpertMsgReplyActivity,
                                    loadResultEntity.promptMsg
                                )
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun submitMsgReply() {
        try {
            // Reads the reply from the same view that shows an existing reply in the replied
            // state.
            val msgContent = expertMsgReplyBinding?.msgReplyContentTv?.text.toString()
            // Empty input stops here with a toast, and no request is sent.
            if (MCommonStringUtils.isEmpty(msgContent)) {
                MCommonToastUtils.showPrompt(this, "请输入回复内容")
                return
            }
            // The request body pairs the message id with the typed reply text.
            val paramsMap: HashMap<String, String> = HashMap()
            paramsMap["id"] = msgReplyId
            paramsMap["msgContent"] = msgContent

            // Forms "<token_type> <access_token>"; for example, token_type "Bearer" and
            // access_token "abc" give "Bearer abc".
            val header = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            // The result is delivered to the observer registered in consultReplyExpertListener,
            // not returned here.
            expertConsultViewModel.consultReplyExpert(paramsMap, header, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error dialog is posted to the UI thread, showing the exception's message.
            runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    this@ExpertMsgReplyActivity,
                    e.message
                )
            }
        }
    }

    /**
     * Public; it is called once from initView and again each time the success dialog is dismissed.
     */
    fun queryMsgReplyDetails() {
        try {
            val paramsMap: HashMap<String, String> = HashMap()
            paramsMap["id"] = msgReplyId

            val header = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            // The result is delivered to the observer registered in queryMsgReplyDetailsListener.
            expertConsultViewModel.expertConsultDetails(paramsMap, header)
        } catch (e: Exception) {
            e.printStackTrace()
            // As in submitMsgReply, a failure while building or sending the request is reported in
            // an error dialog on the UI thread.
            runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    this@ExpertMsgReplyActivity,
                    e.message
                )
            }
        }
    }
}
