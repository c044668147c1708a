/*
 * Shows a centered dialog listing people fetched for the current user, and returns the selected
 * one to a caller-supplied listener. The caller builds the dialog, can set a dismiss listener, and
 * calls showDialog, which stores the result listener before showing. onCreateView sets up the
 * window, list, adapter, empty view and ViewModel. Each onStart reads the cached user, sizes the
 * window, and requests the list. The ViewModel's LiveData then drives loading, success and error
 * handling. Results arrive through one observer registered on the fragment.
 */
package com.velleren.judicial.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.RemoteMeetingPeopleAdapter
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils

class SelectAppointmentUserDialog : DialogFragment() {

    var dialogView: View? = null
    private var mContext: Context? = null
    private var mWindow: Window? = null
    private var mDialog: Dialog? = null
    /**
     * Set through setOnDismissListener and called from onDismiss after the fragment's own dismiss
     * handling.
     */
    private var listener: DialogInterface.OnDismissListener? = null
    /**
     * Receives the "selectOk" result from the submit button; it is null unless showDialog was
     * given one.
     */
    private var mReqListener: ReqResultListener? = null
    private var closeBtn: ImageView? = null
    private var submitBtn: BLTextView? = null
    private var meetingPeopleView: RecyclerView? = null
    private var contentLayout: BLLinearLayout? = null
    /**
     * Refreshed from the cache on every onStart, so requests use the latest stored token and ID
     * card number.
     */
    private var userInfoEntity: UserInfoEntity? = null

