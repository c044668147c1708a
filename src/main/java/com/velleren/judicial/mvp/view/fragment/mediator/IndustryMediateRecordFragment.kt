/*
 * Runs the screen on which a mediator records an industry mediation case: the applicants, the
 * respondents, their signatures, the committee, the status, the time, the optional judicial
 * confirmation and the court, and then submits the record. Three activity-scoped view models fetch
 * the mediator's area, the committee list and the court list, and return each result through
 * LiveData observers that fill the spinner lists and can open the shared dropdown. The people
 * adapters are the source of truth for who takes part. The two signature adapters are rebuilt from
 * them, matched by phone number, after every add, edit or delete. Results from the routed
 * activities come back through onActivityResult under fixed request codes. checkParams then turns
 * all this state into the map that is uploaded and submitted.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.adapter.provider.ApplyIndustryMediateUserInfoProvider
import com.velleren.judicial.databinding.FragmentIndustryMediateRecordBinding
import com.velleren.judicial.entity.CourtEntity
import com.velleren.judicial.entity.IndustryMediateCommitteeEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.mvp.view.fragment.BaseMaterialFragment
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.view.FullDrawFragment
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.CourtViewModel
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.widget.ninegridview.NineGridView
import com.lxj.xpopup.XPopup
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.util.Date
import kotlin.jvm.internal.Ref
import me.rosuh.filepicker.config.FilePickerManager
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Lifecycle order matters here: onAttach obtains the view models, initView builds the lists, the
 * adapters and the popup and starts the first requests, and initListener wires the clicks and
 * creates the signature adapters. Code that runs before initListener sees null signature adapters
 * and skips their work through the safe calls.
 */
