/*
 * Plain Serializable holders for the face-id request fields and for its reply, which is read as
 * code, msg and a nested result carrying faceId.
 */
package com.velleren.judicial.utils.face;

import java.io.Serializable;

/**
 * Request and reply of the face-id service (getfaceid) that FaceUtils calls.
 */
public class GetFaceId {

    /**
     * Fields are public and set directly, with no checks here.
     */
    public static class GetFaceIdParam implements Serializable {
        public String webankAppId;
        public String orderNo;
        public String name;
        public String idNo;
        public String userId;
        public String version;
        public String sign;
    }

    public static class GetFaceIdResponse implements Serializable {
        public String code;
        public String msg;
        public Result result;
    }

    public static class Result implements Serializable {
        public String faceId;
    }
}
