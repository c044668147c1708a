/*
 * Shows one mediation case's record and lets the signed-in user act on it. The record covers the
 * case numbers, the parties, the agreement terms, the signatures and the downloadable documents,
 * and it all comes from a ReservationEntity that the host supplies through reqMediateInfoListener.
 * The host sets the listener and calls setNeedRefresh. The refresh then runs at once, or in
 * onResume or onHiddenChanged. refreshView pulls the entity, builds the document list for finished
 * cases, and hands off by user type to refreshMediatorView or refreshExpertView. Both of those end
 * in refreshCommonView, which fills the text and signature grids and sets isAllSign. Every user
 * action is sent back through the same listener as a string map, so a refresh must have set
 * reservationEntity before any click handler runs.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.graphics.drawable.Drawable;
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
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.velleren.judicial.utils.DateUtils;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.FillBlankView;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.adapter.GridItemDecoration;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;
import com.sky.kotlin.common.utils.MCommonDateUtils;
import com.sky.kotlin.common.utils.MCommonSizeUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已办已结
 */
public class MediateFinishedFragment extends BaseFragment {

    /**
     * Hidden by every refresh unless the entity has a law case code, in which case it is shown
     * with a label prefix; courtCaseNo follows the same rule using the court case number.
     */
    @BindView(R.id.lawCaseNo)
    TextView lawCaseNoTv;
    @BindView(R.id.courtCaseNo)
    TextView courtCaseNo;
    @BindView(R.id.reservationNumberTv)
    TextView reservationNumberTv;
    @BindView(R.id.mediateTimeTv)
    TextView mediateTimeTv;
    @BindView(R.id.applyTimeTv)
    TextView applyTimeTv;
    @BindView(R.id.disputeTypeTv)
    TextView disputeTypeTv;
    @BindView(R.id.mediateWayTv)
    TextView mediateWayTv;

    @BindView(R.id.applyNumTv)
    TextView applyNumTv;
    @BindView(R.id.applyMediateTimeTv)
    TextView applyMediateTimeTv;
    @BindView(R.id.mediateAddressTv)
    TextView mediateAddressTv;
    @BindView(R.id.mediatorTv)
    TextView mediatorTv;
    @BindView(R.id.recorderTv)
    TextView recorderTv;

    @BindView(R.id.applyPeopleTv)
    TextView applyPeopleTv;
    @BindView(R.id.applyPeopleIDCardTv)
    TextView applyPeopleIDCardTv;
    @BindView(R.id.applyPeoplePhoneTv)
    TextView applyPeoplePhoneTv;
    @BindView(R.id.applyPeopleJobTv)
    TextView applyPeopleJobTv;
    @BindView(R.id.applyPeopleSiteTv)
    TextView applyPeopleSiteTv;

    @BindView(R.id.beApplyPeopleTv)
    TextView beApplyPeopleTv;
    @BindView(R.id.beApplyPeopleIDCardTv)
    TextView beApplyPeopleIDCardTv;
    @BindView(R.id.beApplyPeoplePhoneTv)
    TextView beApplyPeoplePhoneTv;
    @BindView(R.id.beApplyPeopleJobTv)
    TextView beApplyPeopleJobTv;
    @BindView(R.id.beApplyPeopleSiteTv)
    TextView beApplyPeopleSiteTv;

    /**
     * Free-text mediation content. Only a mediator can edit it, and only before the agreement is
     * pushed. Its text is copied into the entity before the judicial confirmation screen opens,
     * and it is sent as reconcileContent on the first push.
     */
    @BindView(R.id.mediateContentTv)
    BLEditTextView mediateContentTv;

    /**
     * Agreement sentence with one blank. The answer at index 0 is the number of copies: it is
     * filled from the entity's pactionNumber and read back by pushAgreement.
     */
    @BindView(R.id.agreeBlankView)
    FillBlankView agreeBlankView;

    @BindView(R.id.mediateAgreeContentTv)
    BLEditTextView mediateAgreeContentTv;

    @BindView(R.id.executeWayTv)
    BLEditTextView executeWayTv;

    @BindView(R.id.caseMoneyTv)
    BLEditTextView caseMoneyTv;

    /**
     * Read-only text picked from the shared dropdown (currentPopWindow 0). pushAgreement refuses
     * to continue while it is empty.
     */
    @BindView(R.id.agreementWay)
    BLTextView agreementWay;
    /**
     * Same as agreementWay but for the rating list (currentPopWindow 1); also required for the
     * first push.
     */
    @BindView(R.id.mediateLevel)
    BLTextView mediateLevel;
    @BindView(R.id.isJudicialSure)
    RadioButton isJudicialSure;
    @BindView(R.id.noJudicialSure)
    RadioButton noJudicialSure;
    /**
     * Visible only while the "no" option is checked. When checked, it turns the submitted
     * isJudiciaryOk value into "不适合" instead of "否".
     */
    @BindView(R.id.unsuitableJudicialConfirm)
    CheckBox unsuitableJudicialConfirm;
    @BindView(R.id.judicialSureRadioGroup)
    RadioGroup judicialSureRadioGroup;
    /**
     * Visible only while the "yes" option is checked. It opens the judicial confirmation screen,
     * which a first push with "yes" requires to have been submitted.
     */
    @BindView(R.id.judicialConfirmApply)
    BLTextView judicialConfirmApply;

    @BindView(R.id.mediateFinishedTimeTv)
    TextView mediateFinishedTimeTv;
    @BindView(R.id.mediateDeptTv)
    TextView mediateDeptTv;
    /**
     * Hidden by each refresh. It is shown, as the finish button, only for a mediator at status 3
     * after every party has signed.
     */
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;

    /**
     * Four-column grids of party signatures. Each cell can offer a reject button that routes
     * through reqResultListener.
     */
    @BindView(R.id.applyPeopleSignRv)
    NoScrollRecyclerView applyPeopleSignRv;
    @BindView(R.id.beApplyPeopleSignRv)
    NoScrollRecyclerView beApplyPeopleSignRv;

