/*
 * Shows one industry mediation reservation, fetched by its reservation number and displayed
 * read-only. initView wires click handlers and list adapters and observes the activity-scoped
 * IndustryMediateViewModel before it sends the first request; pull-to-refresh sends the same
 * request again. Each successful result is stored in currentReservationEntity, and refreshView
 * redraws the status, parties, judicial confirmation choice, material images, agreement downloads
 * and signature grids from it. A tap on an agreement is not handled here: it is passed as a
 * "downloadFile" result to the listener given to setReqResultListener.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AgreementListAdapter
import com.velleren.judicial.adapter.AgreementListItemBean
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordDetailsBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 行业调解预约详情
 */
class IndustryMediateRecordDetailsFragment : BaseMaterialFragment() {
    /**
     * Set in newInstance and again in onAttach from the "reservationNumber" argument. It is the
     * only key used for the details request and for the people-list links.
     */
    private var mReservationNumber: String? = null
    private var industryMediateRecordDetailsBinding: FragmentIndustryMediateRecordDetailsBinding? =
        null
    /**
     * Stays null until setReqResultListener is called. While it is null, tapping an agreement item
     * does nothing.
     */
    private var reqResultListener: ReqResultListener? = null
    /**
     * Assigned in onAttach, so any request or observer setup must come after attach. Reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var industryMediateViewModel: IndustryMediateViewModel

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * for 当前预约信息
     */
    private var currentReservationEntity: IndustryMediateEntity? = null

