package com.velleren.judicial.presenter.interfaces;

import com.velleren.judicial.exception.CustomException;

import java.util.Map;

/**
 * @description 基本的请求操作
 */

public interface IBasePresenter<V> {
    /**
     * 建立和View的连接，通常在Activity或者Fragment中调用以管理View的生命周期
     */
    void attachView(V view) throws CustomException;
    /**
     * 当界面销毁的时候，通常在Activity或Fragment的onDestroy()方法中调用，即用于销毁View。
     */
    void detachView(Map<String, String> reqTagMap);
    /**
     * 当请求完成的时候调用 在Activity中实现
     * @param flag 请求标识
     */
    void reqComplete(String flag);
}
