/*
 * Shows the mediator's screen for a finished-stage administrative mediation record: agreement
 * text, party signatures, and the actions to push the agreement, sign, clear signatures and
 * finish. newInstance attaches a ReqMediateInfoListener and subscribes to a MutableLiveData. Each
 * XZMediateEntity it delivers goes to refreshView, which stores the entity, recomputes three
 * signing flags, and sets texts, images, edit locks and button visibility according to
 * applyForStatus. Click handlers and the reject-sign dialog read that stored entity and those
 * flags. They pass maps of field names to values to the listener through submitMediateInfoData or
 * clearSign, or call sign or downloadFile. refreshView must have delivered an entity before any
 * button is used, because the handlers dereference the stored entity with !!.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.FragmentXzMediateFinishedMediatorBinding
import com.velleren.judicial.dialog.ConfirmFragmentDialog
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.listener.CallBackListener
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity.ReqMediateInfoListener
import com.velleren.judicial.view.FillBlankView
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.util.Date

/**
 * 行政调解
 * 调解完毕
 */
class XZMediateFinishedMediatorFragment : BasicCommonFragment() {


    /**
     * Factory in place of a constructor with parameters: the listener and the LiveData go straight
     * onto the new instance, and the arguments Bundle is set but stays empty.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            listener: ReqMediateInfoListener<XZMediateEntity>,
            resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>
        ): XZMediateFinishedMediatorFragment {
            val fragment =
                XZMediateFinishedMediatorFragment()
            val args = Bundle()
            // reqMediateInfoListener is lateinit and is set only here, so every handler that calls
            // it depends on the fragment having been created through newInstance.
            fragment.reqMediateInfoListener = listener
            // Observation starts at creation with the fragment as lifecycle owner. LiveData then
            // calls refreshView with the latest value whenever the fragment's lifecycle is at
            // least started, and again on each new value.
            fragment.initLiveData(resultXZMediateEntityLiveData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_xz_mediate_finished_mediator

    // 调解信息请求监听（由newInstance传入）
    lateinit var reqMediateInfoListener: ReqMediateInfoListener<XZMediateEntity>
    /**
     * Nullable binding; initView, initListener and refreshView each skip all their view work when
     * it is null, and pushAgreement reads it through safe calls.
     */
    private var xzMediateFinishedMediatorBinding: FragmentXzMediateFinishedMediatorBinding? = null
    // 调解信息
    private var xzMediateEntity: XZMediateEntity? = null
    // 甲方当事人
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null

    // 甲方当事人是否全部已签字
    private var applyPeopleIsAllSign = false

    // 代理人是否已签字
    private var proxyUserSignIsPassed = true

    // 调解中心是否已签字
    private var mediateCenterSignIsPassed = true

    /**
     * Callback given to the signature grid adapter. Only the tag rejectSign with a SignBean
     * payload does anything: it opens a confirm dialog naming the signer, and every other tag or
     * payload is ignored.
     */
    private val reqResultListener: ReqResultListener = object :
        ReqResultListener {
        override fun reqResult(

            tag: String?,
            o: Any?
        ) {
            try {
                // The is-check smart-casts o, so signUserName and signUserPhone below are read
                // from the SignBean without a further cast.
                if (MCommonStringUtils.equals(
                        "rejectSign",
                        tag
                    ) && o != null && o is SignBean
                ) {
                    // 驳回某人的签字
                    ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                        .setContentStr("确认驳回：\"" + o.signUserName.toString() + "\"的签名吗?")
                        .setCallBackListener(object :
                            CallBackListener {

                            override fun callBackResult(

                                s: String?,
                                result: Any?
                            ) {
                                // Only the confirm result proceeds. The clear request blanks
                                // proposerSignature and names the signer by phone under the key
                                // oppositeManPhone, so signers are matched by phone rather than by
                                // proposerId.
                                if (MCommonStringUtils.equals(s, ConfirmFragmentDialog.CONFIRM)) {
                                    val map: MutableMap<String, String> =
                                        HashMap()
                                    map["proposerSignature"] = ""
                                    map["oppositeManPhone"] =
                                        java.lang.String.valueOf(o.signUserPhone)
                                    reqMediateInfoListener.clearSign(map)
                                }
                            }
                        })
                        .show(fragmentManager!!, "ConfirmFragmentDialog")
                }
            } catch (e: Exception) {
                // A failure here, such as fragmentManager being null when the dialog is shown, is
                // only printed; no dialog appears and nothing is sent.
                e.printStackTrace()
            }
        }
    }

