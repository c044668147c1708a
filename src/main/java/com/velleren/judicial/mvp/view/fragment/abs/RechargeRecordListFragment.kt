/*
 * Shows a pull-to-refresh, paged list of AbstinenceUserEntity rows. initView gets the
 * activity-scoped ViewModel and cached user info, attaches the adapter, wires the refresh and
 * load-more listeners, then calls autoRefresh. Each listener sets refreshType and currentPageIndex
 * before calling reqRechargeRecordList, which passes eight entries and a total of 20 to
 * reqSuccess. reqSuccess reads refreshType to choose between replacing and appending rows, then
 * closes the refresh state and toggles the empty layout, so refreshType must be set before every
 * request.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentAppointmentRecordBinding
import com.velleren.judicial.databinding.RechargeRecordListItemLayoutBinding
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.entity.UserInfoEntity

class RechargeRecordListFragment : BasicCommonFragment() {

    private var abstinenceCenterViewModel: AbstinenceCenterViewModel? = null

    private var appointmentRecordBinding: FragmentAppointmentRecordBinding? = null
    /**
     * True means the next result replaces the list (pull-to-refresh), and false means it is
     * appended (load more).
     */
    private var refreshType = false
    /**
     * One-based page number, reset to 1 on refresh and incremented on load more.
     */
    private var currentPageIndex = 1
    private val pageSize = 50
    /**
     * Created with the fragment so that initView can attach it directly to the RecyclerView.
     */
    private var rechargeRecordAdapter: RechargeRecordAdapter? = RechargeRecordAdapter()

    companion object {
        @JvmStatic
        fun newInstance(): RechargeRecordListFragment {
            val args = Bundle()
            val fragment = RechargeRecordListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_appointment_record
    }

    override fun initView() {
        super.initView()
        try {
            /**
             * 戒断所有ViewModel
             */
            abstinenceCenterViewModel = ViewModelProvider(requireActivity())[AbstinenceCenterViewModel::class.java]

            // 获取用户信息
            this.userInfoEntity =
                CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

            appointmentRecordBinding = viewDataBinding as FragmentAppointmentRecordBinding

            reqRechargeRecordListListener()

            appointmentRecordBinding?.let {
                // 数据列表
                it.mediateRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                it.mediateRecyclerView.adapter = rechargeRecordAdapter

                // 刷新相关
                it.refreshLayout.setOnRefreshListener { it ->
                    refreshType = true
                    // Restart at the first page because the result will replace all current rows.
                    currentPageIndex = 1
                    reqRechargeRecordList()
                }
                it.refreshLayout.setOnLoadMoreListener {
                    refreshType = false
                    // Advance before requesting so that the request targets the following page.
                    currentPageIndex += 1
                    reqRechargeRecordList()
                }

                // 启动刷新
                it.refreshLayout.autoRefresh()
            }
        } catch (e: Exception) {
            // A failed cast of the cached value or of viewDataBinding lands here, and the
            // remaining setup steps are skipped.
            e.printStackTrace()
        }
    }

    private fun reqRechargeRecordList() {
        val listData = arrayListOf<AbstinenceUserEntity>()
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        listData.add(AbstinenceUserEntity())
        // With eight rows per call and a total of 20, a refresh shows 8 rows, and load more gives
        // 16 and then 24, at which point 24 >= 20 closes load more.
        reqSuccess(listData, 20)
    }

    /**
     * Applies one page of results to the adapter and settles the refresh layout according to the
     * mode set by the listener that started the request.
     */
    fun reqSuccess(listData: List<AbstinenceUserEntity>, total: Int) {
        rechargeRecordAdapter?.let {
            if (refreshType) {
                it.setList(listData)
                this.appointmentRecordBinding?.refreshLayout?.finishRefresh()
                // Clears a no-more-data state left from earlier paging so that the fresh first
                // page can load further pages again.
                this.appointmentRecordBinding?.refreshLayout?.resetNoMoreData()
            } else {
                it.addData(listData)
                this.appointmentRecordBinding?.refreshLayout?.finishLoadMore()
            }
            it.notifyDataSetChanged()
            // Compares the accumulated row count, not the page count, against total, and runs
            // after finishLoadMore so that it can end paging.
            if (it.data.size >= total) {
                this.appointmentRecordBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            // The empty view is shown only when the adapter holds no rows after this update.
            if (it.data.isEmpty()) {
                this.appointmentRecordBinding?.emptyLayout?.visibility = View.VISIBLE
            } else {
                this.appointmentRecordBinding?.emptyLayout?.visibility = View.GONE
            }
        }
    }

    private fun reqRechargeRecordListListener() {
    }

    /**
     * Inflates recharge_record_list_item_layout for each row, and convert only obtains that row's
     * binding.
     */
    inner class RechargeRecordAdapter :
        BaseQuickAdapter<AbstinenceUserEntity, DataBindBaseViewHolder>(R.layout.recharge_record_list_item_layout), LoadMoreModule {
        override fun convert(holder: DataBindBaseViewHolder, item: AbstinenceUserEntity) {
            try {
                val binding = holder.dataBinding as RechargeRecordListItemLayoutBinding
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 状态栏颜色
     */
    override fun getStatusBarColor() = R.color.module_common_transparent

    override fun isSupportImmersionBar() = true

    override fun getFitsSystemWindows() = false
}
