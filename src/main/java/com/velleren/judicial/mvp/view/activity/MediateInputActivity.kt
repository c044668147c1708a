/*
 * Records a mediation case: it collects applicants, respondents, a three-level region, the dispute
 * type, dates, status, agreement way, level, free text, images and attached files, checks them and
 * submits one JSON body. initView sets up the view models, list adapters and one shared drop-down
 * popup, registers the LiveData observers, and then requests the region tree and the dispute
 * types. initListener attaches the click handlers. On submit, checkParams validates the form and
 * refreshes needUploadToObsFilePath. uploadImageAndFileToObs then either calls submitData directly
 * or passes those paths to UploadFileToOBSUtils with a listener that holds the parameters.
 * submitData reads the shared uploadToObsFileUrl builder. Results from adding or editing a person,
 * picking images and picking files come back through onActivityResult.
 */
package com.velleren.judicial.mvp.view.activity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.aspectj.lang.JoinPoint
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.GsonUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter
import com.velleren.judicial.adapter.FileAdapter
import com.velleren.judicial.databinding.ActivityMediateInputBinding
import com.velleren.judicial.dialog.SpeechRecognitionDialog
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.DisputeTypeEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.utils.GlideImageLoader
import com.velleren.judicial.utils.ImagePickerLoader
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.DragFloatView
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel
import com.velleren.judicial.vm.AreaMainViewModel
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

import java.util.ArrayList

import me.rosuh.filepicker.config.FilePickerManager

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @description  调解信息录入页面
 */
class MediateInputActivity : BasicCommonActivity() {
    /**
     * The request codes must stay distinct from each other, from the literal 998 used for adding a
     * person, and from FilePickerManager.REQUEST_CODE, because onActivityResult routes every
     * result only by request code.
     */
    companion object{
        /// 图片选择的请求标识
        const val REQUEST_CODE_IMAGE_PICKER = 9988

        /**
         * Applicant edits and respondent edits share this code. The addType extra in the returned
         * intent decides which adapter gets the changed row.
         */
        const val REQUEST_CODE_EDIT_APPLY_PEOPLE = 9999

        /** Body of showSpeechRecognitionDialog as MediateInputActivityAjcClosure1 proceeds into it. */
        fun showSpeechRecognitionDialog_aroundBody0(activity: MediateInputActivity, joinPoint: JoinPoint) {
            activity.showSpeechRecognitionDialog()
        }

    }

    /// 调解录入页面的绑定布局
    private var mediateInputBinding: ActivityMediateInputBinding? = null

    /// 语音识别的悬浮窗控件
    private lateinit var dragFloatView: DragFloatView

    /// 选择popWindow的控件
    var mSpinnerPopWindow: SpinnerPopWindow? = null

    /// 申请人、被申请人列表变化的回调
    private val reqResultListener = object: ReqResultListener{
        /* 请求的结果回调 */
        override fun reqResult(tag: String?, obj: Any?) {
            // Any change reported by either person adapter refreshes the "添加"/"继续添加" labels. The
            // tag and payload are ignored.
            showAddTvText()
        }
    }

    /// 申请人信息列表
    private val applyPeopleInfoListAdapter =
        ApplyMediatePeopleInfoAdapter(true,false,reqResultListener)

    /// 被申请人信息列表
    private var beApplyPeopleInfoListAdapter =
        ApplyMediatePeopleInfoAdapter(true,false,reqResultListener,false)

    /// 调解的文件
    private val fileAdapter: FileAdapter = FileAdapter(R.layout.reserve_material_file_item, true)

    // 下拉popWindow展示的数据
    val applySpinnerBeanList = arrayListOf<SpinnerBean>()

    /// 当前选择哪一个popWindow
    /// 0 调解评级  1 协议方式  2 调解状态  3 纠纷类型
    var currentPopWindow = 0

    /// 调解的状态
    private var currentMediateStatus: SpinnerBean? = null

    /// 纠纷类型的数据
    val disputeTypeBeanList = arrayListOf<SpinnerBean>()

    /// 当前调解的纠纷类型
    private var currentDisputeType: SpinnerBean? = null

    /// 地区
    private var areaEntity: AreaEntity? = null

    /// 第一级地区信息
    private var firstAreaEntity: AreaEntity? = null

    /// 第二级地区信息
    private var secondAreaEntity: AreaEntity ?= null

    /// 第三极地区信息
    private var thirdAreaEntity: AreaEntity ?= null

    /// 地区选择数据第一层
    private val unitSelectOneSelectList: MutableList<String> = mutableListOf()

    /// 地区选择数据第二层
    private val unitSelectSecondSelectList: MutableList<MutableList<String>>
            = mutableListOf<MutableList<String>>()

    /// 地区选择数据第三层
    private val unitSelectThirdSelectList: MutableList<MutableList<MutableList<String>>>
            = mutableListOf<MutableList<MutableList<String>>>()

    /// 语音识别的弹窗
    private lateinit var speechRecognitionDialog: SpeechRecognitionDialog

    /// viewModel
    private lateinit var applyPeopleMediateViewModel: ApplyPeopleMediateViewModel
    /**
     * Holds organizationUnitLiveData for the region tree. Like the other lateinit fields, it is
     * assigned at the top of initView, before any observer or request uses it.
     */
    private lateinit var areaMainViewModel: AreaMainViewModel

