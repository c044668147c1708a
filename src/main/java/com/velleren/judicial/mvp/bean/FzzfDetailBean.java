/*
 * Only the nested DataBean holds data, a single HTML body; the outer class has no fields of its
 * own.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;

/**
 * 法治政府 / 法治宣传详情
 */
public class FzzfDetailBean {

    /**
     * 详情正文（HTML）
     */
    public static class DataBean implements Serializable {
        private String content;

        public DataBean() {
        }

        public String getContent() {
            return content;
        }
    }
}
