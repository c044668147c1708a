/*
 * Shows a form for writing a message to a chosen area, with an image banner above it, and sends
 * the message through the mass-letter presenter. initView reads the area from the intent and fills
 * the banner from the cached static resource massLettersInputService. It also wires the commit
 * button and a character counter. A submission builds its parameters from the signed-in user and
 * the area, adds an Authorization header, and gets its result through the CommonBaseView made in
 * createPresenter, which closes the screen once the success dialog is dismissed. The banner list
 * is read again when the refresh.static.resource bus event arrives.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.MassLetterPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IMassLetterPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;

import java.util.HashMap;
import java.util.Map;

/**
 * 书面留言详情
 */
public class MassLettersDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.letterInputEdit)
    EditText letterInputEdit;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.commitBtnTv)
    BLTextView commitBtnTv;
    @BindView(R.id.bannerLayout)
    MCommonBanner banner;

    private IMassLetterPresenter massLetterPresenter;
    private ImageBannerAdapter imageBannerAdapter;
    /**
     * Current text of the input, set by the text watcher and set again when commit is tapped.
     */
    private String massLetter;
    /**
     * Area chosen before this screen; its institutional name and id become the city fields of the
     * submission.
     */
    private AreaEntity areaEntity;

    @Override
    protected void initView() {
        super.initView();
        areaEntity = (AreaEntity) getIntent().getSerializableExtra("areaEntity");
        title.setText(getResources().getText(R.string.massLetters));

        initSpeechRecognition();
        initHeadBanner();
        initListener();
    }

    /**
     * 初始化banner
     */
    private void initHeadBanner() {
        // Width to height is 375 to 117.5, so a banner 375 wide is 117.5 high.
        banner.setWHScale(375, 117.5f);//设置宽高比例
        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext)
                .setIndicatorColor(Color.BLACK)
                .setIndicatorSelectorColor(Color.WHITE);

        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("massLettersInputService");
        // If this key is not cached yet, the adapter stays empty; refreshHeadBannerData fills it
        // later from the same key.
        if(staticResourceBean != null){
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
        }

        banner.setIndicator(indicatorView)//设置指示器
                .setAdapter(imageBannerAdapter);

        reqStaticResourceImage("massLettersInputService");
    }

    private void initListener() {
        commitBtnTv.setOnClickListener(view -> {
            massLetter = letterInputEdit.getText().toString();
            // Empty input only shows a toast, and no request is made.
            if (StringUtils.isEmpty(massLetter)) {
                ToastUtils.show("请输入留言信息内容");
                return;
            }
            //提交反馈
            commitFeedBackMsg();
        });
        letterInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                massLetter = s.toString();
                // For example, 37 typed characters show as 37/200.
                totalTv.setText(massLetter.length() + "/200");
            }
        });
    }

    private void commitFeedBackMsg() {
        try {
            // The progress dialog shown here is dismissed in reqSuccess or reqError.
            LoadingDialogUtils.getInstance().showProgressDialog(this, "提交中...");

            Map<String, Object> paraMap = new HashMap<>();
            paraMap.put("userId", userInfoEntity.getRealName());
            paraMap.put("phone", userInfoEntity.getPhone());
            paraMap.put("replyContent", massLetter);
            paraMap.put("city", areaEntity.getInstitutionalName());
            paraMap.put("msgType", "留言");
            paraMap.put("cityNumber", areaEntity.getId());

            Map headersMap = new HashMap<>();
            // Joins the token type and the access token with a single space, for example Bearer
            // followed by the token.
            headersMap.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
            massLetterPresenter.commitFeedBackMsg(headersMap, paraMap);

        } catch (Exception e) {
            // An exception while building or sending the request is printed and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void createPresenter() {
        massLetterPresenter = new MassLetterPresenterImpl(new CommonBaseView() {

            @Override
            public void showProgressView(String message) {
                LoadingDialogUtils.getInstance().showProgressDialog(MassLettersDetailsActivity.this, message);
            }

            @Override
            public void reqSuccess(Object o, String requestTag) {

                try {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    // The presenter result is cast to ResponseEntity; a null result shows a
                    // generic error toast.
                    ResponseEntity responseEntity = (ResponseEntity) o;
                    if(responseEntity == null){
                        ToastUtils.show("请求错误!");
                        return;
                    }

                    // Code 412 is checked before the general non-200 case, so it goes to
                    // overdueLoginToken and not to a toast.
                    if(responseEntity.getCode() == 412){
                        MassLettersDetailsActivity.this.overdueLoginToken(null);
                        return;
                    }

                    if (responseEntity.getCode() != 200) {
                        ToastUtils.show(responseEntity.getMsg());
                        return;
                    }

                    // Only code 200 gets here, and the screen closes once the success dialog is
                    // dismissed.
                    CompleteDialog.build().setContentStr("提交成功!")
                            .setDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                }
                            }).show(getSupportFragmentManager(), "CompleteDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mass_letters_details;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Runs on the refresh.static.resource bus event. It reloads the banner from the same static
     * resource key, then notifies the adapter so the banner rebinds its pages.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean staticResourceBean = StaticResourceUtils.getInstance().getStaticResource("massLettersInputService");
        if(staticResourceBean != null){
            imageBannerAdapter.setList(staticResourceBean.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }
}
