/*
 * Loads one dispute-check record, named by the "id" intent extra, and shows it. The user can pick
 * one of three statuses from a drop-down popup and submit it. Both the detail query and the status
 * update go through DisputeCheckViewModel, whose LiveData report loadState 1 for loading, 2 for
 * success and 3 or 4 for failure, and each observer turns those states into dialogs. statusBean
 * holds the chosen status: refreshView sets it from the record's current status, a popup pick
 * replaces it, and saving needs it to be set.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityDisputeCheckDetailBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.DisputeCheckEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.DisputeCheckViewModel
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class DisputeCheckDetailActivity: BasicCommonActivity() {

    /**
     * Created in initView. Until then, every call through it is skipped by the safe calls.
     */
    private var disputeCheckViewModel: DisputeCheckViewModel? = null

    private var checkDetailBinding: ActivityDisputeCheckDetailBinding? = null

    private var disputeCheckId: String = ""

    private val statusBeanList = arrayListOf<SpinnerBean>()
    private var statusBean: SpinnerBean? = null
    private var mSpinnerPopWindow: SpinnerPopWindow? = null

    override fun initView() {
        disputeCheckViewModel = ViewModelProvider(this).get(DisputeCheckViewModel::class.java)

        initDisputeSpinner()

        // A missing extra becomes the text "null" through toString, not an empty string.
        disputeCheckId = intent.getStringExtra("id").toString()
        // The safe cast type means a missing cache entry gives null rather than throwing. Both
        // requests then build their auth header from this inherited field.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        checkDetailBinding = viewDataBinding as ActivityDisputeCheckDetailBinding

        // The update observer is registered before the detail query is sent.
        reqUpdateDisputeCheckListener()
        queryDisputeCheckDetails()
    }

    override fun initListener() {
        super.initListener()

        try {
            // Tapping the empty-state layout sends the detail query again, so it serves as a
            // retry.
            checkDetailBinding?.emptyLayoutView?.emptyLayout?.setOnClickListener {
                queryDisputeCheckDetails()
            }
            checkDetailBinding?.disputeCheckStatusTv?.setOnClickListener {
                showStatusPopWindow()
            }
            checkDetailBinding?.saveBtn?.setOnClickListener {
                reqUpdateDisputeCheck()
            }

            // 操作返回结果监听
            disputeCheckViewModel?.disputeCheckDetailsLiveData?.observe(this, Observer<LoadResultEntity<DisputeCheckEntity>> { result ->
                when (result.loadState) {
                    // 加载开始
                    1 -> {
                        // This uses the same loading dialog that the update observer later shows
                        // and dismisses.
                        MCommonLoadDialogUtils.showLoadingDialog(this)
                    }
                    // 加载成功
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // resultData may be null; refreshView then shows the empty layout instead
                        // of the content.
                        refreshView(result.resultData)
                    }
                    // 加载失败
                    3,
                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this, result.promptMsg)
                    }
                }
            })
        } catch (any: Exception) {
            // This catch covers only exceptions thrown while registering the listeners and
            // observer, not ones raised later inside their callbacks.
            any.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, any.message)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_dispute_check_detail
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    // 头部banner是否可滑动
    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return checkDetailBinding?.headerView
    }

    // 头部标题文本
    override fun getHeadTitleText(): String {
        return "纠纷排查"
    }

    // 修改纠纷排查状态
    private fun reqUpdateDisputeCheckListener() {
        try {
            disputeCheckViewModel?.updateDisputeCheckLiveData?.observe(this, Observer<LoadResultEntity<Any>> { result ->
                when (result.loadState) {
                    // 加载开始
                    1 -> {
                        MCommonLoadDialogUtils.showLoadingDialog(this, "提交中...")
                    }
                    // 加载成功
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // Dismissing the success dialog finishes the activity, so the user returns
                        // to the previous screen only after seeing it.
                        CompleteDialog.build().setContentStr("修改成功！").setDismissListener { finish() }.show(supportFragmentManager, "CompleteDialog")
                    }
                    // 加载失败
                    3,
                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this, result.promptMsg)
                    }
                }
            })
        } catch (any: Exception) {
            any.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, any.message)
        }
    }

    private fun initDisputeSpinner() {
        initStatusSpinnerBean()
        // The callback indexes statusBeanList by the popup position, so the list order is the
        // popup order. For example, position 0 selects key "1".
        mSpinnerPopWindow = SpinnerPopWindow(this, statusBeanList) { _, _, position, _ ->
            mSpinnerPopWindow!!.dismiss()
            statusBean = statusBeanList[position]

            checkDetailBinding?.disputeCheckStatusTv?.text = statusBean?.value
        }
        // The icon goes back to the down arrow on every dismiss, whether the user picked an item
        // or tapped outside.
        mSpinnerPopWindow?.setOnDismissListener { setTextImage(checkDetailBinding?.disputeCheckStatusTv, R.mipmap.down_icon) }
    }

    // 显示纠纷排查状态选择弹框
    private fun showStatusPopWindow() {
        val textView = checkDetailBinding?.disputeCheckStatusTv
        if (textView != null) {
            // The popup takes the text view's current width, so the list lines up directly under
            // the status field.
            mSpinnerPopWindow?.width = textView.width
            mSpinnerPopWindow?.showAsDropDown(textView)
            setTextImage(textView, R.mipmap.up_icon)
        }
    }

    private fun setTextImage(view: TextView?, resId: Int) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size. Only the right slot is filled; the other slots are cleared.
        val drawable: Drawable = resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view?.setCompoundDrawables(null, null, drawable, null)
    }

    private fun initStatusSpinnerBean() {
        // The size check keeps the three entries from being added twice if this runs again.
        if (statusBeanList.size <= 0) {
            statusBeanList.add(SpinnerBean("1","已调解成功"))
            statusBeanList.add(SpinnerBean("2","未调解成功"))
            statusBeanList.add(SpinnerBean("3","未开展调解"))
        }
    }

    private fun queryDisputeCheckDetails() {
        try {
            val stringHashMap = HashMap<String, String>()
            stringHashMap["id"] = disputeCheckId

            // The header is token_type, a space, then access_token. For example, "Bearer" and
            // "xyz" give "Bearer xyz".
            val access_token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token

            // 调用ViewModel请求方法，请求数据
            disputeCheckViewModel?.reqDisputeCheckDetails(stringHashMap, access_token)
        } catch (any: Exception) {
            any.printStackTrace()
            // The error prompt is posted to the UI thread.
            runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(this, any.message)
            }
        }
    }

    private fun reqUpdateDisputeCheck() {
        try {
            // statusBean stays null until refreshView matches the record's status or the user
            // picks an entry, so saving without either only shows a prompt.
            if (statusBean == null) {
                MCommonToastUtils.showPrompt(this, "请选择纠纷排查状态")
                return
            }
            val hashMap = HashMap<String, String>()
            hashMap["id"] = disputeCheckId
            // The key is sent, not the label. Choosing 未调解成功 sends "2".
            hashMap["disputeStatus"] = statusBean?.key.toString()
            val castToken = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            disputeCheckViewModel?.reqUpdateDisputeCheck(hashMap, castToken)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            runOnUiThread { MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message) }
        }
    }

    private fun refreshView(disputeCheckEntity: DisputeCheckEntity?) {
        checkDetailBinding?.let {
            // The empty state is shown first, so a null entity leaves only the empty layout
            // visible.
            it.contentLayoutView.visibility = View.GONE
            it.emptyLayoutView.emptyLayout.visibility = View.VISIBLE

            // This returns from refreshView itself, because let is inline.
            disputeCheckEntity ?: return

            it.contentLayoutView.visibility = View.VISIBLE
            it.emptyLayoutView.emptyLayout.visibility = View.GONE

            it.disputeContent.text = disputeCheckEntity.content
            it.disputeTime.text = disputeCheckEntity.disputeTime
            it.disputeTitle.text = disputeCheckEntity.title
            it.disputeType.text = disputeCheckEntity.disputeType
            it.riskLevelTv.text = disputeCheckEntity.level

            val disputeStatus = disputeCheckEntity.disputeStatus
            // The server status is compared against each key. If nothing matches, statusBean and
            // the status text keep whatever they held before.
            for (statusBeans in statusBeanList) {
                if (MCommonStringUtils.equals(statusBeans.key as String?, disputeStatus)) {
                    statusBean = statusBeans
                    it.disputeCheckStatusTv.text = statusBeans.value
                    break
                }
            }
        }
    }

}
