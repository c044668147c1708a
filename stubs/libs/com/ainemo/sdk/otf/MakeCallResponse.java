// Stand-in for the XYLink video SDK (host SDK, not served): the outcome of NemoSDK.makeCall.
package com.ainemo.sdk.otf;

public interface MakeCallResponse {
    void onCallSuccess();

    void onCallFail(int errorCode, String msg);
}
