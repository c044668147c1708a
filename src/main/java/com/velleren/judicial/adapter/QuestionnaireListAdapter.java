/*
 * Binds each questionnaire list entry to its row through BaseQuickAdapter, showing the title and
 * the creation time after a time label.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.QuestionListEntity;

/**
 * <p>Package Name: com.velleren.judicial.adapter</p>
 * <p>Description:问卷调查列表<br>
 */
public class QuestionnaireListAdapter extends BaseQuickAdapter<QuestionListEntity.QuestionBean, BaseViewHolder> {

    private Context mContext;

    public QuestionnaireListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuestionListEntity.QuestionBean questionListEntity) {
        // Called for each visible row with the item at that position; any exception is printed and
        // leaves the row as far as it was filled.
        try {
            holder.setText(R.id.itemNameTv, questionListEntity.getTitles());
            holder.setText(R.id.itemSubNameTv, "时间：" + questionListEntity.getCreateTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
