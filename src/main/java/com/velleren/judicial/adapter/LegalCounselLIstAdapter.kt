/*
 * Binds legal counsel entries into rows. Each row loads a portrait with Glide, shows the name,
 * licence number, unit and phone, and reports a tap on the phone to the supplied CallBackListener.
 * Any exception during binding is caught and printed.
 */
package com.velleren.judicial.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.LawyerListItemBinding
import com.velleren.judicial.entity.LegalCounselItemEntity
import com.velleren.judicial.listener.CallBackListener
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder

/**
 * Glide's request is tied to mContext, so image loads follow that context's lifecycle.
 */
class LegalCounselLIstAdapter (var mContext: Context, var listener:CallBackListener): BaseQuickAdapter<LegalCounselItemEntity,
        DataBindBaseViewHolder>(R.layout.lawyer_list_item){

    override fun convert(holder: DataBindBaseViewHolder, item: LegalCounselItemEntity) {
        try {
            val dataBinding = holder.dataBinding as LawyerListItemBinding

            // The placeholder shows while the image loads, and the error image replaces it if the
            // load fails.
            Glide.with(mContext)
                .load(item.imgUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.module_common_icon_empty)
                        .error(R.mipmap.module_common_icon_error)
                )
                .into(dataBinding.lawyerHeadImage)
            dataBinding.lawyerNameTv.text = "姓名："+item.name
            dataBinding.zyzNumTv.text = "执业证号："+item.licenseNumber
            dataBinding.scTypeTv.text = "单位："+item.unit
            dataBinding.contactPhoneTv.text = item.phone.toString()
            // The listener receives an empty first argument and this item's phone. Setting the
            // listener on every bind replaces the one left by the row's previous item.
            dataBinding.contactPhoneTv.setOnClickListener { listener.callBackResult("",item.phone) }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
