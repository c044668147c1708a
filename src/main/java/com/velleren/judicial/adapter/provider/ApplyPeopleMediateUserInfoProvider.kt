/*
 * Binds a list section of people, used for applicants or respondents depending on the viewType
 * passed in. The section label comes from isXzMediate and viewType, and the rows are shown by one
 * adapter built when the provider is created. The add button and taps on editable rows go to the
 * listener under the caller-supplied reqTag, and getApplyPeopleInfoList returns the adapter's
 * current rows.
 */
package com.velleren.judicial.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.view.NoScrollRecyclerView
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.kotlin.common.listener.ReqResultListener

/**
 * viewType acts both as the item type this provider answers for and as the switch between
 * applicant and respondent wording.
 */
open class ApplyPeopleMediateUserInfoProvider(var listener:ReqResultListener,
                                              var viewType : Int,
                                              var reqTag: String,
                                              var isXzMediate : Boolean = false) : CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>>() {
    override val itemViewType: Int get() {
        return viewType
    }

    override val layoutId: Int get() {
        return R.layout.mediate_input_apply_info_view_layout
    }

    /**
     * The adapter is built once with the constructor values, so later changes to isXzMediate or
     * viewType do not reach it; its last argument is true for every type except
     * APPLY_MEDIATE_OTHER_INFO.
     */
    private val applyMediatePeopleInfoAdapter = ApplyMediatePeopleInfoAdapter(true,isXzMediate,
        null,viewType!=ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO)

    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>?) {
        val applyPeopleRv = helper.getView<NoScrollRecyclerView>(R.id.applyPeopleRv)
        val applyPeopleLabel = helper.getView<TextView>(R.id.applyPeopleLabel)
        applyPeopleLabel.text = "申请人信息"
        if(isXzMediate) applyPeopleLabel.text = "行政相对人信息"
        // The checks run in order, so the respondent label wins over the
        // administrative-counterpart label when both apply.
        if(viewType == ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO) applyPeopleLabel.text = "被申请人信息"
        helper.getView<BLLinearLayout>(R.id.addLayout).setOnClickListener {
            listener.reqResult(reqTag,"")
        }

        // A null item or data makes this cast throw, so every item bound here must carry a list of
        // people.
        val listData = item?.data as MutableList<ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean>
        helper.getView<TextView>(R.id.addTv).text = "添加"
        applyMediatePeopleInfoAdapter.setNewInstance(listData)

        // The button reads "add" for an empty list and "continue adding" once at least one person
        // is present.
        if(listData.size > 0) helper.getView<TextView>(R.id.addTv).text = "继续添加"

        applyPeopleRv.setLayoutManager(LinearLayoutManager(context))
        applyPeopleRv.setAdapter(applyMediatePeopleInfoAdapter)

        // The click handler is replaced on each bind and captures this bind's listData, so
        // position indexes into that list.
        applyMediatePeopleInfoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val mediateApplyPeopleInfoBean = listData.get(position)
                if(mediateApplyPeopleInfoBean.isEdit) {
                    // The row index is written into the bean before it is sent, so the receiver
                    // knows which entry to replace; rows whose isEdit is false ignore taps.
                    mediateApplyPeopleInfoBean.position = position
                    listener.reqResult(reqTag,mediateApplyPeopleInfoBean)
                }
            }
        })

    }

    open fun getApplyPeopleInfoList():MutableList<ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean> {
        return applyMediatePeopleInfoAdapter.data
    }
}
