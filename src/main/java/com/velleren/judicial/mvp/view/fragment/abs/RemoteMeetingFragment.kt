/*
 * Shows a screen for booking a meeting: the user picks online or offline, a day of the current
 * month and a time slot, then a person, and submits the request. initView gets the activity-scoped
 * view model, registers both LiveData observers, sets up the two grids, and then calls
 * initMeetingWayLayout, which restyles the mode buttons and through handleShowMoreBtn loads that
 * month's date info. The date-info observer turns the response into day entities for the date
 * grid. The selected day cell pushes its slots into the slot grid. The book button reads the day
 * and slot back from the slot adapter, asks for a person in a dialog and submits. After a
 * successful submit, closing the success dialog reloads the date info.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.R
import com.velleren.judicial.databinding.AppointmentDateItemLayoutBinding
import com.velleren.judicial.databinding.FragmentRemoteMeetingBinding
import com.velleren.judicial.databinding.TreatmentDrugTimeIntervalItemBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.dialog.SelectAppointmentUserDialog
import com.velleren.judicial.entity.AbstinenceAppointmentDateEntity
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.entity.RemoteMeetingDateInfoEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.utils.AbstinenceCenterUtils
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.MCommonListener
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.util.Date

/**
 * meetingWay, currentShowYearMonth and the inherited userInfoEntity are shared by the request
 * builders, so every request reflects the mode shown on the buttons.
 */
class RemoteMeetingFragment : BasicCommonFragment() {

    /**
     * This code only ever sets "online" or "offline". Request builders treat any value other than
     * "online" as the offline type.
     */
    private var meetingWay = "online"
    /**
     * Receives the "appointmentRecord" tag from the record link and the "meetingWay" tag on each
     * mode change. When it is null, both notifications are skipped.
     */
    private var reqListener: MCommonListener<Any>? = null

    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel
    private var remoteMeetingBinding: FragmentRemoteMeetingBinding? = null

    /**
     * Created once in initView and reused for every book click; the click handler does nothing
     * while it is null.
     */
    internal var selectAppointmentUserDialog: SelectAppointmentUserDialog? = null

    private val appointmentDateTimeAdapter = AppointmentDateTimeAdapter()
    /**
     * The slot adapter is filled only by the date adapter's selected cell, and it is read back by
     * the book button.
     */
    internal var appointmentTimeIntervalAdapter = AppointmentTimeIntervalAdapter()

    /**
     * Computed once when the fragment is built, so every date request and calendar build uses this
     * same month for the fragment's lifetime.
     */
    private val currentShowYearMonth = MCommonDateUtils.getFormatDate(Date(), "yyyy-MM")
    /**
     * Full line count of the tips text, measured in handleShowMoreBtn after layout. It stays 0
     * until that first measurement.
     */
    internal var introMaxLines = 0;

