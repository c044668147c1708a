/*
 * Binds each lawyer row with a head image loaded through Glide, the name, and the license number
 * and case types behind fixed labels. The phone number reports taps through an optional callback,
 * which is set after construction with setListener.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.LawyerEntity;
import com.velleren.judicial.listener.CallBackListener;

/**
 * 律师列表适配器
 */
public class LawyerListAdapter extends BaseQuickAdapter<LawyerEntity.LawyerBean, BaseViewHolder> {

    private Context mContext;

    public LawyerListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LawyerEntity.LawyerBean t) {
        try {
            // The default head image is shown both while loading and when the load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.lawyer_default_head_img) //加载中占位图
                    .error(R.mipmap.lawyer_default_head_img);//加载失败占位图
            Glide.with(mContext)
                    .load(t.getImgUrl())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.lawyerHeadImage));//头像
            holder.setText(R.id.lawyerNameTv, t.getLawName());//律师名称
            holder.setText(R.id.zyzNumTv, "执业证号：" + t.getPracticeNumber());
            holder.setText(R.id.scTypeTv, "擅长案件类型：" + t.getCaseType());
            TextView phoneTv = holder.getView(R.id.contactPhoneTv);
            phoneTv.setText(t.getPhone());
            // The handler reads the listener field when tapped, not when bound, so a listener set
            // later still gets taps; with none set, the tap does nothing. It passes an empty
            // string first and this row's phone number second.
            phoneTv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.callBackResult("", t.getPhone());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private CallBackListener listener;

    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }
}
