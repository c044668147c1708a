// Stand-in for the XYLink video SDK (host SDK, not served): there is no video service here, so a login succeeds for the
// account given, a call reports success and moves to CONNECTED with no remote party, and meeting rooms get
// local numbers. Every callback comes on the main thread, as the SDK's do.
package com.ainemo.sdk.otf;

import android.os.Handler;
import android.os.Looper;

import com.ainemo.sdk.module.rest.model.MeetingRoomResponse;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class NemoSDK {
    public interface OnStateChangeListener {
        void onConnectStateChanged(boolean connected);

        void unauthorized();
    }

    public interface NemoReceivedCallListener {
        void onReceivedCall(String remoteName, String remoteNumber, int callIndex);
    }

    private static final NemoSDK INSTANCE = new NemoSDK();
    private static final AtomicInteger ROOMS = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStateChangeListener stateListener;
    private NemoReceivedCallListener receivedCallListener;
    private NemoSDKListener sdkListener;
    private boolean inCall;

    public static NemoSDK getInstance() {
        return INSTANCE;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateListener = listener;
    }

    /** No call comes in here; the listener is kept as the SDK would. */
    public void setNemoReceivedCallListener(NemoReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void setNemoSDKListener(NemoSDKListener listener) {
        sdkListener = listener;
    }

    public void loginExternalAccount(String displayName, String externalUserId, ConnectNemoCallback callback) {
        String id = externalUserId == null ? "" : externalUserId;
        LoginResponseData data = new LoginResponseData(id.hashCode() & 0x7fffffffL,
                String.valueOf(900000000L + (id.hashCode() & 0x7ffffff)), displayName);
        main.post(() -> {
            if (stateListener != null) {
                stateListener.onConnectStateChanged(true);
            }
            callback.onSuccess(data, false);
            callback.onNetworkTopologyDetectionFinished(data);
        });
    }

    public void makeCall(String number, String password, MakeCallResponse response) {
        main.post(() -> {
            response.onCallSuccess();
            inCall = true;
            if (sdkListener != null) {
                sdkListener.onCallStateChange(NemoSDKListener.CallState.CONNECTING, "");
                sdkListener.onCallStateChange(NemoSDKListener.CallState.CONNECTED, "");
            }
        });
    }

    /** Recording is not available here. */
    public void getRecordingUri(String number) {
    }

    public Observable<MeetingRoomResponse> createMeetingRoom(String creator, String name, long startTime, long endTime) {
        return Observable.fromCallable(() -> new MeetingRoomResponse(String.valueOf(910000000 + ROOMS.incrementAndGet())));
    }

    public void logout() {
        main.post(() -> {
            if (inCall && sdkListener != null) {
                sdkListener.onCallStateChange(NemoSDKListener.CallState.DISCONNECTED, "logout");
            }
            inCall = false;
            if (stateListener != null) {
                stateListener.onConnectStateChanged(false);
            }
        });
    }
}
