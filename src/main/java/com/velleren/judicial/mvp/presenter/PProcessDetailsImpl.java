/*
 * Presenter for a process-details screen. It loads details, uploads a list of multipart parts,
 * updates and queries annex data and fetches bespeak data, each through the model built in the
 * constructor. Only the details request checks the response code, and a 412 there ends the session
 * and opens the login route. Failures mostly share one decoding path: msg from the body parsed as
 * BaseModel, else a fixed service-error text when the raw JSON has a status key, else an empty
 * message.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.BespeakModel;
import com.velleren.judicial.mvp.bean.MultiUploadModel;
import com.velleren.judicial.mvp.bean.ProcessDetailsModel;
import com.velleren.judicial.mvp.contract.CProcessDetailsContract;
import com.velleren.judicial.mvp.model.MProcessDetailsImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.LogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PProcessDetailsImpl extends BasePresenter<CProcessDetailsContract.IVProcessDetails, MProcessDetailsImpl> implements CProcessDetailsContract.IPProcessDetails {
    public PProcessDetailsImpl(Context context, CProcessDetailsContract.IVProcessDetails view) {
        super(context, view, new MProcessDetailsImpl());
    }

    @Override
    public void pProcessDetails(Map<String, String> options, String param) {
        mModel.getProcessDetails(new RxObservable<ProcessDetailsModel>() {
            @Override
            public void onSuccess(ProcessDetailsModel processDetailsModel) {
                Logger.d(processDetailsModel);
                // Dispatch on the body's code: 200 shows the details and 412 resets the session.
                // Any other code is only toasted, and the view gets no callback.
                if (processDetailsModel.getCode() == 200) {
                    mView.vShowUProcessDetailsResult(processDetailsModel);

                } else if (processDetailsModel.getCode() == 412) {
                    // Session reset order: the view gets an empty error, then the msg is toasted
                    // and cached data cleared. Next the update.perisonInfo bus event is posted,
                    // then the login route opens and the current activity is finished.
                    mView.vError("");
                    ToastUtils.show(processDetailsModel.getMsg());
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                } else {
                    ToastUtils.show(processDetailsModel.getMsg());
                }
            }

            @Override
            public void onFail(String e) {
                try {
                    //根据code错误码结束请求
                    BaseModel baseModel = GsonUtils.parseJsonToBean(e, BaseModel.class);
                    // A 412 in the failure body toasts its msg and opens login. It neither clears
                    // the cache nor finishes the activity as the success path does.
                    if (baseModel.getCode() == 412) {
                        ToastUtils.show(baseModel.getMsg());
                        ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    } else if (new JSONObject(e).has("status")) {
                        mView.vError("服务异常");
                    } else {

                        mView.vError(baseModel.getMsg());
                    }
                } catch (Exception e1) {
                    // Reached when parsing or reading the BaseModel throws. The raw string is then
                    // tested directly as JSON.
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

    @Override
    public void pMultipartUpload(List<MultipartBody.Part> options, String param) {
        // The parts list and param go to the model unchanged. The result is passed on with no code
        // check and without hiding loading.
        mModel.getMultiUpload(new RxObservable<MultiUploadModel>() {
            @Override
            public void onSuccess(MultiUploadModel multiUploadModel) {
                mView.vShowMultiUploadResult(multiUploadModel);
            }

            @Override
            public void onFail(String e) {
                // A failed upload logs, hides loading and reports an error to the view.
                LogUtils.d(e);
                mView.hideLoading();
                mView.vError("");
            }
        }, options, param);
    }

    @Override
    public void pUpdateData(Map<String, String> options, String eqCode) {
        // eqCode is passed as the model's second argument. On success, loading is hidden and the
        // BaseModel goes to the view whatever its code.
        mModel.update(new RxObservable<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                mView.hideLoading();
                mView.vShowUpdateDataResult(baseModel);
            }

            @Override
            public void onFail(String e) {
                // Each branch of this fallback ends in exactly one vError call. Non-JSON text
                // lands in the JSONException catch with an empty message.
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
        }, options, eqCode);
    }

    @Override
    public void pQueryAnnexData(Map<String, String> options, String param) {
        // The query result is delivered through the same vShowUpdateDataResult callback as
        // pUpdateData. Unlike pUpdateData, this path does not hide loading first.
        mModel.query(new RxObservable<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                mView.vShowUpdateDataResult(baseModel);
            }

            @Override
            public void onFail(String e) {
                // Same decoding order as pUpdateData: server msg, then the status-key check, then
                // an empty message.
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
        }, options, param);
    }

    @Override
    public void pGetBespeakData(Map<String, String> options, String eqCode) {

        // eqCode is forwarded as the second argument, and bespeak data reaches the view with no
        // code check.
        mModel.getBespeakData(new RxObservable<BespeakModel>() {
            @Override
            public void onSuccess(BespeakModel bespeakModel) {
                mView.vShowBespeakDataResult(bespeakModel);
            }

            @Override
            public void onFail(String e) {
                // Failures follow the shared fallback. A parsed BaseModel's msg wins, and only
                // unparseable strings reach the status-key test.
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
        }, options, eqCode);
    }
}
