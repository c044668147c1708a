/*
 * Runs one audio or video call on the call SDK, from ringing or dialing to hang-up. onCreate reads
 * the caller or callee from the intent and shows the incoming or calling page. CallListener moves
 * SDK callbacks onto the main thread, where onConnected and onDisconnected switch pages. The
 * connected and finished flags stop a repeated or late callback from rerunning a transition.
 * finishCall stops the audio recording, drops pending handler tasks and closes the activity.
 * Toolbar actions flip a field, call the SDK, then redraw through updateToolbarState and
 * refreshVideoViews, so labels and video cells follow the field.
 */
package com.sky.xy.xyliveroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.ainemo.sdk.model.AICaptionInfo;
import com.ainemo.sdk.model.AIParam;
import com.ainemo.sdk.otf.ContentType;
import com.ainemo.sdk.otf.FECCCommand;
import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.NemoSDKListener;
import com.ainemo.sdk.otf.RosterWrapper;
import com.ainemo.sdk.otf.Speaker;
import com.ainemo.sdk.otf.VideoInfo;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sky.kotlin.common.provider.IXYLinkProvider;
import com.velleren.judicial.databinding.ActivityCallBinding;
import com.velleren.judicial.databinding.ConversationWhiteboardCellBinding;
import com.velleren.judicial.databinding.DtmfBinding;
import com.velleren.judicial.databinding.FragmentPictureBinding;
import com.velleren.judicial.listener.XYListenerImpl;
import com.velleren.judicial.view.FeccBar;
import com.velleren.judicial.view.VideoCellView;
import com.velleren.judicial.xysdk.CallState.LayoutStatus;
import com.velleren.judicial.xysdk.share.whiteboard.view.MuteImageView;
import com.velleren.judicial.xysdk.share.whiteboard.view.WhiteBoardTextureView;
import com.velleren.judicial.xysdk.utils.CommonTime;
import com.velleren.judicial.xysdk.utils.CustomLayoutBuilder;
import com.velleren.judicial.xysdk.utils.LayoutMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频通话界面（路由 /xyLink/XyCallActivity）。
 * <p>
 * 呼出：由 OpenXYRecordingUtils 拨号成功后打开（number、callNickName、reservationNumber、mediateType 及统计参数）；
 * 来电：由来电服务或待接来电打开（callerName、callerNumber、callIndex、isIncomingCall、notifyId）；
 * 入会：JoinMeetingActivity 打开（number、muteVideo、muteAudio）。
 * 接通前显示呼叫/来电页，接通后显示画面与工具栏：静音、关闭视频、仅语音、切换摄像头、拨号盘、布局切换、
 * 远端摄像头控制、云录制、屏幕/图片共享、白板、音量；调解员通话时全程录音，通话结果计入视频咨询统计。
 */
public class XyCallActivity extends AppCompatActivity {

    /**
     * 视频咨询统计的通话状态（与 XYDataStatisticsService 一致）
     */
    static final String CALL_CANCELED = "1";
    /**
     * Only outgoing calls report a status here: 1 from dropCall before connecting, 2 when the SDK
     * ends an unconnected call, and 3 on connect.
     */
    static final String CALL_FAILED = "2";
    static final String CALL_SUCCESS = "3";

    /**
     * Camera ids passed to switchCamera; the call starts on the front camera.
     */
    private static final int CAMERA_FRONT = 0;
    private static final int CAMERA_BACK = 1;
    /**
     * Request code that ties the image chooser result back to onActivityResult.
     */
    private static final int REQUEST_SHARE_PICTURE = 1001;
    /**
     * How long the volume panel stays up after the last volume key press.
     */
    private static final long VOLUME_PANEL_SHOW_TIME = 2000L;

    private ActivityCallBinding binding;
    /**
     * Looked up by route in onCreate and possibly null, so each use in this class checks it first.
     */
    private IXYLinkProvider xyLinkProvider;
    /**
     * Main-thread handler for the call timer and for hiding the volume panel; finishCall and
     * onDestroy clear both.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered with the SDK in onCreate and replaced in onDestroy.
     */
    private final NemoSDKListener callListener = new CallListener();

    private String callNumber;
    private String callName;
    private boolean isIncomingCall;
    /**
     * SDK index of the incoming call that answerCall accepts; -1 when the extra is missing, and
     * left at 0 for outgoing calls.
     */
    private int callIndex;
    private boolean muteAudio;
    private boolean muteVideo;
    private boolean audioOnly;
    private int cameraId = CAMERA_FRONT;
    /**
     * Name of the running audio recording, or null when none is running, so stopAudioRecord can
     * run more than once.
     */
    private String audioRecordName;

