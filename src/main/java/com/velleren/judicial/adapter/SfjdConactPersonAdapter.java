/*
 * Binds law-office contact persons to rows: a round avatar loaded with Glide, the nickname, a
 * tappable phone number and the practice license number. Tapping the number passes it to the
 * CallBackListener set with setCallBackListener; until one is set, taps do nothing. Exceptions
 * while binding are printed and swallowed.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.common.GlideCircleTransform;
import com.velleren.judicial.entity.SfjdConactPersonEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.utils.StringUtils;

/**
 * <p>Package Name: com.velleren.judicial.adapter</p>
 * <p>Description:律师事务所联系人<br>
 */
public class SfjdConactPersonAdapter extends BaseQuickAdapter<SfjdConactPersonEntity.PersonBean, BaseViewHolder> {
    private Context mContext;
    private CallBackListener callBackListener;

    public SfjdConactPersonAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SfjdConactPersonEntity.PersonBean personEntity) {
        try {
            // The avatar is cropped to a circle by GlideCircleTransform, and the default avatar
            // shows both while loading and when the load fails.
            Glide.with(mContext)
                    .load(personEntity.getImgUrl())
                    .apply(new RequestOptions()
                            .transform(new GlideCircleTransform())
                            .placeholder(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar))
                    .into((ImageView) holder.getView(R.id.personHeadImage));
            holder.setText(R.id.userNameTv, personEntity.getNickname());
            final TextView contactPhoneTv = holder.getView(R.id.contactPhoneTv);
            final String phone = personEntity.getPhone();
            contactPhoneTv.setText(phone);
            // The click listener captures this row's phone at bind time, so a recycled row reports
            // the number of the item it currently shows.
            contactPhoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//回调当前的手机号
                    // Empty numbers are not reported, and the first callback argument is an empty
                    // string.
                    if (callBackListener != null && !StringUtils.isEmpty(phone)) {
                        callBackListener.callBackResult("", phone);
                    }
                }
            });
            holder.setText(R.id.licenseNumberTv, "执业证号：" + personEntity.getLicenseNumber());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is read only when a number is tapped, so it can be set before or after rows are
     * bound.
     */
    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
