/*
 * Shows mediation reservation records in a load-more list with a fixed row layout. Each bind fills
 * five prefixed text fields and shows the court and litigation case numbers only when they are
 * present. It reveals the case-type badge only for case type "1" and sets the status badge's label
 * and colour from the numeric status. Any exception while binding is printed, and the row is left
 * partly filled.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.IndustryMediateEntity;
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class IndustryMediateListAdapter extends BaseQuickAdapter<IndustryMediateEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used to look up resource colours and to convert the badge radius from dp.
     */
    private Context mContext;

    public IndustryMediateListAdapter( Context mContext) {
        super(R.layout.mediate_item_layout);
        this.mContext=mContext;
    }

    @Override
    protected void convert( BaseViewHolder holder,  IndustryMediateEntity item) {
        try {
            //修改展示内容
            holder.setText(R.id.applyPeopleTv,"预约人："+item.getMasterProposerName());
            // Each field is its prefix plus the raw value; string concatenation turns a null value
            // into the text "null".
            holder.setText(R.id.applyNumTv,"预约号："+item.getReservationNumber());
            holder.setText(R.id.applyAddressTv,"申请地点："+item.getApplyForAddress());
            holder.setText(R.id.applyTimeTv,"申请时间："+item.getApplyForTime());
            holder.setText(R.id.mediateTypeTv,"委员会类型："+item.getCouncilName());


            //判断是否展示案件类型
            BLTextView caseTypeTv = (BLTextView) holder.getView(R.id.caseTypeTv);
            // The layout's caseTypeTv and mediateStatusTv must be BLTextView instances; otherwise
            // the cast throws, the catch prints it, and the rest of the row stays unfilled.
            TextView courtCaseNo = (TextView) holder.getView(R.id.courtCaseNo);

           //案件类型
            caseTypeTv.setVisibility(View.GONE);
            // Both optional views are hidden before the checks because a recycled row may still
            // show the previous item's case number or badge.
            courtCaseNo.setVisibility(View.GONE);
            // Shown only when isEmpty reports a value; the text is then the prefix plus the case
            // number.
            if (!MCommonStringUtils.INSTANCE.isEmpty(item.getCaseNo())) {
                courtCaseNo.setVisibility(View.VISIBLE);
                courtCaseNo.setText("法院案件号："+item.getCaseNo());
            }
            //诉讼案件号
            TextView lawCaseNo = (TextView) holder.getView(R.id.lawCaseNo);
            lawCaseNo.setVisibility(View.GONE);
            // Checked independently of the court case number, so a row can show both numbers, one,
            // or neither.
            if (!MCommonStringUtils.INSTANCE.isEmpty(item.getLawCaseCode())) {
                lawCaseNo.setVisibility(View.VISIBLE);
                lawCaseNo.setText("诉调案件号："+item.getLawCaseCode());
            }
            // The case type is compared as the string "1"; any other value, such as "0" or "01",
            // keeps the badge hidden.
            if (MCommonStringUtils.INSTANCE.equals("1", item.getCaseType())) {
                caseTypeTv.setVisibility(View.VISIBLE);
            }
            BLTextView mediateStatusTv=(BLTextView) holder.getView(R.id.mediateStatusTv);
            // Status codes map to a label and colour. Codes 0, 1, 5 and 10 use the refused colour,
            // 2, 4 and 9 the passed colour, and 3 the mediating colour. Codes 6 to 8 and any
            // others clear the badge text and background.
            // Every badge has an 8dp radius.
            switch (item.getStatus()){
                case 0:
                    holder.setText(R.id.mediateStatusTv,"待审批");
                    // Colours are read from app resources on each bind, so statuses 0 and 1 share
                    // R.color.refused and differ only in their label.
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());
                    break;
                case 1:
                    holder.setText(R.id.mediateStatusTv,"已拒绝");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());
                    break;
                case 2:
                    holder.setText(R.id.mediateStatusTv,"已审批");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed)).build());
                    break;
                case 3:
                    holder.setText(R.id.mediateStatusTv,"调解中");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.mediating)).build());
                    break;
                case 4:
                    holder.setText(R.id.mediateStatusTv,"已达成");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed)).build());
                    break;
                case 5:
                    holder.setText(R.id.mediateStatusTv,"未达成调解");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());
                    break;
                case 9:
                    holder.setText(R.id.mediateStatusTv,"待司法确认");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed)).build());
                    break;
                case 10:
                    holder.setText(R.id.mediateStatusTv,"未进行调解");
                    mediateStatusTv.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(mContext, 8f))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());
                    break;
                default:
                    holder.setText(R.id.mediateStatusTv,"");
                    // Clearing both text and background is needed because a recycled badge would
                    // otherwise keep the last status it showed.
                    mediateStatusTv.setBackground(null);
                    break;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
