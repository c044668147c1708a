/*
 * Base of every IP presenter interface below, each inheriting onDestroy.
 */
package com.velleren.judicial.mvp.base;

public interface IBasePresenter {
    // 统一销毁处理
    void onDestroy();
}
