/*
 * Shows a mediation notice for either a people's mediation case (ReservationEntity) or an industry
 * mediation case (IndustryMediateEntity) passed in the intent, and lets the logged-in party add a
 * signature. initView creates the two view models and their observers and sets up two four-column
 * signature grids. It then calls initMediateData, which reads the intent, loads saved signature
 * images, and builds the party name lists and the isBeApplyPeople role that later gates the two
 * signature boxes. A tap on a box opens the "/act/signature" route for a result, and
 * onActivityResult hands the local image to uploadSignature, which uploads it through
 * UploadFileToOBSUtils and sends the decoded object URL to the matching view model. That view
 * model's LiveData then reaches an observer, which shows the new image through signSuccess using
 * currentSignType and currentSignUrl, both set earlier in the same flow.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.databinding.ActivityMediationNoticeBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.listener.CallBackListener
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.FillBlankView
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.net.URLDecoder
import java.util.HashMap

/**
 * Holds all screen state in mutable fields: initMediateData fills them once from the intent,
 * initView renders them, and the click, result and upload handlers then set currentSignType and
 * currentSignUrl in that order.
 */
class MediationNoticeActivity : BasicCommonActivity(){

    /**
     * Cast from the base class's viewDataBinding in initView; every view access goes through
     * ?.let, so while this is null the layout setup, image loads and click listeners are all
     * skipped.
     */
    private var mediationNoticeBinding : ActivityMediationNoticeBinding ?= null

    /**人民调解数据*/
    private var mediatorViewModel: MediatorViewModel? = null
    /**行业调解数据*/
    private var industryMediateViewModel: IndustryMediateViewModel? = null

    /**
     * Proposer signature grid; it is created in initView before initMediateData so that the
     * setNewInstance call at the end of that method finds a non-null adapter.
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null
    /**
     * Respondent signature grid, filled from the respondent list in the same pass as the proposer
     * grid.
     */
    private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null


    /**调解类型 人民调解（10001）  行业调解（10000）*/
    private var mediateType : Int = JudicialConfirmationActivity.PEOPLE_MEDIATE

    /**人民调解数据*/
    private var reservationEntity: ReservationEntity? = null
    /**行业调解数据*/
    private var industryMediateEntity: IndustryMediateEntity? = null

    /**
     * Party names for the first blank, each followed by "、"; initView drops the final separator
     * before showing them, so "A、B、" is shown as "A、B".
     */
    private val applyPeopleInfo = StringBuilder()
    /**
     * Names for the blank in the notice body, built and trimmed the same way as applyPeopleInfo.
     */
    private val beApplyPeopleInfo = StringBuilder()
    /**
     * Raw times copied from the entity with toString, so a null field becomes the text "null";
     * initView shows a date only when formatStrDate returns a non-empty result.
     */
    private var applyPeopleSignTime = ""
    private var beApplyPeopleSignTime = ""
    private var centerPassTime = ""
    /**
     * Address shown in four blanks: the title, the center review line and both opinion lines; like
     * the times, it becomes "null" when the entity field is null.
     */
    private var applyAddress = ""

    /**
     * 登录用户身份
     * 1是申请人 2是被申请人 3是用户类型为1
     * */
    private var isBeApplyPeople : Int = 3

    /**当前签字方 10001是申请人 10002是被申请人*/
    private var currentSignType : Int = 10001
    /**当前签字URL*/
    private var currentSignUrl : String = ""
    /**
     *  0 未签字
     * */
    private var mediateStatus : Int? = 0


    /**
     * Order matters here: observers are registered before any upload can finish, the adapters
     * exist before initMediateData fills them, and initMediateData runs before the blanks are
     * filled because it sets mediateType, applyAddress, the name builders and the sign times read
     * below.
     */
    override fun initView() {
        super.initView()

        // Both view models are created whatever the case type; uploadSignature calls only the one
        // that matches mediateType.
        mediatorViewModel = ViewModelProvider(this)[MediatorViewModel::class.java]
        industryMediateViewModel = ViewModelProvider(this)[IndustryMediateViewModel::class.java]
        mediationNoticeBinding = viewDataBinding as ActivityMediationNoticeBinding?

        peopleMediateNotifySignListener()

        // Registered for both types so that a sign result reaches the screen whichever view model
        // uploadSignature picks.
        industryMediateNotifySignListener()

        mediationNoticeBinding?.let {
            // 1dp converted to pixels for the grid spacing; for example, it gives 3 px on a screen
            // with density 3.
            val alignSpace = MCommonSizeUtils.dp2px(1F, this)
            // reqResultListener is already set at this point, because property initializers run
            // when the activity object is constructed, before the lifecycle calls initView.
            applyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)
            beApplyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)

