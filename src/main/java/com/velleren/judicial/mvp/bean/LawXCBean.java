/*
 * Only the nested LawXCItemBean holds data; each item keeps its id, title, body, image location
 * and creation time as strings exactly as received.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * 法治宣传 / 法治乡村文章列表
 */
public class LawXCBean {

    /**
     * 一篇文章；content 为 HTML 正文
     */
    public static class LawXCItemBean implements Serializable {
        private String id;
        private String title;
        private String content;
        private String imgUrl;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
