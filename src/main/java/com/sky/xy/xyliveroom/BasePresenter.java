/*
 * A one-method contract: implementers supply a no-argument start() with no result.
 */
package com.sky.xy.xyliveroom;

public interface BasePresenter {

    void start();
}
