/*
 * Shows a centered dialog for gathering files and images for an appointment; it picks nothing
 * itself. Taps on add-file, add-image and submit go to the ReqResultListener under the keys
 * "addFileLayout", "addImageLayout" and "sureSubmit", and picked items come back in through
 * addFile and addImage. File paths are held in fileAdapter's data and image paths in imgLists,
 * which feeds the nine-grid. getFileAndImage joins both sources and clearData empties both.
 * addImage, getFileAndImage and clearData use views assigned in onCreateView, so they need the
 * view to exist first.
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
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.velleren.judicial.R
import com.velleren.judicial.adapter.FileAdapter
import com.velleren.judicial.utils.GlideImageLoader
import com.velleren.judicial.view.NoScrollRecyclerView
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.xy.xyliveroom.utils.SizeConvert

/**
 * @Description:预约-资料上传
 */
class MaterialUploadDialog(var listener: ReqResultListener) : DialogFragment() {

    /**
     * Fragment recreation needs a no-argument constructor; this one supplies a listener that
     * ignores every event.
     */
    constructor() : this(ReqResultListener { _, _ -> })

    /**
     * Belongs to the fragment instance rather than the view, and holds the file paths until
     * clearData replaces them.
     */
    private val fileAdapter = FileAdapter(R.layout.reserve_material_file_item, true)

    private lateinit var mDialog: Dialog
    private lateinit var mWindow: Window
    private lateinit var imageNineGridView: NineGridView
    private lateinit var fileRecyclerView: NoScrollRecyclerView
    private lateinit var addFileLayout: BLLinearLayout
    private lateinit var sureTv: BLTextView
    private lateinit var cancelTv: BLTextView
    /**
     * Backing list for the image grid; addImage appends to it and clearData empties it.
     */
    private val imgLists = mutableListOf<NineGridBean>()
    lateinit var dialogView: View
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates it through the no-argument constructor, without the listener the
        // screen gave it, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any exception thrown during this setup is printed and not rethrown.
        try {
            mDialog = dialog!!
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mWindow = mDialog.window!!
            //对话框背景透明
            mWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView = inflater.inflate(R.layout.material_upload_dialog_layout, container)
            dialogView.findViewById<TextView>(R.id.fileTipsTv)!!.text = "资料上传-文件"
            dialogView.findViewById<TextView>(R.id.imageTipsTv)!!.text = "资料上传-图片"
            imageNineGridView = dialogView.findViewById<NineGridView>(R.id.imageNineGridView)!!
            fileRecyclerView = dialogView.findViewById<NoScrollRecyclerView>(R.id.fileRecyclerView)!!
            addFileLayout = dialogView.findViewById<BLLinearLayout>(R.id.addFileLayout)!!
            fileRecyclerView.layoutManager = LinearLayoutManager(context)
            fileRecyclerView.adapter = fileAdapter
            cancelTv = dialogView.findViewById<BLTextView>(R.id.cancelTv)!!
            sureTv = dialogView.findViewById<BLTextView>(R.id.sureTv)!!
            addFileLayout.setOnClickListener {
                // Only reports the tap; no file is added here.
                listener.reqResult("addFileLayout", "")
            }
            sureTv.setOnClickListener {
                // The dialog does not dismiss itself on submit, so the caller decides when to
                // close it, for example after reading getFileAndImage.
                listener.reqResult("sureSubmit", "")
            }
            cancelTv.setOnClickListener {
                dismiss()
            }
            // Runs last, once imageNineGridView has been found.
            initUploadImage()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dialogView
    }

