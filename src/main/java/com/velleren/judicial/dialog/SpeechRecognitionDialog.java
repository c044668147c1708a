/*
 * Runs one speech-dictation session inside a centred, title-less dialog and returns the recognised
 * text. The context from the one-argument constructor is used to create the recognizer and for
 * prompts. showSpeechRecognitionDialog stores the result listener and shows the dialog.
 * onCreateView then creates, configures and starts the recognizer at once. Partial results are
 * collected in mIatResults keyed by their "sn" value. When the last result arrives they are joined
 * in order, sent under "recognitionResult", and the dialog closes. Errors at init, at setup or
 * during recognition close the dialog and show a prompt. onDestroyView cancels and destroys the
 * recognizer.
 */
package com.velleren.judicial.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velleren.judicial.R;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.ui.MCommonCustomRLayout;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSystemUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognitionDialog extends DialogFragment {

    private Dialog mDialog;
    private Window mWindow;
    private SpeechRecognizer speechRecognizer;
    /**
     * A LinkedHashMap keeps keys in the order they were first inserted. Joining its values gives
     * the segments in arrival order. A repeated sn replaces the text but keeps its original
     * position.
     */
    private HashMap<String,String> mIatResults = new LinkedHashMap<>();
    private MCommonCustomRLayout listeningLayout, recognitionLayout;

    View dialogView;
    private Context context;
    private ReqResultListener reqResultListener;

    public SpeechRecognitionDialog(){
    }

    /**
     * The context given here is what createRecognizer and every prompt use; the no-argument
     * constructor leaves it null.
     */
    public SpeechRecognitionDialog(Context context){
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The system recreates it through the no-argument constructor, without the context and
        // listener it was opened with, so a recreated one closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialog = getDialog();
        // Unlike the other dialogs, there is no null check here: a missing dialog or window
        // throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWindow = mDialog.getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogView = inflater.inflate(R.layout.speech_recognition_dialog_layout,container);
        listeningLayout = dialogView.findViewById(R.id.listeningLayout);
        recognitionLayout = dialogView.findViewById(R.id.recognitionLayout);

        // The dialog opens in the listening state; onEndOfSpeech swaps the two layouts.
        listeningLayout.setVisibility(View.VISIBLE);
        recognitionLayout.setVisibility(View.GONE);

        // Listening starts as soon as the view is built, so no tap is needed to begin.
        initSpeechRecognizer();
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager manager = getActivity().getWindowManager();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        attributes.gravity = Gravity.CENTER;
        // The width is 80 percent of the screen (864 on a screen 1080 wide), and the height
        // follows the content.
        attributes.width = (int)(displayMetrics.widthPixels * 0.8);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attributes);

    }

    @Override
    public void onDestroyView() {
        // The recognizer is null here if createRecognizer threw. When it exists, the session is
        // cancelled before the recognizer is destroyed, which ends any pending listening when the
        // view goes away.
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        super.onDestroyView();
    }

    private void initSpeechRecognizer(){
        try {
            // The init outcome arrives later through mInitListener, separately from any exception
            // thrown here.
            speechRecognizer = SpeechRecognizer.createRecognizer(context,mInitListener);
            // 清空语法ID和 SUBJECT
            speechRecognizer.setParameter( SpeechConstant.CLOUD_GRAMMAR, null );
            speechRecognizer.setParameter( SpeechConstant.SUBJECT, null );

            // 设置听写结果格式为 json
            speechRecognizer.setParameter( SpeechConstant.RESULT_TYPE, "json");

            // 设置引擎类型为云端
            speechRecognizer.setParameter( SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            // 设置语言
            speechRecognizer.setParameter( SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            speechRecognizer.setParameter( SpeechConstant.ACCENT, "mandarin");
            // 设置语音前端点：静音超时时间，即用户多长时间不说话则当做超时处理
            speechRecognizer.setParameter( SpeechConstant.VAD_BOS, "4000");
            // 设置语音后端点：后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
            speechRecognizer.setParameter( SpeechConstant.VAD_EOS, "1000" );
            //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
            speechRecognizer.setParameter( SpeechConstant.ASR_PTT, "1" );
            //开始监听
            speechRecognizer.startListening(mRecognizerListener);
        }catch (Exception e){
            // Any failure while creating or configuring the recognizer is logged, the dialog is
            // closed and the failure is shown.
            e.printStackTrace();
            dismiss();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(context, "初始化失败", 1500);
        }
    }

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            // Only logs; the reported volume does not change the layouts.
            MCommonSystemUtils.INSTANCE.printlnStr("当前正在说话，音量大小：" + volume);
            MCommonSystemUtils.INSTANCE.printlnStr("返回音频数据：" + bytes.length);
        }

        @Override
        public void onBeginOfSpeech() {
            MCommonToastUtils.INSTANCE.showPrompt(context,"开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            MCommonToastUtils.INSTANCE.showPrompt(context,"结束说话");
            // Switches to the recognition layout while the final results are still to come.
            listeningLayout.setVisibility(View.GONE);
            recognitionLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            // Every partial result is stored first, so the last one is included in the joined
            // text.
            printResult(recognizerResult);
            // isLast is true only for the final result of the session.
            if(isLast){
                //最后的结果
                StringBuffer resultBuffer = new StringBuffer();
                Iterator iterator = mIatResults.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry entry = (Map.Entry) iterator.next();
                    resultBuffer.append((String)entry.getValue());
                }
                // The listener is called before dismiss, and it must have been set through
                // showSpeechRecognitionDialog.
                reqResultListener.reqResult("recognitionResult",resultBuffer.toString());
                dismiss();
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            dismiss();
            // The dialog is dismissed first, then the SDK's plain description of the error is
            // shown for 1500.
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(context,speechError.getPlainDescription(true),1500);
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Any code other than ErrorCode.SUCCESS closes the dialog and shows the code in the
            // prompt and in the log.
            if(code != ErrorCode.SUCCESS){
                dismiss();
                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(context, "初始化失败，错误码:" + code,1500);
                MCommonSystemUtils.INSTANCE.printlnStr("初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    private void printResult(RecognizerResult recognizerResult){
        // The text is extracted by JsonParser, and the sn key is read separately from the same raw
        // result string.
        String text = com.velleren.judicial.utils.kdxf.JsonParser.parseIatResult(recognizerResult.getResultString());
        String sn = "";
        try {
            JSONObject resultJson = new JSONObject(recognizerResult.getResultString());
            // optString returns an empty string when "sn" is absent. If parsing fails, sn stays
            // "", so that text is stored under the empty key.
            sn = resultJson.optString("sn");
        }catch (JSONException e){
            e.printStackTrace();
        }
        if(sn != null){
            mIatResults.put(sn,text);
        }
    }

    /**
     * The listener must be stored before show, because the session starts during onCreateView.
     */
    public void showSpeechRecognitionDialog(@NonNull FragmentManager fragmentManager, @Nullable String tag, ReqResultListener reqResultListener){
        this.reqResultListener = reqResultListener;
        show(fragmentManager,tag);
    }

}
