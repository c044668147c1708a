/*
 * Shows one industry mediation record in its "not reached" or "not conducted" state and lets the
 * parties record why mediation did not proceed. `refreshView` pulls the record from a listener
 * supplied by the host activity. It fills the status label, case numbers, applicant and respondent
 * details, and the reason text. When the record asks for a disagree reason, the reason box becomes
 * editable and the submit button and both signature areas appear. Submit sends the typed reason
 * back through the listener; signature taps open a signature screen for a result, and `updateSign`
 * loads a returned image into the matching slot. The listener must be set, and `initView` must
 * have run, before a refresh can show anything.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.FragmentIndustryMediateFailedBinding;
import com.velleren.judicial.entity.IndustryMediateEntity;
import com.velleren.judicial.mvp.base.BasicCommonFragment;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * >>>行业调解未达成
 */
public class IndustryMediateFailedFragment extends BasicCommonFragment {

    /**
     * Assigned in `initView`; `refreshView` and `updateSign` both dereference it, so they rely on
     * the view having been initialised first.
     */
    private FragmentIndustryMediateFailedBinding mediateFailedBinding;
    /**
     * Supplied by the host through the setter; while it is null, refreshes do nothing and submit
     * taps are ignored.
     */
    private com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity.ReqMediateInfoListener<IndustryMediateEntity> reqMediateInfoListener;
    /**
     * Re-read from the listener on every refresh, so it always reflects the host's current record
     * rather than a copy owned here.
     */
    private IndustryMediateEntity reservationEntity;

    /**
     * No arguments are passed in, so the listener has to be attached separately after creation.
     */
    public static IndustryMediateFailedFragment newInstance() {
        return new IndustryMediateFailedFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_industry_mediate_failed;
    }

    @Override
    public void initView() {
        super.initView();
        // The cast holds only while `getLayoutResId` names the layout that generates this binding
        // class.
        mediateFailedBinding = (FragmentIndustryMediateFailedBinding) getViewDataBinding();

        // Opens the full party list for the respondent panel with `peopleType` "byyr"; the
        // applicant panel below passes "yyr" for the same screen.
        mediateFailedBinding.beApplyPeopleLayout.queryMoreTv.setOnClickListener(view -> {
            // Taps before the first successful refresh are ignored, because there is no
            // reservation number to pass yet.
            if (reservationEntity == null) return;
            ARouter.getInstance()
                    .build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", reservationEntity.getReservationNumber())
                    .withString("peopleType", "byyr")
                    .withBoolean("isIndustryMediate",true)
                    .navigation();
        });

        mediateFailedBinding.applyPeopleLayout.queryMoreTv.setOnClickListener(view -> {
            if (reservationEntity == null) return;
            ARouter.getInstance()
                    .build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", reservationEntity.getReservationNumber())
                    .withString("peopleType", "yyr")
                    .withBoolean("isIndustryMediate",true)
                    .navigation();
        });

        // 提交
        mediateFailedBinding.submitBtnTv.setOnClickListener(view -> {
            if (reqMediateInfoListener != null) {
                // The map carries a single `disagreeMediateReason` key holding the raw box text,
                // which may be empty; the listener decides how it is sent.
                Map<String, String> map = new HashMap<>();
                map.put("disagreeMediateReason", mediateFailedBinding.mediateFailedReasonTv.getText().toString());
                reqMediateInfoListener.submitMediateInfoData(map, "提交中...");
            }
        });

        //申请人-画布签名
        mediateFailedBinding.applyPeopleSignIv.setOnClickListener(view -> {
            // The typed reason is saved on the entity before leaving, because the refresh on
            // return rewrites the box from `getUnProceedCause`; without this the text would be
            // lost.
            reservationEntity.setUnProceedCause(mediateFailedBinding.mediateFailedReasonTv.getText().toString());
            // The request code tells the two parties apart; `navigation` is called with
            // `getActivity()`, so the result goes to the host activity rather than directly to
            // this fragment.
            currentSignType = 60001;
            ARouter.getInstance()
                    .build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(getActivity(), currentSignType);
        });
        //被申请人-画布签名
        mediateFailedBinding.beApplyPeopleSignIv.setOnClickListener(view -> {
            // Same save as on the applicant side, so returning from either signature screen
            // restores the reason text.
            reservationEntity.setUnProceedCause(mediateFailedBinding.mediateFailedReasonTv.getText().toString());
            currentSignType = 60002;
            ARouter.getInstance()
                    .build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(getActivity(), currentSignType);
        });
    }

