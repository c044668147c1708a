/*
 * Holds a result made of a numeric code, a message, page and total values, and a list of
 * RegionDisputeBean entries, each of which names a dispute type for a region. No getter here
 * substitutes defaults, so unset fields read back as null and code reads as 0. Each bean carries a
 * selection flag that only callers change.
 */
package com.velleren.judicial.entity;

import java.util.List;

public class RegionDisputeEntity{
    private int code;
    private String msg;
    /**
     * page and totals are strings, not numbers, so callers that count or compare must parse them
     * themselves, and null stays null.
     */
    private String page;
    private String totals;
    private List<RegionDisputeBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getTotals() {
        return totals;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

    public List<RegionDisputeBean> getData() {
        return data;
    }

    public void setData(List<RegionDisputeBean> data) {
        this.data = data;
    }

    public static class RegionDisputeBean{
        private int regionDisputeId;
        private int disputeTypeId;
        private String regionCode;
        private String disputeTypeName;
        private String regionName;
        private boolean isSelected=false;

        /**
         * This is the only constructor, so Java gives the class no no-argument constructor. Every
         * instance starts with a type name and a selection flag, and the ids, region code and
         * region name stay 0 or null until their setters run.
         */
        public RegionDisputeBean(String disputeTypeName,boolean isSelected) {
            this.disputeTypeName = disputeTypeName;
            this.isSelected = isSelected;
        }
        public int getRegionDisputeId() {
            return regionDisputeId;
        }

        public void setRegionDisputeId(int regionDisputeId) {
            this.regionDisputeId = regionDisputeId;
        }

        public int getDisputeTypeId() {
            return disputeTypeId;
        }

        public void setDisputeTypeId(int disputeTypeId) {
            this.disputeTypeId = disputeTypeId;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getDisputeTypeName() {
            return disputeTypeName;
        }

        public void setDisputeTypeName(String disputeTypeName) {
            this.disputeTypeName = disputeTypeName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        /**
         * The flag is read and written only through isSelected and setSelected; nothing in this
         * class changes it on its own, so toggling selection is up to the caller.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

}