    /**
     * connected is set by the first onConnected that runs before closing, and finished once the
     * screen starts closing; after that, onConnected and onDisconnected do nothing.
     */
    private boolean connected;
    private boolean finished;
    private boolean recording;
    private boolean sharingScreen;
    private boolean sharingPicture;
    private LayoutMode layoutMode = LayoutMode.MODE_SPEAKER;
    private LayoutStatus layoutStatus = LayoutStatus.LOCAL;
    /**
     * Replaced with a copy on each video source change; entry 0 is also the target of far-end
     * camera control.
     */
    private List<VideoInfo> remoteVideoInfos = new ArrayList<>();
    /**
     * Non-null while the whiteboard overlay is on screen; the toolbar labels and the far-end
     * control bar check it.
     */
    private ConversationWhiteboardCellBinding whiteboardBinding;

    private long callStartTime;
    private long recordStartTime;
    private AudioManager audioManager;

    /**
     * Redraws the call timer every second from connect, so 75 s after callStartTime it formats 75,
     * and updates the recording timer while recording. It reposts itself until the handler is
     * cleared.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            binding.networkStateTimer.setText(CommonTime.formatTime((now - callStartTime) / 1000));
            if (recording) {
                binding.videoRecordingTimer.setText(CommonTime.formatTime((now - recordStartTime) / 1000));
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Posted by showVolume to hide the panel after the delay.
     */
    private final Runnable hideVolumeRunnable = () -> binding.operationVolumeBrightness.getRoot().setVisibility(View.GONE);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Resolved through the router. When it is null, each provider call in this class is
        // skipped.
        xyLinkProvider = (IXYLinkProvider) ARouter.getInstance().build("/xyLinkService/getXYLinkProvider").navigation();

        Intent intent = getIntent();
        isIncomingCall = intent.getBooleanExtra("isIncomingCall", false);
        muteAudio = intent.getBooleanExtra("muteAudio", false);
        muteVideo = intent.getBooleanExtra("muteVideo", false);
        // Incoming and outgoing calls read different extras for the number and the name.
        if (isIncomingCall) {
            callNumber = intent.getStringExtra("callerNumber");
            callName = intent.getStringExtra("callerName");
            callIndex = intent.getIntExtra("callIndex", -1);
        } else {
            callNumber = intent.getStringExtra("number");
            callName = intent.getStringExtra("callNickName");
        }
        // Without a display name, the number is shown instead.
        if (TextUtils.isEmpty(callName)) {
            callName = callNumber;
        }

