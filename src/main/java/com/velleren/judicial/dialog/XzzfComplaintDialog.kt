/*
 * Shows a complaint form as a dialog: a complaint type chosen from a dropdown popup, a trimmed
 * text description, file paths in a list and images in a grid. Clicks that need the host (add
 * file, add image, submit) go to the listener as string keys. The host sends picked items back
 * through addFile and addImage, and reads the form through complaintType, complaintContent and
 * fileAndImage. showDialog must be used to show it, because the popup built in onCreateView needs
 * the context it stores; onStart then sizes the window.
 */
package com.velleren.judicial.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velleren.judicial.R
import com.velleren.judicial.adapter.FileAdapter
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.utils.GlideImageLoader
import com.velleren.judicial.view.NoScrollRecyclerView
import com.velleren.judicial.view.SpinnerPopWindow
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.fly.viewbackgroundlib.view.BLEditTextView
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.xy.xyliveroom.utils.SizeConvert

/**
 * The listener gets "addFileLayout" and "sureSubmit" with an empty string, and "addImageLayout"
 * with the grid's max number; only cancel dismisses the dialog itself.
 */
class XzzfComplaintDialog( var listener: ReqResultListener) : DialogFragment() {

    /**
     * Gives a listener that ignores every call, which is what a system-recreated instance ends up
     * with.
     */
    constructor() : this(ReqResultListener { _, _ -> })

    private lateinit var mDialog: Dialog
    private lateinit var mWindow: Window
    private lateinit var mSpinnerPopWindow: SpinnerPopWindow
    private lateinit var dialogView: View
    private lateinit var mContext: Context
    private val fileAdapter = FileAdapter(R.layout.reserve_material_file_item, true)

    private lateinit var complaintTypeTv: BLTextView

    private lateinit var describeEdit: BLEditTextView

    private lateinit var imageNineGridView: NineGridView

    private lateinit var fileRecyclerView: NoScrollRecyclerView
    private lateinit var addFileLayout: BLLinearLayout
    private lateinit var cancelTv: BLTextView
    private lateinit var sureTv: BLTextView


    /**
     * Every image added is appended here, and the grid is given this same list object.
     */
    private val imgLists: MutableList<NineGridBean?> = ArrayList()
    /**
     * Stays null until the user picks an item from the popup.
     */
    var complaintType: SpinnerBean? = null
        private set
    private var complaintTypeList: List<SpinnerBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the listener and
        // context that showDialog gives, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            mDialog = dialog!!
            // The title feature is requested here, before the fragment puts the returned view into
            // the dialog.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mWindow = mDialog.window!!
            mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView = inflater.inflate(R.layout.xzzf_complaint_dialog_layout, container)

            dialogView.findViewById<TextView>(R.id.fileTipsTv)!!.text = "材料上传-文件"
            dialogView.findViewById<TextView>(R.id.imageTipsTv)!!.text = "材料上传-图片"
            complaintTypeTv = dialogView.findViewById<BLTextView>(R.id.complaintTypeTv)!!
            describeEdit = dialogView.findViewById<BLEditTextView>(R.id.describeEdit)!!
            imageNineGridView = dialogView.findViewById<NineGridView>(R.id.imageNineGridView)!!
            fileRecyclerView = dialogView.findViewById<NoScrollRecyclerView>(R.id.fileRecyclerView)!!
            addFileLayout=dialogView.findViewById<BLLinearLayout>(R.id.addFileLayout)!!

