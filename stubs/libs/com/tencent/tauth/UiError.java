// Stand-in for the QQ Connect SDK (host SDK, not served): an error of a QQ call.
package com.tencent.tauth;

public class UiError {
    public String errorDetail;

    public UiError(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
