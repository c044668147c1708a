/*
 * Binds the law-school page's top banner from a list of image URLs, with a black indicator whose
 * selected dot is white. Unlike the home banner, it sets no margins, aspect ratio or click
 * handler, and it does not catch errors.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.mvp.bean.LawSchoolMultipleEntity;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;

import java.util.List;

public class LawSchoolVPItemProvider extends CustomBaseItemProvider<LawSchoolMultipleEntity> {
    private Context mContext;
    public LawSchoolVPItemProvider(Context context){
        mContext = context;
    }
    @Override
    public void convert(BaseViewHolder helper, LawSchoolMultipleEntity data) {
        // Unchecked cast: the row's data is given to the adapter as the banner's URL list, with no
        // conversion.
        List<String> datas = (List<String>)data.data;
        MCommonBanner bannerLayout = helper.getView(R.id.bannerLayout);
        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext).setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE);
        ImageBannerAdapter adapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        adapter.setList(datas);
        bannerLayout.setIndicator(indicatorView).setAdapter(adapter);
    }


    @Override
    public int getItemViewType() {
        // View-type key 1, separate from the live (2) and recorded (3) sections.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_image_banner_layout;
    }

}
