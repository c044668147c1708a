/*
 * Base of every IV view interface below, adding loading-indicator toggles.
 */
package com.velleren.judicial.mvp.base;

public interface IBaseView {
    void showLoading(); //显示加载框

    void hideLoading(); //隐藏加载框
}
