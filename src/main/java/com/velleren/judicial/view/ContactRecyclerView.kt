/*
 * Shows a contact list with letter groups, a header that stays pinned at the top and a letter side
 * bar. sortData and sortMediatorData turn raw entries into SortModel items, each tagged with an
 * A–Z letter or "#", and sort them. initData or updateData then places them in mData. Positions
 * from the layout manager index mData directly, so mData must match the list the adapter shows.
 * The scroll listener pushes the pinned header up as the next item nears it and refreshes its
 * letter when the first visible item changes. Side bar touches arrive in setLetter, which jumps to
 * the first item of that letter.
 */
package com.velleren.judicial.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velleren.judicial.R
import com.velleren.judicial.mvp.bean.AddressBookModel
import com.velleren.judicial.mvp.bean.SortModel
import com.velleren.judicial.utils.CharacterParser
import com.velleren.judicial.utils.PinyinComparator
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.util.Collections
import java.util.Locale

class ContactRecyclerView @JvmOverloads
constructor(context: Context, attrs:AttributeSet? = null, defStyle:Int = 0):
FrameLayout(context, attrs, defStyle), SideBarView.LetterTouchListener{

    var mData: MutableList<SortModel> = ArrayList<SortModel>()
    var ll_top_title: LinearLayout? = null
    var tv_letter: TextView? = null
    var mParser: CharacterParser = CharacterParser.getInstance()
    // Height of the pinned header, used as the point where the next item starts to push it.
    var mLetterHeight = 0
    // Index in mData of the first visible item, whose letter the pinned header shows.
    var mCurrentPosition = 0
    // Assigned only in onScrolled, so until the first scroll callback the ?. calls on it do
    // nothing.
    var mLayoutManager: LinearLayoutManager? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.contact_list_layout, this)
        ll_top_title = findViewById(R.id.ll_top_title)
        tv_letter = findViewById(R.id.tv_letter)
        val sideBarView = findViewById<SideBarView>(R.id.view_sidebar)
        sideBarView?.setLetterTouchListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The !! throws if the layout has no ll_top_title.
                mLetterHeight = ll_top_title?.height!!

            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The item after the current first visible one is the only one that can push the
                // header.
                val next = mLayoutManager?.findViewByPosition(mCurrentPosition + 1)
                var textView: TextView? = null
                if (next != null && next.top <= mLetterHeight) {
                    textView = next.findViewById(R.id.tv_letter)
                }
                // The header moves only while the next item's own letter label is visible, by its
                // overlap: header 60 and next.top 40 give y = -20.
                if (next != null && next.top <= mLetterHeight && textView != null && textView.visibility == View.VISIBLE) {
                    ll_top_title?.y = -(mLetterHeight - next.top).toFloat()
                } else {
                    ll_top_title?.y = 0f
                }
                // Once the first visible item changes, the header snaps back and takes the new
                // item's letter.
                if (mCurrentPosition != mLayoutManager?.findFirstVisibleItemPosition()) {
                    ll_top_title?.y = 0f
                    updateLetter()
                }
            }
        })
    }

    fun getRecycler(): RecyclerView{
        return  findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    override fun setLetterVisibility(visible: Int) {
        findViewById<TextView>(R.id.tv_letter_show)?.visibility = visible
    }

    override fun setLetter(l: String?) {
        var l  = l
        if (TextUtils.isEmpty(l) || l!!.isEmpty()){
            return
        }
        findViewById<TextView>(R.id.tv_letter_show)?.text = (l)
        // The letter's first character code is matched against each item's letter, e.g. "B"
        // searches for 66.
        val position = getPositionForSection(l[0].toInt())
        // -1 means no item has that letter, so the list does not move.
        if (position != -1) {
            updateLetter()
            mLetterHeight = ll_top_title?.height!!
            mLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
    }
    fun updateLetter() {
        // Falls back to -1 when there is no layout manager yet; the bounds check then leaves the
        // header text unchanged.
        mCurrentPosition = mLayoutManager?.findFirstVisibleItemPosition()?:-1
        if (mData.size > 0 && mCurrentPosition > -1 && mCurrentPosition < mData.size) {
            tv_letter?.text = (mData.get(mCurrentPosition)?.letter)
        }
    }


    // Copies name, phone and room number, and derives the group letter from getSelling of the
    // name.
    fun sortData(filterData: MutableList<AddressBookModel.AddressBook>):MutableList<SortModel>{
        var sortData: MutableList<SortModel> = ArrayList<SortModel>()
        var size = filterData.size
        for (i in 0 until size){
            var sortModel = SortModel()
            sortModel.name = (filterData[i].name)
            sortModel.phoneNum = filterData[i].phone
            sortModel.roomNumber = (filterData[i].meetingRoomNumber)
            val selling = mParser.getSelling(filterData[i].name)
            // take(1) on an empty result gives "", which fails the regex and becomes "#".
            val s = selling.take(1).uppercase(Locale.getDefault())
            // Only a single A–Z character is kept as the letter; digits, symbols and anything else
            // become "#".
            if (s.matches(Regex("[A-Z]"))){
                sortModel.letter = s
            } else {
                sortModel.letter = "#"
            }
            sortData.add(sortModel)
        }
        Collections.sort(sortData,PinyinComparator())
        return sortData
    }

    // Copies only name and id; the letter is derived the same way as in sortData.
    fun sortMediatorData(filterData: MutableList<SortModel>):MutableList<SortModel>{
        var sortData: MutableList<SortModel> = ArrayList<SortModel>()
        var size = filterData.size
        for (i in 0 until size){
            var sortModel = SortModel()
            sortModel.name = filterData[i].name
            sortModel.id = filterData[i].id
            val selling = mParser.getSelling(filterData[i].name)
            var s ="";
            // Guards substring, which would throw on an empty string; s then stays "" and maps to
            // "#".
            if (!MCommonStringUtils.isEmpty(selling)) {
                s = selling.substring(0, 1).uppercase(Locale.getDefault())
            }
            if (s.matches(Regex("[A-Z]"))){
                sortModel.letter = s
            } else {
                sortModel.letter = ("#")
            }
            sortData.add(sortModel)
        }
        Collections.sort(sortData, PinyinComparator())
        return sortData
    }

    // A null list just empties mData.
    fun initData(filterData: MutableList<SortModel>?){
        mData.clear()
        mData.addAll(filterData?: ArrayList())
        updateLetter()
    }

    // Filters the current mData rather than the list given to initData, so each call narrows the
    // results further; initData must run again to widen them. An empty filterStr keeps every item.
    // Otherwise an item is kept when its name contains filterStr or its getSelling result starts
    // with it.
    fun updateData(filterStr:String): MutableList<SortModel> {
        var filterDateList = ArrayList<SortModel>()
        if (mData != null && mData.size > 0) {
            if ("" == filterStr) {
                // copy, since mData is cleared below
                filterDateList = ArrayList(mData)
            } else {
                filterDateList.clear()
                for (sortModel in mData) {
                    val name = sortModel.name
                    if (name.indexOf(filterStr) != -1 || mParser.getSelling(name).startsWith(filterStr)) {
                        filterDateList.add(sortModel)
                    }
                }
            }
        }
        mData.clear()
        mData.addAll(filterDateList)
        updateLetter()
        // Returns mData itself, so the caller holds the live list that later calls clear and
        // refill.
        return mData
    }

    // Linear scan returning the first index whose letter matches, or -1 when none does or mData is
    // empty.
    fun getPositionForSection(section: Int): Int {
        if (mData != null && mData.size != 0) {
            for (i in 0 until mData.size) {
                val sortStr = mData[i].letter
                val firstChar = sortStr.uppercase(Locale.getDefault())[0]
                if (firstChar.toInt() == section) {
                    return i
                }
            }
        }
        return -1
    }
}
