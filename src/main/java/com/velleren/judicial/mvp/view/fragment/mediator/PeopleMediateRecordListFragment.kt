/*
 * Shows a paged list of people's mediation records, loaded through an activity-scoped
 * MediatorViewModel and rendered by RecordedCaseListAdapter inside a SmartRefreshLayout. initView
 * registers the LiveData observer first, then wires the refresh and load-more listeners, and
 * finally calls autoRefresh, which starts the first page-1 query. Every query goes out through
 * queryRecordedCaseList, and the observer sends each result either to reqSuccess or to an error
 * dialog. The fields refreshType and currentPageIndex are shared between the listeners and the
 * observer and decide whether a result replaces the list or is appended to it.
 */
package com.velleren.judicial.mvp.view.fragment.mediator

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.RecordedCaseListAdapter
import com.velleren.judicial.databinding.FragmentAppointmentRecordBinding
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.MediatorViewModel
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import kotlin.jvm.JvmStatic

/**
 * @describe : 调解记录
 */
class PeopleMediateRecordListFragment : BasicCommonFragment() {

    //人民调解员调解列表
    private lateinit var mediatorViewModel: MediatorViewModel
    //调解列表Adapter
    private var recordedCaseListAdapter:RecordedCaseListAdapter?=null
    //刷新标示
    private var refreshType = false
    //页码，下标从1开始
    private var currentPageIndex = 1
    //每页显示的条目个数
    private val pageSize = 50
    //视图绑定
    private var appointmentRecordBinding:FragmentAppointmentRecordBinding?=null
    //附加到上下文
    override fun onAttach(context: Context) {
        // The view model is scoped to the host activity, so fragments of the same activity share
        // it. It is fetched here so that it exists before initView registers the observer.
        super.onAttach(context)
        //人民调解员调解列表
        mediatorViewModel = ViewModelProvider(requireActivity()).get(MediatorViewModel::class.java)
    }

    //布局Id
    override fun getLayoutResId(): Int =R.layout.fragment_appointment_record

