/*
 * Builds the women's federation screen: a collapsing header that shows the first collaboration
 * unit from a list request, plus buttons that open a unit list, a service page, a meeting room and
 * an online live stream. initView obtains the view model, reads the cached user, registers both
 * LiveData observers and only then fires the list request. The list observer fills the header,
 * stores roomNum for the meeting button and passes the unit id to the embedded fragment. The live
 * request fires on each tap of the live logo, and its observer either opens a web view or shows an
 * error prompt.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityWomenFederationMainBinding
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity
import com.velleren.judicial.mvp.view.fragment.WorkNewsLawStatuteFragment
import com.velleren.judicial.vm.SmartCollaborationViewModel
import com.gyf.immersionbar.ImmersionBar
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * 妇联
 */
class WomenFederationMainActivity : BasicCommonActivity() {

    /**
     * Taken from the base class's viewDataBinding in initView, so every later access goes through
     * ?. and is skipped while it is null.
     */
    private var womenFederationMainBinding: ActivityWomenFederationMainBinding? = null

    /**
     * Looked up by id in initView and given the unit id once the list result arrives; a null
     * lookup makes that hand-off a no-op.
     */
    private var workNewsLawStatuteFragment: WorkNewsLawStatuteFragment? = null

    /**
     * Meeting room number copied from the unit's postCode; until a list result arrives, the
     * join-meeting button passes this initial value.
     */
    private var roomNum: String = ""

    /**
     * Assigned as the first step of initView, because both observer registrations and both
     * requests read it and would throw before assignment.
     */
    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel

    override fun initView() {
        smartCollaborationViewModel = ViewModelProvider(this).get(SmartCollaborationViewModel::class.java)
        // The cached user must be loaded before reqSmartCollaborationListData at the end of
        // initView, since the auth header is built from its fields.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable(
            "userInfoKey"
        ) as UserInfoEntity?
        super.initView()
        womenFederationMainBinding = viewDataBinding as ActivityWomenFederationMainBinding?
        workNewsLawStatuteFragment = supportFragmentManager.findFragmentById(
            R.id.workNewsLawStatuteFragment) as WorkNewsLawStatuteFragment?

        reqSmartCollaborationListDataListener()

