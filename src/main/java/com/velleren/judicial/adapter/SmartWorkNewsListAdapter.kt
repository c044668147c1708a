/*
 * Binds SmartCollaborationWorkNewsEntity rows showing title, creation time and an image loaded by
 * Glide, and opens the detail route through ARouter when a row is tapped. Binding errors are
 * caught and printed instead of being thrown out of convert.
 */
package com.velleren.judicial.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.WorkNewsListItemLayoutBinding
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

class SmartWorkNewsListAdapter :
    BaseQuickAdapter<SmartCollaborationWorkNewsEntity, DataBindBaseViewHolder>(R.layout.work_news_list_item_layout) {


    override fun convert(holder: DataBindBaseViewHolder, itemEntity: SmartCollaborationWorkNewsEntity) {
        try {
            val binding: WorkNewsListItemLayoutBinding =
                holder.dataBinding as WorkNewsListItemLayoutBinding
            binding.itemTextView.text = itemEntity.title
            binding.itemTimeView.text = itemEntity.createTime

            // The placeholder shows while loading and the error image if the load fails.
            Glide.with(context).load(itemEntity.imgUrl)
                .apply(
                    RequestOptions().placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error)
                )
                .into(binding.imageLogo)

            // The route gets the item id as "id" and its informationType, not its title text, as
            // "title".
            binding.root.setOnClickListener {
                //跳转详情
                ARouter.getInstance()
                    .build("/act/lawXCDetail")
                    .withString("id", itemEntity.id.toString())
                    .withString("title", itemEntity.informationType.toString())
                    .navigation()
            }
            // Applies the binding now rather than on the next frame, so the row has its content
            // before it is measured.
            binding.executePendingBindings()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
