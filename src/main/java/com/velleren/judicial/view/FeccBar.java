/*
 * Inflates the control layout into itself and turns its buttons into callbacks. Each of the four
 * direction buttons shows its highlight while pressed and reports one onTurn per tap, and the two
 * zoom buttons report onZoom. Every callback is skipped while no listener is set.
 */
package com.velleren.judicial.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.velleren.judicial.databinding.LayoutFeccControlBinding;

/**
 * 远端摄像头控制（FECC）：上下左右转动与拉近拉远，按下时高亮对应方向（布局 layout_fecc_control）
 */
public class FeccBar extends FrameLayout {

    /**
     * Direction codes passed to onTurn, one for each bindTurn call.
     */
    public static final int TURN_LEFT = 0;
    public static final int TURN_RIGHT = 1;
    public static final int TURN_UP = 2;
    public static final int TURN_DOWN = 3;

    /**
     * 控制动作回调
     */
    public interface FeccActionListener {
        void onTurn(int direction);

        void onZoom(boolean zoomIn);
    }

    private final LayoutFeccControlBinding binding;
    private FeccActionListener feccActionListener;

    public FeccBar(Context context) {
        this(context, null);
    }

    public FeccBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToParent true, so the layout's views become children of this bar.
        binding = LayoutFeccControlBinding.inflate(LayoutInflater.from(context), this, true);
        bindTurn(binding.feccLeft, binding.feccControlBgLeft, TURN_LEFT);
        bindTurn(binding.feccRight, binding.feccControlBgRight, TURN_RIGHT);
        bindTurn(binding.feccUp, binding.feccControlBgUp, TURN_UP);
        bindTurn(binding.feccDown, binding.feccControlBgDown, TURN_DOWN);
        // zoomInAdd reports true and zoomOutPlus reports false.
        binding.zoomInAdd.setOnClickListener(v -> {
            if (feccActionListener != null) {
                feccActionListener.onZoom(true);
            }
        });
        binding.zoomOutPlus.setOnClickListener(v -> {
            if (feccActionListener != null) {
                feccActionListener.onZoom(false);
            }
        });
    }

    public void setFeccActionListener(FeccActionListener feccActionListener) {
        this.feccActionListener = feccActionListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTurn(View button, View highlight, int direction) {
        // The highlight follows the finger: shown on down, hidden on up or cancel.
        button.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                highlight.setVisibility(VISIBLE);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                highlight.setVisibility(INVISIBLE);
            }
            // Returning false leaves the touch to the button's own handling, so its click listener
            // still fires after a tap.
            return false;
        });
        // One onTurn per completed tap; holding the button does not repeat the turn.
        button.setOnClickListener(v -> {
            if (feccActionListener != null) {
                feccActionListener.onTurn(direction);
            }
        });
    }
}
