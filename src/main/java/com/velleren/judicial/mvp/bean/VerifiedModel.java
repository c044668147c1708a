/*
 * Read-only holder: a nested bean of nine String fields sits under a single result field. Each
 * getter returns its value with no conversion, so dates, sex and validity stay exactly as the text
 * that was received.
 */
package com.velleren.judicial.mvp.bean;

/**
 * ID-card recognition reply: result holds the fields read from one side of the card.
 */
public class VerifiedModel {
    /**
     * Stays null unless filled, so check it before reading any nested field.
     */
    private VerifiedBean result;

    public VerifiedBean getResult() {
        return result;
    }

    /**
     * No setters or value-taking constructor exist, so these fields can only be filled
     * reflectively, as a JSON mapper does; otherwise every getter returns null.
     */
    public static class VerifiedBean {
        private String name;
        private String number;
        private String sex;
        private String ethnicity;
        private String birth;
        private String address;
        private String issue;
        private String valid_from;
        private String valid_to;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getSex() {
            return sex;
        }

        public String getEthnicity() {
            return ethnicity;
        }

        public String getBirth() {
            return birth;
        }

        public String getAddress() {
            return address;
        }

        public String getIssue() {
            return issue;
        }

        public String getValid_from() {
            return valid_from;
        }

        public String getValid_to() {
            return valid_to;
        }
    }
}
