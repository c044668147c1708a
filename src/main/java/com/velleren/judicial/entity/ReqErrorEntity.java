/*
 * Carries details of a failed network request: a request tag, an error code, a message, the thrown
 * cause and request parameters. Building one with a non-null Throwable prints its stack trace
 * straight away, and getErrorMsg is the only getter that maps null, returning an empty string.
 */
package com.velleren.judicial.entity;

/**
 * 网络请求错误
 */
public class ReqErrorEntity {
    private int errorCode;
    private String reqTag;
    private Object reqParams;
    private String errorMsg;
    private Throwable error;

    public ReqErrorEntity(String reqTag, int errorCode, String errorMsg, Throwable error) {
        this.errorCode = errorCode;
        this.reqTag = reqTag;
        this.errorMsg = errorMsg;
        this.error = error;
        this.reqParams = reqParams;
        // A non-null cause has its stack trace printed to standard error during construction, so
        // each error object built this way logs once; a null cause is simply stored.
        if (error != null) {
            error.printStackTrace();
        }

    }

    public Object getReqParams() {
        return reqParams;
    }

    public void setReqParams(Object reqParams) {
        this.reqParams = reqParams;
    }

    public String getReqTag() {
        return reqTag;
    }

    public void setReqTag(String reqTag) {
        this.reqTag = reqTag;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    /**
     * reqTag and reqParams are left out of this text, so two errors that differ only in those
     * print the same.
     */
    @Override
    public String toString() {
        return "ReqErrorEntity{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                ", error=" + error +
                '}';
    }
}
