/*
 * Shows the details of one people's mediation reservation, picked by the "reservationNumber"
 * extra, and swaps between two fragments in one container depending on its status. initView
 * registers a download receiver, reads the cached user token, starts observing MediatorViewModel
 * and fires the first request. Each successful load goes through refreshView, which sets the
 * toolbar title and calls setSelected. setSelected creates the chosen fragment on first use, with
 * a listener for refetching, reading the current entity, downloading and signing, then posts the
 * entity to a LiveData both fragments share. File downloads run in DownloadService and report back
 * through a broadcast tagged with this activity's name; isDownloadFinished lets only one download
 * run at a time.
 */
package com.velleren.judicial.mvp.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityIndustryMediateDetailsBinding
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.PeopleMediateProcessDetailsFragment
import com.velleren.judicial.mvp.view.fragment.PeopleMediateProcessFinishedFragment
import com.velleren.judicial.service.DownloadService
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.vm.MediatorViewModel
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.io.File
import java.util.HashMap

/**
 * <p>坐席人民调解进行</p>
**/
class PeopleMediateProcessDetailsActivity : BasicCommonActivity() {

    /**
     * Created by setSelected(0) on first use and then reused; when the other fragment is chosen it
     * is hidden, not removed.
     */
    private var peopleMediateProcessDetailsFragment: PeopleMediateProcessDetailsFragment? = null
    /**
     * Created by setSelected(1) on first use; its listener forwards downloadFile and sign, while
     * the details fragment's listener leaves both empty.
     */
    private var peopleMediateProcessFinishedFragment: PeopleMediateProcessFinishedFragment? = null
    /**
     * Holds the transaction begun at the start of setSelected and committed at its end.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private val fragmentManager: FragmentManager = supportFragmentManager

    private lateinit var mediatorViewModel: MediatorViewModel
    /**
     * Entity from the latest successful load; it stays null until one arrives, so
     * getPeopleMediateDetails can return null to a fragment that asks early.
     */
    private var reservationEntity: ReservationEntity? = null
    private var industryMediateDetailsBinding: ActivityIndustryMediateDetailsBinding? = null
    /**
     * Kotlin's toString on a null extra gives the text "null", so a missing extra is sent to the
     * server as that string.
     */
    private var reservationNumber: String = ""

    /**
     * Each reqPeopleMediateDetails call overwrites this, and the observer reads it on the loading
     * state, so the latest request decides whether a dialog appears; pull-to-refresh passes false.
     */
    private var isNeedShowLoadingDialog = false

    /**
     * Registered in initView and unregistered in onDestroy; it is an inner class so it can reach
     * isDownloadFinished and show dialogs on this activity.
     */
    private val downloadBroadcast = DownloadBroadcast()
    //是否下载完成
    private var isDownloadFinished = true

    /**
     * Passed to both fragments through newInstance; setSelected posts the current entity here
     * after each switch, so whichever fragment is visible gets the data.
     */
    private val resultPeopleMediateEntityLiveData: MutableLiveData<ReservationEntity> =
        MutableLiveData<ReservationEntity>()

    override fun initView() {
        super.initView()
        // Scoped to this activity, so the same MediatorViewModel instance and its LiveData outlive
        // a configuration change.
        mediatorViewModel = ViewModelProvider(this).get(MediatorViewModel::class.java)

        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        val intentFilter = IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST)
        ContextCompat.registerReceiver(
            this,
            downloadBroadcast,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The cast is to a nullable type, so a missing cache entry leaves userInfoEntity null, and
        // the token built later becomes "null null".
        userInfoEntity = CacheDoubleUtils.getInstance()
                .getSerializable("userInfoKey") as UserInfoEntity?

        //坐席预约编号
        reservationNumber = intent.getStringExtra("reservationNumber").toString()

        // Valid only because getLayoutResId names the matching layout; a different layout would
        // make this cast fail.
        industryMediateDetailsBinding = viewDataBinding as ActivityIndustryMediateDetailsBinding

        // Fragments the system restores after recreation lack the listener and LiveData that
        // newInstance gives them, so they are dropped here, before they start; setSelected adds
        // new ones.
        fragmentManager.fragments.filter { it.id == R.id.contentContainerLayout }.forEach { FragmentUtils.remove(it) }

        // The observer is attached before the first request is fired.
        reqPeopleMediateDetailsListener()
        industryMediateDetailsBinding?.let { binding ->
            binding.swipeLayout.setOnRefreshListener {
                reqPeopleMediateDetails()
            }
            // Only the first load asks for the blocking dialog; a swipe refresh already shows the
            // spinner.
            reqPeopleMediateDetails(true)
        }
    }

