package com.velleren.judicial.presenter.view;

import com.velleren.judicial.entity.ReqErrorEntity;

/**
 * 实现Base(即基础的)View的接口，定义各自的页面再实现该接口并加上有效的业务接口
 */
public interface IBaseView {

    /*成功回调处理*/
    void reqSuccess(Object data, String reqTag);

    /*失败回调处理*/
    void reqError(ReqErrorEntity errorEntity);

    /*进度条展示*/
    void showProgressView(String content);

    /*关闭进度条*/
    void dismissProgressView();

    /*气泡提示*/
    void showToast(String msg);
}
