/*
 * Shows a paged list of collaboration entries for the type passed in the intent, loaded through
 * SmartCollaborationViewModel into QnzUnionListAdapter. initView reads the cached user and the
 * intent extras, picks the title and registers the LiveData observer. It then sets up the
 * RecyclerView and finally the refresh layout, whose auto refresh sends the first request. The
 * refresh and load-more listeners set refreshType and currentPageIndex before reqListData sends
 * them, and the observer hands results to reqSuccess, which reads the same two fields to replace
 * or append rows. Adapter callbacks come back through a ReqResultListener that can open a meeting
 * room.
 */
package com.velleren.judicial.mvp.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.QnzUnionListAdapter
import com.velleren.judicial.databinding.ActivityQnzUnionListBinding
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.view.GridSpacingItemDecoration
import com.velleren.judicial.vm.SmartCollaborationViewModel
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.util.HashMap

/*
  妇联 共青团 工会列表视图
* */
class QnzUnionListActivity : BasicCommonActivity() {

    /**
     * Null until initView casts the base class binding, so every view access below goes through
     * safe calls.
     */
    private var qnzUnionListBinding: ActivityQnzUnionListBinding? = null

    /**
     * 是否刷新状态 true 刷新 false 加载更多
     */
    private var refreshType = false

    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel

    private var unitType = 0

    /**
     * Built during field initialisation, so the adapter already holds the callback listener before
     * initView runs.
     */
    private val qnzUnionListAdapter = QnzUnionListAdapter(getReqResultListener())

    private var currentPageIndex = 1
    private val pageSize = 50

    private var titleValue = "工会列表"

    private var collaborationType = 1

    override fun initView() {

        smartCollaborationViewModel =
            ViewModelProvider(this).get(SmartCollaborationViewModel::class.java)

        // Fills the inherited userInfoEntity, whose token_type and access_token later form the
        // request token.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey")
                as UserInfoEntity?
        collaborationType = intent.getIntExtra("collaborationType", 1)
        unitType = intent.getIntExtra("unitType", 0)
        // Runs before super.initView so that titleValue is already chosen if the base class reads
        // getHeadTitleText during its setup.
        initTitleValue()

        super.initView()

        // A null binding stays null here, and the list setup below is then skipped.
        qnzUnionListBinding = viewDataBinding as ActivityQnzUnionListBinding?

        reqSmartCollaborationListDataListener()

        qnzUnionListBinding?.apply {

            dynamicRv.layoutManager = LinearLayoutManager(this@QnzUnionListActivity)
            dynamicRv.addItemDecoration(
                GridSpacingItemDecoration(1, 10, false)
            )
            dynamicRv.adapter = qnzUnionListAdapter
        }
        // Called last, because its auto refresh sends a request whose result needs the observer
        // and adapter already in place.
        initRefreshLayout()
    }

    private fun initTitleValue() {
        // Any collaborationType other than 1, 2 or 3 keeps the title from the field initialiser.
        when (collaborationType) {
            1 -> {

                titleValue = "工会列表"
            }

            2 -> {
                titleValue = "妇联列表"

            }
            3 -> {

                titleValue = "共青团列表"
            }
        }
    }

