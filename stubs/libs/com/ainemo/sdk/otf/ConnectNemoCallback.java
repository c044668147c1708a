// Stand-in for the XYLink video SDK (host SDK, not served): the outcome of NemoSDK.loginExternalAccount.
package com.ainemo.sdk.otf;

public interface ConnectNemoCallback {
    void onSuccess(LoginResponseData data, boolean isDetectingNetworkTopology);

    void onFailed(int errorCode);

    void onNetworkTopologyDetectionFinished(LoginResponseData data);
}