            // Four signature cells per row, with 1dp lines in the divider color between cells.
            it.applyPeopleSignRv.layoutManager = GridLayoutManager(this, 4)
            it.applyPeopleSignRv.addItemDecoration(
                GridItemDecoration(
                    alignSpace,
                    alignSpace,
                    resources.getColor(R.color.divider_line_color),
                    true
                )
            )
            it.applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter

            it.beApplyPeopleSignRv.layoutManager = GridLayoutManager(this, 4)
            it.beApplyPeopleSignRv.addItemDecoration(
                GridItemDecoration(
                    alignSpace,
                    alignSpace,
                    resources.getColor(R.color.divider_line_color),
                    true
                )
            )
            it.beApplyPeopleSignRv.adapter = beApplyPeopleMediateSignAdapter

            // Must run after both adapters are attached to their lists and before the text setup
            // below, which reads every field this call fills.
            initMediateData()

            /**调解告知书标题*/
            it.notifyTypeTitle.text = "人民调解告知书"
            // mediateType was just read from the intent; any value other than the industry
            // constant keeps the people's mediation title.
            if (mediateType == JudicialConfirmationActivity.INDUSTRY_MEDIATE){
                it.notifyTypeTitle.text = "行业调解告知书"
            }
            // The offsets 0 to 4 match the four underscores that open "____综治中心".
            val notifyTitleRangeList = arrayListOf(
                FillBlankView.AnswerRange(0, 4, 0, 1)
            )
            it.notifyTitleBlankView.textContentSize = 18F
            it.notifyTitleBlankView.canEdit = false
            it.notifyTitleBlankView.setTextColorList(0,8,"#000000", 1)
            it.notifyTitleBlankView.setData("____综治中心",notifyTitleRangeList,"#3D87F0")
            // The address is filled only when it is non-empty; the same check guards the three
            // other address blanks.
            if (!MCommonStringUtils.isEmpty(applyAddress)){
                it.notifyTitleBlankView.fillAnswer(applyAddress, 0)
            }

            /**申请人信息*/
            val applyPeopleRangeList = arrayListOf(
                FillBlankView.AnswerRange(0, 12, 0, 1)
            )
            it.applyPeopleBlankView.textContentSize = 14F
            it.applyPeopleBlankView.canEdit = false
            it.applyPeopleBlankView.setTextColorList(12,13,"#666666",
                0
            )
            // Twelve underscores followed by a colon; the range 0 to 12 covers exactly the
            // underscores.
            it.applyPeopleBlankView.setData("____________："
                ,applyPeopleRangeList,
                "#3D87F0"
            )
            // length > 1 guards the trim: a builder holding only "、" (one empty name) is not
            // shown, and an empty builder never reaches deleteCharAt.
            if (applyPeopleInfo.length > 1){
                applyPeopleInfo.deleteCharAt(applyPeopleInfo.length -1)
                it.applyPeopleBlankView.fillAnswer(applyPeopleInfo.toString(), 0)
            }

