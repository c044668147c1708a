// Stand-in for the XYLink video SDK (host SDK, not served): the account a login answers with.
package com.ainemo.sdk.otf;

public class LoginResponseData {
    private final long userId;
    private final String callNumber;
    private final String deviceDisplayName;

    LoginResponseData(long userId, String callNumber, String deviceDisplayName) {
        this.userId = userId;
        this.callNumber = callNumber;
        this.deviceDisplayName = deviceDisplayName;
    }

    public long getUserId() {
        return userId;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getDeviceDisplayName() {
        return deviceDisplayName;
    }

    @Override
    public String toString() {
        return "LoginResponseData{userId=" + userId + ", callNumber='" + callNumber + "', deviceDisplayName='" + deviceDisplayName + "'}";
    }
}
