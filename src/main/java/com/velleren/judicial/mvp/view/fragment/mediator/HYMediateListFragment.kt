/*
 * Loads and shows the current mediator's industry mediation cases, with paging and filters. The
 * list view model is shared with the host activity, and the fragment observes its list LiveData.
 * Each request goes out through reqHYMediateList, which builds the query map in packReqParams.
 * Every result comes back through the observer: success goes to reqSuccess, failure to reqError,
 * and both end in refreshView. refreshView uses the base class's refreshType to choose between
 * replacing the list and appending to it.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.adapter.IndustryMediateListAdapter
import com.velleren.judicial.dialog.ConfirmFragmentDialog
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.listener.CallBackListener
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.mvp.view.fragment.BaseMediateFragment
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * 行业调解--调解列表查询
 */
class HYMediateListFragment : BaseMediateFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): HYMediateListFragment {
            val fragment =
                HYMediateListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Set by reqHYMediateList and read by the observer's loading state, so the loading dialog
     * shows only for requests that asked for it. It starts as false, so the first load started in
     * onActivityCreated shows no dialog.
     */
    private var isNeedShowLoading = false

    private lateinit var industryMediateListAdapter: IndustryMediateListAdapter

    private lateinit var industryMediateViewModel: IndustryMediateViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity rather than the fragment, so the instance is shared with anything
        // else in that activity. Creating it in onAttach makes it ready before onActivityCreated
        // subscribes to it.
        industryMediateViewModel = ViewModelProvider(requireActivity())[IndustryMediateViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        industryMediateListAdapter = IndustryMediateListAdapter(requireActivity())
        industryMediateListAdapter.animationEnable = true
        // Cases with caseType "1" and status 0 first ask whether both parties agree to mediation.
        // Every other case opens its details directly.
        industryMediateListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as IndustryMediateEntity
            if (MCommonStringUtils.equals("1", item.caseType) && item.status == 0) {/** 案件类型为1且status = 0 时，显示同意、不同意*/
                // When fragmentManager is null the click does nothing, because no dialog is shown.
                fragmentManager?.let {
                    ConfirmFragmentDialog
                        .build()
                        .setDialogTitleView("温馨提示!")
                        .setContentStr("调解双方是否同意进行调解?")
                        .setConfirmBtnText("同意")
                        .setCancelBtnText("不同意")
                        .setCallBackListener(object : CallBackListener {
                            override fun callBackResult(callType: String?, result: Any?) {
                                if (MCommonStringUtils.equals(callType,
                                        ConfirmFragmentDialog.CONFIRM)
                                ) {//同意进行调解
                                    // Agreeing opens the same details screen as the non-pending
                                    // branch, keyed only by reservationNumber.
                                    ARouter.getInstance()
                                        .build("/pm/act/IndustryMediatorMediateDetailsActivity")
                                        .withString("reservationNumber", item.reservationNumber)
                                        .navigation(mContext)
                                } else {//不同意
                                    // Disagreeing passes the whole item as a Serializable, tagged
                                    // with the industry mediation type, instead of just its
                                    // reservation number.
                                    ARouter.getInstance()
                                        .build("/pm/act/DisagreeJudicialMediateActivity")
                                        .withInt("mediateType", JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                                        .withSerializable("mediateData", item)
                                        .navigation()
                                }
                            }
                        }).show(it, "ConfirmFragmentDialog")
                }
            } else {//调解详情
                ARouter.getInstance()
                    .build("/pm/act/IndustryMediatorMediateDetailsActivity")
                    .withString("reservationNumber", item.reservationNumber)
                    .navigation(mContext)
            }
        }
        recyclerView.adapter = industryMediateListAdapter
        // The observer is registered before the first request, so it receives that request's
        // loading, success and failure states.
        reqHYMediateListListener()
        reqMediateInfoList(isNeedShowLoading)
    }

    private fun reqHYMediateListListener() {
        // The catch covers only the observe call itself. The lambda runs later, on each emission,
        // outside this try.
        try {
            industryMediateViewModel.industryMediateListLiveData.observe(
                viewLifecycleOwner
            ) { entity: LoadResultEntity<NetworkBaseEntity<ArrayList<IndustryMediateEntity>>> ->
                // 1 加载中 2 成功 3、4 失败
                when (entity.loadState) {
                    1 -> {
                        if (isNeedShowLoading) {
                            MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                        }
                    }
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // A success state is expected to carry resultData; the non-null assertion
                        // throws if it is null.
                        val mediateListResponseEntity =
                            entity.resultData!!
                        reqSuccess(
                            mediateListResponseEntity.data,
                            mediateListResponseEntity.totals
                        )
                    }
                    // States 3 and 4 are handled the same way: roll back paging with reqError,
                    // then show the server's prompt message for 1500 ms.
                    3, 4 -> {
                        reqError()
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),
                            entity.promptMsg,
                            1500)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            MCommonLoadDialogUtils.dismissLoadingDialog()
            reqError()
        }
    }

