/*
 * Shows the details of one 行政调解 case, looked up by the reservationNumber extra, and puts into
 * contentContainerLayout the fragment that matches the case's applyForStatus. initView registers
 * the download receiver, attaches the LiveData observer and then starts the first request. Each
 * successful result goes to refreshView, which stores the entity, creates the fragment for that
 * status if needed, hides the others and posts the entity to a LiveData that every fragment
 * shares. Fragments call back through ReqXZMediateInfoListener to reload, read the latest entity,
 * start signing or download a file. DownloadService runs one download at a time, and
 * DownloadBroadcast, filtered by tag, ends the download and opens the file.
 */
package com.velleren.judicial.mvp.view.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityIndustryMediateDetailsBinding
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessAcceptMediateCenter
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessAcceptUnit
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessApply
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessDetailsFinished
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessNotReached
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessRefused
import com.velleren.judicial.service.DownloadService
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.vm.XZMediateViewModel
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.io.File

/**
 * Desc 行政调解流程详情页
 */
class XZMediateProcessDetailsActivity : BasicCommonActivity() {

    /**
     * View binding of the page, set in initView from viewDataBinding; every access uses ?. so
     * calls made before that point do nothing.
     */
    private var industryMediateDetailsBinding: ActivityIndustryMediateDetailsBinding? = null

    /**
     * Case key read from the launching intent; it is sent as the only query parameter and handed
     * to each fragment's newInstance.
     */
    private var reservationNumber = ""

    /**
     * Latest entity from a successful load; every getXZMediateDetails callback returns this field,
     * so fragments read whatever refreshView stored last.
     */
    private var resultXZMediateEntity: XZMediateEntity? = null

    /**
     * Set by each request and read by the observer when loadState 1 arrives; initView's first load
     * passes true, swipe refreshes pass the default false, and fragments choose their own value.
     */
    private var isNeedShowLoadingDialog = false

    /**
     * Every status fragment created so far, one entry each because creation is guarded by a null
     * check; hideTransaction walks this list to hide all but the target.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Captured when the activity object is built; used both to drop restored fragments in initView
     * and to add the status fragments in refreshView.
     */
    private val fragmentManager = supportFragmentManager

    /**
     * Begun and committed by refreshView; the add, show and hide calls go through FragmentUtils
     * rather than through this transaction.
     */
    private var fragmentTransaction: FragmentTransaction? = null

    private lateinit var xZMediateViewModel: XZMediateViewModel

    /**
     * A single receiver instance, so the same object is registered in initView and unregistered in
     * onDestroy.
     */
    private val downloadBroadcast = DownloadBroadcast()

    /**
     * Allows one download at a time: cleared when a download starts, and set again only by
     * DownloadBroadcast on error, on completion or when it catches an exception.
     */
    private var isDownloadFinished = true

