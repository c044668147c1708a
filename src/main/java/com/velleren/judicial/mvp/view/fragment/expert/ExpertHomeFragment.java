/*
 * Builds the expert home screen: an image banner, two tabs for the two mediation ways, and a child
 * list fragment that shows the records. The banner first shows images already cached under
 * "mediatorHomeBanner", asks the host activity to fetch them, and reloads from the cache when the
 * "refresh.static.resource" bus tag arrives. After the first layout pass the tabs are moved up so
 * they overlap the banner's bottom edge. Selecting a tab sets the child's mediation way and asks
 * it to reload. Because the tabs are added before the listener, selecting the first tab
 * automatically makes no request.
 */
package com.velleren.judicial.mvp.view.fragment.expert;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.databinding.ConciliatorTabItemViewBinding;
import com.velleren.judicial.mvp.base.BaseFragment;
import com.velleren.judicial.mvp.view.activity.expert.ExpertHomeActivity;
import com.velleren.judicial.mvp.view.fragment.mediator.PeopleMediateListFragment;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;

/**
 * 专家首页业务逻辑
 */
public class ExpertHomeFragment extends BaseFragment {

    @BindView(R.id.bannerLayout)
    MCommonBanner banner;
    /**
     * Not view-bound. It is taken from the child fragment manager in initView.
     */
    PeopleMediateListFragment mediateListFragment;
    @BindView(R.id.mediate_tab_layout)
    TabLayout mediateTabLayout;
    //头部图片轮播适配器
    private ImageBannerAdapter imageBannerAdapter;

    public static ExpertHomeFragment newInstance() {
        return new ExpertHomeFragment();
    }

    @Override
    protected void initView() {
        // The list fragment is looked up by id in the child manager and used below without a null
        // check, so the layout must contain it.
        mediateListFragment = (PeopleMediateListFragment) getChildFragmentManager().findFragmentById(R.id.mediateListFragment);

        initHeadBanner();

        initTabLayout();

        //调整TabLayout在banner上位置
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // Removed on the first call, so the margin is computed only once, after the
                    // banner has a real height.
                    banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int bannerHeight = banner.getHeight();
                    // Assumes the tab layout's parent is a RelativeLayout. Any other parent throws
                    // a cast exception, which is caught and printed.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediateTabLayout.getLayoutParams();
                    int dp30 = ConvertUtils.dp2px(30.5f);
                    // On a 3x density screen with a 522 px banner, dp30 is (int)(91.5 + 0.5) = 92,
                    // so topMargin is 430. The tabs then sit 92 px up inside the banner.
                    lp.topMargin = bannerHeight - dp30;
                    mediateTabLayout.setLayoutParams(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The child's own mediation-way display is hidden, and the child is preset to the first
        // tab's value to match the tab that starts out selected.
        mediateListFragment.showMediateWay(false);
        mediateListFragment.setMediateWay("线上调解");
    }

    private void initTabLayout() {
        for (int i = 0; i < 2; i++) {
            ConciliatorTabItemViewBinding tabItemBinding = ConciliatorTabItemViewBinding.inflate(LayoutInflater.from(getContext()), mediateTabLayout, false);
            tabItemBinding.setTabIndex(i);
            tabItemBinding.setHideLineTabIndex(1);

            if (i == 0) {
                tabItemBinding.setTabText("线上调解");
                tabItemBinding.mediateTypeIcon.setImageResource(R.mipmap.mediator_people_mediate_logo);
            } else if (i == 1) {
                tabItemBinding.setTabText("线下调解");
                tabItemBinding.mediateTypeIcon.setImageResource(R.mipmap.mediator_hy_mediate_logo);
            }

            TabLayout.Tab tab = mediateTabLayout.newTab().setCustomView(tabItemBinding.getRoot());
            // Each tab's tag is its index, 0 or 1.
            tab.setTag(i);
            mediateTabLayout.addTab(tab);
        }

        // Only a new selection reloads the list. Reselecting the current tab does nothing.
        mediateTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                reqPeopleMediateList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void reqPeopleMediateList() {
        int selectedTabPosition = mediateTabLayout.getSelectedTabPosition();

        // Position 0 maps to the first tab's string. Any other position, including -1 when no tab
        // is selected, maps to the second tab's string.
        if (selectedTabPosition == 0) {
            mediateListFragment.setMediateWay("线上调解");
        } else {
            mediateListFragment.setMediateWay("线下调解");
        }

        // The token is built the same way the list screen builds it: the token type, one space,
        // then the access token.
        String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        mediateListFragment.reqPeopleMediateList(true, token);
    }

    /**
     * 初始化首页 headBanner
     */
    private void initHeadBanner() {
        try {
            banner.setWHScale(1125, 522);
            //指示器颜色
            MCommonIndicatorView customIndicator = new MCommonIndicatorView(mContext)
                    .setIndicatorColor(Color.BLACK)
                    .setIndicatorSelectorColor(Color.WHITE);

            //banner 数据适配
            imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
            imageBannerAdapter.setCorner(10);//四个角都带弧度

            banner.setIndicator(customIndicator).setAdapter(imageBannerAdapter);

            StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("mediatorHomeBanner");
            // Cached images, if any, are shown at once. Without a cache entry, the adapter stays
            // empty until the bus refresh arrives.
            if (null != staticResource) {
                imageBannerAdapter.setList(staticResource.getImageUrls());
                imageBannerAdapter.notifyDataSetChanged();
            }

            ((ExpertHomeActivity) getActivity()).reqStaticResourceImage("mediatorHomeBanner");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the same cache key whenever this tag is posted, so the banner shows whatever is
     * cached at that moment.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean staticResource = StaticResourceUtils.getInstance().getStaticResource("mediatorHomeBanner");
        if (null != staticResource) {
            imageBannerAdapter.setList(staticResource.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_expert_home;
    }
}
