/*
 * Shows a list of SortModel contacts as rows of name and phone number, grouped under letter
 * headers. A row gets its letter header only when its section differs from the row above;
 * otherwise a divider line is shown instead. Data arrives through initData, each bind reads the
 * shared mData list, and taps on a row or its image go to the registered OnItemClickListener.
 * getPositionForSection lets a caller find the first row for a given letter.
 */
package com.velleren.judicial.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velleren.judicial.R
import com.velleren.judicial.mvp.bean.SortModel

import java.util.Locale

class ContactSortAdapter(layoutResId: Int) :
    RecyclerView.Adapter<ContactSortAdapter.ContactHolder>() {


    var mData: List<SortModel>? = null
    /**
     * Must be set through setOnItemClickListener before any row is tapped, or reading this
     * lateinit field throws.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        val view = View.inflate(parent.context, R.layout.adapter_sort, null)
        return ContactHolder(view)
    }

    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(position: Int) {
            val itemView = itemView
            // mData is non-null here because getItemCount reports 0 rows while it is null, so no
            // bind happens then.
            val sortModel = mData!![position]
            val name = itemView.findViewById<TextView>(R.id.name)
            if (null != name) {
                name.text = sortModel.name
            }
            val phoneNum = itemView.findViewById<TextView>(R.id.phone_num)
            if (null != phoneNum) {
                phoneNum.text = sortModel.phoneNum
            }
            // Rows in the same section as the previous row hide the header and show the divider;
            // the first row of a section does the opposite.
            if (compareSection(position)) {
                val textView = itemView.findViewById<TextView>(R.id.tv_letter)
                if (null != textView) {
                    textView.visibility = View.GONE
                }
                val view = itemView.findViewById<View>(R.id.line_view)
                if (null != view) {
                    view.visibility = View.VISIBLE
                }
            } else {
                val textView = itemView.findViewById<TextView>(R.id.tv_letter)
                if (null != textView) {
                    textView.visibility = View.VISIBLE
                }
                if (null != textView) {
                    textView.text = sortModel.letter
                }
                val view = itemView.findViewById<View>(R.id.line_view)
                if (null != view) {
                    view.visibility = View.GONE
                }
            }
            // The listener captures the position from bind time and passes the whole row view, not
            // the tapped image.
            itemView.findViewById<ImageView>(R.id.room_img).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClickListener?.onItemClildClick(itemView, position)
                }
            })

            itemView.findViewById<RelativeLayout>(R.id.item_layout).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: android.view.View?) {
                    onItemClickListener?.onItemClick(itemView, position)
                }
            })
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return if (mData == null) 0 else mData!!.size
    }

    fun initData(data: List<SortModel>?) {
        mData = data
        // Redraws every row, since any new list may move section boundaries.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder.bindData(position)

    }

    fun compareSection(position: Int): Boolean {
        // Position 0 never matches, so the first row always gets a header. For letters
        // "A","A","B", position 1 returns true and position 2 returns false.
        return if (position == 0) {
            false
        } else getSectionForPosition(position) == getSectionForPosition(position - 1)
    }

    fun getSectionForPosition(position: Int): Int {
        // The section is the character code of the row's first letter, so each letter must be
        // non-empty.
        return mData!![position].letter[0].toInt()
    }

    fun getPositionForSection(section: Int): Int {
        for (i in 0 until itemCount) {
            val sortStr = mData!![i].letter
            // Scans from the top and returns the first row whose upper-cased letter starts with
            // this code, or -1 if none does.
            val firstChar = sortStr.uppercase(Locale.getDefault())[0].toInt()
            if (firstChar == section) {
                return i
            }
        }
        return -1
    }

    interface OnItemClickListener {
        fun onItemLongClick(view: View, position: Int)
        fun onItemClick(view: View, position: Int)
        fun onItemClildClick(view: View, position: Int)
    }
}
