/*
 * Shows a paged, pull-to-refresh list of one user's income and expense records, filtered by record
 * type and by a chosen month. initView gets the activity-scoped ViewModel, the type drop-down, the
 * year-month picker and the refresh layout, then starts the first refresh. Each refresh or
 * load-more builds a query map in reqConsumeRecordList and passes it to the ViewModel. Results
 * come back through a LiveData observer that routes them to reqSuccess or reqError, and both of
 * those read the refreshType and currentPageIndex values set by the refresh callbacks. A change of
 * type, month or visibility reloads the list through autoRefresh.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ConsumeRecordListItemLayoutBinding
import com.velleren.judicial.databinding.FragmentConsumeRecordListBinding
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.MCommonListener
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

class ConsumeRecordListFragment : BasicCommonFragment() {

    /**
     * Set in initView. Every later access uses safe calls, so UI updates do nothing before then.
     */
    private var consumeRecordListBinding: FragmentConsumeRecordListBinding? = null
    //列表适配器
    private var consumeRecordAdapter = ConsumeRecordAdapter()
    //当前页码索引
    private var currentPageIndex = 1
    //每页加载的数量
    private val pageSize = 50
    //刷新的方式
    private var refreshType = false
    //消费类型选择框
    var mSpinnerPopWindow: SpinnerPopWindow? = null
    //戒毒人员UserNo
    private var drugAddictsUserNo = ""
    /**
     * "-1" means all types and is left out of the request. "1" means income and "0" means expense,
     * the same keys used by the spinner list and updateSpinnerValue.
     */
    private var consumeType = "-1"
    /**
     * Entry order must match the drop-down positions that the item click listener indexes.
     */
    private val consumeTypeSpinnerList = ArrayList<SpinnerBean>()
    //当前日期时间
    private var selectedDateTime: Date? = null
    private var timePickerView: TimePickerView? = null
    private var reqListener: MCommonListener<Any>? = null
    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_consume_record_list
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        try {
            // Scoped to the activity, so the instance is shared with the host activity and any
            // other fragment that asks for it there.
            abstinenceCenterViewModel =
                ViewModelProvider(requireActivity()).get(AbstinenceCenterViewModel::class.java)
            // reqConsumeRecordList later builds the request token from this cached entry's
            // token_type and access_token.
            userInfoEntity =
                CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
            consumeRecordListBinding = viewDataBinding as FragmentConsumeRecordListBinding
            //时间选择器
            initTimerPicker()

            consumeTypeSpinnerList.add(SpinnerBean("-1", "全部"))
            consumeTypeSpinnerList.add(SpinnerBean("1", "收入"))
            consumeTypeSpinnerList.add(SpinnerBean("0", "支出"))
            mSpinnerPopWindow = SpinnerPopWindow(requireActivity(), consumeTypeSpinnerList,
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    mSpinnerPopWindow!!.dismiss()
                    // Stores the key, shows its label, then autoRefresh fires the refresh
                    // listener, which reloads from page 1.
                    consumeType = consumeTypeSpinnerList[position].key.toString()
                    consumeRecordListBinding?.consumeTypeTv?.text =
                        consumeTypeSpinnerList[position].value.toString()
                    consumeRecordListBinding?.refreshLayout?.autoRefresh()
                })
            // Puts the down arrow back whenever the popup is dismissed.
            mSpinnerPopWindow!!.setOnDismissListener {
                setTextImage(consumeRecordListBinding?.consumeTypeTv, R.mipmap.down_icon)
            }
            //消费列表数据监听
            reqConsumeRecordListListener()

            consumeRecordListBinding?.apply {
                consumeRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                consumeRecyclerView.adapter = consumeRecordAdapter
                // Reapplies the label for a consumeType that initBasicParams may have set while
                // the binding was still null.
                updateSpinnerValue()
                // refreshType true makes reqSuccess replace the list, and makes reqError leave the
                // page index alone.
                refreshLayout.setOnRefreshListener { it ->
                    refreshType = true
                    currentPageIndex = 1
                    reqConsumeRecordList()
                }

                refreshLayout.setOnLoadMoreListener { it ->
                    refreshType = false
                    // The page advances before the request. reqError rolls it back on failure, so
                    // the next load-more asks for the same page again.
                    currentPageIndex += 1
                    reqConsumeRecordList()
                }
                // Fires the refresh listener, so page 1 loads when the view opens.
                refreshLayout.autoRefresh()
            }
        } catch (e: Exception) {
            // Setup errors are only printed, and the fragment keeps whatever was initialised
            // before the failure.
            e.printStackTrace()
        }
    }

    override fun initListener() {
        super.initListener()
        consumeRecordListBinding?.apply {
            consumeTypeTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Makes the popup the same width as the label it drops from.
                    mSpinnerPopWindow!!.width = consumeTypeTv.width
                    mSpinnerPopWindow!!.showAsDropDown(consumeTypeTv)
                    setTextImage(consumeTypeTv, R.mipmap.up_icon)
                }
            })

            // Attached only if the picker already exists at this point.
            timePickerView?.setOnDismissListener { o ->
                setTextImage(consumeYearTv, R.mipmap.down_icon)
            }

            selectDateTimeView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    timePickerView?.apply {
                        show()
                        setTextImage(consumeYearTv, R.mipmap.up_icon)
                    }
                }
            })
        }
    }

    /**
     * limit is pageSize and page is the 1-based currentPageIndex.
     */
    private fun reqConsumeRecordList() {
        val reqData = HashMap<String, String>()
        reqData["userNo"] = drugAddictsUserNo
        reqData["limit"] = pageSize.toString()
        reqData["page"] = currentPageIndex.toString()
        // For "-1" no type key is sent, so records of every type come back.
        if (!MCommonStringUtils.equals("-1", consumeType)) {
            reqData["type"] = consumeType
        }
        // startTime is midnight on the 1st of the selected month. endTime is midnight of the day
        // after the day returned by getDayOfMonth for that month.
        selectedDateTime?.let { dateValue ->
            val monthValue = MCommonDateUtils.getFormatDate(dateValue, "yyyy-MM")
            val dayValue = MCommonDateUtils.getDayOfMonth(monthValue)

            val temp = Calendar.getInstance()
            temp.time = MCommonDateUtils.convertToDate("$monthValue-$dayValue 00:00:00", "yyyy-MM-dd HH:mm:ss")
            // Adding the day through Calendar rolls over into the next month or year as needed.
            temp.add(Calendar.DATE, 1)
            val nextDayValue = temp.time
            val nextDayFormatValue = MCommonDateUtils.getFormatDate(nextDayValue, "yyyy-MM-dd")

            val startDateTime = "$monthValue-01 00:00:00"
            val endDateTime = "$nextDayFormatValue 00:00:00"
            reqData["startTime"] = startDateTime
            reqData["endTime"] = endDateTime
        }
        // Token is token_type and access_token joined by a single space.
        val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        // The response arrives through drugAddictsUserConsumeListLiveData, which is handled in
        // reqConsumeRecordListListener.
        abstinenceCenterViewModel.reqDrugAddictsUserConsumeList(reqData, token)
    }

    /**
     *  消费记录列表
     */
    private fun reqConsumeRecordListListener() {
        try {
            abstinenceCenterViewModel.drugAddictsUserConsumeListLiveData.observe(viewLifecycleOwner,
                Observer<LoadResultEntity<NetworkBaseEntity<ArrayList<ConsumeRecordEntity>>>> { it ->
                    when (it.loadState) {
                        2 -> {
                            // finishRefresh runs even after a load-more; reqSuccess finishes the
                            // load-more indicator itself.
                            consumeRecordListBinding?.refreshLayout?.finishRefresh()
                            val rData = it.resultData
                            // A missing totals value becomes 0, so reqSuccess's check always holds
                            // and load-more is closed.
                            reqSuccess(rData?.data, rData?.totals ?: 0)
                        }
                        3, 4 -> {
                            reqError(it.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }

    /**
     * Ends both indicators, shows the message and updates the empty view from whatever rows the
     * adapter already holds.
     */
    private fun reqError(errorMsg:String? = "请求失败"){
        if (!refreshType) {
            // Example: a load-more moved the page from 2 to 3, and on failure it returns to 2.
            currentPageIndex -= 1
            consumeRecordListBinding?.refreshLayout?.finishLoadMore()
        }
        consumeRecordListBinding?.refreshLayout?.finishRefresh()
        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), errorMsg)
        if (consumeRecordAdapter.data.isEmpty()) {
            consumeRecordListBinding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            consumeRecordListBinding?.emptyLayout?.visibility = View.GONE
        }
    }

    /**
     * Replaces or appends rows depending on refreshType, then decides whether more pages remain.
     */
    fun reqSuccess(listData: List<ConsumeRecordEntity>?, total: Int = 0) {
        var size = 0
        consumeRecordAdapter.apply {
            if (listData != null) {
                // size stays 0 when listData is null, so the count below covers only earlier
                // pages.
                size = listData!!.size
                if (refreshType) {
                    setList(listData)
                    // Re-enables load-more after an earlier load reached the end.
                    consumeRecordListBinding?.refreshLayout?.resetNoMoreData()
                } else {
                    addData(listData)
                    consumeRecordListBinding?.refreshLayout?.finishLoadMore()
                }
            }
            notifyDataSetChanged()

            // Rows loaded so far against total. Example: pageSize 50, page 3 and 20 rows give
            // 50*2+20 = 120, so a total of 120 ends paging.
            if ((pageSize * (currentPageIndex - 1) + size) >= total) {
                consumeRecordListBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            }
            // The empty layout shows only when the adapter holds no rows at all, not when just
            // this page was empty.
            if (consumeRecordAdapter.data.isEmpty()) {
                consumeRecordListBinding?.emptyLayout?.visibility = View.VISIBLE
            } else {
                consumeRecordListBinding?.emptyLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Places the icon at the right end of the text. Bounds must be set first, because
     * setCompoundDrawables uses the drawable's own bounds.
     */
    fun setTextImage(textView: TextView?, iconId: Int) {
        val drawable = resources.getDrawable(iconId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView?.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * On confirm, it stores the date for the next request, updates the month and year labels and
     * reloads from page 1.
     */
    private val timeSelectListener =
        TimePickerView.OnTimeSelectListener { date: Date?, v: View? ->
            consumeRecordListBinding?.let { itBinding ->
                date?.let {
                    selectedDateTime = it
                    val monthValue = MCommonDateUtils.getFormatDate(it, "yyyy-MM-dd HH:mm:ss")
                    val tempValue = MCommonDateUtils.getDayTime(monthValue, "month")
                    // Months below 10 get a leading zero, e.g. 3 becomes "03月".
                    itBinding.consumeMonthTv.text =
                        "${if (tempValue < 10) "0" else ""}${tempValue}月"
                    itBinding.consumeYearTv.text = "/${MCommonDateUtils.getDayTime(monthValue, "year")}"
                    consumeRecordListBinding?.refreshLayout?.autoRefresh()
                }
            }
        }

    private fun initTimerPicker() {
        // The picker range runs from ten years before the current year up to the current year, 11
        // years in all.
        val monthValue = MCommonDateUtils.getFormatDate(Date(), "yyyy-MM-dd HH:mm:ss")
        val endYear: Int = MCommonDateUtils.getDayTime(monthValue, "year")

        timePickerView = TimePickerView.Builder(requireActivity(), timeSelectListener)
            .setType(TimePickerView.Type.YEAR_MONTH)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentSize(20)
            .setTitleSize(20)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleBgColor(Color.parseColor("#3D87F0"))
            .setTextColorCenter(Color.parseColor("#000000"))
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#ffffff"))
            .setCancelColor(Color.parseColor("#ffffff"))
            .setRange(endYear - 10, endYear)
            .isCenterLabel(false)
            .build()
        // The picker opens on the current month, matching the selectedDateTime used by the first
        // request.
        timePickerView?.setDate(Calendar.getInstance())
        selectedDateTime = Date()
    }

    /**
     *  适配器
     */
    inner class ConsumeRecordAdapter : BaseQuickAdapter<ConsumeRecordEntity, DataBindBaseViewHolder>(
        R.layout.consume_record_list_item_layout
    ) {

        /**
         * Any exception while binding one row is printed and that row is left as bound so far.
         */
        override fun convert(holder: DataBindBaseViewHolder, item: ConsumeRecordEntity) {
            try {
                val dataBindingView = holder.dataBinding as ConsumeRecordListItemLayoutBinding
                // Type values other than 0 and 1 set neither the label nor the icon here.
                if (item.type == 0) {
                    dataBindingView.consumeTypeTv.text = "支出"
                    dataBindingView.consumeTypeIcon.setImageResource(R.mipmap.pay_type_icon)
                } else if (item.type == 1) {
                    dataBindingView.consumeTypeTv.text = "收入"
                    dataBindingView.consumeTypeIcon.setImageResource(R.mipmap.income_type_icon)
                }
                // Rounded half-up to two decimals, e.g. 12.345 shows as ￥12.35.
                dataBindingView.consumeMoneyTv.text =
                    "￥${item.money.setScale(2, RoundingMode.HALF_UP)}"

                // more is appended when it is non-empty, with a <br> before it only if explain is
                // non-empty too. The result is parsed as HTML, so markup in either field is
                // interpreted.
                val htmlContent = StringBuilder(item.explain)
                if (!MCommonStringUtils.isEmpty(item.more, true)) {
                    if (!MCommonStringUtils.isEmpty(item.explain, true)) {
                        htmlContent.append("<br>")
                    }
                    htmlContent.append(item.more)
                }
                dataBindingView.consumeDetailsTv.text = Html.fromHtml(htmlContent.toString())
                dataBindingView.consumeDateTimeTv.text = "时间：${item.time}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads page 1 every time the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            consumeRecordListBinding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * Sets whose records are listed and the type filter. The value is sent as given, while any key
     * other than "1" or "0" is labelled "全部".
     */
    fun initBasicParams(mDrugAddictsUserNo: String, mConsumeType: String){
        drugAddictsUserNo = mDrugAddictsUserNo
        consumeType = mConsumeType
        updateSpinnerValue()
    }

    private fun updateSpinnerValue(){
        when(consumeType){
            "1" -> {
                consumeRecordListBinding?.consumeTypeTv?.text = "收入"
            }
            "0" -> {
                consumeRecordListBinding?.consumeTypeTv?.text = "支出"
            }
            else -> {
                consumeRecordListBinding?.consumeTypeTv?.text = "全部"
            }
        }
    }

    /**
     * Row model read by the adapter. money is a BigDecimal so it can be rounded exactly for
     * display.
     */
    inner class ConsumeRecordEntity(
        var id: Int,
        var money: BigDecimal,
        var more: String,
        var time: String,
        var explain: String,
        var type: Int
    ) : Serializable

    /**
     * The Bundle set as arguments has no entries; the listener is assigned straight to the
     * fragment's field inside its apply block.
     */
    companion object {
        @JvmStatic
        fun newInstance(mReqListener: MCommonListener<Any>) =
            ConsumeRecordListFragment().apply {
                arguments = Bundle().apply {
                    reqListener = mReqListener
                }
            }
    }
}
