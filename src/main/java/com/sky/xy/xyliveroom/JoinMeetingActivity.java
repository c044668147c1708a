/*
 * Logs a user in to the Nemo SDK with an external account, then dials a meeting number, with a
 * password if the meeting needs one. One button does both steps: the loginSuccess flag, kept in
 * step with the user-name field by a text watcher, decides whether a click calls login or requests
 * permissions and then calls jointMeeting. If a call fails with the wrong-password code, a
 * password dialog opens, and completing it retries jointMeeting with the typed password. A
 * successful call routes to the call screen with mute choices taken from the two switches. One
 * progress dialog is shown before each SDK request and hidden in its callbacks.
 */
package com.sky.xy.xyliveroom;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.log.L;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ainemo.sdk.module.rest.model.MeetingRoomResponse;
import com.ainemo.sdk.otf.ConnectNemoCallback;
import com.ainemo.sdk.otf.LoginResponseData;
import com.ainemo.sdk.otf.MakeCallResponse;
import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.NemoSDKErrorCode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sky.xy.xyliveroom.dialog.SingleButtonDialog;
import com.sky.xy.xyliveroom.net.DefaultHttpObserver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * join meeting
 */
public class JoinMeetingActivity extends AppCompatActivity {

    /**
     * Log tag passed to L.i for SDK and flow messages.
     */
    private static final String TAG = "JoinMeetingActivity";

    private Button btMakeCall;

    /**
     * Built once in onCreate and reused; shown only when a call fails with the wrong-password
     * error code.
     */
    private AlertDialog passwordDialog;

    private Switch videoSwitch;
    private Switch audioSwitch;

    /**
     * Meeting number read at the start of each jointMeeting; the success callback reads it back to
     * pass to the call screen.
     */
    private String mCallNumber;

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so each loading phase
     * gets a new dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * True once an external login has succeeded for the name now in the user-name field; it picks
     * the button's label and what a click does.
     */
    private boolean loginSuccess = false;

