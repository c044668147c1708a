/*
 * Shows a read-only administrative mediation "not accepted" notice, filled from a mediation
 * record. newInstance sets the reservation number and download listener, then subscribes the
 * fragment to a shared LiveData. initView sets up the fixed document text with blanks. Each record
 * the LiveData delivers goes to refreshView. That method fills the header fields, the applicant
 * list, the five content blanks and the status label. It also makes the save button ask the
 * listener to download a file from the record.
 */
package com.velleren.judicial.mvp.view.fragment

import android.os.Bundle
import android.view.View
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

/**
 * 行政调解-调解进度-不予受理
 */
class XZMediateProcessRefused : BasicCommonFragment() {

    private var reservationNumber: String = ""  //预约号
    private var xzMediateProcessNotReachedBinding: FragmentXzMediateProcessNotReachedBinding? =
        null
    /**
     * lateinit, so it must be assigned through newInstance before the save button is clicked, or
     * the click handler throws UninitializedPropertyAccessException.
     */
    private lateinit var reqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener

    companion object {

        /**
         * The values are placed straight into the instance's fields, and the Bundle given as
         * arguments stays empty. The LiveData observer is registered here, before the fragment is
         * attached, with the fragment as lifecycle owner. LiveData only delivers while that owner
         * is started, so refreshView runs once the view exists.
         */
        @JvmStatic
        fun newInstance(mReservationNumber: String, mReqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener,
                        resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>): XZMediateProcessRefused {
            val fragment = XZMediateProcessRefused()
            val bundle = Bundle()

            fragment.reservationNumber = mReservationNumber
            fragment.reqListener = mReqListener
            fragment.initLiveData(resultXZMediateEntityLiveData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // The cast to a nullable type gives null when nothing is cached under the key. It is
        // assigned before super.initView() so the value is already in place when the base call
        // runs.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

        super.initView()

        // If the binding is null, the apply block below is skipped and no template text is set.
        xzMediateProcessNotReachedBinding = viewDataBinding as FragmentXzMediateProcessNotReachedBinding?

        xzMediateProcessNotReachedBinding?.apply {
            //设置显示为文书样式
            documentTitle.text = "行政调解不予受理通知书"

            // In "（申请人）________：" index 5 is the first underscore and index 13 is the full-width
            // colon. So the range 5..13 spans the eight underscores that make up the applicant
            // blank.
            val fillAnswerRangesMediateDept = ArrayList<FillBlankView.AnswerRange>()
            fillAnswerRangesMediateDept.add(FillBlankView.AnswerRange(5, 13, 0, 1))
            mediatePeopleBlankView.setData("（申请人）________：", fillAnswerRangesMediateDept, "#3D87F0")
            mediatePeopleBlankView.setCanEdit(false)

            // In the content template, indexes 4, 7 and 9 are the single underscores around "诉求"
            // and "于". Index 38 is the underscore after "根据", and 53 is the one after "（指出解决路径）".
            // refreshView fills answers 0 through 4, one for each range in this order.
            val fillAnswerRangesContent = ArrayList<FillBlankView.AnswerRange>()
            fillAnswerRangesContent.add(FillBlankView.AnswerRange(4, 5, 0, 1))
            fillAnswerRangesContent.add(FillBlankView.AnswerRange(7, 8, 0, 1))
            fillAnswerRangesContent.add(FillBlankView.AnswerRange(9, 10, 0, 1))
            fillAnswerRangesContent.add(FillBlankView.AnswerRange(38, 39, 0, 1))
            fillAnswerRangesContent.add(FillBlankView.AnswerRange(53, 54, 0, 1))
            mediateContentBlankView.setCanEdit(false)
            mediateContentBlankView.setTextIndent(true)
            mediateContentBlankView.setTextContentSize(13.0f)
            mediateContentBlankView.setData("缩进你因_诉求_于_向本机关提出的行政调解申请。经审查，不符合受理条件，根据_之规定，请向（指出解决路径）_。", fillAnswerRangesContent, "#3D87F0")
        }
    }

    /**
     * A null record is ignored, so the last filled values stay on screen.
     */
    private fun refreshView(mediateEntity: XZMediateEntity?) {
        if (mediateEntity == null) {
            return
        }

        // Any exception is printed and swallowed, so fields set before the failure keep their new
        // values and the rest keep their old ones.
        try {
            xzMediateProcessNotReachedBinding?.apply {
                //预约号
                xzMediateDocumentHeader.reservationNumberTv.text = "预约号：${mediateEntity.reservationNumber}"
                //申请时间
                xzMediateDocumentHeader.applyTimeTv.text = "申请时间：${mediateEntity.applyForTime}"
                //调解时间
                xzMediateDocumentHeader.mediateTimeTv.text = "调解时间：${mediateEntity.reconcileTime}"
                //行政争议类型
                xzMediateDocumentHeader.argueTypeTv.text = "行政争议类型：${mediateEntity.xzDisputeType}"
                //调解方式
                xzMediateDocumentHeader.mediateWayTv.text = "调解方式：${mediateEntity.reconcileWay}"
                //调解部门
                mediateDeptTv.text = mediateEntity.recordAffiliation

                val peopleStringBuilder = StringBuilder()

                // Builds a "、"-joined list of proposer names. For two entries "张三" and "李四" this
                // first gives "张三、李四、", and the trailing separator is removed below. A map without
                // "proposerName" appends the text "null".
                if (mediateEntity.xztjProposers != null && mediateEntity.xztjProposers!!.size > 0) {
                    val size = mediateEntity.xztjProposers!!.size
                    for (i in 0 until size step 1) {
                        val map: Map<String, String> = mediateEntity.xztjProposers!!.get(i)

                        peopleStringBuilder.append(map.get("proposerName"))

                        peopleStringBuilder.append("、")
                    }
                }

                // Only runs when at least one name was appended, so an empty or missing proposer
                // list leaves an empty string.
                if (peopleStringBuilder.length > 0) {
                    peopleStringBuilder.delete(peopleStringBuilder.length - 1, peopleStringBuilder.length)
                }

                //申请人
                mediatePeopleBlankView.fillAnswer(peopleStringBuilder.toString(), 0)
                //申请人诉求
                mediateContentBlankView.fillAnswer(mediateEntity.xzDisputeContent, 0)
                //何事
                mediateContentBlankView.fillAnswer(mediateEntity.oppositeManAppeal, 1)
                //在哪一天
                mediateContentBlankView.fillAnswer(MCommonDateUtils.formatStrDate(mediateEntity.applyForTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"), 2)
                //拒绝原因
                mediateContentBlankView.fillAnswer(mediateEntity.refuseReason, 3)
                //指出解决路径
                mediateContentBlankView.fillAnswer(mediateEntity.refuseWaysOfResolution, 4)
                //调解完成时间
                mediateFinishedTimeTv.text = MCommonDateUtils.formatStrDate(mediateEntity.reconcileTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日")
                //调解部门
                mediateDeptTv.text = mediateEntity.recordAffiliation

                // Codes 0 and 15 both show "待审批". A code not listed here leaves the status text
                // and color as they were.
                when(mediateEntity.applyForStatus){
                    0-> {
                        xzMediateDocumentHeader.mediateStatus.text = "待审批"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    1-> {
                        xzMediateDocumentHeader.mediateStatus.text = "已拒绝"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    2-> {
                        xzMediateDocumentHeader.mediateStatus.text = "已审批"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                    }
                    3 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "调解中"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.mediating))
                    }
                    4 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "已达成"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                    }
                    5 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "未达成调解"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    15 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "待审批"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                }

                // A new listener replaces the previous one on each refresh, so a click downloads
                // the xztjJjsq of the latest record.
                saveToNative.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        reqListener.downloadFile(mediateEntity.xztjJjsq,null,null)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These overrides give the base class the layout, a transparent status bar color,
     * immersion-bar support and no fitsSystemWindows for this screen.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_xz_mediate_process_not_reached
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    /**
     * 监听！
     */
    private fun initLiveData(resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        // Each value posted to the shared LiveData, including null, is passed to refreshView on
        // the main thread.
        resultXZMediateEntityLiveData.observe(this, object : Observer<XZMediateEntity?> {
            override fun onChanged(mediateEntity: XZMediateEntity?) {
                refreshView(mediateEntity)
            }
        })
    }
}
