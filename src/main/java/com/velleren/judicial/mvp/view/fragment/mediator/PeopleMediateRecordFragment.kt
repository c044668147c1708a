/*
 * Records an offline people's mediation case. The mediator adds applicants and respondents,
 * collects each party's signature, and picks the dispute type, status, time and, optionally, a
 * court. Everything is then submitted as JSON. Three activity-scoped view models deliver server
 * data through LiveData observers that initView registers before it calls reqMediatorArea; a
 * successful area load then requests the dispute types. People and signatures come back through
 * onActivityResult, keyed by the request code each screen was opened with. A submit runs
 * checkParams, then submitMediateData, which uploads images first, and ends in submitData, which
 * posts the body.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordBinding
import com.velleren.judicial.entity.CourtEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel
import com.velleren.judicial.vm.CourtViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import me.rosuh.filepicker.config.FilePickerManager

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * A form screen that is always editable and takes photos from the camera only. It hands its photo
 * grid and attachment list to BaseMaterialFragment through the overrides below. One dropdown popup
 * is shared by three fields, and the signature grids are rebuilt from the person lists, matched by
 * phone number.
 */
class PeopleMediateRecordFragment : BaseMaterialFragment() {
    /**
     * 申请人签名
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null

    /**
     * 被申请人签名
     */
    private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null

    /**
     * Fetched with the activity as owner, so every fragment of that activity gets the same
     * instance. It supplies the dispute-type list and the result of the final submit.
     */
    private var applyPeopleMediateViewModel: ApplyPeopleMediateViewModel? = null

    /**
     * Activity-scoped like the others; it supplies the court list shown in the court dropdown.
     */
    private var courtViewModel: CourtViewModel? = null

    /**
     * Activity-scoped; it supplies the mediator's area and area code, and checkParams refuses to
     * submit without that code.
     */
    private var mediatorViewModel: MediatorViewModel? = null

    /**
     * One popup serves the status, dispute-type and court fields. Before each show, the code swaps
     * in that field's list and sets currentPopWindow, so the item click writes to the right
     * selection.
     */
    var mSpinnerPopWindow: SpinnerPopWindow? = null

    /**
     * 0 代表调解状态Dialog
     * 1 代表纠纷类型Dialog
     * 2 代表法院Dialog
     */
    var currentPopWindow = 0

    /**
     * 当前调解状态
     */
    private var currentMediateStatus: SpinnerBean? = null

    /**
     * 当前法院
     */
    var currentCourt: SpinnerBean? = null

    /**
     * 当前纠纷类型
     */
    private var currentDisputeType: SpinnerBean? = null

    /**
     * 调解状态集合
     */
    val mediateStatusSpinnerBeanList = ArrayList<SpinnerBean>()

    /**
     * 纠纷类型集合
     */
    val disputeTypeBeanList = ArrayList<SpinnerBean>()

    /**
     * 法院列表集合
     */
    val courtBeanList = ArrayList<SpinnerBean>()

    /**
     * A single callback object shared by both person-list adapters and both signature adapters, so
     * all four report back to this fragment through it.
     */
    private val reqResultListener =
        SignReqResultListener(this)

    /**
     * 是否展示纠纷类型列表
     */
    var isShowDisputeTypeSpinner = false

    /**
     * 申请人信息列表Adapter
     */
    private val applyPeopleInfoListAdapter = ApplyMediatePeopleInfoAdapter(
        true, false, reqResultListener
    )

    /**
     * 被申请人信息列表Adapter
     */
    private var beApplyPeopleInfoListAdapter = ApplyMediatePeopleInfoAdapter(
        true, false, reqResultListener, false
    )

    /**
     * Built once in initView and shown again each time the mediation time field is tapped.
     */
    private var timePickerView: TimePickerView? = null

    /**
     * 纠纷类型
     */
    private var disputeType: String? = ""

    /**
     * 当前签名的手机号
     */
    var currentSignPhone = ""

    /**
     * 调解委员会名称
     */
    private var mediateCommitteeName: String? = ""

    /**
     * 代理人
     */
    private var proxyName: String? = ""

    /**
     * 调解员签名
     */
    var reconcileManSignature = ""

    /**
     * Null until initView casts the base class's binding to it. Most UI code here uses safe calls,
     * so that code does nothing while the binding is still null.
     */
    var peopleMediateRecordBinding: FragmentPeopleMediateRecordBinding? = null

    /**
     * The layout that the base class inflates for this screen.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_people_mediate_record
    }

    override fun isCanEdit(): Boolean {
        return true
    }

    /**
     * Gives the base class the photo grid from the binding; it returns null before initView has
     * run.
     */
    override fun getNineGridView(): NineGridView? {
        return peopleMediateRecordBinding?.imageNineGridView
    }

    /**
     * Gives the base class the attachment list; checkParams later reads fileAdapter to count the
     * files attached there.
     */
    override fun getRecyclerView(): RecyclerView?{
       return  peopleMediateRecordBinding?.fileRecyclerView
    }

    /**
     * Limits image picking to the camera; the gallery is not offered.
     */
    override fun getImagePickType(): ImagePickType {
        return ImagePickType.ONLY_CAMERA
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All three view models are fetched here, before initView registers its observers on their
        // LiveData.
        applyPeopleMediateViewModel = ViewModelProvider(requireActivity()).get(
            ApplyPeopleMediateViewModel::class.java
        )
        courtViewModel = ViewModelProvider(requireActivity()).get(
            CourtViewModel::class.java
        )
        mediatorViewModel = ViewModelProvider(requireActivity()).get(
            MediatorViewModel::class.java
        )
    }

