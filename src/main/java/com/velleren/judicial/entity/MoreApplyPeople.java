/*
 * Holds two lists of ReservationEntity.MediateApplyPeople, one for the proposer side and one for
 * the respondent side, and implements Serializable so a whole instance can go through Java
 * serialization. Its getters do no null substitution, so an unset list reads back as null.
 */
package com.velleren.judicial.entity;

import java.io.Serializable;
import java.util.List;

public class MoreApplyPeople implements Serializable {
    private List<ReservationEntity.MediateApplyPeople> moreProposer;
    private List<ReservationEntity.MediateApplyPeople> moreRespondent;

    public List<ReservationEntity.MediateApplyPeople> getMoreProposer() {
        return moreProposer;
    }

    public void setMoreProposer(List<ReservationEntity.MediateApplyPeople> moreProposer) {
        this.moreProposer = moreProposer;
    }

    public List<ReservationEntity.MediateApplyPeople> getMoreRespondent() {
        return moreRespondent;
    }

    public void setMoreRespondent(List<ReservationEntity.MediateApplyPeople> moreRespondent) {
        this.moreRespondent = moreRespondent;
    }
}
