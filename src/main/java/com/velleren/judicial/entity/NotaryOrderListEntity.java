/*
 * Holds one page of the user's notary appointments: code, msg, a totals count and the
 * NotaryOrderBean list. Each item has an id, office name, creation time and int status, behind
 * getters only.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的公证预约单分页结果
 */
public class NotaryOrderListEntity {
    private int code;
    private String msg;
    private int totals;
    private List<NotaryOrderBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<NotaryOrderBean> getData() {
        return data;
    }

    /**
     * status 0 待审核，1 已审核，2 已拒绝，3 已驳回（可修改后重新提交）
     */
    public static class NotaryOrderBean implements Serializable {
        private String id;
        private String notarialName;
        private String createTime;
        /**
         * An int, so an item with no status in the data reads as 0, the pending code.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getNotarialName() {
            return notarialName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
