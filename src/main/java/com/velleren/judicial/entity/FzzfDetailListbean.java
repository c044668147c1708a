/*
 * The outer class has no fields and only scopes DetailListBean, one Serializable law or decree
 * with an id, title, content, image URL and creation time.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;

/**
 * 法治政府：法规法令列表
 */
public class FzzfDetailListbean {

    /**
     * 一条法规法令；content 为 HTML 正文，列表页会先去掉标签再显示
     */
    public static class DetailListBean implements Serializable {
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

        /**
         * The only setter in the bean, so content alone can be overwritten in place; the other
         * fields stay as first filled.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
