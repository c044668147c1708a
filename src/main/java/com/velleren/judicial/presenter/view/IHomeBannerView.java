/*
 * Abstract IBaseView base that closes the shared loading dialog and shows toasts, while subclasses
 * still implement request callbacks and showProgressView.
 */
package com.velleren.judicial.presenter.view;

import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;

public abstract class IHomeBannerView implements IBaseView {

    @Override
    public void dismissProgressView() {
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

}
