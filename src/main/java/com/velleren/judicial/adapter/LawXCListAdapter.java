package com.velleren.judicial.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.LawXCBean;

public class LawXCListAdapter extends BaseQuickAdapter<LawXCBean.LawXCItemBean, BaseViewHolder> {

    private Context mContext;

    public LawXCListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LawXCBean.LawXCItemBean t) {
        // A null content is shown as empty text, so the row's text and image are still set.
        try {
            holder.setText(R.id.itemTimeTv, t.getCreateTime());
            holder.setText(R.id.titleTv, t.getTitle());
            String content = t.getContent();
            if(content == null){
                content = "";
            }
            Spanned parsed = Html.fromHtml(content);
            Spanned contentStr;
            // Content over 200 characters is cut to 201. For example, 350 characters keep indexes
            // 0 to 200. The count is of the visible text after the HTML is parsed.
            if(parsed.length()>200){
                contentStr= new SpannedString(parsed.subSequence(0,201));
            }else{
                contentStr = parsed;
            }
            TextView itemContentTv = holder.getView(R.id.itemContentTv);
            itemContentTv.setText(contentStr);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.module_common_icon_stub) //加载中占位图
                    .error(R.mipmap.module_common_icon_error);//加载失败占位图
            Glide.with(mContext)
                    .load(t.getImgUrl())
                    .apply(options)
                    .into((ImageView) holder.findView(R.id.itemImage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