    /**
     * Download list, visible only for the finished statuses 4 and 9; submitBtnLayout is hidden in
     * that case.
     */
    @BindView(R.id.agreementList)
    MCommonNoScrollRV agreementList;

    /**
     * Mediator-only push button, shown at status 3. Its label switches between first push and
     * repush depending on whether protocolPushTime is set.
     */
    @BindView(R.id.pushAgreementAgainTv)
    BLTextView pushAgreementAgainTv;

    /**
     * Clicking here signs as the mediator, but only after the push, at status 3, and once every
     * party has signed.
     */
    @BindView(R.id.mediatorSignIv)
    ImageView mediatorSignIv;
    /**
     * Gets a sign click listener only in the expert view at status 3.
     */
    @BindView(R.id.expertSignIv)
    ImageView expertSignIv;

    @BindView(R.id.submitBtnLayout)
    LinearLayout submitBtnLayout;
    /**
     * Shown only when the entity has an expert client user id and expertAppForStatus is "1".
     */
    @BindView(R.id.expertSignLayout)
    LinearLayout expertSignLayout;
    /**
     * Shown only when dataOrigin is "mediateRecord". refreshMediatorView checks this visibility to
     * decide whether to fill the execution and visit fields.
     */
    @BindView(R.id.mediateRecordLayout)
    LinearLayout mediateRecordLayout;

    /**
     * Mediator-only reject button for the expert signature. It is visible at status 3 when an
     * expert signature exists.
     */
    @BindView(R.id.expertClearSignTv)
    BLTextView expertClearSignTv;

    @BindView(R.id.executeWayTipsTv)
    TextView executeWayTipsTv;
    @BindView(R.id.mediateAgreeContentTipsTv)
    TextView mediateAgreeContentTipsTv;
    @BindView(R.id.mediateContentTipsTv)
    TextView mediateContentTipsTv;

    @BindView(R.id.agreementExecuteCase)
    BLTextView agreementExecuteCase;
    @BindView(R.id.caseVisit)
    BLTextView caseVisit;
    @BindView(R.id.mediationNotice)
    BLTextView mediationNotice;

    /**
     * Opens the full applicant list; queryMoreBeApplyPeopleTv does the same for respondents with a
     * different reqFlag.
     */
    @BindView(R.id.queryMoreApplyPeopleTv)
    BLTextView queryMoreApplyPeopleTv;
    @BindView(R.id.queryMoreBeApplyPeopleTv)
    BLTextView queryMoreBeApplyPeopleTv;

    @BindView(R.id.mediateTitleTv)
    TextView mediateTitleTv;

    /**
     * Built in initView before initListener runs, because initListener attaches its item click
     * handler.
     */
    private AgreementListAdapter agreementListAdapter;

    private MediateSignAdapter applyPeopleMediateSignAdapter;
    private MediateSignAdapter beApplyPeopleMediateSignAdapter;

    /**
     * Host callback used for every data read and write: fetching the entity, the department,
     * signing, clearing signatures, submitting and downloading. It must be set before the first
     * refresh.
     */
    private MediateDetailsActivity.ReqMediateInfoListener<ReservationEntity> reqMediateInfoListener;

    /**
     * True only when both party lists are non-empty and every entry has a signature. It is reset
     * in refreshView and recomputed in refreshCommonView.
     */
    boolean isAllSign = false;
    /**
     * One-shot flag: set by the host and cleared right before refreshView runs, so each request
     * causes exactly one refresh.
     */
    private boolean isNeedRefresh = false;
    /**
     * The last entity pulled from the host. Click handlers read it directly, so it is null until
     * the first refresh.
     */
    private ReservationEntity reservationEntity = null;
    /**
     * One list object that both dropdowns share. initSpinnerBeanList refills it in place before
     * each popup opens, so item positions always index the options currently shown.
     */
    private List<SpinnerBean> agreeWaySpinnerBeanList = new ArrayList<>();
    /**
     * A single popup serves both dropdowns. currentPopWindow tells its click handler which view
     * receives the choice.
     */
    private SpinnerPopWindow mSpinnerPopWindow;

    /**
     * 0 targets agreementWay and 1 targets mediateLevel. Any other value makes a popup selection a
     * no-op.
     */
    private int currentPopWindow = 0;

    /**
     * Empty unless set through newInstance. Only the value "mediateRecord" changes behaviour, by
     * revealing mediateRecordLayout.
     */
    private String dataOrigin = "";

    /**
     * The system rebuilds the fragment with this one after a rotation or restore; the host drops
     * such copies and adds one from newInstance.
     */
    public MediateFinishedFragment() {
    }

    /**
     * Stores the origin read later in initView; no view work happens here because views are not
     * bound yet.
     */
    public MediateFinishedFragment(String dataOrigin) {
        this.dataOrigin = dataOrigin;
    }

    /**
     * Factory the host uses to create the fragment with its data origin.
     */
    public static MediateFinishedFragment newInstance(String dataOrigin) {
        return new MediateFinishedFragment(dataOrigin);
    }

    /**
     * Receives events from both signature adapters. Only "rejectSign" carrying a SignBean is
     * handled; any other tag or payload is ignored.
     */
    private ReqResultListener reqResultListener = (tag, obj) -> {
        try {
            if (MCommonStringUtils.INSTANCE.equals("rejectSign", tag) && (obj instanceof SignBean)) {
                // Asks for confirmation naming the signer; nothing is sent unless the user
                // confirms.
                ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                        .setContentStr("确认驳回：\"" + ((SignBean) obj).getSignUserName() + "\"的签名吗?")
                        .setCallBackListener((type, data) -> {
                            if (MCommonStringUtils.INSTANCE.equals(type, ConfirmFragmentDialog.CONFIRM)) {
                                Map<String, String> map = new HashMap<>();
                                SignBean signBean = (SignBean) obj;
                                // signType is the string set in refreshCommonView,
                                // "proposerSignature" or "recipientSignature". Together with the
                                // phone it tells the host whose signature to clear.
                                map.put("signMan", signBean.getSignType());
                                map.put("phone", signBean.getSignUserPhone());
                                reqMediateInfoListener.clearSign(map);
                            }
                        }).show(getFragmentManager(), "ConfirmFragmentDialog");
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged, so the tap has no
            // visible effect.
            e.printStackTrace();
        }
    };

    /**
     * No presenter is created; all requests go through reqMediateInfoListener instead.
     */
    @Override
    public void createPresenter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mediate_finished;
    }

