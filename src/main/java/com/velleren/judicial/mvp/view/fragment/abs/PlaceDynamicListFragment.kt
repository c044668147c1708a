/*
 * Shows a paged list of abstinence-center records in a pull-to-refresh list and opens a detail
 * screen when a row is tapped. initView wires the activity-scoped view model, registers the result
 * observer, attaches the refresh and load-more listeners, and then starts the first refresh. Each
 * listener sets refreshType and currentPageIndex before calling reqPlaceDynamicList. The observer
 * reads that shared state to choose the outcome: reqSuccess replaces or appends rows on success,
 * and a failed load-more rolls the page index back.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AbstinenceCenterAdapter
import com.velleren.judicial.databinding.FragmentAppointmentRecordBinding
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

class PlaceDynamicListFragment : BasicCommonFragment() {

    private var appointmentRecordBinding: FragmentAppointmentRecordBinding? = null
    /**
     * True while the request in flight came from pull-to-refresh, which replaces the list. False
     * for load-more, which appends rows and rolls back the page on failure.
     */
    private var refreshType = false
    /**
     * One-based page number sent as "page". It is raised before a load-more request and lowered
     * again if that request fails, so the next load-more asks for the same page.
     */
    private var currentPageIndex = 1
    private val pageSize = 50

    private val abstinenceCenterAdapter = AbstinenceCenterAdapter()
    /**
     * Obtained from the activity's ViewModelStore, so its LiveData can already hold a result from
     * an earlier request when this view subscribes.
     */
    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel

    override fun initView() {
        super.initView()
        try {
            // Must be assigned before reqPlaceDynamicListListener reads it. Any exception in this
            // setup is caught and printed below, leaving the list without listeners.
            abstinenceCenterViewModel = ViewModelProvider(requireActivity())[AbstinenceCenterViewModel::class.java]
            userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            appointmentRecordBinding = viewDataBinding as FragmentAppointmentRecordBinding
            // Registered before autoRefresh below, so the response to the first request reaches
            // the observer.
            reqPlaceDynamicListListener()
            appointmentRecordBinding?.let {
                it.mediateRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                it.mediateRecyclerView.addItemDecoration(
                    GridItemDecoration(
                        MCommonSizeUtils.dp2px(1f, requireActivity()),
                        0,
                        resources.getColor(R.color.divider_line_color),
                        true
                    )
                )
                it.mediateRecyclerView.adapter = abstinenceCenterAdapter
                it.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(it: RefreshLayout) {
                        refreshType = true
                        // A refresh always restarts at the first page, whatever page load-more had
                        // reached.
                        currentPageIndex = 1
                        reqPlaceDynamicList()
                    }
                })
                it.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(it: RefreshLayout) {
                        refreshType = false
                        // Incremented before the request. The observer decrements it if the result
                        // has loadState 3 or 4.
                        currentPageIndex++
                        reqPlaceDynamicList()
                    }
                })
                // Triggers the OnRefreshListener above, which makes the first request.
                it.refreshLayout.autoRefresh()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
        super.initListener()
        abstinenceCenterAdapter.setOnItemClickListener { _, _, position ->
            try {
                // A failed cast or a bad position is caught, and nothing is opened.
                val entity = abstinenceCenterAdapter.getItem(position) as AbstinenceCenterAdapter.AbstinenceCenterBean
                ARouter.getInstance()
                    .build("/act/lawXCDetail")
                    .withString("id", entity.id.toString())
                    .withString("title", "强戒所")
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun reqPlaceDynamicList() {
        // Header value formed as the token type, a space, then the access token.
        val authKey = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val map = hashMapOf<String, String>()
        // Page 3 with limit 50 asks for records 101 to 150.
        map.put("limit", "$pageSize")
        map.put("page", "$currentPageIndex")
        abstinenceCenterViewModel.getAbstinenceCenterListPagingData(map, authKey)
    }

    private fun reqPlaceDynamicListListener() {
        try {
            // LiveData hands its current value to a new observer at once. This captured reference
            // lets the observer skip that replayed result by identity.
            val staleResult = abstinenceCenterViewModel.abstinenceLiveData.value
            abstinenceCenterViewModel.abstinenceLiveData.observe(
                viewLifecycleOwner,
                object :
                    Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>>>> {
                    override fun onChanged(it: LoadResultEntity<NetworkBaseEntity<ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>>>?) {
                        // A result already held before this view subscribed belongs to an earlier request.
                        if (it != null && it === staleResult) return
                        // Both indicators are stopped whichever action was in flight, and before
                        // the state is checked.
                        appointmentRecordBinding?.refreshLayout?.finishRefresh()
                        appointmentRecordBinding?.refreshLayout?.finishLoadMore()
                        it?.let {
                            when (it.loadState) {
                                // Success state. If resultData is null, the list and footer stay
                                // as they were.
                                2 -> {
                                    it.resultData?.let {
                                        reqSuccess(it.data, it.totals)
                                    }
                                }
                                3 -> {
                                    // Only load-more moved the index forward, so only load-more
                                    // undoes it. A refresh is already at page 1.
                                    if (!refreshType) {
                                        currentPageIndex--
                                    }
                                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), it.promptMsg)
                                }
                                4 -> {
                                    if (!refreshType) {
                                        currentPageIndex--
                                    }
                                    // Unlike state 3, which always opens a dialog, this state
                                    // shows a toast, and only when a message is present.
                                    it.promptMsg?.let { msg -> MCommonToastUtils.showPrompt(requireActivity(), msg) }
                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // Registration failure stops both indicators and reports the exception message in a
            // dialog.
            appointmentRecordBinding?.refreshLayout?.finishRefresh()
            appointmentRecordBinding?.refreshLayout?.finishLoadMore()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    /**
     * Applies one page of results. It replaces the adapter data on refresh or appends it on
     * load-more, then updates the no-more-data footer and the empty view.
     */
    fun reqSuccess(listData: List<AbstinenceCenterAdapter.AbstinenceCenterBean>, total: Int) {
        if (refreshType) {
            abstinenceCenterAdapter.setList(listData)
            appointmentRecordBinding?.refreshLayout?.finishRefresh()
            // A new first page clears any earlier no-more-data state, so load-more works again.
            appointmentRecordBinding?.refreshLayout?.resetNoMoreData()
        } else {
            abstinenceCenterAdapter.addData(listData)
            appointmentRecordBinding?.refreshLayout?.finishLoadMore()
        }
        abstinenceCenterAdapter.notifyDataSetChanged()

        // All records up to the total have been loaded
        if (pageSize * (currentPageIndex - 1) + listData.size >= total) {
            appointmentRecordBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
        // Checks the rows the adapter holds after this update, not just this page. An empty
        // load-more page keeps the earlier rows visible.
        if (abstinenceCenterAdapter.data.isEmpty()) {
            appointmentRecordBinding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            appointmentRecordBinding?.emptyLayout?.visibility = View.GONE
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_appointment_record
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

    companion object {
        /**
         * Arguments are an empty Bundle. Nothing in this class reads them.
         */
        @JvmStatic
        fun newInstance(): PlaceDynamicListFragment {
            val fragment: PlaceDynamicListFragment = PlaceDynamicListFragment()
            val args: Bundle = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
