/*
 * Binds unit entries to cards that show the name, person in charge, phone, address and a logo
 * loaded with Glide. Tapping the consult-room area sends "intoUnionZXRoom" with the entry's
 * postCode as a string to the listener, which leaves navigation to the host. Any exception during
 * binding is printed, and the card stays as far as it got.
 */
package com.velleren.judicial.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.ReqResultListener

class QnzUnionListAdapter(var listener:ReqResultListener) : BaseQuickAdapter<SmartCollaborationEntity, DataBindBaseViewHolder>(R.layout.qnz_union_list_item_layout)  {
    override fun convert(holder: DataBindBaseViewHolder, itemEntity: SmartCollaborationEntity) {
        try {
            var binding = holder.dataBinding as QnzUnionListItemLayoutBinding
            // Hidden on every bind, so no card shows this link.
            binding.queryMoreUnion.visibility = View.GONE
            binding.unionNameTv.text = itemEntity.unitName
            binding.unionUserName.text = "负责人姓名：" + itemEntity.chargePerson
            binding.unionPhone.text = "联系电话：" + itemEntity.phone
            binding.unionAddress.text = "地址：" + itemEntity.address
            binding.intoUnionZXRoomLayout.setOnClickListener {
                listener.reqResult("intoUnionZXRoom", itemEntity.postCode.toString())
            }
            Glide.with(context).load(itemEntity.imgUrl).apply(
                RequestOptions().placeholder(R.mipmap.module_common_icon_stub)
                    .error(R.mipmap.module_common_icon_error)).into(binding.unionLogoIv)
            // Applies the data binding now instead of on the next frame, so a recycled card shows
            // the new entry at once.
            binding.executePendingBindings()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
