/*
 * Shows a paged list of industry mediation reservations, fetched through an activity-scoped view
 * model, with pull-to-refresh, load-more and tap-to-open details. Setup registers the result
 * observer before any request is sent, then starts the first refresh. Each request reads the
 * shared page index and refreshType flag, and the observer sends the outcome to reqSuccess or
 * reqError. Those two methods either replace or append the adapter data, roll the page index back
 * when an append fails, and decide whether more pages remain.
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
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.velleren.judicial.R
import com.velleren.judicial.adapter.IndustryMediateProcessListAdapter
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessListBinding
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlin.jvm.JvmStatic

class IndustryMediateProcessListFragment : BasicCommonFragment() {

    private var peopleMediateProcessListBinding: FragmentPeopleMediateProcessListBinding? = null
    /**
     * True means the next result replaces the whole list. False means it is appended and a failure
     * rolls currentPageIndex back. Every request path sets it before calling
     * reqIndustryMediateProcessData.
     */
    private var refreshType = false
    // 单位处理中人民调解
    private val mediationProcessAdapter =
            IndustryMediateProcessListAdapter(R.layout.mediation_p_item)
    /**
     * One-based page number sent as "page". It is reset to 1 on refresh and raised by one for each
     * load-more.
     */
    private var currentPageIndex = 1
    private var pageSize = 50

    private lateinit var industryMediateViewModel: IndustryMediateViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is obtained from the activity's store, so it is shared with other
        // fragments of the same activity that ask for this class.
        industryMediateViewModel = ViewModelProvider(requireActivity()).get(IndustryMediateViewModel::class.java)
    }

    companion object {

        /**
         * Creates a new instance of this fragment with empty arguments.
         * @return A new instance of fragment IndustryMediateProcessListFragment.
         */
        @JvmStatic
        fun newInstance(): IndustryMediateProcessListFragment {
            return IndustryMediateProcessListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_people_mediate_process_list
    }

    override fun initView() {
        super.initView()
        mediationProcessAdapter.animationEnable = true
        peopleMediateProcessListBinding = viewDataBinding as FragmentPeopleMediateProcessListBinding
        // Cached user info from which the access token is built for every request.
        userInfoEntity = CacheDoubleUtils.getInstance()
                .getSerializable("userInfoKey") as UserInfoEntity?
        mediationProcessAdapter.setOnItemClickListener { adapter, view, i ->
            try {
                val reservationEntity =
                    mediationProcessAdapter.getItem(i) as ReservationEntity
                // Any failure here, including the cast, is printed and no navigation happens.
                ARouter.getInstance().build("/pm/act/IndustryMediateDetailsActivity")
                    .withString(
                        "reservationNumber",
                        reservationEntity.reservationNumber
                    ).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The observer is registered before the first request so that request's result is handled.
        reqIndustryMediateProcessListener()
        mediationProcessAdapter.loadMoreModule.setOnLoadMoreListener(
                object : OnLoadMoreListener {
                    override fun onLoadMore() {
                        // The page is advanced before the request. reqError undoes this if the
                        // request fails.
                        currentPageIndex++
                        refreshType = false
                        reqIndustryMediateProcessData()
                    }
                })
        peopleMediateProcessListBinding?.run {
            mediateProcessList.layoutManager =
                    LinearLayoutManager(requireActivity())
            mediateProcessList.addItemDecoration(
                    GridItemDecoration(
                            MCommonSizeUtils.dp2px(1f, requireActivity()),
                            0,
                            resources.getColor(
                                    R.color.divider_line_color
                            ),
                            false
                    )
            )
            mediateProcessList.adapter = mediationProcessAdapter
            swipeLayout.setOnRefreshListener {
                // Load-more is switched off during a pull refresh so a page append cannot run
                // alongside it. reqSuccess and reqError turn it back on.
                mediationProcessAdapter.loadMoreModule.isEnableLoadMore = false
                currentPageIndex = 1
                refreshType = true
                reqIndustryMediateProcessData()
            }
            // The first load is treated as a refresh, with the spinner shown, so it fills the list
            // with page 1.
            refreshType = true
            swipeLayout.isRefreshing = true
            reqIndustryMediateProcessData()
        }
    }

    // Observes the list result: 2 = success, 3 / 4 = failure
    private fun reqIndustryMediateProcessListener() {
        try {
            // Observed with the fragment's view lifecycle, so results are delivered only while the
            // view is active. Load states other than 2, 3 and 4 are ignored.
            industryMediateViewModel.userIndustryMediateListLiveData.observe(viewLifecycleOwner,
                    Observer { countEntity ->
                        when (countEntity.loadState) {
                            2 -> {
                                reqSuccess(countEntity.resultData)
                            }
                            3, 4 -> {
                                reqError(countEntity.promptMsg)
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }

    // Requests the current page of the list
    private fun reqIndustryMediateProcessData() {
        try {
            val requestParams = HashMap<String, String>()
            requestParams["limit"] = pageSize.toString()
            requestParams["page"] = currentPageIndex.toString()
            requestParams["resourcesFrom"] = "1,5,6"
            // The header value is token_type, then a space, then access_token.
            val accessToken = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            industryMediateViewModel.queryUserIndustryMediateList(
                    requestParams,
                    accessToken
            )
        } catch (e: Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }

    private fun reqError(errorMsg: String?) {
        peopleMediateProcessListBinding?.swipeLayout?.isRefreshing = false
        mediationProcessAdapter.loadMoreModule.isEnableLoadMore = true
        mediationProcessAdapter.loadMoreModule.loadMoreFail()
        // Only a failed append rolls back, so the next load-more asks for the same page again. For
        // example, a failed request for page 3 returns the index to 2, and the next onLoadMore
        // raises it to 3 again.
        if (!refreshType) {
            currentPageIndex--
        }
        // The empty view is shown only when nothing is loaded, so a failed append keeps the rows
        // already shown.
        if (mediationProcessAdapter.itemCount <= 0) {
            mediationProcessAdapter.setEmptyView(getEmptyDataView())
        }
        MCommonLoadDialogUtils.showErrorPromptDialog(
                requireActivity(),
                errorMsg,
                1500L
        )
    }

    private fun reqSuccess(countEntity: NetworkBaseEntity<ArrayList<ReservationEntity>>?) {
        peopleMediateProcessListBinding?.swipeLayout?.isRefreshing = false
        mediationProcessAdapter.loadMoreModule.isEnableLoadMore = true
        // A null result is treated like a failed append: the page index is rolled back and the
        // list is left unchanged.
        mediationProcessAdapter.loadMoreModule.loadMoreFail()
        if (countEntity == null) {
            if (!refreshType) {
                currentPageIndex--
            }
        } else {
            // A refresh replaces the list with this page, and a load-more appends it.
            if (refreshType) {
                mediationProcessAdapter.setList(countEntity.data)
            } else {
                countEntity.data?.let { mediationProcessAdapter.addData(it) }
            }
            val currentDataCount = mediationProcessAdapter.data.size
            // Loading ends once the adapter holds at least `totals` rows. With a page size of 50
            // and 120 totals, page 1 gives 50 rows and loading continues, page 2 gives 100, and
            // page 3 gives 120, which calls loadMoreEnd.
            if (countEntity.totals <= currentDataCount) {
                mediationProcessAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mediationProcessAdapter.loadMoreModule.loadMoreComplete()
            }
            if (currentDataCount <= 0) {
                mediationProcessAdapter.setEmptyView(getEmptyDataView())
            }
        }
    }

    private fun getEmptyDataView(): View {
        // The view is inflated against the RecyclerView for layout params but not attached,
        // because the adapter places it itself.
        val noDataView = getLayoutInflater().inflate(
                R.layout.empty_layout,
                peopleMediateProcessListBinding?.mediateProcessList,
                false
        )
        val emptyLayout = noDataView.findViewById<LinearLayout>(R.id.emptyLayout)
        emptyLayout?.visibility = View.VISIBLE
        // Tapping the empty view starts a fresh refresh from page 1 and shows the spinner.
        noDataView.setOnClickListener {
            currentPageIndex = 1
            refreshType = true
            peopleMediateProcessListBinding?.swipeLayout?.isRefreshing = true
            reqIndustryMediateProcessData()
        }
        return noDataView
    }

    /**
     * Base-class window hooks: the fragment does not fit system windows, and it uses the immersion
     * bar with a transparent status bar color.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
}
