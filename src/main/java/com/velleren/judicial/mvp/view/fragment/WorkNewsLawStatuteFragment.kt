/*
 * Hosts two tabs, work news ("工作动态") and laws and regulations ("法律法规"), each backed by a child
 * list fragment that is created on first use and added into contentLayout. A child fragment asks
 * for a page through the ReqResultListener with a "page-size" string; this fragment builds the
 * request map and calls the view model. The view model's single LiveData reports load states back
 * here, and results are routed by category into one of two MutableLiveData objects that were
 * handed to the child fragments. initView must register the observer and the tabs before any
 * request, and setSmartCollaborationId resets the view to the first tab.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayout
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentWorkNewsLawStatuteLayoutBinding
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.SmartCollaborationViewModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * 工作动态法律法规fragment
 */
class WorkNewsLawStatuteFragment : BasicCommonFragment() {
    /***
     * 可直接通过变量名单独对控件进行操作和赋值
     */
    private var workNewsLawStatuteLayoutBinding: FragmentWorkNewsLawStatuteLayoutBinding? = null
    /**
     * Created in onAttach so it already exists when initView registers the observer.
     */
    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel
    private var transaction: FragmentTransaction? = null
    /**
     * Every child fragment added so far, at most one per tab; hideTransaction walks this list.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()
    private var unionWorkNewsListFragment: UnionWorkNewsListFragment? = null
    private var unionLawStatuteListFragment: UnionLawStatuteListFragment? = null

    /**
     * Each LiveData is given to its child fragment at creation; on failure null is posted to it.
     */
    private var workNewsLiveData = MutableLiveData<ArrayList<SmartCollaborationWorkNewsEntity>>()
    private var lawStatuteLiveData = MutableLiveData<ArrayList<SmartCollaborationWorkNewsEntity>>()
    /**
     * Rewritten by every request: true only for page 1, so loading later pages shows no dialog.
     */
    private var isNeedLoadDialog = false// 是否需要显示loadDialog(默认不需要显示)
    /**
     * Empty until setSmartCollaborationId is called; sent with every list request.
     */
    private var smartCollaborationId = ""

    override fun getLayoutResId(): Int = R.layout.fragment_work_news_law_statute_layout

    override fun onAttach(context: Context) {
        super.onAttach(context)
        smartCollaborationViewModel =
            ViewModelProvider(this).get(SmartCollaborationViewModel::class.java)
    }

