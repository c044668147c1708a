/*
 * Shows a form for recording a dispute check and submits it through DisputeCheckViewModel. The
 * dispute types come from the server through ApplyPeopleMediateViewModel. The risk levels and
 * statuses are fixed lists, built the first time their picker opens. One SpinnerPopWindow serves
 * all three pickers: each show method first sets currentSpinnerType and swaps in its list, and the
 * popup's click and dismiss handlers use that field to decide which selection and TextView to
 * update. On save, the inputs are checked in a fixed order into a parameter map. Both LiveData
 * observers turn load states into loading, error or success dialogs, and a successful submit
 * closes the activity once its confirmation dialog is dismissed.
 */
package com.velleren.judicial.mvp.view.activity

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityAddDisputeCheckBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel
import com.velleren.judicial.vm.DisputeCheckViewModel
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.util.Date

class AddDisputeCheckActivity : BasicCommonActivity() {

    private var addDisputeCheckBinding: ActivityAddDisputeCheckBinding? = null
    private var mSpinnerPopWindow: SpinnerPopWindow? = null
    private var timePickerView: TimePickerView? = null
    private val disputeTypeBeanList: ArrayList<SpinnerBean> = ArrayList()
    private val riskLevelBeanList: ArrayList<SpinnerBean> = ArrayList()
    private val statusBeanList: ArrayList<SpinnerBean> = ArrayList()
    private lateinit var disputeCheckViewModel: DisputeCheckViewModel
    private lateinit var applyPeopleMediateViewModel: ApplyPeopleMediateViewModel
    /**
     * Holds "disputeType", "riskLevelType" or "statusType"; any other value makes the popup's
     * click and dismiss handlers do nothing. It must match the list the popup is showing, or a
     * click position would index the wrong list.
     */
    private var currentSpinnerType: String = "riskLevelType"
    /**
     * The three selections stay null until the user picks from the matching popup, and the save
     * handler refuses to submit while any of them is null.
     */
    internal var disputeTypeBean: SpinnerBean? = null
    internal var riskLevelBean: SpinnerBean? = null
    internal var statusBean: SpinnerBean? = null
    /**
     * Set by each reqDisputeTypeList call, so the success branch of the type observer knows
     * whether the request came from a tap and should open the popup.
     */
    private var isShowPopWindow: Boolean = false

    /**
     * Kept as entry 0 of disputeTypeBeanList across every reload, so a list size of 1 means that
     * no server types have arrived yet.
     */
    private var defaultDispute: SpinnerBean = SpinnerBean(88, "零报告")

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return addDisputeCheckBinding?.headerView

    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getHeadTitleText(): String {
        return "纠纷排查"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_dispute_check
    }

    override fun initView() {
        disputeCheckViewModel = ViewModelProvider(this).get(DisputeCheckViewModel::class.java)
        applyPeopleMediateViewModel =
            ViewModelProvider(this).get(ApplyPeopleMediateViewModel::class.java)
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        addDisputeCheckBinding = viewDataBinding as ActivityAddDisputeCheckBinding?
        disputeTypeBeanList.add(defaultDispute)
        initDisputeSpinner()
        initTimePickerView()
        // The first fetch passes showPopWindow false, so the result fills the list without opening
        // the popup.
        reqDisputeTypeList()
    }

