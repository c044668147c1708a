/*
 * Holds a parsed reply with a status code, a message and the list of proof materials, where each
 * FileBean gives an id, a location and a name.
 */
package com.velleren.judicial.mvp.bean;

import java.util.List;

/**
 * 法律援助申请提交的证明材料（图片和文件）列表
 */
public class ImgAndFileModel {
    private int code;
    private String msg;
    /**
     * Stays null when the reply has no data key, since nothing initialises it.
     */
    private List<FileBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FileBean> getData() {
        return data;
    }

    /**
     * fileUrl 为材料地址，fileKey 为文件名
     */
    public static class FileBean {
        private String id;
        private String fileUrl;
        private String fileKey;

        public String getId() {
            return id;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileKey() {
            return fileKey;
        }
    }
}
