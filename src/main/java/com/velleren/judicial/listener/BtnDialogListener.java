/*
 * Callbacks for a two-button dialog; each method receives the clicked view.
 */
package com.velleren.judicial.listener;

import android.view.View;

public interface BtnDialogListener {

    /**
     * 左边按钮点击事件
     */
    void leftBtnClick(View view);

    /**
     * 右边按钮点击事件
     */
    void rightBtnClick(View view);

}
