/*
 * Shows the applicants or respondents of one reservation, fetched from either an
 * industry-mediation or an administrative-mediation details request. initView reads the intent
 * extras and the cached user, then picks the adapter variant and header title from peopleType. It
 * lets the base class run, casts the binding, registers both LiveData observers and then fires
 * exactly one request, chosen by isIndustryMediate. Each observer maps loadState 1 to a loading
 * dialog, 2 to filling the list, and 3 or 4 to reqError, which shows a prompt and swaps the list
 * for the empty layout.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.IndustryPeopleListAdapter
import com.velleren.judicial.databinding.ActivityQueryMoreIndustryPeopleBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.XZMediateViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

import java.util.HashMap

class QueryMoreIndustryPeopleActivity : BasicCommonActivity() {
    /**
     * Sent as the only request parameter, under the key "reservationNumber", by both request
     * methods.
     */
    private var reservationNumber = ""
    /**
     * "yyr" selects proposers and the default adapter; any other value that
     * MCommonStringUtils.equals does not match selects respondents,
     * IndustryPeopleListAdapter(false) and the other title.
     */
    private var peopleType:String ? = "yyr"
    private var titleText = "预约人信息"
    private var isIndustryMediate = true
    private var binding:ActivityQueryMoreIndustryPeopleBinding? = null
    private lateinit var industryMediateViewModel:IndustryMediateViewModel
    private lateinit var xZMediateViewModel:XZMediateViewModel
    private lateinit var industryPeopleListAdapter: IndustryPeopleListAdapter
    override fun initView() {
        industryMediateViewModel = ViewModelProvider(this).get(IndustryMediateViewModel::class.java)
        xZMediateViewModel = ViewModelProvider(this).get(XZMediateViewModel::class.java)
        // The cached user supplies token_type and access_token for the request header; the
        // nullable cast lets an empty cache yield null.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        reservationNumber = intent.getStringExtra("reservationNumber").toString()
        peopleType = intent.getStringExtra("peopleType")
        isIndustryMediate = intent.getBooleanExtra("isIndustryMediate",true)
        // Adapter and titleText are both settled before super.initView() and before any observer
        // can deliver data.
        industryPeopleListAdapter = if(MCommonStringUtils.equals("yyr", peopleType)) {
            IndustryPeopleListAdapter()
        } else {
            titleText = "被预约人信息"
            IndustryPeopleListAdapter(false)
        }
        super.initView()
        // viewDataBinding is cast only after super.initView(); every later view access uses safe
        // calls on binding, so those calls do nothing while it is null.
        binding = viewDataBinding as ActivityQueryMoreIndustryPeopleBinding
        binding?.applyPeopleRv?.layoutManager = LinearLayoutManager(this)
        // Divider height is 3dp converted to pixels for this screen's density.
        binding?.applyPeopleRv?.addItemDecoration(GridItemDecoration(MCommonSizeUtils.dp2px(3f, this), 0, resources.getColor(R.color.divider_line_color), false))
        binding?.applyPeopleRv?.adapter = industryPeopleListAdapter

        // Both observers are registered, but only the ViewModel matching isIndustryMediate is
        // asked for data below.
        queryIndustryMediateDetailsListener()
        reqXZMediateDetailsListener()

        if(isIndustryMediate) {
            queryIndustryMediateDetails()
        } else {
            reqXZMediateDetails()
        }
    }

    /**
     * 请求行政调解的订单详情数据监听，申请人数据转换为列表项
     */
    private fun reqXZMediateDetailsListener() {
        try {
            // Observing with the activity as LifecycleOwner delivers values only while it is
            // active and drops the observer on destroy.
            xZMediateViewModel.xzMediateDetailsLiveData.observe(this, object : Observer<LoadResultEntity<XZMediateEntity>> {
                override fun onChanged(loadResultEntity: LoadResultEntity<XZMediateEntity>) {
                    when(loadResultEntity.loadState) {
                        1->{
                            MCommonLoadDialogUtils.showLoadingDialog(this@QueryMoreIndustryPeopleActivity, "加载中...")
                        }
                        2->{
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            val xzMediateEntity = loadResultEntity.resultData
                            // A null entity or null list falls through to the else branch below,
                            // the same as an empty list.
                            val xztjProposers = xzMediateEntity?.xztjProposers
                            // A null or empty proposer list shows the empty layout and hides the
                            // list.
                            if (!xztjProposers.isNullOrEmpty()) {
                                val applyPeopleList = arrayListOf<IndustryMediateEntity.IndustryMediateUserInfo>()
                                // Each proposer entry is copied into an IndustryMediateUserInfo so
                                // the industry adapter can render it; only idCardNo, phone and
                                // proposerName carry over.
                                for (item in xztjProposers) {
                                    val userInfo = IndustryMediateEntity.IndustryMediateUserInfo()
                                    userInfo.idCard = item["idCardNo"]
                                    userInfo.proposerPhone = item["phone"]
                                    userInfo.proposerName = item["proposerName"]
                                    applyPeopleList.add(userInfo)
                                }
                                if (applyPeopleList.isNullOrEmpty()) {
                                    binding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
                                    binding?.applyPeopleRv?.visibility = View.GONE
                                } else {
                                    binding?.emptyLayout?.emptyLayout?.visibility = View.GONE
                                    binding?.applyPeopleRv?.visibility = View.VISIBLE
                                    // setNewInstance replaces the adapter's whole data set; the
                                    // notify call then forces a full redraw.
                                    industryPeopleListAdapter.setNewInstance(applyPeopleList)
                                    industryPeopleListAdapter.notifyDataSetChanged()
                                }
                            } else {
                                binding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
                                binding?.applyPeopleRv?.visibility = View.GONE
                            }
                        }
                        // States 3 and 4 are handled alike: promptMsg goes to reqError and the
                        // empty layout is shown.
                        3,4->{
                            reqError(loadResultEntity.promptMsg)
                        }
                    }
                }
            })
        } catch (e:Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }
    /**
     * 请求行业调解的订单详情数据监听
     */
    private fun queryIndustryMediateDetailsListener() {
        try {
            industryMediateViewModel!!.industryMediateDetailsLiveData
                .observe(
                    this,
                    object : Observer<LoadResultEntity<IndustryMediateEntity>> {
                        override fun onChanged(loadResultEntity: LoadResultEntity<IndustryMediateEntity>) {
                            when (loadResultEntity.loadState) {
                                1 -> {
                                    MCommonLoadDialogUtils.showLoadingDialog(this@QueryMoreIndustryPeopleActivity, "加载中...")
                                }
                                2 -> {
                                    MCommonLoadDialogUtils.dismissLoadingDialog()
                                    // Unlike the administrative path, the entity is passed on
                                    // without conversion because it already holds
                                    // IndustryMediateUserInfo lists.
                                    refreshView(loadResultEntity.resultData)
                                }
                                3,4 -> {
                                    reqError(loadResultEntity.promptMsg)
                                }
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }

    /**
     * 请求行政调解的订单详情数据
     */
    private fun reqXZMediateDetails() {
        try {
            val params = HashMap<String, String>()
            // The header value is the token type, a space, then the access token, e.g. "Bearer"
            // and "abc" give "Bearer abc"; !! throws when no user is cached, and the catch routes
            // that to reqError.
            val token = userInfoEntity!!.token_type + " " + userInfoEntity!!.access_token
            params["reservationNumber"] = reservationNumber
            xZMediateViewModel.reqXZMediateDetails(params,token)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error prompt is posted to the UI thread because it touches dialogs and view
            // visibility.
            runOnUiThread(Runnable { reqError(e.message) })
        }
    }

    /**
     * 请求订单详情数据
     */
    private fun queryIndustryMediateDetails() {
        try {
            val params = HashMap<String, String>()
            // The string template does not throw when userInfoEntity is null; the values are
            // interpolated as they are.
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            params["reservationNumber"] = reservationNumber
            industryMediateViewModel!!.queryIndustryMediateDetails(params, token)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            runOnUiThread(Runnable { reqError(e.message) })
        }
    }

    /**
     * 错误提示
     * @param errorMsg
     */
    private fun reqError(errorMsg: String?) {
        // Used by both observers and both request methods, so any failure leaves the empty layout
        // visible instead of a stale list.
        MCommonLoadDialogUtils.showErrorPromptDialog(this, errorMsg)
        binding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
        binding?.applyPeopleRv?.visibility = View.GONE
    }

    /**
     * Only a null entity shows the empty layout; a non-null entity always shows the list, even
     * when the chosen list has no entries.
     */
    private fun refreshView(resultData: IndustryMediateEntity?) {
        if (resultData == null) {
            binding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
            binding?.applyPeopleRv?.visibility = View.GONE
        } else {
            val applyPeopleList = arrayListOf<IndustryMediateEntity.IndustryMediateUserInfo>()
            // proposers back the "yyr" view and respondents every other peopleType, matching the
            // adapter chosen in initView.
            val tempList: MutableList<IndustryMediateEntity.IndustryMediateUserInfo> = if (MCommonStringUtils.equals("yyr", peopleType)) {
                resultData.proposers
            } else {
                resultData.respondents
            }
            binding?.emptyLayout?.emptyLayout?.visibility = View.GONE
            binding?.applyPeopleRv?.visibility = View.VISIBLE
            industryPeopleListAdapter.setNewInstance(tempList)
            industryPeopleListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns null until binding is assigned in initView.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return binding?.headerView
    }

    /**
     * Returns the "yyr" title unless initView switched it for another peopleType.
     */
    override fun getHeadTitleText(): String {
        return titleText
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_query_more_industry_people
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }
}