    /**
     * Order matters: the observers must be registered before initMeetingWayLayout sends the first
     * date request. Any exception is printed and swallowed, so every step after the failing one is
     * skipped.
     */
    override fun initView() {
        super.initView()
        try {
            // Scoped to the activity, so the LiveData it holds is the same instance for any other
            // fragment of that activity.
            abstinenceCenterViewModel = ViewModelProvider(requireActivity()).get(AbstinenceCenterViewModel::class.java)
            userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            remoteMeetingBinding = viewDataBinding as FragmentRemoteMeetingBinding
            selectAppointmentUserDialog = SelectAppointmentUserDialog()
            reqSubmitRemoteMeetingApplyListener()
            reqRemoteMeetingApplyDateInfoListener()
            remoteMeetingBinding?.run {
                yearMonthTv.text = MCommonDateUtils.getFormatDate(Date(), "yyyy年MM月")
                appointmentRecordTv.setOnClickListener{
                    // The record link only notifies the listener; the fragment itself does nothing
                    // more.
                    if (reqListener != null) reqListener?.reqResult("appointmentRecord", "")
                }
                // While the button shows the label it is compared with, the text expands to the
                // measured introMaxLines. Otherwise it collapses to 4 lines, the same limit
                // handleShowMoreBtn uses.
                showMore.setOnClickListener {
                    if (MCommonStringUtils.equals("展开", showMore.text.toString())){
                        showMore.text = "收起"
                        attentionTipsTv.maxLines = introMaxLines
                    }else{
                        showMore.text = "展开"
                        attentionTipsTv.maxLines = 4
                    }
                    attentionTipsTv.postInvalidate()
                }
                // Seven columns lay the day cells out one week per row; the slot grid uses three
                // columns.
                meetingDateView.layoutManager = GridLayoutManager(requireActivity(), 7)
                meetingDateView.adapter = appointmentDateTimeAdapter
                timeIntervalList.layoutManager = GridLayoutManager(requireActivity(), 3)
                timeIntervalList.adapter = appointmentTimeIntervalAdapter
            }
            // Applies meetingWay, which may have come from newInstance, and this also triggers the
            // first date request.
            initMeetingWayLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs remoteMeetingBinding from initView; if it is null, no click listeners are attached.
     */
    override fun initListener() {
        super.initListener()
        remoteMeetingBinding?.run {
            appointmentBtnTv.setOnClickListener{
                // The getter builds a fresh map on each call. It is empty when no day was ever
                // selected, and it has the date but no times when no slot is chosen. For example,
                // with a day picked but no slot, only "appointmentDate" is present, so the second
                // prompt fires.
                var appointmentDateTrimble = appointmentTimeIntervalAdapter.selectedAppointmentDate
                var appointmentDate = appointmentDateTrimble["appointmentDate"]
                if (MCommonStringUtils.isEmpty(appointmentDate)) {
                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), "请选择会见日期")
                    return@setOnClickListener
                }
                var startTime = appointmentDateTrimble["startTime"]
                var endTime = appointmentDateTrimble["endTime"]
                if (MCommonStringUtils.isEmpty(startTime) || MCommonStringUtils.isEmpty(endTime)) {
                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), "请选择会见时间")
                    return@setOnClickListener
                }
                if (selectAppointmentUserDialog != null) {
                    // Only a "selectOk" result carrying an AbstinenceUserEntity dismisses the
                    // dialog and submits. Other data under that tag shows a toast, and other tags
                    // are ignored.
                    selectAppointmentUserDialog!!.showDialog(getFragmentManager(), "selectAppointmentUserDialog", requireActivity(), object: ReqResultListener{
                        override fun reqResult(tag: String, data: Any?) {
                            if (MCommonStringUtils.equals("selectOk", tag)){
                                if (data is AbstinenceUserEntity) {
                                    if (selectAppointmentUserDialog != null){
                                        selectAppointmentUserDialog!!.dismiss()
                                    }
                                    // Uses the map captured at click time, so slot clicks made
                                    // while the dialog is open do not change what is submitted.
                                    reqSubmitRemoteMeetingApply(data, appointmentDateTrimble)
                                }else{
                                    MCommonToastUtils.showPrompt(requireActivity(), "请选择会见人")
                                }
                            }
                        }
                    })
                }
            }
            // Tapping either mode, even the one already active, restyles the buttons and reloads
            // the date info for that mode.
            onlineBtn.setOnClickListener{
                meetingWay = "online"
                initMeetingWayLayout()
            }
            offlineBtn.setOnClickListener{
                meetingWay = "offline"
                initMeetingWayLayout()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(mMeetingWay: String = "online", mReqListener: MCommonListener<Any>): RemoteMeetingFragment {
            val fragment = RemoteMeetingFragment()
            val args = Bundle()
            fragment.meetingWay = mMeetingWay
            fragment.reqListener = mReqListener
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The active mode button gets the solid color and the other gets the same color with 0x90
     * alpha (parseColor reads #AARRGGBB). With any other meetingWay neither button is restyled,
     * but the tips and reload still run.
     */
    private fun initMeetingWayLayout(){
        remoteMeetingBinding?.run {
            // 4dp is converted to pixels and used for all four corners of both buttons.
            var cornersSize = MCommonSizeUtils.dp2px(4F, requireActivity()).toFloat()
            when(meetingWay) {
                "offline" -> {
                    offlineBtn.background = DrawableCreator.Builder()
                        .setCornersRadius(cornersSize,cornersSize,cornersSize,cornersSize)
                        .setSolidColor(Color.parseColor("#4AC2AA"))
                        .build()
                    onlineBtn.background = DrawableCreator.Builder()
                        .setCornersRadius(cornersSize,cornersSize,cornersSize,cornersSize)
                        .setSolidColor(Color.parseColor("#904AC2AA"))
                        .build()
                }
                "online" -> {
                    onlineBtn.background = DrawableCreator.Builder()
                        .setCornersRadius(cornersSize,cornersSize,cornersSize,cornersSize)
                        .setSolidColor(Color.parseColor("#4AC2AA"))
                        .build()
                    offlineBtn.background = DrawableCreator.Builder()
                        .setCornersRadius(cornersSize,cornersSize,cornersSize,cornersSize)
                        .setSolidColor(Color.parseColor("#904AC2AA"))
                        .build()
                }
            }
            handleShowMoreBtn()
        }
    }

    /**
     * Both grids are emptied first, so days and slots from the previous mode cannot be picked
     * while the request runs. setListData also resets the day selection. After this,
     * selectedAppointmentDate still returns the old date, but with no times, because the slot list
     * is empty.
     */
    internal fun reqRemoteMeetingApplyDateInfo(){
        appointmentTimeIntervalAdapter.setNewInstance(mutableListOf())
        appointmentTimeIntervalAdapter.notifyDataSetChanged()
        appointmentDateTimeAdapter.setListData(mutableListOf())
        var tempMeetingWay = if (MCommonStringUtils.equals("online", meetingWay)) "线上" else "线下"
        // Builds the header as token type, a space, then access token. With null user info, Kotlin
        // string concatenation yields "null null".
        var userToken = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        var reqParams = mutableMapOf<String, String>()
        reqParams.put("type", tempMeetingWay)
        // Only the "startTime" and "endTime" entries of the returned map are sent. A missing entry
        // becomes the string "null".
        var intervalMap = AbstinenceCenterUtils.getDateTimeInterval(currentShowYearMonth)
        reqParams.put("startTime", intervalMap["startTime"].toString())
        reqParams.put("endTime", intervalMap["endTime"].toString())
        abstinenceCenterViewModel.reqRemoteMeetingApplyDateInfo(reqParams, userToken)
    }

    /**
     * Keys in appointmentDateInfo come from selectedAppointmentDate. toString turns null student
     * fields or missing map entries into "null", and relationship is always sent empty.
     */
    internal fun reqSubmitRemoteMeetingApply(meetingUserInfo: AbstinenceUserEntity, appointmentDateInfo: Map<String, String>) {
        var tempMeetingWay = if (MCommonStringUtils.equals("online", meetingWay)) "线上" else "线下"
        var userToken = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        var reqParams = mutableMapOf<String, String>()
        reqParams.put("drugName", meetingUserInfo.student_name.toString())
        reqParams.put("relationship", "")
        reqParams.put("type", tempMeetingWay)
        reqParams.put("origin", "APP")
        reqParams.put("studentNo", meetingUserInfo.student_no.toString())
        reqParams.put("appointmentPeriod", appointmentDateInfo["appointmentDate"].toString())
        reqParams.put("appointmentStartTime", appointmentDateInfo["startTime"].toString())
        reqParams.put("appointmentEndTime", appointmentDateInfo["endTime"].toString())
        abstinenceCenterViewModel.reqSubmitRemoteMeetingApply(reqParams, userToken)
    }

    /**
     * State 1 shows the loading dialog, state 2 closes it and builds the calendar, and states 3
     * and 4 show promptMsg. If registration itself throws, the exception message is shown instead.
     */
    private fun reqRemoteMeetingApplyDateInfoListener() {
        try {
            abstinenceCenterViewModel.remoteMeetingApplyDateInfoLiveData.observe(this,
                { loadResultEntity: LoadResultEntity<RemoteMeetingDateInfoEntity> ->
                    when (loadResultEntity.loadState) {
                        1 -> MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                        3 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            requireActivity(), loadResultEntity.promptMsg
                        )
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            reqApplyDateInfoSuccess(loadResultEntity.resultData)
                        }
                        4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            requireActivity(), loadResultEntity.promptMsg
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message.toString())
        }
    }

    /**
     * Returns with no change on null data, so the grids stay empty from the earlier clear.
     */
    private fun reqApplyDateInfoSuccess(resultData: RemoteMeetingDateInfoEntity?){
        if (resultData == null) return
        try {
            var isOnline = MCommonStringUtils.equals("online", meetingWay)
            var minutesMap = mutableMapOf<String, MutableList<MutableMap<String, String>>>()
            var minutesMap2 = mutableMapOf<String, MutableList<MutableMap<String, String>>>()
            // Maps are keyed by date. If the response repeats a date, put keeps the later entry.
            var detailedMap = mutableMapOf<String, MutableList<MutableMap<String, String>>>()
            for (item in resultData.appointmentDateVos){
                var key = item.date
                var value = item.times
                detailedMap.put(key, value)
            }
            // Online passes each quantum's time maps through unchanged in minutesMap2, leaving
            // minutesMap empty. Offline copies only startTime and endTime into minutesMap, leaving
            // minutesMap2 empty. For example, an offline time map with a third key loses it, and a
            // missing endTime becomes "null".
            if (isOnline){
                for (item in resultData.appointmentTimeQuantums){
                    var key = item.date
                    var value = item.times
                    minutesMap2.put(key, value)
                }
            }else{
                for (item in resultData.appointmentTimeQuantums){
                    var list = mutableListOf<MutableMap<String, String>>()
                    for (item in item.times){
                        var map = mutableMapOf<String, String>()
                        map.put("startTime", item["startTime"].toString())
                        map.put("endTime", item["endTime"].toString())
                        list.add(map)
                    }
                    var key = item.date
                    minutesMap.put(key, list)
                }
            }
            // Replacing the list resets the day selection. The first applicable cell to bind then
            // becomes selected, which fills the slot grid.
            var appointmentDateData = AbstinenceCenterUtils.getAppointmentDateListData(currentShowYearMonth, minutesMap, detailedMap, minutesMap2, isOnline)
            appointmentDateTimeAdapter.setListData(appointmentDateData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same state handling as the date observer. On success, closing the success dialog reloads the
     * date info so the grids reflect the server after the submission.
     */
    private fun reqSubmitRemoteMeetingApplyListener() {
        try {
            abstinenceCenterViewModel.submitRemoteMeetingApplyLiveData.observe(this,
                { loadResultEntity: LoadResultEntity<Any> ->
                    when (loadResultEntity.loadState) {
                        1 -> MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                        3 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            requireActivity(), loadResultEntity.promptMsg
                        )
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            CompleteDialog.build().setContentStr("申请提交成功!")
                                .setDismissListener {
                                    reqRemoteMeetingApplyDateInfo()
                                }.show(parentFragmentManager, "CompleteDialog")
                        }
                        4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            requireActivity(), loadResultEntity.promptMsg
                        )
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    /**
     * Sets the tips text for the current mode, measures it, notifies the listener of the mode, and
     * reloads dates. Because of this, every mode change goes through here.
     */
    private fun handleShowMoreBtn(){
        remoteMeetingBinding?.run {
            if (MCommonStringUtils.equals("online", meetingWay)){
                attentionTipsTv.setText("温馨提示：线上视频会见为奖励性视频会见，我们会根据教育戒治需要进行开放，具体的开放时间和范围请各位家属关注我们的通知。")
            }else{
                attentionTipsTv.setText("温馨提示：根据《都匀强制隔离戒毒所戒毒人员探访管理制度》，每周三开放线下探访，每次探访时间不得超过30分钟，探访人员为直系亲属且不得超过三人，因我们线下会见窗口有限或遇特殊情况，为更好的服务各位家属，合理调配线下会见流量，请来所会见前进行会见预约。")
            }
            // Lifts any earlier 4-line limit so lineCount reports the full text after layout, not
            // the collapsed height.
            attentionTipsTv.maxLines = Int.MAX_VALUE
            // post runs after layout, when lineCount is valid. For example, 6 measured lines gives
            // introMaxLines 6, the text collapses to 4 and the toggle appears; 3 lines hides the
            // toggle.
            attentionTipsTv.post {
                introMaxLines = attentionTipsTv.lineCount
                if (introMaxLines > 4){
                    attentionTipsTv.maxLines = 4
                    showMore.text = "展开"
                    showMore.setVisibility(View.VISIBLE)
                }else{
                    showMore.visibility = View.GONE
                }
            }
            if (reqListener != null) reqListener!!.reqResult("meetingWay", meetingWay)
            reqRemoteMeetingApplyDateInfo()
        }
    }

    override fun getFitsSystemWindows(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.fragment_remote_meeting

    override fun getStatusBarColor(): Int = R.color.module_common_transparent

    override fun isSupportImmersionBar(): Boolean = true

    /**
     * One cell per calendar entity. A single selectedPosition tracks the chosen day, and the
     * selected cell is the one that pushes its slots into the slot adapter.
     */
    inner class AppointmentDateTimeAdapter :
        BaseQuickAdapter<AbstinenceAppointmentDateEntity, DataBindBaseViewHolder>(R.layout.appointment_date_item_layout),
        LoadMoreModule {
        /**
         * -1 means no day is selected. The first applicable cell to be bound then claims the
         * selection.
         */
        var selectedPosition = -1
        /**
         * Resetting the selection lets the new list auto-select its first bound applicable day.
         */
        fun setListData(listData: MutableList<AbstinenceAppointmentDateEntity>) {
            selectedPosition = -1
            setNewInstance(listData)
            notifyDataSetChanged()
        }

        override fun convert(
            baseViewHolder: DataBindBaseViewHolder,
            abstinenceAppointmentDateEntity: AbstinenceAppointmentDateEntity
        ) {
            try {
                var itemDataBinding =
                    baseViewHolder.dataBinding as AppointmentDateItemLayoutBinding
                itemDataBinding.itemDayView.text = abstinenceAppointmentDateEntity.dayTimeStr
                // Grey is the default. Applicable days and the selected day override it below,
                // because recycled holders keep old colors.
                itemDataBinding.itemDayView.setTextColor(Color.parseColor("#999999"))
                val dp3 = MCommonSizeUtils.dp2px(3f, requireActivity()).toFloat()
                // The grey dot shows only for days that have slots and are not before today.
                // Applicable days then re-show it in the accent color.
                if (abstinenceAppointmentDateEntity.isHasApplyTimeInterval && !abstinenceAppointmentDateEntity.isLessThanCurrentDay){
                    (itemDataBinding!!.itemCircleView).setVisibility(View.VISIBLE)
                }else{
                    (itemDataBinding!!.itemCircleView).setVisibility(View.INVISIBLE)
                }
                itemDataBinding.itemCircleView.background =
                    DrawableCreator.Builder().setCornersRadius(dp3, dp3, dp3, dp3)
                        .setSolidColor(Color.parseColor("#E2E6E6")).build()
                if (abstinenceAppointmentDateEntity.isCanApply){
                    itemDataBinding.itemDayView.setTextColor(Color.parseColor("#63CAB6"))
                    itemDataBinding.itemCircleView.visibility = View.VISIBLE
                    itemDataBinding.itemCircleView.background =
                        DrawableCreator.Builder().setCornersRadius(dp3, dp3, dp3, dp3)
                            .setSolidColor(Color.parseColor("#63CAB6")).build()
                    // Auto-selection happens during binding, so the chosen day is whichever
                    // applicable cell RecyclerView binds first while nothing is selected.
                    if (selectedPosition == -1) selectedPosition = baseViewHolder.layoutPosition
                }
                // Reset to a plain background on every bind, so a recycled holder does not keep
                // the round selected background.
                itemDataBinding.itemDateTimeView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#ffffff")).build()
                if (selectedPosition == baseViewHolder.layoutPosition){
                    // The round background needs the measured width, so it is set just before drawing
                    itemDataBinding.itemDateTimeView.viewTreeObserver
                        .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Half the measured width makes a circle; for example, a 40px-wide
                                // view gets a 20px radius.
                                val dateTimeRadiusSize =
                                    itemDataBinding.itemDateTimeView.measuredWidth / 2f
                                itemDataBinding.itemDateTimeView.background =
                                    DrawableCreator.Builder()
                                        .setCornersRadius(
                                            dateTimeRadiusSize,
                                            dateTimeRadiusSize,
                                            dateTimeRadiusSize,
                                            dateTimeRadiusSize
                                        )
                                        .setSolidColor(Color.parseColor("#63CAB6")).build()
                                // The slot grid is refilled only when the selected cell is about
                                // to draw, which keeps the shown day and the slot list in step.
                                appointmentTimeIntervalAdapter
                                    .setAbstinenceAppointmentDateEntity(
                                        abstinenceAppointmentDateEntity
                                    )
                                // The listener removes itself so it runs once per bind. Returning
                                // false cancels this draw pass, so the new background appears on
                                // the next one.
                                itemDataBinding.itemDateTimeView.viewTreeObserver
                                    .removeOnPreDrawListener(this)
                                return false
                            }
                        })
                    itemDataBinding.itemDayView.setTextColor(Color.parseColor("#ffffff"))
                }
                // Days that cannot be applied for ignore clicks. Otherwise the old and new
                // positions are rebound; the new one registers the pre-draw step that loads its
                // slots.
                itemDataBinding.itemDateTimeView.setOnClickListener {
                    if (!abstinenceAppointmentDateEntity.isCanApply) return@setOnClickListener
                    val lastPosition = selectedPosition
                    selectedPosition = baseViewHolder.layoutPosition
                    val itemCount = itemCount
                    // lastPosition is -1 when nothing was selected, and the list may have shrunk,
                    // so both positions are bounds-checked before rebinding.
                    if (lastPosition >= 0 && itemCount > lastPosition) {
                        notifyItemChanged(lastPosition)
                    }
                    if (itemCount > selectedPosition && selectedPosition >= 0) {
                        notifyItemChanged(selectedPosition)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the slots of the selected day. Its selectedPosition picks one slot, and
     * selectedAppointmentDate exposes the day and slot to the book button.
     */
    inner class AppointmentTimeIntervalAdapter :
        BaseQuickAdapter<Map<String, String>, DataBindBaseViewHolder>(R.layout.treatment_drug_time_interval_item){
        /**
         * Set only by setAbstinenceAppointmentDateEntity. Items are only added there, so convert
         * never runs before it is initialized.
         */
        private lateinit var appointmentDateEntity: AbstinenceAppointmentDateEntity
        var selectedPosition = -1
        /**
         * Replacing the day clears the slot selection, so a slot index from another day is never
         * carried over.
         */
        fun setAbstinenceAppointmentDateEntity(abstinenceAppointmentDateEntity: AbstinenceAppointmentDateEntity) {
            appointmentDateEntity = abstinenceAppointmentDateEntity
            setNewInstance(appointmentDateEntity.timeIntervalList)
            selectedPosition = -1
            notifyDataSetChanged()
        }

        val selectedAppointmentDate: Map<String, String>
        get() {
            val appointmentDate: MutableMap<String, String> = HashMap()
            // No date chosen yet: the caller sees an empty date
            if (!::appointmentDateEntity.isInitialized) return appointmentDate
            val dateTimeStr = appointmentDateEntity.dateTimeStr
            appointmentDate["appointmentDate"] = dateTimeStr!!
            // After a reload empties the list, itemCount is 0, so only the date is returned and
            // the book button asks for a time.
            if (selectedPosition >= 0 && itemCount > selectedPosition) {
                val timeStrMap = getItem(selectedPosition)
                appointmentDate["startTime"] = timeStrMap["startTime"].toString()
                appointmentDate["endTime"] = timeStrMap["endTime"].toString()
            }
            return appointmentDate
        }

        override fun convert(
            baseViewHolder: DataBindBaseViewHolder,
            timeIntervalMap: Map<String, String>
        ) {
            try {
                val itemDataBinding = baseViewHolder.dataBinding as TreatmentDrugTimeIntervalItemBinding?
                itemDataBinding!!.timeIntervalTv.text = timeIntervalMap["startTime"] + " ~ " + timeIntervalMap["endTime"]
                // Re-enabled on every bind, because a recycled holder may still be disabled from a
                // reserved slot.
                itemDataBinding.timeIntervalLayout.setEnabled(true)
                // Checked before selection, so a reserved slot never looks selected. Its disabled
                // layout does not deliver clicks, so it cannot become selected.
                if (appointmentDateEntity.timeIntervalIsReserved(timeIntervalMap)) {
                    itemDataBinding.timeIntervalLayout.setEnabled(false)
                    itemDataBinding.timeIntervalTv.setTextColor(Color.parseColor("#666666"))
                    itemDataBinding.timeIntervalLayout
                        .setCardBackgroundColor(Color.parseColor("#E2E6E6"))
                    itemDataBinding.timeIntervalLayout.setCardShadowColor(
                        Color.parseColor("#29000000"), Color.parseColor("#ffffff")
                    )
                } else if (baseViewHolder.layoutPosition == selectedPosition) {
                    itemDataBinding.timeIntervalTv.setTextColor(Color.parseColor("#ffffff"))
                    itemDataBinding.timeIntervalLayout.setCardBackgroundColor(
                        Color.parseColor("#4AC2AA")
                    )
                    itemDataBinding.timeIntervalLayout.setCardShadowColor(
                        Color.parseColor("#684ac2aa"), Color.parseColor("#ffffff")
                    )
                } else {
                    itemDataBinding.timeIntervalTv.setTextColor(Color.parseColor("#3B3085"))
                    itemDataBinding.timeIntervalLayout.setCardBackgroundColor(
                        Color.parseColor("#ffffff")
                    )
                    itemDataBinding.timeIntervalLayout.setCardShadowColor(
                        Color.parseColor("#4788c9de"), Color.parseColor("#ffffff")
                    )
                }
                // Moves the selection and rebinds the old and new slots; the old index is skipped
                // when it is -1 or out of range.
                itemDataBinding.timeIntervalLayout.setOnClickListener {
                    val lastSelectedPosition = selectedPosition
                    selectedPosition = baseViewHolder.layoutPosition
                    if (itemCount > lastSelectedPosition && lastSelectedPosition >= 0) {
                        notifyItemChanged(lastSelectedPosition)
                    }
                    notifyItemChanged(selectedPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
