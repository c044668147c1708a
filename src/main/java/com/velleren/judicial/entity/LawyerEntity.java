/*
 * Holds one page of lawyers under a firm: code, msg, a totals count kept apart from the list, and
 * the LawyerBean items. Each LawyerBean is Serializable and carries its name, phone, photo URL,
 * licence number and case types as strings. These are exposed through getters only, so a field
 * that was never filled in reads null.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 律所下的律师分页结果
 */
public class LawyerEntity {
    private int code;
    private String msg;
    private int totals;
    private List<LawyerBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<LawyerBean> getData() {
        return data;
    }

    public static class LawyerBean implements Serializable {
        private String lawName;
        private String phone;
        private String imgUrl;
        private String practiceNumber;//执业证号
        private String caseType;//擅长案件类型

        public String getLawName() {
            return lawName;
        }

        public String getPhone() {
            return phone;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPracticeNumber() {
            return practiceNumber;
        }

        public String getCaseType() {
            return caseType;
        }
    }
}
