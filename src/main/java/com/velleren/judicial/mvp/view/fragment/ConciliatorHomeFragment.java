package com.velleren.judicial.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;
import com.velleren.judicial.databinding.ConciliatorTabItemViewBinding;
import com.velleren.judicial.databinding.FragmentConciliatorHomeBinding;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.HYMediateListFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.PeopleMediateListFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.XZMediateListFragment;
import com.velleren.judicial.utils.StaticResourceUtils;

/**
 * 调解员首页：顶部图片，调解类型（人民/行业/行政）切换，人民调解再按线上/线下切换，列表放在 mediateListLayout 中
 */
public class ConciliatorHomeFragment extends BaseFragment {

    private FragmentConciliatorHomeBinding homeBinding;
    private TabLayout mediateTypeTabLayout;
    private PeopleMediateListFragment peopleMediateListFragment;
    private HYMediateListFragment hyMediateListFragment;
    private XZMediateListFragment xzMediateListFragment;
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
        mediateTypeTabLayout = mRootView.findViewById(R.id.mediateTypeTabLayout);
        initAdvImage();
        String[] tabNames = {"人民调解", "行业调解", "行政调解"};
        for (int i = 0; i < tabNames.length; i++) {
            ConciliatorTabItemViewBinding tabItemBinding = ConciliatorTabItemViewBinding.inflate(LayoutInflater.from(getContext()), mediateTypeTabLayout, false);
            tabItemBinding.setTabIndex(i);
            tabItemBinding.setHideLineTabIndex(tabNames.length - 1);
            tabItemBinding.setTabText(tabNames[i]);
            tabItemBinding.mediateTypeIcon.setImageResource(i == 0 ? R.mipmap.mediator_people_mediate_logo : R.mipmap.mediator_hy_mediate_logo);
            TabLayout.Tab tab = mediateTypeTabLayout.newTab().setCustomView(tabItemBinding.getRoot());
            tab.setTag(i);
            mediateTypeTabLayout.addTab(tab);
        }
        mediateTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMediateList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        homeBinding.onLineMediateTv.setOnClickListener(v -> selectMediateWay("线上调解"));
        homeBinding.offlineMediateTv.setOnClickListener(v -> selectMediateWay("线下调解"));
        refreshMediateWayTabs();
        showMediateList(0);
    }

    /**
     * The mediator home image is the first image of the "mediatorHomeBanner" static resource.
     */
    private void initAdvImage() {
        try {
            StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance()
                    .getStaticResource(StaticResourceUtils.HEAD_BANNER_IMAGE_MEDIATOR_HOME_SERVICE);
            if (null != staticResource && null != staticResource.getImageUrls() && !staticResource.getImageUrls().isEmpty()) {
                Glide.with(this).load(staticResource.getImageUrls().get(0)).into(homeBinding.advImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online/offline picks the mediation way of the people-mediation list and reloads it.
     */
    private void selectMediateWay(String way) {
        mediateWay = way;
        refreshMediateWayTabs();
        if (peopleMediateListFragment != null) {
            peopleMediateListFragment.setMediateWay(way);
            // A new way reloads from the first page, replacing the rows shown.
            peopleMediateListFragment.refreshType = true;
            peopleMediateListFragment.currentPageIndex = 1;
            String token = userInfoEntity == null ? "" : userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            peopleMediateListFragment.reqPeopleMediateList(false, token);
        }
    }

    private void refreshMediateWayTabs() {
        boolean isOnline = "线上调解".equals(mediateWay);
        homeBinding.onLineMediateTv.setSelected(isOnline);
        homeBinding.offlineMediateTv.setSelected(!isOnline);
        homeBinding.onLineMediateTv.setTextColor(isOnline ? 0xFF2FDFBD : 0xFF333333);
        homeBinding.offlineMediateTv.setTextColor(isOnline ? 0xFF333333 : 0xFF2FDFBD);
    }

    /**
     * Each list is created once in mediateListLayout and afterwards only shown or hidden.
     * The online/offline switch belongs to the people list; the other lists filter by way themselves.
     */
    private void showMediateList(int position) {
        FragmentManager manager = getChildFragmentManager();
        hide(peopleMediateListFragment);
        hide(hyMediateListFragment);
        hide(xzMediateListFragment);
        homeBinding.mediateTabLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        Fragment target;
        if (position == 1) {
            if (hyMediateListFragment == null) {
                hyMediateListFragment = HYMediateListFragment.newInstance();
                FragmentUtils.add(manager, hyMediateListFragment, R.id.mediateListLayout);
            }
            target = hyMediateListFragment;
        } else if (position == 2) {
            if (xzMediateListFragment == null) {
                xzMediateListFragment = XZMediateListFragment.newInstance();
                FragmentUtils.add(manager, xzMediateListFragment, R.id.mediateListLayout);
            }
            target = xzMediateListFragment;
        } else {
            if (peopleMediateListFragment == null) {
                peopleMediateListFragment = PeopleMediateListFragment.newInstance();
                // The list reads its way filter from its own spinner while that is visible, so
                // once its view exists the spinner is hidden and the list asked again with the
                // way of the online/offline tabs.
                manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                        if (f == peopleMediateListFragment) {
                            peopleMediateListFragment.showMediateWay(false);
                            selectMediateWay(mediateWay);
                        }
                    }
                }, false);
                FragmentUtils.add(manager, peopleMediateListFragment, R.id.mediateListLayout);
            }
            target = peopleMediateListFragment;
        }
        FragmentUtils.show(target);
    }

    private void hide(Fragment fragment) {
        if (fragment != null) {
            FragmentUtils.hide(fragment);
        }
    }
}
