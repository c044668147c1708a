/*
 * Shows a grid of dates above a paged list of experts, and lets a user with an ID card number on
 * record send a consultation text to one expert. Tapping a date, pull-to-refresh and load-more
 * each set the page index and the refresh flag, then call queryExpertList, which asks the
 * activity-scoped ExpertConsultViewModel for data. The expert-list LiveData observer either
 * replaces or appends rows, depending on that flag. Consultation requests go through
 * ConsultExpertDialog and consultExpert, and a second LiveData observer reports their progress.
 * onAttach must run before initView, because initView relies on the view model and on the restored
 * arguments.
 */
package com.velleren.judicial.mvp.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ExpertDateAdapter
import com.velleren.judicial.adapter.ExpertListAdapter
import com.velleren.judicial.databinding.FragmentExpertConsultBinding
import com.velleren.judicial.dialog.ConfirmFragmentDialog
import com.velleren.judicial.dialog.ConsultExpertDialog
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.listener.CallBackListener
import com.velleren.judicial.model.ExpertConsultModel
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.ExpertConsultViewModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * Every value from newInstance is written to fields and to the arguments bundle, which onAttach
 * reads back, so a fragment the system recreates keeps them.
 */
class ExpertConsultFragment : BasicCommonFragment() {

    companion object {

        /**
         * Only isConsultExpert must be passed. The origin, area code and area fall back to their
         * defaults, and a null reservation entity is stored as null in the bundle.
         */
        @JvmStatic
        fun newInstance(
            isConsultExpert: Boolean,
            mOriginFrom: String = "choiceExpert",
            mReservationEntity: ReservationEntity?,
            mAreaCode: String = "",
            mArea: String = ""
        ): ExpertConsultFragment {
            val categoryListFragment = ExpertConsultFragment()
            val bundle = Bundle()
            categoryListFragment.apply {
                this.isConsultExpert = isConsultExpert
                this.originFrom = mOriginFrom
                this.reservationEntity = mReservationEntity
                this.areaCode = mAreaCode
                this.area = mArea
                println(
                    "===============ExpertConsultFragment newInstance是否是专家会诊======================" +
                            this.isConsultExpert + "-------------------" + this.originFrom
                )
            }
            bundle.putBoolean("isConsultExpert", isConsultExpert)
            bundle.putString("originFrom", mOriginFrom)
            bundle.putSerializable("reservationEntity", mReservationEntity)
            bundle.putString("areaCode", mAreaCode)
            bundle.putString("area", mArea)
            categoryListFragment.arguments = bundle
            return categoryListFragment
        }
    }

