/*
 * RecyclerView subclass whose three constructors chain into the three-argument one, which calls
 * init after the superclass constructor has run, so a subclass overriding init gets the same setup
 * whichever constructor is used.
 */
package com.sky.kotlin.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TestView extends RecyclerView {
    public TestView(@NonNull Context context) {
        this(context, null);
    }

    public TestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {

    }
}
