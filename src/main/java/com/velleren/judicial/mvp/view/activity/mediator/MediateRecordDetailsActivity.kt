/*
 * Shows the recorded details of one mediation case by choosing one of two detail fragments from
 * the mediation type in the intent and placing it in R.id.mediateRecordLayout. initView reads the
 * intent extras before showFragment runs, because the chosen fragment is built from
 * reservationNumber. The shown fragment reports back through reqResultListener. A "downloadFile"
 * request starts a download tagged with this class's simple name, and downloadResult acts only on
 * results that carry that same tag.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediateRecordDetailsBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateRecordDetailsFragment
import com.velleren.judicial.mvp.view.fragment.mediator.PeopleMediateRecordDetailsFragment
import com.velleren.judicial.service.DownloadService
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.utils.StringUtils
import com.velleren.judicial.utils.ToastUtils
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.io.File

class MediateRecordDetailsActivity : BasicCommonActivity(){

    /**
     * Set in initView from the base class's viewDataBinding and null until then, so
     * getHeaderBarViewBinding returns null if it is asked before initView has run.
     */
    private var mediateRecordDetailsBinding: ActivityMediateRecordDetailsBinding? = null
    /**
     * Chooses the fragment in showFragment and defaults to "人民调解" when the extra is absent, so a
     * missing type shows the people mediation details.
     */
    private lateinit var currentMediateType: String
    /**
     * Case key handed to whichever detail fragment is created; it is an empty string when the
     * extra is missing.
     */
    private lateinit var reservationNumber: String
    private lateinit var fragmentManager: FragmentManager
    private lateinit var transaction: FragmentTransaction
    /**
     * Scratch list of fragments to hide, cleared and refilled on each showFragment call; it may
     * hold null for a fragment not yet created.
     */
    var fragmentList: MutableList<Fragment?> = ArrayList()
    private var peopleMediateRecordFragment: PeopleMediateRecordDetailsFragment? = null
    private var industryMediateRecordFragment: IndustryMediateRecordDetailsFragment? = null

    /**
     * Shared by both detail fragments. Only the "downloadFile" tag with a String payload is acted
     * on; other tags or payloads are ignored.
     */
    private var reqResultListener: ReqResultListener = object : ReqResultListener {
        override fun reqResult(tag: String?, obj: Any?) {
            if (MCommonStringUtils.equals("downloadFile", tag)) {
                //下载文件
                if (obj != null && obj is String) {
                    // The last argument, this class's simple name, is the same value
                    // downloadResult compares downloadTag with, so this screen reacts only to its
                    // own downloads.
                    downloadMediateFile(obj, null, null, MediateRecordDetailsActivity::class.java.simpleName)
                }

            }
        }
    }

    override fun initView() {
        super.initView()
        currentMediateType = intent.getStringExtra("mediateType") ?: "人民调解"
        reservationNumber = intent.getStringExtra("reservationNumber") ?: ""
        mediateRecordDetailsBinding = viewDataBinding as ActivityMediateRecordDetailsBinding
        //fragment
        fragmentManager = supportFragmentManager
        //展示
        showFragment()
    }


    /**
     * Creates the fragment for currentMediateType on first use, wires it to reqResultListener and
     * adds it to the container, then hides the other fragment and shows this one. For example,
     * with type "行业调解" and no fragments yet, the industry fragment is created and added. The hide
     * list then holds the still-null people fragment, which hideFragment skips, and the industry
     * fragment is shown. A type matching neither string creates and shows nothing.
     */
    private fun showFragment() {
        //fragment管理
        transaction = fragmentManager.beginTransaction()
        fragmentList.clear()
        if (MCommonStringUtils.equals("人民调解", currentMediateType)) {
            // Created only once; later calls reuse the same instance, so the listener and the
            // container entry are not set up twice.
            if (peopleMediateRecordFragment == null) {
                peopleMediateRecordFragment = PeopleMediateRecordDetailsFragment.newInstance(reservationNumber)
                peopleMediateRecordFragment?.setReqResultListener(reqResultListener)
                FragmentUtils.add(fragmentManager, peopleMediateRecordFragment!!, R.id.mediateRecordLayout)
            }
            fragmentList.add(industryMediateRecordFragment)
            hideFragment(fragmentList)
            FragmentUtils.show(peopleMediateRecordFragment!!)
        } else if (MCommonStringUtils.equals("行业调解", currentMediateType)) {
            if (industryMediateRecordFragment == null) {
                industryMediateRecordFragment = IndustryMediateRecordDetailsFragment.newInstance(reservationNumber)
                industryMediateRecordFragment?.setReqResultListener(reqResultListener)
                FragmentUtils.add(fragmentManager, industryMediateRecordFragment!!, R.id.mediateRecordLayout)
            }
            fragmentList.add(peopleMediateRecordFragment)
            hideFragment(fragmentList)
            FragmentUtils.show(industryMediateRecordFragment!!)
        }

        transaction.commit()
    }

    /**
     * Null entries are skipped, and any exception from hiding is caught and printed, so
     * showFragment still goes on to show the selected fragment.
     */
    private fun hideFragment(fragments: List<Fragment?>) {
        try {
            for (fragment in fragments) {
                if (fragment != null) {
                    FragmentUtils.hide(fragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Base handling runs first. An error gives a failure toast, completion gives a toast and opens
     * targetFile, and any other downloadType does nothing here.
     */
    override fun downloadResult(downloadTag: String, targetFile: File?, downloadType: String) {
        super.downloadResult(downloadTag, targetFile, downloadType)
        if (StringUtils.equals(MediateRecordDetailsActivity::class.java.simpleName, downloadTag)) {
            if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                ToastUtils.show("下载失败")
            } else if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_COMPLETE)) {
                ToastUtils.show("下载完成")
                FileUtils.getInstance().openFile(this, targetFile)
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mediate_record_details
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

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return mediateRecordDetailsBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        return "已录案件明细"
    }

}