        womenFederationMainBinding?.apply {
            moduleCommonToolbarTitle.text = "妇联"
            // 返回
            moduleCommonBackImg.setOnClickListener {
                headBackKeyPressed(it)
            }
            // 处理头部逻辑
            moduleCommonToolbar.setPadding(moduleCommonToolbar.paddingLeft,
                ImmersionBar.getStatusBarHeight(this@WomenFederationMainActivity),
                moduleCommonToolbar.paddingRight, moduleCommonToolbar.paddingBottom)
            // The toolbar gets top padding equal to the status bar height, so its measured height
            // includes the status bar; with an 80px toolbar the header content is pushed down
            // 80px.
            moduleCommonToolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregisters itself on the first pass so the margin is set only once, not on
                    // every later layout.
                    moduleCommonToolbar.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val layoutParams = qnzWomenHeaderLayout.contentContainerLayout.layoutParams
                    val params = layoutParams as CollapsingToolbarLayout.LayoutParams
                    params.setMargins(0, moduleCommonToolbar.height, 0, 0)
                    qnzWomenHeaderLayout.contentContainerLayout.layoutParams = params
                }
            })
        }

        // Only the observer is registered here; the live request itself is sent each time
        // onlineLiveLogo is tapped.
        reqSmartCollaborationOnlineLiveListener()

        // Sent after the list observer was registered, so its result is not delivered before
        // anything is observing it.
        reqSmartCollaborationListData()
    }

    /**
     * [reqSmartCollaborationOnlineLive]监听器
     */
    private fun reqSmartCollaborationOnlineLiveListener() {
        try {
            // Bound to this activity's lifecycle, so results reach the lambda only while the
            // screen is active and stop after it is destroyed.
            smartCollaborationViewModel.reqSmartCollaborationOnlineLiveData.observe(this,
                {
                    // State 1 shows the loading dialog, 2 handles the result and 3 or 4 show
                    // promptMsg; any other state is ignored.
                    when(it.loadState) {
                        1 -> {
                            MCommonLoadDialogUtils.showLoadingDialog(this)
                        }
                        2 -> {
                            val resultList = it.resultData
                            if (resultList != null && resultList.size > 0) {
                                // Only the first live entry is used; any further entries in the
                                // list are never read.
                                val itemBean: LawSchoolLiveEntity.LiveBean? = resultList[0]
                                // An entry with no zsite counts as not live and shows the same
                                // prompt as an empty list.
                                if (MCommonStringUtils.isEmpty(
                                        itemBean?.zsite
                                    )
                                ) {
                                    MCommonLoadDialogUtils.showErrorPromptDialog(
                                        this,
                                        "暂未开播"
                                    )
                                } else {
                                    // The loading dialog is closed before routing, so it does not
                                    // stay over the screen when the user comes back.
                                    MCommonLoadDialogUtils.dismissLoadingDialog()
                                    ARouter.getInstance()
                                        .build("/act/common/commonWebView")
                                        .withString(
                                            BaseWebViewActivity.WEB_VIEW_TITLE,
                                            itemBean?.zname
                                        )
                                        .withString(
                                            BaseWebViewActivity.URL_KEY_NAME,
                                            itemBean?.zsite
                                        ).navigation()
                                }
                            } else {
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    this,
                                    "暂未开播"
                                )
                            }
                        }
                        3, 4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求直播状态
     */
    private fun reqSmartCollaborationOnlineLive() {
        // Joins token type and access token with one space, for example "Bearer" and "abc" give
        // "Bearer abc"; the list request builds the same header.
        val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        val params: MutableMap<String, String> = HashMap()
        // Fixed filters sent with every live request: zstatus 1 and liveType 3.
        params["zstatus"] = "1"
        params["liveType"] = "3"
        smartCollaborationViewModel.reqSmartCollaborationOnlineLive(
            params,
            token
        )
    }

    override fun initListener() {
        super.initListener()

        // Click handlers are attached through the binding, so none are set if the binding is null.
        womenFederationMainBinding?.apply {

            // 查询更多
            qnzWomenHeaderLayout.qnzUnionLayout.queryMoreUnion.setOnClickListener {
                // Opens the unit list with collaborationType 2 and unitType 6 as its route extras.
                ARouter.getInstance()
                    .build("/act/QnzUnionListActivity")
                    .withInt("collaborationType", 2)
                    .withInt("unitType", 6)
                    .navigation()
            }

            // 加入会议
            qnzWomenHeaderLayout.qnzUnionLayout.intoUnionZXRoomLayout.setOnClickListener {
                // Passes roomNum as the room argument and "智慧协同" as a fixed label; every other
                // argument is blank or null.
                intoMeetingRoom(roomNum, "", "", "智慧协同", "", "", "", "", "", "", "", null)
            }

            qnzWomenHeaderLayout.womenFederationServiceLogo.setOnClickListener {
                ARouter.getInstance().build("/act/QnzUnionServiceActivity")
                    .withString("titleValue", "妇联服务").navigation()
            }

            qnzWomenHeaderLayout.onlineLiveLogo.setOnClickListener {
                // Each tap sends a new request, and its result is handled by the observer from
                // reqSmartCollaborationOnlineLiveListener.
                reqSmartCollaborationOnlineLive()
            }
        }
    }

    /**
     * 请求智慧协同列表数据
     */
    private fun reqSmartCollaborationListData() {
        val params: MutableMap<String, String> = HashMap()
        // Together with page 1 this asks for a single record, which is why the observer reads only
        // data[0].
        params["limit"] = "1"
        params["page"] = "1"
        params["collaborationType"] = "2"
        params["unitType"] = "2"
        val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        smartCollaborationViewModel.reqSmartCollaborationListData(
            params,
            token
        )
    }

    /**
     * [reqSmartCollaborationListData]监听器
     */
    private fun reqSmartCollaborationListDataListener() {
        try {
            smartCollaborationViewModel.smartCollaborationListDataLiveData.observe(this,
                { it: LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>> ->
                    when (it.loadState) {
                        2 -> {
                            val resultData = it.resultData
                            // An empty data list leaves the header with its layout defaults, and
                            // roomNum keeps its earlier value.
                            if (null != resultData && resultData.data.size > 0) {
                                val itemBean: SmartCollaborationEntity = resultData.data[0]
                                womenFederationMainBinding?.let {

                                    try {
                                        it.qnzWomenHeaderLayout.qnzUnionLayout.unionNameTv.text = itemBean.unitName

                                        it.qnzWomenHeaderLayout.qnzUnionLayout.unionUserName.text = "负责人姓名：" + itemBean.chargePerson
                                        it.qnzWomenHeaderLayout.qnzUnionLayout.unionPhone.text = "联系电话：" + itemBean.phone
                                        it.qnzWomenHeaderLayout.qnzUnionLayout.unionAddress.text = "地址：" + itemBean.address
                                        // Kept for the join-meeting click handler, which reads
                                        // roomNum when it is tapped.
                                        roomNum = itemBean.postCode

                                        // this refers to the activity, because let does not change
                                        // the receiver; the placeholder shows while loading and
                                        // the error icon shows if the load fails.
                                        Glide.with(this)
                                            .load(itemBean.imgUrl)
                                            .apply(
                                                RequestOptions()
                                                    .placeholder(R.mipmap.module_common_icon_stub)
                                                    .error(R.mipmap.module_common_icon_error)
                                            )
                                            .into(it.qnzWomenHeaderLayout.qnzUnionLayout.unionLogoIv)

                                        // Done last, so if an earlier step throws, the catch below
                                        // skips this call and the fragment gets no id.
                                        workNewsLawStatuteFragment?.setSmartCollaborationId(itemBean.id)

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        }
                        // Failures here show a toast, while the live observer shows a prompt
                        // dialog instead.
                        3, 4 -> {
                            MCommonToastUtils.showPrompt(this, it.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_women_federation_main
    }

    /**
     * Returns false so the layout can draw under the status bar; the toolbar's status-bar padding
     * set in initView keeps its content below it.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * A transparent status bar lets the collapsing header show through behind it.
     */
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
}
