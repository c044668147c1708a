/*
 * Wraps an RxJava observer so subclasses get results already sorted: each value goes to onNext(t,
 * false), a Retrofit HttpException has its error body read into a string and goes to onHttpError
 * with an auth flag, and any other error goes to onException. The entry points are final, so
 * subclasses override only these hooks, whose defaults just log under the tag.
 */
package com.sky.xy.xyliveroom.net;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 网络请求观察者：把结果分成 onNext(结果, 是否出错)、onHttpError（HTTP 错误码）和 onException（其它异常）
 */
public class DefaultHttpObserver<T> implements Observer<T> {

    private final String tag;

    public DefaultHttpObserver(String tag) {
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(T t) {
        // Nothing in this class passes true for the error flag; that is left to subclasses.
        onNext(t, false);
    }

    /**
     * 请求成功的结果
     */
    public void onNext(T t, boolean error) {
        Log.i(tag, "onNext: " + t);
    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Stays empty when there is no response or body, or when reading it fails. Reading the
            // body consumes it, so it can be read only once.
            String error = "";
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    error = httpException.response().errorBody().string();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            int code = httpException.code();
            // Example: code 401 or 403 gives authError true, while 404 or 500 gives false.
            onHttpError(httpException, error, code == 401 || code == 403);
        } else {
            onException(e);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * HTTP 错误：error 为响应体，authError 表示鉴权失败（401/403）
     */
    public void onHttpError(HttpException e, String error, boolean authError) {
        Log.e(tag, "onHttpError: " + e.code() + " " + error);
    }

    /**
     * 其它异常（网络不可用、解析失败等）
     */
    public void onException(Throwable e) {
        Log.e(tag, "onException: " + e);
    }
}
