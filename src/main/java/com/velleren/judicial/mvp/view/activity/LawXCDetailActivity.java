/*
 * Shows one HTML detail in a CustomWebView, fetched by the "id" intent extra. The "title" extra
 * chooses which view model and LiveData serve the request. initView reads both extras and
 * configures the web view. onStart builds the request on each call, registers the matching
 * observer only the first time, and then sends the request. Each observer shows a loading dialog
 * while pending, passes the result's HTML field to setHtml, and shows an error prompt on failure;
 * a title matching none of the known values sends nothing.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.adapter.AbstinenceCenterAdapter;
import com.velleren.judicial.entity.AgreementEntity;
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.FzzfDetailBean;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.view.CustomWebView;
import com.velleren.judicial.vm.AbstinenceCenterViewModel;
import com.velleren.judicial.vm.LawGovernmentViewModel;
import com.velleren.judicial.vm.SmartCollaborationViewModel;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 详情页面，按标题加载不同内容
 */
public class LawXCDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customWebView)
    CustomWebView customWebView;

    /**
     * All three models are created in initView, but onStart only uses the one that matches
     * titleText.
     */
    private LawGovernmentViewModel lawGovernmentViewModel;
    private AbstinenceCenterViewModel abstinenceCenterViewModel;
    private SmartCollaborationViewModel smartCollaborationViewModel;

    /**
     * Compared against fixed titles in onStart and also shown in the toolbar title.
     */
    private String titleText = "";
    /**
     * Sent as the "id" parameter of whichever detail request is chosen.
     */
    private String id = "";
    /**
     * Set once the observer for the chosen title has been registered.
     */
    private boolean listenerRegistered = false;

    @Override
    public int setContentViewId() {
        return R.layout.activity_law_x_c_detail;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // Setup runs inside a try, so an exception is logged and the title is still set below.
            abstinenceCenterViewModel = new ViewModelProvider(this).get(AbstinenceCenterViewModel.class);
            lawGovernmentViewModel = new ViewModelProvider(this).get(LawGovernmentViewModel.class);
            smartCollaborationViewModel = new ViewModelProvider(this).get(SmartCollaborationViewModel.class);

            Intent intent = getIntent();
            if (intent != null) {
                id = intent.getStringExtra("id");
                titleText = intent.getStringExtra("title");
            }

            // Pinch zoom is enabled without the on-screen zoom buttons, and the page may use a
            // wide viewport.
            customWebView.getSettings().setSupportZoom(true);
            customWebView.getSettings().setBuiltInZoomControls(true);
            customWebView.getSettings().setDisplayZoomControls(false);
            customWebView.getSettings().setUseWideViewPort(true);

            // When the page finishes rendering, the LoadingDialogUtils progress dialog is
            // dismissed. This is separate from the MCommonLoadDialogUtils dialog that the
            // observers show.
            customWebView.setPageFinishedListener((webView, url) -> LoadingDialogUtils.getInstance().dismissProgressDialog());

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placed outside the try so the title is set even when the setup above throws.
        title.setText(titleText);
    }

    private void reqLawGovernmentDetailsListener() {
        try {
            // Serves the "法治政府" title. On success, the dialog is dismissed even when the result is
            // null, and only a non-null result replaces the web view content.
            lawGovernmentViewModel.getLawGovernmentDetailsLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case 0:
                        break;
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        FzzfDetailBean.DataBean result = loadResultEntity.getResultData();
                        if (result != null) {
                            customWebView.setHtml(result.getContent());
                        }
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500);
        }
    }

    private void reqFzxcDetailsListener() {
        try {
            // Shared by two titles, "法治宣传" and "法治乡村", both of which request reqFzxcDetail.
            lawGovernmentViewModel.getFzxcDetailsLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case 0:
                        break;
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        FzzfDetailBean.DataBean result = loadResultEntity.getResultData();
                        if (result != null) {
                            customWebView.setHtml(result.getContent());
                        }
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500);
        }
    }

    private void reqAbstinenceCenterDetailsListener() {
        try {
            // Serves the "强戒所" title, and its result type comes from AbstinenceCenterAdapter.
            abstinenceCenterViewModel.getAbstinenceDetailsLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case 0:
                        break;
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        AbstinenceCenterAdapter.AbstinenceCenterBean result = loadResultEntity.getResultData();
                        if (result != null) {
                            customWebView.setHtml(result.getContent());
                        }
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500);
        }
    }

    private void reqWorkNewsDetailsDataListener() {
        try {
            // Shared by the "工作动态" and "法律法规" titles.
            smartCollaborationViewModel.getSmartCollaborationWorkNewsDetailsDataLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case 0:
                        break;
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        SmartCollaborationWorkNewsEntity result = loadResultEntity.getResultData();
                        if (result != null) {
                            customWebView.setHtml(result.getContent());
                        }
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500);
        }
    }

    private void reqAgreementListener() {
        try {
            // The agreement's HTML comes from getNotificationValue, and the dialog is dismissed
            // before it is set. If registration throws, the dialog is dismissed instead of showing
            // a prompt.
            smartCollaborationViewModel.getAgreementLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case 0:
                        break;
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        AgreementEntity result = loadResultEntity.getResultData();
                        if (result != null) {
                            customWebView.setHtml(result.getNotificationValue());
                        }
                        break;
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * Runs on every onStart, so the detail is requested again each time the page comes to the
     * foreground. The observer for the chosen title is registered once, before its first request.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);

            String token = "";
            if (userInfoEntity != null) {
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }

            // The flag is read before it is set, so the first onStart registers the observer and
            // later ones only resend the request. This keeps each LiveData from getting duplicate
            // observers. The flag is set even when no title matches.
            boolean registerListener = !listenerRegistered;
            listenerRegistered = true;
            // The first comparison uses StringUtils.equals and the rest use MCommonStringUtils;
            // each picks one observer and request pair.
            if (StringUtils.equals("法治政府", titleText)) {
                if (registerListener) reqLawGovernmentDetailsListener();
                lawGovernmentViewModel.reqLawGovernmentDetail(map, token);
            } else if (MCommonStringUtils.INSTANCE.equals("法治宣传", titleText)) {
                if (registerListener) reqFzxcDetailsListener();
                lawGovernmentViewModel.reqFzxcDetail(map, token);
            } else if (MCommonStringUtils.INSTANCE.equals("强戒所", titleText)) {
                if (registerListener) reqAbstinenceCenterDetailsListener();
                abstinenceCenterViewModel.reqAbstinenceCenterDetails(map, token);
            } else if (MCommonStringUtils.INSTANCE.equals("法治乡村", titleText)) {
                // Uses the same observer and request as "法治宣传".
                if (registerListener) reqFzxcDetailsListener();
                lawGovernmentViewModel.reqFzxcDetail(map, token);
            } else if (MCommonStringUtils.INSTANCE.equals("工作动态", titleText) ||
                    MCommonStringUtils.INSTANCE.equals("法律法规", titleText)) {
                if (registerListener) reqWorkNewsDetailsDataListener();
                // The third argument is the method name passed as a string.
                smartCollaborationViewModel.reqSmartCollaborationWorkNewsDetailsData(map, token, "reqSmartCollaborationWorkNewsDetailsData");
            } else if (MCommonStringUtils.INSTANCE.equals("注册协议", titleText)) {
                if (registerListener) reqAgreementListener();
                // Only the agreement request adds this parameter. The map is rebuilt on each
                // onStart, so it never carries over to another request.
                map.put("notificationType", "registrationAgreement");
                smartCollaborationViewModel.reqAgreement(map, token, "reqAgreement");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            finish();
        }
    }
}
