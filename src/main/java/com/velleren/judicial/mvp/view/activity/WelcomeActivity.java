package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velleren.judicial.utils.AppConstants;
import com.velleren.judicial.utils.rxhelper.SpUtils;

/**
 * The launcher: on the first run (no "first_open" flag yet) it opens the intro slides, which set
 * the flag; afterwards it opens the home screen. It shows nothing itself and closes at once.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean opened = SpUtils.getBoolean(this, AppConstants.FIRST_OPEN, false);
        startActivity(new Intent(this, opened ? HomeActivity.class : GuideActivity.class));
        finish();
    }
}
