/*
 * Holds an APK version record as mutable fields: checksum, download URL, change notes, update
 * status, version code and name, result code, upload time and message. It implements Serializable,
 * so a whole record can travel through Java serialization.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * renaming fields makes earlier serialized copies unreadable.
 */
public class CustomResult implements Serializable {


    /**
     * ApkMd5 : 978a1cc0b63d200bca58e734a61a1eae
     * ApkSize : 1.08
     * ModifyContent : test.
     * UpdateStatus : 0
     * VersionCode : 2
     * VersionName : 1.0
     * code : 1
     */

    private String ApkMd5;
    private float ApkSize;
    private String DownloadUrl;
    private String ModifyContent;
    private int UpdateStatus;
    private int VersionCode;
    private String VersionName;
    private int Code;
    private String UploadTime;
    private String Msg;
    /**
     * Size is stored twice: getApkSize and setApkSize(long) use this long field, while
     * setApkSize(float) writes the float ApkSize, which has no getter.
     */
    private long apkSize;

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

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public String getApkMd5() {
        return ApkMd5;
    }

    public void setApkMd5(String apkMd5) {
        ApkMd5 = apkMd5;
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
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public int getUpdateStatus() {
        return UpdateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        UpdateStatus = updateStatus;
    }

    /**
     * The overload is chosen by argument type: setApkSize(3) picks the long version, since int
     * widens to long more specifically than to float; setApkSize(1.08f) lands here; a double such
     * as 1.08 matches neither.
     */
    public void setApkSize(float apkSize) {
        ApkSize = apkSize;
    }
}
