/*
 * Drives a mediation details page with three view types, all registered in the constructor: 1 for
 * base info, 2 for the agreement header with both parties, and 3 for the agreement content with
 * the judicial-confirmation choice. convert dispatches on the view type. Each bind method casts
 * the item's data to ReservationEntity, so every item must carry a reservation. Buttons navigate
 * through ARouter routes, passing either the reservation number or the whole serializable
 * reservation. The ReqResultListener is used only by the contact-mediator button.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.bean.MediationDetailsEntity;
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonStringUtils;

/**
 * Each MediationDetailsEntity must report item type 1, 2 or 3 to be bound.
 */
public class MediationDetailsAdapter extends BaseMultiItemQuickAdapter<MediationDetailsEntity, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    private ReqResultListener listener;

    /**
     * The listener receives ("callMediator", "") when the contact-mediator button is tapped, so it
     * must be non-null by then.
     */
    public MediationDetailsAdapter(Context context , ReqResultListener listener) {
        this.mContext =context;
        this.listener =listener;
        addItemType(1, R.layout.act_mediation_base);
        addItemType(2,R.layout.act_mediation_book);
        addItemType(3,R.layout.act_mediation_book_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediationDetailsEntity entity) {
        // There is no default branch, so any other view type is left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                initBaseInfo(holder,entity);
                break;

            case 2:
                initBaseAgreement(holder,entity);
                break;

            case 3:
                initAgreementContent(holder,entity);
                break;
        }

    }

    /**
     *调解协议 ，基础信息
     */
    private void initBaseInfo(BaseViewHolder holder,MediationDetailsEntity entity) {
        TextView bespeakNumTv = holder.findView(R.id.bespeak_num);
        TextView applyTimeTv = holder.findView(R.id.apply_time);
        TextView mediationTimeTv = holder.findView(R.id.mediation_time);
        TextView disputeTypeTv = holder.findView(R.id.dispute_type);
        TextView bespeakStatusTv = holder.findView(R.id.bespeak_status);
        TextView courtCaseNoTv = holder.findView(R.id.courtCaseNo);
        TextView lawCaseNoTv = holder.findView(R.id.lawCaseNo);
        BLTextView mediationNoticeTv = holder.findView(R.id.mediationNotice);
        // Unlike initBaseAgreement, this method has no try block. A wrong data type or null data
        // therefore throws out of convert.
        ReservationEntity data = (ReservationEntity) entity.getData();
        // The notice button is hidden first and shown only when a center pass time is set; it
        // opens the notice screen with mediateType 10001 and the whole reservation.
        mediationNoticeTv.setVisibility(View.GONE);
        if(!MCommonStringUtils.INSTANCE.isEmpty(data.getCenterPassTime())){
            mediationNoticeTv.setVisibility(View.VISIBLE);
            mediationNoticeTv.setOnClickListener(v->{
                ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                        .withInt("mediateType",JudicialConfirmationActivity.PEOPLE_MEDIATE)
                        .withSerializable("mediateData",data)
                        .navigation();
            });

        }
        String caseNo = data.getCaseNo();
        // Each case-number line is hidden first and shown only when its value is non-empty, so a
        // recycled holder does not keep a previous item's number.
        courtCaseNoTv.setVisibility(View.GONE);
        if(!MCommonStringUtils.INSTANCE.isEmpty(caseNo)){
            courtCaseNoTv.setVisibility(View.VISIBLE);
            courtCaseNoTv.setText("法院案件号："+caseNo);
        }

        String lawCaseCode = data.getLawCaseCode();
        lawCaseNoTv.setVisibility(View.GONE);
        if(!MCommonStringUtils.INSTANCE.isEmpty(lawCaseCode)){
            lawCaseNoTv.setVisibility(View.VISIBLE);
            lawCaseNoTv.setText("诉调案件号："+lawCaseCode);
        }

        bespeakNumTv.setText("预约号：" + data.getReservationNumber());

        applyTimeTv.setText("申请时间：" + data.getApplyForTime());

        mediationTimeTv.setText("调解时间：" + data.getReconcileTime());

        // Dispute type and reconcile way share one line, separated by two spaces.
        disputeTypeTv.setText("纠纷类型：" + data.getDisputeType() + "  调解方式：" + data.getReconcileWay());
        int applyForStatus = data.getApplyForStatus();

        // The label is cleared first, so codes with no case here (such as 6, 7 or anything above
        // 16) show empty text. Unlike MediateInfoListAdapter, code 4 always reads "已完成", and codes
        // 8 and 11 to 16 also have labels.
        bespeakStatusTv.setText("");

        switch (applyForStatus){
            case 0:
                bespeakStatusTv.setText("待审批");
                break;
            case 1:
                bespeakStatusTv.setText("已拒绝");
                break;
            case 2:
                bespeakStatusTv.setText("已审批");
                break;
            case 3:
                bespeakStatusTv.setText("调解中");
                break;
            case 4:
                bespeakStatusTv.setText("已完成");
                break;
            case 5:
                bespeakStatusTv.setText("未达成调解");
                break;
            case 8:
                bespeakStatusTv.setText("综治中心待审批");
                break;
            case 9:
                bespeakStatusTv.setText("待司法确认");
                break;
            case 10:
                bespeakStatusTv.setText("未进行调解");
                break;
            case 11:
                bespeakStatusTv.setText("法院待审批");
                break;
            case 12:
                bespeakStatusTv.setText("法院已驳回");
                break;
            case 13:
                bespeakStatusTv.setText("人民科待审批");
                break;
            case 14:
                bespeakStatusTv.setText("综治中心已驳回");
                break;
            case 15:
                bespeakStatusTv.setText("综治中心自行处理");
                break;
            case 16:
                bespeakStatusTv.setText("已撤诉");
                break;


        }


    }

    private void initBaseAgreement(BaseViewHolder holder,MediationDetailsEntity entity ){
        try {
            ReservationEntity data = (ReservationEntity) entity.getData();

            holder.setText(R.id.applyNumTv , "编号：" + data.getReservationNumber());
            holder.setText(R.id.applyMediateTimeTv , "日期：" + data.getReconcileTime());
            holder.setText(R.id.mediateAddressTv , "地点：" + data.getApplyForAddress());
            holder.setText(R.id.mediatorTv , "调解人：" + data.getReconcileMan());
            holder.setText(R.id.recorderTv , "记录人：" + data.getNotekeeper());

            // Html.fromHtml makes only the label prefix bold; the name follows as plain text.
            holder.setText(R.id.applyPeopleTv , Html.fromHtml("<b>申请人：</b>" + data.getProposerName()));
            holder.setText(R.id.applyPeopleIDCardTv , "公民身份证号码：" + data.getProposerIdCardNo());
            holder.setText(R.id.applyPeoplePhoneTv , "联系方式：" + data.getProposerPhone());

            holder.setText(R.id.beApplyPeopleTv , Html.fromHtml("<b>被申请人：</b>" + data.getRespondentName()));
            holder.setText(R.id.beApplyPeopleIDCardTv ,  "公民身份证号码：" + data.getRespondentIdCardNo());
            holder.setText(R.id.beApplyPeoplePhoneTv , "联系方式：" + data.getRespondentPhone());

            // Both "more" buttons open the same route with the same reservation number; only the
            // reqFlag value ("yyr" here, "byyr" below) tells the screen which party to show.
            holder.findView(R.id.queryMoreApplyPeopleTv).setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/act/mediate/mediatePeopleInfo")
                        .withString("reservationNumber" , data.getReservationNumber())
                        .withString("reqFlag" , "yyr")
                        .navigation();
            });

            holder.findView(R.id.queryMoreBeApplyPeopleTv).setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/act/mediate/mediatePeopleInfo")
                        .withString("reservationNumber" , data.getReservationNumber())
                        .withString("reqFlag" , "byyr")
                        .navigation();
            });

            // This is the only use of the listener; the click is passed up rather than handled in
            // the adapter.
            holder.findView(R.id.contactMediator).setOnClickListener(view -> listener.reqResult("callMediator" , ""));

        }catch (Exception e){
         // A failure anywhere above is printed and swallowed, leaving the remaining fields and
         // click listeners of this holder unset.
         e.printStackTrace();
        }

    }

    private void initAgreementContent(BaseViewHolder holder, MediationDetailsEntity entity) {
        ReservationEntity data = (ReservationEntity) entity.getData();
        TextView disputeContentTv = holder.findView(R.id.dispute_content);
        TextView reachContentTv = holder.findView(R.id.reach_content);
        TextView erformContentTv = holder.findView(R.id.erform_content);
        // The three content blocks show their raw field values with no prefix.
        disputeContentTv.setText(data.getReconcileContent());
        reachContentTv.setText(data.getComeToAnAgreement());
        erformContentTv.setText(data.getFulfilWayAddressTime());
        RadioButton isJudicialSureRb = holder.findView(R.id.isJudicialSure);
        RadioButton noJudicialSureRb = holder.findView(R.id.noJudicialSure);
        BLTextView judicialConfirmApplyTv = holder.findView(R.id.judicialConfirmApply);
        CheckBox unsuitableJudicialConfirmCb = holder.findView(R.id.unsuitableJudicialConfirm);
        // The checkbox is display-only: it is disabled and hidden by default. It appears only in
        // the "no" branch, checked when the value is "不适合".
        unsuitableJudicialConfirmCb.setVisibility(View.GONE);
        unsuitableJudicialConfirmCb.setEnabled(false);
        // Only the value "是" selects the yes button; any other value, including empty, selects no.
        if(MCommonStringUtils.INSTANCE.equals("是",data.getIsJudiciaryOk())){
            isJudicialSureRb.setChecked(true);
        }else {
            unsuitableJudicialConfirmCb.setVisibility(View.VISIBLE);
            unsuitableJudicialConfirmCb.setChecked(MCommonStringUtils.INSTANCE.equals("不适合",data.getIsJudiciaryOk()));
            noJudicialSureRb.setChecked(true);
        }

        // The click listener is attached on every bind, but the button is reachable only when the
        // yes option is checked.
        judicialConfirmApplyTv.setOnClickListener(v->{
            ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt("mediateType",JudicialConfirmationActivity.PEOPLE_MEDIATE)
                    .withSerializable("mediateData",data)
                    .navigation();
        });

        judicialConfirmApplyTv.setVisibility(View.GONE);
        // Visibility follows the yes button's checked state as it stands after the branch above.
        if(isJudicialSureRb.isChecked()){
            judicialConfirmApplyTv.setVisibility(View.VISIBLE);
        }

    }

}
