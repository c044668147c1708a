/*
 * Shows the abstinence-center screen: a header with shortcut tiles and an image banner, above a
 * refreshable list of center entries. On start it records a click statistic, wires LiveData
 * observers and requests the drug-addict user list for the logged-in user's ID card. If that list
 * is empty or null, a confirm dialog opens, and dismissing it closes the screen. If it has
 * entries, an automatic refresh starts, which loads the center list into the adapter.
 * Static-resource results either fill the banner or open a web page for the drug-treatment
 * service, depending on the first returned entry's resourceType.
 */
package com.velleren.judicial.mvp.view.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.google.gson.Gson
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AbstinenceCenterAdapter
import com.velleren.judicial.adapter.AbstinenceCenterAdapter.AbstinenceCenterBean
import com.velleren.judicial.adapter.ImageBannerAdapter
import com.velleren.judicial.databinding.AbstinenceCenterHeaderLayoutBinding
import com.velleren.judicial.databinding.ActivityAbstinenceCenterBinding
import com.velleren.judicial.dialog.AbstinenceCenterConfirmDialog
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.entity.StaticResourceImageEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.ClickNumStatisticsUtils
import com.velleren.judicial.utils.StaticResourceUtils
import com.velleren.judicial.view.GridSpacingItemDecoration
import com.velleren.judicial.vm.AbstinenceCenterViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.ui.banner.MCommonBanner
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.sky.xy.xyliveroom.utils.SizeConvert

/**
 * Relies on base-class members (userInfoEntity, userLoginViewModel, viewDataBinding and
 * reqStaticResourceImage) that are used here but not declared in this class.
 */
class AbstinenceCenterActivity : BasicCommonActivity() {
    /**
     * lateinit, so it must be assigned in initView before any observer registration or request
     * touches it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var abstinenceCenterViewModel: AbstinenceCenterViewModel
    private var abstinenceCenterBinding: ActivityAbstinenceCenterBinding? = null
    /**
     * Holds the single empty-state view, so reqSuccess adds and removes the same instance as a
     * footer; each read of emptyDataView inflates a new one.
     */
    private var emptyView: View? = null
    private var imageBannerAdapter: ImageBannerAdapter? = null
    private val abstinenceCenterAdapter = AbstinenceCenterAdapter()
    /**
     * Created with the activity; its dismiss listener, set in initView, finishes the activity.
     */
    private var abstinenceCenterConfirmDialog: AbstinenceCenterConfirmDialog =
        AbstinenceCenterConfirmDialog()

