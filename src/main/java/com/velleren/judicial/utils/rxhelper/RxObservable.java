package com.velleren.judicial.utils.rxhelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the reply goes to onSuccess, any failure to onFail with the error
 * text (for an HTTP error the response body, so callers can read its code/msg).
 */
public abstract class RxObservable<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(RxException.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFail(String error);
}
