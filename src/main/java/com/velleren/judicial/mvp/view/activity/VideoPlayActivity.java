/*
 * Plays the recorded lesson video passed in the intent extra "recordBean" in a VideoView with the
 * standard MediaController. initView inflates the binding and reads the bean. A missing bean or an
 * empty video address shows a toast and closes the screen before any player setup. Playback starts
 * once the video is prepared, pauses when the activity pauses and is stopped on destroy.
 */
package com.velleren.judicial.mvp.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.velleren.judicial.R;
import com.velleren.judicial.databinding.ActivityVideoPlayBinding;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.LawSchoolRecordEntity;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;

/**
 * 法治学堂：播放录播视频（"recordBean" 为列表中点击的 LawSchoolRecordEntity.RecordBean）
 */
public class VideoPlayActivity extends BaseActivity {

    /**
     * Stays null until initView inflates it, which is why onPause and onDestroy check it first.
     */
    private ActivityVideoPlayBinding videoPlayBinding;
    private LawSchoolRecordEntity.RecordBean recordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setViewBinding();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        videoPlayBinding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(videoPlayBinding.getRoot());
        super.initView();
        // The extra must hold a RecordBean; a Serializable of another class would fail this cast.
        recordBean = (LawSchoolRecordEntity.RecordBean) getIntent().getSerializableExtra("recordBean");
        if (recordBean == null || StringUtils.isEmpty(recordBean.getVsite())) {
            ToastUtils.show("视频地址为空");
            finish();
            // finish does not end the method, so the return skips player setup for a screen that
            // is closing.
            return;
        }
        MediaController mediaController = new MediaController(this);
        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(videoPlayBinding.videoPlayer);
        videoPlayBinding.videoPlayer.setMediaController(mediaController);
        // setVideoURI only starts preparing, so this listener starts playback as soon as the video
        // is ready.
        videoPlayBinding.videoPlayer.setOnPreparedListener(mp -> videoPlayBinding.videoPlayer.start());
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and does not call a completion listener.
        videoPlayBinding.videoPlayer.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.show("视频播放失败");
            return true;
        });
        videoPlayBinding.videoPlayer.setVideoURI(Uri.parse(recordBean.getVsite()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayBinding != null) {
            videoPlayBinding.videoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoPlayBinding != null) {
            // stopPlayback releases the media player before the base class tears the activity
            // down.
            videoPlayBinding.videoPlayer.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void createPresenter() {

    }
}