    override fun initView() {
        // Read from cache before super.initView; the request token is later built from its
        // token_type and access_token.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable(
                "userInfoKey"
            ) as UserInfoEntity?
        super.initView()
        // If the binding is null, the safe calls in initTabLayout skip the tab setup.
        workNewsLawStatuteLayoutBinding = viewDataBinding as FragmentWorkNewsLawStatuteLayoutBinding?
        // 注册请求结果监听器
        reqWorkNewsListDataListener()
        // 初始化Tablayout
        initTabLayout()
        MCommonSystemUtils.printlnStr("=====================initView=================================")
    }

    /***
     * ====注册请求的监听回调
     */
    private fun reqWorkNewsListDataListener() {
        try {
            // 工作动态/法律法规
            smartCollaborationViewModel.smartCollaborationWorkNewsListDataLiveData
                .observe(this, object :
                    Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>>> {
                    override fun onChanged(t: LoadResultEntity<NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>>) {
                        // Only states 1 to 4 are handled; any other state is ignored.
                        when (t.loadState) {
                            1 -> {// 开始加载网络数据
                                // 显示加载dialog
                                if (isNeedLoadDialog) {
                                    MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                                }
                            }
                            2 -> {// 网络数据加载成功
                                // On success promptMsg holds only the category, with no "-"
                                // suffix.
                                reqSuccess(t.resultData, t.promptMsg)
                            }
                            3, 4 -> {// 加载失败或者错误
                                // 提示信息格式: 类别-错误信息
                                val promptMsg = t.promptMsg?.split("-")
                                when (promptMsg?.get(0)) {
                                    "工作动态" -> {
                                        // 失败视图刷新
                                        workNewsLiveData.postValue(null)
                                    }
                                    "法律法规" -> {
                                        // 失败视图刷新
                                        lawStatuteLiveData.postValue(null)
                                    }
                                    else -> {
                                    }
                                }
                                // The error dialog is shown even when the category matches neither
                                // tab.
                                reqError(promptMsg?.get(1))
                            }
                            else -> {
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // An exception while registering the observer is reported through the same error
            // dialog.
            e.printStackTrace()
            reqError(e.message)
        }
    }

    /***
     * ====网络请求成功
     */
    private fun reqSuccess(
        resultData: NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>?,
        promptMsg: String?
    ) {
        // 关闭加载dialog
        MCommonLoadDialogUtils.dismissLoadingDialog()
        // An unknown category drops the data, but the dialog has already been closed.
        when (promptMsg) {
            "工作动态" -> {
                // 工作动态刷新
                workNewsLiveData.postValue(resultData?.data)
            }
            "法律法规" -> {
                // 法律法规刷新
                lawStatuteLiveData.postValue(resultData?.data)
            }
            else -> {
            }
        }
    }

    /***
     * ====网络请求错误
     */
    private fun reqError(errorMsg: String?) {
        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), errorMsg)
    }

    /***
     * ====初始化tablayout
     */
    private fun initTabLayout() {
        workNewsLawStatuteLayoutBinding?.apply {
            headTabLayout.run {
                // The order of adding sets the positions 0 and 1 that showFragment switches on.
                addTab(headTabLayout.newTab().setText("工作动态"))
                addTab(headTabLayout.newTab().setText("法律法规"))
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Only a change of selection shows a fragment; reselecting the current tab
                    // does nothing.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        showFragment(tab?.position)
                    }
                })
            }
        }
    }

    /***
     * ====显示顶部tab对应的fragment
     * @param position 当前选中的tab
     */
    private fun showFragment(position: Int? = 0) {
        try {
            transaction = requireFragmentManager().beginTransaction()
            // A null position matches no branch, so nothing is shown; the default of 0 applies
            // only when the argument is omitted.
            when (position) {
                0 -> {
                    // Created once and reused on later selections, so its list state and LiveData
                    // link survive tab switches.
                    if (unionWorkNewsListFragment == null) {
                        unionWorkNewsListFragment =
                            UnionWorkNewsListFragment.newInstance(
                                workNewsLiveData,
                                getReqResultListener()
                            )
                        FragmentUtils.add(
                            requireFragmentManager(),
                            unionWorkNewsListFragment!!,
                            R.id.contentLayout
                        )
                        // Recorded so that hideTransaction can hide it when the other tab is
                        // shown.
                        fragmentList.add(unionWorkNewsListFragment!!)
                    }
                    // Other fragments are hidden first, then this one is shown and told to reload
                    // its data on every display.
                    hideTransaction(unionWorkNewsListFragment)
                    FragmentUtils.show(unionWorkNewsListFragment!!)
                    unionWorkNewsListFragment?.refreshToTeqData()
                }
                1 -> {
                    if (unionLawStatuteListFragment == null) {
                        unionLawStatuteListFragment =
                            UnionLawStatuteListFragment.newInstance(
                                lawStatuteLiveData,
                                getReqResultListener()
                            )
                        FragmentUtils.add(
                            requireFragmentManager(),
                            unionLawStatuteListFragment!!,
                            R.id.contentLayout
                        )
                        fragmentList.add(unionLawStatuteListFragment!!)
                    }
                    // Same sequence as tab 0: hide the others, show this one, then refresh.
                    hideTransaction(unionLawStatuteListFragment)
                    FragmentUtils.show(unionLawStatuteListFragment!!)
                    unionLawStatuteListFragment?.refreshToTeqData()
                }
            }
            transaction?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***
     * 请求工作动态/法律法规列表数据
     */
    private fun reqSmartCollaborationWorkNewsListData(
        page: Int,
        pageSize: Int,
        informationType: String
    ) {
        // Sent as "<token_type> <access_token>", for example "Bearer abc".
        val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        // 请求的参数数据
        val map = HashMap<String, String>()
        map["limit"] = pageSize.toString()// 条数
        map["page"] = page.toString()// 页码
        map["smartCollaborationId"] = smartCollaborationId
        map["informationType"] = informationType// 信息的类别(工作动态、法律法规)
        // 首页才显示loadDialog
        isNeedLoadDialog = page == 1
        smartCollaborationViewModel.reqSmartCollaborationWorkNewsListData(
            map,
            token,
            informationType
        )
    }

    /***
     * 获取请求后网络请求的数据回调监听器
     */
    private fun getReqResultListener(): ReqResultListener =
        object :
            ReqResultListener {
            // The tag "workNews" selects 工作动态 and any other tag, null included, selects 法律法规; a
            // payload "2-10" requests page 2 with 10 items. Payloads that are not Strings are
            // ignored, and a non-numeric part throws, which is caught and logged.
            override fun reqResult(tag: String?, any: Any?) {
                try {
                    if (any is String) {
                        // 格式: 页码-条数
                        val list = any.split("-")
                        // A payload without a "-" separator is dropped without a request.
                        if (list.size < 2) {
                            return
                        }
                        val informationType =
                            if (MCommonStringUtils.equals(
                                    "workNews",
                                    tag
                                )
                            )
                                "工作动态"
                            else
                                "法律法规"
                        reqSmartCollaborationWorkNewsListData(
                            list[0].toInt(),
                            list[1].toInt(),
                            informationType
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    private fun hideTransaction(mFragment: Fragment?) {
        fragmentList.forEach {
            // Every listed fragment whose tag differs from the target's is hidden; the target
            // itself is left as is.
            if (!MCommonStringUtils.equals(mFragment?.tag, it.tag))
                FragmentUtils.hide(it)
        }
    }

    /***
     * 设置智慧联动id
     */
    fun setSmartCollaborationId(mSmartCollaborationId: String) {
        // Stored before the refresh so that the requests it triggers already carry the new id.
        smartCollaborationId = mSmartCollaborationId
        // 重置UI
        workNewsLawStatuteLayoutBinding?.headTabLayout?.getTabAt(0)?.select()
        // 更新对应页面
        showFragment()
    }

    companion object {
        @JvmStatic
        fun newInstance(): WorkNewsLawStatuteFragment {
            // The arguments bundle stays empty; the id is supplied later through
            // setSmartCollaborationId.
            val fragment = WorkNewsLawStatuteFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 是否支持沉浸式
     */
    override fun isSupportImmersionBar(): Boolean {
        // Immersive status bar is enabled for this fragment.
        return true
    }

    /**
     * 获取状态栏颜色
     */
    override fun getStatusBarColor(): Int {
        // The status bar uses the transparent common color.
        return R.color.module_common_transparent
    }

    /**
     * 是否适配系统窗口
     */
    override fun getFitsSystemWindows(): Boolean {
        // The layout does not fit system windows, so content may draw under the transparent status
        // bar.
        return false
    }
}
