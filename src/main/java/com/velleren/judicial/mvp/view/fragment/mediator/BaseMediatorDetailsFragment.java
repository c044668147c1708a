/*
 * Holds the views and logic shared by the mediator's pending-case detail screens. It shows the
 * controls for a case status, splits testimony materials into images and files, handles the
 * approve, refuse, success and failure buttons, and sends the chosen decision. Subclasses call
 * initCommonViews once views are bound, then showStatusViews and refreshMaterials with their
 * loaded data, and forward clicks to onCommonClick. The decision is recorded only by which input
 * layout is visible, and submitReqData reads that visibility to build the request. Results go to
 * the host activity through reqMediateInfoListener; nothing is sent while it is null.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediateProcessFileAdapter;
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
 * 调解员待处理详情（人民调解/行政调解）共用部分：审批（同意/拒绝）、调解中（达成/未达成）、提交。
 * The fields are set by each subclass's own _ViewBinding.
 */
abstract class BaseMediatorDetailsFragment<T> extends BaseFragment implements View.OnClickListener {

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
    @BindView(R.id.mediateRoomTv)
    TextView mediateRoomTv;
    @BindView(R.id.mediatorTv)
    TextView mediatorTv;
    @BindView(R.id.mediateTimeTv)
    TextView mediateTimeTv;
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
    @BindView(R.id.mediateFailedReasonTv)
    BLEditTextView mediateFailedReasonTv;
    @BindView(R.id.refuseBtnTv)
    BLTextView refuseBtnTv;
    @BindView(R.id.acceptBtnTv)
    BLTextView acceptBtnTv;
    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;

    /**
     * These two carry no binding annotation, so they stay null unless a subclass or its binding
     * assigns them.
     */
    TextView applyPeopleTv;
    TextView applyPhoneTv;

    /**
     * Both are created in initCommonViews; refreshMaterials and the time click need it to have run
     * first.
     */
    MediateProcessFileAdapter mediateProcessFileAdapter;
    TimePickerView timePickerView;

    //从Activity请求过来的数据
    MediateDetailsActivity.ReqMediateInfoListener<T> reqMediateInfoListener;

    @Override
    public void createPresenter() {
    }

