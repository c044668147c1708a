/*
 * Holds one page of the user's law firm orders: code, msg, totals and the OrderEntity list.
 * OrderEntity carries an id, service name, creation time and int status. Its nested FileBean
 * describes one attachment and is also the element type of LawFirmOrderDetailEntity's file list,
 * so list and detail share the same id, fileUrl and fileKey getters.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的律所订单分页结果；totals 为服务端记录总数（不是本页条数）
 */
public class LawyerOrderEntity {
    private int code;
    private String msg;
    private int totals;
    private List<OrderEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<OrderEntity> getData() {
        return data;
    }

    /**
     * 律所订单；status 0 待审核，1 已审核，2 已拒绝
     */
    public static class OrderEntity implements Serializable {
        private String id;
        private String lawyerServerName;
        private String createTime;
        /**
         * An int, so an order whose status was never filled in reads as 0, which the status codes
         * treat as pending.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getLawyerServerName() {
            return lawyerServerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * 订单附件；fileKey 为 "img" 的是图片，其余按文件展示（律所与司法鉴定订单详情共用）
         */
        public static class FileBean implements Serializable {
            private String id;
            private String fileUrl;
            private String fileKey;

            public String getId() {
                return id;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getFileKey() {
                return fileKey;
            }
        }
    }
}
