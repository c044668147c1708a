/*
 * Shows a notary office's details like the simpler intro page. It adds a collapsible introduction,
 * a login and real-name check before continuing, and a notice text fetched from the server into a
 * web view. initView reads the bean from the "notaryBean" extra and fills the views. Then, in
 * order, it wires listeners, configures the web view, subscribes to the agreement LiveData, and
 * only then sends the agreement request. Results come back through that observer, which drives the
 * loading dialog and renders the notice HTML. The introduction is measured just before its first
 * draw to decide whether the expand/collapse toggle is needed.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AgreementEntity;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.CustomWebView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.HashMap;
import java.util.Map;

/**
 * 公证服务介绍页面
 */
public class NotaryServiceIntroMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.submitTv)
    BLTextView submitTv;

    /**
     * 公证机构信息
     */
    private NotaryListEntity.NotaryBean notaryBean;

    /**
     * 公证处名称
     */
    @BindView(R.id.notaryNameTv)
    TextView notaryNameTv;
    /**
     * 公证处电话
     */
    @BindView(R.id.notaryPhoneTv)
    TextView notaryPhoneTv;
    /**
     * 公证处地址
     */
    @BindView(R.id.notaryAddressTv)
    TextView notaryAddressTv;
    /**
     * 公证处简介
     */
    @BindView(R.id.notaryIntroTv)
    TextView notaryIntroTv;

    /**
     * 音视频咨询室名称
     */
    @BindView(R.id.zxRoomNameTv)
    TextView zxRoomNameTv;
    /**
     * 音视频咨询室布局
     */
    @BindView(R.id.zxRoomLayout)
    LinearLayout zxRoomLayout;

    /**
     * 同意告知书勾选框
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * 查看更多
     */
    @BindView(R.id.showMore)
    TextView showMore;

    /**
     * 同意协议
     */
    @BindView(R.id.agreeTextView)
    BLTextView agreeTextView;

    /**
     * 公证处logo
     */
    @BindView(R.id.notaryLogoImage)
    ImageView notaryLogoImage;
    /**
     * 展示webView内容
     */
    @BindView(R.id.customWebView)
    CustomWebView customWebView;

    /**
     * 公证简介完整行数
     */
    private int introMaxLines = 0;

    /**
     * No presenter is used. The request goes through the inherited userLoginViewModel instead.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_service_intro_main;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            notaryBean = (NotaryListEntity.NotaryBean) intent.getSerializableExtra("notaryBean");
            if (notaryBean != null) {
                notaryNameTv.setText(notaryBean.getNotarialName());
                notaryPhoneTv.setText(notaryBean.getPhone());
                notaryAddressTv.setText("地址：" + notaryBean.getAddress());
                notaryIntroTv.setText("简介：" + notaryBean.getIntroduction());
                // The line count is known only after layout, so the introduction is measured in a
                // one-shot pre-draw listener rather than right after setText.
                ViewTreeObserver viewTreeObserver = notaryIntroTv.getViewTreeObserver();
                viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // introMaxLines keeps the full count measured before any limit is set.
                        // With 7 lines, the view is cut to 4 and the toggle shows 展开 (expand).
                        // With 4 lines or fewer, the toggle is hidden and the text stays whole.
                        introMaxLines = notaryIntroTv.getLineCount();
                        if (introMaxLines > 4) {
                            notaryIntroTv.setMaxLines(4);
                            showMore.setText("展开");
                            showMore.setVisibility(View.VISIBLE);
                        } else {
                            showMore.setVisibility(View.GONE);
                        }

                        // Removing the listener makes this run only once. Returning false cancels
                        // the current draw, so the uncut text is not drawn before the new line
                        // limit applies.
                        notaryIntroTv.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });

                zxRoomNameTv.setText(notaryBean.getNotarialName() + "可视化咨询室");

                Glide.with(mContext)
                        .load(notaryBean.getImgUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.module_common_icon_stub)
                                .error(R.mipmap.module_common_icon_error))
                        .into(notaryLogoImage);

            }
        }
        // Resizes the left checkbox icon to 20dp square and sets it again so the new bounds are
        // used.
        Drawable drawable = checkBox.getCompoundDrawables()[0];
        drawable.setBounds(0, 0, SizeConvert.dp2px(mContext, 20f), SizeConvert.dp2px(mContext, 20f));
        checkBox.setCompoundDrawables(drawable, null, null, null);

        title.setText(getResources().getText(R.string.notaryServices));

        // Order matters: reqAgreementListener attaches the observer before reqAgreement sends the
        // request. A LiveData gives a newly added observer only its latest value, so observing
        // later could miss the loading state.
        initListener();
        initWebView();
        reqAgreementListener();

        reqAgreement();
    }

    /**
     * 初始化Web
     */
    private void initWebView() {
        // Zoom works by pinch only, with the on-screen zoom buttons hidden. Text zoom is pinned at
        // 100 percent, while the font size is set in the HTML itself.
        customWebView.getSettings().setSupportZoom(true);
        customWebView.getSettings().setBuiltInZoomControls(true);
        customWebView.getSettings().setDisplayZoomControls(false);
        customWebView.getSettings().setUseWideViewPort(true);
        customWebView.getSettings().setTextZoom(100);
    }

    private void initListener() {
        submitTv.setOnClickListener(this);
        zxRoomLayout.setOnClickListener(this);
        agreeTextView.setOnClickListener(this);
        notaryPhoneTv.setOnClickListener(this);
        // Toggles by the button's current caption. When it reads 展开, the full measured line count
        // is restored and the caption becomes 收起 (collapse). Otherwise the text goes back to 4
        // lines.
        showMore.setOnClickListener(view -> {
            String tips = showMore.getText().toString();
            //展开
            if (MCommonStringUtils.INSTANCE.equals("展开", tips)) {
                showMore.setText("收起");
                notaryIntroTv.setMaxLines(introMaxLines);
            } else {
                showMore.setText("展开");
                notaryIntroTv.setMaxLines(4);
            }
            notaryIntroTv.postInvalidate();
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notaryPhoneTv:
                String phone = notaryPhoneTv.getText().toString();
                if (!StringUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            // Three outcomes. With no userInfoEntity the user counts as logged out and the login
            // page opens. A logged-in user without an ID card number goes to the authentication
            // dialog route. Otherwise the notice checkbox gates the service-item page.
            case R.id.submitTv:
                //判断用户是否登录
                if (userInfoEntity != null) {
                    //判断用户是否实名
                    if (!MCommonStringUtils.INSTANCE.isEmpty(userInfoEntity.getIdCardNo())) {
                        if (!checkBox.isChecked()) {
                            ToastUtils.show("请先查看并同意公证告知书");
                            return;
                        }

                        // Passes the bean on under the same key it was read from.
                        ARouter.getInstance()
                                .build("/act/notaryServiceItem")
                                .withSerializable("notaryBean", notaryBean)
                                .navigation();
                    } else {
                        //未实名则跳转认证页面
                        ARouter.getInstance().build("/act/authenticationDialog").navigation();
                    }
                } else {
                    // The prompt shows first, then the login route is opened from mContext.
                    MCommonToastUtils.INSTANCE.showPrompt(this, "请先登录");
                    //登录页
                    ARouter.getInstance()
                            .build("/act/login_new")
                            .navigation(mContext);
                }
                break;
            case R.id.zxRoomLayout:
                //进入音视频咨询室

                if (notaryBean == null) {
                    // Both the room number and the unit name come from the bean, so without it the
                    // user is asked to reopen the page.
                    MCommonToastUtils.INSTANCE.showPrompt(this, "房间号为空，请退出重新进入该页面");
                    return;
                }

                Map<String, String> mapFeature = new HashMap<>();
                // The "unit" feature carries the office name into the room. The room number goes
                // first and the fixed text 公证服务 fourth.
                mapFeature.put("unit", notaryBean.getNotarialName());
                intoMeetingRoom(notaryBean.getRoomNumber(),
                        "",
                        "",
                        "公证服务",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        mapFeature);
                break;
            default:
                break;
        }
    }

    /**
     * 请求协议监听
     */
    private void reqAgreementListener() {
        try {
            // The observer is tied to this activity's lifecycle, so results stop arriving once the
            // activity is destroyed.
            userLoginViewModel.getAgreementLiveData().observe(this, entity -> {
                int loadSate = entity.getLoadState();
                // State 1 shows the loading dialog. State 2 closes it and renders the result.
                // States 3 and 4 show the prompt message as an error for 1500 ms. Any other state
                // is ignored.
                switch (loadSate) {
                    case 1:
                        //显示加载中 dialog
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(NotaryServiceIntroMainActivity.this, "加载中...");
                        break;

                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        AgreementEntity agreementEntity = entity.getResultData();
                        // A success with no data leaves the web view as it was.
                        if (agreementEntity != null) {
                            String content = agreementEntity.getNotificationValue();
                            // Wraps the notice HTML in a div with grey text at 14sp converted to
                            // pixels, for example 42px at a scale factor of 3, so the size follows
                            // the device settings.
                            content = "<div style=\"font-size:"
                                    + SizeConvert.sp2px(NotaryServiceIntroMainActivity.this, 14f)
                                    + "px;color:#666666;\">"
                                    + content
                                    + "</div>";
                            customWebView.setHtml(false, content, 14);
                        }
                        break;

                    case 3:
                    case 4:
                        //显示加载失败 dialog
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(NotaryServiceIntroMainActivity.this,
                                entity.getPromptMsg(),
                                1500L);
                        break;
                }
            });
        } catch (Exception e) {
            // If subscribing fails, the error is logged and any loading dialog is closed so the
            // page is not left blocked.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * 获取协议
     */
    private void reqAgreement() {
        try {
            Map<String, String> map = new HashMap<>();
            // notificationType "notarization" names the notice to fetch. It is the same type the
            // simpler page passes to the agreement page.
            map.put("notificationType", "notarization");
            // The header is the token type and the access token joined by one space. For example,
            // a type of "Bearer" gives "Bearer" followed by the token. With no user info, an empty
            // header is sent.
            String header = userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "";
            // Nothing is returned here. The page reacts only through the agreement LiveData
            // observed in reqAgreementListener.
            userLoginViewModel.reqAgreement(map, header, "reqAgreement");
        } catch (Exception e) {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }
}
