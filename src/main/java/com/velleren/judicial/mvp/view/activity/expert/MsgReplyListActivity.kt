/*
 * Shows a paged list of expert consultation messages, filtered by a status popup with three
 * options, loaded through ExpertConsultViewModel and shown by ExpertMsgReplyListAdapter. initView
 * wires up the filter popup, swipe refresh, load-more and item clicks. Each of these sets
 * currentPageIndex and refreshType before it calls queryExpertMsgReplyList, which builds the
 * paging and msgType parameters and asks the view model. Results come back through the LiveData
 * observer and go to reqSuccess or reqError. Both read the shared page state: a refresh replaces
 * the list, a load-more appends to it, and a failed load-more steps the page back so the next
 * attempt retries it.
 */
package com.velleren.judicial.mvp.view.activity.expert

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.expert.ExpertMsgReplyListAdapter
import com.velleren.judicial.databinding.ActivityExpertMsgReplyListBinding
import com.velleren.judicial.entity.ExpertConsultEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.velleren.judicial.vm.ExpertConsultViewModel
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.entity.NetworkBaseEntity

/**
 * @ClassName:      MsgReplyListActivity
 * @PackageName:    com.velleren.judicial.mvp.view.activity.expert
 * @Description:    留言回复列表Activity
 */
class MsgReplyListActivity : BasicCommonActivity() {

    private var msgReplyListBinding: ActivityExpertMsgReplyListBinding? = null

    // 数据相关
    private var refreshType = true
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh and by a filter change.
     * Load-more raises it, and a failed load-more lowers it again.
     */
    private var currentPageIndex = 1
    private val pageSize = 50
    private lateinit var expertConsultViewModel: ExpertConsultViewModel
    /**
     * Each query sets this, and only the observer's state 1 reads it. So only queries started with
     * showLoadingDialog true show the loading dialog; swipe refresh and load-more do not.
     */
    private var isNeedShowLoadingDialog = false
    /**
     * The value shown in statusTv is later compared with these same strings in
     * queryExpertMsgReplyList to choose msgType, so a change to a value here needs a matching
     * change there.
     */
    private val statusBeanList = ArrayList<SpinnerBean>()
    private val expertMsgReplyListAdapter = ExpertMsgReplyListAdapter()
    private var emptyView: View? = null
    internal var mSpinnerPopWindow: SpinnerPopWindow? = null

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? =
        msgReplyListBinding?.headerView

    override fun getFitsSystemWindows(): Boolean =
        false

    override fun getStatusBarColor(): Int =
        R.color.module_common_transparent

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // Must run before expertConsultListListener and the first query, because both use this
        // lateinit field.
        expertConsultViewModel = ViewModelProvider(this)[ExpertConsultViewModel::class.java]

        statusBeanList.add(SpinnerBean("全部", "全部"))
        statusBeanList.add(SpinnerBean("待回复", "待回复"))
        statusBeanList.add(SpinnerBean("已回复", "已回复"))

        // The cached user's token_type and access_token form the authorization string sent with
        // every query.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        msgReplyListBinding = this.viewDataBinding as ActivityExpertMsgReplyListBinding?

        mSpinnerPopWindow = SpinnerPopWindow(this@MsgReplyListActivity, statusBeanList) { parent, view, position, id ->
            mSpinnerPopWindow?.dismiss()
            // Position indexes statusBeanList, so the popup rows follow that list's order. The
            // text is written before the query because queryExpertMsgReplyList reads the filter
            // back from statusTv.
            msgReplyListBinding?.statusTv?.text = statusBeanList[position].value
            currentPageIndex = 1
            this@MsgReplyListActivity.refreshType = true
            queryExpertMsgReplyList(true)
        }
        // Puts back the down arrow that was swapped for the up arrow when statusTv opened the
        // popup.
        mSpinnerPopWindow?.setOnDismissListener {
            setTextImage(msgReplyListBinding?.statusTv, R.mipmap.write_down_arrow_icon)
        }

