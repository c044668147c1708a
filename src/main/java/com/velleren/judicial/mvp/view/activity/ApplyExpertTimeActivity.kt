/*
 * Lets a user book one of an expert's time slots on a requested date for one mediation case, then
 * submits that booking. initView reads the intent extras and the cached user, sets up the slot
 * grid and the case list, and attaches three LiveData observers before it first asks for slots.
 * The case list is filled one of two ways. Either it holds the single case passed in for
 * CHOICE_EXPERT, or it is loaded after the user picks a mediation mode from a dropdown. The two
 * adapters' current selections are what submitMediateInfo reads. Every request carries a token
 * string built from the cached user's token type and access token.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ExpertCaseAdapter
import com.velleren.judicial.adapter.ExpertTimeAdapter
import com.velleren.judicial.databinding.ActivityApplyExpertTimeBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.ExpertConsultViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class ApplyExpertTimeActivity : BasicCommonActivity() {

    /**
     * Cast from viewDataBinding in initView, so it stays null until then and every use goes
     * through a safe call.
     */
    private var expertTimeBinding : ActivityApplyExpertTimeBinding? = null

    private lateinit var expertConsultViewModel : ExpertConsultViewModel

    private lateinit var mediatorViewModel : MediatorViewModel

    private var mSpinnerPopWindow : SpinnerPopWindow ?= null

    /**
     * Holds the chosen time slot in currentSelectItem, which the slot observer re-checks on reload
     * and submitMediateInfo reads.
     */
    private val expertTimeAdapter : ExpertTimeAdapter = ExpertTimeAdapter(R.layout.expert_time_item)

    /**
     * currentSelectCase on this adapter is the case sent with the booking.
     */
    private val expertCaseAdapter : ExpertCaseAdapter = ExpertCaseAdapter()

    /**
     * Set only when originFrom equals CHOICE_EXPERT, from the MEDIATE_CASE extra.
     */
    private var reservationEntity : ReservationEntity?=null

    /**
     * Filled with the two modes only on the dropdown path; the popup's click listener indexes into
     * it by position.
     */
    private val applySpinnerBeanList : ArrayList<SpinnerBean> = arrayListOf()

    override fun initView() {
        expertConsultViewModel = ViewModelProvider(this).get(ExpertConsultViewModel::class.java)
        mediatorViewModel = ViewModelProvider(this).get(MediatorViewModel::class.java)
        // The binding must be set before initViewShowStatus, which toggles the case-type layout
        // through it and also reads reqDate used for the tips text below.
        expertTimeBinding = viewDataBinding as ActivityApplyExpertTimeBinding?
        initViewShowStatus()
        expertTimeBinding?.apply {
            dateTipsTv.text = "请选择预约时间段:$reqDate"
            // Slots show three per row, with 10dp gaps from the decoration.
            expertTimeRv.layoutManager = GridLayoutManager(this@ApplyExpertTimeActivity, 3)
            expertTimeRv.addItemDecoration(GridItemDecoration(MCommonSizeUtils.dp2px(10f, this@ApplyExpertTimeActivity),
                MCommonSizeUtils.dp2px(10f, this@ApplyExpertTimeActivity),
                resources.getColor(R.color.module_common_transparent),
                true))
            expertTimeRv.adapter = expertTimeAdapter
            caseList.layoutManager = LinearLayoutManager(this@ApplyExpertTimeActivity)
            caseList.addItemDecoration(GridItemDecoration(MCommonSizeUtils.dp2px(1f, this@ApplyExpertTimeActivity),
                0,
                resources.getColor(R.color.module_common_transparent),
                false))
            caseList.adapter = expertCaseAdapter
            swipeRefresh.setColorSchemeColors(Color.rgb(47,223,189))
            // Pull-to-refresh reruns the slot query; the slot observer clears the spinner on every
            // state it receives.
            swipeRefresh.setOnRefreshListener {
                queryExpertWorkDateList()
            }

            sureBtn.setOnClickListener{
                submitMediateInfo()
            }
        }
        // Observers are attached before the first slot query is started.
        submitMediateInfoListener()
        queryMediatorMediateListListener()
        queryExpertWorkDateListListener()
        queryExpertWorkDateList()
    }

    /**
     * 判断权限
     */
    override fun onResume() {
        super.onResume()
        // Only user types "1" and "10" may stay. Any other type, or a missing userInfoEntity,
        // routes to home and closes this screen, e.g. userType "2".
        if(userInfoEntity?.let { MCommonStringUtils.equals("1", it.userType) } != true) {
            if(userInfoEntity?.let { MCommonStringUtils.equals("10", it.userType) } != true){
                ARouter.getInstance().build("/act/home").navigation()
                finish()
            }
        }
    }

    /**
     * 查询时间段列表
     */
    private fun queryExpertWorkDateListListener(){
        try {
            expertConsultViewModel.expertWorkDateLiveData.observe(this, androidx.lifecycle.Observer {
                // Cleared on every state, including loading, so a refresh spinner never stays on.
                expertTimeBinding?.swipeRefresh?.isRefreshing = false
                // 1: 加载中, 2: 加载成功, 3/4: 错误提示
                when(it.loadState) {
                    1 ->{
                        MCommonLoadDialogUtils.showLoadingDialog(this@ApplyExpertTimeActivity, "加载中...")
                    }
                    2 ->{
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // An empty or null result clears the slots shown. A slot chosen before
                        // stays chosen only while the new list still holds it.
                        val expertTimeList = it.resultData ?: arrayListOf()
                        // Example: if the chosen slot has timeQuantumId "a" and the new list holds
                        // only "b" and "c", the selection becomes null and submitting asks for a
                        // slot again.
                        expertTimeAdapter.currentSelectItem = expertTimeAdapter.currentSelectItem?.let { selected -> expertTimeList.find { slot -> slot.timeQuantumId == selected.timeQuantumId } }
                        expertTimeAdapter.setList(expertTimeList)
                        expertTimeAdapter.notifyDataSetChanged()
                    }
                    // States 3 and 4 both show the server's promptMsg.
                    3, 4 ->{
                        MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyExpertTimeActivity, it.promptMsg)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提交调解数据
     */
    private fun submitMediateInfoListener(){
        try {
            mediatorViewModel.updateMediateLiveData.observe(this,
                androidx.lifecycle.Observer {
                    when(it.loadState) {
                        1 ->{
                            MCommonLoadDialogUtils.showLoadingDialog(this, "数据提交中...")
                        }
                        2 ->{
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // After a successful submit, closing the completion dialog also
                            // finishes the activity.
                            CompleteDialog.build()
                                .setContentStr("数据提交成功!")
                                .setDismissListener {
                                    finish()
                                }.show(supportFragmentManager, "CompleteDialog")
                        }
                        3 ->{
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                        }
                        4 ->{
                            MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyExpertTimeActivity, it.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 提交申请
     */
    private fun submitMediateInfo(){
        try {
            // The case is checked before the slot, so with neither chosen only the case prompt
            // appears.
            val reconcileInfo = expertTimeAdapter.currentSelectItem
            val mediationEntity = expertCaseAdapter.currentSelectCase
            if(mediationEntity ==null){
                MCommonToastUtils.showPrompt(this, "请选择调解案件")
                return
            }
            if(reconcileInfo ==null){
                MCommonToastUtils.showPrompt(this, "请选择专家时间段")
                return
            }
            val hashMap = HashMap<String, String>()
            // Token type and access token joined by a single space, as in the other two queries.
            val tokenKey = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            hashMap["expertName"] = expertUserName
            hashMap["expertClientUserId"] = expertUserId
            hashMap["expertTimeId"] = reconcileInfo.timeQuantumId
            hashMap["reservationNumber"] = mediationEntity.reservationNumber
            // Seconds are appended to the slot start, so "09:30" becomes "09:30:00", then prefixed
            // with reqDate and a space for reconcileTime.
            val timeStart = "${reconcileInfo.timeQuantumStart}:00"
            hashMap["reconcileTime"] = "$reqDate $timeStart"
            hashMap["historyId"] = mediationEntity.historyId
            hashMap["dateDay"] = "$reqDate"
            mediatorViewModel.updateMediateInfo(hashMap, tokenKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error prompt is posted to the UI thread.
            runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyExpertTimeActivity, e.message,1500)
            }
        }
    }

    /**
     * The next four fields are filled from the intent in initViewShowStatus.
     */
    private var expertUserId = ""
    private var expertUserName = ""
    private var reqDate : String? = ""
    private var originFrom = "choiceExpertAndCase"

    /**
     * 初始化界面
     */
    private fun initViewShowStatus() {
        try {
            // getStringExtra returns null for a missing extra, and toString() on that null yields
            // the text "null", not an empty string.
            expertUserId = intent.getStringExtra("expertUserId").toString()
            expertUserName = intent.getStringExtra("expertUserName").toString()
            reqDate = intent.getStringExtra("reqDate")
            userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            originFrom = intent.getStringExtra(ORIGIN_FROM).toString()
            // Shown by default and hidden only for CHOICE_EXPERT, where the case is fixed.
            expertTimeBinding?.choiceCaseTypeLayout?.visibility = View.VISIBLE
            if(MCommonStringUtils.equals(CHOICE_EXPERT, originFrom)){
                expertTimeBinding?.choiceCaseTypeLayout?.visibility = View.GONE
                // The passed case becomes both the only list item and the preselected case, so the
                // user need not pick one.
                reservationEntity = intent.getSerializableExtra(MEDIATE_CASE) as ReservationEntity?
                reservationEntity?.let {
                    val mediateCaseList = arrayListOf<ReservationEntity>()
                    mediateCaseList.add(it)
                    expertCaseAdapter.currentSelectCase = reservationEntity
                    expertCaseAdapter.setList(mediateCaseList)
                    expertCaseAdapter.notifyDataSetChanged()
                }
            }else{
                // The value of the chosen mode is sent as reconcileWay in the case query.
                applySpinnerBeanList.add(SpinnerBean("线上调解", "线上调解"))
                applySpinnerBeanList.add(SpinnerBean("线下调解", "线下调解"))
                // Picking a mode closes the popup, shows the mode on the label and loads the cases
                // for that mode.
                mSpinnerPopWindow = SpinnerPopWindow(applicationContext, applySpinnerBeanList, AdapterView.OnItemClickListener() { adapterView, view, i, l ->
                    mSpinnerPopWindow!!.dismiss()
                    val spinnerBean = applySpinnerBeanList[i]
                    expertTimeBinding?.caseType?.text = spinnerBean.value
                    queryMediatorMediateList(spinnerBean.value)
                })
                // Resets the arrow to point down whenever the popup closes; opening it in
                // initListener sets it to point up.
                mSpinnerPopWindow!!.setOnDismissListener(PopupWindow.OnDismissListener { setTextImage(expertTimeBinding?.caseType, R.mipmap.down_icon) })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dropdown opens only for CHOICE_EXPERT_AND_CASE, so originFrom must already hold the
     * intent value when this runs.
     */
    override fun initListener() {
        if(MCommonStringUtils.equals(CHOICE_EXPERT_AND_CASE, originFrom)){
            expertTimeBinding?.caseType?.setOnClickListener{
                // The popup is sized to the width of the label it drops from.
                mSpinnerPopWindow!!.width = it.width
                mSpinnerPopWindow!!.showAsDropDown(it)
                setTextImage(expertTimeBinding?.caseType, R.mipmap.up_icon)
            }
        }
    }

    /**
     * 查询调解案件列表
     */
    private fun queryMediatorMediateListListener() {
        try {
            mediatorViewModel.mediateListLiveData.observe(this,
                androidx.lifecycle.Observer {
                    when(it.loadState) {
                        1 ->{
                            MCommonLoadDialogUtils.showLoadingDialog(this)
                        }
                        2 ->{
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            val networkBaseEntity = it.resultData
                            val mediateCaseList = networkBaseEntity?.data ?: arrayListOf()
                            if(mediateCaseList.isNotEmpty()){
                                // 去掉申请状态为 1、4、5 的案件
                                for(i in mediateCaseList.size - 1 downTo 0){
                                    if(mediateCaseList[i].applyForStatus == 1
                                        ||  mediateCaseList[i].applyForStatus == 4
                                        || mediateCaseList[i].applyForStatus == 5){
                                        mediateCaseList.removeAt(i)
                                    }
                                }
                            }
                            expertCaseAdapter.setList(mediateCaseList)
                            expertCaseAdapter.notifyDataSetChanged()
                        }
                        3 ->{
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                        }
                        4 ->{
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查询调解案件
     */
    private fun queryMediatorMediateList(mediateWay : String) {
        try {
            val hashMap = HashMap<String, String>()
            // A single page with a limit of 100000 is requested so that all cases arrive at once.
            hashMap["page"] = "1"
            hashMap["limit"] = "100000"
            hashMap["resourcesFrom"] = "1"
            hashMap["reconcileWay"] = mediateWay
            val tokenKey = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            mediatorViewModel.queryMediatorMediateList(hashMap, tokenKey)
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyExpertTimeActivity, e.message)
        }
    }

    /**
     * 查询时间段列表
     */
    private fun queryExpertWorkDateList() {
        try {
            val tokenKey = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            val hashMap = HashMap<String, String>()
            // Empty values are sent as empty strings rather than left out of the map.
            val userId = if(!MCommonStringUtils.isEmpty(expertUserId)) expertUserId.toString() else ""
            val dateDay = if(!MCommonStringUtils.isEmpty(reqDate)) reqDate.toString() else ""
            hashMap["userId"] = userId
            hashMap["dateDay"] = dateDay
            expertConsultViewModel.queryExpertWorkDateList(hashMap, tokenKey)
        } catch (e: Exception) {
            // If building the request throws, no state reaches the observer, so the refresh
            // spinner and loading dialog are cleared here.
            expertTimeBinding?.swipeRefresh?.isRefreshing = false
            MCommonLoadDialogUtils.dismissLoadingDialog()
            e.printStackTrace()
        }


    }

    /**
     * 设置右侧图标
     */
    private fun setTextImage(textView: TextView?,resId : Int){
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        val drawable = resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView?.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The shared header bar comes from this screen's own layout binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
       return expertTimeBinding?.headerView
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "案件及预约时间"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_apply_expert_time
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    companion object {
        /**
         * Intent extra key for the single case passed on the CHOICE_EXPERT path.
         */
        const val MEDIATE_CASE = "mediateCase" //调解案件
        /**
         * originFrom value meaning the case is fixed and the case-type dropdown is hidden.
         */
        const val CHOICE_EXPERT = "choiceExpert"
        /**
         * originFrom value meaning the user picks a mode and then a case.
         */
        const val CHOICE_EXPERT_AND_CASE = "choiceExpertAndCase"
        /**
         * Intent extra key that holds one of the two values above.
         */
        const val ORIGIN_FROM = "originFrom"
    }
}
