/*
 * Wraps a notary appointment detail reply: code, msg and one OrderBean. That bean holds the
 * order's identity, applicant, office, notarial type, review outcome, signature image and attached
 * files. Every field has a getter only, so a value missing from the data stays null, or 0 for the
 * int status. Attachments use this class's own FileBean rather than LawyerOrderEntity's, although
 * both have id, fileUrl and fileKey.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 公证预约单详情；附件 fileKey 为 "img" 的是图片，其余为文件
 */
public class NotaryOrderEntity {
    private int code;
    private String msg;
    private OrderBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderBean getData() {
        return data;
    }

    public static class OrderBean {
        private String id;
        private String orderNumber;
        private String createTime;
        /**
         * An int, so a status that was never filled in reads as 0.
         */
        private int status;
        private String entrustPerson;
        /**
         * The ID card number and phone are kept as strings, so leading zeros and letters are
         * preserved.
         */
        private String idCard;
        private String phone;
        private String examineTime;
        /**
         * The office is held both as a display name and as notarialOfficeId, and the type likewise
         * has notarialTypeId and notarialTypeName, so the id and the name are both on hand without
         * a second lookup.
         */
        private String notarialName;
        private String notarialOfficeId;
        private String notarialTypeId;
        private String notarialTypeName;
        /**
         * Two separate cause fields, refusalCause and rejectCause; each getter returns only its
         * own field.
         */
        private String refusalCause;
        private String rejectCause;
        private String signImgUrl;
        private List<FileBean> notarialFilesList;

        public String getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getEntrustPerson() {
            return entrustPerson;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhone() {
            return phone;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public String getNotarialName() {
            return notarialName;
        }

        public String getNotarialOfficeId() {
            return notarialOfficeId;
        }

        public String getNotarialTypeId() {
            return notarialTypeId;
        }

        public String getNotarialTypeName() {
            return notarialTypeName;
        }

        public String getRefusalCause() {
            return refusalCause;
        }

        public String getRejectCause() {
            return rejectCause;
        }

        public String getSignImgUrl() {
            return signImgUrl;
        }

        public List<FileBean> getNotarialFilesList() {
            return notarialFilesList;
        }

        /**
         * Not interchangeable with LawyerOrderEntity.OrderEntity.FileBean despite having the same
         * fields; code that handles both must treat them as different types.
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
