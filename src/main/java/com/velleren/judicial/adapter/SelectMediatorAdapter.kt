/*
 * Backs a letter-grouped picker: initData installs a list of SortModel, and each row shows its
 * name plus a letter header only when it starts a new group. compareSection and
 * getSectionForPosition decide grouping by comparing the first character of letter with the
 * previous row's, so headers only come out right when rows sharing a letter sit next to each
 * other. getPositionForSection scans for the first row of a given letter code. Taps on the name go
 * to the listener given to setOnItemClickListener.
 */
package com.velleren.judicial.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velleren.judicial.R
import com.velleren.judicial.mvp.bean.SortModel

import java.util.Locale

class SelectMediatorAdapter(): RecyclerView.Adapter<SelectMediatorAdapter.ContactHolder>() {
    var mData: MutableList<SortModel>? = null
    /**
     * lateinit, so a tap before setOnItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: SelectMediatorAdapter.OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        var view = View.inflate(parent.context, R.layout.select_mediator_item, null)
        return ContactHolder(view)
    }

    /*添加数据源*/
     fun initData(data:MutableList<SortModel>){
        this.mData = data
        // The new list replaces the old one outright, so every row is redrawn.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return  mData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder?.bindData(position)
    }

    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            fun bindData(position :Int){
                // getItemCount returns 0 while mData is null, so no row is bound before initData.
                val it = mData!![position]
                var tv = itemView.findViewById<TextView>(R.id.itemTv)
                tv?.text = it.name
                // Example: letters A, A, B give a header on row 0, a divider line on row 1 and a
                // header on row 2.
                if (compareSection(position)){
                    itemView.findViewById<TextView>(R.id.tv_letter)?.visibility = View.GONE
                    itemView.findViewById<View>(R.id.line_view)?.visibility = View.VISIBLE
                }
                else{
                    itemView.findViewById<TextView>(R.id.tv_letter)?.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_letter)?.text = it.letter
                    itemView.findViewById<View>(R.id.line_view)?.visibility = View.GONE
                }
                itemView.findViewById<TextView>(R.id.itemTv)?.setOnClickListener {
                    if (onItemClickListener != null) {
                        // position is the one captured when the row was bound.
                        onItemClickListener!!.onItemClick(itemView, position)
                    }
                }
            }
    }
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
    // 是否与上一项同属一个字母分组
    fun compareSection(position: Int):Boolean {

        return if (position == 0) {
            false
        }else {
            getSectionForPosition(position) == getSectionForPosition(
                position -1)
        }
    }

    // 获取该位置数据首字母的字符码
    fun getSectionForPosition(position: Int): Int {
        // Character code of the first char of letter, e.g. 'B' gives 66.
        return  mData!!.get(position)!!.letter[0].code
    }

    /*根据字母的字符码查找第一个属于该分组的位置，找不到返回-1*/
    fun getPositionForSection(section:Int): Int {
        for (i in 0 until itemCount) {
            // The letter is uppercased before comparing, so section 66 finds the first row
            // starting with B or b; -1 if no row matches.
            var sortStr =  mData!!.get(i).letter.uppercase(Locale.getDefault())
            var firstChar = sortStr[0].code
            if (firstChar == section) {
                return i
            }
        }
        return -1
    }
}
