/*
 * Shows the finished state of a people's mediation case: a details list whose footer holds the
 * agreement copy count, the mediator, expert, applicant and respondent signatures, the committee
 * name, the completion time and download rows for case files. The host pushes a ReservationEntity
 * through the LiveData given to newInstance. Each push clears the list, requests the mediator's
 * user info and the area's mediation unit through activity-scoped ViewModels, and redraws the
 * footer; the answers arrive later through observers registered in initData. Tapping an unsigned
 * party slot whose phone matches the logged-in user asks the host to sign, and the returned local
 * image is uploaded to OBS, sent to the server, and on success the host is asked to reload
 * details. initView must run before any refresh, since reading footerView is what binds the footer
 * views.
 */
package com.velleren.judicial.mvp.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velleren.judicial.R
import com.velleren.judicial.adapter.AgreementListAdapter
import com.velleren.judicial.adapter.AgreementListItemBean
import com.velleren.judicial.adapter.MediateSignAdapter
import com.velleren.judicial.adapter.MediationDetailsAdapter
import com.velleren.judicial.adapter.SignBean
import com.velleren.judicial.api.Url
import com.velleren.judicial.databinding.FragmentPeopleMediateProcessDetailsBinding
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonFragment
import com.velleren.judicial.mvp.bean.MediationDetailsEntity
import com.velleren.judicial.mvp.bean.UnitDetailModel
import com.velleren.judicial.mvp.view.activity.PeopleMediateProcessDetailsActivity
import com.velleren.judicial.utils.AppUtils
import com.velleren.judicial.utils.DateUtils
import com.velleren.judicial.utils.FileUtils
import com.velleren.judicial.utils.UploadFileToOBSUtils
import com.velleren.judicial.view.NoScrollRecyclerView
import com.velleren.judicial.vm.ExecuteLawViewModel
import com.velleren.judicial.vm.MediatorViewModel
import com.velleren.judicial.vm.UserLoginViewModel
import com.obs.services.model.PutObjectResult
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.adapter.GridItemDecoration
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.ui.MCommonNoScrollRV
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonSizeUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

/****************************
 * 人民调解详情已办结页面
 ****************************/
