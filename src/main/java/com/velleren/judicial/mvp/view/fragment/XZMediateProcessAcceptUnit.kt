/*
 * Shows a read-only acceptance notice for an administrative mediation. initView sets fixed
 * template sentences with blank slots in three FillBlankView widgets. refreshView fills those
 * slots, the header fields and a colored status label from an XZMediateEntity. The entity comes
 * from a LiveData that newInstance hands over before the view exists. refreshView runs both from
 * the observer and at the end of initView with the current value, so the view is filled whichever
 * comes last. The save button passes one entity field to the listener's downloadFile.
 */
package com.velleren.judicial.mvp.view.fragment

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentXzMediateProcessAcceptUnitBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.XZMediateProcessDetailsActivity.ReqXZMediateInfoListener
import com.velleren.judicial.view.FillBlankView
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class XZMediateProcessAcceptUnit : BasicCommonFragment() {

    /**
     * Cast from viewDataBinding in initView; until then refreshView's safe call makes it skip
     * every view update.
     */
    private var xzMediateProcessAcceptUnitBinding: FragmentXzMediateProcessAcceptUnitBinding? = null

    private var reservationNumber: String = ""

    /**
     * Assigned only in newInstance; if the save button is clicked on an instance built any other
     * way, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var reqListener: ReqXZMediateInfoListener

    /**
     * Kept so that initView can render whatever value the LiveData already holds when the view is
     * created.
     */
    private var resultXZMediateEntity: MutableLiveData<XZMediateEntity>? = null

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_xz_mediate_process_accept_unit
    }

    override fun initView() {
        // The cast gives null when nothing is cached under that key, but an entry of another type
        // would throw ClassCastException.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        xzMediateProcessAcceptUnitBinding = viewDataBinding as FragmentXzMediateProcessAcceptUnitBinding?
        xzMediateProcessAcceptUnitBinding?.apply {
            documentTitle.text = "行政调解受理通知书（直接单位版）"
            // 第一项双方当事人相关的数据
            val aList1 = ArrayList<FillBlankView.AnswerRange>()
            // The first two numbers are the index span of the underscore run in the template, end
            // exclusive: in "（申请人）________：" the eight underscores sit at 5 through 12, so the
            // span is 5 to 13.
            aList1.add(FillBlankView.AnswerRange(5, 13, 0, 1))
            mediatePeopleBlankView.setTextContentSize(13F)
            mediatePeopleBlankView.setCanEdit(false)
            mediatePeopleBlankView.setData("（申请人）________：", aList1, "#3D87F0")
            // 第二项相关数据
            val aList2 = ArrayList<FillBlankView.AnswerRange>()
            // Same scheme for single underscores: in "缩进你因_诉求_于_…" they sit at indexes 4, 7 and 9,
            // giving 4–5, 7–8 and 9–10. The list order matches fillAnswer indexes 0, 1 and 2 in
            // refreshView.
            aList2.add(FillBlankView.AnswerRange(4, 5, 0, 1))
            aList2.add(FillBlankView.AnswerRange(7, 8, 0, 1))
            aList2.add(FillBlankView.AnswerRange(9, 10, 0, 1))
            mediateContentBlankView.setTextContentSize(13F)
            mediateContentBlankView.setCanEdit(false)
            mediateContentBlankView.setTextIndent(true)
            mediateContentBlankView.setData(
                "缩进你因_诉求_于_申请本机关（单位）进行调解。" +
                        "经审查，该申请符合受理条件，本机关（单位）决定予以受理。",
                aList2, "#3D87F0"
            )
            // 第四项相关数据
            val aList4 = ArrayList<FillBlankView.AnswerRange>()
            // Underscores at 8, 10 and 24 in the template below; refreshView fills them with time,
            // place and mediator as indexes 0, 1 and 2.
            aList4.add(FillBlankView.AnswerRange(8, 9, 0, 1))
            aList4.add(FillBlankView.AnswerRange(10, 11, 0, 1))
            aList4.add(FillBlankView.AnswerRange(24, 25, 0, 1))
            mediateInfoBlankView.setCanEdit(false)
            mediateInfoBlankView.setTextIndent(true)
            mediateInfoBlankView.setTextContentSize(13F)
            mediateInfoBlankView.setData(
                "缩进本机关决定于_在_（地点）举行行政调解会，由_（调解员）组织调解。" +
                        "请你（单位）准时出席。不按时出席调解会，且事先未说明理由，视为放弃调解。",
                aList4, "#3D87F0"
            )
            // 第五项相关数据
            mediateAttentionTv.text = Html.fromHtml(
"""
<br/>  &#12288;&#12288;申请调解员回避的，应当在调解会举行前向本机关提交回避申请。<br/>
<br/>&#12288;&#12288;委托代理人参加调解的，应当在调解会举行前向本机关提交代理委托书。现将有关事项告知如下：<br/>
&#12288;&#12288;<span style="color:#000000;">一、当事人享有以下权利</span><br/>
&#12288;&#12288;1、自主决定接受、不接受或者终止调解；<br/>
&#12288;&#12288;2、申请有关行政调解员回避；<br/>
&#12288;&#12288;3、委托代理人参加调解；<br/>
&#12288;&#12288;4、表达真实意愿，提出要求；<br/>
&#12288;&#12288;5、自愿达成调解协议。<br/>
&#12288;&#12288;<span style="color:#000000;">二、当事人应履行以下义务</span><br/>
&#12288;&#12288;1、如实陈述纠纷事实，不提供虚假证明材料；<br/>
&#12288;&#12288;2、遵守调解规则；<br/>
&#12288;&#12288;3、不加剧纠纷、激化矛盾；<br/>
&#12288;&#12288;4、自觉履行调解协议。
                """.trimIndent()
            )
        }
        // Covers the case where the LiveData got its value before the view existed, since the
        // observer's earlier call had no binding to fill; null is ignored.
        refreshView(resultXZMediateEntity?.value)
    }

    /**
     * 刷新界面
     */
    private fun refreshView(xzMediateEntity: XZMediateEntity?) {
        // With no entity, nothing is touched, so the template keeps its empty blanks and the
        // header keeps its layout defaults.
        if (xzMediateEntity == null) {
            return
        }
        // Any exception while filling, such as from date formatting or from resources when
        // detached, is only printed. Fields set before it keep their new values and later ones are
        // skipped.
        try {
            xzMediateProcessAcceptUnitBinding?.apply {
                xzMediateDocumentHeader.reservationNumberTv.text = "预约号：${xzMediateEntity.reservationNumber}"
                xzMediateDocumentHeader.applyTimeTv.text = "申请时间：${xzMediateEntity.applyForTime}"
                xzMediateDocumentHeader.mediateTimeTv.text = "调解时间：${xzMediateEntity.reconcileTime}"
                xzMediateDocumentHeader.argueTypeTv.text = "行政争议类型：${xzMediateEntity.xzDisputeType}"
                xzMediateDocumentHeader.mediateWayTv.text = "调解方式：${xzMediateEntity.reconcileWay}"
                mediateDeptTv.text = xzMediateEntity.recordAffiliation
                // 第一项数据
                val sb: StringBuilder = java.lang.StringBuilder()
                // Names are joined with "、". A null name is appended as the text "null", because
                // StringBuilder.append writes null that way.
                val xztjProposers: List<Map<String, String?>>? = xzMediateEntity.xztjProposers
                if (xztjProposers != null && xztjProposers.isNotEmpty()) {
                    for (map in xztjProposers) {
                        sb.append(map["proposerName"]).append("、")
                    }
                }
                if (sb.isNotEmpty()) {
                    // Drops the one trailing separator: two names A and B build "A、B、", which
                    // becomes "A、B". An empty list leaves an empty string.
                    sb.delete(sb.length - 1, sb.length)
                }
                mediatePeopleBlankView.fillAnswer(sb.toString(), 0)
                // 第二项数据
                mediateContentBlankView.fillAnswer(xzMediateEntity.xzDisputeContent, 0)
                mediateContentBlankView.fillAnswer(xzMediateEntity.oppositeManAppeal, 1)
                // The slot gets only the date part, reformatted from the "yyyy-MM-dd HH:mm:ss"
                // input into year/month/day in Chinese form.
                mediateContentBlankView.fillAnswer(
                    MCommonDateUtils.formatStrDate(
                        xzMediateEntity.applyForTime,
                        "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"
                    ), 2
                )
                // 第四项数据
                mediateInfoBlankView.fillAnswer(
                    MCommonDateUtils.formatStrDate(
                        xzMediateEntity.reconcileTime,
                        "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH时mm分"
                    ), 0
                )
                // Online mediation shows the room number with "调解室" appended, so room "3" becomes
                // "3调解室"; any other way, null included, shows the street address.
                if (MCommonStringUtils.equals("线上调解", xzMediateEntity.reconcileWay)) {
                    mediateInfoBlankView.fillAnswer("${xzMediateEntity.reconcileRoom}调解室", 1)
                } else {
                    mediateInfoBlankView.fillAnswer(xzMediateEntity.reconcileAddress, 1)
                }
                // 由xx组织进行调解
                mediateInfoBlankView.fillAnswer(xzMediateEntity.reconcileMan, 2)
                // Reuses the mediation time, not a separate completion time, shown as date only.
                mediateFinishedTimeTv.text = MCommonDateUtils.formatStrDate(
                    xzMediateEntity.reconcileTime,
                    "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"
                )
                mediateDeptTv.text = xzMediateEntity.recordAffiliation
                //  0、15：待审批；1：已拒绝；2：已审批；3：调解中；4：已达成；5：未达成调解
                //  color 已拒绝、未达成、待审批--->refused
                //  color 已审批、已达成--->has_passed
                //  color 调解中--->mediating
                when (xzMediateEntity.applyForStatus) {
                    // The codes map to the label texts, and several codes share a color. Any code
                    // not listed leaves the label's text and color as they were.
                    0, 15 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "待审批"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(R.color.refused)
                        )
                    }
                    1 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "已拒绝"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(R.color.refused)
                        )
                    }
                    2 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "已审批"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(R.color.has_passed)
                        )
                    }
                    3 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "调解中"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(R.color.mediating)
                        )
                    }
                    4 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "已达成"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(R.color.has_passed)
                        )
                    }
                    5 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "未达成调解"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(
                            resources.getColorStateList(R.color.refused)
                        )
                    }
                }
                // Set again on each refresh, so the click always downloads using the most recently
                // shown entity.
                saveToNative.setOnClickListener {
                    reqListener.downloadFile(xzMediateEntity.xztjPtdwSp, null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLiveData(resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        // The fragment itself is the lifecycle owner, so values arrive only while it is at least
        // started, and a recreated view is filled from the latest value in initView. A null value is
        // ignored by refreshView.
        resultXZMediateEntity = resultXZMediateEntityLiveData
        // Each call adds another observer, so this should run once per instance; newInstance is
        // the only caller shown.
        resultXZMediateEntityLiveData.observe(this, Observer {
            refreshView(it)
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mReservationNumber: String,
            mReqListener: ReqXZMediateInfoListener,
            resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>
        ): XZMediateProcessAcceptUnit {
            val fm = XZMediateProcessAcceptUnit()
            // The bundle stays empty. The three inputs are assigned as fields on the new instance
            // inside run, which can reach its private members.
            val bundle = Bundle()
            fm.run {
                reservationNumber = mReservationNumber
                reqListener = mReqListener
                initLiveData(resultXZMediateEntityLiveData)
            }
            fm.arguments = bundle
            return fm
        }
    }
}