    /**
     * 初始化布局
     */
    override fun initView() {
        // viewModel
        applyPeopleMediateViewModel = ViewModelProvider(this).get(ApplyPeopleMediateViewModel::class.java)
        // Both view models are obtained with ViewModelProvider(this), so they are scoped to this
        // activity and the observers registered below follow its lifecycle.
        areaMainViewModel = ViewModelProvider(this).get(AreaMainViewModel::class.java)

        // The dialog is created once and reused. showSpeechRecognitionDialog checks isAdded so the
        // same fragment is not added twice.
        speechRecognitionDialog = SpeechRecognitionDialog(this)

        // 用户信息
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey")
                as UserInfoEntity?

        mediateInputBinding = viewDataBinding as ActivityMediateInputBinding?

        mediateInputBinding?.applyPeopleInfo?.applyPeopleLabel?.text = "申请人信息"
        // The applicant and respondent sections use the same included layout (label, RecyclerView,
        // add button). Each section gets its own adapter, and both adapters report changes to
        // reqResultListener.
        mediateInputBinding?.applyPeopleInfo?.applyPeopleRv?.layoutManager = LinearLayoutManager(this)
        mediateInputBinding?.applyPeopleInfo?.applyPeopleRv?.adapter = applyPeopleInfoListAdapter

        // The respondent section reuses the same child view ids as the applicant section and
        // differs only in its label and adapter.
        mediateInputBinding?.beApplyPeopleInfo?.applyPeopleLabel?.text = "被申请人信息"
        mediateInputBinding?.beApplyPeopleInfo?.applyPeopleRv?.layoutManager = LinearLayoutManager(this)
        mediateInputBinding?.beApplyPeopleInfo?.applyPeopleRv?.adapter = beApplyPeopleInfoListAdapter

        // Picked files are appended to this adapter in onActivityResult, and parseFileAndImage
        // reads its data back as upload paths.
        mediateInputBinding?.fileRecyclerView?.layoutManager = LinearLayoutManager(this)
        mediateInputBinding?.fileRecyclerView?.adapter = fileAdapter

        // One popup instance serves every drop-down field. initSpinnerBeanList refills
        // applySpinnerBeanList and sets currentPopWindow before each show, so the item listener
        // knows which field the chosen position belongs to.
        mSpinnerPopWindow = SpinnerPopWindow(applicationContext, applySpinnerBeanList,
            object: AdapterView.OnItemClickListener{
                /* Item的选择回调 */
                override fun onItemClick(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The popup is closed before the choice is applied. The dismiss listener set
                    // below puts the down arrows back.
                    mSpinnerPopWindow!!.dismiss()
                    when (currentPopWindow) {
                        0 -> {
                            // Level and agreement way are kept only as the TextView text, and
                            // checkParams later reads that text back, so whatever is displayed is
                            // what gets submitted.
                            mediateInputBinding?.mediateLevel?.text = applySpinnerBeanList[position]!!.value
                        }
                        1 -> {
                            mediateInputBinding?.agreementWay?.text = applySpinnerBeanList[position]!!.value
                        }
                        2 -> {
                            // Status keeps the whole bean because the submitted value is its key
                            // ("4" or "5"), not the label shown.
                            currentMediateStatus = applySpinnerBeanList[position]!!
                            mediateInputBinding?.mediateState?.text = applySpinnerBeanList[position]!!.value
                        }
                        3 -> {
                            // This case indexes disputeTypeBeanList rather than
                            // applySpinnerBeanList, so the position must come from a popup listing
                            // the dispute types. The bean's key (disputeTypeId) and value (name)
                            // are both submitted.
                            currentDisputeType = disputeTypeBeanList[position]
                            mediateInputBinding?.disputeType?.text = disputeTypeBeanList[position]!!.value
                        }
                    }

                }

            })
        // Passing null to setTextImage resets the arrow on the status, agreement way and level
        // fields together, so the popup does not need to remember which of them opened it.
        mSpinnerPopWindow!!.setOnDismissListener { setTextImage(null, R.mipmap.down_icon) }

        // 实例化 语音搜索布局
        dragFloatView = DragFloatView(this).apply {

            // The tap goes through the @NeedPermission method, so audio recording and storage
            // permissions are handled before the dialog code runs.
            setOnClickListener {
                // 显示语音识别的页面
                showSpeechRecognitionDialog()
            }

        }

        // 展示语音搜索按钮
        dragFloatView.show()

        // 初始化"继续添加"
        showAddTvText()

        // queryOrganizationUnitListener
        queryOrganizationUnitListener()

        // 纠纷类型的Listener
        reqDisputeTypeListListener()

        // 申请调解的Listener
        submitDataListener()

        // 初始化图片上传的属性
        initUploadImage()

        // 查询地区
        queryOrganizationUnit()

        // 查询纠纷类型
        reqDisputeTypeList()
    }

    /**
     * 获取录音和存储权限后展示语音识别弹窗
     */
    @NeedPermission(
        requestCode = 11,
        value = [Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE]
    )
    /**
     * Recognised text is appended to whichever EditText has focus when the result arrives, not
     * when the dialog opened. If focus is on a non-editable view, or on none, the text is dropped.
     */
    private fun showSpeechRecognitionDialog() {
        try {

            // 展示
            if (!speechRecognitionDialog.isAdded) {
                speechRecognitionDialog.showSpeechRecognitionDialog(supportFragmentManager,
                    "speechRecognitionDialog", object : ReqResultListener {
                        /* 语音识别的结果填入当前获取焦点的输入框 */
                        override fun reqResult(tag: String?, obj: Any?) {
                            val focusView = currentFocus
                            if (focusView is EditText && obj != null) {
                                focusView.append(obj.toString())
                            }
                        }
                    })
            }

        } catch (ex: Exception) {
            // An exception while showing the dialog is only logged, and the page stays as it was.
            ex.printStackTrace()
        }
    }

