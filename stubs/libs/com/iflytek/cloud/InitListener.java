// Stand-in for the iFlytek speech SDK (host SDK, not served): the outcome of creating a recognizer.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
