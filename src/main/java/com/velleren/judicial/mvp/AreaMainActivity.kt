/*
 * Shows one service module's list of second-level areas, with the module picked by the fromOrigin
 * intent extra. initTitleValue turns that extra into a title, a navigation route, a banner
 * resource type and a parameter string, which later steps read. initView then builds a
 * three-column list with a banner header and a QR-code footer, observes the organization-tree
 * LiveData and requests the tree. The first node's children fill the list, and tapping the header
 * button or an item opens the module's route through ARouter. For the law-consult module the QR
 * image can be downloaded through DownloadService; the result comes back over a broadcast filtered
 * by tag, and isDownloadFinished allows one download at a time.
 */
package com.velleren.judicial.mvp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AreaMainListAdapter
import com.velleren.judicial.adapter.ImageBannerAdapter
import com.velleren.judicial.databinding.ActivityAreaMainBinding
import com.velleren.judicial.dialog.QRCodeDialog
import com.velleren.judicial.dialog.ReminderDialog
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.entity.StaticResourceImageEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.service.DownloadService
import com.velleren.judicial.utils.ClickNumStatisticsUtils
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.utils.StaticResourceUtils
import com.velleren.judicial.view.GridSpacingItemDecoration
import com.velleren.judicial.vm.AreaMainViewModel
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.ui.banner.MCommonBanner
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.xy.xyliveroom.utils.SizeConvert
import java.io.File

/**
 * 分区模块的页面
 */
class AreaMainActivity : BasicCommonActivity() {
    //数据变化观察者
    private lateinit var areaMainViewModel: AreaMainViewModel

    /**
     * Root node of the latest organization tree, taken from reqSuccess. It stays null until the
     * first load succeeds, so a header tap before then navigates with a null entity.
     */
    private var areaEntity: AreaEntity? = null //二级模块数据实体
    private var titleValue = "" //标题文字内容:

    /**
     * ARouter path for the next page, set by initParams. An empty value makes intoTargetActivity
     * do nothing, so modules mapped to "" cannot be navigated.
     */
    private var targetActivityRout = ""//目标页面
    /**
     * Passed on to the next page. reqSuccess also compares it with "unionService" to decide
     * whether to show the reminder dialog.
     */
    private var targetActivityWithParams = "" //向目标页面跳转时的参数
    /**
     * Key used both for the cached StaticResourceUtils lookup and for the static-resource request.
     * It must be set by initTitleValue before getHeaderView runs.
     */
    private var headerBannerResourceType = "" //头部banner区域的资源类型
    private var areaMainBinding: ActivityAreaMainBinding? = null
    private var areaMainListAdapter = AreaMainListAdapter(R.layout.area_list_item)
    /**
     * Fed twice: first from the cached resource while the header is built, then again whenever the
     * static-resource observer receives a non-QR result.
     */
    private var imageBannerAdapter = ImageBannerAdapter(this, R.layout.full_size_image_layout) //banner区域的图片数据适配器

    /**
     * Set to false on the first pull-to-refresh and never set back to true, so every later load,
     * pull or not, skips the loading dialog.
     */
    private var isNeedShowLoadingDialog = true //是否需要显示loading框

    //二维码弹窗
    private val qrCodeDialog = QRCodeDialog()

    /**
     * Guards downloadFile so only one download runs at a time. It is cleared only by
     * DownloadBroadcast, on an error, a completion or an exception.
     */
    private var isDownloadFinished = true //是否下载完成
    private var downloadBroadcast =
        DownloadBroadcast() //下载广播处理类
    private var reminderDialog = ReminderDialog() //友情提醒弹窗
    /**
     * Drives initTitleValue and the law-consult checks. When the extra is absent it holds the text
     * "null", which matches no module.
     */
    private var fromOrigin = ""//判断从哪个模块进来

    /**
     * Both QR views are only assigned in getFooterView, so they stay null until the footer has
     * been inflated.
     */
    private var qrCodeImageLayout: LinearLayout? = null
    private var qrCodeImage: ImageView? = null //文件预览二维码
    /**
     * QR image address, filled when a "qnzWxGzhQrCodeImageUrl" resource arrives. It is shown in
     * the dialog and used as the download source.
     */
    var url = "" //二维码地址

