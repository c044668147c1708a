/*
 * IntentService that submits a usage count, dataNum, for the logged-in user through
 * IAddressListPresenter.submitXYStatistics, and keeps a running total under the cache key
 * "dataNum" in CacheDoubleUtils. Each intent carries "from" and "dataNum"; these are captured into
 * a fresh presenter's callbacks so each response is matched to its own request. A failed
 * submission from any caller other than "backgroundService" adds its count to the cached total,
 * while a successful one from "backgroundService" subtracts its count from it, floored at zero.
 */
package com.velleren.judicial.service;

import android.app.IntentService;
import android.content.Intent;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.UserBean;
import com.velleren.judicial.presenter.AddressListPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IAddressListPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交小鱼易连统计数据到服务器
 *
 */
public class XYStatisticsService extends IntentService {
    private IAddressListPresenter addressListPresenter;
    /**
     * Overwritten by each onHandleIntent just before initPresenter copies it into the callbacks.
     */
    private int dataNum;
    private String from;

    public XYStatisticsService() {
        this("XYStatisticsService");
    }

    public XYStatisticsService(String name) {
        super(name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (addressListPresenter == null) {
            // This presenter captures from as null and dataNum as 0, since no intent has been
            // handled yet; onHandleIntent replaces it before each submission.
            initPresenter();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initPresenter() {
        // Copying into final locals freezes this request's values, so a later intent overwriting
        // the fields cannot change how this response is counted.
        final String from = this.from;
        final int dataNum = this.dataNum;
        addressListPresenter = new AddressListPresenterImpl(new CommonBaseView() {
            @Override
            public void reqSuccess(Object data, String tag) {
                try {
                    BaseModel baseModel = (BaseModel) data;
                    if (baseModel == null) {
                        handleReqError(from, dataNum);
                        SystemUtils.println("==============提交小鱼易连统计失败===================");
                        return;
                    }
                    int code = baseModel.getCode();
                    // Any code other than 200 is handled exactly like a null model.
                    if (code != 200) {
                        handleReqError(from, dataNum);
                        SystemUtils.println("==========提交小鱼易连统计失败===========" + baseModel.getCode() + "===msg:====" + baseModel.getMsg());
                        return;
                    }
                    //从后台startService,并且成功了,则减去dataNum这部分统计数据
                    if (!StringUtils.isEmpty(from) && StringUtils.equals(from, "backgroundService")) {
                        String dataNumStr = CacheDoubleUtils.getInstance().getString("dataNum");
                        // If nothing numeric is cached, the stored total is left untouched.
                        if (!StringUtils.isEmpty(dataNumStr) && StringUtils.isNumeric(dataNumStr)) {
                            // Example: cached "12" with dataNum 5 stores "7"; cached "3" with
                            // dataNum 5 gives -2, which is clamped to 0.
                            int value = Integer.parseInt(dataNumStr) - dataNum;
                            if (value < 0) {
                                value = 0;
                            }
                            CacheDoubleUtils.getInstance().put("dataNum", value + "");
                        }
                    }
                    SystemUtils.println("==============提交小鱼易连统计成功===================");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showProgressView(String tag) {

            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    handleReqError(from, dataNum);
                    SystemUtils.println("==========提交小鱼易连统计失败======errorCode=====" + errorEntity.getErrorCode() + "===msg:====" + errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理请求错误
     */
    private void handleReqError(String from, int dataNum) {
        try {
            //从后台调用,不需要做数据补传
            if (!StringUtils.isEmpty(from) && StringUtils.equals(from, "backgroundService")) {
                return;
            }
            // Otherwise the failed count is added: cached "4" with dataNum 3 stores "7"; a missing
            // or non-numeric value counts as 0, so "3" is stored.
            String dataNumStr = CacheDoubleUtils.getInstance().getString("dataNum");
            int value = 0;
            if (!StringUtils.isEmpty(dataNumStr) && StringUtils.isNumeric(dataNumStr)) {
                value = Integer.parseInt(dataNumStr);
            }
            // A non-positive count adds nothing, but the total is still written back, so a
            // non-numeric cached value becomes "0".
            if (dataNum > 0) {
                value += dataNum;
            }
            CacheDoubleUtils.getInstance().put("dataNum", value + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            from = intent.getStringExtra("from");
            dataNum = intent.getIntExtra("dataNum", 0);
            SystemUtils.println("=============统计次数=========================" + dataNum);
            // A zero or negative count, including a missing extra that defaults to 0, ends the
            // intent without any request.
            if (dataNum <= 0) {
                return;
            }
            // Needs a UserBean cached under "LoginInfo"; without one, the exception that follows
            // is caught, so nothing is submitted or recorded.
            UserBean userInfo = (UserBean) CacheDoubleUtils.getInstance().getSerializable("LoginInfo");
            Map<String, Object> params = new HashMap<>();
            params.put("dataNum", dataNum);
            params.put("userId", userInfo.getUserId());
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", "BEARER " + userInfo.getAccess_token());
            // A new presenter per intent binds its callbacks to the from and dataNum just assigned
            // above.
            initPresenter();
            addressListPresenter.submitXYStatistics(headers, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
