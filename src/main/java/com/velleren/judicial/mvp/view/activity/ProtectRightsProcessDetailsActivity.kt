/*
 * Shows one rights-protection order in read-only form, using the id passed in the launching
 * intent. initView wires the view model and swipe layout, registers the LiveData observer and then
 * starts the first request. Each request posts its result to that observer, and reqSuccess fills
 * the text views, the image grid and the file list from it. Pulling to refresh repeats the same
 * request, so reqSuccess runs again and must reset every view it changes.
 */
package com.velleren.judicial.mvp.view.activity

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateProcessFileAdapter
import com.velleren.judicial.databinding.ActivityProtectRightsProcessDetailsBinding
import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.velleren.judicial.vm.SmartCollaborationViewModel
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils

class ProtectRightsProcessDetailsActivity : BaseMaterialActivity() {

    private var protectRightsProcessDetailsBinding: ActivityProtectRightsProcessDetailsBinding? =
        null
    private lateinit var smartCollaborationViewModel: SmartCollaborationViewModel
    private var protectRightsId: String? = ""

    override fun getLayoutResId() = R.layout.activity_protect_rights_process_details

    override val activity: AppCompatActivity
        get() = this

    override fun initView() {
        // The view model, cached user info and order id are set before super.initView(), and the
        // binding is read from viewDataBinding only after that call.
        smartCollaborationViewModel =
            ViewModelProvider(this)[SmartCollaborationViewModel::class.java]
        // The cast is to a nullable type, so a missing cache entry gives null, and the token
        // header then becomes "null null".
        userInfoEntity =
            (CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?);
        protectRightsId = intent?.getStringExtra("protectRightsId")
        super.initView()
        protectRightsProcessDetailsBinding =
            viewDataBinding as ActivityProtectRightsProcessDetailsBinding?
        protectRightsProcessDetailsBinding?.let {
            // The add-file area is hidden because this screen only displays material, which
            // matches isCanEdit() returning false.
            it.mediateMaterialLayout.addFileLayout.visibility = View.GONE
            it.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
            // A user pull re-runs the same query, and the observer turns the spinner off again
            // when the result arrives.
            it.swipeLayout.setOnRefreshListener {
                queryProtectRightsDetails()
            }
        }
        initMaterialView()
        imageNineGridView?.setIsEditMode(false);
        // The observer is registered before the first request is sent.
        queryProtectRightsDetailsListener()
        // Setting isRefreshing from code does not call the refresh listener, so the first query is
        // started explicitly on the next line.
        protectRightsProcessDetailsBinding?.swipeLayout?.isRefreshing = true
        queryProtectRightsDetails()
    }

    private fun queryProtectRightsDetailsListener() {
        try {
            smartCollaborationViewModel.reqProtectRightsOrderDetailsLiveData
                .observe(this) { t ->
                    // 2: success, 3/4: failure or exception
                    when (t.loadState) {
                        // Any loadState other than 2, 3 or 4 is ignored, and the spinner keeps
                        // running until one of these arrives.
                        2 -> {
                            protectRightsProcessDetailsBinding?.swipeLayout?.isRefreshing = false;
                            reqSuccess(t.resultData)
                        }
                        3, 4 -> {
                            protectRightsProcessDetailsBinding?.swipeLayout?.isRefreshing = false;
                            MCommonLoadDialogUtils.showErrorPromptDialog(this, t.promptMsg)
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * A null result leaves the screen unchanged.
     */
    private fun reqSuccess(resultData: ProtectRightsOrderEntity?) {
        resultData?.let {
            protectRightsProcessDetailsBinding?.let {
                it.applyDateTime.text = "申请时间：${resultData.createTime}"
                it.orderNumTv.text = "订单编号：${resultData.orderNumber}"
                it.replyDateTime.text = "回复时间：${resultData.examineTime}"
                it.unitNameTv.text = resultData.unit
                // The pending-reply look is set first on every call, because a refresh reuses
                // views that an earlier result may have switched to the replied state.
                it.processStatus.text = "待回复"
                it.processStatus.setTextColor(Color.parseColor("#666666"))
                it.replyDateTime.visibility = View.GONE
                it.replyContentTipsLayout.visibility = View.GONE
                it.replyContent.visibility = View.GONE
                // Only status 1 counts as replied. For example, status 0 shows grey 待回复 with the
                // reply hidden, and status 1 shows green 已回复 with the reply time and content.
                if (resultData.status == 1) {
                    it.replyDateTime.visibility = View.VISIBLE
                    it.replyContentTipsLayout.visibility = View.VISIBLE
                    it.replyContent.visibility = View.VISIBLE
                    it.processStatus.text = "已回复"
                    it.processStatus.setTextColor(Color.parseColor("#ff4CCC94"))
                }
                // This goes through Html.fromHtml so the two &#12288; full-width spaces are
                // rendered. They pad the two-character label to the four-character width of labels
                // such as 身份证号.
                it.userNameTv.text = Html.fromHtml("姓&#12288;&#12288;名：${resultData.entrustPerson}")
                it.userIdCardTv.text = "身份证号：${resultData.idCard}"
                it.userPhoneTv.text = "联系电话：${resultData.phone}"
                it.userAddressTv.text = "现居住地：${resultData.address}"
                it.mediateContent.text = resultData.content
                it.replyContent.text = resultData.replyContent

                val smartFilesList: MutableList<ProtectRightsOrderEntity.SmartFileBean> =
                    resultData.smartFilesList
                val fileList: MutableList<MediateProcessFileAdapter.FileBean> = ArrayList()
                val picList: MutableList<NineGridBean> = ArrayList()
                // Entries are split by fileKey. For keys "img", "doc", "img", two images go to the
                // grid and one entry goes to the file list.
                for (smartFilesList in smartFilesList) {
                    if (MCommonStringUtils.equals(
                            "img",
                            smartFilesList.fileKey
                        )
                    ) {
                        picList.add(
                            NineGridBean(
                                smartFilesList.fileUrl,
                                false
                            )
                        )
                    } else {
                        fileList.add(MediateProcessFileAdapter.FileBean(smartFilesList.fileUrl, false));
                    }
                }
                // Both collections are replaced as a whole, so a refresh does not add to the
                // previous items.
                imageNineGridView?.setDataList(picList)
                fileAdapter.setNewInstance(fileList);
                fileAdapter.notifyDataSetChanged();
            }
        }
    }

    private fun queryProtectRightsDetails() {
        try {
            val map = HashMap<String, String>()
            // If the intent had no extra, protectRightsId is null and toString() sends the text
            // "null" as the id.
            map["id"] = protectRightsId.toString()
            smartCollaborationViewModel.reqProtectRightsOrderDetails(
                map,
                "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The error dialog is posted to the UI thread.
            runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
            }
        }
    }

    /**
     * This getter and nineGridView dereference the binding with !!, so they throw if read before
     * initView assigns it.
     */
    override val recyclerView: RecyclerView
        get() = protectRightsProcessDetailsBinding!!.mediateMaterialLayout.fileRecyclerView

    override val nineGridView: NineGridView
        get() = protectRightsProcessDetailsBinding!!.mediateMaterialLayout.imageNineGridView

    override fun getHeadTitleText(): String {
        return "维权进程明细"
    }

    /**
     * Together with the hidden add-file layout and setIsEditMode(false), this keeps the material
     * section read-only.
     */
    override fun isCanEdit() = false

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return protectRightsProcessDetailsBinding?.headerView
    }

    override fun getFitsSystemWindows() = false

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }
}
