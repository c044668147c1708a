/*
 * Renders an administrative mediation agreement as a read-only document and collects each party's
 * handwritten signature for it. The host activity passes a LiveData of the case through
 * newInstance. Every emission goes to refreshView, which fills the header, the fill-in-the-blank
 * views, the applicant signature grid and the signature images, and keeps the case in
 * currentXzMediateEntity. A tap on a signature slot is accepted only while applyForStatus is 3,
 * the slot is still empty and the logged-in user fits that slot; confirming calls reqListener.sign
 * with one of four request codes. onActivityResult then uploads the local signature to OBS, maps
 * the request code to a server field and posts it through XZMediateViewModel, whose success state
 * makes the host reload the case.
 */
package com.velleren.judicial.mvp.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.FragmentXzMediateProcessDetailsFinishedBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.XZMediateProcessDetailsActivity
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.FillBlankView
import com.velleren.judicial.vm.UserLoginViewModel
import com.velleren.judicial.vm.XZMediateViewModel
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.net.URLDecoder

/**
 * No case data is kept in the fragment arguments: the reservation number, the host listener and
 * the case observer are all set on the instance by newInstance.
 */
class XZMediateProcessDetailsFinished : BasicCommonFragment() {

    /**
     * Cast from the base class's viewDataBinding in initView and null until then, so every use
     * goes through ?.apply and does nothing before initView.
     */
    private var xzMediateProcessDetailsFinished: FragmentXzMediateProcessDetailsFinishedBinding? =
        null
    /**
     * Adapter for the applicants' signature grid; its item taps come back through
     * reqResultListener with reqCode "itemClick".
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null
    /**
     * Set only by newInstance; uploadMediateSign adds it to every signature update as
     * reservationNumber.
     */
    private var reservationNumber: String = ""
    private lateinit var xZMediateViewModel: XZMediateViewModel
    /**
     * Host callbacks used here: sign starts a signature for a request code, downloadFile fetches
     * the agreement, queryXZMediateDetails reloads after an update and getXZMediateDetails
     * supplies the case during an upload. It is lateinit and assigned only in newInstance, so an
     * instance built any other way throws on first use.
     */
    private lateinit var reqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener
    private lateinit var userLoginViewModel: UserLoginViewModel
    /**
     * Filled by the user-info observer when its load state is 2.
     */
    private var mediatorInfo: UserInfoEntity? = null
    /**
     * Phone of the applicant whose grid slot was confirmed. It is set just before
     * sign(APPLY_PEOPLE_SIGN_REQUEST_CODE) and sent as oppositeManPhone when that signature is
     * uploaded, so it must not change until the upload finishes.
     */
    var currentSignPhone: String = ""

    companion object {

        /**
         * Applicant grid slot. onActivityResult matches these codes as string literals ("10098"
         * and so on) against requestCode.toString(), so any change here must be mirrored in those
         * literals.
         */
        const val APPLY_PEOPLE_SIGN_REQUEST_CODE: Int = 10098
        /**
         * Respondent slot; its upload is stored under respondentSignature.
         */
        const val BE_APPLY_PEOPLE_SIGN_REQUEST_CODE: Int = 10099
        /**
         * Mediation center slot; stored under dytczxSignature. Its layout is shown only when
         * isAssist equals "是".
         */
        const val MEDIATE_CENTER_SIGN_REQUEST_CODE: Int = 10999
        /**
         * Agent slot; stored under agentSignature. Its layout is shown only when agentType is
         * non-empty.
         */
        const val PROXY_USER_SIGN_REQUEST_CODE: Int = 10899

        /**
         * The observer registered here uses the fragment itself as the lifecycle owner, so
         * LiveData delivers case values only once the fragment is at least started.
         */
        @JvmStatic
        fun newInstance(
            mReservationNumber: String, mReqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener,
            resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>
        ): XZMediateProcessDetailsFinished {
            return XZMediateProcessDetailsFinished().apply {
                val bundle = Bundle()
                this.reservationNumber = mReservationNumber
                this.reqListener = mReqListener
                this.initLiveData(resultXZMediateEntityLiveData)
                // The bundle is empty; the values above live in plain fields, not in the
                // arguments.
                arguments = bundle
            }
        }
    }

