package com.lljjcoder.citypickerview.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityPickerTest {
    @Test
    public void reportsTheChosenProvinceCityAndDistrict() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CityPicker picker = new CityPicker.Builder(activity).province("贵州省").city("遵义市").district("汇川区").build();
        List<String> picked = new ArrayList<>();
        picker.show();
        picker.setOnCityItemClickListener(data -> picked.addAll(Arrays.asList(data)));

        ViewGroup page = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker cities = (NumberPicker) ((ViewGroup) page.getChildAt(1)).getChildAt(1);
        assertEquals("贵阳市", cities.getDisplayedValues()[0]);
        ((ViewGroup) page.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(Arrays.asList("贵州省", "遵义市", "汇川区"), picked);
    }
}
