/*
 * Shows a rights-protection page with a header image banner, an introduction text that can be
 * collapsed and three entry rows, each of which logs a click statistic and then opens another
 * screen by route. initView restores the cached user and sets up the binding. It then measures the
 * introduction once before the first draw, subscribes to static-resource results, and finally
 * fills the banner from cached resources and requests fresh ones under
 * "greenProtectRightsService". A successful load refreshes the banner adapter, and failed loads
 * show an error prompt.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ImageBannerAdapter
import com.velleren.judicial.databinding.ActivityGreenProtectRightsBinding
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.entity.StaticResourceImageEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.ClickNumStatisticsUtils
import com.velleren.judicial.utils.StaticResourceUtils
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.xy.xyliveroom.utils.SizeConvert

/**
 * 绿色维权通道
 */
class GreenProtectRightsActivity : BasicCommonActivity() {
    /**
     * Stays null until initView casts viewDataBinding, and every later use goes through ?. so
     * calls made before then do nothing.
     */
    private var greenProtectRightsBinding: ActivityGreenProtectRightsBinding? = null
    private var imageBannerAdapter: ImageBannerAdapter? = null
    /**
     * Holds the full line count of introduceTv from the first pre-draw pass and is used to restore
     * all lines when expanding; it is 0 until that pass runs.
     */
    private var introMaxLines = 0

    override fun initView() {
        // A missing key yields null through the nullable cast, but a cached object of another type
        // would throw ClassCastException here.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        super.initView()
        greenProtectRightsBinding = viewDataBinding as ActivityGreenProtectRightsBinding?
        imageBannerAdapter = ImageBannerAdapter(this, R.layout.full_size_image_layout)
        greenProtectRightsBinding?.apply {
            val vto = introduceTv.viewTreeObserver
            // The line count is only known after layout, so it is read in the pre-draw callback: 6
            // lines clamps the text to 4 and shows "展开", while 3 lines hides the toggle.
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    //这里绘制完毕后的回调
                    introMaxLines = introduceTv.lineCount
                    //超过4行时，提供展开按钮、收起按钮
                    if (introMaxLines > 4) {
                        introduceTv.maxLines = 4
                        showMore.text = "展开"
                        showMore.visibility = View.VISIBLE
                    } else {
                        showMore.visibility = View.GONE
                    }
                    //只需测量一次，移除观察
                    introduceTv.viewTreeObserver.removeOnPreDrawListener(this)
                    // The listener is removed first so it runs once, and returning false cancels
                    // this frame so the text is redrawn with the new maxLines.
                    return false
                }
            })
        }
        //静态资源轮播图监听
        reqStaticResourceImageListener()
        //初始化头部轮播图
        initHeaderBanner()
    }

    override fun initListener() {
        super.initListener()
        greenProtectRightsBinding?.apply {
            // All three rows share one entity, and each click overwrites model before sending, so
            // the data sent always names the row just clicked.
            val clickNumDataStatisticsEntity = ClickNumDataStatisticsEntity("")
                    .setClient("APP").setModelMain("智慧协同")
            qnzUnionLayout.setOnClickListener {
                clickNumDataStatisticsEntity.model = "黔南州总工会"
                ClickNumStatisticsUtils.addClickNumStatistics(clickNumDataStatisticsEntity)
                ARouter.getInstance().build("/act/QnzUnionMainActivity").navigation()
            }
            qnzWomanChildrenLayout.setOnClickListener {
                clickNumDataStatisticsEntity.model = "黔南州妇女儿童工作委员会/黔南州妇女联合会"
                ClickNumStatisticsUtils.addClickNumStatistics(clickNumDataStatisticsEntity)
                ARouter.getInstance().build("/act/WomenFederationMainActivity").navigation()
            }
            qnzCommitteeLayout.setOnClickListener {
                clickNumDataStatisticsEntity.model = "中国共产主义青年团黔南州委员会"
                ClickNumStatisticsUtils.addClickNumStatistics(clickNumDataStatisticsEntity)
                ARouter.getInstance().build("/act/QnzCommunistYouthActivity").navigation()
            }
            // The state is read from the button text: "展开" expands to introMaxLines and switches
            // to "收起", and any other text collapses back to 4 lines.
            showMore.setOnClickListener {
                val str = showMore.text.toString()
                when {
                    MCommonStringUtils.equals("展开", str) -> {
                        showMore.text = "收起"
                        introduceTv.maxLines = introMaxLines
                    }
                    else -> {
                        showMore.text = "展开"
                        introduceTv.maxLines = 4
                    }
                }
                introduceTv.postInvalidate()
            }
        }
    }

    /**
     * 静态资源轮播图监听
     */
    private fun reqStaticResourceImageListener() {
        try {
            // A loadState of 3 or 4 shows the error, 2 reloads the banner and other states are
            // ignored; on success the images come from StaticResourceUtils rather than from entity
            // itself.
            userLoginViewModel.staticResourceImageLiveData.observe(this, { entity: LoadResultEntity<ArrayList<StaticResourceImageEntity.ResourceEntity>> ->
                when (entity.loadState) {
                    3, 4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(this, entity.promptMsg)
                    }
                    2 -> {
                        //获取指定key的静态资源
                        val resourceEntity = StaticResourceUtils.getInstance().getStaticResource("greenProtectRightsService")
                        if (null != resourceEntity) {
                            imageBannerAdapter?.setList(resourceEntity.imageUrls)
                            imageBannerAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // This only catches failures while registering the observer, because the lambda runs
            // later, outside the try block.
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * 初始化头部轮播图
     */
    private fun initHeaderBanner() {
        greenProtectRightsBinding?.apply {
            val mBannerLayout = topBannerLayout.bannerLayout
            val layoutParams = mBannerLayout.layoutParams as LinearLayout.LayoutParams
            // Sets 12dp side and 10dp vertical margins; the cast assumes the banner's parent is a
            // LinearLayout.
            layoutParams.setMargins(SizeConvert.dp2px(this@GreenProtectRightsActivity, 12F), SizeConvert.dp2px(this@GreenProtectRightsActivity, 10F), SizeConvert.dp2px(this@GreenProtectRightsActivity, 12F), SizeConvert.dp2px(this@GreenProtectRightsActivity, 10F))
            // Keeps the banner at a 702:284 width-to-height ratio.
            mBannerLayout.setWHScale(702F, 284F)
            val mIndicator = MCommonIndicatorView(this@GreenProtectRightsActivity)
                    .setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE)
            //获取指定key的静态资源
            val resourceEntity = StaticResourceUtils.getInstance().getStaticResource("greenProtectRightsService")
            if (null != resourceEntity) {
                imageBannerAdapter?.setList(resourceEntity.imageUrls)
            }
            // Cached images appear at once, and the request result arrives through the observer,
            // which initView registers before calling this method so that no result is missed.
            mBannerLayout.setIndicator(mIndicator).adapter = imageBannerAdapter
            //请求指定key对应的静态资源图片数据
            reqStaticResourceImage("greenProtectRightsService")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_green_protect_rights
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return greenProtectRightsBinding?.headerView
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "绿色维权通道"
    }

}
