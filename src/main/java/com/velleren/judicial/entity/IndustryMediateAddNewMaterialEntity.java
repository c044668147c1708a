package com.velleren.judicial.entity;

import java.util.List;
import java.util.Map;

/**
 * JSON body of "add materials" to an industry mediation case: each material is {"path": url}.
 */
public class IndustryMediateAddNewMaterialEntity {
    private String reservationNumber;
    private List<Map<String, String>> materials;

    public String getReservationNumber() {
        return reservationNumber;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public List<Map<String, String>> getMaterials() {
        return materials;
    }

    public void setMaterials(List<Map<String, String>> materials) {
        this.materials = materials;
    }
}
