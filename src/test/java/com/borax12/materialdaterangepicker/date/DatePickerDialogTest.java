package com.borax12.materialdaterangepicker.date;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerDialogTest {
    @Test
    public void reportsStartAndEndDates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        DatePickerDialog dialog = DatePickerDialog.newInstance(
                (view, y, m, d, y2, m2, d2) -> picked.add(y + "-" + m + "-" + d + "/" + y2 + "-" + m2 + "-" + d2), 2024, 0, 15);
        dialog.setYearRange(2014, 2024);
        dialog.show(activity.getFragmentManager(), "DatePickerDialog");
        activity.getFragmentManager().executePendingTransactions();

        dialog.end.updateDate(2024, 5, 30);
        View page = ((ViewGroup) dialog.getView()).getChildAt(0);
        ViewGroup buttons = (ViewGroup) ((ViewGroup) page).getChildAt(4);
        assertEquals("确定", ((Button) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        assertEquals(List.of("2024-0-15/2024-5-30"), picked);
    }
}
