/*
 * Abstract adapter for IBaseView whose request callbacks and both dialog helpers do nothing, so a
 * subclass overrides only what it uses; IBaseView's progress and toast callbacks are not
 * implemented here and are left to subclasses, as IXzzfDetailView fills them in.
 */
package com.velleren.judicial.presenter.view;

import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.listener.BtnDialogListener;

public abstract class PresenterBaseView implements IBaseView {

    @Override
    public void reqSuccess(Object data, String reqTag) {

    }

    @Override
    public void reqError(ReqErrorEntity errorEntity) {

    }

    public void showSingleBtnDialog(String title, String content, String btnTitle, BtnDialogListener btnDialogListener) {

    }

    public void showTwoBtnDialog(String title, String content, String leftBtnTitle, String rightBtnTitle, BtnDialogListener btnDialogListener) {

    }
}
