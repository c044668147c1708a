/*
 * Shows a people-mediation case to the mediator who must act on it, and sends that mediator's
 * actions on. Case data is not pushed in: refreshView pulls it from reqMediateInfoListener, and a
 * refresh is requested through setNeedRefresh. The isNeedRefresh flag holds a requested refresh
 * until the fragment is both resumed and shown, and whichever of setNeedRefresh, onResume or
 * onHiddenChanged sees that state first runs it and clears the flag. The applicant and respondent
 * sections reuse one layout. Clicks are matched by view id, either opening an ARouter page or
 * going to the base class's onCommonClick, and an accept also carries the entered case money
 * through putAcceptParams.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.velleren.judicial.utils.StringUtils;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.Map;

/**
 * 人民调解详情（调解员待处理）：审批（同意/拒绝）、调解中（达成/未达成）、进入调解室、专家会诊、新增材料、调解告知书
 */
public class MediateDetailsFragment extends BaseMediatorDetailsFragment<ReservationEntity> {

    /**
     * Starts hidden on every refresh and is shown only after the accept button is tapped, so the
     * money field appears only while an accept is under way.
     */
    @BindView(R.id.caseMoneyLayout)
    LinearLayout caseMoneyLayout;
    @BindView(R.id.caseMoneyTv)
    BLEditTextView caseMoneyTv;
    @BindView(R.id.courtCaseNo)
    TextView courtCaseNo;
    @BindView(R.id.lawCaseNo)
    TextView lawCaseNoTv;
    @BindView(R.id.disputeTypeTv)
    TextView disputeTypeTv;
    @BindView(R.id.mediateRoomTips)
    BLTextView mediateRoomTips;
    @BindView(R.id.expertNameTv)
    BLTextView expertNameTv;
    @BindView(R.id.addNewMaterials)
    BLTextView addNewMaterials;
    @BindView(R.id.expertAssistTv)
    BLTextView expertAssistTv;
    @BindView(R.id.mediationNotice)
    BLTextView mediationNotice;

    /**
     * The other applicant views (name and phone) are inherited; only the ID-card view is declared
     * here because the base class does not provide it.
     */
    private TextView applyIdCardTv;

    /**
     * Respondent views come from a second copy of the same person layout, so they need their own
     * fields.
     */
    private TextView beApplyPeopleTv;
    private TextView beApplyIdCardTv;
    private TextView beApplyPhoneTv;

    /**
     * The last entity pulled by refreshView; it stays null until a refresh succeeds, and until
     * then every click and "more people" request is ignored.
     */
    private ReservationEntity reservationEntity = null;

    /**
     * A pending refresh, set by setNeedRefresh and cleared by whichever of onResume,
     * onHiddenChanged or setNeedRefresh actually runs it.
     */
    private boolean isNeedRefresh = false;

    public static MediateDetailsFragment newInstance() {
        return new MediateDetailsFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mediate_details;
    }

    @Override
    protected void initView() {
        // Both person sections use the same ids, so each lookup is done on its own section root; a
        // lookup on mRootView would always find the first copy.
        View applyLayout = mRootView.findViewById(R.id.applyPeopleLayout);
        // The applicant section asks for more people with reqFlag "yyr" and the respondent section
        // with "byyr", and the page then loads that party's list for the case.
        applyLayout.findViewById(R.id.queryMoreTv).setOnClickListener(v -> queryMorePeople("yyr"));
        applyPeopleTv = applyLayout.findViewById(R.id.applyPeopleTv);
        applyIdCardTv = applyLayout.findViewById(R.id.applyIdCardTv);
        applyPhoneTv = applyLayout.findViewById(R.id.applyPhoneTv);
        applyLayout.findViewById(R.id.enterpriseName).setVisibility(View.GONE);
        ((TextView) applyLayout.findViewById(R.id.applyPeopleType)).setText("申请人信息");

        View beApplyLayout = mRootView.findViewById(R.id.beApplyPeopleLayout);
        beApplyLayout.findViewById(R.id.queryMoreTv).setOnClickListener(v -> queryMorePeople("byyr"));
        beApplyPeopleTv = beApplyLayout.findViewById(R.id.applyPeopleTv);
        beApplyIdCardTv = beApplyLayout.findViewById(R.id.applyIdCardTv);
        beApplyPhoneTv = beApplyLayout.findViewById(R.id.applyPhoneTv);
        beApplyLayout.findViewById(R.id.enterpriseName).setVisibility(View.GONE);
        ((TextView) beApplyLayout.findViewById(R.id.applyPeopleType)).setText("被申请人信息");

        // The three listeners below are set after initCommonViews, and clicks on them go to this
        // class's onClick.
        initCommonViews();
        addNewMaterials.setOnClickListener(this);
        mediationNotice.setOnClickListener(this);
        expertAssistTv.setOnClickListener(this);
    }

