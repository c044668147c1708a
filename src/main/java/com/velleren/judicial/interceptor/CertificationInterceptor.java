/*
 * Route interceptor that stops unverified users from opening certain screens. It reads the cached
 * user info, and when there is none or its ID card number is empty and the target path is in a
 * fixed list, it opens the verification dialog and interrupts the route. Every other case lets the
 * route go on.
 */
package com.velleren.judicial.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonStringUtils;

/**
 * 身份证实名认证拦截器
 **/
public class CertificationInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {

    }
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        UserInfoEntity userInfo = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        //未登录，未进行身份证实名认证
        if(null==userInfo|| MCommonStringUtils.INSTANCE.isEmpty(userInfo.getIdCardNo())){
            // Paths are compared for exact equality, so a path outside this list passes even for
            // an unverified user.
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
                    "/pm/act/abstinenceCenterActivity",
            };
            boolean isT = false;
            // isT is overwritten on each pass, so the break is what keeps a match: for
            // /act/business the third entry sets it true and the loop stops there.
            for(String str:args){
                isT = MCommonStringUtils.INSTANCE.equals(str,path);
                if(isT){
                    break;
                }
            }
            if(isT){
                ARouter.getInstance().build("/act/authenticationDialog").navigation();
                // Each branch calls exactly one of onInterrupt or onContinue, and that call
                // decides whether the route proceeds.
                callback.onInterrupt(new RuntimeException("ID card verification required"));
            }else{
                callback.onContinue(postcard);
            }
        }else {
            callback.onContinue(postcard);
        }
    }
}
