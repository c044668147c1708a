/*
 * Binds the people on a mediation case into rows, showing either applicant or respondent details
 * depending on isApplyPeople. In applicant mode, the enterprise name is hidden and the name, ID
 * card and phone come from the proposer fields. In the other mode, the enterprise name row shows
 * respondentName, and the other rows show the ID number, contactName and respondentPhone.
 */
package com.velleren.judicial.adapter

import android.text.Html
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding
import com.velleren.judicial.entity.IndustryMediateEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

/**
 * isApplyPeople is read on every bind, so changing it affects only rows bound afterwards, for
 * example after notifyDataSetChanged.
 */
class IndustryPeopleListAdapter (var isApplyPeople:Boolean = true) :
    BaseQuickAdapter<IndustryMediateEntity.IndustryMediateUserInfo, DataBindBaseViewHolder>(
        R.layout.industry_mediate_user_more_item) {

    override fun convert(holder: DataBindBaseViewHolder, item: IndustryMediateEntity.IndustryMediateUserInfo) {
        val dataBinding = holder.dataBinding as IndustryMediateUserMoreItemBinding
        // The tips layout is hidden in both modes.
        dataBinding.tipsLayout.visibility = View.GONE
        if (isApplyPeople) {
            // Visibility is set in both branches so that a recycled row does not keep the other
            // mode's enterprise-name state.
            dataBinding.enterpriseName.visibility = View.GONE
            dataBinding.applyIdCardTv.text = "身份证号："+item.idCard
            // Each &#12288; is a full-width space that pads the two-character label to line up
            // with four-character labels. fromHtml turns the entities into characters.
            dataBinding.applyPeopleTv.text = Html.fromHtml("姓&#12288;&#12288;名："+item.proposerName)
            dataBinding.applyPhoneTv.text = "联系电话："+item.proposerPhone
        } else {
            dataBinding.enterpriseName.visibility = View.VISIBLE
            dataBinding.enterpriseName.text = Html.fromHtml("名&#12288;&#12288;称："+item.respondentName)
            dataBinding.applyIdCardTv.text = "证件号码："+item.idCard
            dataBinding.applyPeopleTv.text = "联系人姓名："+item.contactName
            dataBinding.applyPhoneTv.text = "联系电话："+item.respondentPhone
        }
    }
}