            fileRecyclerView.setLayoutManager(LinearLayoutManager(getContext()))
            fileRecyclerView.setAdapter(fileAdapter)
            cancelTv = dialogView!!.findViewById<BLTextView>(R.id.cancelTv)!!
            sureTv = dialogView!!.findViewById<BLTextView>(R.id.sureTv)!!
            complaintTypeTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showComplaintSpinner()
                }
            })

            addFileLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.reqResult("addFileLayout", "")
                }
            })


            sureTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Submitting only notifies the host, which reads the form's getters; the
                    // dialog stays open.
                    listener.reqResult("sureSubmit", "")
                }
            })

            cancelTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
            // The popup is built last because it needs mContext, which is set by showDialog.
            initUploadImage()
            initDisputeSpinner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialogView
    }



    private fun initDisputeSpinner() {
        // A pick closes the popup, stores the chosen bean, shows its value and turns the arrow
        // back to the down icon.
        val itemClickListener: AdapterView.OnItemClickListener = AdapterView.OnItemClickListener { parent, v, position, id ->
            mSpinnerPopWindow!!.dismiss()
            complaintType = complaintTypeList!![position]
            complaintTypeTv!!.text = complaintType?.getValue()
            setTextImage(complaintTypeTv!!, R.mipmap.down_icon)
        }
        // The popup is bound to the list held at this moment; setComplaintType hands it a newer
        // one.
        mSpinnerPopWindow = SpinnerPopWindow(mContext!!, complaintTypeList, itemClickListener)
    }


    private fun showComplaintSpinner() {
        if (mSpinnerPopWindow != null) {
            // With an empty list nothing opens and the arrow keeps its icon.
            if (complaintTypeList != null && !complaintTypeList.isEmpty()) {
                // The popup is made as wide as the type field so it lines up beneath it.
                mSpinnerPopWindow!!.setWidth(complaintTypeTv!!.width)
                mSpinnerPopWindow!!.showAsDropDown(complaintTypeTv)
                setTextImage(complaintTypeTv!!, R.mipmap.up_icon)
            }
        }
    }


    private fun setTextImage(textView: TextView, resId: Int) {
        val drawable = resources.getDrawable(resId)
        // setCompoundDrawables draws the drawable with the bounds it already has, so without this
        // the icon would have zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }


    private fun initUploadImage() {
        imageNineGridView.setImageLoader(GlideImageLoader())
        imageNineGridView.setColumnCount(4)
        imageNineGridView.setIsEditMode(true)
        imageNineGridView.setSingleImageSize(90)
        imageNineGridView.setSingleImageRatio(0.8f)
        // Caps the grid at 16 images; onNineGirdAddMoreClick passes the library's inputMaxNum
        // straight on to the host.
        imageNineGridView.setMaxNum(16)
        imageNineGridView.setSpcaeSize(4)
        imageNineGridView.setRatioOfDeleteIcon(0.3f)
        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic)


        imageNineGridView.setOnItemClickListener(object : NineGridView.onItemClickListener {
            override fun onNineGirdItemClick(position: Int, gridBean: NineGridBean?, immageCotainer: NineGirdImageContainer?) {
            }

            override fun onNineGirdAddMoreClick(inputMaxNum: Int) {
                listener.reqResult("addImageLayout", inputMaxNum)
            }

            override fun onNineGirdItemDeleted(position: Int, gridBean: NineGridBean?, immageCotainer: NineGirdImageContainer?) {
            }
        })
        // Later addImage calls grow this same list and set it again.
        imageNineGridView.setDataList(imgLists)
    }



    override fun onStart() {
        super.onStart()
        // Window attributes are changed in onStart, after the dialog's window exists.
        val wm = requireActivity().windowManager
        val attr = mWindow.attributes
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        if (attr != null) {
            attr.gravity = Gravity.CENTER
        }
        // Height is the screen width, but at least 360dp
        var height: Int = SizeConvert.dp2px(getContext(), 360F)
        if (dm.widthPixels >= height) {
            height = dm.widthPixels
        }

        if (attr != null) {
            // Width is 80% of the screen width, truncated to whole pixels.
            attr.width = (dm.widthPixels* 0.8).toInt()
        }
        if (attr != null) {
            attr.height = height
        }
        mWindow.attributes = attr
    }

    fun showDialog(manager: FragmentManager, tag: String, context: Context) {
        // Stored before show so that onCreateView can build the popup with it.
        mContext = context
        show(manager, tag)
    }


    fun addFile(fileList: List<String>) {
        // Appends the given paths to those already listed, then redraws the whole list.
        fileAdapter.addData(fileList)
        fileAdapter.notifyDataSetChanged()
    }

    fun addImage(imageListData: List<ImageBean>) {
        for (i in imageListData.indices) {

            // Paths are not checked for duplicates, so an image picked twice appears twice.
            imgLists.add(NineGridBean(imageListData[i].imagePath, true))
        }
        imageNineGridView.setDataList(imgLists)
    }

    /**
     * The popup is created in onCreateView with the list held at that moment; a list that comes
     * after the dialog is shown is handed to the popup too.
     */
    fun setComplaintType(mComplaintTypeList: List<SpinnerBean>) {
        // Holds the caller's list as given.
        complaintTypeList = mComplaintTypeList
        if (::mSpinnerPopWindow.isInitialized) mSpinnerPopWindow.setList(mComplaintTypeList)
    }

    val complaintContent: String
        get() {
            // Trimmed, so a description of only spaces reads as an empty string.
            val info: String = describeEdit.getText().toString()
            return info.trim()
        }

    val fileAndImage: ArrayList<String>
        get() {
            // Builds a new list on each call, with file paths first and then each image's
            // originUrl, read from the grid's current data list rather than from imgLists.
            val filers: MutableList<String> = fileAdapter.data
            val paths = ArrayList<String>()
            for (file in filers) {
                paths.add(file)
            }

            val ninList = imageNineGridView.dataList
            for (nine in ninList) {
                paths.add(nine.originUrl)
            }
            return paths
        }


}
