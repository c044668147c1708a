package com.github.paolorotolo.appintro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppIntro2Test {
    public static class Intro extends AppIntro2 {
        final List<String> calls = new ArrayList<>();

        @Override
        public void init(Bundle bundle) {
            addSlide(new Fragment());
            addSlide(new Fragment());
        }

        @Override
        public void onSlideChanged() {
            calls.add("changed");
        }

        @Override
        public void onDonePressed() {
            calls.add("done");
        }

        @Override
        public void onSkipPressed() {
            calls.add("skip");
        }
    }

    @Test
    public void nextMovesOnAndDoneEndsOnTheLastSlide() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        assertEquals(2, intro.pager.getAdapter().getCount());
        assertEquals(View.GONE, intro.doneButton.getVisibility());
        intro.nextButton.performClick();
        assertEquals(1, intro.pager.getCurrentItem());
        assertEquals(View.GONE, intro.nextButton.getVisibility());
        intro.doneButton.performClick();
        intro.skipButton.performClick();
        assertEquals(List.of("changed", "done", "skip"), intro.calls);
    }
}
