/*
 * Shows notary service types in a list grouped under letter headers; a row shows its header only
 * when its first letter differs from the previous row's. initData replaces the whole list and
 * redraws it, and rows then read mData by position. The list must therefore already be sorted by
 * letter, or the same letter would form several groups. Row taps go to the listener given to
 * setOnItemClickListener, and getPositionForSection lets a caller jump from a letter to its first
 * row.
 */
package com.velleren.judicial.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velleren.judicial.R
import com.velleren.judicial.entity.NotaryTypeListEntity

/**
 * 公证服务类型列表，按首字母分组显示
 */
class NotaryServiceTypeListAdapter : RecyclerView.Adapter<NotaryServiceTypeListAdapter.ContactHolder>() {

    var mData: List<NotaryTypeListEntity.NotaryTypeItemBean>? = null
    /**
     * Must be set before any row is tapped, because lateinit throws if a click arrives first.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun initData(data: List<NotaryTypeListEntity.NotaryTypeItemBean>) {
        this.mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view = View.inflate(parent.context, R.layout.notary_type_list_item_layout, null)
        return ContactHolder(view)
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so bindData is never reached before initData.
        return if (mData == null) 0 else mData!!.size
    }

    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(position: Int) {
            val bean = mData!![position]
            if (itemView.findViewById<TextView>(R.id.itemTv) != null) {
                itemView.findViewById<TextView>(R.id.itemTv)!!.text = bean.typeName
            }
            // With letters A, A, B: position 0 shows header A, position 1 matches position 0 and
            // hides its header, and position 2 differs and shows B.
            if (!compareSection(position)) {
                if (itemView.findViewById<TextView>(R.id.tv_letter) != null) {
                    itemView.findViewById<TextView>(R.id.tv_letter)!!.visibility = View.VISIBLE
                }
                if (itemView.findViewById<TextView>(R.id.tv_letter) != null) {
                    itemView.findViewById<TextView>(R.id.tv_letter)!!.text = bean.letter
                }
            } else {
                if (itemView.findViewById<TextView>(R.id.tv_letter) != null) {
                    itemView.findViewById<TextView>(R.id.tv_letter)!!.visibility = View.GONE
                }
            }
            itemView.findViewById<TextView>(R.id.itemTv)!!.setOnClickListener {
                onItemClickListener.onItemClick(itemView, position)
            }
        }

    }

    //判断前后两个position的所属是否相同
    fun compareSection(position: Int): Boolean {
        return position != 0 && getSectionForPosition(position) == getSectionForPosition(position - 1)
    }

    //返回当前position对应数据源的letter
    fun getSectionForPosition(position: Int): Int {
        // Compares the raw first character's code without uppercasing, so every letter must be
        // non-empty.
        return mData!![position].letter[0].code
    }

    //根据传入进来的ASCLL码值的到对应的letter 在列表中的position
    fun getPositionForSection(section: Int): Int {
        // The letter is uppercased before the compare, so passing 'B'.code (66) finds the first
        // row whose letter starts with b or B. Returns -1 when no row matches or the list is
        // empty.
        for (i in 0 until itemCount) {
            val sortStr = mData!![i].letter.uppercase()
            val firstChar = sortStr[0]
            if (firstChar.code == section) {
                return i
            }
        }
        return -1
    }

    interface OnItemClickListener {

        //列表的点击事件 参数为position
        fun onItemClick(view: View, position: Int)

        //列表的长按事件 参数为position
        fun onItemLongClick(view: View, position: Int)

        fun onItemChildClick(view: View, position: Int)
    }
}
