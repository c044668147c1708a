/*
 * Drives a form for booking mediation by an industry committee: it shows applicants, respondents,
 * mediation details and materials in one list, with a committee picker in the header and a
 * mediation-way footer. Picked committees come from a view model request, and picked mediators
 * come from a dialog filtered by that committee. On submit, checkParams validates the form and
 * builds a parameter map, parseFileAndImage fills the inherited upload path list, and the map goes
 * to the inherited upload step. submitData then attaches the uploaded material paths and posts the
 * JSON through the view model, whose LiveData results are observed here to show prompts or finish.
 */
package com.velleren.judicial.mvp.view.activity

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyIndustryMediateAdapter
import com.velleren.judicial.adapter.provider.ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateMaterialProvider
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.dialog.MediatorFragmentDialog
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.velleren.judicial.entity.IndustryMediateCommitteeEntity
import com.velleren.judicial.listener.CustomItemClickListener
import com.velleren.judicial.mvp.bean.SortModel
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 预约申请行业委员会调解
 */
class ApplyIndustryMediateActivity : BaseMediateActivity("industryMediate") {

    /**
     * Committee options as id/name pairs; the observer clears and refills it in place, and the
     * header click checks its size to choose between opening the popup and requesting the list.
     */
    private val committeeTypeList = arrayListOf<SpinnerBean>()
    private lateinit var mSpinnerPopWindow: SpinnerPopWindow
    private lateinit var industryMediateViewModel: IndustryMediateViewModel
    /**
     * Set only by reqIndustryMediateCommittee, so the observer opens the dropdown after loading
     * only when the request came from a header tap with an empty list.
     */
    private var isNeedShowSpinner = false

    private lateinit var committeeType: BLTextView
    private var applyIndustryMediateAdapter = ApplyIndustryMediateAdapter(listener)
    private var mediateWay = "线上调解"
    /**
     * "-1" means no committee chosen; checkParams and showSelectIndustryMediator both reject this
     * value.
     */
    private var industryCommittee = "-1"

    private var mediatorTextView: BLTextView? = null
    /**
     * "-1" means no mediator chosen; it is reset whenever a different committee is picked.
     */
    private var mediatorId = "-1"
    private var mediatorName = ""
    private var mediatorFragmentDialog = MediatorFragmentDialog()
    override fun initView() {
        super.initView()
        industryMediateViewModel = ViewModelProvider(this).get(IndustryMediateViewModel::class.java)
        mSpinnerPopWindow = SpinnerPopWindow(this,
            committeeTypeList,
            AdapterView.OnItemClickListener { parent, view, position, id ->
                mSpinnerPopWindow.dismiss()
                // Picking a committee that differs from the current one clears the mediator,
                // because the mediator dialog is given the committee id through setCouncilId and
                // an old mediator may not belong to the new committee; re-picking the same
                // committee keeps it.
                val selectedCommittee = committeeTypeList[position].key as String
                if (selectedCommittee != industryCommittee) {
                    mediatorId = "-1"
                    mediatorName = ""
                    mediatorTextView?.text = ""
                }
                industryCommittee = selectedCommittee
                committeeType.text = committeeTypeList[position].value
            })
        // Restores the down arrow on the committee field however the popup closes.
        mSpinnerPopWindow.setOnDismissListener {
            setTextImage(R.mipmap.down_icon)
        }
        // The header must be inflated here, before any observer or popup callback runs, because
        // getHeaderView assigns the lateinit committeeType that both of them use.
        applyIndustryMediateAdapter.addHeaderView(getHeaderView())
        applyIndustryMediateAdapter.addFooterView(getFooterView())
        initIndustryMediateAdapter()
        applyPeopleMediateBinding?.mediateInfoRv?.adapter = applyIndustryMediateAdapter
        //监听
        reqIndustryMediateCommitteeListener()
        reqIndustryMediateCommittee()
        submitIndustryMediateApplyListener()
    }

