package com.velleren.judicial.utils.rxhelper;

import com.velleren.judicial.mvp.base.BaseModel;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers on the main thread and keeps the subscription in
 * the model's CompositeDisposable, so BaseModel.onDestroy cancels it.
 */
public class RxTransformer {

    public static <T> ObservableTransformer<T, T> switchSchedulers(final BaseModel model) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (model != null && model.mDisposable != null) {
                        model.mDisposable.add(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
