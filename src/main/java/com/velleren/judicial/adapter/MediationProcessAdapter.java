/*
 * Binds one mediation reservation per list row and supports load-more through LoadMoreModule. For
 * each item, convert fills the two case-number lines only when their values are non-empty, then
 * writes the reservation number and the application time. It then maps the integer apply-for
 * status to a Chinese status label and a text colour, and shows the signature view only for an
 * in-mediation item whose protocol has a push time. Any exception while binding is caught and
 * printed, so one bad item does not stop the list from drawing.
 */
package com.velleren.judicial.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.ReservationEntity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

/**
 * 调解进度一览
 */
public class MediationProcessAdapter extends BaseQuickAdapter<ReservationEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout resource goes straight to BaseQuickAdapter, which inflates it for each row;
     * convert expects it to contain every view id looked up below.
     */
    public MediationProcessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationEntity item) {
        try {
            String caseNo = item.getCaseNo();
            TextView courtCaseNoTv = (TextView) helper.getView(R.id.courtCaseNo);
            // Row holders are reused, so the line is hidden first and shown again only when this
            // item has a case number; otherwise an earlier item's number could stay visible.
            courtCaseNoTv.setVisibility(View.GONE);
            if(!MCommonStringUtils.INSTANCE.isEmpty(caseNo)){
                courtCaseNoTv.setVisibility(View.VISIBLE);
                courtCaseNoTv.setText("法院案件号："+caseNo);
            }

            // The litigation-mediation case code follows the same hide-then-show pattern, so a row
            // can show both numbers, one of them, or neither.
            String lawCaseNo = item.getLawCaseCode();
            TextView lawCaseNoTv = (TextView) helper.getView(R.id.lawCaseNo);
            lawCaseNoTv.setVisibility(View.GONE);
            if(!MCommonStringUtils.INSTANCE.isEmpty(lawCaseNo)){
                lawCaseNoTv.setVisibility(View.VISIBLE);
                lawCaseNoTv.setText("诉调案件号："+lawCaseNo);
            }
            TextView m_number = (TextView) helper.getView(R.id.m_number);
            // Html.fromHtml turns the &emsp; entity into an em-space indent in front of the label.
            m_number.setText(Html.fromHtml("&emsp;预约号：" + item.getReservationNumber()));
            helper.setText(R.id.m_time, "申请时间：" + item.getCreateTime());
            TextView stateView = helper.findView(R.id.m_pending);
            TextView stateImg = helper.findView(R.id.m_confirm_signature);

            // Each known status code sets the label, the colour and the signature view's
            // visibility together. #333333 goes with codes 0, 5, 8, 11 and 13; #1C8C10 with 1, 9,
            // 10, 12, 14 and 16; #FF6E03 with 3, 4 and 15; and #69B135 only with 2. For example,
            // status 12 shows "法院已驳回" in #1C8C10 with the signature view hidden.
            switch (item.getApplyForStatus()) {
                case 11:
                    helper.setText(R.id.m_pending, "法院待审批");
                    stateView.setTextColor(Color.parseColor("#333333"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 13:
                    helper.setText(R.id.m_pending, "人民科待审批");
                    stateView.setTextColor(Color.parseColor("#333333"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 8:
                    helper.setText(R.id.m_pending, "综治中心待审批");
                    stateView.setTextColor(Color.parseColor("#333333"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 12:
                    helper.setText(R.id.m_pending, "法院已驳回");
                    stateView.setTextColor(Color.parseColor("#1C8C10"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 14:
                    helper.setText(R.id.m_pending, "综治中心已驳回");
                    stateView.setTextColor(Color.parseColor("#1C8C10"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 16:
                    helper.setText(R.id.m_pending, "已撤诉");
                    stateView.setTextColor(Color.parseColor("#1C8C10"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 0:
                    helper.setText(R.id.m_pending, "待审批");
                    stateView.setTextColor(Color.parseColor("#333333"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 1:
                    helper.setText(R.id.m_pending, "已拒绝");
                    stateView.setTextColor(Color.parseColor("#1C8C10"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 2:
                    helper.setText(R.id.m_pending, "已审批");
                    stateView.setTextColor(Color.parseColor("#69B135"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 9:
                    helper.setText(R.id.m_pending, "待司法确认");
                    stateView.setTextColor(Color.parseColor("#1C8C10"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 3:
                    helper.setText(R.id.m_pending, "调解中");
                    stateView.setTextColor(Color.parseColor("#FF6E03"));
                    // Status 3 is the only case that can show the signature view. It appears when
                    // MCommonStringUtils reports the protocol push time as non-empty, and stays
                    // hidden otherwise.
                    if (!MCommonStringUtils.INSTANCE.isEmpty(item.getProtocolPushTime()))
                        stateImg.setVisibility(View.VISIBLE);
                    else
                        stateImg.setVisibility(View.GONE);
                    break;
                case 4:
                    helper.setText(R.id.m_pending, "已达成");
                    stateView.setTextColor(Color.parseColor("#FF6E03"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 5:
                    helper.setText(R.id.m_pending, "未达成调解");
                    stateView.setTextColor(Color.parseColor("#333333"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 10:
                    helper.setText(R.id.m_pending, "未进行调解");
                    stateView.setTextColor(Color.parseColor("#1C8C10"));
                    stateImg.setVisibility(View.GONE);
                    break;
                case 15:
                    helper.setText(R.id.m_pending, "综治中心自行处理");
                    stateView.setTextColor(Color.parseColor("#FF6E03"));
                    stateImg.setVisibility(View.GONE);
                    break;
                // Codes not listed, such as 6 or 7, set nothing, so the status text, its colour
                // and the signature view keep whatever the reused holder last showed.
                default:
                    break;
            }
        } catch (Exception e) {
            // Binding stops at the step that threw; views set before it keep their new values and
            // the rest keep their old ones.
            e.printStackTrace();
        }
    }
}