    override fun initListener() {
        super.initListener()
        // Expects the first element of objects to be a SortModel; if the cast or index fails, the
        // error is only logged and the previous mediator stays selected.
        mediatorFragmentDialog.setItemClickListener(CustomItemClickListener { tag, parent, objects ->
            try {
                val sortModel = objects[0] as SortModel
                mediatorId = sortModel.id
                mediatorName = sortModel.name
                mediatorTextView?.text = mediatorName
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * 获取行业委员会列表监听
     */
    private fun reqIndustryMediateCommitteeListener() {
        try {
            // loadState 1 shows the loading dialog, 2 hides it and uses the data, and 3 or 4 show
            // the error text in promptMsg; other states are ignored.
            industryMediateViewModel.reqIndustryMediateCommitteeLiveData.observe(this,
                Observer { entity: LoadResultEntity<ArrayList<IndustryMediateCommitteeEntity>> ->
                    when (entity.loadState) {
                        // 加载中
                        1 -> MCommonLoadDialogUtils.showLoadingDialog(
                            this@ApplyIndustryMediateActivity,
                            "加载中...")
                        // 加载完成
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            val list = entity.resultData
                            // A null result leaves the old options untouched and opens nothing,
                            // while an empty list clears the options.
                            list?.let {
                                committeeTypeList.clear()
                                for (item in list) {
                                    committeeTypeList.add(SpinnerBean(item.id, item.councilName))
                                }
                                // The popup is sized to the committee field's width and then
                                // anchored under it, and the field's arrow is flipped to point up.
                                if (isNeedShowSpinner) {
                                    mSpinnerPopWindow.width = committeeType.getWidth()
                                    mSpinnerPopWindow.showAsDropDown(committeeType)
                                    setTextImage(R.mipmap.up_icon)
                                }
                            }
                        }
                        3,
                        4
                        -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@ApplyIndustryMediateActivity,
                            entity.promptMsg)
                    }
                })
        } catch (e: java.lang.Exception) {
            // Only exceptions thrown while registering the observer land here; errors inside the
            // callback are not caught by this block.
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * 预约调解提交监听
     */
    private fun submitIndustryMediateApplyListener() {
        try {
            // There is no state 1 branch, because preSubmitData already opened the loading dialog
            // before the upload.
            industryMediateViewModel.submitIndustryMediateApplyLiveData.observe(this,
                Observer { entity: LoadResultEntity<Any> ->
                    when (entity.loadState) {
                        // 加载完成
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // On success, dismissing the confirmation dialog closes the activity.
                            CompleteDialog.build()
                                .setContentStr("预约调解申请成功!")
                                .setDismissListener(DialogInterface.OnDismissListener {
                                    finish()
                                }).show(supportFragmentManager, "CompleteDialog")
                        }
                        3,
                        4
                        -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@ApplyIndustryMediateActivity,
                            entity.promptMsg)
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * 添加
     */
    private fun initIndustryMediateAdapter() {
        // 申请人信息
        val applyPeopleInfoList = arrayListOf<IndustryMediatePeopleInfoBean>()

        // The logged-in user is prefilled as the first applicant, editable but not deletable;
        // without a user the applicant section starts empty.
        if (userInfoEntity != null) {
            val phone = userInfoEntity!!.phone
            val userName = userInfoEntity!!.realName
            val userIdCard = userInfoEntity!!.idCardNo
            val mDefaultPeopleInfoBean =
                IndustryMediatePeopleInfoBean("", phone, userName, userIdCard, false, -1,
                    isEdit = true,
                    isCanDelete = false)
            applyPeopleInfoList.add(mDefaultPeopleInfoBean)
        }

        val mediateDetails = hashMapOf<String, Any>(
            "mediateContent" to "", //调解内容
            "disputeType" to DisputeTypeEntity("", 0, ""),
        )
        val materialBean = ApplyPeopleMediateMaterialProvider.MaterialBean(arrayListOf(),
            arrayListOf())
        //被申请人信息
        val emptyOtherPeopleInfoList = arrayListOf<IndustryMediatePeopleInfoBean>()
        // Sections of type 1 to 4 sit at data positions 0 to 3. editIndustryApplyPeopleResult and
        // the material callbacks call setData at positions 0, 1 and 3, so this order must not
        // change.
        val beanData = arrayListOf<ApplyPeopleMediateMultiEntity<*>>(
            ApplyPeopleMediateMultiEntity(1,
                applyPeopleInfoList), //申请人信息
            ApplyPeopleMediateMultiEntity(2,
                emptyOtherPeopleInfoList), //被申请人信息
            ApplyPeopleMediateMultiEntity(3,
                mediateDetails), //调解详情
            ApplyPeopleMediateMultiEntity(4,
                materialBean), //上传材料
        )
        applyIndustryMediateAdapter.setList(beanData)
    }

    /**
     * checkParams returns null after showing a toast for the first failed check, so the loading
     * dialog and the upload start only for a complete form.
     */
    override fun preSubmitData() {
        super.preSubmitData()
        val map = checkParams()
        if (map != null) {
            MCommonLoadDialogUtils.showLoadingDialog(this, "数据提交中...")
            uploadImageAndFileToObs(map)
        }
    }

    /**
     * Builds the final request from the map produced by checkParams plus the comma-joined uploaded
     * URLs held by the base class.
     */
    override fun submitData(submitApplyParams: MutableMap<String, Any?>) {
        super.submitData(submitApplyParams)
        try {
            // Header value is "tokenType accessToken"; if userInfoEntity is null, both parts
            // become the text "null".
            val tokenBearer = "" + userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            if (uploadToObsFileUrl.isNotEmpty()) {
                // Drops the last character before splitting; for example "a,b," becomes "a,b" and
                // then ["a", "b"]. An empty buffer yields no materials instead of one empty path.
                uploadToObsFileUrl.deleteCharAt(uploadToObsFileUrl.length - 1)
            }
            val urlList = if (uploadToObsFileUrl.isEmpty()) emptyList<String>()
            else uploadToObsFileUrl.split(",")
            val materialList = arrayListOf<Map<String, String>>()
            urlList.forEach { e ->
                val material = hashMapOf<String, String>(
                    "path" to e
                )
                materialList.add(material)
            }
            // Each uploaded URL is sent as its own {"path": url} object under "materials".
            submitApplyParams["materials"] = materialList
            val jsonStr: RequestBody =
                RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
                    GsonUtils.toJson(submitApplyParams))
            industryMediateViewModel.submitIndustryMediateApply(jsonStr, tokenBearer)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Posts the prompt to the UI thread so it can be shown even when this code runs off
            // the main thread.
            runOnUiThread { MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message) }
        }
    }

    /**
     * 获取行业委员会列表
     * @param isNeedShow true：加载完成后显示下拉菜单；false：只加载列表
     */
    private fun reqIndustryMediateCommittee(isNeedShow: Boolean = false) {
        try {
            // Stored before the call so the observer reads the right value when the result
            // arrives.
            isNeedShowSpinner = isNeedShow
            val map = hashMapOf<String, String>(
                "areaCode" to areaEntity!!.id
            )
            val tokenBearer = "" + userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            industryMediateViewModel.reqIndustryMediateCommittee(map, tokenBearer)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message) }
        }
    }

    /**
     * Validates in a fixed order (committee, applicants, respondents, content, then the mediator
     * for offline mediation) and returns null at the first failure. Only a fully valid form
     * refreshes the upload path list, through the final parseFileAndImage call.
     */
    private fun checkParams(): MutableMap<String, Any?>? {
        val commitMap = mutableMapOf<String, Any?>()
        areaEntity?.apply {
            commitMap["applyForAddress"] = institutionalName//地址
            commitMap["area"] = institutionalName  // 地区
            commitMap["areaCode"] = id // 地区id
        }
        if (MCommonStringUtils.equals("-1", industryCommittee)) {
            MCommonToastUtils.showPrompt(this, "请选择行业委员会")
            return null
        } else {
            commitMap["councilType"] = industryCommittee //行业委员会
        }
        // The committee name is read back from the header text that the popup set, not from
        // committeeTypeList.
        commitMap["councilName"] = committeeType.text.trim() //行业委员会名称
        //申请人
        val applyPeopleInfoList: MutableList<IndustryMediatePeopleInfoBean> =
            applyIndustryMediateAdapter.applyPeopleMediateSelfProvider.getPeopleInfoList()
        if (applyPeopleInfoList.isEmpty()) {
            MCommonToastUtils.showPrompt(this, "请输入申请人信息")
            return null
        }
        val proposers = arrayListOf<Map<String, Any>>()
        applyPeopleInfoList.forEach { bean ->
            val info = hashMapOf<String, Any>(
                "proposerName" to bean.userName,//申请人姓名
                "idCard" to bean.userIdCard,//申请人身份证号
                "proposerPhone" to bean.phone,//申请人电话
            )
            proposers.add(info)
        }
        commitMap["proposers"] = proposers

        //被申请人
        val otherPeopleInfoList: MutableList<IndustryMediatePeopleInfoBean> =
            applyIndustryMediateAdapter.applyPeopleMediateOtherProvider.getPeopleInfoList()
        if (otherPeopleInfoList.isEmpty()) {
            MCommonToastUtils.showPrompt(this, "请输入被申请人信息")
            return null
        }
        val respondents = arrayListOf<Map<String, Any>>()
        // For respondents, enterpriseName goes into respondentName and userName becomes the
        // contact name.
        otherPeopleInfoList.forEach { bean ->
            val info = hashMapOf<String, Any>(
                "respondentName" to bean.enterpriseName,//被申请人姓名
                "idCard" to bean.userIdCard,//被申请人身份证号
                "respondentPhone" to bean.phone,//被申请人电话
                "contactName" to bean.userName,//被申请人联系人姓名
            )
            respondents.add(info)
        }
        commitMap["respondents"] = respondents
        //调解详情
        val mediateContent =
            applyIndustryMediateAdapter.applyPeopleMediateContentProvider.getMediateContent()
        if (MCommonStringUtils.isEmpty(mediateContent)) {
            MCommonToastUtils.showPrompt(this, "请输入调解内容")
            return null
        }
        commitMap["mediationContent"] = mediateContent //调解内容
        // A mediator is required and sent only for offline mediation; online requests omit
        // mediator fields even if one was picked earlier.
        if (MCommonStringUtils.equals("线下调解", mediateWay)) {
            if (MCommonStringUtils.isEmpty(mediatorId) ||
                MCommonStringUtils.equals("-1", mediatorId)) {
                MCommonToastUtils.showPrompt(this, "请选择调解员")
                return null
            } else {
                commitMap["mediatorName"] = mediatorName //调解员名称
                commitMap["mediatorId"] = mediatorId    //调解员Id
            }
        }
        commitMap["mediationWay"] = mediateWay //调解方式

        //解析文件和图片
        parseFileAndImage()
        return commitMap
    }

    /**
     * Rebuilds the upload list from scratch each time, so repeated submits do not pile up old
     * entries: file paths come first, then each image's originUrl.
     */
    private fun parseFileAndImage() {
        //文件
        val fileList =
            applyIndustryMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList()
        //图片
        val imageList =
            applyIndustryMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList()

        needUploadToObsFilePath.clear()
        fileList.forEach { e ->
            needUploadToObsFilePath.add(e)
        }
        imageList.forEach { e -> needUploadToObsFilePath.add(e.originUrl) }
    }

    /**
     * Swaps the right-hand arrow of the committee field: up while the popup is open, down after it
     * closes.
     */
    private fun setTextImage(resId: Int) {
        val drawable = resources.getDrawable(resId)
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        committeeType.setCompoundDrawables(null, null, drawable, null) //设置右图标
    }

    private fun getHeaderView(): View {
        val headerView =
            layoutInflater.inflate(R.layout.industry_mediate_header_layout,
                applyPeopleMediateBinding?.mediateInfoRv,
                false)
        // Assigns the lateinit committeeType; any code that reads it before getHeaderView has run
        // will throw.
        committeeType = headerView.findViewById(R.id.committeeType)!!
        committeeType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With options loaded, the popup opens at once; otherwise a request with
                // isNeedShow true makes the observer open it after loading.
                if (committeeTypeList.size > 0) {
                    mSpinnerPopWindow.width = v!!.width
                    mSpinnerPopWindow.showAsDropDown(v)
                    setTextImage(R.mipmap.up_icon)
                } else {
                    reqIndustryMediateCommittee(true)
                }
            }
        })
        return headerView
    }

