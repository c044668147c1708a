// Stand-in for the XYLink video SDK (host SDK, not served): error codes of its calls (the value here is this stand-in's own).
package com.ainemo.sdk.otf;

public enum NemoSDKErrorCode {
    WRONG_PASSWORD(4103);

    private final int code;

    NemoSDKErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
