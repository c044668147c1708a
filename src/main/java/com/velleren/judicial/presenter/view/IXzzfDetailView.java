/*
 * Abstract view that turns the progress and toast callbacks into no-ops, so subclasses override
 * only what they need.
 */
package com.velleren.judicial.presenter.view;

public abstract class IXzzfDetailView extends PresenterBaseView {
    @Override
    public void showProgressView(String content) {

    }

    @Override
    public void dismissProgressView() {

    }

    @Override
    public void showToast(String msg) {

    }
}
