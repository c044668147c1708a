/*
 * Serves shared app services to other modules through ARouter: TLS certificate material read from
 * the app's assets, the cached logged-in user, and logout. The asset readers need the context
 * stored by init, while the user and logout paths use the process-wide memory-and-disk cache,
 * where the user sits under "userInfoKey". Failures are printed and swallowed, with null returned
 * where a value is expected.
 */
package com.velleren.judicial.privider;

import android.app.Activity;
import android.content.Context;

import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.provider.ICommonProvider;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.zhy.http.okhttp.https.HttpsUtils;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLSocketFactory;

@Route(path = "/commonBase/commonProviderService", name = "基础服务SP")
public class CommonProviderImpl implements ICommonProvider {

    /**
     * Set by init and read by the three asset methods.
     */
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    @Override
    public InputStream loadSSLCert() {
        // Stays null when the asset cannot be opened; otherwise the caller receives an open stream
        // and must close it.
        InputStream inputStream = null;
        try {
            inputStream = mContext.getAssets().open("scs1633915771116_www.dmhhyy.com_server.crt");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    @Override
    public InputStream loadSSLCertKey() {
        InputStream inputStream = null;
        try {
            inputStream = mContext.getAssets().open("scs1633915771116_www.dmhhyy.com_server.key");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    @Override
    public SSLSocketFactory getSSlSocketFactory() {
        try {
            // Opens two fresh asset streams, passing the certificate as the trusted certificate
            // list and the key file as the key store with no password; a failure at any step,
            // including opening either asset, ends in null.
            HttpsUtils.SSLParams ssLocalParams =
                    HttpsUtils.getSslSocketFactory(
                            new InputStream[]{
                                    mContext
                                            .getAssets()
                                            .open(
                                                    "scs1633915771116_www.dmhhyy.com_server.crt")},
                            mContext
                                    .getAssets()
                                    .open("scs1633915771116_www.dmhhyy.com_server.key"),
                            null);
            return ssLocalParams.sSLSocketFactory;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public UserInfoEntity getCurrentUserInfo() {
        UserInfoEntity userInfoEntity = null;
        try {
            // The cast sits inside the try, so a missing entry and an object of another type both
            // yield null.
            userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfoEntity;
    }

    @Override
    public void logoutToHomePage(final Activity activity) {
        try {
            // The dialog stays up for a fixed 2000 ms before the logout steps run.
            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(activity, "退出中...");
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own background thread and fires once, so
                    // cancelling first lets that thread end.
                    timer.cancel();
                    try {
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        // Clearing the cache also removes the stored user, so later
                        // getCurrentUserInfo calls return null.
                        CacheDoubleUtils.getInstance().clear();
                        NemoSDK.getInstance().logout();
                        ARouter.getInstance().build("/act/home").navigation(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The dialog is closed on failure too, so a failing later step does not
                        // leave it showing.
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                    }
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
