package com.velleren.judicial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 画廊布局：本地与远端画面等分排列，最多 2 x 2 共 4 格
 */
public class GalleryVideoView extends ViewGroup {

    private static final int MAX_CELLS = 4;

    private final List<VideoCellView> cellViews = new ArrayList<>();

    public GalleryVideoView(Context context) {
        this(context, null);
    }

    public GalleryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cells 的第一项为本地，其余为远端；超过 4 格的部分不显示
     */
    public void setCells(List<VideoCellView.CellInfo> cells) {
        int count = cells == null ? 0 : Math.min(cells.size(), MAX_CELLS);
        while (cellViews.size() < count) {
            VideoCellView cell = new VideoCellView(getContext());
            cellViews.add(cell);
            addView(cell);
        }
        while (cellViews.size() > count) {
            removeView(cellViews.remove(cellViews.size() - 1));
        }
        for (int i = 0; i < count; i++) {
            cellViews.get(i).bindState(cells.get(i), false);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int count = cellViews.size();
        int columns = count <= 1 ? 1 : 2;
        int rows = count <= 2 ? 1 : 2;
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (View cell : cellViews) {
            cell.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = cellViews.size();
        int columns = count <= 1 ? 1 : 2;
        int rows = count <= 2 ? 1 : 2;
        int cellWidth = (r - l) / columns;
        int cellHeight = (b - t) / rows;
        for (int i = 0; i < count; i++) {
            int left = (i % columns) * cellWidth;
            int top = (i / columns) * cellHeight;
            cellViews.get(i).layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
