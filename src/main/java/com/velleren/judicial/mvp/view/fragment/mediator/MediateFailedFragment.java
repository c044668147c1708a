/*
 * Shows a mediation case that ended without agreement, with its header details, reason text, both
 * sides' signature slots and one applicant and one respondent. The hosting activity's listener
 * supplies the case entity, which refreshView rebuilds the screen from on every resume or unhide,
 * and receives the submitted reason. refreshView also asks the shared MediatorViewModel for the
 * full party lists, and the LiveData observer registered in initView picks the matching applicant
 * and respondent out of the reply. Signature images come back through updateSign, keyed by the
 * same request codes that the signature buttons pass to the signature screen.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.FragmentMediateFailedBinding;
import com.velleren.judicial.entity.MoreApplyPeople;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BasicCommonFragment;
import com.velleren.judicial.mvp.bean.ApplyPeopleInfoBean;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.velleren.judicial.vm.MediatorViewModel;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout comes from getLayoutResId, and initView runs after the base class has inflated the
 * binding, so click handlers and the observer are wired there, while all data-driven state is set
 * in refreshView.
 */
public class MediateFailedFragment extends BasicCommonFragment {

    /**
     * Cast from the base class's generic binding in initView; every view access below goes through
     * it, so nothing here may run before initView.
     */
    private FragmentMediateFailedBinding mediateFailedBinding;
    /**
     * Set from outside through setReqMediateInfoListener; while it is null, refreshView shows
     * nothing and the submit button does nothing.
     */
    private MediateDetailsActivity.ReqMediateInfoListener<ReservationEntity> reqMediateInfoListener;
    /**
     * Replaced on each refreshView with whatever the listener returns, and read by the click
     * handlers for the reservation number and to store the typed reason.
     */
    private ReservationEntity reservationEntity;
    /**
     * Obtained with the activity as owner, so the activity and any other fragment asking the same
     * provider get this same instance and its LiveData.
     */
    private MediatorViewModel mediatorViewModel;
    /**
     * Holds the request code of the last signature screen opened: 60001 for the applicant button,
     * 60002 for the respondent button.
     */
    private int currentSignType = 60001;

