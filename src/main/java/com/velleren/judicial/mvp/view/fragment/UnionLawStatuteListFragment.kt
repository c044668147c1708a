/*
 * Shows one paged list of work-news entries for the "lawStatute" request, rendered through
 * SmartWorkNewsListAdapter in a RecyclerView, with an empty view standing in when the list has no
 * rows. Data moves in one direction: newInstance stores a ReqResultListener and subscribes the
 * fragment to a LiveData supplied by the host. refreshToTeqData asks that listener for a page, and
 * whoever posts the result into the LiveData triggers the observer. The observer then replaces or
 * appends rows according to isRefresh, and toggles between the list and the empty view.
 */
package com.velleren.judicial.mvp.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velleren.judicial.R
import com.velleren.judicial.adapter.SmartWorkNewsListAdapter
import com.velleren.judicial.databinding.FragmentUnionWorkNewsListLayoutBinding
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.sky.kotlin.common.listener.ReqResultListener

class UnionLawStatuteListFragment : BasicCommonFragment() {

    private var smartWorkNewsListAdapter: SmartWorkNewsListAdapter? = null
    private var unionWorkNewsListLayoutBinding: FragmentUnionWorkNewsListLayoutBinding? = null
    /**
     * Picks in the observer whether incoming data replaces the rows (true) or is appended (false);
     * in this class only refreshToTeqData assigns it, and always to true.
     */
    private var isRefresh = true
    /**
     * One-based page number placed in each request; the observer steps it back by one on a null
     * append result, and never below 1.
     */
    private var currentPageIndex = 1
    private val pageSize = 50
    private var listener:ReqResultListener?=null

    override fun initView() {
        super.initView()
        smartWorkNewsListAdapter = SmartWorkNewsListAdapter()
        // Cast to a nullable type so that every later binding access is guarded with ?. instead of
        // throwing.
        unionWorkNewsListLayoutBinding = viewDataBinding as FragmentUnionWorkNewsListLayoutBinding?
        unionWorkNewsListLayoutBinding?.apply {
            smartWorkNewsListAdapter?.apply {
                animationEnable = true
            }
            dynamicRv.layoutManager = LinearLayoutManager(requireActivity())
            dynamicRv.adapter = smartWorkNewsListAdapter
            emptyLayout.emptyLayout.setOnClickListener {//重新请求数据
                refreshToTeqData()
            }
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

    override fun getLayoutResId(): Int {
        return R.layout.fragment_union_work_news_list_layout
    }

    /**
     * 请求后台数据
     */
    fun refreshToTeqData() {
        isRefresh = true
        // The paging argument is "page-size", so the first request sends "lawStatute" with "1-50";
        // nothing is sent when no listener was given.
        listener?.reqResult(
            "lawStatute",
            "${currentPageIndex}-${pageSize}"
        )
    }

    /**
     * 监听数据
     */
    fun initLiveData(liveData: MutableLiveData<ArrayList<SmartCollaborationWorkNewsEntity>>) {
        try {
            liveData.observe(this, object : Observer<ArrayList<SmartCollaborationWorkNewsEntity>?> {
                override fun onChanged(list: ArrayList<SmartCollaborationWorkNewsEntity>?) {
                    // A null result on an append means that page failed, so the index is rolled
                    // back so that it can be asked for again; with index 1 or on a refresh it is
                    // left alone.
                    if (list == null && !isRefresh && (currentPageIndex > 1)) {
                        currentPageIndex--
                    }

                    if (isRefresh) {
                        smartWorkNewsListAdapter?.setNewInstance(list)
                    } else {
                        list?.apply {
                            smartWorkNewsListAdapter?.addData(this)
                        }
                    }

                    smartWorkNewsListAdapter?.notifyDataSetChanged()

                    // Both views are reset to the list state first, so the empty view appears only
                    // when the adapter ends up holding no rows at all, not merely when this
                    // delivery was empty.
                    unionWorkNewsListLayoutBinding?.emptyLayout?.emptyLayout?.visibility = View.GONE
                    unionWorkNewsListLayoutBinding?.dynamicRv?.visibility = View.VISIBLE
                    val isLoadSuccess = smartWorkNewsListAdapter?.data
                    if (isLoadSuccess == null || isLoadSuccess.size <= 0) {//没有数据,需要设置刷新,显示空布局
                        unionWorkNewsListLayoutBinding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
                        unionWorkNewsListLayoutBinding?.dynamicRv?.visibility = View.GONE
                    }
                }
            })
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(liveData: MutableLiveData<ArrayList<SmartCollaborationWorkNewsEntity>>,reqResultListener: ReqResultListener): UnionLawStatuteListFragment {
            // Inside Bundle().apply, listener and initLiveData resolve to the new fragment,
            // because Bundle has no such members; the arguments bundle itself stays empty.
            // Observing with the fragment as lifecycle owner means values are delivered only once
            // it is started.
            return UnionLawStatuteListFragment().apply {
                arguments = Bundle().apply {
                    listener = reqResultListener
                    initLiveData(liveData)
                }
            }
        }
    }

}
