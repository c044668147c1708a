/*
 * Holds a multi-file upload reply; data is null when the reply has no data key.
 */
package com.velleren.judicial.mvp.bean;

import java.util.List;

/**
 * 多文件上传的结果：data 为上传后的文件路径
 */
public class MultiUploadModel {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
