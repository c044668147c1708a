// Stand-in for the WeBank face verification SDK (host SDK, not served): why a login or a check failed.
package com.webank.facelight.api.result;

public class WbFaceError {
    private final String reason;

    public WbFaceError(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
