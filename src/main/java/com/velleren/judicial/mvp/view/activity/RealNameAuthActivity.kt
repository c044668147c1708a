/*
 * Collects a real name and ID card number, asks the backend for a signature and face ID, runs the
 * WbCloudFaceVerifySdk face check with them, and on success submits the name and number and writes
 * them into the cached user info. The button click validates input and calls reqSignAndFaceId. The
 * two LiveData observers registered in initData drive the rest: the first starts the SDK with the
 * returned values, the SDK success callback calls submitAuthResult, and the second observer
 * updates the cache and closes the screen. The nonce, name and ID fields are shared across these
 * steps and must keep the values from the first request until submission ends.
 */
package com.velleren.judicial.mvp.view.activity

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDoubleUtils
import com.google.gson.Gson
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityRealNameAuthBinding
import com.velleren.judicial.dialog.CompleteDialog
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.vm.RealNameAuthViewModel
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils
import com.sky.kotlin.common.utils.MCommonToastUtils
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.api.result.WbFaceVerifyResult
import com.webank.facelight.process.FaceVerifyStatus
import java.util.HashMap

/**
 * 描述：进行实名认证
 */
class RealNameAuthActivity: BasicCommonActivity(){

    /**
     * Stays null until initView casts the base class's viewDataBinding, so getHeaderBarViewBinding
     * returns null before then.
     */
    private var realNameAuthBinding: ActivityRealNameAuthBinding? = null

    /**
     * Assigned in initView, which must run before initData registers observers on it or before any
     * request method uses it.
     */
    private lateinit var realNameAuthViewModel: RealNameAuthViewModel