        msgReplyListBinding?.apply {
            val mLayoutManager = LinearLayoutManager(this@MsgReplyListActivity)
            msgReplyListView.layoutManager = mLayoutManager
            //设置适配器动画
            expertMsgReplyListAdapter.animationEnable = true
            val spacingInPixels = MCommonSizeUtils.dp2px(3f, this@MsgReplyListActivity)
            msgReplyListView.addItemDecoration(
                GridItemDecoration(
                    spacingInPixels,
                    0,
                    Color.parseColor("#fff3f6fa"),
                    false
                )
            )
            msgReplyListView.adapter = expertMsgReplyListAdapter
            swipeLayout.setOnRefreshListener {
                // Load-more is switched off while page 1 reloads; reqSuccess and reqError switch
                // it back on.
                expertMsgReplyListAdapter.loadMoreModule?.isEnableLoadMore = false
                currentPageIndex = 1
                this@MsgReplyListActivity.refreshType = true
                // Called without the dialog flag, so no loading dialog appears; the swipe
                // indicator is cleared in reqSuccess or reqError.
                queryExpertMsgReplyList()
            }
            statusTv.setOnClickListener {
                //设置宽度
                mSpinnerPopWindow?.width = statusTv.width
                //以某个控件的x和y的偏移量位置开始显示窗口
                mSpinnerPopWindow?.showAsDropDown(statusTv)
                //设置向上箭头图标
                setTextImage(statusTv, R.mipmap.write_up_arrow_icon)
            }
        }

        expertMsgReplyListAdapter.run {
            // Opens the detail screen by route path and passes the tapped entry's id as the "id"
            // extra.
            setOnItemClickListener { adapter, _, position ->
                val consultEntity = adapter.getItem(position) as ExpertConsultEntity
                ARouter.getInstance().build("/expert/act/ExpertMsgReplyDetailsActivity")
                    .withString("id", consultEntity.id).navigation()
            }
            //设置加载更多触发的事件监听
            loadMoreModule?.setOnLoadMoreListener {
                // The page is raised before the query reads it. refreshType false makes reqSuccess
                // append rather than replace, and makes a failure undo this step.
                currentPageIndex++
                this@MsgReplyListActivity.refreshType = false
                queryExpertMsgReplyList()
            }
        }

