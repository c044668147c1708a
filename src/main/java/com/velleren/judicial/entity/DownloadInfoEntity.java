/*
 * Snapshot of a download's state. The four numbers come in through the constructor, while the
 * target file, its name and any failure are attached later through setters. The size and speed
 * getters pass the raw byte counts to ByteUtils to get readable text.
 */
package com.velleren.judicial.entity;

import com.velleren.judicial.utils.ByteUtils;

import java.io.File;
import java.io.Serializable;

public class DownloadInfoEntity implements Serializable {
    private File file;
    private String fileName;
    private long totalFileSize;
    private long currentSize;
    private int currentProgress;
    private long currentSpeed;
    private Throwable throwable;

    public DownloadInfoEntity(long totalFileSize, long currentSize, int currentProgress, long currentSpeed) {
        // currentProgress is stored as given; it is not derived from currentSize and
        // totalFileSize.
        this.totalFileSize = totalFileSize;
        this.currentSize = currentSize;
        this.currentProgress = currentProgress;
        this.currentSpeed = currentSpeed;
    }

    public File getFile() {
        // Returns null until setFile is called; unlike getFileName, this getter substitutes no
        // default.
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public long getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(long currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public String getTotalSize() {
        return ByteUtils.getInstance().byteToString(totalFileSize);
    }

    public String getHasDownloadSize() {
        return ByteUtils.getInstance().byteToString(currentSize);
    }

    public String getCurrentDownloadSpeed() {
        // Uses the same formatting as the size getters with "/s" appended, so the text treats
        // currentSpeed as a byte count per second.
        return ByteUtils.getInstance().byteToString(currentSpeed) + "/s";
    }

    @Override
    public String toString() {
        // Leaves out file and throwable, and prints fileName straight from the field, so an unset
        // name shows as null rather than "".
        return "DownloadInfoEntity{" +
                "fileName='" + fileName + '\'' +
                ", totalFileSize=" + totalFileSize +
                ", currentSize=" + currentSize +
                ", currentProgress=" + currentProgress +
                ", currentSpeed=" + currentSpeed +
                '}';
    }
}
