/*
 * Shows one slide page whose layout resource and position come in through the arguments bundle. On
 * pages 0 and 2, lifting a finger inside a rectangle given as fractions of the page's size opens
 * HomeActivity, stores first_open as true and finishes the current activity; on any other page,
 * touches are consumed without effect.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velleren.judicial.mvp.view.activity.HomeActivity;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.rxhelper.SpUtils;

public class SlideFragment extends Fragment {

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";
    private static final String ARG_CURRENT_SELECTED_INDEX = "currentSelectedIndex";
    private int layoutResId;
    private int currentSelectedIndex = 0;
    private View contentView;

    public SlideFragment() {
    }

    /**
     * Sets the index directly; newInstance also puts it into the arguments, and onCreate reads it
     * back from there, so the value survives re-creation through the no-argument constructor.
     */
    public SlideFragment(int currentSelectedIndex) {
        this.currentSelectedIndex = currentSelectedIndex;
    }

    public static SlideFragment newInstance(int currentSelectedIndex ,int layoutResId) {
        SlideFragment fragment = new SlideFragment(currentSelectedIndex);
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        args.putInt(ARG_CURRENT_SELECTED_INDEX, currentSelectedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value is read only if its key is present, so a missing key keeps the field's
        // current value.
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID)) {
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
        }
        if (getArguments() != null && getArguments().containsKey(ARG_CURRENT_SELECTED_INDEX)) {
            currentSelectedIndex = getArguments().getInt(ARG_CURRENT_SELECTED_INDEX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutResId must have come from the arguments; the touch listener is set on the root
        // view so that the whole page receives touches.
        contentView = inflater.inflate(layoutResId, container, false);
        contentView.setOnTouchListener(listener);
        return contentView;
    }

    /**
     * Rectangle bounds in pixels; they stay -1 on pages other than 0 and 2, where the hit test
     * below is skipped.
     */
    private float btnStartX = -1, btnEndX = -1;
    private float btnStartY = -1, btnEndY = -1;

    // The button's hit area is given as fractions of the page's width and height
    View.OnTouchListener listener = (v, event) -> {
        // The bounds are recomputed on every event from the current size. Example for page 2 on a
        // page 1080 pixels wide: the left edge is 1080 × 0.24 = 259.2 and the right edge is 1080 ×
        // 0.74666667 ≈ 806.4.
        if (currentSelectedIndex == 2) {
            int width = contentView.getWidth();
            int height = contentView.getHeight();
            btnStartX = width * 0.24F;
            btnEndX = width * 0.74666667F;
            btnStartY = height * 0.7946027F;
            btnEndY = height * 0.8695652F;
            SystemUtils.println("===btnStartX:===" + btnStartX + "===btnEndX:===" + btnEndX + "===btnStartY:===" + btnStartY + "===btnEndY:===" + btnEndY);
        } else if (currentSelectedIndex == 0) {
            int width = contentView.getWidth();
            int height = contentView.getHeight();
            btnStartX = width * 0.6933333F;
            btnEndX = width * 0.96F;
            btnStartY = height * 0.01874063F;
            btnEndY = height * 0.059970014F;
            SystemUtils.println("===btnStartX:===" + btnStartX + "===btnEndX:===" + btnEndX + "===btnStartY:===" + btnStartY + "===btnEndY:===" + btnEndY);
        }
        // Only the release point is tested, wherever the press started.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int actionUp_y = (int) event.getY();
            SystemUtils.println("=====actionUp_x====" + x + "======" + "actionUp_y=====" + actionUp_y);
            if (currentSelectedIndex == 2 || currentSelectedIndex == 0) {
                if (x >= btnStartX && x <= btnEndX && actionUp_y >= btnStartY && actionUp_y <= btnEndY) {
                    // HomeActivity starts, first_open is stored as true and the hosting activity
                    // closes.
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    SpUtils.putBoolean(getActivity(), "first_open", true);
                    getActivity().finish();
                }
            }
        }
        // Returns true for every event, so the page consumes all touches on its root view.
        return true;
    };
}
