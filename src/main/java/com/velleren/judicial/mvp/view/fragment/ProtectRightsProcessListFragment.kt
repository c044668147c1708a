/*
 * Shows a paged list of rights-protection orders loaded through a shared
 * SmartCollaborationViewModel, with pull-to-refresh and load-more. initView registers one LiveData
 * observer, wires the adapter's load-more and the swipe layout's refresh listeners, then requests
 * page 1. Every request goes through reqProtectRightsOrderList, which sends currentPageIndex and
 * pageSize. The observer sends results to reqSuccess or reqError, and both read refreshType to
 * decide whether rows replace or extend the list and whether the page counter rolls back. Tapping
 * a row opens a detail screen through ARouter with the order id.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.LawFirmProcessBinding
import com.velleren.judicial.databinding.LawfirmProcessListItemBinding
import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.view.GridSpacingItemDecoration
import com.velleren.judicial.vm.SmartCollaborationViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * 维权过程List
 */
class ProtectRightsProcessListFragment : BasicCommonFragment() {

    /**
     * Filled by the cast in initView; every use goes through ?. so calls made before then do
     * nothing.
     */
    private var lawFirmProcessBinding: LawFirmProcessBinding? = null

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * its LiveData; it must be set before initView registers the observer.
     */
    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel

    //维权过程列表Adapter
    private var protectRightsProcessListAdapter = ProtectRightsProcessListAdapter()

    /**
     * True means the next response replaces the list (first load, pull-to-refresh, empty-view
     * tap); false means it is appended as a further page.
     */
    private var refreshType = true

    /**
     * 1-based page number sent as "page"; raised before a load-more request and lowered again when
     * that request fails, so a retry asks for the same page.
     */
    private var currentPageIndex = 1

    private val pageSize = 50

    /**
     * Gates the loading dialog on loadState 1; otherwise the swipe spinner is the only progress
     * cue.
     */
    private var isNeedLoadDialog = false

    override fun getLayoutResId(): Int {
        return R.layout.law_firm_process
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    /**
     * onAttach runs before the view exists, so the ViewModel is ready when initView needs it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        smartCollaborationViewModel =
            ViewModelProvider(requireActivity()).get(SmartCollaborationViewModel::class.java)

    }

    /**
     * Order matters: user and binding are loaded, the observer is registered, listeners are wired,
     * and only then is page 1 requested with the spinner showing.
     */
    override fun initView() {
        // Its token_type and access_token form the authorization string of every request; with no
        // cached entry it stays null.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        lawFirmProcessBinding = viewDataBinding as LawFirmProcessBinding?

        reqProtectRightsOrderListListener()

        lawFirmProcessBinding?.let {
            protectRightsProcessListAdapter.animationEnable = true
            // Load-more switches to append mode and asks for the next page.
            protectRightsProcessListAdapter.loadMoreModule.setOnLoadMoreListener {
                refreshType = false
                currentPageIndex += 1
                reqProtectRightsOrderList()
            }
            protectRightsProcessListAdapter.loadMoreModule.isAutoLoadMore = true
            // Load-more stays off while the loaded rows do not fill the screen.
            protectRightsProcessListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

            it.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            it.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    10,
                    true
                )
            )
            it.recyclerView.adapter = protectRightsProcessListAdapter
            it.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
            // Load-more is turned off so a next-page request cannot overlap the reset to page 1;
            // reqSuccess and reqError turn it back on.
            it.swipeLayout.setOnRefreshListener {
                protectRightsProcessListAdapter.loadMoreModule.isEnableLoadMore = false
                refreshType = true
                currentPageIndex = 1
                reqProtectRightsOrderList()
            }
        }

