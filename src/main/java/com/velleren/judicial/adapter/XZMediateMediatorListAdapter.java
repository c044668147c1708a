/*
 * Binds each administrative mediation appointment to a list row: four labelled text fields plus a
 * status badge whose text and rounded fill colour come from the item's status code. The adapter
 * implements LoadMoreModule, so the BaseQuickAdapter library's load-more footer support is
 * available to the screen that owns the list. Each bind rewrites every field, including the badge,
 * so a recycled row never shows a previous item's values.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.XZMediateEntity;
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.xy.xyliveroom.utils.SizeConvert;

/**
 * 行政调解列表
 */
public class XZMediateMediatorListAdapter extends BaseQuickAdapter<XZMediateEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used on every bind to resolve colours and to convert the corner radius from dp to pixels, so
     * it must be non-null before the first row is bound.
     */
    private Context mContext;
    /**
     * The row layout is fixed here, so callers only pass the context.
     */
    public XZMediateMediatorListAdapter(Context mContext){
        super(R.layout.mediate_item_layout);
        this.mContext = mContext;
    }

    /**
     * Called by the library for each row that becomes visible. Labels are joined to getter results
     * with string concatenation, so a null value appears as the text "null" after its label.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, XZMediateEntity item) {
        // Any exception while binding is printed and swallowed, so the row stays partly filled
        // instead of crashing the list.
        try {
        baseViewHolder.setText(R.id.applyPeopleTv,"预约人："+item.getOppositeManName());
        baseViewHolder.setText(R.id.applyNumTv,"预约号："+item.getReservationNumber());
        baseViewHolder.setText(R.id.applyAddressTv,"申请地点："+item.getApplyForAddress());
        baseViewHolder.setText(R.id.applyTimeTv,"申请时间："+item.getApplyForTime());
        baseViewHolder.setText(R.id.mediateTypeTv,"行政争议类型："+item.getXzDisputeType());
        // Taken as a BLTextView so the branches below can replace its background with a freshly
        // built drawable.
        BLTextView textView = baseViewHolder.getView(R.id.mediateStatusTv);

            // Maps the status code to a label and a rounded background. Codes 2 and 15 both show
            // as approved. Any other code clears the status text and background, so a recycled
            // view does not keep what it last showed.
            switch (item.getApplyForStatus()){
                case 0:
                    baseViewHolder.setText(R.id.mediateStatusTv,"待审批");
                    // Each branch builds a new drawable with 8 dp corners converted for the screen
                    // density (for example 16 px at density 2.0) and a solid colour read from
                    // resources.
                    textView.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused))
                            .build());
                    break;
                case 1:
                    baseViewHolder.setText(R.id.mediateStatusTv,"已拒绝");
                    textView.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused))
                            .build());
                    break;
                case 2:
                case 15:
                    baseViewHolder.setText(R.id.mediateStatusTv,"已审批");
                    textView.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed))
                            .build());
                    break;
                case 3:
                    baseViewHolder.setText(R.id.mediateStatusTv,"调解中");
                    textView.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                            .setSolidColor(mContext.getResources().getColor(R.color.mediating))
                            .build());
                    break;
                case 4:
                    baseViewHolder.setText(R.id.mediateStatusTv,"已达成");
                    textView.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                            .setSolidColor(mContext.getResources().getColor(R.color.has_passed))
                            .build());
                    break;
                case 5:
                    baseViewHolder.setText(R.id.mediateStatusTv,"未达成调解");
                    textView.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(SizeConvert.dp2px(mContext, 8))
                            .setSolidColor(mContext.getResources().getColor(R.color.refused))
                            .build());
                    break;
                default:
                    baseViewHolder.setText(R.id.mediateStatusTv,"");
                    textView.setBackground(null);
                    break;
            }
        } catch (Exception e) {
            // Only the stack trace is printed; the item is not retried or marked.
            e.printStackTrace();
        }

    }
}