class IndustryMediateRecordFragment : BaseMaterialFragment() {
    companion object {
        /**
         * Attaches an empty Bundle, so the fragment reads no arguments; all of its state comes
         * from the cache, the view models and the activity results.
         */
        @JvmStatic
        fun newInstance(): IndustryMediateRecordFragment {
            val fragment = IndustryMediateRecordFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    //调解员的签名图片地址
    internal var reconcileManSignature = ""
    /**
     * Set in initView from the base class's viewDataBinding. Every UI touch outside the
     * initializers goes through a safe call on it, so updates made before that point are dropped
     * silently.
     */
    internal var industryMediateRecordBinding: FragmentIndustryMediateRecordBinding? = null
    private var courtViewModel: CourtViewModel? = null
    private lateinit var industryMediateViewModel: IndustryMediateViewModel
    private var mediatorViewModel: MediatorViewModel? = null
    private var timePickerView: TimePickerView? = null
    /**
     * One popup serves three dropdowns: mediation status, committee and court. Each caller swaps
     * in its own list and width and sets currentPopWindow, which tells onItemClick which list the
     * tapped position indexes.
     */
    internal var mSpinnerPopWindow: SpinnerPopWindow? = null

    //当前签名人的电话
    internal var currentSignPhone = ""

    /**
     * Single callback shared by both people adapters and both signature adapters. Results that are
     * not maps are forwarded to ItemClickListener. Map results carry a "status" key that picks the
     * branch, and an "addType" of 1 or 2 that picks the applicant side or the respondent side.
     */
    private var reqResultListener: ReqResultListener = object : ReqResultListener {
        override fun reqResult(tag: String?, result: Any?) {
            // The adapters report a tapped signature ("itemClick") or a removed row ("removeItem")
            // by tag alone; ItemClickListener handles those.
            if (result !is MutableMap<*, *>) {
                ItemClickListener(this@IndustryMediateRecordFragment).reqResult(tag, result)
                return
            }
            // The cast is unchecked: values are read back by key and cast again to the types each
            // branch expects.
            @Suppress("UNCHECKED_CAST")
            val data = result as MutableMap<String, Any>?
            when (data?.get("status")) {
                "deleteApplyPeople" -> {
                    //从人员列表中删除并更新按钮显示
                    val peopleInfoBean =
                        data["data"] as ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean?
                    when ((data["addType"] as Int?)) {
                        // Removing the person first and then rebuilding from the people list is
                        // what drops that person's signature tile, because refreshApplyPeopleSign
                        // only creates tiles for people still present in peopleInfoAdapter.
                        1 -> {
                            //从申请人中删除
                            peopleInfoAdapter.remove(peopleInfoBean!!)
                            //删除申请人后同时要删除对应的签名
                            refreshApplyPeopleSign()
                            showAddTvText()
                        }
                        // Same as the applicant branch, but against the respondent adapter and its
                        // signature grid.
                        2 -> {
                            //从被申请人中删除
                            bePeopleInfoAdapter.remove(peopleInfoBean!!)
                            //删除被申请人后同时要删除对应的签名
                            refreshBeApplyPeopleSign()
                            showAddTvText()
                        }
                    }
                }

                "deleteApplyPeopleSignature" -> {
                    //删除人员签名后要更新签名列表
                    when ((data["addType"] as Int?)) {
                        // Rebuilding without a signUrl keeps every surviving signature, matched by
                        // phone, and lays the tiles out again in the order of the people list.
                        1 -> {
                            refreshApplyPeopleSign()
                        }
                        2 -> {
                            refreshBeApplyPeopleSign()
                        }
                    }
                }

                "drawSignature" -> {
                    //在线手写回调
                    val fragment = XPopup.Builder(activity)
                        .hasShadowBg(false).animationDuration(400).asCustom(
                            FullDrawFragment.newInstance()
                                .setListener { filePath ->
                                    //新签名替换当前签名人对应的签名
                                    val newData = ArrayList<SignBean>()
                                    // Picks the signature list named by the "adapter" key
                                    // ("applyPeople" or "bePeople"); any other value yields an
                                    // empty list, which then takes the empty-list branch below.
                                    val oldData: List<SignBean> = when (data["adapter"]) {
                                        "applyPeople" -> applyPeopleMediateSignAdapter?.data
                                        "bePeople" -> beApplyPeopleMediateSignAdapter?.data
                                        else -> ArrayList()
                                    }!!
                                    // With no existing tiles, a single blank SignBean is created
                                    // that carries only the new file path, so the drawing is not
                                    // lost even though no person is attached to it.
                                    if (oldData.isEmpty()) {
                                        newData.add(SignBean("", "", "", "", "", "", "").apply {
                                            signUrl = filePath
                                        })
                                    } else {
                                        // Mutates the adapter's own SignBean in place: the first
                                        // tile whose signUserPhone equals currentSignPhone gets
                                        // the new path. For example, with tiles for phones "111"
                                        // and "222" and currentSignPhone "222", only the second
                                        // tile changes and the loop stops there.
                                        for (index in oldData.indices) {
                                            if (currentSignPhone == oldData[index].signUserPhone) {
                                                oldData[index].signUrl = filePath
                                                break
                                            }
                                        }
                                    }
                                    // newData ends up holding the same SignBean objects as the
                                    // adapter, after the optional blank tile, so the in-place
                                    // change above is already visible through the adapter's list.
                                    newData.addAll(oldData)

                                    // distinct() drops entries that SignBean's equals treats as
                                    // equal; the same filtered list is what gets set on the
                                    // adapter below.
                                    Log.d("DATA", GsonUtils.toJson(newData.distinct()))
                                    // The replacement list is installed 200 ms later on a Handler
                                    // made on the calling thread. setNewInstance swaps the
                                    // adapter's whole data set, and the adapter is again chosen by
                                    // the "adapter" key.
                                    Handler().postDelayed({
                                        when (data["adapter"]) {
                                            "applyPeople" -> {
                                                applyPeopleMediateSignAdapter?.setNewInstance(newData.distinct() as MutableList<SignBean>)
                                            }
                                            "bePeople" -> {
                                                beApplyPeopleMediateSignAdapter?.setNewInstance(newData.distinct() as MutableList<SignBean>)
                                            }
                                        }
                                    }, 200)
                                }
                        ).show() as FullDrawFragment
                    // show() returns the popup it displayed, which is cast back to
                    // FullDrawFragment so it can be set up with the logged-in user's realName and
                    // the annotation string resource.
                    fragment.setReselect(true).setCurrentPeoPleName(userInfoEntity?.realName)
                        .setAnnotation(resources.getString(R.string.current_people_sign))
                }
            }
        }

    }

    /**
     * Each dropdown list holds SpinnerBean key/value pairs. The key is what is submitted (status
     * code, committee id, court id) and the value is what the TextView shows.
     */
    internal val mediateStatusSpinnerBeanList = ArrayList<SpinnerBean>()
    internal val committeeTypeBeanList = ArrayList<SpinnerBean>()
    internal val courtBeanList = ArrayList<SpinnerBean>()
    /**
     * The constructor's second argument is 1 for applicants and 2 for respondents, the same
     * numbers this fragment uses as addType throughout. Both adapters report deletions through
     * reqResultListener.
     */
    private val peopleInfoAdapter =
        ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoAdapter(true, 1, reqResultListener)
    private val bePeopleInfoAdapter =
        ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoAdapter(true, 2, reqResultListener)
    /**
     * The three selections stay null until the user picks from the popup. checkParams rejects a
     * null status or committee, and a null court switches the judicial branch to requiring
     * uploaded receipt files instead.
     */
    private var currentMediateStatus: SpinnerBean? = null
    internal var currentCourt: SpinnerBean? = null
    private var currentCommitteeType: SpinnerBean? = null
    /**
     * When true, a successful committee load opens the committee dropdown by itself.
     * reqIndustryMediateCommittee overwrites it with its own argument on every call.
     */
    private var isNeedShowSpinner = false

    /**
     * The view models are scoped to the host activity, so they and their LiveData outlive this
     * fragment's view and are shared with anything else in that activity that asks for the same
     * classes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        courtViewModel = ViewModelProvider(requireActivity()).get(CourtViewModel::class.java)
        industryMediateViewModel =
            ViewModelProvider(requireActivity()).get(IndustryMediateViewModel::class.java)
        mediatorViewModel =
            ViewModelProvider(requireActivity()).get(MediatorViewModel::class.java)
    }

    //调解员所在地区
    private var mediatorArea: String? = null

    //调解员所在地区码
    private var mediatorAreaCode: String? = null

    //纠纷类型
    private var disputeType: String? = ""

    //调解委员会
    private var mediateCommitteeName: String? = ""

    //调解代理人
    private var proxyName: String? = ""
    /**
     * The observers are registered before the requests they serve, so every load state, including
     * the first "loading" state, reaches the matching listener and its loading dialog.
     */
    override fun initView() {
        super.initView()
        // Key "6" is the status that mediateState's watcher, checkParams and submitMediateData all
        // test for to enable the judicial confirmation path; key "7" never enables it.
        mediateStatusSpinnerBeanList.add(SpinnerBean("6", "已达成调解"))
        mediateStatusSpinnerBeanList.add(SpinnerBean("7", "未达成调解"))
        // All request headers in this fragment are built as "token_type access_token" from this
        // cached user, and the mediator id, name and committee areaCode also come from it.
        userInfoEntity = CacheDoubleUtils.getInstance()
            .getSerializable("userInfoKey") as UserInfoEntity?
        industryMediateRecordBinding = viewDataBinding as FragmentIndustryMediateRecordBinding?
        initMaterialView()
        industryMediateRecordBinding?.apply {
            applyPeopleInfo.applyPeopleLabel.text = "申请人信息"
            applyPeopleInfo.applyPeopleRv.layoutManager = LinearLayoutManager(requireActivity())
            applyPeopleInfo.applyPeopleRv.adapter = peopleInfoAdapter

            beApplyPeopleInfo.applyPeopleLabel.text = "被申请人信息"
            beApplyPeopleInfo.applyPeopleRv.layoutManager = LinearLayoutManager(requireActivity())
            beApplyPeopleInfo.applyPeopleRv.adapter = bePeopleInfoAdapter
        }

        // The tapped position is used directly as an index, which relies on currentPopWindow
        // matching the list that was last set on the popup. The three click paths and the two load
        // listeners each set both together.
        mSpinnerPopWindow =
            SpinnerPopWindow(requireActivity(), mediateStatusSpinnerBeanList, object :
                AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    mSpinnerPopWindow!!.dismiss()
                    when (currentPopWindow) {
                        0 -> {
                            // currentMediateStatus must be set before the text, because
                            // mediateState's TextWatcher reads the key during the text change to
                            // decide whether the judicial confirmation option appears.
                            currentMediateStatus = mediateStatusSpinnerBeanList[position]
                            industryMediateRecordBinding?.mediateState?.text =
                                currentMediateStatus?.value
                        }
                        1 -> {
                            currentCommitteeType = committeeTypeBeanList[position]
                            industryMediateRecordBinding?.committeeType?.text =
                                currentCommitteeType?.value
                        }

                        2 -> {
                            currentCourt = courtBeanList[position]
                            industryMediateRecordBinding?.courtTv?.text = currentCourt?.value
                        }
                    }
                }
            })
        // Called with null, setTextImage resets the down arrow on the status field and on the
        // committee field together, whichever of them opened the popup.
        mSpinnerPopWindow?.setOnDismissListener {
            setTextImage(null, R.mipmap.down_icon)
        }

        initTimePickerView()

        // Sets the initial "添加" labels; the label becomes "继续添加" once either list has at least one
        // person.
        showAddTvText()
        // The committee list is requested here without auto-show, and again with auto-show after
        // the mediator area arrives, so the second result can open the dropdown.
        reqIndustryMediateCommitteeListener()
        reqIndustryMediateCommittee()
        submitDataListener()
        reqCourtListListener()
        reqMediatorAreaListener()
        reqMediatorArea()
    }

