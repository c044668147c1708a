/*
 * Renders a mediation application as a read-only form built from several FillBlankView widgets and
 * fills it from a LiveData of XZMediateEntity. newInstance stores the listener and subscribes the
 * fragment to the LiveData before it is attached. initView then gives each widget its label text
 * and the ranges its answers will occupy. Each delivered entity goes through refreshView, which
 * writes the header, fills those ranges by index, sets the status label, loads signature images
 * and points the save button at the listener's downloadFile. The ranges from setData must exist
 * before fillAnswer addresses them by index.
 */
package com.velleren.judicial.mvp.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.api.Url
import com.velleren.judicial.databinding.FragmentXzMediateProcessApplyBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.view.activity.XZMediateProcessDetailsActivity
import com.velleren.judicial.view.FillBlankView
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class XZMediateProcessApply : BasicCommonFragment() {
    /**
     * Set only in newInstance; reading it on an instance built any other way throws
     * UninitializedPropertyAccessException, which the save button's click handler would hit.
     */
    private lateinit var reqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener
    /**
     * Null until initView casts viewDataBinding, so refreshView's safe-call block does nothing
     * before that point.
     */
    private var xzMediateProcessApplyBinding: FragmentXzMediateProcessApplyBinding? = null
    private var reservationNumber: String = ""

    companion object {
        @JvmStatic
        fun newInstance(
            mReservationNumber: String,
            mReqListener: XZMediateProcessDetailsActivity.ReqXZMediateInfoListener,
            resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>
        ): XZMediateProcessApply {
            val xzMediateProcessApply = XZMediateProcessApply()
            // The Bundle stays empty: the number, listener and LiveData reach the fragment through
            // fields and the observer call rather than as saved arguments.
            val args = Bundle()
            xzMediateProcessApply.reservationNumber = mReservationNumber
            xzMediateProcessApply.reqListener = mReqListener
            // Observing with the fragment as LifecycleOwner means refreshView runs only while the
            // fragment is at least started, and a value posted earlier is delivered once it
            // becomes active.
            xzMediateProcessApply.initLiveData(resultXZMediateEntityLiveData)
            xzMediateProcessApply.arguments = args
            return xzMediateProcessApply
        }
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_xz_mediate_process_apply
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun initView() {
        // The nullable cast gives null when nothing is cached under this key; a cached object of
        // another type would throw ClassCastException. The value is assigned before
        // super.initView() runs.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()

        xzMediateProcessApplyBinding =
            viewDataBinding as FragmentXzMediateProcessApplyBinding?
        xzMediateProcessApplyBinding?.apply {
            run {
                // Each AnswerRange is a 0-based [start, end) span of the setData text. Here 68..69
                // selects one character. fillAnswer(_, 0) targets the first range added.
                val arr = ArrayList<FillBlankView.AnswerRange>()
                // Index 68 is the '_' placeholder just before the trailing colon, so the single
                // range covers exactly that character.
                arr.add(
                    FillBlankView.AnswerRange(
                        68,
                        69,
                        0,
                        1
                    )
                )
                mediatePeopleBlankView.setTextContentSize(13f)
                mediatePeopleBlankView.setCanEdit(false)
                mediatePeopleBlankView.setTextIndent(true)
                // Start index 2 skips the two-character prefix; the end index 6 stops at the
                // label's colon. Each view below uses its own end index because its label has a
                // different length.
                mediatePeopleBlankView.setTextColorList(2, 6, "#000000", 1)
                mediatePeopleBlankView.setData(
                    "缩进申请人:（自然人姓名、性别、年龄、身份证号码、民族、职业、电话、单位或住址、邮编，法人及社会组织的名称、地址、法定代表人姓名和职务）_：",
                    arr,
                    "#3D87F0"
                )
            }

            run {
                val arr = ArrayList<FillBlankView.AnswerRange>()
                // Index 15 is the '_' after the closing bracket, the last character of the text.
                arr.add(
                    FillBlankView.AnswerRange(
                        15,
                        16,
                        0,
                        1
                    )
                )
                proxyPeopleBlankView.setTextContentSize(13f)
                proxyPeopleBlankView.setCanEdit(false)
                proxyPeopleBlankView.setTextIndent(true)
                proxyPeopleBlankView.setTextColorList(2, 8, "#000000", 1)
                proxyPeopleBlankView.setData(
                    "缩进委托代理人：（姓名、电话）_",
                    arr,
                    "#3D87F0"
                )
            }

            run {
                val arr = ArrayList<FillBlankView.AnswerRange>()
                // The text has one more character before the bracket than the applicant text, so
                // the placeholder moves from 68 to 69.
                arr.add(
                    FillBlankView.AnswerRange(
                        69,
                        70,
                        0,
                        1
                    )
                )
                beApplyPeopleBlankView.setTextContentSize(13f)
                beApplyPeopleBlankView.setCanEdit(false)
                beApplyPeopleBlankView.setTextIndent(true)
                beApplyPeopleBlankView.setTextColorList(2, 7, "#000000", 1)
                beApplyPeopleBlankView.setData(
                    "缩进被申请人：（自然人姓名、性别、年龄、身份证号码、民族、职业、电话、单位或住址、邮编，法人及社会组织的名称、地址、法定代表人姓名和职务）_",
                    arr,
                    "#3D87F0"
                )
            }

            run {
                val arr = ArrayList<FillBlankView.AnswerRange>()
                // Trace: the text has ten characters, indices 0 to 9, and the '_' sits at 9, hence
                // 9..10.
                arr.add(
                    FillBlankView.AnswerRange(
                        9,
                        10,
                        0,
                        1
                    )
                )
                mediateReqBlankView.setTextContentSize(13f)
                mediateReqBlankView.setCanEdit(false)
                mediateReqBlankView.setTextIndent(true)
                mediateReqBlankView.setTextColorList(2, 9, "#000000", 1)
                mediateReqBlankView.setData(
                    "缩进行政调解请求：_",
                    arr,
                    "#3D87F0"
                )
            }

            run {
                val arr = ArrayList<FillBlankView.AnswerRange>()
                arr.add(
                    FillBlankView.AnswerRange(
                        8,
                        9,
                        0,
                        1
                    )
                )
                mediateContentBlankView.setCanEdit(false)
                mediateContentBlankView.setTextIndent(true)
                mediateContentBlankView.setTextContentSize(13f)
                mediateContentBlankView.setTextColorList(2, 8, "#000000", 1)
                mediateContentBlankView.setData(
                    "缩进事实及理由：_",
                    arr,
                    "#3D87F0"
                )
            }

            run {
                val arr = ArrayList<FillBlankView.AnswerRange>()
                arr.add(
                    FillBlankView.AnswerRange(
                        9,
                        10,
                        0,
                        1
                    )
                )
                avoidanceItemsBlankView.setCanEdit(false)
                avoidanceItemsBlankView.setTextIndent(true)
                avoidanceItemsBlankView.setTextContentSize(13f)
                avoidanceItemsBlankView.setTextColorList(2, 9, "#000000", 1)
                avoidanceItemsBlankView.setData(
                    "缩进争议回避事项：_",
                    arr,
                    "#3D87F0"
                )
            }

            run {
                val arr = ArrayList<FillBlankView.AnswerRange>()
                // The date text holds three placeholders: year at 5..9 (four underscores), month
                // at 10..12 and day at 13..15. Their order here gives them answer indices 0, 1 and
                // 2.
                arr.add(
                    FillBlankView.AnswerRange(
                        5,
                        9,
                        0,
                        1
                    )
                )
                arr.add(
                    FillBlankView.AnswerRange(
                        10,
                        12,
                        0,
                        1
                    )
                )
                arr.add(
                    FillBlankView.AnswerRange(
                        13,
                        15,
                        0,
                        1
                    )
                )
                // Unlike the other views, this one gets no indent and no color span.
                applyDateTimeBlankView.setCanEdit(false)
                applyDateTimeBlankView.setTextContentSize(13f)
                applyDateTimeBlankView.setData(
                    "申请日期：____年__月__日",
                    arr,
                    "#3D87F0"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun refreshView(xzMediateEntity: XZMediateEntity?) {
        // A null value leaves the form as it was; nothing is cleared.
        if (xzMediateEntity == null) return
        // Any exception thrown while filling, including requireActivity() on a detached fragment,
        // is printed and ends the update early, leaving the remaining views unchanged.
        try {
            xzMediateProcessApplyBinding?.apply {
                xzMediateDocumentHeader.reservationNumberTv.text = "预约号：${xzMediateEntity.reservationNumber}"
                xzMediateDocumentHeader.applyTimeTv.text = "申请时间：${xzMediateEntity.applyForTime}"
                xzMediateDocumentHeader.mediateTimeTv.text = "调解时间：${xzMediateEntity.reconcileTime}"
                xzMediateDocumentHeader.argueTypeTv.text = "行政争议类型：${xzMediateEntity.xzDisputeType}"
                xzMediateDocumentHeader.mediateWayTv.text = "调解方式：${xzMediateEntity.reconcileWay}"
                val stringBuilder = StringBuilder()
                val contractArray = xzMediateEntity.xztjProposers
                var mediatePeopleSignUrl = ""
                // A null or empty proposer list leaves the builder empty and the signature URL as
                // "".
                if (contractArray != null && contractArray.isNotEmpty()) {
                    val iterRMTJProposers = contractArray.iterator()
                    while (iterRMTJProposers.hasNext()) {
                        val tmpMap: MutableMap<String, String> = iterRMTJProposers.next()
                        val tmpMediatePeopleSignUrl = tmpMap["signature"]
                        // toString() on a missing key yields the text "null", so absent name,
                        // phone or ID number show up as that word.
                        val name = tmpMap["proposerName"].toString()
                        val phone = tmpMap["phone"].toString()
                        // Only the first proposer's signature is shown
                        if (MCommonStringUtils.isEmpty(mediatePeopleSignUrl)) {
                            // After the first proposer, the URL is never empty again, even when
                            // its signature is missing, because the prefix is added to "".
                            // Example: "a.png" becomes BASE_URL + tag + "a.png", while a value
                            // already containing "http" is kept as is.
                            mediatePeopleSignUrl = tmpMediatePeopleSignUrl ?: ""
                            if (!mediatePeopleSignUrl.contains("http")) {
                                mediatePeopleSignUrl =
                                    "${Url.BASE_URL}${Url.BASE_STATIC_RMTJ_FILE_URL_TAG}${mediatePeopleSignUrl}"
                            }
                        }
                        stringBuilder.append("姓名：${name}   身份证号：${tmpMap["idCardNo"].toString()}    联系电话：${phone}")
                        // A run of spaces separates consecutive proposers inside the single answer
                        // slot.
                        stringBuilder.append("                    ")
                    }
                }
                // With no proposers this fills the slot with an empty string.
                mediatePeopleBlankView.fillAnswer(stringBuilder.toString(), 0)
                proxyPeopleBlankView.fillAnswer(
                    "姓名：${xzMediateEntity.agentName}   身份证号：${xzMediateEntity.agentIDCard}",
                    0
                )
                beApplyPeopleBlankView.fillAnswer(xzMediateEntity.xzdwName, 0)
                mediateReqBlankView.fillAnswer(xzMediateEntity.oppositeManAppeal, 0)
                mediateContentBlankView.fillAnswer(xzMediateEntity.xzDisputeContent, 0)
                avoidanceItemsBlankView.fillAnswer(xzMediateEntity.xzDisputeSidestep, 0)

                // Indices 0, 1 and 2 match the year, month and day ranges set in initView; each
                // part is taken from the same applyForTime value.
                applyDateTimeBlankView.fillAnswer(MCommonDateUtils.getDayTime(xzMediateEntity.applyForTime, "year").toString(), 0)
                applyDateTimeBlankView.fillAnswer(MCommonDateUtils.getDayTime(xzMediateEntity.applyForTime, "month").toString(), 1)
                applyDateTimeBlankView.fillAnswer(MCommonDateUtils.getDayTime(xzMediateEntity.applyForTime, "day").toString(), 2)

                // Statuses 0 and 15 share the pending label. Any value not listed leaves the
                // status text and color as they already were.
                when (xzMediateEntity.applyForStatus) {
                    0, 15 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "待审批"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    1 -> {
                        xzMediateDocumentHeader.mediateStatus.text = "已拒绝"
                        xzMediateDocumentHeader.mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    }
                    2 -> {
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
                }

                // Hiding first ensures a later entity without an agent does not keep the layout
                // shown by an earlier one.
                proxyUserSignLayout.visibility = View.GONE
                if (!MCommonStringUtils.isEmpty(xzMediateEntity.agentType)) {
                    proxyUserSignLayout.visibility = View.VISIBLE
                    Glide.with(requireActivity())
                        .load(xzMediateEntity.agentSignature)
                        .apply(RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                        .into(proxyUserSignIv)
                }

                // When the URL is empty or fails to load, the error placeholder color is shown
                // instead.
                Glide.with(requireActivity())
                    .load(mediatePeopleSignUrl)
                    .apply(RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                    .into(applyPeopleSignIv)

                // The click listener is replaced on every refresh, so it always uses the most
                // recently delivered entity.
                saveToNative.setOnClickListener {
                    reqListener.downloadFile(xzMediateEntity.xztjApplyFor, null, null)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initLiveData(resultXZMediateEntityLiveData: MutableLiveData<XZMediateEntity>) {
        // Runs on each new value, so the form is refilled every time the activity posts an updated
        // entity.
        resultXZMediateEntityLiveData.observe(this, Observer<XZMediateEntity> {
            this.refreshView(it)
        })
    }

}
