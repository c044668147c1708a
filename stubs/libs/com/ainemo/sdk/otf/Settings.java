// Stand-in for the XYLink video SDK (host SDK, not served): what NemoSDK.init starts the SDK with, the app's key
// (extId) on the XYLink platform.
package com.ainemo.sdk.otf;

public class Settings {
    private final String extId;

    public Settings(String extId) {
        this.extId = extId;
    }

    public String getExtId() {
        return extId;
    }
}