    /**
     * Wires adapters, the shared popup, the agreement blank and the label styling. It then
     * installs the listeners and decides whether the record section is visible; the views start
     * empty until the first refresh.
     */
    @Override
    protected void initView() {
        agreementListAdapter = new AgreementListAdapter();
        agreementList.setLayoutManager(new LinearLayoutManager(getActivity()));
        agreementList.setAdapter(agreementListAdapter);

        // 1 dp converted to pixels, used both as the horizontal and vertical grid spacing so the
        // divider lines are uniform.
        int divider = MCommonSizeUtils.INSTANCE.dp2px(1.0F, getActivity());
        applyPeopleMediateSignAdapter = new MediateSignAdapter(reqResultListener, true);
        // Four signature cells per row.
        applyPeopleSignRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        applyPeopleSignRv.addItemDecoration(new GridItemDecoration(divider, divider, getResources().getColor(R.color.divider_line_color), true));
        applyPeopleSignRv.setAdapter(applyPeopleMediateSignAdapter);

        beApplyPeopleMediateSignAdapter = new MediateSignAdapter(reqResultListener, true);
        beApplyPeopleSignRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        beApplyPeopleSignRv.addItemDecoration(new GridItemDecoration(divider, divider, getResources().getColor(R.color.divider_line_color), true));
        beApplyPeopleSignRv.setAdapter(beApplyPeopleMediateSignAdapter);

        // On selection the popup is dismissed first. The value is then read from the shared list
        // at the clicked position and written to the view chosen by currentPopWindow. For example,
        // after a click on mediateLevel the list holds four items, and position 2 writes "疑难" into
        // mediateLevel.
        mSpinnerPopWindow = new SpinnerPopWindow(getActivity(), agreeWaySpinnerBeanList, (parent, view, position, id) -> {
            mSpinnerPopWindow.dismiss();
            String value = agreeWaySpinnerBeanList.get(position).getValue();
            switch (currentPopWindow) {
                case 0:
                    agreementWay.setText(value);
                    setTextImage(agreementWay, R.mipmap.down_icon);
                    break;
                case 1:
                    mediateLevel.setText(value);
                    setTextImage(mediateLevel, R.mipmap.down_icon);
                    break;
                default:
                    break;
            }
        });

        // A single answer range is registered for the single blank in content; its answer is slot
        // 0 for fillAnswer and getAnswerList.
        List<FillBlankView.AnswerRange> answerRangeList = new ArrayList<>();
        answerRangeList.add(new FillBlankView.AnswerRange(5, 9, 4, 2));
        String content = "本协议一式____份，当事人、人民调解委员会各持一份，签名和盖章后当日生效，双方共负法律责任。";
        agreeBlankView.setData(content, answerRangeList, "#3D87F0");

        mediateTitleTv.getPaint().setFakeBoldText(true);
        mediateContentTipsTv.getPaint().setFakeBoldText(true);
        mediateAgreeContentTipsTv.getPaint().setFakeBoldText(true);
        executeWayTipsTv.getPaint().setFakeBoldText(true);

        // The red asterisk marks the two fields that pushAgreement refuses to push while empty.
        executeWayTipsTv.setText(Html.fromHtml("履行方式、地点、期限<span style=\"color:#FF0000;\">*</span>"));
        mediateAgreeContentTipsTv.setText(Html.fromHtml("经调解，自愿协商达成如下协议<span style=\"color:#FF0000;\">*</span>"));
        // Must run after the adapters are created, since it attaches a listener to
        // agreementListAdapter.
        initListener();

        // Hidden by default and revealed only for the "mediateRecord" origin.
        mediateRecordLayout.setVisibility(View.GONE);
        if (MCommonStringUtils.INSTANCE.equals("mediateRecord", dataOrigin)) {
            mediateRecordLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        submitBtnTv.setOnClickListener(v -> submitMediateResult());
        pushAgreementAgainTv.setOnClickListener(v -> pushAgreement());
        // The notice screen receives the whole current entity; the button itself is shown only
        // when centerPassTime is set.
        mediationNotice.setOnClickListener(v -> ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                .withInt("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
                .withSerializable("mediateData", reservationEntity).navigation());
        // Only user type "1" can sign here. The checks run in order: pushed protocol, then status
        // 3, then all parties signed. At any other status the tap does nothing and no message is
        // shown.
        mediatorSignIv.setOnClickListener(v -> {
            if (MCommonStringUtils.INSTANCE.equals("1", userInfoEntity.getUserType())) {//1调解员
                if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                    ToastUtils.show("推送给双方当事人之后才可以签字");
                    return;
                }
                if (reservationEntity.getApplyForStatus() == 3) {
                    if (!isAllSign) {
                        ToastUtils.show("双方当事人签字之后才可以签字");
                        return;
                    }
                    reqMediateInfoListener.sign();
                }
            }
        });

        // Confirmed rejection sends only signMan "expertSignature", without the phone that party
        // rejections carry.
        expertClearSignTv.setOnClickListener(v ->
                ConfirmFragmentDialog.build()
                        .setDialogTitleView("温馨提示!")
                        .setContentStr("确认驳回专家签名吗？")
                        .setCallBackListener((type, data) -> {
                            if (StringUtils.equals(type, ConfirmFragmentDialog.CONFIRM)) {
                                Map<String, String> map = new HashMap<>();
                                map.put("signMan", "expertSignature");
                                reqMediateInfoListener.clearSign(map);
                            }
                        }).show(getActivity().getSupportFragmentManager(), "ConfirmFragmentDialog"));

        // initSpinnerBeanList(0) must run before setList so that the list contents and
        // currentPopWindow agree when an item is clicked. The popup width follows the anchor view.
        agreementWay.setOnClickListener(v -> {
            initSpinnerBeanList(0);
            mSpinnerPopWindow.setWidth(agreementWay.getWidth());
            mSpinnerPopWindow.setList(agreeWaySpinnerBeanList);
            mSpinnerPopWindow.showAsDropDown(agreementWay);
            setTextImage(agreementWay, R.mipmap.down_icon);
        });
        // Same flow for the rating dropdown, with index 1 and its four options.
        mediateLevel.setOnClickListener(v -> {
            initSpinnerBeanList(1);
            mSpinnerPopWindow.setWidth(mediateLevel.getWidth());
            mSpinnerPopWindow.setList(agreeWaySpinnerBeanList);
            mSpinnerPopWindow.showAsDropDown(mediateLevel);
            setTextImage(mediateLevel, R.mipmap.down_icon);
        });
        // Opens the people list for this reservation number. The reqFlag values "yyr" and "byyr"
        // separate the two party lists.
        queryMoreApplyPeopleTv.setOnClickListener(v -> ARouter.getInstance()
                .build("/act/mediate/mediatePeopleInfo")
                .withString("reservationNumber", reservationEntity.getReservationNumber())
                .withString("reqFlag", "yyr")
                .navigation());
        queryMoreBeApplyPeopleTv.setOnClickListener(v -> ARouter.getInstance()
                .build("/act/mediate/mediatePeopleInfo")
                .withString("reservationNumber", reservationEntity.getReservationNumber())
                .withString("reqFlag", "byyr")
                .navigation());
        // Any change of the yes/no choice re-evaluates which of the apply button and the
        // unsuitable checkbox is visible.
        judicialSureRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                isShowJudicialConfirmApply());
        judicialConfirmApply.setOnClickListener(v -> {
            //协议推送之前可以编辑司法确认申请书
            boolean isCanEditJudicialConfirmApply = MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime());
            // Copies the current, possibly unsaved, content text into the entity first, so the
            // confirmation screen sees what the mediator typed.
            reservationEntity.setReconcileContent(mediateContentTv.getText().toString());
            // Started for a result with the activity as context and
            // JudicialConfirmationActivity.REQUEST_CODE.
            ARouter.getInstance().build("/pm/act/JudicialConfirmationActivity")
                    .withInt("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE)
                    .withSerializable("mediateData", reservationEntity)
                    .withBoolean("isCanEdit", isCanEditJudicialConfirmApply)
                    .navigation(getActivity(), JudicialConfirmationActivity.REQUEST_CODE);
        });

        // Downloads the tapped document through the host by its URL; the two extra arguments are
        // passed as null and any failure is only logged.
        agreementListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                AgreementListItemBean agreementListItemBean = agreementListAdapter.getItem(position);
                reqMediateInfoListener.downloadFile(agreementListItemBean.getAgreementUrl(), null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 判断获取法律协议确认书申请状态
     */
    private void isShowJudicialConfirmApply() {
        // Both views are hidden first, so exactly one ends up visible: the apply button for "yes",
        // otherwise the unsuitable checkbox.
        judicialConfirmApply.setVisibility(View.GONE);
        unsuitableJudicialConfirm.setVisibility(View.GONE);
        //是
        if (isJudicialSure.isChecked()) {
            judicialConfirmApply.setVisibility(View.VISIBLE);
        } else {
            unsuitableJudicialConfirm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 调解协议方式
     * 调解评级
     * 初始化数据源
     *
     * @param currentPopWindow 0协议方式；1调解评级
     */
    private void initSpinnerBeanList(int currentPopWindow) {
        // Records which dropdown is open, then refills the shared list in place. Index 0 yields
        // two options and index 1 yields four; any other index leaves the list empty.
        this.currentPopWindow = currentPopWindow;
        agreeWaySpinnerBeanList.clear();
        switch (this.currentPopWindow) {
            case 0:
                agreeWaySpinnerBeanList.add(new SpinnerBean("口头", "口头"));
                agreeWaySpinnerBeanList.add(new SpinnerBean("书面", "书面"));
                break;
            case 1:
                agreeWaySpinnerBeanList.add(new SpinnerBean("口头", "口头"));
                agreeWaySpinnerBeanList.add(new SpinnerBean("简易", "简易"));
                agreeWaySpinnerBeanList.add(new SpinnerBean("疑难", "疑难"));
                agreeWaySpinnerBeanList.add(new SpinnerBean("重大", "重大"));
                break;
        }
    }

    /**
     * 推送协议给当事人
     */
    private void pushAgreement() {
        // Pushing is only possible at status 3; at any other status the tap is silently ignored.
        if (reservationEntity.getApplyForStatus() != 3) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // An empty protocolPushTime means nothing has been pushed yet, so the full agreement is
        // validated and sent. Otherwise the user is asked to confirm a repush.
        if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {//第一次推送
            // The mediation content is sent as is, with no emptiness check, unlike the two
            // required fields below.
            map.put("reconcileContent", mediateContentTv.getText().toString());
            String comeToAnAgreement = mediateAgreeContentTv.getText().toString();
            if (StringUtils.isEmpty(comeToAnAgreement)) {
                ToastUtils.show("请填写协议内容");
                return;
            }
            map.put("comeToAnAgreement", comeToAnAgreement);
            String executeWay = executeWayTv.getText().toString();
            if (StringUtils.isEmpty(executeWay)) {
                ToastUtils.show("请填写履行方式、地点、期限");
                return;
            }
            // The blank's answers are read after both required texts pass validation but before
            // the optional values.
            List<String> answerList = agreeBlankView.getAnswerList();

            map.put("fulfilWayAddressTime", executeWay);
            if (answerList != null && answerList.size() > 0) {
                // The trimmed first answer is sent only if it is non-empty and not "0". For
                // example, " 2 " is sent as "2", while "0" or "" leaves pactionNumber out of the
                // map.
                String pactionNumber = answerList.get(0).trim();
                if (!StringUtils.isEmpty(pactionNumber) && !StringUtils.equals("0", pactionNumber)) {
                    map.put("pactionNumber", pactionNumber);
                }
            }
            // Case money is optional and is sent even when empty.
            String caseMoney = caseMoneyTv.getText().toString();
            String agreementWayType = agreementWay.getText().toString();
            if (StringUtils.isEmpty(agreementWayType)) {
                ToastUtils.show("请先选择协议方式");
                return;
            }
            String mediationLevelType = mediateLevel.getText().toString();
            if (StringUtils.isEmpty(mediationLevelType)) {
                ToastUtils.show("请先选择调解评级");
                return;
            }
            // Gives "是" when yes is checked, but then requires a submitted judicial confirmation
            // application or aborts with a prompt. Otherwise it gives "不适合" if the checkbox is
            // ticked, else "否".
            String isJudicialSure = "否";
            if (judicialSureRadioGroup.getCheckedRadioButtonId() == R.id.isJudicialSure) {
                isJudicialSure = "是";
                if (!reservationEntity.isSubmitJudicialConfirmation()) {
                    MCommonToastUtils.INSTANCE.showPrompt(getActivity(), "请先提交司法确认申请书");
                    return;
                }
            } else {
                isJudicialSure = unsuitableJudicialConfirm.isChecked() ? "不适合" : "否";
            }
            map.put("caseLevel", mediationLevelType);
            map.put("agreementWay", agreementWayType);
            map.put("isJudiciaryOk", isJudicialSure);
            map.put("lawCaseMoney", caseMoney);
            // The current time becomes protocolPushTime; from the next refresh on, that value
            // locks the form and switches the button to repush.
            map.put("protocolPushTime", MCommonDateUtils.INSTANCE.getDefaultFormatDate(new Date()));
            // Status stays "3" after a push; only submitMediateResult moves it on.
            map.put("applyForStatus", "3");
            // The second argument is the loading text the host shows while the request runs.
            reqMediateInfoListener.submitMediateInfoData(map, "推送中...");
        } else {//再次推送
            // The repush path sends a map holding only isSecondPush. The dialog warns that earlier
            // judicial confirmation and signature data will be cleared.
            ConfirmFragmentDialog.build().setDialogTitleView("温馨提示!")
                    .setContentStr("重新推送会清除之前的司法确认申请书以及签名等内容，确认重新推送吗?")
                    .setConfirmBtnText("确认")
                    .setCancelBtnText("取消")
                    .setCallBackListener((type, data) -> {
                        if (MCommonStringUtils.INSTANCE.equals(type, ConfirmFragmentDialog.CONFIRM)) {
                            map.put("isSecondPush", "1");
                            reqMediateInfoListener.submitMediateInfoData(map, "请求中...");
                        }
                    }).show(getFragmentManager(), "ConfirmFragmentDialog");
        }
    }

    /**
     * 完成调解
     */
    private void submitMediateResult() {
        // Only at status 3, and only after the mediator's own signature exists. The new status
        // depends on the saved isJudiciaryOk, not on the current radio choice: "是" sends "9",
        // anything else sends "4". Exceptions are only logged.
        try {
            if (reservationEntity.getApplyForStatus() == 3) {
                Map<String, String> map = new HashMap<>();
                if (StringUtils.isEmpty(reservationEntity.getReconcileManSignature())) {
                    ToastUtils.show("请先提交签名");
                    return;
                }
                map.put("applyForStatus", "4");
                if (MCommonStringUtils.INSTANCE.equals("是", reservationEntity.getIsJudiciaryOk())) {
                    map.put("applyForStatus", "9");
                }
                reqMediateInfoListener.submitMediateInfoData(map, "提交中...");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a refresh that was requested while the fragment was not resumed.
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
     * Runs a refresh that was requested while the fragment was hidden, once it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isNeedRefresh) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshView() {
        // Controls that only some states show or enable are reset first, because the same views
        // are reused across refreshes.
        mediateContentTv.setEnabled(false);
        pushAgreementAgainTv.setVisibility(View.GONE);
        expertClearSignTv.setVisibility(View.GONE);
        //设置调解机构名称
        reqMediateInfoListener.reqMediateDeptInfo();

        // If the host has no entity, refreshing stops after the resets above.
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (reservationEntity == null) return;

        // Notice button is shown only once centerPassTime is set.
        if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getCenterPassTime())) {
            mediationNotice.setVisibility(View.VISIBLE);
        }

        String courtCaseNoStr = reservationEntity.getCaseNo();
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

        // Cleared before the status branches so a stale true value cannot carry over;
        // refreshCommonView sets it again.
        isAllSign = false;

        expertSignLayout.setVisibility(View.GONE);
        if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getExpertClientUserId())) {
            if (MCommonStringUtils.INSTANCE.equals("1", reservationEntity.getExpertAppForStatus())) {
                expertSignLayout.setVisibility(View.VISIBLE);
            }
        }

        // Default layout for unfinished cases: the finish button is hidden, the action area is
        // visible and the document list is hidden. The finished branch below flips the last two.
        submitBtnTv.setVisibility(View.GONE);
        submitBtnLayout.setVisibility(View.VISIBLE);
        agreementList.setVisibility(View.GONE);

        int statusNum = reservationEntity.getApplyForStatus();
        // Restores the saved yes/no choice. Checking a radio fires the group listener, so the
        // apply-button visibility follows.
        if (MCommonStringUtils.INSTANCE.equals("是", reservationEntity.getIsJudiciaryOk())) {
            isJudicialSure.setChecked(true);
        } else {
            noJudicialSure.setChecked(true);
            unsuitableJudicialConfirm.setChecked(MCommonStringUtils.INSTANCE.equals("不适合", reservationEntity.getIsJudiciaryOk()));
        }
        // 4 and 9 are the two statuses submitMediateResult writes when a mediation is finished.
        if (statusNum == 4 || statusNum == 9) {//判断是否已经完成调解
            pushAgreementAgainTv.setVisibility(View.GONE);
            List<AgreementListItemBean> agreementListItemBeans = new ArrayList<>();
            String judicialCheckProtocol = reservationEntity.getJudicialCheckProtocol();
            List<String> courtJudicialCheckProtocolPathList = reservationEntity.getCourtJudicialCheckProtocolPath();
            String reconcileProtocol = reservationEntity.getReconcileProtocol();
            try {
                // A relative path becomes an absolute URL. URLEncoder form-encodes spaces as '+',
                // so each '+' is replaced with %20 for use in a path; for example "a b.pdf" ends
                // in "a%20b.pdf". If the protocol is null, the exception is logged, and the
                // isEmpty check below then skips it.
                if (!reconcileProtocol.contains("http")) {
                    reconcileProtocol = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + URLEncoder.encode(reconcileProtocol, "utf-8").replaceAll("\\+", "%20");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String noticeA = reservationEntity.getProposerEntrustMediationNotice();
            String noticeB = reservationEntity.getRespondentEntrustMediationNotice();
            // List order is fixed: applicant notice, respondent notice, mediation agreement,
            // judicial confirmation application, then each court document. Empty entries are
            // skipped.
            if (!MCommonStringUtils.INSTANCE.isEmpty(noticeA)) {
                AgreementListItemBean agreementListItemBeanA = new AgreementListItemBean(noticeA, "下载委托调解告知书（申请人版）");
                agreementListItemBeans.add(agreementListItemBeanA);
            }
            if (!MCommonStringUtils.INSTANCE.isEmpty(noticeB)) {
                AgreementListItemBean agreementListItemBeanB = new AgreementListItemBean(noticeB, "下载委托调解告知书（被申请人版）");
                agreementListItemBeans.add(agreementListItemBeanB);
            }
            if (!MCommonStringUtils.INSTANCE.isEmpty(reconcileProtocol)) {
                AgreementListItemBean agreementListItemBean = new AgreementListItemBean(reconcileProtocol, "下载人民调解协议书");
                agreementListItemBeans.add(agreementListItemBean);
            }
            if (!MCommonStringUtils.INSTANCE.isEmpty(judicialCheckProtocol)) {
                AgreementListItemBean agreementListItemBean00 = new AgreementListItemBean(judicialCheckProtocol, "下载司法确认申请书");
                agreementListItemBeans.add(agreementListItemBean00);
            }
            if (courtJudicialCheckProtocolPathList != null && courtJudicialCheckProtocolPathList.size() > 0) {
                for (String courtJudicialCheckProtocolPathStr : courtJudicialCheckProtocolPathList) {
                    // Court paths are always prefixed with the base URL and are not encoded. Each
                    // label is "下载" followed by the path's file name.
                    AgreementListItemBean agreementListItemBeanC = new AgreementListItemBean(Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + courtJudicialCheckProtocolPathStr, "下载" + FileUtils.getFileName(courtJudicialCheckProtocolPathStr));
                    agreementListItemBeans.add(agreementListItemBeanC);
                }
            }
            // Replaces the adapter's whole list, so items from an earlier refresh do not linger.
            agreementListAdapter.setNewInstance(agreementListItemBeans);
            agreementList.setVisibility(View.VISIBLE);
            submitBtnLayout.setVisibility(View.GONE);
        }

        // Only user types "1" and "10" get the role-specific views and the common text fill. Any
        // other type leaves those fields as they were.
        if (MCommonStringUtils.INSTANCE.equals("1", userInfoEntity.getUserType())) {//1调解员
            refreshMediatorView();
        } else if (MCommonStringUtils.INSTANCE.equals("10", userInfoEntity.getUserType())) {//10调解专家
            refreshExpertView();
        }

        // Run last so the apply-button visibility reflects the radio state set by whichever view
        // refresh ran.
        isShowJudicialConfirmApply();
    }

    /**
     * 更新调解专家界面
     */
    private void refreshExpertView() {
        agreeBlankView.setCanEdit(false);
        // Puts the saved number of copies into blank slot 0.
        agreeBlankView.fillAnswer(reservationEntity.getPactionNumber(), 0);

        reqMediateInfoListener.reqMediateDeptInfo();

        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (reservationEntity == null) return;
        agreeBlankView.setCanEdit(false);
        mediateAgreeContentTv.setEnabled(false);
        executeWayTv.setEnabled(false);
        caseMoneyTv.setEnabled(false);

        agreementWay.setEnabled(false);
        isJudicialSure.setEnabled(false);
        unsuitableJudicialConfirm.setEnabled(false);
        noJudicialSure.setEnabled(false);
        mediateLevel.setEnabled(false);
        mediateContentTv.setEnabled(false);

        // Removing the right-hand arrows signals that these fields no longer open a dropdown.
        mediateLevel.setCompoundDrawables(null, null, null, null);
        agreementWay.setCompoundDrawables(null, null, null, null);

        mediateLevel.setText(reservationEntity.getCaseLevel());
        agreementWay.setText(reservationEntity.getAgreementWay());
        caseMoneyTv.setText(reservationEntity.getLawCaseMoney());
        if (MCommonStringUtils.INSTANCE.equals("是", reservationEntity.getIsJudiciaryOk())) {
            isJudicialSure.setChecked(true);
        } else {
            noJudicialSure.setChecked(true);
            unsuitableJudicialConfirm.setChecked(MCommonStringUtils.INSTANCE.equals("不适合", reservationEntity.getIsJudiciaryOk()));
        }

        if (reservationEntity.getApplyForStatus() == 3) {
            // The listener is only added here, at status 3; the expert signs through the host.
            expertSignIv.setOnClickListener(v -> reqMediateInfoListener.sign());
        }

        // true hides the reject buttons on every signature cell for the expert.
        refreshCommonView(true);
    }

    /**
     * 刷新部分通用界面
     *
     * @param isExpertFlag true专家
     */
    private void refreshCommonView(boolean isExpertFlag) {
        try {
            int statusNum = reservationEntity.getApplyForStatus();
            mediateLevel.setText(reservationEntity.getCaseLevel());
            agreementWay.setText(reservationEntity.getAgreementWay());
            caseMoneyTv.setText(reservationEntity.getLawCaseMoney());

            if (MCommonStringUtils.INSTANCE.equals("是", reservationEntity.getIsJudiciaryOk())) {
                isJudicialSure.setChecked(true);
            } else {
                noJudicialSure.setChecked(true);
                unsuitableJudicialConfirm.setChecked(MCommonStringUtils.INSTANCE.equals("不适合", reservationEntity.getIsJudiciaryOk()));
            }

            executeWayTv.setText(reservationEntity.getFulfilWayAddressTime());
            mediateAgreeContentTv.setText(reservationEntity.getComeToAnAgreement());
            // "&#8194;" is an en space. It pads the three-character label so that it lines up with
            // the other labels.
            reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + reservationEntity.getReservationNumber()));
            mediateTimeTv.setText("调解时间：" + reservationEntity.getReconcileTime());
            applyTimeTv.setText("申请时间：" + reservationEntity.getApplyForTime());
            disputeTypeTv.setText("纠纷类型：" + reservationEntity.getDisputeType());
            mediateWayTv.setText("调解方式：" + reservationEntity.getReconcileWay());
            applyNumTv.setText("编号：" + reservationEntity.getReservationNumber());
            applyMediateTimeTv.setText("日期：" + reservationEntity.getReconcileTime());
            mediateAddressTv.setText("地点：" + reservationEntity.getApplyForAddress());
            mediatorTv.setText("调解人：" + reservationEntity.getReconcileMan());
            recorderTv.setText("记录人：" + reservationEntity.getNotekeeper());

            applyPeopleTv.setText(Html.fromHtml("<b>申请人：</b>" + reservationEntity.getProposerName()));
            applyPeopleIDCardTv.setText("公民身份证号码：" + reservationEntity.getProposerIdCardNo());
            applyPeoplePhoneTv.setText("联系方式：" + reservationEntity.getProposerPhone());

            beApplyPeopleTv.setText(Html.fromHtml("<b>被申请人：</b>" + reservationEntity.getRespondentName()));
            beApplyPeopleIDCardTv.setText("公民身份证号码：" + reservationEntity.getRespondentIdCardNo());
            beApplyPeoplePhoneTv.setText("联系方式：" + reservationEntity.getRespondentPhone());

            mediateContentTv.setText(reservationEntity.getReconcileContent());
            mediateFinishedTimeTv.setText(DateUtils.formatReqDateStr(reservationEntity.getEndTime()));

            //调解员签名
            String mediatorSignUrl = reservationEntity.getReconcileManSignature();
            if (!mediatorSignUrl.contains("http")) {
                mediatorSignUrl = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + mediatorSignUrl;
            }
            Glide.with(getActivity()).load(mediatorSignUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke)).into(mediatorSignIv);

            //专家签名
            String expertSignUrl = reservationEntity.getExpertSignature();
            if (!expertSignUrl.contains("http")) {
                expertSignUrl = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + expertSignUrl;
            }
            Glide.with(getActivity()).load(expertSignUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.whitesmoke)
                            .error(R.color.whitesmoke)).into(expertSignIv);

            //名单为空时视为未全部签字
            boolean isApplyPeopleAllSign = false;
            boolean isBeApplyPeopleAllSign = false;
            List<ReservationEntity.MediateApplyPeople> rmtjProposerList = reservationEntity.getRmtjProposerList();
            if (rmtjProposerList != null && rmtjProposerList.size() > 0) {
                List<SignBean> signBeanList = new ArrayList<SignBean>();
                int applyPeopleSignNum = 0;
                for (ReservationEntity.MediateApplyPeople mediateApplyPeople : rmtjProposerList) {
                    String proposerSignUrl = mediateApplyPeople.getSignature();
                    // Only non-empty relative paths are prefixed, so a missing signature stays
                    // empty and is not counted.
                    if (!MCommonStringUtils.INSTANCE.isEmpty(proposerSignUrl) && !proposerSignUrl.contains("http")) {
                        proposerSignUrl = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + proposerSignUrl;
                    }
                    if (!MCommonStringUtils.INSTANCE.isEmpty(proposerSignUrl)) {
                        applyPeopleSignNum++;
                    }
                    // The sign type "proposerSignature" travels in the SignBean and is what the
                    // reject dialog later sends as signMan.
                    signBeanList.add(new SignBean(proposerSignUrl,
                            mediateApplyPeople.getProposerId(),
                            reservationEntity.getReservationNumber(),
                            reservationEntity.getHistoryId(),
                            mediateApplyPeople.getProposerName(),
                            mediateApplyPeople.getPhone(),
                            "proposerSignature"));
                }
                isApplyPeopleAllSign = rmtjProposerList.size() - applyPeopleSignNum == 0;
                // Reject buttons appear only when the status is not 4, the viewer is not the
                // expert, and the agreement has been pushed.
                applyPeopleMediateSignAdapter.setShowRejectSignBtn(statusNum != 4 && !isExpertFlag && !MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime()));
                applyPeopleMediateSignAdapter.setNewInstance(signBeanList);
                applyPeopleMediateSignAdapter.notifyDataSetChanged();
            }

            List<ReservationEntity.MediateApplyPeople> rmtjRespondentList = reservationEntity.getRmtjRespondentList();
            if (rmtjRespondentList != null && rmtjRespondentList.size() > 0) {
                List<SignBean> signBeanList = new ArrayList<SignBean>();
                int beApplyPeopleSignNum = 0;
                for (ReservationEntity.MediateApplyPeople mediateApplyPeople : rmtjRespondentList) {
                    String respondentSignUrl = mediateApplyPeople.getSignature();
                    if (!MCommonStringUtils.INSTANCE.isEmpty(respondentSignUrl) && !respondentSignUrl.contains("http")) {
                        respondentSignUrl = Url.BASE_URL + Url.BASE_STATIC_RMTJ_FILE_URL_TAG + respondentSignUrl;
                    }
                    if (!MCommonStringUtils.INSTANCE.isEmpty(respondentSignUrl)) {
                        beApplyPeopleSignNum++;
                    }
                    // Respondents use sign type "recipientSignature" for the same reject flow.
                    signBeanList.add(new SignBean(respondentSignUrl,
                            mediateApplyPeople.getRespondentId(),
                            reservationEntity.getReservationNumber(),
                            reservationEntity.getHistoryId(),
                            mediateApplyPeople.getRespondentName(),
                            mediateApplyPeople.getPhone(),
                            "recipientSignature"
                    ));
                }
                isBeApplyPeopleAllSign = rmtjRespondentList.size() - beApplyPeopleSignNum == 0;

                beApplyPeopleMediateSignAdapter.setShowRejectSignBtn(statusNum != 4 && !isExpertFlag && !MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime()));
                beApplyPeopleMediateSignAdapter.setNewInstance(signBeanList);
                beApplyPeopleMediateSignAdapter.notifyDataSetChanged();
            }

