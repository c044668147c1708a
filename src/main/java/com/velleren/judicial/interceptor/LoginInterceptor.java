/*
 * Route interceptor that sends logged-out users to the login screen when they aim at a fixed list
 * of paths. init stores the Context used for that navigation, so it must run before process.
 * process checks the cached user info and, when it is missing and isEqualsOne finds the path in
 * the list, opens the login route and interrupts; otherwise it continues.
 */
package com.velleren.judicial.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velleren.judicial.utils.SystemUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;

public class LoginInterceptor implements IInterceptor {

    private Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        try {
            String path = postcard.getPath();
            UserInfoEntity userInfo = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
            // Any cached user object counts as logged in here; the ID card number is not checked,
            // unlike in the verification interceptor.
            if(userInfo != null){
                callback.onContinue(postcard);
            }else{
                //需要登录
                String[] args = {
                        "/act/legalAidAppliForm",
                        "/pm/act/peopleMediateApply",//人民调解
                        "/act/business",
                        "/pm/act/applyXZMediateActivity",
                        "/act/notaryServiceItem",
                        "/pm/act/applyIndustryMediateActivity",
                        /*法律咨询*/
                        "/act/pfQuestionListActivity",
                        "/act/mycpQuestionListActivity",
                        /*法治信箱*/
                        "/act/massLetterInputMsg",
                        "/act/xzfyDetailsActivity",
                        "/act/mediateFlowChartsActivity",
                        /*消息中心*/
                        "/act/messsage",
                        "/pm/act/abstinenceCenterActivity",

                };
                // This list holds the verification interceptor's paths plus the message center
                // path, so that screen needs login but not ID verification.
                boolean isEqualsOne = isEqualsOne(path,args);
                if(isEqualsOne){
                    ARouter.getInstance().build("/act/login_new").navigation(mContext);
                    callback.onInterrupt(null);
                }else{
                    callback.onContinue(postcard);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEqualsOne(String src,String[] arr){
        // An empty or null path, or a null or empty array, returns false, so such routes continue
        // without login.
        if(StringUtils.isEmpty(src) || arr == null || arr.length<=0){
            return false;
        }
        for(int i=0;i<arr.length;i++){
            String desc = arr[i];
            if(StringUtils.equals(src,desc)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(Context context) {
        /*初始化*/
        SystemUtils.println("路由登录拦截器初始化成功");
        this.mContext = context;
    }
}
