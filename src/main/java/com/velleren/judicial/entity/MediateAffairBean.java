/*
 * Pairs two ReservationEntity lists, one per side of a mediation matter. The getters return the
 * stored lists directly, so a side that was never set reads back as null.
 */
package com.velleren.judicial.entity;

import java.util.List;

public class MediateAffairBean  {
    /**
     * 申请人和被申请人(多人)
     */
    private List<ReservationEntity> proposer;
    private List<ReservationEntity> respondent;

    public List<ReservationEntity> getProposer() {
        return proposer;
    }

    public void setProposer(List<ReservationEntity> proposer) {
        this.proposer = proposer;
    }

    public List<ReservationEntity> getRespondent() {
        return respondent;
    }

    public void setRespondent(List<ReservationEntity> respondent) {
        this.respondent = respondent;
    }
}
