/*
 * Shows one mediation case as a web page and links the page's script to native actions through a
 * JavaScript bridge. The page calls jsCallMethod or jsCallMethodReturn by function name to show or
 * hide loading, change the title, enter a meeting room, read the token, or start signing. Signing
 * opens a screen with request code 10001. onActivityResult then takes the local image path and
 * uploads it with the case id through the presenter. The presenter's callback deletes that local
 * file and, on code 200, runs the page's mediationDataInit script.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.js.JSCallBack;
import com.velleren.judicial.js.JSInterface;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.presenter.MediatePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IMediatePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The activity passes itself to JSInterface as the JSCallBack, so bridge calls come back into the
 * two jsCallMethod methods.
 */
public class MediateWebViewActivity extends BaseWebViewActivity implements JSCallBack {

    public static String MEDIATE_ID = "mediateId";
    public static String MEDIATE_NUM = "mediateNumber";

    public static String MEDIATE_STATUES = "mediateStatus";

    /**
     * Holds -1 when the intent has no MEDIATE_ID extra, and that value is still sent as the
     * upload's "id" part.
     */
    private int mediateId;

    /**
     * Set in onActivityResult and read again in reqSuccess, which deletes the file once the upload
     * has a response.
     */
    String signatureUrl;

    private IMediatePresenter mediatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The URL and id are read before super.onCreate, so they are already set when the base
        // class runs its creation.
        Intent intent = getIntent();
        if (intent != null) {
            loadUrl = intent.getStringExtra(URL_KEY_NAME);
            mediateId = intent.getIntExtra(MEDIATE_ID,-1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The bridge is registered before any page loads, so the page's script can reach it from
        // its first load.
        webView.addJavascriptInterface(new JSInterface(this), jsInterfaceObjectName);
        // After the activity is recreated, the saved WebView state is restored instead of loading
        // the page again. The loading indicator is shown only on a fresh load, and
        // pageLoadFinished hides it.
        if (savedInstance != null) {
            webView.restoreState(savedInstance);
        } else {
            showLoading();
            webView.loadUrl(loadUrl);
        }
    }

    @Override
    protected void pageLoadFinished() {
        hideLoading();
    }

    @Override
    protected void pageLoadStart() {

    }

    @Override
    public void createPresenter() {

        mediatePresenter = new MediatePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String progressHint) {
                LoadingDialogUtils.getInstance().showProgressDialog(MediateWebViewActivity.this, progressHint);
            }

            @Override
            public void reqSuccess(Object object, String msg) {
                // The local signature file is deleted before the result code is checked, so it
                // goes away on success and on a non-200 reply alike.
                try {
                    FileUtils.getInstance().deleteFile(signatureUrl);
                    BaseModel response = (BaseModel) object;
                    if (response != null && response.getCode() == 200) {

                        webView.loadUrl("javascript:mediationDataInit()");//签名成功后刷新页面显示签名
                    } else {

                        ToastUtils.show(response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The progress dialog is dismissed even when handling the response throws.
                    dismissProgressView();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    dismissProgressView();
                    ToastUtils.show(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dispatches on the function name. A null name, an unknown name, or a missing first argument
     * where one is needed ends the call with no effect.
     */
    @Override
    public void jsCallMethod(String funName, Object... objects) {
        if(funName == null){
            return;
        }
        if(funName.equals(JSInterface.TEST_JS)){
            if (objects == null || objects.length <= 0) {
                return;
            }
            // The first argument is cast to String, so a non-string value throws
            // ClassCastException here.
            String msg = (String) objects[0];
            System.out.println("===================="+msg);
            ToastUtils.show(msg);

            // This also uses request code 10001, so an OK result from this route reaches the
            // signature upload in onActivityResult too.
            ARouter.getInstance()
                    .build("/act/settings")
                    .withInt("flag", 0)
                    .navigation(this, 10001);

        }else if(funName.equals(JSInterface.SHOW_LOAD_DIALOG)){

            showLoading();

        }else if(funName.equals(JSInterface.CANCEL_LOAD_DIALOG)){

            hideLoading();

        }else if(funName.equals(JSInterface.INTO_MEDIATE_ROOM)){
            if (objects == null || objects.length <= 0) {
                return;
            }
            String roomNum = (String) objects[0];
            // Only the room number is passed on; every other argument is an empty string, and the
            // last one is null.
            intoMeetingRoom(roomNum,"","","","","","","","","","",null);

        }else if(funName.equals(JSInterface.MEDIATE_SIGN)){

            ARouter.getInstance()
                    .build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(this, 10001);

        }else if(funName.equals(JSInterface.UPDATE_TITLE)){
            if (objects == null || objects.length <= 0) {
                return;
            }
            String headTitle = (String) objects[0];
            if(headTitle == null){
                return;
            }
            // The title view is changed on the UI thread because a WebView bridge call can come in
            // on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    title.setText(headTitle);
                }
            });


        }
    }

    @Override
    public Object jsCallMethodReturn(String funName, Object... objects) {
        if(funName == null){
            return null;
        }
        if(funName.equals(JSInterface.GET_TOKEN)){
            // Only a page of the mediate H5 server (same scheme, host and port) gets the token.
            if (!isMediatePage(currentPageUrl())) {
                return null;
            }
            // For example, an access token "abc" gives "BEARER abc". This differs from the upload
            // header, which takes its prefix from the token type.
            return "BEARER "+this.userInfoEntity.getAccess_token();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with request code 10001 leads to an upload. The image path is read
        // from the "localSign" extra.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            signatureUrl = bundle.getString("localSign");
            uploadSignature(signatureUrl);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadSignature(String signPath) {
        try {
            // The header is the token type, a space, and the access token.
            String token = this.userInfoEntity.getToken_type() + " " + this.userInfoEntity.getAccess_token();
            File image = new File(signPath);
            // A null or empty path shows a failure toast and sends nothing.
            if(signPath == null || signPath.length()<=0){
                ToastUtils.show("签名失败");
                return;
            }

            // The form has three parts in this order: the case id as text, the fixed signer value
            // "peacemakerSignature", and the image file under "sign".
            List<MultipartBody.Part> files = new ArrayList<>();

            //添加文件
            files.add(toRequestBodyOfText("id", mediateId+""));
            files.add(toRequestBodyOfText("signMan", "peacemakerSignature"));
            files.add(toRequestBodyOfImage("sign",image));
            mediatePresenter.uploadConciliatorSign(files, token);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a plain form field with no file name.
     */
    private MultipartBody.Part toRequestBodyOfText(String key, String value){

        return MultipartBody.Part.createFormData(key, value);
    }


    private MultipartBody.Part toRequestBodyOfImage(String keyName,File image){

        // The file body uses the multipart/form-data media type, and the part's file name is the
        // file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), image);

        return MultipartBody.Part.createFormData(keyName, image.getName(), requestFile);
    }
}