    /**
     * One-time view setup: the four-column signature grid, the required-field labels, and six
     * read-only fill-in templates whose blanks refreshView fills later with fillAnswer at index 0.
     */
    override fun initView() {
        try {
            // The cached user is stored in the inherited userInfoEntity before the base initView
            // runs. A missing cache entry gives null. A cached object of another type throws on
            // the cast, and the catch below then skips all setup that follows.
            userInfoEntity =
                CacheDoubleUtils.getInstance()
                    .getSerializable("userInfoKey") as UserInfoEntity?
            super.initView()
            // The binding is read from the inherited viewDataBinding after the base call. If it is
            // null, the whole block below is skipped, and refreshView and initListener later do
            // nothing either.
            xzMediateFinishedMediatorBinding = viewDataBinding as FragmentXzMediateFinishedMediatorBinding?
            applyPeopleMediateSignAdapter =
                MediateSignAdapter(reqResultListener, true)
            // The grid has nested scrolling and touch-mode focus turned off before its layout,
            // divider and adapter are attached.
            if (null != xzMediateFinishedMediatorBinding) {
                xzMediateFinishedMediatorBinding!!.applyPeopleSignRv.isNestedScrollingEnabled =
                    false
                xzMediateFinishedMediatorBinding!!.applyPeopleSignRv.isFocusableInTouchMode =
                    false

                val decorationWidthPx: Int
                // 1dp converted to pixels for the current display, passed as both size arguments
                // of the grid divider.
                decorationWidthPx =
                    MCommonSizeUtils.dp2px(1f, requireActivity()) // 当间隔线为1dp时的像素值
                xzMediateFinishedMediatorBinding!!.applyPeopleSignRv.layoutManager =
                    GridLayoutManager(activity, 4)
                xzMediateFinishedMediatorBinding!!.applyPeopleSignRv.addItemDecoration(
                    GridItemDecoration(
                        decorationWidthPx,
                        decorationWidthPx,
                        resources.getColor(R.color.divider_line_color),
                        true
                    )
                )

                xzMediateFinishedMediatorBinding!!.applyPeopleSignRv.adapter =
                    applyPeopleMediateSignAdapter
                // Each label ends with an asterisk coloured #FF0000 through Html.fromHtml. It
                // marks the three text fields that pushAgreement requires before a first push.
                xzMediateFinishedMediatorBinding!!.executeWayTipsTv.text =
                    Html.fromHtml("履行协议方式、地点、期限:<span style=\"color:#FF0000;\">*</span>")
                xzMediateFinishedMediatorBinding!!.mediateAgreeContentTipsTv.text =
                    Html.fromHtml("本机关按照自愿、合法的原则进行调解，当事人达成如下协议：<span style=\"color:#FF0000;\">*</span>")
                xzMediateFinishedMediatorBinding!!.findOutContentTips.text =
                    Html.fromHtml("现已查明:<span style=\"color:#FF0000;\">*</span>")

                // 初始化填空题
                val applyPeopleAnswerRangeList: MutableList<FillBlankView.AnswerRange> =
                    ArrayList()
                // The first two numbers bracket the underscore in the template string. In
                // 当事人：（甲方）_ the underscore is the ninth character, offset 8, so the range is 8 to
                // 9. The templates below follow the same count.
                applyPeopleAnswerRangeList.add(
                    FillBlankView.AnswerRange(
                        8,
                        9, 0, 1
                    )
                )
                xzMediateFinishedMediatorBinding!!.applyPeopleBlankView.setTextContentSize(13f)
                // Party templates are display only; refreshView fills the party A blank with the
                // joined proposer names and the party B blank with xzdwName.
                xzMediateFinishedMediatorBinding!!.applyPeopleBlankView.setCanEdit(false)
                xzMediateFinishedMediatorBinding!!.applyPeopleBlankView.setData(
                    "当事人：（甲方）_",
                    applyPeopleAnswerRangeList, "#3D87F0"
                )
                val beApplyPeopleAnswerRangeList: MutableList<FillBlankView.AnswerRange> =
                    ArrayList()
                // Same template length as party A, so the same 8 to 9 range.
                beApplyPeopleAnswerRangeList.add(
                    FillBlankView.AnswerRange(
                        8,
                        9, 0, 1
                    )
                )
                xzMediateFinishedMediatorBinding!!.beApplyPeopleBlankView.setTextContentSize(13f)
                xzMediateFinishedMediatorBinding!!.beApplyPeopleBlankView.setCanEdit(false)
                xzMediateFinishedMediatorBinding!!.beApplyPeopleBlankView.setData(
                    "当事人：（乙方）_",
                    beApplyPeopleAnswerRangeList, "#3D87F0"
                )
                val mediateCenterNameAnswerRangeList: MutableList<FillBlankView.AnswerRange> =
                    ArrayList()
                // In 调处单位：_ the underscore is at offset 5, giving 5 to 6. This blank is shown only
                // in assist mode.
                mediateCenterNameAnswerRangeList.add(
                    FillBlankView.AnswerRange(
                        5,
                        6, 0, 1
                    )
                )
                xzMediateFinishedMediatorBinding!!.mediateCenterNameBlankView.setTextContentSize(13f)
                xzMediateFinishedMediatorBinding!!.mediateCenterNameBlankView.setCanEdit(false)
                xzMediateFinishedMediatorBinding!!.mediateCenterNameBlankView.setData(
                    "调处单位：_",
                    mediateCenterNameAnswerRangeList, "#3D87F0"
                )
                val mediateContentAnswerRangeList: MutableList<FillBlankView.AnswerRange> =
                    ArrayList()
                // 相对人诉求内容：_ has seven characters before the underscore plus the colon, so the
                // underscore is again at offset 8.
                mediateContentAnswerRangeList.add(
                    FillBlankView.AnswerRange(
                        8,
                        9, 0, 1
                    )
                )
                xzMediateFinishedMediatorBinding!!.mediateContentBlankView.setTextContentSize(13f)
                xzMediateFinishedMediatorBinding!!.mediateContentBlankView.setCanEdit(false)
                xzMediateFinishedMediatorBinding!!.mediateContentBlankView.setData(
                    "相对人诉求内容：_",
                    mediateContentAnswerRangeList, "#3D87F0"
                )
                val argueContentAnswerRangeList: MutableList<FillBlankView.AnswerRange> =
                    ArrayList()
                // 行政争议内容：_ has its underscore at offset 7, giving 7 to 8.
                argueContentAnswerRangeList.add(FillBlankView.AnswerRange(7, 8, 0, 1))
                xzMediateFinishedMediatorBinding!!.argueContentBlankView.setTextContentSize(13f)
                xzMediateFinishedMediatorBinding!!.argueContentBlankView.setCanEdit(false)
                xzMediateFinishedMediatorBinding!!.argueContentBlankView.setData(
                    "行政争议内容：_",
                    argueContentAnswerRangeList, "#3D87F0"
                )
                val avoidanceItemsAnswerRangeList: MutableList<FillBlankView.AnswerRange> =
                    ArrayList()
                // 行政争议回避事项:_ uses an ASCII colon and has its underscore at offset 9, giving 9 to
                // 10.
                avoidanceItemsAnswerRangeList.add(FillBlankView.AnswerRange(9, 10, 0, 1))
                xzMediateFinishedMediatorBinding!!.avoidanceItemsBlankView.setTextContentSize(13f)
                xzMediateFinishedMediatorBinding!!.avoidanceItemsBlankView.setCanEdit(false)
                xzMediateFinishedMediatorBinding!!.avoidanceItemsBlankView.setData(
                    "行政争议回避事项:_",
                    avoidanceItemsAnswerRangeList, "#3D87F0"
                )
            }
        } catch (e: Exception) {
            // Any exception only prints, which can leave the grid or some templates not set up.
            e.printStackTrace()
        }
    }

