/*
 * Shows a pull-to-refresh list of users loaded through the activity-scoped
 * AbstinenceCenterViewModel, and passes every user action back to the host through reqListener.
 * initView gets the view model and binding, registers the LiveData observer, then sets up the
 * RecyclerView and the refresh listener, and starts an auto refresh. Each refresh calls
 * reqAbstinenceUserList. Its result comes back through the observer and goes to reqSuccess or to
 * the error path, depending on loadState. Buttons send a string key with an empty string, a map or
 * the row item, so the host decides what each action does.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ConvenientServiceListItemLayoutBinding
import com.velleren.judicial.databinding.FragmentConvenientServiceBinding
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.MCommonListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * @Description: 戒毒执行指挥中心-便民服务
 */
class ConvenientServiceFragment : BasicCommonFragment() {

    /**
     * Set by newInstance. Every action is reported here as a key plus a payload, and no action has
     * any effect while it is null.
     */
    var reqListener: MCommonListener<Any>? = null

    /**
     * Null until initView casts viewDataBinding, so every access uses safe calls.
     */
    private var convenientServiceBinding: FragmentConvenientServiceBinding? = null

    /**
     * Scoped to requireActivity(), so it is shared with other fragments of the same activity.
     */
    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel

    private val convenientServiceAdapter = ConvenientServiceAdapter()

