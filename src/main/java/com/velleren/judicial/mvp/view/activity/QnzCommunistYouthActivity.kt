/*
 * Builds a youth-league page whose collapsing header shows one unit's details and whose buttons
 * open related screens or a live stream. initView gets the view model and the cached user,
 * registers both LiveData observers and only then fires the list request, so the first result
 * always has an observer. The list observer fills the header card, stores the meeting room number
 * in roomNum and hands the unit id to the embedded fragment. roomNum is shared with the
 * meeting-room click handler, so until a result arrives that handler passes an empty string. The
 * live observer opens a web view for the first live record, but only if its zsite is non-empty.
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
import com.velleren.judicial.databinding.ActivityQnzCommunistYouthBinding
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
import java.util.ArrayList
import java.util.HashMap

class QnzCommunistYouthActivity : BasicCommonActivity() {
    /**
     * Nullable because it is only assigned from viewDataBinding after super.initView() runs; every
     * use goes through ?.run, so a null binding skips the UI work.
     */
    private var qnzCommunistYouthBinding: ActivityQnzCommunistYouthBinding? = null
    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel
    private var workNewsLawStatuteFragment: WorkNewsLawStatuteFragment? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_qnz_communist_youth
    }
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
    override fun getFitsSystemWindows(): Boolean {
        return false
    }
    override fun initView() {
        smartCollaborationViewModel = ViewModelProvider(this).get(SmartCollaborationViewModel::class.java)
        // The cast is to a nullable type, so a missing cache entry gives null; the token templates
        // below would then read "null null".
        userInfoEntity = CacheDoubleUtils.getInstance()
            .getSerializable("userInfoKey") as UserInfoEntity?

        super.initView()
        // Looked up in the layout by id, so it can be null; setSmartCollaborationId is then
        // skipped.
        qnzCommunistYouthBinding = viewDataBinding as ActivityQnzCommunistYouthBinding?
        workNewsLawStatuteFragment =supportFragmentManager.findFragmentById(R.id.workNewsLawStatuteFragment) as WorkNewsLawStatuteFragment?

        reqSmartCollaborationListDataListener()

        //设置标头相关
        qnzCommunistYouthBinding?.run {
            moduleCommonToolbarTitle.text = "共青团"
            moduleCommonBackImg.setOnClickListener {
                headBackKeyPressed(it)
            }
            // The status bar is transparent and getFitsSystemWindows returns false, so content
            // draws under the status bar. Adding its height as top padding pushes the toolbar's
            // items below it.
            moduleCommonToolbar.setPadding(
                moduleCommonToolbar.paddingLeft, ImmersionBar.getStatusBarHeight(this@QnzCommunistYouthActivity),
                moduleCommonToolbar.paddingRight, moduleCommonToolbar.paddingBottom
            )
            // Toolbar height is only known after layout, which includes the padding added above.
            // The listener removes itself on its first call, so the margin is set once. For
            // example, a 24px status bar and 56px of toolbar content give a 80px top margin for
            // the header content.
            moduleCommonToolbar.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    moduleCommonToolbar.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val contentContainerLayoutLayoutParams =
                        qnzWomenHeaderLayout.contentContainerLayout.layoutParams as CollapsingToolbarLayout.LayoutParams
                    contentContainerLayoutLayoutParams.setMargins(
                        0,
                        moduleCommonToolbar.height,
                        0,
                        0
                    )
                    qnzWomenHeaderLayout.contentContainerLayout.layoutParams =contentContainerLayoutLayoutParams
                }
            })
        }

        reqSmartCollaborationOnlineLiveListener()
        reqSmartCollaborationListData()
    }

    private fun reqSmartCollaborationOnlineLiveListener(){
        try {
            // Both the observe call and the lambda run on the main thread. loadState 1 shows the
            // loading dialog, 2 handles the result, and 3 or 4 show the prompt message. Other
            // values are ignored.
            smartCollaborationViewModel.reqSmartCollaborationOnlineLiveData.observe(this, Observer<LoadResultEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>> {
                when (it.loadState) {
                    1 -> MCommonLoadDialogUtils.showLoadingDialog(this@QnzCommunistYouthActivity)
                    2 -> {
                        val data = it.resultData
                        if(data!=null && data.size>0){
                            val liveBean = data[0]
                            // Only the first live record is checked. An empty zsite or an empty
                            // list both end at the same prompt dialog, and no navigation happens.
                            if(MCommonStringUtils.isEmpty(liveBean.zsite)){
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@QnzCommunistYouthActivity,"暂未开播")
                            }else{
                                // The loading dialog is dismissed only on this branch, just before
                                // routing to the common web view with the record's name as title
                                // and zsite as URL.
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                ARouter.getInstance().build("/act/common/commonWebView")
                                    .withString(BaseWebViewActivity.WEB_VIEW_TITLE,liveBean.zname).withString(BaseWebViewActivity.URL_KEY_NAME,liveBean.zsite).navigation()
                            }
                        }else{
                            MCommonLoadDialogUtils.showErrorPromptDialog(this@QnzCommunistYouthActivity,"暂未开播")
                        }
                    }
                    3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(this@QnzCommunistYouthActivity, it.promptMsg)
                }
            })
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun reqSmartCollaborationOnlineLive(){
        // The header value is token_type and access_token joined by one space, for example "Bearer
        // abc".
        val authToken = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val paramsMap = HashMap<String,String>()
        // These fixed filters are all the view model gets; the result comes back through the
        // observer registered in initView.
        paramsMap["zstatus"] = "1"
        paramsMap["liveType"] = "4"
        smartCollaborationViewModel.reqSmartCollaborationOnlineLive(paramsMap,authToken)
    }

    override fun initListener() {
        super.initListener()
        qnzCommunistYouthBinding?.run {
            qnzWomenHeaderLayout.qnzUnionLayout.queryMoreUnion.setOnClickListener {
                ARouter.getInstance().build("/act/QnzUnionListActivity")
                    .withInt("collaborationType",3).withInt("unitType",7).navigation()
            }
            qnzWomenHeaderLayout.qnzUnionLayout.intoUnionZXRoomLayout.setOnClickListener{
                // roomNum is empty until a list result with at least one record has been handled.
                intoMeetingRoom(roomNum,"","","智慧协同","","","","", "","","", null)
            }
            qnzWomenHeaderLayout.communistYouthServiceLogo.setOnClickListener {
                ARouter.getInstance().build("/act/QnzUnionServiceActivity").withString("titleValue","共青团服务").navigation()
            }
            qnzWomenHeaderLayout.onlineLiveLogo.setOnClickListener {
                // The request is sent on each tap. No earlier result is reused.
                reqSmartCollaborationOnlineLive()
            }
        }
    }

    /**
     * 请求数据
     */
    private fun reqSmartCollaborationListData(){
        val authToken = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val paramsMap = HashMap<String,String>()
        // limit 1 and page 1 ask for a single record, and the observer only reads index 0. These
        // collaborationType and unitType values differ from the ones passed to
        // QnzUnionListActivity.
        paramsMap["limit"] = "1"
        paramsMap["page"] = "1"
        paramsMap["collaborationType"] = "3"
        paramsMap["unitType"] = "3"
        smartCollaborationViewModel.reqSmartCollaborationListData(paramsMap,authToken)
    }

    /**
     * Set from postCode of the first list record and read by the meeting-room click handler.
     */
    private var roomNum = ""
    private fun reqSmartCollaborationListDataListener(){
        try {
            smartCollaborationViewModel.smartCollaborationListDataLiveData.observe(this, Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>>> {
                when (it.loadState) {
                    // States 1 and other values are not handled, so this request shows no loading
                    // dialog.
                    2 -> {
                        val data = it.resultData
                        if(data!=null){
                            val smartCollaborationEntity = data.data
                            // data.data is read without a null check. An empty list leaves the
                            // header texts, logo, roomNum and the fragment id unchanged.
                            if(smartCollaborationEntity.size>0){
                                val smartCollaboration = smartCollaborationEntity[0]
                                qnzCommunistYouthBinding?.run {
                                    try {
                                        //可查到数据
                                        qnzWomenHeaderLayout.qnzUnionLayout.unionNameTv.text = smartCollaboration.unitName
                                        qnzWomenHeaderLayout.qnzUnionLayout.unionUserName.text = "负责人姓名："+smartCollaboration.chargePerson
                                        qnzWomenHeaderLayout.qnzUnionLayout.unionPhone.text = "联系电话："+smartCollaboration.phone
                                        qnzWomenHeaderLayout.qnzUnionLayout.unionAddress.text = "地址："+smartCollaboration.address
                                        // roomNum is set before the image load. If Glide or the
                                        // fragment call throws, the inner catch keeps roomNum and
                                        // the texts already set.
                                        roomNum = smartCollaboration.postCode
                                        // The stub image shows while loading and the error image
                                        // if the load fails. After this the unit id goes to the
                                        // fragment, which needs it for its own query.
                                        Glide.with(this@QnzCommunistYouthActivity).load(smartCollaboration.imgUrl)
                                            .apply(RequestOptions().placeholder(R.mipmap.module_common_icon_stub).error(R.mipmap.module_common_icon_error))
                                            .into(qnzWomenHeaderLayout.qnzUnionLayout.unionLogoIv)

                                        //设置快讯法规的查询id
                                        workNewsLawStatuteFragment?.setSmartCollaborationId(smartCollaboration.id)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    // Errors here only show a toast. Unlike the live observer, no dialog is
                    // involved.
                    3, 4 -> MCommonToastUtils.showPrompt(this@QnzCommunistYouthActivity, it.promptMsg)
                }
            })
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
