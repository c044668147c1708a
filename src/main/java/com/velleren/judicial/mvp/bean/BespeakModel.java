/*
 * Holds the parsed reply listing the applicants and respondents of one mediation case: code and
 * msg report the status, and data carries both lists. Each list element extends
 * ReservationEntity.MediateApplyPeople and adds getters that return inherited values under other
 * names.
 */
package com.velleren.judicial.mvp.bean;

import com.google.gson.annotations.SerializedName;
import com.velleren.judicial.entity.ReservationEntity;

import java.util.List;

/**
 * 人民调解：一件调解事项的申请人与被申请人（api/dmc/rmtj/selectMorYyrAndByyr 的应答：moreProposer / moreRespondent）
 */
public class BespeakModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The annotation binds the JSON key, so the Java field may be renamed but the key must
         * stay as the server sends it.
         */
        @SerializedName("moreProposer")
        private List<bespokeBean> moreYyr;
        @SerializedName("moreRespondent")
        private List<bBespokeBean> moreByyr;

        public List<bespokeBean> getMoreYyr() {
            return moreYyr;
        }

        public List<bBespokeBean> getMoreByyr() {
            return moreByyr;
        }
    }

    /**
     * 申请人
     */
    public static class bespokeBean extends ReservationEntity.MediateApplyPeople {
        public String getYyrName() {
            return getProposerName();
        }

        public String getYyrPhone() {
            return getPhone();
        }
    }

    /**
     * 被申请人
     */
    public static class bBespokeBean extends ReservationEntity.MediateApplyPeople {
        /**
         * Reads the inherited respondent name, while the applicant type reads the proposer name;
         * both share getPhone.
         */
        public String getByyrName() {
            return getRespondentName();
        }

        public String getByyrPhone() {
            return getPhone();
        }
    }
}
