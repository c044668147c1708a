/*
 * Renders a mediation record delivered as an XZMediateEntity into a data-bound layout, and opens a
 * list of more people for it. initView fetches the binding and wires the "more" button.
 * setLiveData registers refreshView as the observer, and each emitted entity is stored and written
 * into the views. Those views cover address, times, dispute type, way, the matching proposer's
 * details, the assist radio buttons, area, unit name, the not-reach text and the resolution path.
 * initView must run before the first value arrives, because refreshView dereferences the binding
 * it sets.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.text.Html;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.FragmentXzMediateFailedMediatorBinding;
import com.velleren.judicial.entity.XZMediateEntity;
import com.velleren.judicial.mvp.base.BasicCommonFragment;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.List;
import java.util.Map;

public class MediatorXZMediateFailedFragment extends BasicCommonFragment {
    private FragmentXzMediateFailedMediatorBinding mediateFailedBinding;
    /**
     * Holds the latest entity given to refreshView. It stays null until the first LiveData value,
     * and the click handler checks for that.
     */
    private XZMediateEntity xzMediateEntity;
    private MediateDetailsActivity.ReqMediateInfoListener<XZMediateEntity> reqMediateInfoListener;

    /**
     * Takes no arguments; all data arrives later through setLiveData.
     */
    public static MediatorXZMediateFailedFragment newInstance() {
        return new MediatorXZMediateFailedFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_xz_mediate_failed_mediator;
    }

    @Override
    public void initView() {
        super.initView();

        // Casts the base class's binding to this layout's generated class. If an entity arrived
        // before this line ran, refreshView would throw inside its try and only print the error.
        mediateFailedBinding = (FragmentXzMediateFailedMediatorBinding) getViewDataBinding();

        // The handler reads the field at click time, so it always uses the most recent entity and
        // ignores clicks before the first one.
        mediateFailedBinding.applyPeopleLayout.queryMoreTv.setOnClickListener(v -> {
            if (xzMediateEntity == null) return;
            // Navigates by route path through ARouter, passing only the reservation number as a
            // string extra.
            ARouter.getInstance().build("/pm/act/XZMediateMorePeopleActivity")
                    .withString("reservationNumber", xzMediateEntity.getReservationNumber())
                    .navigation();
        });
    }

    private void refreshView(XZMediateEntity xzMediateEntity) {
        try {
            // Stored first, so the click handler uses this entity even if rendering below throws
            // partway.
            this.xzMediateEntity = xzMediateEntity;

            // Java string concatenation writes a null getter result as the text "null" after the
            // label.
            mediateFailedBinding.applyAddressTv.setText("申请地点：" + this.xzMediateEntity.getApplyForAddress());
            // Html.fromHtml turns each &#8194; entity into an en space between the label
            // characters.
            mediateFailedBinding.reservationNumberTv.setText(Html.fromHtml("预&#8194;约&#8194;号：" + this.xzMediateEntity.getReservationNumber()));
            mediateFailedBinding.mediateTimeTv.setText("调解时间：" + this.xzMediateEntity.getReconcileTime());
            mediateFailedBinding.applyTimeTv.setText("申请时间：" + this.xzMediateEntity.getApplyForTime());
            mediateFailedBinding.argueTypeTv.setText("行政争议类型：" + this.xzMediateEntity.getXzDisputeType());
            mediateFailedBinding.mediateWayTv.setText("调解方式：" + this.xzMediateEntity.getReconcileWay());

            // Hides all seven proposer fields first, so a refresh that finds no match, or matches
            // a different type than before, leaves none of the previous record's fields showing.
            mediateFailedBinding.applyPeopleLayout.enterpriseName.setVisibility(View.GONE);
            mediateFailedBinding.applyPeopleLayout.enterpriseDb.setVisibility(View.GONE);
            mediateFailedBinding.applyPeopleLayout.socialCreditCode.setVisibility(View.GONE);
            mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setVisibility(View.GONE);
            mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setVisibility(View.GONE);
            mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setVisibility(View.GONE);
            mediateFailedBinding.applyPeopleLayout.userAddress.setVisibility(View.GONE);

            // A null or empty list skips matching, so only the hidden state above applies to these
            // fields.
            List<Map<String, String>> xztjProposers = this.xzMediateEntity.getXztjProposers();
            if (xztjProposers != null && xztjProposers.size() > 0) {
                String personTypeName;
                for (Map<String, String> proposer : xztjProposers) {
                    // A proposer is used only when both its name and its phone equal the entity's
                    // opposite-party values. The first such entry is rendered and the loop breaks,
                    // so later duplicates are ignored.
                    if (!MCommonStringUtils.INSTANCE.equals(this.xzMediateEntity.getOppositeManName(), proposer.get("proposerName")))
                        continue;

                    if (!MCommonStringUtils.INSTANCE.equals(this.xzMediateEntity.getOppositeManPhone(), proposer.get("phone")))
                        continue;

                    String personType = proposer.get("personType");
                    // personType "1" reveals the three personal fields. "2" and every other value,
                    // including a missing one, reveal the four enterprise fields and differ only
                    // in the type label; for example, "3" gets the third label.
                    if (MCommonStringUtils.INSTANCE.equals("1", personType)) {
                        personTypeName = "自然人";

                        mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.userAddress.setVisibility(View.VISIBLE);
                    } else if (MCommonStringUtils.INSTANCE.equals("2", personType)) {
                        personTypeName = "法人";

                        mediateFailedBinding.applyPeopleLayout.enterpriseName.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.enterpriseDb.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.socialCreditCode.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setVisibility(View.VISIBLE);
                    } else {
                        personTypeName = "非法人组织";

                        mediateFailedBinding.applyPeopleLayout.enterpriseName.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.enterpriseDb.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.socialCreditCode.setVisibility(View.VISIBLE);
                        mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setVisibility(View.VISIBLE);
                    }

                    // All nine texts are written whatever the type; views that stay hidden simply
                    // hold their text.
                    mediateFailedBinding.applyPeopleLayout.applyPeopleType.setText("行政相对人类型：" + personTypeName);
                    mediateFailedBinding.applyPeopleLayout.applyPhoneTv.setText("联系电话：" + proposer.get("phone"));
                    mediateFailedBinding.applyPeopleLayout.enterpriseName.setText("企业名称：" + proposer.get("companyName"));
                    mediateFailedBinding.applyPeopleLayout.enterpriseDb.setText("法人代表：" + proposer.get("legalPersonName"));
                    mediateFailedBinding.applyPeopleLayout.socialCreditCode.setText("社会统一信用代码：" + proposer.get("creditCode"));
                    mediateFailedBinding.applyPeopleLayout.enterpriseAddress.setText("企业地址：" + proposer.get("companyAddress"));
                    // Html.fromHtml here interprets any markup contained in the proposer name.
                    mediateFailedBinding.applyPeopleLayout.applyPeopleTv.setText(Html.fromHtml("行政相对人：" + proposer.get("proposerName")));
                    mediateFailedBinding.applyPeopleLayout.applyIdCardTv.setText("身份证号：" + proposer.get("idCardNo"));
                    mediateFailedBinding.applyPeopleLayout.userAddress.setText("现居住地址：" + proposer.get("address"));
                    break;
                }
            }

            // The no-assist button is always enabled. The assist button is enabled only when
            // isAssist equals "是", and this method never disables it, so an earlier enable
            // persists across refreshes.
            mediateFailedBinding.noAssistRb.setEnabled(true);
            if (MCommonStringUtils.INSTANCE.equals("是", this.xzMediateEntity.getIsAssist())) {
                mediateFailedBinding.assistRb.setEnabled(true);
            }

            mediateFailedBinding.cityTv.setText(this.xzMediateEntity.getArea());
            mediateFailedBinding.townshipTv.setText(this.xzMediateEntity.getApplyForAddress());
            mediateFailedBinding.companyTv.setText(this.xzMediateEntity.getXzdwName());

            mediateFailedBinding.mediateFailedReasonTv.setText(this.xzMediateEntity.getNotReach());
            mediateFailedBinding.solvePathTv.setText(this.xzMediateEntity.getRefuseWaysOfResolution());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setReqMediateInfoListener(MediateDetailsActivity.ReqMediateInfoListener reqMediateInfoListener) {
        this.reqMediateInfoListener = reqMediateInfoListener;
    }

    /**
     * The listener's type argument is left raw here and stored into the typed field as is.
     */
    public void setLiveData(MutableLiveData<XZMediateEntity> liveData) {
        try {
            // Registers refreshView with this fragment as lifecycle owner. It runs for the current
            // value and each later one while the fragment is at least started, and is dropped when
            // the fragment is destroyed. Each call to setLiveData adds one more observer.
            liveData.observe(this, this::refreshView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