        refreshType = true
        currentPageIndex = 1
        lawFirmProcessBinding?.swipeLayout?.isRefreshing = true
        reqProtectRightsOrderList()
    }

    /**
     * 维权过程列表监听
     */
    private fun reqProtectRightsOrderListListener() {
        try {
            // Tied to viewLifecycleOwner, so the observer is removed with the view; as LiveData,
            // it hands a new observer the latest stored result if one was posted.
            smartCollaborationViewModel.reqProtectRightsOrderListLiveData.observe(
                viewLifecycleOwner,
                Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>>> {
                    // 1: 开始请求, 2: 请求成功, 3/4: 错误
                    when (it.loadState) {
                        // State 1: request started.
                        1 -> {
                            if (isNeedLoadDialog) {
                                MCommonLoadDialogUtils.showLoadingDialog(
                                    requireActivity()
                                )
                            }

                        }
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // State 2: body may be null, which reqSuccess treats as an empty page.
                            reqSuccess(it.resultData)
                        }
                        // Both error states share one path showing the prompt message.
                        3,
                        4 -> {
                            reqError(it.promptMsg)
                        }
                        else -> {

                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }

    /**
     * 请求成功
     */
    private fun reqSuccess(resultEntity: NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>?) {
        // Stops the refresh spinner and re-enables the load-more that a pull-to-refresh turned
        // off.
        lawFirmProcessBinding?.swipeLayout?.isRefreshing = false
        protectRightsProcessListAdapter.loadMoreModule.isEnableLoadMore = true
        protectRightsProcessListAdapter.loadMoreModule.loadMoreFail()
        // A null body or null data counts as an empty page.
        val roomList = resultEntity?.data ?: arrayListOf()
        if (refreshType) {
            protectRightsProcessListAdapter.setNewInstance(roomList)
        } else {
            protectRightsProcessListAdapter.addData(roomList)
        }

        val totalList = protectRightsProcessListAdapter.data
        // Example with totals 120: page 1 gives 50 rows (complete), page 2 gives 100 (complete),
        // page 3 adds 20 so 120 <= 120 and loadMoreEnd stops further requests. A missing totals
        // becomes 0, which ends load-more after any response.
        val totals = resultEntity?.totals ?: 0
        if (totals <= totalList.size) {
            protectRightsProcessListAdapter.loadMoreModule.loadMoreEnd()
        } else {
            protectRightsProcessListAdapter.loadMoreModule.loadMoreComplete()
        }

        // An empty list gets a view that reloads page 1 when tapped.
        if (totalList.size <= 0) {
            protectRightsProcessListAdapter.setEmptyView(getEmptyDataView())
        }
    }

    /**
     * 请求错误
     *
     * @param errorMsg 错误信息
     */
    private fun reqError(errorMsg: String?) {
        lawFirmProcessBinding?.swipeLayout?.isRefreshing = false

        protectRightsProcessListAdapter.loadMoreModule.isEnableLoadMore = true
        protectRightsProcessListAdapter.loadMoreModule.loadMoreFail()
        // Only a failed load-more rolls back: if page 3 fails the index returns to 2, so the next
        // scroll asks for 3 again; the guard keeps it at 1 or above.
        if (!refreshType) {
            if (currentPageIndex > 1) {
                currentPageIndex -= 1
            }
        }
        MCommonLoadDialogUtils.showErrorPromptDialog(
            requireActivity(),
            errorMsg
        )

        // Keeps a tappable empty view so the user can retry when nothing has loaded.
        if (protectRightsProcessListAdapter.data.size <= 0) {
            protectRightsProcessListAdapter.setEmptyView(getEmptyDataView())
        }
    }

    /**
     * 获取过程列表
     */
    private fun reqProtectRightsOrderList() {
        try {
            val queryMap = HashMap<String, String>()
            queryMap["page"] = "$currentPageIndex"
            queryMap["limit"] = "$pageSize"
            // Sent as "<token_type> <access_token>" with a space between the two parts.
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            smartCollaborationViewModel.reqProtectRightsOrderList(queryMap, token)
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown while building or sending the request are shown on the UI thread
            // with the same page rollback as reqError.
            requireActivity().runOnUiThread {
                if (!refreshType) {
                    if (currentPageIndex > 1) {
                        currentPageIndex -= 1
                    }
                }
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    requireActivity(),
                    e.message
                )
            }
        }
    }

    /**
     * 获取空白数据View
     */
    private fun getEmptyDataView(): View {
        val view =
            layoutInflater.inflate(R.layout.empty_layout, lawFirmProcessBinding?.recyclerView, false)
        // The !! throws if the inflated layout has no emptyLayout.
        val emptyLayout = view.findViewById<LinearLayout>(R.id.emptyLayout)!!
        emptyLayout.visibility = View.VISIBLE
        // Tapping reloads page 1 in replace mode.
        view.setOnClickListener {
            refreshType = true
            currentPageIndex = 1
            reqProtectRightsOrderList()
        }
        return view
    }


    /**
     * 维权过程列表Adapter
     */
    class ProtectRightsProcessListAdapter : BaseQuickAdapter<ProtectRightsOrderEntity, DataBindBaseViewHolder>(
        R.layout.lawfirm_process_list_item
    ), LoadMoreModule {
        /**
         * Binds one order row; the status text and color are reset to the pending defaults first
         * because view holders are reused, so a row that last showed status 1 does not keep its
         * replied look.
         */
        override fun convert(holder: DataBindBaseViewHolder, itemEntity: ProtectRightsOrderEntity) {
            try {
                val dataBinding = holder.dataBinding as LawfirmProcessListItemBinding
                dataBinding.lawFirmNameTv.text = itemEntity.unit
                dataBinding.submitTimeTv.text = "申请时间：${itemEntity.createTime}"
                dataBinding.statusTv.text = "待回复"
                dataBinding.statusTv.setTextColor(Color.parseColor("#333333"))
                if (itemEntity.status == 1) {
                    dataBinding.statusTv.text = "已回复"
                    dataBinding.statusTv.setTextColor(Color.parseColor("#ff4CCC94"))
                }

                // Opens the detail route, passing the order id as a string under
                // "protectRightsId".
                dataBinding.root.setOnClickListener {
                    ARouter.getInstance().build("/act/ProtectRightsProcessDetailsActivity")
                        .withString("protectRightsId", itemEntity.id.toString())
                        .navigation()
                }

                // Applies the binding changes now rather than on the next frame, so the recycled
                // row is correct before it is drawn.
                dataBinding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    companion object {

        /**
         * 功　　能: 创建 ProtectRightsProcessListFragment 实例
         *
         * @return ProtectRightsProcessListFragment instance
         */
        @JvmStatic
        fun newInstance(): ProtectRightsProcessListFragment {
            val insProtectRightsProcessListFragment = ProtectRightsProcessListFragment()
            val args = Bundle()
            // An empty Bundle; the fragment takes no arguments.
            insProtectRightsProcessListFragment.arguments = args

            return insProtectRightsProcessListFragment
        }
    }

}