    override fun getLayoutResId(): Int {
        return R.layout.activity_abstinence_center
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return abstinenceCenterBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        return "强戒所"
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun initView() {
        // Records one visit to this module, tagged with client "APP" and the module title, each
        // time initView runs.
        ClickNumStatisticsUtils.addClickNumStatistics(
            ClickNumDataStatisticsEntity("")
                .setClient("APP")
                .setModelMain("强戒所")
        )

        // Assigned before the reqListDataListener and reqAbstinenceUserListListener calls below,
        // which observe LiveData on this ViewModel.
        abstinenceCenterViewModel = ViewModelProvider(this)[AbstinenceCenterViewModel::class.java]
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

        super.initView()
        val context: Context = this
        imageBannerAdapter = ImageBannerAdapter(
            context,
            R.layout.full_size_image_layout
        )

        // Binding is read from the base class only after super.initView(), so the RecyclerView and
        // refresh layout are reached through it from here on.
        abstinenceCenterBinding = viewDataBinding as ActivityAbstinenceCenterBinding?
        emptyView = emptyDataView

        // Observers are registered before the first request at the end of initView, so the first
        // result of each request is delivered to them.
        reqListDataListener()
        reqStaticResourceImageListener()
        reqAbstinenceUserListListener()
        abstinenceCenterBinding?.let {
            it.dynamicRv.layoutManager = LinearLayoutManager(context)
            it.dynamicRv.addItemDecoration(GridSpacingItemDecoration(1, 10, false))
            // The header is inflated once here, and inflating it also starts the banner's
            // static-resource request.
            abstinenceCenterAdapter.addHeaderView(headerBanner)
            it.dynamicRv.adapter = abstinenceCenterAdapter
        }

        abstinenceCenterAdapter.setOnItemClickListener { _, _, position ->
            try {
                // The cast throws if the item is not an AbstinenceCenterBean; the catch only
                // prints the stack trace, so the click then does nothing.
                val abstinenceCenterBean =
                    abstinenceCenterAdapter.getItem(position) as AbstinenceCenterBean
                ARouter.getInstance()
                    .build("/act/lawXCDetail")
                    .withString("id", abstinenceCenterBean.id.toString())
                    .withString("title", "强戒所")
                    .navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        initRefreshLayout()

        // Dismissing the confirm dialog (shown when the user list is empty) ends the screen.
        abstinenceCenterConfirmDialog.setOnDismissListener {
            finish()
        }


        // Starts the chain: user-list result, then, when it is non-empty, autoRefresh, then
        // onRefresh, then reqListData, and the center list is filled.
        reqAbstinenceUserList()
    }

    /**
     * 获取静态资源图片
     */
    private fun reqStaticResourceImageListener() {
        try {
            // loadState 1 shows a loading dialog, 2 handles data, and 3 or 4 show resultData's
            // promptMsg as an error prompt.
            userLoginViewModel.staticResourceImageLiveData.observe(this) { staticResourceImageLoadResultEntity ->
                when (staticResourceImageLoadResultEntity.loadState) {
                    1 -> {
                        MCommonLoadDialogUtils.showLoadingDialog(
                            this@AbstinenceCenterActivity, "加载中..."
                        )
                    }

                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        val listData = staticResourceImageLoadResultEntity.resultData

                        if (listData != null && listData.size > 0) {
                            // Only the first entry is inspected; its resourceType decides whether
                            // the banner is refilled or a web link is opened.
                            val abstinenceCenterService = listData[0]

                            if (MCommonStringUtils.equals("abstinenceCenterService", abstinenceCenterService.resourceType)) {
                                // The banner URLs come from StaticResourceUtils by key rather than
                                // from listData itself.
                                val abstinenceCenterServiceEntity =
                                    StaticResourceUtils.getInstance().getStaticResource("abstinenceCenterService")
                                abstinenceCenterServiceEntity?.let {
                                    imageBannerAdapter?.setList(
                                        abstinenceCenterServiceEntity.getImageUrls()
                                    )
                                    // setList alone may not redraw the banner, so the adapter is
                                    // told its data changed.
                                    imageBannerAdapter?.notifyDataSetChanged()
                                }
                            } else if (MCommonStringUtils.equals("webLinkResourceService", abstinenceCenterService.resourceType)) {
                                // Reached when the header's drug-treatment tile requested
                                // "webLinkResourceService".
                                intoDrugTreatmentService(abstinenceCenterService)
                            }
                        }
                    }

                    3, 4 -> {
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@AbstinenceCenterActivity,
                            staticResourceImageLoadResultEntity.promptMsg
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * 跳转戒毒服务
     */
    private fun intoDrugTreatmentService(staticResourceEntity: StaticResourceImageEntity.ResourceEntity) {
        val resourceValue = staticResourceEntity.resourceValue
        // resourceValue is expected to be a JSON array of objects; Gson turns each object into a
        // Map, which the loop below casts and reads.
        val resourceValueList = Gson().fromJson(resourceValue, List::class.java)
        var linkUrl: String? = ""
        var linkTitle: String? = ""

        // The first object whose linkTag is "drugTreatmentService" wins. For example,
        // [{"linkTag":"a"},{"linkTag":"drugTreatmentService","linkUrl":"u","linkTitle":"t"}] gives
        // url u and title t.
        for (resourceValue_i in resourceValueList) {
            val entryMap = resourceValue_i as Map<*, *>
            if (MCommonStringUtils.equals(
                    "drugTreatmentService", entryMap["linkTag"] as String?
                )
            ) {
                linkUrl = entryMap["linkUrl"] as String?
                linkTitle = entryMap["linkTitle"] as String?
                break
            }
        }

        // With no matching entry, linkUrl keeps its initial empty value, so an error prompt shows
        // and no page opens.
        if (MCommonStringUtils.isEmpty(linkUrl)) {
            MCommonLoadDialogUtils.showErrorPromptDialog(this, "数据为空")
            return
        }
        ARouter.getInstance()
            .build("/act/common/commonWebView")
            .withString(BaseWebViewActivity.WEB_VIEW_TITLE, linkTitle)
            .withString(BaseWebViewActivity.URL_KEY_NAME, linkUrl)
            .navigation()
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh and every autoRefresh() call in this class come through here to reload
        // the list.
        abstinenceCenterBinding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reqListData()
            }
        })
    }

    private fun reqListData() {
        // Builds "<token_type> <access_token>"; for example, token_type Bearer and token abc give
        // "Bearer abc".
        val authorization = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        // An empty parameter map, so the list request carries no filters.
        val map = HashMap<String, String>()
        abstinenceCenterViewModel.getAbstinenceCenterListPagingData(map, authorization)
    }

    private fun reqListDataListener() {
        abstinenceCenterViewModel.abstinenceLiveData.observe(
            this
        ) { listDataLoadResultEntity ->
            when (listDataLoadResultEntity.loadState) {
                2 -> {
                    // Both refresh and load-more indicators are closed on success and on error, so
                    // the spinner never stays visible after a result.
                    abstinenceCenterBinding?.refreshLayout?.finishRefresh()
                    abstinenceCenterBinding?.refreshLayout?.finishLoadMore()

                    val networkBaseEntity = listDataLoadResultEntity.resultData
                    networkBaseEntity?.let {
                        reqSuccess(
                            it.data, it.totals
                        )
                    }
                }

                3, 4 -> {
                    abstinenceCenterBinding?.refreshLayout?.finishRefresh()
                    abstinenceCenterBinding?.refreshLayout?.finishLoadMore()
                    MCommonToastUtils.showPrompt(
                        this@AbstinenceCenterActivity, listDataLoadResultEntity.promptMsg
                    )
                }
            }
        }
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Replaces the whole list rather than appending, clears any no-more-data state, and then shows
     * or hides the empty view.
     */
    fun reqSuccess(listData: List<AbstinenceCenterBean>, total: Int) {
        abstinenceCenterAdapter.setList(listData)
        abstinenceCenterBinding?.refreshLayout?.finishRefresh()
        abstinenceCenterBinding?.refreshLayout?.resetNoMoreData()
        abstinenceCenterAdapter.notifyDataSetChanged()
        emptyView?.let {
            if (abstinenceCenterAdapter.data.isEmpty()) {
                // A View can have only one parent, so it is detached from any previous parent
                // first; otherwise addFooterView would throw IllegalStateException.
                if (it.parent != null) {
                    val parent = it.parent as ViewGroup
                    parent.removeView(it)
                }
                abstinenceCenterAdapter.addFooterView(it)
            } else {
                abstinenceCenterAdapter.removeFooterView(it)
            }
        }
    }

    /**
     * 获取戒毒人员列表
     */
    private fun reqAbstinenceUserList() {
        val authorization = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
        val map = HashMap<String, String>()
        // The ID card number from the cached user info is the only query parameter.
        map["idCard"] = "${userInfoEntity?.idCardNo}"
        abstinenceCenterViewModel.reqDrugAddictsUserList(authorization, map)
    }

    private fun reqAbstinenceUserListListener() {
        try {
            abstinenceCenterViewModel.drugAddictsUserListLiveData.observe(this) { drugAddictsUserLoadResultEntity ->
                when (drugAddictsUserLoadResultEntity.loadState) {
                    1 -> {
                        MCommonLoadDialogUtils.showLoadingDialog(this@AbstinenceCenterActivity)
                    }

                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        reqAbstinenceUserSuccess(drugAddictsUserLoadResultEntity.resultData)
                    }

                    3, 4 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        // On failure the prompt shows with a show time of 1500 and finishes the
                        // activity when dismissed, so the screen cannot be used without a
                        // user-list result.
                        CompleteDialog.build()
                            .setShowTime(1500)
                            .setContentStr(drugAddictsUserLoadResultEntity.promptMsg)
                            .setTipsIconResId(R.mipmap.confirm_info_icon)
                            .setDismissListener { finish() }
                            .show(supportFragmentManager, "CompleteDialog")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    fun reqAbstinenceUserSuccess(listData: List<AbstinenceUserEntity?>?) {
        // Both null and empty lists lead to the confirm dialog; the center list is loaded only
        // when at least one user is returned.
        if (listData == null || listData.isEmpty()) {
            abstinenceCenterConfirmDialog.showDialog(
                supportFragmentManager, "abstinenceCenterConfirmDialog", this
            )
        } else {
            abstinenceCenterBinding?.refreshLayout?.autoRefresh()
        }
    }

    private val emptyDataView: View
        get() {
            // Inflated with a null parent, so reqSuccess can attach it to the adapter as a footer.
            val emptyDataView: View = layoutInflater.inflate(R.layout.empty_layout, null, false)
            //设置空视图布局
            val mEmptyLayout: LinearLayout = emptyDataView.findViewById(R.id.emptyLayout)!!
            mEmptyLayout.visibility = View.VISIBLE
            // Tapping the empty view retries through the same autoRefresh path as pull-to-refresh.
            emptyDataView.setOnClickListener { abstinenceCenterBinding?.refreshLayout?.autoRefresh() }
            return emptyDataView
        }

    private val headerBanner: View
        get() {
            // Inflated against dynamicRv without attaching, because the adapter attaches it as a
            // header view.
            val headerLayoutBinding =
                AbstinenceCenterHeaderLayoutBinding.inflate(
                    layoutInflater, abstinenceCenterBinding?.dynamicRv, false
                )
            // The first three tiles open the same remote-meeting route; only the "currentFragment"
            // extra differs.
            headerLayoutBinding.placeDynamicLayout
                .setOnClickListener {
                    ARouter.getInstance()
                        .build("/act/remoteMeetingActivity")
                        .withString(
                            "currentFragment",
                            "placeDynamicListFragment"
                        )
                        .navigation()
                }

            headerLayoutBinding.convenientServiceLayout
                .setOnClickListener {
                    ARouter.getInstance()
                        .build("/act/remoteMeetingActivity")
                        .withString(
                            "currentFragment",
                            "convenientServiceFragment"
                        )
                        .navigation()
                }

            headerLayoutBinding.applySeeLayout
                .setOnClickListener {
                    ARouter.getInstance()
                        .build("/act/remoteMeetingActivity")
                        .withString(
                            "currentFragment",
                            "remoteMeetingFragment"
                        )
                        .navigation()
                }

            headerLayoutBinding.drugTreatmentServiceLayout.setOnClickListener {
                // The result is handled by the resourceType branch in
                // reqStaticResourceImageListener, which ends in intoDrugTreatmentService.
                reqStaticResourceImage("webLinkResourceService") //戒毒服务
            }

            val bannerCommonLayout: MCommonBanner =
                headerLayoutBinding.topBannerLayout.bannerLayout
            val layoutParams: LinearLayout.LayoutParams =
                bannerCommonLayout.layoutParams as LinearLayout.LayoutParams
            val context: Context = this
            layoutParams.setMargins(
                SizeConvert.dp2px(context, 12f), SizeConvert.dp2px(context, 10f),
                SizeConvert.dp2px(context, 12f), SizeConvert.dp2px(context, 10f)
            )
            // Sets width to height at 175.5 to 71, which is the 351:142 proportion.
            bannerCommonLayout.setWHScale(351 / 2f, 142 / 2f)
            val mCommonIndicatorView: MCommonIndicatorView =
                MCommonIndicatorView(context).setIndicatorColor(Color.BLACK)
                    .setIndicatorSelectorColor(Color.WHITE)

            //设置广告图片静态资源
            val abstinenceCenterServiceEntity =
                StaticResourceUtils.getInstance().getStaticResource("abstinenceCenterService")
            // Shows any URLs StaticResourceUtils already returns for this key right away, before
            // the request below completes.
            if (abstinenceCenterServiceEntity != null) {
                imageBannerAdapter?.setList(
                    abstinenceCenterServiceEntity.getImageUrls()
                )
            }
            bannerCommonLayout.setIndicator(mCommonIndicatorView)
                .setAdapter(imageBannerAdapter)


            //获取静态广告图片
            reqStaticResourceImage("abstinenceCenterService")

            return headerLayoutBinding.root
        }

}
