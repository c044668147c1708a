/*
 * Shows the people attached to one reservation. initView reads the cached user and the intent's
 * reservation number, attaches an observer to the view model's details LiveData, and then sends
 * the request. Each load state the observer receives shows the loading dialog, fills the list, or
 * shows the empty layout with an error dialog. The nested adapter renders each returned map as a
 * card, choosing person rows or company rows by personType.
 */
package com.velleren.judicial.mvp.view.activity

import android.text.Html
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityQueryMoreIndustryPeopleBinding
import com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.vm.XZMediateViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class XZMediateMorePeopleActivity : BasicCommonActivity() {

    /**
     * Null until initView casts viewDataBinding, so every use goes through ?. and does nothing
     * before then.
     */
    private var binding: ActivityQueryMoreIndustryPeopleBinding? = null
    private lateinit var xZMediateViewModel: XZMediateViewModel
    private var xzMediatePeopleInfoAdapter = XzMediatePeopleInfoAdapter()
    /**
     * Set from the intent extra; the !! in initView throws if the extra is missing.
     */
    private var reservationNumber = ""
    /**
     * Returned by getHeadTitleText as the header bar title.
     */
    private var titleText = "行政相对人信息"


    override fun initView() {
        xZMediateViewModel = ViewModelProvider(this).get(XZMediateViewModel::class.java)
        // reqXZMediateDetails dereferences this with !!, so a missing cache entry ends in that
        // method's catch and reqError instead of a request.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        reservationNumber = intent.getStringExtra("reservationNumber")!!.toString()
        // binding is cast only after this call, and getHeaderBarViewBinding returns null until
        // then.
        super.initView()
        binding = viewDataBinding as ActivityQueryMoreIndustryPeopleBinding
        binding?.applyPeopleRv?.setLayoutManager(LinearLayoutManager(this))
        // Draws a 3dp divider between cards in the divider line color.
        binding?.applyPeopleRv?.addItemDecoration(GridItemDecoration(MCommonSizeUtils.dp2px(3.0f,this), 0, resources.getColor(R.color.divider_line_color), false))
        binding?.applyPeopleRv?.adapter = xzMediatePeopleInfoAdapter;
        // The observer is attached before the request is sent.
        reqXZMediateDetailsListener()
        reqXZMediateDetails()
    }

    /**
     * 监听
     */
    private fun reqXZMediateDetailsListener() {
        try {
            xZMediateViewModel?.xzMediateDetailsLiveData?.observe(this, object : Observer<LoadResultEntity<XZMediateEntity>> {
                override fun onChanged(entity: LoadResultEntity<XZMediateEntity>) {
                    // 1 is loading, 2 is loaded, and 3 or 4 is an error; any other state is
                    // ignored.
                    when (entity.loadState) {
                        1 -> {
                            MCommonLoadDialogUtils.showLoadingDialog(this@XZMediateMorePeopleActivity, "加载中...")
                        }
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // A null or empty proposer list falls to the else branch and shows the
                            // empty layout instead of the list.
                            val customFormData = entity.resultData?.xztjProposers as MutableList<Map<String,String>>?
                            if (null != customFormData && customFormData.isNotEmpty()) {
                                binding?.emptyLayout?.emptyLayout?.visibility = View.GONE
                                binding?.applyPeopleRv?.visibility = View.VISIBLE
                                // The list is cast to MutableList<Any> to match the adapter's item
                                // type, and setNewInstance replaces the adapter's data with it.
                                xzMediatePeopleInfoAdapter?.setNewInstance(customFormData as MutableList<Any>)
                                xzMediatePeopleInfoAdapter?.notifyDataSetChanged()
                            } else {
                                binding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
                                binding?.applyPeopleRv?.visibility = View.GONE
                            }
                        }
                        3, 4 -> {
                            // Both error states share one handler that shows the message and the
                            // empty layout.
                            reqError(entity.promptMsg)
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
     * 请求行政相对人信息
     */
    private fun reqXZMediateDetails() {
        try {
            val paramsMap: MutableMap<String, String> = HashMap()
            // Joins token_type and access_token with one space, e.g. "Bearer abc" from "Bearer"
            // and "abc".
            val token: String = userInfoEntity!!.token_type + " " + userInfoEntity!!.access_token
            paramsMap["reservationNumber"] = reservationNumber
            xZMediateViewModel?.reqXZMediateDetails(paramsMap, token)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error dialog and visibility changes are posted to the UI thread.
            runOnUiThread(
                    Runnable { reqError(e.message) }
            )
        }
    }

    /**
     * 网络请求异常处理
     *
     * @param errorMsg：错误信息
     */
    private fun reqError(errorMsg: String?) {
        try {
            // Shows the error dialog, then swaps the list for the empty layout.
            MCommonLoadDialogUtils.showErrorPromptDialog(this, errorMsg)
            binding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
            binding?.applyPeopleRv?.visibility = View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 行政相对人信息 适配器
     * */
    class XzMediatePeopleInfoAdapter() : BaseQuickAdapter<@JvmSuppressWildcards Any, DataBindBaseViewHolder>(R.layout.apply_people_info_item) {

        /**
         * Items are held as Any; each is cast to Map<String, String> and handed to the typed
         * overload below.
         */
        override fun convert(holder: DataBindBaseViewHolder, item: Any) {
            val dataBindBaseViewHolder = holder as DataBindBaseViewHolder
            convert(dataBindBaseViewHolder, item as Map<String, String>)
        }

        protected fun convert(helper: DataBindBaseViewHolder, item: Map<String, String>) {
            try {
                val binding = helper.dataBinding as ApplyPeopleInfoItemBinding?
                val personType = item["personType"]
                // Every optional row is hidden first, because a recycled holder keeps the
                // visibility set for its previous item.
                binding?.queryMoreTv?.visibility = View.INVISIBLE
                binding?.applyPeopleTv?.visibility = View.GONE
                binding?.applyIdCardTv?.visibility = View.GONE
                binding?.enterpriseName?.visibility = View.GONE
                binding?.enterpriseDb?.visibility = View.GONE
                binding?.socialCreditCode?.visibility = View.GONE
                binding?.enterpriseAddress?.visibility = View.GONE
                binding?.userAddress?.visibility = View.GONE
                personType?.let {
                    // Only "1", "2" and "3" set the type text; a missing or other value leaves the
                    // view's text unchanged.
                    when (personType) {
                        "1" -> {
                            binding?.applyPeopleType?.setText("行政相对人类型：自然人")
                        }
                        "2" -> {
                            binding?.applyPeopleType?.setText("行政相对人类型：法人")
                        }
                        "3" -> {
                            binding?.applyPeopleType?.setText("行政相对人类型：非法人组织")
                        }
                    }
                }
                // A missing key is concatenated as the text null, e.g. "联系电话：null".
                binding?.applyPhoneTv?.setText("联系电话：" + item["phone"])

                binding?.enterpriseName?.setText("企业名称：" + item["companyName"])
                binding?.enterpriseDb?.setText("法人代表：" + item["legalPersonName"])
                binding?.socialCreditCode?.setText("社会统一信用代码：" + item["creditCode"])
                binding?.enterpriseAddress?.setText("企业地址：" + item["companyAddress"])

                // Html.fromHtml turns each &#8194; into an en space, which pads the
                // three-character label out toward the width of the four-character labels.
                binding?.applyPeopleTv?.setText(Html.fromHtml("申&#8194;请&#8194;人：" + item["proposerName"]))
                binding?.applyIdCardTv?.setText("身份证号：" + item["idCardNo"])
                binding?.userAddress?.setText("现居住地：" + item["address"])

                // Only personType "1" shows the name, ID number and address rows; any other value,
                // null included, shows the four company rows instead.
                if (MCommonStringUtils.equals("1", personType)) {
                    binding?.applyPeopleTv?.visibility = View.VISIBLE
                    binding?.applyIdCardTv?.visibility = View.VISIBLE
                    binding?.userAddress?.visibility = View.VISIBLE
                } else {
                    binding?.enterpriseName?.visibility = View.VISIBLE
                    binding?.enterpriseDb?.visibility = View.VISIBLE
                    binding?.socialCreditCode?.visibility = View.VISIBLE
                    binding?.enterpriseAddress?.visibility = View.VISIBLE
                }
                // Applies the pending binding changes to the card right away.
                binding?.executePendingBindings()
            } catch (e: Exception) {
                // An exception is only printed, so the card keeps whatever fields were set before
                // it.
                e.printStackTrace()
            }
        }
    }

    /**
     * The activity's layout; initView casts its binding to ActivityQueryMoreIndustryPeopleBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_query_more_industry_people
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        // Returns null until initView has set binding.
        return binding?.headerView
    }

    override fun getHeadTitleText(): String {
        return titleText
    }

    override fun getStatusBarColor(): Int {
        // Gives the status bar the transparent color.
        return R.color.module_common_transparent
    }
}
