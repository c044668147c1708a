/*
 * Draws the mediation record content item and keeps its entity up to date. On each bind, convert
 * reads a MediateContentEntity from the item, fills four text fields, shows either the fail-reason
 * section or the finish section, and fills a dispute-type dropdown from the entity's dispute list.
 * Tapping a text field opens the shared input screen with its own request code, so the result
 * comes back to the hosting activity. The constructor builds the popup once, and its callbacks use
 * the view and entity fields that the latest convert set. Choosing an entry marks the matching
 * dispute bean as selected in that entity, and getMediateContentEntity hands the entity out.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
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
 * 描述: 调解记录 记录内容
 */
public class MediateRecordContentProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {

    /**
     * Replaced on every convert; the popup callbacks made in the constructor write to whichever
     * view was bound last, so they only work after a convert has run.
     */
    BLTextView disputeTypeSpinner;
    /**
     * Entity of the item bound last; convert replaces it, setDisputeTypeSelected edits its dispute
     * list and getMediateContentEntity returns it.
     */
    private PMMediateContentItemProvider.MediateContentEntity mediateContentEntity;
    private SpinnerPopWindow mSpinnerPopWindow = null;

    public MediateRecordContentProvider(Context context) {
        this.context = context;

        // The popup starts with an empty list that initSpinner fills later; a click shows the
        // chosen value, closes the popup and records the choice in the entity.
        mSpinnerPopWindow = new SpinnerPopWindow(context, new ArrayList<>(), (parent, view, position, id) -> {
            SpinnerBean bean = mSpinnerPopWindow.getSelectItem();
            disputeTypeSpinner.setText(bean.getValue());
            mSpinnerPopWindow.dismiss();
            //设置选中 当前字段是否,依赖调解记录内容
            setDisputeTypeSelected(bean.getKey());
        });

        // Any dismissal, by selection or by tapping outside, puts back the down arrow that
        // showSpinnerData replaced with the up arrow.
        mSpinnerPopWindow.setOnDismissListener(() -> {
            setTextImage(disputeTypeSpinner, R.mipmap.down_icon);
        });
    }

