/*
 * Drives the intro screen with real touch events: tap builds a down/up pair at a fraction of a
 * view's size, and dots counts page-indicator text views in the window. The test first checks that
 * there are three indicators. It then shows that a centre tap on the first slide starts nothing
 * and leaves FIRST_OPEN false. A tap near the top right starts HomeActivity, sets FIRST_OPEN to
 * true and finishes the intro.
 */
package com.velleren.judicial.mvp.view.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.utils.AppConstants;
import com.velleren.judicial.utils.rxhelper.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Three intro slides; the tap zone on the first slide opens home and ends the intro. */
public class GuideTest extends AppTestBase {

    /**
     * Both events share one down time, as a single gesture needs, and the up comes 50 ms later;
     * for example, on a 360×640 view, fractions 0.8 and 0.04 give x = 288 and y = 25.6.
     */
    private static void tap(View view, float xFraction, float yFraction) {
        float x = view.getWidth() * xFraction;
        float y = view.getHeight() * yFraction;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Counts, depth first, every TextView whose whole text is the single dot character; any other
     * view that is not a group adds 0.
     */
    private static int dots(View view) {
        if (view instanceof TextView) {
            return "●".contentEquals(((TextView) view).getText()) ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += dots(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void tapZoneOnFirstSlideOpensHome() {
        GuideActivity guide = open(GuideActivity.class);
        assertEquals(3, dots(guide.getWindow().getDecorView()));
        View slide = guide.getSupportFragmentManager().getFragments().get(0).getView();

        tap(slide, 0.5f, 0.5f);
        assertNull(nextStarted());
        assertFalse(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), AppConstants.FIRST_OPEN, false));

        tap(slide, 0.8f, 0.04f);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), AppConstants.FIRST_OPEN, false));
        assertTrue(guide.isFinishing());
    }
}