    public static MediateFailedFragment newInstance() {
        return new MediateFailedFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity() is already non-null in onAttach, and the model must exist before initView
        // registers its observer.
        mediatorViewModel = new ViewModelProvider(getActivity()).get(MediatorViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        mediateFailedBinding = (FragmentMediateFailedBinding) getViewDataBinding();
        // Both "query more" buttons open the same people screen for the current reservation number
        // and differ only in the reqFlag extra, "byyr" here for the respondent block and "yyr"
        // below for the applicant block.
        mediateFailedBinding.otherPeopleLayout.queryMoreTv.setOnClickListener(view -> {
            ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                    .withString("reservationNumber", reservationEntity.getReservationNumber())
                    .withString("reqFlag", "byyr")
                    .navigation();
        });
        mediateFailedBinding.applyPeopleLayout.queryMoreTv.setOnClickListener(view -> {
            ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                    .withString("reservationNumber", reservationEntity.getReservationNumber())
                    .withString("reqFlag", "yyr")
                    .navigation();
        });
        // Sends only the text currently in the reason field, under the key disagreeMediateReason,
        // with "提交中..." as the progress text; the listener does the actual request.
        mediateFailedBinding.submitBtnTv.setOnClickListener(view -> {
            if (reqMediateInfoListener != null) {
                Map<String, String> uploadCause = new HashMap<>();
                uploadCause.put("disagreeMediateReason", mediateFailedBinding.mediateFailedReasonTv.getText().toString());
                reqMediateInfoListener.submitMediateInfoData(uploadCause, "提交中...");
            }
        });
        // The typed reason is written onto the entity before leaving, because refreshView runs
        // again on return and sets the field from getUnProceedCause; without this step the user's
        // text would be replaced by the stored value. The request code lets updateSign tell which
        // image view the returned signature belongs to.
        mediateFailedBinding.applyPeopleSignIv.setOnClickListener(view -> {
            reservationEntity.setUnProceedCause(mediateFailedBinding.mediateFailedReasonTv.getText().toString());
            currentSignType = 60001;
            ARouter.getInstance().build("/act/signature").withInt("flag", 1)
                    .navigation(getActivity(), currentSignType);
        });

        mediateFailedBinding.beApplyPeopleSignIv.setOnClickListener(view -> {
            reservationEntity.setUnProceedCause(mediateFailedBinding.mediateFailedReasonTv.getText().toString());
            currentSignType = 60002;
            ARouter.getInstance().build("/act/signature").withInt("flag", 1)
                    .navigation(getActivity(), currentSignType);
        });
        // Registered once per view setup, before any refreshView triggers a query, so the first
        // reply is not missed.
        loadMoreApplyPeopleListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including on return from the signature or people screens, so the
        // view always reflects the listener's latest entity.
        refreshView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not call onResume, so an unhide needs its own
        // refresh.
        if (!hidden) {
            refreshView();
        }
    }

    /**
     * Starts by resetting every conditional view to its default and then lets later blocks switch
     * things back on, so state left from an earlier call cannot leak into this one.
     */
    private void refreshView() {
        if (null == reqMediateInfoListener) {
            return;
        }
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (null == reservationEntity) {
            return;
        }

        String caseNo = reservationEntity.getCaseNo();
        // Each case number row is hidden first and shown only when its value is non-empty, so a
        // case without a court number gets no blank "法院案件号：" row.
        mediateFailedBinding.headerLayout.courtCaseNo.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(caseNo)) {
            mediateFailedBinding.headerLayout.courtCaseNo.setVisibility(View.VISIBLE);
            mediateFailedBinding.headerLayout.courtCaseNo.setText("法院案件号：" + caseNo);
        }
        String lawCaseNo = reservationEntity.getLawCaseCode();
        mediateFailedBinding.headerLayout.lawCaseNo.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(lawCaseNo)) {
            mediateFailedBinding.headerLayout.lawCaseNo.setVisibility(View.VISIBLE);
            mediateFailedBinding.headerLayout.lawCaseNo.setText("诉调案件号：" + lawCaseNo);
        }
        // Default is read-only: signature slots and submit hidden, field disabled and filled from
        // getNotReach.
        mediateFailedBinding.applyPeopleSignLayout.setVisibility(View.GONE);
        mediateFailedBinding.beApplyPeopleSignLayout.setVisibility(View.GONE);
        mediateFailedBinding.submitBtnTv.setVisibility(View.GONE);
        mediateFailedBinding.notReachedMediateTips.setText("未达成调解原因");
        mediateFailedBinding.mediateFailedReasonTv.setHint("请输入未达成调解的原因");
        mediateFailedBinding.mediateFailedReasonTv.setEnabled(false);
        mediateFailedBinding.mediateFailedReasonTv.setText(reservationEntity.getNotReach());

        // When a reason still has to be given, the field becomes editable, the submit button and
        // both signature slots appear, and the text switches to getUnProceedCause, which holds
        // what the user typed before opening a signature screen.
        if (reservationEntity.isNeedSetDisagreeReason()) {
            mediateFailedBinding.mediateFailedReasonTv.setEnabled(true);
            mediateFailedBinding.mediateFailedReasonTv.setHint("请输入未进行调解的原因");
            mediateFailedBinding.notReachedMediateTips.setText("未进行调解原因");
            mediateFailedBinding.submitBtnTv.setVisibility(View.VISIBLE);
            mediateFailedBinding.applyPeopleSignLayout.setVisibility(View.VISIBLE);
            mediateFailedBinding.beApplyPeopleSignLayout.setVisibility(View.VISIBLE);
            mediateFailedBinding.mediateFailedReasonTv.setText(reservationEntity.getUnProceedCause());
        }

