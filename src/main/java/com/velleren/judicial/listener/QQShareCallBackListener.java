/*
 * Turns IUiListener share results into toasts. Completion parses the response as JSON and reports
 * success only when it holds a numeric "ret" equal to zero. Errors and cancels toast directly, and
 * warnings are only logged.
 */
package com.velleren.judicial.listener;

import com.google.gson.Gson;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Map;

public class QQShareCallBackListener implements IUiListener {
    @Override
    public void onComplete(Object o) {
        SystemUtils.println("===============onComplete================"+o.toString());
        //请注意此种方法返回的数据格式
        try {
            // With Map.class as target, Gson turns every JSON number into Double, hence the cast
            // below. For example {"ret":0} gives 0.0 and shows the success toast. A non-numeric
            // ret throws ClassCastException, which the catch swallows.
            Map<String, Object> map = new Gson().fromJson(o.toString(), Map.class);
            if (null != map && map.containsKey("ret")) {
                Double ret = (Double) map.get("ret");
                if (null!=ret&&((ret-0d)==0d)){
                    ToastUtils.show("分享成功！");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        SystemUtils.println("===============onError================"+uiError.errorDetail);
        ToastUtils.show("分享失败！");
    }

    @Override
    public void onCancel() {
        ToastUtils.show("分享取消！");
    }

    @Override
    public void onWarning(int i) {
        SystemUtils.println("===============onWarning================"+i);
    }
}