            /**被申请人信息*/
            val beApplyPeopleRangeList = arrayListOf(
                FillBlankView.AnswerRange(10, 22, 0, 1)
            )
            it.beApplyPeopleBlankView.textContentSize = 14F
            it.beApplyPeopleBlankView.canEdit = false
            it.beApplyPeopleBlankView.textIndent = true
            it.beApplyPeopleBlankView.setTextColorList(0,10,"#666666",
                0
            )
            it.beApplyPeopleBlankView.setTextColorList(22,120,"#666666",
                0
            )
            // The ten characters before the blank, "缩进本中心已收到您与", put the twelve underscores at
            // offsets 10 to 22. The answer range and both color ranges (0 to 10, 22 to 120) depend
            // on that position, so editing the lead-in means shifting all three.
            it.beApplyPeopleBlankView.setData("缩进本中心已收到您与____________纠纷一案申请调解的相关材料，依据《中华人民共和国人民调解法》" +
                    "将相关法律规定告知于您，您有权自愿申请将该案件委托人民调解委员会进行调解，人民调解方便快捷，节省时间，形式灵活，" +
                    "不伤和气，自觉履行率高。"
                ,beApplyPeopleRangeList,
                "#3D87F0"
            )
            // Same trim and same length guard as for the applicant names.
            if (beApplyPeopleInfo.length > 1){
                beApplyPeopleInfo.deleteCharAt(beApplyPeopleInfo.length -1)
                it.beApplyPeopleBlankView.fillAnswer(beApplyPeopleInfo.toString(), 0)
            }

            /**协议书*/
            val agreementList = arrayListOf(
                FillBlankView.AnswerRange(0, 0, 0, 1)
            )
            it.agreementBlankView.textContentSize = 14F
            it.agreementBlankView.canEdit = false
            it.agreementBlankView.textIndent = true
            it.agreementBlankView.setTextColorList(0,148,"#666666",
                0
            )
            // This paragraph has no underscores, and its single range spans zero characters, from
            // 0 to 0.
            it.agreementBlankView.setData("缩进人民调解达成协议的，该调解协议将依法得到承认和保护，且依据《最高院人民法院关于人民调解协议司法确认程序的若干规定》" +
                    "双方当事人可共同向主持调解的调解委员会所在地的人民法院对达成的调解协议申请司法确认，经人民法院审查后出具民事裁定书，" +
                    "如被申请人未按约定履行义务，您依法可以向人民法院申请强制执行；"
                ,agreementList,
                "#3D87F0"
            )

            val agreementList2 = arrayListOf(
                FillBlankView.AnswerRange(0, 2, 0, 1)
            )
            it.agreementBlankView2.textContentSize = 14F
            it.agreementBlankView2.textIndent = true
            it.agreementBlankView2.canEdit = false
            it.agreementBlankView2.setTextColorList(0,26,"#666666",
                0
            )
            // Starts with four spaces, where the other indented paragraphs start with the literal
            // "缩进".
            it.agreementBlankView2.setData("    如调解不成，您依然可以继续通过诉讼程序解决。"
                ,agreementList2,
                "#3D87F0"
            )

            /**综治中心审核信息*/
            val zzzxRangeList = arrayListOf(
                FillBlankView.AnswerRange(0, 12, 0, 1)
            )
            it.zzzxBlankView.textContentSize = 14F
            it.zzzxBlankView.canEdit = false
            it.zzzxBlankView.setTextColorList(12,16,"#666666",
                0
            )
            // The blank again spans the first twelve characters, and the same address fills it as
            // in the title.
            it.zzzxBlankView.setData("____________综治中心"
                ,zzzxRangeList,
                "#3D87F0"
            )
            if (!MCommonStringUtils.isEmpty(applyAddress)){
                it.zzzxBlankView.fillAnswer(applyAddress, 0)
            }

            /**申请人意见*/
            val applyIdeaRangeList = arrayListOf(
                FillBlankView.AnswerRange(8, 20, 0, 1)
            )
            it.applyIdeaBlankView.textContentSize = 14F
            it.applyIdeaBlankView.canEdit = false
            it.applyIdeaBlankView.textIndent = true
            it.applyIdeaBlankView.setTextColorList(0,8,"#666666",
                0
            )
            it.applyIdeaBlankView.setTextColorList(20,93,"#666666",
                0
            )
            // "缩进申请人意见：" is eight characters, so the blank runs from 8 to 20 and the color ranges
            // cover 0 to 8 and 20 to 93 around it.
            it.applyIdeaBlankView.setData("缩进申请人意见：____________综治中心已将申请人民调解的相关规定告知我，我对经人民调解委员会调解后所产生的相关法律后果已充分认知，" +
                    "现我自愿申请将案件委托人民调解委员会进行调解。"
                ,applyIdeaRangeList,
                "#3D87F0"
            )
            if (!MCommonStringUtils.isEmpty(applyAddress)){
                it.applyIdeaBlankView.fillAnswer(applyAddress, 0)
            }

