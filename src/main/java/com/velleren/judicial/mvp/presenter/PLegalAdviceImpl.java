/*
 * Loads unit information for a list through MLegalAdviceImpl. onSuccess shows code 200 results,
 * runs the 412 cleanup (empty vError, toast, cache clear, bus post, /act/login_new navigation,
 * activity finish) and toasts any other msg. onFail reads the error as a bean BaseModel; if that
 * throws, it checks whether the text is a JSON object with a status key.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.LegalUnitInfoModel;
import com.velleren.judicial.mvp.contract.CLegalAdviceContract;
import com.velleren.judicial.mvp.model.MLegalAdviceImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 法律信息列表P层
 */
public class PLegalAdviceImpl extends BasePresenter<CLegalAdviceContract.IVLegalAdvic, MLegalAdviceImpl>
        implements CLegalAdviceContract.IPLegalAdvic {


    public PLegalAdviceImpl(Context context, CLegalAdviceContract.IVLegalAdvic iView) {
        super(context, iView, new MLegalAdviceImpl());
    }

    @Override
    public void pGetUnitInfo(Map<String, String> map,String classify) {
        mModel.getUnitInfo(new RxObservable<LegalUnitInfoModel>() {
            @Override
            public void onSuccess(LegalUnitInfoModel model) {
                // Only code 200 reaches vShowUnitInfoResult; no other code calls it.
                if(model.getCode()==200){
                    mView.vShowUnitInfoResult(model);
                }else if(model.getCode()==412){
                    ((CLegalAdviceContract.IVLegalAdvic)mView).vError("");
                    ToastUtils.show(model.getMsg());
                    // The cleanup keeps a fixed order: cache clear, bus post, navigation from
                    // mContext, then finishing the current activity through AppManager.
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                }else{
                    ToastUtils.show(model.getMsg());
                }
            }

            @Override
            public void onFail(String error) {
                // vError is called once below with a parsed or fixed message.
                try {
                    // A parse failure, or getCode on a null bean, throws and lands in the catch
                    // block.
                    BaseModel baseModel = GsonUtils.parseJsonToBean(error, BaseModel.class);
                    // Unlike onSuccess, a 412 from the error body navigates without clearing the
                    // cache or finishing the activity.
                    if(baseModel.getCode()==412){
                        mView.vError("");
                        ToastUtils.show(baseModel.getMsg());
                        ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    }else {
                        // A body such as {"status":404} gets the fixed message; any other parsed
                        // body shows its own msg.
                        if (new JSONObject(error).has("status")) {
                            mView.vError("\u670d\u52a1\u5f02\u5e38");
                        } else {
                            mView.vError(baseModel.getMsg());
                        }
                    }
                }catch (Exception e){
                    try {
                        // This is the same status test as above, but with no parsed msg to fall
                        // back on, the alternative is an empty message.
                        if (new JSONObject(error).has("status")) {
                            mView.vError("\u670d\u52a1\u5f02\u5e38");
                        } else {
                            mView.vError("");
                        }
                    } catch (JSONException e1) {
                        // Text that is not a JSON object, such as timeout, ends here with an empty
                        // message.
                        e1.printStackTrace();
                        mView.vError("");
                    }
                }

            }
        }, map,classify);
    }
}