    /**
     * Must be assigned before initParams is called, because initParams reads it when it records
     * the click statistic.
     */
    var clickNumStatisticsModuleName = "" //点击数据量统计的模块名称

    /**
     * Order matters: initTitleValue must come before getHeaderView, because the header reads
     * headerBannerResourceType. The static-resource observer must be registered before
     * getHeaderView sends its request, so that the reply is not missed. Any exception stops the
     * remaining setup but is only printed.
     */
    override fun initView() {
        try {
            areaMainViewModel =
                ViewModelProvider(this).get(AreaMainViewModel::class.java)

            // Calling toString on a null extra gives the text "null" rather than null, so
            // fromOrigin is never null.
            fromOrigin = intent.getStringExtra(FROM_ORIGIN_KEY).toString()

            //注册广播
            val intentFilter = IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST)
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app, such
            // as those from DownloadService.
            ContextCompat.registerReceiver(
                this,
                downloadBroadcast,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            // The cached user supplies the token pair that refresh sends. If nothing is cached
            // this stays null.
            userInfoEntity =
                CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

            areaMainBinding = viewDataBinding as ActivityAreaMainBinding?

            initTitleValue()

            // Registered before getHeaderView calls reqStaticResourceImage, so the first banner
            // result reaches the observer.
            reqStaticResourceImageListener() //查询静态公共图片库数据源的回调

            areaMainBinding?.let {
                // Three columns per row.
                it.rvList.layoutManager = GridLayoutManager(this@AreaMainActivity, 3)
                it.rvList.addItemDecoration(
                    GridSpacingItemDecoration(
                        1,
                        1,
                        true,
                        true
                    )
                )
                // Header and footer are attached before the adapter is set on the list.
                // getFooterView assigns the QR views used further down in this method.
                areaMainListAdapter.apply {
                    this.animationEnable = true
                    this.addHeaderView(getHeaderView())
                    this.addFooterView(getFooterView())
                }
                it.rvList.adapter = areaMainListAdapter

                areaMainListAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int,
                    ) {
                        // Each tapped area is passed on without its children, because
                        // intoTargetActivity clears them.
                        val entity = adapter.getItem(position) as AreaEntity
                        intoTargetActivity(entity)
                    }
                })

