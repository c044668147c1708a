/*
 * Hosts the expert's main screen: a toolbar title, a content frame and a bottom navigation bar
 * whose three items switch between a home fragment, an address list fragment and a personal center
 * fragment. initView wires the listener, shows the home fragment first, starts an update check
 * through XUpdate and then adds the three menu items. Each fragment is created and added to
 * home_content only on its first selection, then hidden and shown rather than replaced, so it is
 * kept across switches. Activity results are passed on to every fragment the manager holds.
 */
package com.velleren.judicial.mvp.view.activity.expert;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.view.fragment.AddressListFragment;
import com.velleren.judicial.mvp.view.fragment.ConciliatorPCenterFragment;
import com.velleren.judicial.mvp.view.fragment.expert.ExpertHomeFragment;
import com.xuexiang.xupdate.XUpdate;

/**
 * 类描述：专家首页
 */
public class ExpertHomeActivity extends BaseActivity {
    /**
     * 底部导航栏
     */
    @BindView(R.id.navigation)
    BottomNavigationView navigation;

    @BindView(R.id.home_title)
    TextView homeTitle;

    @BindView(R.id.home_toolbar)
    Toolbar homeToolbar;
    @BindView(R.id.home_content)
    FrameLayout homeContent;
    /**
     * Built by initBottomView, which must run before initView registers it or the bar gets a null
     * listener.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;
    /**
     * 管理Fragment
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * 专家首页
     */
    private ExpertHomeFragment expertHomeFragment;
    /**
     * 通讯录
     */
    private AddressListFragment addressBookFragment;
    /**
     * 个人中心
     */
    private ConciliatorPCenterFragment pCenterFragment;
    // 首页
    private static final int homeItemId = 0;
    //  通讯录
    private static final int addressBookItemId = 1;
    //  个人中心
    private static final int personalItemId = 2;

    /**
     * Left empty: this screen creates no presenter.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_conciliator_home;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be set before setSelected, which begins transactions and adds fragments through it.
        fragmentManager = getSupportFragmentManager();
        initBottomView();
        setSupportActionBar(homeToolbar);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Shows the home fragment (id 0) at start-up, before the menu items below exist.
        setSelected(0);
        checkVersionUpdate();
        navigation.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        // The ids 0, 1 and 2 given here are what the listener passes to setSelected, so they must
        // stay equal to homeItemId, addressBookItemId and personalItemId; the order argument fixes
        // their left-to-right position.
        navigation.getMenu().add(0, 0, 0, "首页").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(0).setIcon(R.drawable.mediate_menu_home);
        navigation.getMenu().add(0, 1, 1, "通讯录").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(1).setIcon(R.drawable.mediate_menu_phone);
        navigation.getMenu().add(0, 2, 2, "个人中心").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        navigation.getMenu().findItem(2).setIcon(R.drawable.mediate_menu_person);
    }

    private void initBottomView() {
        // Returning true marks the tapped item as selected; its id picks the fragment.
        mOnNavigationItemSelectedListener = item -> {
            setSelected(item.getItemId());
            return true;
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared each time this screen comes to the front, so code reading the flag sees the
        // normal-user platform as inactive.
        JusticeApplication.isNormalUserPlatform = false;
    }

    /**
     * fragement显示切换
     *
     * @param id
     */
    private void setSelected(int id) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment first leaves only the one chosen below visible; an id
        // outside 0 to 2 shows nothing and leaves the title unchanged.
        hideTransaction();
        switch (id) {
            case homeItemId:
                homeTitle.setText(getResources().getString(R.string.home_page_title));
                // Lazy creation: e.g. home, then address book, then home again reuses the first
                // ExpertHomeFragment instead of adding a second one.
                if (expertHomeFragment == null) {
                    expertHomeFragment = ExpertHomeFragment.newInstance();
                    FragmentUtils.add(fragmentManager, expertHomeFragment, R.id.home_content);
                }
                FragmentUtils.show(expertHomeFragment);
                break;
            case addressBookItemId:
                homeTitle.setText(getResources().getString(R.string.page_addr_book));
                if (addressBookFragment == null) {
                    addressBookFragment = AddressListFragment.newInstance();
                    FragmentUtils.add(fragmentManager, addressBookFragment, R.id.home_content);
                }
                FragmentUtils.show(addressBookFragment);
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

    /**
     * 隐藏所有fragment
     */
    private void hideTransaction() {
        //隐藏所有Fragment
        if (expertHomeFragment != null) {
            // Each reference stays null until its tab is first opened, so only created fragments
            // are hidden.
            FragmentUtils.hide(expertHomeFragment);
        }
        if (addressBookFragment != null) {
            FragmentUtils.hide(addressBookFragment);
        }
        if (pCenterFragment != null) {
            FragmentUtils.hide(pCenterFragment);
        }
    }

    /**
     * Home 版本更新检测
     */
    @Override
    public void checkVersionUpdate() {
        // Queries the app-version endpoint built from the configured base URL with client=app and
        // lets XUpdate run its update flow.
        XUpdate.newBuild(mContext).updateUrl(Url.APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app").update();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to every fragment the manager holds, hidden ones included, so
        // whichever fragment started the request can handle it; the checks skip the loop when
        // there are none.
        if(getSupportFragmentManager().getFragments()!=null&&getSupportFragmentManager().getFragments().size()>0){
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
