/*
 * Loads the room list through MMediationRoomImpl. onSuccess hands the model to the view for every
 * code except 412, which instead runs the cleanup: empty vError, toast, cache clear, bus post,
 * /act/login_new navigation and activity finish. onFail parses the error body like the other
 * presenters, but on 412 it only navigates.
 */
package com.velleren.judicial.mvp.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.mvp.base.BasePresenter;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.MediationRoomModel;
import com.velleren.judicial.mvp.contract.CMediationRoomContract;
import com.velleren.judicial.mvp.model.MMediationRoomImpl;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.rxhelper.RxObservable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调解室列表presenter
 */
public class PMediationRoomImpl extends BasePresenter<CMediationRoomContract.IVMediationRoom, MMediationRoomImpl>
        implements CMediationRoomContract.IPMediationRoom {


    public PMediationRoomImpl(Context context, CMediationRoomContract.IVMediationRoom iView) {
        super(context, iView, new MMediationRoomImpl());
    }

    @Override
    public void pGetRoomList(Map<String, String> map,String classify) {
        mModel.getRoomList(new RxObservable<MediationRoomModel>() {
            @Override
            public void onSuccess(MediationRoomModel model) {
                // Code 200 shows the list silently; other codes except 412 also show it and then
                // toast msg.
                if(model.getCode()==200){
                    mView.vShowRoomListResult(model);
                }else if(model.getCode()==412){
                    mView.vError("");
                    ToastUtils.show(model.getMsg());
                    CacheDoubleUtils.getInstance().clear();
                    BusUtils.post("update.perisonInfo");
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    AppManager.getAppManager().finishActivity();
                }else {
                    // The model still reaches the view here, so a non-200 response renders
                    // whatever list it carries, followed by a toast.
                    mView.vShowRoomListResult(model);
                    ToastUtils.show(model.getMsg());
                }
            }

            @Override
            public void onFail(String error) {
                try {
                    // Any exception from parsing, or from getCode on a null bean, falls to the
                    // catch block below.
                    BaseModel baseModel = GsonUtils.parseJsonToBean(error, BaseModel.class);
                    if(baseModel.getCode()==412){
                        // Code 412 on failure only navigates, with no toast, no vError, no cache
                        // clear and no activity finish.
                        ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    }else {
                        // An error body such as {"status":500} gets the fixed message; other
                        // parsed bodies show their msg.
                        if (new JSONObject(error).has("status")) {
                            mView.vError("\u670d\u52a1\u5f02\u5e38");
                        } else {
                            mView.vError(baseModel.getMsg());
                        }
                    }
                }catch (Exception e){
                    try {
                        // This fallback handles bodies the bean parse could not read; non-JSON
                        // text such as timeout throws again and ends in an empty vError.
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
}
