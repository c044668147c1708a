/*
 * Loads a home banner's HTML content, chosen by the bannerId extra, and shows it in a web view.
 * initView subscribes to the view model's banner-details LiveData before it triggers the request,
 * so the observer is in place when results arrive. The observer maps load states to the UI:
 * pre-loading shows a loading dialog, success sets the HTML, and failure or parameter errors show
 * a prompt lasting 1500 ms. The loading dialog is closed only when the web view reports that the
 * page has finished.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.entity.HomeBannerEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.view.CustomWebView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class BannerDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customWebView)
    CustomWebView customWebView;
    /**
     * Starts empty but becomes null if the intent lacks the extra, because getStringExtra returns
     * null in that case.
     */
    private String bannerId = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_law_x_c_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            Intent intent = getIntent();
            if (intent != null) {
                bannerId = intent.getStringExtra("bannerId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog shown for PRE_LOADING stays up until the page finishes rendering, not merely
        // until the data arrives.
        customWebView.setPageFinishedListener((view, url) -> {
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        });

        title.setText("首页");
        reqHomeBannerDetailsListener();
        reqHomeBannerDetails();
    }

    private void reqHomeBannerDetailsListener() {
        try {
            // Observing with this activity as owner ties the subscription to its lifecycle, so
            // updates stop after it is destroyed.
            userLoginViewModel.getHomeBannerDetailsLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(BannerDetailsActivity.this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        HomeBannerEntity.BannerBean resultData = loadResultEntity.getResultData();
                        // A successful load with no data is shown as a failure prompt instead of
                        // an empty page.
                        if (resultData != null) {
                            customWebView.setHtml(resultData.getContent());
                        } else {
                            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, "加载失败!", 1500L);
                        }
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                        String promptMsg = loadResultEntity.getPromptMsg();
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                                BannerDetailsActivity.this, promptMsg, 1500L);
                        break;
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                                BannerDetailsActivity.this, loadResultEntity.getPromptMsg(), 1500L);
                        break;
                    default:
                        break;
                }
            });
        } catch (Exception e) {
            // If subscribing throws, the exception message is shown in the same error prompt, and
            // initView still sends the request afterwards.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                    BannerDetailsActivity.this, e.getMessage(), 1500L);
        }
    }

    private void reqHomeBannerDetails() {
        // The id is the only parameter; a null bannerId is sent as a null value, which HashMap
        // accepts.
        Map<String, String> map = new HashMap<>();
        map.put("id", bannerId);
        userLoginViewModel.reqHomeBannerDetails(map);
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Empty because this screen uses userLoginViewModel instead of a presenter.
     */
    @Override
    public void createPresenter() {}

}