    /**
     * Sets up the status options, the user, both person lists and the shared popup, then registers
     * every observer before the first request goes out.
     */
    override fun initView() {
        super.initView()
        // Status keys are later compared as strings. Only key "6" (mediation reached) opens the
        // judicial-confirmation checks in checkParams and submitMediateData.
        mediateStatusSpinnerBeanList.add(SpinnerBean("6", "已达成调解"))
        mediateStatusSpinnerBeanList.add(SpinnerBean("7", "未达成调解"))
        // The logged-in user, read from the memory-and-disk cache under "userInfoKey". Its token
        // type, access token, area code, id and real name feed every request and the submit map.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        peopleMediateRecordBinding = viewDataBinding as FragmentPeopleMediateRecordBinding?
        initMaterialView()
        // Both person sections reuse one included layout, so only the label and the adapter differ
        // between them.
        peopleMediateRecordBinding?.apply {
            applyPeopleInfo.applyPeopleLabel.text = "申请人信息"
            applyPeopleInfo.applyPeopleRv.layoutManager = LinearLayoutManager(requireActivity())
            applyPeopleInfo.applyPeopleRv.adapter = applyPeopleInfoListAdapter
            beApplyPeopleInfo.applyPeopleLabel.text = "被申请人信息"
            beApplyPeopleInfo.applyPeopleRv.layoutManager =
                LinearLayoutManager(requireActivity())
            beApplyPeopleInfo.applyPeopleRv.adapter = beApplyPeopleInfoListAdapter
        }
        // On a click, the popup is dismissed first. Then currentPopWindow picks which list the
        // position indexes, so that selector must match the list the popup was last given. For
        // example, if the court list is showing with currentPopWindow 2, a tap on position 0 makes
        // courtBeanList[0] the current court.
        mSpinnerPopWindow =
            SpinnerPopWindow(requireActivity(), mediateStatusSpinnerBeanList
                , AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    mSpinnerPopWindow!!.dismiss()
                    when(currentPopWindow){
                        0->{
                            currentMediateStatus = mediateStatusSpinnerBeanList[position]
                            peopleMediateRecordBinding?.mediateState?.text = currentMediateStatus?.value
                        }
                        1->{
                            currentDisputeType = disputeTypeBeanList[position]
                            peopleMediateRecordBinding?.disputeType?.text = currentDisputeType?.value
                        }
                        2->{
                            currentCourt = courtBeanList[position]
                            peopleMediateRecordBinding?.courtTv?.text = currentCourt?.value
                        }
                    }
                })
        // Closing the popup turns the arrow back down on all three dropdown fields, because
        // setTextImage with null updates each of them.
        mSpinnerPopWindow!!.setOnDismissListener {  setTextImage( null, R.mipmap.down_icon) }
        initTimePickerView()
        showAddTvText()
        // Observers are registered before reqMediatorArea runs, so the area result and the
        // dispute-type request it triggers are both observed.
        submitDataListener()
        reqDisputeTypeListListener()
        reqCourtListListener()
        reqMediatorAreaListener()
        reqMediatorArea()
    }

    private fun initTimePickerView() {
        // The chosen date is formatted by DateUtils into mediateDateTime. checkParams reads that
        // text back as reconcileTime and rejects an empty value.
        timePickerView = TimePickerView.Builder(requireActivity()
            , object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    peopleMediateRecordBinding?.mediateDateTime?.text = DateUtils.getDefaultFormatDate(date)
                }
            }).setSubmitText("确定") //确认按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("时间选择") //标题文字
            .setSubCalSize(16) //确定和取消文字大小
            .setTitleSize(18) //标题文字大小
            .setTitleColor(Color.WHITE) //标题文字颜色
            .setSubmitColor(Color.WHITE) //确定按钮文字颜色
            .setCancelColor(Color.WHITE) //取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.colorPrimary)) //标题背景颜色
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setContentSize(16)
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .isDialog(false) //是否显示为对话框样式
            .build()
    }

    /**
     * Wires every tap target on the form. It also creates the signature adapters and attaches the
     * watchers, then clears the court and status texts.
     */
    override fun initListener() {
        super.initListener()
        peopleMediateRecordBinding?.apply {
            // The clear, dispute-type, status and court listeners get both the binding and the
            // fragment, so they can change the views and the fragment's state.
            clearTextBtn.setOnClickListener(CourtClearClickListener(this,this@PeopleMediateRecordFragment))
            mediateDateTime.setOnClickListener {
                timePickerView?.show()
            }
            submitData.setOnClickListener {
              // When a field is missing, checkParams shows its own prompt and returns null. Only a
              // complete map opens the loading dialog and starts the upload.
              val map =  checkParams()
                map?.let {
                    MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                    submitMediateData(it)
                }
            }
            disputeType.setOnClickListener(DisputeTypeClickListener(this,this@PeopleMediateRecordFragment))
            mediateState.setOnClickListener(MediateStateClickListener(this,this@PeopleMediateRecordFragment))
            // Opens the signature screen under request 10001; the mediator's signature comes back
            // through onActivityResult.
            mediatorSignIv.setOnClickListener {
                ARouter.getInstance().build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(getActivity(), 10001)
            }
            // addType 1 marks an applicant and 2 a respondent. Request 9998 means a new person to
            // append to that list.
            applyPeopleInfo.addLayout.setOnClickListener {
                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                    .withInt("addType", 1)
                    .navigation(getActivity(), 9998)

            }
            beApplyPeopleInfo.addLayout.setOnClickListener {
                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                    .withInt("addType", 2)
                    .navigation(getActivity(), 9998)
            }
            applyPeopleInfoListAdapter.setOnItemClickListener { adapter, view, position ->
                val mediateApplyPeopleInfoBean = applyPeopleInfoListAdapter.getItem(position)
                // The row index is stored on the bean itself. The edited copy that returns under
                // request 9999 carries it back and replaces that same row.
                mediateApplyPeopleInfoBean.position = position
                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                    .withInt("addType", 1)
                    .withSerializable("mediateApplyPeopleInfoBean", mediateApplyPeopleInfoBean)
                    .navigation(getActivity(), 9999)
            }
            // The same edit flow as for applicants, but addType 2 routes the returned bean to the
            // respondent list.
            beApplyPeopleInfoListAdapter.setOnItemClickListener { adapter, view, position ->
                val mediateApplyPeopleInfoBean = beApplyPeopleInfoListAdapter.getItem(position)
                mediateApplyPeopleInfoBean.position = position
                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                    .withInt("addType", 2)
                    .withSerializable("mediateApplyPeopleInfoBean", mediateApplyPeopleInfoBean)
                    .navigation(getActivity(), 9999)
            }
            courtTv.setOnClickListener(CourtSpinnerClickListener(this,this@PeopleMediateRecordFragment))
            // The file picker is started with the activity as caller. Its request code,
            // FilePickerManager.REQUEST_CODE, is not among the cases this fragment's
            // onActivityResult handles.
            addFileLayout.setOnClickListener { FilePickerManager.from(requireActivity()).forResult(FilePickerManager.REQUEST_CODE) }
            judicialConfirmApply.setOnClickListener {
                // Sends a snapshot from packageData with isNeedSubmitToServer false, so the
                // confirmation screen shows the current parties without submitting them. Request
                // 1009988 brings back the dispute type, committee name and agent name.
                ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity").withInt("mediateType",JudicialConfirmationActivity.PEOPLE_MEDIATE)
                    .withSerializable("mediateData",packageData())
                    .withBoolean("isNeedSubmitToServer", false)
                    .withBoolean("isCanEdit",true)
                    .navigation(requireActivity(),1009988)
            }
            // The two text watchers and the radio listener are attached before the texts are
            // cleared below, so those clears already pass through the watchers.
            initMediateStatusCase(this)
            initJudicialSureCase(this)
            initCourtLayoutCase(this)
            // Creates both signature adapters. Before this runs, the refresh methods' safe calls
            // leave the signature grids untouched.
            initApplyPeopleSignCase(this)
            courtTv.text = ""
            mediateState.text = ""
        }
    }

    private fun reqMediatorAreaListener() {
        // A load state of 1 shows the loading dialog, 2 is success, and 3 or 4 is a failure; any
        // other value is ignored.
        mediatorViewModel?.mediatorAreaLiveData?.observe(this,
            Observer<LoadResultEntity<Map<String, String>>> { t ->
                when (t?.loadState) {
                    1 -> {
                        MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                    }
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // A missing "area" or "areaCode" key leaves that field null. checkParams
                        // then rejects every submit because the code is empty.
                        t.resultData?.let {
                            mediatorArea = it["area"]
                            mediatorAreaCode = it["areaCode"]

                        }
                        // The dispute-type list is requested only after the area arrives, so the
                        // two loads always run one after the other.
                        reqDisputeTypeList()
                    }
                    3, 4 ->{
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        MCommonToastUtils.showPrompt(requireActivity(), t.promptMsg)
                        // A failed area load shows the message and closes the host activity, since
                        // the form could never be submitted without an area.
                        requireActivity().finish()
                    }
                    else -> {

                    }
                }
            })
    }

    /**
     * Set only by the mediator-area response. It is sent as area and applyForAddress by both
     * checkParams and packageData.
     */
    private var mediatorArea: String? = null

    /**
     * Set only by the mediator-area response. While this is empty or null, checkParams blocks
     * every submit.
     */
    private var mediatorAreaCode: String? = null

    private fun reqMediatorArea(){
        // The authorization value is the token type and access token joined by one space. The
        // request carries an empty parameter map.
        val toke = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val map = HashMap<String,String>()
        mediatorViewModel?.reqMediatorArea(map,toke)
    }

    /**
     * Builds the same party data as checkParams, but as a ReservationEntity and with no
     * validation. It feeds the judicial-confirmation screen, so partly filled forms are passed
     * through as they are.
     */
    private fun packageData():ReservationEntity{
        val reservationEntity = ReservationEntity()
        val rmtjProposerList = ArrayList<ReservationEntity.MediateApplyPeople>()
        val applyPeopleInfoBeanList = applyPeopleInfoListAdapter.data
        val applyPeopleMediateSignBeanList = applyPeopleMediateSignAdapter?.data
        for (mediateApplyPeopleInfoBean in applyPeopleInfoBeanList){
            val applyPeople = ReservationEntity.MediateApplyPeople()
            applyPeople.personType = mediateApplyPeopleInfoBean.applyType
            // An isUnderAge of 1 maps to "是"; every other value maps to "否".
            applyPeople.isUnderAge = if (mediateApplyPeopleInfoBean.isUnderAge == 1) "是" else "否"
            applyPeople.proposerName = mediateApplyPeopleInfoBean.userName
            applyPeople.idCardNo = mediateApplyPeopleInfoBean.userIdCard
            applyPeople.phone = mediateApplyPeopleInfoBean.phone
            applyPeople.companyName = mediateApplyPeopleInfoBean.enterpriseName
            applyPeople.legalPersonName = mediateApplyPeopleInfoBean.enterpriseDbName
            applyPeople.creditCode = mediateApplyPeopleInfoBean.socialCreditCode
            applyPeople.companyAddress = mediateApplyPeopleInfoBean.enterpriseAddress
            // clientUserId is set only for a person whose applyPeopleId is not empty.
            if (!MCommonStringUtils.isEmpty(mediateApplyPeopleInfoBean.applyPeopleId)) {
                applyPeople.clientUserId = mediateApplyPeopleInfoBean.applyPeopleId
            }
            // A party's signature is the URL of the first signature entry with the same phone.
            // With no match, the signature stays unset. Two parties sharing a phone both get the
            // first entry's URL.
            applyPeopleMediateSignBeanList?.let {
                for (signBean in it) {
                    if (MCommonStringUtils.equals(signBean.signUserPhone,mediateApplyPeopleInfoBean.phone)) {
                        applyPeople.signature = signBean.signUrl
                        break
                    }
                }
            }
            rmtjProposerList.add(applyPeople)
        }
        reservationEntity.rmtjProposerList = rmtjProposerList
        val beApplyPeopleInfoBeanList = beApplyPeopleInfoListAdapter.data
        val beApplyPeopleMediateSignBeanList = beApplyPeopleMediateSignAdapter?.data
        val rmtjRespondentList = ArrayList<ReservationEntity.MediateApplyPeople>()
        // Respondents fill respondentName instead of proposerName. They also get no clientUserId,
        // even when applyPeopleId is set.
        for (mediateApplyPeopleInfoBean in beApplyPeopleInfoBeanList){
            val applyPeople = ReservationEntity.MediateApplyPeople()
            applyPeople.personType = mediateApplyPeopleInfoBean.applyType
            applyPeople.isUnderAge = if (mediateApplyPeopleInfoBean.isUnderAge == 1) "是" else "否"
            applyPeople.respondentName = mediateApplyPeopleInfoBean.userName
            applyPeople.idCardNo = mediateApplyPeopleInfoBean.userIdCard
            applyPeople.phone = mediateApplyPeopleInfoBean.phone
            applyPeople.companyName = mediateApplyPeopleInfoBean.enterpriseName
            applyPeople.legalPersonName = mediateApplyPeopleInfoBean.enterpriseDbName
            applyPeople.creditCode = mediateApplyPeopleInfoBean.socialCreditCode
            applyPeople.companyAddress = mediateApplyPeopleInfoBean.enterpriseAddress
            beApplyPeopleMediateSignBeanList?.let {
                for (signBean in it) {
                    if (MCommonStringUtils.equals(signBean.signUserPhone,mediateApplyPeopleInfoBean.phone)) {
                        applyPeople.signature = signBean.signUrl
                        break
                    }
                }
            }
            rmtjRespondentList.add(applyPeople)
            reservationEntity.rmtjRespondentList = rmtjRespondentList
        }
        // The dispute type and the three confirmation-screen inputs are copied as currently held,
        // whether or not they have been set yet.
        reservationEntity.disputeType = "${currentDisputeType?.value}"
        reservationEntity.disputeTypeId = "${currentDisputeType?.key}"
        reservationEntity.inputAgentName = proxyName
        reservationEntity.inputCouncilName = mediateCommitteeName
        reservationEntity.inputDisputeType = disputeType
        reservationEntity.applyForAddress = "$mediatorArea"
        reservationEntity.area = "$mediatorArea"
        reservationEntity.areaCode = "$mediatorAreaCode"
        return reservationEntity
    }

    private fun initApplyPeopleSignCase(binding: FragmentPeopleMediateRecordBinding) {
        applyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener,false)
        beApplyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener,false)
        // Both signature grids show four entries per row, separated by 1 dp divider lines in the
        // divider colour.
        val padding = MCommonSizeUtils.dp2px(1.0f, requireActivity())
        binding.apply {
            applyPeopleSignRv.layoutManager = GridLayoutManager(getActivity(),4)
            applyPeopleSignRv.addItemDecoration(GridItemDecoration(padding,padding,resources.getColor(R.color.divider_line_color),true))
            applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter
            beApplyPeopleSignRv.layoutManager = GridLayoutManager(getActivity(),4)
            beApplyPeopleSignRv.addItemDecoration(GridItemDecoration(padding,padding,resources.getColor(R.color.divider_line_color),true))
            beApplyPeopleSignRv.adapter = beApplyPeopleMediateSignAdapter
        }
    }

    /**
     * Any change to courtTv goes through CourtLayoutCaseWatcher, including the selection from the
     * popup and the clear in initListener.
     */
    private fun initCourtLayoutCase(binding: FragmentPeopleMediateRecordBinding){
        binding.apply {
            courtTv.addTextChangedListener(
               CourtLayoutCaseWatcher(this)
            )
        }
    }

    /**
     * Changes to the judicial-confirmation radio group are passed to JudicialSureCaseListener with
     * the binding.
     */
    private fun initJudicialSureCase(binding: FragmentPeopleMediateRecordBinding){
        binding.apply {
            judicialSureRadioGroup.setOnCheckedChangeListener(
              JudicialSureCaseListener(this)
            )
        }
    }

    /**
     * Any change to the status text goes through MediateStatusCaseWatcher, including the popup
     * selection and the clear in initListener.
     */
    private fun initMediateStatusCase(binding: FragmentPeopleMediateRecordBinding){
        binding.apply {
            mediateState.addTextChangedListener(
                MediateStatusCaseWatcher(this)
            )
        }
    }

    /**
     * 刷新申请人签名UI
     */
    fun refreshApplyPeopleSign(signUrl:String?="") {
        // Rebuilds the applicant signature list from the applicant list, so both keep the same
        // length and order. Each person keeps the old URL found under the same phone. When signUrl
        // is non-empty and currentSignPhone matches that phone, the new URL replaces it, so
        // currentSignPhone must be set before such a call. Example: old [111:u1, 222:""] with
        // currentSignPhone 222 and signUrl u2 gives [111:u1, 222:u2].
        val oldSignBeanList = applyPeopleMediateSignAdapter?.data ?: ArrayList()
        val applyPeopleInfoList = applyPeopleInfoListAdapter.data
        val newSignBeanList = ArrayList<SignBean>()
        for (mediateApplyPeopleInfoBean in applyPeopleInfoList){
            val newSignBean = SignBean("", "", "", "", mediateApplyPeopleInfoBean.userName,
                mediateApplyPeopleInfoBean.phone, "proposerSignature")
            for (oldSignBean in oldSignBeanList){
                if (MCommonStringUtils.equals(mediateApplyPeopleInfoBean.phone, oldSignBean.signUserPhone)) {
                    // A person with no earlier entry under their phone starts unsigned, even if
                    // their phone equals currentSignPhone. An edited phone number therefore loses
                    // its earlier signature.
                    if (!MCommonStringUtils.isEmpty(signUrl) && MCommonStringUtils.equals(currentSignPhone, oldSignBean.signUserPhone)) {
                        newSignBean.signUrl = "$signUrl"
                    } else {
                        newSignBean.signUrl = oldSignBean.signUrl
                    }
                    break
                }
            }
            newSignBeanList.add(newSignBean)
        }
        // setNewInstance swaps in the whole rebuilt list, so removed people also disappear from
        // the signature grid.
        applyPeopleMediateSignAdapter?.setNewInstance(newSignBeanList)
    }

    /**
     * 刷新被申请人签名UI
     */
    fun refreshBeApplyPeopleSign(signUrl:String?="") {
        // The same rebuild as refreshApplyPeopleSign, run over the respondent list. New entries
        // are tagged "recipientSignature" instead of "proposerSignature".
        val oldSignBeanList = beApplyPeopleMediateSignAdapter?.data ?: ArrayList()
        val applyPeopleInfoList = beApplyPeopleInfoListAdapter.data
        val newSignBeanList = ArrayList<SignBean>()
        for (mediateApplyPeopleInfoBean in applyPeopleInfoList){
            val newSignBean = SignBean("", "", "", "", mediateApplyPeopleInfoBean.userName,
                mediateApplyPeopleInfoBean.phone, "recipientSignature")
            for (oldSignBean in oldSignBeanList){
                if (MCommonStringUtils.equals(mediateApplyPeopleInfoBean.phone, oldSignBean.signUserPhone)) {
                    if (!MCommonStringUtils.isEmpty(signUrl) && MCommonStringUtils.equals(currentSignPhone, oldSignBean.signUserPhone)) {
                        newSignBean.signUrl = "$signUrl"
                    } else {
                        newSignBean.signUrl = oldSignBean.signUrl
                    }
                    break
                }
            }
            newSignBeanList.add(newSignBean)
        }
        beApplyPeopleMediateSignAdapter?.setNewInstance(newSignBeanList)
    }

    /**
     * 上传发送数据
     */
    private fun submitMediateData(submitApplyParams:Map<String,Any>) {
        peopleMediateRecordBinding?.let {
            var isSubmitFail = false
            // isSubmitFail becomes true only for status "6" with judicial confirmation checked and
            // no court chosen. In that case checkParams asked for receipt files instead of
            // signatures.
            if (MCommonStringUtils.equals(currentMediateStatus?.key.toString(),"6")) {
                if (it.isJudicialSure.isChecked) {
                    if (currentCourt == null) {
                        isSubmitFail = true
                    }
                }
            }
            // The flag is wrapped in a mutable BooleanRef, and the parameters are copied into a
            // new mutable map before being passed on. Images upload through uploadImageToObs
            // before the data is sent.
            uploadImageToObs(SubmitMediateDataListener(Ref.BooleanRef().apply { element = isSubmitFail },this,submitApplyParams.toMutableMap()))
        }
    }

    /**
     * 请求纠纷类型列表
     */
    fun reqDisputeTypeList() {
        try {
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            val map = HashMap<String,String>()
            // disputeClass is fixed at "1". The area code comes from the logged-in user, not from
            // the mediator-area response. Any exception is only printed.
            map["disputeClass"] = "1"
            map["areaCode"] = userInfoEntity?.areaCode.toString()
            applyPeopleMediateViewModel?.reqDisputeTypeList(token,map)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求法院列表
     */
    fun reqCourtList(){
        // Requests every court with an empty filter map; the observer below opens the dropdown
        // once the list arrives.
        try {
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            val map = HashMap<String,String>()
            courtViewModel?.reqCourtList(map,token)
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 请求法院列表结果监听
     */
    private fun reqCourtListListener() {
        try {
            courtViewModel?.courtListLiveData?.observe(this,
                Observer<LoadResultEntity<ArrayList<CourtEntity>>> {
                    // Uses the same load-state meanings as the mediator-area observer. Here,
                    // though, a failure only shows a prompt.
                    when(it?.loadState){
                        1->{
                            MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                        }
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            courtBeanList.clear()
                            // This parses as (size ?: 0) > 0. A null or empty result clears
                            // courtBeanList and shows no popup.
                            if (it.resultData?.size ?: 0 > 0) {
                                it.resultData?.forEach { courtEntity ->
                                    courtBeanList.add(
                                        SpinnerBean(
                                            courtEntity.id,
                                            courtEntity.judicialName
                                        )
                                    )
                                }
                                // A non-empty court list opens the dropdown under courtTv at once,
                                // sized to that field's width, with its arrow turned up.
                                peopleMediateRecordBinding?.let{binding->
                                    currentPopWindow = 2
                                    mSpinnerPopWindow!!.width = binding.courtTv.width
                                    mSpinnerPopWindow!!.setList(courtBeanList)
                                    mSpinnerPopWindow!!.showAsDropDown(binding.courtTv)
                                    setTextImage(binding.courtTv,R.mipmap.up_icon)
                                }
                            }
                        }
                        3, 4 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            MCommonToastUtils.showPrompt(getActivity(), it.promptMsg)
                        }
                        else -> {

                        }
                    }
                })
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 请求纠纷类型列表结果监听
     */
    private fun reqDisputeTypeListListener() {
        try {
            applyPeopleMediateViewModel?.disputeTypeLiveData?.observe(this,
                Observer<LoadResultEntity<ArrayList<DisputeTypeEntity>>> {
                    when(it?.loadState){
                        1->{
                            MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                        }
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            disputeTypeBeanList.clear()
                            // The list is always replaced on success. Whether it is shown depends
                            // on isShowDisputeTypeSpinner, which is false when the load was
                            // started by the mediator-area response.
                            if (it.resultData?.size ?: 0 > 0) {
                                it.resultData?.forEach { disputeType ->
                                    disputeTypeBeanList.add(
                                        SpinnerBean(
                                            disputeType.disputeTypeId,
                                            disputeType.disputeTypeName
                                        )
                                    )
                                }
                                // The flag only decides whether the popup opens under the
                                // dispute-type field. The stored list stays ready for the next
                                // time it is shown.
                                if (isShowDisputeTypeSpinner) {
                                    peopleMediateRecordBinding?.let{binding->
                                        currentPopWindow = 1
                                        mSpinnerPopWindow!!.width = binding.disputeType.width
                                        mSpinnerPopWindow!!.setList(disputeTypeBeanList)
                                        mSpinnerPopWindow!!.showAsDropDown(binding.disputeType)
                                        setTextImage(binding.disputeType ,R.mipmap.up_icon)
                                    }
                                }
                            }
                        }
                        3, 4 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            MCommonToastUtils.showPrompt(getActivity(), it.promptMsg)
                        }
                        else -> {

                        }
                    }
                })
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds and validates the submit map in a fixed order: area code, applicants, respondents,
     * dispute type, content, mediation time, status, then the judicial-confirmation rules. The
     * first failure shows its prompt and returns null, and the partly built map is dropped. With a
     * null binding, the block is skipped and the map holds only reconcileManSignature.
     */
    private fun checkParams(): Map<String,Any>? {
        val map = HashMap<String,Any>()
        peopleMediateRecordBinding?.let {
            if (MCommonStringUtils.isEmpty(mediatorAreaCode)) {
                MCommonToastUtils.showPrompt(requireActivity(),"调解员地区为空，请重新登录进入")
                return null
            }
            map["area"] = "$mediatorArea"
            map["areaCode"] = "$mediatorAreaCode"
            map["applyForAddress"] = "$mediatorArea"
            // resourcesFrom is fixed at "3" for every submit from this form.
            map["resourcesFrom"] = "3"
            val applyPeopleInfoBeanList = applyPeopleInfoListAdapter.data
            if (applyPeopleInfoBeanList.isEmpty()) {
                MCommonToastUtils.showPrompt(requireActivity(),"请输入申请人信息")
                return null
            }
            // Each party becomes its own map, which GsonUtils serializes in submitData as a nested
            // object in the list.
            val rmtjProposerList = ArrayList<Any>()
            val applyPeopleMediateSignBeanList = applyPeopleMediateSignAdapter?.data
            for (mediateApplyPeopleInfoBean in applyPeopleInfoBeanList){
                val applyPeopleMap = HashMap<String,Any?>()
                applyPeopleMap["personType"] = mediateApplyPeopleInfoBean.applyType
                applyPeopleMap["isUnderAge"] = if (mediateApplyPeopleInfoBean.isUnderAge == 1) "是" else "否"
                applyPeopleMap["proposerName"] = mediateApplyPeopleInfoBean.userName
                applyPeopleMap["idCardNo"] = mediateApplyPeopleInfoBean.userIdCard
                applyPeopleMap["phone"] = mediateApplyPeopleInfoBean.phone
                applyPeopleMap["companyName"] = mediateApplyPeopleInfoBean.enterpriseName
                applyPeopleMap["legalPersonName"] = mediateApplyPeopleInfoBean.enterpriseDbName
                applyPeopleMap["creditCode"] = mediateApplyPeopleInfoBean.socialCreditCode
                applyPeopleMap["companyAddress"] = mediateApplyPeopleInfoBean.enterpriseAddress
                if (!MCommonStringUtils.isEmpty(mediateApplyPeopleInfoBean.applyPeopleId)) {
                    applyPeopleMap["clientUserId"] = mediateApplyPeopleInfoBean.applyPeopleId
                }
                // Signatures are matched by phone as in packageData, and a party with no matching
                // entry gets no signature key. Missing signatures are only rejected in the court
                // branch further down.
                applyPeopleMediateSignBeanList?.let {
                    for (signBean in it) {
                        if (MCommonStringUtils.equals(signBean.signUserPhone,mediateApplyPeopleInfoBean.phone)) {
                            applyPeopleMap["signature"] = signBean.signUrl
                            break
                        }
                    }
                }
                rmtjProposerList.add(applyPeopleMap)
            }
            map["rmtjProposerList"] = rmtjProposerList
            val beApplyPeopleInfoBeanList = beApplyPeopleInfoListAdapter.data
            // Checked after all applicant maps are built, so an empty respondent list discards
            // that work and returns null.
            if (beApplyPeopleInfoBeanList.isEmpty()) {
                MCommonToastUtils.showPrompt(requireActivity(),"请输入被申请人信息")
                return null
            }
            val beApplyPeopleMediateSignBeanList = beApplyPeopleMediateSignAdapter?.data
            val rmtjRespondentList = ArrayList<Any>()
            for (mediateApplyPeopleInfoBean in beApplyPeopleInfoBeanList){
                val applyPeopleMap = HashMap<String,Any?>()
                applyPeopleMap["personType"] = mediateApplyPeopleInfoBean.applyType
                applyPeopleMap["isUnderAge"] = if (mediateApplyPeopleInfoBean.isUnderAge == 1) "是" else "否"
                applyPeopleMap["respondentName"] = mediateApplyPeopleInfoBean.userName
                applyPeopleMap["idCardNo"] = mediateApplyPeopleInfoBean.userIdCard
                applyPeopleMap["phone"] = mediateApplyPeopleInfoBean.phone
                applyPeopleMap["companyName"] = mediateApplyPeopleInfoBean.enterpriseName
                applyPeopleMap["legalPersonName"] = mediateApplyPeopleInfoBean.enterpriseDbName
                applyPeopleMap["creditCode"] = mediateApplyPeopleInfoBean.socialCreditCode
                applyPeopleMap["companyAddress"] = mediateApplyPeopleInfoBean.enterpriseAddress
                beApplyPeopleMediateSignBeanList?.let {
                    for (signBean in it) {
                        if (MCommonStringUtils.equals(signBean.signUserPhone,mediateApplyPeopleInfoBean.phone)) {
                            applyPeopleMap["signature"] = signBean.signUrl
                            break
                        }
                    }
                }
                rmtjRespondentList.add(applyPeopleMap)
            }
            map["rmtjRespondentList"] = rmtjRespondentList
            if (currentDisputeType == null) {
                MCommonToastUtils.showPrompt(requireActivity(),"请选择纠纷类型")
                return null
            }
            map["disputeType"] = currentDisputeType!!.value
            map["disputeTypeId"] = currentDisputeType!!.key
            // The content text is required. Only emptiness is checked here, not length or form.
            if (MCommonStringUtils.isEmpty(it.mediateContent.text.toString())) {
                MCommonToastUtils.showPrompt(requireActivity(),"请输入调解内容")
                return null
            }
            map["reconcileContent"] = it.mediateContent.text.toString()
            // Every record from this form is sent as offline mediation.
            map["reconcileWay"] = "线下调解"
            map["reconcileManUserId"] = userInfoEntity?.userId.toString()
            map["reconcileMan"] = userInfoEntity?.realName.toString()
            // The case amount is optional and is sent only when entered, as the raw text.
            val caseMoneyText = it.caseMoney.text.toString()
            if (!MCommonStringUtils.isEmpty(caseMoneyText)) {
                map["lawCaseMoney"] = caseMoneyText
            }
            // The time must come from the picker. The text shown in mediateDateTime is sent
            // exactly as DateUtils formatted it.
            val reconcileTimeText = it.mediateDateTime.text.toString()
            if (MCommonStringUtils.isEmpty(reconcileTimeText)) {
                MCommonToastUtils.showPrompt(requireActivity(), "请选择调解时间")
                return null
            }
            map["reconcileTime"] = reconcileTimeText
            if (currentMediateStatus == null) {
                MCommonToastUtils.showPrompt(requireActivity(), "请选择调解状态")
                return null
            }
            map["applyForStatus"] = currentMediateStatus!!.key
            // isJudiciaryOk is "是" only when the status key is "6" and the judicial-confirmation
            // box is checked. For any other combination, none of the fields in that branch are
            // sent.
            var isJudicialOk = "否"
            if (MCommonStringUtils.equals(currentMediateStatus?.key.toString(), "6")) {
                if (it.isJudicialSure.isChecked) {
                    isJudicialOk = "是"
                    // The dispute type and committee name arrive only through the 1009988 result,
                    // so the confirmation screen must be completed first. The agent name may stay
                    // empty.
                    if (MCommonStringUtils.isEmpty(disputeType) || MCommonStringUtils.isEmpty(mediateCommitteeName)) {
                        MCommonToastUtils.showPrompt(requireActivity(), "请填写司法确认申请书")
                        return null
                    }
                    map["inputCouncilName"] = mediateCommitteeName.toString()
                    map["inputDisputeType"] = disputeType.toString()
                    map["inputAgentName"] = proxyName.toString()
                    // With a court chosen, every applicant and respondent entry must carry a
                    // signature URL, and the court id and name are added to the map.
                    if (currentCourt != null) {
                        applyPeopleMediateSignBeanList?.let {
                            for (signBean in it) {
                                if (MCommonStringUtils.isEmpty(signBean.signUrl)) {
                                    MCommonToastUtils.showPrompt(
                                        requireActivity(),
                                        "申请人${signBean.signUserName}暂未签名"
                                    )
                                    return null
                                }
                            }
                        }
                        beApplyPeopleMediateSignBeanList?.let {
                            for (signBean in it) {
                                if (MCommonStringUtils.isEmpty(signBean.signUrl)) {
                                    MCommonToastUtils.showPrompt(
                                        requireActivity(),
                                        "被申请人${signBean.signUserName}暂未签名"
                                    )
                                    return null
                                }
                            }
                        }
                        map["courtId"] = currentCourt?.key.toString()
                        map["courtName"] = currentCourt?.value.toString()
                    } else {
                        // Without a court, at least one attached file is required instead of
                        // signatures.
                        if (fileAdapter.data.size <= 0) {
                            MCommonToastUtils.showPrompt(requireActivity(), "请先上传法院司法确认回执文件")
                            return null
                        }
                    }
                }
            }
            map["isJudiciaryOk"] = isJudicialOk
        }
        // Added even when the binding is missing. Its value is whatever reconcileManSignature
        // holds at the moment of the call.
        map["reconcileManSignature"] = reconcileManSignature.toString()
        return map
    }

    /**
     * The final step of a submit: it turns the map into a UTF-8 JSON body and posts it with the
     * user's token. The outcome arrives through mediatorPeopleMediateLiveData.
     */
    fun submitData(submitApplyParams: Map<String, Any>) {
        val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull()
            , GsonUtils.toJson(submitApplyParams))
        applyPeopleMediateViewModel?.submitMediatorPeopleMediateRecord(body,token)
    }

    /**
     * 提交数据结果监听
     */
    private fun submitDataListener() {
        // Registration failures are printed and also shown in an error dialog, unlike the other
        // observers here.
        try {
            applyPeopleMediateViewModel?.mediatorPeopleMediateLiveData?.observe(this,SubmitDataObserver(this))
        } catch (e:Exception){
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),e.message)
        }
    }

    /**
     * 设置文本右方向drawable
     */
    fun setTextImage(textView:TextView?, resId:Int) {
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // its minimum size first. A null textView updates all three dropdown fields at once.
        val driver = resources.getDrawable(resId)
        driver.setBounds(0, 0, driver.minimumWidth, driver.minimumHeight)
        if (textView == null) {
            peopleMediateRecordBinding?.mediateState?.setCompoundDrawables(null, null, driver, null)
            peopleMediateRecordBinding?.disputeType?.setCompoundDrawables(null, null, driver, null)
            peopleMediateRecordBinding?.courtTv?.setCompoundDrawables(null, null, driver, null)
        } else {
            textView.setCompoundDrawables(null, null, driver, null)
        }
    }

    /**
     * 根据本地申请人用户列表显示添加的TextView(继续添加、添加)
     */
    fun showAddTvText() {
        // Each list shows "添加" when empty and "继续添加" once it has at least one person. This runs
        // after every add or edit result.
        try {
            peopleMediateRecordBinding?.apply {
                applyPeopleInfo.addTv.text = "添加"
                val applyPeopleInfoList = applyPeopleInfoListAdapter.data
                if (applyPeopleInfoList.size > 0) {
                    applyPeopleInfo.addTv.text = "继续添加"
                }
                val beApplyPeopleInfoList = beApplyPeopleInfoListAdapter.data
                beApplyPeopleInfo.addTv.text = "添加"
                if (beApplyPeopleInfoList.size > 0) {
                    beApplyPeopleInfo.addTv.text = "继续添加"
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Routes each returned result by the request code it was launched with. Results other than
     * RESULT_OK are ignored for every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                9998->{
                    // addType defaults to -1 when the extra is missing. Any value other than 1 or
                    // 2 adds nobody, but the add labels are still refreshed.
                    val addType:Int? = data?.getIntExtra("addType", -1)
                    val applyPeopleInfoBean:ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean = data?.getSerializableExtra("ApplyPeopleInfo") as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean
                    when(addType){
                        1->{
                            applyPeopleInfoListAdapter.addData(applyPeopleInfoBean)
                            // Refreshing after the add gives the new person an unsigned entry at
                            // the end of the signature grid.
                            refreshApplyPeopleSign()
                        }
                        2->{
                            beApplyPeopleInfoListAdapter.addData(applyPeopleInfoBean)
                            refreshBeApplyPeopleSign()
                        }
                    }
                    showAddTvText()
                }
                9999->{
                    val addType:Int? = data?.getIntExtra("addType", -1)
                    val applyPeopleInfoBean:ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean = data?.getSerializableExtra("ApplyPeopleInfo") as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean
                    when(addType){
                        1->{
                            // Replaces the row at the position stored when the item was tapped,
                            // then redraws that row. The signature rebuild after it keeps a
                            // signature only when the phone number is unchanged.
                            applyPeopleInfoListAdapter.setData(applyPeopleInfoBean.position,applyPeopleInfoBean)
                            applyPeopleInfoListAdapter.notifyItemChanged(applyPeopleInfoBean.position)
                            refreshApplyPeopleSign()
                        }
                        2->{
                            beApplyPeopleInfoListAdapter.setData(applyPeopleInfoBean.position,applyPeopleInfoBean)
                            beApplyPeopleInfoListAdapter.notifyItemChanged(applyPeopleInfoBean.position)
                            refreshBeApplyPeopleSign()
                        }
                    }
                    showAddTvText()
                }
                10001->{
                    // The runnable is posted to the UI thread through the activity and receives
                    // the result intent, for the mediator's signature.
                    activity?.runOnUiThread(UploadSignRunnable(this,data))
                }
                // Applicant signature results are handed, with the intent, to a runnable on the UI
                // thread.
                10098->{
                    activity?.runOnUiThread(ApplyPeopleSignUploadRunnable(this,data))
                }
                // Respondent signature results are handed, with the intent, to a runnable on the
                // UI thread.
                10099->{
                    activity?.runOnUiThread(BeApplyPeopleSignUploadRunnable(this,data))
                }
                1009988->{
                    // Stores the three fields that checkParams requires for judicial confirmation.
                    // A missing extra sets its field to null, which checkParams treats as empty
                    // where it checks.
                    disputeType = data?.getStringExtra("disputeType")
                    mediateCommitteeName = data?.getStringExtra("mediateCommitteeName")
                    proxyName = data?.getStringExtra("proxyUserName")
                }
            }
        }
    }

    /**
     * Builds a new picker with the same settings as initTimePickerView and shows it at once,
     * writing the chosen date into the same field.
     */
    private fun showTimeSelect() {
        TimePickerView.Builder(requireActivity()
            , object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    peopleMediateRecordBinding?.mediateDateTime?.text = DateUtils.getDefaultFormatDate(date)
                }
            }).setSubmitText("确定") //确认按钮文字
            .setCancelText("取消") //取消按钮文字
            .setTitleText("时间选择") //标题文字
            .setSubCalSize(16) //确定和取消文字大小
            .setTitleSize(18) //标题文字大小
            .setTitleColor(Color.WHITE) //标题文字颜色
            .setSubmitColor(Color.WHITE) //确定按钮文字颜色
            .setCancelColor(Color.WHITE) //取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.colorPrimary)) //标题背景颜色
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setContentSize(16)
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .isDialog(false) //是否显示为对话框样式
            .build()
            .show()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PeopleMediateRecordFragment().apply {
                // The fragment is created with an empty arguments bundle; nothing in this class
                // reads from it.
                arguments = Bundle().apply {

                }
            }
    }
}