    override fun initListener() {
        addDisputeCheckBinding?.run {
            disputeTime.setOnClickListener {
                // The non-null assertion relies on initTimePickerView having already run in
                // initView.
                timePickerView!!.show()
            }
            disputeType?.setOnClickListener {
                // Only the default entry is present, so the types are requested again with the
                // popup flag set; the list then opens when the success result arrives instead of
                // now.
                if (disputeTypeBeanList.size <= 1) {
                    reqDisputeTypeList(true)
                    return@setOnClickListener
                }
                showDisputeTypePopWindow()
            }
            riskLevelTv?.setOnClickListener {
                showRiskLevelPopWindow()
            }
            disputeCheckStatusTv?.setOnClickListener {
                showStatusPopWindow()
            }
            // Checks run in order: type, time, title, content, risk level, status. The first
            // missing one shows a prompt and stops the handler, so reqAddDisputeCheck only gets a
            // map with all eight keys filled.
            saveBtn.setOnClickListener {
                val params = HashMap<String, String>()
                if (disputeTypeBean == null) {
                    MCommonToastUtils.showPrompt(this@AddDisputeCheckActivity, "请选择纠纷类型")
                    return@setOnClickListener
                }
                // The numeric key is sent as text, and the type's display name goes alongside it
                // as disputeType.
                params["disputeTypeId"] = disputeTypeBean!!.key.toString()
                params["disputeType"] = disputeTypeBean!!.value!!
                val disputeTimeStr = disputeTime.text.toString()
                if (MCommonStringUtils.isEmpty(disputeTimeStr)) {
                    MCommonToastUtils.showPrompt(this@AddDisputeCheckActivity, "请选中纠纷时间")
                    return@setOnClickListener
                }
                params["disputeTime"] = disputeTimeStr
                val disputeTitleStr = disputeTitle.text.toString()
                if (MCommonStringUtils.isEmpty(disputeTitleStr)) {
                    MCommonToastUtils.showPrompt(this@AddDisputeCheckActivity, "请输入标题内容")
                    return@setOnClickListener
                }
                params["title"] = disputeTitleStr
                val disputeContentStr = disputeContent.text.toString()
                if (MCommonStringUtils.isEmpty(disputeContentStr)) {
                    MCommonToastUtils.showPrompt(this@AddDisputeCheckActivity, "请输入正文内容")
                    return@setOnClickListener
                }
                params["content"] = disputeContentStr
                if (riskLevelBean == null) {
                    MCommonToastUtils.showPrompt(this@AddDisputeCheckActivity, "请选择风险系数评定")
                    return@setOnClickListener
                }
                // Risk-level beans use the same label for key and value, so the level is sent as
                // the label text, for example "紧急".
                params["level"] = riskLevelBean?.key.toString()
                if (statusBean == null) {
                    MCommonToastUtils.showPrompt(this@AddDisputeCheckActivity, "请选择纠纷排查状态")
                    return@setOnClickListener
                }
                // Status keys are the strings "1", "2" or "3", from initStatusSpinnerBean.
                params["disputeStatus"] = statusBean?.key.toString()
                reqAddDisputeCheck(params)
            }
        }
        // Observers are registered here, after initView has already started the first type
        // request.
        reqAddDisputeCheckListener()
        reqDisputeTypeListListener()
    }

    private fun initRiskLevelSpinnerBean() {
        // The early return keeps repeated opens of the picker from adding the four levels again.
        if (riskLevelBeanList.size > 0) {
            return
        }
        riskLevelBeanList.add(SpinnerBean("正常", "正常"))
        riskLevelBeanList.add(SpinnerBean("较紧急", "较紧急"))
        riskLevelBeanList.add(SpinnerBean("紧急", "紧急"))
        riskLevelBeanList.add(SpinnerBean("重大", "重大"))
    }

    private fun initStatusSpinnerBean() {
        if (statusBeanList.size > 0) {
            return
        }
        statusBeanList.add(SpinnerBean("1", "已调解成功"))
        statusBeanList.add(SpinnerBean("2", "未调解成功"))
        statusBeanList.add(SpinnerBean("3", "未开展调解"))
    }

