/*
 * Pairs a content string with a list of DisputeBean entries; mDisputeList is package-private, so
 * classes in this package may set it directly instead of through setmDisputeList.
 */
package com.velleren.judicial.mvp.bean;

import java.util.List;

public class DisputeModel {

    /**
     * mDisputeList : [{"cId":"110","cName":"房屋租赁"}]
     * content : 纠纷类型
     */

    private String content;
    List<DisputeBean> mDisputeList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<DisputeBean> getmDisputeList() {
        return mDisputeList;
    }

    public void setmDisputeList(List<DisputeBean> mDisputeList) {
        this.mDisputeList = mDisputeList;
    }
}
