/*
 * Shows a mediation case's details as a multi-row list and lets the user attach new images and
 * files, upload them to OBS, and submit their URLs as supplementary material. Each
 * ReservationEntity from the host's LiveData goes to reqMediateDetailsSuccess, which sorts the
 * stored materials into image and file lists and requests the extra applicants. The
 * moreApplyPeople observer then builds the list rows. Picked items collect in the needUpload
 * lists; the footer button uploads them, loadSupplementaryData submits the resulting URLs, and the
 * addNewMaterial observer asks reqListener to reload. The fragment must come from newInstance,
 * which sets reservationNumber, reqListener and the detail observer.
 */
package com.velleren.judicial.mvp.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.velleren.judicial.R
import com.velleren.judicial.adapter.MdionProcessDetailsAdapter
import com.velleren.judicial.adapter.MediateProcessFileAdapter
import com.velleren.judicial.api.Url
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessDetailsBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.entity.MoreApplyPeople
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.listener.CallBackListener
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.bean.MaterialBean
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity
import com.velleren.judicial.mvp.view.activity.PeopleMediateProcessDetailsActivity
import com.velleren.judicial.utils.LoadingDialogUtils
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.vm.MediatorViewModel
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.widget.ninegridview.NineGridBean
import com.obs.services.model.PutObjectResult
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import java.net.URLDecoder
import me.rosuh.filepicker.config.FilePickerManager

class PeopleMediateProcessDetailsFragment : BasicCommonFragment() {

