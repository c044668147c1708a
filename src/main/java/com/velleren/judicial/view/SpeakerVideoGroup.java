package com.velleren.judicial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.List;

/**
 * 主讲人布局：第一位远端与会者全屏，本地画面在右上角小窗；没有远端时本地画面全屏
 */
public class SpeakerVideoGroup extends FrameLayout {

    private final VideoCellView mainCell;
    private final VideoCellView smallCell;

    public SpeakerVideoGroup(Context context) {
        this(context, null);
    }

    public SpeakerVideoGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainCell = new VideoCellView(context);
        addView(mainCell, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        smallCell = new VideoCellView(context);
        LayoutParams smallParams = new LayoutParams(SizeConvert.dp2px(context, 120), SizeConvert.dp2px(context, 90),
                Gravity.TOP | Gravity.END);
        int margin = SizeConvert.dp2px(context, 12);
        smallParams.setMargins(margin, SizeConvert.dp2px(context, 72), margin, margin);
        addView(smallCell, smallParams);
        smallCell.setVisibility(GONE);
    }

    /**
     * cells 的第一项为本地，其余为远端
     */
    public void setCells(List<VideoCellView.CellInfo> cells) {
        if (cells == null) {
            cells = new ArrayList<>();
        }
        if (cells.size() <= 1) {
            if (cells.size() == 1) {
                mainCell.bindState(cells.get(0), false);
            }
            smallCell.setVisibility(GONE);
            return;
        }
        mainCell.bindState(cells.get(1), false);
        smallCell.bindState(cells.get(0), true);
        smallCell.setVisibility(VISIBLE);
    }
}
