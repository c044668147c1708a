/*
 * Shows a read-only administrative mediation acceptance notice for one case, filled from an
 * XZMediateEntity held in a shared MutableLiveData. newInstance stores the listener and starts
 * observing that LiveData with the fragment as lifecycle owner. initView then builds the fixed
 * notice text with blank slots and calls refreshView with whatever value the LiveData already
 * holds. refreshView writes the header fields, fills the five numbered blanks, maps the status
 * code to text and color, and wires the save button to the listener's downloadFile. Values set on
 * the LiveData later re-run refreshView while the fragment is active.
 */
package com.velleren.judicial.mvp.view.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentXzMediateProcessAcceptUnitBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.XZMediateProcessDetailsActivity
import com.velleren.judicial.view.FillBlankView
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class XZMediateProcessAcceptMediateCenter : BasicCommonFragment() {
    /**
     * Null until initView casts the base class's binding, so any refreshView call made before then
     * does nothing.
     */
    private var xzMediateProcessAcceptUnitBinding: FragmentXzMediateProcessAcceptUnitBinding? =
        null
    /**
     * Assigned only by newInstance, and it must be set before the save button is tapped, because
     * reading a lateinit property before assignment throws.
     */
    private lateinit var reqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener
    private var reservationNumber: String = ""
    /**
     * Kept so that initView can render the value already present right after the layout is set up.
     */
    private var resultEntityLiveData: MutableLiveData<XZMediateEntity>? = null

    companion object {
        @JvmStatic
        fun newInstance(
            mReservationNumber: String,
            mReqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener,
            resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>
        ): XZMediateProcessAcceptMediateCenter {
            val fragment = XZMediateProcessAcceptMediateCenter()
            val args = Bundle()
            fragment.apply {
                reservationNumber = mReservationNumber
                this.reqListener = mReqListener
                // This registers the observer, so newInstance must run on the main thread, as
                // LiveData.observe requires.
                initLiveData(resultXZMediateEntityLiveData)
                arguments = args
            }
            return fragment
        }
    }


    override fun initView() {
        // The cached entry is cast to a nullable type, so a missing entry gives null, while an
        // entry of another type throws ClassCastException.
        userInfoEntity = CacheDoubleUtils.getInstance()
            .getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        // If the base class has no binding, this stays null, and both the setup block and every
        // later refresh are skipped.
        xzMediateProcessAcceptUnitBinding =
            viewDataBinding as FragmentXzMediateProcessAcceptUnitBinding?
        xzMediateProcessAcceptUnitBinding?.let {
            it.documentTitle.text = "行政调解受理通知书（多元化矛盾调解中心版）"

            var answerRanges = ArrayList<FillBlankView.AnswerRange>()
            // Start 5 and end 13 span exactly the eight underscores of the template below (indexes
            // 5 to 12, counting the opening bracket as 0). This is blank 0, which refreshView
            // fills with the joined applicant names.
            answerRanges.add(FillBlankView.AnswerRange(5, 13, 0, 1))
            it.mediatePeopleBlankView.setTextContentSize(13f)
            it.mediatePeopleBlankView.setCanEdit(false)
            it.mediatePeopleBlankView.setData(
                "（申请人）________：",
                answerRanges,
                "#3D87F0"
            )

            it.mediateContentBlankView.visibility=View.GONE
            answerRanges = ArrayList<FillBlankView.AnswerRange>()
            // Each pair marks one single underscore in the template, counted from its first
            // character. For example, '与' sits at index 7, so its underscore is 8 to 9. The five
            // ranges are blanks 0 to 4 in refreshView, so editing the template text shifts every
            // later offset.
            answerRanges.add(FillBlankView.AnswerRange(8, 9, 0, 1))
            answerRanges.add(FillBlankView.AnswerRange(15, 16, 0, 1))
            answerRanges.add(FillBlankView.AnswerRange(37, 38, 0, 1))
            answerRanges.add(FillBlankView.AnswerRange(39, 40, 0, 1))
            answerRanges.add(FillBlankView.AnswerRange(53, 54, 0, 1))
            it.mediateInfoBlankView.setCanEdit(false)
            it.mediateInfoBlankView.setTextIndent(true)
            it.mediateInfoBlankView.setTextContentSize(13f)
            it.mediateInfoBlankView.setData(
                "缩进你（单位）与_（被申请人）_（纠纷案由），经你们双方同意，本中心决定于_在_（地点）举行行政调解会，由_（调解员）组织调解。请你（单位）准时出席。不按时出席调解会，且事先未说明理由，视为放弃调解。",
                answerRanges,
                "#3D87F0"
            )

            // &#12288; is the full-width ideographic space. Two of them give the paragraph's
            // first-line indent.
            it.mediateAttentionTv.text = Html.fromHtml(
                "<br/>" +
                        "  &#12288;&#12288;申请调解员回避的，应当在调解会举行前向本中心提交回避申请。<br/><br/>" +
                        "&#12288;&#12288;委托代理人参加调解的，应当在调解会举行前向本中心提交代理委托书。现将有关事项告知如下：<br/>" +
                        "&#12288;&#12288;<span style=\"color:#000000;\">一、当事人享有以下权利</span><br/>" +
                        "&#12288;&#12288;1、自主决定接受、不接受或者终止调解；<br/>" +
                        "&#12288;&#12288;2、申请有关行政调解员回避；<br/>" +
                        "&#12288;&#12288;3、委托代理人参加调解；<br/>" +
                        "&#12288;&#12288;4、表达真实意愿，提出要求；<br/>" +
                        "&#12288;&#12288;5、自愿达成调解协议。<br/>" +
                        "&#12288;&#12288;二、当事人应履行以下义务<br/>" +
                        "&#12288;&#12288;1、如实陈述纠纷事实，不提供虚假证明材料；<br/>" +
                        "&#12288;&#12288;2、遵守调解规则；<br/>" +
                        "&#12288;&#12288;3、不加剧纠纷、激化矛盾；<br/>" +
                        "&#12288;&#12288;4、自觉履行调解协议。"
            )
        }
        // Renders the value the LiveData holds now, and a null value returns early inside
        // refreshView.
        refreshView(resultEntityLiveData?.value)
    }

    /**
     * Must stay the layout whose generated binding is FragmentXzMediateProcessAcceptUnitBinding,
     * or the cast in initView throws ClassCastException.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_xz_mediate_process_accept_unit
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    /**
     * Every view write happens inside the try. An exception in one step therefore skips all later
     * steps, including the status text and the save button listener, and is only printed.
     */
    private fun refreshView(xzMediateEntity: XZMediateEntity?) {
        xzMediateEntity ?: return
        try {
            this.xzMediateProcessAcceptUnitBinding?.let { it ->
                it.xzMediateDocumentHeader.reservationNumberTv.text =
                    "预约号：${xzMediateEntity.reservationNumber}"
                it.xzMediateDocumentHeader.applyTimeTv.text =
                    "申请时间：${xzMediateEntity.applyForTime}"
                it.xzMediateDocumentHeader.mediateTimeTv.text =
                    "调解时间：${xzMediateEntity.reconcileTime}"
                it.xzMediateDocumentHeader.argueTypeTv.text =
                    "行政争议类型：${xzMediateEntity.xzDisputeType}"
                it.xzMediateDocumentHeader.mediateWayTv.text =
                    "调解方式：${xzMediateEntity.reconcileWay}"
                it.mediateDeptTv.text = xzMediateEntity.recordAffiliation

                val strBuilder = StringBuilder()
                if (xzMediateEntity.xztjProposers != null && xzMediateEntity.xztjProposers.size > 0) {
                    xzMediateEntity.xztjProposers.forEach {
                        // Each name is followed by '、'. Two proposers A and B give 'A、B、', and the
                        // trailing separator is removed below to leave 'A、B'. A null or empty list
                        // fills blank 0 with an empty string.
                        strBuilder.append(it["proposerName"]).append("、")
                    }
                }
                if (strBuilder.isNotEmpty()) {
                    // Removes exactly one character, which is always the final '、', because every
                    // appended name is followed by one.
                    strBuilder.delete(strBuilder.length - 1, strBuilder.length)
                }
                it.mediatePeopleBlankView.fillAnswer(strBuilder.toString(), 0)

                it.mediateInfoBlankView.fillAnswer(xzMediateEntity.xzdwName, 0)
                it.mediateInfoBlankView.fillAnswer(xzMediateEntity.xzDisputeContent, 1)
                // The stored time is converted from the pattern yyyy-MM-dd HH:mm:ss to a
                // year-month-day hour-minute form with Chinese unit characters for blank 2.
                val time = xzMediateEntity.reconcileTime
                it.mediateInfoBlankView.fillAnswer(
                    MCommonDateUtils.formatStrDate(
                        time,
                        "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH时mm分"
                    ), 2
                )
                // When the way equals the online mediation literal, blank 3 shows the room value
                // followed by the word for mediation room. Any other way shows reconcileAddress.
                if (MCommonStringUtils.equals("线上调解", xzMediateEntity.reconcileWay)) {
                    it.mediateInfoBlankView.fillAnswer(
                        "${xzMediateEntity.reconcileRoom}调解室",
                        3
                    )
                } else {
                    it.mediateInfoBlankView.fillAnswer(xzMediateEntity.reconcileAddress, 3)
                }
                it.mediateInfoBlankView.fillAnswer(xzMediateEntity.reconcileMan, 4)

                //调解时间
                it.mediateFinishedTimeTv.text = MCommonDateUtils.formatStrDate(
                    xzMediateEntity.reconcileTime,
                    "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"
                )
                //所属部门
                it.mediateDeptTv.text = xzMediateEntity.dytczxName

                // 申请状态对应的文字与颜色
                when (xzMediateEntity.applyForStatus) {
                    // Codes 0 and 15 both map to the pending text. Codes not listed fall to the
                    // empty else branch and leave the status text and color as they were.
                    0, 15 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "待审批"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(
                            R.color.refused))
                    }
                    1 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "已拒绝"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(
                            R.color.refused))
                    }
                    2 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "已审批"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(
                            R.color.has_passed))
                    }
                    3 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "调解中"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(
                            R.color.mediating))
                    }
                    4 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "已达成"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(
                            R.color.has_passed))
                    }
                    5 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "未达成调解"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(
                            R.color.refused))
                    }
                    else -> {
                    }
                }
                it.saveToNative.setOnClickListener {
                    // Passes only xztjDytczxSp, with null for the other two arguments, and
                    // reqListener must already be initialized when the click arrives.
                    reqListener.downloadFile(xzMediateEntity.xztjDytczxSp,null,null)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Uses the fragment itself as lifecycle owner, so the observer receives values only while the
     * fragment is at least started and is removed once it is destroyed.
     */
    private fun initLiveData(resultMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        resultEntityLiveData = resultMediateEntityLiveData
        resultMediateEntityLiveData.observe(this, Observer {
            // Runs with the current value when the owner becomes active and again for each later
            // set or post while it stays active.
            refreshView(it)
        })
    }
}
