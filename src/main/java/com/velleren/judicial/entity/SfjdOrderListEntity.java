/*
 * Carries one page of the user's orders as code, msg, totals and a list of SfjdOrderBean
 * summaries, all read through getters only.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的司法鉴定订单分页结果
 */
public class SfjdOrderListEntity {
    private int code;
    private String msg;
    private int totals;
    private List<SfjdOrderBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<SfjdOrderBean> getData() {
        return data;
    }

    /**
     * status 0 待审核，1 已审核，2 已拒绝
     */
    public static class SfjdOrderBean implements Serializable {
        private String id;
        private String appraisalOfficeName;
        private String createTime;
        /**
         * An int, so a reply without a status reads as 0, the pending state.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getAppraisalOfficeName() {
            return appraisalOfficeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
