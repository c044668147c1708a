// Stand-in for MaterialDateRangePicker (not served): a dialog with a start and an end date picker; OK reports
// both dates.
package com.borax12.materialdaterangepicker.date;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private int minYear = 1900;
    private int maxYear = 2100;
    private String startTitle = "开始日期";
    private String endTitle = "结束日期";
    DatePicker start;
    DatePicker end;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /**
     * MaterialDateRangePicker throws IllegalArgumentException when endYear is below startYear, but
     * this stub stores the range unchecked. Here the range only reaches pickers that onCreateView
     * builds after this call.
     */
    public void setYearRange(int startYear, int endYear) {
        minYear = startYear;
        maxYear = endYear;
    }

    public void setStartTitle(String title) {
        startTitle = title;
    }

    public void setEndTitle(String title) {
        endTitle = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        start = addPicker(page, startTitle);
        end = addPicker(page, endTitle);
        LinearLayout buttons = new LinearLayout(getActivity());
        Button cancel = new Button(getActivity());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(getActivity());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDateSet(this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                        end.getYear(), end.getMonth(), end.getDayOfMonth());
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        page.addView(buttons);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(page);
        return scroll;
    }

    private DatePicker addPicker(LinearLayout page, String title) {
        TextView label = new TextView(getActivity());
        label.setText(title);
        label.setPadding(36, 24, 36, 0);
        page.addView(label);
        DatePicker picker = new DatePicker(getActivity());
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(minYear, Calendar.JANUARY, 1);
        picker.setMinDate(bound.getTimeInMillis());
        bound.set(maxYear, Calendar.DECEMBER, 31);
        picker.setMaxDate(bound.getTimeInMillis());
        picker.updateDate(year, month, day);
        page.addView(picker);
        return picker;
    }
}
