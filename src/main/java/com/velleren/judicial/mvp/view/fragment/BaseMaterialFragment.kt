/*
 * Manages a fragment's attachments: images shown in a nine-grid view and files listed in a
 * RecyclerView, with the newly added ones uploaded through UploadFileToOBSUtils. Subclasses supply
 * both views, and initMaterialView wires them up. Picked images and files come back through
 * onActivityResult and are appended after the existing entries. originImageSize and originFileSize
 * mark how many entries were already present. parseFileAndImage gathers the paths past those marks
 * into needUploadToObsFilePath, and the upload methods send them and hand a comma-joined URL
 * string to the caller's listener.
 */
package com.velleren.judicial.mvp.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MediateProcessFileAdapter
import com.velleren.judicial.mvp.base.BasicCommonFragment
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
import me.rosuh.filepicker.config.FilePickerManager
import java.net.URLDecoder

abstract class BaseMaterialFragment : BasicCommonFragment(){

    /**
     * Holds the file entries; parseFileAndImage reads its data list from index originFileSize
     * onward.
     */
    protected val fileAdapter = MediateProcessFileAdapter(R.layout.reserve_material_file_item)

    /**
     * Both views stay null until initMaterialView copies them from the subclass getters; every use
     * goes through ?., so earlier calls have no effect.
     */
    protected var fileRecyclerView: RecyclerView? = null
    protected var imageNineGridView: NineGridView? = null

    /**
     * Entries at indices below these counts are treated as already present and are not uploaded;
     * for example, with originImageSize 3 and five grid images, only indices 3 and 4 are sent.
     */
    protected var originImageSize = 0
    protected var originFileSize = 0

    /**
     * Cleared and refilled by each parseFileAndImage call and then read by the upload method that
     * called it.
     */
    var needUploadToObsFilePath = ArrayList<String>()
    /**
     * Cleared at the start of each directory upload; every URL is followed by a comma, so two
     * uploads give "a,b," with a trailing comma.
     */
    var uploadToObsFileUrl = StringBuilder()

    companion object{
        const val REQUEST_CODE_IMAGE_PICKER = 9988
    }

    abstract fun getRecyclerView():RecyclerView?

    abstract fun getNineGridView():NineGridView?

    open fun isCanEdit() = false

    /**
     * Passed to the image picker whenever the grid's add-more cell is clicked.
     */
    open fun getImagePickType():ImagePickType{
        return ImagePickType.MULTI
    }

    /**
     * Called with the grid position of a deleted image; the default does nothing.
     */
    open fun removeImageNineGridView(position: Int){

    }

    /**
     * The views must be fetched first, because initNineGridView works on imageNineGridView.
     */
    fun initMaterialView(){
        imageNineGridView = getNineGridView()
        fileRecyclerView = getRecyclerView()

        initNineGridView()
        fileRecyclerView?.layoutManager = LinearLayoutManager(activity)

        fileRecyclerView?.adapter = fileAdapter
    }

    private fun initNineGridView(){
        imageNineGridView?.run {
            this.setImageLoader(GlideImageLoader())
            this.setColumnCount(4)
            this.setIsEditMode(isCanEdit())
            this.setSingleImageSize(90)
            this.setSingleImageRatio(0.8f)
            // The grid holds up to 16 images, four per row.
            this.setMaxNum(16)
            this.setSpcaeSize(4)
            this.setRatioOfDeleteIcon(0.3f)
            this.setIcAddMoreResId(R.drawable.ic_ngv_add_pic)
            this.setOnItemClickListener(object :NineGridView.onItemClickListener{
                override fun onNineGirdItemDeleted(position: Int, gridBean: NineGridBean, imageContainer: NineGirdImageContainer) {
                    removeImageNineGridView(position)
                }

                override fun onNineGirdItemClick(position: Int, gridBean: NineGridBean, imageContainer: NineGirdImageContainer) {

                }

                // The count the grid passes in becomes the picker's maxNum, so the picker cannot
                // return more than that number of images.
                override fun onNineGirdAddMoreClick(cha: Int) {
                    // The root of external storage is used as the picker's cache path.
                    val sdcard = Environment.getExternalStorageDirectory()
                    ImagePicker()
                            .cachePath(sdcard.absolutePath)
                            .pickType(getImagePickType())
                            .displayer(ImagePickerLoader())
                            .maxNum(cha)
                            .start(activity, REQUEST_CODE_IMAGE_PICKER)
                }

            })
        }
    }

