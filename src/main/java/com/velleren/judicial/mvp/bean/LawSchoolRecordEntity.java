/*
 * Holds a parsed page of recorded lectures: code for the status, data for the items on this page
 * and totals as a count sent with them.
 */
package com.velleren.judicial.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 法治学堂：录播视频列表
 */
public class LawSchoolRecordEntity {
    private int code;
    private int totals;
    private List<RecordBean> data;

    public int getCode() {
        return code;
    }

    public int getTotals() {
        return totals;
    }

    public List<RecordBean> getData() {
        return data;
    }

    /**
     * 一个录播视频：vname 标题，vlogo 封面图，vsite 视频地址（播放页使用）
     */
    public static class RecordBean implements Serializable {
        private String id;
        private String vname;
        private String vlogo;
        private String vsite;

        public String getId() {
            return id;
        }

        public String getVname() {
            return vname;
        }

        public String getVlogo() {
            return vlogo;
        }

        public String getVsite() {
            return vsite;
        }
    }
}
