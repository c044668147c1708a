package com.velleren.judicial.mvp.base;

import android.content.Context;

/**
 * Base of the MVP presenters: holds the screen (view), its model and a context; onDestroy cancels
 * the model's requests and lets go of the view.
 */
public abstract class BasePresenter<V extends IBaseView, M extends BaseModel> implements IBasePresenter {

    protected Context mContext;
    protected V mView;
    protected M mModel;

    public BasePresenter(Context context, V view, M model) {
        this.mContext = context;
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mView = null;
    }
}
