/*
 * Two-request contract: pForgetPwInfo takes a map and getSmsCode a prebuilt OkHttp RequestBody,
 * neither with a siteId; the view gets a ForgetPwBean, the SMS result as a plain String, or an
 * error message.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.ForgetPwBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface CModifyContract {
    interface IVModify extends IBaseView {
        void vShowForgetPwResult(ForgetPwBean baseModel);
        void vShowGetSmsCodeResult(String baseModel);
        void vError(String msg);
    }

    interface IPModify extends IBasePresenter {
        void pForgetPwInfo(Map<String, String> map);
        void getSmsCode(RequestBody body);
    }
}
