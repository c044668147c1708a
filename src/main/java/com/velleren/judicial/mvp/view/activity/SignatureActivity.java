/*
 * Collects a handwritten signature, stores it as a PNG in the app cache and returns its path as
 * the activity result. onConfirm checks the pad, saves the bitmap, and then either finishes at
 * once or uploads the file through the presenter. The presenter answers through vShowUploadResult,
 * which finishes with the server's name, or vError, which only shows the message and keeps the pad
 * open. localSignPath is set before either path, so every result carries the local file's path.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SignatureModel;
import com.velleren.judicial.mvp.contract.CSignatureContract;
import com.velleren.judicial.mvp.presenter.PSignatureImpl;
import com.velleren.judicial.utils.ToastUtils;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 手写签名板: the user signs on the pad and the image is saved as a PNG file.
 * flag 1: the local file is returned ("localSign") and the caller uploads it.
 * flag 0: the file is uploaded here first and both the local file and the stored name on the
 * server come back ("localSign", "serverSign").
 */
public class SignatureActivity extends BaseActivity implements CSignatureContract.IVSignature {

    /**
     * Default 1 applies unless a flag value is injected from the route.
     */
    @Autowired
    int flag = 1;

    private SignaturePad signaturePad;
    private PSignatureImpl signaturePresenter;
    private String localSignPath;

    @Override
    public int setContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    public void createPresenter() {
        signaturePresenter = new PSignatureImpl(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("签名");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        signaturePad = findViewById(R.id.signaturePad);
        findViewById(R.id.clearSignBtn).setOnClickListener(v -> signaturePad.clear());
        findViewById(R.id.confirmSignBtn).setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View view) {
        // isEmpty is true before any stroke and again after clear, so a blank pad is never saved.
        if (signaturePad.isEmpty()) {
            ToastUtils.show("请先签名");
            return;
        }
        // The transparent bitmap keeps only the strokes, so the PNG has no background.
        File signFile = saveSignature(signaturePad.getTransparentSignatureBitmap());
        if (signFile == null) {
            ToastUtils.show("签名失败");
            return;
        }
        localSignPath = signFile.getAbsolutePath();
        if (flag == 0) {
            // Uploaded here: the caller needs the server's name of the image.
            String token = "";
            if (userInfoEntity != null) {
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            // RequestBody.create(MediaType, File) reads the file when the request is written, so
            // the file must still exist until the upload finishes.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), signFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", signFile.getName(), body);
            // This method does not call showLoading; both answer callbacks hide the dialog.
            signaturePresenter.pUpload(part, token);
        } else {
            finishWithSign(null);
        }
    }

    /**
     * Writes the signature into the cache folder as a PNG; null if it cannot be written.
     */
    private File saveSignature(Bitmap bitmap) {
        // getExternalCacheDir returns null when external storage is unavailable; the internal
        // cache is used then.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The millisecond timestamp gives each confirm its own file name, so a retry never
        // overwrites an earlier file.
        File file = new File(dir, "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void finishWithSign(String serverSign) {
        Intent data = new Intent();
        data.putExtra("localSign", localSignPath);
        // Left out when null, so flag 1 callers see only localSign.
        if (serverSign != null) {
            data.putExtra("serverSign", serverSign);
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void vShowUploadResult(SignatureModel model) {
        hideLoading();
        // If data is null, serverSign is left out, the same as with flag 1.
        finishWithSign(model.getData());
    }

    @Override
    public void vError(String msg) {
        // The activity stays open, so the user can confirm again, which saves and uploads a new
        // file.
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showLoading() {
        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "上传中...");
    }

    @Override
    public void hideLoading() {
        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here too, so it does not outlive the activity; the presenter is
        // then released before the base teardown.
        hideLoading();
        if (signaturePresenter != null) {
            signaturePresenter.onDestroy();
        }
        super.onDestroy();
    }
}
