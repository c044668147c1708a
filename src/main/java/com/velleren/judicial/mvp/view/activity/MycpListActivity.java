/*
 * Lists questionnaires of the "民意测评" type for one city, reusing QuestionnaireListActivity's paged
 * list and replacing its request and item-click steps. City id and name come from the intent. The
 * request filters by that city and the fixed type, and a tapped item opens the paper page through
 * ARouter with the same city details.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velleren.judicial.entity.QuestionListEntity;

import java.util.HashMap;
import java.util.Map;

public class MycpListActivity extends QuestionnaireListActivity {
    private String cityId;
    private String cityName;

    @Override
    protected void initView() {
        super.initView();
        title.setText("民意测评");

        Intent intent = getIntent();
        if (null != intent) {
            // Both stay null when the extras are absent and then go out as null values in the
            // request and in the navigation extras.
            cityId = intent.getStringExtra("cityId");
            cityName = intent.getStringExtra("cityName");
        }
    }

    @Override
    protected void  reqListData() {
        try {

            Map<String, Object> paramsMap = new HashMap<>();
            // currentPageIndex and pageSize are the base list's paging fields, sent with the city
            // and the fixed type.
            paramsMap.put("page", currentPageIndex);
            paramsMap.put("limit", pageSize);
            paramsMap.put("city", cityId);
            paramsMap.put("type", "民意测评");


            Map<String, String> heardMaps = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // Sent as an Authorization header: token type and access token joined by one space.
            heardMaps.put("Authorization", token);

            questionnairePresenter.queryMycpQuestionList(heardMaps, paramsMap);

        } catch (Exception e) {
            // The loading indicator and both the refresh and load-more animations stop here, since
            // no response will arrive to end them.
            hideLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 点击条目进入测评问卷
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    protected void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {

            QuestionListEntity.QuestionBean questionBean = (QuestionListEntity.QuestionBean) adapter.getItem(position);

            ARouter.getInstance()
                    .build("/act/mycpExaminationPaperActivity")
                    .withSerializable("questionBean", questionBean)
                    .withString("cityNum", cityId)
                    .withString("cityName", cityName)
                    .navigation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
