/*
 * Loads a detail record and its images and files through MLegalAdiDetailsImpl and reports to the
 * view. pGetInfo shows the record only on code 200, while pGetImageAndFile shows the list before
 * checking anything. Code 412 in either method triggers the same cleanup: an empty vError, a
 * toast, a CacheDoubleUtils clear, the update.perisonInfo bus post, navigation to /act/login_new
 * and finishing the current activity.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.ImgAndFileModel;
import com.velleren.judicial.mvp.bean.LegalAdiDetailsModel;
import com.velleren.judicial.mvp.contract.CLegalAdiDetailsContract;
import com.velleren.judicial.mvp.model.MLegalAdiDetailsImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.LogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;

import java.util.Map;

/**
 * 法律咨询详情P层控制类
 */
public class PLegalAdiDetailsImpl extends BasePresenter<CLegalAdiDetailsContract.IVLegalAdvicDetail, MLegalAdiDetailsImpl>
        implements CLegalAdiDetailsContract.IPLegalAdvicDetail {


    public PLegalAdiDetailsImpl(Context context, CLegalAdiDetailsContract.IVLegalAdvicDetail iView) {
        super(context, iView, new MLegalAdiDetailsImpl());
    }

    @Override
    public void pGetInfo(Map<String, String> map,String classify) {
        mModel.getLegalAdiInfo(new RxObservable<LegalAdiDetailsModel>() {
            @Override
            public void onSuccess(LegalAdiDetailsModel detailsModel) {
                // Codes other than 200 and 412 only toast msg and leave the view untouched.
                if(detailsModel.getCode()==200){
                    mView.vShowResult(detailsModel);
                }else if(detailsModel.getCode()==412){
                    // Here the toast comes before vError, the reverse of pGetImageAndFile; the
                    // rest of the cleanup runs in the same order.
                    ToastUtils.show(detailsModel.getMsg());
                    mView.vError("");
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                }else {
                    ToastUtils.show(detailsModel.getMsg());
                }
            }

            @Override
            public void onFail(String error) {
                // Failure only logs the error and hides loading, so the view gets no vError call
                // from this path.
                LogUtils.d(error);
                mView.hideLoading();
            }
        }, map,classify);
    }

    @Override
    public void pGetImageAndFile(Map<String, String> map,String classify) {
        mModel.getImageAdFile(new RxObservable<ImgAndFileModel>() {
            @Override
            public void onSuccess(ImgAndFileModel model) {
                // The view receives the model for every code, including 412, before the cleanup
                // below runs.
                mView.vShowListResult(model);
                if(model.getCode()==412){
                    mView.vError("");
                    ToastUtils.show(model.getMsg());
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                }
            }

            @Override
            public void onFail(String error) {
                // The raw error text goes to vError without parsing, and loading is not hidden
                // here.
                LogUtils.d(error);
                mView.vError(error);
            }
        }, map,classify);
    }
}