    /*
     协同列表查询
    * */
    private fun reqSmartCollaborationListDataListener() {
        try {
            smartCollaborationViewModel.smartCollaborationListDataLiveData.observe(this@QnzUnionListActivity, { smartCollaborationListDataEntity ->

                qnzUnionListBinding?.refreshLayout?.finishRefresh()
                // Both calls run on every result, so the spinner stops whichever gesture started
                // the request.
                qnzUnionListBinding?.refreshLayout?.finishLoadMore()

                when (smartCollaborationListDataEntity.loadState) {

                    // Rows reach the list only for state 2 with non-null resultData. Otherwise
                    // nothing changes.
                    2 -> {
                        smartCollaborationListDataEntity.resultData?.let {
                            reqSuccess(
                                it.data,
                                it.totals
                            )
                        }
                    }

                    3 -> {
                        // A failed load-more rolls the page back. For example, page 3 fails, the
                        // index returns to 2, and the next load-more asks for page 3 again.
                        if (!refreshType) {
                            currentPageIndex--
                        }
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            this@QnzUnionListActivity,
                            smartCollaborationListDataEntity.promptMsg
                        )
                    }

                    4 -> {
                        if (!refreshType) {
                            currentPageIndex--
                        }
                        MCommonToastUtils.showPrompt(
                            this@QnzUnionListActivity,
                            smartCollaborationListDataEntity.promptMsg
                        )
                    }

                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initRefreshLayout() {
        // A pull to refresh always restarts from page 1.
        qnzUnionListBinding?.refreshLayout?.setOnRefreshListener {
            refreshType = true
            currentPageIndex = 1
            reqListData()
        }

        qnzUnionListBinding?.refreshLayout?.setOnLoadMoreListener {
            refreshType = false
            currentPageIndex += 1
            reqListData()
        }

        qnzUnionListBinding?.refreshLayout?.autoRefresh()
    }

    private fun reqListData() {
        // Sent as "<token_type> <access_token>", for example "Bearer abc".
        val accessToken = StringBuilder()
            .append(userInfoEntity?.token_type)
            .append(" ")
            .append(userInfoEntity?.access_token)
            .toString()

        val params = HashMap<String, String>()
        params["limit"] = "$pageSize"
        params["page"] = "$currentPageIndex"
        params["collaborationType"] = "$collaborationType"

        // unitType 0 from the intent default means the filter is left out of the request.
        if (unitType != 0)
            params["unitType"] = "$unitType"


        smartCollaborationViewModel.reqSmartCollaborationListData(params, accessToken)
    }

    fun reqSuccess(
        listData: List<SmartCollaborationEntity>,
        total: Int
    ) {
        // With refreshType true, the page replaces the list and the no-more-data flag is cleared.
        // Otherwise the page is appended.
        if (refreshType) {
            qnzUnionListAdapter.setList(listData)
            qnzUnionListBinding?.refreshLayout?.finishRefresh()
            qnzUnionListBinding?.refreshLayout?.resetNoMoreData()
        } else {
            qnzUnionListAdapter.addData(listData)
            qnzUnionListBinding?.refreshLayout?.finishLoadMore()
        }
        qnzUnionListAdapter.notifyDataSetChanged()
        // Rows loaded so far are the earlier full pages plus this page. With pageSize 50, page 3,
        // 20 rows and total 120, the sum is 100 + 20 = 120 ≥ 120, so load-more is disabled.
        if (pageSize * (currentPageIndex - 1) + listData.size >= total) {
            qnzUnionListBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }

        // Checks the whole adapter list, not just this page, so an empty load-more page leaves
        // earlier rows visible.
        if (qnzUnionListAdapter.data.isEmpty()) {
            qnzUnionListBinding?.emptyLayout?.emptyLayout?.visibility = View.VISIBLE
        } else {
            qnzUnionListBinding?.emptyLayout?.emptyLayout?.visibility = View.GONE
        }

    }

    private fun getReqResultListener(): ReqResultListener {
        return object : ReqResultListener {
            override fun reqResult(reqResultTag: String?, resultObj: Any?) {
                try {
                    // Only the "intoUnionZXRoom" tag with a String result acts. Other tags and
                    // result types are ignored.
                    if (MCommonStringUtils.equals(
                            "intoUnionZXRoom",
                            reqResultTag
                        ) && resultObj is String
                    ) {
                        intoMeetingRoom(
                            resultObj,
                            "",
                            "",
                            "智慧协同",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            null
                        )
                    }


                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null until initView has cast the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return qnzUnionListBinding?.headerView
    }

    override fun getHeadTitleText(): String {
        return titleValue
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_qnz_union_list
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }


    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }


    override fun headBannerCanScroll(): Boolean {
        return false
    }


}
