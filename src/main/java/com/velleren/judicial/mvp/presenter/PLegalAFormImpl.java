/*
 * Drives a form screen: pApply submits the form and pUpload sends a file, both through
 * MLegalAFormImpl, and anonymous RxObservable callbacks turn the results into view calls. Success
 * responses branch on their code: 200 shows the result; 412 clears CacheDoubleUtils, posts the
 * update.perisonInfo bus tag, opens /act/login_new and finishes the current activity; any other
 * code is toasted. Failures are read as the bean BaseModel, not the model-layer BaseModel, with
 * JSON checks as a fallback.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.contract.CLegalAFormContract;
import com.velleren.judicial.mvp.model.MLegalAFormImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;

import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PLegalAFormImpl extends BasePresenter<CLegalAFormContract.IVCLegalAForm, MLegalAFormImpl>
        implements CLegalAFormContract.IPCLegalAForm {


    public PLegalAFormImpl(Context context, CLegalAFormContract.IVCLegalAForm view) {
        // Each presenter builds its own model, and the methods below reach it as mModel.
        super(context, view, new MLegalAFormImpl());
    }

    @Override
    public void pApply(Map<String, String> map,String classify) {
        mModel.legalYzApply(new RxObservable<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Loading is hidden before branching, so it ends on every code path.
                mView.hideLoading();
                if(baseModel.getCode()==200){
                    mView.vShowApplyResult(baseModel);
                }else if(baseModel.getCode()==412){
                    ((CLegalAFormContract.IVCLegalAForm)mView).vError("");
                    ToastUtils.show(baseModel.getMsg());
                    // The cache is cleared before the bus tag is posted and before navigation, and
                    // the current activity is finished last, after the route has been launched
                    // from mContext.
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                }else {
                    ToastUtils.show(baseModel.getMsg());
                }
            }

            @Override
            public void onFail(String error) {
                mView.hideLoading();
                // Any exception here, whether from parsing or from calling getCode on a null bean,
                // drops to the catch block below.
                try {
                    BaseModel baseModel = GsonUtils.parseJsonToBean(error, BaseModel.class);
                    // On failure, code 412 only toasts and navigates; the cache clear, bus post
                    // and activity finish done in onSuccess are not repeated.
                    if(baseModel.getCode()==412){
                        ToastUtils.show(baseModel.getMsg());
                        ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    }else {
                        // A body that carries a status key, for example {"status":500}, gets the
                        // fixed message instead of the parsed msg.
                        if (new JSONObject(error).has("status")) {
                            mView.vError("\u670d\u52a1\u5f02\u5e38");
                        } else {
                            mView.vError(baseModel.getMsg());
                        }
                    }
                }catch (Exception e){
                    try {
                        // In the fallback, a plain-text error such as timeout also fails new
                        // JSONObject, so the JSONException branch sends an empty message.
                        if (new JSONObject(error).has("status")) {
                            mView.vError("\u670d\u52a1\u5f02\u5e38");
                        } else {
                            mView.vError("");
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        mView.vError("");
                    }
                }



            }
        }, map,classify);
    }

    @Override
    public void pUpload(MultipartBody.Part part,String classify) {
        mModel.legalUpload(new RxObservable<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                 // Every upload result goes to the view without its code being checked, and
                 // hideLoading is not called on success.
                 mView.vShowUploadResult(baseModel);
            }

            @Override
            public void onFail(String error) {
                mView.hideLoading();
                try {
                    // Upload failures skip bean parsing and only test for a status key.
                    if (new JSONObject(error).has("status")) {
                        mView.vError("\u670d\u52a1\u5f02\u5e38");
                    } else {
                        mView.vError("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.vError("");
                }
            }
        }, part,classify);
    }
}
