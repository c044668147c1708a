/*
 * Shows an administrative-mediation case to the mediator who must act on it. Data is not pulled
 * here: the host passes a LiveData to setLiveData, and each entity posted to it reaches
 * refreshView while this fragment is at least started. refreshView stores the entity for later
 * clicks and fills the inherited and local views. Clicks go to the meeting room or to the base
 * class's onCommonClick, and a failed mediation adds the suggested way of resolution through
 * putFailedParams.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.XZMediateEntity;
import com.velleren.judicial.utils.StringUtils;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.Map;

/**
 * 行政调解详情（调解员待处理）：审批（同意/拒绝）、调解中（达成/未达成），数据由Activity经LiveData送来
 */
public class MediatorXZMediateDetailsFragment extends BaseMediatorDetailsFragment<XZMediateEntity> {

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
    @BindView(R.id.mediateFailedReasonTips)
    TextView mediateFailedReasonTips;
    @BindView(R.id.solvePathTv)
    BLEditTextView solvePathTv;
    @BindView(R.id.solvePathTips)
    TextView solvePathTips;

    /**
     * Set only by refreshView; while it is null, clicks and the "more people" link do nothing.
     */
    private XZMediateEntity xzMediateEntity;

    public static MediatorXZMediateDetailsFragment newInstance() {
        return new MediatorXZMediateDetailsFragment();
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
            // Before any entity arrives there is no reservation number to send, so the tap is
            // ignored.
            if (null == xzMediateEntity) return;
            ARouter.getInstance().build("/pm/act/XZMediateMorePeopleActivity")
                    .withString("reservationNumber", xzMediateEntity.getReservationNumber())
                    .navigation();
        });
        ((TextView) applyLayout.findViewById(R.id.applyPeopleType)).setText("行政相对人信息");

        initCommonViews();
    }

    /**
     * The activity posts each loaded entity to this LiveData; the view refreshes while started.
     */
    public void setLiveData(MutableLiveData<XZMediateEntity> liveData) {
        try {
            // The fragment is the lifecycle owner, so LiveData delivers values only while it is
            // started and drops the observer once it is destroyed; an exception from observe is
            // only printed, and no updates are then delivered.
            liveData.observe(this, this::refreshView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshView(XZMediateEntity entity) {
        // A null reservationNumberTv means the views are not bound yet; the update is then dropped
        // without being stored, so clicks keep working on the previous entity.
        if (null == entity || null == reservationNumberTv) {
            return;
        }
        xzMediateEntity = entity;

        int status = entity.getApplyForStatus();
        showStatusViews(status, entity.getRefuseReason(), StringUtils.equals(entity.getReconcileWay(), "线上调解"));
        String statusName = "";
        // Any status outside 0 to 3 leaves the status text empty; for example 3 goes to the shared
        // 2/3 branch and shows "调解中".
        switch (status) {
            case 0:
                statusName = "待审批";
                break;
            case 1:
                statusName = "已拒绝";
                break;
            case 2:
            case 3:
                statusName = status == 2 ? "已审批" : "调解中";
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

        // Only the exact value "是" checks the assist button; null or any other value checks the
        // no-assist button, so exactly one of them is checked.
        boolean isAssist = MCommonStringUtils.INSTANCE.equals("是", entity.getIsAssist());
        assist_Rb.setChecked(isAssist);
        no_assist_Rb.setChecked(!isAssist);
        cityTv.setText(entity.getArea());
        townshipTv.setText(entity.getApplyForAddress());
        companyTv.setText(entity.getXzdwName());
        argueContentTv.setText(entity.getXzDisputeContent());
        avoidanceItems.setText(entity.getXzDisputeSidestep());

        // The mediation content shows the same dispute content text as argueContentTv.
        mediateContentTv.setText(entity.getXzDisputeContent());
        mediateRoomTv.setText("房间号：" + entity.getReconcileRoom());
        mediatorTv.setText("调解员：" + entity.getReconcileMan());
        mediateTimeTv.setText(Html.fromHtml("时&#12288;间：" + entity.getReconcileTime()));

        refreshMaterials(entity.getTestifyMaterials());
    }

    @Override
    public void onClick(View v) {
        // With no entity loaded, every click is ignored, including those that would go to
        // onCommonClick.
        if (null == xzMediateEntity) {
            return;
        }
        if (v.getId() == R.id.intoMediateRoomTv) {
            // The empty strings fill intoMeetingRoom parameters not used for this case type; the
            // room, the "行政调解" label, the reservation number and the "xzMediate" tag identify the
            // case.
            intoMeetingRoom(xzMediateEntity.getReconcileRoom(), "", "", "行政调解", "", "", "", "", "",
                    xzMediateEntity.getReservationNumber(), "xzMediate", null);
        } else {
            onCommonClick(v);
        }
    }

    /**
     * A failed mediation also sends the suggested way of resolution.
     */
    @Override
    void putFailedParams(Map<String, String> params) {
        // The key is always sent, as an empty string when nothing was typed.
        params.put("refuseWaysOfResolution", solvePathTv.getText().toString());
    }
}
