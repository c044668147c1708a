package com.velleren.judicial.entity;

import com.velleren.judicial.mvp.bean.MessageCenterModel;

/**
 * Reply of api/message/sysMsg/findByUserId: one message of the user, which the server marks read.
 */
public class MsgDetailsEntity {
    private int code;
    private String msg;
    private MessageCenterModel.MessageCenterBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MessageCenterModel.MessageCenterBean getData() {
        return data;
    }
}
