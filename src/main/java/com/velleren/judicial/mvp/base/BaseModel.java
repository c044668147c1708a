/*
 * Shared base for model classes: it holds one CompositeDisposable and has three methods, each
 * building a DevMvpService from a different DevMvpApi client; onDestroy releases what was
 * collected.
 */
package com.velleren.judicial.mvp.base;

import com.velleren.judicial.api.DevMvpApi;
import com.velleren.judicial.api.DevMvpService;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseModel {
    public CompositeDisposable mDisposable = new CompositeDisposable();

    public DevMvpService apiService() {
        return DevMvpApi.createApi().create(DevMvpService.class);
    }


    public DevMvpService apiXyService(){
        return DevMvpApi.createXyApi().create(DevMvpService.class);
    }

    public DevMvpService apiTestService(){ return DevMvpApi.createTestApi().create(DevMvpService.class);}
    /**
     * 解绑
     */
    public void onDestroy() {
        if (mDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so onDestroy
            // should be the model's last call.
            mDisposable.dispose();
            mDisposable.clear();
        }
    }


}