    /**
     * Set in reqSignAndFaceId and sent as nonceStr; openCloudFaceService reads the same field for
     * the SDK input, so it must not change between the request and the SDK start.
     */
    var openApiNonce: String = ""
    /**
     * Overwritten on each button click from trimmed input, then reused by the first request, the
     * final submission and the cache update.
     */
    var userRealName: String = ""
    var userIdCard: String = ""

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return realNameAuthBinding?.mediateHeaderView
    }

    override fun getHeadTitleText(): String {
        return "实名认证"
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_real_name_auth
    }

    override fun initView() {
        super.initView()

        realNameAuthViewModel = ViewModelProvider(this)
            .get(RealNameAuthViewModel::class.java)

        // Reads the entity cached under "userInfoKey"; the cast allows null, so later reads of it
        // go through safe calls.
        userInfoEntity = CacheDoubleUtils.getInstance().getSerializable("userInfoKey") as UserInfoEntity?

        realNameAuthBinding = viewDataBinding as ActivityRealNameAuthBinding?
    }

    override fun initListener() {
        super.initListener()

        realNameAuthBinding?.run {
            // Validation stops at the first failing field: an empty name shows a prompt and
            // returns before the ID number is even read.
            submitRealNameAuthBtn.setOnClickListener {
                userRealName = realNameEdit.text.toString().trim()
                if (MCommonStringUtils.isEmpty(userRealName)) {
                    MCommonToastUtils.showPrompt(this@RealNameAuthActivity, "请输入真实姓名")
                    return@setOnClickListener
                }
                userIdCard = idCardNoEdit.text.toString().trim()
                // A number rejected by verIdCard shows a prompt and sends no request.
                if (!MCommonStringUtils.verIdCard(userIdCard)) {
                    MCommonToastUtils.showPrompt(this@RealNameAuthActivity, "请输入真实身份证号")
                    return@setOnClickListener
                }
                // The name and ID are kept in fields here so the observers and SDK callbacks can
                // read them later.
                reqSignAndFaceId()
            }
        }
    }

    override fun initData() {
        super.initData()

        // Both observers use this activity as lifecycle owner, so their callbacks stop once it is
        // destroyed.
        reqSignAndFaceIdListener()

        submitAuthResultListener()
    }

    private fun submitAuthResultListener() {
        try {
            // loadState 1 shows a loading dialog, 2 updates the cache and shows the completion
            // dialog, 3 or 4 shows promptMsg; any other value is ignored.
            realNameAuthViewModel.submitRealNameAuthLiveData.observe(this, object : Observer<LoadResultEntity<Any>>{
                override fun onChanged(realNameAuthResultEntity: LoadResultEntity<Any>?) {

                    realNameAuthResultEntity?.let {
                        if (1 == it.loadState) {
                            MCommonLoadDialogUtils.showLoadingDialog(this@RealNameAuthActivity,  "提交认证结果中...")
                        } else if (2 == it.loadState) {
                            MCommonLoadDialogUtils.dismissLoadingDialog()
                            // These are the values captured at the last button click, the same
                            // ones submitAuthResult sent.
                            userInfoEntity?.idCardNo = userIdCard
                            userInfoEntity?.realName = userRealName
                            CacheDoubleUtils.getInstance().put("userInfoKey", userInfoEntity)
                            // The activity finishes only when this dialog is dismissed, so the
                            // screen stays open until the user closes it.
                            CompleteDialog.build()
                                .setContentStr("实名认证成功！")
                                .setDismissListener(object : DialogInterface.OnDismissListener{
                                    override fun onDismiss(dialog: DialogInterface?) {
                                        finish()
                                    }
                                })
                                .show(supportFragmentManager, "CompleteDialog")
                        } else if (3 == it.loadState || 4 == it.loadState) {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                this@RealNameAuthActivity, it.promptMsg)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            // The try covers only registering the observer, not later onChanged calls.
            e.printStackTrace()
            MCommonLoadDialogUtils.showSuccessPromptDialog(this, e.message)
        }
    }

    private fun reqSignAndFaceIdListener() {
        try {
            // On loadState 2 a null result map shows a failure prompt instead of starting the SDK;
            // a present map must hold every key read below.
            realNameAuthViewModel.realNameAuthLiveData.observe(this, object : Observer<LoadResultEntity<Map<String, String>>> {
                override fun onChanged(realNameAuthEntity: LoadResultEntity<Map<String, String>>?) {
                    realNameAuthEntity?.let {
                        if (1 == it.loadState) {
                            MCommonLoadDialogUtils.showLoadingDialog(this@RealNameAuthActivity)
                        } else if (2 == it.loadState) {
                            val resultData = it.resultData
                            if (null == resultData) {
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@RealNameAuthActivity,"认证失败!")
                            } else {
                                // Each value is read with !!, so a missing key throws here instead
                                // of reaching the SDK.
                                openCloudFaceService(resultData["orderNo"]!!, resultData["sign"]!!, resultData["faceId"]!!, resultData["appId"]!!,
                                    resultData["userId"]!!, resultData["keyLicence"]!!, resultData["version"]!!)
                            }
                        } else if (3 == it.loadState || 4 == it.loadState) {
                            MCommonLoadDialogUtils.showErrorPromptDialog(
                                this@RealNameAuthActivity, it.promptMsg)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, e.message)
        }
    }

    /**
     * The annotation gates this call on four permissions under request code 11.
     */
    @NeedPermission(requestCode = 11,
        value = [Manifest.permission.CALL_PHONE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE])
    private fun reqSignAndFaceId() {
        // A fresh 32-character nonce per click, kept in the field because the SDK start needs the
        // identical value.
        openApiNonce = MCommonStringUtils.makeNonceStr(32, true)
        // Header value is the token type, a space, then the access token, for example "Bearer
        // abc".
        val userAccessToken = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val requestParams: MutableMap<String, String> = HashMap()
        requestParams["nonceStr"] = openApiNonce
        requestParams["name"] = userRealName
        requestParams["idNo"] = userIdCard
        // The answer arrives through realNameAuthLiveData and is handled in
        // reqSignAndFaceIdListener.
        realNameAuthViewModel.reqRealNameAuthSignAndFaceId(requestParams, userAccessToken)
    }

    /**
     * 提交实名认证结果（姓名、身份证号）
     */
    fun submitAuthResult() {
        val userAccessToken = "${userInfoEntity?.token_type} ${userInfoEntity?.access_token}"
        val requestParams: MutableMap<String, String> = HashMap()
        requestParams["realName"] = userRealName
        requestParams["idCardNo"] = userIdCard
        // The loading dialog is shown here directly, in addition to the observer showing it on
        // loadState 1.
        MCommonLoadDialogUtils.showLoadingDialog(this, "提交认证结果中...")
        realNameAuthViewModel.submitUserRealNameAuthResult(requestParams, userAccessToken)
    }

    /**
     * 打开人脸认证服务
     */
    private fun openCloudFaceService(orderNo: String, sign: String, faceId: String,
            openApiAppId: String, openApiUserId: String, keyLicence: String, openApiAppVersion: String) {
        try {
            val bundle = Bundle()
            // Arguments follow the SDK InputData constructor order; the nonce comes from the
            // field, the rest from the server map, with GRADE mode.
            val inputData = WbCloudFaceVerifySdk.InputData(
                faceId, orderNo, openApiAppId,
                openApiAppVersion, openApiNonce, openApiUserId,
                sign, FaceVerifyStatus.Mode.GRADE, keyLicence
            )
            bundle.putSerializable("inputData", inputData)
            bundle.putBoolean("showSuccessPage", false) //不显示刷脸成功页面
            bundle.putBoolean("showFailPage", false) //不显示刷脸失败页面
            bundle.putString("colorMode", "white") //刷脸UI颜色：白色
            bundle.putString("customerTipsInLive", "扫描人脸后与您身份证进行对比") //显示在刷脸页面下方的文字信息
            bundle.putString("customerTipsInUpload", "已提交审核，请等待结果") //刷脸页面Loading的提示语
            bundle.putInt("uiType", 1) //第一套刷脸页面
            bundle.putString("compareType", "idCard") //对比图设置为身份证
            bundle.putBoolean("videoUpload", false) //不上传视频
            bundle.putBoolean("videoCheck", false) //不显示录制视频页面
            bundle.putBoolean("playVoice", true) //开启语音播报
            // initSdk logs in first; only onLoginSuccess starts verification, and it also
            // dismisses the loading dialog left from the first request.
            WbCloudFaceVerifySdk.getInstance().initSdk(this, bundle, object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    MCommonLoadDialogUtils.dismissLoadingDialog()
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@RealNameAuthActivity, object : WbCloudFaceVerifyResultListener{
                        override fun onFinish(result: WbFaceVerifyResult?) {
                            // Only a non-null successful result leads to the backend submission;
                            // otherwise the SDK error reason is shown and the error is logged as
                            // JSON.
                            if (result != null && result.isSuccess) {
                                submitAuthResult()
                            } else {
                                val error = result!!.error
                                // 显示SDK返回的错误
                                MCommonLoadDialogUtils.showErrorPromptDialog(this@RealNameAuthActivity, error.reason)
                                MCommonSystemUtils.printlnStr("刷脸失败:===" + Gson().toJson(error))
                            }
                        }
                    })
                }

                // Shows the login failure reason; the safe call passes null when no error object
                // is given.
                override fun onLoginFailed(error: WbFaceError?) {
                    // 登录失败处理
                    MCommonLoadDialogUtils.showErrorPromptDialog(this@RealNameAuthActivity, error?.reason)
                }
            })
        } catch (e : Exception) {
            // Catches only exceptions from building the bundle or calling initSdk, not those
            // thrown later inside the callbacks.
            e.printStackTrace()
            MCommonLoadDialogUtils.showErrorPromptDialog(this, "认证失败")
        }
    }
}
