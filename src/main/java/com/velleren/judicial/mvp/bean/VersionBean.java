/*
 * Holds the same version fields as CustomResult but has one float ApkSize, a lower-case code
 * field, and no Serializable. ApkMd5 has no accessors and ApkSize only a setter, so neither can be
 * read through this class; every other field has a getter and setter.
 */
package com.velleren.judicial.mvp.bean;

public class VersionBean {

    /**
     * ApkMd5 : 7658e7c95c6ee1799e8d53544a770940
     * ApkSize : 1
     * ModifyContent : test.
     * UpdateStatus : 0
     * VersionCode : 2
     * VersionName : 1.0
     * code : 3
     */

    private String ApkMd5;
    private float ApkSize;
    private String DownloadUrl;
    private String ModifyContent;
    private int UpdateStatus;
    private int VersionCode;
    private String VersionName;
    /**
     * Lower-case, unlike its neighbours; getCode and setCode use this field.
     */
    private int code;
    private String UploadTime;
    private String Msg;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public int getUpdateStatus() {
        return UpdateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        UpdateStatus = updateStatus;
    }

    /**
     * The int argument widens to float on assignment; values up to 16777216 stay exact, but beyond
     * that precision drops, so 16777217 is stored as 16777216.
     */
    public void setApkSize(int apkSize) {
        ApkSize = apkSize;
    }

    public String getModifyContent() {
        return ModifyContent;
    }

    public void setModifyContent(String modifyContent) {
        ModifyContent = modifyContent;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }
}
