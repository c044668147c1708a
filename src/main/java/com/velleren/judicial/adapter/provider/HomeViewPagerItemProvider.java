/*
 * Binds the home page's image banner. The row's banner beans are reduced to their image URLs in
 * order, shown through an ImageBannerAdapter in an MCommonBanner, and a tap hands the matching
 * bean to the page's click callback. URL i comes from bean i, so the two lists stay index-aligned
 * and a clicked image maps back to its bean. Any failure during binding, such as a wrong data type
 * or a null list, is caught and printed, which leaves the banner as it was.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.entity.HomeBannerEntity;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPagerItemProvider extends CustomBaseItemProvider<HomeMultipleEntity> {
    private Context mContext;
    private CustomItemClickListener listener;
    public HomeViewPagerItemProvider(Context context, CustomItemClickListener listener){
        mContext = context;
        this.listener = listener;
    }
    @Override
    public void convert(BaseViewHolder helper, HomeMultipleEntity data) {
        try {
            List<HomeBannerEntity.BannerBean> datas = (List<HomeBannerEntity.BannerBean>)data.data;
            List<String> lists  = new ArrayList<>();
            for (HomeBannerEntity.BannerBean bean:datas){
                lists.add(bean.getImgUrl());
            }
            MCommonBanner bannerLayout = helper.getView(R.id.bannerLayout);
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams)bannerLayout.getLayoutParams());
            // Converts 12 dp side margins and 10 dp top and bottom margins to pixels for this
            // context's density. They are then applied to the banner's existing params, which must
            // therefore be LinearLayout.LayoutParams or the cast throws into the catch.
            int left = SizeConvert.dp2px(mContext,12f);
            int topBottom = SizeConvert.dp2px(mContext,10f);
            params.setMargins(left,topBottom,left,topBottom);
            bannerLayout.setWHScale(354,145);
            MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext).setIndicatorColor(Color.BLACK).setIndicatorSelectorColor(Color.WHITE).setIndicatorStyle(2);
            ImageBannerAdapter adapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The banner's adapter position is mapped back to a data index. The bound check
                // skips taps whose index lies past the end of the bean list, so get() stays within
                // the list.
                int realPosition = bannerLayout.toRealPosition(position);
                if (realPosition < datas.size()){
                    listener.customItemOnClick("homeBanner", view, datas.get(realPosition));
                }
            });
            adapter.setList(lists);
            bannerLayout.setIndicator(indicatorView).setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public int getItemViewType() {
        return HomeMultipleItemAdapter.TYPE_H_ADVERT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_image_banner_layout;
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, HomeMultipleEntity homeMultipleEntity, int i) {

    }
}
