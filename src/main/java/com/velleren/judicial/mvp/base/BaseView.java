package com.velleren.judicial.mvp.base;

/**
 * Base view used in MVP Pattern
 */
public interface BaseView<T> {

    /**
     * V绑定Presenter
     *
     * @param presenter
     */
    void setPresenter(T presenter);
}