    /**
     * Field initialisers run at construction, so this default exists before any click handler
     * assigns it; it holds the request code of the most recent signature launch.
     */
    private int currentSignType = 60001;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made elsewhere, for example after returning
        // from the signature or party-list screens.
        refreshView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment re-shown through show/hide does not get `onResume`, so the refresh is
        // repeated here when it becomes visible.
        if (!hidden) refreshView();
    }

    private void refreshView() {
        if (reqMediateInfoListener == null) return;
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (reservationEntity == null) return;

        // Each refresh first restores the read-only defaults, so an editable state left over from
        // a previous record cannot persist.
        mediateFailedBinding.applyPeopleSignLayout.setVisibility(View.GONE);
        mediateFailedBinding.beApplyPeopleSignLayout.setVisibility(View.GONE);

        mediateFailedBinding.submitBtnTv.setVisibility(View.GONE);

        mediateFailedBinding.notReachedMediateTips.setText("未达成调解原因");
        mediateFailedBinding.mediateFailedReasonTv.setHint("请输入未达成调解的原因");
        mediateFailedBinding.mediateFailedReasonTv.setEnabled(false);
        // By default the box shows the stored failure reason, disabled.
        mediateFailedBinding.mediateFailedReasonTv.setText(reservationEntity.getReasonForFailure());

        // When a reason is required, this block overrides those defaults: the box becomes
        // editable, its label and hint change, submit shows, and the saved unproceed cause is
        // restored.
        if (reservationEntity.isNeedSetDisagreeReason()) {
            mediateFailedBinding.notReachedMediateTips.setText("未进行调解原因");
            mediateFailedBinding.mediateFailedReasonTv.setEnabled(true);
            mediateFailedBinding.mediateFailedReasonTv.setHint("请输入未进行调解的原因");
            mediateFailedBinding.submitBtnTv.setVisibility(View.VISIBLE);
            mediateFailedBinding.mediateFailedReasonTv.setText(reservationEntity.getUnProceedCause());


            //申请人-画布签名
            mediateFailedBinding.applyPeopleSignLayout.setVisibility(View.VISIBLE);
            //被申请人-画布签名
            mediateFailedBinding.beApplyPeopleSignLayout.setVisibility(View.VISIBLE);
        }

        // Maps status codes to a label and colour; for example, 3 gives "调解中" in the mediating
        // colour. Codes not listed (such as 6–9 or above 10) leave the label unchanged from the
        // last refresh.
        switch (reservationEntity.getStatus()) {
            case 0:
                mediateFailedBinding.mediateStatus.setText("待审批");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;
            case 1:
                mediateFailedBinding.mediateStatus.setText("已拒绝");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;

            case 2:
                mediateFailedBinding.mediateStatus.setText("已审批");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.has_passed));
                break;
            case 3:
                mediateFailedBinding.mediateStatus.setText("调解中");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.mediating));
                break;
            case 4:
                mediateFailedBinding.mediateStatus.setText("已达成");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.has_passed));
                break;
            case 5:
                mediateFailedBinding.mediateStatus.setText("未达成调解");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;
            case 10:
                // This runs after the flag block, so for status 10 the unproceed cause and its
                // label apply whether or not a reason is required.
                mediateFailedBinding.mediateFailedReasonTv.setText(reservationEntity.getUnProceedCause());
                mediateFailedBinding.notReachedMediateTips.setText("未进行调解原因");
                mediateFailedBinding.mediateStatus.setText("未进行调解");
                mediateFailedBinding.mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));

                //申请人、被申请人签名
                if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProposerEntrustMediationNoticeSignature()))
                    Glide.with(this).load(reservationEntity.getProposerEntrustMediationNoticeSignature()).apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(mediateFailedBinding.applyPeopleSignIv);
                // Each signature image loads only when its URL is non-empty; otherwise the image
                // view keeps whatever it showed before.
                if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getRespondentEntrustMediationNoticeSignature()))
                    Glide.with(this).load(reservationEntity.getRespondentEntrustMediationNoticeSignature()).apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(mediateFailedBinding.beApplyPeopleSignIv);
                break;
        }


        String courtCaseNo = reservationEntity.getCaseNo();  //法院案件号
        // Hidden on every refresh and shown again only for a non-empty number, so a value from an
        // earlier record cannot linger.
        mediateFailedBinding.courtCaseNo.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(courtCaseNo)) {
            mediateFailedBinding.courtCaseNo.setVisibility(View.VISIBLE);
            mediateFailedBinding.courtCaseNo.setText("法院案件号：" + courtCaseNo);
        }

        String lawCaseNo = reservationEntity.getLawCaseCode();  //诉调案件号
        mediateFailedBinding.lawCaseNo.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(lawCaseNo)) {
            mediateFailedBinding.lawCaseNo.setVisibility(View.VISIBLE);
            mediateFailedBinding.lawCaseNo.setText("诉调案件号：" + lawCaseNo);
        }

        //申请地点
        mediateFailedBinding.applyAddressTv.setText("申请地点：" + reservationEntity.getApplyForAddress());

        //预约号
        mediateFailedBinding.reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + reservationEntity.getReservationNumber()));

        //调解时间：
        mediateFailedBinding.mediateTimeTv.setText("调解时间：" + reservationEntity.getMediationTime());

        //申请时间：
        mediateFailedBinding.applyTimeTv.setText("申请时间：" + reservationEntity.getApplyForTime());

        //行业委员会：
        mediateFailedBinding.industryCommittee.setText("行业委员会：" + reservationEntity.getCouncilName());

        //调解方式：
        mediateFailedBinding.mediateWayTv.setText("调解方式：" + reservationEntity.getMediationWay());

        //申请人：姓名、身份证号、联系电话
        mediateFailedBinding.applyPeopleLayout.enterpriseName.setVisibility(View.GONE);
        // `Html.fromHtml` turns the numeric character references into spaces, which pad the short
        // label to line up with the longer ones.
        mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setText(Html.fromHtml("姓&#12288;&#12288;名：" + reservationEntity.getMasterProposerName()));
        mediateFailedBinding.applyPeopleLayout.applyPhoneTv.setText("联系电话：" + reservationEntity.getMasterProposerPhone());
        // The ID number comes from the first proposer whose name and phone both match the master
        // proposer; if none match, the ID text keeps its previous value.
        List<IndustryMediateEntity.IndustryMediateUserInfo> proposers = reservationEntity.getProposers();
        if (proposers != null && proposers.size() > 0) {
            for (IndustryMediateEntity.IndustryMediateUserInfo info : proposers) {
                if (MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterProposerName(), info.getProposerName()) && MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterProposerPhone(), info.getProposerPhone())) {
                    mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setText("身份证号：" + info.getIdCard());
                    break;
                }
            }
        }

        //被申请人：名称、身份证号、联系电话
        mediateFailedBinding.beApplyPeopleLayout.enterpriseName.setVisibility(View.VISIBLE);
        // The respondent panel shows the enterprise-name row that the applicant panel hides,
        // labelled with the master respondent's name.
        mediateFailedBinding.beApplyPeopleLayout.enterpriseName.setText(Html.fromHtml("名&#12288;&#12288;称：" + reservationEntity.getMasterRespondentName()));
        mediateFailedBinding.beApplyPeopleLayout.applyPhoneTv.setText("联系电话：" + reservationEntity.getMasterRespondentPhone());

        //从联系人中
        List<IndustryMediateEntity.IndustryMediateUserInfo> respondents = reservationEntity.getRespondents();
        if (respondents != null && respondents.size() > 0) {
            for (IndustryMediateEntity.IndustryMediateUserInfo info : respondents) {
                // A matching respondent supplies both the ID number and the contact person's name;
                // without a match, both rows keep their earlier text.
                if (MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterRespondentName(), info.getRespondentName()) && MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterRespondentPhone(), info.getRespondentPhone())) {
                    mediateFailedBinding.beApplyPeopleLayout.applyIdCardTv.setText("身份证号：" + info.getIdCard());
                    mediateFailedBinding.beApplyPeopleLayout.applyPeopleTv.setText(Html.fromHtml("姓&#12288;&#12288;名：" + info.getContactName()));
                    break;
                }
            }
        }
    }

    /**
     * Takes the raw listener type and stores it in the typed field unchecked, so a listener that
     * returns another entity type would fail only when `getMediateInfo` is read.
     */
    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
    }

    /**
     * 更新签名最新的版本
     */
    public void updateSign(int type, String path) {
        // 60001 fills the applicant's signature slot and 60002 the respondent's; any other type is
        // ignored.
        if (type == 60001) {
            // The `whitesmoke` colour is used both while the image loads and when it fails, so a
            // bad path shows a blank slot rather than an error.
            Glide.with(this).load(path).apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(mediateFailedBinding.applyPeopleSignIv);
        } else if (type == 60002) {
            Glide.with(this).load(path).apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(mediateFailedBinding.beApplyPeopleSignIv);
        }
    }
}
