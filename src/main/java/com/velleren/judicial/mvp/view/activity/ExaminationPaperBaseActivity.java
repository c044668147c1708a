/*
 * Shows a questionnaire as a list and submits the user's answers, as an abstract base whose
 * subclasses fill the city and description fields. initView reads the questionnaire from the
 * intent extra "questionBean", attaches a QuestionPaperAdapter and requests the paper's detail.
 * The callback given to the presenter in createPresenter routes each reply by name to
 * reqQuestionPaperDetailResult or submitAnswerResult. The submit button turns the adapter's answer
 * map into a SubmitQuestionBean and sends it through the same presenter. The presenter must exist
 * before initView runs; if it is null, the request throws inside its try and only the loading
 * dialog is hidden.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.QuestionPaperAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.QuestionListEntity;
import com.velleren.judicial.entity.QuestionPaperEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.entity.SubmitQuestionBean;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.QuestionnairePresenterImpl;
import com.velleren.judicial.presenter.interfaces.IQuestionnairePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ExaminationPaperBaseActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submitPaperTv)
    BLTextView submitPaperTv;

    protected QuestionListEntity.QuestionBean questionBean;

    protected String topDescribe; //显示描述内容
    protected String topTitleName; //显示描述标题

    protected QuestionPaperAdapter questionPaperAdapter;

    protected IQuestionnairePresenter questionnairePresenter;


    /**
     * Sent as the city code and city name with every submission; empty unless a subclass sets
     * them.
     */
    protected String cityNum = "";
    protected String cityName = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_examination_paper_base;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // May stay null when the extra is absent. The request in reqExaminationPaper then fails inside
            // its try, and only the loading dialog is hidden.
            questionBean = (QuestionListEntity.QuestionBean) intent.getSerializableExtra("questionBean");
            if (questionBean != null) {
                topTitleName = questionBean.getTitles();
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        questionPaperAdapter = new QuestionPaperAdapter(this);
        recyclerView.setAdapter(questionPaperAdapter);

        submitPaperTv.setOnClickListener(v -> {
            Map<String, Map<String, String>> map = questionPaperAdapter.getAnswerResultMap();
            // Submits only when the adapter has at least one recorded answer; a null or empty map
            // shows a toast instead.
            if (map != null && map.size() > 0) {
                submitAnswer(map);
            } else {
                ToastUtils.show("您还有试题没有作答，暂时不能提交");
            }
        });

        reqExaminationPaper();
    }

    private void submitAnswer(Map<String, Map<String, String>> map) {
        try {
            SubmitQuestionBean submitQuestionBean = new SubmitQuestionBean();
            submitQuestionBean.setCity(cityNum);
            submitQuestionBean.setCityName(cityName);
            if (userInfoEntity != null) {
                submitQuestionBean.setUserId(userInfoEntity.getUserId());
                submitQuestionBean.setUserName(userInfoEntity.getRealName());
                submitQuestionBean.setUserPhone(userInfoEntity.getPhone());
            }
            // Reads the questionnaire id from the field before the loop, where the local
            // questionBean shadows that field and so never changes it.
            submitQuestionBean.setQuestionnaireId(questionBean.getQuestionnaireId());

            List<SubmitQuestionBean.QuestionBean> list = new ArrayList<>();

            // Each outer key is a problem id and each inner value a chosen option, while inner
            // keys are dropped: {"p1": {"x": "A", "y": "C"}} yields problemId "p1" with options
            // [A, C], in the inner map's iteration order.
            for (Map.Entry<String, Map<String, String>> entry : map.entrySet()) {
                SubmitQuestionBean.QuestionBean questionBean = new SubmitQuestionBean.QuestionBean();
                questionBean.setProblemId(entry.getKey());

                List<String> optionsList = new ArrayList<>();
                for (Map.Entry<String, String> optionEntry : entry.getValue().entrySet()) {
                    optionsList.add(optionEntry.getValue());
                }

                questionBean.setOptionsList(optionsList);
                list.add(questionBean);
            }

            submitQuestionBean.setProblemList(list);

            showLoading("提交答案中...");

            // Logs the JSON body that is about to be sent.
            SystemUtils.println(new Gson().toJson(submitQuestionBean));

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            // Token type and access token joined by a space, so type "T" and token "abc" give "T
            // abc"; the header is empty when no user info is loaded.
            headers.put("Authorization", userInfoEntity == null ? ""
                    : userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());

            questionnairePresenter.submitAnswer(headers, submitQuestionBean);
        } catch (Exception e) {
            // Closes the dialog opened by showLoading above if building or sending fails.
            hideLoading();
            showPrompt("提交失败！");
            e.printStackTrace();
        }


    }

    protected void setTopDescribe(String topDescribe) {
        this.topDescribe = topDescribe;
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    private void reqExaminationPaper() {
        try {
            showLoading("加载中...");
            Map<String, Object> map = new HashMap<>();
            // Throws if the intent carried no questionBean; the catch then hides the loading
            // dialog and the list stays empty.
            map.put("id", questionBean.getQuestionnaireId());

            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", userInfoEntity == null ? ""
                    : userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());

            questionnairePresenter.queryQuestionDetail(headers, map);
        } catch (Exception e) {
            hideLoading();
        }


    }

    @Override
    public void createPresenter() {
        questionnairePresenter = new QuestionnairePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String massageText) {
                // Progress messages appear as toasts, not in the loading dialog.
                showToast(massageText);
            }

            @Override
            public void reqSuccess(Object obj, String name) {
                ExaminationPaperBaseActivity.this.hideLoading();
                // The name string picks the handler; any other name only hides the dialog.
                if (StringUtils.equals(name, "queryQuestionDetail")) {
                    QuestionPaperEntity questionPaperEntity = (QuestionPaperEntity) obj;
                    reqQuestionPaperDetailResult(questionPaperEntity);
                } else if (StringUtils.equals(name, "submitAnswer")) {
                    ResponseEntity responseEntity = (ResponseEntity) obj;
                    submitAnswerResult(responseEntity);
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    ExaminationPaperBaseActivity.this.hideLoading();
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void submitAnswerResult(ResponseEntity responseEntity) {
        try {
            // 412 is treated as an expired login through overdueLoginToken, any other non-200 code
            // shows the server message, and 200 opens a completion dialog whose dismissal finishes
            // the activity.
            if (responseEntity.getCode() == 412) {
                overdueLoginToken(null);
            } else if (responseEntity.getCode() != 200) {
                showPrompt(responseEntity.getMsg());
            } else {
                CompleteDialog.build()
                        .setContentStr("提交成功!")
                        .setDismissListener(dialog -> finish())
                        .show(getSupportFragmentManager(), "CompleteDialog");

            }
        } catch (Exception e) {
            showPrompt("提交失败！");
            e.printStackTrace();
        }
    }

    private void reqQuestionPaperDetailResult(QuestionPaperEntity questionPaperEntity) {
        List<QuestionPaperEntity.QuestionEntity.ProblemBean> list = new ArrayList<>();

        try {
            hideLoading();
            //显示每个集合的简介
            list.add(new QuestionPaperEntity.QuestionEntity.ProblemBean(topTitleName,
                    "999", topDescribe));

            // The header row above is added before any check, so it is shown even for a null,
            // failed or malformed reply; returning here still runs the finally block. topDescribe
            // must be set by the time the reply arrives.
            if (questionPaperEntity == null) {
                return;
            }
            if (questionPaperEntity.getCode() == 412) {
                overdueLoginToken(null);
            } else if (questionPaperEntity.getCode() != 200) {
                showPrompt(questionPaperEntity.getMsg());
            } else {
                list.addAll(questionPaperEntity.getData().getProblemList());
            }
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            // Runs on every path, the early return and exceptions included, so the adapter always
            // gets the list, at least the header row.
            questionPaperAdapter.setQuestionEntityList(list);
            questionPaperAdapter.notifyDataSetChanged();
        }
    }


    public void showPrompt(String content) {
        ToastUtils.show(content);
    }

    /**
     * showLoading and hideLoading both go through LoadingDialogUtils.getInstance(), so hideLoading
     * in the callbacks closes the dialog opened by submitAnswer or reqExaminationPaper.
     */
    public void showLoading(String content) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, content);
    }

    public void hideLoading() {
        LoadingDialogUtils.getInstance().dismissProgressDialog();
    }
}