    /**
     * Material list and grid, time picker and the click listeners of the approve/mediate buttons.
     */
    void initCommonViews() {
        mediateProcessFileAdapter = new MediateProcessFileAdapter(R.layout.reserve_material_file_item);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fileRecyclerView.setAdapter(mediateProcessFileAdapter);
        imageNineGridView.setImageLoader(new GlideImageLoader());
        // Four images per row, read-only, so the grid offers no add or delete.
        imageNineGridView.setColumnCount(4);
        imageNineGridView.setIsEditMode(false);

        // The picked time is written into applyMediateTimeTv with seconds; submitReqData later
        // sends that text unchanged as reconcileTime.
        timePickerView = new TimePickerView.Builder(getContext(), (date, v) ->
                applyMediateTimeTv.setText(DateUtils.getFormatDate(date, "yyyy-MM-dd HH:mm:ss")))
                .setTitleText("时间选择")
                .build();

        // Every listener is this fragment, so clicks reach the subclass's onClick; onCommonClick
        // has no case for intoMediateRoomTv, leaving it to the subclass.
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
     * 状态不同时，页面的效果不同  0-待审批 1-已拒绝 2-已审批 3-调解中
     */
    void showStatusViews(int status, String refuseReason, boolean isOnline) {
        // Everything is reset first so switching status never leaves controls of a previous status
        // visible.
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

        // Any status outside 0 to 3 keeps only the reset state: no buttons, inputs or room entry.
        switch (status) {
            case 0://待审批
                refuseBtnTv.setVisibility(View.VISIBLE);
                acceptBtnTv.setVisibility(View.VISIBLE);
                break;
            case 1://已拒绝
                refuseReasonLayout.setVisibility(View.VISIBLE);
                refuseReasonTv.setText(refuseReason);
                // Disabled so the stored refusal reason can be read but not edited.
                refuseReasonTv.setEnabled(false);
                break;
            case 2://已审批（待调解）
            case 3://调解中
                // The room entry appears only for online mediation; success and failure buttons
                // show either way.
                if (isOnline) {
                    mediateRoomLayout.setVisibility(View.VISIBLE);
                }
                mediateSuccessTv.setVisibility(View.VISIBLE);
                mediateFailedTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * testifyMaterials is a comma list of paths: images go to the grid, other files to the list.
     */
    void refreshMaterials(String testifyMaterials) {
        List<NineGridBean> imageList = new ArrayList<>();
        List<MediateProcessFileAdapter.FileBean> fileList = new ArrayList<>();
        // An empty string still pushes empty lists below, which clears items from an earlier call.
        if (!MCommonStringUtils.INSTANCE.isEmpty(testifyMaterials)) {
            // split keeps inner empty pieces, so "a.jpg,,b.pdf" yields three paths. An empty one
            // that isImageType rejects is then dropped by the isEmpty check.
            for (String path : testifyMaterials.split(",")) {
                if (FileUtils.getInstance().isImageType(path)) {
                    imageList.add(new NineGridBean(path, false));
                } else if (!path.isEmpty()) {
                    fileList.add(new MediateProcessFileAdapter.FileBean(path, false));
                }
            }
        }
        // Both lists replace earlier content on every call.
        imageNineGridView.setDataList(imageList);
        mediateProcessFileAdapter.setList(fileList);
    }

    /**
     * Clicks both screens handle alike; the subclass checks its entity is loaded first.
     */
    void onCommonClick(View v) {
        switch (v.getId()) {
            case R.id.applyMediateTimeTv:
                timePickerView.show();
                break;
            case R.id.refuseBtnTv:
                // Swaps the approve buttons for submit and opens the reason input; that visible
                // layout is what submitReqData takes as a refusal.
                approveBtnLayout.setVisibility(View.GONE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                refuseReasonLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.acceptBtnTv:
                // Showing the address and time inputs makes submitReqData treat the submission as
                // an accept.
                approveBtnLayout.setVisibility(View.GONE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                mediateAddressLayout.setVisibility(View.VISIBLE);
                mediateTimeLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.submitBtnTv:
                submitReqData();
                break;
            case R.id.mediateSuccessTv:
                // Success is not submitted here; the host switches to its finish screen instead.
                if (null != reqMediateInfoListener) {
                    reqMediateInfoListener.intoMediateFinishFragment();
                }
                break;
            case R.id.mediateFailedTv:
                approveBtnLayout.setVisibility(View.GONE);
                mediateFailedReasonLayout.setVisibility(View.VISIBLE);
                submitBtnLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Accept sends status 2 with time and address, refuse status 1 with its reason, failure status
     * 5 with its reason; an empty required field is refused with a prompt.
     */
    private void submitReqData() {
        // Without a listener even the field checks are skipped.
        if (null == reqMediateInfoListener) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The layouts are tested in the order accept, refuse, failure, and the first visible one
        // decides the request. In status 1 the reason layout is visible but the submit button
        // stays hidden, so this path needs a button tap first.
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
            // The subclass hook runs before applyForStatus is put, so the status "2" always
            // overrides any value a hook might set.
            putAcceptParams(params);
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
            // As with accept, the hook comes first and status "5" is written last.
            putFailedParams(params);
            params.put("applyForStatus", "5");
        } else {
            // No input layout visible means no decision was chosen, so nothing is sent and no
            // prompt is shown.
            return;
        }
        // Only a fully validated map reaches the listener.
        reqMediateInfoListener.submitMediateInfoData(params, "提交中...");
    }

    /**
     * Extra fields of an accept; none by default.
     */
    void putAcceptParams(Map<String, String> params) {
    }

    /**
     * Extra fields of a failed mediation; none by default.
     */
    void putFailedParams(Map<String, String> params) {
    }
}
