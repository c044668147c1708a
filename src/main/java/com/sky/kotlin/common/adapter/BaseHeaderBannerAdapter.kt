/*
 * Shows one image per banner entry in a RecyclerView. Each item view is inflated from the layout
 * id given to the constructor. Binding then searches that view depth-first for the first ImageView
 * and loads the entry's imageUrl into it with Glide, using placeholder and error icons.
 */
package com.sky.kotlin.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sky.kotlin.common.R
import com.sky.kotlin.common.entity.BaseHeadBannerEntity
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc:   头部banner适配器，条目布局中的第一个ImageView显示图片
 */
class BaseHeaderBannerAdapter(
    private val context: Context,
    private val layoutResId: Int
) : RecyclerView.Adapter<BaseViewHolder>() {

    var data: MutableList<BaseHeadBannerEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Items whose layout holds no ImageView are left unbound instead of failing.
        val imageView = findImageView(holder.itemView) ?: return
        Glide.with(context)
            .load(data[position].imageUrl)
            .placeholder(R.mipmap.module_common_icon_stub)
            .error(R.mipmap.module_common_icon_error)
            .into(imageView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Checks the view itself before its children, in child order, so the root is returned if it is
     * an ImageView.
     */
    private fun findImageView(view: View): ImageView? {
        if (view is ImageView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val imageView = findImageView(view.getChildAt(i))
                if (imageView != null) {
                    return imageView
                }
            }
        }
        return null
    }
}
