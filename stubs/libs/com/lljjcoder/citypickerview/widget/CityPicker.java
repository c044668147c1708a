// Stand-in for CityPicker (not served): a dialog with linked province, city and district wheels over the
// lists in citydata.txt (a resource beside this class); confirm reports the three names.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    /** province -> city -> districts, in file order */
    static Map<String, Map<String, List<String>>> data;

    private final Builder builder;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final Dialog dialog;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", builder.cancelTextColor);
        TextView title = text(builder.title, builder.textColor);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", builder.confirmTextColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        page.addView(bar);
        LinearLayout row = new LinearLayout(context);
        boolean[] cyclic = {builder.provinceCyclic, builder.cityCyclic, builder.districtCyclic};
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setPadding(0, builder.itemPadding, 0, builder.itemPadding);
            wheels[i].setTag(cyclic[i]);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[2].setVisibility(builder.onlyProvinceAndCity ? View.GONE : View.VISIBLE);
        page.addView(row);

        fill(0, new ArrayList<>(data().keySet()), builder.province);
        wheels[0].setOnValueChangedListener((p, o, n) -> fill(1, new ArrayList<>(cities().keySet()), null));
        wheels[1].setOnValueChangedListener((p, o, n) -> fill(2, cities().get(selected(1)), null));
        fill(1, new ArrayList<>(cities().keySet()), builder.city);
        fill(2, cities().get(selected(1)), builder.district);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(page);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(selected(0), selected(1), builder.onlyProvinceAndCity ? "" : selected(2));
            }
            dialog.dismiss();
        });
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(builder.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        view.setPadding(36, 30, 36, 30);
        return view;
    }

    private Map<String, List<String>> cities() {
        return data.get(selected(0));
    }

    private String selected(int wheel) {
        String[] values = wheels[wheel].getDisplayedValues();
        return values == null ? "" : values[wheels[wheel].getValue()];
    }

    /** Loads a wheel with these names and turns it to wanted (or the first); the wheels after it follow. */
    private void fill(int wheel, List<String> names, String wanted) {
        NumberPicker picker = wheels[wheel];
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, names.size() - 1));
        picker.setDisplayedValues(names.isEmpty() ? null : names.toArray(new String[0]));
        picker.setValue(Math.max(0, names.indexOf(wanted)));
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
        if (wanted == null && wheel == 1) {
            fill(2, cities().get(selected(1)), null);
        }
    }

    static synchronized Map<String, Map<String, List<String>>> data() {
        if (data == null) {
            data = new LinkedHashMap<>();
            InputStream in = CityPicker.class.getResourceAsStream("citydata.txt");
            if (in == null) {
                throw new IllegalStateException("citydata.txt is missing beside CityPicker");
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                Map<String, List<String>> cities = null;
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("#") || line.trim().isEmpty()) {
                        continue;
                    }
                    if (!line.startsWith(" ")) {
                        cities = new LinkedHashMap<>();
                        data.put(line.trim(), cities);
                    } else if (cities != null) {
                        String[] parts = line.split(":");
                        cities.put(parts[0].trim(), Arrays.asList(parts[1].trim().split(",")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read citydata.txt", e);
            }
        }
        return data;
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "选择地区";
        private int confirmTextColor = 0xFF0000FF;
        private int cancelTextColor = 0xFF000000;
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private int itemPadding = 5;
        private boolean onlyProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int sp) {
            textSize = sp;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** @param color "#rrggbb" */
        public Builder confirTextColor(String color) {
            confirmTextColor = Color.parseColor(color);
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = Color.parseColor(color);
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** The wheels always show three rows; kept for the callers. */
        public Builder visibleItemsCount(int count) {
            // This stub ignores the count, while the CityPicker library uses it to set how many
            // rows each wheel shows.
            return this;
        }

        /** @param padding px above and below the wheels */
        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
