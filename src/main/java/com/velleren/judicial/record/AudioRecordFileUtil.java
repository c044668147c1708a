/*
 * Builds the paths of a recording's two files, the raw .pcm stream and the .wav made from it,
 * which share one base name in an "audioRecord" directory that is created on first use.
 */
package com.velleren.judicial.record;

import android.content.Context;

import com.velleren.judicial.JusticeApplication;

import java.io.File;

/**
 * 录音文件路径：同名的 .pcm（原始录音流）与 .wav（可上传的音频）放在应用的录音目录中
 */
public class AudioRecordFileUtil {

    private static final String AUDIO_RECORD_DIR = "audioRecord";
    private static final String PCM_SUFFIX = ".pcm";
    private static final String WAV_SUFFIX = ".wav";

    private AudioRecordFileUtil() {
    }

    /**
     * 录音目录，不存在时创建；优先外部存储的应用目录
     */
    private static String getAudioRecordDir() {
        Context context = JusticeApplication.getAppContext();
        // getExternalFilesDir returns null when shared storage is not available, so the app's
        // internal files directory is used instead.
        File dir = context.getExternalFilesDir(AUDIO_RECORD_DIR);
        if (dir == null) {
            dir = new File(context.getFilesDir(), AUDIO_RECORD_DIR);
        }
        // Every path call creates the directory if it is missing, so callers can open the file for
        // writing right away.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 原始录音流文件路径
     */
    public static String getPcmFileAbsolutePath(String fileName) {
        // A null or empty name is rejected; otherwise "abc" becomes "<dir>/abc.pcm".
        if (fileName == null || fileName.length() == 0) {
            throw new IllegalArgumentException("录音文件名不能为空");
        }
        return getAudioRecordDir() + File.separator + fileName + PCM_SUFFIX;
    }

    /**
     * wav 音频文件路径
     */
    public static String getWavFileAbsolutePath(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            throw new IllegalArgumentException("录音文件名不能为空");
        }
        // Same base name as the .pcm file, so "abc" maps to "<dir>/abc.wav" next to it.
        return getAudioRecordDir() + File.separator + fileName + WAV_SUFFIX;
    }
}
