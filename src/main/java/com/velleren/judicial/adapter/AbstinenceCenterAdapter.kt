/*
 * Binds each abstinence-center record to one row of law_xc_list_item. BaseQuickAdapter calls
 * convert for every row it shows, and convert fills the title, creation time and HTML-rendered
 * body into the row's data binding, then loads the image through Glide.
 */
package com.velleren.judicial.adapter

import android.text.Html

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.LawXcListItemBinding
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.utils.MCommonStringUtils

import org.jsoup.Jsoup
import org.jsoup.safety.Whitelist

class AbstinenceCenterAdapter :
    BaseQuickAdapter<AbstinenceCenterAdapter.AbstinenceCenterBean, DataBindBaseViewHolder>(R.layout.law_xc_list_item, null) {
    /**
     * Every property has a default, so a record can be built with no arguments; convert reads only
     * title, imgUrl, createTime and content.
     */
    data class AbstinenceCenterBean(
        var id: Int = 0,
        var title: String = "",
        var imgUrl: String = "",
        var imgKey: String = "",
        var status: Int = 0,
        var sort: Int = 0,
        var createTime: String = "",
        var remark: String = "",
        var content: String = "",
    )

    /**
     * Casts the holder's binding to LawXcListItemBinding, so the holder must have been inflated
     * from this layout's binding or the cast throws.
     */
    override fun convert(holder: DataBindBaseViewHolder, abstinenceCenterBean: AbstinenceCenterBean) {
        val dataBinding: LawXcListItemBinding =
            holder.dataBinding as LawXcListItemBinding
        val content = abstinenceCenterBean.content
        val cleanText: String = Jsoup.clean(content, Whitelist.none())
        var tv: String = ""
        if (!MCommonStringUtils.isEmpty(cleanText)) {
            tv = cleanText.replace("&nbsp;", "")
            if (tv.length > 200) {
                tv = tv.substring(0, 199)
            }
        }
        /**
         * Html.fromHtml turns the markup into styled text instead of showing raw tags.
         */
        dataBinding.itemContentTv.text = Html.fromHtml(abstinenceCenterBean.content)
        dataBinding.itemTimeTv.text = abstinenceCenterBean.createTime
        dataBinding.titleTv.text = abstinenceCenterBean.title
        /**
         * The placeholder shows while the image loads, and the error icon replaces it if the load
         * fails.
         */
        Glide.with(context)
            .load(abstinenceCenterBean.imgUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.module_common_icon_stub)
                    .error(R.mipmap.module_common_icon_error)
            )
            .into(dataBinding.itemImage)
        /**
         * Applies the binding changes now rather than on the next frame, so a recycled row does
         * not briefly show the previous record.
         */
        dataBinding.executePendingBindings()
    }

}