            // Read by the mediator sign click and by refreshMediatorView to decide whether the
            // finish button appears.
            isAllSign = isApplyPeopleAllSign && isBeApplyPeopleAllSign;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新调解员界面
     */
    private void refreshMediatorView() {
        // Mediator view: everything is enabled first and then locked again once pushed or
        // finished. The common fields are filled, and the status-3 actions are set up from the
        // signature state.
        agreeBlankView.fillAnswer(reservationEntity.getPactionNumber(), 0);
        int statusNum = reservationEntity.getApplyForStatus();

        agreeBlankView.setCanEdit(true);
        mediateAgreeContentTv.setEnabled(true);
        executeWayTv.setEnabled(true);
        caseMoneyTv.setEnabled(true);
        agreementWay.setEnabled(true);
        isJudicialSure.setEnabled(true);
        unsuitableJudicialConfirm.setEnabled(true);
        noJudicialSure.setEnabled(true);
        mediateLevel.setEnabled(true);
        mediateContentTv.setEnabled(true);

        // Restores the dropdown arrows that an earlier locked refresh may have removed.
        setTextImage(mediateLevel, R.mipmap.down_icon);
        setTextImage(agreementWay, R.mipmap.down_icon);

        // After a push (protocolPushTime set) or in a finished status, the mediator can no longer
        // change any agreement field.
        if (!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime()) || statusNum == 4 || statusNum == 9) {//已推送或已完成后不可修改
            agreeBlankView.setCanEdit(false);
            mediateContentTv.setEnabled(false);
            mediateAgreeContentTv.setEnabled(false);
            executeWayTv.setEnabled(false);
            caseMoneyTv.setEnabled(false);
            agreementWay.setEnabled(false);
            isJudicialSure.setEnabled(false);
            unsuitableJudicialConfirm.setEnabled(false);
            noJudicialSure.setEnabled(false);
            mediateLevel.setEnabled(false);

            mediateLevel.setCompoundDrawables(null, null, null, null);
            agreementWay.setCompoundDrawables(null, null, null, null);
        }