    /**
     * The time picker writes the selected date, formatted by DateUtils, straight into
     * mediateDateTime. checkParams later sends that text unchanged as mediationTime, and an empty
     * text blocks submission.
     */
    private fun initTimePickerView() {
        // 创建时间选择器
        timePickerView = TimePickerView.Builder(requireActivity(),
            TimePickerView.OnTimeSelectListener { date: Date?, v: View? ->
                industryMediateRecordBinding?.mediateDateTime?.text = DateUtils.getDefaultFormatDate(date)
            })
            .setSubmitText("确定")
            .setCancelText("取消")
            .setTitleText("时间选择")
            .setSubCalSize(16)
            .setTitleSize(18)
            .setTitleColor(Color.WHITE)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.WHITE)
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setBgColor(Color.WHITE)
            .setContentSize(16)
            .isCenterLabel(false)
            .setOutSideCancelable(true)
            .isDialog(false)
            .build()
    }

    /**
     * Wires the click handlers, then creates the signature grids and TextWatchers. The final
     * clearing of courtTv and mediateState runs after the watchers are attached, so their
     * empty-text branches hide the judicial sections at the start.
     */
    override fun initListener() {
        super.initListener()
        industryMediateRecordBinding?.apply {
            // Finishes the host activity at once; nothing entered on the screen is saved.
            clearTextBtn.setOnClickListener {
                requireActivity().finish()
            }
            mediateDateTime.setOnClickListener {
                // 显示时间选择器
                timePickerView?.show()
            }
            //提交调解申请
            submitData.setOnClickListener {
                //1、先将所有的参数进行判断
                val submitApplyParams = checkParams()
                // checkParams has already shown its own prompt when it returns null, so the
                // loading dialog appears only for a complete form.
                if (submitApplyParams != null) {
                    MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                    //2、提交数据
                    submitMediateData(submitApplyParams)
                }
            }

            committeeType.setOnClickListener {
                when {
                    // Without an area code, the committee cannot be scoped and the form cannot
                    // pass checkParams, so only a prompt is shown.
                    mediatorAreaCode.isNullOrEmpty() -> {
                        MCommonToastUtils.showPrompt(
                            requireActivity(),
                            "调解员地区为空，请重新登录进入"
                        )
                    }
                    // An empty list means the committee load has not succeeded yet: the flag makes
                    // the listener open the dropdown as soon as the data arrives.
                    committeeTypeBeanList.isEmpty() -> {
                        isNeedShowSpinner = true
                        reqIndustryMediateCommittee(true)
                    }
                    else -> {
                        // Matching the popup width to the field keeps the dropdown aligned under
                        // it; the arrow flips to up until the dismiss listener flips it back.
                        currentPopWindow = 1
                        mSpinnerPopWindow?.width = committeeType.width
                        mSpinnerPopWindow?.list = committeeTypeBeanList
                        mSpinnerPopWindow?.showAsDropDown(committeeType)
                        setTextImage(committeeType, R.mipmap.up_icon)
                    }
                }
            }

            // The status list is filled in initView and never emptied, so this dropdown needs no
            // load step.
            mediateState.setOnClickListener {
                currentPopWindow = 0
                mSpinnerPopWindow?.width = mediateState.width
                mSpinnerPopWindow?.list = mediateStatusSpinnerBeanList
                mSpinnerPopWindow?.showAsDropDown(mediateState)
                setTextImage(mediateState, R.mipmap.up_icon)
            }
            //调解员签名
            mediatorSignIv.setOnClickListener {
                // The result comes back under code 10002 with the local file in "localSign"; UploadSignRunnable uploads it.
                ARouter.getInstance().build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(activity, 10002)
            }
            // A blank bean with position -1 marks a new person. The add screen's result comes back
            // under request code 8888 and is appended in onActivityResult.
            applyPeopleInfo.addLayout.setOnClickListener {
                val addBean =
                    ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean(
                        "", "", "", "", false, -1, true, true
                    )
                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                    .withInt("addType", 1)
                    .withSerializable("mediateApplyPeopleInfoBean", addBean)
                    .navigation(activity, 8888)
            }
            beApplyPeopleInfo.addLayout.setOnClickListener {
                val addBean =
                    ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean(
                        "", "", "", "", true, -1, true, true
                    )
                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                    .withInt("addType", 2)
                    .withSerializable("mediateApplyPeopleInfoBean", addBean)
                    .navigation(activity, 8888)
            }
            // The row index is stored on the bean itself, so that when the edit screen returns the
            // bean under request code 7777, setData can write it back to the same row.
            peopleInfoAdapter.setOnItemClickListener { _, _, position ->
                val itemData = peopleInfoAdapter.getItem(position)
                itemData.position = position
                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                    .withInt("addType", 1)
                    .withSerializable("mediateApplyPeopleInfoBean", itemData)
                    .navigation(activity, 7777)
            }
            bePeopleInfoAdapter.setOnItemClickListener { _, _, position ->
                val itemData = bePeopleInfoAdapter.getItem(position)
                itemData.position = position
                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                    .withInt("addType", 2)
                    .withSerializable("mediateApplyPeopleInfoBean", itemData)
                    .navigation(activity, 7777)
            }

            //法院名称
            courtTv.setOnClickListener {
                // The first tap only starts the court request; the court listener opens the
                // dropdown once data arrives, and later taps open it straight away.
                when {
                    courtBeanList.isEmpty() -> {
                        reqCourtList()
                    }
                    else -> {
                        currentPopWindow = 2
                        mSpinnerPopWindow?.width = courtTv.width
                        mSpinnerPopWindow?.list = courtBeanList
                        mSpinnerPopWindow?.showAsDropDown(courtTv)
                        setTextImage(courtTv, R.mipmap.up_icon)
                    }
                }
            }
            // The picker's result code is not among the cases in this fragment's onActivityResult;
            // the super.onActivityResult call that runs first is the one that sees it.
            addFileLayout.setOnClickListener {
                FilePickerManager.from(requireActivity())
                    .forResult(FilePickerManager.REQUEST_CODE)
            }
            //司法确认申请书
            judicialConfirmApply.setOnClickListener {
                // Sends a snapshot of the current people, signatures and judicial fields built by
                // packageData. The edited fields come back under request code 1009988 and fill
                // disputeType, mediateCommitteeName and proxyName.
                ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt("mediateType", JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                    .withSerializable("mediateData", packageData())
                    .withBoolean("isNeedSubmitToServer", false)
                    .withBoolean("isCanEdit", true)
                    .navigation(requireActivity(), 1009988)
            }

            // The watchers and the radio listener must exist before courtTv and mediateState are
            // cleared below, so that clearing them applies the hidden state.
            initMediateStatusCase(this)
            initJudicialSureCase(this)

            initCourtLayoutCase(this)
            // Creates the two signature adapters. Any refresh of the signature lists before this
            // line does nothing because the adapters are still null.
            initApplyPeopleSignCase(this)
            courtTv.text = ""
            mediateState.text = ""
        }
    }

    /**
     * The mediator's area gates the whole screen: success stores the area and the area code and
     * re-requests the committee list with auto-show, while failure (state 3 or 4) shows the
     * message and finishes the activity.
     */
    private fun reqMediatorAreaListener() {
        mediatorViewModel?.mediatorAreaLiveData
            ?.observe(this, object : Observer<LoadResultEntity<Map<String, String>>> {
                override fun onChanged(mediatorAreaData: LoadResultEntity<Map<String, String>>) {
                    when (mediatorAreaData.loadState) {
                        //开始加载
                        1 -> {
                            MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                        }

                        //加载成功
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // A missing "area" or "areaCode" key leaves the matching field null,
                            // which checkParams then reports as an empty mediator area.
                            mediatorAreaData.resultData?.let {
                                mediatorArea = it["area"]
                                mediatorAreaCode = it["areaCode"]
                            }
                            //成功后，同时在这里在此请求行业调解委员会
                            reqIndustryMediateCommittee(true)
                        }

                        //加载失败或结束
                        3, 4 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            MCommonToastUtils.showPrompt(
                                requireActivity(),
                                mediatorAreaData.promptMsg
                            )
                            requireActivity().finish()
                        }
                    }
                }

            })
    }

    /**
     * Sends an empty parameter map; the server identifies the mediator from the authorization
     * header alone.
     */
    private fun reqMediatorArea() {
        mediatorViewModel?.reqMediatorArea(
            HashMap(),
            "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        )
    }

    /**
     * Builds the entity handed to the judicial confirmation screen. Each person is paired with the
     * first signature tile whose phone matches theirs, so a person without a matching tile gets no
     * signature. For example, applicant phones "111" and "222" with a single tile for "222" give a
     * signature to the second applicant only.
     */
    private fun packageData(): IndustryMediateEntity {
        val industryMediateEntity = IndustryMediateEntity()
        val proposers = ArrayList<IndustryMediateEntity.IndustryMediateUserInfo>()

        val applyPeopleData = peopleInfoAdapter.data
        val applyPeopleSignList = applyPeopleMediateSignAdapter?.data
        applyPeopleData.forEach { peopleInfo ->
            val industryMediateUserInfo = IndustryMediateEntity.IndustryMediateUserInfo()
            industryMediateUserInfo.proposerName = peopleInfo.userName
            industryMediateUserInfo.idCard = peopleInfo.userIdCard
            industryMediateUserInfo.proposerPhone = peopleInfo.phone
            if (applyPeopleSignList != null) {
                for (signBean in applyPeopleSignList) {
                    if (MCommonStringUtils.equals(signBean.signUserPhone, peopleInfo.phone)) {
                        industryMediateUserInfo.signature = signBean.signUrl
                        break
                    }
                }
            }
            proposers.add(industryMediateUserInfo)
        }
        industryMediateEntity.proposers = proposers
        val respondents = ArrayList<IndustryMediateEntity.IndustryMediateUserInfo>()
        val beApplyPeopleData = bePeopleInfoAdapter.data
        val beApplyPeopleSignList = beApplyPeopleMediateSignAdapter?.data
        beApplyPeopleData.forEach { peopleInfo ->
            val industryMediateUserInfo = IndustryMediateEntity.IndustryMediateUserInfo()
            // For respondents, the adapter's enterpriseName becomes respondentName and the
            // person's userName becomes contactName, the same mapping checkParams uses.
            industryMediateUserInfo.respondentName = peopleInfo.enterpriseName
            industryMediateUserInfo.idCard = peopleInfo.userIdCard
            industryMediateUserInfo.respondentPhone = peopleInfo.phone
            industryMediateUserInfo.contactName = peopleInfo.userName
            if (beApplyPeopleSignList != null) {
                for (signBean in beApplyPeopleSignList) {
                    if (MCommonStringUtils.equals(signBean.signUserPhone, peopleInfo.phone)) {
                        industryMediateUserInfo.signature = signBean.signUrl
                        break
                    }
                }
            }
            respondents.add(industryMediateUserInfo)
            industryMediateEntity.respondents = respondents
        }
        industryMediateEntity.inputAgentName = proxyName
        industryMediateEntity.inputCouncilName = mediateCommitteeName
        industryMediateEntity.inputDisputeType = disputeType
        // Kotlin's toString on a null String? yields the text "null", so before the area loads
        // these three fields carry that text rather than null.
        industryMediateEntity.applyForAddress = mediatorArea.toString()
        industryMediateEntity.area = mediatorArea.toString()
        industryMediateEntity.areaCode = mediatorAreaCode.toString()
        return industryMediateEntity
    }

    /**
     * Created in initApplyPeopleSignCase and rebuilt only through refreshApplyPeopleSign,
     * refreshBeApplyPeopleSign or the drawSignature callback, always as one tile per person
     * matched by phone.
     */
    private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null
    private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null

    /**
     * Both grids use four columns with 1 dp spacing and a divider colour. Both adapters share
     * reqResultListener, so a tile reports "drawSignature" or a deletion with an "adapter" or
     * "addType" key saying which side it belongs to.
     */
    private fun initApplyPeopleSignCase(industryMediateRecordBinding: FragmentIndustryMediateRecordBinding) {
        applyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)
        beApplyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)

        val spanCount = 4
        val spacing = MCommonSizeUtils.dp2px(1f, requireActivity())
        industryMediateRecordBinding.apply {
            applyPeopleSignRv.layoutManager = GridLayoutManager(activity, spanCount)
            applyPeopleSignRv.addItemDecoration(
                GridItemDecoration(
                    spacing,
                    spacing,
                    resources.getColor(R.color.divider_line_color),
                    true
                )
            )
            applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter

            beApplyPeopleSignRv.layoutManager = GridLayoutManager(activity, spanCount)
            beApplyPeopleSignRv.addItemDecoration(
                GridItemDecoration(
                    spacing,
                    spacing,
                    resources.getColor(R.color.divider_line_color),
                    true
                )
            )
            beApplyPeopleSignRv.adapter = beApplyPeopleMediateSignAdapter
        }
    }

    /**
     * Only the empty case acts: clearing the court hides the file title, the execute options and
     * the add-file row. Choosing a court does not show them again.
     */
    private fun initCourtLayoutCase(industryMediateRecordBinding: FragmentIndustryMediateRecordBinding) {
        industryMediateRecordBinding.courtTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    industryMediateRecordBinding.fileTitleLayout.visibility = View.GONE
                    industryMediateRecordBinding.executeOptionLayout.visibility = View.GONE
                    industryMediateRecordBinding.addFileLayout.visibility = View.GONE
                }
            }

        })
    }

    /**
     * "Yes" shows the five judicial sections and "no" hides them. Each change also re-registers
     * the execute-option listener, which replaces the previous one, so that listener exists only
     * after the first judicial choice.
     */
    private fun initJudicialSureCase(industryMediateRecordBinding: FragmentIndustryMediateRecordBinding) {
        industryMediateRecordBinding.judicialSureRadioGroup.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.isJudicialSure -> {
                        industryMediateRecordBinding.fileTitleLayout.visibility = View.VISIBLE
                        industryMediateRecordBinding.executeOptionLayout.visibility = View.VISIBLE
                        industryMediateRecordBinding.fileRecyclerView.visibility = View.VISIBLE
                        industryMediateRecordBinding.addFileLayout.visibility = View.VISIBLE
                        industryMediateRecordBinding.judicialLayout.visibility = View.VISIBLE
                    }
                    R.id.noJudicialSure -> {
                        industryMediateRecordBinding.fileTitleLayout.visibility = View.GONE
                        industryMediateRecordBinding.executeOptionLayout.visibility = View.GONE
                        industryMediateRecordBinding.fileRecyclerView.visibility = View.GONE
                        industryMediateRecordBinding.addFileLayout.visibility = View.GONE
                        industryMediateRecordBinding.judicialLayout.visibility = View.GONE
                    }
                }
                industryMediateRecordBinding.executeOptionLayout.setOnCheckedChangeListener(object :
                    RadioGroup.OnCheckedChangeListener {
                    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                        when (checkedId) {
                            // Both the morning and the afternoon options show the time selector;
                            // only the appointed-time option hides it.
                            R.id.morning_am -> {
                                industryMediateRecordBinding.timeSelectLayout.visibility = View.VISIBLE
                            }
                            R.id.afternoon_pm -> {
                                industryMediateRecordBinding.timeSelectLayout.visibility = View.VISIBLE
                            }
                            R.id.appoint_time -> {
                                industryMediateRecordBinding.timeSelectLayout.visibility = View.GONE
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * Reads currentMediateStatus, not the text, to decide visibility: with key "6" the judicial
     * option appears, and with any other key both the option and its group are hidden.
     */
    private fun initMediateStatusCase(industryMediateRecordBinding: FragmentIndustryMediateRecordBinding) {
        industryMediateRecordBinding.mediateState.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    industryMediateRecordBinding.isJudicialSure.visibility = View.GONE
                    industryMediateRecordBinding.judicialGroup.visibility = View.GONE
                } else {
                    val mediateStatusKey = currentMediateStatus?.key?.toString() ?: ""
                    if (MCommonStringUtils.equals(mediateStatusKey, "6")) {
                        industryMediateRecordBinding.isJudicialSure.visibility = View.VISIBLE
                    } else {
                        industryMediateRecordBinding.isJudicialSure.visibility = View.GONE
                        industryMediateRecordBinding.judicialGroup.visibility = View.GONE
                    }
                }

            }

        })
    }

    //申请人签名
    internal fun refreshApplyPeopleSign(signUrl: String = "") {
        //根据签名的人删除对应的签名
        val signList = applyPeopleMediateSignAdapter?.data ?: ArrayList()
        // Rebuilds the grid from peopleInfoAdapter: one tile per applicant in list order, carrying
        // the old signUrl whose phone matches, or the signUrl argument for the person whose phone
        // is currentSignPhone. For example, applicants "111" and "222" with old tiles {"222": u1}
        // and the call ("u2") with currentSignPhone "222" give tiles "111": empty and "222": u2.
        val newSignList = ArrayList<SignBean>()
        for (applyPeopleInfo in peopleInfoAdapter.data) {
            val signBean = SignBean("", "", "", "", applyPeopleInfo.userName, applyPeopleInfo.phone, "proposerSignature")
            loop@ for (signBeanTemp in signList) {
                if (MCommonStringUtils.equals(applyPeopleInfo.phone, signBeanTemp.signUserPhone)) {
                    // The new URL replaces the old one only when one was passed and this tile
                    // belongs to the current signer; in every other case the existing signature
                    // carries over.
                    if (MCommonStringUtils.isEmpty(signUrl) || !MCommonStringUtils.equals(currentSignPhone, signBeanTemp.signUserPhone)) {
                        //没有新签名，或者当前签名的人不是此人，则保留原签名
                        signBean.signUrl = signBeanTemp.signUrl
                    } else {
                        //否则赋值为本次新签的内容
                        signBean.signUrl = signUrl
                    }
                    // Only the first old tile with a matching phone is used; later duplicates for
                    // the same phone are ignored.
                    break@loop
                }
            }
            newSignList.add(signBean)
        }
        // Replacing the whole data set drops any tile whose person is gone, including the
        // phone-less blank tile that drawSignature adds to an empty grid.
        applyPeopleMediateSignAdapter?.setNewInstance(newSignList)
    }

    //被申请人签名
    internal fun refreshBeApplyPeopleSign(signUrl: String = "") {
        //根据签名的人删除对应的签名
        val signList = beApplyPeopleMediateSignAdapter?.data ?: ArrayList()
        // Same rebuild as refreshApplyPeopleSign, applied to bePeopleInfoAdapter and tagged
        // "recipientSignature" instead of "proposerSignature".
        val newSignList = ArrayList<SignBean>()
        for (applyPeopleInfo in bePeopleInfoAdapter.data) {
            val signBean = SignBean("", "", "", "", applyPeopleInfo.userName, applyPeopleInfo.phone, "recipientSignature")
            loop@ for (signBeanTemp in signList) {
                if (MCommonStringUtils.equals(applyPeopleInfo.phone, signBeanTemp.signUserPhone)) {
                    if (MCommonStringUtils.isEmpty(signUrl) || !MCommonStringUtils.equals(currentSignPhone, signBeanTemp.signUserPhone)) {
                        //没有新签名，或者当前签名的人不是此人，则保留原签名
                        signBean.signUrl = signBeanTemp.signUrl
                    } else {
                        //否则赋值为本次新签的内容
                        signBean.signUrl = signUrl
                    }
                    break@loop
                }
            }
            newSignList.add(signBean)
        }
        beApplyPeopleMediateSignAdapter?.setNewInstance(newSignList)
    }

    /**
     * showMsg is true only for status "6" with judicial confirmation ticked and no court chosen,
     * which is the case in which checkParams required at least one receipt file.
     */
    private fun submitMediateData(submitApplyParams: MutableMap<String, Any?>) {
        industryMediateRecordBinding?.apply {
            var showMsg = false
            if (MCommonStringUtils.equals(currentMediateStatus?.key.toString(), "6") &&
                isJudicialSure.isChecked && currentCourt == null
            ) {
                showMsg = true
            }
            //先上传文件到obs，再提交调解数据
            // The uploaded image URLs go in as testifyMaterials; with showMsg the court receipt
            // files are uploaded next and go in as courtJudicialCheckProtocol.
            uploadImageToObs(SubmitMediateListener(Ref.BooleanRef().apply { element = showMsg },
                this@IndustryMediateRecordFragment, submitApplyParams))
        }
    }

    /**
     * Exceptions from issuing the request are only printed; the result and any failure arrive
     * through reqCourtListListener.
     */
    internal fun reqCourtList() {
        try {
            courtViewModel?.reqCourtList(
                HashMap(),
                "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list is cleared on every success, so an empty result leaves no courts and no popup, and
     * the next tap on courtTv requests the list again.
     */
    private fun reqCourtListListener() {
        try {
            courtViewModel?.courtListLiveData?.observe(
                this,
                object : Observer<LoadResultEntity<ArrayList<CourtEntity>>> {
                    override fun onChanged(t: LoadResultEntity<ArrayList<CourtEntity>>) {
                        when (t.loadState) {
                            1 -> {
                                MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                            }
                            2 -> {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                courtBeanList.clear()
                                // With data, the popup opens right away under courtTv, replacing
                                // whatever list the popup held before.
                                if (t.resultData != null && t.resultData!!.size > 0) {
                                    t.resultData!!.forEach { court ->
                                        courtBeanList.add(
                                            SpinnerBean(
                                                court.id,
                                                court.judicialName
                                            )
                                        )
                                    }

                                    industryMediateRecordBinding?.let {
                                        currentPopWindow = 2
                                        mSpinnerPopWindow!!.width = it.courtTv.width
                                        mSpinnerPopWindow!!.list = courtBeanList
                                        mSpinnerPopWindow!!.showAsDropDown(it.courtTv)
                                        setTextImage(it.courtTv, R.mipmap.up_icon)
                                    }
                                }
                            }
                            3, 4 -> {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // Failure dismisses the loading dialog and shows the prompt
                                // message from the result.
                                MCommonToastUtils.showPrompt(activity, t.promptMsg)
                            }
                        }
                    }
                }
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The committee is scoped by the cached user's areaCode, not by the mediatorAreaCode that the
     * area request returns; only the flag depends on the caller.
     */
    internal fun reqIndustryMediateCommittee(isNeedShow: Boolean = false) {
        try {
            isNeedShowSpinner = isNeedShow
            val map = HashMap<String, String>()
            map["areaCode"] = userInfoEntity?.areaCode.toString()
            val header: String = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            industryMediateViewModel.reqIndustryMediateCommittee(map, header)
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    /**
     * A successful but empty result leaves the previous committee list in place, because clearing
     * happens only inside the non-empty branch.
     */
    private fun reqIndustryMediateCommitteeListener() {
        try {
            industryMediateViewModel.reqIndustryMediateCommitteeLiveData.observe(this,
                object : Observer<LoadResultEntity<ArrayList<IndustryMediateCommitteeEntity>>> {
                    override fun onChanged(t: LoadResultEntity<ArrayList<IndustryMediateCommitteeEntity>>) {
                        when (t.loadState) {
                            1 -> {
                                MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                            }
                            2 -> {
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                if (t.resultData != null && t.resultData!!.size > 0) {
                                    committeeTypeBeanList.clear()
                                    t.resultData!!.forEach {
                                        committeeTypeBeanList.add(
                                            SpinnerBean(
                                                it.id,
                                                it.councilName
                                            )
                                        )
                                    }
                                    // The dropdown opens only when a caller asked for it, either
                                    // the committee tap on an empty list or the successful area
                                    // load.
                                    industryMediateRecordBinding?.let {
                                        if (isNeedShowSpinner) {
                                            currentPopWindow = 1
                                            mSpinnerPopWindow!!.width = it.committeeType.width
                                            mSpinnerPopWindow!!.list = committeeTypeBeanList
                                            mSpinnerPopWindow!!.showAsDropDown(it.committeeType)
                                            setTextImage(it.committeeType, R.mipmap.up_icon)
                                        }
                                    }
                                }
                            }
                            3, 4 -> {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    requireActivity(),
                                    t.promptMsg
                                )
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    //当前弹出的下拉框：0 调解状态，1 行业委员会，2 法院
    internal var currentPopWindow = 0

    /**
     * Checks the form in a fixed order (area, committee, applicants, respondents, content, time,
     * status, judicial rules) and stops at the first problem with a prompt and null. Otherwise it
     * returns the full request map with the people serialized as lists of maps.
     */
    private fun checkParams(): MutableMap<String, Any?>? {
        val submitApplyParams = HashMap<String, Any?>()

        if (MCommonStringUtils.isEmpty(mediatorAreaCode)) {
            MCommonToastUtils.showPrompt(requireActivity(), "调解员地区为空，请重新登录进入")
            return null
        }
        // These fields are copied before any check can fail, but the map is thrown away whenever
        // null is returned, so nothing partial is ever submitted.
        submitApplyParams["area"] = mediatorArea.toString()
        submitApplyParams["areaCode"] = mediatorAreaCode.toString()
        submitApplyParams["applyForAddress"] = mediatorArea.toString()
        submitApplyParams["mediatorId"] = userInfoEntity?.userId.toString()
        submitApplyParams["mediatorName"] = userInfoEntity?.realName.toString()
        if (currentCommitteeType == null) {
            MCommonToastUtils.showPrompt(requireActivity(), "请选择行业委员会")
            return null
        } else {
            submitApplyParams["councilType"] = currentCommitteeType?.key.toString()
            submitApplyParams["councilName"] = currentCommitteeType?.value.toString()
        }

        val applyPeopleInfoList = peopleInfoAdapter.data
        val applyPeopleSignList = applyPeopleMediateSignAdapter?.data
        if (applyPeopleInfoList.isEmpty()) {
            MCommonToastUtils.showPrompt(requireActivity(), "请输入申请人信息")
            return null
        } else {
            val applyArrayList = ArrayList<MutableMap<String, Any?>>()
            applyPeopleInfoList.forEach {
                val applyPeopleMap = HashMap<String, Any?>()
                applyPeopleMap["proposerName"] = it.userName
                applyPeopleMap["idCard"] = it.userIdCard
                applyPeopleMap["proposerPhone"] = it.phone
                // A person gets a "signature" entry only when a tile with the same phone exists.
                // Unsigned people are still included, and the signatures are enforced later only
                // when a court is chosen.
                if (applyPeopleSignList != null) {
                    for (signStatus in applyPeopleSignList) {
                        if (MCommonStringUtils.equals(signStatus.signUserPhone, it.phone)) {
                            applyPeopleMap["signature"] = signStatus.signUrl
                            break
                        }
                    }
                }
                applyArrayList.add(applyPeopleMap)
            }
            submitApplyParams["proposers"] = applyArrayList
        }

        val beApplyPeopleInfoList = bePeopleInfoAdapter.data
        val beApplyPeopleSignList = beApplyPeopleMediateSignAdapter?.data
        if (beApplyPeopleInfoList.isEmpty()) {
            MCommonToastUtils.showPrompt(requireActivity(), "请输入被申请人信息")
            return null
        } else {
            val applyArrayList = ArrayList<MutableMap<String, Any?>>()
            beApplyPeopleInfoList.forEach {
                val applyPeopleMap = HashMap<String, Any?>()
                applyPeopleMap["respondentName"] = it.enterpriseName
                applyPeopleMap["idCard"] = it.userIdCard
                applyPeopleMap["respondentPhone"] = it.phone
                applyPeopleMap["contactName"] = it.userName
                if (beApplyPeopleSignList != null) {
                    for (signStatus in beApplyPeopleSignList) {
                        if (MCommonStringUtils.equals(signStatus.signUserPhone, it.phone)) {
                            applyPeopleMap["signature"] = signStatus.signUrl
                            break
                        }
                    }
                }
                applyArrayList.add(applyPeopleMap)
            }
            submitApplyParams["respondents"] = applyArrayList
        }


        val mediateContent = industryMediateRecordBinding?.mediateContent?.text?.toString()
        // Only empty text is rejected; the content is sent exactly as typed.
        if (MCommonStringUtils.isEmpty(mediateContent)) {
            MCommonToastUtils.showPrompt(requireActivity(), "请输入调解内容")
            return null
        } else {
            submitApplyParams["mediationContent"] = mediateContent.toString()
        }


        val mediateDateTime = industryMediateRecordBinding?.mediateDateTime?.text?.toString()
        if (MCommonStringUtils.isEmpty(mediateDateTime)) {
            MCommonToastUtils.showPrompt(requireActivity(), "请选择调解时间")
            return null
        } else {
            submitApplyParams["mediationTime"] = mediateDateTime.toString()
        }

        // Checked after the people and the content, so an empty form reports the committee first
        // and the status last.
        if (currentMediateStatus == null) {
            MCommonToastUtils.showPrompt(requireActivity(), "请选择调解状态")
            return null
        } else {
            submitApplyParams["status"] = currentMediateStatus?.key.toString()
        }

        //是否需要上传法院回执
        val isNeedUploadFile: String
        // Judicial confirmation is possible only for status "6" with the checkbox ticked; every
        // other combination sends "否" and skips the court and receipt rules.
        if (MCommonStringUtils.equals(currentMediateStatus?.key.toString(), "6")) {
            if (industryMediateRecordBinding?.isJudicialSure?.isChecked == true) {
                isNeedUploadFile = "是"
                // disputeType and mediateCommitteeName are set only by the judicial confirmation
                // results (request codes 1009988, 10099, 10098); proxyName may stay empty.
                if (MCommonStringUtils.isEmpty(disputeType) ||
                    MCommonStringUtils.isEmpty(mediateCommitteeName)
                ) {
                    MCommonToastUtils.showPrompt(requireActivity(), "请填写司法确认申请书")
                    return null
                } else {
                    submitApplyParams["inputCouncilName"] = mediateCommitteeName.toString()
                    submitApplyParams["inputDisputeType"] = disputeType.toString()
                    submitApplyParams["inputAgentName"] = proxyName.toString()
                }
                //当选择已有法院，则判断申请人和被申请人是否签
                if (currentCourt != null) {
                    //如果已经选择了法院，则需要检查
                    applyPeopleSignList?.forEach { applyPeopleSign ->
                        if (MCommonStringUtils.isEmpty(applyPeopleSign.signUrl)) {
                            // This return null sits inside an inline forEach lambda, so it returns
                            // from checkParams itself; the first unsigned applicant aborts the
                            // whole submission.
                            MCommonToastUtils.showPrompt(
                                requireActivity(),
                                "申请人${applyPeopleSign.signUserName}暂未签名"
                            )
                            return null
                        }
                    }
                    beApplyPeopleSignList?.forEach { applyPeopleSign ->
                        if (MCommonStringUtils.isEmpty(applyPeopleSign.signUrl)) {
                            MCommonToastUtils.showPrompt(
                                requireActivity(),
                                "被申请人${applyPeopleSign.signUserName}暂未签名"
                            )
                            return null
                        }
                    }
                    // The court's id and name are added only after every signature tile on both
                    // sides has a URL.
                    submitApplyParams["courtId"] = currentCourt?.key.toString()
                    submitApplyParams["courtName"] = currentCourt?.value.toString()

                } else {
                    //至少上传一个上传法院回执文件
                    if (fileAdapter.data.size <= 0) {
                        // Without a court, the receipt files in the base class's fileAdapter stand
                        // in for the court; one file is enough.
                        MCommonToastUtils.showPrompt(requireActivity(), "请先上传法院司法确认回执文件")
                        return null
                    }
                }
            } else {
                isNeedUploadFile = "否"
            }
        } else {
            isNeedUploadFile = "否"
        }

        // Carries "是" or "否", so the server receives a text flag rather than a boolean.
        submitApplyParams["isJudicialConfirm"] = isNeedUploadFile

        //调解员签名
        submitApplyParams["mediatorSignature"] = reconcileManSignature.toString()

        // The returned map still lacks uploaded materials; submitMediateData adds those through
        // the upload listener before anything is sent.
        return submitApplyParams
    }

    /**
     * Serializes the finished map with Gson into a JSON body and posts it with the cached token.
     * The result arrives through submitDataListener.
     */
    fun submitData(submitApplyParams: MutableMap<String, Any?>) {

        val authorization = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            GsonUtils.toJson(submitApplyParams)
        )
        industryMediateViewModel.submitIndustryMediateApply(body, authorization, true)
    }

    /**
     * No branch handles state 1: the loading dialog was already opened by the submit click.
     * Success shows the server message and closes the activity.
     */
    private fun submitDataListener() {
        try {
            industryMediateViewModel.submitIndustryMediateApplyLiveData.observe(this,
                Observer { t ->
                    when (t.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            //提交成功后，关闭该界面
                            MCommonToastUtils.showPrompt(requireActivity(), t.promptMsg)
                            requireActivity().finish()
                        }
                        // Failure shows an error dialog and keeps the form, so the user can
                        // correct it and submit again.
                        3, 4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(),
                                t.promptMsg
                            )
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }

    }

    /**
     * setCompoundDrawables draws a drawable only within the bounds it already has, so the bounds
     * are set to the drawable's intrinsic minimum size first. A null textView updates both the
     * status field and the committee field.
     */
    internal fun setTextImage(textView: TextView?, id: Int) {
        //第1步：获取图片
        val drawable = resources.getDrawable(id)
        //第2步：设置图片宽高
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (textView == null) {
            industryMediateRecordBinding?.mediateState?.setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
            industryMediateRecordBinding?.committeeType?.setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )

        } else {
            //第3步：在相应的地方放上图片
            textView.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Each label is reset to "添加" first, so a list that drops back to empty returns to the initial
     * label.
     */
    internal fun showAddTvText() {
        try {
            industryMediateRecordBinding?.let { it ->
                val peopleInfoData = peopleInfoAdapter.data
                it.applyPeopleInfo.addTv.text = ("添加")
                if (peopleInfoData.size > 0) {
                    it.applyPeopleInfo.addTv.text = ("继续添加")
                }

                val bePeopleInfoData = bePeopleInfoAdapter.data
                it.beApplyPeopleInfo.addTv.text = ("添加")
                if (bePeopleInfoData.size > 0) {
                    it.beApplyPeopleInfo.addTv.text = ("继续添加")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling an add, an edit, a signature or the
     * judicial form leaves the state untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Edit result: the returned bean still carries the row position set on tap, so it
                // overwrites that row; the signature grid is rebuilt in case the phone changed.
                7777 -> {
                    val addType = data?.getIntExtra("addType", -1)
                    val industryMediatePeopleInfoBean = data?.getSerializableExtra("ApplyPeopleInfo")
                            as ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean
                    when (addType) {
                        1 -> {
                            //申请人
                            peopleInfoAdapter.setData(
                                industryMediatePeopleInfoBean.position,
                                industryMediatePeopleInfoBean
                            )
                            peopleInfoAdapter.notifyItemChanged(industryMediatePeopleInfoBean.position)
                            refreshApplyPeopleSign()
                        }
                        2 -> {
                            //被申请人
                            bePeopleInfoAdapter.setData(
                                industryMediatePeopleInfoBean.position,
                                industryMediatePeopleInfoBean
                            )
                            bePeopleInfoAdapter.notifyItemChanged(industryMediatePeopleInfoBean.position)
                            refreshBeApplyPeopleSign()
                        }
                    }
                    showAddTvText()
                }
                // The mediator's own signature. UploadSignRunnable receives the intent, and the
                // sign time shown is the moment the result arrives.
                10002 -> {
                    //调解员签名返回
                    activity?.runOnUiThread(UploadSignRunnable(this, data))
                    industryMediateRecordBinding?.mediatorSignDateTime?.text = DateUtils.getNowDateString()
                }
                // Stores the three judicial fields returned by the judicial confirmation screen;
                // no view is updated here.
                1009988 -> {
                    //司法确认申请书返回
                    disputeType = data?.getStringExtra("disputeType")
                    mediateCommitteeName = data?.getStringExtra("mediateCommitteeName")
                    proxyName = data?.getStringExtra("proxyUserName")
                }
                // Add result: the new person is appended and gets an empty signature tile through
                // the rebuild.
                8888 -> {
                    val addType = data?.getIntExtra("addType", -1)
                    val industryMediatePeopleInfoBean = data?.getSerializableExtra("ApplyPeopleInfo")
                            as ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean
                    when (addType) {
                        1 -> {
                            //申请人
                            peopleInfoAdapter.addData(industryMediatePeopleInfoBean)
                            refreshApplyPeopleSign()
                        }
                        2 -> {
                            //被申请人
                            bePeopleInfoAdapter.addData(industryMediatePeopleInfoBean)
                            refreshBeApplyPeopleSign()
                        }
                    }
                    showAddTvText()
                }
                // Serves two results: a signature ("localSign") goes to the respondent upload
                // runnable; otherwise it parses the judicial fields. judicialName has full-width
                // colons normalised and is split into three parts, and industryName is wrapped in
                // brackets and parsed as a JSON array. For example, items A and B with
                // "X：Y调解委员会：Z" give disputeType ["A","B","X"], committee "Y" and proxy "Z".
                10099 -> {
                    var disputeTypes = ""
                    //纠纷类型; a signature from ItemClickListener's /act/signature comes back as "localSign"
                    if (data?.hasExtra("localSign") == true) activity?.runOnUiThread(BeApplyPeopleSignUploadRunnable(this, data))
                    else activity?.runOnUiThread {

                        val judicialName = data?.getStringExtra("judicialName")
                        val industryName = data?.getStringExtra("industryName")

                        val judicialNameArray =
                            judicialName?.replace("：", ":")?.split(":")
                        val industryNameJsonArray =
                            JSONArray.parseArray(
                                "[$industryName]"
                            )
                        for (i in industryNameJsonArray.indices) {
                            disputeTypes += if (i == 0) {
                                "\"" + (industryNameJsonArray.getJSONObject(i)
                                    .getString("typeName")).toString() + "\""
                            } else {
                                ",\"" + (industryNameJsonArray.getJSONObject(i)
                                    .getString("typeName")).toString() + "\""
                            }
                        }

                        // The first part of judicialName always ends the quoted list; with no
                        // industry items disputeType holds that part alone, for example ["X"].
                        disputeTypes += if (MCommonStringUtils.isEmpty(disputeTypes)) {
                            "\"" + judicialNameArray!![0] + "\""
                        } else {
                            ",\"" + judicialNameArray!![0] + "\""
                        }
                        disputeType = "[$disputeTypes]"
                        mediateCommitteeName = judicialNameArray[1].replace("调解委员会", "")
                        proxyName = judicialNameArray[2]
                    }
                }

                // Same parsing as 10099, but a signature goes to the applicant upload runnable,
                // and the dispute type and the committee name are also shown in their TextViews.
                10098 -> {
                    //纠纷类型设置; a signature from ItemClickListener's /act/signature comes back as "localSign"
                    if (data?.hasExtra("localSign") == true) activity?.runOnUiThread(ApplyPeopleSignUploadRunnable(this, data))
                    else activity?.runOnUiThread {
                        val judicialName = data?.getStringExtra("judicialName")
                        val judicialNameArray =
                            judicialName?.replace("：", ":")?.split(":")
                        val industryName = data?.getStringExtra("industryName")
                        val industryNameJsonArray =
                            JSONArray.parseArray(
                                "[$industryName]"
                            )
                        var disputeTypes = ""
                        for (i in industryNameJsonArray.indices) {
                            disputeTypes += if (i == 0) {
                                "\"" + industryNameJsonArray.getJSONObject(i).getString("typeName")
                                    .toString() + "\""
                            } else {
                                ",\"" + industryNameJsonArray.getJSONObject(i).getString("typeName")
                                    .toString() + "\""
                            }
                        }
                        // The visible text is the bare first part when there were no industry
                        // items; otherwise it is the quoted, comma-joined list without the outer
                        // brackets.
                        industryMediateRecordBinding?.disputeType?.apply {
                            if (MCommonStringUtils.isEmpty(disputeTypes)) {
                                disputeTypes = "\"" + judicialNameArray!![0] + "\""
                                text = judicialNameArray[0]
                            } else {
                                disputeTypes += ",\"" + judicialNameArray!![0] + "\""
                                text = disputeTypes
                            }
                        }
                        disputeType = "[$disputeTypes]"
                        mediateCommitteeName = judicialNameArray!![1].replace("调解委员会", "")
                        industryMediateRecordBinding?.mediateCommitteeAddress?.text = mediateCommitteeName
                        proxyName = judicialNameArray[2]
                        showAddTvText()
                    }
                }
            }
        }
    }

    /**
     * The base class's image picker is limited to the camera for this screen's evidence photos.
     */
    override fun getImagePickType(): ImagePickType {
        return ImagePickType.ONLY_CAMERA
    }

    /**
     * Gives the base class the nine-grid view and the file list that back its image and file
     * handling, including the fileAdapter that checkParams reads.
     */
    override fun getNineGridView(): NineGridView? {
        return industryMediateRecordBinding?.imageNineGridView
    }

    override fun getRecyclerView(): RecyclerView? {
        return industryMediateRecordBinding?.fileRecyclerView
    }


    /**
     * Layout whose binding initView casts to FragmentIndustryMediateRecordBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_industry_mediate_record
    }

    /**
     * Always true, so the base class's material views stay editable on this screen.
     */
    override fun isCanEdit(): Boolean {
        return true
    }
}
