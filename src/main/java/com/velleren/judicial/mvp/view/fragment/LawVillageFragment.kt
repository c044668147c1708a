/*
 * Shows a paged list of rural legal items, filtered by a style type and an area that arrive as
 * fragment arguments. onAttach reads those arguments and takes the activity-scoped
 * LawVillageViewModel. initView builds the adapter and labels, picks lawRuralType, registers the
 * LiveData observer and then starts the refresh layout, whose autoRefresh sends the first request.
 * The refresh and load-more listeners set refreshType and currentPageIndex before each request,
 * and the observer sends results to reqSuccess or reqError. Both of those close the refresh
 * indicators and update the empty layout.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velleren.judicial.R
import com.velleren.judicial.adapter.LawXCListAdapter
import com.velleren.judicial.databinding.FragmentLawVillageBinding
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.bean.LawXCBean
import com.velleren.judicial.view.GridSpacingItemDecoration
import com.velleren.judicial.vm.LawVillageViewModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

class LawVillageFragment : BasicCommonFragment() {

    private var lawVillageBinding: FragmentLawVillageBinding? = null
    private var listAdapter: LawXCListAdapter? = null
    private lateinit var lawVillageViewModel: LawVillageViewModel

    /**
     * True while the current request comes from pull-to-refresh, which resets to page 1 and
     * replaces the list; false for load-more, which appends results and steps the page back if the
     * request fails.
     */
    private var refreshType = false
    private var currentLawVillageType = "buildStyle"
    /**
     * Sent as the lawRuralType request parameter; initView always overwrites this value, setting
     * "2" for the culture style and "1" for any other type.
     */
    private var lawRuralType = "1"
    //当前页的位置
    private var currentPageIndex = 1
    //每页展示的条目数量
    private val pageSize = 50
    /**
     * 其它页面转入的地域实体类信息
     */
    private var areaEntity: AreaEntity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The provider is scoped to the activity, so other fragments of the same activity that ask
        // for LawVillageViewModel get this same instance and its LiveData.
        lawVillageViewModel = ViewModelProvider(requireActivity()).get(LawVillageViewModel::class.java)
        // A missing argument keeps the field's current value; newInstance fills both the fields
        // and the bundle.
        currentLawVillageType = arguments?.getString("lawVillageType") ?: currentLawVillageType
        areaEntity = arguments?.getSerializable("areaEntity") as AreaEntity? ?: areaEntity
    }

    override fun getLayoutResId(): Int= R.layout.fragment_law_village

    override fun initView() {
        super.initView()
        try {
            // reqLawVillageListData builds the request token from token_type and access_token on
            // this cached user info.
            userInfoEntity=(CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?)
            lawVillageBinding = viewDataBinding as FragmentLawVillageBinding
            listAdapter = LawXCListAdapter(R.layout.law_xc_list_item,requireActivity())
            listAdapter?.setOnItemClickListener(object : OnItemClickListener{
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item: LawXCBean.LawXCItemBean? = listAdapter?.getItem(position)
                    // Opens the detail route with the item's id turned into a string and a fixed
                    // title.
                    ARouter.getInstance().build("/act/lawXCDetail").withString("id",item?.id.toString()).withString("title","法治乡村").navigation()
                }

            })

            lawVillageBinding?.apply {
                var topBtnText = "点击查看法治乡村文化广场"
                var tipsLabelText = "法治乡村新闻"
                lawRuralType = "2"
                // For example, type "culture" keeps the culture-plaza texts and lawRuralType "2",
                // while "buildStyle" or any other value switches to the construction-style texts
                // and lawRuralType "1".
                if(!MCommonStringUtils.equals(currentLawVillageType,"culture")){
                    topBtnText = "点击查看法治乡村建设风貌"
                    tipsLabelText = "法治乡村风貌"
                    lawRuralType = "1"
                }
                topBtn.text = topBtnText
                tipsLabel.text = tipsLabelText
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                recyclerView.addItemDecoration(GridSpacingItemDecoration(1,10,false))
                recyclerView.adapter = listAdapter
            }

            // The observer is registered before initRefreshLayout, so the response to the request
            // that autoRefresh triggers is not missed.
            reqLawVillageListDataListener()
            initRefreshLayout()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    private fun initRefreshLayout(){
        lawVillageBinding?.refreshLayout?.setOnRefreshListener {
            refreshType = true
            // Refresh always restarts from the first page.
            currentPageIndex = 1
            reqLawVillageListData()
        }
        lawVillageBinding?.refreshLayout?.setOnLoadMoreListener {
            refreshType = false
            // The page advances before the request is sent; if it fails, reqError undoes the
            // increment, so a failed page 3 leaves the index at 2 for the next try.
            currentPageIndex++
            reqLawVillageListData()
        }
        // autoRefresh runs the refresh listener above, so this line starts the first page-1
        // request.
        lawVillageBinding?.refreshLayout?.autoRefresh()
    }

    override fun initData() {
        super.initData()
        shouldShowEmptyLayout()
    }

    private fun shouldShowEmptyLayout(){
        // The recycler view and the empty layout are shown in turn, depending on whether the
        // adapter holds any items.
        if (listAdapter?.data?.size ?: 0 > 0){
            lawVillageBinding?.recyclerView?.visibility = View.VISIBLE
            lawVillageBinding?.emptyLayout?.emptyLayout?.visibility = View.GONE
        }else{
            lawVillageBinding?.recyclerView?.visibility = View.GONE
            lawVillageBinding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
        }
    }

    /*-----------------------------------------------请求数据-----------------------------------------------*/

    private fun reqLawVillageListDataListener(){
        try {
            lawVillageViewModel.lawVillageLiveData.observe(viewLifecycleOwner, object : Observer<LoadResultEntity<NetworkBaseEntity<java.util.ArrayList<LawXCBean.LawXCItemBean>>>>{
                override fun onChanged(entity: LoadResultEntity<NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>>?) {
                    // Load states other than 2, 3 and 4 fall through and change nothing.
                    when (entity?.loadState) {
                        //加载成功
                        2 -> reqSuccess(entity?.resultData)
                        //加载失败
                        3, 4 -> reqError(entity?.promptMsg)
                    }
                }

            })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun reqLawVillageListData(){
        try {
            val requestMap = HashMap<String, String>()
            requestMap["page"] = currentPageIndex.toString()
            requestMap["limit"] = pageSize.toString()
            requestMap["lawRuralType"] = lawRuralType
            requestMap["areaCode"] = areaEntity?.id.toString()
            // Joined as "<token_type> <access_token>" with a single space.
            val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            lawVillageViewModel.reqLawVillageList(requestMap, token)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun reqError(errorMsg: String?){
        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), errorMsg)
        lawVillageBinding?.refreshLayout?.finishRefresh()
        lawVillageBinding?.refreshLayout?.finishLoadMore()
        // Only load-more rolls the page back, because refresh has already reset it to 1.
        if (!refreshType) {
            --currentPageIndex
        }
    }

    private fun reqSuccess(reqResultList: NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>?){
        try {
            val data = reqResultList?.data
            // Null data, or empty data on load-more, leaves the list as it was. Only the indicators are closed.
            if (data != null) {
                if (data.size > 0 || refreshType) {
                    // A refresh that returns zero items still replaces the list, clearing the old
                    // rows, so the empty layout appears.
                    if (refreshType) {
                        listAdapter?.setNewInstance(data)
                    } else {
                        listAdapter?.addData(data)
                    }
                }
            }
            lawVillageBinding?.refreshLayout?.finishRefresh()
            lawVillageBinding?.refreshLayout?.finishLoadMore()
            val dataSize = listAdapter?.data?.size
            // Further load-more is turned off once the adapter holds at least totals rows. For
            // example, with totals 120 and 50 per page, pages one and two give 100 rows, and page
            // three brings the count to 120, which ends paging. If the result or totals is null,
            // !! throws, and the catch below swallows the exception.
            if (dataSize != null && dataSize >= reqResultList?.totals!!) {
                lawVillageBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            // Runs even after an exception, so the choice between the list and the empty layout
            // always matches the adapter's contents.
            shouldShowEmptyLayout()
        }
    }
    /*-----------------------------------------------请求数据-----------------------------------------------*/

    companion object{
        /**
         * 法治乡村主页面提供一个标识，用于代表显示何种样式
         *          "culture"    表示法治乡村文化广场
         *          其它值        默认样式--法治乡村建设风貌
         */
        @JvmStatic
        fun newInstance(lawVillageType:String,mAreaEntity:AreaEntity):LawVillageFragment{
            // Valid type values are "culture" or anything else. The area entity must be
            // serializable for the bundle.
            val fragment = LawVillageFragment()
            val bundle = Bundle()
            // Type and area are written to fields and to the bundle, which onAttach reads back, so a
            // fragment the system recreates keeps them.
            fragment.currentLawVillageType = lawVillageType
            fragment.areaEntity = mAreaEntity
            bundle.putString("lawVillageType", lawVillageType)
            bundle.putSerializable("areaEntity", mAreaEntity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
