/*
 * Entry screen for notary services: it records a click statistic, shows a banner of the images
 * cached under the notaryService key, and asks NotaryServiceViewModel for the office list when the
 * header layout is tapped. The LiveData observer registered in initView decides the outcome. It
 * shows a loading dialog, opens the intro screen with the first office found, or shows an error
 * prompt. refreshHeadBannerData, tagged for the refresh.static.resource bus, reloads the banner
 * images from the same cache key.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.entity.ClickNumDataStatisticsEntity;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.ClickNumStatisticsUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.vm.NotaryServiceViewModel;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotaryServiceMainActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bannerLayout)
    MCommonBanner banner;
    @BindView(R.id.notaryHeaderLayout)
    LinearLayout notaryHeaderLayout;

    private ImageBannerAdapter imageBannerAdapter;
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes. Its
     * LiveData is observed in reqNotaryListListener.
     */
    private NotaryServiceViewModel notaryServiceViewModel;

    @Override
    protected void initView() {
        super.initView();
        notaryServiceViewModel = new ViewModelProvider(this).get(NotaryServiceViewModel.class);
        title.setText(getResources().getText(R.string.notaryServices));
        // Records one statistics entry each time initView runs, with client APP and the module
        // name as the main model.
        ClickNumDataStatisticsEntity clickNumDataStatisticsEntity =
                new ClickNumDataStatisticsEntity("").setClient("APP").setModelMain("公证服务");
        ClickNumStatisticsUtils.INSTANCE.addClickNumStatistics(clickNumDataStatisticsEntity);
        initHeaderBannerView();
        // The observer is registered here, before any tap can trigger reqNotaryList.
        reqNotaryListListener();
    }

    private void initHeaderBannerView() {
        banner.setWHScale(375, 151.5f);

        //设置外边距
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // Left and right margins are 12dp, and top and bottom margins are 10dp.
        int marginLeft = SizeConvert.dp2px(mContext, 12);
        int marginTop = SizeConvert.dp2px(mContext, 10);
        params.setMargins(marginLeft, marginTop, marginLeft, marginTop);

        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext)
                .setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE);
        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("notaryService");
        // Shows whatever images are cached for the key at this point. A null bean leaves the
        // banner empty. No notify is needed because the adapter is not yet attached to the banner.
        if (staticResourceBean != null) {
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
        }
        banner.setIndicator(indicatorView).setAdapter(imageBannerAdapter);

        reqStaticResourceImage("notaryService");

        notaryHeaderLayout.setOnClickListener(view -> reqNotaryList());
    }

    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("notaryService");
        if (staticResourceBean != null) {
            // Here the adapter is already attached to the banner, so it must be notified of the
            // new list.
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询公证处回调处理
     */
    private void reqNotaryListListener() {
        try {
            notaryServiceViewModel.getNotaryLiveData().observe(this, notaryListEntityLoadResultEntity -> {
                // State 1 shows a loading dialog, state 2 carries the result, and states 3 and 4
                // show the entity's prompt message. Any other state is ignored.
                switch (notaryListEntityLoadResultEntity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(NotaryServiceMainActivity.this, "加载中...");
                        break;
                    case 2:
                        List<NotaryListEntity.NotaryBean> notaryBeanList = notaryListEntityLoadResultEntity.getResultData();
                        // Only the first office is used: a list of three opens the intro screen
                        // for element 0. A null or empty list shows a not-found prompt instead.
                        if (notaryBeanList != null && notaryBeanList.size() > 0) {
                            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                            NotaryListEntity.NotaryBean notaryBean = notaryBeanList.get(0);
                            ARouter.getInstance().build("/act/notaryServiceIntroMainActivity").withSerializable("notaryBean",
                                    notaryBean).navigation();
                        } else {
                            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(NotaryServiceMainActivity.this, "没有查到公证处信息", 1500);
                        }
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(NotaryServiceMainActivity.this, notaryListEntityLoadResultEntity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqNotaryList() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("areaCode", "");
            // Sends status "1" with an empty areaCode. The authorization string stays empty when
            // userInfoEntity is null.
            map.put("status", "1");
            String authorization = "";
            if (userInfoEntity != null) {
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            notaryServiceViewModel.reqNotaryList(map, authorization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_service_main;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
