/*
 * Binds the mediation content row: a dispute-type dropdown and a text field that is edited on a
 * separate input screen. The row's MediateContentEntity is kept in a field and written back into
 * the item, so getMediateContentEntity returns the same object the host reads later. The dropdown
 * popup is created once in the constructor and refilled from the entity's dispute list on each
 * bind. Choosing an entry updates the label and flags the matching dispute bean as selected. The
 * arrow icon turns up when the popup shows and back down when it is dismissed.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.entity.RegionDisputeEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.view.activity.BaseInputActivity;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 调解内容 item
 */

public class PMMediateContentItemProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {

    private MediateContentEntity mediateContentEntity;
    BLTextView disputeTypeSpinner;
    private SpinnerPopWindow mSpinnerPopWindow = null;

    /**
     * Flags only the dispute bean whose id equals the key. With ids 1, 2, 3 and key 2, beans 1 and
     * 3 are cleared and bean 2 is set. A key that is not an Integer throws ClassCastException
     * inside the loop, which the catch below swallows.
     */
    private void setDisputeTypeSelected(Object valueKey){


        try{

            List<RegionDisputeEntity.RegionDisputeBean> list = mediateContentEntity.getDisputeBeans();
            if(null != list && list.size() > 0){

                List<RegionDisputeEntity.RegionDisputeBean> dataList = new ArrayList<>();
                for (RegionDisputeEntity.RegionDisputeBean disputeBean : list) {
                    disputeBean.setSelected(false);
                    if(disputeBean.getDisputeTypeId() == ((Integer) valueKey).intValue()){
                        disputeBean.setSelected(true);
                    }
                    dataList.add(disputeBean);

                }

                // The same bean objects go into a new list that is stored back, so the flags live
                // on the shared beans themselves.
                mediateContentEntity.setDisputeBeans(dataList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public PMMediateContentItemProvider(Context mContext) {

        this.context = mContext;
        // The listener writes to disputeTypeSpinner, which is only assigned in convert, so a
        // selection applies to the most recently bound row.
        mSpinnerPopWindow = new SpinnerPopWindow(context, new ArrayList<>(), (parent, view, position, id) -> {

            SpinnerBean item = mSpinnerPopWindow.getSelectItem();
            disputeTypeSpinner.setText(item.getValue());
            mSpinnerPopWindow.dismiss();
            setDisputeTypeSelected(item.getKey());
        });
        // Resets the arrow to the down icon however the popup closes, pairing with the up icon set
        // in showSpinnerData.
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(disputeTypeSpinner, R.mipmap.down_icon));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pm_mediate_content_layout;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity item) {

        try {
            // The data must be a MediateContentEntity or null. A null is replaced with a new
            // entity and stored back into the item, so both refer to one entity.
            mediateContentEntity = (MediateContentEntity) item.getData();
            if(null == mediateContentEntity){
                mediateContentEntity = new MediateContentEntity();
                item.setData(mediateContentEntity);
            }
            TextView mediateContentTv = helper.getView(R.id.pm_mediate_content);

            disputeTypeSpinner = helper.getView(R.id.disputeTypeSpinner);

            // Must run after disputeTypeSpinner is assigned, because it writes the selected name
            // into that view.
            initSpinner();

            // Disabled views deliver no clicks, so the listeners set below do nothing in read-only
            // mode; the dropdown arrow is removed as well.
            if (!isCanEdit()) {
                disputeTypeSpinner.setCompoundDrawables(null, null, null, null);
                disputeTypeSpinner.setEnabled(false);
                mediateContentTv.setEnabled(false);
            }


            disputeTypeSpinner.setOnClickListener(v -> {
                showSpinnerData();
            });

            mediateContentTv.setText(mediateContentEntity.getMediateContent());
            mediateContentTv.setOnClickListener(v -> {

                BaseInputActivity.InputTipBean inputTipBean = new BaseInputActivity.InputTipBean();

                inputTipBean.setHitContent("请输入调解内容");
                inputTipBean.setTitleName("调解内容");
                inputTipBean.setInputContent(mediateContentTv.getText().toString());
                // The input screen gets the current text and a 255-character limit. Its result
                // arrives at the host under request code 10003, and nothing here writes it into
                // the entity.
                inputTipBean.setMaxInputLength(255);

                ARouter.getInstance().build("/baseModule/act/input")
                        .withSerializable("InputTipBean", inputTipBean)
                        .navigation((Activity) context, 10003);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initSpinner() {

        // An empty list leaves the popup entries and the label from the previous bind as they
        // were.
        List<RegionDisputeEntity.RegionDisputeBean> list = mediateContentEntity.getDisputeBeans();
        if (null != list && list.size() > 0) {

            List<SpinnerBean> dataList = new ArrayList<>();
            for (RegionDisputeEntity.RegionDisputeBean s : list) {

                // If several beans are flagged, the last one's name ends up on the label.
                if(s.isSelected()){

                    disputeTypeSpinner.setText(s.getDisputeTypeName());
                }
                dataList.add(new SpinnerBean(s.getDisputeTypeId(), s.getDisputeTypeName()));
            }
            mSpinnerPopWindow.setList(dataList);
        }
    }

    private void showSpinnerData() {

        // Sizes the popup to the spinner's width before showing it directly below the spinner.
        mSpinnerPopWindow.setWidth(disputeTypeSpinner.getWidth());
        mSpinnerPopWindow.showAsDropDown(disputeTypeSpinner);
        setTextImage(disputeTypeSpinner, R.mipmap.up_icon);

    }

    private void setTextImage(TextView v, int id) {

        try {

            Drawable drawable = context.getResources().getDrawable(id);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            v.setCompoundDrawables(null, null, drawable, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MediateContentEntity getMediateContentEntity() {

        // Never returns null, even before any bind.
        if (null == mediateContentEntity) {
            mediateContentEntity = new MediateContentEntity();
        }

        return mediateContentEntity;
    }

    public static class MediateContentEntity {

        private String mediateContent;
        private List<RegionDisputeEntity.RegionDisputeBean> disputeBeans;
        private String agreementContent;
        private String performWay;
        private String failReason;
        private int mediateStatus;

        public String getMediateContent() {
            // The String getters turn null into an empty string, except getFailReason, which
            // returns the field as stored.
            return null == mediateContent ? "" : mediateContent;
        }

        public void setMediateContent(String mediateContent) {
            this.mediateContent = mediateContent;
        }

        public List<RegionDisputeEntity.RegionDisputeBean> getDisputeBeans() {
            // A null list yields a new empty list that is not stored, so adding to the returned
            // list leaves the entity unchanged.
            return null == disputeBeans ? new ArrayList<>() : disputeBeans;
        }

        public void setDisputeBeans(List<RegionDisputeEntity.RegionDisputeBean> disputeBeans) {
            this.disputeBeans = disputeBeans;
        }

        public String getAgreementContent() {
            return null == agreementContent ? "" : agreementContent;
        }

        public void setAgreementContent(String agreementContent) {
            this.agreementContent = agreementContent;
        }

        public String getPerformWay() {
            return null == performWay ? "" : performWay;
        }

        public void setPerformWay(String performWay) {
            this.performWay = performWay;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }

        public int getMediateStatus() {
            return mediateStatus;
        }

        public void setMediateStatus(int mediateStatus) {
            this.mediateStatus = mediateStatus;
        }
    }

}
