/*
 * Hosts several pages in one frame layout and switches between them by the string key held in
 * currentFragment. initView reads the starting key from the intent, and showFragment then creates
 * the matching fragment on first use, records it in fragmentList, hides every other recorded
 * fragment, shows it, and sets the header title. Child fragments report back through reqListener:
 * most tags change the key and call showFragment again, while others store meetingWay, open a
 * meeting room or show a dialog. Back presses map each sub-page to its parent key, and keys
 * without a parent close the activity.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMakeAppointmentBinding
import com.velleren.judicial.dialog.AbstinenceCenterConfirmDialog
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.entity.AppointmentRecordEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.abs.AppointmentRecordFragment
import com.velleren.judicial.mvp.view.fragment.abs.ConsumeRecordListFragment
import com.velleren.judicial.mvp.view.fragment.abs.ConvenientServiceFragment
import com.velleren.judicial.mvp.view.fragment.abs.PlaceDynamicListFragment
import com.velleren.judicial.mvp.view.fragment.abs.RechargeFragment
import com.velleren.judicial.mvp.view.fragment.abs.RechargeRecordListFragment
import com.velleren.judicial.mvp.view.fragment.abs.RemoteMeetingFragment
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.listener.MCommonListener
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
@description 预约会见
 */
class MakeAppointmentActivity : BasicCommonActivity() {

    /**
     * Created with the activity and reused each time the "showConfirmDialog" tag arrives.
     */
    private var abstinenceCenterConfirmDialog = AbstinenceCenterConfirmDialog()
    // 页面集合
    private var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Stays null until initView runs, so showTitle and getHeaderBarViewBinding use safe calls.
     */
    private var makeAppointmentBinding: ActivityMakeAppointmentBinding? = null

    /**
     * initView replaces this default with the intent extra. A missing extra makes it null, which
     * matches no branch in showFragment, so no fragment is shown and the title falls back to
     * "预约会见".
     */
    private var currentFragment: String? = "remoteMeetingFragment"

    //远程会见
    private var remoteMeetingFragment: RemoteMeetingFragment? = null

    //预约记录
    private var appointmentRecordFragment: AppointmentRecordFragment? = null

    //充值
    private var rechargeFragment: RechargeFragment? = null

    /**
     * Handed to child fragments through reqData under the tag "treatmentDrugToken".
     */
    private var treatmentDrugToken: String = ""

    //充值记录
    private var rechargeRecordListFragment: RechargeRecordListFragment? = null

    //消费记录
    private var consumeRecordListFragment: ConsumeRecordListFragment? = null

    //场所动态
    private var placeDynamicListFragment: PlaceDynamicListFragment? = null

    //便民服务
    private var convenientServiceFragment: ConvenientServiceFragment? = null
    /**
     * 会见方式
     */
    private var meetingWay:String = "online"

    /**
     * Assigned in initView, so showFragment must not run before initView.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * A new transaction is begun on each showFragment call and committed at its end.
     */
    private var transaction: FragmentTransaction? = null

    /**
     * The same listener instance is given to the fragments that accept one, so every callback
     * lands in this activity.
     */
    private val reqListener = object : MCommonListener<Any?> {
        override fun reqResult(tag: String?,value: Any?) {
            when (tag) {
                //去充值
                "recharge" -> {
                    // On the first switch to the recharge page, value must be an
                    // AbstinenceUserEntity, because showFragment reads paramList[0] to build the
                    // fragment. After that, the list is ignored.
                    currentFragment = "rechargeFragment"
                    val paramList = ArrayList<Any>()
                    if (value is AbstinenceUserEntity) {
                        paramList.add(value)
                    }
                    showFragment(paramList)
                }

                "rechargeRecord" -> {
                    currentFragment = "rechargeRecordListFragment"
                    showFragment()
                }

                "consumeRecord" -> {
                    // Unlike recharge, the consume-record branch reads paramList[0] on every call,
                    // so each "consumeRecord" callback has to carry a map with "userNo" and
                    // "consumeType".
                    currentFragment = "consumeRecordListFragment"
                    val paramList = ArrayList<Any>()
                    if (value is MutableMap<*, *>) {
                        paramList.add(value)
                    }
                    showFragment(paramList)
                }

                "appointmentRecord" -> {
                    currentFragment = "appointmentRecordFragment"
                    showFragment()
                }
                "intoRoom" ->if (value is AppointmentRecordEntity) {
                    // Only the room number and name come from the record; the other arguments are
                    // fixed.
                    value.apply {
                        intoMeetingRoom(roomNumber,roomName,"","强戒所","","","","","","","",
                            null)
                    }
                }
                "meetingWay" -> {
                    if (value is String) {
                        // The remote meeting fragment receives meetingWay only when it is created,
                        // while the appointment record fragment is updated with it each time it is
                        // shown.
                        meetingWay = value
                    }
                }
                "showConfirmDialog" -> {
                    abstinenceCenterConfirmDialog.showDialog(supportFragmentManager,"abstinenceCenterConfirmDialog",this@MakeAppointmentActivity,"该人员已离所，不可充值。人员离所后，所内充值及收支记录仅保留6个月，到期后不可查看。")
                }
            }
        }

        // Unknown tags answer with an empty string rather than null.
        override fun reqData(reqTag: String?,params: Any?): Any? {
            return when(reqTag){
                "treatmentDrugToken" ->treatmentDrugToken//临床给药token
                else ->""
            }

        }

    }

