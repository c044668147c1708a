package com.sky.fly.viewbackgroundlib.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The backgrounds the adapters ask DrawableCreator for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawableCreatorTest {

    @Test
    public void pressedColoursAndCornerRadius() {
        GradientDrawable drawable = (GradientDrawable) new DrawableCreator.Builder()
                .setPressedSolidColor(Color.parseColor("#eeeeee"), Color.parseColor("#3D87F0"))
                .setCornersRadius(18)
                .build();

        assertEquals(18f, drawable.getCornerRadius(), 0f);
        ColorStateList colors = drawable.getColor();
        assertEquals(Color.parseColor("#eeeeee"), colors.getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertEquals(Color.parseColor("#3D87F0"), colors.getColorForState(new int[0], 0));
    }

    @Test
    public void cornersAreGivenBottomLeftBottomRightTopLeftTopRight() {
        GradientDrawable drawable = (GradientDrawable) new DrawableCreator.Builder()
                .setCornersRadius(1f, 2f, 3f, 4f)
                .setSolidColor(Color.RED)
                .build();

        assertArrayEquals(new float[]{3f, 3f, 4f, 4f, 2f, 2f, 1f, 1f}, drawable.getCornerRadii(), 0f);
        assertEquals(Color.RED, drawable.getColor().getDefaultColor());
    }
}
