/*
 * Shows the details of one mediation appointment, either people's mediation or industry mediation,
 * and lets the user attach and submit supplementary materials for it. initView reads the
 * appointment number, edit flag and mediation type from the launching intent, registers LiveData
 * observers on the two view models, and then requests the details for the chosen type. When a
 * detail observer sees the success state, it stores the entity, and refreshPageData fills the
 * header fields and splits the stored material paths into an image grid and a file list.
 * Submitting first runs the inherited upload. It then sends the resulting comma-separated path
 * text to the view model that matches mediateType, whose observer shows a success dialog and
 * closes the screen.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateProcessFileAdapter
import com.velleren.judicial.databinding.ActivityAddNewMaterialsBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.IndustryMediateAddNewMaterialEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.view.activity.BaseMaterialActivity
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Fills the abstract hooks of BaseMaterialActivity (layout, header, grid and list views, edit
 * flag) and drives the detail and submit requests for the single appointment identified by
 * reservationNumber.
 */
class AddNewMaterialsActivity : BaseMaterialActivity() {

    /**
     * Cast from the inherited viewDataBinding in initView and null until then, so the !! getters
     * near the end throw if they are read earlier.
     */
    private var addNewMaterialsBinding: ActivityAddNewMaterialsBinding? = null
    /**
     * Handles people's mediation: the detail query and the material submission, each reported
     * through its own LiveData.
     */
    private var mediatorViewModel: MediatorViewModel? = null
    /**
     * Handles industry mediation in the same two roles; both view models are created whatever
     * mediateType is.
     */
    private var industryMediateViewModel: IndustryMediateViewModel? = null
    /**
     * Taken from the isCanEdit extra, default false; when false, tapping the add-file area does
     * nothing and isCanEdit() reports false to the base class.
     */
    private var isCanEditModel = false

    //调解类型：10000 行业调解，10001 人民调解
    private var mediateType = JudicialConfirmationActivity.PEOPLE_MEDIATE

    //人民调解详情数据、行业调解详情数据
    private var reservationEntity: ReservationEntity? = null
    /**
     * Holds the latest successful industry detail result and is read only by refreshPageData;
     * reservationEntity plays the same role for people's mediation.
     */
    private var industryMediateEntity: IndustryMediateEntity? = null
    /**
     * Key for every request and for the routes opened from this screen; a missing extra becomes
     * the empty string, which makes reqMediateDetails show a dialog and finish.
     */
    private var reservationNumber = ""

