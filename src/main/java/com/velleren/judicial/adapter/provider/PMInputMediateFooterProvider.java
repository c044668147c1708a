/*
 * Binds the footer row of a people-mediation application list, where the user sets the mediation
 * way, region, address or room number, status and dates, and then submits them. convert runs on
 * each bind and stores the view references and the backing MediateRecordFooterEntity in fields
 * that every listener shares, including the status popup built once in the constructor. Each edit
 * (status choice, date pick, region pick, or the address or room field losing focus) writes into
 * that entity and passes it back to the adapter with index 4. The region picker relies on
 * initPickerView having filled the entity's three-level name lists from its unit tree during the
 * same bind. Submission goes through the CallBackListener: first a "checkParams" query, then this
 * footer's own field checks, then a "submit" call carrying a parameter map.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.utils.DateUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PMInputMediateFooterProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {
    /**
     * View references from the most recently bound holder; convert overwrites them on each bind,
     * so the listeners act on the latest bound row.
     */
    RadioGroup radioGroup;
    BLEditTextView mediateAddress;
    BLTextView mediateStatus;
    BLEditTextView mediateRoomNum;//调解房间号
    BLTextView mediateRegion;
    BLTextView mediateDate;
    BLTextView mediateFinishDate;
    LinearLayout finishDateLayout;//调解完成时间的框；

    /**
     * Backing data of the last bound item, cast from its getData(). Every listener shares it and
     * updates it in place as the user edits.
     */
    private MediateRecordFooterEntity mediateRecordFooterEntity;
    private CallBackListener callBackListener;//回调保存

    /**
     * Built once in the constructor with an empty list; initSpinner gives it the two status
     * options on each bind.
     */
    private SpinnerPopWindow mSpinnerPopWindow = null;//调解状态选择

    public PMInputMediateFooterProvider(Context context) {
        this.context = context;
        // Stores the chosen key as the status, shows its label and closes the popup. The
        // finish-date row is shown only for key 4, the "已完成" option. The entity is then rewrapped
        // and written back to the adapter with index 4, and the "mediateStatusChanged" tag is
        // posted on BusUtils.
        mSpinnerPopWindow = new SpinnerPopWindow(context, new ArrayList<SpinnerBean>(), (parent, view, position, id) -> {
            SpinnerBean selectItem = mSpinnerPopWindow.getSelectItem();
            mediateRecordFooterEntity.setMediateStatus((Integer) selectItem.getKey());
            mediateStatus.setText(selectItem.getValue());
            mSpinnerPopWindow.dismiss();
            if (mediateRecordFooterEntity.getMediateStatus() == 4) {
                finishDateLayout.setVisibility(View.VISIBLE);
            } else {
                finishDateLayout.setVisibility(View.GONE);

            }
            PeopleMediateApplyMultiEntity multiItemEntity = new PeopleMediateApplyMultiEntity(4, mediateRecordFooterEntity);
            getAdapter().setData(4, multiItemEntity);
            BusUtils.post("mediateStatusChanged");
        });
        // Puts the down arrow back whenever the popup closes, undoing the up arrow set by
        // showSpinnerData.
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(mediateStatus, R.mipmap.down_icon));


    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity data) {
        try {
            // The cast expects the item data to be a MediateRecordFooterEntity. Any exception in
            // this block is printed, and the rest of the binding is skipped.
            mediateRecordFooterEntity = (MediateRecordFooterEntity) data.getData();
            LinearLayout offLineLayout = helper.getView(R.id.pm_offline_mediate_layout);
            LinearLayout onLineLayout = helper.getView(R.id.pm_online_mediate_layout);
            mediateAddress = helper.getView(R.id.pm_mediate_address);
            mediateStatus = helper.getView(R.id.pm_mediate_status);
            mediateRoomNum = helper.getView(R.id.pm_mediate_room_num);
            mediateRegion = helper.getView(R.id.pm_mediate_region);
            mediateDate = helper.getView(R.id.pm_mediate_date);
            mediateFinishDate = helper.getView(R.id.pm_mediate_finish_date);
            radioGroup = helper.getView(R.id.pm_radio_group);
            finishDateLayout = helper.getView(R.id.finishDateLayout);
            // Hidden first so that initViewEnable shows it again only when the status is 4;
            // otherwise a reused view could keep the row visible for another status.
            finishDateLayout.setVisibility(View.GONE);

            // Order matters here. initData fills the fields, initViewEnable sets the enabled
            // state, initSpinner sets the status label, and initPickerView must run before the
            // region picker can be opened.
            initData();
            initViewEnable(helper);
            initSpinner();
            //设置地区数据
            mediateRegion.setText(mediateRecordFooterEntity.getApplyAddress() == null ? mediateRecordFooterEntity.getUnitBean().getInstitutionalName() : mediateRecordFooterEntity.getApplyAddress());
            //下面是生成地区选择器数据
            initPickerView();

            // The offline layout is shown and the online layout hidden whichever radio button is
            // then checked.
            offLineLayout.setVisibility(View.VISIBLE);
            onLineLayout.setVisibility(View.GONE);
            // Only the exact "线下调解" label checks the offline button; any other value, null
            // included, checks the online one.
            if (StringUtils.equals(mediateRecordFooterEntity.getMediateWay(), "线下调解")) {
                radioGroup.check(R.id.pm_offline_Rb);
            } else {
                radioGroup.check(R.id.pm_onLine_Rb);
            }

            mediateStatus.setOnClickListener(v -> showSpinnerData());
            mediateDate.setOnClickListener((v) -> showTimeSelect(v));
            mediateFinishDate.setOnClickListener((v) -> showTimeSelect(v));
            // The address and room number reach the entity only when their field loses focus,
            // after which the entity is written back with index 4. submit reads the views
            // directly, so it still sees text typed without leaving the field.
            mediateAddress.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    mediateRecordFooterEntity.setMediateAddressDetail(mediateAddress.getText().toString());
                    PeopleMediateApplyMultiEntity multiItemEntity = new PeopleMediateApplyMultiEntity(4, mediateRecordFooterEntity);
                    getAdapter().setData(4, multiItemEntity);
                }
            });
            mediateRoomNum.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    mediateRecordFooterEntity.setMediateRoomNum(mediateRoomNum.getText().toString());
                    PeopleMediateApplyMultiEntity multiItemEntity = new PeopleMediateApplyMultiEntity(4, mediateRecordFooterEntity);
                    getAdapter().setData(4, multiItemEntity);

                }
            });
            //点击提交
            helper.getView(R.id.pm_submit_apply).setOnClickListener((v) -> {
                submit();
            });
            helper.getView(R.id.pm_mediate_region).setOnClickListener((v) -> {
                showSelectUnit();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The online radio button is disabled in all cases. When isCanEdit() is false, the remaining
     * inputs and the submit button are disabled too, and submit is hidden. The arrow icons are
     * also removed from the four picker fields so they no longer look tappable.
     */
    private void initViewEnable(BaseViewHolder helper) {
        try {
            if (mediateRecordFooterEntity.getMediateStatus() == 4) {
                finishDateLayout.setVisibility(View.VISIBLE);
            }
            helper.setEnabled(R.id.pm_onLine_Rb, false);
            if (!isCanEdit()) {
                helper.setEnabled(R.id.pm_offline_Rb, false);
                helper.setEnabled(R.id.pm_submit_apply, false);
                helper.setEnabled(R.id.pm_mediate_region, false);
                helper.setEnabled(R.id.pm_mediate_finish_date, false);
                helper.setEnabled(R.id.pm_mediate_address, false);
                helper.setEnabled(R.id.pm_mediate_date, false);
                helper.setEnabled(R.id.pm_mediate_status, false);
                helper.setEnabled(R.id.pm_mediate_room_num, false);
                helper.getView(R.id.pm_submit_apply).setVisibility(View.GONE);
                ((BLTextView) helper.getView(R.id.pm_mediate_finish_date)).setCompoundDrawables(null, null, null, null);
                ((BLTextView) helper.getView(R.id.pm_mediate_date)).setCompoundDrawables(null, null, null, null);
                ((BLTextView) helper.getView(R.id.pm_mediate_status)).setCompoundDrawables(null, null, null, null);
                ((BLTextView) helper.getView(R.id.pm_mediate_region)).setCompoundDrawables(null, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调主过程保存,保存底部内容
     */
    private void submit() {
        // With no listener nothing happens. The listener is first asked "checkParams" with a null
        // payload and can stop the submission by returning false. Only then are this footer's own
        // fields checked; each failure shows a toast and returns before the "submit" call.
        if (callBackListener == null) return;
        boolean result = callBackListener.callBackResult("checkParams", null);
        if (!result) {
            return;
        }
        Map params = new HashMap();
        String mediateWay;

        // The checked radio button picks the branch. Offline needs a region and a detailed
        // address, sent as reconcileAddress; otherwise a room number is needed, sent as
        // mediateRoomNum.
        if (radioGroup.getCheckedRadioButtonId() == R.id.pm_offline_Rb) {
            if (StringUtils.isEmpty(mediateRegion.getText())) {
                ToastUtils.show("请选择调解地区");
                return;
            }

            if (StringUtils.isEmpty(mediateAddress.getText().toString())) {
                ToastUtils.show("请输入具体调解地点");
                return;
            }
            params.put("reconcileAddress", mediateAddress.getText().toString());
            mediateWay = "线下调解";
        } else {
            if (StringUtils.isEmpty(mediateRoomNum.getText().toString())) {
                ToastUtils.show("请输入调解房间号");
                return;
            }
            params.put("mediateRoomNum", mediateRoomNum.getText().toString());
            mediateWay = "线上调解";
        }
        params.put("reconcileWay", mediateWay);
        if (StringUtils.isEmpty(mediateDate.getText().toString())) {
            ToastUtils.show("请选择调解时间");
            return;
        }
        // Status 4 also requires a finish date, sent as endTime; for any other status endTime is
        // left out of the map.
        if (mediateRecordFooterEntity.getMediateStatus() == 4) {
            if (StringUtils.isEmpty(mediateFinishDate.getText().toString())) {
                ToastUtils.show("请选择完成时间");
                return;
            }
            params.put("endTime", mediateFinishDate.getText().toString());
        }
        params.put("reconcileTime", mediateDate.getText().toString());
        params.put("applyForStatus", mediateRecordFooterEntity.getMediateStatus());
        // recordAffiliation is the id path built by onOptionsSelect, with ids joined by "-", and
        // applyForAddress is the matching name path shown in the region field. applyForStatus
        // carries the integer status, not its label.
        params.put("recordAffiliation", mediateRecordFooterEntity.getApplyAddressId().toString());
        params.put("applyForAddress", mediateRegion.getText().toString());
        // The listener's boolean result is ignored for this call.
        callBackListener.callBackResult("submit", params);

    }

    /**
     * Copies the stored values into the views; the entity's string getters turn null into empty
     * text.
     */
    private void initData() {
        try {
            mediateRoomNum.setText(mediateRecordFooterEntity.getMediateRoomNum());
            mediateRegion.setText(mediateRecordFooterEntity.getApplyAddress().toString());
            mediateDate.setText(mediateRecordFooterEntity.getMediateDate());
            mediateFinishDate.setText(mediateRecordFooterEntity.getMediateFinishDate());
            mediateAddress.setText(mediateRecordFooterEntity.getMediateAddressDetail());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the three name levels the region picker needs from the entity's unit tree. The first
     * level holds the root unit's name alone, so the second level has one list (the root's
     * children) and the third has one list of per-child lists. Example: root A with children B
     * (sub-units C1, C2) and D (none) gives [A], [[B, D]] and [[[C1, C2], []]].
     */
    private void initPickerView() {
        try {
            List<String> unitOneSelectList = mediateRecordFooterEntity.getUnitOneSelectList();
            List<List<String>> unitSecondSelectList = mediateRecordFooterEntity.getUnitSecondSelectList();
            List<List<List<String>>> unitThirdSelectList = mediateRecordFooterEntity.getUnitThirdSelectList();
            // Clearing first stops repeated binds from appending a second copy. When a list field
            // is still null its getter hands back a new empty list, which is why the setters store
            // the lists again at the end.
            unitOneSelectList.clear();
            unitSecondSelectList.clear();
            unitThirdSelectList.clear();
            List<String> unitSecond = new ArrayList<>();
            List<List<String>> unitThird = new ArrayList<>();

            unitOneSelectList.add(mediateRecordFooterEntity.getUnitBean().getInstitutionalName());
            for (OrganizationUnitEntity.UnitBean child : mediateRecordFooterEntity.getUnitBean().getChildren()) {
                unitSecond.add(child.getInstitutionalName());
                List<String> thirdItems = new ArrayList<>();
                for (OrganizationUnitEntity.UnitBean child1 : child.getChildren()) {
                    thirdItems.add(child1.getInstitutionalName());
                }
                unitThird.add(thirdItems);
            }
            unitThirdSelectList.add(unitThird);
            unitSecondSelectList.add(unitSecond);
            mediateRecordFooterEntity.setUnitOneSelectList(unitOneSelectList);
            mediateRecordFooterEntity.setUnitSecondSelectList(unitSecondSelectList);
            mediateRecordFooterEntity.setUnitThirdSelectList(unitThirdSelectList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Offers key 4 "已完成" and key 5 "未达成调解". A label is set only for those two statuses, so any
     * other value leaves the status text unchanged.
     */
    private void initSpinner() {
        try {
            List<SpinnerBean> list = new ArrayList<>();
            list.add(new SpinnerBean(4, "已完成"));
            list.add(new SpinnerBean(5, "未达成调解"));
            int mediateStatus = mediateRecordFooterEntity.getMediateStatus();
            switch (mediateStatus) {
                case 4:
                    this.mediateStatus.setText("已完成");
                    break;
                case 5:
                    this.mediateStatus.setText("未达成调解");
                    break;
            }
            mSpinnerPopWindow.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Matches the popup width to the status view and opens the popup directly under it, flipping
     * the arrow to the up icon until the dismiss listener resets it.
     */
    private void showSpinnerData() {
        mSpinnerPopWindow.setWidth(mediateStatus.getWidth());
        mSpinnerPopWindow.showAsDropDown(mediateStatus);
        setTextImage(mediateStatus, R.mipmap.up_icon);

    }

    /**
     * 时间选择器
     */
    private void showTimeSelect(View targetView) {

        // A new picker is built on each tap and serves both date fields; the id of the tapped view
        // decides whether the date goes to the mediation date or the finish date. The same
        // formatted string is written to the view and the entity, and the entity is then written
        // back with index 4.
        TimePickerView pvTime = new TimePickerView.Builder(context, (date, v) -> {//选中事件回调
            if (targetView.getId() == R.id.pm_mediate_date) {
                mediateDate.setText(DateUtils.getDefaultFormatDate(date));
                mediateRecordFooterEntity.setMediateDate(DateUtils.getDefaultFormatDate(date));
                PeopleMediateApplyMultiEntity multiItemEntity = new PeopleMediateApplyMultiEntity(4, mediateRecordFooterEntity);
                getAdapter().setData(4, multiItemEntity);

            } else if (targetView.getId() == R.id.pm_mediate_finish_date) {
                mediateFinishDate.setText(DateUtils.getDefaultFormatDate(date));
                mediateRecordFooterEntity.setMediateFinishDate(DateUtils.getDefaultFormatDate(date));
                PeopleMediateApplyMultiEntity multiItemEntity = new PeopleMediateApplyMultiEntity(4, mediateRecordFooterEntity);
                getAdapter().setData(4, multiItemEntity);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("时间选择")//标题文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.colorPrimary))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentSize(16)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * 显示地区选择器
     */
    private void showSelectUnit() {
        try {
            // Fed with the name lists that initPickerView stored in the entity during the bind.
            // CustomOnOptionsSelectListener handles the choice, and none of the three wheels loops
            // around.
            OptionsPickerView<String> pvOptions = new OptionsPickerView.Builder(context, new CustomOnOptionsSelectListener()).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("地区选择")//标题文字
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.WHITE)//标题文字颜色
                    .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                    .setCancelColor(Color.WHITE)//取消按钮文字颜色
                    .setTitleBgColor(context.getResources().getColor(R.color.colorPrimary))//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setContentTextSize(16)
                    .isCenterLabel(false)//是否只显示中间的label
                    .setCyclic(false, false, false)
                    .setOutSideCancelable(true)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
            pvOptions.setPicker(mediateRecordFooterEntity.getUnitOneSelectList(), mediateRecordFooterEntity.getUnitSecondSelectList(), mediateRecordFooterEntity.getUnitThirdSelectList());
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Before any bind there is no entity, so a new empty one is returned. It is not stored, so
     * changes made to it never reach this provider.
     */
    public MediateRecordFooterEntity getMediateRecordFooterEntity() {
        if (mediateRecordFooterEntity == null) {
            return new MediateRecordFooterEntity();
        }
        return mediateRecordFooterEntity;
    }

    /**
     * The same 4 is used when wrapping the entity and writing it back with getAdapter().setData(4,
     * ...).
     */
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mediate_input_footer_view;
    }

    /**
     * Turns the picked wheel positions into a region name path and an id path. options1 indexes
     * the single root entry built by initPickerView.
     */
    private class CustomOnOptionsSelectListener implements OptionsPickerView.OnOptionsSelectListener {

        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            try {
                // All lookups happen before any mutation. A missing level (for example, a child
                // with no sub-units) is treated like "全部" and left out of the name and id path.
                String id = mediateRecordFooterEntity.getUnitBean().getId();
                List<OrganizationUnitEntity.UnitBean> children = mediateRecordFooterEntity.getUnitBean().getChildren();
                // Bounds checks against the unit tree decide which levels count. In the example,
                // picking B then C2 sets hasSecond and hasThird, while picking D leaves hasThird
                // false because D has no sub-units.
                boolean hasSecond = options2 >= 0 && options2 < children.size();
                boolean hasThird = hasSecond && options3 >= 0 && options3 < children.get(options2).getChildren().size();
                String id2 = hasSecond ? children.get(options2).getId() : null;
                String id3 = hasThird ? children.get(options2).getChildren().get(options3).getId() : null;
                String address = mediateRecordFooterEntity.getUnitOneSelectList().get(options1);
                String address2 = hasSecond ? mediateRecordFooterEntity.getUnitSecondSelectList().get(options1).get(options2) : "全部";
                String address3 = hasThird ? mediateRecordFooterEntity.getUnitThirdSelectList().get(options1).get(options2).get(options3) : "全部";
                // The stored builders are cleared and refilled in place. The setters below then
                // store them, which matters when the getters returned new builders because the
                // fields were null.
                StringBuilder applyAddress = mediateRecordFooterEntity.getApplyAddress();
                applyAddress.delete(0, applyAddress.length());
                applyAddress.append(address);
                StringBuilder applyId = mediateRecordFooterEntity.getApplyAddressId();
                applyId.delete(0, applyId.length());
                applyId.append(id);
                // Each level present is appended after a "-". B then C2 yields "A-B-C2" and the
                // root, B and C2 ids joined the same way; D alone yields "A-D" with two ids.
                if (!StringUtils.equals(address2, "全部")) {
                    applyAddress.append("-" + address2);
                    applyId.append("-" + id2);
                }
                if (!StringUtils.equals(address3, "全部")) {
                    applyAddress.append("-" + address3);
                    applyId.append("-" + id3);
                }
                mediateRecordFooterEntity.setApplyAddress(applyAddress);
                mediateRecordFooterEntity.setApplyAddressId(applyId);
                // Shows the new path and writes the entity back with index 4 so the row keeps the
                // choice.
                mediateRegion.setText(applyAddress.toString());
                PeopleMediateApplyMultiEntity multiItemEntity = new PeopleMediateApplyMultiEntity(4, PMInputMediateFooterProvider.this.mediateRecordFooterEntity);
                getAdapter().setData(4, multiItemEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 底部对象,用于底部的初始化编辑；
     */
    public static class MediateRecordFooterEntity {
        /**
         * Root of the organization tree. initPickerView turns it into the picker lists, and
         * onOptionsSelect indexes into it for ids.
         */
        private OrganizationUnitEntity.UnitBean unitBean;//地区对象

        /**
         * Parallel name levels: level two is indexed by first-level position, and level three by
         * first- and second-level position.
         */
        private List<String> unitOneSelectList;
        private List<List<String>> unitSecondSelectList;
        private List<List<List<String>>> unitThirdSelectList;
        /**
         * StringBuilders, so that the region selection can rewrite them in place.
         */
        private StringBuilder applyAddress;//调解生成的地址
        private StringBuilder applyAddressId;//调解地址id
        private String mediateAddressDetail;//调解地点
        private String mediateRoomNum;//调解房间号
        /**
         * The default 4 matches the "已完成" spinner key, so a new entity starts with the finish-date
         * row shown and a finish date required on submit.
         */
        private int mediateStatus = 4;//调解状态.默认已完成
        private String mediateDate;
        private String mediateFinishDate;//结束日期
        /**
         * Defaults to the offline label, so convert checks the offline button unless another way
         * is set.
         */
        private String mediateWay = "线下调解";//调解方式

        /**
         * With no unit set, a placeholder bean with an empty child list is returned and not
         * stored. initPickerView then builds one first-level entry and no second-level names.
         */
        public OrganizationUnitEntity.UnitBean getUnitBean() {
            if(unitBean == null){
                return new OrganizationUnitEntity.UnitBean("","","","",new ArrayList<>());
            }
            return unitBean;
        }

        public void setUnitBean(OrganizationUnitEntity.UnitBean unitBean) {
            this.unitBean = unitBean;
        }

        /**
         * Like the other list and builder getters here, a null field yields a new empty object
         * that is not stored; callers that fill it must pass it back to the setter.
         */
        public List<String> getUnitOneSelectList() {
            if(unitOneSelectList == null){
                return new ArrayList<>();
            }
            return unitOneSelectList;
        }

        public void setUnitOneSelectList(List<String> unitOneSelectList) {
            this.unitOneSelectList = unitOneSelectList;
        }

        public List<List<String>> getUnitSecondSelectList() {
            if(unitSecondSelectList == null){
                return new ArrayList<>();
            }
            return unitSecondSelectList;
        }

        public void setUnitSecondSelectList(List<List<String>> unitSecondSelectList) {
            this.unitSecondSelectList = unitSecondSelectList;
        }

        public List<List<List<String>>> getUnitThirdSelectList() {
            if(unitThirdSelectList == null){
                return new ArrayList<>();
            }
            return unitThirdSelectList;
        }

        public void setUnitThirdSelectList(List<List<List<String>>> unitThirdSelectList) {
            this.unitThirdSelectList = unitThirdSelectList;
        }

        public StringBuilder getApplyAddress() {
            if(applyAddress == null){
                return new StringBuilder();
            }
            return applyAddress;
        }

        public void setApplyAddress(StringBuilder applyAddress) {
            this.applyAddress = applyAddress;
        }

        public StringBuilder getApplyAddressId() {
            if(applyAddressId == null){
                return new StringBuilder();
            }
            return applyAddressId;
        }

        public void setApplyAddressId(StringBuilder applyAddressId) {
            this.applyAddressId = applyAddressId;
        }

        /**
         * Null comes back as empty text, so initData never puts null into a view.
         */
        public String getMediateAddressDetail() {
            if(mediateAddressDetail == null){
                return "";
            }
            return mediateAddressDetail;
        }

        public void setMediateAddressDetail(String mediateAddressDetail) {
            this.mediateAddressDetail = mediateAddressDetail;
        }

        public String getMediateRoomNum() {
            if(mediateRoomNum == null){
                return "";
            }
            return mediateRoomNum;
        }

        public void setMediateRoomNum(String mediateRoomNum) {
            this.mediateRoomNum = mediateRoomNum;
        }

        public int getMediateStatus() {
            return mediateStatus;
        }

        public void setMediateStatus(int mediateStatus) {
            this.mediateStatus = mediateStatus;
        }

        public String getMediateDate() {
            if(mediateDate == null){
                return "";
            }
            return mediateDate;
        }

        public void setMediateDate(String mediateDate) {
            this.mediateDate = mediateDate;
        }

        /**
         * Unlike the other string getters, this one passes null through; convert's comparison then
         * checks the online button.
         */
        public String getMediateWay() {
            return mediateWay;
        }

        public void setMediateWay(String mediateWay) {
            this.mediateWay = mediateWay;
        }

        public String getMediateFinishDate() {
            if(mediateFinishDate==null){
                return "";
            }
            return mediateFinishDate;
        }

        public void setMediateFinishDate(String mediateFinishDate) {
            this.mediateFinishDate = mediateFinishDate;
        }
    }
    /**
     * 在文字右侧显示指定图标
     *
     * @param textView
     * @param image
     */
    private void setTextImage(TextView textView, int image) {
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first. The icon goes in the right-hand slot, and the other three slots are cleared.
        try {
            Drawable drawable = context.getResources().getDrawable(image);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调接口
     */
    public interface CallBackListener {
        /**
         * Called with "checkParams" and a null payload, where the result decides whether
         * submission goes on, and with "submit" and the parameter map, where the result is
         * ignored.
         */
        boolean callBackResult(String methodType, Object o);
    }

    /**
     * 添加保存事件
     *
     * @param callBackListener
     */
    public void setCallBackListener(CallBackListener callBackListener) {
        // Until a listener is set, tapping submit does nothing.
        this.callBackListener = callBackListener;
    }

}
