/*
 * Shows a paged, filterable list of administrative mediation records and opens a detail screen for
 * a tapped record. The view model is taken from the host activity in onAttach; onActivityCreated
 * then builds the adapter, registers the LiveData observer and asks for the first page. Each
 * request passes through reqXZMediateList with parameters built by packReqParams from the base
 * class's filter widgets and paging fields. The observer routes results to reqSuccess or reqError.
 * Both of those call refreshView, which uses refreshType to either replace the rows or append to
 * them.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velleren.judicial.adapter.XZMediateMediatorListAdapter
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.view.fragment.BaseMediateFragment
import com.velleren.judicial.vm.XZMediateViewModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 *
 * 行政调解-列表
 */

class XZMediateListFragment : BaseMediateFragment() {
    /**
     * Scoped to the host activity, so results posted to its LiveData reach this fragment. It is
     * assigned in onAttach, before any other use.
     */
    private lateinit var xZMediateViewModel: XZMediateViewModel
    /**
     * Holds the flag from the latest reqXZMediateList call, so the observer can decide later
     * whether the loading state should show a dialog.
     */
    private var isNeedShowLoading = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        xZMediateViewModel =
            ViewModelProvider(requireActivity()).get(XZMediateViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        xzMediateListAdapter = XZMediateMediatorListAdapter(requireActivity())
        xzMediateListAdapter.animationEnable = true
        // Registered after the adapter exists because the callbacks write into it.
        reqXZMediateListListener()
        xzMediateListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every adapter item is an XZMediateEntity.
                val xzMediateEntity = adapter.getItem(position) as XZMediateEntity
                // Only reservationNumber is passed, so the detail screen must load the rest of the
                // record itself.
                ARouter.getInstance()
                    .build("/pm/act/MediatorXZMediatorMediateDetailsActivity")
                    .withString("reservationNumber", xzMediateEntity.reservationNumber)
                    .navigation(mContext)
            }

        })
        recyclerView.adapter = xzMediateListAdapter
        reqMediateInfoList(false)
    }

    private lateinit var xzMediateListAdapter: XZMediateMediatorListAdapter

    private fun reqXZMediateListListener() {
        try {
            xZMediateViewModel.xzMediateMediatorListLiveData.observe(viewLifecycleOwner,
                Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<XZMediateEntity>>>> {
                    // 1: 加载中, 2: 成功, 3/4: 失败
                    when (it.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // On success, the page rows and the server-side total are passed to
                            // reqSuccess.
                            it.resultData!!.run {
                                reqSuccess(data, totals)
                            }
                        }
                        3, 4 -> {
                            reqError(it.promptMsg)
                        }
                        1 -> {
                            if (isNeedShowLoading) MCommonLoadDialogUtils.showLoadingDialog(
                                requireActivity(),
                                "加载中..."
                            )
                        }
                    }
                })
        } catch (e: Exception) {
            // This catch covers only the observer registration, not exceptions thrown later inside
            // the callback.
            e.printStackTrace()
            reqError(e.message)
        }
    }

    override fun initView() {
        super.initView()
        mediateType = "2"
    }


    override fun reqXZMediateList(needShowLoading: Boolean, token: String) {
        try {
            // Stored before the request is made, so it is in place when the view model reports the
            // loading state.
            this.isNeedShowLoading = needShowLoading
            xZMediateViewModel.reqMediatorXZMediateList(
                packReqParams(),
                token
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Posting to refreshLayout defers the error handling until after the current call
            // returns.
            refreshLayout.post(Runnable {
                reqError(e.message)
            })
        }
    }


    fun reqError(errorMsg: String?) {
        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), errorMsg)
        // When a load-more fails, the page counter steps back by one (for example, 3 becomes 2) so
        // the next attempt asks for the same page. The empty refreshView call still stops the
        // spinner.
        if (!refreshType) currentPageIndex--
        refreshView(ArrayList<XZMediateEntity>())
    }

    /**
     * 处理请求成功回调
     * @param xzMediateEntities ArrayList<XZMediateEntity> 实体信息集合
     * @param total Int 总条数
     */
    fun reqSuccess(xzMediateEntities: ArrayList<XZMediateEntity>, total: Int) {
        refreshView(xzMediateEntities)
        /*******更新界面显示*/
        xzMediateListAdapter.notifyDataSetChanged()
        // Compares the server total with the rows now held. For example, with a total of 25 and a
        // page size of 10, the third page brings the count to 25 and further loading stops.
        if (total <= xzMediateListAdapter.data.size) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 刷新界面
     * @param listData List<XZMediateEntity>
     */
    private fun refreshView(listData: List<XZMediateEntity>) {
        if (refreshType) {
            xzMediateListAdapter.setList(listData)
            refreshLayout.finishRefresh()
            // A fresh first page turns load-more back on after an earlier no-more-data state.
            refreshLayout.resetNoMoreData()
        } else {
            xzMediateListAdapter.addData(listData)
            refreshLayout.finishLoadMore()
        }
        // Checks the whole adapter, so an empty appended page leaves the earlier rows and hides
        // the empty view.
        if (xzMediateListAdapter.data.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): XZMediateListFragment {
            return XZMediateListFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * 打包请求参数
     * @return Map<String, Any>
     */
    private fun packReqParams(): Map<String, Any> {
        //申请人
        val applyPeopleStr = applyPeopleName.text.toString()
        val paramsMap = HashMap<String, Any>()
        // Page and limit are sent as strings.
        paramsMap["page"] = "" + currentPageIndex
        paramsMap["limit"] = "" + pageSize

        //申述状态
        val statusKey = statusSpinnerSelectKey
        // A key of -1 means no status filter, so the field is left out.
        if (statusKey != -1) {
            paramsMap["applyForStatus"] = "" + statusKey
        }

        //申请人
        if (!MCommonStringUtils.isEmpty(applyPeopleStr)) {
            paramsMap["proposerName"] = applyPeopleStr
        }
        val mediateWay = mediateWayTv.text.toString()
        // Choosing "全部" sends no reconcileWay filter, the same as leaving it blank.
        if (!MCommonStringUtils.isEmpty(mediateWay) && !MCommonStringUtils.equals(
                "全部",
                mediateWay
            )
        ) {
            paramsMap["reconcileWay"] = mediateWay
        }
        if (!MCommonStringUtils.isEmpty(beginDateTime)) paramsMap["startTimeStr"] =
            beginDateTime
        if (!MCommonStringUtils.isEmpty(endDateTime)) paramsMap["endTimeStr"] =
            endDateTime
        // Sent as true on every request from this list.
        paramsMap["isMediator"] = true
        return paramsMap
    }

}
