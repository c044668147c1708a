/*
 * Binds one row for each SfsDetailBean.DetailBean, showing the name, the person in charge, the
 * postal code and the address with fixed captions, the phone number, and an image loaded through
 * Glide. Taps on the centre entry, the navigation icon, the upload button and the phone number all
 * go to one CallBackListener. Each tap passes a string key and the row's item, so the screen that
 * owns the adapter decides what each action does.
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
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.bean.SfsDetailBean;

public class SfsDetailListAdapter extends BaseQuickAdapter<SfsDetailBean.DetailBean, BaseViewHolder> {

    /**
     * Passed to Glide.with, so image loads follow the lifecycle of this context.
     */
    private Context mContext;

    /**
     * Optional, and read when a tap happens rather than at bind time, so a listener set after rows
     * are bound still gets their clicks.
     */
    private CallBackListener callBackListener;

    public SfsDetailListAdapter(int layout, Context context) {
        super(layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SfsDetailBean.DetailBean item) {
        // Any exception during binding is printed, and the views not yet set in this pass keep
        // whatever a recycled row last showed.
        try {
            helper.setText(R.id.sfsNameTv, item.getJudicialName());
            helper.setText(R.id.userNameTv, "负责人名字：" + item.getChargePerson());
            helper.setText(R.id.postCodeTv, "邮政编码：" + item.getPostalCode());
            helper.setText(R.id.addressTv, "地址：" + item.getAddress());

            //进入中心
            helper.getView(R.id.intoZXRoomLayout).setOnClickListener(v -> {
                // The keys intoZXRoom, navigation, uploadMaterial and phone let one listener tell
                // the four actions apart. The null check makes a tap do nothing until
                // setCallBackListener is called.
                if (callBackListener != null)
                    callBackListener.callBackResult("intoZXRoom",item);
            });

            //进入导航
            helper.getView(R.id.navigationIv).setOnClickListener(v -> {
                if (callBackListener != null)
                    callBackListener.callBackResult("navigation",item);
            });

            //上传材料
            helper.getView(R.id.uploadMaterial).setOnClickListener(v -> {
                if (callBackListener != null)
                    callBackListener.callBackResult("uploadMaterial",item);
            });

            //电话
            TextView phoneTv = helper.getView(R.id.phoneTv);
            phoneTv.setText(item.getPhone());
            // Click listeners are replaced on every bind, so a recycled view always reports the
            // item it currently shows.
            phoneTv.setOnClickListener(v -> {
                if (callBackListener != null)
                    callBackListener.callBackResult("phone",item);
            });

            // The stub drawable shows while the image loads, and the error drawable replaces it if
            // the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.module_common_icon_stub)
                    .error(R.mipmap.module_common_icon_error);
            Glide.with(mContext)
                    .load(item.getImgUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.itemHeadImage));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }


}