                //下拉刷新
                it.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
                it.swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // A pull already shows the swipe spinner, so the loading dialog is
                        // suppressed for this and all later loads.
                        isNeedShowLoadingDialog = false
                        refresh()
                    }
                })
            }

            // The observer is registered before the first refresh, so the loading and result
            // states of that request are seen.
            queryOrganizationUnitListener()

            refresh()

            // The QR footer is hidden unless the module is law consult. This matches the observer,
            // which only requests the QR resource for that module.
            qrCodeImageLayout?.visibility = View.GONE
            if (MCommonStringUtils.equals(
                    REQUEST_CODE_LAW_CONSULT,
                    fromOrigin
                )
            ) {
                qrCodeImageLayout?.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 查询静态公共图片库数据源的回调
     */
    private fun reqStaticResourceImageListener() {
        // This observer serves two request kinds and tells them apart only by the resourceType of
        // the first element. The QR type loads the image; anything else is treated as the banner
        // reply and, for law consult, triggers the QR request. The result is a chain: banner
        // request, banner reply, QR request, QR reply.
        try {
            userLoginViewModel.staticResourceImageLiveData.observe(this,
                Observer<LoadResultEntity<ArrayList<StaticResourceImageEntity.ResourceEntity>>> { value ->
                    when (value.loadState) {
                        // State 2 means loaded and 3 or 4 mean failure. Any other state, including
                        // 1, is ignored here.
                        2 -> {//加载完成
                            value.resultData?.let {
                                // An empty result list changes nothing.
                                if (it.size > 0) {
                                    if (MCommonStringUtils.equals(
                                            "qnzWxGzhQrCodeImageUrl",
                                            it[0].resourceType
                                        )
                                    ) {
                                        // Only the first element is used; any further items in the
                                        // same result are ignored.
                                        url = it[0].resourceValue
                                        Glide.with(this).load(url)
                                            .apply(
                                                RequestOptions()
                                                    .placeholder(R.mipmap.module_common_icon_empty)
                                                    .error(R.mipmap.module_common_icon_empty)
                                            ).into(qrCodeImage!!)
                                    } else {
                                        // The banner is refreshed from the StaticResourceUtils
                                        // cache, not from the result list itself.
                                        StaticResourceUtils.getInstance()
                                            .getStaticResource(headerBannerResourceType)
                                            ?.run {
                                                imageBannerAdapter.setList(this.imageUrls)
                                                imageBannerAdapter.notifyDataSetChanged()
                                            }

                                        //法律咨询二维码地址请求后台接口
                                        if (MCommonStringUtils.equals(REQUEST_CODE_LAW_CONSULT, fromOrigin)) {
                                            // The QR resource is requested again after every
                                            // banner result received for the law-consult module.
                                            reqStaticResourceImage("qnzWxGzhQrCodeImageUrl")
                                        }
                                    }
                                }
                            }
                        }
                        // Failures only show a toast; the banner keeps any images it already had.
                        3, 4 -> {//加载失败
                            MCommonToastUtils.showPrompt(this, value.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            // Only covers exceptions thrown while registering the observer, not failures later
            // inside the callback.
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }


    /**
     * 查询组织结构的回调
     */
    private fun queryOrganizationUnitListener() {
        // Every emission, including the loading state, first stops the swipe spinner.
        try {
            areaMainViewModel.organizationUnitLiveData.observe(this,
                Observer<LoadResultEntity<ArrayList<AreaEntity>>> { value ->
                    areaMainBinding?.swipeLayout?.isRefreshing = false
                    when (value.loadState) {
                        1 -> {//正在加载
                            if (isNeedShowLoadingDialog) {
                                MCommonLoadDialogUtils.showLoadingDialog(this)
                            }
                        }
                        2 -> {//加载完成
                            // On success the loading dialog is dismissed inside reqSuccess.
                            reqSuccess(value.resultData)
                        }
                        3, 4 -> {//加载失败
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, value.promptMsg)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * Requests the full tree (needTree=true), with an authorization value built as "token_type
     * access_token". With no cached user this becomes "null null". Results arrive through
     * queryOrganizationUnitListener.
     */
    private fun refresh() {
        val queryMap = HashMap<String, String>()
        queryMap["needTree"] = "true"
        areaMainViewModel.queryOrganizationUnit(queryMap,
            "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        )
    }

    /**
     * Only the first top-level node is kept; its children become the list. If the result is null,
     * empty or has no children, the list is left unchanged and no reminder is shown.
     */
    fun reqSuccess(areaEntities: ArrayList<AreaEntity>?) {
        MCommonLoadDialogUtils.dismissLoadingDialog()

        areaEntity = areaEntities?.firstOrNull()
        // Gives the root a fixed pid before it can be passed to the next page from the header
        // button.
        areaEntity?.pid = "-000000"

        areaEntity?.children?.let {
            areaMainListAdapter.apply {
                // The adapter's data setter is not visible from here, so the list goes in
                // through setList, followed by a full notify.
                setList(it)
                // A full notify redraws every row, header and footer included.
                notifyDataSetChanged()
            }

            //显示友情提醒弹窗
            if (MCommonStringUtils.equals(
                    "unionService",
                    targetActivityWithParams
                ) && !reminderDialog.isAdded
            ) {
                // Only the law-aid branch of initTitleValue can set targetActivityWithParams to
                // "unionService", by passing the intent extra through. The isAdded check stops a
                // refresh from opening a second dialog.
                reminderDialog.showDialog(
                    supportFragmentManager, "reminderDialog", this@AreaMainActivity
                )
            }
        }
    }

    /**
     * qrCodeImage is only assigned in getFooterView, so the click listener is attached only if the
     * footer already exists at this point.
     */
    override fun initListener() {
        try {
            qrCodeImage?.setOnClickListener {
                if (!qrCodeDialog.isAdded) {
                    qrCodeDialog.showQrCodeDialog(
                        url,
                        supportFragmentManager, "qrCodeDialog", this
                    )
                }
            }

            qrCodeDialog.setListener(object : QRCodeDialog.QrCodeClickListener {
                override fun qrCodeClick(qrCodeUrl: String?) {
                    // The QR address is downloaded with no content-disposition or MIME type.
                    downloadFile(qrCodeUrl!!, null, null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_area_main
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    /**
     * The header banner does not scroll.
     */
    override fun headBannerCanScroll(): Boolean {
        return false
    }

    /**
     * Null until initView has cast the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return areaMainBinding?.headerView
    }

    /**
     * Empty until initTitleValue has run.
     */
    override fun getHeadTitleText(): String {
        return titleValue
    }

    /**
     * 初始化页面标题
     */
    private fun initTitleValue() {
        // Each known fromOrigin sets the statistics name and then calls initParams. An unknown
        // value, including the text "null", leaves the title, route, banner type and parameter
        // empty, and no click statistic is recorded. Example: "lawConsult" gives title "法律咨询",
        // route "/act/legalAdviceDetail", banner type "lawZx" and an empty parameter.
        when (fromOrigin) {
            REQUEST_CODE_JUDICIAL_EXPERTISE -> {
                clickNumStatisticsModuleName = "司法鉴定"
                initParams("司法鉴定", "", "", "")
            }
            REQUEST_CODE_XZ_MEDIATE -> {
                clickNumStatisticsModuleName = "行政调解"
                initParams(
                    "行政调解",
                    "/act/mediateFlowChartsActivity",
                    "administrativeMediate",
                    "3"
                )
            }
            REQUEST_CODE_BASIC_LAW_SERVICE -> {
                clickNumStatisticsModuleName = "基层法律服务"
                initParams(
                    "基层法律服务",
                    "/act/lawyerOfficeList",
                    "basicLawyerService",
                    "1"
                )
            }
            REQUEST_CODE_LAW_AID -> {
                clickNumStatisticsModuleName = "法律援助"
                // Unlike the other branches, the parameter comes from the incoming intent extra. A
                // missing extra turns into the text "null" through the string template.
                initParams(
                    "法律援助",
                    "/act/legalAidDetail",
                    "lawAid",
                    "${intent.getStringExtra(TARGET_ACTIVITY_WITH_PARAMS_KEY)}"
                )
            }
            REQUEST_CODE_LAWYER_SERVICE -> {
                clickNumStatisticsModuleName = "律师服务"
                initParams(
                    "律师服务",
                    "/act/lawyerOfficeList",
                    "lawyerService",
                    "0"
                )
            }
            REQUEST_CODE_NOTARY_SERVICE -> {
                clickNumStatisticsModuleName = "公证服务"
                initParams(
                    "公证服务",
                    "",
                    "",
                    ""
                )
            }
            REQUEST_CODE_INDUSTRY_MEDIATE -> {
                clickNumStatisticsModuleName = "行业调解"
                initParams(
                    "行业调解",
                    "/act/mediateFlowChartsActivity",
                    "industryMediate",
                    "2"
                )
            }
            REQUEST_CODE_ADMINISTRATIVE_RECONSIDERATION -> {
                clickNumStatisticsModuleName = "行政复议"
                initParams(
                    "行政复议",
                    "/act/xzfyDetailsActivity",
                    "xzfyService",
                    ""
                )
            }
            REQUEST_CODE_EXPERT_CONSULT -> {
                clickNumStatisticsModuleName = "专家咨询"
                // The page title "专家会诊" differs from the statistics name "专家咨询".
                initParams(
                    "专家会诊",
                    "/act/expertConsultActivity",
                    "expertConsultService",
                    "expertConsult"
                )
            }
            REQUEST_CODE_PEOPLE_MEDIATE -> {
                clickNumStatisticsModuleName = "人民调解"
                initParams(
                    "人民调解",
                    "/act/mediateFlowChartsActivity",
                    "peopleMediate",
                    "1"
                )
            }
            REQUEST_CODE_LAW_VILLAGE -> {
                clickNumStatisticsModuleName = "法治乡村"
                initParams(
                    "法治乡村",
                    "/pm/act/lawVillageActivity",
                    "fzRuralService",
                    ""
                )
            }
            REQUEST_CODE_LAW_PUBLICITY -> {
                clickNumStatisticsModuleName = "法治宣传"
                initParams(
                    "法治宣传",
                    "",
                    "",
                    ""
                )
            }
            REQUEST_CODE_LAW_SCHOOL -> {
                clickNumStatisticsModuleName = "法治学堂"
                initParams(
                    "法治学堂",
                    "",
                    "",
                    ""
                )
            }
            REQUEST_CODE_JUDICIAL_OFFICE -> {
                clickNumStatisticsModuleName = "司法所"
                initParams(
                    "司法所",
                    "/act/sfsDetailActivity",
                    "sfsService",
                    ""
                )
            }
            REQUEST_CODE_LAW_CONSULT -> {
                clickNumStatisticsModuleName = "法律咨询"
                initParams(
                    "法律咨询",
                    "/act/legalAdviceDetail",
                    "lawZx",
                    ""
                )
            }
            REQUEST_CODE_LAW_EXAM_SERVICE -> {
                clickNumStatisticsModuleName = "法考服务"
                initParams(
                    "法考服务",
                    "",
                    "",
                    ""
                )
            }
            REQUEST_CODE_ABSTINENCE_CENTER -> {
                clickNumStatisticsModuleName = "强戒所"
                initParams(
                    "强戒所",
                    "",
                    "",
                    ""
                )
            }
            REQUEST_CODE_ADMINISTRATIVE_EXECUTE_LAW -> {
                clickNumStatisticsModuleName = "行政执法"
                initParams(
                    "行政执法",
                    "/act/xzzfDetail",
                    "xzzfService",
                    ""
                )
            }
            REQUEST_CODE_LAW_GOVERNMENT -> {
                clickNumStatisticsModuleName = "法治政府"
                initParams(
                    "法治政府", "/act/lawGovernmentList", "fzGovernment", ""
                )
            }
            REQUEST_CODE_LETTERS_FROM_MASSES -> {
                clickNumStatisticsModuleName = "群众来信"
                initParams("群众来信", "/act/massLetterInputMsg", "massLettersService", "")
            }
            REQUEST_CODE_POPULARIZING_LAW_EXAM -> {
                clickNumStatisticsModuleName = "普法考试"
                initParams("普法考试", "", "", "")
            }
        }
    }

    /**
     * Stores the four page settings and records one click statistic. That record uses
     * clickNumStatisticsModuleName, which each branch of initTitleValue sets just before calling
     * this.
     */
    private fun initParams(
        title: String,
        targetActivityRoutPath: String,
        bannerResourceType: String,
        targetActivityParams: String,
    ) {
        titleValue = title
        targetActivityRout = targetActivityRoutPath
        headerBannerResourceType = bannerResourceType
        targetActivityWithParams = targetActivityParams

        //为点击量统计提供数据
        ClickNumStatisticsUtils.addClickNumStatistics(
            ClickNumDataStatisticsEntity("")
                .setClient("APP")
                .setModelMain(clickNumStatisticsModuleName)
        )
    }

    /**
     * 获取头部视图
     */
    private fun getHeaderView(): View {
        // Inflated with the list as parent but not attached, so the list's layout params apply
        // when the adapter adds it as a header.
        val headerView: View =
            layoutInflater.inflate(R.layout.act_legal_head_view, areaMainBinding?.rvList, false)
        val bannerLayout = headerView.findViewById<MCommonBanner>(R.id.bannerLayout)!!
        //设置banner的边距和宽高比例
        val params = bannerLayout.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            SizeConvert.dp2px(this@AreaMainActivity, 12f),
            SizeConvert.dp2px(this@AreaMainActivity, 10f),
            SizeConvert.dp2px(this@AreaMainActivity, 12f),
            SizeConvert.dp2px(this@AreaMainActivity, 10f)
        )
        // Fixes the banner's width-to-height ratio at 375:151.5, so a 375-pixel-wide banner is
        // about 151 pixels tall (ratio about 2.48).
        bannerLayout.setWHScale(375f, 151.5f)
        val indicatorView =
            MCommonIndicatorView(this@AreaMainActivity).setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE)

        // The banner is pre-filled from cache so it shows images before the request below answers.
        StaticResourceUtils.getInstance().getStaticResource(headerBannerResourceType)
            ?.run { imageBannerAdapter.setList(this.imageUrls) }

        bannerLayout.setIndicator(indicatorView).setAdapter(imageBannerAdapter) //设置适配器

        // The reply is handled by the observer registered in reqStaticResourceImageListener.
        reqStaticResourceImage(headerBannerResourceType)

        //点击执行调用
        headerView.findViewById<LinearLayout>(R.id.legal_head_btn)
            ?.setOnClickListener {
                // Uses whatever areaEntity holds at tap time: null before the first successful
                // load, otherwise the root node.
                intoTargetActivity(areaEntity)
            }

        return headerView
    }

    /**
     * 获取底部视图
     */
    private fun getFooterView(): View {
        val view: View =
            layoutInflater.inflate(R.layout.qnz_wx_gzh_layout, areaMainBinding?.rvList, false)
        // These fields are read by initView, the static-resource observer and initListener, so
        // this method must run before those views are used.
        qrCodeImage = view.findViewById(R.id.qrCodeImage)
        qrCodeImageLayout = view.findViewById(R.id.qrCodeImageLayout)
        return view
    }

    /**
     * Navigates only when a route is set. Replacing children with an empty list changes the shared
     * entity itself, so the page opened receives the node without its subtree. For the header's
     * root node, areaEntity.children is empty after a tap.
     */
    private fun intoTargetActivity(areaEntity: AreaEntity?) {
        if (targetActivityRout.isEmpty()) return
        areaEntity?.children = ArrayList()
        ARouter.getInstance().build(targetActivityRout)
            .withSerializable(AREA_ENTITY_KEY, areaEntity)
            .withString(
                TARGET_ACTIVITY_WITH_PARAMS_KEY,
                targetActivityWithParams
            ).navigation()
    }

    /**
     * AREA_ENTITY_KEY and TARGET_ACTIVITY_WITH_PARAMS_KEY are the extras sent to the next page;
     * the REQUEST_CODE values are the fromOrigin values that initTitleValue recognizes.
     */
    companion object {
        const val AREA_ENTITY_KEY = "areaEntity" //模块实体数据key
        const val FROM_ORIGIN_KEY = "fromOrigin" //来源模块的key
        const val TARGET_ACTIVITY_WITH_PARAMS_KEY =
            "targetActivityWithParams" //下个目标页面需要判断是哪个模块下面的二级模块的key

        const val REQUEST_CODE_BASIC_LAW_SERVICE = "basicLawService" //基层法律服务
        const val REQUEST_CODE_LAW_AID = "lawAid" //法律援助
        const val REQUEST_CODE_LAWYER_SERVICE = "lawyerService" //律师服务
        const val REQUEST_CODE_NOTARY_SERVICE = "notaryService" //公证服务
        const val REQUEST_CODE_JUDICIAL_EXPERTISE = "judicialExpertise" //司法鉴定
        const val REQUEST_CODE_INDUSTRY_MEDIATE = "industryMediate" //行业调解
        const val REQUEST_CODE_PEOPLE_MEDIATE = "peopleMediate" //人民调解
        const val REQUEST_CODE_ADMINISTRATIVE_RECONSIDERATION = "administrativeReconsideration" //行政复议
        const val REQUEST_CODE_XZ_MEDIATE = "xzMediate" //行政调解

        const val REQUEST_CODE_ABSTINENCE_CENTER = "abstinenceCenter" //强戒所
        const val REQUEST_CODE_ADMINISTRATIVE_EXECUTE_LAW = "administrativeExecuteLaw" //行政执法
        const val REQUEST_CODE_LAW_GOVERNMENT = "lawGovernment" //法治政府

        const val REQUEST_CODE_LETTERS_FROM_MASSES = "lettersFromMasses" //群众来信
        const val REQUEST_CODE_EXPERT_CONSULT = "expertConsult" //专家会诊

        const val REQUEST_CODE_POPULARIZING_LAW_EXAM = "popularizingLawExam" //普法考试
        const val REQUEST_CODE_LAW_PUBLICITY = "lawPublicity" //法治宣传
        const val REQUEST_CODE_LAW_EXAM_SERVICE = "lawExamService" //法考服务

        const val REQUEST_CODE_LAW_VILLAGE = "lawVillage" //法治乡村
        const val REQUEST_CODE_LAW_CONSULT = "lawConsult" //法律咨询
        const val REQUEST_CODE_LAW_SCHOOL = "lawSchool" //法治学堂

        const val REQUEST_CODE_JUDICIAL_OFFICE = "judicialOffice" //司法所
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // initView failed before registering it, so the exception is caught here.
            unregisterReceiver(downloadBroadcast)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The annotation requests the two permissions, under request code 10, before the method body
     * runs.
     */
    @NeedPermission(
        requestCode = 10,
        value = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET"]
    )
    /**
     * Starts DownloadService with the tag "AreaMainActivity", which DownloadBroadcast checks for,
     * along with the URL and optional headers. A second call while isDownloadFinished is false
     * only shows a "downloading" toast.
     */
    private fun downloadFile(url: String, contentDisposition: String?, mimetype: String?) {
        try {
            if (isDownloadFinished) {
                MCommonLoadDialogUtils.showLoadingDialog(this, "下载文件中...")
                isDownloadFinished = false

                val serviceIntent = Intent(this, DownloadService::class.java)
                serviceIntent.putExtra(DownloadService.DOWNLOAD_URL, url)
                serviceIntent.putExtra(DownloadService.DOWNLOAD_TAG, "AreaMainActivity")
                serviceIntent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimetype)
                serviceIntent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition)
                startService(serviceIntent)
            } else {
                MCommonToastUtils.showPrompt(this, "下载中...")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * 文件下载广播
     */
    inner class DownloadBroadcast : BroadcastReceiver() {
        /**
         * Ignores broadcasts whose tag is not "AreaMainActivity" and types other than error or
         * complete. Both handled types clear isDownloadFinished so the next download can start.
         */
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG)
                if (MCommonStringUtils.equals("AreaMainActivity", tag)) {
                    val type = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE)
                    // On failure an error prompt replaces the loading dialog and the guard is
                    // reset.
                    if (MCommonStringUtils.equals(type, DownloadService.DOWNLOAD_ERROR)) {//下载失败
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@AreaMainActivity,
                            "下载失败"
                        )
                        isDownloadFinished = true
                    } else if (MCommonStringUtils.equals(type, DownloadService.DOWNLOAD_COMPLETE)) {//下载完成
                        MCommonLoadDialogUtils.showSuccessPromptDialog(
                            this@AreaMainActivity,
                            "下载完成"
                        )
                        // The guard is reset before the file is opened, so a failure while opening
                        // still allows a new download.
                        isDownloadFinished = true

                        //打开下载的文件
                        FileUtils.getInstance().openFile(
                            this@AreaMainActivity, intent
                                .getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE) as File
                        )
                    }
                }
            } catch (e: Exception) {
                // A missing or non-File target extra fails the cast and ends up here. It is shown
                // as a failed download, and the guard is reset as well.
                e.printStackTrace()
                isDownloadFinished = true
                MCommonLoadDialogUtils.showErrorPromptDialog(this@AreaMainActivity, "下载失败")
            }
        }
    }
}
