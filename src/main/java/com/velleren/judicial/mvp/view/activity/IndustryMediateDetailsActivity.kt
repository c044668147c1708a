/*
 * Shows the details of one industry mediation case, identified by the reservationNumber extra, and
 * keeps them refreshed. initView registers the download receiver, observes the view model's
 * details LiveData and fires the first request. Each successful reply goes through refreshView,
 * which picks one of two fragments by the case status and posts the entity to a LiveData that both
 * fragments are given. The fragments call back through ReqIndustryMediateInfoListener to refresh,
 * read the last entity, open the signature screen or download a file. Downloads run in
 * DownloadService and report back by broadcast, with isDownloadFinished allowing one download at a
 * time.
 */
package com.velleren.judicial.mvp.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityIndustryMediateDetailsBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.IndustryMediateProcessDetails
import com.velleren.judicial.mvp.view.fragment.IndustryMediateProcessDetailsFinished
import com.velleren.judicial.service.DownloadService
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.io.File

/**
 * 行业调解详情
 */
class IndustryMediateDetailsActivity : BasicCommonActivity() {

    /**
     * Filled in initView from the base class binding; every later use goes through ?.let, so
     * nothing runs against it before then.
     */
    private var industryMediateDetailsBinding: ActivityIndustryMediateDetailsBinding? = null

    private lateinit var industryMediateViewModel: IndustryMediateViewModel

    /**
     * Set by each reqIndustryMediateDetails call and read by the observer on loadState 1, so the
     * last request made decides whether a loading dialog appears; the first load in initView
     * passes true, swipe refresh passes false.
     */
    private var isNeedShowLoadingDialog = false

    //行业调解详情
    private var resultIndustryMediateEntity: IndustryMediateEntity? = null

    /**
     * Query key for the details request and the first argument to both fragments' newInstance; if
     * the intent extra is missing, toString() turns the null into the text "null".
     */
    private var reservationNumber = ""

