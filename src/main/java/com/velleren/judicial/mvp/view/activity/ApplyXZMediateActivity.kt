/*
 * Runs the screen for applying for administrative mediation. A recycler adapter holds four
 * sections: basic info, applicants, dispute content and materials. A cascade of drop-downs (city,
 * then town, then administrative unit, plus a dispute type) is driven by the adapter's click
 * events. Area data comes from the organization-unit query, and unit lists are fetched per town
 * through view-model LiveData observers. On submit, the fields are checked, the applicant
 * signature is uploaded (then the agent's, if an agent type is set), then materials, and the JSON
 * request is posted. A success dialog finishes the activity when dismissed.
 */
package com.velleren.judicial.mvp.view.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean
import com.velleren.judicial.adapter.ApplyXZMediateAdapter
import com.velleren.judicial.adapter.provider.ApplyPeopleMediateMaterialProvider
import com.velleren.judicial.adapter.provider.ApplyXZMediateContentProvider
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.XZMediateDeptEntity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.AreaMainViewModel
import com.velleren.judicial.vm.XZMediateViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.obs.services.model.PutObjectResult
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

import java.net.URLDecoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Passes "xzMediate" to the base mediation activity and supplies the title, views and submit steps
 * that the base flow calls back into.
 */
class ApplyXZMediateActivity : BaseMediateActivity("xzMediate") {
    /**
     * Hands the base class this instance as its AppCompatActivity, so shared helpers can show
     * dialogs and navigate from it.
     */
    override val activity: AppCompatActivity get() {
        return this
    }

    override fun getHeadTitleText(): String {
        return "预约行政调解"
    }

    /**
     * Drop-down anchors are captured from the click event in reqResultListener, not found in a
     * layout, so they stay null until the user first taps them.
     */
    private var cityTv : BLTextView? = null
    private var companyTv : BLTextView? = null
    private var argueTypeTv : BLTextView? = null
    /**
     * Selects which list the shared pop window's click index refers to: 0 city, 1 town, 2
     * administrative unit, 3 dispute type. It must be set before the window is shown, or a click
     * indexes the wrong list.
     */
    private var currentPopWindow = 0

    // 相对人签名
    private var applyPeopleSignIv: ImageView? = null
    // 代理人签名
    private var proxyPeopleSignIv: ImageView? = null
    /**
     * Stays hidden until the adapter reports a non-empty agent type through the "proxyPeopleType"
     * event.
     */
    private var proxyPeopleSignLayout: LinearLayout? = null
    private lateinit var areaMainViewModel: AreaMainViewModel
    private lateinit var xZMediateViewModel: XZMediateViewModel
    private var mSpinnerPopWindow: SpinnerPopWindow? = null
    /**
     * The area node the city and town lists are built from, resolved in reqSuccess; while it is
     * null, tapping the city field re-runs the area query instead of opening a list.
     */
    private var currentAreaEntity : AreaEntity? = null
    // 行政单位列表
    private val spinnerBeanList = mutableListOf<SpinnerBean>()
    //行政争议类型
    private val xzArgueSpinnerBeanList = mutableListOf<SpinnerBean>()
    // 城市列表
    private val citySpinnerBeanList = mutableListOf<SpinnerBean>()
    // 乡镇/街道
    private val townSpinnerBeanList = mutableListOf<SpinnerBean>()
    /**
     * Local file paths returned by the signature screen; they are uploaded only at submit time,
     * and an empty value fails validation.
     */
    var proxyPeopleSign : String = ""
    private var applyPeopleSign : String = ""
    /**
     * Order matters here. The view models must exist before the observer is registered and the
     * query is fired. The footer and section data must be attached before the adapter is set on
     * the RecyclerView.
     */
    override fun initView() {
        super.initView()
        areaMainViewModel = ViewModelProvider(this)[AreaMainViewModel::class.java]
        xZMediateViewModel = ViewModelProvider(this)[XZMediateViewModel::class.java]
        // One pop window is reused for all four drop-downs; its list is swapped by setList before
        // each show, and the click index is mapped back through currentPopWindow.
        mSpinnerPopWindow = SpinnerPopWindow(
            this, spinnerBeanList,
            AdapterView.OnItemClickListener { parent, view, position, id ->
                mSpinnerPopWindow!!.dismiss()
                // Picking a higher level clears the levels below it. For example, choosing a new
                // city nulls both town and unit, so a unit can never stay paired with a town from
                // another city.
                val contentBean = this.getContentBean()
                when (currentPopWindow)    {
                    // 0:城市
                    0 -> {
                        contentBean.citySpinnerBean = citySpinnerBeanList[position]
                        contentBean.townSpinnerBean = null
                        contentBean.companySpinnerBean = null
                    }
                    // 1:乡镇/街道
                    1 -> {
                        contentBean.townSpinnerBean = townSpinnerBeanList[position]
                        contentBean.companySpinnerBean = null
                    }
                    // 2:行政单位
                    2 -> {
                        contentBean.companySpinnerBean = spinnerBeanList[position]
                    }
                    3 -> {
                        contentBean.argueTypeSpinnerBean = xzArgueSpinnerBeanList[position]
                    }
                    else -> {

                    }
                }
                // Index 2 is the dispute-content entity (view type 6) in the list built by
                // initIndustryMediateAdapter, so only that row is rebound with the updated bean.
                applyXZMediateAdapter.setData(2,ApplyPeopleMediateMultiEntity(6,contentBean))
            },
        )
        // Rebinds the content row on every dismiss, including dismissals by selection, so the row
        // is refreshed even when nothing was picked.
        mSpinnerPopWindow?.setOnDismissListener {
            applyXZMediateAdapter.setData(2,ApplyPeopleMediateMultiEntity(6,this.getContentBean()))
        }
        applyXZMediateAdapter.addFooterView(this.getFooterView())
        initIndustryMediateAdapter()
        applyPeopleMediateBinding?.mediateInfoRv?.adapter = applyXZMediateAdapter
        queryOrganizationUnitListener()
        // The first query usually finds cityTv still null, so reqSuccess only caches
        // currentAreaEntity and no list opens until the city field is tapped.
        queryOrganizationUnit()
    }

