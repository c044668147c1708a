/*
 * Shows one industry mediation record and runs the mediator's last steps on it: push the agreement
 * to both sides, wait for every party to sign, sign as mediator, then finish the mediation. The
 * record is never fetched here; refreshView pulls it from the host through ReqMediateInfoListener,
 * and each action (submit, sign, clear a signature, download) is passed back to that listener.
 * Refreshing is deferred through the isNeedRefresh flag, which onResume, onHiddenChanged or
 * setNeedRefresh consume once the fragment is visible. Most of the screen is editable only while
 * the status is 3 and nothing has been pushed; statuses 4 and 9 lock it and list downloadable
 * documents. The listener must be set before the first refresh or click, because every handler
 * calls it without a null check.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.AgreementListAdapter;
import com.velleren.judicial.adapter.AgreementListItemBean;
import com.velleren.judicial.adapter.MediateSignAdapter;
import com.velleren.judicial.adapter.SignBean;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.entity.IndustryMediateEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.FillBlankView;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.adapter.GridItemDecoration;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;
import com.sky.kotlin.common.utils.MCommonDateUtils;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSizeUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryMediateFinishedFragment extends BaseFragment {
    @BindView(R.id.mediateTitleTv)
    TextView mediateTitleTv;
    @BindView(R.id.reservationNumberTv)
    TextView reservationNumberTv;
    @BindView(R.id.mediateTimeTv)
    TextView mediateTimeTv;
    @BindView(R.id.applyTimeTv)
    TextView applyTimeTv;
    @BindView(R.id.industryCommittee)
    TextView industryCommittee;
    @BindView(R.id.mediateWayTv)
    TextView mediateWayTv;
    @BindView(R.id.applyPeopleTv)
    TextView applyPeopleTv;
    @BindView(R.id.applyPeopleIDCardTv)
    TextView applyPeopleIDCardTv;
    @BindView(R.id.applyPeopleJobTv)
    TextView applyPeopleJobTv;
    @BindView(R.id.applyPeopleSiteTv)
    TextView applyPeopleSiteTv;
    @BindView(R.id.applyPeoplePhoneTv)
    TextView applyPeoplePhoneTv;
    @BindView(R.id.beApplyPeopleTv)
    TextView beApplyPeopleTv;
    @BindView(R.id.beContactPeopleTv)
    TextView beContactPeopleTv;
    @BindView(R.id.beApplyPeopleIDCardTv)
    TextView beApplyPeopleIDCardTv;
    @BindView(R.id.beApplyPeopleJobTv)
    TextView beApplyPeopleJobTv;
    @BindView(R.id.beApplyPeopleSiteTv)
    TextView beApplyPeopleSiteTv;
    @BindView(R.id.beApplyPeoplePhoneTv)
    TextView beApplyPeoplePhoneTv;
    @BindView(R.id.mediateContentTipsTv)
    TextView mediateContentTipsTv;
    @BindView(R.id.applyNumTv)
    TextView applyNumTv;
    @BindView(R.id.applyMediateTimeTv)
    TextView applyMediateTimeTv;
    @BindView(R.id.mediateAddressTv)
    TextView mediateAddressTv;
    @BindView(R.id.mediatorTv)
    TextView mediatorTv;
    @BindView(R.id.mediateContentTv)
    BLEditTextView mediateContentTv;
    @BindView(R.id.agreeBlankView)
    FillBlankView agreeBlankView;
    @BindView(R.id.mediateFinishedTimeTv)
    TextView mediateFinishedTimeTv;
    @BindView(R.id.mediateDeptTv)
    TextView mediateDeptTv;
    @BindView(R.id.mediatorSignIv)
    ImageView mediatorSignIv;
    @BindView(R.id.mediateStatus)
    TextView mediateStatus;
    @BindView(R.id.courtCaseNo)
    TextView courtCaseNo;
    @BindView(R.id.mediationNotice)
    BLTextView mediationNotice;
    @BindView(R.id.lawCaseNo)
    TextView lawCaseNoTv;

    @BindView(R.id.submitBtnLayout)
    LinearLayout submitBtnLayout;
    @BindView(R.id.mediateAgreeContentTipsTv)
    TextView mediateAgreeContentTipsTv;
    @BindView(R.id.mediateAgreeContentTv)
    BLEditTextView mediateAgreeContentTv;
    @BindView(R.id.executeWayTipsTv)
    TextView executeWayTipsTv;
    @BindView(R.id.executeWayTv)
    BLEditTextView executeWayTv;
    @BindView(R.id.pushAgreementAgainTv)
    BLTextView pushAgreementAgainTv;
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;
    @BindView(R.id.agreementList)
    MCommonNoScrollRV agreementList;
    @BindView(R.id.isJudicialSure)
    RadioButton isJudicialSure;
    @BindView(R.id.noJudicialSure)
    RadioButton noJudicialSure;
    @BindView(R.id.unsuitableJudicialConfirm)
    CheckBox unsuitableJudicialConfirm;
    @BindView(R.id.judicialConfirmApply)
    BLTextView judicialConfirmApply;
    @BindView(R.id.judicialSureRadioGroup)
    RadioGroup judicialSureRadioGroup;

    @BindView(R.id.recorderTv)
    TextView recorderTv;
    @BindView(R.id.beApplyPeopleSignRv)
    NoScrollRecyclerView beApplyPeopleSignRv;
    /**
     * Fills the respondents' signature grid; refreshView rebuilds its list on every refresh.
     */
    private MediateSignAdapter beApplyPeopleMediateSignAdapter;
    @BindView(R.id.applyPeopleSignRv)
    NoScrollRecyclerView applyPeopleSignRv;
    /**
     * Fills the applicants' signature grid, built the same way as the respondents' grid.
     */
    private MediateSignAdapter applyPeopleMediateSignAdapter;

    @BindView(R.id.queryMoreApplyPeopleTv)
    BLTextView queryMoreApplyPeopleTv;
    @BindView(R.id.queryMoreBeApplyPeopleTv)
    BLTextView queryMoreBeApplyPeopleTv;

    /**
     * Lists the documents that can be downloaded; it gets data only when the status is 4 or 9.
     */
    private AgreementListAdapter agreementListAdapter;

    /**
     * True only when every applicant and every respondent has a non-empty signature and each list
     * has at least one entry. refreshView recomputes it, and it gates both the mediator's
     * signature and the finish button.
     */
    boolean isAllSign = false;

    /**
     * Set by the host through setNeedRefresh and cleared just before refreshView runs, so one
     * request leads to at most one refresh.
     */
    private boolean isNeedRefresh = false;

    /**
     * Stays null until refreshView reads it from the listener; click handlers use it without a
     * null check, so they depend on a refresh having already happened.
     */
    private IndustryMediateEntity reservationEntity = null;

    /**
     * Supplies the record and carries out every network action for this screen; set through
     * setReqMediateInfoListener.
     */
    private MediateDetailsActivity.ReqMediateInfoListener<IndustryMediateEntity> reqMediateInfoListener;

    public static IndustryMediateFinishedFragment newInstance() {
        return new IndustryMediateFinishedFragment();
    }

    /**
     * Builds adapters, grids and fixed text once. No record data is shown here; that waits for
     * refreshView.
     */
    @Override
    protected void initView() {
        agreementListAdapter = new AgreementListAdapter();
        agreementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        agreementList.setAdapter(agreementListAdapter);

        // One dp in pixels, used as both spacing values of the grid divider.
        int itemDecoration = MCommonSizeUtils.INSTANCE.dp2px(1f, getActivity());
        // reqResultListener is a field initializer, so it already exists when initView runs and
        // both adapters get a non-null callback.
        applyPeopleMediateSignAdapter = new MediateSignAdapter(reqResultListener, true);
        applyPeopleSignRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        applyPeopleSignRv.addItemDecoration(new GridItemDecoration(itemDecoration, itemDecoration,
                getResources().getColor(R.color.divider_line_color), true));
        applyPeopleSignRv.setAdapter(applyPeopleMediateSignAdapter);

        beApplyPeopleMediateSignAdapter = new MediateSignAdapter(reqResultListener, true);
        beApplyPeopleSignRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        beApplyPeopleSignRv.addItemDecoration(new GridItemDecoration(itemDecoration, itemDecoration,
                getResources().getColor(R.color.divider_line_color), true));
        beApplyPeopleSignRv.setAdapter(beApplyPeopleMediateSignAdapter);

        List<FillBlankView.AnswerRange> answerRangeList = new ArrayList<>();
        answerRangeList.add(new FillBlankView.AnswerRange(5, 9, 4, 2));
        // Temporary agreement sentence; refreshView replaces it with the same text plus the
        // record's council name and the same answer range.
        agreeBlankView.setData("本协议一式____份，当事人、行业委员会各持一份，签名和盖章后当日生效，双方共负法律责任。", answerRangeList, "#3D87F0");


        // setFakeBoldText makes these headings bold without a bold typeface.
        mediateTitleTv.getPaint().setFakeBoldText(true);
        mediateContentTipsTv.getPaint().setFakeBoldText(true);
        mediateAgreeContentTipsTv.getPaint().setFakeBoldText(true);
        executeWayTipsTv.getPaint().setFakeBoldText(true);

        // The red asterisk in the HTML marks the field as required, matching the empty check in
        // pushAgreement.
        String executeWayTips = "履行方式、地点、期限<span style=\"color:#FF0000;\">*</span>";
        executeWayTipsTv.setText(Html.fromHtml(executeWayTips));

        String content = "经调解，自愿协商达成如下协议<span style=\"color:#FF0000;\">*</span>";
        mediateAgreeContentTipsTv.setText(Html.fromHtml(content));

        initListener();
    }

    /**
     * Wires every click and check handler; called once at the end of initView.
     */
    private void initListener() {
        submitBtnTv.setOnClickListener(view -> {
            submitMediateResult();
        });
        pushAgreementAgainTv.setOnClickListener(view -> {
            pushAgreement();
        });

        mediationNotice.setOnClickListener(view -> {
            // Opens the notice screen with the whole record passed as a Serializable extra.
            ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                    .withInt("mediateType", JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                    .withSerializable("mediateData", reservationEntity)
                    .navigation();
        });

        // The mediator may sign only in this order: status is 3, the agreement has been pushed
        // (protocolPushTime set), and all parties have signed. Any missing step stops the click
        // with a toast, or silently if the status is wrong.
        mediatorSignIv.setOnClickListener(view -> {
            // 可以设置签字的状态 ： 先推送给双方人签字之后再调解完成时给调解人员签字。
            if (reservationEntity.getStatus() != 3){
                return;
            }
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                ToastUtils.show("推送给双方当事人之后才可以签字");
                return;
            }
            if (!isAllSign){
                ToastUtils.show("双方当事人签字之后才可以签字");
                return;
            }
            reqMediateInfoListener.sign();
        });

        queryMoreApplyPeopleTv.setOnClickListener(view -> {
            // Opens the full applicant list for this reservation number; "yyr" and "byyr" pick
            // which side is listed.
            ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", reservationEntity.getReservationNumber())
                    .withString("peopleType", "yyr")
                    .withBoolean("isIndustryMediate", true)
                    .navigation();
        });
        queryMoreBeApplyPeopleTv.setOnClickListener(view -> {
            ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber", reservationEntity.getReservationNumber())
                    .withString("peopleType", "byyr")
                    .withBoolean("isIndustryMediate", true)
                    .navigation();
        });

        // Any change of the yes/no choice swaps which judicial-confirmation control is shown.
        judicialSureRadioGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            isShowJudicialConfirmApply();
        });

        judicialConfirmApply.setOnClickListener(view -> {
            // The application stays editable only while the agreement has not been pushed; the
            // mediation text typed so far is copied into the record first, so the next screen sees
            // it.
            boolean isCanEdit = MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime());
            reservationEntity.setMediationContent(mediateContentTv.getText().toString());
            // Starting through the activity with REQUEST_CODE sends the result to the host
            // activity, not to this fragment.
            ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt("mediateType", JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                    .withSerializable("mediateData", reservationEntity)
                    .withBoolean("isCanEdit", isCanEdit)
                    .navigation(getActivity(), JudicialConfirmationActivity.REQUEST_CODE);
        });

        // Downloads the tapped document through the host; any failure, such as a bad position, is
        // caught and only printed.
        agreementListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                AgreementListItemBean item = agreementListAdapter.getItem(position);
                reqMediateInfoListener.downloadFile(item.getAgreementUrl(), null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Two paths. On the first push (no protocolPushTime) the form is checked and its fields are
     * sent with status "3". On a later push a confirm dialog comes first, and only status "3" and
     * isSecondPush "1" are sent. Either way nothing happens unless the record's status is 3.
     */
    private void pushAgreement() {
        try {
            if (reservationEntity.getStatus() != 3){
                return;
            }

            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("status", "3");

            // Example: on a first push with an empty agreement field, the prompt is shown and
            // nothing is sent.
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                paramsMap.put("mediationContent", mediateContentTv.getText().toString()); // 调解内容
                String mediateAgreeContent = mediateAgreeContentTv.getText().toString();
                if (StringUtils.isEmpty(mediateAgreeContent)) {
                    MCommonToastUtils.INSTANCE.showPrompt(requireActivity(), "请填写协议内容");
                    return;
                }
                paramsMap.put("comeToAnAgreement", mediateAgreeContent);

                String executeWay = executeWayTv.getText().toString();
                if (StringUtils.isEmpty(executeWay)) {
                    MCommonToastUtils.INSTANCE.showPrompt(requireActivity(), "请填写履行方式、地点、期限");
                    return;
                }
                List<String> answerList = agreeBlankView.getAnswerList();
                paramsMap.put("fulfilWayAddressTime", executeWay);
                // The count typed into the first blank is trimmed and sent only when it is neither
                // empty nor "0"; for example " 2 " is sent as "2", and "0" leaves pactionNumber
                // out.
                if (answerList != null && answerList.size() > 0) {
                    String pagtionNumber = answerList.get(0).trim();
                    if (!StringUtils.isEmpty(pagtionNumber) && !StringUtils.equals("0", pagtionNumber)) {
                        paramsMap.put("pactionNumber", pagtionNumber);
                    }
                }

                // The value sent is one of three: "是" (yes), "不适合" (unsuitable) when "no" is
                // chosen and the unsuitable box is ticked, or "否" (no) otherwise.
                String judicialCheck = "否";
                int checkId = judicialSureRadioGroup.getCheckedRadioButtonId();
                if (checkId == R.id.isJudicialSure) {
                    judicialCheck = "是";
                    // Choosing "yes" blocks the push until the judicial confirmation application
                    // has been submitted.
                    if (!reservationEntity.isSubmitJudicialConfirmation()){
                        MCommonToastUtils.INSTANCE.showPrompt(getActivity(), "请先提交司法确认申请书");
                        return;
                    }
                }else if (unsuitableJudicialConfirm.isChecked()){
                    judicialCheck = "不适合";
                }
                paramsMap.put("isJudicialConfirm", judicialCheck);

                // The push time is stamped on the device in the default date format; a non-empty
                // push time is what later switches this screen into its pushed, read-only state.
                paramsMap.put("protocolPushTime", MCommonDateUtils.INSTANCE.getDefaultFormatDate(new Date()));
                reqMediateInfoListener.submitMediateInfoData(paramsMap, "推送中...");
            } else {
                // paramsMap is captured by the dialog callback and sent only if the user confirms;
                // cancelling drops it.
                ConfirmFragmentDialog.build()
                        .setDialogTitleView("温馨提示!")
                        .setContentStr("重新推送会清除之前的司法确认申请书以及签名等内容，确认重新推送吗?")
                        .setConfirmBtnText("确认")
                        .setCancelBtnText("取消")
                        .setCallBackListener((dialogTag, data) -> {
                            if (MCommonStringUtils.INSTANCE.equals(dialogTag, ConfirmFragmentDialog.CONFIRM)) {
                                paramsMap.put("isSecondPush", "1");
                                reqMediateInfoListener.submitMediateInfoData(paramsMap, "提交中...");
                            }
                        })
                        .show(getFragmentManager(), "ConfirmFragmentDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishing is allowed only at status 3 and only after the mediator's signature exists. The
     * new status is "4", or "9" when the record says judicial confirmation is "是".
     */
    private void submitMediateResult() {
        try {
            if (reservationEntity.getStatus() == 3) {
                Map<String, String> paramsMap = new HashMap<>();

                if (StringUtils.isEmpty(reservationEntity.getMediatorSignature())) {
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(requireActivity(), "请先提交签名", 1500L);
                    return;
                }

                paramsMap.put("status", "4");
                if (MCommonStringUtils.INSTANCE.equals("是", reservationEntity.getIsJudicialConfirm())){
                    paramsMap.put("status", "9");
                }
                reqMediateInfoListener.submitMediateInfoData(paramsMap, "提交中...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a pending refresh when the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    /**
     * Covers fragments shown and hidden inside the host without a resume; a pending refresh runs
     * only when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isNeedRefresh) {
                isNeedRefresh = false;
                refreshView();
            }
        }
    }

    /**
     * Takes a raw-typed listener and stores it into the field typed for IndustryMediateEntity.
     */
    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
    }

    /**
     * Hides both controls first, so exactly one is visible afterwards: the apply button when "yes"
     * is checked, the unsuitable box otherwise.
     */
    private void isShowJudicialConfirmApply() {
        judicialConfirmApply.setVisibility(View.GONE);
        unsuitableJudicialConfirm.setVisibility(View.GONE);
        if (isJudicialSure.isChecked()) {
            judicialConfirmApply.setVisibility(View.VISIBLE);
        }else {
            unsuitableJudicialConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-reads the record and redraws everything. isAllSign is cleared first, so a null record
     * returns early and leaves the mediator's signature and the finish button locked.
     * reqMediateDeptInfo is asked before the record is read.
     */
    private void refreshView() {
        isAllSign = false;
        // 重新赋值
        reqMediateInfoListener.reqMediateDeptInfo();
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (reservationEntity == null) {
            return;
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getCenterPassTime())) {
            mediationNotice.setVisibility(View.VISIBLE);
        }

        // 法院案件号
        String courtNoStr = reservationEntity.getCaseNo();
        courtCaseNo.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(courtNoStr)) {
            courtCaseNo.setText("法院案件号：" + courtNoStr);
            courtCaseNo.setVisibility(View.VISIBLE);
        }

        // 诉调案件号
        String mediateCode = reservationEntity.getLawCaseCode();
        lawCaseNoTv.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(mediateCode)) {
            lawCaseNoTv.setText("诉调案件号：" + mediateCode);
            lawCaseNoTv.setVisibility(View.VISIBLE);
        }

        // 司法确认选项
        if (MCommonStringUtils.INSTANCE.equals("是", reservationEntity.getIsJudicialConfirm())) {
            isJudicialSure.setChecked(true);
        } else {
            noJudicialSure.setChecked(true);
            unsuitableJudicialConfirm.setChecked(MCommonStringUtils.INSTANCE.equals("不适合", reservationEntity.getIsJudicialConfirm()));
        }
        isShowJudicialConfirmApply();

        // All inputs are enabled here and then locked again below by status, so every refresh
        // starts from the same editable state.
        submitBtnTv.setVisibility(View.GONE);
        int statusType = reservationEntity.getStatus();
        mediateContentTv.setEnabled(true);
        agreeBlankView.setCanEdit(true);
        mediateAgreeContentTv.setEnabled(true);
        executeWayTv.setEnabled(true);
        isJudicialSure.setEnabled(true);
        unsuitableJudicialConfirm.setEnabled(true);
        noJudicialSure.setEnabled(true);

        String masterProposerName = reservationEntity.getMasterProposerName();
        applyPeopleTv.setText(Html.fromHtml("<b>申请人：</b>" + masterProposerName));
        String masterProposerPhone = reservationEntity.getMasterProposerPhone();
        applyPeoplePhoneTv.setText("联系方式：" + masterProposerPhone);
        List<IndustryMediateEntity.IndustryMediateUserInfo> proposersList =
                reservationEntity.getProposers();
        // 是否都签字 申请人
        boolean isAllApplySign = false;
        if (proposersList != null && proposersList.size() > 0) {
            List<SignBean> applyPeopleMediateSignList = new ArrayList<>();

            String idCardStr = "";
            int hasSignPeopleCount = 0;
            for (IndustryMediateEntity.IndustryMediateUserInfo obj : proposersList) {
                // The main applicant is the entry whose name and phone both match; only the first
                // match's ID card is shown.
                if (MCommonStringUtils.INSTANCE.equals(masterProposerName, obj.getProposerName())
                        && MCommonStringUtils.INSTANCE.equals(masterProposerPhone, obj.getProposerPhone())) {
                    if (MCommonStringUtils.INSTANCE.isEmpty(idCardStr)) {
                        idCardStr = obj.getIdCard();
                        applyPeopleIDCardTv.setText("公民身份证号码：" + idCardStr);
                    }
                }
                String signature = obj.getSignature();
                if (!MCommonStringUtils.INSTANCE.isEmpty(signature)) {
                    hasSignPeopleCount++;
                }
                SignBean signBeanObj = new SignBean(obj.getSignature(), obj.getProposerId(), reservationEntity.getReservationNumber(), reservationEntity.getId(), obj.getProposerName(), obj.getProposerPhone(), "proposerSignature");
                applyPeopleMediateSignList.add(signBeanObj);
            }

            // Example: 3 applicants with 2 signatures gives 3 - 2 = 1, so the result is false.
            isAllApplySign = proposersList.size() - hasSignPeopleCount == 0;
            // Parties' signatures can be rejected only after a push and while the status is not 4.
            applyPeopleMediateSignAdapter.setShowRejectSignBtn(statusType != 4
                    && !MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime()));
            applyPeopleMediateSignAdapter.setNewInstance(applyPeopleMediateSignList);
            applyPeopleMediateSignAdapter.notifyDataSetChanged();
        }

        String masterRespondentName = reservationEntity.getMasterRespondentName();
        beApplyPeopleTv.setText(Html.fromHtml("<b>被申请人名称：</b>" + masterRespondentName));
        String masterRespondentPhone = reservationEntity.getMasterRespondentPhone();
        beApplyPeoplePhoneTv.setText("联系方式：" + masterRespondentPhone);

        List<IndustryMediateEntity.IndustryMediateUserInfo> respondentsList =
                reservationEntity.getRespondents();
        // 是否都签字 被申请人
        boolean isAllBeApplySign = false;
        if (respondentsList != null && respondentsList.size() > 0) {
            List<SignBean> beApplyPeopleMediateSignList = new ArrayList<>();
            int hasSignPeopleCount = 0;
            // Makes sure only the first respondent matching the main name and phone fills the
            // contact and ID rows.
            boolean isHasSetData = false;
            for (IndustryMediateEntity.IndustryMediateUserInfo obj : respondentsList) {
                if (MCommonStringUtils.INSTANCE.equals(masterRespondentName, obj.getRespondentName())
                        && MCommonStringUtils.INSTANCE.equals(masterRespondentPhone, obj.getRespondentPhone())) {
                    if (!isHasSetData) {
                        beContactPeopleTv.setText("联系人：" + obj.getContactName());
                        beApplyPeopleIDCardTv.setText("证件号码：" + obj.getIdCard());
                        isHasSetData = true;
                    }
                }
                String signature = obj.getSignature();
                if (!MCommonStringUtils.INSTANCE.isEmpty(signature)) {
                    hasSignPeopleCount++;
                }
                SignBean signBeanObj = new SignBean(signature, obj.getRespondentId(), reservationEntity.getReservationNumber(), reservationEntity.getId(), obj.getRespondentName(), obj.getRespondentPhone(), "recipientSignature");
                beApplyPeopleMediateSignList.add(signBeanObj);
            }

            isAllBeApplySign = (respondentsList.size() - hasSignPeopleCount == 0);
            beApplyPeopleMediateSignAdapter.setShowRejectSignBtn(statusType != 4
                    && !MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime()));
            beApplyPeopleMediateSignAdapter.setNewInstance(beApplyPeopleMediateSignList);
            beApplyPeopleMediateSignAdapter.notifyDataSetChanged();
        }

        // Both sides must be fully signed; an empty side counts as not signed.
        isAllSign = isAllBeApplySign && isAllApplySign;

        //重新推送
        if (statusType == 3) {
            pushAgreementAgainTv.setVisibility(View.VISIBLE);

            pushAgreementAgainTv.setText("重新推送");
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                pushAgreementAgainTv.setText("推送双方");
            }else {
                mediateContentTv.setEnabled(false);
                agreeBlankView.setCanEdit(false);
                mediateAgreeContentTv.setEnabled(false);
                executeWayTv.setEnabled(false);
                isJudicialSure.setEnabled(false);
                unsuitableJudicialConfirm.setEnabled(false);
                noJudicialSure.setEnabled(false);
            }
            // The finish button appears only at status 3 and only once every party has signed.
            if (isAllSign){
                submitBtnTv.setVisibility(View.VISIBLE);
                submitBtnTv.setText("完成调解");
            }
        }else if (statusType == 4 || statusType == 9) {
            pushAgreementAgainTv.setVisibility(View.GONE);

            agreeBlankView.setCanEdit(false);
            mediateContentTv.setEnabled(false);
            mediateAgreeContentTv.setEnabled(false);
            executeWayTv.setEnabled(false);
            isJudicialSure.setEnabled(false);
            unsuitableJudicialConfirm.setEnabled(false);
            noJudicialSure.setEnabled(false);
        }

        // The agreement and performance fields are filled from the record only for statuses 3 and
        // 4.
        if (statusType == 3 || statusType == 4) {
            // 设置 调解结果
            executeWayTv.setText(reservationEntity.getFulfilWayAddressTime());
            mediateAgreeContentTv.setText(reservationEntity.getComeToAnAgreement());
        }


        reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + reservationEntity.getReservationNumber()));
        mediateTimeTv.setText("调解时间：" + reservationEntity.getMediationTime());
        applyTimeTv.setText("申请时间：" + reservationEntity.getApplyForTime());
        industryCommittee.setText("行业委员会：" + reservationEntity.getCouncilName());
        mediateWayTv.setText("调解方式：" + reservationEntity.getMediationWay());

        applyNumTv.setText("编号：" + reservationEntity.getReservationNumber());
        applyMediateTimeTv.setText("日期：" + reservationEntity.getMediationTime());
        mediateAddressTv.setText("地点：" + reservationEntity.getApplyForAddress());
        mediatorTv.setText("调解人：" + reservationEntity.getMediatorName());
        mediateContentTv.setText(reservationEntity.getMediationContent());
        // Rebuilt with the record's council name, then the saved count is put into the first
        // blank.
        String agreeContent = "本协议一式____份，当事人、" + reservationEntity.getCouncilName() + "各持一份，签名和盖章后当日生效，双方共负法律责任。";
        List<FillBlankView.AnswerRange> answerRangeList = new ArrayList<>();
        answerRangeList.add(new FillBlankView.AnswerRange(5, 9, 4, 2));
        agreeBlankView.setData(agreeContent, answerRangeList, "#3D87F0");

        agreeBlankView.fillAnswer(reservationEntity.getPactionNumber(), 0);

        // Besides setting the status label and colour, statuses 4 and 9 swap the submit area for
        // the document list; every other status shows the submit area and hides the list.
        int statusType1 = reservationEntity.getStatus();
        submitBtnLayout.setVisibility(View.VISIBLE);
        agreementList.setVisibility(View.GONE);
        List<AgreementListItemBean> agreementUrlList = null;
        switch (statusType1) {
            case 0:
                mediateStatus.setText("待审批");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;
            case 1:
                mediateStatus.setText("已拒绝");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;
            case 2:
                mediateStatus.setText("已审批");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.has_passed));
                break;
            case 5:
                mediateStatus.setText("未达成调解");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;
            case 9:
            case 4:
                mediateStatus.setText("已达成");
                if (statusType1 == 9) {
                    mediateStatus.setText("待司法确认");
                }
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.has_passed));

                // Documents appear in a fixed order: applicant notice, respondent notice,
                // agreement, judicial application, then court files. Each is added only if
                // present.
                agreementUrlList = new ArrayList<>();
                String judicialCheckProtocol = reservationEntity.getJudicialCheckProtocol();
                List<String> courtProtocol = reservationEntity.getCourtJudicialCheckProtocolPath();
                String reconcileProtocolClient = reservationEntity.getReconcileProtocolClient();
                String courtProtocolNotice = reservationEntity.getProposerEntrustMediationNotice();
                String courtProtocolNoticeEnd = reservationEntity.getRespondentEntrustMediationNotice();

                if (!MCommonStringUtils.INSTANCE.isEmpty(courtProtocolNotice)) {
                    agreementUrlList.add(new AgreementListItemBean(courtProtocolNotice, "下载委托调解告知书（申请人版）"));
                }
                if (!MCommonStringUtils.INSTANCE.isEmpty(courtProtocolNoticeEnd)) {
                    agreementUrlList.add(new AgreementListItemBean(courtProtocolNoticeEnd, "下载委托调解告知书（被申请人版）"));
                }
                if (!MCommonStringUtils.INSTANCE.isEmpty(reconcileProtocolClient)) {
                    agreementUrlList.add(new AgreementListItemBean(reconcileProtocolClient, "下载行业调解协议书"));
                }
                if (!MCommonStringUtils.INSTANCE.isEmpty(judicialCheckProtocol)) {
                    agreementUrlList.add(new AgreementListItemBean(judicialCheckProtocol, "下载司法确认申请书"));
                }
                if (courtProtocol != null && courtProtocol.size() > 0) {
                    for (String protocolPath : courtProtocol) {
                        // Court file paths are relative, so the base URL and static file tag are
                        // put in front, and the label uses the file name.
                        agreementUrlList.add(new AgreementListItemBean(Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + protocolPath, "下载" + FileUtils.getFileName(protocolPath)));
                    }
                }
                agreementListAdapter.setNewInstance(agreementUrlList);
                agreementList.setVisibility(View.VISIBLE);
                submitBtnLayout.setVisibility(View.GONE);

                break;
            case 3:
                mediateStatus.setText("调解中");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.mediating));
                break;
            default:
                break;
        }
        // The completion time is changed from "yyyy-MM-dd HH:mm:ss" to a date with year, month and
        // day.
        mediateFinishedTimeTv.setText(MCommonDateUtils.INSTANCE.formatStrDate(reservationEntity.getCompletionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日"));
        mediateDeptTv.setText(reservationEntity.getCouncilName());
        // Shows the mediator's signature image; a light grey colour shows while loading and when
        // loading fails.
        Glide.with(getActivity())
                .load(reservationEntity.getMediatorSignature())
                .apply(new RequestOptions()
                        .placeholder(R.color.whitesmoke)
                        .error(R.color.whitesmoke))
                .into(mediatorSignIv);

    }

    /**
     * Gets callbacks from both signature adapters. Only the "rejectSign" tag with a SignBean is
     * handled: after the user confirms, clearSign gets the signature type ("proposerSignature" or
     * "recipientSignature") and the signer's phone.
     */
    private ReqResultListener reqResultListener = (dialogTag, data) -> {
        try {
            if (MCommonStringUtils.INSTANCE.equals("rejectSign", dialogTag)) {
                if (data instanceof SignBean) {
                    ConfirmFragmentDialog.build()
                            .setDialogTitleView("温馨提示!")
                            .setContentStr("确认驳回：\"" + ((SignBean) data).getSignUserName() + "\"的签名吗?")
                            .setCallBackListener((dialogTag1, data1) -> {
                                if (MCommonStringUtils.INSTANCE.equals(dialogTag1, ConfirmFragmentDialog.CONFIRM)) {
                                    Map<String, String> paramsMap = new HashMap<>();
                                    SignBean signBean = (SignBean) data;
                                    paramsMap.put("signMan", signBean.getSignType());
                                    paramsMap.put("phone", signBean.getSignUserPhone());
                                    reqMediateInfoListener.clearSign(paramsMap);
                                }
                            })
                            .show(getFragmentManager(), "ConfirmFragmentDialog");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Passing false only clears a pending request and never redraws.
     */
    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
        // The host adds the fragment (executed at once) before asking for a refresh, so a
        // fragment already resumed and shown refreshes now; onResume/onHiddenChanged will not run.
        if (needRefresh && isResumed() && !isHidden()) {
            isNeedRefresh = false;
            refreshView();
        }
    }


    /**
     * Re-reads the record and updates only the mediation text, not the rest of the view; the
     * record must be non-null.
     */
    public void updateReservationEntity() {
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        mediateContentTv.setText(reservationEntity.getMediationContent());
    }

    @Override
    public void createPresenter() {

    }

    /**
     * Layout inflated by BaseFragment for this screen.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.fragment_industry_mediate_finished;
    }
}
