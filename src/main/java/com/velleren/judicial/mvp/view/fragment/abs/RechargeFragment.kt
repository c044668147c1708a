/*
 * Shows a person's account details and lets the user pick or type a recharge amount, choose WeChat
 * or Alipay, and start a payment. initView reads the entity given to newInstance and the cached
 * user info, fills the header texts and builds a three-column grid of preset amounts. Tapping a
 * preset writes its amount into the edit box, which checkAmountFormat checks when the confirm
 * button is pressed. The two pay toggles and the confirm handler share payWay: -1 means no method
 * is chosen, 0 is WeChat and 1 is Alipay. Listeners are attached in initListener only if initView
 * has already set rechargeBinding.
 */
package com.velleren.judicial.mvp.view.fragment.abs

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.velleren.judicial.R
import com.velleren.judicial.databinding.FragmentRechargeBinding
import com.velleren.judicial.databinding.RechargeMoneyItemBinding
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.ui.MCommonCheckedImgView
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.payment.utils.PaymentUtils
import com.sky.xy.xyliveroom.utils.SizeConvert
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

class RechargeFragment : BasicCommonFragment() {

    companion object {

        @JvmStatic
        fun newInstance(mAbstinenceUserEntity: AbstinenceUserEntity): RechargeFragment {
            // The entity is kept in a field on this instance, and the Bundle set as arguments
            // stays empty.
            val fragment = RechargeFragment()
            val args = Bundle()
            fragment.abstinenceUserEntity = mAbstinenceUserEntity
            fragment.arguments = args
            return fragment
        }

    }

    private var abstinenceCenterViewModel: AbstinenceCenterViewModel? = null
    private var abstinenceUserEntity: AbstinenceUserEntity? = null

    private var rechargeBinding: FragmentRechargeBinding? = null

    private val rechargeMoneyAdapter = RechargeMoneyAdapter()