    override fun showApplyPeopleTypeIntro() {
        super.showApplyPeopleTypeIntro()
        applyPeopleTypeIntroDialog.setTitleText("相对人类型说明")
        applyPeopleTypeIntroDialog.showDialog(supportFragmentManager, "applyPeopleTypeIntroDialog",this)
    }

    /**
     * Receives events from the adapter's providers: agent-type changes toggle the agent signature
     * row, and taps on drop-down fields open the matching list after checking the level above is
     * chosen.
     */
    private val reqResultListener: ReqResultListener = object : ReqResultListener {
        override fun reqResult(tag: String?, result: Any?) {
            when (tag) {
                "proxyPeopleType" -> {
                    if (result is String) {
                        proxyPeopleSignLayout?.visibility = View.GONE
                        if (!MCommonStringUtils.isEmpty(result)) {
                            proxyPeopleSignLayout?.visibility = View.VISIBLE
                        }
                    }
                }
                "showSpinnerPopWindow" -> {
                    if (result is TextView) {
                        if (result.id == R.id.cityTv) {
                            currentPopWindow = 0
                            cityTv = result as BLTextView
                            if(currentAreaEntity == null){
                                queryOrganizationUnit()
                            }else{
                                showCitySpinnerPopWindow()
                            }
                        } else if (result.id == R.id.townshipTv) {
                            // 乡镇/街道
                            if (getContentBean().citySpinnerBean == null) {
                                MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请先选择州/市/县")
                                return
                            }
                            currentPopWindow = 1
                            // Town options are built from the chosen city's key and name; the city
                            // bean is known to be non-null here because of the check just above.
                            showTownSpinnerPopWindow(result,getContentBean().citySpinnerBean?.key as String,getContentBean().citySpinnerBean?.value as String)
                        }else if (result.id == R.id.companyTv) {
                            // 行政单位
                            if (getContentBean().townSpinnerBean == null) {
                                MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请先选择乡镇")
                                return
                            }
                            currentPopWindow = 2
                            val townKey = getContentBean().townSpinnerBean?.key as String
                            companyTv = result as BLTextView
                            // The unit list is not local. It is requested for the town key, and
                            // the window opens later from the LiveData observer in
                            // reqXZMediateDeptListListener.
                            queryXZMediateDeptList(townKey)
                        }else if (result.id == R.id.argueTypeTv) {
                            // 行政争议类型
                            currentPopWindow = 3
                            argueTypeTv = result as BLTextView
                            showArgueTypeSpinnerPopWindow()
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared after reqResultListener on purpose, since property initializers run in declaration
     * order and the adapter needs the listener to be already assigned.
     */
    private var applyXZMediateAdapter = ApplyXZMediateAdapter(listener,reqResultListener)
    /**
     * Holds the mediation way sent as "reconcileWay"; it is reset to online when the footer is
     * built and updated by the footer's radio group.
     */
    private var mediateWay = "线上调解"
    /**
     * Registers the unit-list and submit-result observers; each is bound to this activity's
     * lifecycle, so it must be registered once only.
     */
    override fun initData() {
        super.initData()
        reqXZMediateDeptListListener()
        reqApplyXZMediateListener()
    }

    // 预约调解结果
    private fun reqApplyXZMediateListener() {
        try {
            xZMediateViewModel.applyXzMediateLiveData.observe(this) {
                when (it.loadState) {
                    3,
                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@ApplyXZMediateActivity,
                            it.promptMsg
                        )
                    }

                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // finish is tied to the dialog's dismiss listener, so the user stays on
                        // the page until the success dialog is closed.
                        CompleteDialog.build()
                            .setContentStr("预约调解申请成功!")
                            .setDismissListener(object : DialogInterface.OnDismissListener {
                                override fun onDismiss(di: DialogInterface?) {
                                    finish()
                                }
                            })
                            .show(supportFragmentManager, "CompleteDialog")
                    }

                    else -> {}
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    // 行政单位列表
    private fun reqXZMediateDeptListListener() {
        try {
            xZMediateViewModel.xzMediateDeptListLiveData.observe(this) {
                when (it.loadState) {
                    1 ->{
                        // 加载中
                        MCommonLoadDialogUtils.showLoadingDialog(this)
                    }
                    3,
                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@ApplyXZMediateActivity,
                            it.promptMsg
                        )
                    }

                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // Success hands the unit list to the pop window, anchored on companyTv
                        // captured at tap time.
                        showXzDeptSpinnerPopWindow(it.resultData)
                    }

                    else -> {}
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }


    /**
     * Success goes to reqSuccess, which also dismisses the loading dialog shown on loadState 1.
     */
    private fun queryOrganizationUnitListener() {
        try {
            areaMainViewModel.organizationUnitLiveData.observe(this) {
                when (it.loadState) {
                    1 ->{
                        // 加载中
                        MCommonLoadDialogUtils.showLoadingDialog(this,"加载中...")
                    }
                    3,
                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@ApplyXZMediateActivity,
                            it.promptMsg
                        )
                    }

                    2 -> {
                        reqSuccess(it.resultData)
                    }
                    else -> {}
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    private fun queryXZMediateDeptList(areaCode: String){
        try {
            val paramMap: MutableMap<String, String> = HashMap()
            paramMap["areaCode"] = areaCode
            // The authorization header is the token type and the access token joined by one space;
            // the other requests build it the same way.
            val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            xZMediateViewModel.reqXZMediateDeptList(paramMap, token)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            this@ApplyXZMediateActivity.runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyXZMediateActivity, e.message)
            }
        }
    }



    // 行政调解
    private fun initIndustryMediateAdapter() {
        // Seeds the applicant list with the logged-in user, carrying its userId as applyPeopleId.
        // In preSubmitData that id is what gets the uploaded applicant signature attached to this
        // entry.
        val peopleInfoList : ArrayList<MediateApplyPeopleInfoBean> = arrayListOf()
        userInfoEntity?.let {
            peopleInfoList.add(
                MediateApplyPeopleInfoBean(
                    "1",
                    it.phone,
                    it.realName,
                    it.idCardNo,
                    it.isUnderAge(),
                    "",
                    "",
                    "",
                    "",
                    -1,
                    true,
                    false,
                    it.userId,
                    it.address,
                )
            )
        }

        // The content section starts with the user's own area as the chosen city, so the town
        // field can be opened without first picking a city.
        val spinnerBean =  SpinnerBean(areaEntity?.id.toString(),areaEntity?.institutionalName.toString())
        val xzMediateContentBean = ApplyXZMediateContentProvider.XZMediateContentBean(spinnerBean, null, null, null)
        val materialBean = ApplyPeopleMediateMaterialProvider.MaterialBean(mutableListOf(),mutableListOf())
        // The order of this list fixes the adapter positions used by setData elsewhere: 0 basic
        // info, 1 applicants, 2 dispute content (type 6), 3 materials (type 4).
        val dataList : ArrayList<ApplyPeopleMediateMultiEntity<out Any>> = arrayListOf()
        // 基本信息
        dataList.add(ApplyPeopleMediateMultiEntity(0))
        // 相对人信息
        dataList.add(ApplyPeopleMediateMultiEntity(1,peopleInfoList))
        // 纠纷信息
        dataList.add(ApplyPeopleMediateMultiEntity(6,xzMediateContentBean))
        // 纠纷材料
        dataList.add(ApplyPeopleMediateMultiEntity(4,materialBean))
        applyXZMediateAdapter.setList(dataList)
    }

    /**
     * 查询用户组织单位
     */
    private fun queryOrganizationUnit(){
        val params : MutableMap<String,String> = HashMap()
        // Asks for the area tree, since reqSuccess reads the children of the first returned node.
        params["needTree"] = "true"
        val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        areaMainViewModel.queryOrganizationUnit(params,token)
    }


    /**
     * Picks the working area node from the tree. If the user's area pid is "-000000", the root
     * itself is used and its pid is forced to that marker. Otherwise the root's child whose id
     * equals the user's area id is used. If no child matches, currentAreaEntity keeps its previous
     * value.
     */
    fun reqSuccess(areaEntities: ArrayList<AreaEntity>?){
        // Clears the town list and dismisses the loading dialog before the empty check, so an
        // empty response still closes the dialog.
        townSpinnerBeanList.clear()
        MCommonLoadDialogUtils.dismissLoadingDialog()
        if(areaEntities.isNullOrEmpty()){
            return
        }
        val parentArea = areaEntities[0]
        parentArea?.let {
            if(MCommonStringUtils.equals("-000000", areaEntity?.pid)){
                // 省级
                currentAreaEntity = it
                currentAreaEntity?.pid = "-000000"
            }else{
                parentArea.children?.let {
                    for(childArea in it){
                        if(MCommonStringUtils.equals(areaEntity?.id,childArea.id)){
                            currentAreaEntity = childArea
                            break
                        }
                    }
                }
            }
            showCitySpinnerPopWindow()
        }
    }

    /**
     * The working area always comes first. Only in the "-000000" case are its children appended: a
     * root with 3 children gives 4 city options, any other area gives just 1.
     */
    private fun initCitySpinnerData(){
        citySpinnerBeanList.clear()
        citySpinnerBeanList.add(SpinnerBean(currentAreaEntity?.id,currentAreaEntity?.institutionalName))
        if(MCommonStringUtils.equals("-000000", currentAreaEntity?.pid)){
            currentAreaEntity?.children?.let {
                for(childArea in it){
                    citySpinnerBeanList.add(SpinnerBean(childArea.id,childArea.institutionalName))
                }
            }
        }

    }

    /**
     * The chosen city always heads the list. For a non-marker area, every child of the working
     * area follows. For the marker case, only the grandchildren under the child whose id equals
     * cityId follow. Picking the root itself matches no child, so that list holds one entry.
     */
    private fun initTownSpinnerData(cityId : String?,cityName : String?){
        townSpinnerBeanList.clear()
        if(cityId == null){
            return
        }
        townSpinnerBeanList.add(SpinnerBean(cityId,cityName))
        if(currentAreaEntity?.children.isNullOrEmpty()){
            return
        }

        currentAreaEntity?.children?.let {
            for(childArea in it){
                // 不是省级
                if(!MCommonStringUtils.equals("-000000", currentAreaEntity?.pid)){
                    townSpinnerBeanList.add(SpinnerBean(childArea?.id,childArea?.institutionalName))
                }else{
                    if(MCommonStringUtils.equals(cityId,childArea.id)){
                        childArea?.children?.let {
                            for(towProvider in it){
                                townSpinnerBeanList.add(SpinnerBean(towProvider.id,towProvider.institutionalName))
                            }
                        }

                        // Returns after the first matching city, since ids are compared one by one
                        // and the remaining children are not needed.
                        return
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the unit options from scratch on each response, with xzdwId as the key and xzdwName
     * as the shown value.
     */
    private fun initXzDeptSpinnerData(deptEntityList: ArrayList<XZMediateDeptEntity>?){
        spinnerBeanList.clear()
        deptEntityList?.let {
            for(childArea in it){
                spinnerBeanList.add(SpinnerBean(childArea.xzdwId,childArea.xzdwName))
            }
        }

    }


    /**
     * The four fixed dispute types are added only while the list is empty, so reopening the window
     * does not duplicate them; key and value are the same text.
     */
    private fun showArgueTypeSpinnerPopWindow(){
        if(xzArgueSpinnerBeanList.size <= 0){
            xzArgueSpinnerBeanList.add(SpinnerBean("行政赔偿","行政赔偿"))
            xzArgueSpinnerBeanList.add(SpinnerBean("行政补偿","行政补偿"))
            xzArgueSpinnerBeanList.add(SpinnerBean("行政机关自由裁量权","行政机关自由裁量权"))
            xzArgueSpinnerBeanList.add(SpinnerBean("其他","其他"))
        }
        argueTypeTv?.let {
            mSpinnerPopWindow!!.width = it.width
            mSpinnerPopWindow!!.setList(xzArgueSpinnerBeanList)
            mSpinnerPopWindow!!.showAsDropDown(it)
            setTextImage(it,R.mipmap.up_icon)
        }
    }


    /**
     * If the response has no units, no window opens and no message is shown; the field simply
     * stays unchanged.
     */
    private fun showXzDeptSpinnerPopWindow(deptEntityList: ArrayList<XZMediateDeptEntity>?){
        companyTv?.let {
            initXzDeptSpinnerData(deptEntityList)
            if(spinnerBeanList.size > 0){
                mSpinnerPopWindow!!.width = it.width
                mSpinnerPopWindow!!.setList(spinnerBeanList)
                mSpinnerPopWindow!!.showAsDropDown(it)
                setTextImage(it,R.mipmap.up_icon)
            }
        }
    }

    private fun showCitySpinnerPopWindow(){
        cityTv?.let {
            initCitySpinnerData()
            mSpinnerPopWindow!!.width = it.width
            mSpinnerPopWindow!!.setList(citySpinnerBeanList)
            mSpinnerPopWindow!!.showAsDropDown(it)
            setTextImage(it,R.mipmap.up_icon)
        }
    }

    private fun showTownSpinnerPopWindow(showTextView : TextView,cityId : String,cityName : String?){
        initTownSpinnerData(cityId,cityName)
        mSpinnerPopWindow!!.width = showTextView.width
        mSpinnerPopWindow!!.setList(townSpinnerBeanList)
        mSpinnerPopWindow!!.showAsDropDown(showTextView)
        setTextImage(showTextView,R.mipmap.up_icon)
    }

    /**
     * checkParams both validates and fills needUploadToObsFilePath, so a null result means a
     * prompt was already shown and nothing is uploaded. The steps after it are chained through
     * callbacks: applicant signature, then the optional agent signature, then materials via
     * uploadImageAndFileToObs.
     */
    override fun preSubmitData() {
        super.preSubmitData()
        val submitApplyParams = checkParams()
        if(submitApplyParams == null){
            return
        }
        MCommonLoadDialogUtils.showLoadingDialog(this,"数据提交中...")
        uploadSignToObs(applyPeopleSign,object :  ReqResultListener{
            override fun reqResult(tag: String?, signResultUrl: Any?) {
                if(!MCommonStringUtils.equals("success",tag) || signResultUrl !is String){
                    MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyXZMediateActivity,"申请人签名上传失败!")
                    return
                }
                val applyPeopleMediateInfoList : MutableList<MediateApplyPeopleInfoBean> = applyXZMediateAdapter.applyPeopleMediateSelfProvider.getApplyPeopleInfoList()
                val applyProposers : MutableList<MutableMap<String,Any?>> = mutableListOf()
                // Each applicant row becomes one map. Only rows with a non-empty applyPeopleId,
                // such as the seeded logged-in user, get clientUserId and the signature URL.
                for(applyPerson in applyPeopleMediateInfoList) {
                    val applyItemMap : MutableMap<String,Any?> = HashMap()
                    applyItemMap["personType"] = applyPerson.applyType
                    // The under-age flag is sent as text: 1 becomes "是", and any other value,
                    // including 0, becomes "否".
                    applyItemMap["isUnderAge"] = if(applyPerson.isUnderAge == 1) "是" else "否"
                    applyItemMap["proposerName"] = applyPerson.userName
                    applyItemMap["idCardNo"] = applyPerson.userIdCard
                    applyItemMap["phone"] = applyPerson.phone
                    applyItemMap["companyName"] = applyPerson.enterpriseName
                    applyItemMap["legalPersonName"] = applyPerson.enterpriseDbName
                    applyItemMap["creditCode"] = applyPerson.socialCreditCode
                    applyItemMap["companyAddress"] = applyPerson.enterpriseAddress
                    applyItemMap["address"] = applyPerson.userAddress
                    if(!MCommonStringUtils.isEmpty(applyPerson.applyPeopleId)){
                        applyItemMap["clientUserId"] = applyPerson.applyPeopleId
                        applyItemMap["signature"] = signResultUrl
                    }
                    applyProposers.add(applyItemMap)
                }
                submitApplyParams["xztjProposers"] = applyProposers
                val xzMediateContentBean = applyXZMediateAdapter.applyXZMediateContentProvider.getXZMediateContentBean()
                // The agent signature is uploaded only when an agent type is chosen, which is also
                // when checkParams required a non-empty proxyPeopleSign.
                if(!MCommonStringUtils.isEmpty(xzMediateContentBean.proxyUserType)){
                    uploadSignToObs(proxyPeopleSign,object :  ReqResultListener{
                        override fun reqResult(reqTag: String?, signResultUrl: Any?) {
                            if(!MCommonStringUtils.equals("success",reqTag) || signResultUrl !is String){
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyXZMediateActivity,"代理人签名上传失败!")
                                return
                            }
                            submitApplyParams["agentSignature"] = signResultUrl
                            uploadImageAndFileToObs(submitApplyParams)
                        }
                    }, 0)
                }else{
                    uploadImageAndFileToObs(submitApplyParams)
                }
            }
        }, 0)
    }

    /**
     * Attaches the accumulated material URL text as "testifyMaterials" and posts the whole map as
     * a JSON request body; the result arrives in reqApplyXZMediateListener.
     */
    override fun submitData(submitApplyParams: MutableMap<String, Any?>) {
        super.submitData(submitApplyParams)
        try {
            val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            // Drops the last character of the accumulated URL text when there is one; with empty
            // text, delete is skipped, so it is never called with a negative start.
            if(uploadToObsFileUrl.isNotEmpty()){
                uploadToObsFileUrl.delete(uploadToObsFileUrl.length - 1,uploadToObsFileUrl.length)
            }
            submitApplyParams["testifyMaterials"] = uploadToObsFileUrl
            val requestBodyRequest = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtils.toJson(submitApplyParams))
            xZMediateViewModel.reqApplyXZMediate(requestBodyRequest, token)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            this@ApplyXZMediateActivity.runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(this@ApplyXZMediateActivity, e.message)
            }
        }
    }


    /**
     * Checks fields in a fixed order (applicants, agent details, unit, dispute type, appeal,
     * dispute content, applicant signature). It stops at the first missing one with a toast and
     * returns null. Only a fully valid form reaches parseFileAndImage.
     */
    private fun checkParams() : MutableMap<String, Any?>?{
        val params: MutableMap<String, Any?> = HashMap()
        // The user's own area id is sent as applyForAddressCode regardless of the town picked
        // below.
        params["applyForAddressCode"] = areaEntity?.id.toString()
        userInfoEntity?.let {
            params["oppositeManPhone"] = it.phone
            params["oppositeManName"] = it.realName
        }
        val applyPeopleMediateInfoList : MutableList<MediateApplyPeopleInfoBean> = applyXZMediateAdapter.applyPeopleMediateSelfProvider.getApplyPeopleInfoList()
        if(applyPeopleMediateInfoList.isEmpty()){
            MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请输入申请人信息")
            return null
        }
        val xzMediateContentBean = applyXZMediateAdapter.applyXZMediateContentProvider.getXZMediateContentBean()

        // Agent name, ID card and signature are required only when an agent type is set; otherwise
        // no agent keys are added at all.
        if(!MCommonStringUtils.isEmpty(xzMediateContentBean.proxyUserType)){
            if(MCommonStringUtils.isEmpty(xzMediateContentBean.proxyUserName)){
                MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请输入代理人姓名")
                return null
            }
            if(MCommonStringUtils.isEmpty(xzMediateContentBean.proxyUserIdCard)){
                MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请输入代理人身份证号")
                return null
            }
            if(MCommonStringUtils.isEmpty(proxyPeopleSign)){
                MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "代理人签名不能为空")
                return null
            }
            params["agentIDCard"] = xzMediateContentBean.proxyUserIdCard
            params["agentName"] = xzMediateContentBean.proxyUserName
            params["agentType"] = xzMediateContentBean.proxyUserType
        }

        if(xzMediateContentBean.companySpinnerBean == null){
            MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请选择行政争议单位")
            return null
        }
        // Under the cascade resets, a chosen unit implies a chosen town, so these keys are filled
        // whenever the unit check passed. Example: city "A" and town "B" give applyForAddress
        // "A-B".
        xzMediateContentBean.townSpinnerBean?.let {
            params["areaCode"] = it.key
            params["area"] = it.value
            params["applyForAddress"] = "${xzMediateContentBean.citySpinnerBean?.value}-${it.value}"
        }

        params["xzdwName"] = xzMediateContentBean.companySpinnerBean?.value!!
        params["xzdwId"] = xzMediateContentBean.companySpinnerBean?.key as String

        if(xzMediateContentBean.argueTypeSpinnerBean == null){
            MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "请选择行政争议类型")
            return null
        }
        params["xzDisputeType"] = xzMediateContentBean.argueTypeSpinnerBean?.value!!
        if(MCommonStringUtils.isEmpty(xzMediateContentBean.appealContent)){
            MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "相对人诉求不能为空")
            return null
        }
        params["oppositeManAppeal"] = xzMediateContentBean.appealContent
        if(MCommonStringUtils.isEmpty(xzMediateContentBean.argueContent)){
            MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "行政争议内容不能为空")
            return null
        }
        params["xzDisputeContent"] = xzMediateContentBean.argueContent
        params["xzDisputeSidestep"] = xzMediateContentBean.avoidanceItems
        params["isAssist"] = xzMediateContentBean.isAssist
        params["reconcileWay"] = mediateWay
        if(MCommonStringUtils.isEmpty(applyPeopleSign)){
            MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "申请人签名不能为空")
            return null
        }
        parseFileAndImage()
        return params
    }

    /**
     * Refills the upload queue from scratch so a retried submit does not queue paths twice; file
     * paths are queued first, then each image's originUrl.
     */
    private fun parseFileAndImage(){
        val fileList = applyXZMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList()
        val imageList = applyXZMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList()
        needUploadToObsFilePath.clear()
        for(fileBean in fileList) {
            needUploadToObsFilePath.add(fileBean)
        }
        for(imageBean in imageList) {
            needUploadToObsFilePath.add(imageBean.originUrl)
        }
    }


    /**
     * Builds the footer: the online/offline choice defaults to online, the submit button runs
     * preSubmitData, and the two signature images open the signature screen. Each opens it with
     * its own request code, which signResult uses to tell them apart.
     */
    private fun getFooterView() : View{
        val footView: View = layoutInflater.inflate(R.layout.xz_mediate_footer_layout,
            applyPeopleMediateBinding?.mediateInfoRv, false)
        mediateWay = "线上调解"
        val onLineRb : RadioButton = footView.findViewById(R.id.pm_onLine_Rb)!!
        onLineRb.isChecked = true
        footView.findViewById<RadioGroup?>(R.id.pm_radio_group)?.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.pm_onLine_Rb) {
                    mediateWay = "线上调解"
                } else if (checkedId == R.id.pm_offline_Rb) {
                    mediateWay = "线下调解"
                }
            })
        footView.findViewById<BLTextView>(R.id.pm_submit_apply)?.setOnClickListener {
            preSubmitData()
        }

        // 申请人/法定代表人 签名
        applyPeopleSignIv = footView.findViewById(R.id.applyPeopleSignIv)
        applyPeopleSignIv?.let {
            it.setOnClickListener {
                ARouter.getInstance().build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(this, REQUEST_CODE_APPLY_PEOPLE_SIGN)
            }
        }
        // 代理人签名
        proxyPeopleSignIv = footView.findViewById(R.id.proxyPeopleSignIv)
        proxyPeopleSignLayout = footView.findViewById(R.id.proxyPeopleSignLayout)
        // The agent signature row is hidden at first; the "proxyPeopleType" event shows it once an
        // agent type is entered.
        proxyPeopleSignLayout?.visibility = View.GONE
        proxyPeopleSignIv?.let {
            it.setOnClickListener {
                val xzMediateContentBean = applyXZMediateAdapter.applyXZMediateContentProvider.getXZMediateContentBean()
                if(MCommonStringUtils.isEmpty(xzMediateContentBean.proxyUserType)){
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(this, REQUEST_CODE_PROXY_PEOPLE_SIGN)
            }
        }

        return footView
    }
    /**
     * Editing replaces the row at applyPeopleInfo.position, and adding appends it. Either way,
     * adapter position 1 (the applicants section) is rebound with the same, now-changed list.
     */
    override fun editApplyPeopleResult(
        applyPeopleInfo: MediateApplyPeopleInfoBean,
        isApplyPeople: Boolean,
        isEdit: Boolean
    ) {
        super.editApplyPeopleResult(applyPeopleInfo, isApplyPeople, isEdit)
        val applyPeopleMediateInfoList : MutableList<MediateApplyPeopleInfoBean> = applyXZMediateAdapter.applyPeopleMediateSelfProvider.getApplyPeopleInfoList()
        if(isEdit){
            applyPeopleMediateInfoList[applyPeopleInfo.position] = applyPeopleInfo
            applyXZMediateAdapter.setData(1,ApplyPeopleMediateMultiEntity(1,applyPeopleMediateInfoList))
        }else{
            applyPeopleMediateInfoList.add(applyPeopleInfo)
            applyXZMediateAdapter.setData(1,ApplyPeopleMediateMultiEntity(1,applyPeopleMediateInfoList))
        }
    }

    /**
     * New images are appended to the provider's current list, and the materials row at position 3
     * is rebound with both lists, so earlier picks are kept.
     */
    override fun selectImageResult(resultList : MutableList<NineGridBean>){
        val nineGridBeanList : MutableList<NineGridBean> = applyXZMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList()
        nineGridBeanList.addAll(resultList)
        val materialBean = ApplyPeopleMediateMaterialProvider.MaterialBean(nineGridBeanList,applyXZMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList())
        applyXZMediateAdapter.setData(3,ApplyPeopleMediateMultiEntity(4,materialBean))
    }

    /**
     * Files are appended the same way as images, keeping the current image list in the rebuilt
     * materials bean.
     */
    override fun selectFileResult(resultList: MutableList<String>) {
        val fileBeanList : MutableList<String> = applyXZMediateAdapter.applyPeopleMediateMaterialProvider.getFileBeanList()
        fileBeanList.addAll(resultList)
        val materialBean = ApplyPeopleMediateMaterialProvider.MaterialBean(applyXZMediateAdapter.applyPeopleMediateMaterialProvider.getNineGridBeanList(),fileBeanList)
        applyXZMediateAdapter.setData(3,ApplyPeopleMediateMultiEntity(4,materialBean))

    }

    /**
     * Reads the local signature path from the "localSign" extra. The request code decides whether
     * it becomes the applicant's or the agent's signature, and it is then previewed in the
     * matching image view with a whitesmoke placeholder.
     */
    override fun signResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.signResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            // 处理返回结果
            try {
                // 本地签名文件路径
                val localSign: String? = data.extras?.getString("localSign")

                if (MCommonStringUtils.isEmpty(localSign)) {
                    MCommonToastUtils.showPrompt(this@ApplyXZMediateActivity, "签名失败！")
                    return
                }
                if (requestCode == REQUEST_CODE_APPLY_PEOPLE_SIGN) {
                    localSign?.let {
                        applyPeopleSign = it
                    }
                    Glide.with(this)
                        .load(applyPeopleSign)
                        .apply(RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                        .into(applyPeopleSignIv!!)
                } else if (requestCode == REQUEST_CODE_PROXY_PEOPLE_SIGN) {
                    localSign?.let {
                        proxyPeopleSign = it
                    }
                    Glide.with(this)
                        .load(proxyPeopleSign)
                        .apply(RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                        .into(proxyPeopleSignIv!!)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                MCommonLoadDialogUtils.showErrorPromptDialog(this, "签名失败!")
            }
        }
    }

    /**
     * Uploads one signature file and reports back on the UI thread with tag "success" plus the
     * URL-decoded object URL, or tag "error" plus an empty string.
     */
    fun uploadSignToObs(signPath : String, reqResultListener: ReqResultListener, requestCode: Int) {
        val signFile = arrayOf(signPath)
        val uploadFileObs: UploadFileToOBSUtils = UploadFileToOBSUtils.getInstance()
        uploadFileObs.uploadMultipleFile(
            signFile,
            object : UploadFileToOBSUtils.UploadMultipleFilesListener {
                var uploadToObsFileUrl = ""
                override fun uploadSuccess(successFile: Map<Int, Any>) {
                    val entries: Iterator<Map.Entry<Int, Any>> = successFile.entries.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        val key = entry.key
                        val value = entry.value as PutObjectResult
                        var fileName = ""
                        // If URL-decoding throws, the raw object URL is kept, so a bad escape
                        // never drops the result.
                        fileName = try {
                            URLDecoder.decode(value.objectUrl, "UTF-8")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            value.objectUrl
                        }
                        // Each entry overwrites the last; with a single file this is simply that
                        // file's URL.
                        uploadToObsFileUrl = fileName
                    }
                    runOnUiThread(Runnable { reqResultListener.reqResult("success",uploadToObsFileUrl) })
                }

                override fun uploadError(errorMsg: String) {
                    runOnUiThread(Runnable { reqResultListener.reqResult("error",uploadToObsFileUrl) })
                }
            },
        )
    }

    /**
     * Bounds are set from the drawable's minimum size because setCompoundDrawables draws with the
     * bounds already on the drawable; only the right-hand slot is filled.
     */
    private fun setTextImage(textView : TextView,resId : Int){
        val drawable = resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)//只放右边
    }

    /**
     * Always reads the live bean from the content provider, so checks and pop-window clicks see
     * the user's latest edits.
     */
    private fun getContentBean() : ApplyXZMediateContentProvider.XZMediateContentBean{
        return applyXZMediateAdapter.applyXZMediateContentProvider.getXZMediateContentBean()
    }

}
