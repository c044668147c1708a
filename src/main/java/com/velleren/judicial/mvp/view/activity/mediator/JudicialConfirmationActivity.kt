/*
 * Shows a judicial confirmation application form for a people or industry mediation case passed in
 * through the intent. When editing is allowed the user can fill its blanks, and the result is
 * either sent to the server or handed straight back to the caller. initView sets up the view
 * models, the result observer and both lists, then calls initMediateData, which reads the intent
 * extras into the activity's fields and builds the applicant rows and the signature grid; the form
 * blanks are then filled from those fields. On submit the blanks are read back into the same
 * fields and checked, then either packed into a ReservationEntity and posted through
 * MediatorViewModel, or returned at once as a RESULT_OK intent. ApplyPeopleInfoAdapter shows one
 * fill-in sentence per applicant and writes edits back into its ApplyUserInfo items, which are
 * serialized into both the request and the result.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.ActivityJudicialConfirmationBinding
import com.velleren.judicial.databinding.ApplyPeopleInfoItemLayoutBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.StringUtils
import com.velleren.judicial.view.FillBlankView
import com.velleren.judicial.view.GridSpacingItemDecoration
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class JudicialConfirmationActivity : BasicCommonActivity() {

    /**
     * Null until initView casts viewDataBinding; every later use goes through ?. calls, so any
     * work done before that point quietly does nothing.
     */
    private var judicialConfirmationBinding: ActivityJudicialConfirmationBinding? = null

    private var applyPeopleInfoAdapter: ApplyPeopleInfoAdapter? = null

    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null

    /**
     * Defaults to PEOPLE_MEDIATE and is overwritten from the MEDIATE_TYPE_KEY extra in
     * initMediateData; a value matching neither constant skips both branches there and in
     * reqMakeJudicialConfirmation, leaving the lists empty and the case identifiers unset.
     */
    private var mediateType = PEOPLE_MEDIATE
    /**
     * Read from IS_CAN_EDIT_KEY with default false; it decides whether the submit button is
     * visible and whether the blanks and applicant rows accept input.
     */
    private var isCanEdit=false
    /**
     * Only the entity matching mediateType is read from MEDIATE_DATA_KEY; the other one stays null
     * for the whole lifetime of the activity.
     */
    private var reservationEntity: ReservationEntity?=null
    private var industryMediateEntity: IndustryMediateEntity?=null

    /*人民法院名称*/
    private var courtName:String="都匀市人民法院"
    /*调解内容*/
    var mediateContent:String=""
    /*纠纷类型*/
    var disputeType:String?=""
    /*调委会名称*/
    var mediateCommitteeName:String=""
    /*委托代理人*/
    var proxyName:String=""
    /**
     * Raw push timestamp copied from the entity; dateTv is set only when this is non-empty and
     * converts to a non-empty formatted date.
     */
    private var pushTime=""
    /**
     * Read from IS_NEED_SUBMIT_TO_SERVER with default true; when false, submit returns the form
     * data to the caller without sending any request.
     */
    var isNeedSubmitToServer=true

    private var mediatorViewModel:MediatorViewModel?=null
    private var industryMediateViewModel:IndustryMediateViewModel?=null

    /**
     * MEDIATE_DATA_KEY must hold a ReservationEntity when MEDIATE_TYPE_KEY is PEOPLE_MEDIATE and
     * an IndustryMediateEntity when it is INDUSTRY_MEDIATE, because initMediateData casts the
     * extra to the type that the mediate type selects.
     */
    companion object {
        const val REQUEST_CODE = 1000998
        const val INDUSTRY_MEDIATE = 10000
        const val PEOPLE_MEDIATE = 10001
        const val MEDIATE_TYPE_KEY="mediateType"
        const val MEDIATE_DATA_KEY="mediateData"
        const val IS_NEED_SUBMIT_TO_SERVER="isNeedSubmitToServer"
        const val IS_CAN_EDIT_KEY="isCanEdit"
    }

    private val reqResultListener=object : ReqResultListener {
        override fun reqResult(tag: String?, data: Any?) {

        }
    }

    /**
     * initView casts viewDataBinding to ActivityJudicialConfirmationBinding, so this layout and
     * that binding class must stay in step.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_judicial_confirmation
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "司法确认申请书"
    }

    /**
     * Returns null until initView has assigned the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return judicialConfirmationBinding?.headerView
    }

    override fun initView() {
        super.initView()
        // The view models are created before the observer is registered below.
        // reqMakeJudicialConfirmationListener reaches its LiveData through a ?. call, so reversing
        // the order would leave the submit result unobserved without any error.
        mediatorViewModel= ViewModelProvider(this).get(MediatorViewModel::class.java)
        industryMediateViewModel= ViewModelProvider(this).get(IndustryMediateViewModel::class.java)

      judicialConfirmationBinding =viewDataBinding as ActivityJudicialConfirmationBinding?
        // 更新司法确认人员信息的结果
        reqMakeJudicialConfirmationListener()

      judicialConfirmationBinding?.let {
          // One dp, converted to pixels, used as both gaps of the signature grid divider.
          val padding = MCommonSizeUtils.dp2px(1f, this)
          applyPeopleMediateSignAdapter=MediateSignAdapter(reqResultListener,false)
          // The signature grid shows four signers per row.
          it.applyPeopleSignRv.layoutManager= GridLayoutManager(this,4)
          it.applyPeopleSignRv.addItemDecoration(GridItemDecoration(padding, padding, resources.getColor(R.color.divider_line_color),true))
          it.applyPeopleSignRv.adapter=applyPeopleMediateSignAdapter
        // Both adapters must exist before initMediateData runs below, because it hands them their
        // lists through ?. calls that would otherwise be skipped.
        applyPeopleInfoAdapter= ApplyPeopleInfoAdapter()
        it.applyPeopleListView.layoutManager=LinearLayoutManager(this)
        it.applyPeopleListView.addItemDecoration(GridSpacingItemDecoration(1,1,true, true))
        applyPeopleInfoAdapter?.animationEnable=true
        it.applyPeopleListView.adapter=applyPeopleInfoAdapter

        // The template reads the intent extra directly because mediateType is only set later,
        // inside initMediateData. The extra picks which agreement title closes the sentence.
        var mediateContentText="简要事实：____，现双方发生纠纷，经____（调委会）主持调解达成一致协议。达成了如下调解协议：详见"
          mediateContentText+=if (intent.getIntExtra(MEDIATE_TYPE_KEY, PEOPLE_MEDIATE)==PEOPLE_MEDIATE) "（人民调解协议书）。" else "（行业调解协议书）。"
        val mediateContentTextRanges=ArrayList<FillBlankView.AnswerRange>()
        // Counting characters, 简要事实： takes offsets 0–4, so the first four underscores sit at 5–8,
        // which gives (5, 9); the second run sits at 19–22, which gives (19, 23). Blank 0 is the
        // content and blank 1 the committee name, and the submit handler reads them back by these
        // indexes.
        mediateContentTextRanges.add(FillBlankView.AnswerRange(5, 9, 0,1))
        mediateContentTextRanges.add(FillBlankView.AnswerRange(19, 23, 0,1))
        it.mediateContentBlankView.setTextContentSize(14f)
        it.mediateContentBlankView.setTextColorList(0,4,"#000000",1)
          it.mediateContentBlankView.setData(mediateContentText,mediateContentTextRanges,"#3D87F0")

        // Must run before setCanEdit and the fillAnswer calls below, because it sets isCanEdit,
        // mediateContent, mediateCommitteeName, disputeType, proxyName, courtName and pushTime,
        // which they read.
        initMediateData()

        applyPeopleInfoAdapter?.setCanEdit(isCanEdit)
        it.mediateContentBlankView.setCanEdit(isCanEdit)

          // A saved value is filled in only when it is non-empty, so an empty one leaves the
          // underscores showing.
          if (!MCommonStringUtils.isEmpty(mediateContent)){
              it.mediateContentBlankView.fillAnswer(mediateContent.toString(),0)
          }
          if (!MCommonStringUtils.isEmpty(mediateCommitteeName)){
              it.mediateContentBlankView.fillAnswer(mediateCommitteeName,1)
          }

       // The applicants' four promises are fixed text joined with <br /> line breaks, so fromHtml
       // is needed to render them.
       it.applyPeoplePromise.text=Html.fromHtml("1、申请人出于解决纠纷的目的自愿达成协议; <br /> 2、没有恶意串通，规避法律的行为；<br /> 3、没有损害国家利益，社会公共利益和案外的合法权益；<br /> 4、如果因为该协议内容给他人造成损害的，愿意承担相应的民事责任和其他法律责任。")

        // 请求事项：向 is six characters, so the four-underscore blank appended next sits at offsets
        // 6–9, given as (6, 10). It holds the court name and is never editable.
        var reqItemsText="请求事项：向"
        reqItemsText+="____申请司法确认。"
        val reqItemsTextRanges=ArrayList<FillBlankView.AnswerRange>()
        reqItemsTextRanges.add(FillBlankView.AnswerRange(6, 10, 0,1))
        it.reqItemsBlankView.setTextContentSize(14f)
          it.reqItemsBlankView.setCanEdit(false)
          it.reqItemsBlankView.setTextColorList(0,4,"#000000",1)
          it.reqItemsBlankView.setData(reqItemsText,reqItemsTextRanges,"#333333")
          it.reqItemsBlankView.fillAnswer(courtName,0)


        // 纠纷类型： takes offsets 0–4, so the twelve underscores sit at 5–16, which gives the range
        // (5, 17).
        var disputeTypeText="纠纷类型：____________"
        val disputeTypeTextRanges=ArrayList<FillBlankView.AnswerRange>()
        disputeTypeTextRanges.add(FillBlankView.AnswerRange(5,17, 0,1))
        it.disputeTypeBlankView.setTextContentSize(14f)
          it.disputeTypeBlankView.setCanEdit(isCanEdit)
          it.disputeTypeBlankView.setTextColorList(0,4,"#000000",1)
          it.disputeTypeBlankView.setData(disputeTypeText,disputeTypeTextRanges,"#3D87F0")
          if (!MCommonStringUtils.isEmpty(disputeType)){
              it.disputeTypeBlankView.fillAnswer(disputeType,0)
          }

        // 委托代理人： takes offsets 0–5, so the twelve appended underscores sit at 6–17, which gives
        // the range (6, 18).
        var proxyUserNameText="委托代理人："
        proxyUserNameText+="____________"
        val proxyUserNameTextRanges=ArrayList<FillBlankView.AnswerRange>()
        proxyUserNameTextRanges.add(FillBlankView.AnswerRange(6,18, 0,1))
        it.proxyUserNameBlankView.setTextContentSize(14f)
        it.proxyUserNameBlankView.setCanEdit(isCanEdit)
          it.proxyUserNameBlankView.setTextColorList(0,5,"#000000",1)
        it.proxyUserNameBlankView.setData(proxyUserNameText,proxyUserNameTextRanges,"#3D87F0")
          if (!MCommonStringUtils.isEmpty(proxyName)){
              it.proxyUserNameBlankView.fillAnswer(proxyName,0)
          }

        // courtName here is the value built in initMediateData, not the field's initial default.
        it.courtNameTv.text=courtName

        it.tipsLabel.text=Html.fromHtml("&emsp;此&emsp;&emsp;致")

          if (!MCommonStringUtils.isEmpty(pushTime)){
              // Converts the yyyy-MM-dd HH:mm:ss timestamp into the yyyy年MM月dd日 form used on the
              // signed document.
              var date=MCommonDateUtils.formatStrDate(pushTime,"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日")
              if (!MCommonStringUtils.isEmpty(date)){
                  it.dateTv.text=date.toString()
              }
          }

        it.submitBtnTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // When the answer list is empty, disputeType keeps the value loaded from the
                // entity.
                val dataList=it.disputeTypeBlankView.answerList
                if (dataList.isNotEmpty()){
                    disputeType=dataList[0]
                }
                if (MCommonStringUtils.isEmpty(disputeType)){
                    MCommonToastUtils.showPrompt(this@JudicialConfirmationActivity,"请先输入纠纷类型")
                    return
                }

                // The checks run in the order dispute type, committee name, content, so each tap
                // reports only the first missing item and returns.
                val data2List=it.mediateContentBlankView.answerList
                mediateCommitteeName=data2List[1]
                if (MCommonStringUtils.isEmpty(mediateCommitteeName)){
                    MCommonToastUtils.showPrompt(this@JudicialConfirmationActivity,"请先输入调委会名称")
                    return
                }

                mediateContent=data2List[0]
                if (MCommonStringUtils.isEmpty(mediateContent)){
                    MCommonToastUtils.showPrompt(this@JudicialConfirmationActivity,"请先输入调解内容")
                    return
                }



                // The proxy name is optional; it is copied only when the blank has an answer, and
                // submit goes ahead without it.
                val data3List=it.proxyUserNameBlankView.answerList
                if (data3List.isNotEmpty()){
                    proxyName=data3List[0]
                }

                // Both paths return the same RESULT_OK extras: isNeedRefresh, disputeType,
                // mediateCommitteeName, proxyUserName, content, and infoList as JSON of the
                // adapter rows. Here they are returned at once; on the server path they are
                // returned when the success dialog is dismissed.
                if (isNeedSubmitToServer){
                    reqMakeJudicialConfirmation()
                }else{
                    var intent = Intent()
                    intent.putExtra("isNeedRefresh", true)
                    intent.putExtra("disputeType",disputeType)
                    intent.putExtra("mediateCommitteeName",mediateCommitteeName)
                    intent.putExtra("proxyUserName",proxyName)
                    intent.putExtra("content",mediateContent)
                    intent.putExtra("infoList", GsonUtils.toJson(applyPeopleInfoAdapter?.data))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

        })


      }
    }

    //更新司法确认人员信息
     fun reqMakeJudicialConfirmation(){
        // Builds a new ReservationEntity carrying the edited fields, the case identifiers and the
        // applicant rows, serializes it with Gson into a JSON body and passes it to
        // MediatorViewModel. The outcome arrives later through the observer from
        // reqMakeJudicialConfirmationListener. An exception while building the request is only
        // printed.
        try {
            // Token type and access token joined by one space; for example, Bearer and abc give
            // "Bearer abc".
            val token= "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            var entity=ReservationEntity()
            entity.inputCouncilName= mediateCommitteeName.toString()
            entity.inputDisputeType=disputeType.toString()
            entity.inputAgentName=proxyName.toString()
            // bizType "2" marks industry mediation and "1" people mediation. The industry case
            // sends the entity's id as historyId, and the people case sends its historyId field.
            when(mediateType){
                INDUSTRY_MEDIATE->{
                    entity.reservationNumber=industryMediateEntity?.reservationNumber.toString()
                    entity.bizType="2"
                    entity.historyId=industryMediateEntity?.id.toString()
                }
                PEOPLE_MEDIATE->{
                    entity.reservationNumber=reservationEntity?.reservationNumber.toString()
                    entity.bizType="1"
                    entity.historyId=reservationEntity?.historyId.toString()
                }
            }
            entity.content= mediateContent.toString()
            // The adapter's current rows are sent, so edits made in the applicant sentences are
            // included.
            entity.infoList=applyPeopleInfoAdapter?.data
            val requestBody= RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
                GsonUtils.toJson(entity))
            mediatorViewModel?.updateJudicialConfirmPeopleInfo(requestBody,token)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //给摄入申请人员信息赋值、盖章人数赋值
    private fun initMediateData(){
        // Reads the three intent extras. The submit button is hidden first and shown again only
        // when editing is allowed.
        mediateType=intent.getIntExtra(MEDIATE_TYPE_KEY, PEOPLE_MEDIATE)
        isCanEdit=intent.getBooleanExtra(IS_CAN_EDIT_KEY,false)
        isNeedSubmitToServer=intent.getBooleanExtra(IS_NEED_SUBMIT_TO_SERVER,true)
        judicialConfirmationBinding?.submitBtnTv?.visibility= View.GONE
        if (isCanEdit){
            judicialConfirmationBinding?.submitBtnTv?.visibility= View.VISIBLE
        }

        // applyUserInfoList feeds the applicant sentences and mediateSignList the signature grid;
        // both are built fresh from the entity and handed to the adapters at the end.
        var applyUserInfoList=ArrayList<ApplyUserInfo>()
        var mediateSignList=ArrayList<SignBean>()
        when(mediateType){
            PEOPLE_MEDIATE->{
                reservationEntity=intent.getSerializableExtra(MEDIATE_DATA_KEY) as ReservationEntity?
                disputeType=reservationEntity?.inputDisputeType
                pushTime=reservationEntity?.protocolPushTime.toString()
                proxyName=reservationEntity?.inputAgentName?.toString()?:""
                // Falls back to the entity's own disputeType when the entered one is empty; the
                // industry branch has no such fallback.
                if (MCommonStringUtils.isEmpty(disputeType)){
                    disputeType=reservationEntity?.disputeType
                }
                // Replaces the initial court name with applyForAddress followed by 人民法院; the
                // request-items blank and courtNameTv then show this value.
                courtName=   "${reservationEntity?.applyForAddress}人民法院"
                mediateCommitteeName=reservationEntity?.inputCouncilName?.toString()?:""
                mediateContent=reservationEntity?.reconcileContent?.toString()?:""
                var isNeedInitUserInfoByProposerPeoples=false

                // Saved applicant rows are used when there are any. Otherwise the flag makes the
                // loops below add one row per proposer and respondent, with address and nation
                // left empty for the user to fill.
                if (reservationEntity?.infoList != null && (reservationEntity?.infoList?.size?:0) > 0){
                    applyUserInfoList?.addAll(reservationEntity?.infoList?: listOf())
                } else{
                    isNeedInitUserInfoByProposerPeoples=true
                }


                // Every proposer and then every respondent gets a signature cell, in that order,
                // whatever the flag says; the last argument tells the two roles apart.
                reservationEntity?.rmtjProposerList?.forEach {
                    mediateSignList.add(SignBean(it.signature,it.proposerId,reservationEntity?.reservationNumber.toString(),
                        reservationEntity?.historyId.toString(),
                        it.proposerName,it.phone,"proposerSignature"))

                    /*如果申请表信息为空，则根据申请人和被申请人的信息*/
                    if (isNeedInitUserInfoByProposerPeoples){
                        applyUserInfoList.add(
                            ApplyUserInfo(
                                phone = it.phone.toString(),
                                realName = it.proposerName.toString(),
                                idCard = it.idCardNo.toString(),
                                address ="",
                                nation = ""))
                    }

                }

                reservationEntity?.rmtjRespondentList?.forEach {
                    mediateSignList.add(SignBean(it.signature,it.respondentId,reservationEntity?.reservationNumber.toString(),
                        reservationEntity?.historyId.toString(),
                        it.respondentName,it.phone,"recipientSignature"))

                    if (isNeedInitUserInfoByProposerPeoples){
                        applyUserInfoList.add(
                            ApplyUserInfo(
                                phone = it.phone.toString(),
                                realName = it.respondentName.toString(),
                                idCard = it.idCardNo.toString(),
                                address ="",
                                nation = ""))
                    }
                }

            }
            INDUSTRY_MEDIATE->{
                // Follows the same steps as the people branch but with the industry entity's field
                // names: mediationContent for the content, proposers and respondents with their
                // own phone and idCard fields, and id in place of historyId.
                industryMediateEntity=intent.getSerializableExtra(MEDIATE_DATA_KEY) as IndustryMediateEntity?
                disputeType=industryMediateEntity?.inputDisputeType
                courtName=   "${industryMediateEntity?.applyForAddress}人民法院"
                mediateCommitteeName=industryMediateEntity?.inputCouncilName?.toString()?:""
                mediateContent=industryMediateEntity?.mediationContent?.toString()?:""

                pushTime=industryMediateEntity?.protocolPushTime.toString()
                proxyName=industryMediateEntity?.inputAgentName.toString()

                var isNeedInitUserInfoByProposerPeoples=false

                if (industryMediateEntity?.infoList != null && (industryMediateEntity?.infoList?.size?:0) > 0){
                    applyUserInfoList?.addAll(industryMediateEntity?.infoList?: listOf())
                } else{
                    isNeedInitUserInfoByProposerPeoples=true
                }

                industryMediateEntity?.proposers?.forEach {
                    mediateSignList.add(SignBean(it.signature,it.proposerId,industryMediateEntity?.reservationNumber.toString(),
                        industryMediateEntity?.id.toString(),
                        it.proposerName,it.proposerPhone,"proposerSignature"))

                    /*如果申请表信息为空，则根据申请人和被申请人的信息*/
                    if (isNeedInitUserInfoByProposerPeoples){
                        applyUserInfoList.add(
                            ApplyUserInfo(
                                phone = it.proposerPhone.toString(),
                                realName = it.proposerName.toString(),
                                idCard = it.idCard.toString(),
                                address ="",
                                nation = ""))
                    }
                }

                industryMediateEntity?.respondents?.forEach {
                    mediateSignList.add(SignBean(it.signature,it.respondentId,industryMediateEntity?.reservationNumber.toString(),
                        industryMediateEntity?.id.toString(),
                        it.respondentName,it.respondentPhone,"recipientSignature"))

                    if (isNeedInitUserInfoByProposerPeoples){
                        applyUserInfoList.add(
                            ApplyUserInfo(
                                phone = it.respondentPhone.toString(),
                                realName = it.respondentName.toString(),
                                idCard = it.idCard.toString(),
                                address ="",
                                nation = ""))
                    }
                }
            }
        }
        // The adapters hold these lists; ApplyPeopleInfoAdapter then edits the ApplyUserInfo
        // objects in place, which is what submit later serializes.
        applyPeopleInfoAdapter?.setNewInstance(applyUserInfoList)
        applyPeopleMediateSignAdapter?.setNewInstance(mediateSignList)
    }

    //更新司法确认人员信息
    private fun reqMakeJudicialConfirmationListener(){
        // Observes the update LiveData for the activity's lifetime. loadState 1 shows a loading
        // dialog, 2 means success, 3 and 4 show promptMsg with a duration of 1500, and any other
        // state does nothing.
        try {
            mediatorViewModel?.updateJudicialConfirmPeopleInfoLiveData?.observe(
                this,object : Observer<LoadResultEntity<Any>> {
                    override fun onChanged(data: LoadResultEntity<Any>) {
                        when(data.loadState){
                            1->{
                                MCommonLoadDialogUtils.showLoadingDialog(
                                    this@JudicialConfirmationActivity,"请求中...")
                            }
                            2->{
                                // On success the loading dialog is closed and a completion dialog
                                // is shown; the activity sets its result and finishes only when
                                // that dialog is dismissed.
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                var completeDialog = CompleteDialog.build()
                                completeDialog.setContentStr("提交成功!")
                                completeDialog.setDismissListener(object : DialogInterface.OnDismissListener{
                                    override fun onDismiss(dialog: DialogInterface?) {

                                        var intent = Intent()
                                        intent.putExtra("isNeedRefresh", true)
                                        intent.putExtra("disputeType",disputeType)
                                        intent.putExtra("mediateCommitteeName",mediateCommitteeName)
                                        intent.putExtra("proxyUserName",proxyName)
                                        intent.putExtra("content",mediateContent)
                                        intent.putExtra("infoList", GsonUtils.toJson(applyPeopleInfoAdapter?.data))
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()

                                    }
                                })
                                completeDialog.show(supportFragmentManager, "CompleteDialog")
                            }
                            3,
                            4-> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@JudicialConfirmationActivity,data.promptMsg,1500)
                            }
                        }

                    }
                }
            )

        }catch (e:Exception){
            e.printStackTrace()
            // A failure while registering the observer is printed and its message shown as a
            // toast.
            MCommonToastUtils.showPrompt(this,e.message)
        }
    }

    /**
     * One applicant row. Its fields are var because the row listener overwrites them as the user
     * edits. Sex and birth date have no field here; they are only shown, derived from idCard.
     */
    class ApplyUserInfo(

        var phone:String,
        var realName:String,
        var idCard:String,
        var address:String,
        var nation:String):Serializable


    //申请人信息适配器
    class ApplyPeopleInfoAdapter : BaseQuickAdapter<ApplyUserInfo,DataBindBaseViewHolder>(R.layout.apply_people_info_item_layout) {
    /**
     * Read only in convert, so rows already bound keep the old setting until they are bound again.
     */
    private var isCanEdit=false


        fun setCanEdit(canEdit: Boolean){
            isCanEdit=canEdit
        }

        /**
         * Each bind rebuilds the whole sentence (template, seven blanks, label colours), fills it
         * from the item and attaches a new listener that copies edits back, because recycled
         * holders carry the previous row's state.
         */
        override fun convert(holder: DataBindBaseViewHolder, item: ApplyUserInfo) {
             try {
                 var applyPeopleInfoItemLayoutBinding=holder.dataBinding as ApplyPeopleInfoItemLayoutBinding

                 // Blank indexes 0–6 are name, sex, birth date, nation, address, ID number and
                 // phone. Each range marks a four-underscore run in the template below; for
                 // example, 姓名： takes offsets 0–2, so the name blank is 3–6, given as (3, 7).
                 val applyPeopleInfoTextRanges=ArrayList<FillBlankView.AnswerRange>()
                 /*姓名*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(3,7, 0,1))
                 /*性别*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(11, 15, 0,1))
                 /*出生年月日*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(22, 26, 0,1))
                 /*民族*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(30, 34, 0,1))
                 /*住址*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(38, 42, 0,1))
                 /*公民身份证号码*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(51, 55, 0,1))
                 /*联系电话*/
                 applyPeopleInfoTextRanges.add(FillBlankView.AnswerRange(61, 65, 0,1))

                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextContentSize(13f)
                 // These spans cover the label before each blank; for example, 0–2 is 姓名： and
                 // 43–50 is 公民身份证号码：.
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(0,2,"#000000",1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(8,10,"#000000",1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(16,21,"#000000",1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(27,29,"#000000",1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(35,37,"#000000",1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(43,50,"#000000",1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setTextColorList(56,60,"#000000",1)

                 // The ranges and colour spans above are character offsets into this string, so
                 // any change in wording must be matched there.
                 val applyPeopleInfoText="姓名：____，性别：____，出生年月日：____，民族：____，住址：____，公民身份证号码：____，联系电话：____。"
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setData(applyPeopleInfoText,applyPeopleInfoTextRanges,"#3D87F0")

                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setCanEdit(isCanEdit)

                 /*不可编辑的性别和出生年月日，因为要根据身份证号码来解析赋值，为了不让用户每次重复填写*/
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.addCanNotEditPosition(1)
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.addCanNotEditPosition(2)

                 // Sex and birth date are never filled from the item here; they get values only
                 // from the ID-number case of the listener.
                 if (!MCommonStringUtils.isEmpty(item.realName)){
                     applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(item.realName,0)
                 }
                 if (!MCommonStringUtils.isEmpty(item.nation)){
                     applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(item.nation,3)
                 }
                 if (!MCommonStringUtils.isEmpty(item.address)){
                     applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(item.address,4)
                 }
                 if (!MCommonStringUtils.isEmpty(item.phone)){
                     applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(item.phone,6)
                 }

                 // data is the index of the edited blank. Each case copies that blank's answer
                 // into item and stores item back at the holder's layout position. Indexes 1 and 2
                 // have no case because those blanks cannot be edited.
                 applyPeopleInfoItemLayoutBinding.applyPeopleInfo.setReqResultListener(object : ReqResultListener{
                     override fun reqResult(tag: String?, data: Any?) {

                       if (data is Int){
                           when(data){
                               0->{
                                   item.realName=applyPeopleInfoItemLayoutBinding.applyPeopleInfo.answerList[0]
                                   this@ApplyPeopleInfoAdapter.data[holder.layoutPosition]=item
                               }
                               3->{
                                   item.nation=applyPeopleInfoItemLayoutBinding.applyPeopleInfo.answerList[3]
                                   this@ApplyPeopleInfoAdapter.data[holder.layoutPosition]=item
                               }
                               4->{
                                   item.address=applyPeopleInfoItemLayoutBinding.applyPeopleInfo.answerList[4]
                                   this@ApplyPeopleInfoAdapter.data[holder.layoutPosition]=item
                               }
                               5->{
                                   item.idCard=applyPeopleInfoItemLayoutBinding.applyPeopleInfo.answerList[5]
                                   var idCardNumberText=applyPeopleInfoItemLayoutBinding.applyPeopleInfo.answerList[5]
                                   // Editing the ID number derives birth date and sex with
                                   // StringUtils and fills blanks 2 and 1; an empty derived value
                                   // leaves its blank unchanged.
                                   var birthText= StringUtils.getBirthDay(idCardNumberText)
                                   var sexText= StringUtils.getSex(idCardNumberText)
                                   if (!MCommonStringUtils.isEmpty(birthText)){
                                       applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(birthText,2)
                                   }
                                   if (!MCommonStringUtils.isEmpty(sexText)){
                                       applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(sexText,1)
                                   }
                                   this@ApplyPeopleInfoAdapter.data[holder.layoutPosition]=item
                               }
                               6->{
                                   item.phone=applyPeopleInfoItemLayoutBinding.applyPeopleInfo.answerList[6]
                                   this@ApplyPeopleInfoAdapter.data[holder.layoutPosition]=item
                               }
                           }
                         }

                     }
                 })

                 if (!MCommonStringUtils.isEmpty(item.idCard)){
                     applyPeopleInfoItemLayoutBinding.applyPeopleInfo.fillAnswer(item.idCard,5)
                 }
             }catch (e: Exception){
                e.printStackTrace()
             }
        }

    }


}