        // Must run before the status-3 block, because that block reads the isAllSign value
        // computed here.
        refreshCommonView(false);

        // Status 3 shows the push button as repush by default; before the first push it reads
        // "推送双方" and the copy-count blank becomes editable again.
        if (statusNum == 3) {
            pushAgreementAgainTv.setVisibility(View.VISIBLE);
            pushAgreementAgainTv.setText("重新推送");

            //第一次推送给当事人
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                agreeBlankView.setCanEdit(true);
                pushAgreementAgainTv.setText("推送双方");
            }

            // The finish button appears only after all parties have signed; submitMediateResult
            // additionally requires the mediator's signature.
            if (isAllSign) {
                submitBtnTv.setVisibility(View.VISIBLE);
                submitBtnTv.setText("完成调解");
            }

            // The mediator can reject the expert signature only while one exists.
            if (!StringUtils.isEmpty(reservationEntity.getExpertSignature())) {
                expertClearSignTv.setVisibility(View.VISIBLE);
            }
        }

        //查看调解记录
        if (mediateRecordLayout.getVisibility() == View.VISIBLE) {
            agreementExecuteCase.setText(reservationEntity.getCarryOutCondition());
            caseVisit.setText(reservationEntity.getReturnVisitCondition());
        }
    }

    /**
     * 刷新调解机构
     */
    public void refreshMediateDept(String deptName) {
        mediateDeptTv.setText(deptName);
    }

    /**
     * Must be called before any refresh or click, since nearly every method dereferences the
     * listener.
     */
    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener listener) {
        this.reqMediateInfoListener = listener;
    }

    /**
     * Sets the one-shot refresh flag. Normally onResume or onHiddenChanged consumes it.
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
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first, or the icon would not show. The icon goes in the right-hand slot.
     */
    private void setTextImage(TextView view, int resourceId) {
        Drawable img = getResources().getDrawable(resourceId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        view.setCompoundDrawables(null, null, img, null);
    }

    /**
     * Takes the latest entity from the host and updates only the mediation content view; all other
     * views keep what the last refresh set.
     */
    public void updateReservationEntity() {
        this.reservationEntity = reqMediateInfoListener.getMediateInfo();
        mediateContentTv.setText(reservationEntity.getReconcileContent());
    }
}
