/*
 * Shows the signed-in user's mediation tasks as a pull-to-refresh list and opens a task's
 * handling-flow screen when a row is tapped. initView sets up the adapter, registers an observer
 * on the activity-scoped MediatorViewModel's LiveData, then fires the first request; each
 * pull-to-refresh sends the same request again. Every result arrives through that observer, which
 * stops the spinner and either fills the adapter from the merged proposer and respondent lists or
 * shows an error prompt. The adapter's item list and load-more state are the state that every path
 * updates.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediationProcessAdapter
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessListBinding
import com.velleren.judicial.entity.MediateAffairBean
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.MediatorViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

class PeopleMediateProcessListFragment : BasicCommonFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): PeopleMediateProcessListFragment {
            // The bundle is empty, so every instance starts the same and takes nothing from its
            // arguments.
            val args = Bundle()
            val fragment = PeopleMediateProcessListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var peopleMediateProcessListBinding: FragmentPeopleMediateProcessListBinding? = null
    private lateinit var mediatorViewModel: MediatorViewModel
    private val mediationProcessAdapter: MediationProcessAdapter = // 调解司法事项的列表适配器
        MediationProcessAdapter(R.layout.mediation_p_item)

    /**
     * 绑定fragment
     **/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to requireActivity() means other fragments in the same activity share this
        // ViewModel and its LiveData. Assigning it in onAttach makes it ready before the lateinit
        // field is read later.
        mediatorViewModel = ViewModelProvider(requireActivity()).get(MediatorViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_people_mediate_process_list
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun initView() {
        super.initView()
        mediationProcessAdapter.animationEnable = true
        peopleMediateProcessListBinding = viewDataBinding as FragmentPeopleMediateProcessListBinding
        // The cast is to a nullable type, so a missing cache entry leaves userInfoEntity null.
        // That user info supplies the token used in every request.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        mediationProcessAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                //点击事项列表，跳转到司法调解事项的办理流程界面
                val reservationEntity: ReservationEntity = mediationProcessAdapter.getItem(position) as ReservationEntity
                ARouter.getInstance().build("/pm/act/PeopleMediateProcessDetails")
                    .withString("reservationNumber", reservationEntity.getReservationNumber()) // 进入司法调解的办理流程界面的时候把预约编号传递过去
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }//end setOnItemClickListener
        // The observer is registered before the first request, so the initial result is sure to be
        // handled.
        reqMediateProcessDataListener()
        peopleMediateProcessListBinding?.let{
            it.mediateProcessList.layoutManager = LinearLayoutManager(requireActivity())
            it.mediateProcessList.addItemDecoration(
                GridItemDecoration(
                    MCommonSizeUtils.dp2px(1f, requireActivity()),
                    0, resources.getColor(R.color.divider_line_color), false
                )
            )
            it.mediateProcessList.adapter = mediationProcessAdapter
            it.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    reqMediateProcessData()
                }

            })//end setOnRefreshListener
            // Setting isRefreshing by code does not trigger onRefresh, so the first load is
            // started explicitly on the next line.
            it.swipeLayout.isRefreshing = true
            reqMediateProcessData()
        }
    }

    /**
     * 监听，我的调解任务
     **/
    private fun reqMediateProcessDataListener() {
        try {
            mediatorViewModel.myMediateListLiveData.observe(this,
                object : Observer<LoadResultEntity<NetworkBaseEntity<MediateAffairBean>>> {
                    override fun onChanged(loadResultEntity: LoadResultEntity<NetworkBaseEntity<MediateAffairBean>>) {
                        // Every emission resets refresh and load-more state first. loadMoreFail is
                        // the default, and reqSuccess replaces it on success.
                        peopleMediateProcessListBinding?.swipeLayout?.isRefreshing = false
                        mediationProcessAdapter.loadMoreModule.isEnableLoadMore = true
                        mediationProcessAdapter.loadMoreModule.loadMoreFail()
                        val loadState: Int = loadResultEntity.loadState
                        // Only states 2, 3 and 4 are handled. Any other value only resets the
                        // spinner and the load-more state above.
                        when (loadState) {
                            3, 4 -> {
                                // The empty view is set only when the adapter shows nothing, so a
                                // failed refresh keeps rows that were already loaded.
                                if (mediationProcessAdapter.itemCount <= 0) {
                                    mediationProcessAdapter.setEmptyView(getEmptyDataView())
                                }
                                MCommonLoadDialogUtils.showErrorPromptDialog(
                                    requireActivity(), loadResultEntity.promptMsg,
                                    1500
                                )
                            } //load failed: show empty view and error prompt
                            2 -> reqSuccess(
                                loadResultEntity.resultData
                            ) //load succeeded: show the list
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求我的调解任务
     **/
    private fun reqMediateProcessData() {
        try {
            val requestParamsMap: MutableMap<String, String> = HashMap()
            // Every call sends the same fixed parameter and no page index, so each response
            // replaces the whole list.
            requestParamsMap["resourcesFrom"] = "1,5,6"
            //请求的参数：
            mediatorViewModel.queryMediateList(
                requestParamsMap,
                userInfoEntity?.getToken_type().toString() + " " + userInfoEntity?.getAccess_token()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The spinner and the dialog touch views, so the error path posts them to the UI
            // thread.
            requireActivity().runOnUiThread(Runnable {
                peopleMediateProcessListBinding?.swipeLayout?.isRefreshing = false
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    requireActivity(),
                    e.message,
                    1500
                )
            })
        }
    }

    private fun reqSuccess(networkBaseEntity: NetworkBaseEntity<MediateAffairBean>?) {//请求成功后的事件处理
        if (networkBaseEntity == null) return
        // Proposer rows go first and respondent rows follow. For example, 2 proposers and 3
        // respondents give 5 rows, and only the last 3 are marked with apply type 1.
        val mediateAffairBean: MediateAffairBean = networkBaseEntity.data
        var proposerList: List<ReservationEntity>? = mediateAffairBean.getProposer() //获取申请人的请求列表
        val respondent: List<ReservationEntity>? = mediateAffairBean.getRespondent() //获取被申请人的请求列表
        val reservationEntityList= ArrayList<ReservationEntity>()
        proposerList?.let {
            if(it.size>0)
                reservationEntityList.addAll(it)
        }
        respondent?.let {
            if(it.size>0) {
                for (i in 0 until it.size) {
                    val reservationEntity: ReservationEntity = it[i]
                    // Only respondent entries are changed, in place, so the adapter can tell them
                    // apart from proposer entries, which keep their value.
                    reservationEntity.setApplyPeopleType(1)
                }//end for
                reservationEntityList.addAll(it)
            }
        }
        // setList replaces the adapter data rather than appending to it.
        mediationProcessAdapter.setList(reservationEntityList)
        val currentItemCounts: Int = mediationProcessAdapter.data.size
        // If totals is 10 and 10 rows are shown, loading more ends. If totals is 25 and 10 are
        // shown, loading more stays open.
        if (networkBaseEntity.totals <= currentItemCounts) {
            mediationProcessAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mediationProcessAdapter.loadMoreModule.loadMoreComplete()
        }
        if (currentItemCounts <= 0) {
            mediationProcessAdapter.setEmptyView(getEmptyDataView())
        }
    }//end method reqSuccess

    private fun getEmptyDataView(): View {
        // Passing the list as parent with attachToRoot false gives the view the list's layout
        // params without adding it to the list.
        val emptyView = layoutInflater.inflate(
            R.layout.empty_layout,
            peopleMediateProcessListBinding?.mediateProcessList, false
        )
        // The !! throws if empty_layout has no emptyLayout view. The layout is forced visible
        // because its default visibility may not be VISIBLE.
        val emptyLayout: LinearLayout = emptyView.findViewById<LinearLayout>(R.id.emptyLayout)!!
        emptyLayout.visibility = View.VISIBLE
        return emptyView
    }//end method getEmptyDataView
}//end class
