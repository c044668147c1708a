/*
 * Item click callback carrying a tag, the clicked view and optional values.
 */
package com.velleren.judicial.listener;

import android.view.View;

public interface CustomItemClickListener {

    /**
     * 条目点击回调
     */
     void customItemOnClick(String tag, View view, Object... msgs);
}
