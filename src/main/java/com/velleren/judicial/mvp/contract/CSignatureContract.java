/*
 * Upload contract: pUpload sends one multipart file part with a siteId, and the view receives a
 * SignatureModel through vShowUploadResult or a message through vError.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.SignatureModel;

import okhttp3.MultipartBody;

public interface CSignatureContract {
    interface IVSignature extends IBaseView {
        void vShowUploadResult(SignatureModel model);

        void vError(String msg);
    }

    interface IPSignature extends IBasePresenter {
        void pUpload(MultipartBody.Part file, String siteId);
    }
}
