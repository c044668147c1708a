/*
 * Models a single order detail reply whose data is one OrderDetailBean with getters only. Its
 * attachments reuse the FileBean type nested in LawyerOrderEntity.OrderEntity, so changing that
 * class also changes how this list is parsed. status decides which of examineTime and refusalCause
 * is meaningful.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 司法鉴定订单详情；附件与律所订单同一结构
 */
public class SfjdOrderDetailEntity {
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
         * An int, so a reply without a status reads as 0, the pending state.
         */
        private int status;
        private String createTime;
        /**
         * Nothing in this class ties this field to status; it only has meaning when status is 1.
         */
        private String examineTime;
        private String appraisalOfficeName;
        private String content;
        private String disputeType;
        /**
         * Like examineTime, this is not cleared for other states and only has meaning when status
         * is 2.
         */
        private String refusalCause;
        private String signImgUrl;
        /**
         * May be null when the reply has no attachments, and the getter returns it without a
         * guard.
         */
        private List<LawyerOrderEntity.OrderEntity.FileBean> appraisalFilesList;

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

        public String getAppraisalOfficeName() {
            return appraisalOfficeName;
        }

        public String getContent() {
            return content;
        }

        public String getDisputeType() {
            return disputeType;
        }

        public String getRefusalCause() {
            return refusalCause;
        }

        public String getSignImgUrl() {
            return signImgUrl;
        }

        public List<LawyerOrderEntity.OrderEntity.FileBean> getAppraisalFilesList() {
            return appraisalFilesList;
        }
    }
}
