/*
 * Models a questionnaire detail reply: data wraps a list of ProblemBean questions, and each
 * question has its own list of OptionBean choices. None of these classes is Serializable.
 * ProblemBean has only a three-argument constructor and getters, so a bean built in code keeps a
 * null optionsList and only parsing fills it.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 问卷详情（试题）
 */
public class QuestionPaperEntity {
    private int code;
    private String msg;
    private QuestionEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public QuestionEntity getData() {
        return data;
    }

    public static class QuestionEntity {
        private List<ProblemBean> problemList;

        public List<ProblemBean> getProblemList() {
            return problemList;
        }

        /**
         * 一道题。problemType 即列表的视图类型：1 单选，2 多选，3 问答，4 下拉选择；
         * 答题页的头部也用一个 ProblemBean 表示（类型 "999"，problemId 放描述文字）
         */
        public static class ProblemBean {
            private String problemId;
            private String problemTitle;
            /**
             * Held as a String, so using it as an int view type needs Integer.parseInt, which
             * throws on null or non-digit text.
             */
            private String problemType;
            private List<OptionBean> optionsList;

            /**
             * The arguments go title, type, id, which differs from the field order, so call sites
             * must follow this order or the type and id end up swapped.
             */
            public ProblemBean(String problemTitle, String problemType, String problemId) {
                this.problemTitle = problemTitle;
                this.problemType = problemType;
                this.problemId = problemId;
            }

            public String getProblemId() {
                return problemId;
            }

            public String getProblemTitle() {
                return problemTitle;
            }

            public String getProblemType() {
                return problemType;
            }

            public List<OptionBean> getOptionsList() {
                return optionsList;
            }

            public static class OptionBean {
                /**
                 * An int, so a reply without an id reads as 0.
                 */
                private int optionsId;
                private String optionsValue;

                public int getOptionsId() {
                    return optionsId;
                }

                public String getOptionsValue() {
                    return optionsValue;
                }
            }
        }
    }
}