    /**
     * 获取各种状态的坐席预约
     */
    private fun reqPeopleMediateDetailsListener() {
        try {
            // Every load state, including the loading state 1, turns the swipe spinner off first.
            mediatorViewModel.myMediateDetailsLiveData.observe(this, Observer<LoadResultEntity<ReservationEntity>> {
                industryMediateDetailsBinding?.swipeLayout?.let { swipeLayout ->
                    swipeLayout.isRefreshing = false
                }
                // States 3 and 4 are handled alike, each showing promptMsg; any other value does
                // nothing.
                when (it.loadState) {
                    1 -> {
                        if (isNeedShowLoadingDialog) {
                            MCommonLoadDialogUtils.showLoadingDialog(this, "加载中...")
                        }
                    }

                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        val resultDataBean = it.resultData
                        // A success with a null resultData leaves the current view and fragment as
                        // they are.
                        resultDataBean?.let { mReservationEntity ->
                            refreshView(mReservationEntity)
                        }
                    }

                    3 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                    }

                    4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this, it.promptMsg)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取各种状态的坐席预约
     */
    private fun reqPeopleMediateDetails(needShowLoadingDialog: Boolean = false) {
        try {
            isNeedShowLoadingDialog = needShowLoadingDialog

            // Joins the token type and the access token with one space, e.g. "Bearer abc123".
            val token = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            val params: MutableMap<String, String> = HashMap()
            params["reservationNumber"] = reservationNumber
            mediatorViewModel.queryMediateDetails(params, token)
        } catch (e: Exception) {
            e.printStackTrace()
            // Posted to the UI thread so the spinner and error dialog are updated there.
            runOnUiThread {
                industryMediateDetailsBinding?.swipeLayout?.let { swipeLayout ->
                    swipeLayout.isRefreshing = false
                }
                MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
            }
        }
    }

    /**
     * Stores the entity for the fragments' getPeopleMediateDetails and picks the title and
     * fragment index. Trace: status 3 with a non-empty protocolPushTime gives index 1, and with an
     * empty one gives 0; statuses 9 and 4 always give 1; 10, 1, 2, 16 and 5 give 0; any other
     * status keeps the default title and index 0.
     */
    private fun refreshView(mReservationEntity: ReservationEntity) {
        reservationEntity = mReservationEntity
        industryMediateDetailsBinding?.let { binding ->
            var selectIndex = 0
            var titleStr = "待审批详情"
            when (mReservationEntity.applyForStatus) {
                10 -> {
                    titleStr = "未进行调解"
                }
                3 -> {
                    titleStr = "调解中详情"
                    if (!MCommonStringUtils.isEmpty(mReservationEntity.protocolPushTime)) {
                        selectIndex = 1
                    }
                }
                1 -> {
                    titleStr = "已拒绝详情"
                }
                2 -> {
                    titleStr = "已审批详情"
                }
                16 -> {
                    titleStr = "已撤诉详情"
                }
                9 -> {
                    titleStr = "待司法确认"
                    selectIndex = 1
                }
                5 -> {
                    titleStr = "未达成调解详情"
                }
                4 -> {
                    titleStr = "已达成详情"
                    selectIndex = 1
                }
            }
            binding.headerView.moduleCommonToolbarTitle.text = titleStr
            // Runs after every successful load, so a status change on refresh can switch the
            // visible fragment.
            setSelected(selectIndex)
        }
    }

    @SuppressLint("CommitTransaction")
    private fun setSelected(index: Int) {
        fragmentTransaction = fragmentManager.beginTransaction()
        when (index) {
            0 -> {
                if (peopleMediateProcessDetailsFragment == null) {

                    peopleMediateProcessDetailsFragment =
                        PeopleMediateProcessDetailsFragment.newInstance(reservationNumber,
                            object : ReqPeopleMediateInfoListener {
                                // Lets the fragment trigger a reload; the result comes back
                                // through the shared observer and refreshView, not through a
                                // return value.
                                override fun queryPeopleMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqPeopleMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getPeopleMediateDetails(): ReservationEntity? {
                                    return reservationEntity
                                }

                                // Left empty, so download requests from the details fragment are
                                // ignored.
                                override fun downloadFile(
                                    fileUrl: String,
                                    contentDisposition: String?,
                                    mimeType: String?
                                ) {
                                }

                                override fun sign(requestCode: Int) {}
                            },
                            resultPeopleMediateEntityLiveData)
                    // Added only once; later switches just hide and show existing instances.
                    FragmentUtils.add(fragmentManager, peopleMediateProcessDetailsFragment!!, R.id.contentContainerLayout)
                }
                // Hides the other fragment if it exists, so only one fragment is visible in the
                // container.
                hideTransaction(peopleMediateProcessFinishedFragment)
                FragmentUtils.show(peopleMediateProcessDetailsFragment!!)
            }

            1 -> {
                if (peopleMediateProcessFinishedFragment == null) {
                    peopleMediateProcessFinishedFragment =
                        PeopleMediateProcessFinishedFragment.newInstance(reservationNumber,
                            object : ReqPeopleMediateInfoListener {
                                override fun queryPeopleMediateDetails(isNeedShowLoadingDialog: Boolean) {
                                    reqPeopleMediateDetails(isNeedShowLoadingDialog)
                                }

                                override fun getPeopleMediateDetails(): ReservationEntity? {
                                    return reservationEntity
                                }

                                override fun downloadFile(
                                    fileUrl: String,
                                    contentDisposition: String?,
                                    mimeType: String?
                                ) {
                                    downloadFileToNative(fileUrl, contentDisposition, mimeType)
                                }

                                override fun sign(requestCode: Int) {
                                    // Opens the signature route with flag 1 for a result; the
                                    // reply comes back through onActivityResult, which passes it
                                    // to both fragments.
                                    ARouter.getInstance().build("/act/signature")
                                            .withInt("flag", 1)
                                            .navigation(this@PeopleMediateProcessDetailsActivity, requestCode)
                                }
                            },
                            resultPeopleMediateEntityLiveData)
                    FragmentUtils.add(fragmentManager, peopleMediateProcessFinishedFragment!!, R.id.contentContainerLayout)
                }

                hideTransaction(peopleMediateProcessDetailsFragment)
                FragmentUtils.show(peopleMediateProcessFinishedFragment!!)
            }
        }
        fragmentTransaction!!.commit()
        // postValue delivers later on the main thread, after this commit; a null entity is posted
        // as null.
        resultPeopleMediateEntityLiveData.postValue(reservationEntity)
    }

    private fun hideTransaction(fragment: Fragment?) {
        if (fragment != null) {
            FragmentUtils.hide(fragment)
        }
    }

    /**
     * Names the permissions and requestCode 10 that the aopermission annotation handles for this
     * method.
     */
    @NeedPermission(
            requestCode = 10,
            value = [
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET
            ]
    )
    private fun downloadFileToNative(url: String, contentDisposition: String?, mimeType: String?) {
        // Reset only by the broadcast receiver, on success, on failure or when handling throws.
        if (!isDownloadFinished) {
            MCommonLoadDialogUtils.showErrorPromptDialog(this, "下载中...")
            return
        }
        MCommonLoadDialogUtils.showLoadingDialog(this, "下载文件中...")
        isDownloadFinished = false
        //启动下载
        val intent = Intent(this, DownloadService::class.java)
        intent.putExtra(DownloadService.DOWNLOAD_URL, url)
        //自定义的标识
        intent.putExtra(
                DownloadService.DOWNLOAD_TAG,
                "PeopleMediateProcessDetailsActivity"
        )
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType)
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition)
        startService(intent)
    }

