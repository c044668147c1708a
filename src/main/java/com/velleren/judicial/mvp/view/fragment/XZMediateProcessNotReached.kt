/*
 * Renders a read-only "mediation terminated" notice for an administrative mediation case, filled
 * from an XZMediateEntity that arrives through LiveData. newInstance stores the listener and
 * subscribes to the LiveData before the fragment shows. initView builds two fill-in-the-blank
 * templates whose answer slots are left empty. Each time the LiveData emits, refreshView fills the
 * header texts, the status label and those slots by index, and wires the save button to the
 * listener's download call.
 */
package com.velleren.judicial.mvp.view.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentXzMediateProcessNotReachedBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.XZMediateProcessDetailsActivity
import com.velleren.judicial.view.FillBlankView
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonDateUtils
import java.util.ArrayList

class XZMediateProcessNotReached : BasicCommonFragment() {

    private var reservationNumber: String = ""
    /**
     * Set only by newInstance; reading it before then throws UninitializedPropertyAccessException.
     * The save button's click handler is its only reader.
     */
    private lateinit var reqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener
    /**
     * Stays null until initView casts the base binding, so any refreshView call before that skips
     * all view updates through the safe calls.
     */
    private var xzMediateProcessNotReachedBinding: FragmentXzMediateProcessNotReachedBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_xz_mediate_process_not_reached
    }

    override fun initView() {
        // Assigned before super.initView(), so the value is already in place when the base class's
        // initView runs.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        // A nullable cast: a null binding passes through, but a binding of any other type throws
        // ClassCastException.
        xzMediateProcessNotReachedBinding = viewDataBinding as FragmentXzMediateProcessNotReachedBinding?
        xzMediateProcessNotReachedBinding?.apply {
            documentTitle.text = "行政调解终止通知书"
            // 申请人填空
            val answerRangePeople = ArrayList<FillBlankView.AnswerRange>()
            // The first two numbers match the eight underscores at offsets 5 to 12 of the template
            // below, since "（申请人）" takes offsets 0 to 4. refreshView fills this slot as index 0.
            answerRangePeople.add(FillBlankView.AnswerRange(5, 13, 0, 1))
            mediatePeopleBlankView.setData(
                "（申请人）________：",
                answerRangePeople,
                "#3D87F0"
            )
            // Display only: the slot is filled from code, not by the user.
            mediatePeopleBlankView.setCanEdit(false)
            // 调解过程
            val answerRange = ArrayList<FillBlankView.AnswerRange>()
            // Each pair points at one underscore in the template: offsets 4, 7 and 9 fall inside
            // "缩进你因_诉求_于_", and 63 and 75 are the two later blanks. refreshView fills indexes 0 to
            // 4 in the same order these ranges are added.
            answerRange.add(
                FillBlankView.AnswerRange(
                    4, 5, 0, 1
                )
            )
            answerRange.add(
                FillBlankView.AnswerRange(
                    7, 8, 0, 1
                )
            )
            answerRange.add(
                FillBlankView.AnswerRange(
                    9, 10, 0, 1
                )
            )
            answerRange.add(
                FillBlankView.AnswerRange(
                    63, 64, 0, 1
                )
            )
            answerRange.add(
                FillBlankView.AnswerRange(
                    75, 76, 0, 1
                )
            )
            mediateContentBlankView.setCanEdit(false)
            mediateContentBlankView.setTextIndent(true)
            mediateContentBlankView.setTextContentSize(13f)
            // The answer ranges above are fixed character offsets into this string, so editing its
            // text means recounting every range.
            mediateContentBlankView.setData(
                "缩进你因_诉求_于_向本机关提出的行政调解申请。本机关受理后，经多次调解，双方未达成协议，现本机关决定终止调解。未达成协议原因_，请向（指出解决路径）_。",
                answerRange,
                "#3D87F0"
            )
        }
    }

    /**
     * A null entity leaves the views as they are. Any exception inside is only printed, so fields
     * set before the failure keep their new values.
     */
    private fun refreshView(resultXZMediateEntity: XZMediateEntity?) {
        if (resultXZMediateEntity == null) return
        try {
            xzMediateProcessNotReachedBinding?.let {
                it.xzMediateDocumentHeader.apply {
                    reservationNumberTv.text = "预约号：${resultXZMediateEntity.reservationNumber}"
                    applyTimeTv.text = "申请时间：${resultXZMediateEntity.applyForTime}"
                    mediateTimeTv.text = "调解时间：${resultXZMediateEntity.reconcileTime}"
                    argueTypeTv.text = "行政争议类型：${resultXZMediateEntity.xzDisputeType}"
                    mediateWayTv.text = "调解方式：${resultXZMediateEntity.reconcileWay}"
                }
                // 调解单位
                it.mediateDeptTv.apply {
                    text = resultXZMediateEntity.recordAffiliation
                }
                // Joins the applicants' names with "、". For entries A and B the builder holds
                // "A、B、", and the trim below leaves "A、B". With no applicants the slot is filled
                // with an empty string.
                val builder = StringBuilder()
                val xztjProposers = resultXZMediateEntity.xztjProposers
                if (!xztjProposers.isNullOrEmpty()) {
                    for (item in xztjProposers) {
                        builder.append(item["proposerName"]).append("、")
                    }
                }
                if (builder.isNotEmpty()) {
                    // Removes the single trailing separator. The length check stops delete from
                    // getting a negative start on an empty builder.
                    builder.delete(builder.length - 1, builder.length)
                }
                it.mediatePeopleBlankView.fillAnswer(builder.toString(), 0)// 申请人信息
                it.mediateContentBlankView.fillAnswer(resultXZMediateEntity.xzDisputeContent, 0)// 争议内容
                it.mediateContentBlankView.fillAnswer(resultXZMediateEntity.oppositeManAppeal, 1)// 对方诉求

                // Turns the full timestamp into a year/month/day form with Chinese unit characters
                // for slot 2. Only input in the "yyyy-MM-dd HH:mm:ss" pattern is converted.
                it.mediateContentBlankView.fillAnswer(
                    MCommonDateUtils.formatStrDate(
                        resultXZMediateEntity.applyForTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "yyyy年MM月dd日"
                    ), 2
                ) // 向本机关申请时间

                it.mediateContentBlankView.fillAnswer(resultXZMediateEntity.notReach, 3) // 未达成协议原因
                it.mediateContentBlankView.fillAnswer(resultXZMediateEntity.refuseWaysOfResolution, 4) // 解决路径

                // The completion date uses the same format conversion as slot 2, here from
                // reconcileTime.
                it.mediateFinishedTimeTv.text = MCommonDateUtils.formatStrDate(
                    resultXZMediateEntity.reconcileTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )

                it.mediateDeptTv.text = resultXZMediateEntity.recordAffiliation
                // Maps the status code to a label and colour. Any code not listed leaves whatever
                // label and colour the view already had.
                when (resultXZMediateEntity.applyForStatus) {
                    1 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "已拒绝"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    2 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "已审批"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                    }
                    3 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "调解中"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.mediating))
                    }
                    4 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "已达成"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                    }
                    5 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "未达成调解"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    0, 15 -> {
                        it.xzMediateDocumentHeader.mediateStatus.text = "待审批"
                        it.xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                }
                // 保存到本地
                it.saveToNative.setOnClickListener {
                    reqListener.downloadFile(resultXZMediateEntity.xztjWwc, null, null)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Uses the fragment itself as lifecycle owner. Values reach refreshView only while the
     * fragment is at least started, the latest value is delivered again when it becomes active,
     * and the observer is removed on destroy.
     */
    private fun initLiveData(resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        resultXZMediateEntityLiveData.observe(this, Observer {
            refreshView(it)
        })
    }

    /**
     * This fragment does not apply fitsSystemWindows.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Opts into the immersive status bar, with the transparent colour returned below.
     */
    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mReservationNumber: String,
            mReqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener,
            resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>
        ): XZMediateProcessNotReached {
            // The Bundle stays empty. The number, listener and LiveData subscription are all set
            // directly on the new instance, before any fragment transaction.
            val arguments = Bundle()
            val mediateProcessNotReached = XZMediateProcessNotReached()
            mediateProcessNotReached.apply {
                reservationNumber = mReservationNumber
                reqListener = mReqListener
                // Runs before the fragment is attached, so nothing is delivered until its
                // lifecycle reaches the started state.
                initLiveData(resultXZMediateEntityLiveData)
                this.arguments = arguments
            }
            return mediateProcessNotReached
        }
    }

}
