/*
 * Shows one people's-mediation record read-only and lets the user download its agreements or pass
 * it on for judicial confirmation. newInstance stores the reservation number, onAttach restores it
 * and gets the activity-scoped MediatorViewModel, and initView binds the views, registers the
 * LiveData observer, wires the click handlers and starts the first request. The view model
 * publishes a LoadResultEntity. The observer stores its ReservationEntity in
 * currentReservationEntity and calls refreshView, which fills the texts, both party sections, the
 * judicial choice, the image grid, the agreement list and the two signature grids. Agreement
 * downloads are not done here: they are handed to the host through the ReqResultListener it sets.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AgreementListAdapter
import com.velleren.judicial.adapter.AgreementListItemBean
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.FragmentPeopleMediateRecordDetailsBinding
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.bean.ApplyPeopleInfoBean
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.vm.MediatorViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class PeopleMediateRecordDetailsFragment : BaseMaterialFragment() {
    /**
     * Record key sent as the only request parameter and forwarded to the people-info routes; it
     * may be null, and then the request sends the text "null".
     */
    private var reservationNumber: String? = null
    /**
     * Last record from a load state of 2; refreshView and its helpers read it, and the confirm
     * button sends it on, so before the first such load the button would send null.
     */
    private var currentReservationEntity: ReservationEntity? = null
    /**
     * Holds the download rows built by refreshAgreementList; it is created in initView before the
     * item click listener is attached to it.
     */
    private var agreementListAdapter: AgreementListAdapter? = null
    /**
     * Obtained from the activity, so it is shared with any other fragment of the same activity; it
     * must be set in onAttach before initView uses it.
     */
    private lateinit var mediatorViewModel: MediatorViewModel
    /**
     * Null until initView casts the base class's binding, so every use goes through a safe call.
     */
    private var peopleMediateRecordDetailsBinding: FragmentPeopleMediateRecordDetailsBinding? = null
    /**
     * Signature grid for the proposer list; the one below serves the respondent list, and both are
     * filled by refreshApplyPeopleSign.
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null
    private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null

    companion object{
        /**
         * Builds the fragment for one reservation; Java callers can call this on the class
         * directly.
         */
        @JvmStatic
        fun newInstance(mReservationNumber: String?): PeopleMediateRecordDetailsFragment {
            // The reservation number is kept in a field and in the arguments bundle.
            val fragment = PeopleMediateRecordDetailsFragment()
            val args = Bundle()
            fragment.reservationNumber = mReservationNumber
            args.putString("reservationNumber", mReservationNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After the system recreates the fragment through its no-argument constructor, the field
        // is empty again, so the bundle value wins and the field is only the fallback.
        reservationNumber = arguments?.getString("reservationNumber") ?: reservationNumber
        // Scoping to requireActivity() means the LiveData may already hold a value from an earlier
        // request, and the observer receives it once it becomes active.
        mediatorViewModel =
            ViewModelProvider(requireActivity()).get(MediatorViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // The cast yields null if the base binding is of another type, and then none of the view
        // setup in the apply block below runs.
        peopleMediateRecordDetailsBinding = viewDataBinding as FragmentPeopleMediateRecordDetailsBinding?
        agreementListAdapter = AgreementListAdapter()

        // Sets up the base material views before the observer can deliver data that fills them.
        initMaterialView()
        // 初始化接口数据监听器
        reqMediateRecordDetailsListener()

        peopleMediateRecordDetailsBinding?.apply {
            // A pull-to-refresh sends the same request again; the observer stops the spinner when
            // the load state reaches 2, 3 or 4.
            refreshLayout.setOnRefreshListener {
                // 刷新界面数据
                reqMediateRecordDetails()
            }

            // Both party sections open the same route and differ only in reqFlag, "yyr" here and
            // "byyr" below, so the target screen can tell which party to show.
            this.applyPeopleLayout.queryMoreTv.setOnClickListener {
                ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                    .withString("reservationNumber", reservationNumber)
                    .withString("reqFlag","yyr")
                    .navigation()
            }

            this.beApplyPeopleLayout.queryMoreTv.setOnClickListener {
                ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                    .withString("reservationNumber", reservationNumber)
                    .withString("reqFlag","byyr")
                    .navigation()
            }

            // 确定提交给法院调解
            judicialConfirmApply.setOnClickListener {
                // Passes the loaded record as data that can be neither edited nor resubmitted to
                // the server; refreshView makes this button visible only when isJudiciaryOk equals
                // "是".
                ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt("mediateType",JudicialConfirmationActivity.PEOPLE_MEDIATE)
                    .withSerializable("mediateData",currentReservationEntity)
                    .withBoolean("isNeedSubmitToServer",false)
                    .withBoolean("isCanEdit",false)
                    .navigation()
            }

            // A tap sends tag "downloadFile" with the row's URL to the host; if
            // setReqResultListener was never called, taps do nothing, and any exception is printed
            // and dropped.
            agreementListAdapter!!.setOnItemClickListener { _, _, position ->
                try{
                    val data: AgreementListItemBean? =
                        agreementListAdapter?.getItem(position)
                    reqResultListener?.reqResult("downloadFile",data?.agreementUrl)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            // The agreement rows are a plain vertical list; refreshAgreementList replaces its
            // contents on each load.
            agreementList.layoutManager = LinearLayoutManager(activity)
            agreementList.adapter = agreementListAdapter
            // The signature grids must exist before the first load, because refreshApplyPeopleSign
            // only feeds their adapters.
            initApplyPeopleSignCase(this)

            // Shows the spinner by hand for the first load, since no pull gesture started it.
            refreshLayout.isRefreshing = true
            reqMediateRecordDetails()
        }
    }

    /**
     * Host callback for download requests; it stays null until setReqResultListener is called.
     */
    private var reqResultListener: ReqResultListener? = null
    fun setReqResultListener(listener: ReqResultListener) {
        this.reqResultListener = listener
    }

    /**
     * 初始化申请人和被申请人签名列表视图
     */
    private fun initApplyPeopleSignCase(binding: FragmentPeopleMediateRecordDetailsBinding) {
        // Both sign adapters get a listener that ignores every callback and false as the second
        // argument, so the grids only display signatures.
        applyPeopleMediateSignAdapter = MediateSignAdapter(object :ReqResultListener{
            override fun reqResult(tag: String?, `object`: Any?) {

            }
        }, false)
        beApplyPeopleMediateSignAdapter = MediateSignAdapter(object :ReqResultListener{
            override fun reqResult(tag: String?, `object`: Any?) {

            }
        }, false)
        // One divider size is used for both gap arguments of each grid decoration.
        val dividerSize: Int = MCommonSizeUtils.dp2px(1f, requireActivity())
        // Each party's signatures are laid out four to a row; for example, five proposers fill one
        // full row and one cell of a second row.
        binding.applyPeopleSignRv.layoutManager = GridLayoutManager(activity, 4)
        binding.applyPeopleSignRv.addItemDecoration(
            GridItemDecoration(
                dividerSize,
                dividerSize, resources.getColor(R.color.divider_line_color), true
            )
        )
        binding.applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter

        binding.beApplyPeopleSignRv.layoutManager = GridLayoutManager(activity, 4)
        binding.beApplyPeopleSignRv.addItemDecoration(
            GridItemDecoration(
                dividerSize,
                dividerSize, resources.getColor(R.color.divider_line_color), true
            )
        )
        binding.beApplyPeopleSignRv.adapter = beApplyPeopleMediateSignAdapter
    }

    /**
     * 获取调解申请信息详情记录
     */
    private fun reqMediateRecordDetails() {
        // The result does not come back from this call; it arrives later through
        // myMediateDetailsLiveData, and any exception thrown while building the request is printed
        // and swallowed.
        try {
            val reqParams = HashMap<String, String>()
            // The header is the token type, a space, then the access token; if userInfoEntity is
            // null, string templates turn it into "null null".
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            reqParams["reservationNumber"] = reservationNumber.toString()
            mediatorViewModel.queryMediateDetails(reqParams,token)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * 初始化调解记录详情界面数据监听器
     */
    private fun reqMediateRecordDetailsListener() {
        try {
            // Registered with the fragment as lifecycle owner, so updates are delivered only while
            // it is active and the observer is removed when it is destroyed.
            mediatorViewModel.myMediateDetailsLiveData.observe(this,
                Observer<LoadResultEntity<ReservationEntity>> { result ->
                    val loadState: Int = result.loadState
                    // Only states 2, 3 and 4 stop the spinner, and only state 2 changes the
                    // record; any other state leaves the screen as it is.
                    when (loadState) {
                        3, 4 -> {
                            peopleMediateRecordDetailsBinding?.refreshLayout?.isRefreshing = false
                        }
                        2 -> {
                            peopleMediateRecordDetailsBinding?.refreshLayout?.isRefreshing = false
                            // The stored record is replaced before refreshView runs, because
                            // refreshView and its helpers read the field rather than a parameter.
                            currentReservationEntity = result.resultData
                            refreshView()
                        }
                        else -> {
                        }
                    }
                })
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * 刷新调解申请信息内容
     */
    @SuppressLint("SetTextI18n")
    private fun refreshView() {
        // Returns early until a record has loaded; the binding check below skips the work if
        // initView never set the binding.
        if(currentReservationEntity == null) return
        if (peopleMediateRecordDetailsBinding != null) {

            peopleMediateRecordDetailsBinding?.apply {

                // Visibility is reset on every refresh so that a record reloaded with a different
                // status does not keep the layout of the previous one.
                mediateFailedReasonLayout.visibility = View.GONE
                successMediateLayout.visibility = View.VISIBLE

                // &#8194; is an en space, half a character wide. The two of them give the
                // three-character label the width of four characters, so it lines up with labels
                // such as 申请时间.
                reservationNumberTv.text =
                    Html.fromHtml("预&#8194;约&#8194;号：$reservationNumber")

                // toString on a null value shows the text "null" rather than leaving the view
                // blank.
                reconcileRewardMoneyTv.text = currentReservationEntity?.reconcileReward.toString()

                // 调解申请状态
                when(currentReservationEntity?.applyForStatus){
                    // Codes 0 and 6 share one label. A code that is null or outside 0..7 matches
                    // no branch, so the status text keeps whatever it showed before.
                    0->{
                        mediateStatusTv.text = "待审批"
                    }
                    1->{
                        mediateStatusTv.text = "已拒绝"
                    }
                    2->{
                        mediateStatusTv.text = "已审批"
                    }
                    3->{
                        mediateStatusTv.text = "调解中"
                    }
                    4->{
                        mediateStatusTv.text = "已达成"
                    }
                    // Status 5 swaps the success block for the reason block and shows notReach.
                    5->{
                        mediateStatusTv.text = "未达成调解"
                        mediateFailedReasonLayout.visibility = View.VISIBLE
                        successMediateLayout.visibility = View.GONE
                        mediateFailedReasonTv.text = currentReservationEntity?.notReach.toString()
                    }
                    6->{
                        mediateStatusTv.text = "待审批"
                    }
                    // Status 7 shows the reason block too but leaves the success block visible, so
                    // both blocks appear.
                    7->{
                        mediateStatusTv.text = "未达成调解"
                        mediateFailedReasonLayout.visibility = View.VISIBLE
                        mediateFailedReasonTv.text = currentReservationEntity?.notReach.toString()
                    }
                }

                // Each label is built with a string template, so a null field shows as "null"
                // after the colon.
                applyAddressTv.text = "申请地点：${currentReservationEntity?.applyForAddress}"

                applyTimeTv.text = "申请时间：${currentReservationEntity?.applyForTime}"

                disputeTypeTv.text = "纠纷类型：${currentReservationEntity?.disputeType}"

                // 申请人信息，如果是个人类型，默认只显示电话、姓名、身份证号码
                applyPeopleLayout.applyPeopleType.visibility = View.VISIBLE
                // The enterprise rows and the name and ID rows start hidden and are revealed below
                // according to personType; if the list is empty they stay hidden and the old text
                // stays in place.
                applyPeopleLayout.enterpriseName.visibility = View.GONE
                applyPeopleLayout.enterpriseDb.visibility = View.GONE
                applyPeopleLayout.socialCreditCode.visibility = View.GONE
                applyPeopleLayout.enterpriseAddress.visibility = View.GONE
                applyPeopleLayout.applyPeopleTv.visibility = View.GONE
                applyPeopleLayout.applyIdCardTv.visibility = View.GONE
                applyPeopleLayout.applyPhoneTv.visibility = View.VISIBLE
                // 渲染申请人数据
                val rmtjProposerList = currentReservationEntity?.rmtjProposerList
                // Only the first proposer is shown as text; refreshApplyPeopleSign shows every
                // proposer in the signature grid.
                if (rmtjProposerList != null && rmtjProposerList.size > 0) {
                    // 根据接口人员列表
                    val rmtjPeople = rmtjProposerList[0]
                    // The bean only gathers the fields before they are copied into the views; it
                    // is not kept after this block.
                    val applyPeopleInfoBean = ApplyPeopleInfoBean(false)
                    applyPeopleInfoBean.applyPeopleType = rmtjPeople.personType
                    applyPeopleInfoBean.isApplyPeople = true // 申请人
                    applyPeopleInfoBean.applyPeoplePhone = rmtjPeople.phone
                    applyPeopleInfoBean.applyPeopleName = rmtjPeople.proposerName
                    applyPeopleInfoBean.applyPeopleIdCard = rmtjPeople.idCardNo
                    applyPeopleInfoBean.enterpriseName = rmtjPeople.companyName
                    applyPeopleInfoBean.enterpriseDb = rmtjPeople.legalPersonName
                    applyPeopleInfoBean.socialCreditCode = rmtjPeople.creditCode
                    applyPeopleInfoBean.enterpriseAddress = rmtjPeople.companyAddress
                    applyPeopleLayout.applyPeopleType.text = applyPeopleInfoBean.applyPeopleType
                    applyPeopleLayout.applyPhoneTv.text = applyPeopleInfoBean.applyPeoplePhone
                    applyPeopleLayout.enterpriseName.text = applyPeopleInfoBean.enterpriseName
                    applyPeopleLayout.enterpriseDb.text = applyPeopleInfoBean.enterpriseDb
                    applyPeopleLayout.socialCreditCode.text = applyPeopleInfoBean.socialCreditCode
                    applyPeopleLayout.enterpriseAddress.text = applyPeopleInfoBean.enterpriseAddress
                    applyPeopleLayout.applyPeopleTv.text =
                        Html.fromHtml(applyPeopleInfoBean.applyPeopleName)
                    applyPeopleLayout.applyIdCardTv.text =
                        applyPeopleInfoBean.applyPeopleIdCard
                    // personType "1" reveals the name and ID rows; any other value, null included,
                    // reveals the four enterprise rows, and the phone row is shown in both cases.
                    if (MCommonStringUtils.equals("1", rmtjPeople.personType)) {
                        applyPeopleLayout.applyPeopleTv.visibility = View.VISIBLE
                        applyPeopleLayout.applyIdCardTv.visibility = View.VISIBLE
                    } else {
                        applyPeopleLayout.enterpriseName.visibility = View.VISIBLE
                        applyPeopleLayout.enterpriseDb.visibility = View.VISIBLE
                        applyPeopleLayout.socialCreditCode.visibility = View.VISIBLE
                        applyPeopleLayout.enterpriseAddress.visibility = View.VISIBLE
                    }

                }
                // 被申请人信息，如果是个人类型，默认只显示电话、姓名、身份证号码
                beApplyPeopleLayout.applyPeopleType.visibility = View.VISIBLE
                // The respondent section repeats the proposer steps with respondentName and its
                // own layout, again using only the first entry of its list.
                beApplyPeopleLayout.enterpriseName.visibility = View.GONE
                beApplyPeopleLayout.enterpriseDb.visibility = View.GONE
                beApplyPeopleLayout.socialCreditCode.visibility = View.GONE
                beApplyPeopleLayout.enterpriseAddress.visibility = View.GONE
                beApplyPeopleLayout.applyPeopleTv.visibility = View.GONE
                beApplyPeopleLayout.applyIdCardTv.visibility = View.GONE
                beApplyPeopleLayout.applyPhoneTv.visibility = View.VISIBLE
                // 渲染被申请人注册人员数据
                val rmtjRespondentList = currentReservationEntity?.rmtjRespondentList
                // A null or empty respondent list leaves this section with only the type and phone
                // rows visible.
                if (rmtjRespondentList != null && rmtjRespondentList.size > 0) {
                    // 根据接口人员列表
                    val rmtjPeople = rmtjRespondentList[0]
                    val applyPeopleInfoBean = ApplyPeopleInfoBean(false)
                    applyPeopleInfoBean.applyPeopleType = rmtjPeople.personType
                    applyPeopleInfoBean.isApplyPeople = false // 被申请人
                    applyPeopleInfoBean.applyPeoplePhone = rmtjPeople.phone
                    applyPeopleInfoBean.applyPeopleName = rmtjPeople.respondentName
                    applyPeopleInfoBean.applyPeopleIdCard = rmtjPeople.idCardNo
                    applyPeopleInfoBean.enterpriseName = rmtjPeople.companyName
                    applyPeopleInfoBean.enterpriseDb = rmtjPeople.legalPersonName
                    applyPeopleInfoBean.socialCreditCode = rmtjPeople.creditCode
                    applyPeopleInfoBean.enterpriseAddress = rmtjPeople.companyAddress
                    beApplyPeopleLayout.applyPeopleType.text = applyPeopleInfoBean.applyPeopleType
                    beApplyPeopleLayout.applyPhoneTv.text = applyPeopleInfoBean.applyPeoplePhone
                    beApplyPeopleLayout.enterpriseName.text = applyPeopleInfoBean.enterpriseName
                    beApplyPeopleLayout.enterpriseDb.text = applyPeopleInfoBean.enterpriseDb
                    beApplyPeopleLayout.socialCreditCode.text = applyPeopleInfoBean.socialCreditCode
                    beApplyPeopleLayout.enterpriseAddress.text = applyPeopleInfoBean.enterpriseAddress
                    beApplyPeopleLayout.applyPeopleTv.text =
                        Html.fromHtml(applyPeopleInfoBean.applyPeopleName)
                    beApplyPeopleLayout.applyIdCardTv.text =
                        applyPeopleInfoBean.applyPeopleIdCard
                    if (MCommonStringUtils.equals("1", rmtjPeople.personType)) {
                        beApplyPeopleLayout.applyPeopleTv.visibility = View.VISIBLE
                        beApplyPeopleLayout.applyIdCardTv.visibility = View.VISIBLE
                    } else {
                        beApplyPeopleLayout.enterpriseName.visibility = View.VISIBLE
                        beApplyPeopleLayout.enterpriseDb.visibility = View.VISIBLE
                        beApplyPeopleLayout.socialCreditCode.visibility = View.VISIBLE
                        beApplyPeopleLayout.enterpriseAddress.visibility = View.VISIBLE
                    }

                }

                // 隐藏提交给法院调解
                judicialConfirmApply.visibility = View.GONE
                // 如果需要法院确认
                if (MCommonStringUtils.equals("是",currentReservationEntity?.isJudiciaryOk)) {
                    isJudicialSure.isChecked = true
                    judicialConfirmApply.visibility = View.VISIBLE
                }else {
                    noJudicialSure.isChecked = true
                }

                // Content, amount and court are shown without a label, and a null value shows as
                // "null".
                mediateContentTv.text =
                    currentReservationEntity?.reconcileContent.toString()
                caseMoneyTv.text =
                    currentReservationEntity?.lawCaseMoney.toString()

                courtTv.text = currentReservationEntity?.courtName.toString()

                // 填充证明材料
                refreshMaterials(currentReservationEntity?.testifyMaterials)

                // 填充协议下载列表数据
                refreshAgreementList()

                // 填充查看申请人和被申请人签名信息
                refreshApplyPeopleSign()
            }

        }
    }

    /**
     * 刷新申请人和被申请人签名信息
     */
    private fun refreshApplyPeopleSign() {
        // Each party list is turned into one SignBean per person. A null or empty list leaves that
        // grid with the data it had before, because its adapter is only replaced when the list has
        // entries.
        if(currentReservationEntity != null){
            if(currentReservationEntity!!.rmtjProposerList!=null &&
                currentReservationEntity!!.rmtjProposerList!!.size>0){
                val applyPeopleEntityList = ArrayList<SignBean>()
                // Every bean carries the record's reservationNumber and historyId as well as the
                // person's own fields, and the tag "proposerSignature" marks which party it
                // belongs to.
                for (applyPeopleEntity in currentReservationEntity!!.rmtjProposerList){
                    // 申请人签名数据
                    applyPeopleEntityList.add(
                        SignBean(
                            applyPeopleEntity.signature,
                            applyPeopleEntity.proposerId,
                            currentReservationEntity!!.reservationNumber,
                            currentReservationEntity!!.historyId,
                            applyPeopleEntity.proposerName,
                            applyPeopleEntity.phone,
                            "proposerSignature"
                        )
                    )
                }
                // setNewInstance swaps the grid's whole list, so a refresh never appends
                // duplicates.
                applyPeopleMediateSignAdapter?.setNewInstance(applyPeopleEntityList)
            }
            // Respondent beans are built the same way but use respondentId and respondentName and
            // carry the tag "recipientSignature".
            if(currentReservationEntity!!.rmtjRespondentList!=null
                && currentReservationEntity!!.rmtjRespondentList!!.size>0){
                // 被申请人签名数据
                val beApplyPeopleEntityList = ArrayList<SignBean>()
                for (applyPeopleEntity in currentReservationEntity!!.rmtjRespondentList){
                    beApplyPeopleEntityList.add(
                        SignBean(
                            applyPeopleEntity.signature,
                            applyPeopleEntity.respondentId,
                            currentReservationEntity!!.reservationNumber,
                            currentReservationEntity!!.historyId,
                            applyPeopleEntity.respondentName,
                            applyPeopleEntity.phone,
                            "recipientSignature"
                        )
                    )
                }
                beApplyPeopleMediateSignAdapter?.setNewInstance(beApplyPeopleEntityList)
            }

        }
    }

    /**
     * 刷新协议下载列表
     */
    private fun refreshAgreementList() {
        // Rows are added in a fixed order: the mediation agreement, then the judicial confirmation
        // application, then one row for each court path; with two court paths and both documents
        // present the list has four rows.
        if(currentReservationEntity != null){
            val agreementList = ArrayList<AgreementListItemBean>()

            // 解析协议文件，将文件解析成集合，以集合形式显示
            val judicialCheckProtocol = currentReservationEntity!!.judicialCheckProtocol.toString()
            val testifyMaterialsArray = currentReservationEntity!!.courtJudicialCheckProtocolPath
            val reconcileProtocol = currentReservationEntity!!.reconcileProtocolb
            // An empty reconcileProtocolb adds no row, so the list can be shorter than the fixed
            // order suggests.
            if (!MCommonStringUtils.isEmpty(reconcileProtocol)) {
                agreementList.add(AgreementListItemBean(reconcileProtocol,"下载行业调解协议书"))
            }
            if (!MCommonStringUtils.isEmpty(judicialCheckProtocol)) {
                agreementList.add(AgreementListItemBean(judicialCheckProtocol,"下载司法确认申请书"))
            }
            // Each court path becomes a row labelled "下载" followed by the file name that
            // FileUtils.getFileName takes from that path.
            if (testifyMaterialsArray.isNotEmpty()) {
                for (protocolItem in testifyMaterialsArray) {
                    agreementList.add(
                        AgreementListItemBean(
                            protocolItem,
                            "下载" + FileUtils.getFileName(protocolItem)
                        )
                    )
                }
            }
            // The adapter's list is replaced as a whole, and an empty list clears rows left from
            // an earlier load.
            agreementListAdapter?.setNewInstance(agreementList)
        }
    }

    /**
     * 刷新证明材料图片列表
     */
    private fun refreshMaterials(testifyMaterials: String?) {
        // A null materials string leaves the grid untouched, so images from an earlier load stay
        // on screen.
        if (testifyMaterials != null) {
            val dataSources = ArrayList<NineGridBean>()
            try {
                // The string is a comma-separated list of URLs. For "a.jpg,b.pdf,c.png" the split
                // gives three entries, and only those that isImageType accepts are added.
                val testifyMaterialsArray =
                    testifyMaterials.split(",".toRegex()).toTypedArray()
                for (fileUrl in testifyMaterialsArray) {
                    // 只有图片类型才添加至图片集合中
                    if (MCommonFileUtils.getInstance().isImageType(fileUrl)) {
                        // Every accepted URL is added with the flag false.
                        dataSources.add(NineGridBean(fileUrl, false))
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // If the split or the type check throws, the URLs collected before the failure are
            // still shown.
            imageNineGridView?.setDataList(dataSources)
        }
    }

    /**
     * Layout inflated for this fragment; the binding cast in initView must match the type
     * generated from it.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_people_mediate_record_details
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    /**
     * 是否支持沉浸式状态栏
     */
    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    /**
     * 是否可以可编辑
     */
    override fun isCanEdit(): Boolean {
        // Always false, so the screen is read-only.
        return false
    }

    /**
     * Returns null until initView has set the binding.
     */
    override fun getNineGridView(): NineGridView? {
        return peopleMediateRecordDetailsBinding?.imageNineGridView
    }

    /**
     * No recycler view is offered here; the lists on this screen are set up by the fragment
     * itself.
     */
    override fun getRecyclerView(): RecyclerView? {
        return null
    }
}
