/*
 * Hosts the oral mediation record screen, letting the user switch between a people mediation list
 * and an industry mediation list inside R.id.mediateRecordLayout. initView first looks up
 * fragments the fragment manager already holds. It then builds a two-entry dropdown whose
 * selection updates currentMediateType, the label text and the shown fragment. The dropdown's
 * arrow icon points up while the popup is open and down once it is dismissed.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediatorMediateRecordBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateRecordFragment
import com.velleren.judicial.mvp.view.fragment.mediator.PeopleMediateRecordFragment
import com.velleren.judicial.view.SpinnerPopWindow
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

class MediatorMediateRecordActivity : BasicCommonActivity() {

    private var mediatorMediateRecordBinding: ActivityMediatorMediateRecordBinding? = null
    private val mediateTypeSpinnerList: ArrayList<SpinnerBean> = ArrayList<SpinnerBean>()
    /**
     * Starts as "人民调解", so the people mediation list is shown when the screen opens, before any
     * dropdown choice.
     */
    private var currentMediateType: String = "人民调解"
    private var mSpinnerPopWindow: SpinnerPopWindow? = null
    private lateinit var fragmentManager: FragmentManager
    private lateinit var transaction: FragmentTransaction
    /**
     * Scratch list of fragments to hide, cleared and refilled on each showFragment call; it may
     * hold null for a fragment not yet created.
     */
    var fragmentList: MutableList<Fragment?> = ArrayList()
    private var peopleMediateRecordFragment: PeopleMediateRecordFragment? = null
    private var industryMediateRecordFragment: IndustryMediateRecordFragment? = null


    override fun initView() {
        super.initView()

        //初始化语音识别
        initSpeechRecognition()
        mediatorMediateRecordBinding = viewDataBinding as ActivityMediatorMediateRecordBinding
        //fragment
        fragmentManager = supportFragmentManager
        // Reusing fragments already attached to the manager, as after the activity is recreated,
        // keeps showFragment from adding a second copy to the container. On a fresh start both
        // lookups give null.
        peopleMediateRecordFragment = fragmentManager.fragments.filterIsInstance<PeopleMediateRecordFragment>().firstOrNull()
        industryMediateRecordFragment = fragmentManager.fragments.filterIsInstance<IndustryMediateRecordFragment>().firstOrNull()

        // The value of each entry is what the selection handler copies into currentMediateType, so
        // it must match the strings tested in showFragment.
        mediateTypeSpinnerList.add(SpinnerBean("人民调解", "人民调解"))
        mediateTypeSpinnerList.add(SpinnerBean("行业调解", "行业调解"))
        // spinner 弹出窗体
        mSpinnerPopWindow = SpinnerPopWindow(this, mediateTypeSpinnerList) { parent, view, pos, id ->
            mSpinnerPopWindow!!.dismiss()
            // pos indexes the same list that was given to the popup, so it picks one of the two
            // entries added above.
            currentMediateType = mediateTypeSpinnerList[pos].value
            // spinner view文字改变
            mediatorMediateRecordBinding?.mediateTypeTv?.setText(currentMediateType)
            //展示fragment
            showFragment()
        }
        // 窗体消失spinner view恢复原样
        mSpinnerPopWindow!!.setOnDismissListener {
            // Runs on every dismissal, including the one inside the selection handler, and
            // restores the down arrow.
            setTextImage(mediatorMediateRecordBinding?.mediateTypeTv, R.mipmap.write_down_arrow_icon)
        }

        mediatorMediateRecordBinding?.run {
            mediateTypeTv.setOnClickListener {
                // 设置popwindow弹出窗体的宽
                mSpinnerPopWindow!!.setWidth(mediateTypeTv.width)
                mSpinnerPopWindow!!.showAsDropDown(mediateTypeTv)
                setTextImage(mediateTypeTv, R.mipmap.write_up_arrow_icon)
            }
        }

        showFragment()
    }

    /**
     * Adds the fragment for currentMediateType on first use, hides the other fragment and shows
     * this one. For example, choosing "人民调解" after "行业调解" creates the people fragment if needed,
     * puts the industry fragment in the hide list and shows the people fragment. A value matching
     * neither string leaves the container unchanged.
     */
    private fun showFragment() {
        //fragment管理
        transaction = fragmentManager.beginTransaction()
        fragmentList.clear()
        if (MCommonStringUtils.equals("人民调解", currentMediateType)) {
            if (peopleMediateRecordFragment == null) {
                peopleMediateRecordFragment = PeopleMediateRecordFragment.newInstance()
                FragmentUtils.add(fragmentManager, peopleMediateRecordFragment!!, R.id.mediateRecordLayout)
            }
            fragmentList.add(industryMediateRecordFragment)
            hideFragment(fragmentList)
            FragmentUtils.show(peopleMediateRecordFragment!!)
        } else if (MCommonStringUtils.equals("行业调解", currentMediateType)) {
            if (industryMediateRecordFragment == null) {
                industryMediateRecordFragment = IndustryMediateRecordFragment.newInstance()
                FragmentUtils.add(fragmentManager, industryMediateRecordFragment!!, R.id.mediateRecordLayout)
            }
            fragmentList.add(peopleMediateRecordFragment)
            hideFragment(fragmentList)
            FragmentUtils.show(industryMediateRecordFragment!!)
        }

        transaction.commit()
    }

    /**
     * Null entries, meaning fragments not yet created, are skipped. An exception while hiding is
     * caught and printed, so the selected fragment is still shown.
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

    //设置spinner view右侧图标
    private fun setTextImage(textView: TextView?, icRes: Int) {
        val drawable = resources.getDrawable(icRes)
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is first sized
        // to its minimum width and height.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // A null textView falls back to the binding's mediateTypeTv label. Only the right-side
        // slot is filled, and the other slots are cleared.
        if (textView == null) {
            mediatorMediateRecordBinding?.mediateTypeTv?.setCompoundDrawables(null, null, drawable, null)
        } else {
            textView.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * The shown fragment gets the result (both use 9988, 10098 and 10099 for their own screens).
     * A fragment that was never created is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees the result first, before it is passed on to the visible fragment.
        super.onActivityResult(requestCode, resultCode, data)
        //region 父容器调用子Fragment中的方法
        industryMediateRecordFragment?.takeIf { !it.isHidden }?.onActivityResult(requestCode, resultCode, data)
        peopleMediateRecordFragment?.takeIf { !it.isHidden }?.onActivityResult(requestCode, resultCode, data)
        //endregion
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mediator_mediate_record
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

    override fun getHeadTitleText(): String {
        return "口头调解"
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return mediatorMediateRecordBinding?.headerView
    }

}
