/*
 * Hosts the main screen: a toolbar title, a bottom navigation bar that switches among the home,
 * address book and personal center fragments in one container, and a draggable floating button.
 * Each fragment is created when its tab is first selected and then kept, and the other two are
 * hidden on each switch. The floating button and the home fragment both store the clicked link tag
 * in currentClickLinkItem and request webLinkResourceService. The observer then finds the matching
 * link and opens either the exam pager or the common web view. The screen also checks for app
 * updates at start and exits only on two back presses within two seconds.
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
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.StaticResourceImageEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.view.fragment.AddressListFragment;
import com.velleren.judicial.mvp.view.fragment.HomeFragment;
import com.velleren.judicial.mvp.view.fragment.PersonalCenterFragment;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.DragFloatView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonAppManager;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 主页
 */
public class HomeActivity extends BaseActivity {
    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.home_toolbar)
    Toolbar homeToolbar;
    @BindView(R.id.home_content)
    FrameLayout homeContent;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    private AddressListFragment addressListFragment;
    private HomeFragment homeFragment;
    private PersonalCenterFragment personalCenterFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Time of the last back press that showed the exit hint; its starting value of 0 means the
     * first press always shows the hint.
     */
    private long firstTime = 0;
    /**
     * The tab that is restored on every onResume; it starts at home.
     */
    private int currentItemId = R.id.page_home;
    /**
     * A reused list of fragments to hide during one switch; setSelected clears it at the start of
     * each call.
     */
    List<Fragment> needHideFragmentList = new ArrayList<>();
    /**
     * Link tag of the last clicked entry; it is set before each web link request and compared with
     * linkTag in jumpToWebPage.
     */
    private String currentClickLinkItem = "";

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the application-wide normal-user-platform flag each time this screen comes to the
        // front.
        JusticeApplication.isNormalUserPlatform = true;
        // With no user info, the address book tab is not restored and home is selected instead.
        if (userInfoEntity == null && currentItemId == R.id.page_addr_book) {
            currentItemId = R.id.page_home;
        }
        // Selecting the item fires the navigation listener, which runs setSelected, so this is
        // also where the visible tab is first set up.
        navigation.setSelectedItemId(currentItemId);
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager = getSupportFragmentManager();
        setSupportActionBar(homeToolbar);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        checkUpdate();
        // 初始化拖拽点
        initDragFloatView();
    }

    private void initDragFloatView() {
        // The float view is created only once; later calls just show it again.
        if (dragFloatView == null) {
            dragFloatView = new DragFloatView(this, R.mipmap.law_exam_pager_logo, 88, 88);
            dragFloatView.setOnClickListener(v -> {
                // The tag is set before the request so that jumpToWebPage takes the exam pager
                // branch.
                currentClickLinkItem = "lawExamPagerWeb";
                reqStaticResourceImage("webLinkResourceService");
            });
        }
        dragFloatView.show();
    }

    /**
     * bottom Navigation selected
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        setSelected(item.getItemId());
        // Returning true lets the bottom bar mark the tapped item as selected.
        return true;
    };

    private void setSelected(int idRes) {
        currentItemId = idRes;
        // 开始事务
        fragmentTransaction = fragmentManager.beginTransaction();
        needHideFragmentList.clear();
        // For example, switching to the address book puts home and personal center in the hide
        // list, creates and adds the address list fragment to home_content only on first use, and
        // then shows it; entries for fragments not created yet are null and are skipped when
        // hiding.
        switch (idRes) {
            case R.id.page_home:
                needHideFragmentList.add(personalCenterFragment);
                needHideFragmentList.add(addressListFragment);
                homeTitle.setText(getResources().getString(R.string.home_page_title));
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    // Only the home fragment gets the request listener, so only its link clicks go
                    // through this activity.
                    homeFragment.setReqResultListener(reqResultListener);
                    FragmentUtils.add(fragmentManager, homeFragment, R.id.home_content);
                }
                FragmentUtils.show(homeFragment);
                break;
            case R.id.page_addr_book:
                needHideFragmentList.add(homeFragment);
                needHideFragmentList.add(personalCenterFragment);
                homeTitle.setText(getResources().getString(R.string.page_addr_book));
                if (addressListFragment == null) {
                    addressListFragment = AddressListFragment.newInstance();
                    FragmentUtils.add(fragmentManager, addressListFragment, R.id.home_content);
                }
                FragmentUtils.show(addressListFragment);
                break;
            case R.id.page_account:
                needHideFragmentList.add(homeFragment);
                needHideFragmentList.add(addressListFragment);
                homeTitle.setText(getResources().getString(R.string.page_accout));
                if (personalCenterFragment == null) {
                    personalCenterFragment = PersonalCenterFragment.newInstance();
                    FragmentUtils.add(fragmentManager, personalCenterFragment, R.id.home_content);
                }
                FragmentUtils.show(personalCenterFragment);
                break;
            default:
                break;
        }
        hideTransaction();
        fragmentTransaction.commit();
    }

    private void hideTransaction() {
        //隐藏工作
        for (Fragment fragment : needHideFragmentList) {
            if (fragment != null) {
                FragmentUtils.hide(fragment);
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentMillis = System.currentTimeMillis();
        // For example, a first press at time t is compared against 0, shows the hint and stores t.
        // A second press at t + 1500 is within 2000 ms and exits the app, while a press at t +
        // 2500 shows the hint again.
        if ((currentMillis - firstTime) > 2000) {
            ToastUtils.show(getString(R.string.cancelAlert));
            firstTime = currentMillis;
        } else {
            MCommonAppManager.Companion.getInstance().exitApp(this);
        }
    }

    /**
     * 检查资讯app版本信息
     */
    public void checkUpdate() {
        // Has XUpdate check the version endpoint built from Url.APP_VERSION_BASE_URL with
        // client=app and handle any update it finds.
        XUpdate.newBuild(mContext)
                .updateUrl(Url.APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                .update();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Returning false lets normal menu item handling continue.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ahd_menu, menu);
        // Returning false means the inflated menu is not displayed.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the home fragment with the clicked link tag; the tag is stored before the request
     * so the observer can match it.
     */
    private ReqResultListener reqResultListener = (currentClickLinkItem, data) -> {
        this.currentClickLinkItem = currentClickLinkItem;
        reqStaticResourceImage("webLinkResourceService");
    };

    @Override
    protected void reqStaticResourceImageListener() {
        try {
            // Observer tied to this activity's lifecycle. Only a webLinkResourceService result
            // leads to navigation, and only its first returned entity is used.
            userLoginViewModel.getStaticResourceImageLiveData().observe(this, (result) -> {
                switch (result.getLoadState()) {
                    // loading
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    // success
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        List<StaticResourceImageEntity.ResourceEntity> resultData = result.getResultData();
                        if (resultData != null && resultData.size() > 0) {
                            StaticResourceImageEntity.ResourceEntity resourceEntity = resultData.get(0);
                            if (MCommonStringUtils.INSTANCE.equals(resourceEntity.getResourceType(), "webLinkResourceService")) {
                                jumpToWebPage(resourceEntity);
                            }
                        }
                        break;
                    // prompt / failed
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(HomeActivity.this, result.getPromptMsg(), 1500L);
                        break;
                }
                // After any successful load, refresh.static.resource is posted on the bus, which
                // GeneralExaminationActivity's refreshHeadBannerData is tagged to receive.
                if (result.getLoadState() == LoadResultEntity.LOAD_SUCCESS) {
                    BusUtils.post("refresh.static.resource");
                }
            });
        } catch (Exception e) {
            // If registering fails, the error is printed and the loading dialog is closed.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    private void jumpToWebPage(StaticResourceImageEntity.ResourceEntity resourceEntity) {
        Gson gson = new Gson();
        // Parses the resource value into a list of maps, one per link, each read for linkTag,
        // linkUrl and linkTitle.
        List<Map<String, String>> resourceList = gson.fromJson(resourceEntity.getResourceValue(), List.class);
        String webUrlLink = "";
        String linkTitle = "";
        // The first map whose linkTag equals currentClickLinkItem wins; for example, with tag
        // lawExamPagerWeb and a matching map holding linkUrl u, webUrlLink becomes u.
        for (Map<String, String> map : resourceList) {
            String linkTag = map.get("linkTag");
            if (MCommonStringUtils.INSTANCE.equals(currentClickLinkItem, linkTag)) {
                webUrlLink = map.get("linkUrl");
                linkTitle = map.get("linkTitle");
                break;
            }
        }
        // No matching link, or an empty URL, shows an error prompt and opens nothing.
        if (MCommonStringUtils.INSTANCE.isEmpty(webUrlLink)) {
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(HomeActivity.this, "数据为空", 1500L);
            return;
        }
        // The exam pager tag opens its own web activity, and any other tag opens the common web
        // view; both get the same URL and title extras.
        if (MCommonStringUtils.INSTANCE.equals(currentClickLinkItem, "lawExamPagerWeb")) {
            ARouter.getInstance().build("/act/examPagerWebActivity")
                    .withString(BaseWebViewActivity.URL_KEY_NAME, webUrlLink)
                    .withString(BaseWebViewActivity.WEB_VIEW_TITLE, linkTitle).navigation();
        } else {
            ARouter.getInstance().build("/act/common/commonWebView")
                    .withString(BaseWebViewActivity.WEB_VIEW_TITLE, linkTitle)
                    .withString(BaseWebViewActivity.URL_KEY_NAME, webUrlLink).navigation();
        }
    }

}
