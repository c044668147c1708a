/*
 * Shows a mediation landing screen whose content is chosen by the intent extra
 * "targetActivityWithParams": "1", "2" or "3" picks the title, the header banner resource type,
 * which view model's record list is queried, the intro text and the route opened on click.
 * initView reads the intent and registers the static-resource observer before building the header
 * banner, because the banner, the queries and initData all read the fields that initTitleValue
 * sets. Header images are requested first, and the observer requests the flow chart only after
 * they arrive. initData then observes and requests the record list for the chosen key and turns
 * the records into one scrolling notice line.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ImageBannerAdapter
import com.velleren.judicial.databinding.ActivityMediateFlowChartBinding
import com.velleren.judicial.dialog.MediateIntroDialog
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.entity.XZMediateEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.StaticResourceUtils
import com.velleren.judicial.vm.IndustryMediateViewModel
import com.velleren.judicial.vm.PeopleMediateViewModel
import com.velleren.judicial.vm.XZMediateViewModel
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView
import com.sky.kotlin.common.utils.MCommonDateUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.xy.xyliveroom.utils.SizeConvert

class MediateFlowChartActivity : BasicCommonActivity() {
    private lateinit var peopleMediateViewModel: PeopleMediateViewModel
    private lateinit var industryMediateViewModel: IndustryMediateViewModel
    private lateinit var xZMediateViewModel: XZMediateViewModel
    private var mediateFlowChartBinding: ActivityMediateFlowChartBinding? = null
    private var areaEntity: AreaEntity? = null
    private var titleValue: String = ""
    /**
     * Stays "" until initTitleValue runs; any value other than "1" to "3" leaves the title empty,
     * skips every list query and makes the apply button do nothing.
     */
    private var targetActivityWithParams: String = ""
    /**
     * Cache key for the header banner images; the static-resource observer also compares it with
     * each response to tell header responses from flow-chart responses.
     */
    private var headerBannerResourceType: String = ""
    private var mediateIntroDialog: MediateIntroDialog = MediateIntroDialog()
    private var imageBannerAdapter: ImageBannerAdapter = ImageBannerAdapter(this, R.layout.full_size_image_layout)
    //调解记录列表数据
    private var peopleMediateListData: ArrayList<ReservationEntity> = ArrayList()
    /**
     * Filled only by the industry list observer; showCarouselText reads it when the key is "2".
     */
    private var industryMediateListData: ArrayList<IndustryMediateEntity> = ArrayList()
    /**
     * Filled only by the XZ list observer; showCarouselText reads it when the key is "3".
     */
    private var xzMediateListData: ArrayList<XZMediateEntity> = ArrayList()

    override fun initView() {
        peopleMediateViewModel = ViewModelProvider(this).get(PeopleMediateViewModel::class.java)
        industryMediateViewModel = ViewModelProvider(this).get(IndustryMediateViewModel::class.java)
        xZMediateViewModel = ViewModelProvider(this).get(XZMediateViewModel::class.java)
        // Read before any query runs because each query method builds its token string from
        // token_type and access_token of this cached entity.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        mediateFlowChartBinding = viewDataBinding as ActivityMediateFlowChartBinding?
        mediateFlowChartBinding?.mediateNotify?.setText("黔南智慧司法，一掌通办。")
        // Must run first: initHeaderBanner and reqStaticResourceImageListener read
        // headerBannerResourceType, which this call sets.
        initTitleValue()
        // The observer is registered before initHeaderBanner sends its request, so the response
        // cannot arrive unobserved.
        reqStaticResourceImageListener()
        initHeaderBanner()
    }

    override fun initData() {
        super.initData()
        // Each branch registers its observer before sending the request; there is no else, so an
        // unknown key keeps the default notice text set in initView.
        when (targetActivityWithParams) {
            "1" -> {
                mediateFlowChartBinding?.appointmentTitle?.setText("人民调解预约申请")
                queryPeopleMediateHistoryListListener()
                queryPeopleMediateHistoryList()
            }
            "2" -> {
                mediateFlowChartBinding?.appointmentTitle?.setText("行业调解预约申请")
                queryIndustryMediateListListener()
                queryIndustryMediateList()
            }
            "3" -> {
                mediateFlowChartBinding?.appointmentTitle?.setText("行政调解预约申请")
                queryXZMediateListListener()
                queryXZMediateList()
            }
        }

    }

    //监听行政调解记录列表
    private fun queryXZMediateListListener() {
        // The try only covers registering the observer; the lambda runs later on each LiveData
        // dispatch, outside this try.
        try {
            xZMediateViewModel.xzMediateListLiveData.observe(this, {
                when (it.loadState) {
                    // Only loadState 2 with non-null resultData replaces the list; every other
                    // state is ignored and the notice keeps its current text.
                    2 -> {
                        // The XZ response wraps the records in a page object, so the list is taken
                        // from its data field.
                        it.resultData?.let { pageBean ->
                            xzMediateListData = pageBean.data
                            //展示轮播文字
                            showCarouselText()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //监听行业调解记录列表
    private fun queryIndustryMediateListListener() {
        try {
            industryMediateViewModel.industryMediateListLiveData.observe(this, {
                when (it.loadState) {
                    2 -> {
                        it.resultData?.let { pageBean ->
                            industryMediateListData = pageBean.data
                            //展示轮播文字
                            showCarouselText()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //监听人民调解记录列表
    private fun queryPeopleMediateHistoryListListener() {
        try {
            peopleMediateViewModel.peopleMediateHistoryListLiveData.observe(this, {
                when (it.loadState) {
                    2 -> {
                        // Unlike the industry and XZ responses, the people response's resultData
                        // is already the record list.
                        it.resultData?.let { dataList ->
                            peopleMediateListData = dataList
                            //展示轮播文字
                            showCarouselText()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //查询静态资源监听
    private fun reqStaticResourceImageListener() {
        try {
            // One observer serves two chained requests: the header banner type and
            // "peopleMediateFlowChart". An empty list is ignored.
            userLoginViewModel.staticResourceImageLiveData.observe(this, {
                when (it.loadState) {
                    2 -> {
                        it.resultData?.let { staticResources ->
                            if (staticResources.size > 0) {
                                // A first element whose resourceType equals
                                // headerBannerResourceType marks a header response; the banner is
                                // refreshed from StaticResourceUtils rather than from the received
                                // list, and only then is the flow chart requested. Any other
                                // response is treated as the flow chart.
                                if (MCommonStringUtils.equals(headerBannerResourceType, staticResources[0].resourceType)) {
                                    showHeadBanner()
                                    //当请求完标题背景栏的图片后，再查询调解流程图
                                    reqStaticResourceImage("peopleMediateFlowChart")
                                } else {
                                    showFlowChart()
                                }
                            }
                        }
                    }
                    // States 3 and 4 show the response's promptMsg as a toast; other states are
                    // ignored.
                    3, 4 -> {
                        MCommonToastUtils.showPrompt(this, it.promptMsg)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonToastUtils.showPrompt(this, e.message)
        }
    }

    //展示轮播文字
    private fun showCarouselText() {
        try {
            // Rebuilt from scratch on every list update, so the notice always reflects only the
            // latest list for the current key.
            var carouselText = StringBuilder()
            when (targetActivityWithParams) {
                "1" -> {
                    if (peopleMediateListData.size > 0 ) {
                        peopleMediateListData.forEach {
                            // Only the first character of the name is kept, followed by "XX"; an
                            // empty name throws here, the catch below swallows it and the notice
                            // keeps its previous text.
                            val firstName = it.proposerName[0]
                            // Converts from the "yyyy-MM-dd HH:mm:ss" pattern to a month, day,
                            // hour and minute pattern; each record adds one segment ending in two
                            // spaces, so three records give three segments.
                            val reconcileTime = MCommonDateUtils.formatStrDate(it.reconcileTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm分")
                            carouselText.append( firstName.toString() + "XX" + "将于" + reconcileTime + "开始调解" + "  ")
                        }
                    }
                }
                "2" -> {
                    if (industryMediateListData.size > 0) {
                        industryMediateListData.forEach {
                            val firstName = it.masterProposerName[0]
                            val mediationTime = MCommonDateUtils.formatStrDate(it.mediationTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm分")
                            carouselText.append( firstName.toString() + "XX" + "将于" + mediationTime + "开始调解" + "  ")
                        }
                    }
                }
                "3" -> {
                    if (xzMediateListData.size > 0) {
                        xzMediateListData.forEach {
                            // For key "3" the name comes from oppositeManName, while keys "1" and
                            // "2" use the proposer's name.
                            val firstName = it.oppositeManName[0]
                            val mediationTime = MCommonDateUtils.formatStrDate(it.reconcileTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm分")
                            carouselText.append( firstName.toString() + "XX" + "将于" + mediationTime + "开始调解" + "  ")
                        }
                    }
                }
            }
            // Falls back to the initView slogan when the list is empty or the key matches no
            // branch.
            if (carouselText.isEmpty()) {
                carouselText.append("黔南智慧司法，一掌通办。")
            }
            mediateFlowChartBinding?.mediateNotify?.setText(carouselText.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initListener() {
        mediateFlowChartBinding?.apply {
            //调解介绍
            appointmentIntroLayout.setOnClickListener {
                // The else branch reuses the people-mediation text, so an unknown key still opens
                // a dialog.
                val introContent = when (targetActivityWithParams) {
                    "1" -> "人民调解，是指人民调解委员会通过说服、疏导等方法，促使当事人在平等协商基础上自愿达成调解协议，解决民间纠纷的活动。"
                    "2" -> "行业调解，是指行业协会作为调解主体，通过说服、疏导等方法促使当事人在平等协商基础上自愿达成调解协议，解决行业纠纷活动。"
                    "3" -> "行政调解，是指行政机关根据法律、法规和规章等规定，在其行使行政管理职权范围内，对特定的行政争议以及属于其法定职权范围内的民事纠纷，以平等自愿为基础，通过说服教育的方法，促使当事人平等协商，互谅互让，达成协议，从而解决争议的一种行为。"
                    else -> "人民调解，是指人民调解委员会通过说服、疏导等方法，促使当事人在平等协商基础上自愿达成调解协议，解决民间纠纷的活动。"
                }
                mediateIntroDialog.showMediateIntroDialog(introContent, supportFragmentManager, "mediateIntroDialog", this@MediateFlowChartActivity)
            }

            //预约申请
            appointmentLayout.setOnClickListener {
                // Each route gets areaEntity as a serializable extra, which may be null when the
                // intent carried none; an unknown key does nothing.
                when (targetActivityWithParams) {
                    "1" -> {
                        ARouter.getInstance()
                            .build("/pm/act/applyPeopleMediateActivity")
                            .withSerializable("areaEntity", areaEntity)
                            .navigation()
                    }
                    "2" -> {
                        ARouter.getInstance()
                            .build("/pm/act/applyIndustryMediateActivity")
                            .withSerializable("areaEntity", areaEntity)
                            .navigation()
                    }
                    "3" -> {
                        ARouter.getInstance()
                            .build("/pm/act/applyXZMediateActivity")
                            .withSerializable("areaEntity", areaEntity)
                            .navigation()
                    }
                }
            }

            //调解室
            mediationRoom.setOnClickListener {
                // Maps the key to the room-type string the room screen receives; an unknown key
                // sends "".
                val roomType = when (targetActivityWithParams) {
                    "1" -> "人民调解"
                    "2" -> "行业调解委员会"
                    "3" -> "行政机关"
                    else -> ""
                }
                // areaCode is areaEntity?.id, so it may be null when no area was passed.
                ARouter.getInstance().build("/act/mediationRoom")
                    .withString("targetActivityWithParams", targetActivityWithParams)
                    .withString("areaCode", areaEntity?.id)
                    .withString("roomType", roomType)
                    .navigation()
            }

        }
    }



    //初始化属性
    private fun initTitleValue() {
        intent?.let {
            areaEntity = it.getSerializableExtra("areaEntity") as AreaEntity?
            targetActivityWithParams = it.getStringExtra("targetActivityWithParams").toString()
            // No else: title and banner type stay "" for an unknown key.
            when (targetActivityWithParams) {
                "1" -> {
                    titleValue = "人民调解"
                    headerBannerResourceType = "peopleMediate"
                }
                "2" -> {
                    titleValue = "行业调解"
                    headerBannerResourceType = "industryMediate"
                }
                "3" -> {
                    titleValue = "行政调解"
                    headerBannerResourceType = "administrativeMediate"
                }
            }
        }
    }

    //初始化头部背景栏
    private fun initHeaderBanner() {
        mediateFlowChartBinding?.apply {
            // The cast assumes the banner container sits inside a LinearLayout; margins are 12dp
            // left and right and 10dp top and bottom, converted to pixels.
            val layoutParam = topBanner.bannerLayout.layoutParams as LinearLayout.LayoutParams
            layoutParam.setMargins(
                SizeConvert.dp2px(this@MediateFlowChartActivity, 12f),
                SizeConvert.dp2px(this@MediateFlowChartActivity, 10f),
                SizeConvert.dp2px(this@MediateFlowChartActivity, 12f),
                SizeConvert.dp2px(this@MediateFlowChartActivity, 10f)
            )
            //长宽比
            topBanner.bannerLayout.setWHScale(375f, 151.5f)
            //指示器
            val indicator: MCommonIndicatorView = MCommonIndicatorView(this@MediateFlowChartActivity)
                .setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE)
            //显示缓存图片
            val staticResourceEntity = StaticResourceUtils.getInstance().getStaticResource(headerBannerResourceType)
            // Loads cached images into the adapter before it is attached, so the banner is not
            // empty while the network request is pending.
            staticResourceEntity?.let {
                imageBannerAdapter.setList(it.imageUrls)
            }
            //放入轮播图容器
            topBanner.bannerLayout.setIndicator(indicator).adapter = imageBannerAdapter
        }
        // Shows whatever is cached for the banner and the flow chart at once, then asks for fresh
        // header images; the observer at reqStaticResourceImageListener handles the reply.
        showHeadBanner()
        showFlowChart()
        reqStaticResourceImage(headerBannerResourceType)
    }

    //查询人民调解记录
    private fun queryPeopleMediateHistoryList() {
        // Requests page 1 with a limit of 10000 so one response holds the records for the notice;
        // areaCode is added only when the area id is non-null.
        val parameter: HashMap<String, Any> = HashMap()
        parameter["applyForStatus"] = "2"
        parameter["limit"] = "10000"
        parameter["page"] = "1"
        parameter["isNormalUser"] = true
        areaEntity?.id?.let { parameter["areaCode"] = it }
        // Token is token_type, a space, then access_token, taken from the cached user info.
        val token = userInfoEntity?.token_type+" "+userInfoEntity?.access_token
        // The result reaches the observer that initData registered just before this call.
        peopleMediateViewModel.queryPeopleMediateHistoryList(parameter, token)
    }

    //查询行业调解记录
    private fun queryIndustryMediateList() {
        try {
            val parameter: HashMap<String, Any> = HashMap()
            // The industry query filters with "status", while the people and XZ queries use
            // "applyForStatus".
            parameter["status"] = "2"
            parameter["limit"] = "10000"
            parameter["page"] = "1"
            parameter["isNormalUser"] = true
            areaEntity?.id?.let { parameter["areaCode"] = it }
            val token = userInfoEntity?.token_type+" "+userInfoEntity?.access_token
            industryMediateViewModel.queryIndustryMediateList(parameter, token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //查询行政调解记录
    private fun queryXZMediateList() {
        try {
            val parameter: HashMap<String, Any> = HashMap()
            parameter["applyForStatus"] = "2"
            parameter["limit"] = "10000"
            parameter["page"] = "1"
            parameter["isNormalUser"] = true
            areaEntity?.id?.let { parameter["areaCode"] = it }
            val token = userInfoEntity?.token_type+" "+userInfoEntity?.access_token
            xZMediateViewModel.reqXZMediateList(parameter, token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //显示头部背景栏
    private fun showHeadBanner() {
        // Does nothing when the cache has no entry for the type; otherwise it replaces the adapter
        // list and redraws.
        val staticResourceEntity = StaticResourceUtils.getInstance().getStaticResource(headerBannerResourceType)
        staticResourceEntity?.let {
            imageBannerAdapter.setList(it.imageUrls)
            imageBannerAdapter.notifyDataSetChanged()
        }
    }

    //显示流程图
    private fun showFlowChart() {
        // Always uses the "peopleMediateFlowChart" key, whatever the mediation type, and shows
        // only the first URL; an empty list leaves the image view unchanged.
        val resource = StaticResourceUtils.getInstance().getStaticResource("peopleMediateFlowChart")
        resource?.let {
            if (it.imageUrls.size > 0) {
                mediateFlowChartBinding?.flowChartImageView?.let { imageView ->
                    Glide.with(this)
                        .load(it.imageUrls[0])
                        .apply(RequestOptions()
                            .placeholder(R.mipmap.module_common_icon_stub)
                            .error(R.mipmap.module_common_icon_error))
                        .into(imageView)
                }
            }
        }
    }

    /**
     * Returning false tells the base class the header bar must not scroll.
     */
    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        // Null before initView assigns the binding.
        return mediateFlowChartBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        // Empty until initTitleValue has set it from the intent key.
        return titleValue
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mediate_flow_chart
    }

    override fun getStatusBarColor(): Int {
        // Returns a color resource id, not a resolved color value.
        return R.color.module_common_transparent
    }
}