    override fun initView() {
        super.initView()
        xZMediateViewModel = ViewModelProvider(this)[XZMediateViewModel::class.java]
        val intentFilter = IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and the filter accepts only
        // the DOWNLOAD_FILE_BROADCAST action.
        ContextCompat.registerReceiver(this, downloadBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // Token data for the Authorization header comes from the cached user entry under
        // userInfoKey; the cast allows null, and reqXZMediateDetails reads it with ?.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        reservationNumber = intent.getStringExtra("reservationNumber").toString()
        industryMediateDetailsBinding =
            viewDataBinding as ActivityIndustryMediateDetailsBinding
        // Fragments the system restores after recreation lack the listener and LiveData that
        // newInstance gives them, so they are dropped here, before they start; refreshView adds
        // new ones.
        fragmentManager.fragments.filter { it.id == R.id.contentContainerLayout }.forEach { FragmentUtils.remove(it) }
        // The observer is attached before the first request so that the states that request
        // produces reach refreshView.
        reqXZMediateDetailsListener()
        industryMediateDetailsBinding?.apply {
            // Pull-to-refresh reloads without the loading dialog because the default argument is
            // false.
            swipeLayout.setOnRefreshListener {
                reqXZMediateDetails()
            }
            // First load of the page, with the loading dialog shown while waiting.
            reqXZMediateDetails(true)
        }
    }

    /**
     * Subscribes to the view model's details LiveData for this activity's lifecycle and turns each
     * load state into UI: 1 may show the loading dialog, 2 dismisses it and rebuilds the fragment
     * area, 3 and 4 show a prompt. The refresh spinner is stopped for every state, including 1.
     */
    private fun reqXZMediateDetailsListener() {
        try {
            xZMediateViewModel.xzMediateDetailsLiveData.observe(this@XZMediateProcessDetailsActivity) { result ->
                industryMediateDetailsBinding?.swipeLayout?.isRefreshing = false
                when (result.loadState) {
                    1 -> {
                        // Only loads started with true show the dialog; for example, a swipe
                        // refresh sets the flag to false, so state 1 then shows nothing here.
                        if (isNeedShowLoadingDialog) {
                            MCommonLoadDialogUtils.showLoadingDialog(
                                this@XZMediateProcessDetailsActivity, "加载中..."
                            )
                        }
                    }
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // A state 2 result with null resultData dismisses the dialog and leaves
                        // the visible fragment as it was.
                        result.resultData?.apply {
                            refreshView(this)
                        }
                    }
                    // States 3 and 4 share one branch and show result.promptMsg.
                    3, 4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@XZMediateProcessDetailsActivity, result.promptMsg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Only an exception thrown while attaching the observer lands here; exceptions inside
            // the observer lambda happen later, outside this try.
            e.printStackTrace()
            industryMediateDetailsBinding?.swipeLayout?.isRefreshing = false
            MCommonLoadDialogUtils.showErrorPromptDialog(
                this@XZMediateProcessDetailsActivity, e.message
            )
        }
    }

    /**
     * Stores the dialog flag first, so the observer sees it when state 1 arrives, then builds the
     * Authorization value and the query map and asks the view model to load; results come back
     * through the observer, not a return value. For example, token_type "Bearer" with access_token
     * "abc" gives "Bearer abc".
     */
    private fun reqXZMediateDetails(needShowLoadingDialog: Boolean = false) {
        try {
            isNeedShowLoadingDialog = needShowLoadingDialog
            val authorization =
                "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            val queryParamMap: HashMap<String, String> = HashMap()
            queryParamMap["reservationNumber"] = reservationNumber
            xZMediateViewModel.reqXZMediateDetails(queryParamMap, authorization)
        } catch (e: Exception) {
            e.printStackTrace()
            // Posting to the UI thread keeps the spinner and dialog updates on the main thread
            // whichever thread called in.
            runOnUiThread {
                industryMediateDetailsBinding?.swipeLayout?.isRefreshing = false
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    this@XZMediateProcessDetailsActivity, e.message
                )
            }
        }
    }

    /**
     * Fragment for statuses 0 and 15; this one and the fields below are created on first need and
     * then reused for every later result.
     */
    private var xZMediateProcessApply: XZMediateProcessApply? = null

    /**
     * 已拒绝
     */
    private var xZMediateProcessRefused: XZMediateProcessRefused? = null

    /**
     * 待接手-行业调解中心受理
     */
    private var xZMediateProcessAcceptMediateCenter: XZMediateProcessAcceptMediateCenter? = null

    /**
     * 待接手-调解受理单位受理
     */
    private var xZMediateProcessAcceptUnit: XZMediateProcessAcceptUnit? = null

    /**
     * 已结案
     */
    private var xzMediateProcessDetailsFinished: XZMediateProcessDetailsFinished? = null

    /**
     * 未到场
     */
    private var xZMediateProcessNotReached: XZMediateProcessNotReached? = null

    /**
     * One LiveData instance passed to every fragment; refreshView posts the newest entity to it
     * after each switch.
     */
    private val resultXZMediateEntityLiveData = MutableLiveData<XZMediateEntity>()

    /**
     * Picks the fragment for applyForStatus and makes it the only visible one in
     * contentContainerLayout. Mapping: 0 or 15 apply, 1 refused, 2 mediation center when isAssist
     * is "是" and otherwise unit, 3 the same as 2 while protocolPushTime is empty and finished once
     * it is set, 4 finished, 5 not reached. Any other status shows no fragment but still commits
     * and posts the entity.
     */
    private fun refreshView(xzMediateEntity: XZMediateEntity) {
        resultXZMediateEntity = xzMediateEntity
        industryMediateDetailsBinding?.apply {
            fragmentTransaction = fragmentManager.beginTransaction()
            when (xzMediateEntity.applyForStatus) {
                0, 15 -> {
                    // Created once; later results with status 0 or 15 skip this block and only
                    // show the existing instance.
                    if (xZMediateProcessApply == null) {
                        xZMediateProcessApply = XZMediateProcessApply.newInstance(
                            reservationNumber,
                            object : ReqXZMediateInfoListener {
                                override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqXZMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getXZMediateDetails(): XZMediateEntity? {
                                    return resultXZMediateEntity
                                }

                                override fun sign(requestCode: Int) {}

                                override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                    downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                }
                            },
                            resultXZMediateEntityLiveData
                        )
                        fragmentList.add(xZMediateProcessApply!!)
                        // The tag given here is what hideTransaction compares, so each fragment
                        // needs a tag of its own.
                        FragmentUtils.add(
                            fragmentManager, xZMediateProcessApply!!, R.id.contentContainerLayout,
                            "xZMediateProcessApply"
                        )
                    }
                    // Hides all others first and then shows this one, so only one fragment is
                    // visible in the container.
                    hideTransaction(xZMediateProcessApply)
                    FragmentUtils.show(xZMediateProcessApply!!)
                }
                1 -> {
                    if (xZMediateProcessRefused == null) {
                        xZMediateProcessRefused = XZMediateProcessRefused.newInstance(
                            reservationNumber,
                            object : ReqXZMediateInfoListener {
                                override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqXZMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getXZMediateDetails(): XZMediateEntity? {
                                    return resultXZMediateEntity
                                }

                                override fun sign(requestCode: Int) {}

                                override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                    downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                }
                            },
                            resultXZMediateEntityLiveData
                        )
                        fragmentList.add(xZMediateProcessRefused!!)
                        FragmentUtils.add(
                            fragmentManager, xZMediateProcessRefused!!, R.id.contentContainerLayout,
                            "xZMediateProcessRefused"
                        )
                    }
                    hideTransaction(xZMediateProcessRefused)
                    FragmentUtils.show(xZMediateProcessRefused!!)
                }
                2 -> {
                    // isAssist equal to "是" chooses the mediation center fragment; any other value
                    // chooses the unit fragment.
                    if (MCommonStringUtils.equals("是", xzMediateEntity.isAssist)) {
                        if (xZMediateProcessAcceptMediateCenter == null) {
                            // Shares its field with status 3, so moving from 2 to 3 with no
                            // protocolPushTime keeps the same instance.
                            xZMediateProcessAcceptMediateCenter = XZMediateProcessAcceptMediateCenter.newInstance(
                                reservationNumber,
                                object : ReqXZMediateInfoListener {
                                    override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                        reqXZMediateDetails(isNeedShowLoadingDialog)
                                    }

                                    override fun getXZMediateDetails(): XZMediateEntity? {
                                        return resultXZMediateEntity
                                    }

                                    override fun sign(requestCode: Int) {}

                                    override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                        downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                    }
                                },
                                resultXZMediateEntityLiveData
                            )
                            fragmentList.add(xZMediateProcessAcceptMediateCenter!!)
                            FragmentUtils.add(
                                fragmentManager, xZMediateProcessAcceptMediateCenter!!,
                                R.id.contentContainerLayout, "xZMediateProcessAcceptMediateCenter"
                            )
                        }
                        hideTransaction(xZMediateProcessAcceptMediateCenter)
                        FragmentUtils.show(xZMediateProcessAcceptMediateCenter!!)
                    } else {
                        if (xZMediateProcessAcceptUnit == null) {
                            xZMediateProcessAcceptUnit = XZMediateProcessAcceptUnit.newInstance(
                                reservationNumber,
                                object : ReqXZMediateInfoListener {
                                    override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                        reqXZMediateDetails(isNeedShowLoadingDialog)
                                    }

                                    override fun getXZMediateDetails(): XZMediateEntity? {
                                        return resultXZMediateEntity
                                    }

                                    override fun sign(requestCode: Int) {}

                                    override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                        downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                    }
                                },
                                resultXZMediateEntityLiveData
                            )
                            fragmentList.add(xZMediateProcessAcceptUnit!!)
                            FragmentUtils.add(
                                fragmentManager, xZMediateProcessAcceptUnit!!,
                                R.id.contentContainerLayout, "xZMediateProcessAcceptUnit"
                            )
                        }
                        hideTransaction(xZMediateProcessAcceptUnit)
                        FragmentUtils.show(xZMediateProcessAcceptUnit!!)
                    }
                }
                3 -> {
                    // Status 3 without a protocolPushTime still shows an accept fragment; once the
                    // time is set it shows the finished fragment. For example, status 3, an
                    // isAssist other than "是" and an empty protocolPushTime show the unit
                    // fragment.
                    if (MCommonStringUtils.isEmpty(xzMediateEntity.protocolPushTime)) {
                        if (MCommonStringUtils.equals("是", xzMediateEntity.isAssist)) {
                            if (xZMediateProcessAcceptMediateCenter == null) {
                                xZMediateProcessAcceptMediateCenter = XZMediateProcessAcceptMediateCenter.newInstance(
                                    reservationNumber,
                                    object : ReqXZMediateInfoListener {
                                        override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                            reqXZMediateDetails(isNeedShowLoadingDialog)
                                        }

                                        override fun getXZMediateDetails(): XZMediateEntity? {
                                            return resultXZMediateEntity
                                        }

                                        override fun sign(requestCode: Int) {}

                                        override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                            downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                        }
                                    },
                                    resultXZMediateEntityLiveData
                                )
                                fragmentList.add(xZMediateProcessAcceptMediateCenter!!)
                                FragmentUtils.add(
                                    fragmentManager, xZMediateProcessAcceptMediateCenter!!,
                                    R.id.contentContainerLayout, "xZMediateProcessAcceptMediateCenter"
                                )
                            }
                            hideTransaction(xZMediateProcessAcceptMediateCenter)
                            FragmentUtils.show(xZMediateProcessAcceptMediateCenter!!)
                        } else {
                            if (xZMediateProcessAcceptUnit == null) {
                                xZMediateProcessAcceptUnit = XZMediateProcessAcceptUnit.newInstance(
                                    reservationNumber,
                                    object : ReqXZMediateInfoListener {
                                        override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                            reqXZMediateDetails(isNeedShowLoadingDialog)
                                        }

                                        override fun getXZMediateDetails(): XZMediateEntity? {
                                            return resultXZMediateEntity
                                        }

                                        override fun sign(requestCode: Int) {}

                                        override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                            downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                        }
                                    },
                                    resultXZMediateEntityLiveData
                                )
                                fragmentList.add(xZMediateProcessAcceptUnit!!)
                                FragmentUtils.add(
                                    fragmentManager, xZMediateProcessAcceptUnit!!,
                                    R.id.contentContainerLayout, "xZMediateProcessAcceptUnit"
                                )
                            }
                            hideTransaction(xZMediateProcessAcceptUnit)
                            FragmentUtils.show(xZMediateProcessAcceptUnit!!)
                        }
                    } else {
                        if (xzMediateProcessDetailsFinished == null) {
                            // Same field as status 4, so one finished fragment serves both
                            // statuses.
                            xzMediateProcessDetailsFinished = XZMediateProcessDetailsFinished.newInstance(
                                reservationNumber,
                                object : ReqXZMediateInfoListener {
                                    override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                        reqXZMediateDetails(isNeedShowLoadingDialog)
                                    }

                                    override fun getXZMediateDetails(): XZMediateEntity? {
                                        return resultXZMediateEntity
                                    }

                                    // Only the finished fragment's listener starts signing: it
                                    // opens the /act/signature route with flag 1 for a result, and
                                    // the result returns through onActivityResult under the
                                    // request code the fragment chose.
                                    override fun sign(requestCode: Int) {
                                        ARouter.getInstance().build("/act/signature").withInt("flag", 1)
                                            .navigation(this@XZMediateProcessDetailsActivity, requestCode)
                                    }

                                    override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                        downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                    }
                                },
                                resultXZMediateEntityLiveData
                            )
                            fragmentList.add(xzMediateProcessDetailsFinished!!)
                            FragmentUtils.add(
                                fragmentManager, xzMediateProcessDetailsFinished!!,
                                R.id.contentContainerLayout, "xzMediateProcessDetailsFinished"
                            )
                        }
                        hideTransaction(xzMediateProcessDetailsFinished)
                        FragmentUtils.show(xzMediateProcessDetailsFinished!!)
                    }
                }
                4 -> {
                    if (xzMediateProcessDetailsFinished == null) {
                        xzMediateProcessDetailsFinished = XZMediateProcessDetailsFinished.newInstance(
                            reservationNumber,
                            object : ReqXZMediateInfoListener {
                                override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqXZMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getXZMediateDetails(): XZMediateEntity? {
                                    return resultXZMediateEntity
                                }

                                override fun sign(requestCode: Int) {
                                    ARouter.getInstance().build("/act/signature").withInt("flag", 1)
                                        .navigation(this@XZMediateProcessDetailsActivity, requestCode)
                                }

                                override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                    downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                }
                            },
                            resultXZMediateEntityLiveData
                        )
                        fragmentList.add(xzMediateProcessDetailsFinished!!)
                        FragmentUtils.add(
                            fragmentManager, xzMediateProcessDetailsFinished!!,
                            R.id.contentContainerLayout, "xzMediateProcessDetailsFinished"
                        )
                    }
                    hideTransaction(xzMediateProcessDetailsFinished)
                    FragmentUtils.show(xzMediateProcessDetailsFinished!!)
                }
                5 -> {
                    if (xZMediateProcessNotReached == null) {
                        xZMediateProcessNotReached = XZMediateProcessNotReached.newInstance(
                            reservationNumber,
                            object : ReqXZMediateInfoListener {
                                // Reload requests from this fragment are ignored; it can still
                                // read the entity and download files.
                                override fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean) {}

                                override fun getXZMediateDetails(): XZMediateEntity? {
                                    return resultXZMediateEntity
                                }

                                override fun sign(requestCode: Int) {}

                                override fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?) {
                                    downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                }
                            },
                            resultXZMediateEntityLiveData
                        )
                        fragmentList.add(xZMediateProcessNotReached!!)
                        FragmentUtils.add(
                            fragmentManager, xZMediateProcessNotReached!!, R.id.contentContainerLayout,
                            "xZMediateProcessNotReached"
                        )
                    }
                    hideTransaction(xZMediateProcessNotReached)
                    FragmentUtils.show(xZMediateProcessNotReached!!)
                }
            }
            fragmentTransaction!!.commit()
            // postValue delivers on the main thread after this call returns, so fragments
            // observing the shared LiveData get the entity after the switch; if two posts come
            // before delivery, only the last value is seen.
            resultXZMediateEntityLiveData.postValue(resultXZMediateEntity)
        }
    }

    /**
     * Hides every created fragment whose tag differs from the target's; comparing by tag works
     * because each fragment is added under its own tag.
     */
    private fun hideTransaction(fragment: Fragment?) {
        fragmentList.forEach {
            if (!MCommonStringUtils.equals(fragment?.tag, it.tag)) {
                FragmentUtils.hide(it)
            }
        }
    }

    /**
     * The annotation names two permissions and request code 10 for the permission library's aspect
     * around this method.
     */
    @NeedPermission(
        requestCode = 10,
        value = [Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET]
    )
    /**
     * Starts DownloadService for one file unless a download is already running, in which case it
     * only shows the 下载中 prompt and returns.
     */
    private fun downloadFileToNative(url: String, contentDisposition: String?, mimeType: String?) {
        if (!isDownloadFinished) {
            MCommonLoadDialogUtils.showErrorPromptDialog(
                this@XZMediateProcessDetailsActivity, "下载中..."
            )
            return
        }
        MCommonLoadDialogUtils.showLoadingDialog(
            this@XZMediateProcessDetailsActivity, "下载文件中..."
        )
        // Cleared before startService so a second tap while the service works is refused;
        // DownloadBroadcast sets it back.
        isDownloadFinished = false
        val intent = Intent(this@XZMediateProcessDetailsActivity, DownloadService::class.java)
        intent.putExtra(DownloadService.DOWNLOAD_URL, url)
        // DownloadBroadcast accepts only broadcasts carrying this same tag, so the two strings
        // must stay equal.
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "XZMediateProcessDetailsActivity")
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType)
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition)
        startService(intent)
    }

    /**
     * Unregisters the receiver registered in initView; the try keeps an unregister error from
     * escaping onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(downloadBroadcast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles download results for this screen only: an error or a completion resets
     * isDownloadFinished and shows a prompt, and a completion also opens the downloaded File taken
     * from the extras. Any other type leaves the flag unchanged.
     */
    inner class DownloadBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG)
                if (MCommonStringUtils.equals("XZMediateProcessDetailsActivity", tag)) {
                    val type = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE)
                    if (MCommonStringUtils.equals(type, DownloadService.DOWNLOAD_ERROR)) {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@XZMediateProcessDetailsActivity, "下载失败"
                        )
                        isDownloadFinished = true
                    } else if (MCommonStringUtils.equals(type, DownloadService.DOWNLOAD_COMPLETE)) {
                        MCommonLoadDialogUtils.showSuccessPromptDialog(
                            this@XZMediateProcessDetailsActivity, "下载完成"
                        )
                        isDownloadFinished = true
                        // The target file extra is cast to File; if it is missing or of another
                        // type, the cast throws and the catch below still resets the flag.
                        FileUtils.getInstance().openFile(
                            this@XZMediateProcessDetailsActivity,
                            intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE) as File
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Resetting here too means that an exception in this handler does not leave later
                // downloads refused.
                isDownloadFinished = true
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    this@XZMediateProcessDetailsActivity, e.message
                )
            }
        }
    }

    /**
     * Forwards only the four listed request codes, and only to the finished fragment, whose
     * listener is the one that starts signing for a result; if that fragment was never created,
     * the result is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10098, 10099, 10999, 10899 -> {
                xzMediateProcessDetailsFinished?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Contract that each status fragment receives in newInstance: reload through the view model,
     * read the last entity, start signing with a request code, and download a file.
     */
    interface ReqXZMediateInfoListener {
        // 查询详情
        fun queryXZMediateDetails(isNeedShowLoadingDialog: Boolean)

        // 获取详情结果
        fun getXZMediateDetails(): XZMediateEntity?

        // 调用签章
        fun sign(requestCode: Int)

        // 下载文件
        fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?)
    }

    /**
     * Header setup for the base class follows: no scrolling banner, the details layout, the 行政调解
     * title, the header binding from the layout and a transparent status bar.
     */
    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_industry_mediate_details
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "行政调解"
    }

    /**
     * Returns null until initView assigns the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return industryMediateDetailsBinding?.headerView
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
}
