/*
 * Runs the first-launch guide: three slides from separate layouts, with the status bar hidden, a
 * transparent indicator and bar, fade transitions and no progress buttons. Both skipping and
 * finishing open HomeActivity, store first_open as true through SpUtils and finish the guide, so
 * going back from home does not return here.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.github.paolorotolo.appintro.AppIntro2;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.fragment.SlideFragment;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.rxhelper.SpUtils;

public class GuideActivity extends AppIntro2 {
    SlideFragment slideFragment1;
    SlideFragment slideFragment3;

    @Override
    public void init(Bundle bundle) {
        // Slide indices 0, 1 and 2 follow the order in which the slides are added.
        slideFragment1 = SlideFragment.newInstance(0, R.layout.guide_1);//引导页1
        addSlide(slideFragment1);
        addSlide(SlideFragment.newInstance(1, R.layout.guide_2));//引导页2
        slideFragment3 = SlideFragment.newInstance(2, R.layout.guide_3);//引导页3
        addSlide(slideFragment3);

        showStatusBar(false);

        setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
        setBarColor(getResources().getColor(R.color.transparent));

        // 30 is passed to the intro library as the vibration intensity.
        setVibrateIntensity(30);

        setFadeAnimation();//设置淡出动画

        // 显示或隐藏跳过和下一步按钮
        setProgressButtonEnabled(false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
    }

    @Override
    public void onSkipPressed() {
        // Do something when users press the skip button.
        startActivity(new Intent(this, HomeActivity.class));
        // The flag is written after HomeActivity is started and before finish, in the same order
        // as in onDonePressed.
        SpUtils.putBoolean(this,"first_open",true);
        finish();
    }

    @Override
    public void onNextPressed() {
        // Do something when users press the next button.
    }

    @Override
    public void onDonePressed() {
        // Do something when users press the done button.
        startActivity(new Intent(this, HomeActivity.class));
        SpUtils.putBoolean(this,"first_open",true);
        finish();
    }

    @Override
    public void onSlideChanged() {
        // Do something when the slide changes.
    }

    @Override
    protected void onPageSelected(int currentSelected) {
        super.onPageSelected(currentSelected);
        // Logs the selected slide index on every page change.
        SystemUtils.println("==============currentSelected====================" + currentSelected);
    }
}
