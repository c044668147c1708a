/*
 * Builds the mediator home screen: a banner image from static resources, online and offline tabs,
 * and a people-mediation list added as a child fragment. selectMediateWay keeps tabs and list in
 * step. It stores the chosen way, restyles the tabs and makes the list reload its first page with
 * that way. The first load waits for the list's view to exist; a child lifecycle callback then
 * hides the list's own way selector and applies the current tab.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.bumptech.glide.Glide;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.FragmentConciliatorHomeBinding;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.PeopleMediateListFragment;
import com.velleren.judicial.utils.StaticResourceUtils;

/**
 * 调解员首页：顶部图片，线上/线下调解切换，人民调解列表放在 mediateListLayout 中
 */
public class ConciliatorHomeFragment extends BaseFragment {

    /**
     * Bound to mRootView in initView; every later method assumes it is set.
     */
    private FragmentConciliatorHomeBinding homeBinding;
    private PeopleMediateListFragment peopleMediateListFragment;
    /**
     * The way shown by the tabs; it starts as online and is reapplied to the list whenever the
     * list's view is created.
     */
    private String mediateWay = "线上调解";

    public static ConciliatorHomeFragment newInstance() {
        return new ConciliatorHomeFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_conciliator_home;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        homeBinding = FragmentConciliatorHomeBinding.bind(mRootView);
        initAdvImage();
        // Each tab passes its exact label, which refreshMediateWayTabs later compares against.
        homeBinding.onLineMediateTv.setOnClickListener(v -> selectMediateWay("线上调解"));
        homeBinding.offlineMediateTv.setOnClickListener(v -> selectMediateWay("线下调解"));
        // Only the tabs are painted here: selectMediateWay cannot run yet because the list
        // fragment does not exist.
        refreshMediateWayTabs();

        peopleMediateListFragment = PeopleMediateListFragment.newInstance();
        FragmentManager manager = getChildFragmentManager();
        // The list reads its way filter from its own spinner while that is visible, so once its
        // view exists the spinner is hidden and the list asked again with the way of the tabs.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                // The identity check limits the reaction to this list; the callback stays
                // registered, so a recreated list view gets the current way again.
                if (f == peopleMediateListFragment) {
                    peopleMediateListFragment.showMediateWay(false);
                    selectMediateWay(mediateWay);
                }
            }
        }, false);
        // Adding the list into mediateListLayout leads to its view creation, and the callback
        // above then issues the first request.
        FragmentUtils.add(manager, peopleMediateListFragment, R.id.mediateListLayout);
    }

    /**
     * The mediator home image is the first image of the "mediatorHomeBanner" static resource.
     */
    private void initAdvImage() {
        // Any failure while reading the resource is printed and leaves the image unset.
        try {
            StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance()
                    .getStaticResource(StaticResourceUtils.HEAD_BANNER_IMAGE_MEDIATOR_HOME_SERVICE);
            // Missing resource, missing list and empty list all skip loading, so only the first
            // URL is ever used.
            if (null != staticResource && null != staticResource.getImageUrls() && !staticResource.getImageUrls().isEmpty()) {
                Glide.with(this).load(staticResource.getImageUrls().get(0)).into(homeBinding.advImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online/offline picks the mediation way of the people-mediation list and reloads it from the
     * first page.
     */
    private void selectMediateWay(String way) {
        mediateWay = way;
        refreshMediateWayTabs();
        peopleMediateListFragment.setMediateWay(way);
        peopleMediateListFragment.refreshType = true;
        // The list restarts from page 1 with refreshType set before the new request.
        peopleMediateListFragment.currentPageIndex = 1;
        // No user gives an empty token. Otherwise the token type and access token are joined by
        // one space, e.g. "Bearer" and "abc" give "Bearer abc".
        String token = userInfoEntity == null ? "" : userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        peopleMediateListFragment.reqPeopleMediateList(false, token);
    }

    private void refreshMediateWayTabs() {
        // Any value other than the exact online label counts as offline.
        boolean isOnline = "线上调解".equals(mediateWay);
        homeBinding.onLineMediateTv.setSelected(isOnline);
        homeBinding.offlineMediateTv.setSelected(!isOnline);
        // The selected tab gets the accent colour and the other dark grey; both values are ARGB
        // with full alpha.
        homeBinding.onLineMediateTv.setTextColor(isOnline ? 0xFF2FDFBD : 0xFF333333);
        homeBinding.offlineMediateTv.setTextColor(isOnline ? 0xFF333333 : 0xFF2FDFBD);
    }
}
