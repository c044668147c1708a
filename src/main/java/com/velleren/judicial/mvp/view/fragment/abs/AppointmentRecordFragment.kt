/*
 * Shows a paged list of remote meeting application records and lets the user enter a meeting room
 * or revoke an application. initView wires the ViewModel, the two LiveData observers, the adapter
 * and the refresh layout. Pull-to-refresh and load-more set refreshType and currentPageIndex, then
 * reqRemoteMeetingApplyRecordList sends the query. The list observer reads those same two fields
 * to decide whether to replace or append rows, and whether to roll back the page. A successful
 * revoke ends by calling autoRefresh, which runs the pull-to-refresh path again, as onResume and
 * onHiddenChanged also do.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AppointmentRecordListAdapter
import com.velleren.judicial.databinding.FragmentAppointmentRecordBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.dialog.RevokeReasonDialog
import com.velleren.judicial.entity.AppointmentRecordEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.MCommonListener
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity
import java.util.Date
import java.util.Objects

/**
 * 我要约见页面 约见记录Fragment
 */
class AppointmentRecordFragment : BasicCommonFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned only in initView, so
     * the observer and request methods must not run before initView.
     */
    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel

    /**
     * viewBinding
     */
    var appointmentRecordBinding: FragmentAppointmentRecordBinding? = null

    /**
     * RecyclerView  Adapter
     */
    private var appointmentRecordListAdapter: AppointmentRecordListAdapter? = null

    /**
     * 是否下拉刷新 标识
     */
    private var refreshType = false

    /**
     * 请求结果回调 监听
     */
    var reqListener: MCommonListener<Any>? = null

    /**
     * 会见方式
     * 默认为线上会见
     */
    private var meetingWay = "online"

    /**
     * 当前页码编号
     */
    private var currentPageIndex = 1

    /**
     * 每一页显示 条数
     */
    private val pageSize = 50

    /**
     * 撤回原因弹窗
     */
    var revokeReasonDialog = RevokeReasonDialog()

    override fun getFitsSystemWindows(): Boolean {
        return false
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

    /**
     * The ViewModel is assigned before the two observer registrations because both read it, and
     * the binding is cast before the RecyclerView setup that dereferences it.
     */
    override fun initView() {
        super.initView()
        try {
            abstinenceCenterViewModel = ViewModelProvider(this)[AbstinenceCenterViewModel::class.java]

            //读取用户信息
            userInfoEntity =
                CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

            //ViewBinding
            appointmentRecordBinding = viewDataBinding as FragmentAppointmentRecordBinding

            //请求远程会见申请记录列表监听
            reqRemoteMeetingApplyRecordListListener()

            //请求撤回远程会见申请监听
            reqRevokeRemoteMeetingApplyListener()

            //列表项点击 Listener
            val mReqListener = object : ReqResultListener {
                override fun reqResult(tag: String?, o: Any?) {
                    try {
                        // Clicks act only when the payload is an AppointmentRecordEntity and the
                        // tag is non-null; any tag other than the two handled ones is ignored.
                        if (Objects.nonNull(o) && o is AppointmentRecordEntity && Objects.nonNull(tag)) {

                            //区分 请求来源
                            when (tag) {
                                //进入会见房间
                                "intoRoom" -> {
                                    // appointmentPeriod and appointmentEndTime are joined with a
                                    // space so the result fits the "yyyy-MM-dd HH:mm" pattern used
                                    // on the next line.
                                    val endTimeStr = "${o.appointmentPeriod} ${o.appointmentEndTime}"
                                    val endTime = DateUtils.convertToDate(endTimeStr, "yyyy-MM-dd HH:mm")
                                    // A positive comparison result is treated as the current time
                                    // being past the appointment end, and the room is not entered.
                                    val overTimeBack = DateUtils.compareDate(Date(), endTime)
                                    if (overTimeBack > 0) {
                                        //已超过预约时间
                                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), "已超过预约时间")
                                        return
                                    }
                                    // Entering the room is handed to the listener supplied through
                                    // newInstance; if none was set, the safe call makes the click
                                    // do nothing.
                                    reqListener?.reqResult("intoRoom", o)
                                }
                                //撤回申请
                                "revokeMeeting" -> {
                                    // The dialog callback captures the clicked entity, so the
                                    // record id comes from that row. The revoke request is sent
                                    // only when the dialog returns a String reason.
                                    revokeReasonDialog.showDialog(
                                        parentFragmentManager, "revokeReasonDialog", requireActivity(),
                                        object : ReqResultListener {
                                            override fun reqResult(tag: String?, reason: Any?) {
                                                if (Objects.nonNull(reason) && reason is String) {
                                                    val revokeReason = reason
                                                    val recordId = o.id
                                                    //请求撤回远程会见申请
                                                    reqRevokeRemoteMeetingApply(revokeReason, recordId)
                                                }
                                            }
                                        })
                                }
                                else -> {}
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            //实例化 Adapter
            appointmentRecordListAdapter = AppointmentRecordListAdapter(mReqListener)

            // The layout manager, divider and adapter are attached only when the binding cast
            // succeeded.
            appointmentRecordBinding?.let { dataBinding ->
                dataBinding.mediateRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                //分割线
                dataBinding.mediateRecyclerView.addItemDecoration(
                    GridItemDecoration(
                        MCommonSizeUtils.dp2px(1F, requireActivity()),
                        0, resources.getColor(R.color.divider_line_color), true
                    )
                )
                dataBinding.mediateRecyclerView.adapter = appointmentRecordListAdapter

                //刷新  加载更多
                dataBinding.refreshLayout.setOnRefreshListener {
                    // Refresh always restarts from page 1. refreshType is set to true so the
                    // observer replaces the list instead of appending to it.
                    this@AppointmentRecordFragment.refreshType = true
                    this@AppointmentRecordFragment.currentPageIndex = 1
                    this@AppointmentRecordFragment.reqRemoteMeetingApplyRecordList()
                }
                //加载更多
                dataBinding.refreshLayout.setOnLoadMoreListener {
                    this@AppointmentRecordFragment.refreshType = false
                    // Load-more moves to the next page before the request is sent. If the request
                    // fails, the list observer moves the page back.
                    this@AppointmentRecordFragment.currentPageIndex = this@AppointmentRecordFragment.currentPageIndex + 1
                    this@AppointmentRecordFragment.reqRemoteMeetingApplyRecordList()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @function 请求远程会见申请记录列表监听
     */
    private fun reqRemoteMeetingApplyRecordListListener() {
        try {
            abstinenceCenterViewModel.remoteMeetingApplyRecordListLiveData
                .observe(viewLifecycleOwner, object : Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<AppointmentRecordEntity>>>> {
                    override fun onChanged(entity: LoadResultEntity<NetworkBaseEntity<ArrayList<AppointmentRecordEntity>>>) {
                        // Both animations are stopped on every emission, because the observer
                        // cannot tell whether a refresh or a load-more is in progress. A state
                        // other than 2, 3 or 4 therefore only stops the animations.
                        appointmentRecordBinding?.refreshLayout?.finishRefresh()
                        appointmentRecordBinding?.refreshLayout?.finishLoadMore()

                        when (entity.loadState) {
                            2 -> {
                                //请求完成
                                val resultData = entity.resultData
                                if (Objects.nonNull(resultData)) {
                                    // The page rows come from data and the server-side record
                                    // count from totals; reqSuccess uses the count to decide when
                                    // paging ends.
                                    val mutableList = resultData!!.data
                                    val myTotal: Int = resultData.totals
                                    this@AppointmentRecordFragment.reqSuccess(mutableList, myTotal)
                                }
                            }
                            // Only load-more rolls back the page. For example, a failed page 3
                            // returns currentPageIndex to 2, so the next load-more asks for page 3
                            // again. A refresh stays on page 1.
                            3, 4 -> {
                                //请求失败
                                if (!refreshType) {
                                    //减1   在页面展示的时候，第一页代表1，如果请求失败，则需要回退1
                                    currentPageIndex -= 1
                                }
                                MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), entity.promptMsg)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @function 请求完成
     * @param listData 待展示的数据
     * @param total 总条数
     */
    fun reqSuccess(listData: List<AppointmentRecordEntity>, total: Int) {
        // If the adapter has not been created yet, the result is dropped.
        appointmentRecordListAdapter?.let { adapter ->
            //判断是下拉刷新 还是 上拉加载更多
            if (refreshType) {
                //下拉刷新
                adapter.setList(listData)
                appointmentRecordBinding?.refreshLayout?.finishRefresh()
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                appointmentRecordBinding?.refreshLayout?.resetNoMoreData()
            } else {
                //加载更多
                adapter.addData(listData)
                appointmentRecordBinding?.refreshLayout?.finishLoadMore();
            }
            adapter.notifyDataSetChanged()
            //没有更多数据
            if (adapter.data.size >= total) {
                // Paging stops once the adapter holds at least total rows. For example, with total
                // 120 and pageSize 50, pages 1 to 3 give 50, 100 and 120 rows, so the third page
                // ends load-more.
                appointmentRecordBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            //展示空布局
            if (adapter.data.isEmpty()) {
                // The empty layout is based on all rows the adapter holds, not only on the page
                // that just arrived.
                appointmentRecordBinding?.emptyLayout?.visibility = View.VISIBLE
            } else {
                appointmentRecordBinding?.emptyLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * @function 请求远程会见申请记录列表
     */
    private fun reqRemoteMeetingApplyRecordList() {
        // Only the exact value "online" maps to 线上; every other meetingWay value is sent as 线下.
        val myMeetingWay = if (MCommonStringUtils.equals(
                "online", meetingWay
            )
        ) "线上" else "线下"

        // Built as token_type, a space, then access_token, from the user info cached at initView.
        val token: String =
            "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"

        val hashMap: HashMap<String, String> = HashMap()
        // limit is fixed at pageSize (50) and page is the current 1-based index.
        hashMap.put("limit", pageSize.toString())
        hashMap.put("page", this.currentPageIndex.toString())
        hashMap.put("type", myMeetingWay)

        abstinenceCenterViewModel
            .reqRemoteMeetingApplyRecordList(hashMap, token)
    }

    /**
     * 撤回远程会见申请
     * @param revokeReason 撤回原因
     * @param recordId 记录ID
     */
    fun reqRevokeRemoteMeetingApply(revokeReason: String, recordId: String) {
        val token: String =
            "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"

        val hashMap: HashMap<String, String> = HashMap()
        // The server receives the record id as id and the user's text as revokeCase.
        hashMap.put("id", recordId)
        hashMap.put("revokeCase", revokeReason)

        abstinenceCenterViewModel
            .reqRevokeRemoteMeetingApply(hashMap, token)
    }

    /**
     * 请求撤回远程会见申请监听
     */
    private fun reqRevokeRemoteMeetingApplyListener() {
        try {
            abstinenceCenterViewModel.revokeRemoteMeetingApplyLiveData
                .observe(viewLifecycleOwner, object : Observer<LoadResultEntity<Any>> {
                    override fun onChanged(entity: LoadResultEntity<Any>) {
                        // State 1 shows the loading dialog. State 2 closes it and the reason
                        // dialog. States 3 and 4 show the server's prompt message.
                        when (entity.loadState) {
                            1 -> {
                                //请求开始
                                MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                            }
                            2 -> {
                                //请求完成
                                revokeReasonDialog.dismiss()
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // The list reloads only after the user dismisses the success
                                // dialog, through autoRefresh and the refresh listener.
                                CompleteDialog.build()
                                    .setContentStr("撤销成功!")
                                    .setDismissListener(object : DialogInterface.OnDismissListener {
                                        override fun onDismiss(dialog: DialogInterface?) {
                                            appointmentRecordBinding?.refreshLayout?.autoRefresh()
                                        }
                                    })
                                    .show(
                                        parentFragmentManager,
                                        "CompleteDialog"
                                    )
                            }
                            3, 4 -> {
                                //请求失败
                                MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), entity.promptMsg)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // This catch covers only the observer registration, not later emissions. On failure it
            // closes the reason dialog and shows the exception message.
            e.printStackTrace()
            revokeReasonDialog.dismiss()
            MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
        }
    }

    /**
     * 切换会见方式
     * @param mMeetingWay 会见方式
     */
    fun setMeetingWay(mMeetingWay: String = "online") {
        // Only stores the value; it takes effect at the next list request, such as the next
        // autoRefresh.
        this.meetingWay = mMeetingWay
    }

    /**
     * Each time the fragment resumes, it reloads from page 1 through the refresh listener.
     */
    override fun onResume() {
        super.onResume()
        //加载数据
        appointmentRecordBinding?.refreshLayout?.autoRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads when the fragment becomes visible again after being hidden, for example when
        // switching between sibling fragments.
        if (!hidden) {
            //加载数据
            appointmentRecordBinding?.refreshLayout?.autoRefresh()
        }
    }

    companion object {
        /**
         * @function 初始化 实例化对象
         * @param mReqListener 结果回调监听
         * @return AppointmentRecordFragment
         */
        @JvmStatic
        fun newInstance(
            mReqListener: MCommonListener<Any>
        ): AppointmentRecordFragment = AppointmentRecordFragment().apply {
            //存值  可传输多个参数
            val args = Bundle()
                .apply {
                    // The listener is assigned straight to the reqListener field; the Bundle set
                    // as arguments carries no entries.
                    reqListener = mReqListener
                }
            this.arguments = args
        }
    }
}
