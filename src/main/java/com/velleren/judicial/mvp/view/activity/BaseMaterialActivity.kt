/*
 * Shared base for screens that collect image and file attachments and upload them to OBS. A
 * subclass supplies the activity and the two views, then calls initMaterialView to bind them to
 * the nine-grid and the file adapter. Picker results arrive in onActivityResult and are appended
 * after the existing items. uploadImageAndFileToObs then treats items past originImageSize and
 * originFileSize as additions, uploads them, and hands a comma-joined URL string to the listener.
 * initMaterialView must run before any picking or uploading, and the origin counts should be set
 * once the history items are shown.
 */
package com.velleren.judicial.mvp.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateProcessFileAdapter
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.utils.GlideImageLoader
import com.velleren.judicial.utils.ImagePickerLoader
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.lwkandroid.widget.ninegridview.NineGridView
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import java.net.URLDecoder
import me.rosuh.filepicker.config.FilePickerManager

abstract class BaseMaterialActivity : BasicCommonActivity() {

    /**
     * Read only inside initMaterialView and the pickers, so these must return ready instances by
     * the time those are called.
     */
    abstract val activity: AppCompatActivity
    abstract val nineGridView: NineGridView
    abstract val recyclerView: RecyclerView

    /**
     * Rebuilt from scratch by parseFileAndImage on every upload call, with new files first and new
     * images after them.
     */
    var needUploadToObsFilePath = ArrayList<String>()
    /**
     * Cleared at the start of each upload and passed to the listener as this same instance, so a
     * later upload overwrites what an earlier listener received.
     */
    var uploadToObsFileUrl = StringBuilder()

    protected var imageNineGridView: NineGridView? = null
    protected var fileRecyclerView: RecyclerView? = null
    protected val fileAdapter = MediateProcessFileAdapter(R.layout.reserve_material_file_item)

    //历史照片数量
    protected var originImageSize: Int = 0

    //历史附件数量
    protected var originFileSize: Int = 0

    //是否可编辑
    open fun isCanEdit(): Boolean {
        return false
    }

    companion object {
        /**
         * Separates image picker results from FilePickerManager.REQUEST_CODE in onActivityResult.
         */
        const val REQUEST_CODE_IMAGE_PICKER = 9988
    }

    /**
     * Copies the abstract views into the nullable fields that every other method reads through
     * safe calls.
     */
    fun initMaterialView() {

        imageNineGridView = nineGridView
        fileRecyclerView = recyclerView

        initNineGridView()

        fileRecyclerView?.layoutManager = LinearLayoutManager(activity)
        fileRecyclerView?.adapter = fileAdapter
    }

