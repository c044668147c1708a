// Stand-in for AppIntro (the served 4.1.0 is built on the support library): an intro screen, a pager of
// slides with dot indicators and skip, next and done buttons that call the subclass's hooks.
package com.github.paolorotolo.appintro;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro2 extends FragmentActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    ViewPager pager;
    private LinearLayout bar;
    private LinearLayout dots;
    TextView skipButton;
    TextView nextButton;
    TextView doneButton;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = 0x80FFFFFF;
    private int vibrateIntensity;
    private boolean progressButtonEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x33000000);
        skipButton = button("跳过", v -> {
            vibrate();
            onSkipPressed();
        });
        dots = new LinearLayout(this);
        dots.setGravity(Gravity.CENTER);
        nextButton = button("下一步", v -> {
            vibrate();
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            onNextPressed();
        });
        doneButton = button("完成", v -> {
            vibrate();
            onDonePressed();
        });
        bar.addView(skipButton);
        bar.addView(dots, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(nextButton);
        bar.addView(doneButton);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        init(savedInstanceState);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AppIntro2.this.onPageSelected(position);
            }
        });
        updateBar();
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(40, 40, 40, 40);
        view.setOnClickListener(click);
        return view;
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Here a press vibrates whenever the intensity is above zero and VIBRATE is granted, and
        // does nothing otherwise. AppIntro also needs setVibrate(true), and it calls the vibrator
        // without checking the permission.
        if (vibrateIntensity > 0 && vibrator != null
                && checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            vibrator.vibrate(vibrateIntensity);
        }
    }

    private void updateBar() {
        int current = pager.getCurrentItem();
        boolean last = current >= slides.size() - 1;
        nextButton.setVisibility(progressButtonEnabled && !last ? View.VISIBLE : View.GONE);
        doneButton.setVisibility(progressButtonEnabled && last ? View.VISIBLE : View.GONE);
        dots.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText("●");
            dot.setPadding(8, 0, 8, 0);
            dot.setTextColor(i == current ? selectedColor : unselectedColor);
            dots.addView(dot);
        }
    }

    /** Adds the slides and sets the intro up; runs in onCreate. */
    public abstract void init(Bundle savedInstanceState);

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setIndicatorColor(int selected, int unselected) {
        selectedColor = selected;
        unselectedColor = unselected;
        updateBar();
    }

    public void setBarColor(int color) {
        bar.setBackgroundColor(color);
    }

    /** @param intensity vibration on a button press, in ms (needs the VIBRATE permission) */
    public void setVibrateIntensity(int intensity) {
        vibrateIntensity = intensity;
    }

    /** Slides fade into each other instead of sliding. */
    public void setFadeAnimation() {
        pager.setPageTransformer(false, (page, position) -> {
            page.setTranslationX(-position * page.getWidth());
            page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
        });
    }

    /** Shows (true) or hides the next and done buttons. */
    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
        updateBar();
    }

    public void onSkipPressed() {
    }

    public void onNextPressed() {
    }

    public void onDonePressed() {
    }

    public void onSlideChanged() {
    }

    protected void onPageSelected(int position) {
        updateBar();
        onSlideChanged();
    }
}
