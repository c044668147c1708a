/*
 * Version check contract: checkApkVersion takes a parameter map with no siteId, and the view
 * receives a UserInfoModel through vShowApkVersionResult or a message through vError.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.UserInfoModel;

import java.util.Map;

public interface CSettingContract {
    interface IVSetting extends IBaseView {
        void vShowApkVersionResult(UserInfoModel model);
        void vError(String msg);
    }

    interface IPSetting extends IBasePresenter {
        void checkApkVersion(Map<String, String> map);
    }
}
