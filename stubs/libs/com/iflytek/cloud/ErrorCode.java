// Stand-in for the iFlytek speech SDK (host SDK, not served): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** no speech service can be reached */
    public static final int ERROR_NO_SERVICE = 21001;
}