    /**
     * Creates both view models and registers all four observers before any request is sent, then
     * reads the intent extras. The extras must be read before reqMediateDetails, because it
     * branches on mediateType and reservationNumber; read any later, reservationNumber would still
     * be empty and the screen would show the empty-number dialog and close.
     */
    override fun initView() {
        super.initView()

        mediatorViewModel = ViewModelProvider(this).get(MediatorViewModel::class.java)
        industryMediateViewModel = ViewModelProvider(this).get(IndustryMediateViewModel::class.java)

        // getLayoutResId returns activity_add_new_materials, so the inherited binding is expected
        // to be this generated type; any other type makes the cast throw.
        addNewMaterialsBinding = viewDataBinding as ActivityAddNewMaterialsBinding

        reqPeopleMediateDetailsListener()
        reqIndustryMediateDetailsListener()

        addIndustryMediateMaterialsListener()
        addPeopleMediateMaterialsListener()

        isCanEditModel = intent.getBooleanExtra("isCanEdit", false)
        // An absent extra falls back to PEOPLE_MEDIATE, but any other value is kept as is and then
        // matches no branch in reqMediateDetails, so no detail request is sent.
        mediateType = intent.getIntExtra("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
        reservationNumber = intent.getStringExtra("reservationNumber") ?: ""
        addNewMaterialsBinding?.apply {
            initMaterialView()
            // Sent last, so every observer and extra is already in place when the view model
            // publishes its loading state.
            reqMediateDetails()
        }
    }

    /**
     * Wires the header buttons of the applicant and respondent blocks to the full party-list
     * screens, the add-file area to the inherited picker, and the submit button to submitMaterial.
     */
    override fun initListener() {
        super.initListener()
        addNewMaterialsBinding?.apply {
            applyPeopleLayout.queryMoreTv.setOnClickListener {
                // Qualified with the activity because, inside binding.apply, an unqualified
                // mediateType resolves to the binding's view of that name (written at the end of
                // refreshPageData), not to the Int field.
                when (this@AddNewMaterialsActivity.mediateType) {
                    JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                        // The industry route takes the party role as peopleType plus
                        // isIndustryMediate, while the people route takes it as reqFlag; "yyr"
                        // here and "byyr" in the respondent block choose which party list opens.
                        ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                            .withString("reservationNumber", reservationNumber)
                            .withString("peopleType", "yyr")
                            .withBoolean("isIndustryMediate", true)
                            .navigation()
                    }
                    JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                        ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                            .withString("reservationNumber", reservationNumber)
                            .withString("reqFlag", "yyr")
                            .navigation()
                    }
                }

            }

            beApplyPeopleLayout.queryMoreTv.setOnClickListener {
                // Same dispatch as the applicant button, differing only in the role value passed;
                // a mediateType that matches neither constant makes the tap do nothing.
                when (this@AddNewMaterialsActivity.mediateType) {
                    JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                        ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                            .withString("reservationNumber", reservationNumber)
                            .withString("peopleType", "byyr")
                            .withBoolean("isIndustryMediate", true)
                            .navigation()
                    }
                    JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                        ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                            .withString("reservationNumber", reservationNumber)
                            .withString("reqFlag", "byyr")
                            .navigation()
                    }
                }
            }

            // Only opening the picker is gated on the edit flag; the submit button below is not.
            addFileLayout.setOnClickListener {
                if (!isCanEditModel) {
                    return@setOnClickListener
                }
                selectFile()
            }
            submitBtnTv.setOnClickListener {
                // No check here; whether anything was picked is decided after the upload, in
                // submitMaterial's callback.
                submitMaterial()
            }
        }
    }

    /**
     * Invoked by either detail observer on success. It first collects strings for the current
     * mediation type, then writes the shared header fields, and finally hands the material paths
     * to refreshMaterials. Fields read with ?.toString() and no elvis become the literal text
     * "null" when the entity or field is null; for example, a missing applyForAddress shows
     * 申请地点：null. The case numbers use ?: "" instead and are hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshPageData() {
        // Closes the loading dialog opened by the observer's loading state before any view is
        // touched.
        MCommonLoadDialogUtils.dismissLoadingDialog()
        addNewMaterialsBinding?.apply {
            //文件材料
            val list = ArrayList<String>()
            //案号
            var courtCaseNoStr = ""
            // These defaults stay in place when mediateType matches neither branch; the header
            // then shows empty labels and no materials.
            var lawCaseNoStr = ""
            var mediateTypeStr = ""
            var industryCommitteeStr = ""
            var mediateTime = ""
            var applyAddress = ""
            var proceedingMode = ""
            when (this@AddNewMaterialsActivity.mediateType) {
                JudicialConfirmationActivity.PEOPLE_MEDIATE -> {

                    mediateTypeStr = "人民调解"
                    // testifyMaterials is one comma-joined string, so "a.jpg,b.pdf" becomes two
                    // list entries; a null or empty value leaves the list empty.
                    val testifyMaterials = reservationEntity?.testifyMaterials?.toString() ?: ""
                    if (!MCommonStringUtils.isEmpty(testifyMaterials)) {
                        val listArray = testifyMaterials.split(",");
                        if (!listArray.isNullOrEmpty()) {
                            list.addAll(listArray)
                        }
                    }
                    // ?.toString() ?: "" turns a null case code into an empty string, so the
                    // visibility check further down hides the row.
                    lawCaseNoStr = reservationEntity?.lawCaseCode?.toString() ?: ""
                    courtCaseNoStr = reservationEntity?.caseNo?.toString() ?: ""
                    // No elvis here: a null entity or field yields the text "null".
                    applyAddress = reservationEntity?.applyForAddress.toString()
                    mediateTime = reservationEntity?.applyForTime.toString()
                    proceedingMode = reservationEntity?.reconcileWay.toString()
                    // People's mediation reuses the committee row to show the dispute type.
                    industryCommitteeStr = "纠纷类型：${reservationEntity?.disputeType}"

                    //隐藏企业信息
                    applyPeopleLayout.enterpriseName.visibility = View.GONE

                    // Html.fromHtml is used so the character references render as fixed-width
                    // spaces. &#8194; is an en space and &#12288; is an ideographic space, which
                    // pad short labels to the width of longer ones.
                    applyPeopleLayout.applyPeopleTv.text = Html.fromHtml(
                        "申&#8194;请&#8194;人：${
                            reservationEntity?.proposerName.toString()
                        }")
                    applyPeopleLayout.applyPhoneTv.text = "联系电话：${
                        reservationEntity?.proposerPhone.toString()
                    }"

                    // Finds the primary applicant in the party list by matching both name and
                    // phone. This loop has no break, so when several entries match, the last one's
                    // ID number and type stay on screen; with no match, the ID and type views keep
                    // their previous text.
                    reservationEntity?.rmtjProposerList?.let {
                        if (!it.isNullOrEmpty()) {
                            for (item in it) {
                                if (MCommonStringUtils.equals(
                                        reservationEntity?.proposerName,
                                        item.proposerName) &&
                                    MCommonStringUtils.equals(
                                        reservationEntity?.proposerPhone, item.phone)
                                ) {
                                    applyPeopleLayout.applyIdCardTv.text =
                                        "身份证号：${item.idCardNo}"

                                    // personType "1" is labelled a natural person and "2" a legal
                                    // person; any other value, null included, is labelled an
                                    // unincorporated organization.
                                    when (item.personType) {
                                        "1" -> {
                                            applyPeopleLayout.applyPeopleType.text = "申请人类型：自然人"
                                        }
                                        "2" -> {
                                            applyPeopleLayout.applyPeopleType.text = "申请人类型：法人"
                                        }
                                        else -> {
                                            applyPeopleLayout.applyPeopleType.text = "申请人类型：非法人组织"
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // The respondent block follows the same pattern as the applicant block above.
                    beApplyPeopleLayout.enterpriseName.visibility = View.GONE

                    beApplyPeopleLayout.applyPeopleTv.text = Html.fromHtml(
                        "被申请人：${
                            reservationEntity?.respondentName.toString()
                        }")
                    beApplyPeopleLayout.applyPhoneTv.text = "联系电话：${
                        reservationEntity?.respondentPhone.toString()
                    }"


                    // Unlike the applicant loop, each when branch breaks out of the for loop, so
                    // the first entry matching both name and phone wins.
                    reservationEntity?.rmtjRespondentList?.let {
                        if (!it.isNullOrEmpty()) {
                            for (item in it) {
                                if (MCommonStringUtils.equals(
                                        reservationEntity?.respondentName,
                                        item.respondentName) &&
                                    MCommonStringUtils.equals(
                                        reservationEntity?.respondentPhone,
                                        item.phone)
                                ) {
                                    beApplyPeopleLayout.applyIdCardTv.text =
                                        "身份证号：${item.idCardNo}"
                                    when (item.personType) {
                                        "1" -> {
                                            beApplyPeopleLayout.applyPeopleType.text =
                                                "被申请人类型：自然人"
                                            break
                                        }
                                        "2" -> {
                                            beApplyPeopleLayout.applyPeopleType.text =
                                                "被申请人类型：法人"
                                            break
                                        }
                                        else -> {
                                            beApplyPeopleLayout.applyPeopleType.text =
                                                "被申请人类型：非法人组织"
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                // Industry materials are objects that each carry a path, not one comma string, so
                // the paths are appended one by one.
                JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                    mediateTypeStr = "行业调解"

                    industryMediateEntity?.materials?.let {
                        for (item in it) {
                            list.add(item.path)
                        }
                    }
                    lawCaseNoStr = industryMediateEntity?.lawCaseCode?.toString() ?: ""
                    courtCaseNoStr = industryMediateEntity?.caseNo?.toString() ?: ""
                    applyAddress = industryMediateEntity?.applyForAddress.toString()
                    mediateTime = industryMediateEntity?.applyForTime.toString()
                    // The industry entity names the method mediationWay and the people's entity
                    // names it reconcileWay; both feed the same row.
                    proceedingMode = industryMediateEntity?.mediationWay.toString()
                    // Here the committee row shows the council name.
                    industryCommitteeStr = "行业委员会：${industryMediateEntity?.councilName}"

                    //隐藏企业信息
                    applyPeopleLayout.enterpriseName.visibility = View.GONE

                    // The ideographic spaces pad the two-character label to the width of
                    // four-character labels such as 联系电话.
                    applyPeopleLayout.applyPeopleTv.text = Html.fromHtml(
                        "姓&#12288;&#12288;名：${
                            industryMediateEntity?.masterProposerName.toString()
                        }")
                    applyPeopleLayout.applyPhoneTv.text =
                        "联系电话：${industryMediateEntity?.masterProposerPhone.toString()}"
                    // The first proposer matching both master name and phone supplies the ID
                    // number; this branch never writes applyPeopleType for the applicant.
                    industryMediateEntity?.proposers?.let {
                        if (!it.isNullOrEmpty()) {
                            for (people in it) {
                                if (MCommonStringUtils.equals(
                                        industryMediateEntity?.masterProposerName,
                                        people.proposerName) &&
                                    MCommonStringUtils.equals(industryMediateEntity?.masterProposerPhone,
                                        people.proposerPhone)
                                ) {
                                    applyPeopleLayout.applyIdCardTv.text =
                                        "身份证号：${
                                            people.idCard

                                        }"
                                    break
                                }
                            }
                        }
                    }

                    // For industry cases the respondent block is rearranged: the type row becomes
                    // a section heading, the person row is hidden, and the enterprise row carries
                    // the respondent's name.
                    beApplyPeopleLayout.applyPeopleType.text = "被申请人信息"
                    beApplyPeopleLayout.applyPeopleTv.visibility = View.GONE

                    beApplyPeopleLayout.enterpriseName.text = Html.fromHtml(
                        "名&#12288;&#12288;称：${
                            industryMediateEntity?.masterRespondentName.toString()
                        }")
                    beApplyPeopleLayout.applyPhoneTv.text =
                        "联系电话：${industryMediateEntity?.masterRespondentPhone.toString()}"
                    // The first respondent matching both master name and phone supplies the
                    // document number and the contact name.
                    industryMediateEntity?.respondents?.let {
                        if (!it.isNullOrEmpty()) {
                            for (people in it) {
                                if (MCommonStringUtils.equals(
                                        industryMediateEntity?.masterRespondentName,
                                        people.respondentName) &&
                                    MCommonStringUtils.equals(
                                        industryMediateEntity?.masterRespondentPhone,
                                        people.respondentPhone)
                                ) {
                                    beApplyPeopleLayout.applyIdCardTv.text =
                                        "证件号码：${
                                            people.idCard

                                        }"
                                    beApplyPeopleLayout.applyPeopleTv.text = Html.fromHtml(
                                        "联系人姓名：${
                                            people.contactName.toString()
                                        }")
                                    break
                                }
                            }
                        }
                    }
                }
            }


            // Each case-number row is hidden first and shown only when its string is non-empty, so
            // a later refresh with an empty value hides a row that an earlier one showed.
            courtCaseNo.visibility = View.GONE
            if (!MCommonStringUtils.isEmpty(courtCaseNoStr)) {
                courtCaseNo.visibility = View.VISIBLE
                courtCaseNo.text = "法院案件号：$courtCaseNoStr"
            }
            lawCaseNo.visibility = View.GONE
            if (!MCommonStringUtils.isEmpty(lawCaseNoStr)) {
                lawCaseNo.visibility = View.VISIBLE
                lawCaseNo.text = "诉调案件号：$lawCaseNoStr"
            }

            // Inside apply, this is the binding, so this.mediateType is the binding's view, not
            // the Int field.
            this.mediateType.text = "调解类型：$mediateTypeStr"
            // Same en-space padding as the applicant label, aligning 预约号 with the four-character
            // labels.
            this.reservationNumberTv.text =
                Html.fromHtml("预&#8194;约&#8194;号：${reservationNumber}")
            applyAddressTv.text = "申请地点：${applyAddress}"
            applyTimeTv.text = "申请时间：${mediateTime}"
            // Already prefixed in its branch: 纠纷类型 for people's mediation, 行业委员会 for industry.
            industryCommittee.text = industryCommitteeStr
            mediateWay.text = "调解方式：${proceedingMode}"

            //刷新文件材料
            refreshMaterials(list)

        }
    }


    /**
     * Sorts each path into the image grid or the file list using MCommonFileUtils.isImageType,
     * passing false as the second argument for every item. If classification throws, the loop
     * stops and only the items sorted so far are shown, because both lists are still assigned
     * after the catch. Both setters run even for empty lists, replacing whatever was displayed
     * before.
     */
    private fun refreshMaterials(materials: List<String>) {
        val imageItems = java.util.ArrayList<NineGridBean>()
        val fileItems = java.util.ArrayList<MediateProcessFileAdapter.FileBean>()
        try {
            for (materialPath in materials) {
                if (MCommonFileUtils.getInstance().isImageType(materialPath)) {
                    imageItems.add(NineGridBean(materialPath, false))
                } else {
                    fileItems.add(MediateProcessFileAdapter.FileBean(materialPath, false))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        imageNineGridView?.setDataList(imageItems)
        fileAdapter.setList(fileItems)
    }

    /**
     * 查询调解流程详情
     */
    private fun reqMediateDetails() {
        // An empty appointment number shows a dialog for 2000 ms and closes the screen from its
        // dismiss listener, without sending any request. Otherwise the request that matches
        // mediateType is sent; any other value sends nothing.
        try {
            if (MCommonStringUtils.isEmpty(reservationNumber)) {
                CompleteDialog.build().setContentStr("预约编号为空!").setTipsIconResId(R.mipmap.confirm_info_icon)
                    .setShowTime(2000).setDismissListener { _ ->
                        finish()
                    }.show(supportFragmentManager, "CompleteDialog")
                return
            } else {
                when (mediateType) {
                    JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                        reqIndustryMediateDetails()
                    }
                    JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                        reqPeopleMediateDetails()
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions raised while building or sending the request are only printed, and the
            // screen stays open.
            e.printStackTrace()
        }


    }

    /**
     * Observes people's-mediation detail results for this activity's lifecycle. loadState 1 shows
     * the loading dialog, 2 stores the result and redraws the page, and 3 and 4 show the error
     * prompt with the view model's message; any other state is ignored.
     */
    private fun reqPeopleMediateDetailsListener() {
        //监听人民调解流程数据的刷新
        mediatorViewModel?.myMediateDetailsLiveData?.observe(this, Observer {
            when (it.loadState) {
                1 -> {
                    MCommonLoadDialogUtils.showLoadingDialog(this, "加载中...")
                }
                2 -> {
                    reservationEntity = it.resultData
                    refreshPageData()
                }
                3, 4 -> {
                    MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                }
            }
        })
    }

    /**
     * 请求人民调解流程详情
     */
    private fun reqPeopleMediateDetails() {
        // The appointment number is the only query parameter. The authorization value joins the
        // token type and the access token with a space, so type T and token K give "T K".
        val map: MutableMap<String, String> = HashMap()
        map["reservationNumber"] = reservationNumber
        mediatorViewModel?.run {
            queryMediateDetails(map,
                "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}")
        }
    }

    /**
     * Mirrors the people's-mediation observer for industry details, writing industryMediateEntity
     * instead.
     */
    private fun reqIndustryMediateDetailsListener() {
        industryMediateViewModel?.industryMediateDetailsLiveData?.observe(this, Observer {
            when (it.loadState) {
                1 -> {
                    MCommonLoadDialogUtils.showLoadingDialog(this, "加载中...")
                }
                2 -> {
                    industryMediateEntity = it.resultData
                    refreshPageData()
                }
                3, 4 -> {
                    MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                }
            }
        })
    }

    /**
     * 请求行业调解流程详情
     */
    private fun reqIndustryMediateDetails() {
        // Same parameters and authorization format as the people's-mediation query, sent to the
        // industry view model.
        val map: MutableMap<String, String> = HashMap()
        map["reservationNumber"] = reservationNumber
        industryMediateViewModel?.run {
            queryIndustryMediateDetails(map,
                "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}")
        }
    }

    /**
     * Shows the submitting dialog and runs the inherited upload of the picked images and files,
     * passing true straight to it. Work continues in the callback with the accumulated
     * uploadToObsFileUrl text.
     */
    private fun submitMaterial() {
        MCommonLoadDialogUtils.showLoadingDialog(this, "提交申请中...")

        uploadImageAndFileToObs(object : ReqResultListener {
            override fun reqResult(tag: String?, data: Any?) {
                //补充提交材料
                if (uploadToObsFileUrl.length <= 1) {
                    MCommonLoadDialogUtils.dismissLoadingDialog()
                    MCommonToastUtils.showPrompt(this@AddNewMaterialsActivity, "请选择补充材料")
                    return
                }
                // Removes the last character in place, so for example "u1,u2," becomes "u1,u2"
                // before the text is split or sent.
                uploadToObsFileUrl.delete(uploadToObsFileUrl.length - 1, uploadToObsFileUrl.length)
                // Routes the path text to the submitter for the current mediation type.
                when (mediateType) {
                    JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                        //提交行业性补充材料
                        addIndustryMediateMaterials(uploadToObsFileUrl.toString())
                    }
                    JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                        //提交人民性补充材料
                        addPeopleMediateMaterials(uploadToObsFileUrl.toString())
                    }
                }
            }
        }, true)
    }

    /**
     * 提交人民调解补充材料
     */
    private fun addPeopleMediateMaterials(materialPath: String) {
        // People's mediation takes the paths as one comma-joined form value under
        // testifyMaterials, the same format refreshPageData splits when it reads details. An
        // exception here replaces the loading dialog with an error prompt.
        try {
            val map: MutableMap<String, String> = HashMap()
            map["reservationNumber"] = reservationNumber
            map["testifyMaterials"] = materialPath

            mediatorViewModel?.run {
                reqAddNewMaterial(map,
                    "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * 提交行业调解补充材料
     */
    private fun addIndustryMediateMaterials(materialPath: String) {
        // Industry mediation takes JSON. Each comma-separated path becomes a map with a single
        // "path" key, so "u1,u2" gives two entries, and the list is set on
        // IndustryMediateAddNewMaterialEntity together with the appointment number. Gson
        // serialises the entity, and okhttp wraps it as a UTF-8 JSON body.
        try {
            val materialParam = materialPath.split(",")
            val materials = ArrayList<MutableMap<String, String>>()
            for (path in materialParam) {
                val map: MutableMap<String, String> = HashMap()
                map["path"] = path
                materials.add(map)
            }

            val param = IndustryMediateAddNewMaterialEntity()
            param.reservationNumber = reservationNumber
            param.materials = materials
            val body: RequestBody =
                RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
                    GsonUtils.toJson(param))
            industryMediateViewModel?.run {
                addIndustryMediateMaterials(body,
                    "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}")
            }
        } catch (e: Exception) {
            // A failure while building the body shows the error prompt with the exception message.
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * On success, closes the loading dialog and shows a confirmation. Only when that dialog is
     * dismissed does the activity return RESULT_OK with isNeedReqAgain set to true and finish.
     * States 3 and 4 show the error prompt, and other states are ignored.
     */
    private fun addIndustryMediateMaterialsListener() {
        industryMediateViewModel?.addIndustryMediateMaterialsLiveData?.observe(this, Observer {
            when (it.loadState) {
                2 -> {
                    MCommonLoadDialogUtils.dismissLoadingDialog()
                    CompleteDialog.build().setContentStr("提交材料成功!")
                        .setDismissListener { _ ->
                            val intent = Intent()
                            intent.putExtra("isNeedReqAgain", true)
                            setResult(Activity.RESULT_OK, intent)
                            finish();
                        }.show(supportFragmentManager, "CompleteDialog")
                }
                3, 4 -> {
                    MCommonLoadDialogUtils.showErrorPromptDialog(this@AddNewMaterialsActivity,
                        it.promptMsg)
                }
            }
        })
    }

    /**
     * Same flow for people's mediation, except that the dismiss listener only finishes and sets no
     * result.
     */
    private fun addPeopleMediateMaterialsListener() {
        mediatorViewModel?.addNewMaterialLiveData?.observe(this, Observer {
            when (it.loadState) {
                2 -> {
                    MCommonLoadDialogUtils.dismissLoadingDialog()
                    CompleteDialog.build().setContentStr("提交材料成功!")
                        .setDismissListener { _ ->
                            finish()
                        }.show(supportFragmentManager, "CompleteDialog")
                }
                3, 4 -> {
                    MCommonLoadDialogUtils.showErrorPromptDialog(this@AddNewMaterialsActivity,
                        it.promptMsg)
                }
            }
        })
    }

    /**
     * Null until initView assigns the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return addNewMaterialsBinding?.headerView
    }

    override val activity: AppCompatActivity
        get() = this

    /**
     * Uses !!, so reading it before initView throws a NullPointerException; recyclerView below
     * behaves the same way.
     */
    override val nineGridView: NineGridView
        get() = addNewMaterialsBinding!!.imageNineGridView

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "材料补充"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_new_materials
    }

    /**
     * Reflects the isCanEdit intent extra and stays false until initView reads it.
     */
    override fun isCanEdit(): Boolean {
        return isCanEditModel
    }

    override val recyclerView: RecyclerView
        get() = addNewMaterialsBinding!!.fileRecyclerView

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

}