    /**
     * type 如果是 1 就只解析 file , 如果是2就解析图片,剩余的是解析file 和图片
     */
    private fun parseFileAndImage(type:Int = 0){
        // The file entries are read from the adapter and the images from the grid; imageData is
        // null when no grid view was supplied.
        val fileData = fileAdapter.data
        val imageData = imageNineGridView?.getDataList()

        needUploadToObsFilePath.clear()

        // With type 0 or 1, file URLs past originFileSize are collected.
        if(type == 0 || type == 1){
            if(fileData.size > originFileSize){
                for(num in originFileSize until fileData.size){
                    needUploadToObsFilePath.add(fileData[num].fileUrl)
                }
            }
        }

        // With type 0 or 2, image originUrl values past originImageSize are collected; files come
        // first in the list when type is 0.
        if(type == 0 || type == 2){
            if(imageData != null && imageData.size > originImageSize){
                for(num in originImageSize until imageData.size){
                    needUploadToObsFilePath.add(imageData[num].originUrl)
                }
            }
        }

    }

    /**
     * Uploads the new files and images together; results are reported under the key
     * "uploadImageAndFileToObs".
     */
    fun uploadImageAndFileToObs(reqResultListener: ReqResultListener){
        parseFileAndImage()
        uploadToObsFileUrl.clear()
        needUploadToObsFilePath.run {
            // When there is nothing new, the listener is called at once with the empty builder and
            // no upload is started.
            if(this.size <= 0){
                reqResultListener.reqResult("uploadImageAndFileToObs",uploadToObsFileUrl)
            }else{
                UploadFileToOBSUtils.getInstance().uploadMultipleFile(this.toTypedArray() ,object : UploadFileToOBSUtils.UploadMultipleFilesListener{
                    // Each map value is cast to PutObjectResult, and its objectUrl is URL-decoded
                    // as UTF-8.
                    override fun uploadSuccess(successFile: Map<Int, Any?>) {
                        successFile.forEach { entry ->
                            var url: String? = ""
                            try {
                                url = URLDecoder.decode((entry.value as PutObjectResult).objectUrl,"utf-8")
                            }catch (e:Exception){
                                e.printStackTrace()
                                // If decoding throws, the raw objectUrl is used instead.
                                url = (entry.value as PutObjectResult).objectUrl
                            }
                            uploadToObsFileUrl.append(url).append(",")
                        }
                        // The listener receives the shared StringBuilder itself, which the next
                        // upload call clears.
                        reqResultListener.reqResult("uploadImageAndFileToObs",uploadToObsFileUrl)
                    }

                    override fun uploadError(errorMsg: String) {
                        // On failure, an error dialog shows the message and the listener is not
                        // called.
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),errorMsg)
                    }

                })
            }
        }
    }

    /**
     * Works like uploadImageAndFileToObs but sends only the new grid images, under the key
     * "uploadImageToObs".
     */
    fun uploadImageToObs(reqResultListener: ReqResultListener){
        parseFileAndImage(2)
        uploadToObsFileUrl.clear()
        needUploadToObsFilePath.run {
            if(this.size <= 0){
                reqResultListener.reqResult("uploadImageToObs",uploadToObsFileUrl)
            }else{
                UploadFileToOBSUtils.getInstance().uploadMultipleFile(this.toTypedArray() ,object : UploadFileToOBSUtils.UploadMultipleFilesListener{
                    override fun uploadSuccess(successFile: Map<Int, Any?>) {
                        successFile.forEach { entry ->
                            var url: String? = ""
                            try {
                                url = URLDecoder.decode((entry.value as PutObjectResult).objectUrl,"utf-8")
                            }catch (e:Exception){
                                e.printStackTrace()
                                url = (entry.value as PutObjectResult).objectUrl
                            }
                            uploadToObsFileUrl.append(url).append(",")
                        }
                        reqResultListener.reqResult("uploadImageToObs",uploadToObsFileUrl)
                    }

                    override fun uploadError(errorMsg: String) {
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),errorMsg)
                    }

                })
            }
        }
    }

    /**
     * Works like uploadImageAndFileToObs but sends only the new file entries, under the key
     * "uploadFileToObs".
     */
    fun uploadFileToObs(reqResultListener: ReqResultListener){
        parseFileAndImage(1)
        uploadToObsFileUrl.clear()
        needUploadToObsFilePath.run {
            if(this.size <= 0){
                reqResultListener.reqResult("uploadFileToObs",uploadToObsFileUrl)
            }else{
                UploadFileToOBSUtils.getInstance().uploadMultipleFile(this.toTypedArray() ,object : UploadFileToOBSUtils.UploadMultipleFilesListener{
                    override fun uploadSuccess(successFile: Map<Int, Any?>) {
                        successFile.forEach { entry ->
                            var url: String? = ""
                            try {
                                url = URLDecoder.decode((entry.value as PutObjectResult).objectUrl,"utf-8")
                            }catch (e:Exception){
                                e.printStackTrace()
                                url = (entry.value as PutObjectResult).objectUrl
                            }
                            uploadToObsFileUrl.append(url).append(",")
                        }
                        reqResultListener.reqResult("uploadFileToObs",uploadToObsFileUrl)
                    }

                    override fun uploadError(errorMsg: String) {
                        MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),errorMsg)
                    }

                })
            }
        }
    }

    /**
     * Uploads one given path without touching the shared list or builder. The listener gets the
     * key "success" with the decoded URL, or "error" with the message.
     */
    fun uploadSignFileToObs(signFilePath : String , reqResultListener: ReqResultListener){
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(arrayOf(signFilePath),object : UploadFileToOBSUtils.UploadMultipleFilesListener{
            override fun uploadSuccess(successFile: Map<Int, Any?>) {
                var signUrl = ""
                // If the map has several entries, the last one processed sets signUrl.
                successFile.forEach { entry ->
                    try {
                        signUrl = URLDecoder.decode((entry.value as PutObjectResult).objectUrl,"utf-8")
                    }catch (e:Exception){
                        e.printStackTrace()
                        signUrl = (entry.value as PutObjectResult).objectUrl
                    }
                }
                reqResultListener.reqResult("success",signUrl)
            }

            override fun uploadError(errorMsg: String) {
                reqResultListener.reqResult("error",errorMsg)
            }

        })
    }

    /**
     * Opens the file picker; its result comes back through onActivityResult under
     * FilePickerManager.REQUEST_CODE.
     */
    fun selectFile(){
        FilePickerManager.from(requireActivity())
                .forResult(FilePickerManager.REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves the grid and the list unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_CODE_IMAGE_PICKER){
                //选择了照片的回调
                val imageBeans = data!!.getParcelableArrayListExtra<ImageBean>(ImagePicker.INTENT_RESULT_DATA)!!
                val list = ArrayList<NineGridBean>()

                imageBeans.forEach {
                    list.add(NineGridBean(it.imagePath))
                }

                // The existing images go first and the new ones after, so the new ones sit at
                // indices at or past originImageSize; for example, two existing images plus three
                // picked give indices 2 to 4 for the new ones.
                val tempList = ArrayList<NineGridBean>()
                val originList = imageNineGridView?.getDataList()
                if(originList != null && originList.size > 0){
                    tempList.addAll(originList)
                }
                tempList.addAll(list)
                imageNineGridView?.setDataList(tempList)
            }else if(requestCode == FilePickerManager.REQUEST_CODE){
                val paths = FilePickerManager.obtainData()
                val list = ArrayList<MediateProcessFileAdapter.FileBean>()
                // An empty result leaves the adapter untouched.
                if(paths.isNotEmpty()){
                    paths.forEach { path ->
                        list.add(MediateProcessFileAdapter.FileBean(path,true))
                    }
                    // New files are appended after the existing entries, past originFileSize, so
                    // the next upload collects them.
                    fileAdapter.addData(list)
                    fileAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
