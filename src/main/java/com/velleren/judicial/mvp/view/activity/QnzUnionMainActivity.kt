/*
 * Shows a union organization card and a labor arbitration unit card, and opens an online live page
 * when the user asks for it. Both cards come through one shared view model LiveData, and each
 * result is told apart by the tag echoed back in promptMsg. The union request goes out first. Its
 * success fills the union card, stores the room number, hands the unit id to the embedded fragment
 * and only then sends the arbitration request. A second observer handles live-stream lookups
 * started by a logo tap and routes to a common web view when a stream address exists.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityQnzUnionMainBinding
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

class QnzUnionMainActivity : BasicCommonActivity() {

    /**
     * Nullable binding. Every UI update goes through a safe call, so nothing is drawn if the cast
     * in initView yields null.
     */
    private var qnzUnionMainBinding: ActivityQnzUnionMainBinding? = null
    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel
    /**
     * Looked up by id in the layout. It is null if that fragment is absent, and the id hand-off
     * below then does nothing.
     */
    private var workNewsLawStatuteFragment: WorkNewsLawStatuteFragment? = null

    /**
     * Empty until the union result arrives. A tap on the meeting room before that passes an empty
     * room number to intoMeetingRoom.
     */
    private var roomNum = ""

    override fun initView() {
        smartCollaborationViewModel = ViewModelProvider(this).get(SmartCollaborationViewModel::class.java)
        // Read before super.initView(). It may be null, and string templates then turn the token
        // into "null null".
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        qnzUnionMainBinding = viewDataBinding as ActivityQnzUnionMainBinding?
        workNewsLawStatuteFragment = supportFragmentManager.findFragmentById(R.id.workNewsLawStatuteFragment) as WorkNewsLawStatuteFragment?
        reqSmartCollaborationListDataListener()
        qnzUnionMainBinding?.run {
            moduleCommonToolbarTitle.text = "工会"
            moduleCommonBackImg.setOnClickListener { view -> headBackKeyPressed(view) }
            // The status bar is transparent and fitsSystemWindows is false, so the toolbar is
            // drawn under the status bar. Its top padding is raised by the status bar height to
            // keep the title visible.
            moduleCommonToolbar.setPadding(
                moduleCommonToolbar.paddingLeft,
                ImmersionBar.getStatusBarHeight(this@QnzUnionMainActivity),
                moduleCommonToolbar.paddingRight,
                moduleCommonToolbar.paddingBottom
            )
            // Toolbar height is only known after layout, so the content margin is applied from a
            // global layout callback.
            moduleCommonToolbar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so the margin is set once and
                    // not on every later layout pass.
                    moduleCommonToolbar.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    //内容区域向下留出标题栏的高度
                    val coordinatorParams: CollapsingToolbarLayout.LayoutParams = qnzUnionHeaderLayout.contentContainerLayout.layoutParams
                            as CollapsingToolbarLayout.LayoutParams
                    // The toolbar height already includes the status-bar padding. For example, a
                    // 24px status bar plus a 112px toolbar body gives a 136px top margin, which
                    // keeps the content clear of the whole bar.
                    coordinatorParams.setMargins(0, moduleCommonToolbar.height, 0, 0)
                    qnzUnionHeaderLayout.contentContainerLayout.layoutParams = coordinatorParams
                }
            })
        }
        // Only the observer is attached here. The live request itself is sent from the live logo
        // tap in initListener.
        reqSmartCollaborationOnlineLiveListener()
        // Starts the chain: unit type "1" tagged "reqUnionOrganization". The arbitration request
        // is sent from that result's handler.
        reqSmartCollaborationListData("reqUnionOrganization", "1")
    }

    /**
     * 获取在线直播链接地址
     */
    private fun reqSmartCollaborationOnlineLiveListener() {
        try {
            smartCollaborationViewModel.reqSmartCollaborationOnlineLiveData.observe(this, object : Observer<LoadResultEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>> {
                override fun onChanged(entity: LoadResultEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>) {
                    // loadState 1 shows the loading dialog, 2 handles the data, and 3 or 4 show
                    // the prompt message.
                    when (entity.loadState) {
                        //加载中
                        1 -> {
                            MCommonLoadDialogUtils.showLoadingDialog(this@QnzUnionMainActivity)
                        }
                        //加载成功
                        2 -> {
                            val resultList = entity.resultData
                            // Only the first live entry is used. A null or empty list gives the
                            // same "暂未开播" prompt as an entry with no site.
                            if (resultList != null && resultList.size > 0) {
                                val liveBean = resultList[0]
                                if (MCommonStringUtils.isEmpty(liveBean.zsite)) {
                                    MCommonLoadDialogUtils.showErrorPromptDialog(this@QnzUnionMainActivity, "暂未开播")
                                } else {
                                    // The loading dialog is closed before routing to the web view,
                                    // using the entry name as the title and zsite as the URL.
                                    MCommonLoadDialogUtils.dismissLoadingDialog()
                                    ARouter.getInstance()
                                        .build("/act/common/commonWebView")
                                        .withString(BaseWebViewActivity.WEB_VIEW_TITLE, liveBean.zname)
                                        .withString(BaseWebViewActivity.URL_KEY_NAME, liveBean.zsite)
                                        .navigation()
                                }
                            } else {
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@QnzUnionMainActivity, "暂未开播")
                            }
                        }
                        //加载失败或结束
                        3, 4 -> {
                            // Failure and end states both show promptMsg from the result in an
                            // error dialog.
                            MCommonLoadDialogUtils.showErrorPromptDialog(this@QnzUnionMainActivity, entity.promptMsg)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // Registration errors are only logged, so the live button then produces no dialog or
            // navigation.
            e.printStackTrace()
        }
    }

    private fun reqSmartCollaborationOnlineLive() {
        // Built as "<token_type> <access_token>", for example "Bearer abc123", and passed with the
        // request.
        val accessToken = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val params = HashMap<String, String>()
        params["zstatus"] = "1"
        params["liveType"] = "2"
        // Each tap sends a new request, and its result is handled by the observer registered in
        // reqSmartCollaborationOnlineLiveListener.
        smartCollaborationViewModel.reqSmartCollaborationOnlineLive(params, accessToken)
    }

    override fun initListener() {
        super.initListener()
        qnzUnionMainBinding?.run {
            //工会更多
            qnzUnionHeaderLayout.qnzUnionLayout.queryMoreUnion.setOnClickListener {
                // Both "more" links open the same list route with collaborationType 1. They differ
                // only in unitType: 5 here and 4 for arbitration.
                ARouter.getInstance()
                    .build("/act/QnzUnionListActivity")
                    .withInt("collaborationType", 1)
                    .withInt("unitType", 5)
                    .navigation()
            }
            //调解仲裁更多
            qnzUnionHeaderLayout.queryMoreArbitration.setOnClickListener {
                ARouter.getInstance()
                    .build("/act/QnzUnionListActivity")
                    .withInt("collaborationType", 1)
                    .withInt("unitType", 4)
                    .navigation()
            }
            //进入智享会议室
            qnzUnionHeaderLayout.qnzUnionLayout.intoUnionZXRoomLayout.setOnClickListener {
                // Uses the postCode saved from the union result as the room number, a fixed title,
                // empty strings for the other text arguments and null for the last one.
                intoMeetingRoom(roomNum, "", "", "智慧协同", "", "", "", "", "", "", "", null)
            }
            //进入工会业务服务
            qnzUnionHeaderLayout.unionServiceLogo.setOnClickListener {
                // Opens the service screen with its title passed as an extra.
                ARouter.getInstance()
                    .build("/act/QnzUnionServiceActivity")
                    .withString("titleValue", "工会服务")
                    .navigation()
            }

            qnzUnionHeaderLayout.unionOnlineLiveLogo.setOnClickListener {
                reqSmartCollaborationOnlineLive()
            }
        }
    }

    /**
     * @param reqTag    请求标记，结果中通过 promptMsg 返回
     * @param unitType  单位类型
     */
    private fun reqSmartCollaborationListData(
        reqTag: String,
        unitType: String
    ) {
        val accessToken = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val params = HashMap<String, String>()
        // limit 1 and page 1 ask for a single unit, which matches the observer reading only
        // element 0.
        params["limit"] = "1"
        params["page"] = "1"
        params["collaborationType"] = "1"
        // Example: ("reqLaborArbitration", "4") sends unitType 4, and the same tag comes back as
        // promptMsg so the observer fills the arbitration card.
        params["unitType"] = unitType
        smartCollaborationViewModel.reqSmartCollaborationListData(params, accessToken, reqTag)
    }

    /**
     * 获取智慧协同指定更多地址集合数据
     */
    private fun reqSmartCollaborationListDataListener() {
        try {
            smartCollaborationViewModel.smartCollaborationListDataLiveData.observe(
                this,
                object : Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>>> {
                    override fun onChanged(entity: LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>>) {
                        // Only states 2, 3 and 4 are handled. A loading state updates nothing
                        // here.
                        when (entity.loadState) {
                            //加载成功
                            2 -> {
                                // If resultData is null or its list is empty, neither card
                                // changes. After a union response like that, the arbitration
                                // request is never sent.
                                entity.resultData?.run {
                                    data.run {
                                        if (this.size > 0) {
                                            val entityData = this[0]
                                            qnzUnionMainBinding?.apply {
                                                try {
                                                    // Dispatches on the echoed tag. Any other promptMsg
                                                    // value is ignored.
                                                    when (entity.promptMsg) {
                                                        "reqUnionOrganization" -> {
                                                            qnzUnionHeaderLayout.qnzUnionLayout.unionNameTv.text = entityData.unitName
                                                            qnzUnionHeaderLayout.qnzUnionLayout.unionUserName.text = "负责人姓名：${entityData.chargePerson}"
                                                            qnzUnionHeaderLayout.qnzUnionLayout.unionPhone.text = "联系电话：${entityData.phone}"
                                                            qnzUnionHeaderLayout.qnzUnionLayout.unionAddress.text = "地址：${entityData.address}"
                                                            // The union postCode becomes the meeting room number
                                                            // used by the room click handler.
                                                            roomNum = entityData.postCode
                                                            Glide.with(this@QnzUnionMainActivity).load(
                                                                entityData.imgUrl
                                                            ).apply(
                                                                RequestOptions()
                                                                    .placeholder(R.mipmap.module_common_icon_stub)
                                                                    .error(R.mipmap.module_common_icon_error)
                                                            ).into(qnzUnionHeaderLayout.qnzUnionLayout.unionLogoIv)
                                                            // Sent only after the union card is filled
                                                            // successfully, so the arbitration card stays empty
                                                            // if the union step fails or returns nothing.
                                                            reqSmartCollaborationListData("reqLaborArbitration", "4")
                                                            // Passes the union unit id to the embedded fragment,
                                                            // if that fragment was found.
                                                            workNewsLawStatuteFragment?.setSmartCollaborationId(entityData.id)
                                                        }
                                                        "reqLaborArbitration" -> {
                                                            qnzUnionHeaderLayout.arbitrationNameTv.text = entityData.unitName
                                                            qnzUnionHeaderLayout.arbitrationUserName.text = "负责人姓名：${entityData.chargePerson}"
                                                            qnzUnionHeaderLayout.arbitrationPhone.text = "联系电话：${entityData.phone}"
                                                            qnzUnionHeaderLayout.arbitrationAddress.text = "地址：${entityData.address}"
                                                            Glide.with(this@QnzUnionMainActivity).load(
                                                                entityData.imgUrl
                                                            ).apply(
                                                                RequestOptions()
                                                                    .placeholder(R.mipmap.module_common_icon_stub)
                                                                    .error(R.mipmap.module_common_icon_error)
                                                            ).into(qnzUnionHeaderLayout.arbitrationLogoIv)
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    // Errors while binding fields are logged and
                                                    // swallowed. Fields set before the failure stay
                                                    // updated, and the later steps are skipped.
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            //加载失败或结束
                            3, 4 -> {
                                // Failure and end states both toast the returned promptMsg.
                                MCommonToastUtils.showPrompt(this@QnzUnionMainActivity, entity.promptMsg)
                            }
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_qnz_union_main
    }

    /**
     * A transparent status bar, together with the false fitsSystemWindows below, lets the header
     * extend under the status bar, which is why the toolbar padding is set manually in initView.
     */
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }
}