        // Status 10 shows both signature slots and the stored unprocessed cause but leaves the
        // field's enabled state and the submit button as the block above set them. Saved
        // signatures load only when their URL is non-empty; otherwise the view keeps whatever
        // image it had.
        if (reservationEntity.getApplyForStatus() == 10) {
            mediateFailedBinding.applyPeopleSignLayout.setVisibility(View.VISIBLE);
            mediateFailedBinding.beApplyPeopleSignLayout.setVisibility(View.VISIBLE);
            mediateFailedBinding.notReachedMediateTips.setText("未进行调解原因");
            mediateFailedBinding.mediateFailedReasonTv.setText(reservationEntity.getUnProceedCause());
            if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProposerEntrustMediationNoticeSignature())) {
                Glide.with(this).load(reservationEntity.getProposerEntrustMediationNoticeSignature())
                        .apply(new RequestOptions().placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke))
                        .into(mediateFailedBinding.applyPeopleSignIv);
            }
            if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getRespondentEntrustMediationNoticeSignature())) {
                Glide.with(this).load(reservationEntity.getRespondentEntrustMediationNoticeSignature())
                        .apply(new RequestOptions().placeholder(R.color.whitesmoke)
                                .error(R.color.whitesmoke))
                        .into(mediateFailedBinding.beApplyPeopleSignIv);
            }
        }

        // Header values are concatenated as they are, so a null getter result shows up as the text
        // "null" after the label.
        mediateFailedBinding.headerLayout.applyAddressTv.setText("申请地点：" + reservationEntity.getApplyForAddress());
        // The text goes through Html.fromHtml so each &#8194; entity renders as an en space inside
        // the label.
        mediateFailedBinding.headerLayout.reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + reservationEntity.getReservationNumber()));
        mediateFailedBinding.headerLayout.mediateTimeTv.setText("调解时间：" + reservationEntity.getReconcileTime());
        mediateFailedBinding.headerLayout.applyTimeTv.setText("申请时间：" + reservationEntity.getApplyForTime());
        mediateFailedBinding.headerLayout.disputeTypeTv.setText("纠纷类型：" + reservationEntity.getDisputeType());
        mediateFailedBinding.headerLayout.mediateWayTv.setText("调解方式：" + reservationEntity.getReconcileWay());
        mediateFailedBinding.headerLayout.mediateAmountTv.setText("涉案金额：" + reservationEntity.getLawCaseMoney());

        // Person detail rows are hidden until reqMoreApplyPeopleResult finds a match, which then
        // shows either the individual rows or the enterprise rows.
        mediateFailedBinding.applyPeopleLayout.queryMoreTv.setVisibility(View.VISIBLE);
        mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setVisibility(View.GONE);
        mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setVisibility(View.GONE);
        mediateFailedBinding.applyPeopleLayout.enterpriseName.setVisibility(View.GONE);
        mediateFailedBinding.applyPeopleLayout.enterpriseDb.setVisibility(View.GONE);
        mediateFailedBinding.applyPeopleLayout.socialCreditCode.setVisibility(View.GONE);
        mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setVisibility(View.GONE);

        mediateFailedBinding.otherPeopleLayout.queryMoreTv.setVisibility(View.VISIBLE);
        mediateFailedBinding.otherPeopleLayout.applyPeopleTv.setVisibility(View.GONE);
        mediateFailedBinding.otherPeopleLayout.applyIdCardTv.setVisibility(View.GONE);
        mediateFailedBinding.otherPeopleLayout.enterpriseName.setVisibility(View.GONE);
        mediateFailedBinding.otherPeopleLayout.enterpriseDb.setVisibility(View.GONE);
        mediateFailedBinding.otherPeopleLayout.socialCreditCode.setVisibility(View.GONE);
        mediateFailedBinding.otherPeopleLayout.enterpriseAddress.setVisibility(View.GONE);

        // Each refresh asks for the party lists again, so each resume issues a new request.
        loadMoreApplyPeople(reservationEntity.getReservationNumber());
    }

    /**
     * Maps the LiveData load state onto dialogs: 1 shows a loading dialog, 2 dismisses it and
     * binds the data, 3 and 4 show the prompt message for 1500 ms, and any other value is ignored.
     * Using the fragment as lifecycle owner stops delivery once the fragment is destroyed.
     */
    private void loadMoreApplyPeopleListener() {
        try {
            mediatorViewModel.getMoreApplyPeopleLiveData()
                    .observe(this, loadResultEntity -> {
                        switch (loadResultEntity.getLoadState()) {
                            case 1: {
                                MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(getActivity(), "加载中...");
                                break;
                            }
                            case 2: {
                                MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                                reqMoreApplyPeopleResult(loadResultEntity.getResultData());
                                break;
                            }
                            case 3:
                            case 4: {
                                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(getActivity(), loadResultEntity.getPromptMsg(), 1500);
                                break;
                            }
                            default:
                                break;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the reservation number alone and hands it to the view model, whose
     * LiveData then carries the result to the observer above.
     */
    private void loadMoreApplyPeople(String reservationNumber) {
        try {
            Map<String, String> reqParam = new HashMap<>();
            // The header value is the token type, one space, then the token, e.g. type "Bearer"
            // and token "abc" give "Bearer abc"; userInfoEntity comes from the base class.
            final String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            reqParam.put("reservationNumber", reservationNumber);
            // requireActivity() throws when the fragment is detached, and the catch then shows the
            // exception message instead of crashing.
            requireActivity().runOnUiThread(() -> mediatorViewModel.queryMoreApplyPeople(reqParam, authorization));
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(getActivity(), e.getMessage(), 1500);
        }
    }

    /**
     * Picks at most one applicant and one respondent from the reply and fills the matching card;
     * if no list entry matches, the card keeps the hidden rows and earlier text from refreshView.
     */
    private void reqMoreApplyPeopleResult(MoreApplyPeople moreApplyPeople) {
        if (null != moreApplyPeople) {
            List<ReservationEntity.MediateApplyPeople> applyPeopleList = moreApplyPeople.getMoreProposer();
            if (null != applyPeopleList) {
                for (ReservationEntity.MediateApplyPeople applyPeople : applyPeopleList) {
                    boolean needBindApplyPeople = false;
                    // If the entity lacks the applicant's name or phone, the first list entry is
                    // taken; otherwise an entry must equal both. Example: entity name "A", phone
                    // "123", list [(B,123), (A,123)] binds the second entry.
                    if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProposerName())
                            || MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProposerPhone())) {
                        needBindApplyPeople = true;
                    } else {
                        boolean isSameName = MCommonStringUtils.INSTANCE.equals(applyPeople.getProposerName(),
                                reservationEntity.getProposerName());
                        boolean isSamePhone = MCommonStringUtils.INSTANCE.equals(applyPeople.getPhone(),
                                reservationEntity.getProposerPhone());
                        if (isSameName && isSamePhone) {
                            needBindApplyPeople = true;
                        }
                    }
                    // The bean is only a holder here: each field is set on it and read straight
                    // back to fill the card.
                    if (needBindApplyPeople) {
                        ApplyPeopleInfoBean applyPeopleBean = new ApplyPeopleInfoBean(false);
                        applyPeopleBean.setApplyPeopleType(applyPeople.getPersonType());
                        applyPeopleBean.setApplyPeople(true);
                        applyPeopleBean.setApplyPeoplePhone(applyPeople.getPhone());
                        applyPeopleBean.setApplyPeopleName(applyPeople.getProposerName());
                        applyPeopleBean.setApplyPeopleIdCard(applyPeople.getIdCardNo());
                        applyPeopleBean.setEnterpriseName(applyPeople.getCompanyName());
                        applyPeopleBean.setEnterpriseDb(applyPeople.getLegalPersonName());
                        applyPeopleBean.setSocialCreditCode(applyPeople.getCreditCode());
                        applyPeopleBean.setEnterpriseAddress(applyPeople.getCompanyAddress());
                        mediateFailedBinding.applyPeopleLayout.applyPeopleType.setText(applyPeopleBean.getApplyPeopleType());
                        mediateFailedBinding.applyPeopleLayout.applyPhoneTv.setText(applyPeopleBean.getApplyPeoplePhone());
                        mediateFailedBinding.applyPeopleLayout.enterpriseName.setText(applyPeopleBean.getEnterpriseName());
                        mediateFailedBinding.applyPeopleLayout.enterpriseDb.setText(applyPeopleBean.getEnterpriseDb());
                        mediateFailedBinding.applyPeopleLayout.socialCreditCode.setText(applyPeopleBean.getSocialCreditCode());
                        mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setText(applyPeopleBean.getEnterpriseAddress());
                        mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setText(Html.fromHtml(applyPeopleBean.getApplyPeopleName()));
                        mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setText(applyPeopleBean.getApplyPeopleIdCard());
                        String applyPeopleType = applyPeople.getPersonType();
                        // Person type "1" shows the name and ID card rows; any other value shows
                        // the four enterprise rows instead.
                        if (MCommonStringUtils.INSTANCE.equals("1", applyPeopleType)) {
                            mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setVisibility(View.VISIBLE);
                            mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setVisibility(View.VISIBLE);
                        } else {
                            mediateFailedBinding.applyPeopleLayout.enterpriseName.setVisibility(View.VISIBLE);
                            mediateFailedBinding.applyPeopleLayout.enterpriseDb.setVisibility(View.VISIBLE);
                            mediateFailedBinding.applyPeopleLayout.socialCreditCode.setVisibility(View.VISIBLE);
                            mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setVisibility(View.VISIBLE);
                        }
                        // Stops at the first match, so later duplicates in the list never
                        // overwrite the card.
                        break;
                    }
                }
            }

            // Respondents are matched by phone alone, without comparing names: an empty phone on
            // the entity takes the first entry, otherwise the first entry with an equal phone.
            List<ReservationEntity.MediateApplyPeople> beApplyPeopleList = moreApplyPeople.getMoreRespondent();
            if (null != beApplyPeopleList) {
                for (ReservationEntity.MediateApplyPeople applyPeople : beApplyPeopleList) {
                    boolean needBindBeApplyPeople = false;
                    if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getRespondentPhone())) {
                        needBindBeApplyPeople = true;
                    } else {
                        boolean isSamePhone = MCommonStringUtils.INSTANCE.equals(applyPeople.getPhone(),
                                reservationEntity.getRespondentPhone());
                        if (isSamePhone) {
                            needBindBeApplyPeople = true;
                        }
                    }
                    if (needBindBeApplyPeople) {
                        ApplyPeopleInfoBean beApplyPeopleBean = new ApplyPeopleInfoBean(false);
                        beApplyPeopleBean.setApplyPeopleType(applyPeople.getPersonType());
                        beApplyPeopleBean.setApplyPeople(false);
                        beApplyPeopleBean.setApplyPeoplePhone(applyPeople.getPhone());
                        // Respondent entries supply their name through getRespondentName, not
                        // getProposerName as applicant entries do.
                        beApplyPeopleBean.setApplyPeopleName(applyPeople.getRespondentName());
                        beApplyPeopleBean.setApplyPeopleIdCard(applyPeople.getIdCardNo());
                        beApplyPeopleBean.setEnterpriseName(applyPeople.getCompanyName());
                        beApplyPeopleBean.setEnterpriseDb(applyPeople.getLegalPersonName());
                        beApplyPeopleBean.setSocialCreditCode(applyPeople.getCreditCode());
                        beApplyPeopleBean.setEnterpriseAddress(applyPeople.getCompanyAddress());
                        mediateFailedBinding.otherPeopleLayout.applyPeopleType.setText(beApplyPeopleBean.getApplyPeopleType());
                        mediateFailedBinding.otherPeopleLayout.applyPhoneTv.setText(beApplyPeopleBean.getApplyPeoplePhone());
                        mediateFailedBinding.otherPeopleLayout.enterpriseName.setText(beApplyPeopleBean.getEnterpriseName());
                        mediateFailedBinding.otherPeopleLayout.enterpriseDb.setText(beApplyPeopleBean.getEnterpriseDb());
                        mediateFailedBinding.otherPeopleLayout.socialCreditCode.setText(beApplyPeopleBean.getSocialCreditCode());
                        mediateFailedBinding.otherPeopleLayout.enterpriseAddress.setText(beApplyPeopleBean.getEnterpriseAddress());
                        mediateFailedBinding.otherPeopleLayout.applyPeopleTv.setText(Html.fromHtml(beApplyPeopleBean.getApplyPeopleName()));
                        mediateFailedBinding.otherPeopleLayout.applyIdCardTv.setText(beApplyPeopleBean.getApplyPeopleIdCard());
                        String applyPeopleType = applyPeople.getPersonType();
                        if (MCommonStringUtils.INSTANCE.equals("1", applyPeopleType)) {
                            mediateFailedBinding.otherPeopleLayout.applyPeopleTv.setVisibility(View.VISIBLE);
                            mediateFailedBinding.otherPeopleLayout.applyIdCardTv.setVisibility(View.VISIBLE);
                        } else {
                            mediateFailedBinding.otherPeopleLayout.enterpriseName.setVisibility(View.VISIBLE);
                            mediateFailedBinding.otherPeopleLayout.enterpriseDb.setVisibility(View.VISIBLE);
                            mediateFailedBinding.otherPeopleLayout.socialCreditCode.setVisibility(View.VISIBLE);
                            mediateFailedBinding.otherPeopleLayout.enterpriseAddress.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // Read by the base class to inflate the binding that initView then casts.
        return R.layout.fragment_mediate_failed;
    }

    /**
     * Must be called before the fragment resumes for refreshView to show anything; the raw
     * parameter type is stored into the typed field unchecked.
     */
    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
    }

    /**
     * Loads the returned signature into the applicant view for 60001 or the respondent view for
     * 60002; any other code is ignored, and the image is not stored on the entity here.
     */
    public void updateSign(int signType, String signature) {
        if (signType == 60001) {
            Glide.with(this).load(signature)
                    .apply(new RequestOptions().placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke))
                    .into(mediateFailedBinding.applyPeopleSignIv);
        } else if (signType == 60002) {
            Glide.with(this).load(signature)
                    .apply(new RequestOptions().placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke))
                    .into(mediateFailedBinding.beApplyPeopleSignIv);
        }
    }
}
