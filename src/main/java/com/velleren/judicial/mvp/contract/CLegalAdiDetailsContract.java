/*
 * Contract for a detail view: pGetInfo and pGetImageAndFile each take a parameter map and a
 * siteId, and their results reach the view as LegalAdiDetailsModel and ImgAndFileModel
 * respectively, with failures passed as a string to vError.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.ImgAndFileModel;
import com.velleren.judicial.mvp.bean.LegalAdiDetailsModel;

import java.util.Map;

public interface CLegalAdiDetailsContract {
    interface IVLegalAdvicDetail extends IBaseView {
        void vShowResult(LegalAdiDetailsModel model);
        void vShowListResult(ImgAndFileModel model);
        void vError(String msg);
    }

    interface IPLegalAdvicDetail extends IBasePresenter {
        void pGetInfo(Map<String, String> map,String siteId);
        void pGetImageAndFile(Map<String, String> map,String siteId);
    }
}
