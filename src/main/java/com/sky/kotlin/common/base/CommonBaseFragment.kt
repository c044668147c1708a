/*
 * Fragment counterpart of the base activity: onCreateView inflates a data-bound layout without
 * attaching it, optionally applies ImmersionBar, runs initView, initHeadBanner, initListener and
 * initData in that order, and returns the binding's root. ImmersionBar is applied only when
 * isSupportImmersionBar is overridden to return true. The banner adapter is created inside
 * initHeadBanner, so it is still null during initView. There is no banner margin or scale setup,
 * no provider lookup and no app manager registration, and the header back icon finishes the host
 * activity.
 */
package com.sky.kotlin.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.sky.kotlin.common.R
import com.sky.kotlin.common.adapter.BaseHeaderBannerAdapter
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.BaseHeadBannerEntity
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView

/**
 * desc   : 基类fragment
 */
abstract class CommonBaseFragment : Fragment() {

    //binding
    var viewDataBinding: ViewDataBinding? = null

    //头部view binding
    var headBarViewBinding: ModuleCommonHeaderBarViewBinding? = null

    /**
     * Null until initHeadBanner runs, and replaced by a new adapter on every onCreateView.
     */
    var baseHeaderBannerAdapter: BaseHeaderBannerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //设置布局文件
        viewDataBinding = DataBindingUtil.inflate(
            inflater, getLayoutResId(),
            container, false
        )
        //init
        initImmersionBar()
        // Same hook order as the activity; the header binding must exist by the time initView
        // returns.
        initView()
        initHeadBanner()
        initListener()
        initData()
        // If inflation produced no binding, the fragment has no view.
        return viewDataBinding?.root
    }

    /**
     * Defaults to false, so a fragment does not change the bar styling unless it opts in.
     */
    open fun isSupportImmersionBar(): Boolean {
        return false
    }

    private fun initImmersionBar() {
        if (isSupportImmersionBar()) {
            // Unlike the activity, this also enables navigation bar handling.
            ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .fitsSystemWindows(getFitsSystemWindows())
                .autoDarkModeEnable(true)
                .navigationBarEnable(true)
                .navigationBarWithKitkatEnable(true)
                .keyboardEnable(true)
                .keyboardMode(getKeyboardMode())
                .init()
        }
    }

    private fun initHeadBanner() {
        // Built from the application context; the `!!` throws NullPointerException if the fragment
        // has no host activity.
        this.baseHeaderBannerAdapter = BaseHeaderBannerAdapter(
            activity?.applicationContext!!,
            R.layout.module_common_header_banner_view
        )
        headBarViewBinding = getHeaderBarViewBinding()
        headBarViewBinding?.let {
            // The indicator also uses the application context, with black dots and a white
            // selected dot.
            val indicatorView = MCommonIndicatorView(this.activity?.applicationContext!!)
                .setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE)
            it.moduleCommonHeaderBanner.setIndicator(indicatorView)
                .setAdapter(baseHeaderBannerAdapter)
            it.moduleCommonToolbarTitle.text = getHeadTitleText()
            // A back icon id of -1 hides the icon but keeps its space.
            if (getHeadBackKeyResId() == -1) {
                it.moduleCommonBackImg.visibility = View.INVISIBLE
            } else {
                it.moduleCommonBackImg.setImageResource(getHeadBackKeyResId())
            }
            it.moduleCommonBackImg.setOnClickListener { view ->
                headBackKeyPressed(view)
            }
            // Clearing the scroll flags stops the toolbar layout from collapsing with the
            // AppBarLayout.
            if (!headBannerCanScroll()) {
                val toolbarLayoutParams = it.moduleCommonToolbarLayout
                    .layoutParams as AppBarLayout.LayoutParams
                toolbarLayoutParams.scrollFlags = 0
                it.moduleCommonToolbarLayout.layoutParams = toolbarLayoutParams
            }
            //内容布局不是根布局
            if (!this.getFitsSystemWindows()) {
                // Adds the status bar height as top padding when content draws under the status
                // bar.
                it.moduleCommonToolbar.setPadding(
                    it.moduleCommonToolbar.paddingLeft,
                    ImmersionBar.getStatusBarHeight(this),
                    it.moduleCommonToolbar.paddingRight,
                    it.moduleCommonToolbar.paddingBottom
                )
            }
        }
    }

    /**
     * 是否有类似内部做了fitsSystemWindows方法的导航布局，一般是界面中存在collapsingToolbarLayout
     */
    open fun getFitsSystemWindows(): Boolean {
        return true
    }

    /**
     * 内容布局了的layoutResID
     */
    abstract fun getLayoutResId(): Int

    open fun initView() {

    }

    open fun initListener() {

    }

    open fun initData() {

    }

    open fun headBannerCanScroll(): Boolean {
        return true
    }

    /**
     * With an empty list or no header binding, nothing changes.
     */
    open fun setHeadBannerData(headBannerList: List<BaseHeadBannerEntity>) {
        headBarViewBinding?.let {
            if (headBannerList.size > 0) {
                it.moduleCommonHeaderBanner.visibility = View.VISIBLE
                baseHeaderBannerAdapter?.data = headBannerList.toMutableList()
                baseHeaderBannerAdapter?.notifyDataSetChanged()
            }
        }
    }

    open fun getHeadTitleText(): String {
        return ""
    }

    open fun headBackKeyPressed(view: View) {
        // Finishes the host activity if attached; otherwise does nothing.
        activity?.apply { finish() }
    }

    open fun getHeadBackKeyResId(): Int {
        return R.mipmap.module_common_write_return_back_icon
    }

    /**
     * Returning null skips the whole header setup.
     */
    open fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return null
    }

    /**
     * 软键盘模式
     * WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED : 未指定状态下，值为默认值, 等同于 SOFT_INPUT_STATE_UNCHANGED
     * WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED : 保留软键盘的状态，即当前activity获取焦点时之前软键盘的任何状态都会被保留（软键盘的显隐，位置等）。该值对App的性能不会造成影响。
     * WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN ： 隐藏软键盘
     * WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN : 当此activity显示时，软键盘总是隐藏
     * WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE ： 显示软键盘。一般都会重新布局屏幕
     * WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE：当此activity显示时，软键盘总是显示
     * android:windowSoftInputMode="stateHidden|adjustResize"
     */
    open fun getKeyboardMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    open fun getStatusBarColor(): Int {
        // Returns a color resource id, used only when isSupportImmersionBar is true.
        return R.color.module_common_status_bar_color
    }

    open fun getNavigationBarColor(): Int {
        return R.color.module_common_navigation_bar_color
    }
}
