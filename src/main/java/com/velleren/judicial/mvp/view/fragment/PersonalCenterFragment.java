/*
 * Shows the personal-center tab: a header that switches between a logged-out prompt and the cached
 * user's name, verification state and role label, above a four-row menu list whose rows open other
 * screens by route. The cached user is read again from CacheDoubleUtils under "userInfoKey" by
 * initView and by each refreshView, which runs on resume, when the fragment is shown again and on
 * the "update.perisonInfo" bus event. reqUnreadMsgNum sends the user's phone and token through
 * PersonalCenterViewModel, and the LiveData observer set up in initView writes the returned count
 * into the first row. The role label opens a SpinnerPopWindow whose choices refreshView rebuilds
 * from the user type.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.PersonalCenterAdapter;
import com.velleren.judicial.databinding.FragmentPerCenterBinding;
import com.velleren.judicial.mvp.base.BasicCommonFragment;
import com.velleren.judicial.mvp.bean.PersionEntity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.velleren.judicial.vm.PersonalCenterViewModel;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalCenterFragment extends BasicCommonFragment implements View.OnClickListener {

    private PersonalCenterAdapter adapter;
    private FragmentPerCenterBinding perCenterBinding;

    /**
     * Row titles in display order; initAdapterData makes one row per entry, so the indexes used
     * elsewhere (0 for the unread count, 2 for the masked phone) follow this order.
     */
    String[] p_array = new String[]{"消息中心", "我的事项", "手机号", "设置"};
    /**
     * Icons are taken by the same index as p_array, so entry i here belongs to row i.
     */
    Integer[] p_array_icons = new Integer[]{R.drawable.p_message, R.drawable.p_item, R.drawable.p_phone,
            R.drawable.p_settings, R.drawable.p_about};


    /**
     * Backing list handed to the adapter by initAdapterData, which clears and refills it so a
     * second call does not duplicate rows.
     */
    private List<PersionEntity> totalData = new ArrayList<>();
    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * itemClickListener reads this list by the clicked position, and refreshView clears and
     * refills it in place for the current user type, leaving at most one entry.
     */
    private List<SpinnerBean> mediateStateList = new ArrayList<>();
    private PersonalCenterViewModel personalCenterViewModel = new PersonalCenterViewModel();

    public PersonalCenterFragment() {

    }

    public static PersonalCenterFragment newInstance() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_per_center;
    }

    @Override
    public void initView() {
        // Registers for the bus tags on refreshView and reqUnreadMsgNum; onDestroy unregisters, so
        // the two calls must stay paired.
        BusUtils.register(this);
        super.initView();
        try {
            // The cached user is read before the rows are built, since initAdapterData uses it for
            // the phone row subtitle; null means no one is logged in.
            userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
            perCenterBinding = (FragmentPerCenterBinding) getViewDataBinding();

            mSpinnerPopWindow = new SpinnerPopWindow(getActivity(), mediateStateList, itemClickListener);
            mSpinnerPopWindow.setOnDismissListener(dismissListener);

            adapter = new PersonalCenterAdapter(R.layout.frag_per_center_item);
            // Must run before refreshView below, which indexes rows 0 and 2 of the adapter data.
            initAdapterData();

            perCenterBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setAnimationEnable(true);

            perCenterBinding.rvList.setAdapter(adapter);
            adapter.setOnItemClickListener(listener);
            refreshView();

            // Receives the result of reqUnreadMsgNum: states 3 and 4 show the prompt message for
            // 1.5 seconds, state 2 puts the count into row 0 and redraws only that row, and any
            // other state is ignored.
            personalCenterViewModel.getUnreadMsgLiveData().observe(this, entity -> {
                int loadState = entity.getLoadState();
                switch (loadState) {
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(getActivity(), entity.getPromptMsg(), 1500L);
                        break;
                    case 2:
                        int resultData = entity.getResultData();
                        List<PersionEntity> data = adapter.getData();
                        data.get(0).setUnreadMsgNum(resultData);
                        adapter.setList(data);
                        adapter.notifyItemChanged(0);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        perCenterBinding.userRoleTv.setOnClickListener(this);
        perCenterBinding.pVerified.setOnClickListener(this);
        perCenterBinding.noLoginLayout.setOnClickListener(this);

        // The avatar leads to login only while the logged-out layout is visible, passing empty
        // phone and password extras.
        perCenterBinding.avatarImg.setOnClickListener(view -> {
            if (perCenterBinding.noLoginLayout.getVisibility() == View.VISIBLE) {
                ARouter.getInstance().build("/act/login_new")
                        .withString("phone", "")
                        .withString("pw", "")
                        .navigation();
            }
        });

    }

    /**
     * Maps menu rows by position: 0 and 1 open their routes, 2 and 4 show a not-yet-available
     * prompt, and 3 opens settings with the activity as the navigation context.
     */
    private OnItemClickListener listener = (adapter, view, position) -> {
        switch (position) {
            case 0://消息中心
                ARouter.getInstance().build("/act/messsage").navigation();
                break;
            case 1://我的事项
                ARouter.getInstance().build("/act/business").navigation();
                break;
            case 2://手机号
            case 4://关于
                MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(requireActivity(), "暂未开放，敬请期待", 1500L);
                break;
            case 3://设置
                ARouter.getInstance().build("/act/settings").navigation(getActivity());
                break;

            default:
                break;
        }
    };

    /**
     * Builds one PersionEntity per title with an empty subtitle, except row 2, which gets the
     * cached user's masked phone or stays empty when no user is cached. Each row's drawable comes
     * from p_array_icons at the row's index, and the finished list replaces the adapter's data.
     */
    private void initAdapterData() {
        totalData.clear();
        List<String> stringList = Arrays.asList(p_array);
        for (int i = 0; i < stringList.size(); i++) {
            PersionEntity entity = new PersionEntity();
            entity.setName(stringList.get(i));
            entity.setSubTitle("");
            if (i == 2) {
                entity.setSubTitle(userInfoEntity == null ? "" : userInfoEntity.getVaguePhone());
            }
            entity.setIcons(getResources().getDrawable(p_array_icons[i]));
            totalData.add(entity);
        }
        adapter.setNewInstance(totalData);
    }

    /**
     * Resets the header to the logged-out layout first and switches to the logged-in one only when
     * a cached user exists, so a cleared cache brings the login prompt back. The bus tag lets
     * other screens trigger the refresh.
     */
    @BusUtils.Bus(tag = "update.perisonInfo")
    public void refreshView() {
        try {
            perCenterBinding.noLoginLayout.setVisibility(View.VISIBLE);
            perCenterBinding.hasLoginLayout.setVisibility(View.GONE);

            userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
            if (userInfoEntity != null) {

                // Role choices follow userType: "1" gives a single entry with key 1, "10" a single
                // entry with key 10, and any other type leaves the list empty.
                mediateStateList.clear();
                if (MCommonStringUtils.INSTANCE.equals("1", userInfoEntity.getUserType())) {
                    mediateStateList.add(new SpinnerBean(1, "调解员"));
                } else if (MCommonStringUtils.INSTANCE.equals("10", userInfoEntity.getUserType())) {
                    mediateStateList.add(new SpinnerBean(10, "专家"));
                }

                perCenterBinding.noLoginLayout.setVisibility(View.GONE);
                perCenterBinding.hasLoginLayout.setVisibility(View.VISIBLE);
                // Starts from the unverified text; a non-empty idCardNo switches it to the
                // verified text.
                perCenterBinding.pVerified.setText("未实名认证");

                perCenterBinding.pPhoneNum.setText(userInfoEntity.getRealName());
                if (!MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                    perCenterBinding.pVerified.setText("已实名认证");
                }

                // The role label is shown only for user types "1" and "10", the same types that
                // get a popup entry; it keeps the fixed text set here until a popup choice
                // replaces it.
                perCenterBinding.userRoleTv.setVisibility(View.GONE);
                if (MCommonStringUtils.INSTANCE.equals("1", userInfoEntity.getUserType()) ||
                        MCommonStringUtils.INSTANCE.equals("10", userInfoEntity.getUserType())) {
                    perCenterBinding.userRoleTv.setText("普通用户");
                    perCenterBinding.userRoleTv.setVisibility(View.VISIBLE);
                }

                // Row 2 gets the masked phone, and only that row is redrawn.
                List<PersionEntity> data = adapter.getData();
                data.get(2).setSubTitle(userInfoEntity.getVaguePhone());
                adapter.setList(data);
                adapter.notifyItemChanged(2);
            } else {
                // With no cached user, the phone subtitle and unread count are cleared and the
                // whole list is redrawn.
                List<PersionEntity> data = adapter.getData();
                data.get(2).setSubTitle("");
                data.get(0).setUnreadMsgNum(0);
                adapter.setList(data);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.noLoginLayout://游客未登录
                ARouter.getInstance().build("/act/login_new")
                        .withString("phone", "")
                        .withString("pw", "")
                        .navigation();
                break;
            case R.id.p_verified://认证
                // A user who is already verified stays here; otherwise the real-name screen opens.
                if (!MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                    return;
                }
                ARouter.getInstance().build("/act/realNameAuthActivity").navigation();
                break;
            case R.id.userRoleTv:
                // The popup is sized to the label's current width and anchored under it, and the
                // arrow flips up; dismissListener flips it back down when the popup closes.
                mSpinnerPopWindow.setWidth(perCenterBinding.userRoleTv.getWidth());
                mSpinnerPopWindow.showAsDropDown(perCenterBinding.userRoleTv);
                setTextImage(R.mipmap.write_up_arrow_icon);
                break;
        }
    }

    private PopupWindow.OnDismissListener dismissListener = () -> {
        setTextImage(R.mipmap.write_down_arrow_icon);
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Shows the chosen entry's text on the label, closes the popup and opens the home
            // screen for key 1 or key 10; any other key only changes the label.
            String value = mediateStateList.get(position).getValue();
            int key = (Integer) mediateStateList.get(position).getKey();
            mSpinnerPopWindow.dismiss();
            perCenterBinding.userRoleTv.setText(value);
            if (key == 1) {
                ARouter.getInstance().build("/act/mediate/conciliatorHome").navigation();
            } else if (key == 10) {
                ARouter.getInstance().build("/expert/act/homeActivity").navigation();
            }
        }
    };

    private void setTextImage(int resId) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; the arrow goes on the right side of the role label.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        perCenterBinding.userRoleTv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public boolean isSupportImmersionBar() {
        return false;
    }

    @Override
    public boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.module_common_transparent;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            refreshView();
            reqUnreadMsgNum();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so that login or verification changes made on other screens show up
        // here.
        refreshView();
        reqUnreadMsgNum();
    }

    /**
     * Also runs on the "new_message_received" bus event. Does nothing while no user is cached;
     * otherwise it sends the phone as userPhone with an authorization value of token_type, a space
     * and access_token, and the answer arrives through the LiveData observed in initView.
     */
    @BusUtils.Bus(tag = "new_message_received")
    public void reqUnreadMsgNum() {
        try {
            if (userInfoEntity == null) {
                return;
            }
            Map<String, String> reqParams = new HashMap<>();
            String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            reqParams.put("userPhone", userInfoEntity.getPhone());
            personalCenterViewModel.reqUnreadMsgNum(reqParams, authorization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        BusUtils.unregister(this);
    }
}
