/*
 * Builds a floating view from an image or an inflated layout, attaches it once to the activity's
 * content frame at the bottom-right corner, and moves it with a touch listener. A gesture becomes
 * a drag only past the touch slop. While dragging, the view is kept inside its parent; on release
 * it animates to whichever side edge its centre is nearer. A gesture that never became a drag
 * counts as a click.
 */
package com.velleren.judicial.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A floating button laid over an activity's content: an image (default: the microphone of the
 * voice input) or a layout, dragged by the finger and snapping to the nearer side. A tap without
 * a drag calls the click listener.
 */
public class DragFloatView {

    private final Activity activity;
    private final View floatView;
    private final int widthDp;
    private final int heightDp;
    private View.OnClickListener onClickListener;
    /**
     * Set by show on the first attach so the view is added only once; destroy resets it so a later
     * show adds it again.
     */
    private boolean added;

    /** The voice input button (framework microphone image, 56dp). */
    public DragFloatView(Activity activity) {
        this(activity, android.R.drawable.ic_btn_speak_now, 56, 56);
    }

    /** An image button of the given size in dp. */
    public DragFloatView(Activity activity, int imageRes, int widthDp, int heightDp) {
        this.activity = activity;
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(imageRes);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.floatView = imageView;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        init();
    }

    /** A button made of a layout, of the given size in dp. */
    public DragFloatView(int layoutRes, Activity activity, int widthDp, int heightDp) {
        this.activity = activity;
        this.floatView = LayoutInflater.from(activity).inflate(layoutRes, null, false);
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // The touch slop is the distance in pixels a finger may wander before a touch counts as
        // movement.
        final int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        floatView.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY, startX, startY;
            boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    // Down records the raw screen position and the view's current x/y; returning
                    // true claims the rest of the gesture.
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        dragged = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Once past the slop on either axis, the gesture stays a drag even if the
                        // finger comes back.
                        if (dragged || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            dragged = true;
                            View parent = (View) v.getParent();
                            // The new position is the start position plus the finger's travel,
                            // clamped to the parent; a 150 px view in a 1080 px parent moves
                            // within 0..930.
                            v.setX(clamp(startX + dx, 0, parent.getWidth() - v.getWidth()));
                            v.setY(clamp(startY + dy, 0, parent.getHeight() - v.getHeight()));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (dragged) {
                            View parent = (View) v.getParent();
                            // Example: a 150 px view at x=400 has its centre at 475, left of 540
                            // in a 1080 px parent, so it snaps to x=0.
                            boolean left = v.getX() + v.getWidth() / 2f < parent.getWidth() / 2f;
                            v.animate().x(left ? 0 : parent.getWidth() - v.getWidth()).setDuration(200).start();
                        } else if (onClickListener != null) {
                            onClickListener.onClick(v);
                        }
                        return true;
                    default:
                        // Other actions, including cancel, are not consumed.
                        return false;
                }
            }
        });
    }

    private static float clamp(float value, float min, float max) {
        // max is first raised to min, so a parent smaller than the view pins it at 0 instead of a
        // negative position.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    private int dp(int value) {
        // Converts dp to px, rounded to nearest: at density 3, 56 dp gives 168 px.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public View getView() {
        return floatView;
    }

    public void show() {
        if (!added) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(widthDp), dp(heightDp),
                    Gravity.END | Gravity.BOTTOM);
            // Starts 8 dp from the right and 120 dp from the bottom; dragging then moves it from
            // there through x/y.
            params.setMargins(0, 0, dp(8), dp(120));
            content.addView(floatView, params);
            added = true;
        }
        floatView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        floatView.setVisibility(View.GONE);
    }

    public void destroy() {
        // Detaches the view and drops the click listener; a later show adds it again.
        if (added && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        added = false;
        onClickListener = null;
    }
}
