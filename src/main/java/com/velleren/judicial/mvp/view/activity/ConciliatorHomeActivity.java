/*
 * Hosts the conciliator's main screen: a toolbar title, a bottom navigation bar and one content
 * frame in which five tab fragments are swapped by hiding and showing them. initView registers the
 * navigation listener, shows the home tab, starts an update check, adds a floating shortcut view
 * for user type "1" and builds the menu. refreshBottomView adds or removes the dispute-check tab
 * from the user info, both at start and on every resume. setSelected and hideTransaction share the
 * lazily created fragment fields, so each tab's fragment is built once and then kept alive across
 * switches, and activity results are forwarded to all attached fragments.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.view.fragment.AddressListFragment;
import com.velleren.judicial.mvp.view.fragment.ConciliatorHomeFragment;
import com.velleren.judicial.mvp.view.fragment.ConciliatorPCenterFragment;
import com.velleren.judicial.mvp.view.fragment.DisputeCheckFragment;
import com.velleren.judicial.mvp.view.fragment.ExpertConsultFragment;
import com.velleren.judicial.view.DragFloatView;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.xuexiang.xupdate.XUpdate;

import java.io.File;

/**
 * 首页主页面
 */
public class ConciliatorHomeActivity extends BaseActivity {

    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.home_toolbar)
    Toolbar homeToolbar;

    @BindView(R.id.home_content)
    FrameLayout homeContent;

    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    /**
     * Menu item ids, also passed as each item's order, so the bar shows them in this sequence
     * whatever order they are added in; they must stay compile-time constants because setSelected
     * switches on them.
     */
    private static final int homeItemId = 0;
    private static final int addressBookItemId = 1;
    private static final int disputeCheckItemId = 2;
    private static final int expertItemId = 3;
    private static final int personalItemId = 4;

    /**
     * Tab fragments stay null until their tab is first selected; setSelected creates and adds each
     * one once, and hideTransaction skips the ones still null.
     */
    private ConciliatorHomeFragment conciliatorHomeFragment;

    private AddressListFragment addressBookFragment;

    private ConciliatorPCenterFragment pCenterFragment;

    private DisputeCheckFragment disputeCheckFragment;

    private ExpertConsultFragment expertConsultFragment;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;

    /**
     * Floating shortcut, created only for user type "1" and released in onDestroy.
     */
    private DragFloatView dragFloatView;

    @Override
    public int setContentViewId() {
        return R.layout.activity_conciliator_home;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager = getSupportFragmentManager();
        // Builds the listener before setOnNavigationItemSelectedListener registers it. Swapping the two calls would register
        // null.
        initBottomView();
        setSupportActionBar(homeToolbar);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Shows the home fragment directly; this works before any menu item exists because
        // setSelected does not read the menu.
        setSelected(homeItemId);
        checkVersionUpdate();

        if (MCommonStringUtils.INSTANCE.equals("1", userInfoEntity.getUserType())) {
            createDrageFloatView();
        }

        // Labels stay visible on every item, not only on the selected one.
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigation.getMenu().add(Menu.NONE,
                homeItemId, homeItemId,
                "首页").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(homeItemId).setIcon(R.drawable.mediate_menu_home);

        navigation.getMenu().add(Menu.NONE,
                addressBookItemId, addressBookItemId,
                "通讯录").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(addressBookItemId).setIcon(R.drawable.mediate_menu_phone);

        // Called between the address-book and expert items, but the dispute item's order of 2
        // places it between them either way, also when onResume adds it again later.
        refreshBottomView();

        navigation.getMenu().add(Menu.NONE,
                expertItemId, expertItemId,
                "专家会诊").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(expertItemId).setIcon(R.drawable.mediate_menu_expert);

        navigation.getMenu().add(Menu.NONE,
                personalItemId, personalItemId,
                "个人中心").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(personalItemId).setIcon(R.drawable.mediate_menu_person);

    }

    /**
     * Creates the view once and reuses it on later calls, while every call shows it; a tap
     * navigates through ARouter to the route built below.
     */
    private DragFloatView createDrageFloatView() {
        if (dragFloatView == null) {
            dragFloatView = new DragFloatView(this, R.mipmap.mediate_record_input_icon, 55, 55);
            dragFloatView.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/act/mediatorMediateRecord")
                        .navigation();
            });

        }
        dragFloatView.show();
        return dragFloatView;
    }

    /**
     * 刷新底部View状态
     */
    private void refreshBottomView() {
        // Keeps the dispute-check tab in step with the user's dispute-investigation value: "0"
        // makes sure the item exists, any other value removes it. The findItem check stops a
        // duplicate item when this runs again on resume, and removeItem does nothing if the item
        // is already gone.
        try {
            if (MCommonStringUtils.INSTANCE.equals("0", userInfoEntity.getDisputeInvestigation())) {
                if (navigation.getMenu().findItem(disputeCheckItemId) == null) {
                    navigation.getMenu().add(Menu.NONE,
                            disputeCheckItemId, disputeCheckItemId,
                            "纠纷排查").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
                navigation.getMenu().findItem(disputeCheckItemId).setIcon(R.drawable.mediate_menu_dispute);
            } else {
                navigation.getMenu().removeItem(disputeCheckItemId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        JusticeApplication.isNormalUserPlatform = false;
        // Re-evaluated on every resume, so a change to the user's value made while another screen
        // was in front shows up when this one returns.
        refreshBottomView();
    }

    @Override
    public void createPresenter() {
        new File("");
    }

    private void initBottomView() {
        // Returning true makes the bar mark the tapped item as selected.
        mOnNavigationItemSelectedListener = menuItem -> {
            setSelected(menuItem.getItemId());
            return true;
        };
    }

    private void setSelected(int id) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hides every created tab first, so only the one shown below stays visible.
        hideTransaction();
        switch (id) {
            case homeItemId:

                homeTitle.setText(getResources().getString(R.string.home_page_title));
                // The first visit adds the fragment to home_content; later visits only show the
                // retained instance, which keeps its state.
                if (conciliatorHomeFragment == null) {
                    conciliatorHomeFragment = ConciliatorHomeFragment.newInstance();
                    FragmentUtils.add(fragmentManager, conciliatorHomeFragment, R.id.home_content);
                }

                FragmentUtils.show(conciliatorHomeFragment);

                break;
            case addressBookItemId:

                homeTitle.setText(getResources().getString(R.string.page_addr_book));
                if (addressBookFragment == null) {
                    addressBookFragment = AddressListFragment.newInstance();
                    FragmentUtils.add(fragmentManager, addressBookFragment, R.id.home_content);
                }

                FragmentUtils.show(addressBookFragment);

                break;
            case disputeCheckItemId:

                homeTitle.setText("纠纷排查");
                if (disputeCheckFragment == null) {
                    disputeCheckFragment = DisputeCheckFragment.newInstance();
                    FragmentUtils.add(fragmentManager, disputeCheckFragment, R.id.home_content);
                }

                FragmentUtils.show(disputeCheckFragment);

                break;

            case expertItemId:

                homeTitle.setText("专家会诊");
                if (expertConsultFragment == null) {
                    // Built with the user's area code and area name as they are at the first
                    // visit; later changes to them do not reach this retained fragment.
                    expertConsultFragment = ExpertConsultFragment.newInstance(false,
                            "choiceExpertAndCase",
                            new ReservationEntity(), userInfoEntity.getAreaCode(),
                            userInfoEntity.getArea());
                    FragmentUtils.add(fragmentManager, expertConsultFragment, R.id.home_content);
                }

                FragmentUtils.show(expertConsultFragment);

                break;


            case personalItemId:
                homeTitle.setText(getResources().getString(R.string.page_accout));
                if (pCenterFragment == null) {
                    pCenterFragment = ConciliatorPCenterFragment.newInstance();
                    FragmentUtils.add(fragmentManager, pCenterFragment, R.id.home_content);
                }

                FragmentUtils.show(pCenterFragment);

                break;
        }
        fragmentTransaction.commit();

    }

    private void hideTransaction() {
        if (conciliatorHomeFragment != null) {
            FragmentUtils.hide(conciliatorHomeFragment);
        }
        if (addressBookFragment != null) {
            FragmentUtils.hide(addressBookFragment);
        }

        if (pCenterFragment != null) {
            FragmentUtils.hide(pCenterFragment);
        }
        if (disputeCheckFragment != null) {
            FragmentUtils.hide(disputeCheckFragment);
        }
        if(expertConsultFragment != null){
            FragmentUtils.hide(expertConsultFragment);
        }
    }


    /**
     * 检测版本更新
     */
    @Override
    public void checkVersionUpdate() {
        // Starts an XUpdate check against the version endpoint under Url.APP_VERSION_BASE_URL, and
        // XUpdate takes over from there.
        XUpdate.newBuild(mContext)
                .updateUrl(Url.APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                .update();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment, hidden ones included, so the fragment that
        // started the request receives it; since all of them get every result, each must check
        // requestCode itself.
        if (getSupportFragmentManager().getFragments() != null
                && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment it : getSupportFragmentManager().getFragments()) {
                it.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The float view is released before super.onDestroy, and any exception is printed and
        // swallowed so that super.onDestroy still runs.
        try {
            if (dragFloatView != null) {
                dragFloatView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }
}