    private EditText userNameEdit;
    /**
     * Name last handed to login, set when the request starts rather than when it succeeds; the
     * user-name watcher compares the field against it.
     */
    private String currentUserName = "";
    private EditText etMeetingNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_meeting);

        //初始化标题栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is read right after setSupportActionBar installs the toolbar, so it
        // refers to that toolbar; only its title is hidden.
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> finish());

        userNameEdit = findViewById(R.id.userName);
        videoSwitch = findViewById(R.id.switch_video);
        audioSwitch = findViewById(R.id.switch_audio);
        TextView tvCreateMeetingNumber = findViewById(R.id.tv_create_meeting_number);
        etMeetingNumber = findViewById(R.id.number);
        btMakeCall = findViewById(R.id.make_call);

        // show password input view
        passwordDialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        View passwordView = View.inflate(this, R.layout.view_meeting_password, null);
        passwordView.findViewById(R.id.iv_close).setOnClickListener(v -> passwordDialog.dismiss());
        passwordDialog.setView(passwordView);
        // Back and outside touches don't close it; only the close icon or a completed password
        // dismisses it.
        passwordDialog.setCancelable(false);
        // The soft keyboard opens together with the dialog so the password can be typed at once.
        passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        PasswordEditText passwordEditText = passwordView.findViewById(R.id.meeting_password);
        // When the widget reports the password complete, the field is cleared so the next prompt
        // starts empty, the dialog closes, and the join is retried with that password.
        passwordEditText.setOnTextChangeListener((text, completed) -> {
            if (completed) {
                passwordEditText.setText("");
                passwordDialog.dismiss();
                jointMeeting(text);
            }
        });

        // Sets the first label from loginSuccess, which is still false here, so the button starts
        // out as the login action.
        showSubmitBtnText();
        // throttleFirst passes the first click of each one-second window and drops the rest;
        // clicks at 0 ms, 400 ms and 1200 ms produce handling at 0 and 1200 only.
        RxView.clicks(btMakeCall)
                //throttleFirst 一秒内的重复多击均视为一次 避免重复点击
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((c) -> {
                    // Closes the keyboard for whichever field has focus before either branch runs.
                    hideSoftKeyboard();

                    // In logged-in mode a meeting number is required, and camera and microphone
                    // permissions are requested before joining.
                    if (loginSuccess) {
                        if (TextUtils.isEmpty(etMeetingNumber.getText())) {
                            showToast(R.string.text_input_meeting_number);
                        } else {
                            checkPermission();
                        }
                    } else { // 登录
                        if (TextUtils.isEmpty(userNameEdit.getText())) {
                            showToast("请输入用户名");
                        } else {
                            // The flag stays false until the login success callback sets it. A new
                            // random UUID is used as the account id on each login click, so the
                            // same name gets a different id every time.
                            loginSuccess = false;
                            // 随机生成的用户id
                            String currentId = UUID.randomUUID().toString();
                            currentUserName = userNameEdit.getText().toString();
                            login(currentUserName, currentId);
                        }
                    }
                });
        //监听用户名输入变化
        userNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login mode returns whenever the field differs from the name last sent to login.
                // After submitting "alice", editing to "alic" gives false and the login label;
                // restoring "alice" gives true and the join label with no new request.
                loginSuccess = !TextUtils.isEmpty(currentUserName) && s.toString().equals(currentUserName);
                showSubmitBtnText();
            }
        });

        // 监听meeting number输入变化
        RxTextView.textChanges(etMeetingNumber).subscribe((text) -> {
            // A typed meeting number disables the create-meeting-number link and dims its colour;
            // clearing the field restores both.
            if (text != null && text.length() > 0) {
                tvCreateMeetingNumber.setEnabled(false);
                tvCreateMeetingNumber.setTextColor(Color.parseColor("#c3d6ff"));
            } else {
                tvCreateMeetingNumber.setEnabled(true);
                tvCreateMeetingNumber.setTextColor(Color.parseColor("#6091ff"));
            }
        });
        // The state listener only logs connection changes and the unauthorized signal; onDestroy
        // clears it again.
        NemoSDK.getInstance().setOnStateChangeListener(new NemoSDK.OnStateChangeListener() {
            @Override
            public void onConnectStateChanged(boolean connected) {
                L.i(TAG,"========连接状态: "+connected);
            }

            @Override
            public void unauthorized() {
                L.i(TAG,"============unauthorized: 需要重新登录下");
            }
        });

        // Incoming calls are only printed; the try/catch keeps an exception thrown while printing
        // from leaving the callback.
        NemoSDK.getInstance().setNemoReceivedCallListener((remoteName, remoteNumber, callIndex) -> {
            try {
                System.out.println("=============onReceivedCall called, remoteName=" + remoteName + ", remoteNumber=" + remoteNumber + ", callIndex=" + callIndex);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Replaces the listener set in onCreate with null before the activity is torn down.
        NemoSDK.getInstance().setOnStateChangeListener(null);
        super.onDestroy();
    }

    /**
     * 加入会议
     *
     * @param password 会议密码
     */
    private void jointMeeting(String password) {
        // The number is read again on every attempt, so a password retry dials whatever the field
        // holds at that moment.
        mCallNumber = etMeetingNumber.getText().toString();
        showLoading();
        // 通过电话号码呼叫
        NemoSDK.getInstance().makeCall(mCallNumber, password, new MakeCallResponse() {
            @Override
            public void onCallSuccess() {
                L.i(TAG, "success go XyCallActivity");
                hideLoading();
                // A switch that is on means the media is enabled, so each mute flag is its
                // negation: with the video switch off, muteVideo is true.
                boolean muteVideo = !videoSwitch.isChecked();
                boolean muteAudio = !audioSwitch.isChecked();

                // Routes by path to the call screen and passes the number and both mute flags as
                // extras.
                ARouter.getInstance().build("/xyLink/XyCallActivity")
                        .withString("number", mCallNumber)
                        .withBoolean("muteVideo", muteVideo)
                        .withBoolean("muteAudio", muteAudio)
                        .navigation();
            }

            // The failure callback re-posts its work to the main thread through a one-item
            // Observable before it touches dialogs or toasts. WRONG_PASSWORD opens the password
            // prompt; any other code is shown in a toast together with its message.
            @Override
            public void onCallFail(int errorCode, String errorMsg) {
                // 设置代码在主线程执行
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
                    hideLoading();
                    if (NemoSDKErrorCode.WRONG_PASSWORD.getCode() == errorCode) {
                        passwordDialog.show();
                    } else {
                        showToast("Error Code: " + errorCode + ", msg: " + errorMsg);
                    }
                });
            }
        });

        // 异步获取record file
        NemoSDK.getInstance().getRecordingUri(mCallNumber);
    }

    private void showLoading() {
        // The dialog is reused between a show and its hide. It is not cancelable, so the user
        // can't dismiss it while a request is pending.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(R.string.alert_waiting);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void hideLoading() {
        // A second call, or a call before showLoading, does nothing because of the null and
        // isShowing checks.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // 检查权限
    private void checkPermission() {
        // Asks for camera and microphone together. The first join attempt passes a null password;
        // a real password comes only from the retry in the password dialog.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe((granted) -> {
            L.i(TAG, "request permission result:" + granted);
            jointMeeting(null);
        });
    }

    private void hideSoftKeyboard() {
        // When no view has focus there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                // 隐藏输入法键盘
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * 外部账号登录
     *
     * @param userName 输入的用户名称
     * @param id       用户的id，用于区别不同用户
     */
    private void login(String userName, String id) {
        showLoading();

        //外部账号登陆
        NemoSDK.getInstance().loginExternalAccount(userName, id, new ConnectNemoCallback() {
            @Override
            public void onSuccess(LoginResponseData data, boolean first) {
                // 登录成功
                runOnUiThread(() -> {
                    hideLoading();
                    loginSuccess = true;
                    showSubmitBtnText();
                    System.out.println("==========="+data.toString());
                    data.getDeviceDisplayName();

                });
            }

            @Override
            public void onFailed(int errorCode) {
                // 登录失败
                System.out.println("===============errorCode==============="+errorCode);
                // A failed login shows the INIT alert, whose only button finishes the activity, so
                // a failed login closes this screen.
                runOnUiThread(() -> {
                    hideLoading();
                    showAlert(Type.INIT);
                });
            }

            @Override
            public void onNetworkTopologyDetectionFinished(LoginResponseData data) {

            }

        });
    }

    /**
     * 实时更改按钮状态
     */
    private void showSubmitBtnText() {
        // Called after every change of loginSuccess so the label always matches what the next
        // click will do.
        if (loginSuccess) {
            btMakeCall.setText("加入会议");
        } else {
            btMakeCall.setText("登录");
        }
    }

    /**
     * 显示提示框
     *
     * @param type 类型
     */
    private void showAlert(Type type) {
        // Each case builds a non-cancelable single-button dialog with the close icon hidden, shows
        // it synchronously with showNow under its own tag, and then attaches its callback, so the
        // button is the only way out.
        switch (type) {
            case INIT: {
                SingleButtonDialog dialog = new SingleButtonDialog.Builder()
                        .setTitleVisible(false)
                        .setCloseVisible(false)
                        .setContentVisible(true)
                        .setContent(getString(R.string.alert_init_error))
                        .setButtonText(getString(R.string.alert_finish))
                        .build();
                dialog.setCancelable(false);
                // A dialog that was just built is neither visible nor added, so this check passes
                // here.
                if (!dialog.isVisible() && !dialog.isAdded()) {
                    dialog.showNow(getSupportFragmentManager(), "initError");
                }
                dialog.setCallback(new SingleButtonDialog.OnDialogCallback() {
                    @Override
                    public void onButtonClicked(Button button) {
                        // The INIT alert's button ends the activity.
                        finish();
                    }

                    @Override
                    public void onCloseClicked(ImageView ivClose) {

                    }
                });
                break;
            }

            case CREATE_MEETING_ROOM: {
                SingleButtonDialog dialog = new SingleButtonDialog.Builder()
                        .setTitleVisible(false)
                        .setCloseVisible(false)
                        .setContentVisible(true)
                        .setContent(getString(R.string.alert_meeting_effective_time))
                        .setButtonText(getString(R.string.alert_know))
                        .build();
                dialog.setCancelable(false);
                if (!dialog.isVisible() && !dialog.isAdded()) {
                    dialog.showNow(getSupportFragmentManager(), "createMeetingRoom");
                }
                dialog.setCallback(new SingleButtonDialog.OnDialogCallback() {
                    @Override
                    public void onButtonClicked(Button button) {
                        // This alert's button starts room creation.
                        createMeetingRoom();
                    }

                    @Override
                    public void onCloseClicked(ImageView ivClose) {

                    }
                });
                break;
            }

            default:
                break;
        }
    }

    /**
     * 异步获取方法
     * createMeetingRoom(String creator, String name, long startTime, long endTime)
     * 第三第四个参数是会议室的开始结束时间戳
     */
    private void createMeetingRoom() {
        showLoading();
        // The room runs from now for 24 * 1000 * 60 ms, that is 1,440,000 ms or 24 minutes.
        long startime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() + 24 * 1000 * 60;
        // The request runs on the io scheduler and its results are observed on the main thread, so
        // the observer callbacks can change views directly.
        NemoSDK.getInstance()
                .createMeetingRoom("YOUR_CREATOR_ID", "\u54e6\u54c8\u5466", startime, endTime).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultHttpObserver<MeetingRoomResponse>("createMeetingRoom") {
                    @Override
                    public void onNext(MeetingRoomResponse meetingRoomResponse, boolean error) {
                        // The super call runs DefaultHttpObserver's own handling first. Then the
                        // loading dialog is hidden and the returned meeting number fills the
                        // number field, which also disables the create link through the field's
                        // watcher.
                        super.onNext(meetingRoomResponse, error);
                        hideLoading();
                        L.i(TAG, "meetingRoomResponse: " + meetingRoomResponse.toString());
                        etMeetingNumber.setText(meetingRoomResponse.getMeetingNumber());
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Both kinds of failure hide the loading dialog and show the same toast.
                        super.onException(e);
                        hideLoading();
                        showToast(R.string.toast_create_meeting_fail);
                    }

                    @Override
                    public void onHttpError(HttpException e, String error, boolean authError) {
                        super.onHttpError(e, error, authError);
                        hideLoading();
                        showToast(R.string.toast_create_meeting_fail);
                    }
                });
    }

    /**
     * One overload takes a string resource id and the other takes literal text; both show a short
     * toast.
     */
    private void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses which alert showAlert builds: INIT follows a failed login, and CREATE_MEETING_ROOM
     * leads to createMeetingRoom.
     */
    public enum Type {
        /**
         * 初始化失败提示
         */
        INIT,
        CREATE_MEETING_ROOM
    }


}
