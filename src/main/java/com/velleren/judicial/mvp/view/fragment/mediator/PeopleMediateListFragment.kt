/*
 * Shows a paged, filterable list of people-mediation reservations and sends each tapped item to a
 * detail screen or a decision dialog. Filter values from the base fragment's widgets are packed
 * into a parameter map and passed to the activity-scoped MediatorViewModel. Results come back
 * through its mediateListLiveData observer, which drives the loading dialog, the adapter, the
 * refresh layout and the empty view. refreshType decides whether a page replaces the list or is
 * appended, and the server total decides when load-more stops. onAttach must run before initView,
 * which registers the observer and sends the first request.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.adapter.MediateInfoListAdapter
import com.velleren.judicial.dialog.ConfirmFragmentDialog
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity
import com.velleren.judicial.mvp.view.fragment.BaseMediateFragment
import com.velleren.judicial.vm.MediatorViewModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 *
 * 功能描述：人民调解走访列表
 */
class PeopleMediateListFragment : BaseMediateFragment() {

    private lateinit var mediateInfoListAdapter: MediateInfoListAdapter
    private lateinit var mediatorViewModel: MediatorViewModel
    /**
     * Set on each request and read when the loading state arrives, so only requests that ask for
     * it show the loading dialog.
     */
    private var isNeedShowLoading = false

     /**
      * When mediateWayTv is hidden, the last value stays here, and the default "全部" sends no
      * reconcileWay filter.
      */
     var mediateWay:String  = "全部"

