/*
 * Runs the rights-protection application form. The applicant fields are prefilled from cached user
 * info, and the user picks an area and then a unit from dropdown popups. The entries are
 * validated, attachments are uploaded, and the application is submitted. initView registers three
 * LiveData observers once. Taps on the area and unit fields start queries through
 * AreaMainViewModel and SmartCollaborationViewModel. Their observers refill the shared lists and
 * open the popup only when a tap asked for it. Submission runs checkParams, the inherited upload,
 * a split of the uploaded URLs into images and files, and then submitProtectRightsData. Its
 * observer shows a completion dialog whose dismissal closes the activity.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.drawable.Drawable
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityProtectRightsApplyBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.AreaMainViewModel
import com.velleren.judicial.vm.SmartCollaborationViewModel
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

/**
 * 功能描述：维权申请界面
 * 项目包名：com.velleren.judicial.mvp.view.activity
 */
class ProtectRightsApplyActivity : BaseMaterialActivity() {

    /**
     * Null until initView casts viewDataBinding after super.initView; the recyclerView and
     * nineGridView getters force-unwrap it, so they must not be read before that assignment.
     */
    private var protectRightsApplyBinding: ActivityProtectRightsApplyBinding? = null
    private var smartCollaborationViewModel: SmartCollaborationViewModel? = null
    private var areaMainViewModel: AreaMainViewModel? = null
    private var mAreaSpinnerPopWindow: SpinnerPopWindow? = null
    /**
     * Selected area; null means none is chosen, which blocks the unit dropdown. Its key is sent as
     * the unit query's areaCode.
     */
    private var currentAreaSpinnerBean: SpinnerBean? = null
    /**
     * The same list instance is handed to mAreaSpinnerPopWindow, and item clicks index into it, so
     * it is cleared and refilled in place rather than replaced.
     */
    private var areaSpinnerBeanList: MutableList<SpinnerBean> = mutableListOf()
    /**
     * Lets loading state 1 of the area and unit queries show the loading dialog; it is set to true
     * only by taps on those two fields.
     */
    private var isNeedShowLoadingDialog: Boolean = false
    /**
     * Once a tap on the area field sets this, every later successful area load opens the area
     * popup.
     */
    private var isShowAreaSpinner: Boolean = false

    //调用单位下拉列表
    private var mUnionUnitSpinnerPopWindow: SpinnerPopWindow? = null
    /**
     * Selected unit; checkParams refuses to build parameters while it is null, and its key and
     * value become unitId and unit.
     */
    private var currentUnionDeptSpinnerBean: SpinnerBean? = null
    private var unionDeptSpinnerBeanList: MutableList<SpinnerBean> = mutableListOf()
    private var isShowUnionUnitSpinner: Boolean = false
    /**
     * Overwritten in initView by the "collaborationType" intent extra and sent as the
     * collaborationType parameter of the unit query.
     */
    private var collaborationType: String? = "1"

    override fun getHeadTitleText(): String {
        return "维权申请"
    }

    /**
     * Null before the binding is assigned in initView.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return protectRightsApplyBinding?.headerView
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override val activity: AppCompatActivity
        get() = this

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_protect_rights_apply
    }

    /**
     * Force-unwraps the binding, so this is valid only after initView has cast it.
     */
    override val recyclerView: RecyclerView
        get() = protectRightsApplyBinding!!.mediateMaterialLayout.fileRecyclerView

    override val nineGridView: NineGridView
        get() = protectRightsApplyBinding!!.mediateMaterialLayout.imageNineGridView

