/*
 * Binds signature entries to rows that show the signer's name and either the signed image from its
 * URL or a to-be-signed icon. Taps go back through the one ReqResultListener as string-keyed
 * events, so the host screen decides what rejecting or opening a signature does.
 * isShowRejectSignBtn is read on each bind, so a change applies to rows bound afterwards.
 */
package com.velleren.judicial.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.SignImgLayoutBinding
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils

class MediateSignAdapter(var listener: ReqResultListener,
                         var isShowRejectSignBtn:Boolean = false
) :
    BaseQuickAdapter<SignBean, DataBindBaseViewHolder>(R.layout.sign_img_layout){

    override fun convert(holder: DataBindBaseViewHolder, item: SignBean) {
        try {
            val binding = holder.dataBinding as SignImgLayoutBinding
            // An empty signUrl means the entry is not signed yet. This one test picks the image
            // branch and also decides whether the reject button may appear.
            if(MCommonStringUtils.isEmpty(item.signUrl)){
                // The unsigned icon is centred without resizing the view. A real signature uses
                // FIT_CENTER with adjustViewBounds, so the view takes on the image's aspect ratio.
                binding.signImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                binding.signImageView.adjustViewBounds = false
                Glide.with(context).load(R.mipmap.to_be_signed_icon)
                    .apply(RequestOptions().placeholder(R.mipmap.to_be_signed_icon)
                        .error(R.mipmap.to_be_signed_icon)).into(
                        binding.signImageView)

            }else{
                binding.signImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.signImageView.adjustViewBounds = true
                Glide.with(context).load(item.signUrl)
                    .apply(RequestOptions().placeholder(R.mipmap.module_common_icon_error)
                        .error(R.mipmap.module_common_icon_error)).into(
                        binding.signImageView)
            }
            binding.userNameTv.text = item.signUserName
            // Holders are recycled, so the button is reset to GONE first; otherwise a row that
            // showed it for a signed entry would keep it.
            binding.rejectSignBtn.visibility = View.GONE
            if(isShowRejectSignBtn &&
                !MCommonStringUtils.isEmpty(item.signUrl)){
                binding.rejectSignBtn.visibility = View.VISIBLE
            }

            // Both taps send the whole SignBean, keyed "rejectSign" or "itemClick", so the
            // listener can tell the two actions apart.
            binding.rejectSignBtn.setOnClickListener {
                listener.reqResult("rejectSign",item)
            }
            binding.signImageView.setOnClickListener {
                listener.reqResult("itemClick",item)
            }

        }catch (e:Exception){
            e.printStackTrace()

        }
    }
}
