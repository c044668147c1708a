package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediateProcessFileAdapter;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.velleren.judicial.utils.DateUtils;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人民调解详情（调解员待处理）：审批（同意/拒绝）、调解中（达成/未达成）、进入调解室、专家会诊、新增材料、调解告知书
 */
public class MediateDetailsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mediateRoomLayout)
    LinearLayout mediateRoomLayout;
    @BindView(R.id.mediateFailedReasonLayout)
    LinearLayout mediateFailedReasonLayout;
    @BindView(R.id.refuseReasonLayout)
    LinearLayout refuseReasonLayout;
    @BindView(R.id.mediateTimeLayout)
    LinearLayout mediateTimeLayout;
    @BindView(R.id.mediateAddressLayout)
    LinearLayout mediateAddressLayout;
    @BindView(R.id.submitBtnLayout)
    LinearLayout submitBtnLayout;
    @BindView(R.id.caseMoneyLayout)
    LinearLayout caseMoneyLayout;
    @BindView(R.id.approveBtnLayout)
    LinearLayout approveBtnLayout;
    @BindView(R.id.caseMoneyTv)
    BLEditTextView caseMoneyTv;
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;
    @BindView(R.id.reservationNumberTv)
    TextView reservationNumberTv;
    @BindView(R.id.courtCaseNo)
    TextView courtCaseNo;
    @BindView(R.id.lawCaseNo)
    TextView lawCaseNoTv;
    @BindView(R.id.applyAddressTv)
    TextView applyAddressTv;
    @BindView(R.id.applyTimeTv)
    TextView applyTimeTv;
    @BindView(R.id.disputeTypeTv)
    TextView disputeTypeTv;
    @BindView(R.id.mediateRoomTips)
    BLTextView mediateRoomTips;
    @BindView(R.id.mediateRoomTv)
    TextView mediateRoomTv;
    @BindView(R.id.mediatorTv)
    BLTextView mediatorTv;
    @BindView(R.id.mediateTimeTv)
    BLTextView mediateTimeTv;
    @BindView(R.id.expertNameTv)
    BLTextView expertNameTv;
    @BindView(R.id.intoMediateRoomTv)
    BLTextView intoMediateRoomTv;
    @BindView(R.id.applyMediateAddressTv)
    BLEditTextView applyMediateAddressTv;
    @BindView(R.id.mediateContentTv)
    BLTextView mediateContentTv;
    @BindView(R.id.refuseReasonTv)
    BLEditTextView refuseReasonTv;
    @BindView(R.id.applyMediateTimeTv)
    BLTextView applyMediateTimeTv;
    @BindView(R.id.mediateSuccessTv)
    BLTextView mediateSuccessTv;
    @BindView(R.id.mediateFailedTv)
    BLTextView mediateFailedTv;
    @BindView(R.id.addNewMaterials)
    BLTextView addNewMaterials;
    @BindView(R.id.mediateFailedReasonTv)
    BLEditTextView mediateFailedReasonTv;
    @BindView(R.id.refuseBtnTv)
    BLTextView refuseBtnTv;
    @BindView(R.id.acceptBtnTv)
    BLTextView acceptBtnTv;
    @BindView(R.id.expertAssistTv)
    BLTextView expertAssistTv;
    @BindView(R.id.mediationNotice)
    BLTextView mediationNotice;
    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;

    private TextView applyPeopleTv;
    private TextView applyIdCardTv;
    private TextView applyPhoneTv;

    private TextView beApplyPeopleTv;
    private TextView beApplyIdCardTv;
    private TextView beApplyPhoneTv;

    private MediateProcessFileAdapter mediateProcessFileAdapter;

    private TimePickerView timePickerView;

    //从Activity请求过来的数据
    private MediateDetailsActivity.ReqMediateInfoListener<ReservationEntity> reqMediateInfoListener;

    private ReservationEntity reservationEntity = null;

    private boolean isNeedRefresh = false;

    public static MediateDetailsFragment newInstance() {
        return new MediateDetailsFragment();
    }

    @Override
    public void createPresenter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mediate_details;
    }

    @Override
    protected void initView() {
        View applyLayout = mRootView.findViewById(R.id.applyPeopleLayout);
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

        mediateProcessFileAdapter = new MediateProcessFileAdapter(R.layout.reserve_material_file_item);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fileRecyclerView.setAdapter(mediateProcessFileAdapter);
        imageNineGridView.setImageLoader(new GlideImageLoader());
        imageNineGridView.setColumnCount(4);
        imageNineGridView.setIsEditMode(false);

        timePickerView = new TimePickerView.Builder(getContext(), (date, v) ->
                applyMediateTimeTv.setText(DateUtils.getFormatDate(date, "yyyy-MM-dd HH:mm:ss")))
                .setTitleText("时间选择")
                .build();
        initListener();
    }

    private void initListener() {
        intoMediateRoomTv.setOnClickListener(this);
        applyMediateTimeTv.setOnClickListener(this);
        mediateSuccessTv.setOnClickListener(this);
        mediateFailedTv.setOnClickListener(this);
        submitBtnTv.setOnClickListener(this);
        refuseBtnTv.setOnClickListener(this);
        acceptBtnTv.setOnClickListener(this);
        addNewMaterials.setOnClickListener(this);
        mediationNotice.setOnClickListener(this);
        expertAssistTv.setOnClickListener(this);
    }

    private void queryMorePeople(String reqFlag) {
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
        if (isNeedRefresh) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isNeedRefresh) {
            isNeedRefresh = false;
            refreshView();
        }
    }

    private void refreshView() {
        if (null == reqMediateInfoListener) {
            return;
        }
        reservationEntity = reqMediateInfoListener.getMediateInfo();
        if (null == reservationEntity) {
            return;
        }

        mediationNotice.setVisibility(MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getCenterPassTime()) ? View.GONE : View.VISIBLE);

        //状态不同时，页面的效果不同  0-待审批 1-已拒绝 2-已审批 3-调解中
        mediateRoomLayout.setVisibility(View.GONE);
        mediateSuccessTv.setVisibility(View.GONE);
        mediateFailedTv.setVisibility(View.GONE);
        expertAssistTv.setVisibility(View.GONE);
        mediateFailedReasonLayout.setVisibility(View.GONE);
        refuseBtnTv.setVisibility(View.GONE);
        acceptBtnTv.setVisibility(View.GONE);
        refuseReasonLayout.setVisibility(View.GONE);
        mediateTimeLayout.setVisibility(View.GONE);
        mediateAddressLayout.setVisibility(View.GONE);
        caseMoneyLayout.setVisibility(View.GONE);
        submitBtnLayout.setVisibility(View.GONE);
        approveBtnLayout.setVisibility(View.VISIBLE);
        refuseReasonTv.setEnabled(true);

        int status = reservationEntity.getApplyForStatus() == null ? -1 : reservationEntity.getApplyForStatus();
        boolean isOnline = StringUtils.equals(reservationEntity.getReconcileWay(), "线上调解");
        switch (status) {
            case 0://待审批
                refuseBtnTv.setVisibility(View.VISIBLE);
                acceptBtnTv.setVisibility(View.VISIBLE);
                break;
            case 1://已拒绝
                refuseReasonLayout.setVisibility(View.VISIBLE);
                refuseReasonTv.setText(reservationEntity.getRefuseReason());
                refuseReasonTv.setEnabled(false);
                break;
            case 2://已审批（待调解）
            case 3://调解中
                if (isOnline) {
                    mediateRoomLayout.setVisibility(View.VISIBLE);
                }
                expertAssistTv.setVisibility(View.VISIBLE);
                mediateSuccessTv.setVisibility(View.VISIBLE);
                mediateFailedTv.setVisibility(View.VISIBLE);
                break;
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
        expertNameTv.setVisibility(MCommonStringUtils.INSTANCE.isEmpty(expertName) ? View.GONE : View.VISIBLE);
        expertNameTv.setText("会诊专家：" + expertName);

        refreshMaterials(reservationEntity.getTestifyMaterials());
    }

    /**
     * testifyMaterials is a comma list of paths: images go to the grid, other files to the list.
     */
    private void refreshMaterials(String testifyMaterials) {
        List<NineGridBean> imageList = new ArrayList<>();
        List<MediateProcessFileAdapter.FileBean> fileList = new ArrayList<>();
        if (!MCommonStringUtils.INSTANCE.isEmpty(testifyMaterials)) {
            for (String path : testifyMaterials.split(",")) {
                if (FileUtils.getInstance().isImageType(path)) {
                    imageList.add(new NineGridBean(path, false));
                } else if (!path.isEmpty()) {
                    fileList.add(new MediateProcessFileAdapter.FileBean(path, false));
                }
            }
        }
        imageNineGridView.setDataList(imageList);
        mediateProcessFileAdapter.setList(fileList);
    }

    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
    }

    public void setNeedRefresh(boolean needRefresh) {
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
        if (null == reservationEntity) {
            return;
        }
        switch (v.getId()) {
            case R.id.applyMediateTimeTv:
                timePickerView.show();
                break;
            case R.id.addNewMaterials:
                ARouter.getInstance().build("/pm/act/AddNewMaterialsActivity")
                        .withInt("mediateType", 10001)
                        .withString("reservationNumber", reservationEntity.getReservationNumber())
                        .withBoolean("isCanEdit", true)
                        .navigation(getActivity(), 1000998);
                break;
            case R.id.intoMediateRoomTv:
                intoMeetingRoom(reservationEntity.getReconcileRoom(), "", "", "人民调解", "", "", "", "", "",
                        reservationEntity.getReservationNumber(), "peopleMediate", null);
                break;
            case R.id.expertAssistTv:
                ARouter.getInstance().build("/act/expertConsultActivity")
                        .withString("targetActivityWithParams", "expertConsult")
                        .withSerializable("mediateCase", reservationEntity)
                        .navigation();
                break;
            case R.id.refuseBtnTv:
                approveBtnLayout.setVisibility(View.GONE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                refuseReasonLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.acceptBtnTv:
                approveBtnLayout.setVisibility(View.GONE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                mediateAddressLayout.setVisibility(View.VISIBLE);
                mediateTimeLayout.setVisibility(View.VISIBLE);
                caseMoneyLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.submitBtnTv:
                submitReqData();
                break;
            case R.id.mediateSuccessTv:
                if (null != reqMediateInfoListener) {
                    reqMediateInfoListener.intoMediateFinishFragment();
                }
                break;
            case R.id.mediateFailedTv:
                approveBtnLayout.setVisibility(View.GONE);
                mediateFailedReasonLayout.setVisibility(View.VISIBLE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.mediationNotice:
                ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                        .withInt("mediateType", 10001)
                        .withSerializable("mediateData", reservationEntity)
                        .navigation();
                break;
        }
    }

    /**
     * Accept sends status 2 with time and address, refuse status 1 with its reason, failure status
     * 5 with its reason; an empty required field is refused with a prompt.
     */
    private void submitReqData() {
        if (null == reqMediateInfoListener) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (mediateAddressLayout.getVisibility() == View.VISIBLE) {
            String mediateTimeStr = applyMediateTimeTv.getText().toString();
            if (StringUtils.isEmpty(mediateTimeStr)) {
                ToastUtils.show("请选择调解时间");
                return;
            }
            params.put("reconcileTime", mediateTimeStr);
            String mediateAddressStr = applyMediateAddressTv.getText().toString();
            if (StringUtils.isEmpty(mediateAddressStr)) {
                ToastUtils.show("请输入具体的调解地点");
                return;
            }
            params.put("reconcileAddress", mediateAddressStr);
            String caseMoney = caseMoneyTv.getText().toString();
            if (!StringUtils.isEmpty(caseMoney)) {
                params.put("lawCaseMoney", caseMoney);
            }
            params.put("applyForStatus", "2");
        } else if (refuseReasonLayout.getVisibility() == View.VISIBLE) {
            String refuseReason = refuseReasonTv.getText().toString();
            if (StringUtils.isEmpty(refuseReason)) {
                ToastUtils.show("请输入拒绝理由");
                return;
            }
            params.put("refuseReason", refuseReason);
            params.put("applyForStatus", "1");
        } else if (mediateFailedReasonLayout.getVisibility() == View.VISIBLE) {
            String failedReason = mediateFailedReasonTv.getText().toString();
            if (StringUtils.isEmpty(failedReason)) {
                ToastUtils.show("请输入未达成调解原因");
                return;
            }
            params.put("notReach", failedReason);
            params.put("applyForStatus", "5");
        } else {
            return;
        }
        reqMediateInfoListener.submitMediateInfoData(params, "提交中...");
    }
}
