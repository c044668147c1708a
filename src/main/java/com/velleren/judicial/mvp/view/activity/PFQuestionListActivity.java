/*
 * Reuses the questionnaire list screen for legal-education questionnaires. It changes the title,
 * requests pages filtered by the type "普法问卷" through queryPFQuestionList, and opens the exam paper
 * page for a tapped questionnaire. Paging state, the presenter and the refresh layout all come
 * from QuestionnaireListActivity.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velleren.judicial.entity.QuestionListEntity;

import java.util.HashMap;
import java.util.Map;

public class PFQuestionListActivity extends QuestionnaireListActivity {


    @Override
    protected void initView() {
        super.initView();
        title.setText("普法问卷");
    }

    @Override
    protected void reqListData() {
        try {
            Map<String, Object> params = new HashMap<>();
            // The page number and page size come from the parent's currentPageIndex and pageSize
            // fields.
            params.put("page", currentPageIndex);
            params.put("limit", pageSize);
            params.put("type", "普法问卷");
            Map<String, String> headers = new HashMap<>();
            String authorization = "";
            if (userInfoEntity != null) {
                authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            // The token goes in an Authorization header, as an empty string when no user is logged
            // in.
            headers.put("Authorization", authorization);
            questionnairePresenter.queryPFQuestionList(headers, params);
        } catch (Exception e) {
            // If building the request throws, the loading view is hidden and both refresh and
            // load-more are ended, since either one may have started this call.
            hideLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // The tapped item is passed whole to the exam paper route under "questionBean".
            QuestionListEntity.QuestionBean questionBean = (QuestionListEntity.QuestionBean) adapter.getItem(position);
            ARouter.getInstance().build("/act/pfExaminationPaperActivity")
                    .withSerializable("questionBean", questionBean)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