    private void queryMorePeople(String reqFlag) {
        // Before the first refresh there is no reservation number to send, so the tap does
        // nothing.
        if (null == reservationEntity) {
            return;
        }
        ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                .withString("reservationNumber", reservationEntity.getReservationNumber())
                .withString("reqFlag", reqFlag)
                .navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh requested while the fragment was paused runs here; the flag is cleared first
        // so it runs only once.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers a hidden fragment being shown again: onResume does not run for hide/show, so this
        // is where the pending refresh runs.
        if (!hidden && isNeedRefresh) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    private void refreshView() {
        // With no listener or no entity the refresh ends early, and the views keep whatever they
        // showed before.
        if (null == reqMediateInfoListener) {
            return;
        }
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (null == reservationEntity) {
            return;
        }

        // The notice button appears only once getCenterPassTime returns a non-empty value.
        mediationNotice.setVisibility(MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getCenterPassTime()) ? View.GONE : View.VISIBLE);

        // A null status becomes -1, which is neither 2 nor 3, so the expert-assist button stays
        // hidden and showStatusViews gets a value that matches no case status.
        int status = reservationEntity.getApplyForStatus() == null ? -1 : reservationEntity.getApplyForStatus();
        boolean isOnline = StringUtils.equals(reservationEntity.getReconcileWay(), "线上调解");
        showStatusViews(status, reservationEntity.getRefuseReason(), isOnline);
        // Hiding the money field here means a refresh after an accept tap resets it.
        caseMoneyLayout.setVisibility(View.GONE);
        expertAssistTv.setVisibility(status == 2 || status == 3 ? View.VISIBLE : View.GONE);

        String courtCaseNoStr = reservationEntity.getCaseNo();
        // Each case-number line is hidden first and shown only when non-empty, so a view that
        // showed the previous case's number does not keep it.
        courtCaseNo.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(courtCaseNoStr)) {
            courtCaseNo.setVisibility(View.VISIBLE);
            courtCaseNo.setText("法院案件号：" + courtCaseNoStr);
        }
        String lawCaseNoStr = reservationEntity.getLawCaseCode();
        lawCaseNoTv.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(lawCaseNoStr)) {
            lawCaseNoTv.setVisibility(View.VISIBLE);
            lawCaseNoTv.setText("诉调案件号：" + lawCaseNoStr);
        }

        // fromHtml is needed so the numeric character references that pad the label are rendered
        // as characters instead of being shown as literal text.
        reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + reservationEntity.getReservationNumber()));
        applyAddressTv.setText("申请地点：" + reservationEntity.getApplyForAddress());
        applyTimeTv.setText("申请时间：" + reservationEntity.getApplyForTime());
        disputeTypeTv.setText("纠纷类型：" + reservationEntity.getDisputeType());

        //申请人、被申请人信息
        applyPeopleTv.setText(Html.fromHtml("姓&#12288;&#12288;名：" + reservationEntity.getProposerName()));
        applyPhoneTv.setText("联系电话：" + reservationEntity.getProposerPhone());
        applyIdCardTv.setText("身份证号：" + reservationEntity.getProposerIdCardNo());
        beApplyPeopleTv.setText(Html.fromHtml("姓&#12288;&#12288;名：" + reservationEntity.getRespondentName()));
        beApplyPhoneTv.setText("联系电话：" + reservationEntity.getRespondentPhone());
        beApplyIdCardTv.setText("身份证号：" + reservationEntity.getRespondentIdCardNo());

        //调解信息
        mediateContentTv.setText(reservationEntity.getReconcileContent());
        mediateRoomTv.setText("房间号：" + reservationEntity.getReconcileRoom());
        mediatorTv.setText("调解员：" + reservationEntity.getReconcileMan());
        mediateTimeTv.setText(Html.fromHtml("时&#12288;间：" + reservationEntity.getReconcileTime()));
        String expertName = reservationEntity.getExpertName();
        // Only visibility depends on the name; the text is still set, so a missing name stays
        // hidden rather than showing the label alone.
        expertNameTv.setVisibility(MCommonStringUtils.INSTANCE.isEmpty(expertName) ? View.GONE : View.VISIBLE);
        expertNameTv.setText("会诊专家：" + expertName);

        refreshMaterials(reservationEntity.getTestifyMaterials());
    }

    public void setNeedRefresh(boolean needRefresh) {
        // A request made while paused or hidden just stays in the flag until onResume or
        // onHiddenChanged sees it.
        isNeedRefresh = needRefresh;
        // The host adds the fragment (executed at once) before asking for a refresh, so a
        // fragment already resumed and shown refreshes now; onResume/onHiddenChanged will not run.
        if (needRefresh && isResumed() && !isHidden()) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    @Override
    public void onClick(View v) {
        // No click does anything until an entity has been loaded, including those that go to
        // onCommonClick.
        if (null == reservationEntity) {
            return;
        }
        switch (v.getId()) {
            case R.id.addNewMaterials:
                // The materials page is opened for a result with REQUEST_CODE, so the result goes
                // to the host activity, not to this fragment.
                ARouter.getInstance().build("/pm/act/AddNewMaterialsActivity")
                        .withInt("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
                        .withString("reservationNumber", reservationEntity.getReservationNumber())
                        .withBoolean("isCanEdit", true)
                        .navigation(getActivity(), JudicialConfirmationActivity.REQUEST_CODE);
                break;
            case R.id.intoMediateRoomTv:
                // The empty strings fill intoMeetingRoom parameters this case type does not use;
                // only the room, the "人民调解" label, the reservation number and the "peopleMediate"
                // tag carry values.
                intoMeetingRoom(reservationEntity.getReconcileRoom(), "", "", "人民调解", "", "", "", "", "",
                        reservationEntity.getReservationNumber(), "peopleMediate", null);
                break;
            case R.id.expertAssistTv:
                ARouter.getInstance().build("/act/expertConsultActivity")
                        .withString("targetActivityWithParams", "expertConsult")
                        .withSerializable("mediateCase", reservationEntity)
                        .navigation();
                break;
            case R.id.acceptBtnTv:
                // The base click handling runs first, and then the money field is shown so the
                // mediator can enter an amount that putAcceptParams will send.
                onCommonClick(v);
                caseMoneyLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.mediationNotice:
                ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                        .withInt("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
                        .withSerializable("mediateData", reservationEntity)
                        .navigation();
                break;
            default:
                onCommonClick(v);
                break;
        }
    }

    /**
     * An accept also sends the case money when one was entered.
     */
    @Override
    void putAcceptParams(Map<String, String> params) {
        // Blank input leaves "lawCaseMoney" out of the request instead of sending an empty value.
        String caseMoney = caseMoneyTv.getText().toString();
        if (!StringUtils.isEmpty(caseMoney)) {
            params.put("lawCaseMoney", caseMoney);
        }
    }
}
