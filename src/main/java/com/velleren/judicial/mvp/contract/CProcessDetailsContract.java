/*
 * Contract for a process detail view with five requests, each paired with one view callback:
 * details, data update, annex query, bespeak data and multipart upload. Every presenter call
 * carries a siteId; four take a parameter map and the upload takes a list of file parts.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.BespeakModel;
import com.velleren.judicial.mvp.bean.MultiUploadModel;
import com.velleren.judicial.mvp.bean.ProcessDetailsModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface CProcessDetailsContract {
    interface IVProcessDetails extends IBaseView {
        void vShowUProcessDetailsResult(ProcessDetailsModel processDetailsModel);
        /**
         * BaseModel here is the bean-package class, not mvp.base.BaseModel.
         */
        void vShowUpdateDataResult(BaseModel baseModel);
        void vShowQueryAnnexResult(BaseModel baseModel);
        void vShowBespeakDataResult(BespeakModel baseModel);
        void vShowMultiUploadResult(MultiUploadModel baseModel);
        void vError(String msg);
    }

    interface IPProcessDetails extends IBasePresenter {
        void pProcessDetails(Map<String, String> map,String siteId);
        void pUpdateData(Map<String, String> map,String siteId);
        void pQueryAnnexData(Map<String, String> map,String siteId);
        void pGetBespeakData(Map<String, String> map,String siteId);
        /**
         * The parameter is named map but holds a list of multipart parts, one per file.
         */
        void pMultipartUpload(List<MultipartBody.Part> map,String siteId);
    }
}
