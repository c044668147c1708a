/*
 * Declares the single start() entry point that presenters expose to their views.
 */
package com.velleren.judicial.xysdk;

public interface BasePresenter {

    void start();
}
