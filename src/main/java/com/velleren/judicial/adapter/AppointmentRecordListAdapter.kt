/*
 * Binds each appointment record to a list row: fixed text fields first, then extra views and a
 * colored status badge chosen by the record's status. Every optional view is hidden before the
 * status switch and shown again only by the branch that needs it, because view holders are reused
 * between items. For a confirmed online appointment, the enter-room button and room name appear
 * only while the current time lies within the slot. Button taps go to the ReqResultListener with a
 * string key and the record, and the caller carries out the action.
 */
package com.velleren.judicial.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.AppointmentRecordListItemBinding
import com.velleren.judicial.entity.AppointmentRecordEntity
import com.velleren.judicial.utils.DateUtils
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.util.Date

class AppointmentRecordListAdapter :BaseQuickAdapter<AppointmentRecordEntity, DataBindBaseViewHolder>
{
    lateinit var listener: ReqResultListener
    constructor(listener: ReqResultListener) : super(R.layout.appointment_record_list_item) {
        this.listener = listener
    }
    /**
     * The whole bind is wrapped in a catch-all: a missing binding (the !! below) or any other
     * exception only prints a stack trace and leaves the row partly filled.
     */
    override fun convert(holder: DataBindBaseViewHolder, item: AppointmentRecordEntity) {
        try {
            val dataBind = holder.dataBinding as AppointmentRecordListItemBinding?
            dataBind!!
                .submitTimeTv.text = "提交时间："+item.createTime
            dataBind
                .appointmentTypeTv.text = "预约类型："+item.type
            dataBind
                .appointmentNumTv.text = "预约号：${item.orderNumber}"
            dataBind
                .appointmentTimeTv.text = "预约时段：${item.appointmentPeriod} ${item.appointmentStartTime} ~ ${item.appointmentPeriod} ${item.appointmentEndTime}"
            dataBind
                .appointmentMeetingPeopleTv.text = "预约会见人：${item.drugName}"
            dataBind
                .appointmentRoomNumTv.visibility = View.GONE
            dataBind.revokeTimeTv.visibility = View.GONE
            dataBind.intoRoomBtnTv.visibility = View.GONE
            dataBind.revokeMeetingBtnTv.visibility = View.GONE
            dataBind.refuseReasonTv.visibility = View.GONE

            // Despite its name this is 12dp converted to pixels, used as the radius for two of the
            // four badge corners in each status branch.
            var halfDp = MCommonSizeUtils.dp2px(12f,context).toFloat()
            // Status values other than 0 to 3 match no branch, so the badge keeps whatever text
            // and background the reused view last had.
            when(item.status){
                0->{
                    // Pending review (0): only the revoke button is offered.
                    dataBind.revokeMeetingBtnTv.visibility = View.VISIBLE
                    dataBind.appointmentStatusTv.text = "待审核"
                    dataBind.appointmentStatusTv.background = DrawableCreator.Builder()
                        .setCornersRadius(halfDp,0f,halfDp,0f)
                        .setSolidColor(Color.parseColor("#ffb5a8a8"))
                        .build()
                }
                1->{
                    // Only records whose type equals 线上 (online) get the time check; the inner try
                    // stops a parse failure from skipping the badge set below.
                    if(MCommonStringUtils.equals("线上",item.type)) try {
                        // Both bounds join the period date to a time and parse it with the pattern
                        // yyyy-MM-dd HH:mm, so appointmentPeriod must hold a date in that form.
                        val endTimes = DateUtils.convertToDate("${item.appointmentPeriod} ${item.appointmentEndTime}","yyyy-MM-dd HH:mm")
                        val startTimes = DateUtils.convertToDate("${item.appointmentPeriod} ${item.appointmentStartTime}","yyyy-MM-dd HH:mm")

                        // The room can only be entered while the appointment slot is running
                        if(DateUtils.compareDate(Date(),endTimes)<=0&&DateUtils.compareDate(Date(),startTimes)>=0){
                            // The room name is shown only together with the enter-room button.
                            dataBind.intoRoomBtnTv.visibility = View.VISIBLE
                            dataBind
                                .appointmentRoomNumTv.visibility = View.VISIBLE
                            dataBind
                                .appointmentRoomNumTv.text = "房间："+item.roomName
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dataBind.appointmentStatusTv.text = "预约成功"
                    dataBind.appointmentStatusTv.background = DrawableCreator.Builder()
                        .setCornersRadius(halfDp,0f,halfDp,0f)
                        .setSolidColor(Color.parseColor("#ff4AC2AA"))
                        .build()
                }
                2->{
                    // Refused (2): shows the refusal reason in refuseReasonTv.
                    dataBind
                        .refuseReasonTv.visibility = View.VISIBLE
                    dataBind
                        .refuseReasonTv.text = "拒绝原因："+item.refusalCause
                    dataBind.appointmentStatusTv.text = "已拒绝"
                    dataBind.appointmentStatusTv.background = DrawableCreator.Builder()
                        .setCornersRadius(halfDp,0f,halfDp,0f)
                        .setSolidColor(Color.parseColor("#ffF31919"))
                        .build()
                }
                3->{
                    dataBind.revokeTimeTv.visibility = View.VISIBLE
                    dataBind.revokeTimeTv.text = "撤销时间："+item.updateTime
                    // Revoked (3): shows the revoke time and puts the revoke reason in the same
                    // refuseReasonTv, so that view's label depends on the status.
                    dataBind
                        .refuseReasonTv.visibility = View.VISIBLE
                    dataBind
                        .refuseReasonTv.text = "撤销原因："+item.revokeCase
                    dataBind
                        .appointmentStatusTv.text = "已撤销"
                    dataBind.appointmentStatusTv.background = DrawableCreator.Builder()
                        .setCornersRadius(halfDp,0f,halfDp,0f)
                        .setSolidColor(Color.parseColor("#fff8ac48"))
                        .build()
                }

            }

            // Click handlers are set for every row, even where the buttons stay hidden; the keys
            // intoRoom and revokeMeeting name the action, and the caller gets the whole record.
            dataBind.intoRoomBtnTv.setOnClickListener {listener.reqResult("intoRoom",item)  }
            dataBind.revokeMeetingBtnTv.setOnClickListener {listener.reqResult("revokeMeeting",item)  }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
