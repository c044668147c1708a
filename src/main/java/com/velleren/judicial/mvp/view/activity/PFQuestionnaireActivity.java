/*
 * Sets the intro text before the base questionnaire setup runs, then replaces the title and takes
 * cityNum from the user's area code.
 */
package com.velleren.judicial.mvp.view.activity;

/**
 * @Description 普法问卷调查
 */
public class PFQuestionnaireActivity extends ExaminationPaperBaseActivity {

    @Override
    protected void initView() {
        setTopDescribe("为了提高我们公司的课外活动质量，因此需要您对此课外活动提出宝贵意见，您的意见对我们很重要，感谢您的填写！");
        super.initView();
        title.setText("普法问卷");
        cityNum = userInfoEntity.getAreaCode();
    }
}
