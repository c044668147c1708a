/*
 * Wraps a law firm order detail reply: code and msg, then one OrderDetailBean. That bean holds the
 * order's number, status, times, content, dispute type, service name, refusal cause, signature
 * image URL, attached files and handling lawyer. Files reuse
 * LawyerOrderEntity.OrderEntity.FileBean. The lawyer sits in the nested LayerManagement, so
 * reading the lawyer's name takes two steps.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 律所订单详情
 */
public class LawFirmOrderDetailEntity {
    private int code;
    private String msg;
    private OrderDetailBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderDetailBean getData() {
        return data;
    }

    /**
     * status 0 待审核，1 已审核（examineTime 为通过时间），2 已拒绝（refusalCause 为拒绝原因）
     */
    public static class OrderDetailBean {
        private String orderNumber;
        /**
         * An int, so a status that was never filled in reads as 0, the same as pending.
         */
        private int status;
        private String createTime;
        private String examineTime;
        private String content;
        private String disputeType;
        private String lawyerServerName;
        private String refusalCause;
        private String signImgUrl;
        /**
         * Shares its element type with LawyerOrderEntity, so a change to that FileBean also
         * changes these attachments.
         */
        private List<LawyerOrderEntity.OrderEntity.FileBean> lawyerFilesList;
        private LayerManagement lawyerManagement;

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public String getContent() {
            return content;
        }

        public String getDisputeType() {
            return disputeType;
        }

        public String getLawyerServerName() {
            return lawyerServerName;
        }

        public String getRefusalCause() {
            return refusalCause;
        }

        public String getSignImgUrl() {
            return signImgUrl;
        }

        public List<LawyerOrderEntity.OrderEntity.FileBean> getLawyerFilesList() {
            return lawyerFilesList;
        }

        public LayerManagement getLawyerManagement() {
            // May be null when no lawyer object was filled in; check it before calling getLawName.
            return lawyerManagement;
        }

        /**
         * 办理律师
         */
        public static class LayerManagement {
            private String lawName;

            public String getLawName() {
                return lawName;
            }
        }
    }
}