    private fun reqDisputeTypeListListener() {
        try {
            applyPeopleMediateViewModel.disputeTypeLiveData.observe(this@AddDisputeCheckActivity,
                Observer { loadResultEntity ->
                    // 1 加载中，2 成功，3、4 失败
                    when (loadResultEntity.loadState) {
                        3 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@AddDisputeCheckActivity, loadResultEntity.promptMsg
                        )
                        4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@AddDisputeCheckActivity, loadResultEntity.promptMsg
                        )
                        1 -> MCommonLoadDialogUtils.showLoadingDialog(
                            this@AddDisputeCheckActivity, "加载中..."
                        )
                        // The success branch closes the loading dialog and rebuilds the list with
                        // the default entry first. A null or empty result keeps the previous list
                        // and opens no popup, even when the fetch came from a tap.
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            val disputeList = loadResultEntity.resultData
                            if (disputeList != null && disputeList.size > 0) {
                                disputeTypeBeanList.clear()
                                disputeTypeBeanList.add(defaultDispute)
                                for (entity in disputeList) {
                                    disputeTypeBeanList.add(
                                        SpinnerBean(
                                            entity.disputeTypeId, entity.disputeTypeName
                                        )
                                    )
                                }
                                // Only a fetch started by tapping the type field, with only the
                                // default entry loaded, reopens the popup here.
                                if (isShowPopWindow) {
                                    showDisputeTypePopWindow()
                                }
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // This catch covers only errors thrown while registering the observer; errors thrown
            // later inside the callback are not caught here.
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    private fun reqAddDisputeCheckListener() {
        try {
            disputeCheckViewModel.addDisputeCheckLiveData.observe(this@AddDisputeCheckActivity,
                Observer { loadResultEntity ->
                    // 1 提交中，2 成功，3、4 失败
                    when (loadResultEntity.loadState) {
                        3 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@AddDisputeCheckActivity, loadResultEntity.promptMsg
                        )
                        4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@AddDisputeCheckActivity, loadResultEntity.promptMsg
                        )
                        1 -> MCommonLoadDialogUtils.showLoadingDialog(
                            this@AddDisputeCheckActivity, "提交中..."
                        )
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // finish is deferred to the dialog's dismiss listener, so the user
                            // sees the success message before the screen closes.
                            CompleteDialog.build().setContentStr("提交成功！")
                                .setDismissListener(DialogInterface.OnDismissListener {
                                    finish()
                                }).show(supportFragmentManager, "CompleteDialog")
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * The click listener and the dismiss listener both branch on currentSpinnerType, so this one
     * popup can act for all three fields.
     */
    private fun initDisputeSpinner() {
        mSpinnerPopWindow = SpinnerPopWindow(
            this, disputeTypeBeanList,
            AdapterView.OnItemClickListener { parent, view, position, id ->
                mSpinnerPopWindow!!.dismiss()
                if (MCommonStringUtils.equals(currentSpinnerType, "disputeType")) {
                    disputeTypeBean = disputeTypeBeanList[position]
                    addDisputeCheckBinding?.disputeType?.text = disputeTypeBean?.value
                } else if (MCommonStringUtils.equals(currentSpinnerType, "riskLevelType")) {
                    riskLevelBean = riskLevelBeanList[position]
                    addDisputeCheckBinding?.riskLevelTv?.text = riskLevelBean?.value
                } else if (MCommonStringUtils.equals(currentSpinnerType, "statusType")) {
                    statusBean = statusBeanList[position]
                    addDisputeCheckBinding?.disputeCheckStatusTv?.text = statusBean?.value
                }
            })
        // Whenever the popup closes, the field it was opened for gets its down arrow back, undoing
        // the up arrow set by the show method.
        mSpinnerPopWindow?.setOnDismissListener(PopupWindow.OnDismissListener {
            if (MCommonStringUtils.equals(currentSpinnerType, "disputeType")) {
                setTextImage(addDisputeCheckBinding?.disputeType, R.mipmap.down_icon)
            } else if (MCommonStringUtils.equals(currentSpinnerType, "riskLevelType")) {
                setTextImage(addDisputeCheckBinding?.riskLevelTv, R.mipmap.down_icon)
            } else if (MCommonStringUtils.equals(currentSpinnerType, "statusType")) {
                setTextImage(addDisputeCheckBinding?.disputeCheckStatusTv, R.mipmap.down_icon)
            }
        })
    }

    /**
     * The picker writes its result through TimeSelectListener into disputeTime, and that text is
     * what the save handler validates and sends.
     */
    private fun initTimePickerView() {
        //时间选择器
        timePickerView = TimePickerView.Builder(
            this,
            TimeSelectListener()
        ).setSubmitText("确定").setCancelText("取消").setTitleText("时间选择")
            .setSubCalSize(16).setTitleSize(18).setTitleColor(Color.WHITE).setSubmitColor(Color.WHITE)
            .setCancelColor(Color.WHITE).setTitleBgColor(resources.getColor(R.color.colorPrimary))
            .setBgColor(Color.WHITE).setContentSize(16).isCenterLabel(false)
            .setOutSideCancelable(true).isDialog(false).build()
    }

    /**
     * The auth header is built as token_type, a space, then access_token; for example, "Bearer"
     * and "abc" give "Bearer abc". The result arrives through addDisputeCheckLiveData, not as a
     * return value.
     */
    internal fun reqAddDisputeCheck(params: MutableMap<String, String>) {
        try {
            val accessToken = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            disputeCheckViewModel.reqAddDisputeCheck(params, accessToken)
        } catch (e: Exception) {
            e.printStackTrace()
            // The error dialog is posted with runOnUiThread so that it is shown on the main
            // thread.
            runOnUiThread(
                Runnable {
                    MCommonLoadDialogUtils.showErrorPromptDialog(
                        this@AddDisputeCheckActivity, e.message
                    )
                })
        }
    }

    /**
     * The flag is stored before the request is made, so the observer reads the value for this
     * request when its result arrives.
     */
    private fun reqDisputeTypeList(showPopWindow: Boolean = false) {
        try {
            isShowPopWindow = showPopWindow
            val accessToken = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            val params = HashMap<String, String>()
            // Only disputeClass "1" is requested, filtered by the user's areaCode, which is turned
            // into text by concatenation.
            params["disputeClass"] = "1"
            params["areaCode"] = "" + userInfoEntity?.areaCode
            applyPeopleMediateViewModel.reqDisputeTypeList(accessToken, params)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread(
                Runnable {
                    MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
                })
        }
    }

    /**
     * setList has to run on every open, because the popup may still be holding the risk or status
     * list from its last use.
     */
    private fun showDisputeTypePopWindow() {
        currentSpinnerType = "disputeType"
        mSpinnerPopWindow?.setList(disputeTypeBeanList)
        addDisputeCheckBinding?.run {
            // The dropdown is sized to the anchor field's width, so it lines up under that field.
            mSpinnerPopWindow?.setWidth(disputeType!!.width)
            mSpinnerPopWindow?.showAsDropDown(disputeType)
            // The up arrow marks the popup as open; the dismiss listener switches it back to the
            // down arrow.
            setTextImage(disputeType, R.mipmap.up_icon)
        }
    }

    private fun showRiskLevelPopWindow() {
        currentSpinnerType = "riskLevelType"
        initRiskLevelSpinnerBean()
        // The fixed risk list is built on first open, then swapped into the shared popup before it
        // is shown.
        mSpinnerPopWindow?.setList(riskLevelBeanList)
        addDisputeCheckBinding?.run {
            mSpinnerPopWindow?.setWidth(riskLevelTv!!.width)
            mSpinnerPopWindow?.showAsDropDown(riskLevelTv)
            setTextImage(riskLevelTv, R.mipmap.up_icon)
        }
    }

    private fun showStatusPopWindow() {
        currentSpinnerType = "statusType"
        initStatusSpinnerBean()
        // The status list follows the same steps: lazy build, then swap into the shared popup
        // before showing.
        mSpinnerPopWindow?.setList(statusBeanList)
        addDisputeCheckBinding?.run {
            mSpinnerPopWindow?.setWidth(disputeCheckStatusTv!!.width)
            mSpinnerPopWindow?.showAsDropDown(disputeCheckStatusTv)
            setTextImage(disputeCheckStatusTv, R.mipmap.up_icon)
        }
    }

    /**
     * Places the icon as the right compound drawable, which also clears any left, top or bottom
     * drawables on the view; a null view is skipped.
     */
    private fun setTextImage(view: TextView?, resourceId: Int) {
        val drawable = resources.getDrawable(resourceId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //需要设置相对于TextView的四个位置属性，否则不显示图标
        view?.setCompoundDrawables(null, null, drawable, null) //参数分别代表左上右下
    }

    /**
     * An inner class, so it can reach the activity's binding and write the chosen time into the
     * form.
     */
    inner class TimeSelectListener : TimePickerView.OnTimeSelectListener {
        override fun onTimeSelect(date: Date?, v: View?) {
            try {
                // The pattern gives a 24-hour timestamp to the second. If formatting throws, the
                // stack trace is printed and the field keeps its previous text.
                addDisputeCheckBinding?.disputeTime?.text =
                    DateUtils.getFormatDate(date, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