    /**
     * Clears every selected flag, then sets it on each bean whose id equals key; key is the
     * Integer that initSpinner stored. Example: key 3 over ids [1, 3, 5] leaves only the second
     * bean selected, and the same bean objects go into a new list that replaces the entity's list.
     */
    private void setDisputeTypeSelected(Object key) {
        try {
            List<RegionDisputeEntity.RegionDisputeBean> disputeBeans = mediateContentEntity.getDisputeBeans();
            // A null or empty dispute list leaves nothing to mark.
            if (disputeBeans != null && disputeBeans.size() > 0) {
                List<RegionDisputeEntity.RegionDisputeBean> tempList = new ArrayList<>();
                for (RegionDisputeEntity.RegionDisputeBean disputeBean : disputeBeans) {
                    disputeBean.setSelected(false);
                    if (disputeBean.getDisputeTypeId() == (int) key) {
                        disputeBean.setSelected(true);
                    }
                    tempList.add(disputeBean);
                }
                mediateContentEntity.setDisputeBeans(tempList);
            }
        } catch (Exception e) {
            // A failure here, such as no entity before the first convert, is only printed, and
            // flags already changed stay as they are.
            e.printStackTrace();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity peopleMediateApplyMultiEntity) {
        try {
            // The cast expects this item type to carry a MediateContentEntity; any other type
            // throws, the catch below prints it and the fields stay unbound.
            mediateContentEntity = (PMMediateContentItemProvider.MediateContentEntity) peopleMediateApplyMultiEntity.getData();
            if (mediateContentEntity == null) {
                // Null data gives blank fields. This new entity is attached to the item and is also
                // what getMediateContentEntity returns.
                mediateContentEntity = new PMMediateContentItemProvider.MediateContentEntity();
                peopleMediateApplyMultiEntity.setData(mediateContentEntity);
            }
            BLTextView mediateContent = helper.getView(R.id.pm_mediate_content);
            BLTextView performWay = helper.getView(R.id.pm_perform_way);
            BLTextView agreementContent = helper.getView(R.id.pm_agreement_content);
            BLTextView failReason = helper.getView(R.id.pm_fail_reason);
            LinearLayout failReasonLayout = helper.getView(R.id.failReasonLayout);
            LinearLayout finishMediateLayout = helper.getView(R.id.finishMediateLayout);

            // Only status 4 shows the finish section; every other status shows the fail-reason
            // section instead.
            if (mediateContentEntity.getMediateStatus() == 4) {
                //调解成功
                failReasonLayout.setVisibility(View.GONE);
                finishMediateLayout.setVisibility(View.VISIBLE);
            } else {
                failReasonLayout.setVisibility(View.VISIBLE);
                finishMediateLayout.setVisibility(View.GONE);
            }

            // Rebinds the field to this holder's view before initSpinner writes the selected name
            // into it.
            disputeTypeSpinner = helper.getView(R.id.disputeTypeSpinner);
            initSpinner();

            // Read-only mode removes the arrow and disables every field. The click listeners below
            // are still attached, but disabled views do not fire clicks from touches.
            if (!isCanEdit()) {
                disputeTypeSpinner.setCompoundDrawables(null, null, null, null);
                disputeTypeSpinner.setEnabled(false);
                mediateContent.setEnabled(false);
                performWay.setEnabled(false);
                agreementContent.setEnabled(false);
                failReason.setEnabled(false);
            }
            disputeTypeSpinner.setOnClickListener(view -> {
                showSpinnerData();
            });

            // These views only display the entity's text; edits come back through the input
            // screen's result.
            mediateContent.setText(mediateContentEntity.getMediateContent());
            agreementContent.setText(mediateContentEntity.getAgreementContent());
            performWay.setText(mediateContentEntity.getPerformWay());
            failReason.setText(mediateContentEntity.getFailReason());

            // Each field opens the same input route with a title, a hint, its current text and a
            // 255-character limit; the request code (10003 here) tells the activity which field
            // the result is for.
            mediateContent.setOnClickListener(view -> {
                BaseInputActivity.InputTipBean bean = new BaseInputActivity.InputTipBean();
                bean.setHitContent("请输入调解内容");
                bean.setTitleName("调解内容");
                bean.setInputContent(mediateContent.getText().toString());
                bean.setMaxInputLength(255);
                // context must be an Activity for this cast, and the result arrives in that
                // activity's onActivityResult.
                ARouter.getInstance().build("/baseModule/act/input").withSerializable("InputTipBean", bean).navigation((Activity) context, 10003);
            });

            agreementContent.setOnClickListener(view -> {
                BaseInputActivity.InputTipBean bean = new BaseInputActivity.InputTipBean();
                bean.setHitContent("请输入协议内容");
                bean.setTitleName("协议内容");
                bean.setInputContent(agreementContent.getText().toString());
                bean.setMaxInputLength(255);
                ARouter.getInstance().build("/baseModule/act/input").withSerializable("InputTipBean", bean).navigation((Activity) context, 10009);
            });

            performWay.setOnClickListener(view -> {
                BaseInputActivity.InputTipBean bean = new BaseInputActivity.InputTipBean();
                bean.setHitContent("请输入履行方式、地点、期限");
                bean.setTitleName("调解结果");
                bean.setInputContent(performWay.getText().toString());
                bean.setMaxInputLength(255);
                ARouter.getInstance().build("/baseModule/act/input").withSerializable("InputTipBean", bean).navigation((Activity) context, 10010);
            });

            failReason.setOnClickListener(view -> {
                BaseInputActivity.InputTipBean bean = new BaseInputActivity.InputTipBean();
                bean.setHitContent("请输入未达成调解原因");
                bean.setTitleName("未达成调解原因");
                bean.setInputContent(failReason.getText().toString());
                bean.setMaxInputLength(255);
                ARouter.getInstance().build("/baseModule/act/input").withSerializable("InputTipBean", bean).navigation((Activity) context, 10011);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one SpinnerBean per dispute bean, keyed by type id with the name as value, and shows
     * a selected bean's name; if several are selected, the last one wins. A null or empty list
     * leaves both the popup list and the text unchanged.
     */
    private void initSpinner() {
        List<RegionDisputeEntity.RegionDisputeBean> disputeBeans = mediateContentEntity.getDisputeBeans();
        if (disputeBeans != null && disputeBeans.size() > 0) {
            List<SpinnerBean> spinnerBeanList = new ArrayList<>();
            for (RegionDisputeEntity.RegionDisputeBean disputeBean : disputeBeans) {
                if (disputeBean.isSelected()) {
                    disputeTypeSpinner.setText(disputeBean.getDisputeTypeName());
                }
                // The id is boxed as an Integer so that setDisputeTypeSelected can cast the key
                // back to int.
                spinnerBeanList.add(new SpinnerBean(Integer.valueOf(disputeBean.getDisputeTypeId()), disputeBean.getDisputeTypeName()));
            }
            mSpinnerPopWindow.setList(spinnerBeanList);
        }
    }

    private void showSpinnerData() {
        // Sizes the popup to the spinner's width so the dropdown lines up under it.
        mSpinnerPopWindow.setWidth(disputeTypeSpinner.getWidth());
        mSpinnerPopWindow.showAsDropDown(disputeTypeSpinner);
        setTextImage(disputeTypeSpinner, R.mipmap.up_icon);
    }

    /**
     * Replaces every compound drawable with one right-hand icon; if the resource fails to load,
     * the error is only printed.
     */
    private void setTextImage(TextView textView, int imageResId) {
        try {
            Drawable drawable = context.getResources().getDrawable(imageResId);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType() {
        // View type 2 must equal the type of the items this provider is meant to draw in the
        // multi-type adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mediate_record_content_item_layout;
    }

    /**
     * Never returns null; before any convert it creates a fresh entity that is not attached to any
     * item.
     */
    public PMMediateContentItemProvider.MediateContentEntity getMediateContentEntity() {
        if (mediateContentEntity == null) {
            mediateContentEntity = new PMMediateContentItemProvider.MediateContentEntity();
        }
        return mediateContentEntity;
    }
}