class PeopleMediateProcessFinishedFragment :
    BasicCommonFragment() {

  private lateinit var agreeNumTextView: TextView // 协议份数

  /**
   * Bound only when footerView is read; refreshView hides it unless the status check passes and
   * fills it with the download rows built at its end.
   */
  private var agreementList: MCommonNoScrollRV? = null
  private var agreementListAdapter: AgreementListAdapter? = null

  private var processDetailsBinding: FragmentPeopleMediateProcessDetailsBinding? = null

  /**
   * Assigned only by newInstance; the host callback this fragment uses to download files, start
   * signing and ask for the details again.
   */
  lateinit var reqListener: PeopleMediateProcessDetailsActivity.ReqPeopleMediateInfoListener

  private lateinit var signatureImage: ImageView // 人民调解员签名图片

  private lateinit var mediateCompleteTime: TextView // 人民调解协议生成时间

  private lateinit var mediateOrganization: TextView // 人民调解员所属部门

  /**
   * Filled by the user-info observer; until then taps on the details list dial nothing.
   */
  private var mediatorInfo: UserInfoEntity? = null

  private lateinit var applyPeopleSignRv: NoScrollRecyclerView // 申请人签名
  private var applyPeopleMediateSignAdapter: MediateSignAdapter? = null

  private lateinit var beApplyPeopleSignRv: NoScrollRecyclerView // 被申请人签名
  private var beApplyPeopleMediateSignAdapter: MediateSignAdapter? = null

  /**
   * Backing list shared with multipleItemAdapter, which receives this same instance through
   * setNewInstance; reqMediateDetailsSuccess clears it before refreshView adds three entries
   * again.
   */
  private var data: MutableList<MediationDetailsEntity<*>> = mutableListOf()
  private var multipleItemAdapter: MediationDetailsAdapter? = null

  private lateinit var mediatorViewModel: MediatorViewModel
  private lateinit var executeLawViewModel: ExecuteLawViewModel

  private lateinit var expertSignLayout: LinearLayout // 专家签名布局
  private lateinit var expertSignImage: ImageView // 专家签名

  private lateinit var userLoginViewModel: UserLoginViewModel

  private var reservationNumber: String = ""

  /**
   * Latest entity pushed through initLiveData; refreshView returns early while it is null, and
   * uploadSignature reads its historyId.
   */
  var reservationEntity: ReservationEntity? = null

  /**
   * Phone of the party who confirmed the sign dialog, kept until the signature comes back through
   * onActivityResult and then sent as the phone field of the upload.
   */
  var currentSignPhone: String = ""

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The ViewModels come from the activity's store, so they are shared with the host activity and
    // any other fragment of it; requests sent here and results observed here pass through those
    // same instances.
    mediatorViewModel = ViewModelProvider(requireActivity()).get(MediatorViewModel::class.java)
    executeLawViewModel = ViewModelProvider(requireActivity()).get(ExecuteLawViewModel::class.java)
    userLoginViewModel = ViewModelProvider(requireActivity()).get(UserLoginViewModel::class.java)
  }

  override fun initView() {
    // The cached login is read before super.initView(), so it is already set when the base setup
    // runs; its token and phone are used for every request and for the sign check.
    userInfoEntity = CacheDoubleUtils.getInstance()
        .getSerializable("userInfoKey") as UserInfoEntity?

    super.initView()

    // The adapters are created before footerView is read below, because the footer getter attaches
    // agreementListAdapter and both sign adapters to its lists.
    data = mutableListOf()
    agreementListAdapter = AgreementListAdapter()

    this.processDetailsBinding = viewDataBinding as FragmentPeopleMediateProcessDetailsBinding?

    applyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)
    // Both sign adapters share reqResultListener, which tells applicant items from respondent
    // items by the signType carried in each SignBean.
    beApplyPeopleMediateSignAdapter = MediateSignAdapter(reqResultListener, false)

    this.multipleItemAdapter =
      MediationDetailsAdapter(requireActivity(), object : ReqResultListener {
        // Any callback from the details adapter dials the mediator, whatever tag and obj hold;
        // nothing happens until mediatorInfo has a non-empty phone.
        override fun reqResult(tag: String?, obj: Any?) {
          if (this@PeopleMediateProcessFinishedFragment.mediatorInfo != null && !MCommonStringUtils
              .isEmpty(this@PeopleMediateProcessFinishedFragment.mediatorInfo?.phone)
          ) {
            AppUtils.getInstance().callPhone(
                this@PeopleMediateProcessFinishedFragment.mediatorInfo?.phone,
                requireActivity(),
                parentFragmentManager
            )
          }
        }
      })

    processDetailsBinding?.processListView?.layoutManager = LinearLayoutManager(requireActivity())
    // Reading footerView inflates the footer and initializes the lateinit views, which refreshView
    // later writes to; it must happen before any refresh.
    multipleItemAdapter?.addFooterView(footerView, 0)
    multipleItemAdapter!!.setNewInstance(data)
    processDetailsBinding?.processListView?.adapter = this.multipleItemAdapter

    // Tapping an agreement row passes its URL to the host's download callback; a missing item ends
    // in the catch and is only logged.
    agreementListAdapter?.setOnItemClickListener { _, _, position ->
      try {
        var agreementListItemBean = agreementListAdapter?.getItem(position)
        reqListener.downloadFile(
            agreementListItemBean!!.agreementUrl,
            null,
            null
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

  }

  override fun initData() {
    super.initData()
    // Each call registers an observer with this fragment as lifecycle owner; the results of the
    // requests sent from reqMediateDetailsSuccess arrive through them.
    queryMediatorInfoListener()
    reqDepartmentInfoListener()
    uploadSignatureListener()
  }

  /**
   * * 查询人民调解委员会信息
   */
  private fun reqDepartmentInfoListener() {
    try {
      // Only load state 2 is handled; every other state leaves the organization text as it was.
      executeLawViewModel.unitInfoLiveData.observe(this, object :
          Observer<LoadResultEntity<ArrayList<UnitDetailModel.UnitDetail?>>?> {
        override fun onChanged(result: LoadResultEntity<ArrayList<UnitDetailModel.UnitDetail?>>?) {
          when (result!!.loadState) {
            2 -> {

              // 获取部门信息
              var departmentList = result.resultData
              // A null or empty list returns early and keeps the previous text; otherwise only the
              // first unit is used, so a unit named X yields X followed by the fixed suffix.
              if (departmentList == null || departmentList.size <= 0) {
                return
              }
              var departmentInfo = departmentList[0]!!
              mediateOrganization.text = departmentInfo.departmentName + "人民调解委员会（盖章）"
            }
          }
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * 查询调解员信息
   */
  private fun queryMediatorInfoListener() {
    try {
      userLoginViewModel.userInfoLiveData.observe(this, object :
          Observer<LoadResultEntity<UserInfoEntity>?> {
        override fun onChanged(mUserInfoEntity: LoadResultEntity<UserInfoEntity>?) {
          // State 2 stores the returned user as mediatorInfo, states 3 and 4 show the prompt
          // message for 1.5 seconds, and any other state is ignored.
          when (mUserInfoEntity!!.loadState) {
            2 -> {
              mediatorInfo = mUserInfoEntity.resultData
            }
            3, 4 -> {
              MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(),
                  mUserInfoEntity.promptMsg, 1500L)
            }
          }
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
      // Only errors thrown while registering the observer land here; failed requests come through
      // states 3 and 4 instead.
      MCommonLoadDialogUtils.showErrorPromptDialog(requireActivity(), e.message)
    }
  }

  /**
   * 上传签名到obs服务
   */
  private fun uploadSignToObs(signPath: String, listener: ReqResultListener) {
    // A one-element array, so the success map below carries at most one entry for this upload.
    var filePaths = arrayOf(signPath)
    UploadFileToOBSUtils.getInstance().uploadMultipleFile(
        filePaths,
        object : UploadFileToOBSUtils.UploadMultipleFilesListener {
          var uploadToObsFileUrl = ""

          override fun uploadSuccess(successFile: Map<Int, Any?>) {
            // If several entries arrived, the last one iterated would win. Each object URL is
            // URL-decoded, so %20 becomes a space, and if decoding throws the raw URL is kept.
            for (mutableEntry in successFile.entries) {
              val result = mutableEntry.value as PutObjectResult
              var objectUrl = try {
                URLDecoder.decode(result.objectUrl, "UTF-8")
              } catch (e: Exception) {
                e.printStackTrace()
                result.objectUrl
              }
              uploadToObsFileUrl = objectUrl
            }

            // The upload callbacks may arrive off the main thread, so results are posted to the UI
            // thread. If the fragment is no longer attached, the result is dropped.
            activity?.runOnUiThread {
              listener.reqResult("success", uploadToObsFileUrl)
            }
          }

          // uploadSignature treats any tag other than success as a failure and shows its error
          // prompt.
          override fun uploadError(errorMsg: String) {
            activity?.runOnUiThread {
              listener.reqResult("error", uploadToObsFileUrl)
            }
          }
        }
    )
  }

  /**
   * * 监听上传签名结果
   */
  private fun uploadSignatureListener() {
    try {
      mediatorViewModel.uploadSignLiveData.observe(this, object :
          Observer<LoadResultEntity<Any>?> {
        override fun onChanged(mediateDetailsLiveData: LoadResultEntity<Any>?) {
          // On state 2 the server has accepted the signature: the loading dialog opened in
          // uploadSignature is closed and the host is asked to query the details again with true.
          // States 3 and 4 show the prompt message.
          when (mediateDetailsLiveData!!.loadState) {
            2 -> {
              MCommonLoadDialogUtils.dismissLoadingDialog()
              reqListener.queryPeopleMediateDetails(true)
            }
            3, 4 -> {
              MCommonLoadDialogUtils.showErrorPromptDialog(
                  requireActivity(),
                  mediateDetailsLiveData.promptMsg
              )
            }
          }
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * 上传签名
   */
  private fun uploadSignature(filePath: String, signType: String) {
    try {
      // The loading dialog stays up across both steps, the OBS upload and then the server call; it
      // is closed by the upload-sign observer on state 2, or below if an exception is thrown.
      MCommonLoadDialogUtils.showLoadingDialog(requireActivity(), "上传签名中...")
      uploadSignToObs(filePath, object : ReqResultListener {
        override fun reqResult(tag: String?, obj: Any?) {
          // Only a success tag with a String URL continues. The request carries the sign type from
          // onActivityResult, the phone saved when the dialog was confirmed, the reservation's
          // historyId as text, and the uploaded file URL.
          if (MCommonStringUtils.equals("success", tag) && obj is String) {
            // Auth value built as token type, one space, then access token, the same form used in
            // loadMediatorData and reqDepartmentInfo.
            var token = userInfoEntity?.token_type + " " + userInfoEntity?.access_token
            var reqParameterMap: MutableMap<String, Any?> = mutableMapOf()
            reqParameterMap["signMan"] = signType
            reqParameterMap["phone"] = currentSignPhone
            reqParameterMap["id"] = "" + reservationEntity!!.historyId
            reqParameterMap["sign"] = obj
            mediatorViewModel.uploadMediateSign(reqParameterMap as Map<String, String>, token)
          } else {
            MCommonLoadDialogUtils.showErrorPromptDialog(
                requireActivity(),
                "上传签名失败"
            )
          }
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()
      // The dialog is closed on the UI thread.
      requireActivity().runOnUiThread {
        MCommonLoadDialogUtils.dismissLoadingDialog()
      }
    }
  }

  private fun reqMediateDetailsSuccess(mReservationEntity: ReservationEntity) {
    data.clear()

    // The entity is stored first because reqDepartmentInfo and refreshView read it from the field.
    // Both requests answer later through observers, so the mediator phone and the organization
    // text update after refreshView has drawn.
    this.reservationEntity = mReservationEntity

    // 获取调解员信息
    loadMediatorData(mReservationEntity.reconcileManUserId)

    // 获取人民调解委员会信息
    reqDepartmentInfo()

    refreshView()
  }

  /**
   * * 查询调解员信息
   */
  private fun loadMediatorData(reconcileId: String?) {
    var token = userInfoEntity!!.token_type + " " + userInfoEntity!!.access_token
    var reqMap = HashMap<String, String>()
    // userId is built by string concatenation, so a null id is sent as the text null.
    reqMap.put("userId", "" + reconcileId)
    // The answer reaches mediatorInfo through the observer set up in queryMediatorInfoListener.
    userLoginViewModel.reqUsersInfo(token, reqMap)
  }

  /**
   * * 协议生成，查询人民调解委员会信息
   */
  private fun reqDepartmentInfo() {
    try {
      var reqMap = HashMap<String, String>()
      // Units are looked up by the reservation's areaCode with a fixed department type; a null
      // entity or user throws here and is only logged.
      reqMap.put("areaCode", reservationEntity!!.areaCode)
      reqMap.put("departmentType", "人民调解")
      var token = userInfoEntity!!.token_type + " " + userInfoEntity!!.access_token
      executeLawViewModel.reqUnitInfo(
          reqMap,
          token
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   *  刷新界面
   */
  private fun refreshView() {
    try {
      // Works on a local copy of the field, so every check below sees one entity.
      var hisReservationEntity = this.reservationEntity
      if (hisReservationEntity == null) {
        return
      }

      agreementList?.visibility = View.GONE
      // pactionNumber is inserted as is; a value of 3 gives the sentence 本协议一式3份 followed by the
      // fixed terms.
      agreeNumTextView.text = "本协议一式" + hisReservationEntity.pactionNumber + "份，当事人、人民调解委员会各持一份，签名和盖章后当日生效，双方共负法律责任。"
      // 办理状态为 4 或 9 时显示协议下载列表
      if (hisReservationEntity.applyForStatus == 4
              || hisReservationEntity.applyForStatus == 9) {
        agreementList?.visibility = View.VISIBLE
      }

      // Hidden by default and shown only when an expert user id is present and expertAppForStatus
      // is exactly the string 1; the expert image further down loads either way.
      expertSignLayout.visibility = View.GONE
      if (!MCommonStringUtils.isEmpty(hisReservationEntity.expertClientUserId)
          && MCommonStringUtils.equals(
              "1",
              hisReservationEntity.expertAppForStatus
          )
      ) {
        expertSignLayout.visibility = View.VISIBLE
      }

      // Three entries from the same entity, differing only in the first argument: 1, 2 and 3.
      data.add(MediationDetailsEntity(1, 1, hisReservationEntity))
      data.add(MediationDetailsEntity(2, 1, hisReservationEntity))
      data.add(MediationDetailsEntity(3, 1, hisReservationEntity))

      multipleItemAdapter!!.setNewInstance(data)
      // Rebinds the same list and forces a full redraw of the details list.
      multipleItemAdapter!!.notifyDataSetChanged()

      mediateCompleteTime.text = DateUtils.formatReqDateStr(hisReservationEntity.endTime)

      // 加载人民调解员签名图片
      var mediatorSignUrl = hisReservationEntity.reconcileManSignature
      // Relative paths get the static file prefix, so sign/a.png becomes BASE_URL +
      // BASE_STATIC_RMTJ_FILE_URL_TAG + sign/a.png. Any value containing http is used unchanged.
      // There is no empty check here, so an empty value also gets the prefix.
      if (!mediatorSignUrl.contains("http")) {
        mediatorSignUrl =
          Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + mediatorSignUrl
      }
      // Placeholder and error both use the whitesmoke color, so a failed load shows a plain block.
      Glide.with(requireActivity()).load(mediatorSignUrl)
          .apply(
              RequestOptions()
                  .placeholder(R.color.whitesmoke).error(R.color.whitesmoke)
          )
          .into(signatureImage)

      // 加载新增专家签名
      Glide.with(requireActivity()).load(hisReservationEntity.expertSignature)
          .apply(
              RequestOptions()
                  .placeholder(R.color.whitesmoke).error(R.color.whitesmoke)
          )
          .into(expertSignImage)

      // 加载申请人签名
      if (hisReservationEntity.rmtjProposerList != null && hisReservationEntity.rmtjProposerList.size > 0) {
        // Each applicant becomes a SignBean that carries the signature URL, ids, name, phone and
        // the sign type proposerSignature; reqResultListener later uses that type to choose the
        // request code.
        var proposerList = hisReservationEntity.rmtjProposerList
        var applyPeopleSignatureList = mutableListOf<SignBean>()
        for (rmtjProposerEntity in proposerList) {
          var url = rmtjProposerEntity.signature
          // Empty signatures stay empty instead of getting the prefix, because reqResultListener
          // offers signing only while signUrl is empty.
          if (!MCommonStringUtils.isEmpty(url) && !url.contains("http")) {
            url = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + url
          }
          applyPeopleSignatureList.add(
              SignBean(
                  url,
                  rmtjProposerEntity.proposerId,
                  hisReservationEntity.reservationNumber,
                  hisReservationEntity.historyId,
                  rmtjProposerEntity.proposerName,
                  rmtjProposerEntity.phone,
                  "proposerSignature"
              )
          )
        }

        // Runs only for a non-empty list; a null or empty list keeps whatever the adapter showed
        // before.
        applyPeopleMediateSignAdapter!!.setNewInstance(applyPeopleSignatureList)
        applyPeopleMediateSignAdapter!!.notifyDataSetChanged()
      }

      // 加载被申请人签名
      if (hisReservationEntity.rmtjRespondentList != null && hisReservationEntity.rmtjRespondentList.size > 0) {
        var respondentList = hisReservationEntity.rmtjRespondentList
        var beApplyPeopleSignatureList = mutableListOf<SignBean>()
        // Same steps as the applicant loop, using the respondent fields and the sign type
        // recipientSignature.
        for (rmtjRespondentEntity in respondentList) {
          var url = rmtjRespondentEntity.signature
          if (!MCommonStringUtils.isEmpty(url) && !url.contains("http")) {
            url = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + url
          }
          beApplyPeopleSignatureList.add(
              SignBean(
                  url,
                  rmtjRespondentEntity.respondentId,
                  hisReservationEntity.reservationNumber,
                  hisReservationEntity.historyId,
                  rmtjRespondentEntity.respondentName,
                  rmtjRespondentEntity.phone,
                  "recipientSignature"
              )
          )
        }

        beApplyPeopleMediateSignAdapter!!.setNewInstance(beApplyPeopleSignatureList)
        beApplyPeopleMediateSignAdapter!!.notifyDataSetChanged()
      }

      // Download rows are collected in a fixed order: applicant notice, respondent notice,
      // mediation agreement, judicial confirmation application, then one row for each court file.
      var agreementListItemBeans = mutableListOf<AgreementListItemBean>()

      var recognizance = hisReservationEntity.judicialCheckProtocol
      var judicialCheckProtocolPathList =
        hisReservationEntity.courtJudicialCheckProtocolPath
      var mediataProtocol = hisReservationEntity.reconcileProtocol
      // Only a relative agreement path is encoded and prefixed. URLEncoder turns spaces into + and
      // slashes into %2F, and the replace then changes + to %20, so a b/c.pdf becomes
      // a%20b%2Fc.pdf. A literal plus is already %2B, so only spaces are affected.
      if (!MCommonStringUtils.isEmpty(mediataProtocol) && !mediataProtocol.contains("http")) {
        mediataProtocol =
          Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + URLEncoder.encode(mediataProtocol, "utf-8").replace(
              "\\+".toRegex(),
              "%20"
          )
      }

      // The two notices are used as stored, with no prefix and no encoding.
      var applicantNotice = this.reservationEntity?.proposerEntrustMediationNotice
      var respondentNotice = this.reservationEntity?.respondentEntrustMediationNotice

      //委托调解告知书（申请人版）
      if (!MCommonStringUtils.isEmpty(applicantNotice)) {
        agreementListItemBeans.add(
            AgreementListItemBean(
                applicantNotice.toString(),
                "下载委托调解告知书（申请人版）"
            )
        )
      }
      //委托调解告知书（被申请人版）
      if (!MCommonStringUtils.isEmpty(respondentNotice)) {
        agreementListItemBeans.add(
            AgreementListItemBean(
                respondentNotice.toString(),
                "下载委托调解告知书（被申请人版）"
            )
        )
      }
      if (!MCommonStringUtils.isEmpty(mediataProtocol)) {
        agreementListItemBeans.add(
            AgreementListItemBean(
                mediataProtocol,
                "下载人民调解协议书"
            )
        )
      }
      if (!MCommonStringUtils.isEmpty(recognizance)) {
        agreementListItemBeans.add(
            AgreementListItemBean(
                recognizance,
                "下载司法确认申请书"
            )
        )
      }
      // Court file paths always get the prefix, with no http check. Each row's label is 下载 plus
      // the name FileUtils.getFileName extracts from the raw path.
      if (judicialCheckProtocolPathList != null && judicialCheckProtocolPathList.size > 0) {
        judicialCheckProtocolPathList.forEach {
          var judicialCheckProtocolUrl = it
          judicialCheckProtocolUrl =
            Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + judicialCheckProtocolUrl
          var fileName = FileUtils.getFileName(it)
          agreementListItemBeans.add(
              AgreementListItemBean(
                  judicialCheckProtocolUrl,
                  "下载" + fileName
              )
          )
        }
      }
      // Replaces the rows on every refresh; an entity with no files gives an empty list.
      agreementListAdapter?.setNewInstance(agreementListItemBeans)
    } catch (e: Exception) {
      // Any exception stops the refresh at that point and is only logged, so views later in the
      // sequence keep their previous content.
      e.printStackTrace()
    }

  }

  /**
   * 创建footView
   */
  private val footerView: View
    get() {
      // A getter, not a stored view: every read inflates a new footer and reassigns the lateinit
      // views, so it is read only once, in initView. The parent supplies layout params only, and
      // attachToRoot is false because the adapter attaches the footer itself.
      val footerView = layoutInflater.inflate(
          R.layout.act_mediation_details_footer,
          processDetailsBinding?.processListView as ViewGroup?, false
      )

      try {

        // A missing id makes a !! throw inside the try; the catch logs it and the partly bound
        // footer is still returned.
        agreementList = footerView.findViewById(R.id.agreementList)!!

        agreementList?.layoutManager = LinearLayoutManager(requireActivity())
        agreementList?.adapter = agreementListAdapter
        agreeNumTextView = footerView.findViewById(R.id.agreeNumTextView)!!// 协议份数
        signatureImage = footerView.findViewById(R.id.signatureImage)!! // 人民调解员签名图片

        applyPeopleSignRv = footerView.findViewById(R.id.applyPeopleSignRv)!!
        beApplyPeopleSignRv = footerView.findViewById(R.id.beApplyPeopleSignRv)!!
        mediateCompleteTime = footerView.findViewById(R.id.complete_time)!! // 人民调解协议生成时间
        mediateOrganization = footerView.findViewById(R.id.organization)!! // 人民调解员所属部门
        expertSignImage = footerView.findViewById(R.id.expertSigApplyImage)!! // 专家签名
        expertSignLayout = footerView.findViewById(R.id.expertSignLayout)!! // 专家签名布局

        val saveButton: BLTextView = footerView.findViewById(R.id.save_button)!! // 保存下载文件按钮
        // The footer layout's save button is hidden on this page.
        saveButton.visibility = View.GONE

        applyPeopleSignRv.isNestedScrollingEnabled = false  //为了进行流畅的滑动使用
        applyPeopleSignRv.isFocusableInTouchMode = false
        // 1 dp converted to pixels, used for both the horizontal and vertical spacing of the grid
        // decoration.
        var widSize = MCommonSizeUtils.dp2px(1f, requireActivity())
        // Four signatures per row.
        applyPeopleSignRv.layoutManager = GridLayoutManager(activity, 4)
        applyPeopleSignRv.addItemDecoration(
            GridItemDecoration(
                widSize,
                widSize,
                resources.getColor(R.color.divider_line_color), true
            )
        )
        applyPeopleSignRv.adapter = applyPeopleMediateSignAdapter

        beApplyPeopleSignRv.isNestedScrollingEnabled = false  //为了进行流畅的滑动使用
        beApplyPeopleSignRv.isFocusableInTouchMode = false
        beApplyPeopleSignRv.layoutManager = GridLayoutManager(activity, 4)
        beApplyPeopleSignRv.addItemDecoration(
            GridItemDecoration(
                widSize,
                widSize,
                resources.getColor(R.color.divider_line_color), true
            )
        )
        beApplyPeopleSignRv.adapter = beApplyPeopleMediateSignAdapter

      } catch (e: Exception) {
        e.printStackTrace()
      }
      return footerView
    }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only RESULT_OK with a non-null intent is handled. Each request code maps to a sign type, and
    // a missing extras bundle or localSign path is silently ignored.
    if (resultCode == Activity.RESULT_OK) {
      if (data == null) {
        return
      }
      when (requestCode) {
        APPLY_PEOPLE_SIGN_REQUEST_CODE -> {
          var bundle = data.extras
          if (bundle != null) {
            var localSignPath = bundle.getString("localSign")
            if (localSignPath != null) {
              // localSign is a local file path; it is uploaded to OBS first and then registered
              // with the server.
              uploadSignature(localSignPath, "proposerSignature")
            }
          }
        }
        BE_APPLY_PEOPLE_SIGN_REQUEST_CODE -> {
          var bundle = data.extras
          if (bundle != null) {
            var localSignPath = bundle.getString("localSign")
            if (localSignPath != null) {
              uploadSignature(localSignPath, "recipientSignature")
            }
          }
        }
        else -> {
        }
      }
    }
  }

  override fun getFitsSystemWindows(): Boolean {
    return false
  }

  /**
   * The same layout as the details page, matching the generated binding type that initView casts
   * to.
   */
  override fun getLayoutResId(): Int {
    return R.layout.fragment_people_mediate_process_details
  }

  override fun getStatusBarColor(): Int {
    return R.color.module_common_transparent
  }

  override fun isSupportImmersionBar(): Boolean {
    return true
  }

  /**
   * * 点击人民调解协议，电子签名
   */
  private val reqResultListener = object : ReqResultListener {
    // Signing is offered only when all of these hold: tag itemClick, obj is a SignBean,
    // applyForStatus is 3, there is no signature yet, and the item's phone equals the logged-in
    // user's phone. Any other tap does nothing.
    override fun reqResult(tag: String?, obj: Any?) {
      try {
        if (MCommonStringUtils.equals("itemClick", tag)) {
          if (obj != null && obj is SignBean) {
            if (reservationEntity?.applyForStatus == 3 && MCommonStringUtils
                    .isEmpty(obj.signUrl)) {
              if (!MCommonStringUtils.isEmpty(obj.signUserPhone) && MCommonStringUtils.equals(
                      obj.signUserPhone,
                      this@PeopleMediateProcessFinishedFragment.userInfoEntity?.phone)
              ) {
                // The negative-slot button, labelled 确定, starts signing; the positive slot,
                // labelled 取消, only closes the dialog.
                val alertDialog = AlertDialog.Builder(requireActivity())
                alertDialog.setTitle("温馨提示")
                    .setMessage("请核对信息之后进行签名")
                    .setNegativeButton(
                        "确定"
                    ) { dialog, which ->
                      currentSignPhone = "" + obj.signUserPhone

                      // proposerSignature selects the applicant code and any other sign type falls
                      // through to the respondent code; onActivityResult maps each code back to
                      // the matching sign type.
                      if (MCommonStringUtils.equals(
                              "proposerSignature",
                              obj?.signType
                          )
                      ) {
                        reqListener.sign(APPLY_PEOPLE_SIGN_REQUEST_CODE)
                      } else {
                        reqListener.sign(BE_APPLY_PEOPLE_SIGN_REQUEST_CODE)
                      }
                    }
                    .setPositiveButton(
                        "取消"
                    ) { dialog, which -> dialog.dismiss() }
                alertDialog.create().show()
              }
            }
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Called from newInstance before the fragment is attached. LiveData delivers to this observer
   * only while the fragment is at least started, and it then delivers the latest value it holds,
   * so a value set earlier still triggers a refresh.
   */
  fun initLiveData(peopleMediateEntityLiveData: MutableLiveData<ReservationEntity>) {
    peopleMediateEntityLiveData.observe(this, object : Observer<ReservationEntity> {
      override fun onChanged(hisReservationEntity: ReservationEntity) {
        reqMediateDetailsSuccess(hisReservationEntity)
      }
    })
  }

  companion object {

    @JvmStatic
    fun newInstance(
      mReservationNumber: String,
      mReqListener : PeopleMediateProcessDetailsActivity.ReqPeopleMediateInfoListener,
      peopleMediateEntityLiveData: MutableLiveData<ReservationEntity>
    ): PeopleMediateProcessFinishedFragment {
      // Values are passed through fields, not the Bundle, which stays empty.
      val args = Bundle()
      val fragment = PeopleMediateProcessFinishedFragment()
      fragment.reservationNumber = mReservationNumber
      fragment.reqListener = mReqListener
      fragment.initLiveData(peopleMediateEntityLiveData)
      fragment.arguments = args
      return fragment
    }

    /**
     * 申请人签名
     */
    const val APPLY_PEOPLE_SIGN_REQUEST_CODE = 10098

    /**
     * 被申请人签名
     */
    const val BE_APPLY_PEOPLE_SIGN_REQUEST_CODE = 10099
  }
}
