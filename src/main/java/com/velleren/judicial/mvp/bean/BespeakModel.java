package com.velleren.judicial.mvp.bean;

import java.util.List;

/**
 * 人民调解：一件调解事项的申请人（moreYyr）与被申请人（moreByyr）
 */
public class BespeakModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<bespokeBean> moreYyr;
        private List<bBespokeBean> moreByyr;

        public List<bespokeBean> getMoreYyr() {
            return moreYyr;
        }

        public List<bBespokeBean> getMoreByyr() {
            return moreByyr;
        }
    }

    /**
     * 申请人
     */
    public static class bespokeBean {
        private String yyrName;
        private String yyrPhone;
        private String idCardNo;

        public String getYyrName() {
            return yyrName;
        }

        public String getYyrPhone() {
            return yyrPhone;
        }

        public String getIdCardNo() {
            return idCardNo;
        }
    }

    /**
     * 被申请人
     */
    public static class bBespokeBean {
        private String byyrName;
        private String byyrPhone;
        private String idCardNo;

        public String getByyrName() {
            return byyrName;
        }

        public String getByyrPhone() {
            return byyrPhone;
        }

        public String getIdCardNo() {
            return idCardNo;
        }
    }
}