    /**
     * Stays null until initView casts the base class binding. Every later access uses safe calls,
     * so view updates made before then do nothing.
     */
    private var fragmentExpertConsultBinding: FragmentExpertConsultBinding? = null
    private lateinit var expertListAdapter: ExpertListAdapter
    private lateinit var expertConsultViewModel: ExpertConsultViewModel
    private var isConsultExpert: Boolean = false
    /**
     * True means the next list result replaces the rows and starts again from page 1. False means
     * it is appended as a further page. The date listener, the refresh listeners and both result
     * handlers read or write this flag.
     */
    private var refreshType: Boolean = false
    private var reservationEntity: ReservationEntity? = null
    /**
     * One-based page number. Load-more increments it before sending the request, and
     * reqExpertListError decrements it if that request fails.
     */
    private var currentPageIndex: Int = 1
    /**
     * Must equal the "limit" value sent in queryExpertList, because the no-more-data check in
     * reqExpertListSuccess multiplies by this number.
     */
    private val pageSize: Int = 50
    private var areaCode: String = ""
    private var area: String = ""
    private var originFrom: String = "choiceExpert"
    private var currentReqDate: String = ""
    /**
     * Built as a field initializer, so the adapter exists before initView fills it. A tapped date
     * sets the query date and restarts at page 1. If the result is not a DateBean, the cast
     * throws, the exception is printed, and no query is sent.
     */
    private val expertDateAdapter: ExpertDateAdapter =
        ExpertDateAdapter(R.layout.date_list_item, object : ReqResultListener {
            override fun reqResult(tag: String?, result: Any?) {
                try {
                    val tempBean = (result as ExpertDateAdapter.DateBean)
                    currentReqDate = tempBean.date
                    refreshType = true
                    currentPageIndex = 1
                    queryExpertList()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so every fragment in the same activity shares this instance and
        // its LiveData.
        expertConsultViewModel =
            ViewModelProvider(requireActivity()).get(ExpertConsultViewModel::class.java)
        arguments?.run {
            // Each read falls back to the field's current value, so a missing key keeps whatever
            // newInstance or the field default set.
            isConsultExpert = getBoolean("isConsultExpert", isConsultExpert)
            originFrom = getString("originFrom") ?: originFrom
            reservationEntity = getSerializable("reservationEntity") as ReservationEntity? ?: reservationEntity
            areaCode = getString("areaCode") ?: areaCode
            area = getString("area") ?: area
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_expert_consult
    }

    override fun initView() {
        super.initView()
        fragmentExpertConsultBinding = viewDataBinding as FragmentExpertConsultBinding
        // The date grid is filled before any selection is made, so the first item can be chosen
        // further down.
        expertDateAdapter.setNewInstance(ExpertConsultModel.queryLastSevenDays())
        expertListAdapter =
            ExpertListAdapter(isConsultExpert, object : ReqResultListener {
                override fun reqResult(tag: String?, result: Any?) {
                    if (MCommonStringUtils.equals("consultExpert", tag)) {
                        if (result is UserInfoEntity) {
                            // A null userInfoEntity shows a login prompt and routes to the login
                            // screen. An empty idCardNo routes to the authentication dialog
                            // instead. In both cases no dialog opens.
                            if (userInfoEntity == null) {
                                MCommonToastUtils.showPrompt(requireActivity(), "请先登录")
                                ARouter.getInstance().build("/act/login_new").navigation()
                                return
                            }
                            if (MCommonStringUtils.isEmpty(userInfoEntity!!.idCardNo)) {
                                ARouter.getInstance().build("/act/authenticationDialog").navigation()
                                return
                            }
                            ConsultExpertDialog.build().setCallBackListener(object : CallBackListener {
                                override fun callBackResult(callbackTag: String?, content: Any?) {
                                    // Only the CONFIRM callback sends the request. Its content is
                                    // cast to String and used as the consultation text.
                                    if (MCommonStringUtils.equals(ConfirmFragmentDialog.CONFIRM, callbackTag)) {
                                        consultExpert(
                                            result as UserInfoEntity,
                                            content as String
                                        )
                                    }
                                }
                            }).show(parentFragmentManager, "ConsultExpertDialog")
                        }
                    }
                }
            }, requireActivity(), originFrom)
        // Runs after the adapter is built. Otherwise the lateinit property would throw.
        expertListAdapter.reservationEntity = reservationEntity
        fragmentExpertConsultBinding?.run {
            // Seven columns put the date items seven to a row.
            dateRv.layoutManager = GridLayoutManager(context, 7)
            dateRv.adapter = expertDateAdapter
            expertRv.layoutManager = LinearLayoutManager(context)
            expertRv.adapter = expertListAdapter
        }
        // The refresh listeners and both observers are registered before the first query is sent
        // below.
        initRefreshLayout()
        consultExpertListener()
        queryExpertListListener()

        // The first date is selected by default. If the adapter is empty and selectItem is still
        // null, the run block below is skipped, so no query starts from here.
        if (expertDateAdapter.itemCount > 0) {
            expertDateAdapter.selectItem = expertDateAdapter.getItem(0)
        }
        expertDateAdapter.selectItem?.run {
            currentReqDate = this.date
            queryExpertList()
        }
    }

    private fun initRefreshLayout() {
        fragmentExpertConsultBinding?.swipeRefresh?.setOnRefreshListener {
            refreshType = true
            currentPageIndex = 1
            queryExpertList()
        }
        fragmentExpertConsultBinding?.swipeRefresh?.setOnLoadMoreListener {
            refreshType = false
            currentPageIndex++
            queryExpertList()
        }
        // autoRefresh triggers the refresh listener above, which requests page 1 with refreshType
        // set to true.
        fragmentExpertConsultBinding?.swipeRefresh?.autoRefresh()
    }

    /**
     * 监听数据回调
     */
    private fun consultExpertListener() {
        try {
            // Observed with the fragment as lifecycle owner. States other than 1, 2 and 4 are
            // ignored.
            expertConsultViewModel.consultExpertLiveData.observe(
                this,
                Observer<LoadResultEntity<Any>> { entity ->
                    // 1: loading, 2: success, 4: error
                    when (entity.loadState) {
                        1 -> {
                            MCommonLoadDialogUtils.showLoadingDialog(
                                requireActivity(),
                                "提交中..."
                            )
                        }
                        2 -> {
                            MCommonLoadDialogUtils.showSuccessPromptDialog(
                                requireActivity(),
                                "提交成功!"
                            )
                        }
                        4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(),
                                entity.promptMsg
                            )
                        }
                        else -> {
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 专家咨询
     */
    internal fun consultExpert(expertBean: UserInfoEntity, consultContent: String) {
        try {
            val params: MutableMap<String, String> = HashMap()
            params["expertId"] = expertBean.userId.toString()
            params["expertName"] = expertBean.realName
            params["replyContent"] = consultContent
            params["city"] = area
            params["cityNumber"] = areaCode
            // Built as token type, a space, then the access token. If userInfoEntity is null,
            // StringBuilder appends the text "null" for each part.
            val authorization: String =
                StringBuilder().append(userInfoEntity?.token_type)
                    .append(" ").append(userInfoEntity?.access_token)
                    .toString()
            expertConsultViewModel.consultReplyExpert(params, authorization, true)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error dialog is posted to the UI thread with the exception message, which may be
            // null.
            requireActivity().runOnUiThread(object : Runnable {
                override fun run() {
                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
                }
            })
        }
    }

    /**
     * 监听数据回调
     */
    private fun queryExpertListListener() {
        try {
            expertConsultViewModel.expertListLiveData.observe(
                this,
                Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<UserInfoEntity>>>> { entity ->
                    fragmentExpertConsultBinding?.swipeRefresh?.finishRefresh()
                    fragmentExpertConsultBinding?.swipeRefresh?.finishLoadMore()
                    // 1: loading, 2: success, 3 and 4: error
                    when (entity.loadState) {
                        1 -> {
                            MCommonLoadDialogUtils.showLoadingDialog(requireActivity())
                        }
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            reqExpertListSuccess(entity.resultData)
                        }
                        // States 3 and 4 are handled the same way, as errors.
                        3, 4 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            reqExpertListError(entity.promptMsg)
                        }
                        else -> {
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reqExpertListSuccess(resultData: NetworkBaseEntity<ArrayList<UserInfoEntity>>?) {
        // A null response is treated as an empty page with a total of 0. On a refresh this clears
        // the list, and the check below then marks that there is no more data.
        var records: ArrayList<UserInfoEntity> = ArrayList()
        var totals: Int = 0
        if (resultData != null) {
            records = resultData.data
            totals = resultData.totals
        }
        if (refreshType) {
            expertListAdapter.setList(records)
            fragmentExpertConsultBinding?.swipeRefresh?.finishRefresh()
            fragmentExpertConsultBinding?.swipeRefresh?.resetNoMoreData()
        } else {
            expertListAdapter.addData(records)
            fragmentExpertConsultBinding?.swipeRefresh?.finishLoadMore()
        }
        expertListAdapter.notifyDataSetChanged()
        // For example, on page 3 with 20 records: 50 × 2 + 20 = 120. If totals is 120 or less,
        // load-more is disabled. A refresh calls resetNoMoreData first, so it enables load-more
        // again.
        if (pageSize * (currentPageIndex - 1) + records.size >= totals) {
            fragmentExpertConsultBinding?.swipeRefresh?.finishLoadMoreWithNoMoreData()
        }
        // The empty view follows the adapter's whole data set, not just the latest page.
        if (expertListAdapter.data.isEmpty()) {
            fragmentExpertConsultBinding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
        } else {
            fragmentExpertConsultBinding?.emptyLayout?.emptyLayout?.visibility = View.GONE
        }
    }

    private fun reqExpertListError(errorMsg: String?) {
        // A failed load-more rolls the page index back, so the next pull asks for the same page
        // again. A failed refresh leaves the index at 1.
        if (!refreshType) {
            currentPageIndex--
        }
        MCommonToastUtils.showPrompt(requireActivity(), errorMsg)
    }

    /**
     * 查询专家咨询列表
     */
    fun queryExpertList() {
        try {
            val params: MutableMap<String, String> = HashMap()
            // Sent as a literal string that must stay equal to pageSize.
            params["limit"] = "50"
            params["page"] = currentPageIndex.toString()
            params["dateDay"] = currentReqDate
            params["areaCode"] = areaCode
            // The adapter receives the same date that is sent in the request, so its rows match
            // the day being queried.
            expertListAdapter.currentReqDate = currentReqDate
            val authorization: String =
                StringBuilder().append(userInfoEntity?.token_type)
                    .append(" ").append(userInfoEntity?.access_token)
                    .toString()
            // The result arrives through expertListLiveData, which queryExpertListListener
            // observes.
            expertConsultViewModel.queryExpertListData(params, authorization)
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().runOnUiThread(object : Runnable {
                override fun run() {
                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
                }
            })
        }
    }
}
