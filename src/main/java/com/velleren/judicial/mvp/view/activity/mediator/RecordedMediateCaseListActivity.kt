/*
 * Shows recorded mediation cases as one of two list fragments, chosen from a dropdown on the type
 * label. initView fills a two-entry type list, builds the dropdown from it and calls showFragment
 * once for the default type. Picking an entry updates currentMediateType and the label, then calls
 * showFragment again. showFragment adds the chosen fragment to mediateRecordLayout the first time
 * it is needed, hides the other one and shows the chosen one, so both instances stay alive after
 * first creation. The arrow icon on the label points up while the dropdown is open and down once
 * it closes.
 */
package com.velleren.judicial.mvp.view.activity.mediator

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityMediatorMediateRecordBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateRecordListFragment
import com.velleren.judicial.mvp.view.fragment.mediator.PeopleMediateRecordListFragment
import com.velleren.judicial.view.SpinnerPopWindow
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

//已录案件
class RecordedMediateCaseListActivity : BasicCommonActivity() {
    /******************************************************************************************************************
     * 成员变量
     ******************************************************************************************************************/

   private var mediatorMediateRecordBinding: ActivityMediatorMediateRecordBinding? = null

    /**
     * 行业调解列表
     */
    private var industryMediateRecordFragment: IndustryMediateRecordListFragment? = null

    /**
     * 人民调解列表
     */
    private var peopleMediateRecordFragment: PeopleMediateRecordListFragment? = null


    /**
     * 调解类型列表
     */
    private val mediateTypeSpinnerList: ArrayList<SpinnerBean> = ArrayList()

    /**
     * Built in initView. Its click and dismiss callbacks dereference it with !!, so it must exist
     * before the label can be tapped.
     */
    private var mSpinnerPopWindow: SpinnerPopWindow? = null

    /**
     * fragment 管理
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Begun and committed in each showFragment call; the add, hide and show calls go through
     * FragmentUtils rather than through this object.
     */
    private var transaction: FragmentTransaction? = null

    /**
     * Must equal one of the two strings tested in showFragment, or no fragment is shown. The
     * default makes the people's mediation list appear first.
     */
    private var currentMediateType = "人民调解"

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Rebuilt on every showFragment call to hold only the fragment to hide, which may be null if
     * that type was never selected.
     */
    var fragmentList: MutableList<Fragment?> = ArrayList()

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    /******************************************************************************************************************
     * 成员方法
     ******************************************************************************************************************/
    override fun initView() {
        super.initView()
        // The cast holds only while getLayoutResId inflates the layout bound by
        // ActivityMediatorMediateRecordBinding.
        mediatorMediateRecordBinding = viewDataBinding as ActivityMediatorMediateRecordBinding
        fragmentManager = supportFragmentManager
        // Label and value are the same string, and the value is what showFragment compares
        // against.
        mediateTypeSpinnerList.add(SpinnerBean("人民调解", "人民调解"))
        mediateTypeSpinnerList.add(SpinnerBean("行业调解", "行业调解"))

        mSpinnerPopWindow = SpinnerPopWindow(this, mediateTypeSpinnerList
        ) { adapterView, view, position, id ->
            mSpinnerPopWindow!!.dismiss()
            // Position indexes the same list given to the window, so tapping the second row sets
            // "行业调解".
            currentMediateType = mediateTypeSpinnerList[position].value
            mediatorMediateRecordBinding?.mediateTypeTv?.text = currentMediateType
            // 显示界面
            showFragment()
        }
        // Restores the down arrow however the window closes, including after an item click.
        mSpinnerPopWindow!!.setOnDismissListener {
            setTextImage(
                mediatorMediateRecordBinding?.mediateTypeTv,
                R.mipmap.write_down_arrow_icon
            )
        }
        mediatorMediateRecordBinding?.let { binding ->
            binding.mediateTypeTv.setOnClickListener { view ->
                mSpinnerPopWindow!!.width = binding.mediateTypeTv.width
                mSpinnerPopWindow!!.showAsDropDown(binding.mediateTypeTv)
                setTextImage(
                    binding.mediateTypeTv,
                    R.mipmap.write_up_arrow_icon
                )
            }
        }
        // 显示界面
        showFragment()
    }

    /**
     * 界面切换
     */
    private fun showFragment() {
        transaction = fragmentManager!!.beginTransaction();
        fragmentList.clear()
        if (MCommonStringUtils.equals("人民调解", currentMediateType)) {
            // Created only once; later switches reuse the instance, so its list state survives
            // toggling.
            if (peopleMediateRecordFragment == null) {
                peopleMediateRecordFragment = PeopleMediateRecordListFragment.newInstance()
                FragmentUtils.add(fragmentManager!!, peopleMediateRecordFragment!!, R.id.mediateRecordLayout)
            }
            // May add null when the industry list was never opened; hideFragment skips nulls.
            fragmentList.add(industryMediateRecordFragment)
            hideFragment(fragmentList)
            FragmentUtils.show(peopleMediateRecordFragment!!)
        } else if (MCommonStringUtils.equals("行业调解", currentMediateType)) {
            if (industryMediateRecordFragment == null) {
                industryMediateRecordFragment = IndustryMediateRecordListFragment.newInstance()
                FragmentUtils.add(fragmentManager!!, industryMediateRecordFragment!!, R.id.mediateRecordLayout)
            }
            // Likewise may be null, since the people list is created only when that type is shown.
            fragmentList.add(peopleMediateRecordFragment)
            hideFragment(fragmentList)
            FragmentUtils.show(industryMediateRecordFragment!!)
        }
        transaction!!.commit()
    }

    private fun hideFragment(fragments: List<Fragment?>) {
        // Any exception while hiding is printed and swallowed, so the selected fragment is still
        // shown.
        try {
            for (fragment in fragments) {
                if (fragment != null) {
                    FragmentUtils.hide(fragment)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 给TextView右侧设置图片，textView 为空时使用调解类型控件
     *
     */
    fun setTextImage(textView: TextView?, resource: Int) {
        // Falls back to the type label when textView is null.
        val mediateLevelTv: TextView?
        val drawableTop = resources.getDrawable(resource)
        // setCompoundDrawables draws with the bounds it is given, so without these the icon would
        // have no size.
        drawableTop.setBounds(
            0,
            0,
            drawableTop.minimumWidth,
            drawableTop.minimumHeight
        ) // 必须设置
        if (null == textView) {
            mediateLevelTv = mediatorMediateRecordBinding?.mediateTypeTv;
        } else {
            mediateLevelTv = textView;
        }
        mediateLevelTv?.setCompoundDrawables(null, null, drawableTop, null)
    }

    /**
     * 这里复写getHeaderBarViewBinding、getHeadTitleText方法，模块化拼装界面
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        // Returns null until initView has assigned the binding.
        return mediatorMediateRecordBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        return "已录案件"
    }

    override fun headBannerCanScroll() = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_mediator_mediate_record
    }
}