    /**
     * Taken when the activity is constructed; fragment lookups, adds and transactions in this
     * class go through it.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager

    //流程处理中fragment
    private var industryMediateProcessDetailsFragment: IndustryMediateProcessDetails? = null

    //流程已结束fragment
    private var industryMediateProcessDetailsFinished: IndustryMediateProcessDetailsFinished? = null

    /**
     * Started anew by every setSelected call and committed at its end, while the add, show and
     * hide steps go through FragmentUtils.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    //下载文件广播
    private val downloadBroadcast = DownloadBroadcast()

    //文件是否下载完成
    private var isDownloadFinished = true

    //下载文件
    @NeedPermission(
        value = [
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
        ], requestCode = 10
    )
    /**
     * The annotation declares WRITE_EXTERNAL_STORAGE and INTERNET for the permission library under
     * request code 10. Only one download runs at a time, tracked by isDownloadFinished, which
     * DownloadBroadcast alone sets back to true, on an error, a completion or an exception.
     */
    private fun downloadFileToNative(
        url: String,
        contentDisposition: String?,
        mimeType: String?
    ) {
        if (!isDownloadFinished) {
            MCommonLoadDialogUtils.showErrorPromptDialog(this, "下载中...")
            return
        }

        MCommonLoadDialogUtils.showLoadingDialog(this, "下载文件中...")

        // Cleared before the service starts so a repeat tap in the meantime is turned away by the
        // check above.
        isDownloadFinished = false

        val downLoadIntent = Intent(this, DownloadService::class.java)
        downLoadIntent.putExtra(DownloadService.DOWNLOAD_URL, url)
        // This tag must match the literal DownloadBroadcast compares against, or the result
        // broadcast is ignored and the flag stays false.
        downLoadIntent.putExtra(
            DownloadService.DOWNLOAD_TAG,
            "IndustryMediateDetailsActivity"
        )
        downLoadIntent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType)
        downLoadIntent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition)
        startService(downLoadIntent)

    }

    override fun initView() {
        super.initView()

        industryMediateViewModel =
            ViewModelProvider(this).get(IndustryMediateViewModel::class.java)

        // Registered once here and undone in onDestroy; RECEIVER_NOT_EXPORTED means other apps
        // cannot send broadcasts to it.
        ContextCompat.registerReceiver(
            this,
            downloadBroadcast,
            IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Read from the cache under "userInfoKey" and may be null; its token fields make up the
        // Authorization value in reqIndustryMediateDetails.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

        reservationNumber = intent.getStringExtra("reservationNumber").toString()

        // getHeaderBarViewBinding reads headerView from this binding, so it returns null until
        // this line has run.
        industryMediateDetailsBinding = viewDataBinding as ActivityIndustryMediateDetailsBinding

        // Fragments the system restores after recreation lack the listener and LiveData that
        // newInstance gives them, so they are dropped here, before they start; setSelected adds
        // new ones.
        fragmentManager.fragments.filterIsInstance<IndustryMediateProcessDetails>().forEach { FragmentUtils.remove(it) }
        fragmentManager.fragments.filterIsInstance<IndustryMediateProcessDetailsFinished>().forEach { FragmentUtils.remove(it) }

        // The observer is attached before the first request so both the loading state and the
        // reply reach it.
        reqIndustryMediateDetailsListener()

        industryMediateDetailsBinding?.let { industryMediateDetailsBinding ->

            industryMediateDetailsBinding.swipeLayout.setOnRefreshListener {
                reqIndustryMediateDetails()
            }

            // The first load passes true so a loading dialog is shown; swipe refresh above passes
            // nothing and relies on the swipe spinner instead.
            reqIndustryMediateDetails(true)
        }
    }

    /**
     * Handles every emission of the details LiveData: the swipe spinner is stopped first whatever
     * the state, then the dialog is chosen by loadState. Only state 2 with non-null resultData
     * reaches refreshView; state 2 with null data just dismisses the dialog.
     */
    private fun reqIndustryMediateDetailsListener() {
        try {
            industryMediateViewModel.industryMediateDetailsLiveData.observe(
                this,
                {
                    industryMediateDetailsBinding?.let { industryMediateDetailsBinding ->
                        industryMediateDetailsBinding.swipeLayout?.let { swipeLayout ->
                            swipeLayout.isRefreshing = false
                        }
                    }

                    //1加载中 2成功 3、4失败
                    when (it.loadState) {
                        2 -> {
                            MCommonLoadDialogUtils.dismissLoadingDialog()

                            it.resultData?.let { industryMediateEntity ->
                                refreshView(industryMediateEntity)
                            }
                        }
                        3 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                        }
                        1 -> {
                            // Only requests that asked for a dialog show one; the dialog opened
                            // here is dismissed when state 2 arrives.
                            if (isNeedShowLoadingDialog) {
                                MCommonLoadDialogUtils.showLoadingDialog(this, "加载中...")
                            }
                        }
                        4 -> {
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            // Only failures while attaching the observer land here; request errors arrive later as
            // loadState 3 or 4.
            e.printStackTrace()

            industryMediateDetailsBinding?.let { industryMediateDetailsBinding ->
                industryMediateDetailsBinding.swipeLayout?.let { swipeLayout ->
                    swipeLayout.isRefreshing = false
                }
            }
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    //行业调解详情
    private fun reqIndustryMediateDetails(isNeedShowLoadingDialog: Boolean = false) {
        try {
            this.isNeedShowLoadingDialog = isNeedShowLoadingDialog
            // Plain string concatenation of nullable fields: with token_type "Bearer" and
            // access_token "abc" the value is "Bearer abc", and a null user gives "null null".
            val authorizationValue = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            val paramsMap: MutableMap<String, String> = HashMap()
            //预约号
            paramsMap["reservationNumber"] = reservationNumber

            // Nothing is returned; the reply arrives through industryMediateDetailsLiveData and
            // the observer in reqIndustryMediateDetailsListener.
            industryMediateViewModel.queryIndustryMediateDetails(
                paramsMap,
                authorizationValue
            )

        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions thrown while building or sending the request are reported here, unlike
            // server errors, which come back as loadState 3 or 4.
            runOnUiThread {
                industryMediateDetailsBinding?.let { industryMediateDetailsBinding ->
                    industryMediateDetailsBinding.swipeLayout?.let { swipeLayout ->
                        swipeLayout.isRefreshing = false
                    }
                }
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    this,
                    e.message
                )
            }
        }
    }

    //刷新视图
    private fun refreshView(industryMediateEntity: IndustryMediateEntity) {
        // Stored before the fragments are switched so getIndustryMediateDetails and the LiveData
        // post in setSelected both see this reply.
        resultIndustryMediateEntity = industryMediateEntity
        industryMediateDetailsBinding?.let {
            //状态3 有调解协议书时返回1，否则返回0
            //状态4、9 返回1
            val isUseFinishedFgt: Boolean = when (industryMediateEntity.status) {
                // Status 3 with an empty protocolPushTime gives false and keeps the in-progress
                // fragment; with any non-empty time it gives true.
                3 -> {
                    //判断是否有调解协议书
                    !MCommonStringUtils.isEmpty(industryMediateEntity.protocolPushTime)
                }
                4, 9 -> {
                    true
                }
                else -> false
            }

            // 1 selects IndustryMediateProcessDetailsFinished and 0 selects
            // IndustryMediateProcessDetails; any other status, such as 5, gives 0.
            setSelected(if (isUseFinishedFgt) 1 else 0)
        }
    }

    //使用哪个fragment
    private fun setSelected(selectItem: Int) {
        // Each fragment is built once per activity instance and then only shown or hidden, so a
        // status change between refreshes swaps between two existing fragments instead of
        // recreating them.
        fragmentTransaction = fragmentManager.beginTransaction()

        when (selectItem) {
            0 -> {
                industryMediateProcessDetailsFragment ?: run {
                    // Removes any fragment of this type still in the manager before adding the new
                    // one, so only the new instance of this type remains.
                    fragmentManager.fragments.filterIsInstance<IndustryMediateProcessDetails>()
                        .forEach { FragmentUtils.remove(it) }
                    // The listener lets the fragment trigger a reload with or without a dialog and
                    // read the newest entity, while the shared LiveData pushes each later reply to
                    // it.
                    industryMediateProcessDetailsFragment =
                        IndustryMediateProcessDetails.newInstance(
                            reservationNumber,
                            object : ReqIndustryMediateInfoListener {
                                override fun queryIndustryMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqIndustryMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getIndustryMediateDetails(): IndustryMediateEntity? {
                                    return resultIndustryMediateEntity
                                }

                                override fun sign(requestCode: Int) {
                                }

                                override fun downloadFile(
                                    fileUrl: String,
                                    contentDisposition: String?,
                                    mimeType: String?
                                ) {
                                }
                            },
                            resultIndustryMediateEntityLiveData
                        )

                    FragmentUtils.add(
                        fragmentManager,
                        industryMediateProcessDetailsFragment!!,
                        R.id.contentContainerLayout
                    )
                }

                // hideTransaction skips a null fragment, which is the case while the other
                // fragment has never been created.
                hideTransaction(industryMediateProcessDetailsFinished)
                FragmentUtils.show(industryMediateProcessDetailsFragment!!)
            }
            1 -> {
                industryMediateProcessDetailsFinished ?: run {
                    fragmentManager.fragments.filterIsInstance<IndustryMediateProcessDetailsFinished>()
                        .forEach { FragmentUtils.remove(it) }
                    // Unlike the in-progress fragment's listener, this one opens the signature
                    // screen and starts downloads.
                    industryMediateProcessDetailsFinished =
                        IndustryMediateProcessDetailsFinished.newInstance(
                            reservationNumber,
                            object : ReqIndustryMediateInfoListener {
                                override fun queryIndustryMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqIndustryMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getIndustryMediateDetails(): IndustryMediateEntity? {
                                    return resultIndustryMediateEntity
                                }

                                override fun sign(requestCode: Int) {
                                    // The signature screen is opened for a result with the
                                    // fragment's requestCode, so its answer comes back through
                                    // onActivityResult below.
                                    ARouter.getInstance().build("/act/signature").withInt(
                                        "flag",
                                        1
                                    ).navigation(this@IndustryMediateDetailsActivity, requestCode)
                                }

                                override fun downloadFile(
                                    fileUrl: String,
                                    contentDisposition: String?,
                                    mimeType: String?
                                ) {
                                    downloadFileToNative(
                                        fileUrl,
                                        contentDisposition,
                                        mimeType
                                    )
                                }
                            },
                            resultIndustryMediateEntityLiveData
                        )

                    FragmentUtils.add(
                        fragmentManager,
                        industryMediateProcessDetailsFinished!!,
                        R.id.contentContainerLayout
                    )
                }
                hideTransaction(industryMediateProcessDetailsFragment)
                FragmentUtils.show(industryMediateProcessDetailsFinished!!)
            }
        }

        //提交事务
        fragmentTransaction!!.commit()

        // postValue delivers later on the main thread, and every refresh posts again, so a reused
        // fragment also receives the new data.
        resultIndustryMediateEntityLiveData.postValue(resultIndustryMediateEntity)
    }

    /**
     * Declared after its first use in the source, but property initializers run at construction,
     * before setSelected can read it.
     */
    private val resultIndustryMediateEntityLiveData: MutableLiveData<IndustryMediateEntity> =
        MutableLiveData()

    private fun hideTransaction(fragment: Fragment?) {
        fragment?.let {
            FragmentUtils.hide(fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from initView; the catch covers unregistering a receiver that is
        // not registered, which throws IllegalArgumentException.
        try {
            unregisterReceiver(downloadBroadcast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_industry_mediate_details
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return industryMediateDetailsBinding?.headerView
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getHeadTitleText(): String {
        return "行业调解"
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to each fragment that exists, whatever its requestCode, so the
        // fragments must tell their own codes apart.
        industryMediateProcessDetailsFinished?.let {
            industryMediateProcessDetailsFinished!!.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }

        industryMediateProcessDetailsFragment?.let {
            industryMediateProcessDetailsFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Callbacks handed to both fragments through newInstance; each is implemented by an anonymous
     * object in setSelected that calls back into this activity.
     */
    interface ReqIndustryMediateInfoListener {
        //刷新数据
        fun queryIndustryMediateDetails(isNeedShowLoadingDialog: Boolean)

        //获取行业调解详情
        fun getIndustryMediateDetails(): IndustryMediateEntity?

        //签名
        fun sign(requestCode: Int)

        //下载文件
        fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?)
    }

    /**
     * Ignores broadcasts whose DOWNLOAD_TAG differs from this activity's tag. DOWNLOAD_ERROR and
     * DOWNLOAD_COMPLETE both reset isDownloadFinished; any other DOWNLOAD_TYPE leaves it false and
     * shows nothing.
     */
    inner class DownloadBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val downloadTag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG)
                if (MCommonStringUtils.equals(
                        "IndustryMediateDetailsActivity", downloadTag
                    )
                ) {
                    val downloadType = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE)
                    if (MCommonStringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@IndustryMediateDetailsActivity,
                            "下载失败"
                        )

                        isDownloadFinished = true
                    } else if (MCommonStringUtils.equals(
                            downloadType, DownloadService.DOWNLOAD_COMPLETE
                        )
                    ) {
                        MCommonLoadDialogUtils.showSuccessPromptDialog(
                            this@IndustryMediateDetailsActivity,
                            "下载完成"
                        )

                        isDownloadFinished = true

                        // DOWNLOAD_TARGET_FILE must hold a File; if it is missing or of another
                        // type the cast throws and the catch below reports the message.
                        FileUtils.getInstance().openFile(
                            this@IndustryMediateDetailsActivity, intent.getSerializableExtra(
                                DownloadService.DOWNLOAD_TARGET_FILE
                            ) as File
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Reset here too so a failing broadcast does not block every later download.
                isDownloadFinished = true
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    this@IndustryMediateDetailsActivity,
                    e.message
                )
            }
        }
    }
}
