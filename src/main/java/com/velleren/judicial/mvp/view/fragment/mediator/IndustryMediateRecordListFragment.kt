/*
 * Shows a paged, pull-to-refresh list of industry mediation records loaded through an
 * activity-scoped view model, and opens a detail screen when a row is tapped. initView subscribes
 * to the view model's list LiveData, then wires refresh (back to page 1) and load-more (next page)
 * listeners, both of which call queryIndustryMediateList to send paging parameters and an auth
 * header. The observer stops the refresh animations, then either passes data to reqSuccess, which
 * replaces or appends rows depending on refreshType, or rolls back the page counter and shows an
 * error dialog. The nested adapter renders each record with a colored status label.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentAppointmentRecordBinding
import com.velleren.judicial.databinding.RecordedCaseListItemBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

class IndustryMediateRecordListFragment : BasicCommonFragment() {
    private lateinit var industryMediateViewModel: IndustryMediateViewModel//调解室页面请求参数，数据

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the host activity, so any other fragment of that activity asking for this
        // class gets the same instance; it must be assigned before initView observes it.
        industryMediateViewModel = ViewModelProvider(requireActivity()).get(IndustryMediateViewModel::class.java)
    }

    /**
     * Page numbers start at 1: refresh resets this to 1, load-more increments it before the
     * request, and a failed load-more decrements it again.
     */
    private var currentPageIndex = 1//页码
    private val pageSize = 50//每页显示的条数
    private var appointmentRecordBinding: FragmentAppointmentRecordBinding? = null
    private var recordedCaseListAdapter: IndustryRecordedCaseListAdapter? = null
    /**
     * Both reqSuccess and the error branch read this flag, so it describes the most recently
     * started request and must be set before each query.
     */
    private var refreshType = false//true 为刷新，false 为加载更多）
    override fun getLayoutResId() = R.layout.fragment_appointment_record
    override fun initView() {
        super.initView()
        try {
            this.userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            appointmentRecordBinding = viewDataBinding as FragmentAppointmentRecordBinding

            //监听行业调解查询结果
            queryIndustryMediateListListener()

            recordedCaseListAdapter = IndustryRecordedCaseListAdapter()
            appointmentRecordBinding?.apply {
                mediateRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                mediateRecyclerView.adapter = recordedCaseListAdapter
                // This placeholder text is shown in emptyLayout whenever reqSuccess leaves the
                // adapter with no rows.
                emptyNameView.text = "暂时没有数据哦"

                // Setting refreshType to true makes reqSuccess replace the list instead of
                // appending to it.
                refreshLayout.setOnRefreshListener {
                    refreshType = true
                    currentPageIndex = 1
                    queryIndustryMediateList()
                }

                //加载更多
                refreshLayout.setOnLoadMoreListener {
                    // If this page fails, the observer subtracts 1 again, so the next load-more
                    // asks for the same page.
                    refreshType = false
                    currentPageIndex += 1
                    queryIndustryMediateList()
                }
                // These are the same values the refresh listener sets, so the first result
                // replaces the initially empty list.
                currentPageIndex = 1
                refreshType = true
                appointmentRecordBinding?.refreshLayout?.autoRefresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryIndustryMediateListListener() {
        try {
            // Bound to this fragment's view lifecycle, so results are delivered only while the view
            // is active.
            industryMediateViewModel.industryMediateListLiveData.observe(viewLifecycleOwner) { resultEntity ->
                appointmentRecordBinding?.refreshLayout?.finishRefresh()
                appointmentRecordBinding?.refreshLayout?.finishLoadMore()
                // Only states 2, 3 and 4 get handling here, and for any other state only the
                // animations are stopped.
                when (resultEntity.loadState) {
                    2 -> {
                        val successResultData = resultEntity.resultData
                        // If state 2 arrives with null resultData, the list is left unchanged.
                        if (successResultData != null) reqSuccess(successResultData.data, successResultData.totals)
                    }
                    3, 4 -> {
                        if (!refreshType) {
                            // Example: a load-more for page 3 fails, so the counter returns to 2
                            // and the next load-more requests page 3 again.
                            currentPageIndex -= 1
                        }
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), resultEntity.promptMsg)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Total is the overall record count, not the page size. With total 120 and 50 per page, the
     * list grows to 50, 100, then 120, and 120 >= 120 turns off load-more. An empty result with
     * total 0 also turns off load-more and shows the empty layout.
     */
    fun reqSuccess(listData: List<IndustryMediateEntity>, total: Int) {
        recordedCaseListAdapter?.let { adapter ->
            if (refreshType) {
                adapter.setList(listData)
                appointmentRecordBinding?.refreshLayout?.finishRefresh()
                appointmentRecordBinding?.refreshLayout?.resetNoMoreData()
            } else {
                adapter.addData(listData)
                appointmentRecordBinding?.refreshLayout?.finishLoadMore()
            }
            adapter.notifyDataSetChanged()
            if (adapter.data.size >= total) {
                appointmentRecordBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            if (adapter.data.isEmpty()) {
                appointmentRecordBinding?.emptyLayout?.visibility = View.VISIBLE
            } else {
                appointmentRecordBinding?.emptyLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * 查询行业调解
     */
    private fun queryIndustryMediateList() {
        val requestParams = hashMapOf<String, String>()
        requestParams["page"] = currentPageIndex.toString()//页数
        requestParams["limit"] = pageSize.toString()//分页中每页显示的条数
        requestParams["resourcesFrom"] = "2,3"
        // The header has the form "<token_type> <access_token>"; if no user info is cached, each
        // part is appended as the text "null".
        val finalToken = StringBuilder().append(userInfoEntity?.token_type).append(" ").append(userInfoEntity?.access_token).toString()
        industryMediateViewModel.queryIndustryMediateList(requestParams, finalToken)
    }


    /**
     * Rows are bound through data binding; paging is driven by the refresh layout's listeners
     * rather than by this adapter.
     */
    class IndustryRecordedCaseListAdapter : BaseQuickAdapter<IndustryMediateEntity, DataBindBaseViewHolder>(R.layout.recorded_case_list_item), LoadMoreModule {
        override fun convert(holder: DataBindBaseViewHolder, item: IndustryMediateEntity) {
            try {
                // The cast assumes each holder was inflated from recorded_case_list_item.
                val binding = holder.dataBinding as RecordedCaseListItemBinding
                binding.apply {
                    // Html.fromHtml turns each &#8194; entity into an en space, which spreads the
                    // short label out.
                    applyPeopleTv.text = Html.fromHtml("申&#8194;请&#8194;人：" + item.masterProposerName)
                    applyTimeTv.text = "申请时间：" + item.applyForTime
                    // The address row is always hidden in this list.
                    mediateAddressTv.visibility = View.GONE
                    disputeTypeTv.text = "行业委员会：" + item.councilName
                    // Status 4 and 5 get their own green or orange label, and every other value, 6
                    // and 7 included, shows the same grey pending label.
                    when (item.status) {
                        4 -> {
                            val mediatedSkillSpan = SpannableString("状 态：已达成调解")
                            // "状 态：已达成调解" is 9 characters long, so the span runs from index 4 to 9
                            // and colors only the five-character result.
                            mediatedSkillSpan.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff4CCC94")),
                                mediatedSkillSpan.length - 5,
                                mediatedSkillSpan.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            mediateStatusTv.text = mediatedSkillSpan
                        }
                        5 -> {
                            val mediatedSkillSpan = SpannableString("状 态：未达成调解")
                            mediatedSkillSpan.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ffF26C09")),
                                mediatedSkillSpan.length - 5,
                                mediatedSkillSpan.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            mediateStatusTv.text = mediatedSkillSpan
                        }
                        6, 7 -> {
                            val mediatedSkillSpan = SpannableString("状 态：待审批")
                            // "状 态：待审批" is 7 characters long, so the span from index 4 to 7 colors
                            // only the last three characters.
                            mediatedSkillSpan.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff666666")),
                                mediatedSkillSpan.length - 3,
                                mediatedSkillSpan.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            mediateStatusTv.text = mediatedSkillSpan
                        }
                        else -> {
                            val mediatedSkillSpan = SpannableString("状 态：待审批")
                            mediatedSkillSpan.setSpan(
                                ForegroundColorSpan(Color.parseColor("#ff666666")),
                                mediatedSkillSpan.length - 3,
                                mediatedSkillSpan.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            mediateStatusTv.text = mediatedSkillSpan
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The click listener attaches only if initView has already created the adapter.
        recordedCaseListAdapter?.let { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                val company = recordedCaseListAdapter?.getItem(position)
                // A null item or reservation number is passed to the detail route as the text
                // "null".
                ARouter.getInstance().build("/pm/act/recordedCaseDetails").withString("mediateType", "行业调解").withString("reservationNumber", company?.reservationNumber.toString()).navigation()
            }


        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): IndustryMediateRecordListFragment {
            return IndustryMediateRecordListFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    /**
     * Together with immersion-bar support and the false return from getFitsSystemWindows, this
     * transparent color lets the content draw behind the status bar.
     */
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

}
