/*
 * Receives JavaScript bridge calls as a method name plus arguments.
 */
package com.velleren.judicial.js;

public interface JSCallBack {

    void jsCallMethod(String method,Object...params);

    Object jsCallMethodReturn(String method,Object...params);
}
