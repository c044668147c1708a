/*
 * Shows a paged list of legal counsel entries for one area. The data comes through a
 * LawVillageViewModel scoped to the activity and is shown by LegalCounselLIstAdapter inside a
 * pull-to-refresh layout. initView builds the list, registers the LiveData observer, wires the
 * refresh and load-more listeners, and starts an automatic refresh. Each listener sets refreshType
 * and currentPageIndex, then calls reqLegalCounselListData; the observer routes the result to
 * reqSuccess or reqError. Those callbacks read the same refreshType to choose between replacing
 * and appending items, and to decide whether to roll back the page index.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.LegalCounselLIstAdapter
import com.velleren.judicial.databinding.FragmentLawVillageBinding
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.LegalCounselItemEntity
import com.velleren.judicial.listener.CallBackListener
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.utils.AppUtils
import com.velleren.judicial.vm.LawVillageViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlin.jvm.JvmStatic

class LegalCounselFragment : BasicCommonFragment() {

    companion object {
        @JvmStatic
        fun newInstance(mAreaEntity: AreaEntity): LegalCounselFragment {
            val fragment = LegalCounselFragment()
            val args = Bundle()
            // The area is kept in this field and in the Bundle, which onAttach reads back, so a
            // fragment the system recreates keeps it. It supplies areaCode for each request.
            fragment.areaEntity = mAreaEntity
            args.putSerializable("areaEntity", mAreaEntity)
            fragment.arguments = args
            return fragment
        }
    }

    // viewModel
    private lateinit var lawVillageViewModel: LawVillageViewModel

    // view
    private var lawVillageBinding: FragmentLawVillageBinding? = null

    // area entity
    private var areaEntity: AreaEntity? = null

    // list adapter
    private var listAdapter: LegalCounselLIstAdapter? = null

    // refresh type
    private var refreshType = false

    // current page index
    private var currentPageIndex = 1

    // default page size
    private val pageSize = 50

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ViewModel comes from the activity's ViewModelProvider, so this fragment shares one
        // instance and its lawCounselLiveData with the activity and with any other fragment there
        // that asks for the same class.
        lawVillageViewModel = ViewModelProvider(requireActivity())[LawVillageViewModel::class.java]
        // Prefers the area stored in the arguments Bundle; the field set by newInstance is kept
        // only when the Bundle holds none.
        areaEntity = arguments?.getSerializable("areaEntity") as AreaEntity? ?: areaEntity
    }

    override fun getLayoutResId(): Int = R.layout.fragment_law_village

    override fun isSupportImmersionBar(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = false

    override fun getStatusBarColor(): Int = R.color.module_common_transparent

    override fun initView() {
        super.initView()
        try {
            // user info entity
            userInfoEntity =
                CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            // view binding
            lawVillageBinding = viewDataBinding as FragmentLawVillageBinding
            // set init list adapter
            listAdapter = LegalCounselLIstAdapter(requireActivity(), object : CallBackListener {
                // The key is ignored. Only a String payload is passed on to callPhone, and any
                // other payload does nothing.
                override fun callBackResult(key: String?, `object`: Any?) {
                    if (`object` is String) {
                        AppUtils.getInstance()
                            .callPhone(`object`, activity, fragmentManager)
                    }
                }
            })
            lawVillageBinding?.apply {
                topBtn.text = ""
                tipsLabel.text = "村居法律顾问"
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                recyclerView.addItemDecoration(
                    GridItemDecoration(
                        MCommonSizeUtils.dp2px(1f, requireActivity()),
                        0,
                        resources.getColor(R.color.divider_line_color),
                        true
                    )
                )
                recyclerView.adapter = listAdapter
            }
            // set req legal counsel listener
            reqLegalCounselListDataListener()
            // init refresh layout
            initRefreshLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * init refresh layout
     */
    private fun initRefreshLayout() {
        lawVillageBinding?.refreshLayout?.setOnRefreshListener {
            // With refreshType true, reqSuccess replaces the adapter data and reqError leaves the
            // page index unchanged.
            refreshType = true
            currentPageIndex = 1
            // req legal counsel data
            reqLegalCounselListData()
        }
        lawVillageBinding?.refreshLayout?.setOnLoadMoreListener {
            refreshType = false
            // The page advances before the request, and reqError steps it back on failure. For
            // example, a failed request for page 3 leaves the index at 2, so the next load-more
            // asks for page 3 again.
            currentPageIndex++
            // req legal counsel data
            reqLegalCounselListData()
        }
        // Fires the refresh listener above, so the first page is requested without any user
        // gesture.
        lawVillageBinding?.refreshLayout?.autoRefresh()
    }

    override fun initData() {
        super.initData()
        // should show empty layout
        shouldShowEmptyLayout()
    }

    /**
     * should show empty layout
     */
    private fun shouldShowEmptyLayout() {
        // A null adapter counts as an empty list.
        val size: Int? = listAdapter?.data?.size
        if (size != null && size > 0) {
            lawVillageBinding?.recyclerView?.visibility = View.VISIBLE
            lawVillageBinding?.emptyLayout?.emptyLayout?.visibility = View.GONE
        } else {
            lawVillageBinding?.recyclerView?.visibility = View.GONE
            lawVillageBinding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * req data listener
     */
    private fun reqLegalCounselListDataListener() {
        try {
            lawVillageViewModel.lawCounselLiveData.observe(viewLifecycleOwner,
                object :
                    Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<LegalCounselItemEntity>>>> {
                    override fun onChanged(entity: LoadResultEntity<NetworkBaseEntity<ArrayList<LegalCounselItemEntity>>>) {
                        // Only load states 2, 3 and 4 are acted on. Any other value is ignored and
                        // leaves the refresh layout as it is.
                        when (entity.loadState) {
                            2 -> {
                                // req success
                                reqSuccess(entity.resultData)
                            }
                            3, 4 -> {
                                // req error
                                reqError(entity.promptMsg)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * req data
     */
    private fun reqLegalCounselListData() {
        try {
            // Casting to HashMap smart-casts options, so the later index assignments compile
            // against the mutable type.
            val options: Map<String, String> = HashMap()
            (options as HashMap<String, String>)["page"] =
                currentPageIndex.toString()
            options["limit"] = pageSize.toString()
            options["areaCode"] = areaEntity?.id.toString()
            // The authorization value is the token type and the access token joined by one space,
            // both read from the cached user info.
            val token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            lawVillageViewModel.reqLawCounselList(options, token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * req fail callback
     *
     * @param errorMsg error msg
     */
    private fun reqError(errorMsg: String?) {
        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), errorMsg)
        // Both finish calls are made because nothing here records whether a refresh or a load-more
        // started the request.
        lawVillageBinding?.refreshLayout?.finishRefresh()
        lawVillageBinding?.refreshLayout?.finishLoadMore()
        if (!refreshType) {
            currentPageIndex--
        }
    }

    /**
     * req success callback
     *
     * @param reqResultList result list
     */
    private fun reqSuccess(reqResultList: NetworkBaseEntity<ArrayList<LegalCounselItemEntity>>?) {
        try {
            try {
                val list = reqResultList?.data
                // A null or empty page leaves the adapter's items untouched, on refresh as well as
                // on load-more.
                if (list != null && list.size > 0) {
                    if (refreshType) {
                        listAdapter?.setNewInstance(list)
                    } else {
                        listAdapter?.addData(list)
                    }
                }
                lawVillageBinding?.refreshLayout?.finishRefresh()
                lawVillageBinding?.refreshLayout?.finishLoadMore()
                val size: Int? = listAdapter?.data?.size
                // Load-more is closed once the adapter holds at least totals items. With totals
                // 120 and a limit of 50, that happens after the third page (50, 100, 120). A null
                // response or null totals makes the !! throw; the inner catch swallows it after
                // both finish calls have already run.
                if (size != null && size >= reqResultList?.totals!!) {
                    lawVillageBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // should show empty layout
            shouldShowEmptyLayout()
        }
    }
}