    override fun initView() {
        super.initView()
        currentFragment = intent.getStringExtra("currentFragment")
        //获取布局文件的binding实体类
        makeAppointmentBinding = viewDataBinding as ActivityMakeAppointmentBinding
        fragmentManager = supportFragmentManager
        showFragment()
    }

    /**
     * 显示fragment
     */
    private fun showFragment(paramList: ArrayList<Any> = ArrayList()) {
        transaction = fragmentManager!!.beginTransaction()
        // Each branch yields a title override. An empty string lets getTitleStr pick the title
        // from the key instead.
        val title = when (currentFragment) {
            // 远程会见
            "remoteMeetingFragment" -> {
                // Each page is built once and then kept in its field and in fragmentList, so later
                // switches only hide and show it.
                if (null == remoteMeetingFragment) {
                    remoteMeetingFragment = RemoteMeetingFragment.newInstance(meetingWay,reqListener)
                    FragmentUtils.add(fragmentManager!!, remoteMeetingFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(remoteMeetingFragment!!)
                }
                remoteMeetingFragment?.run {
                    // Hides every other fragment in fragmentList before showing this one, so one
                    // page is visible in the frame at a time.
                    hideFragment(this)
                    FragmentUtils.show(this)
                }
                ""
            }
            //预约记录
            "appointmentRecordFragment" -> {
                if (null == appointmentRecordFragment) {
                    appointmentRecordFragment = AppointmentRecordFragment.newInstance(reqListener)
                    FragmentUtils.add(fragmentManager!!, appointmentRecordFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(appointmentRecordFragment!!)
                }
                appointmentRecordFragment?.run {
                    // Pushes the latest meetingWay in before showing, because the fragment is
                    // reused across switches.
                    setMeetingWay(this@MakeAppointmentActivity.meetingWay)
                    hideFragment(this)
                    FragmentUtils.show(this)
                }
                ""
            }
            //充值
            "rechargeFragment" -> {
                if (null == rechargeFragment) {
                    // If the first "recharge" callback carries no AbstinenceUserEntity, paramList
                    // is empty and this index fails.
                    val abstinenceUserEntity = paramList[0] as AbstinenceUserEntity
                    rechargeFragment = RechargeFragment.newInstance(abstinenceUserEntity)
                    FragmentUtils.add(fragmentManager!!, rechargeFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(rechargeFragment!!)
                }
                rechargeFragment?.run {
                    hideFragment(this)
                    FragmentUtils.show(this)
                }
                ""
            }

            // 充值记录
            "rechargeRecordListFragment" -> {
                if (null == rechargeRecordListFragment) {
                    rechargeRecordListFragment  = RechargeRecordListFragment.newInstance()
                    FragmentUtils.add(fragmentManager!!, rechargeRecordListFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(rechargeRecordListFragment!!)
                }
                rechargeRecordListFragment?.run {
                    hideFragment(this)
                    FragmentUtils.show(this)
                }
                ""
            }
            // 消费记录
            "consumeRecordListFragment" -> {
                if (null == consumeRecordListFragment) {
                    consumeRecordListFragment = ConsumeRecordListFragment.newInstance(reqListener)
                    FragmentUtils.add(fragmentManager!!, consumeRecordListFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(consumeRecordListFragment!!)
                }
                // The cast is unchecked; the keys read below must be present for meaningful
                // values.
                val params: MutableMap<String, String> = paramList[0] as MutableMap<String, String>

                // For example, consumeType "1" gives "收入记录". "2", or a missing key (toString of
                // null is "null"), gives "支出记录".
                val consumeRecordTitle: String = when (MCommonStringUtils.equals("1",
                        params["consumeType"].toString())) {
                    true -> "收入记录"
                    false -> "支出记录"
                }
                // Parameters are set before showing, so the reused fragment reflects the latest
                // user and type.
                consumeRecordListFragment?.initBasicParams(params["userNo"].toString(),params["consumeType"].toString())
                hideFragment(consumeRecordListFragment!!)
                FragmentUtils.show(consumeRecordListFragment!!)

                // Non-empty, so it overrides the key-based "收支记录" title.
                consumeRecordTitle

            }

            // 场所动态
            "placeDynamicListFragment" -> {
                if (null == placeDynamicListFragment) {
                    placeDynamicListFragment = PlaceDynamicListFragment.newInstance()
                    FragmentUtils.add(fragmentManager!!, placeDynamicListFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(placeDynamicListFragment!!)
                }
                placeDynamicListFragment?.run {
                    hideFragment(this)
                    FragmentUtils.show(this)
                }
                ""
            }
            // 便民服务
            "convenientServiceFragment" -> {
                if (null == convenientServiceFragment) {
                    convenientServiceFragment = ConvenientServiceFragment.newInstance(reqListener)
                    FragmentUtils.add(fragmentManager!!, convenientServiceFragment!!,
                        R.id.frameLayout)
                    fragmentList.add(convenientServiceFragment!!)
                }
                convenientServiceFragment?.run {
                    hideFragment(this)
                    FragmentUtils.show(this)
                }
                ""

            }

            else -> {
                ""
            }
        }

        //显示标题
        showTitle(title)
        // Committed after every branch, including the else branch, which adds nothing.
        transaction!!.commit()
    }

    /**
     * Does nothing while the binding is still null.
     */
    private fun showTitle(titleStr: String?) {
        makeAppointmentBinding?.let {
            it.headerView.moduleCommonToolbarTitle.text = getTitleStr(titleStr)
        }
    }

    /**
     * A non-empty argument wins; otherwise the title comes from currentFragment, for example
     * "rechargeFragment" gives "充值", and an unknown or null key gives "预约会见".
     */
    private fun getTitleStr(titleStrParam: String? = ""): String? {
        if (!MCommonStringUtils.isEmpty(titleStrParam)) {
            return titleStrParam
        }
        return when (currentFragment) {
            "remoteMeetingFragment" -> "预约会见"
            "appointmentRecordFragment" -> "预约记录"
            "rechargeRecordListFragment" -> "充值记录"
            "consumeRecordListFragment" -> "收支记录"
            "placeDynamicListFragment" -> "场所动态"
            "rechargeFragment" -> "充值"
            "convenientServiceFragment" -> "便民服务"
            else -> {
                "预约会见"
            }
        }
    }

    /**
     * 界面切换处理
     */
    private fun hideFragment(hideFragment: Fragment) {
        // A failure hiding one fragment is printed and ends the loop, but the caller still shows
        // its fragment and commits.
        try {
            for (fragmentTemp in fragmentList) {
                // Fragments are matched by tag, not by instance.
                if (!MCommonStringUtils.equals(fragmentTemp.tag,hideFragment.tag)) {
                    FragmentUtils.hide(fragmentTemp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 标题栏返回按键
     * @param view
     */
    override fun headBackKeyPressed(view: View) {
        // Header back and system back share one navigation path.
        handleBackPressed()
    }

    override fun onBackPressed() {
        handleBackPressed()
    }

    /**
     * Sub-pages step back to a parent: for example, recharge, consume and recharge records return
     * to "convenientServiceFragment", and appointment records return to "remoteMeetingFragment".
     * Any other key, including those two parents, finishes the activity.
     */
    private fun handleBackPressed() {
        when (currentFragment) {
            "rechargeFragment" -> {
                //充值
                currentFragment = "convenientServiceFragment"
                showFragment()
            }
            "consumeRecordListFragment" -> {
                //消费记录
                currentFragment = "convenientServiceFragment"
                showFragment()
            }
            "rechargeRecordListFragment" -> {
                //充值记录
                currentFragment = "convenientServiceFragment"
                showFragment()
            }
            "appointmentRecordFragment" -> {
                //预约记录
                currentFragment = "remoteMeetingFragment"
                showFragment()
            }

            else -> finish()
        }
    }

    /**
     * Tells the base activity the header does not scroll.
     */
    override fun headBannerCanScroll(): Boolean {
        return false
    }

    /**
     * Tells the base activity not to fit system windows.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * The base activity inflates this layout, and initView casts the resulting binding to
     * ActivityMakeAppointmentBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_make_appointment
    }

    /**
     * Returns null if the base activity asks before initView has set the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return makeAppointmentBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        // Called without an argument, so the title comes from currentFragment; the Elvis turns a
        // null into an empty string.
        return getTitleStr() ?: ""
    }

    /**
     * Returns a transparent color for the status bar.
     */
    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
}
