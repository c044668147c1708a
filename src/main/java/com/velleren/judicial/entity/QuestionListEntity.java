/*
 * Carries a page of questionnaires as code, msg, a totals count and a list of QuestionBean
 * entries, all read through getters only.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷列表（普法问卷 / 民意测评）
 */
public class QuestionListEntity {
    private int code;
    private String msg;
    /**
     * A plain int, so a reply without it reads as 0.
     */
    private int totals;
    private List<QuestionBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotals() {
        return totals;
    }

    public List<QuestionBean> getData() {
        return data;
    }

    /**
     * 一份问卷，点击后整体传给答题页
     */
    public static class QuestionBean implements Serializable {
        /**
         * There are no setters, so these values come only from parsing the reply.
         */
        private String questionnaireId;
        private String titles;
        private String createTime;

        public String getQuestionnaireId() {
            return questionnaireId;
        }

        public String getTitles() {
            return titles;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
