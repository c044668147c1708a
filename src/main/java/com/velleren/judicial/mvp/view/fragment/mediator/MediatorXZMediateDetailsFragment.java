package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediateProcessFileAdapter;
import com.velleren.judicial.entity.XZMediateEntity;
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
 * 行政调解详情（调解员待处理）：审批（同意/拒绝）、调解中（达成/未达成），数据由Activity经LiveData送来
 */
public class MediatorXZMediateDetailsFragment extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.approveBtnLayout)
    LinearLayout approveBtnLayout;
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;
    @BindView(R.id.reservationNumberTv)
    TextView reservationNumberTv;
    @BindView(R.id.applyAddressTv)
    TextView applyAddressTv;
    @BindView(R.id.applyTimeTv)
    TextView applyTimeTv;
    @BindView(R.id.argueTypeTv)
    TextView argueTypeTv;
    @BindView(R.id.mediateWay)
    TextView mediateWay;
    @BindView(R.id.mediateStatus)
    TextView mediateStatus;
    @BindView(R.id.assist_Rb)
    RadioButton assist_Rb;
    @BindView(R.id.no_assist_Rb)
    RadioButton no_assist_Rb;
    @BindView(R.id.cityTv)
    BLTextView cityTv;
    @BindView(R.id.townshipTv)
    BLTextView townshipTv;
    @BindView(R.id.companyTv)
    BLTextView companyTv;
    @BindView(R.id.argueContentTv)
    BLTextView argueContentTv;
    @BindView(R.id.avoidanceItems)
    BLTextView avoidanceItems;
    @BindView(R.id.mediateRoomTv)
    TextView mediateRoomTv;
    @BindView(R.id.mediatorTv)
    TextView mediatorTv;
    @BindView(R.id.mediateTimeTv)
    TextView mediateTimeTv;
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
    @BindView(R.id.mediateFailedReasonTv)
    BLEditTextView mediateFailedReasonTv;
    @BindView(R.id.mediateFailedReasonTips)
    TextView mediateFailedReasonTips;
    @BindView(R.id.solvePathTv)
    BLEditTextView solvePathTv;
    @BindView(R.id.solvePathTips)
    TextView solvePathTips;
    @BindView(R.id.refuseBtnTv)
    BLTextView refuseBtnTv;
    @BindView(R.id.acceptBtnTv)
    BLTextView acceptBtnTv;
    @BindView(R.id.intoMediateRoomTv)
    BLTextView intoMediateRoomTv;
    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;

    private TextView applyPeopleTv;
    private TextView applyPhoneTv;

    private MediateProcessFileAdapter mediateProcessFileAdapter;
    private TimePickerView timePickerView;
    private MediateDetailsActivity.ReqMediateInfoListener<XZMediateEntity> reqMediateInfoListener;
    private XZMediateEntity xzMediateEntity;

    public static MediatorXZMediateDetailsFragment newInstance() {
        return new MediatorXZMediateDetailsFragment();
    }

    @Override
    public void createPresenter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_xz_mediate_details_mediator;
    }

    @Override
    protected void initView() {
        View applyLayout = mRootView.findViewById(R.id.applyPeopleLayout);
        applyPeopleTv = applyLayout.findViewById(R.id.applyPeopleTv);
        applyPhoneTv = applyLayout.findViewById(R.id.applyPhoneTv);
        applyLayout.findViewById(R.id.queryMoreTv).setOnClickListener(v -> {
            if (null == xzMediateEntity) return;
            ARouter.getInstance().build("/pm/act/XZMediateMorePeopleActivity")
                    .withString("reservationNumber", xzMediateEntity.getReservationNumber())
                    .navigation();
        });
        ((TextView) applyLayout.findViewById(R.id.applyPeopleType)).setText("行政相对人信息");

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

        intoMediateRoomTv.setOnClickListener(this);
        applyMediateTimeTv.setOnClickListener(this);
        mediateSuccessTv.setOnClickListener(this);
        mediateFailedTv.setOnClickListener(this);
        submitBtnTv.setOnClickListener(this);
        refuseBtnTv.setOnClickListener(this);
        acceptBtnTv.setOnClickListener(this);
    }

    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
    }

    /**
     * The activity posts each loaded entity to this LiveData; the view refreshes while started.
     */
    public void setLiveData(MutableLiveData<XZMediateEntity> liveData) {
        try {
            liveData.observe(this, this::refreshView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshView(XZMediateEntity entity) {
        if (null == entity || null == reservationNumberTv) {
            return;
        }
        xzMediateEntity = entity;

        //状态不同时，页面的效果不同  0-待审批 1-已拒绝 2-已审批 3-调解中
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

        String statusName = "";
        switch (entity.getApplyForStatus()) {
            case 0:
                statusName = "待审批";
                refuseBtnTv.setVisibility(View.VISIBLE);
                acceptBtnTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusName = "已拒绝";
                refuseReasonLayout.setVisibility(View.VISIBLE);
                refuseReasonTv.setText(entity.getRefuseReason());
                refuseReasonTv.setEnabled(false);
                break;
            case 2:
            case 3:
                statusName = entity.getApplyForStatus() == 2 ? "已审批" : "调解中";
                if (StringUtils.equals(entity.getReconcileWay(), "线上调解")) {
                    mediateRoomLayout.setVisibility(View.VISIBLE);
                }
                mediateSuccessTv.setVisibility(View.VISIBLE);
                mediateFailedTv.setVisibility(View.VISIBLE);
                break;
        }
        mediateStatus.setText(statusName);

        reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + entity.getReservationNumber()));
        applyAddressTv.setText("申请地点：" + entity.getApplyForAddress());
        applyTimeTv.setText("申请时间：" + entity.getApplyForTime());
        argueTypeTv.setText("行政争议类型：" + entity.getXzDisputeType());
        mediateWay.setText("调解方式：" + entity.getReconcileWay());

        applyPeopleTv.setText(Html.fromHtml("行政相对人：" + entity.getOppositeManName()));
        applyPhoneTv.setText("联系电话：" + entity.getOppositeManPhone());

        boolean isAssist = MCommonStringUtils.INSTANCE.equals("是", entity.getIsAssist());
        assist_Rb.setChecked(isAssist);
        no_assist_Rb.setChecked(!isAssist);
        cityTv.setText(entity.getArea());
        townshipTv.setText(entity.getApplyForAddress());
        companyTv.setText(entity.getXzdwName());
        argueContentTv.setText(entity.getXzDisputeContent());
        avoidanceItems.setText(entity.getXzDisputeSidestep());

        mediateContentTv.setText(entity.getXzDisputeContent());
        mediateRoomTv.setText("房间号：" + entity.getReconcileRoom());
        mediatorTv.setText("调解员：" + entity.getReconcileMan());
        mediateTimeTv.setText(Html.fromHtml("时&#12288;间：" + entity.getReconcileTime()));

        List<NineGridBean> imageList = new ArrayList<>();
        List<MediateProcessFileAdapter.FileBean> fileList = new ArrayList<>();
        String materials = entity.getTestifyMaterials();
        if (!MCommonStringUtils.INSTANCE.isEmpty(materials)) {
            for (String path : materials.split(",")) {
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

    @Override
    public void onClick(View v) {
        if (null == xzMediateEntity) {
            return;
        }
        switch (v.getId()) {
            case R.id.applyMediateTimeTv:
                timePickerView.show();
                break;
            case R.id.intoMediateRoomTv:
                intoMeetingRoom(xzMediateEntity.getReconcileRoom(), "", "", "行政调解", "", "", "", "", "",
                        xzMediateEntity.getReservationNumber(), "xzMediate", null);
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
            case R.id.submitBtnTv:
                submitReqData();
                break;
        }
    }

    /**
     * Accept sends status 2 with time and address, refuse status 1 with its reason, failure status
     * 5 with its reason and the suggested way of resolution.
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
            String mediateAddressStr = applyMediateAddressTv.getText().toString();
            if (StringUtils.isEmpty(mediateAddressStr)) {
                ToastUtils.show("请输入具体的调解地点");
                return;
            }
            params.put("reconcileTime", mediateTimeStr);
            params.put("reconcileAddress", mediateAddressStr);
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
            params.put("refuseWaysOfResolution", solvePathTv.getText().toString());
            params.put("applyForStatus", "5");
        } else {
            return;
        }
        reqMediateInfoListener.submitMediateInfoData(params, "提交中...");
    }
}
