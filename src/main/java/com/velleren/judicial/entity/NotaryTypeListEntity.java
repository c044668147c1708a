/*
 * Holds a reply that lists business categories, each with its own sub-items, as a code, a message
 * and a list read through getters. Each NotaryTypeBean owns a list of NotaryTypeItemBean, and both
 * are Serializable, so a single category or item can be put whole into an Intent or Bundle. A few
 * setters let client code change an id, allType, a letter or the office fields after the reply is
 * parsed, which the top-level reply fields do not allow.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 公证处的业务大类及其子类；allType 非空的大类是“全部业务”入口
 */
public class NotaryTypeListEntity {
    /**
     * There is no setter, so only a reflective parser or code inside this class can fill it.
     */
    private int code;
    private String msg;
    /**
     * May be null when the reply carries no list; getData returns it as is, so callers must check
     * it.
     */
    private List<NotaryTypeBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<NotaryTypeBean> getData() {
        return data;
    }

    public static class NotaryTypeBean implements Serializable {
        private String id;
        private String typeName;
        private String imge;
        /**
         * Kept as a String, so a missing value reads as null and an entry without it is an
         * ordinary category.
         */
        private String allType;
        /**
         * getNotarialTypeCList returns this list itself, not a copy, so setLetter or setGzcId on
         * its items changes what every holder of this bean sees.
         */
        private List<NotaryTypeItemBean> notarialTypeCList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getImge() {
            return imge;
        }

        public String getAllType() {
            return allType;
        }

        /**
         * Besides parsing, this setter is the only way to mark or unmark a category as the
         * all-business entry.
         */
        public void setAllType(String allType) {
            this.allType = allType;
        }

        public List<NotaryTypeItemBean> getNotarialTypeCList() {
            return notarialTypeCList;
        }
    }

    /**
     * 业务子类；gzcId/gzcName 为办理该业务的公证处，status 为 1 时须上传图片材料
     */
    public static class NotaryTypeItemBean implements Serializable {
        private String id;
        private String typeName;
        private String letter;
        private String materialDescription;
        private String downloadUrl;
        private String gzcId;
        private String gzcName;
        /**
         * A plain int, so a reply without it reads as 0, which under the class comment's rule
         * means no image upload is required.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public String getMaterialDescription() {
            return materialDescription;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getGzcId() {
            return gzcId;
        }

        /**
         * gzcId and gzcName have separate setters, so client code that changes the office must
         * call both to keep them matching.
         */
        public void setGzcId(String gzcId) {
            this.gzcId = gzcId;
        }

        public String getGzcName() {
            return gzcName;
        }

        public void setGzcName(String gzcName) {
            this.gzcName = gzcName;
        }

        public int getStatus() {
            return status;
        }
    }
}