    override fun initView() {
        smartCollaborationViewModel = ViewModelProvider(this).get(SmartCollaborationViewModel::class.java)
        areaMainViewModel = ViewModelProvider(this).get(AreaMainViewModel ::class.java)
        // User info cached under "userInfoKey"; its token_type and access_token form the
        // Authorization value for every request below.
        userInfoEntity = (CacheDoubleUtils.getInstance().getSerializable("userInfoKey")) as UserInfoEntity?
        collaborationType = intent.getStringExtra("collaborationType")
        // The view models and user info are set before super.initView, and the binding is read
        // only after it, so this order must stay.
        super.initView()
        protectRightsApplyBinding = viewDataBinding as ActivityProtectRightsApplyBinding?
        protectRightsApplyBinding?.run {
            // When the cached user or one of its fields is null, toString() puts the text "null"
            // into the edit box.
            userNameEdit.setText(userInfoEntity?.realName.toString())
            userIdCardEdit.setText(userInfoEntity?.idCardNo.toString())
            userPhone.setText(userInfoEntity?.phone.toString())
            userAddress.setText(userInfoEntity?.address.toString())
        }
        initMaterialView()
        initSpeechRecognition()
        //图片九宫格开启编辑模式
        imageNineGridView?.setIsEditMode(true)
        // Observers are registered once here, before any click can start a request whose result
        // they must receive.
        initSpinnerPopWindow()
        submitProtectRightsListener()
        queryOrganizationUnitListener()
        queryUnionDeptListener()
    }

    /**
     * 初始化列表弹框
     */
    private fun initSpinnerPopWindow() {
        //属地区域
        mAreaSpinnerPopWindow = SpinnerPopWindow(this, areaSpinnerBeanList, AdapterView.OnItemClickListener { adapterView, view, i,
                                                                                                              l ->
            mAreaSpinnerPopWindow!!.dismiss()
            // The index i points into areaSpinnerBeanList, the list instance the popup was built
            // with.
            currentAreaSpinnerBean = areaSpinnerBeanList[i]
            protectRightsApplyBinding?.selectAreaTv?.text = currentAreaSpinnerBean?.value
            // Units depend on the chosen area, so the old unit list and selection are dropped. The
            // unit field runs a new query with the new area code on every tap.
            unionDeptSpinnerBeanList.clear()
            currentUnionDeptSpinnerBean = null
            protectRightsApplyBinding?.selectDeptUnitTv?.text = "请选择单位"
        })
        // The dismiss listener puts the down arrow back; showAreaSpinner sets the up arrow when
        // the popup opens.
        mAreaSpinnerPopWindow?.setOnDismissListener(
                PopupWindow.OnDismissListener { setTextImage(protectRightsApplyBinding?.selectAreaTv, R.mipmap.down_icon) })
        //调解单位
        mUnionUnitSpinnerPopWindow = SpinnerPopWindow(this, unionDeptSpinnerBeanList, AdapterView.OnItemClickListener { adapterView,
                                                                                                                        view, i, l ->
            mUnionUnitSpinnerPopWindow!!.dismiss()
            // The index points into unionDeptSpinnerBeanList, the same instance the unit popup
            // shows.
            currentUnionDeptSpinnerBean = unionDeptSpinnerBeanList[i]
            protectRightsApplyBinding?.selectDeptUnitTv?.text = currentUnionDeptSpinnerBean?.value
        })
        mUnionUnitSpinnerPopWindow?.setOnDismissListener(
                PopupWindow.OnDismissListener { setTextImage(protectRightsApplyBinding?.selectDeptUnitTv, R.mipmap.down_icon) })
    }

