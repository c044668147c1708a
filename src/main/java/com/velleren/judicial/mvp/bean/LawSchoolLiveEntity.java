/*
 * Holds a parsed reply with a status code and the list of live lectures; each LiveBean is
 * Serializable, so it can be put into an Intent extra.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 法治学堂：直播列表
 */
public class LawSchoolLiveEntity {
    private int code;
    private List<LiveBean> data;

    public int getCode() {
        return code;
    }

    public List<LiveBean> getData() {
        return data;
    }

    /**
     * 一个直播：zname 标题，zlogo 封面图，zsite 直播地址，liveType 1 为需填写单位名称的直播
     */
    public static class LiveBean implements Serializable {
        private String id;
        private String zname;
        private String zlogo;
        private String zsite;
        /**
         * A primitive int, so a reply without liveType reads as 0 and that lecture is not treated
         * as type 1.
         */
        private int liveType;

        public String getId() {
            return id;
        }

        public String getZname() {
            return zname;
        }

        public String getZlogo() {
            return zlogo;
        }

        public String getZsite() {
            return zsite;
        }

        public int getLiveType() {
            return liveType;
        }
    }
}