    /**
     * 初始化图片控件
     */
    private fun initNineGridView() {
        imageNineGridView?.let {


            it.setImageLoader(GlideImageLoader())
            it.columnCount = 4//每行图片个数
            it.setIsEditMode(isCanEdit())
            it.singleImageSize = 90//设置图片大小
            it.singleImageRatio = 0.8f//单张图片的宽高比
            it.maxNum = 16//最大图片数量
            it.spcaeSize = 4//图片间的间隔距离
            it.ratioOfDeleteIcon = 0.3f//删除图标的宽高比
            it.icAddMoreResId = R.drawable.ic_ngv_add_pic//添加图标图片资源
            it.setOnItemClickListener(object : NineGridView.onItemClickListener {

                // The grid's argument is passed straight on as the picker's maximum selection
                // count.
                override fun onNineGirdAddMoreClick(cha: Int) {
                    ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)//设置选取类型(拍照+单选+多选)
                        .displayer(ImagePickerLoader())//设置图片加载器
                        .maxNum(cha)//最大选择图片数量
                        .start(activity, REQUEST_CODE_IMAGE_PICKER)//REQUEST_CODE为startActivityForResult方法的requestCode
                }

                override fun onNineGirdItemClick(position: Int, gridBean: NineGridBean, imageContainer: NineGirdImageContainer) {
                }

                override fun onNineGirdItemDeleted(position: Int, gridBean: NineGridBean, imageContainer: NineGirdImageContainer) {
                    // Removal handling is delegated so subclasses can keep their own state in line
                    // with the grid.
                    removeImageNineGridView(position)
                }
            })
        }
    }

    /**
     * Empty by default; subclasses override it to react to a deleted grid item.
     */
    open fun removeImageNineGridView(position: Int) {

    }

    /**
     * isNew是否仅筛选新增的文件
     * 将显示出来的&新增的附件和图片筛选出来 待上传的文件（包含需要新上传的文件）记录到临时变量needUploadToObsFilePath中
     */
    private fun parseFileAndImage(isNew: Boolean = false) {

        //当前显示出来的文件
        val fileList: List<MediateProcessFileAdapter.FileBean> = fileAdapter.data

        //当前显示出来的图片
        val imageList: MutableList<NineGridBean>? = imageNineGridView?.dataList
        //清理文件筛选缓存
        needUploadToObsFilePath.clear()

        //计算新增的附件
        if (fileList.size > originFileSize) {
            for (i in originFileSize until fileList.size) {
                if (isNew) {
                    if (fileList[i].isNew) {
                        needUploadToObsFilePath.add(fileList[i].fileUrl)
                    }
                } else {
                    needUploadToObsFilePath.add(fileList[i].fileUrl)
                }
            }
        }

        //计算新增的图片
        if (imageList != null) {
            if (imageList.size > originImageSize) {
                for (i in originImageSize until imageList.size) {
                    if (isNew) {
                        if (imageList[i].isNew) {
                            needUploadToObsFilePath.add(imageList[i].originUrl)
                        }
                    } else {
                        needUploadToObsFilePath.add(imageList[i].originUrl)
                    }
                }
            }
        }
    }

    /**
     * 上传图片和文件到ObsServer
     */
    fun uploadImageAndFileToObs(reqResultListener: ReqResultListener) {
        // The default isNew is false, so every item past the origin counts is uploaded, whatever
        // its flag.
        parseFileAndImage()
        uploadToObsFileUrl.clear()

        // With nothing to upload, the listener gets the empty builder at once and no network call
        // is made.
        if (needUploadToObsFilePath.size <= 0) {
            reqResultListener.reqResult("uploadImageAndFileToObs", uploadToObsFileUrl)
        } else {
            val file = needUploadToObsFilePath.toTypedArray()

            UploadFileToOBSUtils.getInstance().uploadMultipleFile(file, object : UploadFileToOBSUtils.UploadMultipleFilesListener {
                override fun uploadSuccess(successFile: Map<Int, Any>) {
                    // URLs are appended in the map's iteration order.
                    for ((posi, value) in successFile) {
                        val result = value as PutObjectResult

                        val url = try {

                            // Percent-encoding in the object URL is decoded; if decoding throws,
                            // the raw URL is kept.
                            URLDecoder.decode(result.objectUrl, "UTF-8")

                        } catch (e: Exception) {
                            e.printStackTrace()
                            result.objectUrl
                        }

                        // Each URL is followed by a comma, so two uploads a and b give "a,b," with
                        // a trailing comma.
                        uploadToObsFileUrl.append(url).append(",")
                    }

                    reqResultListener.reqResult("uploadImageAndFileToObs", uploadToObsFileUrl)
                }

                // On failure only an error dialog is shown; the listener is not called.
                override fun uploadError(errorMsg: String) {
                    MCommonLoadDialogUtils.showErrorPromptDialog(activity, errorMsg)
                }
            })
        }
    }

    /**
     * 上传图片和文件到ObsServer
     */
    fun uploadImageAndFileToObs(reqResultListener: ReqResultListener, isNew: Boolean) {
        // Same flow as the one-argument version, except that isNew restricts the upload to flagged
        // items past the origin counts.
        parseFileAndImage(isNew)
        uploadToObsFileUrl.clear()

        if (needUploadToObsFilePath.size <= 0) {
            reqResultListener.reqResult("uploadImageAndFileToObs", uploadToObsFileUrl)
        } else {
            val file = needUploadToObsFilePath.toTypedArray()

            UploadFileToOBSUtils.getInstance().uploadMultipleFile(file, object : UploadFileToOBSUtils.UploadMultipleFilesListener {
                override fun uploadSuccess(successFile: Map<Int, Any>) {
                    for ((posi, value) in successFile) {
                        val result = value as PutObjectResult

                        val url = try {

                            URLDecoder.decode(result.objectUrl, "UTF-8")

                        } catch (e: Exception) {
                            e.printStackTrace()
                            result.objectUrl
                        }

                        uploadToObsFileUrl.append(url).append(",")

                    }

                    reqResultListener.reqResult("uploadImageAndFileToObs", uploadToObsFileUrl)

                }

                override fun uploadError(errorMsg: String) {
                    MCommonLoadDialogUtils.showErrorPromptDialog(activity, errorMsg)
                }
            })
        }
    }


    fun selectFile() {
        // The result is delivered to onActivityResult under FilePickerManager.REQUEST_CODE.
        FilePickerManager
            .from(activity)
            .forResult(FilePickerManager.REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored, and the current lists stay as they are.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                FilePickerManager.REQUEST_CODE -> {

                    val list = FilePickerManager.obtainData()

                    val fileBeans: MutableList<MediateProcessFileAdapter.FileBean> = java.util.ArrayList()

                    if (list.isNotEmpty()) {

                        list.forEach {
                            // Each picked path is wrapped with both flags true, so it counts under
                            // either isNew setting in parseFileAndImage.
                            fileBeans.add(MediateProcessFileAdapter.FileBean(it, true, true))
                        }

                        // Appending after the existing items keeps new files past originFileSize,
                        // where parseFileAndImage looks for them.
                        fileAdapter.addData(fileBeans)
                        fileAdapter.notifyDataSetChanged()
                    }

                }

                REQUEST_CODE_IMAGE_PICKER -> {

                    val imagePaths: ArrayList<ImageBean> = data!!.getParcelableArrayListExtra<ImageBean>(ImagePicker.INTENT_RESULT_DATA)

                    val newGridList = ArrayList<NineGridBean>()

                    for (it in imagePaths) {
                        // New images are flagged true, so the isNew-filtered upload includes them.
                        newGridList.add(NineGridBean("", it.imagePath, "", true))
                    }

                    // Existing grid items come first and the picked ones follow, so history keeps
                    // the first originImageSize positions before the combined list is assigned
                    // back to the grid.
                    val nineGridGalleryList: MutableList<NineGridBean> = ArrayList()
                    if (imageNineGridView?.dataList != null && imageNineGridView?.dataList?.size!! > 0) {
                        nineGridGalleryList.addAll(imageNineGridView?.dataList!!)
                    }

                    nineGridGalleryList.addAll(newGridList)
                    imageNineGridView?.dataList = nineGridGalleryList

                }
            }
        }
    }

}
