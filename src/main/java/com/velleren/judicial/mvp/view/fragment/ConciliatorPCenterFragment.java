/*
 * Shows the "mine" page for the signed-in mediator or expert. It has the name, an avatar initial,
 * a role label, entries for messages, settings and either message replies or recorded cases, and
 * unread badges. Two ViewModels fetch the unread message count and, for experts only, the unread
 * consultation count. Their LiveData feeds showUnreadNum, which acts only on loaded results. User
 * details and counts are refreshed on every resume and whenever the fragment becomes visible after
 * being hidden.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.activity.expert.MsgReplyListActivity;
import com.velleren.judicial.vm.ExpertConsultViewModel;
import com.velleren.judicial.vm.PersonalCenterViewModel;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Class note    : 调解员个人中心frag
 * </p>
 * “我的”页面，调解员（userType 1）与专家（userType 10）工作台共用：调解员有“已录入案件”，专家有“留言回复”。
 */
public class ConciliatorPCenterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.userHeaderLayout)
    LinearLayout userHeaderLayout;
    @BindView(R.id.aboutLayout)
    LinearLayout aboutLayout;
    @BindView(R.id.settingLayout)
    LinearLayout settingLayout;
    @BindView(R.id.recordedCaseLayout)
    LinearLayout recordedCaseLayout;
    @BindView(R.id.msgReplyLayout)
    LinearLayout msgReplyLayout;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.messageLayout)
    LinearLayout messageLayout;
    @BindView(R.id.photoTv)
    TextView photoTv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.userRoleTv)
    TextView userRoleTv;
    /**
     * The field name differs from its id unreadMsgTv; the binding goes by the id.
     */
    @BindView(R.id.unreadMsgTv)
    BLTextView unreadMsgView;
    @BindView(R.id.expertUnreadMsgTv)
    BLTextView expertUnreadMsgTv;

    private PersonalCenterViewModel personalCenterViewModel;
    private ExpertConsultViewModel expertConsultViewModel;

    public static ConciliatorPCenterFragment newInstance() {
        return new ConciliatorPCenterFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_conciliator_pcenter;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        // Both ViewModels are scoped to this fragment, so their LiveData survive as long as it
        // does.
        personalCenterViewModel = new ViewModelProvider(this).get(PersonalCenterViewModel.class);
        expertConsultViewModel = new ViewModelProvider(this).get(ExpertConsultViewModel.class);
        // userHeaderLayout gets no listener here, so tapping the header does nothing.
        aboutLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        recordedCaseLayout.setOnClickListener(this);
        msgReplyLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);

        // Each LiveData drives its own badge, so the two counts update independently as each
        // request returns.
        personalCenterViewModel.getUnreadMsgLiveData().observe(this, entity -> showUnreadNum(unreadMsgView, entity));
        expertConsultViewModel.getExpertUnreadNumLiveData().observe(this, entity -> showUnreadNum(expertUnreadMsgTv, entity));
        // First fill from the cached user; onResume repeats it and also requests the counts.
        refreshView();
    }

    /**
     * 用户信息：头像位显示姓名首字，角色由 userType 决定
     */
    private void refreshView() {
        // Without user info the views keep whatever text and visibility they already have.
        if (userInfoEntity == null) {
            return;
        }
        String realName = userInfoEntity.getRealName();
        userNameTv.setText(realName);
        // The avatar shows only the name's first character; an empty name gives a blank avatar.
        photoTv.setText(MCommonStringUtils.INSTANCE.isEmpty(realName) ? "" : realName.substring(0, 1));
        // userType is compared as the string "10"; every other value, including "1", is treated as
        // a mediator.
        boolean isExpert = MCommonStringUtils.INSTANCE.equals("10", userInfoEntity.getUserType());
        userRoleTv.setText(isExpert ? "专家" : "调解员");
        // The two entries are set opposite to each other, so exactly one of them is visible.
        msgReplyLayout.setVisibility(isExpert ? View.VISIBLE : View.GONE);
        recordedCaseLayout.setVisibility(isExpert ? View.GONE : View.VISIBLE);
    }

    /**
     * 未读消息数与待回复留言数
     */
    private void reqUnreadNum() {
        if (userInfoEntity == null) {
            return;
        }
        // Authorization value is the token type, one space, then the access token.
        String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userInfoEntity.getPhone());
        personalCenterViewModel.reqUnreadMsgNum(params, authorization);
        // Only experts request the consultation count; for mediators that badge is never updated
        // by a request.
        if (MCommonStringUtils.INSTANCE.equals("10", userInfoEntity.getUserType())) {
            Map<String, String> expertParams = new HashMap<>();
            expertParams.put("msgType", "咨询");
            expertConsultViewModel.reqExpertUnreadConsultNum(expertParams, authorization);
        }
    }

    private void showUnreadNum(BLTextView numView, LoadResultEntity<Integer> entity) {
        // Only results with load state 2 change the badge; any other state leaves it as it was.
        if (entity.getLoadState() != 2) {
            return;
        }
        Integer num = entity.getResultData();
        // Null, zero or negative counts hide the badge; 5 shows "5" and 120 shows "99+", so the
        // text never exceeds three characters.
        if (num == null || num <= 0) {
            numView.setVisibility(View.GONE);
        } else {
            numView.setText(num > 99 ? "99+" : String.valueOf(num));
            numView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.messageLayout) {//消息中心
            // Opened by route path through ARouter, not by class.
            ARouter.getInstance().build("/act/messsage").navigation();
        } else if (id == R.id.msgReplyLayout) {//留言回复
            startActivity(new Intent(getActivity(), MsgReplyListActivity.class));
        } else if (id == R.id.recordedCaseLayout) {//已录入案件
            // The target is named by a string, so a wrong or removed class is not caught at
            // compile time and fails only when tapped.
            startActivity(new Intent().setClassName(requireActivity(),
                    "com.velleren.judicial.mvp.view.activity.mediator.RecordedMediateCaseListActivity"));
        } else if (id == R.id.settingLayout) {//设置
            ARouter.getInstance().build("/act/settings").navigation(getActivity());
        } else if (id == R.id.phoneLayout || id == R.id.aboutLayout) {//手机号、关于
            // Both entries show the same not-yet-available prompt for 1500 ms.
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(requireActivity(), "暂未开放，敬请期待", 1500L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
        // Counts are fetched again on every resume, so badges reflect changes made on other
        // screens.
        reqUnreadNum();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 底部导航切换只走显示/隐藏，不触发 onResume
        if (!hidden) {
            refreshView();
            reqUnreadNum();
        }
    }
}
