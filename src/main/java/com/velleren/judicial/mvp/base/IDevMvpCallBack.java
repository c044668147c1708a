/*
 * Callback that receives either a typed result or an error message.
 */
package com.velleren.judicial.mvp.base;

public interface IDevMvpCallBack<T> {

    void onSuccess(T data);

    void onFail(String error);

}
