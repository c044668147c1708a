/*
 * Shows the agreement text chosen by the agreementType extra in a web view, under a title taken
 * from the agreementTitle extra. initView reads the extras, sets up zoom and sends the request
 * through the presenter made in createPresenter, passing the type as notificationType together
 * with an authorization string. On success the callback checks the response code, wraps the
 * returned HTML in a div whose font size is 12sp converted to pixels, and loads it. On error the
 * callback closes the dialog and shows a toast.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.entity.AgreementEntity;
import com.velleren.judicial.entity.BaseResEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.AgreementPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IAgreementPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.view.CustomWebView;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.HashMap;
import java.util.Map;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customWebView)
    CustomWebView customWebView;
    private String agreementTitle;
    private String agreementType;
    /**
     * Set in createPresenter, which must run before initView calls reqAgreement.
     */
    private IAgreementPresenter agreementPresenter;
    //公证说明
    public static final String NOTARY_AGREEMENT_TYPE = "notarization";
    //注册协议
    public static final String REGISTER_AGREEMENT_TYPE = "register";

    @Override
    public int setContentViewId() {
        return R.layout.activity_agreement_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        agreementTitle = intent.getStringExtra("agreementTitle");
        agreementType = intent.getStringExtra("agreementType");
        // A missing title extra shows as an empty title.
        title.setText(agreementTitle == null ? "" : agreementTitle);

        // Pinch zoom is allowed with the on-screen zoom buttons hidden, and the page's viewport
        // setting is honoured. A text zoom of 100 keeps the system font-size setting from
        // rescaling the agreement text.
        customWebView.getSettings().setSupportZoom(true);
        customWebView.getSettings().setBuiltInZoomControls(true);
        customWebView.getSettings().setDisplayZoomControls(false);
        customWebView.getSettings().setUseWideViewPort(true);
        customWebView.getSettings().setTextZoom(100);

        reqAgreement();
    }

    private void reqAgreement() {
        try {
            LoadingDialogUtils.getInstance().showProgressDialog(this, "加载中...");
            Map<String, String> map = new HashMap<>();
            map.put("notificationType", agreementType);

            // An empty string is sent when there is no user entity; otherwise the value is "<token
            // type> <access token>".
            String access_token = userInfoEntity != null ? userInfoEntity.getToken_type() + " " +
                    userInfoEntity.getAccess_token() : "";
            agreementPresenter.reqAgreement(map, access_token);
        } catch (Exception e) {
            // If building or sending the request fails, only the dialog is closed and no error is
            // shown.
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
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

    @Override
    public void createPresenter() {
        agreementPresenter = new AgreementPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String tipsStr) {
                LoadingDialogUtils.getInstance().showProgressDialog(AgreementActivity.this, tipsStr);
            }

            @Override
            public void reqSuccess(Object result, String requestTag) {
                try {
                    // The dialog is closed first, so each branch below, including the early
                    // returns, leaves it closed.
                    dismissProgressView();
                    BaseResEntity baseResEntity = (BaseResEntity) result;
                    if (baseResEntity == null) {
                        showToast("请求错误!");
                        return;
                    }

                    // Code 412 goes to overdueLoginToken, and any other code that is not 200
                    // toasts the server message without loading content.
                    if (baseResEntity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }

                    if (baseResEntity.getCode() != 200) {
                        showToast(baseResEntity.getMsg());
                        return;
                    }

                    AgreementEntity agreementEntity = (AgreementEntity) baseResEntity.getData();
                    String notificationValue = agreementEntity.getNotificationValue();
                    // The wrapper fixes the font size in device pixels. The number is whatever
                    // sp2px returns for 12sp on this screen, so the text scales with screen
                    // density.
                    String newContent = "<div style=\"font-size:" + SizeConvert.sp2px(AgreementActivity.this, 12.0F) + "px;\">" + notificationValue + "</div>";
                    customWebView.setHtml(false, newContent, 12);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    dismissProgressView();
                    showToast(reqErrorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
