/*
 * Provides a shared base screen for mediation applications, whose variant is chosen by
 * mediateType. initView loads the cached user and the area passed in the intent, and shows a
 * draggable floating button that opens a speech dialog; recognised text goes into whichever
 * EditText has focus. Click events from list providers arrive through one tag-keyed listener,
 * which opens file or image pickers, the dispute spinner, the help dialog, or the add and edit
 * person screens. onActivityResult passes each returned result to open or abstract hooks that
 * subclasses implement. uploadImageAndFileToObs uploads any queued files, gathers their URLs, and
 * then calls submitData on the main thread.
 */
package com.velleren.judicial.mvp.view.activity

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean
import com.velleren.judicial.adapter.provider.ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean
import com.velleren.judicial.databinding.ActivityApplyPeopleMediateBinding
import com.velleren.judicial.dialog.ApplyPeopleTypeIntroDialog
import com.velleren.judicial.dialog.SpeechRecognitionDialog
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.ImagePickerLoader
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.DragFloatView
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import java.net.URLDecoder
import me.rosuh.filepicker.config.FilePickerManager

/**
 * 申请人信息
 * 按申请人创建方式分类：自己创建，添加 addType   1  2
 */

abstract class BaseMediateActivity(
    // 默认是人民调解申请 peopleMediate   行业调解申请 industryMediate XZ行业调解申请 xzMediate
    var mediateType: String = PEOPLE_MEDIATE) : BasicCommonActivity() {

    /**
     * The three string constants are the accepted values of mediateType, and the constructor
     * defaults to PEOPLE_MEDIATE. Every branch on mediateType below compares against these exact
     * strings.
     */
    companion object {
        const val PEOPLE_MEDIATE = "peopleMediate"
        const val INDUSTRY_MEDIATE = "industryMediate"
        const val XZ_MEDIATE = "xzMediate"
        /**
         * Request codes must stay distinct from one another and from
         * FilePickerManager.REQUEST_CODE, because onActivityResult tells results apart only by
         * this number.
         */
        const val REQUEST_CODE_APPLY_PEOPLE_SIGN = 8888  //申请人签名
        const val REQUEST_CODE_PROXY_PEOPLE_SIGN = 6666  //代理人签名
        const val REQUEST_CODE_IMAGE_PICKER = 9988  //选择上传资料

        /**
         * The edit and add codes decide whether the person hooks get isEdit true or keep the
         * default false.
         */
        const val REQUEST_CODE_EDIT_APPLY_PEOPLE = 9999  //编辑申请人信息
        const val REQUEST_CODE_ADD_APPLY_PEOPLE = 9998   //添加申请人信息
    }

    /**
     * Read from the "areaEntity" intent extra in initView, and null when the caller passed none.
     */
    var areaEntity: AreaEntity? = null
    var applyPeopleMediateBinding: ActivityApplyPeopleMediateBinding? = null
    /**
     * Holds the area id as text, filled in initView from areaEntity.
     */
    private var applyForAddressCode: String = ""   //归属地
    private lateinit var speechRecognitionDialog: SpeechRecognitionDialog
    //需要上传到obs服务器的文件
    var needUploadToObsFilePath: ArrayList<String> = arrayListOf()
    //已上传到obs的文件地址
    var uploadToObsFileUrl: StringBuilder = StringBuilder()
    //说明点项弹框
    protected var applyPeopleTypeIntroDialog: ApplyPeopleTypeIntroDialog = ApplyPeopleTypeIntroDialog()
    //单位选择
    protected val unitSelectOneSelectList: MutableList<Any> = arrayListOf()
    /**
     * The second and third levels nest one list inside another, per the declared types, for the
     * unit selection that subclasses fill.
     */
    protected val unitSelectSecondSelectList: MutableList<MutableList<Any>> = arrayListOf()
    protected val unitSelectThirdSelectList: MutableList<MutableList<MutableList<Any>>> = arrayListOf()

    override fun getLayoutResId(): Int {
        return R.layout.activity_apply_people_mediate
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    /**
     * Paired with the transparent status-bar colour above, this lets the layout extend under the
     * status bar.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    /**
     * Returns null until initView has stored the binding, so the header is available only after
     * that step.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return applyPeopleMediateBinding?.headerView
    }

    /**
     * The whole setup sits in one try block. If any step throws, the remaining steps are skipped
     * and the error is only printed, so later members such as dragFloatView can stay
     * uninitialised.
     */
    override fun initView() {
        try {
            speechRecognitionDialog = SpeechRecognitionDialog(this)
            // Reads the user entity cached under "userInfoKey"; the cast to a nullable type gives
            // null when nothing is cached.
            userInfoEntity = CacheDoubleUtils.getInstance()
                .getSerializable("userInfoKey") as UserInfoEntity?
            areaEntity = intent.getSerializableExtra("areaEntity") as AreaEntity?
            applyForAddressCode = "${areaEntity?.id}"
            // viewDataBinding comes from the base class inflating getLayoutResId, so the cast
            // matches activity_apply_people_mediate.
            applyPeopleMediateBinding = viewDataBinding as ActivityApplyPeopleMediateBinding?
            applyPeopleMediateBinding?.let {
                // The RecyclerView needs a layout manager before any adapter can draw rows, so it
                // is set here, before subclasses attach their adapter.
                it.mediateInfoRv?.layoutManager = LinearLayoutManager(this)
            }
            // 实例化点击事件漂浮窗
            dragFloatView = DragFloatView(this)
            // Each tap on the floating view goes through showSpeechRecognitionDialog, so the
            // permission annotation on that method applies to every tap.
            dragFloatView.setOnClickListener {
                showSpeechRecognitionDialog()
            }
            // The floating view is shown once per activity and released in onDestroy.
            dragFloatView.show()  //显示
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Declared lateinit and assigned only inside initView's try block; onDestroy guards against it
     * never being assigned.
     */
    private lateinit var dragFloatView: DragFloatView

    /**
     * The annotation ties record-audio and external storage read/write permissions, with request
     * code 11, to this method through the aopermission library.
     */
    @NeedPermission(requestCode = 11, value = [Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE])
    private fun showSpeechRecognitionDialog(){
        // A DialogFragment instance that is already added cannot be added again, so a second tap
        // while the dialog is open does nothing.
        if (!speechRecognitionDialog.isAdded){
            speechRecognitionDialog.showSpeechRecognitionDialog(supportFragmentManager,"speechRecognitionDialog",object : ReqResultListener{
                override fun reqResult(tag: String?, o: Any?) {
                    when {
                        o is String -> {
                            runOnUiThread {
                                // findFocus on the decor view returns the focused view anywhere in
                                // the window, or null. Recognised text is dropped unless that view
                                // is an EditText.
                                val view = window.decorView.findFocus()
                                if (view != null && view is EditText) {   // 判断当前焦点在不在EditText上面
                                    val et = view
                                    // The text is inserted at the cursor start, so for example
                                    // "abc" with the cursor after "a" and result "X" becomes
                                    // "aXbc". Only String results reach this point; any other type
                                    // is ignored by the when.
                                    et.text.insert(et.selectionStart,o)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 上传obs
     */
    open fun uploadImageAndFileToObs(submitApplyParams: MutableMap<String, Any?>){
        //上传到obs服务器
        if (needUploadToObsFilePath.size <= 0){
            // With no queued files, nothing is uploaded and submitData is called at once, on the
            // caller's thread.
            submitData(submitApplyParams)
        }else{
            // Cleared before each upload batch, so a repeated submit does not keep URLs from an
            // earlier attempt.
            uploadToObsFileUrl.clear()
            UploadFileToOBSUtils.getInstance()
                .uploadMultipleFile(needUploadToObsFilePath.toTypedArray(), object : UploadFileToOBSUtils.UploadMultipleFilesListener{
                    // Called once with every uploaded file, keyed by the file's index in
                    // needUploadToObsFilePath.
                    override fun uploadSuccess(successFile: MutableMap<Int, Any>) {
                        for (entry in successFile){
                            //第几张图片（文件）上传成功
                            entry.key
                            // Each value is cast to the OBS SDK's PutObjectResult to read its
                            // object URL.
                            val putObjectResult = entry.value as PutObjectResult
                            var decodeFileName = ""
                            try {
                                // URL-decodes the object URL, so for example "a%20b.jpg" becomes
                                // "a b.jpg". If decoding throws, the raw URL is kept instead.
                                decodeFileName = URLDecoder.decode(putObjectResult.objectUrl,"UTF-8")
                            }catch (e: java.lang.Exception){
                                e.printStackTrace()
                                decodeFileName = putObjectResult.objectUrl
                            }
                            // Every URL is followed by a comma, so two files give "url1,url2,"
                            // with a trailing comma; subclasses reading this string must allow for
                            // that. Order follows the map's iteration order.
                            uploadToObsFileUrl.append(decodeFileName).append(",")
                        }
                        // The upload callback's thread is not assumed, so submitData is moved to
                        // the main thread because it may touch views.
                        runOnUiThread {
                            submitData(submitApplyParams)
                        }
                    }

                    // On failure an error dialog is shown on the main thread, and submitData is
                    // not called.
                    override fun uploadError(errorMsg: String) {
                        runOnUiThread {
                            MCommonLoadDialogUtils.showErrorPromptDialog(this@BaseMediateActivity,errorMsg)
                        }
                    }
                })
        }
    }

    //选择归属地
    open fun showSelectArea(){

    }

    //选择调解员
    open fun showSelectMediator(){

    }

    //预提交数据
    open fun preSubmitData(){

    }

    //提交数据
    open fun submitData(submitApplyParams: MutableMap<String, Any?>){

    }

    //文件选择返回
    abstract fun selectFileResult(resultList: MutableList<String>)

    //从相册中选择图片返回，(可以选择多张，需要自己处理逻辑)
    abstract fun selectImageResult(resultList: MutableList<NineGridBean>)

    //签名返回
    open fun signResult(requestCode: Int,resultCode: Int, data: Intent?){

    }

    //申请人类型说明
    open fun showApplyPeopleTypeIntro(){

    }

    //纠纷类型选择下拉
    open fun showDisputeSpinner(view: TextView){

    }

    //新增或编辑申请人/被申请人信息的处理结果返回
    open fun editApplyPeopleResult(applyPeopleInfo: MediateApplyPeopleInfoBean, isApplyPeople: Boolean = true, isEdit: Boolean = false){

    }

    //行业调解新增或编辑申请人/被申请人信息的处理结果返回
    open fun editIndustryApplyPeopleResult(applyPeopleInfo: IndustryMediatePeopleInfoBean, isApplyPeople: Boolean = true, isEdit: Boolean = false){

    }

    //用于页面跳转的Activity
    abstract val activity: AppCompatActivity

    /**
     * One listener shared by the adapter providers. The tag names the provider that raised the
     * event, and the type of o depends on that tag, as each branch below shows.
     */
    var listener = object : ReqResultListener{
        override fun reqResult(tag: String?, o: Any?) {
            when (tag) {
                // 申请方式选项点击事件
                "ApplyPeopleMediateWayProvider" ->{
                    // Only the exact strings "submit", "selectMediator" and "selectArea" trigger a
                    // hook; any other value is ignored.
                    if (o is String){
                        if (o == "submit"){
                            preSubmitData()
                        }else if (o == "selectMediator"){
                            showSelectMediator()
                        }else if (o == "selectArea"){
                            showSelectArea()
                        }
                    }
                }
                //选择资料的点击事件
                "ApplyPeopleMediateMaterialProvider" ->{
                    // A String payload opens the document picker. Any other payload must be an
                    // Int, which becomes the image limit; for example o = 3 lets up to three
                    // images be picked. Both pickers return through onActivityResult with their
                    // own request codes.
                    if (o is String){
                        //选择资料的文件处理流程
                        FilePickerManager.from(activity).forResult(FilePickerManager.REQUEST_CODE)
                    }else{
                        //选择资料的图片处理流程
                        ImagePicker()
                            .cachePath(Environment.getExternalStorageDirectory().absolutePath)
                            .pickType(ImagePickType.MULTI)
                            .displayer(ImagePickerLoader())
                            .maxNum(o as Int)
                            .start(activity, REQUEST_CODE_IMAGE_PICKER)
                    }


                }
                // 申请内容
                "ApplyPeopleMediateContentProvider" -> {
                    // This provider must send the TextView that the spinner anchors to, since o is
                    // cast to TextView without a check.
                    showDisputeSpinner(o as TextView)
                }
                // 申请方式的帮助点击事件
                "ApplyMediateHeadProvider" -> {
                    showApplyPeopleTypeIntro()
                }
                // 申请方式添加申请人/被申请人 输入/选择 点击监听
                "applyPeopleMediateSelfProvider" -> {
                    // mediateType chooses the target route and the bean type. A payload bean of
                    // the right type means edit and uses REQUEST_CODE_EDIT_APPLY_PEOPLE; anything
                    // else sends a blank bean under REQUEST_CODE_ADD_APPLY_PEOPLE. addType 1 is
                    // sent here, and onActivityResult maps an addType of 1 in the returned intent
                    // to isApplyPeople true.
                    when (mediateType) {
                        PEOPLE_MEDIATE -> {
                            if (o != null && o is MediateApplyPeopleInfoBean) {
                                //修改跳转请人进行完善
                                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                                    .withInt("addType", 1)
                                    .withSerializable("mediateApplyPeopleInfoBean", o)
                                    .navigation(activity, REQUEST_CODE_EDIT_APPLY_PEOPLE)
                            } else {
                                //注册跳转申请人进行完善
                                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                                    .withInt("addType", 1)
                                    .withSerializable(
                                        "mediateApplyPeopleInfoBean",
                                        MediateApplyPeopleInfoBean(
                                            "1", "",
                                            "", "", 1,
                                            "", "", "",
                                            "",-1, true ,true
                                        )
                                    )
                                    .navigation(activity,REQUEST_CODE_ADD_APPLY_PEOPLE)
                            }
                        }
                        // XZ uses its own route, but it shares MediateApplyPeopleInfoBean and
                        // extras with the people variant, so onActivityResult handles both the
                        // same way.
                        XZ_MEDIATE -> {
                            if (o != null && o is MediateApplyPeopleInfoBean) {
                                //修改跳转请人进行完善
                                ARouter.getInstance().build("/act/AddXZCounterpartActivity")
                                    .withInt("addType", 1)
                                    .withSerializable("mediateApplyPeopleInfoBean", o)
                                    .navigation(activity, REQUEST_CODE_EDIT_APPLY_PEOPLE)
                            } else {
                                //注册跳转申请人进行完善
                                ARouter.getInstance().build("/act/AddXZCounterpartActivity")
                                    .withInt("addType", 1)
                                    .withSerializable(
                                        "mediateApplyPeopleInfoBean",
                                        MediateApplyPeopleInfoBean(
                                            "1", "",
                                            "", "", 1,
                                            "", "", "",
                                            "",-1, true ,true
                                        )
                                    )
                                    .navigation(activity,REQUEST_CODE_ADD_APPLY_PEOPLE)
                            }
                        }

                        // For industry mediation, only an IndustryMediatePeopleInfoBean counts as
                        // an edit. The blank bean's fifth argument is false here and true in the
                        // respondent branch below.
                        INDUSTRY_MEDIATE ->{
                            // 行业调解
                            if (o != null && o is IndustryMediatePeopleInfoBean) {
                                //修改跳转请人进行完善
                                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                                    .withInt("addType", 1)
                                    .withSerializable("mediateApplyPeopleInfoBean", o)
                                    .navigation(activity, REQUEST_CODE_EDIT_APPLY_PEOPLE)
                            } else {
                                //注册跳转申请人进行完善
                                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                                    .withInt("addType", 1)
                                    .withSerializable(
                                        "mediateApplyPeopleInfoBean",
                                        IndustryMediatePeopleInfoBean(
                                            "", "",
                                            "","",
                                            false,-1, true ,true
                                        )
                                    )
                                    .navigation(activity,REQUEST_CODE_ADD_APPLY_PEOPLE)
                            }
                        }
                    }
                }

                // 申请方式添加其他申请人/被申请人 输入/选择 点击监听
                "applyPeopleMediateOtherProvider" -> {
                    // Same routing as above, but with addType 2, which onActivityResult maps to
                    // isApplyPeople false. Only PEOPLE_MEDIATE and INDUSTRY_MEDIATE have branches
                    // here.
                    when (mediateType) {
                        PEOPLE_MEDIATE -> {
                            if (o != null && o is MediateApplyPeopleInfoBean) {
                                //修改申请人被申请人
                                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                                    .withInt("addType", 2)
                                    .withSerializable("mediateApplyPeopleInfoBean", o)
                                    .navigation(activity, REQUEST_CODE_EDIT_APPLY_PEOPLE)
                            } else {
                                //新增被申请人
                                ARouter.getInstance().build("/act/addApplyPeopleInfoActivity")
                                    .withInt("addType", 2)
                                    .withSerializable(
                                        "mediateApplyPeopleInfoBean",
                                        MediateApplyPeopleInfoBean(
                                            "1",
                                            "",
                                            "",
                                            "", 1,
                                            "", "",
                                            "",
                                            "",-1, true,true
                                        )
                                    )
                                    .navigation(activity,REQUEST_CODE_ADD_APPLY_PEOPLE)
                            }
                        }
                        // The industry respondent bean differs from the applicant one above only
                        // in its fifth argument, which is true here.
                        INDUSTRY_MEDIATE -> {
                            // 行业调解
                            if (o != null && o is IndustryMediatePeopleInfoBean) {
                                //修改申请人被申请人
                                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                                    .withInt("addType", 2)
                                    .withSerializable("mediateApplyPeopleInfoBean", o)
                                    .navigation(activity, REQUEST_CODE_EDIT_APPLY_PEOPLE)
                            } else {
                                //新增被申请人
                                ARouter.getInstance().build("/act/addIndustryApplyPeopleInfoActivity")
                                    .withInt("addType", 2)
                                    .withSerializable(
                                        "mediateApplyPeopleInfoBean",
                                        IndustryMediatePeopleInfoBean(
                                            "",
                                            "",
                                            "",
                                            "",
                                            true,-1, true,true
                                        )
                                    )
                                    .navigation(activity,REQUEST_CODE_ADD_APPLY_PEOPLE)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Only RESULT_OK results are handled; cancelled pickers or sub-screens leave the page
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            when (requestCode){
                //选择资料文件的回调
                FilePickerManager.REQUEST_CODE -> {
                    // Returns the paths chosen in the document picker. An empty selection does not
                    // reach selectFileResult.
                    val docPaths = FilePickerManager.obtainData()
                    if (docPaths.isNotEmpty()){
                        selectFileResult(docPaths.toMutableList())
                    }
                }

                //选择资料的回调
                REQUEST_CODE_IMAGE_PICKER ->{
                    // Reads the "ImageBeans" extra and wraps each image path in a NineGridBean,
                    // keeping the picker's order.
                    val selectImgList = data!!.getParcelableArrayListExtra<ImageBean>("ImageBeans")
                    val resultList = mutableListOf<NineGridBean>()
                    for (imageBean in selectImgList!!){
                        resultList.add(NineGridBean(imageBean.imagePath))
                    }
                    selectImageResult(resultList)
                }
                // Both signature codes go to one hook, which gets the request code so a subclass
                // can tell the applicant signature from the proxy signature.
                REQUEST_CODE_APPLY_PEOPLE_SIGN,REQUEST_CODE_PROXY_PEOPLE_SIGN -> {
                    //申请人和代理人签名
                    signResult(requestCode,resultCode,data)
                }
                REQUEST_CODE_EDIT_APPLY_PEOPLE -> {
                    // addType from the returned intent decides the role: 2 gives isApplyPeople
                    // false and 1 gives true. Null data or a missing extra (-1) matches no branch,
                    // so nothing happens. The edit path always passes isEdit true.
                    when(data?.getIntExtra("addType",-1)){
                        //被申请人编辑
                        2 ->{
                            when (mediateType){
                                //行业调解
                                INDUSTRY_MEDIATE ->{
                                    // The extra must hold the bean type that matches mediateType:
                                    // the industry bean for INDUSTRY_MEDIATE, otherwise
                                    // MediateApplyPeopleInfoBean.
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as IndustryMediatePeopleInfoBean
                                    editIndustryApplyPeopleResult(applyPeopleInfo,false,true)
                                }
                                XZ_MEDIATE,PEOPLE_MEDIATE ->{
                                    //people
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as MediateApplyPeopleInfoBean
                                    editApplyPeopleResult(applyPeopleInfo,false,true)
                                }
                            }
                        }
                        //申请人编辑
                        1 ->{
                            when (mediateType){
                                //行业调解
                                INDUSTRY_MEDIATE ->{
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as IndustryMediatePeopleInfoBean
                                    editIndustryApplyPeopleResult(applyPeopleInfo,true,true)
                                }
                                XZ_MEDIATE,PEOPLE_MEDIATE ->{
                                    //people
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as MediateApplyPeopleInfoBean
                                    editApplyPeopleResult(applyPeopleInfo,true,true)
                                }
                            }
                        }
                    }
                }
                REQUEST_CODE_ADD_APPLY_PEOPLE ->{
                    // The add path mirrors the edit path but leaves isEdit at its default false. A
                    // respondent passes isApplyPeople false, while an applicant relies on both
                    // defaults.
                    when(data?.getIntExtra("addType",-1)){
                        //被申请人新建
                        2 ->{
                            when (mediateType){
                                //行业调解
                                INDUSTRY_MEDIATE ->{
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as IndustryMediatePeopleInfoBean
                                    editIndustryApplyPeopleResult(applyPeopleInfo,false)
                                }
                                XZ_MEDIATE,PEOPLE_MEDIATE ->{
                                    //people
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as MediateApplyPeopleInfoBean
                                    editApplyPeopleResult(applyPeopleInfo,false)
                                }
                            }
                        }
                        //申请人新建
                        1 ->{
                            when (mediateType){
                                //行业调解
                                INDUSTRY_MEDIATE ->{
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as IndustryMediatePeopleInfoBean
                                    editIndustryApplyPeopleResult(applyPeopleInfo)
                                }
                                XZ_MEDIATE,PEOPLE_MEDIATE ->{
                                    //people
                                    val applyPeopleInfo = data.getSerializableExtra("ApplyPeopleInfo") as MediateApplyPeopleInfoBean
                                    editApplyPeopleResult(applyPeopleInfo)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The floating view is torn down before super.onDestroy. The try block catches the exception
     * Kotlin throws when the lateinit field was never set because initView failed early.
     */
    override fun onDestroy() {
        try {
            dragFloatView?.destroy()
        }catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

}