    /**
     * Holds the index tag of the checked pay button (0 or 1), or -1 when neither is checked; the
     * confirm handler refuses to pay while it is negative.
     */
    private var payWay: Int = -1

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
        return R.layout.fragment_recharge
    }

    override fun initView() {
        super.initView()
        // Any exception, such as a failed cast of the cached object, skips the rest of this block
        // and leaves rechargeBinding null, so initListener then attaches nothing.
        try {
            abstinenceCenterViewModel = ViewModelProvider(requireActivity()).get(AbstinenceCenterViewModel::class.java)
            // The cached user info supplies the token type and access token that the confirm
            // handler joins into the authorization value.
            userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

            rechargeBinding = viewDataBinding as FragmentRechargeBinding

            rechargeBinding?.let {
                it.tipsTv.text = Html.fromHtml("温馨提示：戒毒人员在所内没有任何费用，建议家属不给或少给戒毒人员个人账户充值")

                it.rechargeMoneyList.layoutManager = GridLayoutManager(requireActivity(), 3)
                it.rechargeMoneyList.addItemDecoration(GridItemDecoration(MCommonSizeUtils.dp2px(10F, requireActivity()), MCommonSizeUtils.dp2px(10F, requireActivity()), resources.getColor(R.color.transparent), true))
                // Loads the six preset amounts before the adapter is attached, so the grid shows
                // them on its first layout.
                rechargeMoneyAdapter.setNewInstance(getRechargeMoneyList())
                it.rechargeMoneyList.adapter = rechargeMoneyAdapter

                it.userNameTv.text = "姓名：${abstinenceUserEntity?.student_name}"
                it.userNumTv.text = "编号：${abstinenceUserEntity?.student_no}"
                it.userAccountTv.text = "虚拟账户：${abstinenceUserEntity?.account_no}"
                // 保留两位小数并四舍五入
                it.userBalanceTv.text = Html.fromHtml("可用余额：<span style=\"color:#ff8b00;\">￥${abstinenceUserEntity?.account_balance?.setScale(2, RoundingMode.HALF_UP)}</span>")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
        super.initListener()
        rechargeBinding?.let {
            it.sureBtnTv.setOnClickListener {
                // The checks run in order and only the first one that fails shows its message:
                // missing entity, then amount format, then pay method.
                when {
                    abstinenceUserEntity == null -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), "充值信息为空，请退出当前界面重新刷新进入！")
                    }
                    // The edit box text is validated as typed, so any string outside the whole
                    // numbers 100 to 2000 stops the payment here.
                    !checkAmountFormat(rechargeBinding?.rechargeMoneyEdit?.text.toString()) -> {
                        MCommonToastUtils.showPrompt(requireActivity(), "可充值金额范围为100元 ~ 2000元")
                    }
                    payWay < 0 -> {
                        MCommonToastUtils.showPrompt(requireActivity(), "请选择支付方式")
                    }
                    else -> {
                        // Builds a value of the form "<token_type> <access_token>", for example
                        // "Bearer abc".
                        val authorizeValue = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
                        val paramsMap = HashMap<String, String>()

                        when (payWay) {
                            0 -> {
                                paramsMap["payMoney"] = rechargeBinding?.rechargeMoneyEdit?.text.toString()
                                paramsMap["studentNo"] = "${abstinenceUserEntity?.student_no}"
                                paramsMap["accountNo"] = "${abstinenceUserEntity?.account_no}"
                                paramsMap["studentName"] = "${abstinenceUserEntity?.student_name}"

                                // The listener reacts only when both tag and result are present
                                // and result is a String; any other tag is ignored. preparePayReq
                                // shows a loading dialog with the result text,
                                // preparePayReqSuccess dismisses it, and both payFail and
                                // paySuccess show the result in a prompt dialog.
                                PaymentUtils.reqWXPay(requireActivity(), paramsMap, authorizeValue, object : ReqResultListener {
                                    override fun reqResult(tag: String?, result: Any?) {
                                        if (result is String && tag != null) {
                                            when (tag) {
                                                "preparePayReq" -> {
                                                    MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), result)
                                                }
                                                "preparePayReqSuccess" -> {
                                                    MCommonLoadDialogUtils.dismissLoadingDialog()
                                                }
                                                "payFail" -> {
                                                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), result)
                                                }
                                                "paySuccess" -> {
                                                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), result)
                                                }
                                            }
                                        }
                                    }
                                })
                            }
                            1 -> {
                                // Handles the callback tags exactly as the WeChat branch does.
                                PaymentUtils.reqAliPay(requireActivity(), paramsMap, authorizeValue, object : ReqResultListener {
                                    override fun reqResult(tag: String?, result: Any?) {
                                        if (result is String && tag != null) {
                                            when (tag) {
                                                "preparePayReq" -> {
                                                    MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), result)
                                                }
                                                "preparePayReqSuccess" -> {
                                                    MCommonLoadDialogUtils.dismissLoadingDialog()
                                                }
                                                "payFail" -> {
                                                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), result)
                                                }
                                                "paySuccess" -> {
                                                    MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), result)
                                                }
                                            }
                                        }
                                    }
                                })

                            }
                        }

                    }
                }

            }

            // Registered with index tag 0, the value payWay takes for WeChat. Unchecking resets
            // payWay to -1 only when this button was the chosen one; unchecking it while the other
            // button is chosen leaves payWay unchanged.
            it.weChatPayImgBtn.setOnCheckChangedListener(object : MCommonCheckedImgView.OnCheckChangedListener {
                override fun onCheckChanged(mIndexTag: Int, v: View, isChecked: Boolean) {
                    if (isChecked) {
                        handlePayWayBtn(mIndexTag)
                    } else if (payWay == mIndexTag) payWay = -1
                }
            }, 0)

            // Registered with index tag 1, the value payWay takes for Alipay, and handled the same
            // way as the WeChat button.
            it.aliPayImgBtn.setOnCheckChangedListener(object : MCommonCheckedImgView.OnCheckChangedListener {
                override fun onCheckChanged(mIndexTag: Int, v: View, isChecked: Boolean) {
                    if (isChecked) {
                        handlePayWayBtn(mIndexTag)
                    } else if (payWay == mIndexTag) payWay = -1
                }
            }, 1)

        }
    }

    /**
     * Makes the two pay buttons mutually exclusive. payWay is set before the other button is
     * unchecked. If that unchecking reports back through its listener, the else branch there
     * leaves payWay alone, because it no longer equals the other button's index.
     */
    private fun handlePayWayBtn(position: Int) {
        payWay = position
        when (position) {
            0 -> rechargeBinding?.aliPayImgBtn?.setChecked(false)
            1 -> rechargeBinding?.weChatPayImgBtn?.setChecked(false)
        }
    }

    /**
     * 校验可充值的金额
     */
    fun checkAmountFormat(amount: String): Boolean {
        // An empty string fails at once, before any pattern is compiled.
        if (MCommonStringUtils.isEmpty(amount)) {
            return false
        }
        // Digits only, first digit 1, three or four digits in all: 100 to 1999. For example "1500"
        // matches here.
        val patten1 = Pattern.compile("^[1][0-9]{2,3}\$")
        // Three digits starting 3 to 9, so 300 to 999.
        val patten2 = Pattern.compile("^[3-9][0-9]{2}\$")
        // Three digits starting 2, so 200 to 299. "2000" needs the next pattern.
        val patten3 = Pattern.compile("^[2][0-9]{2}\$")
        // Matches only the exact string "2000".
        val patten4 = Pattern.compile("^[2][0]{3}\$")
        // Together the four patterns accept exactly the whole numbers 100 to 2000 written without
        // signs, leading zeros or decimals. For example, "99", "2001", "0150" and "100.5" all
        // fail.
        return patten1.matcher(amount).matches() || patten2.matcher(amount).matches() || patten3.matcher(amount).matches() || patten4.matcher(amount).matches()
    }

    /**
     * Every preset value lies inside the range that checkAmountFormat accepts, so picking a preset
     * always passes the amount check.
     */
    private fun getRechargeMoneyList(): MutableList<BigDecimal> = mutableListOf<BigDecimal>().apply {
        add(BigDecimal("100"))
        add(BigDecimal("200"))
        add(BigDecimal("500"))
        add(BigDecimal("1000"))
        add(BigDecimal("1500"))
        add(BigDecimal("2000"))
    }

    /**
     * Declared as an inner class so that a tapped cell can write into the fragment's
     * rechargeMoneyEdit.
     */
    inner class RechargeMoneyAdapter : BaseQuickAdapter<BigDecimal, DataBindBaseViewHolder>(R.layout.recharge_money_item), LoadMoreModule {

        /**
         * Layout position of the highlighted cell; -1 means no cell is highlighted.
         */
        private var selectedPosition: Int = -1

        /**
         * The background and text colour are set on every bind in both branches, so a recycled
         * view never keeps the highlight of the cell it showed before.
         */
        override fun convert(holder: DataBindBaseViewHolder, item: BigDecimal) {
            try {
                (holder.dataBinding as RechargeMoneyItemBinding).let { itemBinding ->
                    itemBinding.itemMoneyTv.text = "${item.toPlainString()}元"
                    // A cell whose layout position equals selectedPosition gets the blue stroke
                    // and blue text; every other cell gets the grey stroke and dark text.
                    when (holder.layoutPosition) {
                        selectedPosition -> {
                            itemBinding.itemMoneyTv.background = DrawableCreator.Builder()
                                .setSolidColor(Color.parseColor("#ffffff"))
                                .setStrokeColor(Color.parseColor("#3D87F0"))
                                .setStrokeWidth(MCommonSizeUtils.dp2px(0.5F, context))
                                .setCornersRadius(SizeConvert.dp2px(context, 6f))
                                .build()
                            itemBinding.itemMoneyTv.setTextColor(Color.parseColor("#3D87F0"))
                        }
                        else -> {
                            itemBinding.itemMoneyTv.background = DrawableCreator.Builder()
                                .setSolidColor(Color.parseColor("#ffffff"))
                                .setStrokeColor(Color.parseColor("#D1CDCD"))
                                .setStrokeWidth(MCommonSizeUtils.dp2px(0.5F, context))
                                .setCornersRadius(SizeConvert.dp2px(context, 6f))
                                .build()
                            itemBinding.itemMoneyTv.setTextColor(Color.parseColor("#333333"))
                        }
                    }

                    // Copies the amount into the edit box and moves the highlight to this cell.
                    // For example, with cell 1 highlighted, tapping cell 3 redraws cell 1 in grey
                    // and cell 3 in blue.
                    itemBinding.itemMoneyTv.setOnClickListener {
                        rechargeBinding?.rechargeMoneyEdit?.setText(item.toPlainString())
                        val oldPosition = selectedPosition
                        // The position is read from the holder when the tap happens, not when the
                        // listener was set, so it matches the cell's current place in the list.
                        selectedPosition = holder.layoutPosition
                        // 此时进行刷新
                        if (oldPosition >= 0 && itemCount > oldPosition) {
                            notifyItemChanged(oldPosition)
                        }
                        notifyItemChanged(selectedPosition)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


}