    companion object {
        @JvmStatic
        fun newInstance(): PeopleMediateListFragment {
            val fragment = PeopleMediateListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to the host activity, so its LiveData is shared with other
        // fragments of that activity. It must exist before initView, which uses it at once.
        mediatorViewModel = ViewModelProvider(requireActivity()).get(MediatorViewModel::class.java)
    }

    override fun initView() {
        reqPeopleMediateListListener()
        super.initView()
        mediateType = "0"
        val isPmRole = MCommonStringUtils.equals("10", userInfoEntity?.userType)
        mediateInfoListAdapter = MediateInfoListAdapter(requireActivity(), isPmRole)
        mediateInfoListAdapter.animationEnable = true;
        // If caseType is "1" and applyForStatus is exactly 0, both sides are first asked whether
        // they agree. Any other item, including a null status, opens the detail screen directly.
        mediateInfoListAdapter.setOnItemClickListener { adapter, _, position ->
            val mediateInfo = adapter.getItem(position) as ReservationEntity?
            if (MCommonStringUtils.equals("1", mediateInfo!!.caseType) && mediateInfo.applyForStatus != null && mediateInfo.applyForStatus == 0) {
                // If fragmentManager is null, the tap does nothing.
                fragmentManager?.let { manager ->
                    ConfirmFragmentDialog.build()
                            .setDialogTitleView("温馨提示!")
                            .setContentStr("调解双方是否同意进行调解?")
                            .setConfirmBtnText("同意")
                            .setCancelBtnText("不同意")
                            .setCallBackListener { result: String?, _: Any? ->
                                if (MCommonStringUtils.equals(result, ConfirmFragmentDialog.CONFIRM)) {
                                    // Agreeing opens the detail screen keyed by reservationNumber
                                    // only.
                                    ARouter.getInstance().build("/act/mediate/mediateInfo")
                                            .withString("reservationNumber", mediateInfo.reservationNumber)
                                            .navigation(mContext)
                                } else {
                                    // Disagreeing passes the whole entity as a Serializable,
                                    // tagged with the people-mediate type.
                                    ARouter.getInstance().build("/pm/act/DisagreeJudicialMediateActivity")
                                            .withInt("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
                                            .withSerializable("mediateData", mediateInfo)
                                            .navigation()
                                }
                            }.show(manager, "ConfirmFragmentDialog")
                }
            } else {
                ARouter.getInstance().build("/act/mediate/mediateInfo")
                        .withString("reservationNumber", mediateInfo.reservationNumber)
                        .navigation(mContext)
            }
        }
        recyclerView!!.adapter = mediateInfoListAdapter
        reqMediateInfoList(false)
    }

    /**
     * 请求人民调解走访列表监听.
     */
    private fun reqPeopleMediateListListener() {
        try {
            // The observer is tied to the fragment's lifecycle, so updates stop once the fragment
            // is destroyed.
            mediatorViewModel!!.mediateListLiveData.observe(this, Observer { entity: LoadResultEntity<NetworkBaseEntity<ArrayList<ReservationEntity>>> ->
                // 1: loading, 2: success, 3/4: failed
                when (entity.loadState) {
                    1 -> {
                        if (isNeedShowLoading) {
                            MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                        }
                    }
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        val networkEntity: NetworkBaseEntity<ArrayList<ReservationEntity>> = entity.resultData!!
                        reqSuccess(networkEntity.data, networkEntity.totals.toInt())
                    }
                    // Both failure states roll back paging and finish the spinner through reqError
                    // before showing the prompt for 1500 ms.
                    3, 4 -> {
                        reqError()
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), entity.promptMsg, 1500)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求人民调解走访列表.
     *
     * @param needShowLoading whether to show the loading dialog
     * @param token the token
     */
    override fun reqPeopleMediateList(needShowLoading: Boolean, token: String) {
        try {
            isNeedShowLoading = needShowLoading
            // The filters are read from the current widgets at call time, so each page request
            // uses whatever the user has entered at that moment.
            mediatorViewModel!!.queryMediatorMediateList(packReqParams(), token)
        } catch (e: Exception) {
            e.printStackTrace()
            // Posting to refreshLayout runs the cleanup on the UI thread after the current work,
            // so the spinner still finishes when building or sending the request throws.
            refreshLayout!!.post {
                MCommonLoadDialogUtils.dismissLoadingDialog()
                reqError()
            }
        }
    }

    /**
     * 请求调解调解信息列表网络错误.
     */
    fun reqError() {
        // currentPageIndex is lowered only for a failed load-more (refreshType false). Passing an
        // empty list to refreshView still finishes the spinner and re-checks the empty view.
        if (!refreshType) {
            --currentPageIndex
        }
        val list = ArrayList<ReservationEntity>()
        refreshView(list)
    }

    /**
     * 请求人民调解列表成功.
     *
     * @param reservationEntities the list data
     */
    fun reqSuccess(reservationEntities: ArrayList<ReservationEntity>, total: Int) {
        refreshView(reservationEntities)
        mediateInfoListAdapter!!.notifyDataSetChanged()
        // The total is compared with everything the adapter holds, not just this page. For
        // example, with a total of 25 and a page size of 10, the third page brings the adapter to
        // 25, so load-more is turned off.
        if (total <= mediateInfoListAdapter!!.data.size) {
            refreshLayout!!.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Refresh view.
     *
     * @param listData the list data
     */
    private fun refreshView(listData: List<ReservationEntity?>) {
        // On a refresh, the list is replaced and the no-more-data flag is reset so paging can
        // start again. On a load-more, the page is appended.
        if (refreshType) {
            mediateInfoListAdapter!!.setList(listData as MutableCollection<ReservationEntity>?)
            refreshLayout!!.finishRefresh()
            refreshLayout!!.resetNoMoreData()
        } else {
            mediateInfoListAdapter!!.addData(listData.toMutableList() as MutableCollection<out ReservationEntity>)
            refreshLayout!!.finishLoadMore()
        }
        // The empty view depends on the adapter's full contents after the update, not on the page
        // that just arrived.
        emptyLayout!!.visibility = if (mediateInfoListAdapter!!.data.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 组装人民调解请求参数.
     *
     * @return the map
     */
    private fun packReqParams(): Map<String, String> {
        val proposerName = applyPeopleName!!.text.toString()
        val params: MutableMap<String, String> = HashMap()
        // Page and limit are always sent. The other keys are added only when set. For example, a
        // status key of -1 and a blank name add neither applyForStatus nor proposerName.
        params["page"] = "" + currentPageIndex
        params["limit"] = "" + pageSize
        val apiStatus = statusSpinnerSelectKey
        if (apiStatus != -1) {
            params["applyForStatus"] = "" + apiStatus
        }
        if (!MCommonStringUtils.isEmpty(proposerName)) {
            params["proposerName"] = proposerName
        }
        // The text of the mode field is copied into mediateWay only while the field is visible.
        if (mediateWayTv!!.getVisibility() == View.VISIBLE) {
            mediateWay = mediateWayTv!!.getText().toString()
        }
        if (!MCommonStringUtils.isEmpty(mediateWay) &&
                !MCommonStringUtils.equals("全部", mediateWay)) {
            params["reconcileWay"] = mediateWay
        }
        if (!MCommonStringUtils.isEmpty(beginDateTime)) {
            params["startTimeStr"] = beginDateTime
        }
        if (!MCommonStringUtils.isEmpty(endDateTime)) {
            params["endTimeStr"] = endDateTime
        }
        // This value is sent on every request, whatever the filters.
        params["resourcesFrom"] = "1,5,6"
        return params
    }

    /**
     * Visibility decides whether packReqParams reads mediateWayTv or keeps the stored mediateWay.
     */
    fun showMediateWay(isShow: Boolean) {
        if(isShow){
            mediateWayTv!!.setVisibility(View.VISIBLE);
        }else{
            mediateWayTv!!.setVisibility(View.GONE);
        }
    }
}