    private fun initUploadImage() {
        imageNineGridView.setImageLoader(GlideImageLoader())
        imageNineGridView.setColumnCount(4) //设置列数 传4 4列展示 传8 八列展示
        imageNineGridView.setIsEditMode(true)//设置是否展示编辑模式 true 展示删除图片和添加图片 false 不展示
        imageNineGridView.setSingleImageSize(90) //设置单图时图片的占位尺寸
        imageNineGridView.setSingleImageRatio(0.8f) //设置单图时图片的占位尺寸的比例
        imageNineGridView.setMaxNum(16)//设置最大显示的图片数量
        imageNineGridView.setSpcaeSize(4)//设置图片间距
        imageNineGridView.setRatioOfDeleteIcon(0.3f) //设置删除图标在图片的位置 0顶部 1底部
        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic)//设置添加图标
        imageNineGridView.setOnItemClickListener(object : NineGridView.onItemClickListener {
            override fun onNineGirdItemClick(
                position: Int,
                gridBean: NineGridBean,
                imageContainer: NineGirdImageContainer
            ) {
            }

            override fun onNineGirdAddMoreClick(cha: Int) {
                // cha is passed on unchanged as the event value.
                listener.reqResult("addImageLayout", cha)
            }

            override fun onNineGirdItemDeleted(
                position: Int,
                gridBean: NineGridBean,
                imageContainer: NineGirdImageContainer
            ) {
            }
        })
        // A fresh instance starts the grid with an empty list.
        imageNineGridView.setDataList(imgLists)
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        val manager = activity.windowManager
        // mWindow is lateinit and is assigned in onCreateView.
        val attributes = mWindow.attributes
        val metrics = DisplayMetrics()

        // 获取屏幕宽
        manager.defaultDisplay.getMetrics(metrics)
        //设置居中
        if (attributes != null) attributes.gravity = Gravity.CENTER
        // Example: if this returns 1000 pixels on a screen 1080 wide, the height becomes 1080 and
        // the width 864; on a screen 720 wide the height stays 1000 and the width is 576.
        var defaultHeight = SizeConvert.dp2px(context, 360f)
        // 高度取屏幕宽度与360dp中的较大值
        if (metrics.widthPixels >= defaultHeight) {
            defaultHeight = metrics.widthPixels
        }

        if (attributes != null) {
            attributes.width = (metrics.widthPixels * 0.8).toInt()
        }    //设置弹窗的宽度
        if (attributes != null) {
            //设置弹窗的高度
            attributes.height = defaultHeight
        }
        mWindow.attributes = attributes
    }

    fun showDialog(manager: FragmentManager, tag: String, context: Context) {
        mContext = context
        super.show(manager, tag)
    }

    fun addFile(fileList: List<String>) {
        // addData appends, so repeated calls build up the paths, duplicates included.
        fileAdapter.addData(fileList)
        fileAdapter.notifyDataSetChanged()
    }

    fun addImage(imageListData: List<ImageBean>) {
        imageListData.forEach {
            // Each image is wrapped by its path, with the second argument always true.
            imgLists.add(NineGridBean(it.imagePath, true))
        }
        // The whole built-up list goes back to the grid, so earlier images stay alongside the new
        // ones.
        imageNineGridView.dataList = imgLists
    }

    /**
     * 获取文件和图片存URL在内存上
     */
    fun getFileAndImage(): ArrayList<String> {
        // Files come first, then images in grid order; two files and one image give three entries,
        // with the image path last.
        val list = arrayListOf<String>()
        val fileList: MutableList<String> = fileAdapter.data
        fileList.forEach {
            list.add(it)
        }
        // Reads the grid's own list rather than imgLists, so the result follows whatever the grid
        // currently reports.
        val nineGridListData = imageNineGridView.dataList
        nineGridListData.forEach {
            list.add(it.originUrl)
        }
        return list
    }

    fun clearData() {
        // Swaps in a new empty list instead of clearing the adapter's list in place.
        fileAdapter.setNewInstance(arrayListOf())
        fileAdapter.notifyDataSetChanged()
        // imgLists is emptied and handed back to the grid, so the next addImage starts from
        // nothing.
        imgLists.clear()
        imageNineGridView.dataList = imgLists
    }
}
