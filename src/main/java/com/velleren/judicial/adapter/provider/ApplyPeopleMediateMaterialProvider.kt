/*
 * Binds the evidence-material row: an editable image grid plus a file list, each fed from a
 * MaterialBean held in item.data. The grid is configured on every bind, then filled from the
 * bean's image list, and the file list uses one adapter that lives as long as the provider.
 * Add-image and add-file taps both go to the listener under this class's tag, and the getters read
 * the current grid and adapter contents back out for submission.
 */
package com.velleren.judicial.adapter.provider

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.adapter.FileAdapter
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.utils.GlideImageLoader
import com.velleren.judicial.view.NoScrollRecyclerView
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.kotlin.common.listener.ReqResultListener

/**
 * isXZMediate only swaps the two section captions to the appeal-material wording.
 */
class ApplyPeopleMediateMaterialProvider(var listener: ReqResultListener
,var isXZMediate : Boolean = false) : CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>>() {
    override val itemViewType: Int get() {
        return ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_MATERIAL
    }

    override val layoutId: Int get() {
        return R.layout.apply_mediate_material_image_file
    }

    /**
     * Both views are captured in convert, so they stay null until the first bind and then point at
     * the most recently bound row.
     */
    private var imageNineGridView: NineGridView? = null
    private var fileRecyclerView: NoScrollRecyclerView? = null
    /**
     * One adapter per provider instance, shared across binds; getFileBeanList returns its live
     * data list.
     */
    private val fileAdapter = FileAdapter(R.layout.reserve_material_file_item, true)

    @SuppressLint("ResourceType")
    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>) {
        // Any exception in binding, including item.data not being a MaterialBean, is printed and
        // the rest of the bind is skipped.
        try {
        helper.getView<TextView>(R.id.imageTipsTv).text = "证明材料-图片"
        helper.getView<TextView>(R.id.fileTipsTv).text = "证明材料-文件"
        if(isXZMediate){
            helper.getView<TextView>(R.id.imageTipsTv).text = "诉求材料-图片"
            helper.getView<TextView>(R.id.fileTipsTv).text = "诉求材料-文件"
        }
        imageNineGridView = helper.getView<NineGridView>(R.id.imageNineGridView)
        fileRecyclerView = helper.getView<NoScrollRecyclerView>(R.id.fileRecyclerView)
        fileRecyclerView?.setLayoutManager(LinearLayoutManager(context))
        fileRecyclerView?.setAdapter(fileAdapter)

        helper.getView<BLLinearLayout>(R.id.addFileLayout).setOnClickListener {
            listener.reqResult("ApplyPeopleMediateMaterialProvider","addFile")
        }

        // Runs before the data is loaded so the grid already has its loader, limits and callbacks
        // when refreshNineGridView fills it.
        initUploadImage()

        val materialBean = item.data as MaterialBean

            // A null image list leaves the grid as it is; an empty file list leaves the adapter's
            // current contents in place.
            if(materialBean.nineGridBeanList != null) refreshNineGridView(materialBean.nineGridBeanList!!)
            if(!materialBean.fileList.isEmpty()) fileAdapter.setNewInstance(materialBean.fileList)

        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    private fun refreshNineGridView(nineGridBeanList : MutableList<NineGridBean>){
        imageNineGridView?.setDataList(nineGridBeanList)
    }

    private fun initUploadImage() {

        imageNineGridView?.setImageLoader(GlideImageLoader())
        // Four columns, edit mode with delete icons, and at most 16 images.
        imageNineGridView?.setColumnCount(4)
        imageNineGridView?.setIsEditMode(true)
        imageNineGridView?.setSingleImageSize(90)
        imageNineGridView?.setSingleImageRatio(0.8f)
        imageNineGridView?.setMaxNum(16)
        imageNineGridView?.setSpcaeSize(4)
        imageNineGridView?.setRatioOfDeleteIcon(0.3f)
        imageNineGridView?.setIcAddMoreResId(R.drawable.ic_ngv_add_pic)
        imageNineGridView?.setIcDeleteResId(R.mipmap.delete_image_icon)
        imageNineGridView?.setOnItemClickListener(object : NineGridView.onItemClickListener {
            override fun onNineGirdItemClick(
                position: Int,
                gridBean: NineGridBean,
                imageContainer: NineGirdImageContainer
            ) {
            }

            // Forwards the callback's Int argument unchanged to the listener.
            override fun onNineGirdAddMoreClick(cha: Int) {
                listener.reqResult("ApplyPeopleMediateMaterialProvider",cha)
            }

            override fun onNineGirdItemDeleted(
                position: Int,
                gridBean: NineGridBean,
                imageContainer: NineGirdImageContainer
            ) {
            }
        });
    }

    /**
     * Falls back to a new empty list when the grid has not been bound yet or has no data list.
     */
    fun getNineGridBeanList() : MutableList<NineGridBean> {
        var list: MutableList<NineGridBean>? = imageNineGridView?.dataList
        if(list == null) list = ArrayList<NineGridBean>()
        return list!!
    }

    fun getFileBeanList() : MutableList<String> {
        return fileAdapter.data
    }

    /**
     * The payload convert expects in item.data; nineGridBeanList may be null but fileList may not.
     */
    class MaterialBean(var nineGridBeanList : MutableList<NineGridBean>?,
                       var fileList : MutableList<String>)

}
