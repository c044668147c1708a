/*
 * Binds the header item of a multi-type list: an image banner, an introduction that collapses to
 * four lines behind an expand/collapse toggle, an entry that reports "intoRoom", and a drop-down
 * selector. One SpinnerPopWindow is built in the constructor and reused; each convert call
 * replaces its list and calls defaultClick. A pick flows from the popup's item listener into the
 * selector text and on to the CustomItemClickListener as "spinnerItemClick". Closing the popup
 * swaps the arrow icon back down. xzzfSelectTv is set in convert and read by both popup listeners,
 * so convert must run before the popup can be opened.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.bean.XzzfMultipleEntity;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行政执法信息头部
 */

public class XzzfHeadLayoutProvider extends CustomBaseItemProvider<XzzfMultipleEntity> {
    private Context mContext;
    private TextView xzzfSelectTv;
    private SpinnerPopWindow mSpinnerPopWindow = null;
    private CustomItemClickListener customItemClickListener;
    /**
     * Line count measured at the first pre-draw of the introduction, kept so the toggle can
     * restore full height; one field serves every header this provider binds.
     */
    int introMaxLines = 0;

    public XzzfHeadLayoutProvider(Context mContext, CustomItemClickListener customItemClickListener) {
        this.customItemClickListener = customItemClickListener;
        this.mContext = mContext;
        // Field initializers run before the constructor body, so itemClickListener and
        // dismissListener are already non-null here; the popup starts with an empty list that
        // convert fills.
        mSpinnerPopWindow = new SpinnerPopWindow(mContext, new ArrayList<SpinnerBean>(), itemClickListener);
        mSpinnerPopWindow.setOnDismissListener(dismissListener);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xzzf_details_head_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, XzzfMultipleEntity item) {
        // Any failure here, including a ClassCastException from the unchecked casts of the map
        // values, is caught below and leaves the rest of the header unbound.
        try {

            Map<String, Object> data = item.getData();
            List<String> list = (List<String>) data.get("headBanner");
            // A null or empty list still installs a fresh adapter; it just skips setList.
            refreshBannerData(helper, list);

            List<SpinnerBean> spinnerList = (List<SpinnerBean>) data.get("spinner");

            TextView introduceTv = helper.getView(R.id.introduceTv);
            TextView showMore = helper.getView(R.id.showMore);
            // The line count is only known after layout, so it is read once, just before the first
            // draw. With 6 lines: introMaxLines becomes 6, the text is clamped to 4 and "展开" is
            // shown. With 3 lines the button is hidden.
            introduceTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    introMaxLines = introduceTv.getLineCount();//获得此时显示的行数
                    if (introMaxLines > 4) {//当多于四行时显示展开
                        introduceTv.setMaxLines(4);
                        showMore.setText("展开");
                        showMore.setVisibility(View.VISIBLE);
                    } else {
                        showMore.setVisibility(View.GONE);
                    }
                    // Removing the listener stops the later setMaxLines(4) from triggering a new
                    // check, which would read at most 4 lines and hide the button.
                    introduceTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Returning false cancels this frame, so the text is next drawn already
                    // clamped.
                    return false;
                }
            });
            showMore.setOnClickListener(view -> {
                String s = showMore.getText().toString();
                // The button's own label holds the toggle state: "展开" means the text is currently
                // collapsed.
                if (MCommonStringUtils.INSTANCE.equals("展开", s)) {
                    showMore.setText("收起");
                    // Expands to the count measured at first draw, for example 6, rather than to
                    // an unlimited height.
                    introduceTv.setMaxLines(introMaxLines);
                } else {
                    showMore.setText("展开");
                    introduceTv.setMaxLines(4);
                }
                introduceTv.postInvalidate();
            });
            xzzfSelectTv = helper.getView(R.id.xzzfSelectTv);
            LinearLayout intoZXRoomLayout = helper.getView(R.id.intoZXRoomLayout);
            intoZXRoomLayout.setOnClickListener(view -> {
                if (customItemClickListener != null) {
                    // Sends no view and an empty string as payload, so the receiver tells this
                    // action apart only by the "intoRoom" key.
                    customItemClickListener.customItemOnClick("intoRoom", null, "");
                }
            });

            // The popup is shared, so every bind of the header replaces its items.
            mSpinnerPopWindow.setList(spinnerList);
            mSpinnerPopWindow.defaultClick();
            xzzfSelectTv.setOnClickListener(view -> {
                // The popup width is matched to the selector at each show, because the selector's
                // width exists only after layout.
                mSpinnerPopWindow.setWidth(xzzfSelectTv.getWidth());
                mSpinnerPopWindow.showAsDropDown(xzzfSelectTv);
                // The arrow points up while the popup is open; dismissListener turns it back down.
                setTextImage(xzzfSelectTv, R.mipmap.up_icon);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            try {
                // The selection is read from the popup, not from the position argument.
                SpinnerBean item = mSpinnerPopWindow.getSelectItem();
                mSpinnerPopWindow.dismiss();
                // A null selection throws here, is caught, and the callback is skipped.
                xzzfSelectTv.setText(item.getValue());
                if (customItemClickListener != null)
                    customItemClickListener.customItemOnClick("spinnerItemClick", null, item);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // This also runs after a pick, because onItemClick dismisses the popup.
            setTextImage(xzzfSelectTv, R.mipmap.down_icon);
        }
    };

    private void refreshBannerData(BaseViewHolder helper, List<String> list) {
        MCommonBanner bannerLayout = helper.getView(R.id.bannerLayout);
        // Width-to-height ratio of 375 to 117.5.
        bannerLayout.setWHScale(375, 117.5f);
        // A new indicator and adapter are created on every bind.
        MCommonIndicatorView indicator = new MCommonIndicatorView(mContext)
                .setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE);
        ImageBannerAdapter adapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }
        bannerLayout.setIndicator(indicator).setAdapter(adapter);
    }

    private void setTextImage(TextView v, int resId) {
        try {
            Drawable btnDrawable = mContext.getResources().getDrawable(resId);
            //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
            btnDrawable.setBounds(0, 0, btnDrawable.getMinimumWidth(), btnDrawable.getMinimumHeight());
            // Places the icon on the right and clears the other three compound positions.
            v.setCompoundDrawables(null, null, btnDrawable, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
