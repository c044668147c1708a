/*
 * Shows the details of one industry mediation case and lets the user add supporting material while
 * the case is still open to that. Case data arrives through a LiveData handed to newInstance, and
 * each value is drawn into the view by refreshView. The submit button uploads the chosen images
 * and files through the base class, joins the returned URLs into one string, and posts it to
 * IndustryMediateViewModel. When that request reports success, the fragment asks the host activity
 * to query the details again, which feeds fresh data back through the same LiveData. The ViewModel
 * must be fetched in onAttach before initView registers its observer.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateProcessFileAdapter
import com.velleren.judicial.databinding.FragmentIndustryMediateProcessDetailsBinding
import com.velleren.judicial.entity.IndustryMediateAddNewMaterialEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.mvp.view.activity.IndustryMediateDetailsActivity
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class IndustryMediateProcessDetails : BaseMaterialFragment() {
    /**
     * Fetched from the activity's ViewModelProvider in onAttach, so the host activity and its
     * other fragments share this instance.
     */
    private lateinit var industryMediateViewModel: IndustryMediateViewModel

    private var industryMediateProcessDetailsBinding: FragmentIndustryMediateProcessDetailsBinding? = null
    /**
     * Set by refreshView from the case status before refreshMaterials runs, which passes it to the
     * nine-grid view as its edit mode.
     */
    var isCanAddNewMaterial: Boolean = false

    /**
     * Sent as the case key with added materials and to the people-list screen. It is set only by
     * newInstance.
     */
    private var reservationNumber: String = ""

    /**
     * Called back after materials are added so the activity reloads the case, which ends up in
     * refreshView.
     */
    private lateinit var reqListener: IndustryMediateDetailsActivity.ReqIndustryMediateInfoListener

    companion object {
        @JvmStatic
        fun newInstance(mReservationNumber: String,
            mReqListener: IndustryMediateDetailsActivity.ReqIndustryMediateInfoListener,
            resultIndustryMediateEntityLiveData: MutableLiveData<IndustryMediateEntity>
        ) =
            IndustryMediateProcessDetails().apply {
                // Bundle has no members with these names, so these assignments and the
                // initLiveData call go to the fragment itself. The Bundle stored in arguments
                // stays empty.
                arguments = Bundle().apply {
                    reservationNumber = mReservationNumber
                    reqListener = mReqListener
                    // This registers the observer before the fragment is attached. LiveData still
                    // holds it and delivers values once the fragment's lifecycle is started.
                    initLiveData(resultIndustryMediateEntityLiveData)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done here rather than in initView because addIndustryMediateMaterialsListener and the
        // submit handler both need the field to be set.
        industryMediateViewModel =
            ViewModelProvider(requireActivity()).get(IndustryMediateViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        // The user is read from the double-layer cache. Its token_type and access_token later form
        // the authorization value sent with added materials.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        industryMediateProcessDetailsBinding = viewDataBinding as FragmentIndustryMediateProcessDetailsBinding?

        initMaterialView()

        // Registered with the fragment as lifecycle owner, so results are only delivered while the
        // fragment is active.
        addIndustryMediateMaterialsListener()
    }

    private fun addIndustryMediateMaterialsListener() {
        try {
            //增加行业调解材料
            industryMediateViewModel.addIndustryMediateMaterialsLiveData.observe(this, object : Observer<LoadResultEntity<Any>> {
                override fun onChanged(entity: LoadResultEntity<Any>) {
                    // Only load states 2, 3 and 4 are handled. Any other state leaves the dialogs
                    // as they are.
                    when (entity.loadState) {
                        2 -> {
                            // Dismisses the loading dialog shown by the submit button. Passing
                            // true to the activity starts a new query of the case, and its result
                            // redraws this view.
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            //重新请求材料接口
                            reqListener.queryIndustryMediateDetails(true)
                        }
                        // Both 3 and 4 show the promptMsg from the result.
                        3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), entity.promptMsg)
                    }
                }
            })
        } catch (e: Exception) {
            // This catch only covers registering the observer, not errors raised later inside
            // onChanged.
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    override fun initListener() {
        super.initListener()
        // The add-file area is only visible in the statuses that allow new material, so this click
        // has no effect otherwise.
        industryMediateProcessDetailsBinding?.mediateMaterialLayout?.addFileLayout?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                selectFile()
            }
        })
        industryMediateProcessDetailsBinding?.submitData?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The dialog stays up through the upload and the later add-materials request. It
                // is dismissed in the observer once load state 2 arrives.
                MCommonLoadDialogUtils.showLoadingDialog(requireActivity(),"加载中...")
                uploadImageAndFileToObs(object: ReqResultListener{
                    override fun reqResult(tag: String?, o: Any?) {
                        // The upload callback may run off the main thread, so the check and the
                        // dialogs are moved onto the UI thread.
                        requireActivity().runOnUiThread(object : Runnable {
                            override fun run() {
                                // If nothing was uploaded, no URL string was built and no request
                                // is made.
                                if(uploadToObsFileUrl.isEmpty()){
                                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), "请选择补充材料")
                                    return
                                }
                                // The built string ends with one extra separator. Deleting the
                                // last character turns "a.jpg,b.pdf," into "a.jpg,b.pdf", so the
                                // later split on "," yields no empty path.
                                uploadToObsFileUrl.delete(uploadToObsFileUrl.length - 1, uploadToObsFileUrl.length)
                                val fileUrlsStr = uploadToObsFileUrl.toString()
                                addIndustryMediateMaterials(fileUrlsStr)
                            }
                        })
                    }
                })
            }
        })
    }


    /**
     * 刷新界面的数据
     * @param industryMediateEntity
     */
    private fun refreshView(industryMediateEntity:IndustryMediateEntity?) {
        // A null entity or status 4 returns early and leaves every view exactly as the previous
        // call drew it.
        if(industryMediateEntity==null||industryMediateEntity.status==4){
            return
        }
        // Inside this apply block, names such as reservationNumber and mediateType refer to the
        // binding's views, not to the fragment's fields.
        industryMediateProcessDetailsBinding?.apply {
            //查看调解通知
            if (!MCommonStringUtils.isEmpty(industryMediateEntity.centerPassTime)) {
                // Only shown once centerPassTime is set. This call never hides it again.
                mediationNotice.visibility = View.VISIBLE
                mediationNotice.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The whole entity is passed to the notice screen as a Serializable extra,
                        // together with the industry mediation type.
                        ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                            .withInt("mediateType", JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                            .withSerializable("mediateData", industryMediateEntity)
                            .navigation()
                    }
                })
            }

            mediateType.text = "调解类型："+"行业调解"
            reservationNumber.text = "预约号："+industryMediateEntity.reservationNumber
            applyDateTime.text = "申请时间："+industryMediateEntity.applyForTime
            industryCommittee.text = "行业委员会："+industryMediateEntity.councilName

            // Both the failure block and the room block are hidden first on every refresh. The
            // status checks below then show only what applies, so nothing stays visible from an
            // earlier status.
            mediateFailedItemLayout.mediateFailedLayout.visibility = View.GONE
            mediateFailedDividerLayout.visibility = View.GONE

            mediateRoomItemLayout.mediateRoomLayout.visibility = View.GONE
            mediateRoomDividerLayout.visibility = View.GONE
            // Room, time and mediator rows are shown for every status except 0 and 1. For example,
            // status 3 with mediationWay "线上调解" shows the room number, and any other way shows
            // mediationAddress.
            if(industryMediateEntity.status != 0 && industryMediateEntity.status !=1) {
                mediateRoomItemLayout.mediateRoomLayout.visibility = View.VISIBLE
                mediateRoomDividerLayout.visibility = View.VISIBLE
                if(MCommonStringUtils.equals("线上调解",industryMediateEntity.mediationWay)){
                    mediateRoomItemLayout.mediateRoomLabel.text = "调解时间/房间号/调解员"
                    mediateRoomItemLayout.mediateRoomNumLabel.text = "房间号"
                    mediateRoomItemLayout.mediateRoomNum.text = industryMediateEntity.mediationRoom
                } else {
                    mediateRoomItemLayout.mediateRoomLabel.text = "调解时间/调解地点/调解员"
                    mediateRoomItemLayout.mediateRoomNumLabel.text = "调解地点"
                    mediateRoomItemLayout.mediateRoomNum.text = industryMediateEntity.mediationAddress
                }
            }
            // Mediator and time are filled in for every status, even when their block stays
            // hidden.
            mediateRoomItemLayout.mediator.text = industryMediateEntity.mediatorName
            mediateRoomItemLayout.mediateTime.text = industryMediateEntity.mediationTime

            courtCaseNo.visibility = View.GONE
            // The value is turned into a string before the emptiness check, and the row is shown
            // only when that check fails.
            var caseno = "${industryMediateEntity.caseNo}"
            if (!MCommonStringUtils.isEmpty(caseno)) {
                courtCaseNo.visibility = View.VISIBLE
                courtCaseNo.text = "法院案件号："+caseno
            }

            lawCaseNo.visibility = View.GONE
            var caseCode = "${industryMediateEntity.lawCaseCode}"
            if (!MCommonStringUtils.isEmpty(caseCode)) {
                lawCaseNo.visibility = View.VISIBLE
                lawCaseNo.text = "诉调案件号："+caseCode
            }

            mediateWay.text = "调解方式："+industryMediateEntity.mediationWay

            // Submit, add-file and the edit flag are reset here. Only statuses 0, 8, 11 and 13
            // below turn them back on.
            submitData.visibility = View.GONE
            mediateMaterialLayout.addFileLayout.visibility = View.GONE
            isCanAddNewMaterial = false
            // Statuses 1, 5, 10, 12, 14 and 16 also open the failure block, each with its own
            // label and reason field. A status with no branch leaves mediateStatus showing the
            // previous text.
            when (industryMediateEntity.status) {
                0 -> {
                    mediateStatus.text = "待审批"
                    // getColorStateList(int) on Resources is the theme-less form. The color
                    // resource decides how the status text is tinted.
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    isCanAddNewMaterial = true
                    submitData.visibility = View.VISIBLE
                    mediateMaterialLayout.addFileLayout.visibility = View.VISIBLE
                }
                // For a refused application, the refusal reason from the entity goes into the
                // shared failure block.
                1 -> {
                    mediateFailedItemLayout.mediateFailedLayout.visibility = View.VISIBLE
                    mediateFailedDividerLayout.visibility = View.VISIBLE
                    mediateFailedItemLayout.mediateFailedLabel.text = "拒绝原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.hint = "拒绝原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.text = industryMediateEntity.refuseReason
                    mediateStatus.text = "已拒绝"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                }
                2 -> {
                    mediateStatus.text = "已审批"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                }
                3 -> {
                    mediateStatus.text = "调解中"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.mediating))
                }
                // This branch is never reached, because status 4 already returned at the top of
                // refreshView.
                4 -> {
                    mediateStatus.text = "已达成"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                }
                5 -> {
                    mediateFailedItemLayout.mediateFailedLayout.visibility = View.VISIBLE
                    mediateFailedDividerLayout.visibility = View.VISIBLE
                    mediateFailedItemLayout.mediateFailedLabel.text = "未达成调解原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.hint = "未达成调解原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.text = industryMediateEntity.reasonForFailure
                    mediateStatus.text = "未达成调解"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                }
                // Like status 0, this status allows new material to be added and submitted.
                8 -> {
                    mediateStatus.text = "综治中心待审批"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    isCanAddNewMaterial = true
                    submitData.visibility = View.VISIBLE
                    mediateMaterialLayout.addFileLayout.visibility = View.VISIBLE
                }
                9 -> {
                    mediateStatus.text = "待司法确认"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.has_passed))
                }
                10 -> {
                    mediateFailedItemLayout.mediateFailedLayout.visibility = View.VISIBLE
                    mediateFailedDividerLayout.visibility = View.VISIBLE
                    mediateFailedItemLayout.mediateFailedLabel.text = "未进行调解原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.hint = "未进行调解原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.text = industryMediateEntity.unProceedCause
                    mediateStatus.text = "未进行调解"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                }
                11 -> {
                    mediateStatus.text =  "法院待审批"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    isCanAddNewMaterial = true
                    submitData.visibility = View.VISIBLE
                    mediateMaterialLayout.addFileLayout.visibility = View.VISIBLE
                }
                12 -> {
                    // This branch sets the text before opening the failure block, unlike status 1.
                    // The order does not matter because each call sets a different property.
                    mediateStatus.text = "法院已驳回"
                    mediateFailedItemLayout.mediateFailedLayout.visibility = View.VISIBLE
                    mediateFailedDividerLayout.visibility = View.VISIBLE
                    mediateFailedItemLayout.mediateFailedLabel.text = "驳回原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.hint = "驳回原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.text = industryMediateEntity.courtRejectReason
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                }
                13 -> {
                    mediateStatus.text = "人民科待审批"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                    isCanAddNewMaterial = true
                    submitData.visibility = View.VISIBLE
                    mediateMaterialLayout.addFileLayout.visibility = View.VISIBLE
                }
                14 -> {
                    mediateStatus.text = "综治中心已驳回"
                    mediateFailedItemLayout.mediateFailedLayout.visibility = View.VISIBLE
                    mediateFailedDividerLayout.visibility = View.VISIBLE
                    mediateFailedItemLayout.mediateFailedLabel.text = "驳回原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.hint = "驳回原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.text = industryMediateEntity.centerRejectReason
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                }
                15 -> {
                    mediateStatus.text = "综治中心自行处理"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.mediating))
                }
                16 -> {
                    mediateFailedItemLayout.mediateFailedLayout.visibility = View.VISIBLE
                    mediateFailedDividerLayout.visibility = View.VISIBLE
                    mediateFailedItemLayout.mediateFailedLabel.text = "撤诉原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.hint = "撤诉原因"
                    mediateFailedItemLayout.mediateFailedReasonTv.text = industryMediateEntity.withdrawLawsuitReason
                    mediateStatus.text = "已撤诉"
                    mediateStatus.setTextColor(resources.getColorStateList(R.color.refused))
                }
                else -> {
                }
            }

            // Runs after the status switch, so the image grid receives the isCanAddNewMaterial
            // value set for this status.
            refreshMaterials(industryMediateEntity.materials)

            // Passes the binding itself, since `this` inside apply is the binding.
            refreshMediatePeopleInfo(this, industryMediateEntity.proposers, industryMediateEntity.respondents)
        }
    }

    private fun refreshMediatePeopleInfo(
        binding:FragmentIndustryMediateProcessDetailsBinding, proposers: List<IndustryMediateEntity.IndustryMediateUserInfo>,
        respondents: List<IndustryMediateEntity.IndustryMediateUserInfo>
    ) {
        //先写死一个申请人信息和被申请人信息
        val applyUserInfo = proposers[0]
        // The enterprise-name row is hidden for the applicant and used only for the respondent
        // below.
        binding.applyPeopleLayout.enterpriseName.visibility = View.GONE
        binding.applyPeopleLayout.applyPeopleType.text = "申请人信息"
        binding.applyPeopleLayout.applyIdCardTv.text = "身份证号："+applyUserInfo.idCard
        // Each &#12288; is a full-width space. The two-character label padded by two of them lines
        // up with the four-character labels such as "联系电话".
        binding.applyPeopleLayout.applyPeopleTv.text = Html.fromHtml("姓&#12288;&#12288;名：${applyUserInfo.proposerName}")
        binding.applyPeopleLayout.applyPhoneTv.text = "联系电话："+applyUserInfo.proposerPhone
        // The full list of people is shown on a separate screen, looked up by the fragment's
        // reservationNumber field. "yyr" here and "byyr" below select which side of the case it
        // lists.
        binding.applyPeopleLayout.queryMoreTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                ARouter.getInstance()
                    .build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", reservationNumber)
                    .withString("peopleType", "yyr")
                    .withBoolean("isIndustryMediate",true)
                    .navigation()
            }
        })

        // Same rule as above: an empty respondents list throws here.
        val beApplyUserInfo = respondents[0]
        // Uses the same full-width padding as the applicant's name row so the labels line up.
        binding.beApplyPeopleLayout.enterpriseName.text = Html.fromHtml("名&#12288;&#12288;称：${beApplyUserInfo.getRespondentName()}")
        binding.beApplyPeopleLayout.applyPeopleType.text = "被申请人信息"
        binding.beApplyPeopleLayout.applyIdCardTv.text = "证件号码：${beApplyUserInfo.idCard}"
        binding.beApplyPeopleLayout.applyPeopleTv.text = "联系人姓名："+beApplyUserInfo.contactName
        binding.beApplyPeopleLayout.applyPhoneTv.text = "联系电话："+beApplyUserInfo.respondentPhone
        binding.beApplyPeopleLayout.queryMoreTv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                ARouter.getInstance()
                    .build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", reservationNumber)
                    .withString("peopleType", "byyr")
                    .withBoolean("isIndustryMediate",true)
                    .navigation()
            }
        })
    }

    /**
     * 根据材料接口访问结果始化材料列表
     * @param materials 材料接口返回的结果
     */
    private fun refreshMaterials(materials:List<IndustryMediateEntity.IndustryMediateMaterials>) {
        // Each material goes to the image grid or to the file list, depending on whether FileUtils
        // reports its path as an image type.
        var imagePathList = ArrayList<NineGridBean>()
        var filePathList = ArrayList<MediateProcessFileAdapter.FileBean>()
        for(material in materials){
            if(FileUtils.getInstance().isImageType(material.path)){
                imagePathList.add(NineGridBean(material.path,false))
            } else {
                filePathList.add(MediateProcessFileAdapter.FileBean(material.path,false))
            }
        }
        // Edit mode follows the current status, so server images can only be edited while new
        // material may be added.
        imageNineGridView?.setIsEditMode(isCanAddNewMaterial)
        imageNineGridView?.setDataList(imagePathList)
        // These record how many entries came from the server in this refresh, for example 3 images
        // and 2 files from 5 materials. They are stored in the base class.
        originImageSize = imagePathList.size
        fileAdapter.setNewInstance(filePathList)
        originFileSize = filePathList.size
        // Called after setNewInstance so the file list redraws with the new data.
        fileAdapter.notifyDataSetChanged()
    }

    fun addIndustryMediateMaterials(fileUrlsStr:String) {
        try {
            // Each comma-separated URL becomes one {"path": url} map. For example, "a.jpg,b.pdf"
            // becomes two maps, in that order.
            var fileUrls = fileUrlsStr.split(",")
            var filePathList = ArrayList<Map<String, String>>()
            fileUrls.forEach {
                var map = HashMap<String, String>()
                map["path"] = it
                filePathList.add(map)
            }
            val addMaterialEntity = IndustryMediateAddNewMaterialEntity()
            addMaterialEntity.reservationNumber = reservationNumber
            addMaterialEntity.materials = filePathList

            // The entity is serialized with Gson and sent as a UTF-8 JSON body.
            val requestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                GsonUtils.toJson(addMaterialEntity)
            )
            // The second argument joins token_type and access_token with one space. The result
            // arrives through addIndustryMediateMaterialsLiveData.
            industryMediateViewModel.addIndustryMediateMaterials(requestBody,"${userInfoEntity?.token_type} ${userInfoEntity?.access_token}")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Errors are shown on the UI thread because this method is reached from the upload
            // callback path.
            requireActivity().runOnUiThread(object : Runnable {
                override fun run() {
                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
                }
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_industry_mediate_process_details
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Uses !!, so this and getRecyclerView must only be called after initView has set the binding.
     */
    override fun getNineGridView(): NineGridView =  industryMediateProcessDetailsBinding!!.mediateMaterialLayout.imageNineGridView

    override fun getRecyclerView(): RecyclerView =  industryMediateProcessDetailsBinding!!.mediateMaterialLayout.fileRecyclerView

    private fun initLiveData(resultIndustryMediateEntityLiveData: MutableLiveData<IndustryMediateEntity>) {
        //行业调解
        resultIndustryMediateEntityLiveData.observe(this, object : Observer<IndustryMediateEntity> {
            override fun onChanged(entity: IndustryMediateEntity?) {
                // Every emitted value, including null, is passed on. refreshView itself ignores
                // null.
                refreshView(entity)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // No request codes are handled here. Results go to the base class only.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
