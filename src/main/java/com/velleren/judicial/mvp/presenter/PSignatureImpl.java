/*
 * Presenter for uploading a signature. pUpload shows loading and sends one multipart part plus
 * param through the model created in the constructor, then reacts to the response code. A 200
 * reaches the view and a 412 clears cached data and sends the user to login. Failures are decoded
 * from the raw error string into a message for vError.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.SignatureModel;
import com.velleren.judicial.mvp.contract.CSignatureContract;
import com.velleren.judicial.mvp.model.MSignatureImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PSignatureImpl extends BasePresenter<CSignatureContract.IVSignature,MSignatureImpl> implements CSignatureContract.IPSignature {
    public PSignatureImpl(Context context, CSignatureContract.IVSignature view) {
        super(context, view, new MSignatureImpl());
    }

    @Override
    public void pUpload(MultipartBody.Part options, String param) {
        // Loading is shown before the request. In onSuccess only the branch for other codes calls
        // hideLoading, while onFail hides it on every path.
        mView.showLoading();
        mModel.getSignatureInfo(new RxObservable<SignatureModel>() {
            @Override
            public void onSuccess(SignatureModel signatureModel) {
                // 200 goes to the view. 412 forces a logout. Other codes are toasted.
                if(signatureModel.getCode()==200){
                    mView.vShowUploadResult(signatureModel);
                }else if(signatureModel.getCode()==412){
                    mView.vError("");
                    ToastUtils.show(signatureModel.getMsg());
                    // Cached data is cleared before the update.perisonInfo event is posted. Login
                    // is opened before the current activity is finished.
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                }else {
                    mView.hideLoading();
                    ToastUtils.show(signatureModel.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                // Loading is hidden first, before any parsing that might throw, so every failure
                // branch below runs with it already hidden.
                mView.hideLoading();
                try {
                    //根据code错误码结束请求
                    BaseModel baseModel = GsonUtils.parseJsonToBean(e, BaseModel.class);
                    // A failure body with code 412 toasts its msg and opens login without clearing
                    // cached data or finishing the activity. Other parsed bodies show the
                    // service-error text when a status key is present, else their msg.
                    if(baseModel.getCode()==412){
                        ToastUtils.show(baseModel.getMsg());
                        ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    }else if (new JSONObject(e).has("status")) {
                        mView.vError("服务异常");
                    } else {

                        mView.vError(baseModel.getMsg());
                    }
                } catch (Exception e1) {
                    // Reached when parsing throws. Plain text that is not JSON makes the
                    // JSONObject constructor throw, giving vError with an empty message.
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
        }, options, param);
    }
}
