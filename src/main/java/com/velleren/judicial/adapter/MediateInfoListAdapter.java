/*
 * Binds reservation records into rows of a mediation list, with load-more support from the base
 * adapter. For each row, convert fills the fixed prefixed text fields and shows the case badge and
 * the two case-number lines only when their data is present. It then picks a status label and a
 * rounded background color from the numeric apply-for status. The expert flag given at
 * construction changes the wording for some statuses. The context given at construction is used on
 * every bind, for dp conversion and color lookup.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.ReservationEntity;
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class MediateInfoListAdapter extends BaseQuickAdapter<ReservationEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction. When true, status 2 always reads "待调解", and statuses 4 and 5 both
     * read "已完成" while keeping their different colors.
     */
    private boolean isExpert =false;
    /**
     * Used on every bind that reaches a status case. If it is null, the resulting exception is
     * caught below and the status label is left cleared.
     */
    private Context mContext;

    public MediateInfoListAdapter(Context context,boolean isExpert) {
        // Every row uses this one layout, so every row has the status, badge and case-number views
        // looked up in convert.
        super(R.layout.mediate_item_layout);
        this.mContext =context;
        this.isExpert =isExpert;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReservationEntity entity) {
        // Any exception while binding is printed and swallowed; the status label is then cleared
        // so this reused holder does not show an earlier item's status.
        try {
            // Fields are joined with plain string concatenation, so a null field shows as the text
            // "null" after its prefix.
            holder.setText(R.id.applyPeopleTv, "预约人：" + entity.getProposerName());
            holder.setText(R.id.applyNumTv, "预约号：" + entity.getReservationNumber());
            holder.setText(R.id.applyAddressTv, "申请地点：" + entity.getApplyForAddress());
            holder.setText(R.id.applyTimeTv, "申请时间：" + entity.getApplyForTime());
            holder.setText(R.id.mediateTypeTv, "纠纷类型：" + entity.getDisputeType());
            BLTextView caseTypeTv = (BLTextView) holder.getView(R.id.caseTypeTv);
            // The badge is reset to GONE before the check because holders are recycled. It becomes
            // visible only when the case type matches "1".
            caseTypeTv.setVisibility(View.GONE);
            if(MCommonStringUtils.INSTANCE.equals("1",entity.getCaseType())){
                caseTypeTv.setVisibility(View.VISIBLE);
            }
            TextView courtCaseNoTv = (TextView) holder.getView(R.id.courtCaseNo);
            // The view is hidden first and shown only when a court case number exists. When it is
            // empty, the old text stays in the hidden view and is never seen.
            courtCaseNoTv.setVisibility(View.GONE);
            if(!MCommonStringUtils.INSTANCE.isEmpty(entity.getCaseNo())){
                courtCaseNoTv.setVisibility(View.VISIBLE);
                courtCaseNoTv.setText("法院案件号："+entity.getCaseNo());
            }

            TextView lawCaseNoTv = (TextView) holder.getView(R.id.lawCaseNo);
            lawCaseNoTv.setVisibility(View.GONE);
            if(!MCommonStringUtils.INSTANCE.isEmpty(entity.getLawCaseCode())){
                lawCaseNoTv.setVisibility(View.VISIBLE);
                lawCaseNoTv.setText("诉调案件号："+entity.getLawCaseCode());
            }

            BLTextView mediateStatusTv = (BLTextView) holder.getView(R.id.mediateStatusTv);
            // Codes without a case, such as 6, 7 or 8, clear the label text and background so the
            // holder's previous binding does not remain.
            switch (entity.getApplyForStatus()) {
                //"待审批"
                case 0:
                    holder.setText(R.id.mediateStatusTv , "待审批");
                    // Each case builds a new drawable with an 8dp corner radius. The color is
                    // refused for codes 0, 1, 5 and 10, has_passed for 2, 4 and 9, and mediating
                    // for 3.
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());

                    break;

                    //"已拒绝"
                case 1:
                    holder.setText(R.id.mediateStatusTv , "已拒绝");
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());

                    break;
                    //"已审批"
                case 2:
                    holder.setText(R.id.mediateStatusTv , "已审批");
                    // The label set just above is overwritten when the reconcile way is "线上调解" or
                    // the adapter is in expert mode. For example, an offline reservation in a
                    // non-expert list keeps "已审批".
                    if (MCommonStringUtils.INSTANCE.equals("线上调解",entity.getReconcileWay())||isExpert) {
                        holder.setText(R.id.mediateStatusTv , "待调解");
                    }
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed)).build());
                    break;
                    //"调解中"
                case 3:
                    holder.setText(R.id.mediateStatusTv , "调解中");
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.mediating)).build());

                    break;
                    //"已达成"
                case 4:
                    holder.setText(R.id.mediateStatusTv , "已达成");
                    // In expert mode, codes 4 and 5 end up with the same text. The background
                    // colors still tell them apart: has_passed for 4, refused for 5.
                    if(isExpert){
                        holder.setText(R.id.mediateStatusTv , "已完成");
                    }
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed)).build());

                    break;
                    //"未达成调解"
                case 5:
                    holder.setText(R.id.mediateStatusTv , "未达成调解");
                    if(isExpert){
                        holder.setText(R.id.mediateStatusTv , "已完成");
                    }
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());

                    break;
                    //"待司法确认"
                case 9:
                    holder.setText(R.id.mediateStatusTv , "待司法确认");
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed)).build());

                    break;
                    //"未进行调解"
                case 10:
                    holder.setText(R.id.mediateStatusTv , "未进行调解");
                    mediateStatusTv.setBackground( new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8.0F))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused)).build());
                    break;
                default:
                    holder.setText(R.id.mediateStatusTv , "");
                    mediateStatusTv.setBackground(null);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The view is fetched again through the holder because the local from the try block is
            // out of scope here.
            holder.setText(R.id.mediateStatusTv , "");
            holder.getView(R.id.mediateStatusTv).setBackground(null);
        }

    }
}
