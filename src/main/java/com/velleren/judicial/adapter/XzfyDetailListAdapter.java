/*
 * Binds each administrative review department row: name, contact, address, a tappable phone
 * number, an HTML business description that collapses to four lines, and an entry button. A
 * pre-draw listener reads the description's line count after layout, stores it on the item and
 * shows the expand toggle only when the count is above four. Expanded rows are remembered by id in
 * expandDataList, which outlives view recycling, so a rebind restores the toggle text, checked
 * state and line limit. Phone taps go to the CallBackListener set through setCallBackListener, and
 * entry taps go to the CustomItemClickListener given to the constructor.
 */
package com.velleren.judicial.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.XzfyDetailListEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政复议部门列表
 */
public class XzfyDetailListAdapter extends BaseQuickAdapter<XzfyDetailListEntity.DetailListBean, BaseViewHolder> {
    /**
     * Optional; phone taps are ignored while it is null.
     */
    private CallBackListener callBackListener;
    /**
     * Ids, as strings, of rows that are currently expanded. An id is added at most once and is
     * removed when its row collapses.
     */
    private List<String> expandDataList = new ArrayList<>();
    private CustomItemClickListener customItemClickListener;
    public XzfyDetailListAdapter(int layoutResId, CustomItemClickListener customItemClickListener) {
        super(layoutResId);
        this.customItemClickListener = customItemClickListener;
    }

    /**
     * Every listener below is attached again on each bind and captures this item, so a recycled
     * view always acts on the row it now shows.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, XzfyDetailListEntity.DetailListBean item) {
        try {
        baseViewHolder.setText(R.id.deptNameTv,item.getDepartment());
        baseViewHolder.setText(R.id.contactPeopleTv,"联系人："+item.getChargePerson());
        baseViewHolder.setText(R.id.addressTv,"地址："+item.getAddress());
        TextView businessContentTv = baseViewHolder.getView(R.id.businessContentTv);
        TextView contactPhoneTv = baseViewHolder.getView(R.id.contactPhoneTv);
        CheckBox showMore = baseViewHolder.getView(R.id.showMore);
            String phone = item.getPhone();
            contactPhoneTv.setText(phone);
            // Taps on an empty phone number are ignored; otherwise the number goes to the callback
            // with an empty first argument.
            contactPhoneTv.setOnClickListener(v -> {
                if (null != callBackListener && !StringUtils.isEmpty(phone))
                    callBackListener.callBackResult("", phone);
            });
            // Hidden on every bind until the pre-draw check below finds more than four lines.
            showMore.setVisibility(View.GONE);

            // The description goes inside a grey span opened on the next line, after a black title
            // span, and the result is rendered with Html.fromHtml.
            String content = item.getIntroduction()+"</span>";
            String contentAndTitle="<span style=\"color:#000000;\">主要业务："+"</span>" +"<span style=\"color:#666666;\">"+content;
            businessContentTv.setText(Html.fromHtml(contentAndTitle));
            ViewTreeObserver vto = businessContentTv.getViewTreeObserver();
            //注册绘制前的监听器，首次绘制时获取文本行数
            ViewTreeObserver.OnPreDrawListener  preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Stored on the item so that expanding later can set maxLines to the full
                    // count without measuring again.
                    item.setIntroMaxLines(businessContentTv.getLineCount());
                    if(businessContentTv.getLineCount() >4){
                        // The toggle is reset to collapsed only for rows not remembered as
                        // expanded, so an expanded row keeps its "收起" state.
                        if(!expandDataList.contains(item.getId()+"")){
                            showMore.setText("展开");
                            showMore.setChecked(false);
                        }
                        showMore.setVisibility(View.VISIBLE);
                        businessContentTv.postInvalidate();
                    }
                    //因为该监听调用获取Layout之后就没用了，为了防止多次调用，这里移除监听
                    businessContentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Returning false cancels this drawing pass, so the frame is drawn again with
                    // the toggle's new visibility.
                    return false;
                }
            };
            //调用注册监听
            vto.addOnPreDrawListener(preDrawListener);

            // Removed first so that the setChecked calls that restore state do not fire a listener
            // from an earlier bind and change expandDataList.
            showMore.setOnCheckedChangeListener(null);
            // Example: if the row with id 7 was expanded, "7" is in the list, so it rebinds as
            // "收起" with maxLines equal to its stored line count; any other row shows four lines.
            if(expandDataList.contains(item.getId()+"")){
                showMore.setText("收起");
                showMore.setChecked(true);
                businessContentTv.setMaxLines(item.getIntroMaxLines());
            }else{
                showMore.setText("展开");
                showMore.setChecked(false);
                businessContentTv.setMaxLines(4);
            }
            businessContentTv.postInvalidate();

            // A user toggle updates the item's expand flag, the remembered ids and the visible
            // line limit together, so they stay in step.
            showMore.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setExpand(isChecked);
                if (isChecked) {
                    if(!expandDataList.contains(item.getId()+"")){
                        expandDataList.add(item.getId()+"");
                    }
                    showMore.setText("收起");
                    businessContentTv.setMaxLines(item.getIntroMaxLines());
                    businessContentTv.postInvalidate();
                }else{
                    if(expandDataList.contains(item.getId()+"")){
                        expandDataList.remove(item.getId()+"");
                    }
                    showMore.setText("展开");
                    businessContentTv.setMaxLines(4);
                    businessContentTv.postInvalidate();
                }
            });

            LinearLayout intoXzfyRoomLayout = baseViewHolder.getView(R.id.intoXzfyRoomLayout);
            // Sends the tag "intoXzfyRoomLayout", the clicked view and this row's item, so the
            // listener knows which department was chosen.
            intoXzfyRoomLayout.setOnClickListener(v->{
                if(null != customItemClickListener){
                    customItemClickListener.customItemOnClick("intoXzfyRoomLayout",v,item);
                }
            });

        } catch (Exception e) {
            // Exceptions while binding are printed, and the row is left as far as binding got.
            e.printStackTrace();
        }
    }
    public void setCallBackListener(CallBackListener callBackListener){
        this.callBackListener = callBackListener;
    }
}
