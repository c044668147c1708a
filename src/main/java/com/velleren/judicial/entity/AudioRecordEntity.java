/*
 * Describes one audio recording by its id, local wav file name, remote URL and object key. An
 * empty id passed to the constructor or to setAudioRecordId is replaced with a random UUID, so the
 * id is never left empty. The setters return this, so fields can be filled in one chained call.
 * getNativeAudioFilepath turns the file name into a local path through AudioRecordFileUtil.
 */
package com.velleren.judicial.entity;

import com.velleren.judicial.record.AudioRecordFileUtil;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.Serializable;
import java.util.UUID;

/**
 * @Description 录音记录实体
 */
public class AudioRecordEntity implements Serializable {
    /**
     * 当前录音记录ID
     */
    private String audioRecordId;

    /**
     * 当前录音记录文件名（wav文件）
     */
    private String audioRecordFileName;

    /**
     * 当前录音记录OBS地址
     */
    private String audioRecordObsUrl;

    /**
     * 当前录音记录在OBS的存储路径
     */
    private String audioRecordObjectKey;

    public static AudioRecordEntity build(){
        // Passes "", so each built entity gets a fresh random UUID.
        return new AudioRecordEntity("");
    }

    public AudioRecordEntity(String audioRecordId) {
        if (MCommonStringUtils.INSTANCE.isEmpty(audioRecordId)) {
            this.audioRecordId = UUID.randomUUID().toString();
        } else {
            this.audioRecordId = audioRecordId;
        }
    }

    public String getAudioRecordId() {
        return audioRecordId == null ? "" : audioRecordId;
    }

    public String getAudioRecordFileName() {
        return audioRecordFileName == null ? "" : audioRecordFileName;
    }

    public String getAudioRecordObsUrl() {
        return audioRecordObsUrl == null ? "" : audioRecordObsUrl;
    }

    public AudioRecordEntity setAudioRecordId(String audioRecordId) {
        // An empty id produces a new random UUID on each call, replacing the previous id.
        if (MCommonStringUtils.INSTANCE.isEmpty(audioRecordId)) {
            this.audioRecordId = UUID.randomUUID().toString();
        } else {
            this.audioRecordId = audioRecordId;
        }
        return this;
    }

    public AudioRecordEntity setAudioRecordFileName(String audioRecordFileName) {
        this.audioRecordFileName = audioRecordFileName;
        return this;
    }

    public AudioRecordEntity setAudioRecordObsUrl(String audioRecordObsUrl) {
        this.audioRecordObsUrl = audioRecordObsUrl;
        return this;
    }

    public String getAudioRecordObjectKey() {
        return audioRecordObjectKey == null ? "" : audioRecordObjectKey;
    }

    public AudioRecordEntity setAudioRecordObjectKey(String audioRecordObjectKey) {
        this.audioRecordObjectKey = audioRecordObjectKey;
        return this;
    }

    public String getNativeAudioFilepath(){
        String nativeAudioFilepath = "";
        // Any exception from the lookup is printed and swallowed, and "" is returned, so callers
        // must treat "" as no path; the file name is passed as stored, even when unset.
        try {
            nativeAudioFilepath = AudioRecordFileUtil.getWavFileAbsolutePath(audioRecordFileName);
        }catch (Exception e){
            e.printStackTrace();
        }
        return nativeAudioFilepath;
    }
}
