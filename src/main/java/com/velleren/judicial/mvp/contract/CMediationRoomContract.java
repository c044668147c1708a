/*
 * Single-request contract: pGetRoomList takes a parameter map and a siteId, and the view receives
 * a MediationRoomModel through vShowRoomListResult or a message through vError.
 */
package com.velleren.judicial.mvp.contract;

import com.velleren.judicial.mvp.base.IBasePresenter;
import com.velleren.judicial.mvp.base.IBaseView;
import com.velleren.judicial.mvp.bean.MediationRoomModel;

import java.util.Map;

public interface CMediationRoomContract {
    interface IVMediationRoom extends IBaseView {
        void vShowRoomListResult(MediationRoomModel model);
        void vError(String msg);
    }

    interface IPMediationRoom extends IBasePresenter {
        void pGetRoomList(Map<String, String> map,String siteId);
    }
}
