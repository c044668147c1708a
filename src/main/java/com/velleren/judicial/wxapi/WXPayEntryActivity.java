/*
 * Receives WeChat payment results and shows them to the user. The intent that WeChat delivers, at
 * creation or when the running activity is reused, goes to the application's shared WeChat API,
 * which calls back onResp. Only payment responses are handled. Their error code picks a message
 * and an icon for a two-second dialog, and closing that dialog finishes the activity.
 */
package com.velleren.judicial.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.R;
import com.velleren.judicial.dialog.CompleteDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends AppCompatActivity  implements IWXAPIEventHandler{
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_wx_pay_result);

        // The shared API instance is stored here so that onNewIntent can hand later intents to the
        // same object.
        api = JusticeApplication.getApp().getWxApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest payment result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String tipsStr = "";
            // The confirm icon stays for every code except 0, the only one that switches to the
            // success icon.
            int resourceId = R.mipmap.confirm_info_icon;
            switch (resp.errCode) {
                case 0://成功
                    tipsStr = "支付成功！";
                    resourceId = R.mipmap.commit_success_icon;
                    break;
                case -1://错误
                    tipsStr = resp.errStr;
                    break;
                case -2://用户取消
                    tipsStr = "支付取消！";
                    break;
                default:
                    tipsStr = "支付失败！";
                    break;
            }

            CompleteDialog.build().setContentStr(tipsStr).
                    setTipsIconResId(resourceId).setShowTime(2000).setDismissListener(dialog -> {
                finish();
            }).show(getSupportFragmentManager(), "CompleteDialog");
        }
    }
}
