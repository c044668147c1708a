/*
 * Builds the answer payload for a questionnaire: setters fill in the questionnaire id, the user,
 * the city and the per-question answers, and the whole object is then sent as JSON. It has no
 * getters, so a serializer must read its fields directly. Any field that is left unset stays null
 * in the object.
 */
package com.velleren.judicial.entity;

import java.util.List;

/**
 * 提交问卷答案，以 JSON 发送
 */
public class SubmitQuestionBean {
    private String questionnaireId;
    private String userId;
    private String userName;
    private String userPhone;
    private String city;
    private String cityName;
    /**
     * Holds one entry per answered question, and the list is stored by reference rather than
     * copied.
     */
    private List<QuestionBean> problemList;

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProblemList(List<QuestionBean> problemList) {
        this.problemList = problemList;
    }

    /**
     * 一道题的答案：所选选项的文字，问答题为输入内容
     */
    public static class QuestionBean {
        private String problemId;
        /**
         * Holds option texts, not the int optionsId from QuestionPaperEntity's OptionBean, and a
         * list allows several entries for one question.
         */
        private List<String> optionsList;

        public QuestionBean() {
        }

        public void setProblemId(String problemId) {
            this.problemId = problemId;
        }

        public void setOptionsList(List<String> optionsList) {
            this.optionsList = optionsList;
        }
    }
}