    //协议列表
    private var agreementListAdapter: AgreementListAdapter? = null
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_industry_mediate_record_details
    }

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getNineGridView(): NineGridView? {
        return industryMediateRecordDetailsBinding?.imageNineGridView
    }

    override fun isCanEdit(): Boolean {
        return false
    }

    /**
     * Takes the ViewModel from the activity, not from this fragment, so the details LiveData is
     * shared with anything else in the same activity that uses IndustryMediateViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        industryMediateViewModel =
            ViewModelProvider(requireActivity()).get(IndustryMediateViewModel::class.java)
        // A stored argument takes priority over the field. If there are no arguments or the key is
        // missing, the value set by newInstance is kept.
        mReservationNumber = arguments?.getString("reservationNumber") ?: mReservationNumber
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(mReservationNumber: String?): IndustryMediateRecordDetailsFragment {
            val args = Bundle()
            val fragment = IndustryMediateRecordDetailsFragment()
            // The reservation number is kept in this field and in args, so it is restored when the
            // fragment is recreated. Every request and link below reads the field, and a null
            // number is sent as the text "null".
            fragment.mReservationNumber = mReservationNumber
            args.putString("reservationNumber", mReservationNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        // The binding is nullable, and every later view access goes through it with safe calls.
        industryMediateRecordDetailsBinding =
            viewDataBinding as FragmentIndustryMediateRecordDetailsBinding?

        this.agreementListAdapter = AgreementListAdapter()

        initMaterialView()    //初始化材料配置

        // The observer is registered before the first request at the end of this method, so the
        // first result is handled by refreshView.
        reqMediateRecordDetailsListener()

        // All click wiring, list setup and the first request sit inside this block, so none of
        // them happen if the binding is null.
        industryMediateRecordDetailsBinding?.let { binding ->
            industryMediateRecordDetailsBinding?.refreshLayout?.setOnRefreshListener {
                reqMediateRecordDetails()
            }

            industryMediateRecordDetailsBinding?.applyPeopleLayout?.queryMoreTv?.setOnClickListener {
                // Both people-list buttons open the same route with the same reservation number.
                // Only the peopleType value differs: "yyr" for the applicant block and "byyr" for
                // the respondent block below.
                ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", mReservationNumber.toString())
                    .withString("peopleType", "yyr")
                    .withBoolean("isIndustryMediate", true)
                    .navigation()
            }

            industryMediateRecordDetailsBinding?.beApplyPeopleLayout
                ?.queryMoreTv?.setOnClickListener {
                    ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                        .withString("reservationNumber", mReservationNumber.toString())
                        .withString("peopleType", "byyr")
                        .withBoolean("isIndustryMediate", true)
                        .navigation()
                }

            // Passes whatever entity is loaded when the button is tapped. The button is only made
            // visible by refreshView after a successful load with isJudicialConfirm equal to "是".
            industryMediateRecordDetailsBinding?.judicialConfirmApply?.setOnClickListener {
                //进入司法确认页面
                ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt(
                        "mediateType",
                        JudicialConfirmationActivity.INDUSTRY_MEDIATE
                    )
                    .withSerializable("mediateData", currentReservationEntity)
                    .withBoolean("isNeedSubmitToServer", false)
                    .withBoolean("isCanEdit", false)
                    .navigation()
            }


            // Reads the tapped item's agreementUrl and forwards it under the "downloadFile" tag.
            // Any exception from the lookup or from the listener is caught and only printed.
            agreementListAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                try {
                    reqResultListener?.reqResult(
                        "downloadFile",
                        agreementListAdapter?.getItem(position)?.agreementUrl
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            industryMediateRecordDetailsBinding?.agreementList?.layoutManager = LinearLayoutManager(
                activity
            )
            industryMediateRecordDetailsBinding?.agreementList?.adapter = agreementListAdapter

            // Creates the signature adapters before the first request, so refreshApplyPeopleSign
            // has adapters to fill. Otherwise its safe calls would drop the data.
            initApplyPeopleSignCase(binding)
            // Shows the refresh indicator for the initial load. The observer turns it off when the
            // load state is 2, 3 or 4.
            binding.refreshLayout.isRefreshing = true
            reqMediateRecordDetails()
        }
    }


    /**
     * 申请人签字区域
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null
    private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null
    private fun initApplyPeopleSignCase(
        mIndustryMediateRecordDetailsBinding:
        FragmentIndustryMediateRecordDetailsBinding
    ) {
        // Both signature adapters get a listener that ignores every result, so taps inside the
        // signature grids do nothing in this fragment.
        applyPeopleMediateSignAdapter =
            MediateSignAdapter(object : ReqResultListener {
                override fun reqResult(resultTag: String?, reqResult: Any?) {

                }
            }, false)

        beApplyPeopleMediateSignAdapter =
            MediateSignAdapter(object : ReqResultListener {
                override fun reqResult(resultTag: String?, reqResult: Any?) {

                }
            }, false)

        // One dp converted to pixels. It is used for both the horizontal and the vertical spacing
        // in both grids.
        val spaceWidth = MCommonSizeUtils.dp2px(1f, requireActivity())

        // Four signatures per row. Each grid gets its own decoration with the divider colour.
        mIndustryMediateRecordDetailsBinding.applyPeopleSignRv.layoutManager =
            GridLayoutManager(activity, 4)
        mIndustryMediateRecordDetailsBinding.applyPeopleSignRv.addItemDecoration(
            GridItemDecoration(
                spaceWidth, spaceWidth, resources.getColor(
                    R.color
                        .divider_line_color
                ), true
            ))
        mIndustryMediateRecordDetailsBinding.applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter


        mIndustryMediateRecordDetailsBinding.beApplyPeopleSignRv.layoutManager =
            GridLayoutManager(activity, 4)
        mIndustryMediateRecordDetailsBinding.beApplyPeopleSignRv.addItemDecoration(
            GridItemDecoration(
                spaceWidth, spaceWidth, resources.getColor(
                    R.color
                        .divider_line_color
                ), true
            ))
        mIndustryMediateRecordDetailsBinding.beApplyPeopleSignRv.adapter =
            beApplyPeopleMediateSignAdapter

    }


    /**
     * 请求行业调解的预约详情
     */
    private fun reqMediateRecordDetails() {
        // Builds the request from the stored reservation number and a header value made of
        // token_type, a space and access_token. The reply arrives through
        // industryMediateDetailsLiveData, not as a return value.
        val params = HashMap<String, String>()

        // Kotlin string concatenation writes a null part as the text "null". With no
        // userInfoEntity, the value would be "null null".
        val tokenInfo = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        params["reservationNumber"] = mReservationNumber.toString()

        industryMediateViewModel.queryIndustryMediateDetails(params, tokenInfo)
    }


    private fun reqMediateRecordDetailsListener() {
        try {
            // Only load states 2, 3 and 4 are handled. Any other state is ignored and leaves the
            // indicator and the view unchanged.
            industryMediateViewModel.industryMediateDetailsLiveData.observe(
                this,
                { value ->
                    when (value.loadState) {
                        // State 2 stores the result, then redraws. The stored entity is also what
                        // the judicial confirmation button sends later.
                        2 -> {
                            industryMediateRecordDetailsBinding?.refreshLayout?.isRefreshing = false
                            currentReservationEntity = value.resultData

                            refreshView()
                        }
                        // States 3 and 4 only stop the refresh indicator, so the last data shown
                        // stays on screen.
                        3, 4 -> {
                            industryMediateRecordDetailsBinding?.refreshLayout?.isRefreshing = false
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 刷新整个界面
     */
    private fun refreshView() {
        // refreshView is a no-op until a result has been stored. Every helper it calls also reads
        // currentReservationEntity.
        if (currentReservationEntity == null) {
            return
        }
        if (industryMediateRecordDetailsBinding != null) {
            // Resets to the default layout (failure reason hidden, success details shown) on each
            // redraw. Status 5 then swaps them, and a later load with another status shows the
            // default again.
            industryMediateRecordDetailsBinding!!.mediateFailedReasonLayout.visibility =
                View.GONE
            industryMediateRecordDetailsBinding!!.successMediateLayout.visibility =
                View.VISIBLE

            // Html.fromHtml turns the entities into spaces so the labels line up: &#8194; is an en
            // space and &#12288; a full-width space. For example, "姓&#12288;&#12288;名" is four
            // full-width characters wide, the same as "联系电话".
            industryMediateRecordDetailsBinding?.reservationNumberTv?.text = Html.fromHtml(
                ("预&#8194;约&#8194;号：$mReservationNumber")
            )

            industryMediateRecordDetailsBinding?.reconcileRewardMoneyTv?.text =
                currentReservationEntity?.reconcileReward.toString()

            // Statuses 0 and 6 both show "待审批", and 5 and 7 both show "未达成调解" with the failure
            // reason. Any other value keeps the status text from the previous redraw.
            when (currentReservationEntity?.status) {
                0 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "待审批"
                }
                1 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "已拒绝"
                }
                2 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "已审批"
                }
                3 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "调解中"
                }
                4 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "已达成"
                }
                6 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "待审批"
                }
                // Status 5 hides the success details and shows the failure reason. A null
                // reasonForFailure is shown as "null".
                5 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "未达成调解"
                    industryMediateRecordDetailsBinding!!.mediateFailedReasonLayout.visibility =
                        View.VISIBLE
                    industryMediateRecordDetailsBinding!!.successMediateLayout.visibility =
                        View.GONE
                    industryMediateRecordDetailsBinding?.mediateFailedReasonTv?.text =
                        (currentReservationEntity?.reasonForFailure).toString()
                }
                7 -> {
                    industryMediateRecordDetailsBinding?.mediateStatus?.text = "未达成调解"
                    industryMediateRecordDetailsBinding?.mediateFailedReasonLayout?.visibility =
                        View.VISIBLE
                    industryMediateRecordDetailsBinding?.mediateFailedReasonTv?.text =
                        (currentReservationEntity?.reasonForFailure).toString()
                }
            }


            industryMediateRecordDetailsBinding?.applyAddressTv?.text =
                ("申请地点：" + currentReservationEntity?.applyForAddress)
            industryMediateRecordDetailsBinding?.applyTimeTv?.text =
                ("申请时间：" + currentReservationEntity?.applyForTime)
            industryMediateRecordDetailsBinding?.industryCommittee?.text =
                ("行业委员会：" + currentReservationEntity?.councilName)


            //申请人信息
            industryMediateRecordDetailsBinding?.applyPeopleLayout?.applyPeopleType?.text =
                "申请人信息"
            // The applicant block hides its enterprise name row. The respondent block below uses
            // that row for the respondent's name.
            industryMediateRecordDetailsBinding?.applyPeopleLayout?.enterpriseName?.visibility =
                View.GONE
            industryMediateRecordDetailsBinding?.applyPeopleLayout?.applyPeopleTv?.text =
                Html.fromHtml("姓&#12288;&#12288;名：" + currentReservationEntity?.masterProposerName)
            industryMediateRecordDetailsBinding?.applyPeopleLayout?.applyPhoneTv?.text =
                ("联系电话：" + currentReservationEntity?.masterProposerPhone)

            // The ID card shown is the one from the first proposer whose name and phone both match
            // the master proposer. If no proposer matches, the ID card text keeps its earlier
            // value.
            if (currentReservationEntity?.proposers?.isNotEmpty() == true) {
                for (entity in currentReservationEntity?.proposers!!) {
                    if (MCommonStringUtils.equals(
                            currentReservationEntity?.masterProposerName,
                            entity.proposerName
                        )
                    ) {
                        if (MCommonStringUtils.equals(
                                currentReservationEntity?.masterProposerPhone,
                                entity.proposerPhone
                            )
                        ) {
                            industryMediateRecordDetailsBinding?.applyPeopleLayout?.applyIdCardTv?.text =
                                ("身份证号：" + entity.idCard)
                            break
                        }
                    }
                }
            }

            //被申请人信息
            industryMediateRecordDetailsBinding?.beApplyPeopleLayout?.applyPeopleType?.text =
                "被申请人信息"
            industryMediateRecordDetailsBinding?.beApplyPeopleLayout?.enterpriseName?.text =
                Html.fromHtml(
                    "名&#12288;&#12288;称：" + currentReservationEntity?.masterRespondentName
                )
            industryMediateRecordDetailsBinding?.beApplyPeopleLayout?.applyPhoneTv?.text =
                ("联系电话：" + currentReservationEntity?.masterRespondentPhone)

            // Same matching as for the applicant: the first respondent whose name and phone both
            // match the master respondent supplies the ID number and the contact name. With no
            // match, those two rows are not changed.
            if (currentReservationEntity?.respondents?.isNotEmpty() == true) {
                for (entity in currentReservationEntity?.respondents!!) {
                    if (MCommonStringUtils.equals(
                            currentReservationEntity?.masterRespondentName,
                            entity.respondentName
                        )
                    ) {
                        if (MCommonStringUtils.equals(
                                currentReservationEntity?.masterRespondentPhone,
                                entity.respondentPhone
                            )
                        ) {
                            industryMediateRecordDetailsBinding?.beApplyPeopleLayout?.applyIdCardTv?.text =
                                ("证件号码：" + entity.idCard)
                            industryMediateRecordDetailsBinding?.beApplyPeopleLayout?.applyPeopleTv?.text =
                                Html.fromHtml(
                                    "联系人姓名：" + entity.contactName
                                )
                            break
                        }
                    }
                }
            }


            //隐藏司法确认按钮
            industryMediateRecordDetailsBinding?.judicialConfirmApply?.visibility = View.GONE
            // Only the exact text "是" checks the yes option and shows the confirmation button. Any
            // other value, null included, checks the no option and leaves the button hidden.
            if (MCommonStringUtils.equals(
                    "是",
                    currentReservationEntity?.isJudicialConfirm
                )
            ) {
                industryMediateRecordDetailsBinding?.isJudicialSure!!.isChecked =
                    true
                //是,显示司法确认按钮
                industryMediateRecordDetailsBinding?.judicialConfirmApply?.visibility = View.VISIBLE
            } else {
                industryMediateRecordDetailsBinding?.noJudicialSure!!.isChecked =
                    true
            }

            industryMediateRecordDetailsBinding?.courtTv?.text =
                (currentReservationEntity?.courtName).toString()
            industryMediateRecordDetailsBinding?.mediateContentTv?.text =
                (currentReservationEntity?.mediationContent).toString()


            //以上刷新完预约的基本信息，继续刷材料图片
            refreshMaterials(currentReservationEntity?.materials)

            //再刷协议列表
            refreshAgreementList()
            // Images and agreements are redrawn first, then the signature grids. All three read
            // from the same stored entity.
            refreshApplyPeopleSign()

        }


    }


    /**
     * 刷新签字列表
     */
    private fun refreshApplyPeopleSign() {
        // An empty or null proposers or respondents list leaves that grid's adapter with its
        // previous data; it is not cleared.
        if (currentReservationEntity != null) {
            if (currentReservationEntity!!.proposers != null &&
                currentReservationEntity!!.proposers.size
                > 0
            ) {
                // Each proposer becomes one SignBean that carries the reservation number and id,
                // tagged "proposerSignature". Respondents below use "recipientSignature".
                val signatureBeans = java.util.ArrayList<SignBean>()
                for (bean in currentReservationEntity!!.proposers) {
                    val signatureBean = SignBean(
                        bean.signature, bean.proposerId,
                        currentReservationEntity!!.reservationNumber, currentReservationEntity!!.id,
                        bean.proposerName, bean.proposerPhone,
                        "proposerSignature"
                    )
                    signatureBeans.add(signatureBean)
                }
                // setNewInstance replaces the adapter's whole list, so repeated refreshes do not
                // add duplicates.
                applyPeopleMediateSignAdapter?.setNewInstance(signatureBeans)
            }

            if (currentReservationEntity!!.respondents != null &&
                currentReservationEntity!!.respondents.size
                > 0
            ) {
                val signatureBeans = java.util.ArrayList<SignBean>()
                for (bean in currentReservationEntity!!.respondents) {
                    val signatureBean = SignBean(
                        bean.signature, bean.respondentId,
                        currentReservationEntity!!.reservationNumber, currentReservationEntity!!.id,
                        bean.respondentName, bean.respondentPhone,
                        "recipientSignature"
                    )
                    signatureBeans.add(signatureBean)
                }

                beApplyPeopleMediateSignAdapter?.setNewInstance(signatureBeans)

            }
        }

    }


    /**
     * 刷新协议列表
     */
    private fun refreshAgreementList() {
        // The list is rebuilt from scratch on every redraw, in a fixed order: the mediation
        // agreement, then the judicial confirmation application, then one entry per court protocol
        // path.
        if (currentReservationEntity != null) {
            val agreementListItemBeans = java.util.ArrayList<AgreementListItemBean>()

            val judicialCheckProtocol =
                (currentReservationEntity?.judicialCheckProtocol).toString()
            val judicialCheckProtocolPath: List<String> =
                currentReservationEntity!!.courtJudicialCheckProtocolPath
            val protocol: String =
                currentReservationEntity!!.reconcileProtocolManagement

            // An empty reconcileProtocolManagement adds no entry. For example, with an empty
            // protocol, a judicial check protocol and two court paths, the list holds three items.
            if (!MCommonStringUtils.isEmpty(protocol)) {
                val agreementListItemBean =
                    AgreementListItemBean(
                        protocol,
                        "下载行业调解协议书"
                    )
                agreementListItemBeans.add(agreementListItemBean)
            }


            if (!MCommonStringUtils.isEmpty(judicialCheckProtocol)) {
                val agreementListItemBean = AgreementListItemBean(
                    judicialCheckProtocol, "下载司法确认申请书"
                )
                agreementListItemBeans.add(agreementListItemBean)
            }


            // Each court path is labelled "下载" followed by the file name that
            // FileUtils.getFileName returns for that path.
            if (judicialCheckProtocolPath.isNotEmpty()) {
                for (s in judicialCheckProtocolPath) {
                    val specificAgreementListItemBean =
                        AgreementListItemBean(
                            s,
                            "下载" + FileUtils.getFileName(s)
                        )
                    agreementListItemBeans.add(specificAgreementListItemBean)
                }
            }

            // An empty result list still replaces the old items, so agreements that have been
            // removed disappear.
            agreementListAdapter?.setNewInstance(agreementListItemBeans)

        }
    }

    /**
     * Only materials whose path FileUtils reports as an image go into the nine-grid. Other
     * material types are skipped. A null list leaves the grid unchanged, while an empty list
     * clears it.
     */
    private fun refreshMaterials(materials: List<IndustryMediateEntity.IndustryMediateMaterials>?) {
        if (materials != null) {
            val nineGridBeans: MutableList<NineGridBean> = ArrayList()
            try {
                for (material in materials) {
                    // Each image is added with false as the second NineGridBean argument, as
                    // getNineGridView supplies this same grid and isCanEdit returns false.
                    if (FileUtils.getInstance().isImageType(material.path)) { //条件：为图片
                        val nineGridBean = NineGridBean(material.path, false)
                        nineGridBeans.add(nineGridBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs even after an exception in the loop, so the images collected before the failure
            // are still shown.
            imageNineGridView?.setDataList(nineGridBeans)
        }
    }


    /**
     * Sets the receiver for agreement taps. The fragment calls it with the tag "downloadFile" and
     * the item's agreementUrl, which may be null.
     */
    fun setReqResultListener(mReqResultListener: ReqResultListener) {
        reqResultListener = mReqResultListener
    }

}
