/*
 * City fields from the intent and the intro text are set before the base initView runs; the title
 * is set after it.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;

public class MycpPaperActivity extends ExaminationPaperBaseActivity {
    @Override
    protected void initView() {

        setTopDescribe("为了提高我们公司的课外活动质量，因此需要您对此课外活动提出宝贵意见，您的意见对我们很重要，感谢您的填写！");

        Intent intent = getIntent();
        if (intent != null) {
            cityNum = intent.getStringExtra("cityNum");
            cityName = intent.getStringExtra("cityName");
        }
        super.initView();
        title.setText("民意测评");
    }
}