            /**被申请人意见*/
            val beApplyIdeaRangeList = arrayListOf(
                FillBlankView.AnswerRange(9, 21, 0, 1)
            )
            it.beApplyIdeaBlankView.textContentSize = 15F
            it.beApplyIdeaBlankView.canEdit = false
            it.beApplyIdeaBlankView.textIndent = true
            it.beApplyIdeaBlankView.setTextColorList(0,9,"#666666",
                0
            )
            it.beApplyIdeaBlankView.setTextColorList(21,94,"#666666",
                0
            )
            // The lead-in is one character longer ("被"), so the blank moves to 9 to 21 and the
            // color ranges to 0 to 9 and 21 to 94.
            it.beApplyIdeaBlankView.setData("缩进被申请人意见：____________综治中心已将申请人民调解的相关规定告知我，我对经人民调解委员会调解后所产生的相关法律后果已充分认知，" +
                    "现我自愿申请将案件委托人民调解委员会进行调解。"
                ,beApplyIdeaRangeList,
                "#3D87F0"
            )
            if (!MCommonStringUtils.isEmpty(applyAddress)){
                it.beApplyIdeaBlankView.fillAnswer(applyAddress, 0)
            }

            // Times arrive in the form yyyy-MM-dd HH:mm:ss and are shown as year, month and day in
            // Chinese form; when parsing gives an empty result, the date view keeps its layout
            // text.
            if (!MCommonStringUtils.isEmpty(applyPeopleSignTime)){
                val signTime = MCommonDateUtils.formatStrDate(applyPeopleSignTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )
                if (!MCommonStringUtils.isEmpty(signTime)){
                    it.applyPeopleDateTv.text = signTime
                }
            }

            if (!MCommonStringUtils.isEmpty(beApplyPeopleSignTime)){
                val signTime = MCommonDateUtils.formatStrDate(beApplyPeopleSignTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )
                if (!MCommonStringUtils.isEmpty(signTime)){
                    it.beApplyPeopleDateTv.text = signTime
                }
            }

