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
import com.velleren.judicial.entity.IndustryMediateEntity;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行业调解详情
 */
public class IndustryMediateDetailsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.reservationNumberTv)
    TextView reservationNumberTv;
    @BindView(R.id.applyAddressTv)
    TextView applyAddressTv;
    @BindView(R.id.applyTimeTv)
    TextView applyTimeTv;
    @BindView(R.id.mediateStatus)
    TextView mediateStatus;

    @BindView(R.id.courtCaseNo)
    TextView courtCaseNo;
    @BindView(R.id.lawCaseNo)
    TextView lawCaseNo;

    @BindView(R.id.industryCommittee)
    TextView industryCommittee;
    @BindView(R.id.mediateWay)
    TextView mediateWay;

    private TextView applyIdCardTv;
    private TextView applyPhoneTv;
    private TextView applyPeopleTypeTips;
    private TextView applyPeopleTv;
    private BLTextView queryMoreTv;

    private TextView enterpriseName;
    private TextView beApplyIdCardTv;
    private TextView beApplyPeopleTv;
    private BLTextView beQueryMoreTv;
    private TextView beApplyPeopleTypeTips;

    private TextView beApplyPhoneTv;
    private TextView beEnterpriseName;

    @BindView(R.id.mediateContentTv)
    BLTextView mediateContentTv;

    @BindView(R.id.mediateRoomTv)
    TextView mediateRoomTv;
    @BindView(R.id.intoMediateRoomTv)
    BLTextView intoMediateRoomTv;
    @BindView(R.id.mediatorTv)
    TextView mediatorTv;
    @BindView(R.id.mediateTimeTv)
    TextView mediateTimeTv;



    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;

    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;

    private MediateProcessFileAdapter mediateProcessFileAdapter;

    @BindView(R.id.mediateFailedReasonTv)
    BLEditTextView mediateFailedReasonTv;
    @BindView(R.id.refuseReasonTv)
    BLEditTextView refuseReasonTv;
    @BindView(R.id.applyMediateAddressTv)
    BLEditTextView applyMediateAddressTv;

    @BindView(R.id.refuseReasonLayout)
    LinearLayout refuseReasonLayout;
    @BindView(R.id.mediateFailedReasonLayout)
    LinearLayout mediateFailedReasonLayout;
    @BindView(R.id.mediateAddressLayout)
    LinearLayout mediateAddressLayout;
    @BindView(R.id.mediateTimeLayout)
    LinearLayout mediateTimeLayout;

    @BindView(R.id.applyMediateTimeTv)
    BLTextView applyMediateTimeTv;

    @BindView(R.id.addNewMaterials)
    BLTextView addNewMaterials;
    @BindView(R.id.mediationNotice)
    BLTextView mediationNotice;

    @BindView(R.id.approveBtnLayout)
    LinearLayout approveBtnLayout;
    @BindView(R.id.mediateSuccessTv)
    BLTextView mediateSuccessTv;
    @BindView(R.id.mediateFailedTv)
    BLTextView mediateFailedTv;
    @BindView(R.id.submitBtnLayout)
    LinearLayout submitBtnLayout;
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;
    @BindView(R.id.refuseBtnTv)
    BLTextView refuseBtnTv;
    @BindView(R.id.acceptBtnTv)
    BLTextView acceptBtnTv;
    @BindView(R.id.mediateRoomLayout)
    LinearLayout mediateRoomLayout;


    private TimePickerView timePickerView;

    //从Activity请求过来的数据
    private MediateDetailsActivity.ReqMediateInfoListener<IndustryMediateEntity> reqMediateInfoListener;

    private IndustryMediateEntity reservationEntity = null;


    private boolean isNeedRefresh = false;

    public static IndustryMediateDetailsFragment newInstance() {
        IndustryMediateDetailsFragment fragment = new IndustryMediateDetailsFragment();
        return fragment;
    }


    @Override
    public void createPresenter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_industry_mediate_details;
    }

    @Override
    protected void initView() {
        View applyLayout = mRootView.findViewById(R.id.applyPeopleLayout);
        applyPeopleTypeTips = applyLayout.findViewById(R.id.applyPeopleType);
        queryMoreTv = applyLayout.findViewById(R.id.queryMoreTv);
        applyPeopleTv = applyLayout.findViewById(R.id.applyPeopleTv);
        applyIdCardTv = applyLayout.findViewById(R.id.applyIdCardTv);
        applyPhoneTv = applyLayout.findViewById(R.id.applyPhoneTv);
        enterpriseName = applyLayout.findViewById(R.id.enterpriseName);

        enterpriseName.setVisibility(View.GONE);
        applyPeopleTypeTips.setText("申请人信息");

        View beApplyLayout = mRootView.findViewById(R.id.beApplyPeopleLayout);
        beQueryMoreTv = beApplyLayout.findViewById(R.id.queryMoreTv);
        beApplyPeopleTypeTips = beApplyLayout.findViewById(R.id.applyPeopleType);
        beApplyPeopleTv = beApplyLayout.findViewById(R.id.applyPeopleTv);
        beApplyIdCardTv = beApplyLayout.findViewById(R.id.applyIdCardTv);
        beApplyPhoneTv = beApplyLayout.findViewById(R.id.applyPhoneTv);
        beEnterpriseName = beApplyLayout.findViewById(R.id.enterpriseName);

        beApplyPeopleTypeTips.setText("被申请人信息");

        mediateProcessFileAdapter = new MediateProcessFileAdapter(R.layout.reserve_material_file_item);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fileRecyclerView.setAdapter(mediateProcessFileAdapter);

        initNineGridView();

        initTimePickerView();
        initListener();
    }


    private void initNineGridView() {
        imageNineGridView.setImageLoader(new GlideImageLoader());
        //设置列数
        imageNineGridView.setColumnCount(4);
        //设置是否是编辑模式
        imageNineGridView.setIsEditMode(false);
        //单个照片的宽高
        imageNineGridView.setSingleImageSize(90);
        //【单张照片】宽度占比，例如0.8表示0.8*九宫格总宽度
        imageNineGridView.setSingleImageRatio(0.8f);
        //设置照片最大的数量，编辑模式下生效
        imageNineGridView.setMaxNum(16);
        //设置照片之间的空隙dp
        imageNineGridView.setSpcaeSize(4);
        //设置删除按钮的宽度占据比例，可以理解为删除按钮图标的大小(资源图片为正方形)
        imageNineGridView.setRatioOfDeleteIcon(0.3f);
    }


    private void initListener() {
        queryMoreTv.setOnClickListener(v -> {
            ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber",reservationEntity.getReservationNumber())
                    .withString("peopleType","yyr")
                    .withBoolean("isIndustryMediate",true)
                    .navigation();
        });

        beQueryMoreTv.setOnClickListener(v -> {
            ARouter.getInstance().build("/pm/act/IndustryMediateMorePeopleActivity")
                    .withString("reservationNumber",reservationEntity.getReservationNumber())
                    .withString("peopleType","byyr")
                    .withBoolean("isIndustryMediate",true)
                    .navigation();
        });

        intoMediateRoomTv.setOnClickListener(this);

        applyMediateTimeTv.setOnClickListener(this);
        mediateSuccessTv.setOnClickListener(this);
        mediateFailedTv.setOnClickListener(this);

        submitBtnTv.setOnClickListener(this);
        refuseBtnTv.setOnClickListener(this);
        acceptBtnTv.setOnClickListener(this);
        addNewMaterials.setOnClickListener(this);
        mediationNotice.setOnClickListener(this);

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

        if(!MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getCenterPassTime())){
            mediationNotice.setVisibility(View.VISIBLE);
        }

        //状态不同时，页面的效果不同  0-待审批 1-已拒绝 2-已审批 3-调解中 4-已达成 5-未达成
        mediateRoomLayout.setVisibility(View.GONE);

        mediateSuccessTv.setVisibility(View.GONE);
        mediateFailedTv.setVisibility(View.GONE);

        mediateFailedReasonLayout.setVisibility(View.GONE);
        refuseBtnTv.setVisibility(View.GONE);
        acceptBtnTv.setVisibility(View.GONE);
        refuseReasonLayout.setVisibility(View.GONE);
        mediateTimeLayout.setVisibility(View.GONE);
        mediateAddressLayout.setVisibility(View.GONE);
        submitBtnLayout.setVisibility(View.GONE);
        approveBtnLayout.setVisibility(View.VISIBLE);

        refuseReasonTv.setEnabled(true);

        switch (reservationEntity.getStatus()) {
            case 1://已拒绝

                refuseReasonLayout.setVisibility(View.VISIBLE);
                refuseReasonTv.setText(reservationEntity.getRefuseReason());
                refuseReasonTv.setEnabled(false);
                break;
            case 0://待审批

                refuseBtnTv.setVisibility(View.VISIBLE);
                acceptBtnTv.setVisibility(View.VISIBLE);
                break;
            case 3://调解中
                if(StringUtils.equals(reservationEntity.getMediationWay(),"线上调解")){
                    mediateRoomLayout.setVisibility(View.VISIBLE);
                }
                mediateSuccessTv.setVisibility(View.VISIBLE);
                mediateFailedTv.setVisibility(View.VISIBLE);
                break;
        }

        switch (reservationEntity.getStatus()) {
            case 0://0-待审批
                mediateStatus.setText("待审批");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;

            case 1://1-已拒绝
                mediateStatus.setText("已拒绝");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;

            case 2://2-已审批
                mediateStatus.setText("已审批");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.has_passed));
                break;

            case 3://调解中
                mediateStatus.setText("调解中");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.mediating));
                break;
            case 4:// 4-已达成
                mediateStatus.setText("已达成");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.has_passed));
                break;
            case 5://5-未达成
                mediateStatus.setText("未达成调解");
                mediateStatus.setTextColor(getResources().getColorStateList(R.color.refused));
                break;
        }


        String courtCaseNoStr = reservationEntity.getCaseNo();
        courtCaseNo.setVisibility(View.GONE);
        if(!MCommonStringUtils.INSTANCE.isEmpty(courtCaseNoStr)){
            courtCaseNo.setVisibility(View.VISIBLE);
            courtCaseNo.setText("法院案件号："+courtCaseNoStr);
        }

        String lawCaseNoStr = reservationEntity.getLawCaseCode();
        lawCaseNo.setVisibility(View.GONE);
        if(!MCommonStringUtils.INSTANCE.isEmpty(lawCaseNoStr)){
            lawCaseNo.setVisibility(View.VISIBLE);
            lawCaseNo.setText("诉调案件号："+lawCaseNoStr);
        }


        reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + reservationEntity.getReservationNumber()));

        applyAddressTv.setText("申请地点：" + reservationEntity.getApplyForAddress());
        applyTimeTv.setText("申请时间：" + reservationEntity.getApplyForTime());

        industryCommittee.setText("行业委员会：" + reservationEntity.getCouncilName());
        mediateWay.setText("调解方式：" + reservationEntity.getMediationWay());

        //申请人信息
        applyPeopleTv.setText(Html.fromHtml("姓&#12288;&#12288;名：" + reservationEntity.getMasterProposerName()));
        applyPhoneTv.setText("联系电话：" + reservationEntity.getMasterProposerPhone());

        List<IndustryMediateEntity.IndustryMediateUserInfo> proposers = reservationEntity.getProposers();
        if (proposers != null && proposers.size() > 0) {

            for (IndustryMediateEntity.IndustryMediateUserInfo proposer : proposers) {
                if (MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterProposerName(), proposer.getProposerName()) &&
                        MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterProposerPhone(), proposer.getProposerPhone())) {

                    applyIdCardTv.setText("身份证号：" + proposer.getIdCard());
                    break;
                }

            }
        }



        beEnterpriseName.setText(Html.fromHtml("名&#12288;&#12288;称：" + reservationEntity.getMasterRespondentName()));
        beApplyPhoneTv.setText("联系电话：" + reservationEntity.getMasterRespondentPhone());


        List<IndustryMediateEntity.IndustryMediateUserInfo> respondents = reservationEntity.getRespondents();
        if (respondents != null && respondents.size() > 0) {

            for (IndustryMediateEntity.IndustryMediateUserInfo respondent : respondents) {
                if (MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterRespondentName(), respondent.getRespondentName()) &&
                        MCommonStringUtils.INSTANCE.equals(reservationEntity.getMasterRespondentPhone(), respondent.getRespondentPhone())) {

                    beApplyIdCardTv.setText("证件号码：" + respondent.getIdCard());
                    beApplyPeopleTv.setText(Html.fromHtml("联系人姓名：" + respondent.getContactName()));
                    break;
                }

            }
        }



        //调解信息
        mediateContentTv.setText(reservationEntity.getMediationContent());

        mediateRoomTv.setText("房间号：" + reservationEntity.getMediationRoom());
        mediatorTv.setText("调解员：" + reservationEntity.getMediatorName());
        mediateTimeTv.setText(Html.fromHtml("时&#12288;间：" + reservationEntity.getMediationTime()));

        refreshMaterials(reservationEntity.getMaterials());
    }


    private void refreshMaterials(List<IndustryMediateEntity.IndustryMediateMaterials> materialsList) {
        if (materialsList != null && materialsList.size() > 0) {
            List<NineGridBean> imageList = new ArrayList<>();
            List<MediateProcessFileAdapter.FileBean> fileList2 = new ArrayList<>();

            try {

                for (IndustryMediateEntity.IndustryMediateMaterials materials : materialsList) {
                    if(FileUtils.getInstance().isImageType(materials.getPath())){
                        imageList.add(new NineGridBean(materials.getPath(), false));
                    }else{
                        fileList2.add(new MediateProcessFileAdapter.FileBean(materials.getPath(), false));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            imageNineGridView.setDataList(imageList);
            mediateProcessFileAdapter.setList(fileList2);
            mediateProcessFileAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 初始化选择器
     */
    private void initTimePickerView() {
        timePickerView = new TimePickerView.Builder(getContext(), new TimeSelectListener())
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("时间选择")
                .setSubCalSize(16)
                .setTitleSize(18)
                .setTitleColor(0xFFFFFFFF)
                .setSubmitColor(0xFFFFFFFF)
                .setCancelColor(0xFFFFFFFF)
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .setBgColor(0xFFFFFFFF)
                .setContentSize(16)
                .isCenterLabel(false)
                //点击外部消失
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();


    }

    /**
     * 时间选择监听
     */

    private class TimeSelectListener implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            applyMediateTimeTv.setText(DateUtils.getFormatDate(date, "yyyy-MM-dd HH:mm:ss"));
        }
    }


    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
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

                IndustryMediateEntity mediateInfo = reqMediateInfoListener.getMediateInfo();
                ARouter.getInstance().build("/pm/act/AddNewMaterialsActivity")
                        .withInt("mediateType",JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                        .withString("reservationNumber",mediateInfo.getReservationNumber())
                        .withBoolean("isCanEdit",true)
                        .navigation(getActivity(),JudicialConfirmationActivity.REQUEST_CODE);

                break;

            case R.id.intoMediateRoomTv:
            {
                mediateInfo = reqMediateInfoListener.getMediateInfo();
                if (null == mediateInfo) {
                    return;
                }

                intoMeetingRoom(mediateInfo.getMediationRoom(),"","","人民调解","","","","","",mediateInfo.getReservationNumber(),"industryMediate",null);

            }
                break;

            case R.id.refuseBtnTv:
                refuseBtnTv.setVisibility(View.GONE);
                acceptBtnTv.setVisibility(View.GONE);
                approveBtnLayout.setVisibility(View.GONE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                refuseReasonLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.acceptBtnTv:
                refuseBtnTv.setVisibility(View.GONE);
                acceptBtnTv.setVisibility(View.GONE);
                approveBtnLayout.setVisibility(View.GONE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                mediateAddressLayout.setVisibility(View.VISIBLE);
                mediateTimeLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.submitBtnTv:
                submitReqData();
                break;

            case R.id.mediateSuccessTv:
                if (null == reqMediateInfoListener) {
                    return;
                }
                reqMediateInfoListener.intoMediateFinishFragment();

                break;
            case R.id.mediateFailedTv:
                mediateSuccessTv.setVisibility(View.GONE);
                mediateFailedTv.setVisibility(View.GONE);
                approveBtnLayout.setVisibility(View.GONE);
                mediateFailedReasonLayout.setVisibility(View.VISIBLE);
                submitBtnLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.mediationNotice:

                ARouter.getInstance().build("/pm/act/MediationNoticeActivity")
                        .withInt("mediateType",JudicialConfirmationActivity.INDUSTRY_MEDIATE)
                        .withSerializable("mediateData",reservationEntity)
                        .navigation();

                break;
        }

    }


    private void submitReqData() {
        if (null == reqMediateInfoListener) {
            return;
        }

        Map<String, String> params = new HashMap<String, String>();

        if (mediateAddressLayout.getVisibility() == View.VISIBLE) {

            String mediateTimeStr = applyMediateTimeTv.getText().toString();
            if (StringUtils.isEmpty(mediateTimeStr)) {
                ToastUtils.show("请选择调解时间");
                return;
            }

            params.put("mediationTime", mediateTimeStr);
            String mediateAddressStr = applyMediateAddressTv.getText().toString();
            if (StringUtils.isEmpty(mediateAddressStr)) {
                ToastUtils.show("请输入具体的调解地点");
                return;
            }

            params.put("mediationAddress", mediateAddressStr);
            params.put("status", "2");

        } else if (refuseReasonLayout.getVisibility() == View.VISIBLE) {

            String refuseReason = refuseReasonTv.getText().toString();
            if (StringUtils.isEmpty(refuseReason)) {
                ToastUtils.show("请输入拒绝理由");
                return;
            }
            params.put("refuseReason", refuseReason);
            params.put("status", "1");

        }else if (mediateFailedReasonLayout.getVisibility() == View.VISIBLE) {

            String refuseReason = mediateFailedReasonTv.getText().toString();
            if (StringUtils.isEmpty(refuseReason)) {
                ToastUtils.show("请输入未达成调解原因");
                return;
            }
            params.put("reasonForFailure", refuseReason);
            params.put("status", "5");

        }

        reqMediateInfoListener.submitMediateInfoData(params, "提交中...");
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
}
