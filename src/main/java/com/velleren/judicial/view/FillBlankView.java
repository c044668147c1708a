package com.velleren.judicial.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.sky.kotlin.common.listener.ReqResultListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A text template with blanks (character ranges, usually underscores) that are filled with
 * answers: fillAnswer(text, index) puts text in blank index, getAnswerList() reads them back.
 * When editing is allowed, tapping a blank asks for its answer and reports the blank's index to
 * the ReqResultListener. Colour ranges and the blanks are given as offsets into the template.
 */
public class FillBlankView extends AppCompatTextView {

    /**
     * A blank: template characters [start, end); maxLength limits the answer (0 = no limit);
     * inputType is the android InputType class of the answer (1 text, 2 number).
     */
    public static class AnswerRange {
        public int start;
        public int end;
        public int maxLength;
        public int inputType;

        public AnswerRange(int start, int end, int maxLength, int inputType) {
            this.start = start;
            this.end = end;
            this.maxLength = maxLength;
            this.inputType = inputType;
        }
    }

    private static class ColorRange {
        final int start;
        final int end;
        final int color;
        final boolean bold;

        ColorRange(int start, int end, int color, boolean bold) {
            this.start = start;
            this.end = end;
            this.color = color;
            this.bold = bold;
        }
    }

    /** Characters at the start that only make an indent (drawn transparent). */
    private static final int INDENT_LENGTH = 2;

    private String template = "";
    private final List<AnswerRange> answerRanges = new ArrayList<>();
    private final List<String> answerList = new ArrayList<>();
    private final List<ColorRange> colorRanges = new ArrayList<>();
    private final Set<Integer> canNotEditPositions = new HashSet<>();
    private int answerColor = Color.parseColor("#3D87F0");
    private boolean canEdit = true;
    private boolean textIndent = false;
    private float textContentSize = 14f;
    private ReqResultListener reqResultListener;

    public FillBlankView(Context context) {
        super(context);
    }

    public FillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the template, its blanks and the colour of the answers; earlier answers are dropped.
     */
    public void setData(String text, List<AnswerRange> ranges, String answerColorStr) {
        template = text == null ? "" : text;
        answerRanges.clear();
        answerList.clear();
        if (ranges != null) {
            for (AnswerRange range : ranges) {
                answerRanges.add(range);
                answerList.add("");
            }
        }
        try {
            answerColor = Color.parseColor(answerColorStr);
        } catch (Exception ignored) {
        }
        render();
    }

    /** Colours template characters [start, end); bold = 1 also makes them bold. */
    public void setTextColorList(int start, int end, String color, int bold) {
        colorRanges.add(new ColorRange(start, end, Color.parseColor(color), bold == 1));
        render();
    }

    public void fillAnswer(String answer, int index) {
        if (index < 0 || index >= answerList.size()) {
            return;
        }
        answerList.set(index, answer == null ? "" : answer);
        render();
    }

    public List<String> getAnswerList() {
        return answerList;
    }

    public boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        render();
    }

    /** Blank index that stays read-only even when editing is allowed. */
    public void addCanNotEditPosition(int position) {
        canNotEditPositions.add(position);
    }

    public boolean getTextIndent() {
        return textIndent;
    }

    public void setTextIndent(boolean textIndent) {
        this.textIndent = textIndent;
        render();
    }

    public float getTextContentSize() {
        return textContentSize;
    }

    public void setTextContentSize(float textContentSize) {
        this.textContentSize = textContentSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textContentSize);
    }

    public void setReqResultListener(ReqResultListener reqResultListener) {
        this.reqResultListener = reqResultListener;
    }

    /** Position in the shown text of template offset pos (blanks before it have their answer). */
    private int map(int pos) {
        int shift = 0;
        for (int i = 0; i < answerRanges.size(); i++) {
            AnswerRange range = answerRanges.get(i);
            if (range.end <= pos) {
                shift += shownBlank(i).length() - (range.end - range.start);
            }
        }
        return pos + shift;
    }

    private String shownBlank(int index) {
        String answer = answerList.get(index);
        if (answer == null || answer.length() == 0) {
            AnswerRange range = answerRanges.get(index);
            return template.substring(Math.min(range.start, template.length()), Math.min(range.end, template.length()));
        }
        return answer;
    }

    private void render() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int last = 0;
        List<int[]> blankSpans = new ArrayList<>();
        for (int i = 0; i < answerRanges.size(); i++) {
            AnswerRange range = answerRanges.get(i);
            int start = Math.min(Math.max(range.start, last), template.length());
            builder.append(template, last, start);
            int shownStart = builder.length();
            builder.append(shownBlank(i));
            blankSpans.add(new int[]{shownStart, builder.length(), i});
            last = Math.min(Math.max(range.end, start), template.length());
        }
        builder.append(template, last, template.length());
        for (ColorRange colorRange : colorRanges) {
            int start = Math.min(map(colorRange.start), builder.length());
            int end = Math.min(map(colorRange.end), builder.length());
            if (start < end) {
                builder.setSpan(new ForegroundColorSpan(colorRange.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (colorRange.bold) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        for (int[] blank : blankSpans) {
            if (blank[0] >= blank[1]) {
                continue;
            }
            final int index = blank[2];
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    editAnswer(index);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(answerColor);
                    ds.setUnderlineText(true);
                }
            }, blank[0], blank[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textIndent && builder.length() >= INDENT_LENGTH) {
            builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, INDENT_LENGTH, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setText(builder);
    }

    private void editAnswer(final int index) {
        if (!canEdit || canNotEditPositions.contains(index)) {
            return;
        }
        AnswerRange range = answerRanges.get(index);
        final EditText editText = new EditText(getContext());
        editText.setText(answerList.get(index));
        if (range.inputType != 0) {
            editText.setInputType(range.inputType);
        }
        if (range.maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(range.maxLength)});
        }
        new AlertDialog.Builder(getContext())
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", (dialog, which) -> {
                    fillAnswer(editText.getText().toString(), index);
                    if (reqResultListener != null) {
                        reqResultListener.reqResult("fillAnswer", index);
                    }
                })
                .show();
    }
}
