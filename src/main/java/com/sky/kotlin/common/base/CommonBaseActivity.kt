/*
 * Sets a data-bound content layout, configures the status bar through ImmersionBar, and builds an
 * optional collapsing header with a banner, title and back icon around the subclass hooks.
 * onCreate fixes the order: content view, banner adapter, provider lookup, immersion bar, then
 * initView, initHeadBanner, initListener and initData, then ARouter injection and registration
 * with MCommonAppManager, which onDestroy undoes. The header is built only if
 * getHeaderBarViewBinding returns a binding, and it must be able to do so once initView has run.
 * Both the system back key and the header back icon go to getOnBackPressedListener first.
 */
package com.sky.kotlin.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.sky.kotlin.common.R
import com.sky.kotlin.common.adapter.BaseHeaderBannerAdapter
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.BaseHeadBannerEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.provider.ICommonProvider
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView
import com.sky.kotlin.common.utils.MCommonAppManager
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils

/**
 * desc   : 基类activity
 */
abstract class CommonBaseActivity : AppCompatActivity() {

    //回调provider
    private var commonProvider: ICommonProvider? = null

    //binding
    var viewDataBinding: ViewDataBinding? = null

    //头部view binding
    var headBarViewBinding: ModuleCommonHeaderBarViewBinding? = null

    /**
     * Created in onCreate before any init hook runs, so subclasses can already use it in initView;
     * setHeadBannerData replaces its data.
     */
    var baseHeaderBannerAdapter: BaseHeaderBannerAdapter? = null

    init {
        // Runs at construction, before onCreate.
        MCommonSystemUtils.printlnStr("=============init====================")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MCommonSystemUtils.printlnStr("=============onCreate====================")
        // Set before setContentView so the theme applies to the views inflated next.
        setTheme(R.style.module_common_AppTheme)
        //设置布局文件
        if (getLayoutResId() != 0) {
            // A layout id of 0 is rejected below with a RuntimeException before any hook runs.
            viewDataBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        } else {
            throw RuntimeException("layoutResID==-1 have u create your layout?")
        }
        baseHeaderBannerAdapter = BaseHeaderBannerAdapter(
            this,
            R.layout.module_common_header_banner_view
        )
        // If the route lookup or the cast fails, the exception is caught and logged and
        // commonProvider stays null, so creation continues.
        try {
            commonProvider = ARouter.getInstance().build(CommonRouteConfig.PROVIDER_COMMON_PROVIDER)
                .navigation() as ICommonProvider
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //init
        initImmersionBar()
        // initView runs before initHeadBanner, so the header binding can be created there;
        // initData runs last, after listeners are set.
        initView()
        initHeadBanner()
        initListener()
        initData()
        //注入
        ARouter.getInstance().inject(this)
        // Paired with removeActivity in onDestroy.
        MCommonAppManager.instance.addActivity(this)
    }

    private fun initImmersionBar() {

        // getStatusBarColor supplies a color resource id, and keyboard handling follows
        // getKeyboardMode.
        ImmersionBar.with(this)
            .statusBarColor(getStatusBarColor())
            .fitsSystemWindows(getFitsSystemWindows())
            .autoDarkModeEnable(true)
            .navigationBarEnable(false)
            .navigationBarWithKitkatEnable(true)
            .keyboardEnable(true)
            .keyboardMode(getKeyboardMode())
            .init()
    }

    /**
     * Does nothing when getHeaderBarViewBinding returns null.
     */
    private fun initHeadBanner() {
        headBarViewBinding = getHeaderBarViewBinding()
        headBarViewBinding?.let {
            // The banner's layout params are cast to CollapsingToolbarLayout.LayoutParams, so the
            // banner must be a direct child of a CollapsingToolbarLayout or this throws
            // ClassCastException.
            val topLayoutParams = it.moduleCommonHeaderBanner.layoutParams as CollapsingToolbarLayout.LayoutParams
            // Margins are given in dp and converted to px; with the defaults the banner gets 12dp
            // left and right and 10dp top and bottom.
            topLayoutParams.setMargins(
                MCommonSizeUtils.dp2px(getHeadBannerMarginHorizontal(), this),
                MCommonSizeUtils.dp2px(getHeadBannerMarginVertical(), this),
                MCommonSizeUtils.dp2px(getHeadBannerMarginHorizontal(), this),
                MCommonSizeUtils.dp2px(getHeadBannerMarginVertical(), this)
            )
            // Defaults pass a width scale of 3 and a height scale of 2.
            it.moduleCommonHeaderBanner.setWHScale(
                getHeadBannerWidthScale(),
                getHeadBannerHeightScale()
            )
            val indicatorView = MCommonIndicatorView(this)
                .setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE)
            it.moduleCommonHeaderBanner.setIndicator(indicatorView)
                .setAdapter(baseHeaderBannerAdapter)
            it.moduleCommonToolbarTitle.text = getHeadTitleText()
            // A back icon id of -1 hides the icon; INVISIBLE keeps its space, so the title does
            // not shift.
            if (getHeadBackKeyResId() == -1) {
                it.moduleCommonBackImg.visibility = View.INVISIBLE
            } else {
                it.moduleCommonBackImg.setImageResource(getHeadBackKeyResId())
            }
            it.moduleCommonBackImg.setOnClickListener { view ->
                headBackKeyPressed(view)
            }
            // Clearing the scroll flags stops the toolbar layout from scrolling with the
            // AppBarLayout; the params are set again so the change takes effect.
            if (!headBannerCanScroll()) {
                val toolbarLayoutParams = it.moduleCommonToolbarLayout
                    .layoutParams as AppBarLayout.LayoutParams
                toolbarLayoutParams.scrollFlags = 0
                it.moduleCommonToolbarLayout.layoutParams = toolbarLayoutParams
            }
            //内容布局不是根布局
            if (!getFitsSystemWindows()) {
                // When content does not fit system windows it draws under the status bar, so the
                // toolbar's top padding becomes the status bar height and the other paddings are
                // kept.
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

    open fun getHeadBannerWidthScale(): Float {
        return 3f
    }

    open fun getHeadBannerHeightScale(): Float {
        return 2f
    }

    open fun getHeadBannerMarginVertical(): Float {
        return 10f
    }

    open fun getHeadBannerMarginHorizontal(): Float {
        return 12f
    }

    /**
     * With an empty list, nothing changes and the banner keeps its earlier data and visibility;
     * with no header binding, the call is a no-op.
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
        // With no listener the activity finishes; with one, the listener gets the key
        // "onBackPressed" and an empty value, and finish runs only if that call returns null.
        getOnBackPressedListener()?.reqResult("onBackPressed", "") ?: finish()
    }

    /**
     * Return -1 to hide the back icon.
     */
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
        // Passed to ImmersionBar's keyboardMode; the default resizes the window when the keyboard
        // opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    open fun getStatusBarColor(): Int {
        return R.color.module_common_status_bar_color
    }

    open fun getNavigationBarColor(): Int {
        return R.color.module_common_transparent
    }

    open fun getOnBackPressedListener(): ReqResultListener? {
        return null
    }

    override fun onBackPressed() {
        // Same order as headBackKeyPressed, but the fallback is the default back handling instead
        // of finish.
        getOnBackPressedListener()?.reqResult("onBackPressed", "") ?: super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregisters before the superclass tears the activity down.
        MCommonAppManager.instance.removeActivity(this)
        super.onDestroy()
    }
}