        // Callbacks for this call go to CallListener from here until onDestroy replaces it.
        NemoSDK.getInstance().setNemoSDKListener(callListener);
        initViews();
        if (isIncomingCall) {
            handleIncomingCall(intent);
        } else {
            showCalling();
        }
    }

    /**
     * Starts with the listed overlays hidden, wires the buttons to their actions and sets the
     * toolbar labels from the initial flags.
     */
    private void initViews() {
        binding.tvCallNumber.setText(callNumber);
        binding.viewCallInvite.getRoot().setVisibility(View.GONE);
        binding.dtmf.getRoot().setVisibility(View.GONE);
        binding.operationVolumeBrightness.getRoot().setVisibility(View.GONE);
        binding.shareScreen.getRoot().setVisibility(View.GONE);
        binding.viewWhiteboardLoading.getRoot().setVisibility(View.GONE);
        binding.moreLayoutDialog.setVisibility(View.GONE);
        binding.conversationRecordingLayout.setVisibility(View.GONE);
        binding.pagerPicture.setVisibility(View.GONE);
        binding.pagerIndicator.setVisibility(View.GONE);
        binding.galleryVideoView.setVisibility(View.GONE);
        binding.feccBar.setVisibility(View.GONE);
        binding.webview.setVisibility(View.GONE);

        binding.viewCallDetail.btCallDrop.setOnClickListener(v -> dropCall());
        binding.viewCallDetail.btCallAccept.setOnClickListener(v -> answerCall());
        binding.dropCall.setOnClickListener(v -> dropCall());
        // Each toggle passes the inverse of the current flag, so the setter receives the new
        // state.
        binding.muteMicBtn.setOnClickListener(v -> setMuteAudio(!muteAudio));
        binding.closeVideo.setOnClickListener(v -> setMuteVideo(!muteVideo));
        binding.audioOnlyBtn.setOnClickListener(v -> setAudioOnly(!audioOnly));
        binding.switchCamera.setOnClickListener(v -> switchCamera());
        binding.keyboard.setOnClickListener(v -> toggleDtmf());
        binding.switchLayout.setOnClickListener(v -> switchLayoutMode());
        binding.startRecordVideo.setOnClickListener(v -> toggleRecord());
        binding.holdMeetingMore.setOnClickListener(v -> toggleMore());
        binding.tvShareScreen.setOnClickListener(v -> toggleShareScreen());
        binding.shareScreen.ivPhone.setOnClickListener(v -> toggleShareScreen());
        binding.tvSharePhoto.setOnClickListener(v -> toggleSharePicture());
        binding.tvWhiteboard.setOnClickListener(v -> toggleWhiteboard());
        // Tapping either video view shows or hides the toolbar, but only once the call is
        // connected.
        binding.speakVideoView.setOnClickListener(v -> toggleToolbars());
        binding.galleryVideoView.setOnClickListener(v -> toggleToolbars());
        // Turns go through the direction mapping in feccControl, and zoom maps straight to a
        // command.
        binding.feccBar.setFeccActionListener(new FeccBar.FeccActionListener() {
            @Override
            public void onTurn(int direction) {
                feccControl(direction);
            }

            @Override
            public void onZoom(boolean zoomIn) {
                farEndControl(zoomIn ? FECCCommand.ZOOM_IN : FECCCommand.ZOOM_OUT);
            }
        });
        initDtmf(binding.dtmf);
        updateToolbarState();
    }

    // ------------------------------------------------------------------ call flow

    /**
     * 来电：停止响铃、清除待接来电与通知，显示接听/挂断
     */
    private void handleIncomingCall(Intent intent) {
        if (xyLinkProvider != null) {
            // Stops the ring and clears the stored pending incoming call.
            xyLinkProvider.soundPoolPlay(false);
            xyLinkProvider.setIncomingCallEntity(null);
            int notifyId = intent.getIntExtra("notifyId", 0);
            // 0 is the default when the extra is missing, so only a real id cancels a
            // notification.
            if (notifyId != 0) {
                xyLinkProvider.cancelNotify(notifyId);
            }
        }
        binding.viewCallDetail.getRoot().setVisibility(View.VISIBLE);
        binding.viewCallDetail.tvCallName.setText(callName);
        binding.viewCallDetail.tvCallTips.setText(R.string.call_incoming_tips);
        binding.viewCallDetail.btCallAccept.setVisibility(View.VISIBLE);
        // The toolbar stays hidden and the background stays shown until onConnected swaps them.
        binding.groupVisibility.setVisibility(View.GONE);
        binding.viewBg.setVisibility(View.VISIBLE);
    }

    /**
     * 呼出：等待对方接听
     */
    private void showCalling() {
        binding.viewCallDetail.getRoot().setVisibility(View.VISIBLE);
        binding.viewCallDetail.tvCallName.setText(callName);
        binding.viewCallDetail.tvCallTips.setText(R.string.call_calling_tips);
        // An outgoing call has no accept button.
        binding.viewCallDetail.btCallAccept.setVisibility(View.GONE);
        binding.groupVisibility.setVisibility(View.GONE);
        binding.viewBg.setVisibility(View.VISIBLE);
    }

    private void answerCall() {
        // The page stays up with a connecting tip until the CONNECTED callback runs onConnected.
        binding.viewCallDetail.tvCallTips.setText(R.string.call_connecting_tips);
        binding.viewCallDetail.btCallAccept.setVisibility(View.GONE);
        NemoSDK.getInstance().answerCall(callIndex, false);
    }

    /**
     * 挂断：未接通时计为取消，接通后计为成功（接通时已计）
     */
    private void dropCall() {
        // Only an outgoing call hung up before connecting counts as canceled; incoming calls
        // report nothing.
        if (!connected && !isIncomingCall) {
            startStatistics(CALL_CANCELED);
        }
        NemoSDK.getInstance().hangup();
        // finishCall sets finished, so a DISCONNECTED callback that follows this hang-up does not
        // also report a failure.
        finishCall();
    }

    /**
     * 接通：显示通话画面与工具栏，开始计时、录音与统计
     */
    private void onConnected() {
        // A repeated CONNECTED callback, or one that arrives while closing, changes nothing, so
        // the timer, success statistics and audio recording start at most once per screen.
        if (connected || finished) {
            return;
        }
        connected = true;
        callStartTime = System.currentTimeMillis();
        binding.viewCallDetail.getRoot().setVisibility(View.GONE);
        binding.viewBg.setVisibility(View.GONE);
        binding.groupVisibility.setVisibility(View.VISIBLE);
        // Mute choices from the intent are applied only now, with the same arguments the toolbar
        // setters pass.
        if (muteAudio) {
            NemoSDK.getInstance().enableMic(true);
        }
        if (muteVideo) {
            NemoSDK.getInstance().setVideoMute(true);
        }
        updateToolbarState();
        refreshVideoViews();
        handler.post(timerRunnable);
        // Outgoing calls are counted as successful at connect time.
        if (!isIncomingCall) {
            startStatistics(CALL_SUCCESS);
        }
        startAudioRecord();
    }

    /**
     * 通话结束（本端挂断或对方挂断）
     */
    private void onDisconnected(String reason) {
        if (finished) {
            return;
        }
        // An outgoing call that ends before connecting, without a local hang-up, is counted as
        // failed.
        if (!connected && !isIncomingCall) {
            startStatistics(CALL_FAILED);
        }
        // Shows the SDK's reason before closing, when one is given.
        if (!TextUtils.isEmpty(reason)) {
            Toast.makeText(this, getString(R.string.call_ended_reason, reason), Toast.LENGTH_SHORT).show();
        }
        finishCall();
    }

    /**
     * Closing path: stops audio recording, drops the timer and volume tasks, and finishes. The
     * flag makes later calls return at once and tells onDestroy the call is already closed.
     */
    private void finishCall() {
        if (finished) {
            return;
        }
        finished = true;
        stopAudioRecord();
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    /**
     * Passes the status along with the launching intent.
     */
    private void startStatistics(String status) {
        if (xyLinkProvider != null) {
            xyLinkProvider.startStatisticsService(status, getIntent());
        }
    }

    /**
     * 调解员处理调解案件的通话全程录音；文件名为 预约号&调解类型@时间，上传后据此绑定到案件
     */
    private void startAudioRecord() {
        String reservationNumber = getIntent().getStringExtra("reservationNumber");
        String mediateType = getIntent().getStringExtra("mediateType");
        // Recording needs both extras, so calls without a reservation number or mediate type are
        // not recorded.
        if (xyLinkProvider == null || TextUtils.isEmpty(reservationNumber) || TextUtils.isEmpty(mediateType)) {
            return;
        }
        // Reservation A01 and type 1 give a name like A01&1@ followed by the current millis, and
        // stopAudioRecord stops the recording by the same name.
        audioRecordName = reservationNumber + "&" + mediateType + "@" + System.currentTimeMillis();
        xyLinkProvider.isStartAudioRecordService(audioRecordName, true);
    }

    private void stopAudioRecord() {
        if (xyLinkProvider != null && audioRecordName != null) {
            xyLinkProvider.isStartAudioRecordService(audioRecordName, false);
            // Clearing the name makes a second stop do nothing.
            audioRecordName = null;
        }
    }

    // ------------------------------------------------------------------ toolbar

    private void setMuteAudio(boolean mute) {
        // Each setter updates its flag, tells the SDK, then redraws the labels and the cells,
        // because the local cell shows the mute state.
        muteAudio = mute;
        NemoSDK.getInstance().enableMic(mute);
        updateToolbarState();
        refreshVideoViews();
    }

    private void setMuteVideo(boolean mute) {
        muteVideo = mute;
        NemoSDK.getInstance().setVideoMute(mute);
        updateToolbarState();
        refreshVideoViews();
    }

    private void setAudioOnly(boolean isAudioOnly) {
        audioOnly = isAudioOnly;
        // Audio-only also hides the video row and marks the local cell as having no video.
        NemoSDK.getInstance().switchCallMode(isAudioOnly);
        updateToolbarState();
        refreshVideoViews();
    }

    private void switchCamera() {
        // Alternates between ids 0 and 1 on each press, starting from the front camera.
        cameraId = cameraId == CAMERA_FRONT ? CAMERA_BACK : CAMERA_FRONT;
        NemoSDK.getInstance().switchCamera(cameraId);
    }

    /**
     * Labels name the action a press will take: when muted the label offers unmute, and in gallery
     * mode it offers speaker. The camera switch is hidden in audio-only mode or with video off.
     */
    private void updateToolbarState() {
        binding.muteMicBtn.setSelected(muteAudio);
        binding.muteMicBtnLabel.setText(muteAudio ? R.string.call_unmute_mic : R.string.call_mute_mic);
        binding.closeVideo.setSelected(muteVideo);
        binding.videoMuteText.setText(muteVideo ? R.string.call_open_video : R.string.call_close_video);
        binding.audioOnlyBtn.setSelected(audioOnly);
        binding.audioOnlyText.setText(audioOnly ? R.string.call_video_mode : R.string.call_audio_only);
        binding.llVideo.setVisibility(audioOnly ? View.GONE : View.VISIBLE);
        binding.switchCameraLayout.setVisibility(audioOnly || muteVideo ? View.GONE : View.VISIBLE);
        binding.switchLayout.setText(layoutMode == LayoutMode.MODE_GALLERY ? R.string.call_layout_speaker : R.string.call_layout_gallery);
        binding.recordVideoText.setText(recording ? R.string.call_stop_record : R.string.call_start_record);
        binding.startRecordVideo.setSelected(recording);
        binding.tvShareScreen.setText(sharingScreen ? R.string.call_stop_share : R.string.call_share_screen);
        binding.tvSharePhoto.setText(sharingPicture ? R.string.call_stop_share : R.string.call_share_photo);
        binding.tvWhiteboard.setText(whiteboardBinding != null ? R.string.call_stop_whiteboard : R.string.call_whiteboard);
    }

    private void toggleToolbars() {
        if (!connected) {
            return;
        }
        // Hiding the toolbar also closes the more menu, so the menu is not left showing on its
        // own.
        boolean visible = binding.groupVisibility.getVisibility() == View.VISIBLE;
        binding.groupVisibility.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (visible) {
            binding.moreLayoutDialog.setVisibility(View.GONE);
        }
    }

    private void toggleMore() {
        binding.moreLayoutDialog.setVisibility(binding.moreLayoutDialog.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    // ------------------------------------------------------------------ video layout

    /**
     * 主讲人/画廊布局切换
     */
    private void switchLayoutMode() {
        // Speaker mode clears the custom layout builder and gallery mode installs one; both then
        // redraw through their own video view.
        if (layoutMode == LayoutMode.MODE_GALLERY) {
            layoutMode = LayoutMode.MODE_SPEAKER;
            NemoSDK.getInstance().setLayoutBuilder(null);
        } else {
            layoutMode = LayoutMode.MODE_GALLERY;
            NemoSDK.getInstance().setLayoutBuilder(new CustomLayoutBuilder());
        }
        updateToolbarState();
        refreshVideoViews();
    }

    /**
     * 按本地状态与远端画面刷新画面区
     */
    private void refreshVideoViews() {
        // The local cell comes first, then the remote cells in SDK order; the local video counts
        // as muted in audio-only mode.
        List<VideoCellView.CellInfo> cells = new ArrayList<>();
        cells.add(new VideoCellView.CellInfo(getString(R.string.call_local_name), muteAudio, muteVideo || audioOnly));
        for (VideoInfo info : remoteVideoInfos) {
            cells.add(new VideoCellView.CellInfo(info.getRemoteName(), info.isAudioMute(), info.isVideoMute()));
        }
        // No remotes gives LOCAL, one gives P2P_NO_HARD and two or more give SVC_OR_HARD, so 3
        // remotes give SVC_OR_HARD.
        layoutStatus = remoteVideoInfos.isEmpty() ? LayoutStatus.LOCAL
                : remoteVideoInfos.size() == 1 ? LayoutStatus.P2P_NO_HARD : LayoutStatus.SVC_OR_HARD;
        boolean gallery = layoutMode == LayoutMode.MODE_GALLERY;
        binding.galleryVideoView.setVisibility(gallery ? View.VISIBLE : View.GONE);
        binding.speakVideoView.setVisibility(gallery ? View.GONE : View.VISIBLE);
        // Only the visible view receives the cells.
        if (gallery) {
            binding.galleryVideoView.setCells(cells);
        } else {
            binding.speakVideoView.setCells(cells);
        }
        // Far-end camera control needs someone on the far end, shown full screen.
        binding.feccBar.setVisibility(connected && !gallery && layoutStatus != LayoutStatus.LOCAL && whiteboardBinding == null
                ? View.VISIBLE : View.GONE);
    }

    // ------------------------------------------------------------------ FECC

    private void feccControl(int direction) {
        // Maps bar directions to pan or tilt commands and drops unknown directions.
        switch (direction) {
            case FeccBar.TURN_LEFT:
                farEndControl(FECCCommand.TURN_LEFT);
                break;
            case FeccBar.TURN_RIGHT:
                farEndControl(FECCCommand.TURN_RIGHT);
                break;
            case FeccBar.TURN_UP:
                farEndControl(FECCCommand.TILT_UP);
                break;
            case FeccBar.TURN_DOWN:
                farEndControl(FECCCommand.TILT_DOWN);
                break;
            default:
                break;
        }
    }

    /**
     * 控制全屏显示的远端与会者的摄像头
     */
    private void farEndControl(FECCCommand command) {
        // With no remote video there is no camera to steer, so the command is dropped.
        if (remoteVideoInfos.isEmpty()) {
            return;
        }
        NemoSDK.getInstance().farEndHardwareControl(remoteVideoInfos.get(0).getParticipantId(), command, 10);
    }

    // ------------------------------------------------------------------ DTMF

    private void initDtmf(DtmfBinding dtmf) {
        // keys and values pair index for index, so dtmfS sends * and dtmfP sends #.
        View[] keys = {dtmf.dtmf0, dtmf.dtmf1, dtmf.dtmf2, dtmf.dtmf3, dtmf.dtmf4, dtmf.dtmf5, dtmf.dtmf6,
                dtmf.dtmf7, dtmf.dtmf8, dtmf.dtmf9, dtmf.dtmfS, dtmf.dtmfP};
        String[] values = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "#"};
        for (int i = 0; i < keys.length; i++) {
            // Each listener captures its own digit, because a Java lambda needs an effectively
            // final local rather than the loop index.
            String value = values[i];
            keys[i].setOnClickListener(v -> {
                // Typed digits are echoed in the keypad text and sent to the SDK along with the
                // call number.
                dtmf.dtmfText.append(value);
                NemoSDK.getInstance().sendDtmf(callNumber, value);
            });
        }
    }

    private void toggleDtmf() {
        View dtmf = binding.dtmf.getRoot();
        boolean show = dtmf.getVisibility() != View.VISIBLE;
        dtmf.setVisibility(show ? View.VISIBLE : View.GONE);
        // Each opening starts with an empty digit line.
        if (show) {
            binding.dtmf.dtmfText.setText("");
        }
    }

    // ------------------------------------------------------------------ record

    private void toggleRecord() {
        // The state flips right away, and the SDK's record status callback also goes through
        // setRecording.
        if (recording) {
            NemoSDK.getInstance().stopRecord();
            setRecording(false);
        } else {
            NemoSDK.getInstance().startRecord(callNumber);
            setRecording(true);
        }
    }

    private void setRecording(boolean isRecording) {
        // Returns when the state is unchanged, so a callback confirming the local toggle does not
        // restart the recording timer.
        if (recording == isRecording) {
            return;
        }
        recording = isRecording;
        // Starting or stopping resets the record clock, and the timer text restarts at 0.
        recordStartTime = System.currentTimeMillis();
        binding.videoRecordingTimer.setText(CommonTime.formatTime(0));
        binding.conversationRecordingLayout.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.videoRecordingIcon.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        updateToolbarState();
    }

    // ------------------------------------------------------------------ share

    private void toggleShareScreen() {
        binding.moreLayoutDialog.setVisibility(View.GONE);
        // The flag flips before the SDK call, so start and stop follow the new state; the phone
        // icon in the overlay toggles it back.
        sharingScreen = !sharingScreen;
        if (sharingScreen) {
            NemoSDK.getInstance().dualStreamStart(ContentType.CONTENT_TYPE_SCREEN);
        } else {
            NemoSDK.getInstance().dualStreamStop(ContentType.CONTENT_TYPE_SCREEN);
        }
        binding.shareScreen.getRoot().setVisibility(sharingScreen ? View.VISIBLE : View.GONE);
        updateToolbarState();
    }

    private void toggleSharePicture() {
        binding.moreLayoutDialog.setVisibility(View.GONE);
        // A second press while sharing stops the share without opening the chooser.
        if (sharingPicture) {
            stopSharePicture();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Lets the user pick several images; the result comes back through onActivityResult.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.call_share_photo)), REQUEST_SHARE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled chooser and empty results.
        if (requestCode != REQUEST_SHARE_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> pictures = new ArrayList<>();
        // Multiple picks arrive as ClipData and a single pick as the data Uri, so three chosen
        // images give three Uris.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                pictures.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            pictures.add(data.getData());
        }
        // Nothing is shared when no Uri was found.
        if (!pictures.isEmpty()) {
            startSharePicture(pictures);
        }
    }

    private void startSharePicture(List<Uri> pictures) {
        sharingPicture = true;
        // Each share gets a new adapter, and the indicator binds to the pager after the adapter is
        // set.
        binding.pagerPicture.setAdapter(new PicturePagerAdapter(pictures));
        binding.pagerIndicator.setViewPager(binding.pagerPicture);
        binding.pagerPicture.setVisibility(View.VISIBLE);
        binding.pagerIndicator.setVisibility(View.VISIBLE);
        NemoSDK.getInstance().dualStreamStart(ContentType.CONTENT_TYPE_PICTURE);
        updateToolbarState();
    }

    private void stopSharePicture() {
        sharingPicture = false;
        // Clearing the adapter removes the pages before the pager is hidden.
        binding.pagerPicture.setAdapter(null);
        binding.pagerPicture.setVisibility(View.GONE);
        binding.pagerIndicator.setVisibility(View.GONE);
        NemoSDK.getInstance().dualStreamStop(ContentType.CONTENT_TYPE_PICTURE);
        updateToolbarState();
    }

    /**
     * 共享图片：每页一张（布局 fragment_picture）
     */
    private class PicturePagerAdapter extends PagerAdapter {
        /**
         * Uris picked in the chooser, one page each.
         */
        private final List<Uri> pictures;

        PicturePagerAdapter(List<Uri> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as the key, so the match is by
            // identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentPictureBinding page = FragmentPictureBinding.inflate(getLayoutInflater(), container, false);
            // Glide loads the image tied to this activity's lifecycle.
            Glide.with(XyCallActivity.this).load(pictures.get(position)).into(page.ivPicture);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the root view added in instantiateItem.
            container.removeView((View) object);
        }
    }

    // ------------------------------------------------------------------ whiteboard

    private void toggleWhiteboard() {
        binding.moreLayoutDialog.setVisibility(View.GONE);
        // Closing removes the overlay and clears the binding, so the labels and the far-end bar
        // see the whiteboard as off.
        if (whiteboardBinding != null) {
            binding.root.removeView(whiteboardBinding.getRoot());
            whiteboardBinding = null;
            NemoSDK.getInstance().stopWhiteboard();
        } else {
            // Shows the loading view and starts the SDK whiteboard; showWhiteboard then inflates
            // the overlay and hides the loading view.
            binding.viewWhiteboardLoading.getRoot().setVisibility(View.VISIBLE);
            NemoSDK.getInstance().startWhiteboard();
            showWhiteboard();
        }
        updateToolbarState();
        // The far-end control bar stays hidden while the whiteboard is open.
        refreshVideoViews();
    }

    /**
     * 白板画布与工具栏（布局 conversation_whiteboard_cell），覆盖在画面区上、工具栏下
     */
    private void showWhiteboard() {
        whiteboardBinding = ConversationWhiteboardCellBinding.inflate(getLayoutInflater(), binding.root, false);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // Inserting just after speakVideoView puts the overlay above the video and below the later
        // children.
        binding.root.addView(whiteboardBinding.getRoot(), binding.root.indexOfChild(binding.speakVideoView) + 1, params);
        binding.viewWhiteboardLoading.getRoot().setVisibility(View.GONE);

        ConversationWhiteboardCellBinding wb = whiteboardBinding;
        WhiteBoardTextureView board = wb.whiteboardVideoView;
        // tools and toolTypes pair by index; a tap selects that tool and unmutes only its own
        // button.
        MuteImageView[] tools = {wb.whiteboardCellPencil, wb.whiteboardCellMarker, wb.whiteboardCellEraser};
        int[] toolTypes = {WhiteBoardTextureView.TOOL_PENCIL, WhiteBoardTextureView.TOOL_MARKER, WhiteBoardTextureView.TOOL_ERASER};
        for (int i = 0; i < tools.length; i++) {
            int toolType = toolTypes[i];
            tools[i].setOnClickListener(v -> {
                board.setTool(toolType);
                for (MuteImageView tool : tools) {
                    tool.setMuted(tool != v);
                }
            });
        }
        // The pencil shows as selected at first.
        wb.whiteboardCellPencil.setMuted(false);
        wb.whiteboardCellClear.setOnClickListener(v -> board.clear());
        wb.whiteboardColorSelectToolbar.setVisibility(View.GONE);
        // The color toolbar replaces the draw toolbar until a color or back is chosen.
        wb.whiteboardColorSelect.setOnClickListener(v -> {
            wb.whiteboardDrawToolbar.setVisibility(View.GONE);
            wb.whiteboardColorSelectToolbar.setVisibility(View.VISIBLE);
        });
        wb.whiteboardColorBack.setOnClickListener(v -> {
            wb.whiteboardColorSelectToolbar.setVisibility(View.GONE);
            wb.whiteboardDrawToolbar.setVisibility(View.VISIBLE);
        });
        // colorButtons and colors pair by index; a pick sets the pen color, tints the selector
        // button and returns to the draw toolbar.
        View[] colorButtons = {wb.whiteboardColorBlack, wb.whiteboardColorBlue, wb.whiteboardColorRed, wb.whiteboardColorYellow};
        int[] colors = {Color.BLACK, Color.parseColor("#3D87F0"), Color.RED, Color.parseColor("#FEBD0C")};
        for (int i = 0; i < colorButtons.length; i++) {
            int color = colors[i];
            colorButtons[i].setOnClickListener(v -> {
                board.setPenColor(color);
                wb.whiteboardColorSelect.setColorFilter(color);
                wb.whiteboardColorSelectToolbar.setVisibility(View.GONE);
                wb.whiteboardDrawToolbar.setVisibility(View.VISIBLE);
            });
        }
    }

    // ------------------------------------------------------------------ volume

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the voice call stream without the system volume UI, since the flags
        // are 0, and show this screen's panel instead; returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
            showVolume();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A call is left only through the hang-up button.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 音量浮层：按当前通话音量显示进度，静音时显示静音图标
     */
    private void showVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        View panel = binding.operationVolumeBrightness.getRoot();
        panel.setVisibility(View.VISIBLE);
        // The mute icon shows at volume 0.
        binding.operationVolumeBrightness.volumeMuteState.setVisibility(volume == 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = binding.operationVolumeBrightness.operationPercent.getLayoutParams();
        int fullWidth = binding.operationVolumeBrightness.operationFull.getLayoutParams().width;
        // The bar width scales the full bar's layout width: 300 px at volume 3 of 7 gives 900/7 =
        // 128 px, and a max of 0 gives 0.
        params.width = max <= 0 ? 0 : fullWidth * volume / max;
        binding.operationVolumeBrightness.operationPercent.setLayoutParams(params);
        // Each press pushes the hide back to 2 s after the latest press.
        handler.removeCallbacks(hideVolumeRunnable);
        handler.postDelayed(hideVolumeRunnable, VOLUME_PANEL_SHOW_TIME);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Does the cleanup finishCall would have done when the activity is destroyed without it,
        // such as by the system.
        if (!finished) {
            finished = true;
            stopAudioRecord();
            // An unanswered incoming call is not hung up here, while connected or outgoing calls
            // are.
            if (connected || !isIncomingCall) {
                NemoSDK.getInstance().hangup();
            }
        }
        // Back to the app-wide listener (kick-out and logging) that was set at login.
        NemoSDK.getInstance().setNemoSDKListener(new XYListenerImpl());
        super.onDestroy();
    }

    // ------------------------------------------------------------------ SDK callbacks

    /**
     * 通话期间的 SDK 回调；SDK 可能在其它线程回调，统一切回主线程
     */
    private class CallListener implements NemoSDKListener {

        /**
         * Acts only on CONNECTED and DISCONNECTED and ignores other states.
         */
        @Override
        public void onCallStateChange(CallState callState, String reason) {
            runOnUiThread(() -> {
                switch (callState) {
                    case CONNECTED:
                        onConnected();
                        break;
                    case DISCONNECTED:
                        onDisconnected(reason);
                        break;
                    default:
                        break;
                }
            });
        }

        @Override
        public void onKickOut(int code, int reason) {
            // Shows the kick-out notice through the provider, then closes the call without
            // reporting statistics.
            runOnUiThread(() -> {
                if (xyLinkProvider != null) {
                    xyLinkProvider.showKickout();
                }
                finishCall();
            });
        }

        /**
         * This callback and the others with empty bodies below are not used on this screen.
         */
        @Override
        public void onCallInvite(CallState callState, int callIndex, String callerNumber, String callerName) {
        }

        @Override
        public void onCallReceive(String callerName, String callerNumber, int callIndex) {
        }

        @Override
        public void onRosterChange(RosterWrapper rosterWrapper) {
        }

        @Override
        public void onDualStreamStateChange(NemoDualState nemoDualState, String s, int i) {
        }

        @Override
        public void onSpeakerChanged(List<Speaker> list) {
        }

        @Override
        public void onVideoStatusChange(int i) {
        }

        @Override
        public void onIMNotification(int i, String s, String s1) {
        }

        @Override
        public void onAiCaption(AICaptionInfo aiCaptionInfo) {
        }

        @Override
        public void onConfMgmtStateChanged(int i, String s, boolean b, String s1) {
        }

        @Override
        public void onCaptionNotification(String s, String s1, String s2, String s3) {
        }

        @Override
        public void onVideoDataSourceChange(List<VideoInfo> list, boolean b) {
            runOnUiThread(() -> {
                // Copies the list, so later changes to the SDK's list do not reach this screen;
                // null becomes an empty list.
                remoteVideoInfos = list == null ? new ArrayList<>() : new ArrayList<>(list);
                refreshVideoViews();
            });
        }

        @Override
        public void onRecordStatusNotification(int i, boolean isStart, String s) {
            // SDK start and stop notices go through the same setRecording as the button.
            runOnUiThread(() -> setRecording(isStart));
        }

        @Override
        public void onNetworkIndicatorLevel(int level) {
            // The level selects the drawable level of the network icon.
            runOnUiThread(() -> binding.networkState.setImageLevel(level));
        }

        @Override
        public void onAiFace(AIParam aiParam, boolean b) {
        }
    }
}