    private lateinit var mediatorViewModel: MediatorViewModel
    /**
     * Set only in newInstance; after a successful material submission it is asked to query the
     * details again with true.
     */
    internal lateinit var reqListener: PeopleMediateProcessDetailsActivity.ReqPeopleMediateInfoListener
    private lateinit var processDetailsBinding: FragmentPeopleMediateProcessDetailsBinding
    /**
     * Rows in order: reservation, proposers, respondents, and a material row that exists only when
     * applyForStatus is 0. The material row sits at index 3, which onActivityResult replaces.
     */
    private lateinit var data: MutableList<MdionProcessDetailsEntity<Any?, Any>>
    private lateinit var multipleItemAdapter: MdionProcessDetailsAdapter
    private var reservationEntity: ReservationEntity? = null
    private var reservationNumber: String = ""
    /**
     * Materials already stored on the server, parsed from testifyMaterials. New picks go to the
     * needUpload lists until they are uploaded.
     */
    private var imgList = mutableListOf<NineGridBean>()
    private var filesList = mutableListOf<MediateProcessFileAdapter.FileBean>()
    private var needUploadImgList = mutableListOf<NineGridBean>()
    private var needUploadFilesList = mutableListOf<String>()
    /**
     * The adapter's material row holds this object, so changes to its lists show in that row.
     * onActivityResult points its lists at fresh combined copies.
     */
    private var materialBean: MaterialBean = MaterialBean()
    var proposerList: List<ReservationEntity.MediateApplyPeople> = mutableListOf()
    var respondentList: List<ReservationEntity.MediateApplyPeople> = mutableListOf()
    /**
     * Count of server images at the front of materialBean.imgList. Deletions subtract it to index
     * needUploadImgList: with 2 server images and 1 new one, deleting position 2 removes pending
     * index 0.
     */
    private var originImageSize = 0
    private var originFileSize = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so the host activity and this fragment share one
        // MediatorViewModel and its LiveData.
        mediatorViewModel =
            ViewModelProvider(requireActivity())[MediatorViewModel::class.java]
    }


    override fun initView() {
        // Lets the bus reach the delete handlers below. It is undone in onDestroyView.
        BusUtils.register(this)
        super.initView()
        // Read from the cache under "userInfoKey". Its token_type and access_token form the
        // authorization string for both view-model requests.
        userInfoEntity =
            CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?
        processDetailsBinding = viewDataBinding as FragmentPeopleMediateProcessDetailsBinding
        data = mutableListOf()
        imgList= mutableListOf()
        filesList= mutableListOf()

        // Points materialBean at the same list objects, so the clear() calls in
        // reqMediateDetailsSuccess empty the material row's lists too.
        materialBean.fileUrlList = filesList
        materialBean.imgList = imgList
        // Both observers use the fragment as owner, so results arrive only while it is active.
        loadMoreApplyPeopleListener()
        //加载事件监听
        loadSupplementaryDataListener()
    }

    /**
     * Builds a new adapter from data on each call. reqMediateDetailsSuccess clears data first, so
     * a reload does not duplicate rows.
     */
    private fun initAdapter() {
        data.add(MdionProcessDetailsEntity(1, 1, reservationEntity))
        data.add(MdionProcessDetailsEntity(2, 1, proposerList))
        data.add(MdionProcessDetailsEntity(3, 1, respondentList))
        // Only status 0 gets the material row and the footer button. A null entity or any other
        // status shows the first three rows alone.
        when (reservationEntity?.applyForStatus) {
            0 -> {
                materialBean.fileUrlList = filesList
                materialBean.imgList = imgList
                data.add(MdionProcessDetailsEntity(4, 1, materialBean))
            }
        }
        multipleItemAdapter = MdionProcessDetailsAdapter(data, activity)
        processDetailsBinding.processListView.layoutManager = LinearLayoutManager(activity)
        when (reservationEntity?.applyForStatus) {
            0 -> {
                multipleItemAdapter.addFooterView(getFooterView(), 0)
            }
        }
        processDetailsBinding.processListView.adapter = multipleItemAdapter
    }

    /**
     *加载人民调解详情信息成功
     */
    private fun reqMediateDetailsSuccess(mReservationEntity: ReservationEntity) {
        // Each delivered entity resets all material state, which drops any picked items not yet
        // uploaded.
        needUploadFilesList.clear()
        needUploadImgList.clear()
        imgList.clear()
        filesList.clear()
        originImageSize = 0
        originFileSize = 0
        data.clear()
        reservationEntity = mReservationEntity
        val testifyMaterials = mReservationEntity.testifyMaterials
        if (!MCommonStringUtils.isEmpty(testifyMaterials)) {
            val split = testifyMaterials.split(",")
            split.forEach { s ->
                var originUrl = s;
                try {
                    // An entry shorter than 4 characters makes substring throw. The exception is
                    // logged and the entry is kept unprefixed, then still sorted below.
                    val substring = originUrl.substring(0, 4)
                    if (!MCommonStringUtils.equals(substring, "http")) {
                        originUrl =
                            Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + originUrl
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sorted by what isImageType reports for the URL; everything else becomes a file
                // row flagged false.
                if (MCommonFileUtils.getInstance().isImageType(originUrl)) {
                    imgList.add(NineGridBean(originUrl, false))
                } else {
                    filesList.add(MediateProcessFileAdapter.FileBean(originUrl, false));
                }
            }
            // Recorded only when materials exist; otherwise both stay 0 from the reset above.
            originImageSize = imgList.size
            originFileSize = filesList.size
        }
        // Chains to the applicant request. The list is built only when that request succeeds.
        loadMoreApplyPeople(reservationEntity!!.reservationNumber)

    }


    private fun loadMoreApplyPeopleListener() {
        try {
            // loadState 2 is success and 3 or 4 show the error prompt for 1500 ms; other states
            // are ignored. The try covers only registering the observer, so exceptions inside
            // later callbacks are not caught here.
            mediatorViewModel.moreApplyPeopleLiveData.observe(this, { entity: LoadResultEntity<MoreApplyPeople> ->
                when (entity.loadState) {
                    3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                        requireActivity(),
                        entity.promptMsg,
                        1500L
                    )
                    2 -> {
                        val resultData = entity.resultData
                        // resultData is asserted non-null on success before the rows are built.
                        proposerList = resultData!!.moreProposer
                        respondentList = resultData.moreRespondent
                        initAdapter()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadMoreApplyPeople(mReservationNumber: String) {
        try {
            val map = mutableMapOf<String, String>()
            // A null userInfoEntity throws here. The exception is logged, no request is sent, and
            // the list is never built.
            val authorization = userInfoEntity!!.token_type + " " + userInfoEntity!!.access_token
            map["reservationNumber"] = mReservationNumber
            mediatorViewModel.queryMoreApplyPeople(map, authorization)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

//    ---------------------------------------上传至OBS相关--------------------------------------------

    /**
     * 资料补充回调通知
     */
    private fun loadSupplementaryDataListener() {
        try {
            // On success the loading dialog from uploadImageAndFileToObs is dismissed. Closing the
            // completion dialog asks the host to reload with true.
            mediatorViewModel.addNewMaterialLiveData.observe(this, { entity: LoadResultEntity<Any> ->
                when (entity.loadState) {
                    3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(
                        requireActivity(),
                        entity.promptMsg,
                        1500L
                    )
                    2 -> {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        CompleteDialog.build()
                            .setContentStr("更新成功!")
                            .setDismissListener {
                                reqListener.queryPeopleMediateDetails(true)
                            }
                            .show(requireActivity().supportFragmentManager, "CompleteDialog")
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新补充材料信息
     */
    private fun loadSupplementaryData() {
        try {
            // Does nothing if the fragment has no activity. Otherwise it joins the URLs and sends
            // the request on the UI thread.
            activity?.runOnUiThread {
                // Joins only the URLs from this upload, e.g. ["u1","u2"] becomes "u1,u2". The
                // server-stored materials are not included.
                val builder = StringBuilder()
                val size = uploadToObsUrl.size
                if (size > 0) {
                    for (i in 0 until size) {
                        if (i == size - 1) {
                            builder.append(uploadToObsUrl[i])
                        } else {
                            builder.append(uploadToObsUrl[i] + ",")
                        }
                    }
                }

                val map = mutableMapOf<String, String>()
                // Uses the number passed to newInstance, not reservationEntity's own number.
                map["reservationNumber"] = reservationNumber;
                map["testifyMaterials"] = builder.toString()
                mediatorViewModel.reqAddNewMaterial(
                    map,
                    userInfoEntity?.token_type + " " + userInfoEntity?.access_token
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireActivity().runOnUiThread {
                MCommonLoadDialogUtils.showErrorPromptDialog(
                    requireActivity(),
                    e.message,
                    1500L
                )
            }
        }

    }


    private fun uploadImageAndFileToObs() {
        try {
            // This dialog stays up until an upload error or the addNewMaterial success branch
            // dismisses it.
            MCommonLoadDialogUtils.showLoadingDialog(
                requireActivity(),
                "数据更新中..."
            );
            // Images fill the first slots and files the rest: 2 images and 1 file give indexes 0–1
            // for images and 2 for the file.
            val strings = arrayOfNulls<String>(needUploadImgList.size + 0 + needUploadFilesList.size)
            var i = 0;
            for (nineGridBean in needUploadImgList) {
                strings[i] = nineGridBean.originUrl
                i++;
            }

            for (path in needUploadFilesList) {
                strings[i] = path
                i++
            }
            // Cleared so URLs from an earlier submission are not sent again.
            uploadToObsUrl.clear()
            updateFileToObs(strings, "file", object : CallBackListener {
                override fun callBackResult(status: String?, `object`: Any?) {
                    // Only "success" continues to the submission; on "error" the prompt was
                    // already shown by updateFileToObs.
                    if (MCommonStringUtils.equals(status, "success")) {
                        loadSupplementaryData();
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(
                requireActivity(),
                e.message,
                1500L
            )
        }
    }

    /**
     * Filled by uploadSuccess and read by loadSupplementaryData, so one upload's results must be
     * consumed before the next clear.
     */
    internal val uploadToObsUrl: MutableList<String> = mutableListOf()

    private fun updateFileToObs(
        urlList: Array<String?>?,
        type: String,
        listener: CallBackListener?
    ) {
        UploadFileToOBSUtils.getInstance()
            .uploadMultipleFile(urlList, object : UploadFileToOBSUtils.UploadMultipleFilesListener {
                // Moves to the UI thread to close the loading dialog and show the error before
                // reporting "error".
                override fun uploadError(errorMsg: String) {
                    activity?.runOnUiThread {
                        MCommonLoadDialogUtils.dismissLoadingDialog()
                        MCommonLoadDialogUtils.showErrorPromptDialog(
                            requireActivity(),
                            errorMsg,
                            1500L
                        )
                        listener?.callBackResult("error", null)
                    }
                }

                // Each map value is cast to PutObjectResult and its URL percent-decoded as UTF-8;
                // if decoding fails, the raw URL is kept. The URLs are appended in the map's
                // iteration order.
                override fun uploadSuccess(successFile: Map<Int, Any>) {
                    // An empty map still reports success, which submits an empty testifyMaterials.
                    if (successFile.isNotEmpty()) {
                        for ((_, any) in successFile) {
                            val putObjectResult = any as PutObjectResult
                            var objectUrl: String
                            try {
                                objectUrl =
                                    URLDecoder.decode(putObjectResult.objectUrl, "UTF-8")
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                objectUrl = putObjectResult.objectUrl;
                            }
                            uploadToObsUrl.add(objectUrl)
                        }
                    }

                    listener?.callBackResult("success", null)
                }
            })
    }
//    ---------------------------------------end--------------------------------------------


    //重写onActivityResult方法,获取返回数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 200 carries the image picker's "ImageBeans" extra. A missing extra throws
        // at the non-null assertion.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val imageBeans = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            for (imageBean in imageBeans!!) {
                val nineGridBean = NineGridBean(imageBean.imagePath)
                needUploadImgList.add(nineGridBean)
            }

            // Server images come first and all pending images follow. Deletion positions rely on
            // this order. Rebuilding from every pending item avoids duplicating earlier picks.
            val imgList: MutableList<NineGridBean> = mutableListOf()
            imgList.addAll(this.imgList)
            imgList.addAll(needUploadImgList)
            materialBean.imgList = imgList;
            // Replaces only the material row at index 3 with the combined image list.
            multipleItemAdapter.setData(3, MdionProcessDetailsEntity<Any?, Any>(4, 1, materialBean))
            return
        } else if (requestCode == FilePickerManager.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Paths picked in this round are appended, so pending files gather across several pick
            // sessions.
            val paths: List<String> = FilePickerManager.obtainData()
            if (paths.isNotEmpty()) {
                needUploadFilesList.addAll(paths)
            }

            // Server files stay flagged false and pending files are flagged true, with the same
            // server-first order the deletion arithmetic needs.
            val fileList: MutableList<MediateProcessFileAdapter.FileBean> = mutableListOf()
            fileList.addAll(filesList)
            for (path in needUploadFilesList) {
                fileList.add(MediateProcessFileAdapter.FileBean(path, true))
            }
            materialBean.fileUrlList = fileList;
            multipleItemAdapter.setData(3, MdionProcessDetailsEntity<Any?, Any>(4, 1, materialBean))

        }
    }


    /**
     * 删除图片View
     */
    @BusUtils.Bus(tag = "delete.imageview")
    fun deleteImageView(position: Int) {
        // The position counts from the start of materialBean.imgList. Only positions at or past
        // originImageSize map into needUploadImgList; a smaller position gives a negative index.
        materialBean.imgList.removeAt(position)
        needUploadImgList.removeAt(position - originImageSize)
    }

    /**
     * Same rule as image deletion: the position minus originFileSize must be a valid index into
     * needUploadFilesList.
     */
    @BusUtils.Bus(tag = "delete.file.mediateProcessFile")
    fun deleteFileBean(position: Int) {
        materialBean.fileUrlList.removeAt(position)
        needUploadFilesList.removeAt(position - originFileSize)
    }


    private fun getFooterView(): View {
        val footerView = layoutInflater.inflate(
            R.layout.process_footer_view, processDetailsBinding
                .processListView, false
        )
        // The button submits only when something is pending. Otherwise it prompts the user to add
        // material.
        footerView.findViewById<TextView>(R.id.act_md_btn)!!
            .setOnClickListener {
                if (needUploadFilesList.size > 0 || needUploadImgList.size > 0) {
                    uploadImageAndFileToObs()
                } else {
                    MCommonToastUtils.showPrompt(activity, "请添加补充材料")
                }
            }
        return footerView
    }

    /**
     * Called from newInstance before the fragment is attached. LiveData holds each delivery until
     * the fragment's lifecycle is active.
     */
    fun initLiveData(peopleMediateEntityLiveData: MutableLiveData<ReservationEntity>) {
        peopleMediateEntityLiveData.observe(this, {
            reqMediateDetailsSuccess(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView.
        BusUtils.unregister(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mReservationNumber: String,
            mReqListener: PeopleMediateProcessDetailsActivity.ReqPeopleMediateInfoListener,
            peopleMediateEntityLiveData: MutableLiveData<ReservationEntity>
        ) =
            PeopleMediateProcessDetailsFragment().apply {
                // The Bundle receives no entries. The three values live only in fields and the
                // observer, not in arguments.
                arguments = Bundle().apply {
                    reservationNumber = mReservationNumber;
                    reqListener = mReqListener
                    initLiveData(peopleMediateEntityLiveData)
                }
            }
    }

    /**
     * Configuration hooks for the base fragment: it does not fit system windows, uses a
     * transparent immersive status bar, and gives the layout resource.
     */
    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_people_mediate_process_details
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun isSupportImmersionBar(): Boolean {
        return true
    }


}