    private fun getFooterView(): View {
        val footerView =
            layoutInflater.inflate(R.layout.apply_mediate_way_layout,
                applyPeopleMediateBinding?.mediateInfoRv,
                false)
        // The unit selector is always hidden on this screen, and the offline block stays hidden
        // until offline mediation is selected.
        footerView.findViewById<LinearLayout>(R.id.pm_unit_select)?.apply {
            visibility = View.GONE
        }
        footerView.findViewById<LinearLayout>(R.id.pm_offline_layout)?.apply {
            visibility = View.GONE
        }
        mediatorTextView = footerView.findViewById<BLTextView?>(R.id.pm_mediator)
        // Resets the way to online so it matches the radio button that is checked next. The check
        // happens before the listener is attached, so it does not trigger onCheckedChanged.
        mediateWay = "线上调解"
        footerView.findViewById<RadioButton>(R.id.pm_onLine_Rb)?.isChecked = true
        footerView.findViewById<RadioGroup>(R.id.pm_radio_group)
            ?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                    // Any checked id other than these two leaves mediateWay and the offline block
                    // as they were.
                    if (checkedId == R.id.pm_onLine_Rb) {
                        footerView.findViewById<LinearLayout>(R.id.pm_offline_layout)?.apply {
                            visibility = View.GONE
                        }
                        mediateWay = "线上调解"
                    } else if (checkedId == R.id.pm_offline_Rb) {
                        footerView.findViewById<LinearLayout>(R.id.pm_offline_layout)?.apply {
                            visibility = View.VISIBLE
                        }
                        mediateWay = "线下调解"
                    }
                }
            })

        mediatorTextView?.setOnClickListener {
            // 显示选择调解员
            showSelectIndustryMediator()
        }
        // 提交预约
        footerView.findViewById<BLTextView>(R.id.pm_submit_apply)?.setOnClickListener {
            preSubmitData()
        }
        return footerView
    }

    /**
     * Gives the base class this screen as its AppCompatActivity.
     */
    override val activity: AppCompatActivity get() {
        return this
    }

    override fun getHeadTitleText(): String {
        return "预约行业调解"
    }

    // 显示选择行业调解员
    private fun showSelectIndustryMediator() {
        val tokenBearer = "" + userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        // An empty or "-1" committee stops here with a prompt; otherwise the dialog is scoped to
        // the chosen committee id.
        if (MCommonStringUtils.isEmpty(industryCommittee) ||
            MCommonStringUtils.equals("-1", industryCommittee)) {
            MCommonToastUtils.showPrompt(this, "请先选择委员会类型")
            return
        } else {
            if (!MCommonStringUtils.equals("-1", industryCommittee))
                mediatorFragmentDialog.setCouncilId(industryCommittee)
        }

        // The same dialog instance is reused, so the token, type and council id are set again
        // before each show.
        mediatorFragmentDialog.setToken(tokenBearer)
        mediatorFragmentDialog.setMediatorType(MediatorFragmentDialog.INDUSTRY_MEDIATE)
        mediatorFragmentDialog.show(supportFragmentManager, "mediatorFragmentDialog")
    }

    /**
     * Applicant changes go to section 0 and respondent changes to section 1. An edit replaces the
     * entry at applyPeopleInfo.position (for example position 0 replaces the first applicant),
     * while an add appends; the section is then reset with the updated list.
     */
    override fun editIndustryApplyPeopleResult(
        applyPeopleInfo: IndustryMediatePeopleInfoBean, //申请人信息
        isApplyPeople: Boolean,
        isEdit: Boolean,
    ) {
        super.editIndustryApplyPeopleResult(applyPeopleInfo, isApplyPeople, isEdit)
        val applyPeopleInfoList: MutableList<IndustryMediatePeopleInfoBean> =
            applyIndustryMediateAdapter.applyPeopleMediateSelfProvider.getPeopleInfoList()
        val otherPeopleInfoList: MutableList<IndustryMediatePeopleInfoBean> =
            applyIndustryMediateAdapter.applyPeopleMediateOtherProvider.getPeopleInfoList()

        if (isApplyPeople) {
            if (isEdit) {
                applyPeopleInfoList[applyPeopleInfo.position] = applyPeopleInfo
                applyIndustryMediateAdapter.setData(0,
                    ApplyPeopleMediateMultiEntity(1, applyPeopleInfoList))
            } else {
                applyPeopleInfoList.add(applyPeopleInfo)
                applyIndustryMediateAdapter.setData(0,
                    ApplyPeopleMediateMultiEntity(1, applyPeopleInfoList))
            }
        } else {
            if (isEdit) {
                otherPeopleInfoList[applyPeopleInfo.position] = applyPeopleInfo
                applyIndustryMediateAdapter.setData(1,
                    ApplyPeopleMediateMultiEntity(2, otherPeopleInfoList))
            } else {
                otherPeopleInfoList.add(applyPeopleInfo)
                applyIndustryMediateAdapter.setData(1,
                    ApplyPeopleMediateMultiEntity(2, otherPeopleInfoList))
            }
        }
    }

    /**
     * Newly picked images are appended to the current ones, and the material section at position 3
     * is rebuilt with the current file list kept.
     */
    override fun selectImageResult(resultList: MutableList<NineGridBean>) {
        //图片
        val imageList: MutableList<NineGridBean> =
            applyIndustryMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList()
        imageList.addAll(resultList)
        val materialBean =
            ApplyPeopleMediateMaterialProvider.MaterialBean(imageList,
                applyIndustryMediateAdapter.applyPeopleMediateMaterialProvider
                    .getFileBeanList())
        applyIndustryMediateAdapter.setData(3, ApplyPeopleMediateMultiEntity(4, materialBean))
    }

    /**
     * Newly picked file paths are appended to the current ones, and the material section is
     * rebuilt with the current images kept.
     */
    override fun selectFileResult(resultList: MutableList<String>) {
        //文件
        val fileList: MutableList<String> =
            applyIndustryMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList()
        fileList.addAll(resultList)
        val materialBean =
            ApplyPeopleMediateMaterialProvider.MaterialBean(applyIndustryMediateAdapter.applyPeopleMediateMaterialProvider
                .getNineGridBeanList(), fileList)
        applyIndustryMediateAdapter.setData(3, ApplyPeopleMediateMultiEntity(4, materialBean))
    }

}