    private var remoteMeetingPeopleAdapter: RemoteMeetingPeopleAdapter? = null
    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel
    /**
     * Inflated once per view creation and reused as the adapter's empty view; tapping it repeats
     * the request.
     */
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the context and
        // listener showDialog gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is configured here, before the inflated view becomes the dialog's content,
        // because a title feature cannot be requested after content is set.
        mDialog = dialog
        mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setCanceledOnTouchOutside(false)
        mWindow = mDialog?.window
        mWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogView = inflater.inflate(R.layout.dialog_select_appointment_user_layout, container)
        closeBtn = dialogView!!.findViewById(R.id.closeBtn)
        submitBtn = dialogView!!.findViewById(R.id.submitBtn)
        meetingPeopleView = dialogView!!.findViewById(R.id.meetingPeopleView)
        contentLayout = dialogView!!.findViewById(R.id.contentLayout)
        remoteMeetingPeopleAdapter = RemoteMeetingPeopleAdapter()
        meetingPeopleView?.layoutManager = LinearLayoutManager(requireActivity())
        // 线 颜色 宽
        meetingPeopleView?.addItemDecoration(
            GridItemDecoration(
                MCommonSizeUtils.dp2px(1.0f, requireActivity()),
                0,
                resources.getColor(R.color.divider_line_color),
                true
            )
        )
        meetingPeopleView?.adapter = remoteMeetingPeopleAdapter
        closeBtn?.setOnClickListener {
            dismiss()
        }
        submitBtn?.setOnClickListener {
            // Submitting does not dismiss the dialog; closing is left to the listener or the close
            // button.
            mReqListener?.reqResult("selectOk", remoteMeetingPeopleAdapter?.getSelectMeetingUserBean())
        }
        // The ViewModel is scoped to this dialog, so its LiveData and requests end with the
        // fragment.
        abstinenceCenterViewModel =
            ViewModelProvider(this@SelectAppointmentUserDialog).get(AbstinenceCenterViewModel::class.java)
        emptyView = getEmptyView()
        emptyView?.setOnClickListener {
            reqAbstinenceUserList()
        }
        return dialogView
    }

    override fun onStart() {
        super.onStart()
        // If nothing is cached, userInfoEntity is null and the request strings below contain the
        // text "null".
        userInfoEntity = CacheDoubleUtils.getInstance()
            .getSerializable("userInfoKey") as UserInfoEntity?
        if (!abstinenceCenterViewModel.drugAddictsUserListLiveData.hasObservers()) {
            reqAbstinenceUserListListener()
        }
        val mIWindowManager: WindowManager = requireActivity().windowManager
        mWindow!!.attributes.also {
            // 获取屏幕宽度
            val metrics = DisplayMetrics()
            mIWindowManager.defaultDisplay.getMetrics(metrics)
            // 居中，宽为屏幕的80%，高为宽的1.5倍
            it.gravity = Gravity.CENTER
            // For example, a 1080 px wide screen gives a width of 864 px and a height of 864 * 3 /
            // 2 = 1296 px.
            it.width = (metrics.widthPixels * 0.8).toInt()
            it.height = (it.width * 3) / 2
            mWindow!!.attributes = it
        }
        // The request runs on every start, so returning to the dialog reloads the list.
        reqAbstinenceUserList()
    }

    private fun reqAbstinenceUserList() {
        // Joins type and token with a space, for example "Bearer abc", as the authorization value.
        val tokenType = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val maps = HashMap<String, String>()
        maps["idCard"] = "${userInfoEntity?.idCardNo}"
        abstinenceCenterViewModel.reqDrugAddictsUserList(tokenType, maps)
    }

    private fun reqAbstinenceUserListListener() {
        try {
            abstinenceCenterViewModel.drugAddictsUserListLiveData.observe(
                this@SelectAppointmentUserDialog
            ) {
                // States not listed here are ignored; the loading dialog is only closed in the
                // success branch.
                when (it.loadState) {
                    LoadResultEntity.PRE_LOADING -> {
                        MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "加载中...")
                    }
                    LoadResultEntity.LOAD_SUCCESS -> {
                        // 成功了就把对话框隐藏掉
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        reqSuccess(it.resultData)
                    }
                    LoadResultEntity.LOAD_FAILED, LoadResultEntity.PARAMS_ERROR -> {
                        reqError(it.promptMsg)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            reqError(e.message)
        }
    }

    private fun reqError(errorMsg: String?) {
        MCommonLoadDialogUtils.showErrorPromptDialog(this@SelectAppointmentUserDialog.requireActivity(), errorMsg)
        // The existing adapter data is left as it is; only the empty view is set before the
        // refresh.
        emptyView?.let { remoteMeetingPeopleAdapter?.setEmptyView(it) }
        remoteMeetingPeopleAdapter?.notifyDataSetChanged()
    }

    fun reqSuccess(listData: List<AbstinenceUserEntity>?) {
        // A non-empty list replaces the adapter data with a mutable copy; a null or empty list
        // keeps the current data and only sets the empty view.
        if (listData != null && listData.size > 0) {
            remoteMeetingPeopleAdapter?.setNewInstance(listData.toMutableList())
        } else {
            emptyView?.let { remoteMeetingPeopleAdapter?.setEmptyView(it) }
        }
        remoteMeetingPeopleAdapter?.notifyDataSetChanged()
    }

    private fun getEmptyView(): View {
        // Inflated with no parent and not attached, so the adapter can place it in its own
        // container.
        var emptyView = layoutInflater.inflate(R.layout.empty_layout, null,false)
        val emptyLayout = emptyView.findViewById<LinearLayout>(R.id.emptyLayout)!!
        // The 30 dp padding is converted to pixels for this device before it is applied on all
        // four sides.
        var padding = MCommonSizeUtils.dp2px(30f, requireActivity())
        emptyLayout.setPadding(padding, padding, padding, padding)
        emptyLayout.visibility = View.VISIBLE
        return emptyView
    }

    //----------------------------------------------------------------------------------------------

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super.onDismiss, so the fragment's own dismissal runs first and the caller
        // is notified after it.
        listener?.onDismiss(dialog);
    }

    fun setOnDismissListener(mListener: DialogInterface.OnDismissListener) {
        this.listener = mListener;
    }

    //----------------------------------------------------------------------------------------------
    fun showDialog(
        manager: FragmentManager?,
        tag: String?,
        context: Context?,
        reqListener: ReqResultListener?
    ) {
        // Both values must be stored before show(), because the submit button reads mReqListener
        // when clicked.
        mContext = context
        mReqListener = reqListener
        // The manager must not be null; a null manager throws here before anything is shown.
        this.show(manager!!, tag)
    }
}