    /**
     * Both view models are scoped to the host activity, so their LiveData is shared with anything
     * else that scopes them to the same activity. They are fetched here so they exist before
     * initData registers observers on them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        userLoginViewModel =
            ViewModelProvider(requireActivity())[UserLoginViewModel::class.java]
        xZMediateViewModel =
            ViewModelProvider(requireActivity())[XZMediateViewModel::class.java]
    }

    /**
     * Last case passed to refreshView, null included. Every click handler and the grid tap handler
     * read it, and a null value makes them all do nothing.
     */
    private var currentXzMediateEntity: XZMediateEntity? = null

    /**
     * Loads the cached login before super.initView(), then sets up the grid and the static
     * blank-fill templates; refreshView fills in the case-specific answers later. The cast is
     * nullable, so a missing cache entry leaves userInfoEntity null and the role checks in the
     * handlers cannot match a phone.
     */
    override fun initView() {
        this.userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        xzMediateProcessDetailsFinished = viewDataBinding as FragmentXzMediateProcessDetailsFinishedBinding?
        applyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)
        xzMediateProcessDetailsFinished
            ?.apply {
                // The grid stays out of nested scrolling and cannot take focus by touch.
                this.applyPeopleSignRv.isNestedScrollingEnabled = false
                this.applyPeopleSignRv.isFocusableInTouchMode = false
                val dividerHeightPx = MCommonSizeUtils.dp2px(1F, requireActivity()).toInt()
                // Four signature slots per row, separated by 1dp lines in the divider colour.
                this.applyPeopleSignRv.layoutManager = GridLayoutManager(activity, 4)
                this.applyPeopleSignRv.addItemDecoration(
                    GridItemDecoration(
                        dividerHeightPx, dividerHeightPx, resources.getColor(
                            R.color.divider_line_color
                        ), true
                    )
                )
                this.applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter

                // Each AnswerRange starts at the index of "_" in its template. "当事人：（甲方）_" has
                // eight characters before "_", so the range is 8 to 9. Every template below
                // follows the same rule.
                val applyPeopleRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                applyPeopleRangeList.add(FillBlankView.AnswerRange(8, 9, 0, 1))
                this.applyPeopleBlankView.setTextContentSize(13F)
                // The view is read-only: setData lays down the template and colour, and
                // refreshView later writes the case text into blank 0 with fillAnswer.
                this.applyPeopleBlankView.setCanEdit(false)
                this.applyPeopleBlankView.setData(
                    "当事人：（甲方）_", applyPeopleRangeList, "#3D87F0"
                )

                val mediateCenterRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                // "调处单位：" is five characters, so "_" is at index 5. refreshView shows this view
                // only when isAssist is "是".
                mediateCenterRangeList.add(FillBlankView.AnswerRange(5, 6, 0, 1))
                this.mediateCenterNameBlankView.setTextContentSize(13F)
                this.mediateCenterNameBlankView.setCanEdit(false)
                this.mediateCenterNameBlankView.setData(
                    "调处单位：_", mediateCenterRangeList, "#3D87F0"
                )

                val beApplyPeopleRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                // Same layout as the party-A template, so "_" is again at index 8.
                beApplyPeopleRangeList.add(FillBlankView.AnswerRange(8, 9, 0, 1))
                this.beApplyPeopleBlankView.setTextContentSize(13F)
                this.beApplyPeopleBlankView.setCanEdit(false)
                this.beApplyPeopleBlankView.setData(
                    "当事人：（乙方）_", beApplyPeopleRangeList, "#3D87F0"
                )

                val mediateResultRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                // "现已查明：" is five characters, giving index 5.
                mediateResultRangeList.add(FillBlankView.AnswerRange(5, 6, 0, 1))
                this.mediateResultBlankView.setTextContentSize(13F)
                this.mediateResultBlankView.setCanEdit(false)
                this.mediateResultBlankView.setData(
                    "现已查明：_", mediateResultRangeList, "#3D87F0"
                )

                val agreeAddressRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                // The two-character prefix at the start of the string is counted too: 30
                // characters precede "_", so it is at index 30. Every template given
                // setTextIndent(true) starts with this same prefix.
                agreeAddressRangeList.add(FillBlankView.AnswerRange(30, 31, 0, 1))
                this.agreeContentBlankView.setTextContentSize(13F)
                this.agreeContentBlankView.setTextIndent(true)
                this.agreeContentBlankView.setCanEdit(false)
                this.agreeContentBlankView.setData(
                    "缩进本机关按照自愿、合法的原则进行调解，当事人达成如下协议：_",
                    agreeAddressRangeList, "#3D87F0"
                )

                val executePeopleRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                // Counting the prefix, 15 characters precede "_".
                executePeopleRangeList.add(FillBlankView.AnswerRange(15, 16, 0, 1))
                this.executeWayBlankView.setTextContentSize(13F)
                this.executeWayBlankView.setTextIndent(true)
                this.executeWayBlankView.setCanEdit(false)
                this.executeWayBlankView.setData(
                    "缩进履行协议方式、地点、期限:_",
                    executePeopleRangeList, "#3D87F0"
                )
            }
    }

    /*******点击事件*************/
    override fun initListener() {
        // Registers the three fixed signature slots and the download button. Each slot applies the
        // same gate: a case must be loaded, applyForStatus must be 3, the slot's signature must be
        // empty and the user must fit the slot. Only then does a confirm dialog offer to call
        // reqListener.sign with that slot's request code.
        super.initListener()

        xzMediateProcessDetailsFinished?.apply {

            this.proxyPeopleSignIv.setOnClickListener {
                this@XZMediateProcessDetailsFinished.currentXzMediateEntity?.apply {
                    if (this.applyForStatus == 3) {
                        if (MCommonStringUtils.isEmpty(this.agentSignature)) {
                            // The agent slot opens only for the user whose phone equals the case's
                            // oppositeManPhone.
                            if (!MCommonStringUtils.equals(this.oppositeManPhone, userInfoEntity?.phone)) {
                                return@setOnClickListener
                            }
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(requireActivity())
                            builder.setTitle("温馨提示")
                            builder.setMessage("请核对信息之后进行签名")
                            // sign is wired to the negative button, which is labelled "确定";
                            // dismissal is on the positive button, labelled "取消".
                            builder.setNegativeButton("确定") { _, _ ->
                                this@XZMediateProcessDetailsFinished.reqListener.sign(
                                    PROXY_USER_SIGN_REQUEST_CODE
                                )
                            }.setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                            builder.create().show()
                        }
                    }
                }
            }

            this.mediateCenterSignIv.setOnClickListener {
                this@XZMediateProcessDetailsFinished.currentXzMediateEntity?.apply {
                    if (this.applyForStatus == 3) {
                        if (MCommonStringUtils.isEmpty(this.dytczxSignature)) {
                            // The mediation center slot requires the user's isDytczx to be the
                            // string "1".
                            if (!MCommonStringUtils.equals("1", userInfoEntity?.isDytczx)) {
                                return@setOnClickListener
                            }
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(requireActivity())
                            builder.setTitle("温馨提示")
                            builder.setMessage("请核对信息之后进行签名")
                            builder.setNegativeButton("确定") { _, _ ->
                                this@XZMediateProcessDetailsFinished.reqListener.sign(
                                    MEDIATE_CENTER_SIGN_REQUEST_CODE
                                )
                            }.setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                            builder.create().show()
                        }
                    }
                }
            }

            this.beApplyPeopleSignIv.setOnClickListener {
                this@XZMediateProcessDetailsFinished.currentXzMediateEntity?.apply {
                    if (this.applyForStatus == 3) {
                        if (MCommonStringUtils.isEmpty(this.respondentSignature)) {
                            // The respondent slot requires the user's userType to be "8".
                            if (!MCommonStringUtils.equals("8", userInfoEntity?.userType)) {
                                return@setOnClickListener
                            }
                            val builder: AlertDialog.Builder =
                                AlertDialog.Builder(requireActivity())
                            builder.setTitle("温馨提示")
                            builder.setMessage("请核对信息之后进行签名")
                            builder.setNegativeButton("确定") { _, _ ->
                                this@XZMediateProcessDetailsFinished.reqListener.sign(
                                    BE_APPLY_PEOPLE_SIGN_REQUEST_CODE
                                )
                            }.setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                            builder.create().show()
                        }
                    }
                }
            }

            // Downloads the file named by compromiseProtocol through the host. Nothing happens
            // when the case or that field is null.
            this.submitBtnTv.setOnClickListener {
                this@XZMediateProcessDetailsFinished.currentXzMediateEntity?.apply {
                    this.compromiseProtocol?.let {
                        this@XZMediateProcessDetailsFinished.reqListener.downloadFile(
                            it, null, null
                        )
                    }
                }
            }
        }
    }

    /*******初始化数据操作 ************/

    override fun initData() {
        // Observers are registered here, after onAttach has fetched the view models; registering
        // them earlier would touch an uninitialised lateinit.
        super.initData()
        queryMediatorInfoListener()
        uploadMediateSignListener()
    }

    /**
     * Handles the outcome of uploadMediateSign. State 2 closes the loading dialog opened in
     * onActivityResult and asks the host to reload the case, which is how a new signature appears
     * on screen. States 3 and 4 show the response's prompt; any other state is ignored.
     */
    private fun uploadMediateSignListener() {
        try {
            xZMediateViewModel.updateXZMediateLiveData.observe(this,
                { loadResultEntity ->
                    when (loadResultEntity.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            reqListener.queryXZMediateDetails(true)
                        }
                        3 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(),
                                loadResultEntity.promptMsg
                            )
                        }
                        4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(),
                                loadResultEntity.promptMsg
                            )
                        }
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    private fun queryMediatorInfoListener() {
        try {
            // State 2 stores the loaded user in mediatorInfo. States 3 and 4 show the prompt for
            // 1500 ms, and other states are ignored.
            userLoginViewModel.userInfoLiveData.observe(this,
                { loadResultEntity ->
                    when (loadResultEntity.loadState) {
                        2 -> {
                            this.mediatorInfo = loadResultEntity.resultData
                        }
                        3 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(),
                                loadResultEntity.promptMsg, 1500L
                            )
                        }
                        4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(),
                                loadResultEntity.promptMsg, 1500L
                            )
                        }
                    }

                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    /*************UI 操作*********************/
    private fun refreshView(xzMediateEntity: XZMediateEntity?) {
        // Stores the case before the null check, so a null emission still clears
        // currentXzMediateEntity and disables every sign action before returning. Exceptions are
        // caught and printed, so a failure part-way leaves the views partly updated.
        try {
            this.currentXzMediateEntity = xzMediateEntity
            if (xzMediateEntity == null) {
                return
            }
            xzMediateProcessDetailsFinished?.apply {
                this.reservationNumber.text = "编号：${xzMediateEntity.reservationNumber}"
                this.xzMediateDocumentHeader
                    .reservationNumberTv.text = "预约号：${xzMediateEntity.reservationNumber}"

                this.xzMediateDocumentHeader
                    .applyTimeTv.text = "申请时间：${xzMediateEntity.applyForTime}"

                this.xzMediateDocumentHeader
                    .mediateTimeTv.text = "调解时间：${xzMediateEntity.reconcileTime}"

                this.xzMediateDocumentHeader
                    .argueTypeTv.text = "行政争议类型：${xzMediateEntity.xzDisputeType}"
                this.xzMediateDocumentHeader
                    .mediateWayTv.text = "调解方式：${xzMediateEntity.reconcileWay}"
                this.mediateDeptTv.text = xzMediateEntity.recordAffiliation

                // The default closing line names recordAffiliation as a holder of a copy. When
                // isAssist is "是", dytczxName takes its place.
                val agreeStr = "缩进本协议一式_份，双方当事人、${
                    xzMediateEntity.recordAffiliation
                }各执一份。"

                val placeholderStr = if (MCommonStringUtils.equals(
                        "是", xzMediateEntity.isAssist
                    )
                ) {
                    "缩进本协议一式_份，双方当事人、${xzMediateEntity.dytczxName}各执一份。"
                } else {
                    agreeStr
                }
                val agreeRangeList: ArrayList<FillBlankView.AnswerRange> = arrayListOf()
                // Seven characters, the prefix included, precede "_", so the blank is at index 7;
                // pactionNumber fills it as the number of copies.
                agreeRangeList.add(FillBlankView.AnswerRange(7, 8, 0, 1))
                this.agreeNumBlankView.setTextContentSize(13F)
                this.agreeNumBlankView.setCanEdit(false)
                this.agreeNumBlankView.setTextIndent(true)
                this.agreeNumBlankView.setData(placeholderStr, agreeRangeList, "#3D87F0")
                this.agreeNumBlankView.fillAnswer(xzMediateEntity.pactionNumber, 0)
                this.mediateResultBlankView.fillAnswer(xzMediateEntity.itIsKnown, 0)
                this.beApplyPeopleBlankView.fillAnswer(xzMediateEntity.xzdwName, 0)
                this.agreeContentBlankView.fillAnswer(xzMediateEntity.comeToAnAgreement, 0)
                this.executeWayBlankView.fillAnswer(xzMediateEntity.fulfilWayAddressTime, 0)

                // Both views are hidden first so that a case without assistance hides them again
                // after an assisted one. Only isAssist "是" shows them, and it also overrides the
                // mediateDeptTv text set above.
                this.mediateCenterNameBlankView.visibility = View.GONE
                this.mediateCenterSignLayout.visibility = View.GONE
                if (MCommonStringUtils.equals("是", xzMediateEntity.isAssist)) {
                    this.mediateCenterNameBlankView.visibility = View.VISIBLE
                    this.mediateCenterSignLayout.visibility = View.VISIBLE
                    this.mediateCenterNameBlankView.fillAnswer(xzMediateEntity.dytczxName, 0)
                    this.mediateDeptTv.text = xzMediateEntity.dytczxName
                }
                // Builds one SignBean per proposer map, turning missing keys into empty strings,
                // and joins the names for the party-A blank. With proposers A and B the builder
                // holds "A、B、"; the trailing separator is removed below to give "A、B".
                val sign = StringBuilder()
                // A null or empty proposer list skips this block. The adapter then keeps its
                // previous list, and the party-A blank is filled with an empty string.
                xzMediateEntity.xztjProposers?.takeIf { it.isNotEmpty() }?.apply {
                    val signList: ArrayList<SignBean> = arrayListOf()
                    forEach {
                        signList.add(
                            SignBean(
                                it["signature"] ?: "",
                                it["proposerId"] ?: "",
                                xzMediateEntity.reservationNumber,
                                xzMediateEntity.historyId,
                                it["proposerName"] ?: "",
                                it["phone"] ?: ""
                            )
                        )
                        sign.append(it["proposerName"]).append("、")
                    }
                    this@XZMediateProcessDetailsFinished.applyPeopleMediateSignAdapter?.setNewInstance(
                        signList
                    )
                    this@XZMediateProcessDetailsFinished.applyPeopleMediateSignAdapter?.notifyDataSetChanged()
                }
                if (sign.isNotEmpty()) {
                    // Drops only the final character, which is the separator appended after the
                    // last name.
                    sign.delete(sign.length - 1, sign.length)
                }
                this.applyPeopleBlankView.fillAnswer(sign.toString(), 0)
                val mediateStatusTv = this.xzMediateDocumentHeader.mediateStatus
                // 0 and 15 share one label. Any code not listed keeps the previous text and
                // colour. Status 3 is also the only one that unlocks the sign actions in the click
                // handlers.
                when (xzMediateEntity.applyForStatus) {
                    0, 15 -> {
                        mediateStatusTv.text = "待审批"
                        mediateStatusTv.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    1 -> {
                        mediateStatusTv.text = "已拒绝"
                        mediateStatusTv.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    2 -> {
                        mediateStatusTv.text = "已审批"
                        mediateStatusTv.setTextColor(resources.getColorStateList(R.color.has_passed))
                    }
                    3 -> {
                        mediateStatusTv.text = "调解中"
                        mediateStatusTv.setTextColor(resources.getColorStateList(R.color.mediating))
                    }
                    4 -> {
                        mediateStatusTv.text = "已达成"
                        mediateStatusTv.setTextColor(resources.getColorStateList(R.color.has_passed))
                    }
                    5 -> {
                        mediateStatusTv.text = "未达成调解"
                        mediateStatusTv.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                }

                // While an image loads, or when its URL is missing or fails, the slot shows the
                // whitesmoke colour, which is also how an unsigned slot appears.
                Glide.with(requireActivity())
                    .load(xzMediateEntity.respondentSignature)
                    .apply(
                        RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke)
                    )
                    .into(this.beApplyPeopleSignIv)

                // The mediator's signature is display-only; no handler in this fragment writes it.
                Glide.with(requireActivity())
                    .load(xzMediateEntity.reconcileManSignature)
                    .apply(
                        RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke)
                    )
                    .into(this.mediatorSignIv)

                Glide.with(requireActivity())
                    .load(xzMediateEntity.dytczxSignature)
                    .apply(
                        RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke)
                    )
                    .into(this.mediateCenterSignIv)

                // The agent layout is hidden first so it does not stay visible when the new case
                // has no agentType.
                this.proxyPeopleSignLayout.visibility = View.GONE

                if (!MCommonStringUtils.isEmpty(
                        xzMediateEntity.agentType
                    )
                ) {
                    this.proxyPeopleSignLayout.visibility = View.VISIBLE
                    Glide.with(requireActivity())
                        .load(xzMediateEntity.agentSignature)
                        .apply(
                            RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke)
                        )
                        .into(this.proxyPeopleSignIv)
                }

                // Converts endTime from "yyyy-MM-dd HH:mm:ss" into a date-only pattern, dropping
                // the time.
                this.mediateFinishedTimeTv.text = MCommonDateUtils.formatStrDate(
                    xzMediateEntity.endTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Initialised during construction, so it already exists when initView passes it to the
     * adapter. Grid taps pass only on status 3, on an empty slot that has a phone, and only for
     * the user whose phone matches that slot. The plain return exits reqResult because apply is
     * inline; return@apply has the same effect here, since nothing follows the block.
     */
    private val reqResultListener = object : ReqResultListener {
        override fun reqResult(reqCode: String?, data: Any?) {
            try {

                if (MCommonStringUtils.equals("itemClick", reqCode)) {
                    if (data != null && data is SignBean) {

                        this@XZMediateProcessDetailsFinished.currentXzMediateEntity?.apply {
                            if (this.applyForStatus != 3) {
                                return
                            }
                            if (!MCommonStringUtils.isEmpty(data.signUrl)) {
                                return
                            }
                            if (MCommonStringUtils.isEmpty(data.signUserPhone)) {
                                return
                            }
                            if (!MCommonStringUtils.equals(data.signUserPhone, userInfoEntity?.phone)) {
                                return@apply
                            }

                            val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                            builder.setTitle("温馨提示")
                            builder.setMessage("请核对信息之后进行签名")
                            builder.setNegativeButton("确定") { _, _ ->
                                currentSignPhone = data.signUserPhone.toString()
                                this@XZMediateProcessDetailsFinished.reqListener.sign(
                                    APPLY_PEOPLE_SIGN_REQUEST_CODE
                                )
                            }.setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                            builder.create().show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uploads one local file through UploadFileToOBSUtils and reports back on the UI thread. On
     * success the listener gets the request code as a string and the object URL; on failure it
     * gets "error" and an empty string. Nothing is reported if the fragment has no activity at
     * that moment.
     */
    private fun uploadSignToObs(
        filePath: String, listener: ReqResultListener, reqCode: Int
    ) {
        var uploadToObsFileUrl = ""
        UploadFileToOBSUtils.getInstance()
            .uploadMultipleFile(
                arrayOf(filePath),
                object : UploadFileToOBSUtils.UploadMultipleFilesListener {
                    override fun uploadSuccess(resultFile: Map<Int, Any>) {
                        // The URL from the last entry processed is the one reported; a single-file
                        // upload gives one entry.
                        resultFile.entries.forEach {
                            val putObjectResult = it.value as PutObjectResult
                            try {
                                // The object URL is percent-decoded as UTF-8; if decoding throws,
                                // the raw URL is used.
                                uploadToObsFileUrl =
                                    URLDecoder.decode(putObjectResult.objectUrl, "UTF-8")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                uploadToObsFileUrl = putObjectResult.objectUrl
                            }
                        }
                        activity?.runOnUiThread {
                            listener.reqResult(reqCode.toString(), uploadToObsFileUrl)
                        }
                    }

                    override fun uploadError(errorMsg: String) {
                        activity?.runOnUiThread {
                            listener.reqResult("error", uploadToObsFileUrl)
                        }
                    }

                })
    }

    /**
     * Acts only on RESULT_OK with an Intent. The "localSign" extra is the local path of the
     * signature: an empty value shows a toast and stops. Otherwise a loading dialog is shown and
     * stays up until the update observer closes it in state 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                val localSign = data.extras?.getString("localSign")
                if (MCommonStringUtils.isEmpty(localSign)) {
                    MCommonToastUtils.showPrompt(requireActivity(), "签名失败！")
                    return
                }
                MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "上传签名中...")
                uploadSignToObs(localSign!!, object : ReqResultListener {
                    override fun reqResult(reqCode: String?, data: Any?) {
                        // A null or "error" code means the upload failed.
                        if (MCommonStringUtils.isEmpty(reqCode) || MCommonStringUtils.equals(
                                "error", reqCode
                            )
                        ) {
                            MCommonLoadDialogUtils.showErrorPromptDialog(requireContext(),"上传签名失败!")
                            return
                        }
                        val paramsMap: MutableMap<String, String> = hashMapOf()
                        // The case comes from the host rather than from currentXzMediateEntity,
                        // and the !! throws if the host has none.
                        val xzMediateEntity = this@XZMediateProcessDetailsFinished.reqListener
                            .getXZMediateDetails()!!
                        // Maps the request code to a field. For example,
                        // BE_APPLY_PEOPLE_SIGN_REQUEST_CODE 10099 arrives as "10099" and puts the
                        // URL under respondentSignature. A code that matches none of the four
                        // still sends historyId, with no signature field.
                        when {
                            data != null && data is String -> {
                                paramsMap["historyId"] = xzMediateEntity.historyId
                                when {
                                    MCommonStringUtils.equals(
                                        "10099", reqCode
                                    ) -> {//当事人乙方
                                        paramsMap["respondentSignature"] = data
                                    }
                                    MCommonStringUtils.equals(
                                        "10999", reqCode
                                    ) -> {//缩进机关(调解中心)
                                        paramsMap["dytczxSignature"] = data
                                    }
                                    MCommonStringUtils.equals(
                                        "10098", reqCode
                                    ) -> {//申请人
                                        paramsMap["proposerSignature"] = data
                                        // Identifies which applicant signed, using the phone saved
                                        // when the grid tap was confirmed.
                                        paramsMap["oppositeManPhone"] = currentSignPhone
                                    }
                                    MCommonStringUtils.equals(
                                        "10899", reqCode
                                    ) -> {//代理人
                                        paramsMap["agentSignature"] = data
                                    }
                                }
                                uploadMediateSign(paramsMap)
                            }
                            else -> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    requireContext(),
                                    "上传签名失败!"
                                )
                            }
                        }
                    }
                }, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
                MCommonLoadDialogUtils.showErrorPromptDialog(requireContext(),"上传签名失败!")
            }
        }
    }

    /**
     * Builds the Authorization value as token_type, a space, then access_token (type T and token K
     * give "T K"), and adds reservationNumber to the map the caller filled. The reply arrives
     * through updateXZMediateLiveData and is handled in uploadMediateSignListener.
     */
    private fun uploadMediateSign(params: MutableMap<String, String>) {
        try {

            val authorization =
                userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            params["reservationNumber"] = reservationNumber
            xZMediateViewModel.reqUpdateXZMediateInfo(params, authorization, true)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error prompt is posted to the UI thread.
            requireActivity().runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    requireActivity(),
                    e.message
                )
            }
        }
    }

    /**
     * Called from newInstance with the host's LiveData; every value it emits, null included, goes
     * to refreshView.
     */
    private fun initLiveData(resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        resultXZMediateEntityLiveData.observe(this,
            { resultEntity -> refreshView(resultEntity) })
    }

    /**
     * Layout whose binding class initView casts viewDataBinding to.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_xz_mediate_process_details_finished
    }

    /**
     * Status-bar hooks from the base class: immersive bar on, fitsSystemWindows off, transparent
     * colour.
     */
    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
}
