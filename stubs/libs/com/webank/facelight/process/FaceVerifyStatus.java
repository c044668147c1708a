// Stand-in for the WeBank face verification SDK (host SDK, not served): the verification modes.
package com.webank.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
