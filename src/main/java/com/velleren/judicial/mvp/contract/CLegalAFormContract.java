/*
 * View and presenter pair: pApply sends a field map and pUpload one multipart file, each with a
 * siteId; the view side receives results through vShowApplyResult, vShowUploadResult or vError.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.BaseModel;

import java.util.Map;

import okhttp3.MultipartBody;

public interface CLegalAFormContract {
    interface IVCLegalAForm extends IBaseView {
        /**
         * BaseModel here is the bean-package class imported above, not mvp.base.BaseModel.
         */
        void vShowApplyResult(BaseModel baseModel);
        void vShowUploadResult(BaseModel baseModel);
        void vError(String msg);
    }

    interface IPCLegalAForm extends IBasePresenter {
        void pApply(Map<String, String> map, String siteId);
        void pUpload(MultipartBody.Part file, String siteId);
    }
}
