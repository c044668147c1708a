/*
 * A finger drawing surface that keeps each gesture as a Stroke with its own Paint and repaints all
 * strokes in order on every onDraw. The tool and colour are read only when a stroke begins, so
 * changing them affects later strokes, not ones already drawn. The eraser paints white over the
 * white background rather than removing earlier strokes, and clear drops them all.
 */
package com.velleren.judicial.xysdk.share.whiteboard.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 白板画布：手指书写，支持铅笔、马克笔、橡皮擦与清空
 */
public class WhiteBoardTextureView extends View {

    /**
     * Any other tool value falls to the default branch of newPaint and draws as the pencil.
     */
    public static final int TOOL_PENCIL = 0;
    public static final int TOOL_MARKER = 1;
    public static final int TOOL_ERASER = 2;

    /**
     * 一笔：路径与画笔
     */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Kept in drawing order, so later strokes, eraser strokes included, paint over earlier ones.
     */
    private final List<Stroke> strokes = new ArrayList<>();
    private final float density;
    private int penColor = Color.BLACK;
    private int tool = TOOL_PENCIL;
    /**
     * The stroke of the gesture in progress; null between gestures.
     */
    private Stroke current;

    public WhiteBoardTextureView(Context context) {
        this(context, null);
    }

    public WhiteBoardTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    public void setTool(int tool) {
        this.tool = tool;
    }

    public void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Widths scale with density: pencil 2dp, marker 8dp and eraser 20dp, so at density 3 they
        // are 6, 24 and 60 pixels.
        switch (tool) {
            case TOOL_MARKER:
                paint.setColor(penColor);
                // Alpha is set after the colour because setColor replaces the alpha with the
                // colour's own. A value of 128 out of 255 makes the marker about half transparent.
                paint.setAlpha(128);
                paint.setStrokeWidth(8 * density);
                break;
            case TOOL_ERASER:
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(20 * density);
                break;
            default:
                paint.setColor(penColor);
                paint.setStrokeWidth(2 * density);
                break;
        }
        return paint;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(newPaint());
                current.path.moveTo(x, y);
                // Added on the down event so the stroke shows while it is still being drawn.
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                // Cleared so that a stray move after the gesture cannot extend the finished
                // stroke.
                current = null;
                break;
            default:
                // Other actions, such as a second finger going down, are not consumed and cause no
                // redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
