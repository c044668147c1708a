/*
 * Shows the closing details of one industry mediation case and lets the logged-in party sign while
 * the case is still being mediated. newInstance hands in the host listener and a LiveData of
 * IndustryMediateEntity. Each emitted entity passes through refreshView, which fills the bound
 * layout, the download list and two signature grids, then asks UserLoginViewModel for the mediator
 * record used by the call button. Tapping one's own unsigned grid cell asks the host to sign.
 * onActivityResult uploads the returned image through UploadFileToOBSUtils and posts its URL via
 * IndustryMediateViewModel, whose success makes the host query the details again.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AgreementListAdapter
import com.velleren.judicial.adapter.AgreementListItemBean
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.api.Url
import com.velleren.judicial.databinding.IndustryMediateProcessDetailsFinishedBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.IndustryMediateDetailsActivity
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.utils.AppUtils
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.FillBlankView
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.UserLoginViewModel
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.net.URLDecoder

/**
 * newInstance sets reqListener and reservationNumber directly on the instance and registers the
 * details observer there; the Bundle it attaches as arguments carries no values.
 */
class IndustryMediateProcessDetailsFinished : BasicCommonFragment() {

    /**
     * Host callbacks used to download agreement files, start signing, read the current details and
     * query them again. Because it is lateinit, any use before newInstance assigns it throws
     * UninitializedPropertyAccessException, which the try blocks around its calls only print.
     */
    lateinit var reqListener: IndustryMediateDetailsActivity.ReqIndustryMediateInfoListener
    var reservationNumber = ""
    /**
     * Both view models are obtained in onAttach, which has to run before initView registers
     * observers on their LiveData.
     */
    private lateinit var industryMediateViewModel: IndustryMediateViewModel
    private lateinit var userLoginViewModel: UserLoginViewModel
    /**
     * Layout binding cast from the base class's viewDataBinding in initView. While it is null,
     * initView, initListener and refreshView skip all of their view work.
     */
    private var industryMediateProcessDetailsFinished: IndustryMediateProcessDetailsFinishedBinding? =
        null
    private var agreementListAdapter: AgreementListAdapter? = null
    /**
     * Separate adapters for the applicant and respondent signature grids. Both report cell taps to
     * the same reqResultListener, which tells the two parties apart by SignBean.signType.
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null
    private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null
    /**
     * Last entity handed to refreshView, which may be null. The navigation buttons read it, and
     * the signing gate in reqResultListener requires its status to be 3.
     */
    internal var currentIndustryMediateEntity: IndustryMediateEntity? = null
    /**
     * Mediator user record, set when the userInfoLiveData observer sees loadState 2. Until then
     * the contact button shows its empty-phone prompt instead of dialing.
     */
    private var mediatorInfo: UserInfoEntity? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A ViewModelProvider scoped to the activity returns the same instance to every fragment
        // of that activity, so this fragment observes the same LiveData as any other user of these
        // view models there.
        industryMediateViewModel = ViewModelProvider(requireActivity())
            .get(IndustryMediateViewModel::class.java)
        userLoginViewModel = ViewModelProvider(requireActivity()).get(UserLoginViewModel::class.java)
    }

    override fun initView() {
        // Cached login record. Its phone gates signing in reqResultListener, and its token fields
        // build the authorization string in loadMediatorData and uploadMediateSign. A missing
        // cache entry leaves it null.
        this.userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        queryMediatorInfoListener()
        super.initView()
        agreementListAdapter = AgreementListAdapter()
        industryMediateProcessDetailsFinished = viewDataBinding as IndustryMediateProcessDetailsFinishedBinding?
        applyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)
        beApplyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)
        if (industryMediateProcessDetailsFinished != null) {
            industryMediateProcessDetailsFinished!!.agreementList.layoutManager =
                LinearLayoutManager(requireActivity())
            industryMediateProcessDetailsFinished!!.agreementList.adapter = agreementListAdapter
            val answerRangeList: MutableList<FillBlankView.AnswerRange> = ArrayList()
            // The same single answer range is built again in refreshView; the two places must
            // change together with the sentence text.
            answerRangeList.add(FillBlankView.AnswerRange(5, 9, 4, 2))
            // Placeholder sentence until refreshView replaces it with one containing the committee
            // name. Editing is switched off, so the blank only displays the value refreshView
            // fills in.
            industryMediateProcessDetailsFinished!!.agreeBlankView.setData(
                "本协议一式____份，当事人、行业委员会各持一份，签名和盖章后当日生效，双方共负法律责任。",
                answerRangeList,
                "#3D87F0"
            )
            industryMediateProcessDetailsFinished!!.agreeBlankView.setCanEdit(false)
            // Nested scrolling is off so the grid scrolls with its parent. It also cannot take
            // focus in touch mode, so it does not pull the scroll position to itself.
            industryMediateProcessDetailsFinished!!.applyPeopleSignRv.isNestedScrollingEnabled =
                false
            industryMediateProcessDetailsFinished!!.applyPeopleSignRv.isFocusableInTouchMode = false
            // One dp converted to pixels serves as both the horizontal and vertical divider width
            // in both grids.
            val dividerWith: Int = MCommonSizeUtils.dp2px(
                1f,
                requireActivity()
            )
            // Four signature cells per row.
            industryMediateProcessDetailsFinished!!.applyPeopleSignRv.layoutManager =
                GridLayoutManager(activity, 4)
            industryMediateProcessDetailsFinished!!.applyPeopleSignRv.addItemDecoration(
                GridItemDecoration(
                    dividerWith, dividerWith,
                    resources.getColor(R.color.divider_line_color), true
                )
            )
            industryMediateProcessDetailsFinished!!.applyPeopleSignRv.adapter =
                applyPeopleMediateSignAdapter
            // The respondent grid gets the same scrolling, focus, column count and divider setup
            // as the applicant grid.
            industryMediateProcessDetailsFinished!!.beApplyPeopleSignRv.isNestedScrollingEnabled =
                false
            industryMediateProcessDetailsFinished!!.beApplyPeopleSignRv.isFocusableInTouchMode =
                false
            industryMediateProcessDetailsFinished!!.beApplyPeopleSignRv.layoutManager =
                GridLayoutManager(activity, 4)
            industryMediateProcessDetailsFinished!!.beApplyPeopleSignRv.addItemDecoration(
                GridItemDecoration(
                    dividerWith, dividerWith,
                    resources.getColor(R.color.divider_line_color), true
                )
            )
            industryMediateProcessDetailsFinished!!.beApplyPeopleSignRv.adapter =
                beApplyPeopleMediateSignAdapter
        }
        uploadMediateSignListener()
    }

    override fun initListener() {
        super.initListener()
        if (industryMediateProcessDetailsFinished != null) {
            // Both "more people" buttons open the same route with the case's reservation number.
            // They differ only in peopleType: "yyr" here, which is the key the proposer grid is
            // marked with in refreshView, and "byyr" below for respondents.
            industryMediateProcessDetailsFinished!!.queryMoreApplyPeopleTv.setOnClickListener {
                ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString(
                        "reservationNumber",
                        currentIndustryMediateEntity?.reservationNumber.toString()
                    )
                    .withString(
                        "peopleType",
                        "yyr"
                    )
                    .withBoolean("isIndustryMediate", true)
                    .navigation()
            }
            industryMediateProcessDetailsFinished!!.queryMoreBeApplyPeopleTv.setOnClickListener {
                ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString(
                        "reservationNumber",
                        currentIndustryMediateEntity?.reservationNumber.toString()
                    )
                    .withString(
                        "peopleType",
                        "byyr"
                    )
                    .withBoolean("isIndustryMediate", true)
                    .navigation()
            }
            industryMediateProcessDetailsFinished!!.saveToNative.setOnClickListener {}
            // Dialing needs mediatorInfo, which only arrives after the request made by
            // refreshView's loadMediatorData succeeds. Before then, or when the phone is empty,
            // the prompt is shown and nothing is dialed.
            industryMediateProcessDetailsFinished!!.contactMediator.setOnClickListener {
                if (MCommonStringUtils.isEmpty(mediatorInfo?.phone)) {
                    MCommonToastUtils.showPrompt(requireActivity(), "调解员电话号码为空!")
                    return@setOnClickListener
                }
                AppUtils.getInstance()
                    .callPhone(
                        mediatorInfo?.phone,
                        requireActivity(),
                        requireActivity().supportFragmentManager
                    )
            }
            // Passes the whole current entity as a Serializable extra together with the industry
            // mediate type. refreshView shows this button only when isJudicialSure ended up
            // checked.
            industryMediateProcessDetailsFinished!!.judicialConfirmApply.setOnClickListener {
                ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt("mediateType", JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                    .withSerializable("mediateData", currentIndustryMediateEntity)
                    .navigation()
            }
            // Rows come from the list refreshView builds for status 4 or 9. Tapping a row hands
            // its URL to the host's downloadFile, and any exception is only printed.
            agreementListAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    try {
                        val item: AgreementListItemBean? = agreementListAdapter?.getItem(i)
                        reqListener.downloadFile(item?.agreementUrl.toString(), null, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Turns each signature post result into UI. On loadState 2 it hides the loading dialog opened
     * in onActivityResult and asks the host to query the details again with true. States 3 and 4
     * show promptMsg, and other states change nothing. The catch only covers registering the
     * observer, not the handling of later results.
     */
    private fun uploadMediateSignListener() {
        try {
            //监听上传签名结果
            industryMediateViewModel.uploadIndustryMediateSignLiveData.observe(
                this,
                object : Observer<LoadResultEntity<Any>> {
                    override fun onChanged(it: LoadResultEntity<Any>) {
                        when (it.loadState) {
                            2 -> {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                reqListener.queryIndustryMediateDetails(true)
                            }
                            3, 4 -> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    requireActivity(),
                                    it.promptMsg,
                                    1500
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message, 1500)
        }
    }

    /**
     * Keeps mediatorInfo in step with userInfoLiveData, which loadMediatorData feeds. The LiveData
     * is activity-scoped, so any user info request made through this view model in the activity
     * also lands here and overwrites mediatorInfo.
     */
    private fun queryMediatorInfoListener() {
        try {
            userLoginViewModel.userInfoLiveData.observe(
                this,
                object : Observer<LoadResultEntity<UserInfoEntity>> {
                    override fun onChanged(it: LoadResultEntity<UserInfoEntity>) {
                        when (it.loadState) {
                            2 -> {
                                mediatorInfo = it.resultData
                            }
                            3, 4 -> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    requireActivity(),
                                    it.promptMsg
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }


    /**
     * Fills every part of the layout from one entity. A null entity clears
     * currentIndustryMediateEntity and stops. Otherwise the view work runs only when a binding
     * exists, but the mediator lookup at the end runs either way.
     */
    private fun refreshView(it: IndustryMediateEntity?) {
        currentIndustryMediateEntity = it
        if (it == null) {
            return
        }
        if (industryMediateProcessDetailsFinished != null) {
            // The unsuitable-for-judicial-confirmation box is display only; this method only sets
            // its checked state.
            industryMediateProcessDetailsFinished!!.unsuitableJudicialConfirm.isEnabled = false
            // The notice entry is shown and wired only when centerPassTime is set. Its click
            // listener captures this entity, not whatever currentIndustryMediateEntity holds
            // later.
            if (!MCommonStringUtils.isEmpty(it.centerPassTime)) {
                industryMediateProcessDetailsFinished!!.mediationNotice.visibility = View.VISIBLE
                industryMediateProcessDetailsFinished!!.mediationNotice.setOnClickListener { _ ->
                    ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                        .withInt(
                            "mediateType",
                            JudicialConfirmationActivity.INDUSTRY_MEDIATE
                        )
                        .withSerializable("mediateData", it)
                        .navigation()
                }

            }
            // Optional rows are hidden first, so each refresh shows only what this entity calls
            // for. The agreement list reappears for status 4 or 9, and the unsuitable box
            // reappears when isJudicialConfirm is not the "是" literal.
            industryMediateProcessDetailsFinished!!.saveToNative.visibility = View.GONE
            industryMediateProcessDetailsFinished!!.agreementList.visibility = View.GONE
            industryMediateProcessDetailsFinished!!.unsuitableJudicialConfirm.visibility = View.GONE
            // One of the two radio buttons is checked. For any value other than "是",
            // unsuitableJudicialConfirm becomes visible and is ticked only when the value equals
            // "不适合".
            if (MCommonStringUtils.equals("是", it.isJudicialConfirm)) {
                industryMediateProcessDetailsFinished!!.isJudicialSure.isChecked = true
            } else {
                industryMediateProcessDetailsFinished!!.noJudicialSure.isChecked = true
                industryMediateProcessDetailsFinished!!.unsuitableJudicialConfirm.visibility =
                    View.VISIBLE
                industryMediateProcessDetailsFinished!!.unsuitableJudicialConfirm.isChecked =
                    MCommonStringUtils.equals(
                        "不适合",
                        it.isJudicialConfirm
                    )
            }
            // The apply button follows the isJudicialSure state set just above: it is hidden first
            // and shown only if that button is checked.
            industryMediateProcessDetailsFinished!!.judicialConfirmApply.visibility = View.GONE
            if (industryMediateProcessDetailsFinished!!.isJudicialSure.isChecked) {
                industryMediateProcessDetailsFinished!!.judicialConfirmApply.visibility = View.VISIBLE
            }
            // Each case number row is hidden first and shown, with its label prefix, only for a
            // non-empty value.
            val courtCaseNo: String = it.caseNo.toString()
            industryMediateProcessDetailsFinished!!.courtCaseNo.visibility = View.GONE
            if (!MCommonStringUtils.isEmpty(courtCaseNo)) {
                industryMediateProcessDetailsFinished!!.courtCaseNo.visibility = View.VISIBLE
                industryMediateProcessDetailsFinished!!.courtCaseNo.text = "法院案件号：$courtCaseNo"
            }
            val lawCaseCode: String = it.lawCaseCode.toString()
            industryMediateProcessDetailsFinished!!.lawCaseNo.visibility = View.GONE
            if (!MCommonStringUtils.isEmpty(lawCaseCode)) {
                industryMediateProcessDetailsFinished!!.lawCaseNo.visibility = View.VISIBLE
                industryMediateProcessDetailsFinished!!.lawCaseNo.text = "诉调案件号：$lawCaseCode"
            }
            //0待审批、1已拒绝、2已审批、3调解中、4已达成、5未达成, 8综治中心待审批 10未调解 11法院待审批 12法院已驳回 13人民科待审批 14综治中心已驳回 15综治中心自行处理 16 已撤诉
            when (it.status) {
                0 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "待审批"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.refused)
                    )
                }
                1 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "已拒绝"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.refused)
                    )
                }
                2 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "已审批"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.has_passed)
                    )
                }
                3 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "调解中"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.mediating)
                    )
                }
                4, 9 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "已达成"
                    if (it.status == 9) {
                        industryMediateProcessDetailsFinished!!.mediateStatus.text = "待司法确认"
                    }
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.has_passed)
                    )
                    // Download rows are added in a fixed order: proposer notice, respondent
                    // notice, client agreement, judicial check protocol, then each court file.
                    // Empty paths are skipped. The first four paths are used as given.
                    val agreementList: MutableList<AgreementListItemBean> = ArrayList()
                    val reconcileProtocolJudicialPath: String =
                        it.judicialCheckProtocol.toString()
                    val courtCheckList: MutableList<String> = it.courtJudicialCheckProtocolPath
                    val reconcileProtocolClientPath: String = it.reconcileProtocolClient
                    val proposerPath: String = it.proposerEntrustMediationNotice
                    val respondentPath: String = it.respondentEntrustMediationNotice
                    if (!MCommonStringUtils.isEmpty(proposerPath)) {
                        agreementList.add(
                            AgreementListItemBean(
                                proposerPath,
                                "下载委托调解告知书（申请人版）"
                            )
                        )
                    }
                    if (!MCommonStringUtils.isEmpty(respondentPath)) {
                        agreementList.add(
                            AgreementListItemBean(
                                respondentPath,
                                "下载委托调解告知书（被申请人版）"
                            )
                        )
                    }
                    if (!MCommonStringUtils.isEmpty(reconcileProtocolClientPath)) {
                        agreementList.add(
                            AgreementListItemBean(
                                reconcileProtocolClientPath,
                                "下载行业调解协议书"
                            )
                        )
                    }
                    if (!MCommonStringUtils.isEmpty(reconcileProtocolJudicialPath)) {
                        agreementList.add(
                            AgreementListItemBean(
                                reconcileProtocolJudicialPath,
                                "下载司法确认申请书"
                            )
                        )
                    }
                    if (courtCheckList.isNotEmpty()) {
                        // Court paths are relative and get BASE_URL plus
                        // BASE_STATIC_RMTJ_FILE_URL_TAG in front. For example, a path "x/y.pdf"
                        // becomes BASE_URL + tag + "x/y.pdf", and its title is "下载" followed by
                        // FileUtils' file name for that path.
                        for (path in courtCheckList) {
                            agreementList.add(
                                AgreementListItemBean(
                                    Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + path,
                                    "下载" + FileUtils.getFileName(path)
                                )
                            )
                        }
                    }
                    // setNewInstance replaces the rows wholesale, so files from a previously shown
                    // entity do not remain.
                    agreementListAdapter?.setNewInstance(agreementList)
                    industryMediateProcessDetailsFinished!!.agreementList.visibility = View.VISIBLE
                }
                5 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "未达成调解"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.refused)
                    )
                }

                8 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "综治中心待审批"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.pending_approval)
                    )
                }
                10 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "未进行调解"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.pending_approval)
                    )
                }
                11 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "法院待审批"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.pending_approval)
                    )
                }
                12 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "法院已驳回"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.refused)
                    )
                }
                13 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "人民科待审批"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.pending_approval)
                    )
                }
                14 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "综治中心已驳回"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.refused)
                    )
                }
                15 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "综治中心自行处理"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.mediating)
                    )
                }
                16 -> {
                    industryMediateProcessDetailsFinished!!.mediateStatus.text = "已撤诉"
                    industryMediateProcessDetailsFinished!!.mediateStatus.setTextColor(
                        resources.getColorStateList(R.color.has_passed)
                    )
                }
                else -> {}
            }
            // Header and summary fields are plain label-plus-value strings. Reservation number and
            // mediation time each appear in two places.
            industryMediateProcessDetailsFinished!!.reservationNumberTv.text =
                "预约号：" + it.reservationNumber
            industryMediateProcessDetailsFinished!!.applyTimeTv.text = "申请时间：" + it.applyForTime
            industryMediateProcessDetailsFinished!!.mediateTimeTv.text = "调解时间：" + it.mediationTime
            industryMediateProcessDetailsFinished!!.industryCommittee.text = "行业委员会：" + it.councilName
            industryMediateProcessDetailsFinished!!.mediateWayTv.text = "调解方式：" + it.mediationWay
            industryMediateProcessDetailsFinished!!.applyNumTv.text = "编号：" + it.reservationNumber
            industryMediateProcessDetailsFinished!!.applyMediateTimeTv.text =
                "时间：" + it.mediationTime
            industryMediateProcessDetailsFinished!!.mediateAddressTv.text =
                "地点：" + it.mediationAddress
            industryMediateProcessDetailsFinished!!.mediatorTv.text = "调解人：" + it.mediatorName
            // Rebuilds the sentence with the committee name in place of the fixed wording set in
            // initView. The text before the blank is the same as in initView, and the same answer
            // range is reused.
            val agreeTxt = "本协议一式____份，当事人、" + it.councilName + "各持一份，签名和盖章后当日生效，双方共负法律责任。"
            val answerRangeList: MutableList<FillBlankView.AnswerRange> = ArrayList()
            answerRangeList.add(FillBlankView.AnswerRange(5, 9, 4, 2))
            industryMediateProcessDetailsFinished!!.agreeBlankView.setData(
                agreeTxt,
                answerRangeList,
                "#3D87F0"
            )
            // Puts pactionNumber into the blank; editing stays disabled from initView.
            industryMediateProcessDetailsFinished!!.agreeBlankView.fillAnswer(it.pactionNumber, 0)
            industryMediateProcessDetailsFinished!!.mediateContentTv.text = it.mediationContent
            industryMediateProcessDetailsFinished!!.mediateAgreeContentTv.text =
                it.comeToAnAgreement
            industryMediateProcessDetailsFinished!!.executeWayTv.text = it.fulfilWayAddressTime
            // Reformats completionTime from the full date-time pattern into a year-month-day form,
            // dropping the time of day.
            industryMediateProcessDetailsFinished!!.mediateFinishedTimeTv.text =
                MCommonDateUtils.formatStrDate(
                    it.completionTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )
            industryMediateProcessDetailsFinished!!.mediateDeptTv.text = it.councilName
            //调解员签名
            Glide.with(requireActivity()).load(it.mediatorSignature)
                .apply(
                    RequestOptions()
                        .placeholder(R.color.whitesmoke)
                        .error(R.color.whitesmoke)
                )
                .into(industryMediateProcessDetailsFinished!!.mediatorSignIv)

            //申请人信息
            var applyPeopleIdCard = ""
            // Html.fromHtml is used so that only the label prefix is bold and the proposer name
            // follows in normal weight.
            industryMediateProcessDetailsFinished!!.applyPeopleTv.text =
                Html.fromHtml("<b>申请人：</b>" + it.masterProposerName)
            industryMediateProcessDetailsFinished!!.applyPeoplePhoneTv.text =
                "联系方式：" + it.masterProposerPhone

            //yyr
            if (it.proposers != null && it.proposers!!.isNotEmpty()) {
                // Each proposer becomes one SignBean carrying the entry's signature, proposerId,
                // the case reservation number and id, name, phone and the type tag
                // "proposerSignature", which reqResultListener reads to choose the request code.
                val proposerSignList: MutableList<SignBean> = ArrayList<SignBean>()
                for (i in it.proposers!!.indices) {
                    val entity: IndustryMediateEntity.IndustryMediateUserInfo = it.proposers!![i]
                    // The ID card shown is taken from the first proposer whose name and phone both
                    // equal the master proposer's. For example, with entries A and B and master B,
                    // B's idCard is shown. The isEmpty check lets a later match replace an earlier
                    // one only when the earlier idCard was empty.
                    if (MCommonStringUtils.equals(it.masterProposerName, entity.proposerName) && MCommonStringUtils.equals(
                            it.masterProposerPhone,
                            entity.proposerPhone
                        ) && MCommonStringUtils.isEmpty(
                            applyPeopleIdCard
                        )
                    ) {
                        applyPeopleIdCard = entity.idCard
                    }
                    proposerSignList.add(
                        SignBean(
                            entity.signature,
                            entity.proposerId,
                            it.reservationNumber,
                            it.id,
                            entity.proposerName,
                            entity.proposerPhone,
                            "proposerSignature"
                        )
                    )
                }
                // When the entity has no proposers this block is skipped, and the grid keeps the
                // list from the previous refresh.
                applyPeopleMediateSignAdapter!!.setNewInstance(proposerSignList)
                applyPeopleMediateSignAdapter!!.notifyDataSetChanged()
            }
            // Shows an empty number when no proposer matches both the master proposer's name and
            // phone.
            industryMediateProcessDetailsFinished!!.applyPeopleIDCardTv.text =
                "公民身份证号码：$applyPeopleIdCard"

            //byyr
            var isContactPeopleSet = false
            industryMediateProcessDetailsFinished!!.beApplyPeopleTv.text =
                Html.fromHtml("<b>被申请人名称：</b>" + it.masterRespondentName)
            industryMediateProcessDetailsFinished!!.beApplyPeoplePhoneTv.text =
                "联系方式：" + it.masterRespondentPhone
            if (it.respondents != null && it.respondents!!.isNotEmpty()) {
                val recipientSignList: MutableList<SignBean> = ArrayList<SignBean>()
                for (i in it.respondents!!.indices) {
                    val entity: IndustryMediateEntity.IndustryMediateUserInfo = it.respondents!![i]
                    // When no respondent matches, the contact and ID rows keep whatever text they
                    // had before.
                    if (MCommonStringUtils.equals(
                            it.masterRespondentName,
                            entity.respondentName
                        ) && MCommonStringUtils.equals(
                            it.masterRespondentPhone,
                            entity.respondentPhone
                        ) && !isContactPeopleSet
                    ) {
                        isContactPeopleSet = true
                        industryMediateProcessDetailsFinished!!.beContactPeopleTv.text =
                            "联系人：" + entity.contactName
                        industryMediateProcessDetailsFinished!!.beApplyPeopleIDCardTv.text =
                            "证件号码：" + entity.idCard
                    }

                    // The type tag "recipientSignature" is also the value onActivityResult sends
                    // as signMan for the respondent request code.
                    recipientSignList.add(
                        SignBean(
                            entity.signature,
                            entity.respondentId,
                            it.reservationNumber,
                            it.id,
                            entity.respondentName,
                            entity.respondentPhone,
                            "recipientSignature"
                        )
                    )
                }
                beApplyPeopleMediateSignAdapter!!.setNewInstance(recipientSignList)
                beApplyPeopleMediateSignAdapter!!.notifyDataSetChanged()
            }
        }
        // The mediator is looked up by mediatorId. Its result reaches mediatorInfo through
        // queryMediatorInfoListener.
        loadMediatorData(it.mediatorId)
    }

    /**
     * Handles cell taps from both sign grids. A dialog appears only when all of these hold: the
     * tag is "itemClick", the payload is a SignBean, the case status is 3, the cell's signUrl is
     * empty, and its phone is non-empty and equals the logged-in user's phone. For example, a user
     * with phone X tapping the cell for phone Y gets nothing.
     */
    private val reqResultListener: ReqResultListener = object : ReqResultListener {
        override fun reqResult(tag: String?, o: Any?) {
            try {
                if (MCommonStringUtils.equals("itemClick", tag)) {
                    if (o != null) {
                        if (o is SignBean) {

                            if (currentIndustryMediateEntity != null && currentIndustryMediateEntity?.status == 3) {
                                if (MCommonStringUtils.isEmpty(o.signUrl)) {
                                    if (!MCommonStringUtils.isEmpty(o.signUserPhone)) {
                                        if (MCommonStringUtils.equals(
                                                o.signUserPhone,
                                                userInfoEntity?.phone
                                            )
                                        ) {
                                            val builder: AlertDialog.Builder =
                                                AlertDialog.Builder(requireActivity())
                                            // Confirming stores the signer's phone for
                                            // onActivityResult. It then asks the host to sign with
                                            // APPLY_PEOPLE_SIGN_REQUEST_CODE for
                                            // "proposerSignature" cells and with
                                            // BE_APPLY_PEOPLE_SIGN_REQUEST_CODE for any other
                                            // type. Cancel only closes the dialog.
                                            builder.setTitle("温馨提示")
                                                .setMessage("请核对信息之后进行签名")
                                                .setNegativeButton("确定",
                                                    DialogInterface.OnClickListener { dialog, which ->
                                                        currentSignPhone = o.signUserPhone.toString()
                                                        if (MCommonStringUtils.equals(
                                                                "proposerSignature",
                                                                o.signType
                                                            )
                                                        ) {
                                                            reqListener.sign(
                                                                APPLY_PEOPLE_SIGN_REQUEST_CODE
                                                            )
                                                        } else {
                                                            reqListener.sign(
                                                                BE_APPLY_PEOPLE_SIGN_REQUEST_CODE
                                                            )
                                                        }
                                                    })
                                                .setPositiveButton("取消",
                                                    DialogInterface.OnClickListener { dialog, which ->
                                                        dialog.dismiss()
                                                    })
                                            builder.create().show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while checking the tap or building the dialog is only
                // printed.
                e.printStackTrace()
            }
        }
    }
    /**
     * Phone of the party whose signing was last confirmed. onActivityResult sends it with the
     * uploaded signature, so it has to be set before the signing result comes back.
     */
    private var currentSignPhone = ""

    /**
     * Builds the authorization string as token_type, a space, then access_token, and requests the
     * user record whose userId is the given id.
     */
    private fun loadMediatorData(reconcileId: String) {
        val token2 = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["userId"] = reconcileId
        userLoginViewModel.reqUsersInfo(token2,hashMap)
    }

    /**
     * Uploads one local file. On success it reports the requestCode as a string tag plus the
     * decoded object URL. On failure it reports the tag "error" with an empty string, which
     * onActivityResult treats as a failed upload.
     */
    private fun uploadSignToObs(
        signPath: String,
        listener: ReqResultListener,
        requestCode: Int
    ) {
        UploadFileToOBSUtils.getInstance()
            .uploadMultipleFile(arrayOf(signPath), object : UploadFileToOBSUtils.UploadMultipleFilesListener {

                private var uploadToObsFileUrl: String = ""

                override fun uploadError(errorMsg: String) {
                    listener.reqResult(
                        "error",
                        uploadToObsFileUrl
                    )
                }

                /**
                 * 文件上传成功
                 *
                 * @param successFile key --i   value---PutObjectResult
                 */
                override fun uploadSuccess(successFile: MutableMap<Int, *>) {
                    // The loop keeps the URL of the last map entry; since only one file is sent,
                    // that is the signature's URL.
                    for ((_, value) in successFile) {
                        value as PutObjectResult
                        // URL-decoded as UTF-8, so percent escapes become characters, for example
                        // "%20" becomes a space. If decoding throws, the raw objectUrl is kept.
                        uploadToObsFileUrl = try {
                            URLDecoder.decode(value.objectUrl, "UTF-8")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            value.objectUrl
                        }
                    }
                    listener.reqResult(
                        requestCode.toString(),
                        uploadToObsFileUrl
                    )
                }
            })
    }

    /**
     * Only RESULT_OK with a data Intent is handled. The local image path comes from the
     * "localSign" extra. The requestCode is passed into the upload so the callback can tell which
     * party signed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            try {
                val path = data.extras?.getString("localSign")
                if (MCommonStringUtils.isEmpty(path)) {
                    MCommonToastUtils.showPrompt(requireActivity(), "签名失败！")
                    return
                }
                // The loading dialog stays up through both the upload and the post. The
                // upload-result observer dismisses it on loadState 2.
                MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "上传签名中...")
                uploadSignToObs(path!!, object : ReqResultListener {
                    override fun reqResult(tag: String?, o: Any?) {
                        // An empty tag or the "error" tag from uploadSignToObs means the image
                        // never reached storage, so nothing is posted.
                        if (MCommonStringUtils.isEmpty(tag) || MCommonStringUtils.equals(
                                "error",
                                tag
                            )
                        ) {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireContext(),
                                "上传签名失败!"
                            )
                            return
                        }

                        val params: MutableMap<String, String> = HashMap()
                        // The case id is read from the host's current details at callback time,
                        // not from currentIndustryMediateEntity.
                        val industryMediateDetails = reqListener.getIndustryMediateDetails()!!
                        if (o != null && o is String) {
                            params["id"] = industryMediateDetails.id
                            params["sign"] = o
                            // The tag is requestCode.toString(), so "10098" and "10099" match the
                            // two companion request codes. For example, a proposer signing comes
                            // back as 10098 and sends signMan "proposerSignature" with
                            // currentSignPhone. Any other code sends only id and sign.
                            if (MCommonStringUtils.equals("10098", tag)) {
                                params["signMan"] = "proposerSignature"
                                params["phone"] = currentSignPhone
                            } else if (MCommonStringUtils.equals("10099", tag)) {
                                params["signMan"] = "recipientSignature"
                                params["phone"] = currentSignPhone
                            }
                            uploadMediateSign(params)
                        } else {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireContext(),
                                "上传签名失败!"
                            )
                            return
                        }
                    }
                }, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
                // This catch only covers the synchronous start of the upload; failures inside the
                // later callback are not caught here.
                MCommonLoadDialogUtils.showErrorPromptDialog(requireContext(), "上传签名失败!")
            }
        }
    }

    /**
     * Posts the signature record with the same authorization string format as loadMediatorData.
     * Its result arrives through the observer set up in uploadMediateSignListener.
     */
    private fun uploadMediateSign(params: MutableMap<String, String>) {
        try {
            val token2 = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            industryMediateViewModel.uploadIndustryMediateSign(params, token2)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error dialog is posted with runOnUiThread, so it is shown on the main thread
            // even when the exception was raised off it.
            requireActivity().runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    requireActivity(),
                    e.message,
                    1500
                )
            }
        }
    }


    //监听查询行业调解详情结果
    private fun initLiveData(resultIndustryMediateEntityLiveData: MutableLiveData<IndustryMediateEntity>) {
        // Called from newInstance before the fragment is attached. With the fragment as lifecycle
        // owner, refreshView only receives values once the fragment is started, by which time
        // initView has set up the binding and adapters.
        resultIndustryMediateEntityLiveData.observe(
            this, object : Observer<IndustryMediateEntity?> {
                override fun onChanged(t: IndustryMediateEntity?) {
                    refreshView(t)
                }
            }
        )
    }

    /**
     * Base-class display hooks: no system window fitting, this fragment's layout, a transparent
     * status bar, and immersion bar support.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }


    override fun getLayoutResId(): Int {
        return R.layout.industry_mediate_process_details_finished
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    companion object {
        /**
         * These values come back to onActivityResult as requestCode and are compared there as the
         * strings "10098" and "10099". Changing one requires changing the matching literal there
         * as well.
         */
        const val APPLY_PEOPLE_SIGN_REQUEST_CODE = 10098
        const val BE_APPLY_PEOPLE_SIGN_REQUEST_CODE = 10099
        @JvmStatic
        fun newInstance(
            mReservationNumber: String,
            mReqListener: IndustryMediateDetailsActivity.ReqIndustryMediateInfoListener,
            resultIndustryMediateEntityLiveData: MutableLiveData<IndustryMediateEntity>
        ): IndustryMediateProcessDetailsFinished {
            // Builds the fragment and sets the listener, reservation number and details observer
            // directly on the instance before returning it to the host.
            val fragment = IndustryMediateProcessDetailsFinished()
            val bundle = Bundle()
            fragment.apply {
                fragment.reservationNumber = mReservationNumber
                fragment.reqListener = mReqListener
                fragment.initLiveData(resultIndustryMediateEntityLiveData)
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