    override fun initView() {
        super.initView()
        // Any exception thrown during setup is printed and swallowed, so the steps after the
        // failing one do not run.
        try {
            //读取缓存的用户信息
            userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            //视图绑定
            appointmentRecordBinding=viewDataBinding as FragmentAppointmentRecordBinding
            //查询调解列表监听
            queryRecordedCaseListListener()
            //调解列表Adapter
            recordedCaseListAdapter= RecordedCaseListAdapter()
            //列表布局管理器
            appointmentRecordBinding?.mediateRecyclerView?.layoutManager= LinearLayoutManager(requireActivity())
            //调解列表Adapter
            appointmentRecordBinding?.mediateRecyclerView?.adapter=recordedCaseListAdapter

            //暂时没有数据哦
            appointmentRecordBinding?.emptyNameView?.text="暂时没有数据哦"
            //SmartRefreshLayout刷新监听
            appointmentRecordBinding?.refreshLayout?.setOnRefreshListener{
                // A pull-to-refresh restarts at page 1 in replace mode, so reqSuccess swaps out
                // the whole list.
                refreshType = true
                //页码，下标从1开始
                currentPageIndex = 1
                //查询调解记录列表
                queryRecordedCaseList()
            }
            //SmartRefreshLayout加载更多监听
            appointmentRecordBinding?.refreshLayout?.setOnLoadMoreListener{
                // Load-more switches to append mode and asks for the next page. If that request
                // fails, the observer steps the page back, so a failed page 3 returns the index to
                // 2 and the next load-more asks for 3 again.
                refreshType = false
                //页码加1
                currentPageIndex = currentPageIndex + 1
                //查询调解记录列表
                queryRecordedCaseList()
            }
            //页码，下标从1开始
            currentPageIndex = 1
            //刷新标示
            refreshType = true
            //自动刷新
            appointmentRecordBinding?.refreshLayout?.autoRefresh()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * recordedCaseListAdapter is nullable, so if it has not been created yet when this runs, no
     * click listener is attached.
     */
    override fun initListener() {
        super.initListener()
        //调解记录Item点击事件
        recordedCaseListAdapter?.setOnItemClickListener { _, _, position ->
            //点击调解记录Item，跳转到调解记录详情
            val reservationEntity=recordedCaseListAdapter?.getItem(position)
            ARouter.getInstance().build("/pm/act/recordedCaseDetails").withString("mediateType","人民调解")
                .withString("reservationNumber","${reservationEntity?.reservationNumber}").navigation()
        }
    }

    //查询调解列表监听
    private fun queryRecordedCaseListListener(){
        try {
            //查询调解列表监听
            mediatorViewModel.mediateListLiveData.removeObservers(this)
            // Removing earlier observers first keeps repeated registration from stacking callbacks
            // on this owner.
            mediatorViewModel.mediateListLiveData.observe(this){
                //关闭正在加载
                appointmentRecordBinding?.refreshLayout?.finishRefresh()
                //关闭加载更多动画
                appointmentRecordBinding?.refreshLayout?.finishLoadMore()
                // Both animations are stopped for every state, but only states 2, 3 and 4 do
                // anything more. Any other value is ignored.
                when(it.loadState){
                    //请求失败的回调
                    3, 4 -> {
                        // Only a failed load-more rolls back the page, because a refresh always
                        // stays on page 1.
                        if (!refreshType) {
                            //加载更多失败，页码回退
                            currentPageIndex--
                        }
                        //错误的提示框
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),it.promptMsg)
                    }
                    //请求成功的回调
                    2 -> {
                        //请求成功的回调
                        it.resultData?.let { data -> reqSuccess(data.data,data.totals) }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //请求成功的回调
    fun reqSuccess(listData: List<ReservationEntity>, total: Int){
        // When the adapter is null, the result is dropped.
        recordedCaseListAdapter?.let { adapter ->
            if(refreshType){
                //调解列表的Adapter设置
                adapter.setList(listData)
                //关闭正在加载
                appointmentRecordBinding?.refreshLayout?.finishRefresh()
                //重新加载
                appointmentRecordBinding?.refreshLayout?.resetNoMoreData()
            }else{
                //调解记录列表的Adapter添加数据
                adapter.addData(listData)
                //关闭加载更多动画
                appointmentRecordBinding?.refreshLayout?.finishLoadMore()
            }
            //适配器刷新
            adapter.notifyDataSetChanged()
            //如果已经加载完所有数据，则提示用户已经加载完成
            if (adapter.data.size >= total) {
                // The check counts everything loaded so far against the server total. With a total
                // of 120 and 50 per page, the sizes go 50, 100, 120, and only after the third page
                // does loading stop.
                appointmentRecordBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            //数据列表为空的回调
            if(adapter.data.isEmpty()){
                // The empty view depends on the whole accumulated list, not just the latest page.
                appointmentRecordBinding?.emptyLayout?.visibility=View.VISIBLE
            }else{
                appointmentRecordBinding?.emptyLayout?.visibility= View.GONE
            }
        }
    }

    //查询调解记录列表
    private fun queryRecordedCaseList(){
        // All parameters are sent as strings, and resourcesFrom is always "2,3". The token is
        // token_type and access_token joined by a space. If no user info was cached, both parts
        // become "null".
        try {
            //请求参数
            val reqParams: HashMap<String, String> = HashMap()
            //页码下标从1开始
            reqParams["page"] = "" + currentPageIndex
            //每页显示的条目个数
            reqParams["limit"] = "" + pageSize
            //预约来源
            reqParams["resourcesFrom"] = "" + "2,3"
            //请求令牌
            val reqToken: String = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            //人民调解员调解列表
            mediatorViewModel.queryMediatorMediateList(reqParams,reqToken)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    //沉浸式状态栏背景设置
    override fun getStatusBarColor(): Int =R.color.module_common_transparent

    //带根布局的UI是否需要使用沉浸式状态栏API函数
    override fun isSupportImmersionBar(): Boolean =true

    //是否适应系统窗口
    override fun getFitsSystemWindows(): Boolean =false

    //创建实例
    companion object{
        /**
         * JvmStatic lets Java callers use newInstance as a plain static method. The fragment gets
         * an empty argument Bundle.
         */
        @JvmStatic
        fun newInstance(): PeopleMediateRecordListFragment {
            val fragment = PeopleMediateRecordListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
