// Stand-in for the XYLink video SDK (host SDK, not served): init(context, settings) starts it with the app's key; before
// that a login fails. There is no video service here, so a login succeeds for the account given, a call reports success
// and, a second later (the far end answering), moves to CONNECTED with the far end as the one video cell; answering a
// call connects it, hanging up disconnects it, and meeting rooms get local numbers. The in-call controls (microphone,
// camera, dial tones, recording, far-end camera, content sharing, whiteboard, layout) are accepted; recording reports
// its start and stop. receiveCall stands for a call coming in. Every callback comes on the main thread, as the SDK's do.
package com.ainemo.sdk.otf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ainemo.sdk.module.rest.model.MeetingRoomResponse;

import java.util.ArrayList;
import java.util.List;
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
    /** What a login answers before init (this stand-in's own code). */
    private static final int NOT_INITIALIZED = -1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStateChangeListener stateListener;
    private NemoReceivedCallListener receivedCallListener;
    private NemoSDKListener sdkListener;
    private boolean inCall;
    private Settings settings;

    public static NemoSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Settings settings) {
        this.settings = settings;
    }

    public Settings getSettings() {
        return settings;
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
        if (settings == null) {
            main.post(() -> callback.onFailed(NOT_INITIALIZED));
            return;
        }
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
            }
            // the screen opened on onCallSuccess is listening by the time the far end answers
            main.postDelayed(() -> connected(number), 1000);
        });
    }

    /** A call comes in from remoteNumber (what the video service would deliver). */
    public void receiveCall(String remoteName, String remoteNumber, int callIndex) {
        main.post(() -> {
            if (receivedCallListener != null) {
                receivedCallListener.onReceivedCall(remoteName, remoteNumber, callIndex);
            }
        });
    }

    public void answerCall(int callIndex, boolean isAudioOnly) {
        inCall = true;
        main.post(() -> connected(String.valueOf(callIndex)));
    }

    public void hangup() {
        boolean wasInCall = inCall;
        inCall = false;
        main.post(() -> {
            if (wasInCall && sdkListener != null) {
                sdkListener.onCallStateChange(NemoSDKListener.CallState.DISCONNECTED, "");
            }
        });
    }

    public boolean isInCall() {
        return inCall;
    }

    private void connected(String farEnd) {
        if (!inCall || sdkListener == null) {
            return;
        }
        sdkListener.onCallStateChange(NemoSDKListener.CallState.CONNECTED, "");
        List<VideoInfo> cells = new ArrayList<>();
        cells.add(new VideoInfo(farEnd, 1, false, false));
        sdkListener.onVideoDataSourceChange(cells, false);
    }

    public void enableMic(boolean isMute) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void switchCamera(int cameraId) {
    }

    public void switchCallMode(boolean isAudioOnly) {
    }

    public void sendDtmf(String remoteUri, String dtmf) {
    }

    public void startRecord(String callNumber) {
        main.post(() -> {
            if (sdkListener != null) {
                sdkListener.onRecordStatusNotification(0, true, callNumber);
            }
        });
    }

    public void stopRecord() {
        main.post(() -> {
            if (sdkListener != null) {
                sdkListener.onRecordStatusNotification(0, false, "");
            }
        });
    }

    public void farEndHardwareControl(int participantId, FECCCommand command, int angle) {
    }

    public void dualStreamStart(ContentType type) {
    }

    public void dualStreamStop(ContentType type) {
    }

    public void startWhiteboard() {
    }

    public void stopWhiteboard() {
    }

    public void setLayoutBuilder(LayoutPolicy.LayoutBuilder builder) {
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
