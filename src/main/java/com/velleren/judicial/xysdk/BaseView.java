/*
 * Generic view contract through which a view receives its presenter of type T.
 */
package com.velleren.judicial.xysdk;

public interface BaseView<T> {

    void setPresenter(T presenter);
}