        // The empty view must exist before any response arrives, because reqSuccess and reqError
        // attach it only when it is non-null.
        initEmptyDataView()
        // 专家留言消息列表监听
        expertConsultListListener()
        // First load: page 1, refreshType true, with the loading dialog.
        queryExpertMsgReplyList(true)
    }

    /**
     * 专家消息留言列表监听
     */
    private fun expertConsultListListener() {
        try {
            // The observer is bound to this activity's lifecycle, so updates stop once the
            // activity is destroyed.
            expertConsultViewModel.expertConsultListLiveData.observe(this, {
                // Only states 1, 2, 3 and 4 are handled; any other state is ignored.
                when (it.loadState) {
                    1 -> {
                        if (isNeedShowLoadingDialog) {
                            MCommonLoadDialogUtils.showLoadingDialog(this@MsgReplyListActivity)
                        }
                    }
                    2 -> {
                        reqSuccess(it.resultData)
                    }
                    3, 4 -> {
                        reqError(it.promptMsg)
                    }
                    else -> {}
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取专家消息留言列表数据
     */
    private fun queryExpertMsgReplyList(showLoadingDialog: Boolean = false) {
        try {
            isNeedShowLoadingDialog = showLoadingDialog
            val paramsMap = HashMap<String, String>()
            paramsMap["limit"] = "$pageSize"
            paramsMap["page"] = "$currentPageIndex"
            // The filter comes from the shown text. An empty value or "全部" adds no msgType. "待回复"
            // sends msgType "咨询", and "已回复" sends "专家回复".
            val spinnerStatus = msgReplyListBinding?.statusTv?.text.toString()
            if (!MCommonStringUtils.isEmpty(spinnerStatus) && !MCommonStringUtils.equals("全部", spinnerStatus)) {
                if (MCommonStringUtils.equals("待回复", spinnerStatus)) {
                    paramsMap["msgType"] = "咨询"
                } else if (MCommonStringUtils.equals("已回复", spinnerStatus)) {
                    paramsMap["msgType"] = "专家回复"
                }
            }
            // The authorization value is token_type, a space, then access_token.
            expertConsultViewModel.expertConsultList(
                paramsMap,
                (userInfoEntity?.token_type.toString() + " " + userInfoEntity?.access_token)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception while building or sending the request takes the same error path, which
            // resets the refresh indicator and undoes a load-more page step.
            runOnUiThread { reqError(e.message) }
        }
    }

    /**
     * 获取专家消息返回响应数据成功
     */
    private fun reqSuccess(resultEntity: NetworkBaseEntity<ArrayList<ExpertConsultEntity>>?) {
        MCommonLoadDialogUtils.dismissLoadingDialog()
        msgReplyListBinding?.swipeLayout?.isRefreshing = false
        //设置启用上拉
        expertMsgReplyListAdapter.loadMoreModule?.isEnableLoadMore = true
        // The failure footer is set first. A null result returns with it still showing, and a real
        // result replaces it below with loadMoreEnd or loadMoreComplete.
        expertMsgReplyListAdapter.loadMoreModule?.loadMoreFail()
        // A null result changes no rows. It only undoes the page step of a load-more so the same
        // page is asked for again.
        if (resultEntity == null) {
            if (!this.refreshType) {
                currentPageIndex--
            }
            return
        }
        val list = resultEntity.data
        // A refresh replaces the adapter's list and load-more appends this page, so totals is
        // compared with the rows now held. Example: totals 120 and a 50-row page gives 120 > 50,
        // so loading more stays open.
        if (this.refreshType) {
            expertMsgReplyListAdapter.setList(list)
        } else {
            // A load-more page with null data adds nothing, but the totals check below still runs
            // against the rows already held.
            list?.let { expertMsgReplyListAdapter.addData(it) }
        }
        val listDataCount = expertMsgReplyListAdapter.data.size
        // Example: totals 120 with 120 rows held after three 50-row pages gives 120 <= 120, so
        // loading more ends.
        if (resultEntity.totals <= listDataCount) {
            // 数据全部加载完毕
            expertMsgReplyListAdapter.loadMoreModule?.loadMoreEnd()
        } else {
            // 成功获取更多数据
            expertMsgReplyListAdapter.loadMoreModule?.loadMoreComplete()
        }
        // The empty view is attached only when the adapter holds no rows after this response.
        if (listDataCount <= 0) {
            emptyView?.let { expertMsgReplyListAdapter.setEmptyView(it) }
        }
    }

    /**
     * 获取专家消息请求响应数据错误
     */
    private fun reqError(errorMsg: String?) {
        msgReplyListBinding?.swipeLayout?.isRefreshing = false
        //设置启用上拉
        expertMsgReplyListAdapter.loadMoreModule?.isEnableLoadMore = true
        //显示加载失败的FooterView
        expertMsgReplyListAdapter.loadMoreModule?.loadMoreFail()
        // Same rule as in reqSuccess: only a failed load-more gives back its page step, so the
        // next load-more asks for that page again.
        if (!this.refreshType) {
            currentPageIndex--
        }
        if (expertMsgReplyListAdapter.itemCount <= 0) {
            emptyView?.let { expertMsgReplyListAdapter.setEmptyView(it) }
        }
        MCommonLoadDialogUtils.showErrorPromptDialog(this@MsgReplyListActivity, errorMsg)
    }

    /**
     * 初始化显示空数据视图
     */
    private fun initEmptyDataView() {
        // The list is passed only for layout parameters and the view is not attached; the adapter
        // shows it through setEmptyView.
        emptyView = layoutInflater.inflate(R.layout.empty_layout, msgReplyListBinding?.msgReplyListView, false)
        emptyView?.findViewById<View>(R.id.emptyLayout)?.visibility = View.VISIBLE
        // Tapping the empty view queries again with refreshType true, so the result replaces the
        // list, and with the loading dialog.
        emptyView?.setOnClickListener {
            this@MsgReplyListActivity.refreshType = true
            queryExpertMsgReplyList(true)
        }
    }

    /**
     * 设置右侧图标
     */
    internal fun setTextImage(textView: TextView?, imgId: Int) {
        val drawableRight = resources.getDrawable(imgId)
        // setCompoundDrawables draws using the drawable's bounds, so they are set here to its
        // minimum width and height.
        drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
        textView?.setCompoundDrawables(null, null, drawableRight, null)
    }

    override fun getHeadTitleText(): String =
        "留言回复"

    override fun getLayoutResId(): Int =
        R.layout.activity_expert_msg_reply_list

}
