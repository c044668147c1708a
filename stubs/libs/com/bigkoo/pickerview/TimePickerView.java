// Stand-in for Android-PickerView 3.x (not served): a date/time picker dialog with one wheel per field of its
// Type; submit reports the picked Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        /** year, month, day, hour, minute, second */
        ALL(6),
        YEAR_MONTH_DAY(3),
        YEAR_MONTH(2);

        final int fields;

        Type(int fields) {
            this.fields = fields;
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.style);
        listener = builder.listener;
        wheels = new NumberPicker[builder.type.fields];
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(builder.cyclic, LABELS[i]);
        }
        wheels[0].setMinValue(builder.startYear);
        wheels[0].setMaxValue(builder.endYear);
        int[] max = {0, 12, 31, 23, 59, 59};
        for (int i = 1; i < wheels.length; i++) {
            wheels[i].setMinValue(i <= 2 ? 1 : 0);
            wheels[i].setMaxValue(max[i]);
        }
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> fitDays();
        wheels[0].setOnValueChangedListener(fitDays);
        wheels[1].setOnValueChangedListener(fitDays);
        setDate(Calendar.getInstance());
    }

    /** Turns the wheels to this date. */
    public void setDate(Calendar date) {
        for (int i = 0; i < wheels.length; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i].setValue(value);
        }
        fitDays();
        if (wheels.length > 2) {
            wheels[2].setValue(date.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void fitDays() {
        if (wheels.length > 2) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
            wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < wheels.length; i++) {
            picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), submit);
        }
    }

    public static class Builder extends StyleBuilder<Builder> {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.ALL;
        private boolean cyclic;
        private int startYear = 1900;
        private int endYear = 2100;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setContentSize(int sp) {
            style.contentSize = sp;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
