/*
 * Binds expert profiles (UserInfoEntity) into list rows with a collapsible introduction, a Glide
 * avatar, a status label and one action button. A row whose intro is longer than 4 lines folds to
 * 4 lines. Its expanded state is kept by userId in expandDataList, so the state follows the data
 * and not the recycled view. isConsultExpert picks the action. Consult rows pass the item to
 * listener. Reservation rows route to ApplyExpertTimeActivity with currentReqDate,
 * reservationEntity and originFrom, which are read at click time. Any exception during binding is
 * printed, which can leave a row partly bound.
 */
package com.velleren.judicial.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ExpertListItemBinding
import com.velleren.judicial.entity.ReservationEntity
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.xy.xyliveroom.utils.SizeConvert

class ExpertListAdapter : BaseQuickAdapter<UserInfoEntity, DataBindBaseViewHolder> {
    /**
     * Sent unchanged as the "originFrom" route extra; the default is "choiceExpertAndCase".
     */
    var originFrom = "choiceExpertAndCase"
    /**
     * Sent as the serializable "mediateCase" extra and may be null; the value in place when the
     * button is clicked is the one sent.
     */
    var reservationEntity: ReservationEntity? = null
    /**
     * True shows only the consult button; false shows only the reservation button and its
     * booked-out check.
     */
    var isConsultExpert = false

    constructor(isConsultExpert: Boolean = false, listener: ReqResultListener, mContext: Context, originFrom: String = "choiceExpertAndCase") : super(
        R.layout.expert_list_item,
        null
    ) {
        this.isConsultExpert = isConsultExpert
        this.listener = listener
        this.mContext = mContext
        this.originFrom = originFrom
    }

    /**
     * Read inside the click lambda, so rows that are already bound pick up a later value without
     * being bound again.
     */
    var currentReqDate = ""
    /**
     * Holds the userIds of expanded rows; the contains checks before add keep each id in it at
     * most once.
     */
    private val expandDataList = ArrayList<String>()
    var listener: ReqResultListener
    var mContext:Context



    override fun convert(helper: DataBindBaseViewHolder, item: UserInfoEntity) {
        try {
            val binding = helper.dataBinding as ExpertListItemBinding
        // Hidden on every bind because a recycled view may still show it; the pre-draw pass shows
        // it again only for intros over 4 lines.
        binding.showMore.visibility = View.GONE
        binding.expertIntro.text = item.expertIntroduction
        // The line count is only known after layout. This records the full count in
        // item.introMaxLines before clamping collapsed rows to 4 lines, so expanding can restore the full height.
        binding.expertIntro.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                item.introMaxLines = binding.expertIntro.lineCount
                if (binding.expertIntro.lineCount > 4) {
                    if (!expandDataList.contains(item.userId)) {
                        binding.expertIntro.maxLines = 4
                        binding.showMore.text = "展开"
                        binding.showMore.isChecked = false
                    }
                    binding.showMore.visibility = View.VISIBLE
                    binding.expertIntro.postInvalidate()
                }
                binding.expertIntro.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this draw pass, so the first frame shown already uses
                // the 4-line clamp instead of flashing the full text.
                return false
            }
        })

        // Cleared first because setting isChecked below would otherwise fire the listener of the
        // item this view last showed and change that item's state.
        binding.showMore.setOnCheckedChangeListener(null)
        if (expandDataList.contains(item.userId)) {
            binding.showMore.isChecked = true
            binding.showMore.text = "收起"
            // introMaxLines is the full line count recorded by a pre-draw pass.
            binding.expertIntro.maxLines = item.introMaxLines
            binding.expertIntro.postInvalidate()
        } else {
            binding.showMore.isChecked = false
            binding.expertIntro.maxLines = 4
            binding.showMore.text = "展开"
            binding.expertIntro.postInvalidate()
        }
        binding.showMore.setOnCheckedChangeListener { buttonView, isChecked ->
            item.expand = isChecked
            if (isChecked) {
                if (!expandDataList.contains(item.userId)) {
                    expandDataList.add(item.userId)
                }
                binding.showMore.text = "收起"
                binding.expertIntro.maxLines = item.introMaxLines
                binding.expertIntro.postInvalidate()
            } else {
                if (expandDataList.contains(item.userId)) {
                    expandDataList.remove(item.userId)
                }
                binding.expertIntro.maxLines = 4
                binding.showMore.text = "展开"
                binding.expertIntro.postInvalidate()
            }
        }
        binding.applyExpert.setOnClickListener {
            ARouter.getInstance()
                .build("/act/ApplyExpertTimeActivity")
                .withString("expertUserId", item.userId)
                .withString("expertUserName", item.realName)
                .withString("reqDate", currentReqDate)
                .withSerializable("mediateCase", reservationEntity)
                .withString("originFrom", originFrom)
                .navigation()
        }

        binding.consultExpert.setOnClickListener {
            // Reports the "consultExpert" key with the whole entity, and the listener decides what
            // follows.
            listener.reqResult("consultExpert",item)
        }

        val requestOptions = RequestOptions()
            .placeholder(R.mipmap.expert_default_header_image)
            .error(R.mipmap.expert_default_header_image)
            .transform(CenterCrop(), RoundedCorners(SizeConvert.dp2px(context, 33f)))//圆角
        Glide.with(context)
            .load(item.headImage)
            .apply(requestOptions)
            .into(binding.expertHeadImage)
        binding.applyExpert.visibility =
            if (isConsultExpert) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.consultExpert.visibility =
            if (isConsultExpert) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null timeCount counts as 0, so the row is shown as fully booked.
        val count = item.timeCount?.toInt() ?: 0
        // Re-enabled on every bind because a recycled view may still be disabled from a booked-out
        // row.
        binding.applyExpert.isEnabled = true
        if (!isConsultExpert) {
            binding.applyExpert.text = "预约"
            binding.applyExpert.background = DrawableCreator.Builder()
                .setPressedSolidColor(
                    Color.parseColor("#eeeeee"),
                    Color.parseColor("#3D87F0")
                )
                .setCornersRadius(SizeConvert.dp2px(context, 6f))
                .build()


            // With count 0 or below, the button is disabled and restyled, so its click listener
            // does not fire.
            if (count <= 0) {
                binding.applyExpert.text = "已约满"
                binding.applyExpert.isEnabled = false
                binding.applyExpert.background = DrawableCreator.Builder()
                    .setPressedSolidColor(
                        Color.parseColor("#eeeeee"),
                        Color.parseColor("#DCDEE2")
                    )
                    .setCornersRadius(SizeConvert.dp2px(context, 6f))
                    .build()
            }

        }
        val expertStateLabel = binding.expertStateLabel

        // Only the value 1 gets the first background; every other value, null included if the type
        // allows it, gets the second.
        if (item.isPosition == 1) {
            expertStateLabel.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#14D64E"))
                .setCornersRadius(SizeConvert.dp2px(context, 6f))
                .build()
        } else {
            expertStateLabel.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#ffF26C09"))
                .setCornersRadius(SizeConvert.dp2px(context, 6f))
                .build()
        }
        // executePendingBindings applies the bound fields now and not on the next frame, so the
        // row's text is set before the pre-draw listener reads lineCount.
        binding.expertBean = item
        binding.executePendingBindings()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
