/*
 * Shows a real-name authentication prompt with three controls. The close icon and the
 * do-not-authenticate text only finish the screen. The auth button opens the
 * /act/realNameAuthActivity route through ARouter and then finishes, so pressing back from that
 * screen does not return to this prompt.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class AuthenticationDialogActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.closeImageView)
    ImageView closeImageView;
    @BindView(R.id.doNotAuthTv)
    TextView doNotAuthTv;
    @BindView(R.id.authBtn)
    BLTextView authBtn;

    @Override
    public int setContentViewId() {
        return R.layout.authentication_dialog_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        initListener();
    }

    private void initListener() {
        closeImageView.setOnClickListener(this);
        doNotAuthTv.setOnClickListener(this);
        authBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeImageView:
            case R.id.doNotAuthTv:
                finish();
                break;
            case R.id.authBtn:
                ARouter.getInstance().build("/act/realNameAuthActivity").navigation(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty because this screen makes no requests.
     */
    @Override
    public void createPresenter() {

    }
}
