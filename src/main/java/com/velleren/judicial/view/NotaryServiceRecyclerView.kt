/*
 * Wraps a RecyclerView with a pinned letter header and a side index bar inside a FrameLayout.
 * sortData tags each item with an uppercase pinyin initial or "#" and sorts with NotaryPinYinSort,
 * and initData stores the list that the header and sidebar lookups index into. The scroll listener
 * keeps mCurrentPosition and the header text matched to the first visible row, and slides the
 * header up as the next row's own letter label reaches it. mLayoutManager is assigned only in
 * onScrolled, so until the list first scrolls, updateLetter leaves mCurrentPosition at -1 and
 * setLetter does not scroll.
 */
package com.velleren.judicial.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velleren.judicial.R
import com.velleren.judicial.entity.NotaryTypeListEntity
import com.velleren.judicial.utils.CharacterParser
import com.velleren.judicial.utils.NotaryPinYinSort
import kotlinx.android.synthetic.main.notary_service_list_layout.view.*
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

class NotaryServiceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SideBarView.LetterTouchListener {
    /**
     * Indexed by positions from the layout manager, so it must hold rows in the same order as the
     * adapter.
     */
    var mData: MutableList<NotaryTypeListEntity.NotaryTypeItemBean> = ArrayList()
    var mLayoutManager: LinearLayoutManager? = null
    var mCurrentPosition = 0
    /**
     * Header height in pixels; it stays 0 until a scroll state change or a sidebar jump reads it,
     * and no push-up happens while it is 0.
     */
    var mLetterHeight = 0
    var ll_top_title: LinearLayout? = null
    var tv_letter: TextView? = null


    var mParser: CharacterParser = CharacterParser.getInstance()

    val recycler: RecyclerView
        get() = findViewById(R.id.recycler_view)

    init {
        LayoutInflater.from(context).inflate(R.layout.notary_service_list_layout, this)
        ll_top_title = findViewById(R.id.ll_top_title)
        tv_letter = findViewById(R.id.tv_letter)

        view_sidebar?.setLetterTouchListener(this)
        view_sidebar.updateView()

        recycler_view?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Checks the row after the header's row. With a 40px header and that row's top at
                // 25 showing its label, y = -(40 - 25) = -15, lifting the header 15px.
                val v = mLayoutManager?.findViewByPosition(mCurrentPosition + 1)
                if (v != null && v.top <= mLetterHeight && v.findViewById<TextView>(R.id.tv_letter)?.visibility == View.VISIBLE) {
                    ll_top_title?.y = -(mLetterHeight - v.top).toFloat()
                } else {
                    ll_top_title?.y = 0f
                }

                //解决点击右侧索引后，列表顶部Head view叠加的问题
                if (mCurrentPosition != mLayoutManager?.findFirstVisibleItemPosition()) {
                    // The offset is cleared and the text refreshed whenever the top row changes,
                    // so the header names the new top row's section.
                    ll_top_title?.y = 0f
                    updateLetter()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Read here because the header has a real height only after layout.
                mLetterHeight = ll_top_title?.height!!
            }
        })
    }


    override fun setLetterVisibility(visibility: Int) {
        tv_letter_show?.visibility = visibility
    }

    override fun setLetter(letter: String?) {
        if (letter.isNullOrEmpty()) return
        tv_letter_show?.text = letter

        // The letter's first character code is matched, e.g. "B" gives 66.
        val position = getPositionForSection(letter!![0].code)
        if (position != -1) {
            updateLetter()
            mLetterHeight = ll_top_title?.height!!
            // Offset 0 puts the section's first row at the very top.
            mLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }

    fun updateLetter() {
        // Becomes -1 without a layout manager, and the bounds check then skips the text update.
        mCurrentPosition = mLayoutManager?.findFirstVisibleItemPosition() ?: -1
        if (mData.size > 0 && mCurrentPosition > -1 && mCurrentPosition < mData.size) {
            tv_letter?.text = mData[mCurrentPosition].letter
        }
    }

    fun sortData(data: List<NotaryTypeListEntity.NotaryTypeItemBean>): List<NotaryTypeListEntity.NotaryTypeItemBean> {
        val mSortList: MutableList<NotaryTypeListEntity.NotaryTypeItemBean> = ArrayList()
        for (i in data.indices) {
            // 将字符串转化成拼音
            val pinyin = mParser.getSelling(data[i].typeName)
            // 提取字符的首字母
            var sortString: String = pinyin.take(1).uppercase(Locale.getDefault())
            // The letter is written onto the caller's own item.
            val data = data[i]
            if (sortString.matches(Regex("[A-Z]"))) {
                // 设置首字母
                data.letter = sortString
            } else {
                // Any initial outside A-Z, such as a digit, is grouped under "#".
                data.letter = "#"
            }
            mSortList.add(data)
        }
        // 根据a-z进行排序
        Collections.sort(mSortList, NotaryPinYinSort())
        return mSortList
    }

    /**
     * 初始化数据源
     */
    fun initData(data: List<NotaryTypeListEntity.NotaryTypeItemBean>?) {
        // The list is stored as given, and getPositionForSection finds section starts only if it
        // came from sortData.
        mData.clear()
        mData.addAll(data?: ArrayList())
        updateLetter()
    }

    fun getPositionForSection(section: Int): Int {
        if (mData.size != 0) {
            for (i in mData.indices) {
                val sortStr = mData[i].letter.uppercase(Locale.getDefault())
                // Every item needs a non-empty letter here, which sortData always sets.
                val firstChar = sortStr[0]
                if (firstChar.code == section) {
                    return i
                }
            }
        }
        // Returned for an empty list or an absent letter, and setLetter then leaves the list where
        // it is.
        return -1
    }
}
