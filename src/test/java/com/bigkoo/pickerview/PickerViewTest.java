package com.bigkoo.pickerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> picked = new ArrayList<>();

    @Test
    public void timePickerReportsTheDateOnTheWheels() {
        TimePickerView picker = new TimePickerView.Builder(activity,
                (date, v) -> picked.add(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY).setRange(2000, 2030).build();
        Calendar date = Calendar.getInstance();
        date.set(2024, Calendar.FEBRUARY, 10);
        picker.setDate(date);
        picker.show();
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog());
        assertEquals(29, wheels.get(2).getMaxValue()); // February of a leap year
        wheels.get(2).setValue(29);
        submit();
        assertEquals(List.of("2024-02-29"), picked);
    }

    @Test
    public void optionsPickerReportsThePositions() throws Exception {
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(activity,
                (o1, o2, o3, v) -> picked.add(o1 + "," + o2 + "," + o3)).build();
        picker.setPicker(List.of("A", "B"), List.of(List.of("A1"), List.of("B1", "B2")), null);
        picker.show();
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, wheels.get(2).getVisibility());
        turn(wheels.get(0), 1);
        assertEquals("B2", wheels.get(1).getDisplayedValues()[1]);
        submit();
        assertEquals(List.of("1,0,0"), picked);
    }

    /** Turns a wheel as a user does: its listener hears of it. */
    private static void turn(NumberPicker wheel, int value) throws Exception {
        int old = wheel.getValue();
        wheel.setValue(value);
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(wheel)).onValueChange(wheel, old, value);
    }

    private void submit() {
        ViewGroup bar = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
    }

    private static List<NumberPicker> wheels(Dialog dialog) {
        ViewGroup page = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) page.getChildAt(1);
        List<NumberPicker> wheels = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof NumberPicker) {
                wheels.add((NumberPicker) row.getChildAt(i));
            }
        }
        return wheels;
    }
}
