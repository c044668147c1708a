/*
 * Lists agreements one row per AgreementListItemBean, writing only agreementName into the
 * agreementItem text view; agreementUrl is not read here.
 */
package com.velleren.judicial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

class AgreementListAdapter : BaseQuickAdapter<AgreementListItemBean, DataBindBaseViewHolder>(
    R.layout.agreement_list_item, null
) {
    override fun convert(holder: DataBindBaseViewHolder, item: AgreementListItemBean) {
        holder.getView<BLTextView>(R.id.agreementItem).text = item.agreementName
    }
}