    companion object {
        @JvmStatic
        fun newInstance(mReqListener: MCommonListener<Any>): ConvenientServiceFragment {
            // The listener is kept in a field, not in arguments. The Bundle is left empty.
            return ConvenientServiceFragment().apply {
                reqListener = mReqListener
                arguments = Bundle()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_convenient_service

    override fun getStatusBarColor(): Int = R.color.module_common_transparent

    override fun isSupportImmersionBar(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = false

    override fun initView() {
        super.initView()
        try {
            // Must be assigned before reqAbstinenceUserListListener runs, because the observer
            // reads its LiveData.
            abstinenceCenterViewModel = ViewModelProvider(requireActivity()).get(
                AbstinenceCenterViewModel::class.java
            )

            // 获取数据绑定变量实例
            convenientServiceBinding = viewDataBinding as FragmentConvenientServiceBinding
            // 请求戒毒人员列表监听
            reqAbstinenceUserListListener()

            convenientServiceBinding?.apply {
                // 初始化RecyclerView
                chargeRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
                chargeRecyclerView.adapter = convenientServiceAdapter

                // 添加刷新监听
                refreshLayout.setOnRefreshListener {
                    // Each pull reloads the list. The autoRefresh call below starts the first load
                    // through this same listener.
                    reqAbstinenceUserList()
                }

                // 自动下拉刷新
                refreshLayout.autoRefresh()

            }
        } catch (e: Exception) {
            // If anything above throws, the steps after it are skipped, so the list may be left
            // without an adapter or refresh listener.
            e.printStackTrace()
        }
    }

    override fun initListener() {
        super.initListener()

        // The button only gets a listener if initView has already set the binding.
        convenientServiceBinding?.apply {
            // 充值记录
            rechargeRecordBtn.setOnClickListener {
                // Sends an empty string as the payload, not a map.
                reqListener?.reqResult("rechargeRecord", "")
            }
        }
    }

    // 请求戒毒人员列表
    private fun reqAbstinenceUserList() {
        // Builds the header as token_type, a space, then access_token. If userInfoEntity is null,
        // both parts become the text "null".
        val authorization =
            userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        val queryMap = HashMap<String, String>()
        // A null id card number becomes the string "null", not an empty value.
        queryMap["idCard"] = userInfoEntity?.idCardNo.toString()
        abstinenceCenterViewModel.reqDrugAddictsUserList(
            authorization,
            queryMap
        )
    }

    /**
     * 请求戒毒人员列表监听
     *
     **/
    private fun reqAbstinenceUserListListener() {
        try {
            // loadState 2 means success, 3 and 4 mean failure, and any other value is ignored.
            abstinenceCenterViewModel.drugAddictsUserListLiveData
                .observe(this, Observer {
                    // 2: 成功; 3、4: 请求失败
                    when (it.loadState) {
                        2 -> {
                            convenientServiceBinding?.refreshLayout?.finishRefresh()
                            reqSuccess(it.resultData)
                        }
                        3, 4 -> {
                            convenientServiceBinding?.refreshLayout?.finishRefresh()
                            // On failure the rows already shown stay in place. The empty view
                            // appears only when nothing has been loaded before.
                            if (convenientServiceAdapter.data.isEmpty()) {
                                convenientServiceBinding?.emptyLayout?.visibility = View.VISIBLE
                            } else {
                                convenientServiceBinding?.emptyLayout?.visibility = View.GONE
                            }
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                requireActivity(), it.promptMsg
                            )
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // Only reached if setting up the observer throws, not when a request fails.
            convenientServiceBinding?.refreshLayout?.finishRefresh()
            MCommonLoadDialogUtils.showErrorPromptDialog(
                requireActivity(), e.message
            )
        }
    }

    /**
     * 请求戒毒人员列表请求成功
     *
     **/
    fun reqSuccess(listData: List<AbstinenceUserEntity>?) {
        // Replaces all rows with the new result.
        convenientServiceAdapter.setList(listData)
        convenientServiceAdapter.notifyDataSetChanged()
        // The empty view follows the adapter's data after the replacement.
        if (convenientServiceAdapter.data.isEmpty()) {
            convenientServiceBinding?.emptyLayout?.visibility = View.VISIBLE
        } else {
            convenientServiceBinding?.emptyLayout?.visibility = View.GONE
        }
    }

    /**
     * 戒毒人员列表数据适配器
     *
     */
    inner class ConvenientServiceAdapter :
        BaseQuickAdapter<AbstinenceUserEntity, DataBindBaseViewHolder>
            (R.layout.convenient_service_list_item_layout) {

        /**
         * Runs on every bind, so the click listeners are set again each time and capture the
         * current row's item.
         */
        override fun convert(
            holder: DataBindBaseViewHolder,
            item: AbstinenceUserEntity
        ) {
            try {
                (holder.dataBinding as ConvenientServiceListItemLayoutBinding).apply {
                    // 消费记录
                    consumeRecordBtn.setOnClickListener {
                        val paramMap = HashMap<String, String>()
                        paramMap["userNo"] = item.student_no
                        // Consume and income records share the key consumeRecord. Only consumeType
                        // tells them apart: 0 for consumption, 1 for income.
                        paramMap["consumeType"] = "0"
                        reqListener?.reqResult("consumeRecord", paramMap)
                    }
                    // 收入记录
                    incomeRecordBtn.setOnClickListener {
                        val paramMap = HashMap<String, String>()
                        paramMap["userNo"] = item.student_no
                        paramMap["consumeType"] = "1"
                        reqListener?.reqResult("consumeRecord", paramMap)
                    }
                    // 充值按钮
                    rechargeBtn.setOnClickListener {
                        // State 0 asks the host to show a confirm dialog, and state 1 goes
                        // straight to recharge. For any other state the click does nothing.
                        if (MCommonStringUtils.equals("0", item.state)) {
                            reqListener?.reqResult("showConfirmDialog", item)
                        } else if (MCommonStringUtils.equals("1", item.state)) {
                            reqListener?.reqResult("recharge", item)
                        }
                    }

                    "姓名：${item.student_name}".also { userNameTv.text = it }
                    "编号：${item.student_no}".also { userNumTv.text = it }
                    "可用余额：￥${item.account_balance.toPlainString()}".also {
                        // toPlainString avoids exponent notation, so a balance of 1E+2 displays as
                        // 100.
                        userBalanceTv.text = it
                    }
                }
            } catch (e: Exception) {
                // If the binding cast fails, the row keeps whatever text and listeners it had
                // before.
                e.printStackTrace()
            }
        }
    }
}
