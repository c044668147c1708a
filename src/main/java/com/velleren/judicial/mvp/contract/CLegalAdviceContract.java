/*
 * Single-request contract: pGetUnitInfo takes a parameter map and a siteId, and the view receives
 * a LegalUnitInfoModel through vShowUnitInfoResult or a message through vError.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.LegalUnitInfoModel;

import java.util.Map;

public interface CLegalAdviceContract {
    interface IVLegalAdvic extends IBaseView {
        void vShowUnitInfoResult(LegalUnitInfoModel model);

        void vError(String msg);
    }

    interface IPLegalAdvic extends IBasePresenter {
        void pGetUnitInfo(Map<String, String> map, String siteId);

    }
}
