/*
 * A six-digit numeric password field that reports its text after every edit, together with whether
 * all six digits are entered. The constructor sets a masked numeric input type and a length cap.
 * The text watcher passes each result to the single listener set through setOnTextChangeListener.
 */
package com.sky.xy.xyliveroom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 会议密码输入框：固定位数的数字密码，每次输入变化都回调，输满位数时 completed 为 true
 */
public class PasswordEditText extends AppCompatEditText {

    /**
     * 会议密码位数
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * 输入变化回调
     */
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean completed);
    }

    private OnTextChangeListener onTextChangeListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        // Passes the standard EditText style attribute so the field keeps the normal edit text
        // look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters from XML with one that cuts input, pasted text included,
        // at six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    String text = s.toString();
                    // Deletions also report: 123456 gives true, and one backspace then gives 12345
                    // and false.
                    onTextChangeListener.onTextChange(text, text.length() == PASSWORD_LENGTH);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
}
