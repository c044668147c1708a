/*
 * Binds each advice entry's name and icon, and shows a right arrow on every row except the second.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.HomePlateEntity;

import java.util.List;

/**
 * 法律建议详情适配器
 */
public class LegalAdviceDetailAdapter extends BaseQuickAdapter<HomePlateEntity, BaseViewHolder> {

  private Context mContext;
  private List<HomePlateEntity> data;

  public LegalAdviceDetailAdapter(int layoutResId, List<HomePlateEntity> data,Context context) {
    super(layoutResId, data);
    this.data = data;
    this.mContext = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, HomePlateEntity item) {
    try{
    helper.setText(R.id.tv, item.getName());
    helper.setImageDrawable(R.id.image, item.getIcons());
    View arrowIv = helper.getView(R.id.rightArrowIv);
    // The arrow follows the row's place in the list, not the item, so whichever item lands second
    // has its arrow hidden.
    int position = helper.getLayoutPosition();
    if(position==1){//第二项不展示右边箭头
      // Hide the arrow for this row and show it for every other row.
      arrowIv.setVisibility(View.GONE);
    }else{
      arrowIv.setVisibility(View.VISIBLE);
    }
    }catch(Exception e){
      // A binding failure is logged with its stack trace under this adapter's tag, and the row is
      // left as far as it got.
      Log.e("LegalAdviceDetailAdapter", "convert failed", e);
    }
  }
}
