/*
 * Runs the screen for booking a people's mediation: a multi-section list adapter holds the
 * applicants, respondents, dispute content, materials and mediation way, and this activity seeds,
 * updates and validates those sections. initView creates two view models, fills the adapter with
 * six entries, attaches LiveData observers and only then requests the mediation committees and
 * dispute types for the current area. The committee reply becomes a three-column picker with "全部"
 * placeholders, and the dispute types become a popup spinner. Each pick is written into a mutable
 * bean and passed back to the adapter at that section's index. To submit, preSubmitData validates
 * through checkParams and hands the map to uploadImageAndFileToObs, and submitData adds the
 * uploaded file addresses and posts the map as JSON.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean
import com.velleren.judicial.adapter.ApplyPeopleMediateAdapter
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateMaterialProvider.MaterialBean
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateWayProvider.MediateWayBean
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.dialog.MediatorFragmentDialog
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.velleren.judicial.listener.CustomItemClickListener
import com.velleren.judicial.mvp.bean.SortModel
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel
import com.velleren.judicial.vm.AreaMainViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ApplyPeopleMediateActivity : BaseMediateActivity() {

    /**
     * Both view models are assigned in initView, so any observer or request helper that runs
     * before it would throw on these lateinit fields.
     */
    private lateinit var applyPeopleMediateViewModel: ApplyPeopleMediateViewModel
    private lateinit var areaMainViewModel: AreaMainViewModel

    /**
     * 当前调解委员会
     */
    private lateinit var currentMediateCommittee: AreaEntity

    /**
     * Stays null until dispute types arrive, so showDisputeSpinner does nothing before then.
     */
    private var mSpinnerPopWindow: SpinnerPopWindow? = null
    /**
     * Stays null if building it throws, so every use goes through a safe call.
     */
    private var optionsPickerView: OptionsPickerView<Any>? = null
    private val disputeTypeBeanList: ArrayList<SpinnerBean> = ArrayList<SpinnerBean>()
    /**
     * One dialog instance is kept and reused. It gets its click listener once in
     * initMediatorDialog and fresh area ids before each show.
     */
    private var mediatorFragmentDialog = MediatorFragmentDialog();

    /**
     * The starting mediation-way entry is online mediation ("线上调解") with empty area entities.
     * checkParams asks for an address and a mediator only when the way is offline.
     */
    private var mediateWayBean = MediateWayBean("线上调解", "", "", AreaEntity("", "", "", ""), AreaEntity("", "", "", ""), AreaEntity("", "", "", ""))
    private var applyPeopleMediateAdapter = ApplyPeopleMediateAdapter(listener)


    /**
     * On state 2 the committee list goes to reqMediateCommitteeResult. States 3 and 4 show
     * promptMsg in an error dialog, and any other state is ignored.
     */
    private fun reqMediateCommitteeListListener() {
        try {
            areaMainViewModel.mediateCommitteeLiveData.observe(this, object : Observer<LoadResultEntity<ArrayList<AreaEntity>>> {
                override fun onChanged(entity: LoadResultEntity<ArrayList<AreaEntity>>) {
                    when (entity.loadState) {
                        2 -> reqMediateCommitteeResult(entity.resultData);
                        3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyPeopleMediateActivity, entity.promptMsg)
                        else -> {
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace();
            // This catch guards only the observe call itself. Errors thrown later inside onChanged
            // are not caught here.
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * 获取纠纷类型
     */
    private fun reqDisputeTypeListListener() {
        try {
            // Each emission that carries data appends one SpinnerBean per entity to
            // disputeTypeBeanList and builds the popup again. An empty or null result leaves the
            // spinner unbuilt.
            applyPeopleMediateViewModel.disputeTypeLiveData.observe(this, object : Observer<LoadResultEntity<ArrayList<DisputeTypeEntity>>> {
                override fun onChanged(entity: LoadResultEntity<ArrayList<DisputeTypeEntity>>) {
                    when (entity.loadState) {
                        2 -> {
                            val disputeTypeEntityList = entity.resultData
                            if (disputeTypeEntityList != null && disputeTypeEntityList.size > 0) {
                                for(disputeTypeEntity in disputeTypeEntityList) {
                                    // The element is force-unwrapped, so a null entry in the
                                    // result list throws inside onChanged.
                                    disputeTypeBeanList.add(SpinnerBean(disputeTypeEntity!!.disputeTypeId, disputeTypeEntity.disputeTypeName))
                                }
                                initDisputeSpinner();
                            }
                        }
                        // State 3 shows a blocking error dialog, while state 4 shows only a toast.
                        3 -> MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyPeopleMediateActivity, entity.promptMsg)
                        4 ->  MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, entity.promptMsg)
                        else -> {
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    private fun submitDataListener() {
        try {
            // On state 2 the loading dialog opened in preSubmitData is dismissed. A completion
            // dialog then appears, and dismissing it finishes the activity. States 3 and 4 show
            // promptMsg in an error dialog.
            applyPeopleMediateViewModel.peopleMediateLiveData.observe(this, object : Observer<LoadResultEntity<Any>> {
                override fun onChanged(t: LoadResultEntity<Any>) {
                    when (t.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            CompleteDialog.build().setContentStr("预约调解申请成功!").setDismissListener { finish() }.show(supportFragmentManager, "CompleteDialog")
                        }
                        3 -> MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyPeopleMediateActivity, t.promptMsg)
                        4 -> MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyPeopleMediateActivity, t.promptMsg)
                        else -> {
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace();
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }


    /*
    调用父类显示选择地区弹窗
     */
    override fun showSelectArea() {
        super.showSelectArea()
        // The area selection here opens the committee picker, which stays silent until the
        // committee lists are filled.
        showSelectUnit();
    }

    override fun showSelectMediator() {
        super.showSelectMediator()
        val mediateWayBean = getMediateWayBean()
        // The auth header is token_type and access_token joined by one space. The same form is
        // rebuilt wherever a request is made.
        val token = userInfoEntity?.token_type.toString() + " " + userInfoEntity?.access_token;
        // A committee must first be chosen in the picker, since it sets firstAreaEntity. Until
        // then a toast appears and the dialog is not opened.
        if (MCommonStringUtils.isEmpty(mediateWayBean.firstAreaEntity?.id)) {
            MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请选择调解委员会")
            return;
        }
        // The dialog gets the ids of all three picked levels. The "全部" placeholders are built with
        // a null second argument, so which ids arrive depends on what the user picked.
        mediatorFragmentDialog.initData(token, mediateWayBean.firstAreaEntity?.id, mediateWayBean.secondAreaEntity?.id, mediateWayBean.thirdAreaEntity?.id)
        mediatorFragmentDialog.show(supportFragmentManager, "mediatorFragmentDialog")
    }

    override fun showApplyPeopleTypeIntro() {
        super.showApplyPeopleTypeIntro();
        applyPeopleTypeIntroDialog.showDialog(supportFragmentManager, "applyPeopleTypeIntroDialog", this);
    }

    /*
    提交数据
     */
    override fun submitData(submitApplyParams: MutableMap<String, Any?>) {
        super.submitData(submitApplyParams)
        try {
            // 头
            val token = userInfoEntity?.token_type.toString() + " " + userInfoEntity?.access_token;
            // 去掉uploadToObs文件地址末尾的分隔符
            if (uploadToObsFileUrl.isNotEmpty()) {
                // Exactly one trailing character is dropped, which is the separator per the
                // comment above. For example, if the builder holds two addresses each followed by
                // the separator, only the final separator goes. The builder itself is changed.
                uploadToObsFileUrl.delete(uploadToObsFileUrl.length - 1, uploadToObsFileUrl.length)
            }
            val testifyMaterials = uploadToObsFileUrl.toString();
            submitApplyParams["testifyMaterials"] = testifyMaterials;
            // The whole map, including the nested applicant and respondent lists, is turned into
            // one JSON string by Gson. It is sent with an application/json body.
            val bodyJson = GsonUtils.toJson(submitApplyParams);
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bodyJson)
            // 请求数据
            applyPeopleMediateViewModel.submitPeopleMediateApply(body, token)
        } catch (e: Exception) {
            e.printStackTrace();
            // runOnUiThread makes sure the error dialog is shown on the main thread, whichever
            // thread runs this method.
            runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyPeopleMediateActivity, e.message)
            }
        }
    }

    /*
    预提交数据
    先校验参数
    再提交图片
    再提交数据
     */
    override fun preSubmitData() {
        super.preSubmitData();
        //校验数据
        val submitApplyParams = checkParams();
        // A null result means checkParams has already shown a toast for the first missing field,
        // so no loading dialog or upload starts.
        if (submitApplyParams != null) {
            MCommonLoadDialogUtils.showLoadingDialog(this, "数据提交中...");
            // 提交图片
            uploadImageAndFileToObs(submitApplyParams);
        }
    }

    /*
    初始化数据
     */
    override fun initView() {
        super.initView()
        areaMainViewModel = ViewModelProvider(this).get(AreaMainViewModel::class.java)
        applyPeopleMediateViewModel = ViewModelProvider(this).get(ApplyPeopleMediateViewModel::class.java)
        // The adapter is filled before it is attached to the RecyclerView. The binding may be
        // null, which is why the assignment goes through a safe call.
        initApplyMediateAdapter();
        applyPeopleMediateBinding?.mediateInfoRv.apply {
            this?.adapter = applyPeopleMediateAdapter;
        }
        initMediatorDialog()
        initOptionPickView()
        // The observers are attached before the two requests are sent, so replies posted by the
        // view models find a listener.
        reqDisputeTypeListListener()
        reqMediateCommitteeListListener()
        submitDataListener()
        reqMediateCommitteeList()
        reqDisputeTypeList()
    }

    /*
初始化调解机构picker
 */
    private fun initOptionPickView() {
        try {
            // The first column has only one entry, the committee, so option1 is ignored. option2
            // picks a child of the committee and option3 picks that child's child. For example,
            // option2 = 0 and option3 = 0 pick the "全部" placeholders. Choosing a new place clears
            // any mediator picked before.
            optionsPickerView = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
                override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, view: View?) {
                    val entity = currentMediateCommittee
                    val mediateWayBean = getMediateWayBean()
                    mediateWayBean.apply {
                        mediatorName = "";
                        mediatorId = "";
                        firstAreaEntity = entity
                        // These indexes line up with the picker columns only because
                        // initPickerView builds the columns from this same children tree, in the
                        // same order.
                        secondAreaEntity = entity.children[option2]
                        thirdAreaEntity = entity.children[option2].children[option3]
                    }
                    applyPeopleMediateAdapter.setData(5, ApplyPeopleMediateMultiEntity<Any>(5, mediateWayBean))
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("地区选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.WHITE)//标题文字颜色
                    .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                    .setCancelColor(Color.WHITE)//取消按钮文字颜色
                    .setTitleBgColor(resources.getColor(R.color.colorPrimary))//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setContentTextSize(16)//滚轮文字大小
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false) //循环与否
                    .setOutSideCancelable(true)//点击外部dismiss
                    .isDialog(false) //是否显示为对话框样式
                    .build<Any>()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /*
初始化纠纷类型SpinnerList
 */
    private fun initDisputeSpinner() {
        mSpinnerPopWindow = SpinnerPopWindow(this, disputeTypeBeanList, object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The popup's list and disputeTypeBeanList are the same list, so position indexes
                // straight into it.
                mSpinnerPopWindow!!.dismiss()
                val bean = disputeTypeBeanList.get(position)
                // 先获取当前值
                var mediateContent = applyPeopleMediateAdapter.applyPeopleMediateContentProvider.getMediateContent()
                var mediateContentBean: HashMap<String, Any> = HashMap<String, Any>()
                mediateContentBean["mediateContent"] = mediateContent;
                // The key was built from disputeTypeId, so it is cast back to Int. The first
                // constructor argument is left empty.
                mediateContentBean["disputeType"] = DisputeTypeEntity("", bean.key as Int, bean.value);
                applyPeopleMediateAdapter.setData(3, ApplyPeopleMediateMultiEntity<Any>(3, mediateContentBean))
            }
        })
    }

    /*
    初始化调解信息列表适配器
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initApplyMediateAdapter() {
        // 材料
        val nineGridBeanList: MutableList<NineGridBean> = ArrayList()
        val fileBeanList: MutableList<String> = ArrayList()
        val materialBean = MaterialBean(nineGridBeanList, fileBeanList)
        // 申请人，默认带入当前用户
        val applyPeopleList = ArrayList<MediateApplyPeopleInfoBean>()
        userInfoEntity?.let {
            // The current user is added as the first applicant only when userInfoEntity is
            // present. If it is absent, the applicant section starts empty and checkParams will
            // block submission until one is added.
            applyPeopleList.add(MediateApplyPeopleInfoBean("1", it.phone, it.realName, it.idCardNo, it.isUnderAge(), "", "", "", "", -1, true, false, it.userId))
        }
        // 调解内容
        val mediateContentBean: HashMap<String, Any> = HashMap<String, Any>()
        mediateContentBean["mediateContent"] = ""
        mediateContentBean["disputeType"] = DisputeTypeEntity("", 0, "")
        // 被申请人
        val respondentList = ArrayList<MediateApplyPeopleInfoBean>()
        val multiEntityList = ArrayList<ApplyPeopleMediateMultiEntity<*>>()
        // Index and type number match for all six entries: 0 has no data, then 1 applicants, 2
        // respondents, 3 content map, 4 materials and 5 mediation way. Every later setData call
        // relies on these indexes.
        multiEntityList.add(ApplyPeopleMediateMultiEntity<Any>(0))
        multiEntityList.add(ApplyPeopleMediateMultiEntity<Any>(1, applyPeopleList))
        multiEntityList.add(ApplyPeopleMediateMultiEntity<Any>(2, respondentList))
        multiEntityList.add(ApplyPeopleMediateMultiEntity<Any>(3, mediateContentBean))
        multiEntityList.add(ApplyPeopleMediateMultiEntity<Any>(4, materialBean))
        // The field bean is used as the starting mediation-way data. Later updates read the bean
        // back from the provider through getMediateWayBean.
        multiEntityList.add(ApplyPeopleMediateMultiEntity<Any>(5, mediateWayBean))
        applyPeopleMediateAdapter.setList(multiEntityList)
    }

    /*
    初始化调解员弹窗
     */
    private fun initMediatorDialog() {
        mediatorFragmentDialog.setItemClickListener(object : CustomItemClickListener {
            override fun customItemOnClick(tag: String?, view: View?, vararg args: Any?) {
                // 获取当前点击返回的数据
                val sortModel = args[0] as SortModel;
                val mediateWayBean = getMediateWayBean();
                mediateWayBean.apply {
                    // The bean is changed in place and then passed back at index 5, so any area
                    // already picked is kept alongside the new mediator.
                    this?.mediatorId = sortModel.id;
                    this?.mediatorName = sortModel.name;
                }
                applyPeopleMediateAdapter.setData(5, ApplyPeopleMediateMultiEntity<Any>(5, mediateWayBean))
            }
        })
    }

    //请求调解委员会列表
    private fun reqMediateCommitteeList() {
        val params = HashMap<String, String>()
        // The areaCode is the id of the area held in areaEntity, turned into a string.
        params["areaCode"] = areaEntity?.id.toString();
        val token = userInfoEntity?.token_type.toString() + " " + userInfoEntity?.access_token;
        areaMainViewModel.queryMediateCommittee(params, token);
    }

    /**
     * 获取纠纷类型
     */
    private fun reqDisputeTypeList() {
        try {
            val token = userInfoEntity?.token_type.toString() + " " + userInfoEntity?.access_token;
            val params = HashMap<String, String>();
            // The dispute class is fixed here and the area code is the current area's id. The
            // reply reaches reqDisputeTypeListListener.
            params["disputeClass"] = "1";
            params["areaCode"] = "${areaEntity?.id}";
            applyPeopleMediateViewModel.reqDisputeTypeList(token, params);
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /**
     * 显示选择调解机构dialog
     */
    private fun showSelectUnit() {
        try {
            // The picker is not shown if any column list is empty, which is the case before a
            // committee list has arrived or when it was empty.
            if (unitSelectOneSelectList.size <= 0 || unitSelectSecondSelectList.size <= 0 || unitSelectThirdSelectList.size <= 0) {
                return;
            }
            optionsPickerView?.setPicker(unitSelectOneSelectList, unitSelectSecondSelectList, unitSelectThirdSelectList);
            optionsPickerView?.show();
        } catch (e: Exception) {
            e.printStackTrace();
        }

    }

    /*
    请求调解委员会结果
     */
    private fun reqMediateCommitteeResult(committeeEntities: ArrayList<AreaEntity>?) {
        if (committeeEntities != null && committeeEntities.size > 0) {
            // Only the first committee in the reply is used. Its tree is changed in place, so a
            // second reply would add placeholders to a new entity, not to this one.
            currentMediateCommittee = committeeEntities.get(0)!!;
            // 构建初始数据源
            var childrenEntity = ArrayList<AreaEntity>();
            // The placeholder's child list starts empty, but the loop below adds a "全部" child to
            // it as well. Every second-level entry therefore ends with at least one third-level
            // entry.
            val mediatorAreaEntity = AreaEntity("", null, "", "全部", childrenEntity);
            // 首位插入“全部”选项
            currentMediateCommittee.children.add(0, mediatorAreaEntity);
            var tempList = ArrayList<AreaEntity>();
            for (child in currentMediateCommittee.children) {
                var tempChildren = child.children;
                if (tempChildren == null) {
                    tempChildren = ArrayList()
                }
                // A "全部" entry is put at the front of every child list, and a null list is
                // replaced first. For example, children [A{a1}, B{null}] become [全部{全部}, A{全部,
                // a1}, B{全部}].
                tempChildren.add(0, AreaEntity("", null, "", "全部", null))
                child.children = tempChildren;
                tempList.add(child)
            }
            currentMediateCommittee.setChildren(tempList)
            initPickerView()
        }
    }

    /**
     * 初始化地区选择PickerView
     */
    private fun initPickerView() {
        // The three column lists are cleared and rebuilt from currentMediateCommittee. Each outer
        // list holds one element because the first column has one committee.
        unitSelectOneSelectList.clear()
        unitSelectSecondSelectList.clear()
        unitSelectThirdSelectList.clear()
        var selectOneArrayList = ArrayList<Any>()
        var selectThirdArrayList = ArrayList<Any>()
        unitSelectOneSelectList.add(currentMediateCommittee.institutionalName)
        val secondAreaEntities = currentMediateCommittee.children
        if (secondAreaEntities != null && secondAreaEntities.size > 0) {
            for (i in secondAreaEntities.indices) {
                val areaEntity = secondAreaEntities[i]
                val secondName = areaEntity!!.institutionalName
                selectOneArrayList.add(secondName)
                val childrenEntity = areaEntity.children
                // After reqMediateCommitteeResult no child has null children, so the third column
                // gets one sub-list per second-level entry and the indexes stay aligned.
                if (childrenEntity != null) {
                    val optionsSelectThirdTempList = ArrayList<Any?>()
                    for (j in childrenEntity.indices) {
                        val childEntity = childrenEntity[j]
                        optionsSelectThirdTempList.add(childEntity.institutionalName)
                    }
                    selectThirdArrayList.add(optionsSelectThirdTempList)
                }
            }
        }
        // The result looks like this: first [committee name], second [[全部, A, B]], third [[[全部],
        // [全部, a1], [全部]]], following the example above.
        unitSelectThirdSelectList.add(selectThirdArrayList as MutableList<MutableList<Any>>)
        unitSelectSecondSelectList.add(selectOneArrayList)
    }

    /*
检查参数
 */
    private fun checkParams(): MutableMap<String, Any?>? {
        // Fields are checked in a fixed order: applicants, respondents, dispute type, content, and
        // then, for offline mediation only, address and mediator. The first failure shows a toast
        // and returns null, and the map built so far is discarded.
        val submitApplyParams: MutableMap<String, Any?> = HashMap<String, Any?>();
        val areaEntity = areaEntity;
        // The area name and code are sent only when an area is set. Both area and applyForAddress
        // get the area's name.
        if (areaEntity != null) {
            submitApplyParams["area"] = areaEntity.institutionalName;
            submitApplyParams["areaCode"] = areaEntity.id;
            submitApplyParams["applyForAddress"] = areaEntity.institutionalName;
        }
        submitApplyParams["resourcesFrom"] = "1";
        // 检查申请人数据
        val applyPeopleInfoList = applyPeopleMediateAdapter.applyPeopleMediateSelfProvider.getApplyPeopleInfoList();
        if (applyPeopleInfoList.isEmpty()) {
            MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请输入申请人信息");
            return null;
        } else {
            val applyPeopleList = ArrayList<HashMap<String, Any?>>();
            for (applyInfo in applyPeopleInfoList) {
                val applyInfoMap = HashMap<String, Any?>();
                applyInfoMap["personType"] = applyInfo.applyType;
                // The underage flag is sent as "是" or "否" (yes or no), and only the value 1 counts
                // as "是".
                val isUnderAge = if (applyInfo.isUnderAge === 1) "是" else "否";
                applyInfoMap["isUnderAge"] = isUnderAge;
                applyInfoMap["proposerName"] = applyInfo.userName;
                applyInfoMap["idCardNo"] = applyInfo.userIdCard;
                applyInfoMap["phone"] = applyInfo.phone;
                applyInfoMap["companyName"] = applyInfo.enterpriseName;
                applyInfoMap["legalPersonName"] = applyInfo.enterpriseDbName;
                applyInfoMap["creditCode"] = applyInfo.socialCreditCode;
                applyInfoMap["companyAddress"] = applyInfo.enterpriseAddress;
                // Only applicants carry a clientUserId, and only when their id is non-empty. The
                // default applicant built from the current user supplies the user's id here.
                if (!MCommonStringUtils.isEmpty(applyInfo.applyPeopleId)) {     // 申请人id
                    applyInfoMap["clientUserId"] = applyInfo.applyPeopleId;
                }
                applyPeopleList.add(applyInfoMap);
            }
            submitApplyParams["rmtjProposerList"] = applyPeopleList;
        }
        // 被申请人数据
        val otherApplyPeopleInfoList = applyPeopleMediateAdapter.applyPeopleMediateOtherProvider.getApplyPeopleInfoList();
        if (otherApplyPeopleInfoList.isEmpty()) {
            MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请输入被申请人信息");
            return null;
        } else {
            val otherApplyPeopleList = ArrayList<HashMap<String, Any?>>();
            for (applyInfo in otherApplyPeopleInfoList) {
                val applyInfoMap = HashMap<String, Any?>();
                applyInfoMap["personType"] = applyInfo.applyType
                val isUnderAge = if (applyInfo.isUnderAge === 1) "是" else "否";
                applyInfoMap["isUnderAge"] = isUnderAge;
                // Respondents share the applicants' keys except for the name, which goes under
                // respondentName instead of proposerName.
                applyInfoMap["respondentName"] = applyInfo.userName
                applyInfoMap["idCardNo"] = applyInfo.userIdCard
                applyInfoMap["phone"] = applyInfo.phone
                applyInfoMap["companyName"] = applyInfo.enterpriseName
                applyInfoMap["legalPersonName"] = applyInfo.enterpriseDbName
                applyInfoMap["creditCode"] = applyInfo.socialCreditCode
                applyInfoMap["companyAddress"] = applyInfo.enterpriseAddress
                otherApplyPeopleList.add(applyInfoMap);
            }
            submitApplyParams["rmtjRespondentList"] = otherApplyPeopleList;
        }
        // 调解内容
        val disputeType = applyPeopleMediateAdapter.applyPeopleMediateContentProvider.getDisputeType()
        // A dispute type counts as chosen only when its name is non-empty. The placeholder
        // DisputeTypeEntity("", 0, "") from initApplyMediateAdapter therefore fails this check.
        if (disputeType == null || MCommonStringUtils.isEmpty(disputeType?.disputeTypeName)) {
            MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请选择纠纷类型");
            return null;
        } else {
            submitApplyParams["disputeType"] = disputeType?.disputeTypeName;
            submitApplyParams["disputeTypeId"] = disputeType?.disputeTypeId;
        }
        val mediateContent = applyPeopleMediateAdapter.applyPeopleMediateContentProvider.getMediateContent()
        if (MCommonStringUtils.isEmpty(mediateContent)) {
            MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请输入调解内容");
            return null;
        } else {
            submitApplyParams["reconcileContent"] = mediateContent;
        }
        // 调解方式
        val mediateWayBean = applyPeopleMediateAdapter.applyPeopleMediateWayProvider.getMediateWayBean()
        // For online mediation only reconcileWay is sent, and the address and mediator keys are
        // left out.
        submitApplyParams["reconcileWay"] = mediateWayBean.mediateWay;
        if (MCommonStringUtils.equals("线下调解", mediateWayBean.mediateWay)) {
            if (MCommonStringUtils.isEmpty(mediateWayBean.firstAreaEntity?.id)) {
                MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请选择线下调解地址");
                return null;
            }
            // The address always starts with the committee's name. The two lower levels are added
            // only when both are non-empty and neither is "全部". For example, committee X, A and a1
            // give "X-A-a1", while X, A and 全部 give just "X".
            val address = StringBuilder(mediateWayBean.firstAreaEntity?.institutionalName)
            if (!MCommonStringUtils.isEmpty(mediateWayBean.secondAreaEntity?.institutionalName) && !MCommonStringUtils.equals("全部", mediateWayBean.secondAreaEntity?.institutionalName)
                    && !MCommonStringUtils.isEmpty(mediateWayBean.thirdAreaEntity?.institutionalName) && !MCommonStringUtils.equals("全部", mediateWayBean.thirdAreaEntity?.institutionalName)) {
                address.append("-" + mediateWayBean.secondAreaEntity?.institutionalName + "-" + mediateWayBean.thirdAreaEntity?.institutionalName)
            }
            submitApplyParams["reconcileAddress"] = address.toString();
            if (MCommonStringUtils.isEmpty(mediateWayBean.mediatorId)) {
                MCommonToastUtils.showPrompt(this@ApplyPeopleMediateActivity, "请选择调解员");
                return null;
            } else {
                submitApplyParams["reconcileManUserId"] = mediateWayBean.mediatorId;
                submitApplyParams["reconcileMan"] = mediateWayBean.mediatorName;
            }
        }
        // 整理图片列表和文件列表
        parseFileAndImage();
        return submitApplyParams;
    }


    private fun  parseFileAndImage() {
        // 材料
        val fileBeanList = applyPeopleMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList();
        val nineGridBeanList = applyPeopleMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList();
        // The list is cleared and then filled with the file paths first and the image originUrls
        // after them, so a second submission does not add the same paths twice.
        needUploadToObsFilePath.clear();
        for (filePath in fileBeanList) {
            needUploadToObsFilePath.add(filePath);
        }
        for (imagePath in nineGridBeanList) {
            needUploadToObsFilePath.add(imagePath.originUrl);
        }
    }

    private fun getMediateWayBean(): MediateWayBean {
        // The picker callback and the mediator dialog both change the bean this returns, and then
        // pass it back to the adapter at index 5.
        return applyPeopleMediateAdapter.applyPeopleMediateWayProvider.getMediateWayBean();
    }

    /*
    被编辑的申请人信息回调
     */
    override fun editApplyPeopleResult(applyPeopleInfo: MediateApplyPeopleInfoBean, isApplyPeople: Boolean, isEdit: Boolean) {
        // 获取两个列表
        val localApplyPeopleInfoList = applyPeopleMediateAdapter.applyPeopleMediateSelfProvider.getApplyPeopleInfoList();
        val localRespondentList = applyPeopleMediateAdapter.applyPeopleMediateOtherProvider.getApplyPeopleInfoList();
        if (isApplyPeople) {
            //申请人
            if (isEdit) {
                // applyPeopleInfo.position must be a valid index in the provider's list, or set
                // throws. The list is changed in place and then passed back at index 1.
                localApplyPeopleInfoList.set(applyPeopleInfo.position, applyPeopleInfo);
                applyPeopleMediateAdapter.setData(1, ApplyPeopleMediateMultiEntity<Any>(1, localApplyPeopleInfoList))
            } else {
                // 添加
                localApplyPeopleInfoList.add(applyPeopleInfo);
                applyPeopleMediateAdapter.setData(1, ApplyPeopleMediateMultiEntity<Any>(1, localApplyPeopleInfoList))
            }
        } else {
            // 被申请人
            if (isEdit) {
                // The same rule holds for respondents: the position indexes the respondent list,
                // and the updated list is passed back at index 2.
                localRespondentList.set(applyPeopleInfo.position, applyPeopleInfo);
                applyPeopleMediateAdapter.setData(2, ApplyPeopleMediateMultiEntity<Any>(2, localRespondentList))
            } else {
                // 添加
                localRespondentList.add(applyPeopleInfo);
                applyPeopleMediateAdapter.setData(2, ApplyPeopleMediateMultiEntity<Any>(2, localRespondentList))
            }
        }
    }

    /**
     * 图片选择回调
     */
    override fun selectImageResult(resultList: MutableList<NineGridBean>) {
        // 获取当前图片数据
        val imageList = applyPeopleMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList();
        // The new images are added to the provider's current list, and a new MaterialBean pairs it
        // with the existing file list, so neither kind of material is lost.
        imageList.addAll(resultList);
        val materialBean = MaterialBean(imageList, applyPeopleMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList());
        applyPeopleMediateAdapter.setData(4, ApplyPeopleMediateMultiEntity<Any>(4, materialBean))
    }

    /**
     * 文件选择回调
     */
    override fun selectFileResult(resultList: MutableList<String>) {
        val fileList = applyPeopleMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList();
        // This mirrors selectImageResult: the files are added and the current image list is kept
        // in the new bean for index 4.
        fileList.addAll(resultList);
        val materialBean = MaterialBean(applyPeopleMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList(), fileList);
        applyPeopleMediateAdapter.setData(4, ApplyPeopleMediateMultiEntity<Any>(4, materialBean))
    }

    /*
        显示纠纷类型选择spinner
     */
    override fun showDisputeSpinner(view: TextView) {
        if (mSpinnerPopWindow != null) {
            // The popup gets the same width as the anchor text view, and the arrow is switched to
            // the up icon while it is open.
            mSpinnerPopWindow?.setWidth(view.width)
            mSpinnerPopWindow?.showAsDropDown(view)
            setTextImage(view, R.mipmap.up_icon)
        }
    }

    /**
     * 设置Text图片属性
     */
    private fun setTextImage(mTextView: TextView, resId: Int) {
        // The drawable is set on the right side only, and the other three compound drawables are
        // cleared.
        val drawable = resources.getDrawable(resId)
        // / 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // setCompoundDrawables draws using the bounds already on the drawable, and those start
        // empty, which is why setBounds is called just above.
        mTextView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The base class reaches the hosting activity through this property, and it always returns
     * this screen.
     */
    override val activity: AppCompatActivity
        get() = this

    override fun getHeadTitleText(): String {
        // The header title reads as an appointment for people's mediation.
        return "预约人民调解"
    }

}