            // The center pass time fills the date under the center review block, using the same
            // conversion as the two party dates.
            if (!MCommonStringUtils.isEmpty(centerPassTime)){
                val signTime = MCommonDateUtils.formatStrDate(centerPassTime,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy年MM月dd日"
                )
                if (!MCommonStringUtils.isEmpty(signTime)){
                    it.zzzxDateTv.text = signTime
                }
            }
        }

    }

    /**
     * Both handlers read mediateStatus and isBeApplyPeople as set by initMediateData; nothing is
     * attached while the binding is null.
     */
    override fun initListener() {
        super.initListener()

        mediationNoticeBinding?.let {
            //申请人签字
            it.applyPeopleSignIv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    //已经签字
                    if (mediateStatus != 0){
                        return
                    }
                    //申请人签字
                    if (isBeApplyPeople == 2){
                        return
                    }
                    // Role 2 returned above, so only roles 1 and 3 get here. The side is stored so
                    // that signSuccess later knows which box gets the uploaded image, and the same
                    // value is the request code that uploadSignature maps to type "1".
                    currentSignType = 10001
                    // Opens the signature screen by route with flag 1; the result comes back
                    // through onActivityResult with this request code.
                    ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1)
                        .navigation(this@MediationNoticeActivity, 10001)
                }
            })

            //被申请人签字
            it.beApplyPeopleSignIv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    //已经签字
                    if (mediateStatus != 0){
                        return
                    }
                    //被申请人签字
                    if (isBeApplyPeople == 1){
                        return
                    }
                    // Role 1 was turned away, so roles 2 and 3 may sign for the respondent side;
                    // request code 10002 becomes type "2" in the upload.
                    currentSignType = 10002
                    ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1)
                        .navigation(this@MediationNoticeActivity, 10002)
                }
            })
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mediation_notice
    }

    override fun getHeadTitleText(): String {
        return "调解告知书"
    }
    /**
     * The base class gets its header from this binding, so this returns null until initView has
     * set mediationNoticeBinding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return mediationNoticeBinding?.headerView
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    //MARK    数据请求回调
    private val reqResultListener: ReqResultListener = object : ReqResultListener {
        // Both sign adapters are built with this listener; its body acts on no tag, so their
        // callbacks change nothing on this screen.
        override fun reqResult(tag: String?, `object`: Any?) {

        }
    }

    /**
     * Reads the case from the "mediateData" extra as IndustryMediateEntity or ReservationEntity
     * according to mediateType, copies its address, status and three times into fields, and loads
     * any saved signature images. It then walks proposers and respondents to build the grid cells,
     * the two name lists and the viewer role. When mediateType matches neither constant, both
     * grids get empty lists and every field keeps its default.
     */
    private fun initMediateData(){
        mediateType = intent.getIntExtra("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
        val proposerSignBeanList : MutableList<SignBean> = ArrayList()
        val recipientSignBeanList : MutableList<SignBean> = ArrayList()
        when(mediateType){
            JudicialConfirmationActivity.INDUSTRY_MEDIATE -> {
                // The cast is to a nullable type, so a missing extra leaves the entity null and
                // each read below gives null or "null"; an extra of a different class would throw
                // ClassCastException.
                industryMediateEntity = intent.getSerializableExtra("mediateData") as IndustryMediateEntity?
                applyAddress = industryMediateEntity?.applyForAddress.toString()
                // The status may be null here, and the click handlers treat that the same as a
                // signed notice.
                mediateStatus = industryMediateEntity?.status
                applyPeopleSignTime = industryMediateEntity?.proposerEntrustMediationNoticeSignatureTime.toString()
                beApplyPeopleSignTime = industryMediateEntity?.respondentEntrustMediationNoticeSignatureTime.toString()
                centerPassTime = industryMediateEntity?.centerPassTime.toString()

                mediationNoticeBinding?.let {
                    // A saved signature is loaded only when its URL text is non-empty; whitesmoke
                    // fills the box while loading and on error.
                    if (!MCommonStringUtils.isEmpty(industryMediateEntity?.proposerEntrustMediationNoticeSignature.toString())){
                        Glide.with(this).load(industryMediateEntity?.proposerEntrustMediationNoticeSignature.toString())
                            .apply(RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke))
                            .into(it.applyPeopleSignIv)
                    }

                    if (!MCommonStringUtils.isEmpty(industryMediateEntity?.respondentEntrustMediationNoticeSignature.toString())){
                        Glide.with(this).load(industryMediateEntity?.respondentEntrustMediationNoticeSignature.toString())
                            .apply(RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke))
                            .into(it.beApplyPeopleSignIv)
                    }
                }
                // isBeApplyPeople is reset for each proposer, so where a name goes depends only on
                // that proposer. A phone match gives 1 (applyPeopleInfo), no match gives 2
                // (beApplyPeopleInfo), and userType "1" overrides both with 3 (applyPeopleInfo).
                // For example, if the user matches the first of two proposers, the first name goes
                // to applyPeopleInfo and the second to beApplyPeopleInfo.
                industryMediateEntity?.proposers?.let {
                    for (item in it){
                        //申请人中是否有登录用户
                        isBeApplyPeople = 2
                        val phoneNumber = userInfoEntity?.phone.toString()
                        if (MCommonStringUtils.equals(phoneNumber, item.proposerPhone.toString())){
                            isBeApplyPeople = 1
                        }

                        //是否为用户角色
                        val equalsUserType = MCommonStringUtils.equals("1", userInfoEntity?.userType.toString())
                        if (equalsUserType){
                            isBeApplyPeople = 3
                        }

                        // Every proposer gets a grid cell whatever its role, tagged
                        // "proposerSignature" and carrying the case number and the entity id.
                        proposerSignBeanList.add(
                            SignBean(
                                item.signature,
                                item.proposerId,
                                industryMediateEntity?.reservationNumber.toString(),
                                industryMediateEntity?.id.toString(),
                                item.proposerName,
                                item.proposerPhone,
                                "proposerSignature"
                            )
                        )

                        when(isBeApplyPeople){
                            1 -> {
                                applyPeopleInfo.append(item.proposerName.toString()).append("、")
                            }
                            2 -> {
                                beApplyPeopleInfo.append(item.proposerName.toString()).append("、")
                            }
                            3 -> {
                                applyPeopleInfo.append(item.proposerName.toString()).append("、")
                            }
                        }
                    }
                }

                // Here the proposer mapping is mirrored. A respondent matching the user's phone
                // gives 2 and goes to applyPeopleInfo. Any other respondent gives 1 and goes to
                // beApplyPeopleInfo. With userType "1" the value is 3 and the name goes to
                // beApplyPeopleInfo. So names on the user's own side fill the first blank, except
                // for userType "1", where proposers fill it. This loop runs after the proposer
                // loop, so when there are respondents, isBeApplyPeople ends with the value set for
                // the last one, or 2 when the user matches any respondent and userType is not "1".
                // That value decides which signature box can be tapped.
                industryMediateEntity?.respondents?.let {
                    var userIsRespondent = false
                    for (item in it){
                        //被申请人中是否有登录用户
                        isBeApplyPeople = 1
                        val phoneNumber = userInfoEntity?.phone.toString()
                        if (MCommonStringUtils.equals(phoneNumber, item.respondentPhone.toString())){
                            isBeApplyPeople = 2
                            userIsRespondent = true
                        }
                        //是否为用户角色
                        val equalsUserType = MCommonStringUtils.equals("1", userInfoEntity?.userType.toString())
                        if (equalsUserType){
                            isBeApplyPeople = 3
                        }

                        // Respondent cells carry the same case number and id as proposer cells,
                        // tagged "recipientSignature".
                        recipientSignBeanList.add(
                            SignBean(
                                item.signature,
                                item.respondentId,
                                industryMediateEntity?.reservationNumber.toString(),
                                industryMediateEntity?.id.toString(),
                                item.respondentName,
                                item.respondentPhone,
                                "recipientSignature"
                            )
                        )

                        when(isBeApplyPeople){
                            1 -> {
                                beApplyPeopleInfo.append(item.respondentName.toString()).append("、")
                            }
                            2 -> {
                                applyPeopleInfo.append(item.respondentName.toString()).append("、")
                            }
                            3 -> {
                                beApplyPeopleInfo.append(item.respondentName.toString()).append("、")
                            }
                        }
                    }
                    if (userIsRespondent && isBeApplyPeople == 1){
                        isBeApplyPeople = 2
                    }
                }
            }
            JudicialConfirmationActivity.PEOPLE_MEDIATE -> {
                // Same flow as the industry branch, but the parties come from rmtjProposerList and
                // rmtjRespondentList, and the id passed on is historyId, the same field
                // uploadSignature sends for this type.
                reservationEntity = intent.getSerializableExtra("mediateData") as ReservationEntity?
                reservationEntity?.proposerPhone
                applyAddress = reservationEntity?.applyForAddress.toString()
                // applyForStatus does here what status does for industry cases: zero allows
                // signing, and any other value, including null, blocks it.
                mediateStatus = reservationEntity?.applyForStatus
                applyPeopleSignTime = reservationEntity?.proposerEntrustMediationNoticeSignatureTime.toString()
                beApplyPeopleSignTime = reservationEntity?.respondentEntrustMediationNoticeSignatureTime.toString()
                centerPassTime = reservationEntity?.centerPassTime.toString()
                mediationNoticeBinding?.let {
                    if (!MCommonStringUtils.isEmpty(reservationEntity?.proposerEntrustMediationNoticeSignature.toString())){
                        Glide.with(this).load(reservationEntity?.proposerEntrustMediationNoticeSignature.toString())
                            .apply(RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke))
                            .into(it.applyPeopleSignIv)
                    }

                    if (!MCommonStringUtils.isEmpty(reservationEntity?.respondentEntrustMediationNoticeSignature.toString())){
                        Glide.with(this).load(reservationEntity?.respondentEntrustMediationNoticeSignature.toString())
                            .apply(RequestOptions()
                                .placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke))
                            .into(it.beApplyPeopleSignIv)
                    }
                }

                // Same per-item role reset and name placement as for the industry proposers, with
                // phone read from item.phone.
                reservationEntity?.rmtjProposerList?.let {
                    for (item in it){
                        //申请人中是否有登录用户
                        isBeApplyPeople = 2
                        val phoneNumber = userInfoEntity?.phone.toString()
                        if (MCommonStringUtils.equals(phoneNumber, item.phone.toString())){
                            isBeApplyPeople = 1
                        }
                        //是否为用户角色
                        val equalsUserType = MCommonStringUtils.equals("1", userInfoEntity?.userType.toString())
                        if (equalsUserType){
                            isBeApplyPeople = 3
                        }

                        proposerSignBeanList.add(
                            SignBean(
                                item.signature,
                                item.proposerId,
                                reservationEntity?.reservationNumber.toString(),
                                reservationEntity?.historyId.toString(),
                                item.proposerName,
                                item.phone,
                                "proposerSignature"
                            )
                        )
                        when(isBeApplyPeople){
                            1 -> {
                                applyPeopleInfo.append(item.proposerName.toString()).append("、")
                            }
                            2 -> {
                                beApplyPeopleInfo.append(item.proposerName.toString()).append("、")
                            }
                            3 -> {
                                applyPeopleInfo.append(item.proposerName.toString()).append("、")
                            }
                        }
                    }
                }

                // Same mirrored mapping and closing role correction as for the industry
                // respondents.
                reservationEntity?.rmtjRespondentList?.let {
                    var userIsRespondent = false
                    for (item in it){
                        //被申请人中是否有登录用户
                        isBeApplyPeople = 1
                        val phoneNumber = userInfoEntity?.phone.toString()
                        if (MCommonStringUtils.equals(phoneNumber, item.phone.toString())){
                            isBeApplyPeople = 2
                            userIsRespondent = true
                        }
                        //是否为用户角色
                        val equalsUserType = MCommonStringUtils.equals("1", userInfoEntity?.userType.toString())
                        if (equalsUserType){
                            isBeApplyPeople = 3
                        }
                        recipientSignBeanList.add(
                            SignBean(
                                item.signature,
                                item.respondentId,
                                reservationEntity?.reservationNumber.toString(),
                                reservationEntity?.historyId.toString(),
                                item.respondentName,
                                item.phone,
                                "recipientSignature"
                            )
                        )
                        when(isBeApplyPeople){
                            1 -> {
                                beApplyPeopleInfo.append(item.respondentName.toString()).append("、")
                            }
                            2 -> {
                                applyPeopleInfo.append(item.respondentName.toString()).append("、")
                            }
                            3 -> {
                                beApplyPeopleInfo.append(item.respondentName.toString()).append("、")
                            }
                        }
                    }
                    if (userIsRespondent && isBeApplyPeople == 1){
                        isBeApplyPeople = 2
                    }
                }
            }
        }
        // The lists go to the adapters only after both loops, so a case with no parties, or an
        // unknown type, shows two empty grids.
        applyPeopleMediateSignAdapter?.setNewInstance(proposerSignBeanList)
        beApplyPeopleMediateSignAdapter?.setNewInstance(recipientSignBeanList)
    }

    /**返回签名结果，并上传*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are dropped with no message; an OK result without a
        // non-empty "localSign" path shows a toast, and otherwise requestCode is passed on to pick
        // the signer type.
        if (resultCode == Activity.RESULT_OK) {
            val bundle = data?.extras
            val signatureUrl = bundle?.getString("localSign")
            if (MCommonStringUtils.isEmpty(signatureUrl)) {
                MCommonToastUtils.showPrompt(this, "签名失败")
                return
            }
            //上传签名图片
            signatureUrl?.let {
                uploadSignature(it, requestCode)
            }
        }
    }

    private fun peopleMediateNotifySignListener() {
        mediatorViewModel?.mediateNotifySignLiveData?.observe(this, object : Observer<LoadResultEntity<Any>> {
            override fun onChanged(entity : LoadResultEntity<Any>) {
                // State 2 closes the loading dialog opened by uploadSignature and shows the new
                // image; states 3 and 4 show the response's prompt message in an error dialog; any
                // other state is ignored.
                when (entity.loadState) {
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        //刷新页面
                        signSuccess()
                    }
                    3,
                    4 -> MCommonLoadDialogUtils
                        .showErrorPromptDialog(this@MediationNoticeActivity, entity.promptMsg)
                }
            }
        })
    }

    /**
     * Same handling as the people's mediation observer, for the view model that uploadSignature
     * calls on industry cases.
     */
    private fun industryMediateNotifySignListener() {
        industryMediateViewModel?.mediateNotifySignLiveData?.observe(this, object : Observer<LoadResultEntity<Any>> {
            override fun onChanged(entity : LoadResultEntity<Any>) {
                when (entity.loadState) {
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        //刷新页面
                        signSuccess()
                    }
                    3,
                    4 -> MCommonLoadDialogUtils
                        .showErrorPromptDialog(this@MediationNoticeActivity, entity.promptMsg)
                }
            }
        })
    }

    /**
     * Uses two fields set earlier in the flow: currentSignType from the tap and currentSignUrl
     * from the upload; any other type value loads nothing.
     */
    private fun signSuccess(){
        mediationNoticeBinding?.let {
            if (currentSignType == 10001){
                Glide.with(this).load(currentSignUrl)
                    .apply(RequestOptions()
                        .placeholder(R.color.whitesmoke)
                        .error(R.color.whitesmoke))
                    .into(it.applyPeopleSignIv)
            }else if (currentSignType == 10002){
                Glide.with(this).load(currentSignUrl)
                    .apply(RequestOptions()
                        .placeholder(R.color.whitesmoke)
                        .error(R.color.whitesmoke))
                    .into(it.beApplyPeopleSignIv)
            }
        }
    }

    /**
     * Shows a loading dialog, uploads the local file, and on success sends the signature URL, the
     * signer type and the case id to the view model for the current case type. The loading dialog
     * is closed by that view model's observer when the request reaches state 2.
     */
    private fun uploadSignature(signatureLocalUrl : String, requestCode : Int){
        MCommonLoadDialogUtils.showLoadingDialog(this, "签名上传中...")
        UploadFileToOBSUtils.getInstance().uploadFile(signatureLocalUrl,
            object : CallBackListener {
                override fun callBackResult(tag: String?, obj: Any?) {
                    // The callback body is posted to the UI thread, so dialogs, the shared
                    // currentSignUrl and the view model call are handled there whatever thread the
                    // upload callback uses.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // Success needs both the "success" tag and a PutObjectResult; any
                            // other combination goes to the failure dialog below.
                            if (MCommonStringUtils.equals("success", tag) && obj is PutObjectResult) {
                                val objectUrl: String = obj.objectUrl
                                // The object URL is percent-decoded as UTF-8, so "%2F" becomes
                                // "/"; if decoding throws, the raw URL is kept. This value is also
                                // the one signSuccess loads afterwards.
                                currentSignUrl = try {
                                    URLDecoder.decode(objectUrl, "UTF-8")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    objectUrl
                                }
                                val map = HashMap<String, String>()
                                map["signature"] = currentSignUrl
                                // Request code 10001 maps to type "1" and 10002 to type "2"; these
                                // are the codes the two click handlers used to open the signature
                                // screen.
                                if (requestCode == 10001){
                                    //申请人
                                    map["type"] = "1"
                                }else if (requestCode == 10002){
                                    //被申请人
                                    map["type"] = "2"
                                }
                                // historyId is the entity id for industry cases and historyId for
                                // people's cases, the same ids placed in the SignBean lists.
                                if (mediateType == JudicialConfirmationActivity.INDUSTRY_MEDIATE){
                                    map["historyId"] = industryMediateEntity?.id.toString()
                                    // The second argument is the authorization value: token_type
                                    // and access_token joined by one space.
                                    industryMediateViewModel?.mediateNotifySign(
                                        map,
                                        userInfoEntity?.token_type + " " +
                                                userInfoEntity?.access_token
                                    )
                                }else if (mediateType == JudicialConfirmationActivity.PEOPLE_MEDIATE){
                                    map["historyId"] = reservationEntity?.historyId.toString()
                                    mediatorViewModel?.mediateNotifySign(
                                        map,
                                        userInfoEntity?.token_type + " " +
                                                userInfoEntity?.access_token
                                    )
                                }
                            } else {
                                // On failure no view model request is made, so the observers never
                                // call signSuccess for this upload.
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    this@MediationNoticeActivity,
                                    "签名失败!"
                                )
                            }
                        }
                    })
                }
            })
    }
}