    override fun initView() {
        super.initView()
        //调解类型：1 行业调解
        mediateType = "1"
    }

    override fun reqHYMediateList(needShowLoading: Boolean, token: String) {
        try {
            // Stored before the query starts, so the observer's loading state for this request
            // sees the new value.
            isNeedShowLoading = needShowLoading
            industryMediateViewModel.queryIndustryMediateList(packReqParams(), token)
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Error handling is posted through refreshLayout so the dialog and list updates run in
            // the view's message queue.
            refreshLayout.post {
                MCommonLoadDialogUtils.dismissLoadingDialog()
                reqError()
            }
        }
    }


    /**
     * 更新数据列表数据
     */
    private fun refreshView(listData: List<IndustryMediateEntity>) {
        // When true, the new page replaces the list and the no-more-data flag is cleared. When
        // false, it is a load-more, so the page is appended and only the load-more spinner stops.
        if (refreshType) {
            industryMediateListAdapter.setList(listData)
            refreshLayout.finishRefresh()
            refreshLayout.resetNoMoreData()
        } else {
            industryMediateListAdapter.addData(listData)
            refreshLayout.finishLoadMore()
        }
        // The empty view follows the adapter's whole list, not this page. An empty load-more page
        // on a non-empty list keeps the empty view hidden.
        if (industryMediateListAdapter.data.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
        }
    }

    /**
     * 加载数据成功
     */
    fun reqSuccess(
        listData: ArrayList<IndustryMediateEntity>,
        total: Int
    ) {
        refreshView(listData)
        // Called after setList or addData in refreshView, so it redraws the whole list once more.
        industryMediateListAdapter.notifyDataSetChanged()
        // For example, total 23 with 23 items loaded gives 23 <= 23, so further load-more is
        // disabled. Total 30 with 20 items loaded leaves it enabled.
        if (total <= industryMediateListAdapter.data.size) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 加载数据失败
     */
    fun reqError() {
        // A failed load-more undoes its page increment, so the next load-more asks for the same
        // page again. A failed refresh leaves the index as it is.
        if (!refreshType) {
            currentPageIndex--
        }
        // An empty list here clears the list on a refresh and shows the empty view. On a load-more
        // it appends nothing and just stops the spinner.
        refreshView(ArrayList())
    }

    /**
     * 服务器请求参数
     */
    private fun packReqParams(): MutableMap<String, String> {
        val applyPeopleNameStr = applyPeopleName.text.toString()
        val reqMap: MutableMap<String, String> =
            HashMap()
        // Paging values are sent as strings, because the map holds only String values.
        reqMap["page"] = "" + currentPageIndex
        reqMap["limit"] = "" + pageSize
        reqMap["mediatorId"] = userInfoEntity.userId
        val statusValue = getStatusSpinnerSelectKey()
        // A status of -1 means no status was chosen, so the key is left out.
        if (statusValue != -1) {
            reqMap["status"] = "" + statusValue
        }
        if (!MCommonStringUtils.isEmpty(applyPeopleNameStr)) {
            reqMap["selectKey"] = applyPeopleNameStr
        }
        val mediateWay = mediateWayTv.text.toString()
        // "全部" (all) also means no filter, so mediationWay is sent only for a specific way.
        if (!MCommonStringUtils.isEmpty(mediateWay) &&
            !MCommonStringUtils.equals("全部", mediateWay)
        ) {
            reqMap["mediationWay"] = mediateWay
        }
        // Each date bound is sent only when set, so either end of the range can stay open.
        if (!MCommonStringUtils.isEmpty(beginDateTime)) {
            reqMap["applyForStartTime"] = beginDateTime
        }
        if (!MCommonStringUtils.isEmpty(endDateTime)) {
            reqMap["applyForEndTime"] = endDateTime
        }
        //预约来源，用逗号分隔
        reqMap["resourcesFrom"] = "1,5,6"
        return reqMap
    }





}
