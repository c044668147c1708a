package com.sky.kotlin.common.ui.banner;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * banner 指示器
 */
public interface MCommonIndicator {

    /**
     * 页面总数变化时回调
     */
    void initIndicatorCount(int pagerCount);

    /**
     * 指示器视图
     */
    View getView();

    /**
     * 指示器在 banner 中的布局参数
     */
    RelativeLayout.LayoutParams getParams();

    /**
     * 选中页变化时回调
     */
    void onPageSelected(int position);
}