    /**
     * Listeners are attached only when initView produced a binding. Every handler forwards to
     * reqMediateInfoListener, directly or through pushAgreement and submitMediateResult.
     */
    override fun initListener() {
        super.initListener()
        if (null != xzMediateFinishedMediatorBinding) {
            // Mediator signing does nothing at all unless the status is 3. Otherwise the checks
            // run in this order: protocol pushed, all party A signed, party B signature present,
            // agent signed, center signed. The first one that fails shows its prompt and stops,
            // and sign() is called only when all five pass.
            xzMediateFinishedMediatorBinding!!.mediatorSignIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (xzMediateEntity!!.applyForStatus != 3) {
                        return  // 调解中状态

                    }
                    // An empty protocolPushTime means the agreement was never pushed; refreshView
                    // and pushAgreement use the same test.
                    if (MCommonStringUtils.isEmpty(xzMediateEntity!!.protocolPushTime)) {
                        MCommonToastUtils.showPrompt(
                            requireActivity(),
                            "推送给双方当事人之后才可以签字"
                        )
                        return
                    }
                    // These three flags are the ones refreshView computed for the stored entity,
                    // so they are only as current as the last delivered value.
                    if (!applyPeopleIsAllSign) {
                        MCommonToastUtils.showPrompt(
                            requireActivity(),
                            "甲方当事人暂未签字完毕"
                        )
                        return
                    }
                    if (MCommonStringUtils.isEmpty(xzMediateEntity!!.respondentSignature)) {
                        MCommonToastUtils.showPrompt(
                            requireActivity(),
                            "乙方当事人暂未签字"
                        )
                        return
                    }
                    if (!proxyUserSignIsPassed) {
                        MCommonToastUtils.showPrompt(
                            requireActivity(),
                            "代理人暂未签字"
                        )
                        return
                    }
                    if (!mediateCenterSignIsPassed) {
                        MCommonToastUtils.showPrompt(
                            requireActivity(),
                            "调处中心暂未签字"
                        )
                        return
                    }
                    // 调解员签字（完成）
                    reqMediateInfoListener.sign()
                }
            })
            // Each clear button sends a one-entry map naming the signature to blank:
            // respondentSignature here, and dytczxSignature and agentSignature below. refreshView
            // shows these buttons only at status 3 and only when that signature exists.
            xzMediateFinishedMediatorBinding!!.beApplyPeopleClearSignTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val map: MutableMap<String, String> = HashMap()
                    map["respondentSignature"] = ""
                    reqMediateInfoListener.clearSign(map)
                }
            })
            xzMediateFinishedMediatorBinding!!.mediateCenterClearSignTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val map: MutableMap<String, String> = HashMap()
                    map["dytczxSignature"] = ""
                    reqMediateInfoListener.clearSign(map)
                }
            })
            // One button serves both the first push and the re-push; pushAgreement chooses between
            // them from protocolPushTime.
            xzMediateFinishedMediatorBinding!!.pushAgreementAgainTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pushAgreement()
                }
            })
            xzMediateFinishedMediatorBinding!!.proxyUserClearSignTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val map: MutableMap<String, String> = HashMap()
                    map["agentSignature"] = ""
                    reqMediateInfoListener.clearSign(map)
                }
            })
            // The submit button has two meanings, chosen by status in submitMediateResult: finish
            // the mediation at status 3, or save the agreement file at status 4.
            xzMediateFinishedMediatorBinding!!.submitBtnTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 调解员提交信息
                    submitMediateResult()
                }
            })
        }
    }

    /**
     * Rebuilds the whole page from one entity. It first resets the flags, edit states and buttons
     * to editable defaults, then narrows them by signatures and status, so the result does not
     * depend on the previous entity.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun refreshView(entity: XZMediateEntity) {
        try {
            // The flags are reset first. Party A counts as unsigned until the proposer loop proves
            // otherwise, while the agent and the center count as passed unless an empty signature
            // is found below.
            applyPeopleIsAllSign = false
            proxyUserSignIsPassed = true
            mediateCenterSignIsPassed = true
            // Stored for the click handlers, which check status, push time and signatures against
            // this entity.
            xzMediateEntity = entity
            if (null != xzMediateFinishedMediatorBinding) {
                // 驳回重新推送协议按钮
                xzMediateFinishedMediatorBinding!!.pushAgreementAgainTv.visibility = View.GONE

                xzMediateFinishedMediatorBinding!!.reservationNumber.text =
                    "编号：" + entity.reservationNumber
                xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.reservationNumberTv.text =
                    "预约号：" + entity.reservationNumber
                xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.applyTimeTv.text =
                    "申请时间：" + entity.applyForTime
                xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.mediateTimeTv.text =
                    "调解时间：" + entity.reconcileTime
                xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.argueTypeTv.text =
                    "行政争议类型：" + entity.xzDisputeType
                xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.mediateWayTv.text =
                    "调解方式：" + entity.reconcileWay
                // Default unit name, replaced by dytczxName below when isAssist equals 是.
                xzMediateFinishedMediatorBinding!!.mediateDeptTv.text = entity.recordAffiliation
                val agreeNumStr1 =
                    "本协议一式____份，双方当事人、" + entity.recordAffiliation.toString() + "各执一份。"
                val agreeNumStr2 =
                    "本协议一式____份，双方当事人、" + entity.dytczxName.toString() + "各执一份。"
                // The copy-count sentence names dytczxName when isAssist equals 是, and
                // recordAffiliation otherwise; the same test also decides whether the center's
                // blank and signature are shown.
                val finalAgreeNumStr: String? =
                    if (MCommonStringUtils.equals(
                            "是",
                            entity.isAssist
                        )
                    ) agreeNumStr2 else agreeNumStr1
                val answerRangeList: MutableList<FillBlankView.AnswerRange> = ArrayList()
                // 5 and 9 bracket the four underscores of 本协议一式____份. The underscores sit at
                // offsets 5 to 8, so the range ends at 9.
                answerRangeList.add(FillBlankView.AnswerRange(5, 9, 0, 1))
                xzMediateFinishedMediatorBinding!!.agreeNumBlankView.setTextContentSize(13f)
                xzMediateFinishedMediatorBinding!!.agreeNumBlankView.setData(
                    finalAgreeNumStr,
                    answerRangeList, "#3D87F0"
                )
                // Pre-filled with the saved pactionNumber. pushAgreement later reads this same
                // blank back through answerList.
                xzMediateFinishedMediatorBinding!!.agreeNumBlankView.fillAnswer(
                    entity.pactionNumber,
                    0
                )
                xzMediateFinishedMediatorBinding!!.beApplyPeopleBlankView.fillAnswer(
                    entity.xzdwName,
                    0
                )
                xzMediateFinishedMediatorBinding!!.mediateContentBlankView.fillAnswer(
                    entity.oppositeManAppeal,
                    0
                )
                xzMediateFinishedMediatorBinding!!.argueContentBlankView.fillAnswer(
                    entity.xzDisputeContent,
                    0
                )
                xzMediateFinishedMediatorBinding!!.avoidanceItemsBlankView.fillAnswer(
                    entity.xzDisputeSidestep,
                    0
                )
                // Editable defaults. Status 4, and status 3 after a push, lock these four inputs
                // again in the status branch below.
                xzMediateFinishedMediatorBinding!!.agreeNumBlankView.setCanEdit(true)
                xzMediateFinishedMediatorBinding!!.mediateAgreeContentTv.isEnabled = true
                xzMediateFinishedMediatorBinding!!.findOutContentTv.isEnabled = true
                xzMediateFinishedMediatorBinding!!.executeWayTv.isEnabled = true
                // All three clear buttons and submit start hidden and the push button starts
                // shown. Only the status branch below changes them, so any status other than 3 or
                // 4 keeps this state.
                xzMediateFinishedMediatorBinding!!.beApplyPeopleClearSignTv.visibility = View.GONE
                xzMediateFinishedMediatorBinding!!.mediateCenterClearSignTv.visibility = View.GONE
                xzMediateFinishedMediatorBinding!!.proxyUserClearSignTv.visibility =
                    View.GONE // 代理人清除签名按钮
                xzMediateFinishedMediatorBinding!!.pushAgreementAgainTv.visibility = View.VISIBLE
                xzMediateFinishedMediatorBinding!!.submitBtnTv.visibility = View.GONE
                // Collects party A names, each followed by 、, for the applyPeopleBlankView blank.
                val applyPeopleNameBuilder = StringBuilder()
                // 加载甲方调解当事人签名图片
                if (null != entity.xztjProposers && entity.xztjProposers.isNotEmpty()) {
                    // Assumed all signed, then any proposer with a null or empty signature clears
                    // the flag. A null or empty proposer list leaves it false, which blocks the
                    // mediator's sign click and hides the finish button.
                    applyPeopleIsAllSign = true
                    val signBeanList: MutableList<SignBean> = ArrayList()
                    // Each proposer map is read for signature, proposerId, proposerName and phone;
                    // missing values become empty strings in the SignBean. Each SignBean also
                    // carries the record's reservationNumber and historyId.
                    for (map in entity.xztjProposers) {
                        val signUserSignStr = map["signature"]
                        val qpStr = signUserSignStr ?: ""
                        if (MCommonStringUtils.isEmpty(qpStr)) {
                            applyPeopleIsAllSign = false
                        }
                        val userId = map["proposerId"]
                        val signUserName = map["proposerName"]
                        val phone = map["phone"]
                        applyPeopleNameBuilder.append(signUserName).append("、")
                        signBeanList.add(
                            SignBean(
                                qpStr,
                                userId ?: "",
                                entity.reservationNumber,
                                entity.historyId,
                                signUserName ?: "",
                                phone ?: ""
                            )
                        )
                    }
                    if (null != applyPeopleMediateSignAdapter) {
                        // Reject buttons in the grid appear only when the status is not 4 and the
                        // protocol has been pushed.
                        applyPeopleMediateSignAdapter!!.isShowRejectSignBtn =
                            entity.applyForStatus != 4 && !MCommonStringUtils.isEmpty(entity.protocolPushTime)
                    }
                    if (null != applyPeopleMediateSignAdapter) {
                        // The list replaces the adapter's data and is followed by a full refresh.
                        // This happens only when there are proposers, so an empty list keeps
                        // whatever the grid showed before.
                        applyPeopleMediateSignAdapter!!.setNewInstance(signBeanList)
                    }
                    if (null != applyPeopleMediateSignAdapter) {
                        applyPeopleMediateSignAdapter!!.notifyDataSetChanged()
                    }
                }
                // Drops the trailing 、 left after the last name. For example, A、B、 becomes A、B,
                // and no proposers leaves an empty blank.
                if (applyPeopleNameBuilder.isNotEmpty()) {
                    applyPeopleNameBuilder.delete(
                        applyPeopleNameBuilder.length - 1,
                        applyPeopleNameBuilder.length
                    )
                }
                xzMediateFinishedMediatorBinding!!.applyPeopleBlankView.fillAnswer(
                    applyPeopleNameBuilder.toString(),
                    0
                )
                // The agent block is hidden unless agentType is set. Without an agent,
                // proxyUserSignIsPassed stays true and never blocks signing or submit.
                xzMediateFinishedMediatorBinding!!.proxyUserSignLayout.visibility = View.GONE
                // 加载代理人签名
                if (!MCommonStringUtils.isEmpty(entity.agentType)) {
                    xzMediateFinishedMediatorBinding!!.proxyUserSignLayout.visibility = View.VISIBLE
                    if (MCommonStringUtils.isEmpty(entity.agentSignature)) {
                        proxyUserSignIsPassed = false
                    }
                    Glide.with(requireActivity())
                        .load(entity.agentSignature)
                        .apply(
                            RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke)
                        )
                        .into(xzMediateFinishedMediatorBinding!!.proxyUserSignIv)
                }
                // Assist mode: the center's name replaces the unit name, the center's name blank
                // and signature are shown, and an empty center signature blocks signing. Otherwise
                // both are hidden and the center flag stays true.
                if (MCommonStringUtils.equals("是", entity.isAssist)) {
                    xzMediateFinishedMediatorBinding!!.mediateDeptTv.text = entity.dytczxName
                    xzMediateFinishedMediatorBinding!!.mediateCenterNameBlankView.visibility =
                        View.VISIBLE // 调解中心名称填空
                    xzMediateFinishedMediatorBinding!!.mediateCenterSignLayout.visibility =
                        View.VISIBLE // 调解中心签名
                    xzMediateFinishedMediatorBinding!!.mediateCenterNameBlankView.fillAnswer(
                        entity.dytczxName,
                        0
                    )
                    // 调解中心签名
                    Glide.with(requireActivity())
                        .load(entity.dytczxSignature)
                        .apply(
                            RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke)
                        )
                        .into(xzMediateFinishedMediatorBinding!!.mediateCenterSignIv)
                    if (MCommonStringUtils.isEmpty(entity.dytczxSignature)) {
                        mediateCenterSignIsPassed = false
                    }
                } else {
                    xzMediateFinishedMediatorBinding!!.mediateCenterNameBlankView.visibility =
                        View.GONE // 调解中心名称填空
                    xzMediateFinishedMediatorBinding!!.mediateCenterSignLayout.visibility =
                        View.GONE // 调解中心签名
                }
                // Only statuses 4 and 3 change the defaults set above. The file's own labels call
                // 4 reached and 3 mediating.
                when (entity.applyForStatus) {
                    4 -> {
                        // 已达成
                        xzMediateFinishedMediatorBinding!!.submitBtnTv.visibility = View.VISIBLE
                        // At status 4 the push button is hidden again, because pushAgreement only
                        // acts at status 3.
                        xzMediateFinishedMediatorBinding!!.pushAgreementAgainTv.visibility =
                            View.GONE
                        xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.mediateStatus.text =
                            "已达成"
                        xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(
                                R.color.has_passed
                            )
                        )
                        // A reached record is read-only, and the submit button becomes 保存到手机,
                        // which submitMediateResult handles as a file download.
                        xzMediateFinishedMediatorBinding!!.agreeNumBlankView.setCanEdit(false)
                        xzMediateFinishedMediatorBinding!!.mediateAgreeContentTv.isEnabled = false
                        xzMediateFinishedMediatorBinding!!.findOutContentTv.isEnabled = false
                        xzMediateFinishedMediatorBinding!!.executeWayTv.isEnabled = false
                        xzMediateFinishedMediatorBinding!!.submitBtnTv.text = "保存到手机"
                    }
                    3 -> {
                        // 调解中
                        xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.mediateStatus.text =
                            "调解中"
                        xzMediateFinishedMediatorBinding!!.xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(
                                R.color.mediating
                            )
                        )
                        // Label for a repeat push. When nothing has been pushed yet, it is
                        // relabelled and the inputs stay editable; once pushed, the four inputs
                        // are locked.
                        xzMediateFinishedMediatorBinding!!.pushAgreementAgainTv.text = "重推协议"
                        if (MCommonStringUtils.isEmpty(entity.protocolPushTime)) {
                            xzMediateFinishedMediatorBinding!!.pushAgreementAgainTv.text =
                                "推送双方"
                        } else {
                            xzMediateFinishedMediatorBinding!!.agreeNumBlankView.setCanEdit(false)
                            xzMediateFinishedMediatorBinding!!.mediateAgreeContentTv.isEnabled =
                                false
                            xzMediateFinishedMediatorBinding!!.findOutContentTv.isEnabled = false
                            xzMediateFinishedMediatorBinding!!.executeWayTv.isEnabled = false
                        }
                        // 如果甲方当事人、乙方当事人、代理人和调处中心都签名完毕则显示提交按钮
                        if (applyPeopleIsAllSign && proxyUserSignIsPassed && mediateCenterSignIsPassed) {
                            // The finish button needs all three flags plus a party B signature,
                            // which are the same conditions the mediator's sign click checks.
                            if (!MCommonStringUtils.isEmpty(entity.respondentSignature)) {
                                xzMediateFinishedMediatorBinding!!.submitBtnTv.visibility =
                                    View.VISIBLE
                                xzMediateFinishedMediatorBinding!!.submitBtnTv.text = "完成调解"
                            }
                        }
                        // Each clear button appears only when its signature exists, so only
                        // present signatures can be cleared.
                        if (!MCommonStringUtils.isEmpty(entity.respondentSignature)) {
                            xzMediateFinishedMediatorBinding!!.beApplyPeopleClearSignTv.visibility =
                                View.VISIBLE
                        }
                        if (!MCommonStringUtils.isEmpty(entity.dytczxSignature)) {
                            xzMediateFinishedMediatorBinding!!.mediateCenterClearSignTv.visibility =
                                View.VISIBLE
                        }
                        if (!MCommonStringUtils.isEmpty(entity.agentSignature)) {
                            xzMediateFinishedMediatorBinding!!.proxyUserClearSignTv.visibility =
                                View.VISIBLE
                        }
                    }
                    else -> {
                    }
                }
                // The saved text is written after the edit state is set. These three fields are
                // what pushAgreement reads and validates on a first push.
                xzMediateFinishedMediatorBinding!!.executeWayTv.setText(entity.fulfilWayAddressTime)
                xzMediateFinishedMediatorBinding!!.mediateAgreeContentTv.setText(
                    entity.comeToAnAgreement)
                xzMediateFinishedMediatorBinding!!.findOutContentTv.setText(entity.itIsKnown)
                // endTime is reformatted from yyyy-MM-dd HH:mm:ss to a year, month and day form
                // for the finished date.
                xzMediateFinishedMediatorBinding!!.mediateFinishedTimeTv.text =
                    MCommonDateUtils.formatStrDate(
                        entity.endTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日"
                    )
                // 乙方当事人签名
                Glide.with(requireActivity())
                    .load(entity.respondentSignature)
                    .apply(
                        RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke)
                    )
                    .into(xzMediateFinishedMediatorBinding!!.beApplyPeopleSignIv)
                // 调解员签名
                Glide.with(requireActivity())
                    .load(entity.reconcileManSignature)
                    .apply(RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                    .into(xzMediateFinishedMediatorBinding!!.mediatorSignIv)
            }
        } catch (e: Exception) {
            // Any exception only prints, which can leave the page partly refreshed while the flags
            // already describe the new entity.
            e.printStackTrace()
        }
    }

    /**
     * Sends the agreement to both parties, but only at status 3. The map always carries
     * applyForStatus 3. A first push adds the field texts, the copy count and protocolPushTime; a
     * re-push adds only isSecondPush 1 and sends no field text.
     */
    private fun pushAgreement() {
        try {
            if (xzMediateEntity!!.applyForStatus != 3) {
                return  // 调解中状态

            }
            val map: MutableMap<String, String> = HashMap()
            map["applyForStatus"] = "3"
            var submitTipsStr = "提交中..."
            // First push: findings, agreement and fulfilment text must each be non-empty, checked
            // in that order. The first empty one shows a prompt and returns before anything is
            // sent.
            if (MCommonStringUtils.isEmpty(xzMediateEntity!!.protocolPushTime)) {
                // 初始化推送
                val findOutContentStr = java.lang.String.valueOf(
                    xzMediateFinishedMediatorBinding?.findOutContentTv?.text
                )
                if (MCommonStringUtils.isEmpty(findOutContentStr)) {
                    MCommonToastUtils.showPrompt(
                        requireActivity(),
                        "请填写查明内容"
                    )
                    return
                }
                map["itIsKnown"] = findOutContentStr
                val mediateAgreeContentStr = java.lang.String.valueOf(
                    xzMediateFinishedMediatorBinding?.mediateAgreeContentTv?.text
                )
                if (MCommonStringUtils.isEmpty(mediateAgreeContentStr)) {
                    MCommonToastUtils.showPrompt(
                        requireActivity(),
                        "请填写协议内容"
                    )
                    return
                }
                map["comeToAnAgreement"] = mediateAgreeContentStr
                val executeWayStr = java.lang.String.valueOf(
                    xzMediateFinishedMediatorBinding?.executeWayTv?.text
                )
                if (MCommonStringUtils.isEmpty(executeWayStr)) {
                    MCommonToastUtils.showPrompt(
                        requireActivity(),
                        "请填写履行方式、地点、期限"
                    )
                    return
                }
                // The copy count is the first answer of agreeNumBlankView; a null or empty answer
                // list just leaves pactionNumber out.
                val answerList: MutableList<String>? =
                    xzMediateFinishedMediatorBinding?.agreeNumBlankView?.answerList
                map["fulfilWayAddressTime"] = executeWayStr
                if (null != answerList && answerList.size > 0) {
                    // Trims characters whose code is at or below a space. st moves right over
                    // leading blanks, then end moves left over trailing ones. For example, " 3 "
                    // ends with st 1 and end 1, giving 3. An empty or all-blank string yields an
                    // empty result.
                    var agreeNumberStr = answerList[0]
                    // 去掉首尾空白字符
                    var st = 0
                    var end = agreeNumberStr.length - 1
                    var skipLen = 0
                    while (st <= end) {
                        // While skipLen is 0 the front index is tested; after the first non-blank
                        // character is found, the back index is tested instead.
                        val checkedLen: Int = if (skipLen == 0) st else end
                        val startIsBlank = agreeNumberStr[checkedLen].code <= ' '.code
                        if (skipLen == 0) {
                            if (!startIsBlank) {
                                skipLen = 1
                            } else {
                                st++
                            }
                        } else {
                            if (startIsBlank) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    agreeNumberStr = agreeNumberStr.subSequence(st, end + 1).toString()
                    // A count that is empty or exactly 0 after trimming is left out of the map and
                    // not sent.
                    if (!MCommonStringUtils.isEmpty(agreeNumberStr)
                        && !MCommonStringUtils.equals(
                            "0",
                            agreeNumberStr
                        )) {
                        map["pactionNumber"] = agreeNumberStr
                    }
                }
                // A first push changes the progress text and stamps protocolPushTime with the
                // current time. A non-empty protocolPushTime is what refreshView and the handlers
                // treat as pushed.
                submitTipsStr = "推送中..."
                map["protocolPushTime"] = MCommonDateUtils.getDefaultFormatDate(Date())
            } else {
                // 已经推送过的推送(修改推送不携带地点)
                map["isSecondPush"] = "1"
            }
            // Both paths end in one call; the second argument is the progress text chosen above.
            reqMediateInfoListener.submitMediateInfoData(map, submitTipsStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * At status 4 this downloads compromiseProtocol; at status 3 it requires a mediator signature
     * and then requests applyForStatus 4. Any other status does nothing.
     */
    private fun submitMediateResult() {
        try {
            val statusVal = xzMediateEntity!!.applyForStatus
            if (statusVal == 4) {
                // 已达成状态保存到手机
                reqMediateInfoListener.downloadFile(xzMediateEntity!!.compromiseProtocol, null, null)
            } else if (statusVal == 3) {
                // 调解中调解员提交调解结果
                val map: MutableMap<String, String> = HashMap()
                // The mediator signature is checked on the stored entity, so after sign() it
                // counts only once a refreshed entity carrying it has arrived through refreshView.
                if (MCommonStringUtils.isEmpty(xzMediateEntity!!.reconcileManSignature)) {
                    MCommonToastUtils.showPrompt(
                        requireActivity(),
                        "请先提交签名"
                    )
                    return
                }
                // Only the status change is sent; the signatures and texts already held by the
                // record are not repeated.
                map["applyForStatus"] = "4"
                reqMediateInfoListener.submitMediateInfoData(map, "提交中...")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each delivered value re-renders the whole page through refreshView. The value must be
     * non-null.
     */
    private fun initLiveData(resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        resultXZMediateEntityLiveData.observe(this,
            object : Observer<XZMediateEntity?> {

                override fun onChanged(entity: XZMediateEntity?) {
                    refreshView(entity!!)
                }
            })
    }

    /**
     * Base-class hooks: transparent status bar colour, no fitting to system windows, and no
     * immersion bar for this fragment.
     */
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean = false

    override fun isSupportImmersionBar(): Boolean {
        return false
    }
}
