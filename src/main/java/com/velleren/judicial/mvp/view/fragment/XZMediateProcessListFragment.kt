/*
 * Shows a paged list of mediation progress records loaded through a view model shared with the
 * host activity, and opens a detail screen for a tapped record. initView wires the item click,
 * subscribes to the view model's LiveData, sets up the RecyclerView and starts the first load with
 * the refresh spinner on. Pull-to-refresh, the empty view's click and the adapter's load-more
 * callback each set refreshType and currentPageIndex and then call reqXZMediateProcessData.
 * Results arrive only through the observer, which hands them to reqSuccess or reqError.
 * refreshType decides whether a page replaces the list or is appended to it, and a failed
 * load-more rolls the page index back so the same page is asked for again.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.XZMediateProcessListAdapter
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessListBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.XZMediateViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity
import java.util.ArrayList
import java.util.HashMap

class XZMediateProcessListFragment : BasicCommonFragment() {

    /**
     * Set in onAttach, so it is ready before initView subscribes to it or sends requests.
     */
    private lateinit var xZMediateViewModel: XZMediateViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping the provider to requireActivity() gives this fragment the same view model
        // instance as anything else that asks the activity for XZMediateViewModel.
        xZMediateViewModel = ViewModelProvider(requireActivity()).get(XZMediateViewModel::class.java)
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_people_mediate_process_list
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    private var peopleMediateProcessListBinding: FragmentPeopleMediateProcessListBinding? = null

    //调解列表显示
    private val mediationProcessAdapter =
        XZMediateProcessListAdapter(R.layout.mediation_p_item).also {
            it.animationEnable = true
        }

    /**
     * True means the next result replaces the list (first load, pull-to-refresh, empty-view tap).
     * False means it is appended as a further page.
     */
    private var refreshType = false
    /**
     * One-based page number sent as "page". Load-more increments it before the request, and a
     * failed load-more decrements it again.
     */
    private var currentPageIndex = 1
    /**
     * Sent as "limit", the number of records asked for per page.
     */
    private var pageSize = 50


    override fun initView() {
        super.initView()
        // The cast can yield null, so every later use of the binding goes through safe calls.
        peopleMediateProcessListBinding = viewDataBinding as FragmentPeopleMediateProcessListBinding?
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        mediationProcessAdapter.setOnItemClickListener { _, _, position ->
            try {
                // Any exception from the lookup or navigation is caught and printed, so a bad
                // position does not crash the screen.
                val projectInfo = mediationProcessAdapter.getItem(position)
                ARouter.getInstance().build("/pm/act/XZMediateProcessDetailsActivity")
                    .withString("reservationNumber", projectInfo.reservationNumber).navigation()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        //网络返回
        reqUserXZMediateListListener()

        mediationProcessAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request is sent, and it is rolled back in reqError
            // or on a null result.
            currentPageIndex++
            refreshType = false
            reqXZMediateProcessData()
        }

        peopleMediateProcessListBinding?.also {
            it.mediateProcessList.layoutManager = LinearLayoutManager(requireActivity())
            it.mediateProcessList.addItemDecoration(
                GridItemDecoration(
                    MCommonSizeUtils.dp2px(
                        1f,
                        requireActivity()
                    ), 0, resources.getColor(R.color.divider_line_color), false
                )
            )
            it.mediateProcessList.adapter = mediationProcessAdapter
            it.swipeLayout.setOnRefreshListener {
                // Load-more is switched off while page 1 reloads, so a scroll cannot start a page
                // request at the same time. reqSuccess and reqError switch it back on.
                mediationProcessAdapter.loadMoreModule.isEnableLoadMore = false
                refreshType = true
                currentPageIndex = 1
                reqXZMediateProcessData()
            }
            // First load is done as a refresh, with the spinner shown until the observer reports
            // back.
            refreshType = true
            it.swipeLayout.isRefreshing = true
            reqXZMediateProcessData()
        }
    }


    //网络
    private fun reqUserXZMediateListListener() {
        try {
            // The observer is bound to this fragment's view lifecycle. loadState 2 is treated as
            // success and 3 or 4 as failure; any other state is ignored.
            xZMediateViewModel.xzUserMediateListLiveData.observe(viewLifecycleOwner, Observer {
                when (it.loadState) {
                    2 -> {
                        reqSuccess(it.resultData)
                    }
                    3, 4 -> {
                        reqError(
                            it.promptMsg
                        )
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // A failure to subscribe takes the same path as a failed request.
            reqError(e.message)
        }
    }

    /**
     * 调解进度
     */
    private fun reqXZMediateProcessData() {
        try {
            val netParamMap: MutableMap<String, String> = HashMap()
            netParamMap["limit"] = pageSize.toString()
            netParamMap["page"] = currentPageIndex.toString()
            // Joins the token type and the access token with a space, e.g. "Bearer abc".
            val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            xZMediateViewModel.reqUserXZMediateList(
                netParamMap, token
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // reqError touches views and shows a dialog, so it is posted to the UI thread.
            requireActivity().runOnUiThread(Runnable { reqError(e.message) })
        }
    }

    private fun reqError(errorMsg: String?) {
        peopleMediateProcessListBinding?.also {
            it.swipeLayout?.isRefreshing = false
        }
        mediationProcessAdapter.loadMoreModule.also {
            it.isEnableLoadMore = true
            // Marks the load-more footer as failed and leaves load-more enabled, so the page can
            // be asked for again.
            it.loadMoreFail()
        }
        if (!refreshType) {
            // Example: a load-more moved the index from 2 to 3 and failed. It goes back to 2, so
            // the next load-more asks for page 3 again.
            currentPageIndex -= 1
        }
        // The empty view is shown only when no rows remain, so a failed later page keeps the rows
        // already loaded.
        if (mediationProcessAdapter.itemCount <= 0) {
            mediationProcessAdapter.setEmptyView(getEmptyDataView())
        }
        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), errorMsg, 1500)
    }

    private fun reqSuccess(networkBaseEntity: NetworkBaseEntity<ArrayList<XZMediateEntity>>?) {
        peopleMediateProcessListBinding?.also {
            it.swipeLayout?.isRefreshing = false
        }
        mediationProcessAdapter.loadMoreModule.also {
            it.isEnableLoadMore = true
            // This failed state stays only when the result is null. Otherwise the branch below
            // replaces it with end or complete.
            it.loadMoreFail()
        }
        if (networkBaseEntity == null) {
            if (!refreshType) {
                currentPageIndex -= 1
            }
            return
        }
        if (refreshType) {
            mediationProcessAdapter.setList(networkBaseEntity.data)
        } else {
            mediationProcessAdapter.addData(networkBaseEntity.data ?: ArrayList())
        }
        val size: Int = mediationProcessAdapter.data.size
        // Example with totals 120 and limit 50: after page 1 (50 rows) and page 2 (100 rows)
        // loading continues; after page 3 (120 rows) load-more ends.
        if (networkBaseEntity.totals <= size) {
            mediationProcessAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mediationProcessAdapter.loadMoreModule.loadMoreComplete()
        }
        // Reached also after a refresh that returned no records, so an empty result shows the
        // empty view.
        if (size <= 0) {
            mediationProcessAdapter.setEmptyView(getEmptyDataView())
        }
    }

    private fun getEmptyDataView(): View {
        // The list is passed as parent only for layout parameters. With false, the view is not
        // attached; the adapter places it.
        val emptyDataView = layoutInflater.inflate(
            R.layout.empty_layout,
            peopleMediateProcessListBinding?.mediateProcessList,
            false
        )
        emptyDataView.findViewById<LinearLayout>(R.id.emptyLayout)?.visibility = View.VISIBLE
        // Tapping the empty view reloads from page 1 as a refresh and shows the spinner.
        emptyDataView.setOnClickListener {
            refreshType = true
            currentPageIndex = 1
            peopleMediateProcessListBinding?.also {
                it.swipeLayout?.isRefreshing = true
            }
            reqXZMediateProcessData()
        }
        return emptyDataView
    }


    companion object {
        @JvmStatic
        fun newInstance() = XZMediateProcessListFragment().apply {
            // The bundle is empty; the fragment reads no arguments.
            arguments = Bundle().apply {

            }

        }
    }
}
