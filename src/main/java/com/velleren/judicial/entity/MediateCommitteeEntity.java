/*
 * Holds a reply with a code and a list of committees; unlike the other paged and list replies
 * here, it has no msg field. Each CommitteeBean offers id, unitId, remark and townName as strings
 * through getters only, and none of these maps null to an empty string.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 人民调解：调解委员会列表
 */
public class MediateCommitteeEntity {
    private int code;
    private List<CommitteeBean> data;

    public int getCode() {
        return code;
    }

    public List<CommitteeBean> getData() {
        return data;
    }

    /**
     * 一个调解委员会：unitId 所属单位，remark 与 townName 拼成显示名
     */
    public static class CommitteeBean {
        private String id;
        private String unitId;
        private String remark;
        private String townName;

        public String getId() {
            return id;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getRemark() {
            return remark;
        }

        public String getTownName() {
            return townName;
        }
    }
}