    override fun getHeadTitleText(): String {
        return "人民调解"
    }

    /**
     * Returns null if the base class asks before initView has set the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return industryMediateDetailsBinding?.headerView
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_industry_mediate_details
    }

    /**
     * Callbacks each fragment gets from setSelected to reach this activity's request, state,
     * download and signature flow.
     */
    interface ReqPeopleMediateInfoListener {
        fun queryPeopleMediateDetails(isNeedShowLoadingDialog: Boolean)

        fun downloadFile(fileUrl: String, contentDisposition: String?, mimeType: String?)

        fun getPeopleMediateDetails(): ReservationEntity?

        fun sign(requestCode: Int)
    }

    inner class DownloadBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG)
                // Filters out broadcasts started for other download tags.
                if (MCommonStringUtils.equals("PeopleMediateProcessDetailsActivity", tag)) {
                    val downloadType = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE)
                    // Download types other than error and complete change nothing, so the loading
                    // dialog stays and the gate stays closed.
                    if (MCommonStringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                        //下载异常
                        MCommonLoadDialogUtils.showErrorPromptDialog(this@PeopleMediateProcessDetailsActivity, "下载失败")
                        isDownloadFinished = true
                    } else if (MCommonStringUtils.equals(downloadType, DownloadService.DOWNLOAD_COMPLETE)) {
                        //下载完成
                        MCommonLoadDialogUtils.showSuccessPromptDialog(this@PeopleMediateProcessDetailsActivity, "下载完成")
                        isDownloadFinished = true
                        // A missing target file fails the File cast; the catch below then reopens
                        // the gate and shows the message.
                        FileUtils.getInstance().openFile(
                                this@PeopleMediateProcessDetailsActivity,
                                intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE) as File
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Reopens the gate so a failed handler does not block later downloads.
                isDownloadFinished = true
                MCommonLoadDialogUtils.showErrorPromptDialog(this@PeopleMediateProcessDetailsActivity, e.message)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Wrapped in try so an exception thrown while unregistering is only printed.
            unregisterReceiver(downloadBroadcast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed to both fragments whatever the request code, so each must check requestCode
        // itself.
        peopleMediateProcessDetailsFragment?.onActivityResult(requestCode, resultCode, data)
        peopleMediateProcessFinishedFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
