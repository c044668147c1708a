/*
 * Keeps data as a raw JsonElement so one reply can be read as either of two types, converting it
 * anew on each call.
 */
package com.velleren.judicial.mvp.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.velleren.judicial.entity.ReservationEntity;

/**
 * 人民调解：一件调解事项的详情（api/dmc/rmtj/selectReconcileOne 的应答）。
 * 服务端答的是一件 ReservationEntity；旧的详情页按 MediationDetailsBean 读它的字段，列表适配器按 ReservationEntity 读。
 */
public class ProcessDetailsModel {
    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MediationDetailsBean getData() {
        // Parses again on every call, so two calls give two separate objects and edits to one are
        // not seen in the other.
        return new Gson().fromJson(data, MediationDetailsBean.class);
    }

    public ReservationEntity getReservation() {
        return new Gson().fromJson(data, ReservationEntity.class);
    }
}