    /**
     * @description  申请调解的Listener
     */
    private fun submitDataListener() {

        // The try only covers registering the observer. The lambda runs later, on each emission,
        // outside this catch.
        try {

            // A loadState of 2 closes the page. States 3 and 4 both show an error dialog with
            // promptMsg. Any other state is ignored.
            applyPeopleMediateViewModel.peopleMediateLiveData.observe(this, Observer { entity ->
                when (entity.loadState) {
                    2 -> finish()
                    3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(this, entity.promptMsg)
                }
            })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * @description  查询纠纷类型列表的Listener
     */
    private fun reqDisputeTypeListListener() {

        try {

            // Each successful emission appends one SpinnerBean per entity to disputeTypeBeanList,
            // keyed by disputeTypeId. State 3 shows a dialog and state 4 only a toast, unlike the
            // submit observer, which uses a dialog for both.
            applyPeopleMediateViewModel.disputeTypeLiveData.observe(this,
                object : Observer<LoadResultEntity<ArrayList<DisputeTypeEntity>>> {
                    /* onChanged() */
                    override fun onChanged(entity: LoadResultEntity<ArrayList<DisputeTypeEntity>>?) {

                        // A null emission makes this !! throw inside the callback, which the
                        // surrounding try does not catch.
                        when (entity!!.loadState) {
                            2 -> {

                                val resultData = entity.resultData

                                // A null or empty result leaves disputeTypeBeanList as it was.
                                if (resultData != null && resultData.size > 0) {

                                    resultData!!.forEach {
                                        disputeTypeBeanList.add(
                                            SpinnerBean(it.disputeTypeId, it.disputeTypeName))
                                    }

                                }

                            }
                            3 ->
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@MediateInputActivity, entity.promptMsg)
                            4 ->
                                MCommonToastUtils.showPrompt(this@MediateInputActivity, entity.promptMsg)
                        }

                    }

                })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * @description  地区的Listener
     */
    private fun queryOrganizationUnitListener() {

        try {

            // State 2 hands the tree to reqSuccess, which rebuilds the three picker columns.
            // States 3 and 4 show promptMsg in a dialog.
            this.areaMainViewModel.organizationUnitLiveData.observe(this,
                object : Observer<LoadResultEntity<ArrayList<AreaEntity>>> {

                    override fun onChanged(entity: LoadResultEntity<ArrayList<AreaEntity>>) {

                        when (entity!!.loadState) {
                            2 -> this@MediateInputActivity.reqSuccess(entity.resultData)
                            3, 4 ->
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@MediateInputActivity, entity.promptMsg)
                        }

                    }

                })

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Unlike the other observer setups, a failure while registering here also shows the
            // exception message in a dialog.
            MCommonLoadDialogUtils.showErrorPromptDialog(this, ex.message)
        }
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        // 添加申请人信息
        mediateInputBinding?.applyPeopleInfo?.addLayout?.setOnClickListener {
            // Adding a person always uses request code 998. The addType extra (1 for applicant, 2
            // for respondent) comes back in the result and selects the list to append to.
            ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                .withInt("addType", 1)
                .navigation(this, 998)
        }

        // 添加被申请人信息
        mediateInputBinding?.beApplyPeopleInfo?.addLayout?.setOnClickListener {
            ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                .withInt("addType", 2)
                .navigation(this, 998)
        }

        // 调解文件
        mediateInputBinding?.addFileLayout?.setOnClickListener {
            // The picker's result returns under FilePickerManager.REQUEST_CODE and is read with
            // obtainData in onActivityResult.
            FilePickerManager.from(this).forResult(FilePickerManager.REQUEST_CODE)
        }

        // 线下调解 无需选择调解方式

        // 申请时间
        mediateInputBinding?.applyDateTime?.setOnClickListener { v -> showTimeSelect(v) }

        // 调解时间
        mediateInputBinding?.mediateDateTime?.setOnClickListener { v -> showTimeSelect(v) }

        // 调解评级
        mediateInputBinding?.mediateLevel?.setOnClickListener { v ->
            // 初始化data数据源
            initSpinnerBeanList(0)

            // The arrow flips up while the popup is open. The popup is sized to the clicked field
            // so the list lines up under it.
            setTextImage(v as TextView, R.mipmap.up_icon)
            this.mSpinnerPopWindow?.setWidth(v!!.width)
            // 展示
            this.mSpinnerPopWindow?.showAsDropDown(v)
        }

        // 协议方式
        mediateInputBinding?.agreementWay?.setOnClickListener { v ->
            // 初始化data数据源
            initSpinnerBeanList(1)

            setTextImage(v as TextView, R.mipmap.up_icon)
            // Same sizing as the level field, through the Kotlin property instead of setWidth.
            this.mSpinnerPopWindow?.width = v!!.width
            // 展示
            this.mSpinnerPopWindow?.showAsDropDown(v)
        }

        // 调解状态
        mediateInputBinding?.mediateState?.setOnClickListener { v ->
            // 初始化data数据源
            initSpinnerBeanList(2)

            setTextImage(v as TextView, R.mipmap.up_icon)
            // The status popup shows the two options with keys "4" and "5" that
            // initSpinnerBeanList(2) just loaded.
            this.mSpinnerPopWindow?.width = v!!.width
            // 展示
            this.mSpinnerPopWindow?.showAsDropDown(v)
        }

        // 纠纷类型
        mediateInputBinding?.disputeType?.setOnClickListener(MediateInputActivityDisputeTypeClick(mediateInputBinding!!, this))

        // 地区
        mediateInputBinding?.cityTv?.setOnClickListener { showAreaSelect() }

        // 提交
        mediateInputBinding?.submitData?.setOnClickListener {

            // checkParams shows a toast and returns null at the first missing required field, and
            // null stops the submission here.
            val submitApplyParams = checkParams()

            if (submitApplyParams != null) {
                // Attachments are uploaded first. The request itself is only sent from submitData.
                uploadImageAndFileToObs(submitApplyParams)
            }

        }

        // 申请人条目点击监听
        applyPeopleInfoListAdapter.setOnItemClickListener { adapter, view, position ->

            val selectEntity = adapter.getItem(position) as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean?
            selectEntity!!.position = position
            // The row index is written into the bean before navigating, so the edit result can
            // replace that same row through setData.
            ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                .withInt("addType", 1)
                .withSerializable("mediateApplyPeopleInfoBean", selectEntity)
                .navigation(this, REQUEST_CODE_EDIT_APPLY_PEOPLE)

        }

        // 被申请人条目点击监听
        beApplyPeopleInfoListAdapter.setOnItemClickListener { adapter, view, position ->

            val selectEntity = adapter.getItem(position) as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean?
            selectEntity!!.position = position
            // Same as the applicant edit, with addType 2, so the result updates the respondent
            // adapter.
            ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                .withInt("addType", 2)
                .withSerializable("mediateApplyPeopleInfoBean", selectEntity)
                .navigation(this, REQUEST_CODE_EDIT_APPLY_PEOPLE)

        }

    }

    /**
     * @description  拉取纠纷类型
     */
    private fun reqDisputeTypeList() {

        try {

            // The header value is token_type, a space, then access_token. If userInfoEntity is
            // null, Kotlin string templates put the word "null" in both places.
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            val paramsMap = hashMapOf<String, String>()

            // 查询纠纷类型
            paramsMap["disputeClass"] = "1"

            // 用户的地区
            paramsMap["areaCode"] = userInfoEntity?.areaCode.toString()

            // Sends disputeClass "1" and the user's areaCode. A null areaCode goes out as the
            // string "null" because of toString().
            this.applyPeopleMediateViewModel.reqDisputeTypeList(token, paramsMap)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * @description  查询地区
     */
    private fun queryOrganizationUnit() {

        val paramsMap = hashMapOf<String, String>()
        // needTree asks for a nested result, and reqSuccess walks three levels of children below
        // the root.
        paramsMap["needTree"] = "true"
        val token =
            "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"

        // This view model takes the parameters first and the token second, the reverse of
        // reqDisputeTypeList.
        this.areaMainViewModel.queryOrganizationUnit(paramsMap, token)

    }

    /**
     * 地区信息返回成功
     */
    fun reqSuccess(areaEntities: ArrayList<AreaEntity>?) {

        try {

            // All three columns are cleared first so the picker reflects only the latest response.
            // Index i in each column must match areaEntity.children[i], because showAreaSelect
            // maps the picked indexes back through that tree.
            unitSelectOneSelectList.clear()
            unitSelectSecondSelectList.clear()
            unitSelectThirdSelectList.clear()

            // Only the first root is used, and its children form the first column. An empty list
            // makes get(0) throw, which the catch below only logs, leaving the columns empty.
            areaEntity = areaEntities?.get(0)

            if (areaEntity?.children != null) {
                areaEntity?.children?.forEach {

                    val selectIKList = mutableListOf<String>()
                    val selectThirdList = mutableListOf<MutableList<String>>()

                    // A null institutionalName makes !! throw partway through, which leaves the
                    // columns partly built.
                    unitSelectOneSelectList.add(it?.institutionalName!!)

                    // Example: root children A (child A1 with children A1a and A1b) and B (no
                    // children) give one = [A, B], second = [[A1], []], third = [[[A1a, A1b]],
                    // []].
                    it.children.forEach {
                        selectIKList.add(it?.institutionalName!!)
                        val thirdEntity = mutableListOf<String>()
                        it.children.forEach {
                            thirdEntity.add(it?.institutionalName!!)
                        }
                        selectThirdList.add(thirdEntity)
                    }
                    unitSelectSecondSelectList.add(selectIKList)

                    unitSelectThirdSelectList.add(selectThirdList)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * 初始化数据
     */
    fun initSpinnerBeanList(index: Int) {

        // currentPopWindow is set before the list changes, so a tap after showing is read against
        // the matching options.
        currentPopWindow = index

        // The shared list is cleared and refilled on every open. Index 3 adds nothing here, so the
        // dispute-type case leaves it empty.
        applySpinnerBeanList.clear()
        when (currentPopWindow) {
            0 -> {

                // Level options use the label as both key and value. Only the text shown on the
                // field is submitted, as caseLevel.
                applySpinnerBeanList.add(
                    SpinnerBean("口头", "口头")
                )
                applySpinnerBeanList.add(
                    SpinnerBean("简易", "简易")
                )
                applySpinnerBeanList.add(
                    SpinnerBean("疑难", "疑难")
                )
                applySpinnerBeanList.add(
                    SpinnerBean("重大", "重大")
                )

            }
            1 -> {

                applySpinnerBeanList.add(
                    SpinnerBean("口头", "口头")
                )
                applySpinnerBeanList.add(
                    SpinnerBean("书面", "书面")
                )

            }
            2 -> {

                // These keys are what goes into applyForStatus, while the label is only displayed.
                applySpinnerBeanList.add(
                    SpinnerBean("4", "已达成调解")
                )
                applySpinnerBeanList.add(
                    SpinnerBean("5", "未达成调解")
                )

            }

        }

    }

    /**
     * 图片上传初始化
     */
    private fun initUploadImage() {

        // 解析图片设置为真实的url
        mediateInputBinding?.imageNineGridView?.setImageLoader(GlideImageLoader())

        // 列数
        mediateInputBinding?.imageNineGridView?.setColumnCount(4)

        // 编辑模式
        mediateInputBinding?.imageNineGridView?.setIsEditMode(true)

        // 单张的大小
        mediateInputBinding?.imageNineGridView?.setSingleImageSize(90)

        // item宽高比
        mediateInputBinding?.imageNineGridView?.setSingleImageRatio(0.8f)

        // 最大个数限制
        mediateInputBinding?.imageNineGridView?.setMaxNum(16)

        // 条目间隔
        mediateInputBinding?.imageNineGridView?.setSpcaeSize(4)

        // 删除图标的比例
        mediateInputBinding?.imageNineGridView?.setRatioOfDeleteIcon(0.3f)

        // 添加更多的图标
        mediateInputBinding?.imageNineGridView?.setIcAddMoreResId(R.drawable.ic_ngv_add_pic)

        // group删除icon
        mediateInputBinding?.imageNineGridView?.setIcDeleteResId(R.mipmap.delete_image_icon)

        // Adding opens ImagePicker in multi-select mode, capped at the count the grid passes in,
        // with the external storage root as its cache path. The delete and tap handlers are empty
        // because parseFileAndImage reads the grid's dataList at submit time.
        mediateInputBinding?.imageNineGridView?.setOnItemClickListener(object :
            NineGridView.onItemClickListener {
            override fun onNineGirdAddMoreClick(cha: Int) {

                ImagePicker()
                    .cachePath(Environment.getExternalStorageDirectory().absolutePath)
                    .pickType(
                        ImagePickType.MULTI
                    )
                    .displayer(ImagePickerLoader())
                    .maxNum(cha)
                    .start(this@MediateInputActivity, REQUEST_CODE_IMAGE_PICKER)

            }

            override fun onNineGirdItemDeleted(
                position: Int,
                gridBean: NineGridBean,
                imageContainer: NineGirdImageContainer
            ) {

            }

            override fun onNineGirdItemClick(
                position: Int,
                gridBean: NineGridBean,
                imageContainer: NineGirdImageContainer
            ) {

            }

        })

    }

    /// 展示时间选择
    fun showTimeSelect(clickedView: View) {

        // A new picker is built on every tap. The listener compares the tapped view's id to decide
        // which field gets the date, and any other id is ignored. The formatted text is later
        // submitted exactly as shown.
        TimePickerView.Builder(
            this,
            TimePickerView.OnTimeSelectListener { date, v ->

                if (clickedView.id == R.id.applyDateTime) {
                    mediateInputBinding?.applyDateTime?.text =
                        DateUtils.getDefaultFormatDate(date) //当点击确定的时候获取日期的方法
                } else if (clickedView.id == R.id.mediateDateTime) {
                    mediateInputBinding?.mediateDateTime?.text =
                        DateUtils.getDefaultFormatDate(date)
                }

            }
        )
            .setSubmitText("确定")
            .setCancelText("取消")//取消按钮文字
            .setTitleText("时间选择")//标题文字
            .setSubCalSize(16)//确定和取消文字大小
            .setTitleSize(18)//标题文字大小
            .setTitleColor(Color.WHITE)//标题文字颜色
            .setSubmitColor(Color.WHITE)//确定按钮文字颜色
            .setCancelColor(Color.WHITE)//取消按钮文字颜色
            .setTitleBgColor(resources.getColor(R.color.colorPrimary))//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setContentSize(16)//滚轮文字大小
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
            .setOutSideCancelable(true)//显示时点击空白处是否关闭
            .isDialog(false)//是否显示为对话框样式
            .build()
            .show()

    }

    /**
     * 地区选择
     */
    private fun showAreaSelect() {

        try {

            // The three indexes are resolved against the same areaEntity tree that reqSuccess used
            // to build the columns, so they map to the same entities the user saw.
            val pvOptions = OptionsPickerView.Builder(this) { options1, options2, options3, v ->
                // 返回的分别是三个级别的选中位置
                this@MediateInputActivity.firstAreaEntity = areaEntity?.children?.get(options1)
                this@MediateInputActivity.secondAreaEntity = areaEntity?.children?.get(options1)?.children?.get(options2)
                this@MediateInputActivity.thirdAreaEntity = areaEntity?.children?.get(options1)?.children?.get(options2)?.children?.get(options3)
                // The field shows "first-second-third" names. A level that resolved to null shows
                // up as the text "null".
                mediateInputBinding?.cityTv?.text = "${this@MediateInputActivity.firstAreaEntity?.institutionalName}-" +
                        "${this@MediateInputActivity.secondAreaEntity?.institutionalName}-" +
                        this@MediateInputActivity.thirdAreaEntity?.institutionalName
            }
                .setSubmitText("确定")
                .setCancelText("取消")//取消按钮文字
                .setTitleText("地区选择")//标题文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(resources.getColor(R.color.colorPrimary))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(16)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)//显示时点击空白处是否关闭
                .isDialog(false)//是否显示为对话框样式
                .build()

            // The picker shows whatever reqSuccess last built. If the region request has not
            // returned yet, the columns are empty.
            pvOptions.setPicker(unitSelectOneSelectList, unitSelectSecondSelectList,
                unitSelectThirdSelectList)

            pvOptions.show()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * 动态设置textView右侧的图片
     */
    fun setTextImage(textView: TextView?, resId: Int) {

        val drawable = this.resources.getDrawable(resId)
        // 必须要设置，不然不生效
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        // setCompoundDrawables uses the drawable's current bounds, which is why the bounds are set
        // just above.
        textView?.setCompoundDrawables(null, null, drawable, null)

        // null means "reset every popup field": the same icon goes to status, agreement way and
        // level.
        if (textView == null) {
            mediateInputBinding?.mediateState?.setCompoundDrawables(null, null, drawable, null)
            mediateInputBinding?.agreementWay?.setCompoundDrawables(null, null, drawable, null)
            mediateInputBinding?.mediateLevel?.setCompoundDrawables(null, null, drawable, null)
        }

    }

    /**
     * 对参数进行判断
     */
    fun checkParams(): MutableMap<String, Any>? {

        // Fields are checked in a fixed order, and each failure shows one toast and returns null.
        // Required: region, applicants, respondents, dispute type, content, address, apply time,
        // mediation time, status, agreement way and level. Case money, execution and return visit
        // are added only when non-empty.
        val params = hashMapOf<String, Any>()

        if (this@MediateInputActivity.mediateInputBinding != null) {

            if (firstAreaEntity == null) {
                MCommonToastUtils.showPrompt(this, "请选择县/市/乡镇")
                return null
            }

            // 地区是一级
            params["area"] = "${firstAreaEntity?.institutionalName}"
            // Only the first-level area is sent as area and areaCode. The full three-level path
            // goes into applyForAddress further down.
            params["areaCode"] = "${firstAreaEntity!!.id}"
            // 数据来源
            params["resourcesFrom"] = "2"

            // 申请人信息
            val applyPeopleEntity = applyPeopleInfoListAdapter.data
            if (applyPeopleEntity.isEmpty()) {
                MCommonToastUtils.showPrompt(this, "请输入申请人信息")
                return null
            }

            val applyPeopleParams = arrayListOf<Any>()
            applyPeopleEntity.forEach {

                val applyPeople = hashMapOf<String, Any?>()
                applyPeople["personType"] = it.applyType
                // An isUnderAge of 1 maps to "是", and any other value maps to "否".
                applyPeople["isUnderAge"] = if (it.isUnderAge == 1) "是" else "否"
                applyPeople["proposerName"] = it.userName
                applyPeople["idCardNo"] = it.userIdCard
                applyPeople["phone"] = it.phone
                applyPeople["companyName"] = it.enterpriseName        // 企业名称
                applyPeople["legalPersonName"] = it.enterpriseDbName  // 法定代表人
                applyPeople["creditCode"] = it.socialCreditCode       // 统一社会信用代码
                applyPeople["companyAddress"] = it.enterpriseAddress

                // 对历史人员的id处理
                if (!MCommonStringUtils.isEmpty(it.applyPeopleId)) {
                    // clientUserId is added only for applicants that carry an id, so newly entered
                    // people go without it. Respondent maps never get this key.
                    applyPeople["clientUserId"] = it.applyPeopleId
                }

                applyPeopleParams.add(applyPeople)

            }

            params["rmtjProposerList"] = applyPeopleParams

            // 被申请人信息

            val beApplyPeopleEntity = beApplyPeopleInfoListAdapter.data
            if (beApplyPeopleEntity.isEmpty()) {
                MCommonToastUtils.showPrompt(this, "请输入被申请人信息")
                return null
            }

            val beApplyPeopleParams = arrayListOf<Any>()
            beApplyPeopleEntity.forEach {

                val beApplyPeople = hashMapOf<String, Any?>()
                beApplyPeople["personType"] = it.applyType
                beApplyPeople["isUnderAge"] = if (it.isUnderAge == 1) "是" else "否"
                // Respondents use respondentName where applicants use proposerName. The other
                // person keys are the same.
                beApplyPeople["respondentName"] = it.userName
                beApplyPeople["idCardNo"] = it.userIdCard
                beApplyPeople["phone"] = it.phone
                beApplyPeople["companyName"] = it.enterpriseName        // 企业名称
                beApplyPeople["legalPersonName"] = it.enterpriseDbName  // 法定代表人
                beApplyPeople["creditCode"] = it.socialCreditCode       // 统一社会信用代码
                beApplyPeople["companyAddress"] = it.enterpriseAddress

                beApplyPeopleParams.add(beApplyPeople)

            }

            params["rmtjRespondentList"] = beApplyPeopleParams

            // 纠纷类型

            if (currentDisputeType == null) {
                MCommonToastUtils.showPrompt(this, "请选择纠纷类型")
                return null
            }
            // disputeTypeId
            params["disputeType"] = "${currentDisputeType!!.value}"
            // The dispute type's name and id go out separately, from the bean's value and key.
            params["disputeTypeId"] = currentDisputeType!!.key

            // 调解内容
            val mediateContentValue = this@MediateInputActivity.mediateInputBinding?.mediateContent?.text.toString()

            if (MCommonStringUtils.isEmpty(mediateContentValue)) {
                MCommonToastUtils.showPrompt(this, "请输入调解内容")
                return null
            }

            params["reconcileContent"] = "$mediateContentValue"
            params["reconcileWay"] = "线下调解"

            // 具体调解地址

            val mediateAddressValue = this@MediateInputActivity.mediateInputBinding?.addressDetailTv?.text.toString()

            if (MCommonStringUtils.isEmpty(mediateAddressValue)) {
                MCommonToastUtils.showPrompt(this, "请填写具体调解地点")
                return null
            }

            params["reconcileAddress"] = "$mediateAddressValue"

            // 调解人
            params["reconcileManUserId"] = "${userInfoEntity?.userId}"
            params["reconcileMan"] = "${userInfoEntity?.realName}"

            // 受理单位

            params["applyForAddress"] = "${firstAreaEntity?.institutionalName}-" +
                    "${secondAreaEntity?.institutionalName}-" +
                    "${thirdAreaEntity?.institutionalName}"

            // 标的额

            val caseMoneyValue = this@MediateInputActivity.mediateInputBinding?.caseMoney?.text.toString()

            if (!MCommonStringUtils.isEmpty(caseMoneyValue)) {
                params["lawCaseMoney"] = "$caseMoneyValue"
            }

            // 申请时间

            val applyDateTimeValue = this@MediateInputActivity.mediateInputBinding?.applyDateTime?.text.toString()

            if (MCommonStringUtils.isEmpty(applyDateTimeValue)) {
                MCommonToastUtils.showPrompt(this, "请选择申请时间")
                return null
            }

            params["applyForTime"] = "$applyDateTimeValue"

            // 调解时间

            val mediateDateTimeValue = this@MediateInputActivity.mediateInputBinding?.mediateDateTime?.text.toString()

            if (MCommonStringUtils.isEmpty(mediateDateTimeValue)) {
                MCommonToastUtils.showPrompt(this, "请选择调解时间")
                return null
            }

            params["reconcileTime"] = "$mediateDateTimeValue"

            // 调解状态

            if (currentMediateStatus == null) {
                MCommonToastUtils.showPrompt(this, "请选择调解状态")
                return null
            }

            // The key, "4" or "5", is sent rather than the label.
            params["applyForStatus"] = "${currentMediateStatus!!.key}"

            // 协议方式

            val agreementWayValue = this@MediateInputActivity.mediateInputBinding?.agreementWay?.text.toString()

            if (MCommonStringUtils.isEmpty(agreementWayValue)) {
                MCommonToastUtils.showPrompt(this, "请选择协议方式")
                return null
            }

            params["agreementWay"] = "$agreementWayValue"

            // 司法确认

            val isJudiciaryValue = this@MediateInputActivity.mediateInputBinding?.judicialSureRadioGroup?.checkedRadioButtonId

            // 是否司法确认
            params["isJudiciaryOk"] = if (isJudiciaryValue == R.id.isJudicialSure) "是" else "否"

            // 调解评级

            val mediateLevelValue = this@MediateInputActivity.mediateInputBinding?.mediateLevel?.text.toString()

            // Level is validated here, but caseLevel is written only after the optional fields. A
            // missing level still stops the submission before anything is sent.
            if (MCommonStringUtils.isEmpty(mediateLevelValue)) {
                MCommonToastUtils.showPrompt(this, "请选择调解评级")
                return null
            }

            // 执行情况
            val agreementExecuteValue = this@MediateInputActivity.mediateInputBinding?.agreementExecute?.text.toString()
            if (!MCommonStringUtils.isEmpty(agreementExecuteValue)) {
                params["carryOutCondition"] = "$agreementExecuteValue"
            }

            // 回访情况
            val caseVisitValue = this@MediateInputActivity.mediateInputBinding?.caseVisit?.text.toString()
            if (!MCommonStringUtils.isEmpty(caseVisitValue)) {
                params["returnVisitCondition"] = "$caseVisitValue"
            }

            params["caseLevel"] = "$mediateLevelValue"

            // 解析文件和图片
            this.parseFileAndImage()

            // parseFileAndImage has just rebuilt needUploadToObsFilePath from the file list and
            // the image grid, so the upload step sees the current attachments.
            return params

        }

        return params

    }

    /**
     * 提交表单
     */
    fun submitData(submitApplyParams: MutableMap<String, Any>) {

        // 请求的token
        val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"

        // 调节资料，去掉末尾的分隔符
        if (uploadToObsFileUrl.isNotEmpty()) {
            // Only the single last character is removed. For example, "u1,u2," with a
            // one-character separator becomes "u1,u2".
            uploadToObsFileUrl.delete(uploadToObsFileUrl.length - 1, uploadToObsFileUrl.length)
        }

        val uploadToObsUrl = uploadToObsFileUrl.toString()
        // testifyMaterials is an empty string when there were no attachments.
        submitApplyParams["testifyMaterials"] = uploadToObsUrl

        // Gson turns the whole map into the JSON body. The nested person lists become arrays of
        // objects.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), GsonUtils.toJson(submitApplyParams))

        applyPeopleMediateViewModel.submitPeopleMediateApply(body, token,false)

    }

    /// 上传图片、文件到OBS   然后上传返回的地址  和 参数到接口上
    var needUploadToObsFilePath: ArrayList<String> = arrayListOf<String>()

    /// 上传到obs上的信息
    var uploadToObsFileUrl = StringBuilder()

    /// 上传文件到OBS
    fun uploadImageAndFileToObs(submitApplyParams: MutableMap<String, Any>) {

        // With no attachments, URLs left from an earlier attempt are cleared and the form is
        // submitted directly.
        if (needUploadToObsFilePath.size <= 0) {
            uploadToObsFileUrl.clear()
            submitData(submitApplyParams)
        } else {

            // Clearing before the upload keeps a retry from appending new URLs to old ones.
            uploadToObsFileUrl.clear()

            // List -> 数组
            val filePathArray = needUploadToObsFilePath.toTypedArray()

            // 上传到OBS上的工具类
            UploadFileToOBSUtils.getInstance().uploadMultipleFile(filePathArray,
                MediateInputActivityUploadImageListener(this, submitApplyParams))

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {

                998 -> {

                    // A missing addType gives -1, which matches neither branch. The non-null cast
                    // on the next line throws if the ApplyPeopleInfo extra is absent.
                    val addActivityType = data?.getIntExtra("addType", -1)
                    val applyPeopleEntity = data?.getSerializableExtra("ApplyPeopleInfo")
                            as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean

                    when (addActivityType) {
                        1 -> {
                            applyPeopleInfoListAdapter.addData(applyPeopleEntity)
                        }
                        2 -> {
                            beApplyPeopleInfoListAdapter.addData(applyPeopleEntity)
                        }
                    }

                    // 更新<继续添加>的字样
                    showAddTvText()

                }

                REQUEST_CODE_IMAGE_PICKER -> {

                    // 新的图片信息
                    val imageBeans = data!!.getParcelableArrayListExtra<ImageBean>(ImagePicker.INTENT_RESULT_DATA)
                    val newImageInfo = arrayListOf<NineGridBean>()
                    imageBeans.forEach {

                        newImageInfo.add(
                            NineGridBean(it.imagePath)
                        )

                    }

                    // 老的图片信息
                    val oldImageInfo = arrayListOf<NineGridBean>()

                    // Existing images are kept first and new ones appended after them, so the grid
                    // order follows the order of picking.
                    val mediaDataList = mediateInputBinding?.imageNineGridView?.dataList
                    if (mediaDataList != null && mediaDataList.isNotEmpty()) {
                        oldImageInfo.addAll(mediaDataList)
                    }

                    // 添加新的数据
                    oldImageInfo.addAll(newImageInfo)

                    // 更新
                    mediateInputBinding?.imageNineGridView?.dataList = oldImageInfo

                }

                REQUEST_CODE_EDIT_APPLY_PEOPLE -> {
                    val addActivityType = data?.getIntExtra("addType", -1)
                    val applyPeopleEntity = data?.getSerializableExtra("ApplyPeopleInfo")
                            as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean

                    when (addActivityType) {
                        1 -> {
                            // The row at the position stored when editing began is replaced, and
                            // only that row is redrawn.
                            applyPeopleInfoListAdapter.setData(applyPeopleEntity.position, applyPeopleEntity)
                            applyPeopleInfoListAdapter.notifyItemChanged(applyPeopleEntity.position)
                        }
                        2 -> {
                            beApplyPeopleInfoListAdapter.setData(applyPeopleEntity.position, applyPeopleEntity)
                            beApplyPeopleInfoListAdapter.notifyItemChanged(applyPeopleEntity.position)
                        }
                    }

                    // 更新<继续添加>的字样
                    showAddTvText()
                }
                FilePickerManager.REQUEST_CODE -> {

                    // Picked files are appended to the earlier ones, so picking the same file
                    // twice lists it twice.
                    val fileInfoList = FilePickerManager.obtainData()
                    if (fileInfoList != null && fileInfoList.isNotEmpty()) {
                        fileAdapter.addData(fileInfoList)
                        fileAdapter.notifyDataSetChanged()
                    }

                }

            }

        }

    }

    /**
     * 解析图片和文件中的地址
     */
    private fun parseFileAndImage() {

        try {

            // 选择的附件资料url
            val fileEntity = fileAdapter.data

            // 选择的图片
            val imageUrl = mediateInputBinding?.imageNineGridView?.dataList

            // 清除之前的数据
            needUploadToObsFilePath.clear()

            // 累加到集合中
            fileEntity.forEach {
                // File entries are added as they are, ahead of the images.
                needUploadToObsFilePath.add(it)
            }

            // 添加图片
            if (imageUrl != null) {
                imageUrl.forEach {
                    // Each image contributes its originUrl, which for newly picked images is the
                    // local path set in onActivityResult.
                    needUploadToObsFilePath.add(it.originUrl)
                }
            }

        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Each section independently shows "继续添加" when its adapter has at least one row, and "添加" when
     * it has none.
     */
    private fun showAddTvText() {

        try {

            if (this@MediateInputActivity.mediateInputBinding != null) {

                // 申请人
                val applyPeopleEntity = applyPeopleInfoListAdapter.data
                var applyPeopleLabel = if (applyPeopleEntity.isNotEmpty()) {
                    "继续添加"
                } else {
                    "添加"
                }
                mediateInputBinding?.applyPeopleInfo?.addTv?.text = applyPeopleLabel

                // 被申请人
                val beApplyPeopleEntity = beApplyPeopleInfoListAdapter.data
                applyPeopleLabel = if (beApplyPeopleEntity.isNotEmpty()) {
                    "继续添加"
                } else {
                    "添加"
                }
                mediateInputBinding?.beApplyPeopleInfo?.addTv?.text = applyPeopleLabel

            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * 获取头部View
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? = mediateInputBinding?.mediateHeaderView

    /**
     * 页面销毁时候调用
     */
    override fun onDestroy() {
        try {
            // The floating view is torn down before super.onDestroy. The catch keeps a failure
            // here, such as dragFloatView never being initialised, from skipping super.onDestroy.
            dragFloatView.destroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * 获取标题内容
     */
    override fun getHeadTitleText(): String = "调解录入"

    /**
     * 获取布局id
     */
    override fun getLayoutResId(): Int = R.layout.activity_mediate_input

    /**
     * 设置状态栏颜色
     */
    override fun getStatusBarColor(): Int = R.color.module_common_transparent

    /**
     * 头部Banner是否可以滚动
     */
    override fun headBannerCanScroll(): Boolean = false

    /**
     * getFitsSystemWindows
     */
    override fun getFitsSystemWindows(): Boolean {
        // Returning false leaves fitsSystemWindows off for this page's root.
        return false
    }

}
