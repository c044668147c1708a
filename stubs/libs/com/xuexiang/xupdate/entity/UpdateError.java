// Stand-in for XUpdate (not served): why an update check ended without an update.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** the update request failed */
    public static final int CHECK_NET_REQUEST = 2000;
    /** the answer says there is no newer version */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** the answer cannot be read */
    public static final int CHECK_PARSE = 2006;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
