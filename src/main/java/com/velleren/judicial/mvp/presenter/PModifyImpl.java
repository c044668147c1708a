/*
 * Presenter for the modify flow. Each method shows loading, then hands the model a callback and
 * the request data. It routes the typed result, or a message built from the failure string, back
 * to the view. Both requests share the same failure-decoding order.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.Captcha;
import com.velleren.judicial.mvp.bean.ForgetPwBean;
import com.velleren.judicial.mvp.contract.CModifyContract;
import com.velleren.judicial.mvp.model.MModifyImpl;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.LogUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.orhanobut.logger.Logger;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PModifyImpl extends BasePresenter<CModifyContract.IVModify, MModifyImpl> implements CModifyContract.IPModify {
    public PModifyImpl(Context context, CModifyContract.IVModify view) {
        // The model is created here and handed to the base presenter. Both request methods below
        // reach it as mModel and the view as mView.
        super(context, view, new MModifyImpl());
    }

    @Override
    public void pForgetPwInfo(Map<String, String> options) {

        mView.showLoading();
        // options is forwarded unchanged as the request parameters. On success, loading is hidden
        // before the bean is passed to vShowForgetPwResult.
        mModel.getForgetPwInfo(new RxObservable<ForgetPwBean>() {
            @Override
            public void onSuccess(ForgetPwBean forgetPwBean) {
                mView.hideLoading();
                mView.vShowForgetPwResult(forgetPwBean);
            }

            @Override
            public void onFail(String e) {
                LogUtils.d(e);
                // The failure string is first parsed as a BaseModel so the server's own msg
                // reaches the view. If parsing or reading the message throws, the catch inspects
                // the raw string instead.
                try {
                    BaseModel baseModel = GsonUtils.parseJsonToBean(e, BaseModel.class);
                    mView.vError(baseModel.getMsg());
                } catch (Exception e1) {
                    try {
                        // A JSON object with a status key gets the fixed service-error text, and
                        // any other JSON object gets an empty message. Plain text that is not JSON
                        // makes the JSONObject constructor throw JSONException, which also ends in
                        // an empty message.
                        if (new JSONObject(e).has("status")) {
                            mView.vError("服务异常");
                        } else {
                            mView.vError("");
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        mView.vError("");
                    }
                }
            }
        }, options);

    }

    @Override
    public void getSmsCode(RequestBody options) {
        mView.showLoading();
        mModel.getCaptcha(new RxObservable<Captcha>() {
            @Override
            public void onSuccess(Captcha captcha) {
                mView.hideLoading();
                Logger.d(captcha);
                // Only the code field of the Captcha is passed to the view; the whole object is
                // only logged.
                mView.vShowGetSmsCodeResult(captcha.getCode());
            }

            @Override
            public void onFail(String e) {
                LogUtils.d(e);
                // Same fallback order as pForgetPwInfo: server msg first, then the status-key
                // check, then an empty message.
                try {
                    BaseModel baseModel = GsonUtils.parseJsonToBean(e, BaseModel.class);
                    mView.vError(baseModel.getMsg());
                } catch (Exception e1) {
                    try {
                        if (new JSONObject(e).has("status")) {
                            mView.vError("服务异常");
                        } else {
                            mView.vError("");
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        mView.vError("");
                    }
                }
            }
        }, options);

    }
}