    /**
     * 维权申请数据提交回调
     */
    private fun submitProtectRightsListener() {
        // The try covers only the observer registration, such as the !! on a null view model;
        // exceptions thrown later inside the callback are outside it.
        try {
            // State 1 shows nothing here because the submit click already opened the "提交申请中..."
            // loading dialog. State 2 dismisses that dialog and shows CompleteDialog, whose
            // dismissal finishes the activity. States 3 and 4 show the prompt message.
            smartCollaborationViewModel!!.submitProtectRightsLiveData.observe(this, Observer<LoadResultEntity<Any>> { resultBean ->
                when (resultBean.loadState) {
                    1 -> {
                        //正在调用网络请求
                    }
                    //调用网络请求失败，获取令牌失败
                    3 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this@ProtectRightsApplyActivity, resultBean.promptMsg)
                    }
                    2 -> {
                        //调用数据请求成功
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        CompleteDialog.build()
                                .setContentStr("提交申请成功!")
                                .setDismissListener { finish() }
                                .show(supportFragmentManager, "CompleteDialog")
                    }
                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this@ProtectRightsApplyActivity, resultBean.promptMsg)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message)
        }

    }

    /** 获取属地区域信息回调  */
    private fun queryOrganizationUnitListener() {
        // Same state codes as the submit observer: 1 loading, 2 success, 3 and 4 error prompts.
        try {
            areaMainViewModel!!.organizationUnitLiveData.observe(this,
                    Observer<LoadResultEntity<ArrayList<AreaEntity>>> { resultBean ->
                        when (resultBean.loadState) {
                            1 -> {
                                //正在调用网络请求
                                if (isNeedShowLoadingDialog) {
                                    MCommonLoadDialogUtils.showLoadingDialog(this@ProtectRightsApplyActivity)
                                }
                            }
                            //调用网络请求失败，获取令牌失败
                            3 -> {
                                MCommonLoadDialogUtils
                                        .showErrorPromptDialog(this@ProtectRightsApplyActivity,
                                                resultBean.promptMsg)
                            }
                            2 -> {
                                //调用数据请求成功
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // Clearing before the refill keeps repeated loads from duplicating
                                // entries in the list the popup shares.
                                areaSpinnerBeanList.clear()
                                // Flattens the tree one level: only the first root and its direct
                                // children are kept. For example, a root A with children B and C
                                // gives [A, B, C]; other roots and grandchildren are dropped. A
                                // null or empty result leaves the list empty.
                                resultBean.resultData?.run {
                                    if (size > 0) {
                                        resultBean.resultData!![0].run {
                                            areaSpinnerBeanList.add(SpinnerBean(id, institutionalName))
                                            children?.run {
                                                if (size > 0) {
                                                    for (entity in this) {
                                                        areaSpinnerBeanList.add(SpinnerBean(entity.id,
                                                                entity.institutionalName))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The popup opens only after a tap asked for it; showAreaSpinner
                                // does nothing if the list is still empty.
                                if (isShowAreaSpinner) {
                                    showAreaSpinner()
                                }
                            }
                            4 -> {
                                MCommonLoadDialogUtils
                                        .showErrorPromptDialog(this@ProtectRightsApplyActivity, resultBean.promptMsg)
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils
                    .showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message)
        }

    }

    /** 调解单位数据回调  */
    private fun queryUnionDeptListener() {
        // Each result row is a map; its "id" and "unitName" entries become the spinner key and
        // value.
        try {
            smartCollaborationViewModel!!.reqProtectRightsDeptLiveData.observe(this,
                    Observer<LoadResultEntity<ArrayList<Map<String, String>>>> { resultBean ->
                        when (resultBean.loadState) {
                            1 -> {
                                //正在调用网络请求
                                if (isNeedShowLoadingDialog) {
                                    MCommonLoadDialogUtils.showLoadingDialog(this@ProtectRightsApplyActivity)
                                }
                            }
                            //调用网络请求失败，获取令牌失败
                            3 -> {
                                MCommonLoadDialogUtils
                                        .showErrorPromptDialog(this@ProtectRightsApplyActivity,
                                                resultBean.promptMsg)
                            }
                            2 -> {
                                //调用数据请求成功
                                MCommonLoadDialogUtils.dismissLoadingDialog()
                                // Cleared in place because the unit popup and its click handler
                                // hold this same list instance.
                                unionDeptSpinnerBeanList.clear()
                                resultBean.resultData?.run {
                                    if (size > 0) {
                                        for (bean in this) {
                                            // A row without "id" or "unitName" yields a
                                            // SpinnerBean with a null key or value, because Map
                                            // lookups return null.
                                            unionDeptSpinnerBeanList!!.add(SpinnerBean(bean["id"], bean["unitName"]))
                                        }
                                    }
                                }
                                // Opens the popup after the list is refilled, since each tap on
                                // the unit field starts a new query instead of reusing the old
                                // list.
                                if (isShowUnionUnitSpinner) {
                                    showUnionUnitSpinner()
                                }
                            }
                            4 -> {
                                MCommonLoadDialogUtils
                                        .showErrorPromptDialog(this@ProtectRightsApplyActivity, resultBean.promptMsg)
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils
                    .showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message)
        }

    }

    /**
     * 显示属地区域列表
     */
    private fun showAreaSpinner() {
        // An empty list opens nothing. Otherwise the popup takes the anchor TextView's width, gets
        // the list again, drops down under the anchor and flips the arrow up.
        if (areaSpinnerBeanList!!.size > 0) {
            protectRightsApplyBinding?.selectAreaTv?.run {
                mAreaSpinnerPopWindow!!.width = width
                mAreaSpinnerPopWindow!!.setList(areaSpinnerBeanList)
                mAreaSpinnerPopWindow?.showAsDropDown(this)
                setTextImage(this, R.mipmap.up_icon)
            }
        }
    }

    /**
     * 显示调解单位列表
     */
    private fun showUnionUnitSpinner() {
        // Same steps as showAreaSpinner, anchored on the unit field.
        if (unionDeptSpinnerBeanList!!.size > 0) {
            protectRightsApplyBinding?.selectDeptUnitTv?.run {
                mUnionUnitSpinnerPopWindow!!.width = width
                mUnionUnitSpinnerPopWindow!!.setList(unionDeptSpinnerBeanList)
                mUnionUnitSpinnerPopWindow?.showAsDropDown(this)
                setTextImage(this, R.mipmap.up_icon)
            }
        }
    }

    override fun initListener() {
        // The base listeners are set up first; the handlers here are added on top.
        super.initListener()
        protectRightsApplyBinding?.run {
            submitData.setOnClickListener {
                try {
                    // checkParams returns an empty map after showing its own toast on any failed
                    // field, so a non-empty map means every check passed.
                    val params = checkParams()
                    if (!params!!.isEmpty()) {
                        MCommonLoadDialogUtils.showLoadingDialog(this@ProtectRightsApplyActivity, "提交申请中...")
                        // The inherited upload fills uploadToObsFileUrl; this callback ignores tag
                        // and data and reads that buffer instead.
                        uploadImageAndFileToObs(object : ReqResultListener {
                            override fun reqResult(tag: String, data: Any) {
                                var files: Array<String> = arrayOf()
                                var images: Array<String> = arrayOf()
                                // The buffer is treated as URLs each followed by a comma. A length
                                // above 1 means at least one URL. The last character is removed
                                // before splitting, so "a.jpg,b.pdf," becomes images [a.jpg] and
                                // files [b.pdf].
                                if (uploadToObsFileUrl!!.length > 1) {
                                    uploadToObsFileUrl!!.delete(uploadToObsFileUrl!!.length - 1, uploadToObsFileUrl!!.length)
                                    val fileList: ArrayList<String> = ArrayList()
                                    val imageList: ArrayList<String> = ArrayList()
                                    for (url in uploadToObsFileUrl!!.split(",")) {
                                        // isImageType decides the split; anything it rejects is
                                        // sent as a file.
                                        if (MCommonFileUtils.getInstance().isImageType(url)) {
                                            imageList.add(url)
                                        } else {
                                            fileList.add(url)
                                        }
                                    }
                                    images = imageList.toTypedArray()
                                    files = fileList.toTypedArray()
                                }
                                //提交维权申请
                                submitProtectRightsData(params, files, images)
                            }
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { MCommonLoadDialogUtils.showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message) }
                }
            }
            //选择调解材料附件
            mediateMaterialLayout.addFileLayout.setOnClickListener {
                // File picking is handled by the inherited selectFile.
                selectFile()
            }
            selectDeptUnitTv.setOnClickListener {
                // The unit query needs an areaCode, so it is refused until an area is chosen. Each
                // tap queries again, and the observer opens the popup.
                if (null == currentAreaSpinnerBean) {
                    MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请先选择地区")
                } else {
                    isShowUnionUnitSpinner = true
                    isNeedShowLoadingDialog = true
                    queryUnionDept()
                }
            }
            selectAreaTv.setOnClickListener {
                // The area list is requested only while empty; after the first load, taps reuse
                // it.
                if (areaSpinnerBeanList!!.size > 0) {
                    showAreaSpinner()
                } else {
                    isShowAreaSpinner = true
                    isNeedShowLoadingDialog = true
                    queryOrganizationUnit()
                }
            }
        }
    }

    /**
     * 提交维权申请数据
     */
    fun submitProtectRightsData(params: Map<String, String>, files: Array<String>, images: Array<String>) {
        // The Authorization value is token_type, a space, then access_token, for example "Bearer
        // abc"; with no cached user it becomes "null null". The result arrives through
        // submitProtectRightsLiveData.
        try {
            val authorization = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            smartCollaborationViewModel!!.reqSubmitProtectRightsData(params, files, images, authorization)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { MCommonLoadDialogUtils.showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message) }
        }

    }

    /**
     * 调用网络请求，获取调解单位数据
     */
    private fun queryUnionDept() {
        // Asks for page 1 with limit 10000 so all units for the area come back in one page. The
        // areaCode is the selected area's key.
        try {
            val params = HashMap<String, String>()
            params["page"] = "1"
            params["limit"] = "10000"
            params["collaborationType"] = collaborationType.toString()
            params["areaCode"] = currentAreaSpinnerBean?.key.toString()
            val authorization = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            //查询单位
            smartCollaborationViewModel!!.reqProtectRightsDeptData(params, authorization)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                MCommonLoadDialogUtils
                        .showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message)
            }
        }
    }

    /**
     * 调用网络请求获取属地区域数据
     */
    private fun queryOrganizationUnit() {
        // needTree="true" asks for the area tree, which the organizationUnitLiveData observer
        // flattens one level.
        try {
            val resParams: MutableMap<String, String> = HashMap()
            resParams["needTree"] = "true"
            val authorization = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            areaMainViewModel!!.queryOrganizationUnit(resParams, authorization)
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                MCommonLoadDialogUtils
                        .showErrorPromptDialog(this@ProtectRightsApplyActivity, e.message)
            }
        }
    }

    /**
     * 检查维权申请必填数据
     */
    fun checkParams(): Map<String, String> {
        // Fields are checked in a fixed order: unit, name, ID card, phone, address, content. The
        // first failure shows its toast, clears the map and skips the later checks. A null binding
        // or any exception also yields an empty map.
        var resp = HashMap<String, String>()
        try {
            protectRightsApplyBinding?.run {
                if (null ==  currentUnionDeptSpinnerBean) {
                    MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请选择单位")
                    resp.clear()
                } else {
                    resp["unitId"] = currentUnionDeptSpinnerBean?.key.toString()
                    resp["unit"] = currentUnionDeptSpinnerBean?.value.toString()
                    //姓名
                    val name = userNameEdit.text.toString().trim()
                    if (MCommonStringUtils.isEmpty(name)) {
                        MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请输入申请人姓名")
                        resp.clear()
                    } else {
                        resp["entrustPerson"] = name
                        //身份证号
                        val idCardNo = userIdCardEdit.text.toString().trim()
                        // verIdCard and verPhone decide validity; a failure blocks the submission
                        // just like an empty field.
                        if (!MCommonStringUtils.verIdCard(idCardNo)) {
                            MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请输入正确的申请人身份证号")
                            resp.clear()
                        } else {
                            resp["idCard"] = idCardNo
                            //联系方式
                            val phone = userPhone.text.toString().trim()
                            if (!MCommonStringUtils.verPhone(phone)) {
                                MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请输入正确的申请人联系电话")
                                resp.clear()
                            } else {
                                resp["phone"] = phone
                                //地址
                                val address = userAddress.text.toString().trim()
                                if (MCommonStringUtils.isEmpty(address)) {
                                    MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请输入申请人现居住地址")
                                    resp.clear()
                                } else {
                                    resp["address"] = address
                                    //调解内容
                                    val content = mediateContent.text.toString().trim()
                                    if (MCommonStringUtils.isEmpty(content)) {
                                        MCommonToastUtils.showPrompt(this@ProtectRightsApplyActivity, "请输入调解内容")
                                        resp.clear()
                                    } else {
                                        resp["content"] = content
                                        // origin is added only when every check passed, so it
                                        // never appears in a partial map.
                                        resp["origin"] = "APP"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resp.clear()
        }
        return resp
    }

    /**设置右边图标*/
    private fun setTextImage(textView: TextView?, resId: Int) {
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size before it is placed on the right.
        val drawable: Drawable = resources.getDrawable(resId)
        /// 必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView?.setCompoundDrawables(null, null, drawable, null)
    }

}
