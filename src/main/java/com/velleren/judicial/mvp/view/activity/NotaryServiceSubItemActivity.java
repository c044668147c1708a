/*
 * Shows the sub-types of one notary category as a rounded card list under a banner header, and
 * opens the handling page for the tapped sub-type. initView reads the category and the selected
 * notary office from the launching intent, builds the header from the category, and fills the list
 * with the category's sub-types. A tap copies the office's id and name onto the tapped sub-type
 * before routing it on, so the next page receives both. The banner starts from the cached static
 * resource "notarySubItemService" and is reloaded when a "refresh.static.resource" bus event
 * arrives.
 */
package com.velleren.judicial.mvp.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ImageBannerAdapter;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.DisplayUtil;
import com.velleren.judicial.utils.StaticResourceUtils;
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.banner.MCommonBanner;
import com.sky.kotlin.common.ui.banner.MCommonIndicatorView;
import com.sky.kotlin.common.utils.MCommonSizeUtils;

public class NotaryServiceSubItemActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Lists the category's sub-types; its header is the banner view, so data rows start at layout
     * position 1.
     */
    private NotaryServiceSubItemAdapter notaryServiceSubItemAdapter;
    /**
     * Category passed in as "notaryTypeBean". It must be present, because both the header title
     * and the list contents read it.
     */
    private NotaryTypeListEntity.NotaryTypeBean notaryTypeBean;
    /**
     * Notary office passed in as "notaryBean"; it is read only when an item is tapped.
     */
    private NotaryListEntity.NotaryBean notaryBean;
    /**
     * Backs the header banner. The instance created in getHeaderView replaces the one made in
     * initView, and refreshHeadBannerData updates that later instance.
     */
    private ImageBannerAdapter imageBannerAdapter;

    @Override
    protected void initView() {
        super.initView();
        title.setText("公证服务");
        Intent intent = getIntent();
        notaryTypeBean = (NotaryTypeListEntity.NotaryTypeBean) intent.getSerializableExtra("notaryTypeBean");
        notaryBean = (NotaryListEntity.NotaryBean) intent.getSerializableExtra("notaryBean");
        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        notaryServiceSubItemAdapter = new NotaryServiceSubItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // getHeaderView reads notaryTypeBean, so the intent extras must be read before this call.
        notaryServiceSubItemAdapter.addHeaderView(getHeaderView());
        notaryServiceSubItemAdapter.setOnItemClickListener(listener);
        // Rows come straight from the category's sub-type list, without any request.
        notaryServiceSubItemAdapter.setList(notaryTypeBean.getNotarialTypeCList());
        recyclerView.setAdapter(notaryServiceSubItemAdapter);
    }

    /**
     * No presenter is needed: the list comes from the intent and the banner from the static
     * resource cache.
     */
    @Override
    public void createPresenter() {
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * setGzcId and setGzcName change the adapter's own item, so the values stay on it afterwards.
     * If notaryBean is missing the call throws, the catch prints the error, and no navigation
     * happens.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            try {
                NotaryTypeListEntity.NotaryTypeItemBean item = notaryServiceSubItemAdapter.getItem(position);
                item.setGzcId(notaryBean.getId());
                item.setGzcName(notaryBean.getNotarialName());
                // Hands the enriched item to the route "/act/notaryHandleActivity" under the key
                // "notaryTypeItemBean".
                ARouter.getInstance().build("/act/notaryHandleActivity").withSerializable("notaryTypeItemBean", item).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_service_sub_item;
    }

    /**
     * Draws each sub-type as a white row with a divider below it, and the branch is chosen by
     * layout position so the rows form one card with rounded ends. For three items the count is 4.
     * Position 1 takes the first-row branch, position 3 the last-row branch with the other two
     * corners rounded and no divider, and position 2 stays square.
     */
    public class NotaryServiceSubItemAdapter extends BaseQuickAdapter<NotaryTypeListEntity.NotaryTypeItemBean, BaseViewHolder> {
        public NotaryServiceSubItemAdapter() {
            super(R.layout.item_text_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NotaryTypeListEntity.NotaryTypeItemBean o) {
            try {
                View contentView = holder.getView(R.id.contentView);
                View bottomLine = holder.getView(R.id.bottomLine);
                // The divider is turned on every time because holders are reused; the single-row
                // and last-row branches hide it again.
                bottomLine.setVisibility(View.VISIBLE);
                // Corner radius is 6dp converted to pixels for this screen's density.
                float radius = DisplayUtil.dip2px(NotaryServiceSubItemActivity.this, 6);
                // The header takes position 0, so an item count of 2 means a single row
                if (getItemCount() == 2) {
                    // A lone row is rounded on every corner and needs no divider.
                    Drawable drawable = new DrawableCreator
                            .Builder()
                            .setCornersRadius(radius)
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .build();
                    bottomLine.setVisibility(View.GONE);
                    contentView.setBackground(drawable);
                } else if (holder.getLayoutPosition() == 1) {
                    Drawable drawable = new DrawableCreator
                            .Builder()
                            .setCornersRadius(0, 0, radius, radius)
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .build();
                    contentView.setBackground(drawable);
                } else if (holder.getLayoutPosition() == getItemCount() - 1) {
                    Drawable drawable = new DrawableCreator
                            .Builder()
                            .setCornersRadius(radius, radius, 0, 0)
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .build();
                    bottomLine.setVisibility(View.GONE);
                    contentView.setBackground(drawable);
                } else {
                    Drawable drawable = new DrawableCreator
                            .Builder()
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .build();
                    contentView.setBackground(drawable);
                }
                // The label is set after the background, whichever branch ran.
                holder.setText(R.id.itemNameTv, o.getTypeName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the header from a banner with fixed margins and proportions, the category name, and a
     * black-and-white page indicator.
     */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.notary_sub_item_head_layout_view, recyclerView, false);
        MCommonBanner bannerLayout = view.findViewById(R.id.bannerLayout);
        // The cast requires the banner's parent in the header layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
        // 12dp for left and right and 10dp for top and bottom, both converted to pixels.
        int l_and_r = MCommonSizeUtils.INSTANCE.dp2px(12f, this);
        int t_and_b = MCommonSizeUtils.INSTANCE.dp2px(10f, this);
        params.setMargins(l_and_r, t_and_b, l_and_r, t_and_b);
        // Width-height pair of 1498 by 570, about 2.63 to 1.
        bannerLayout.setWHScale(1498f, 570f);
        BLTextView notaryNameTv = view.findViewById(R.id.notaryNameTv);
        notaryNameTv.setText(notaryTypeBean.getTypeName());
        MCommonIndicatorView indicatorView = new MCommonIndicatorView(mContext);
        indicatorView.setIndicatorColor(Color.BLACK);
        indicatorView.setIndicatorSelectorColor(Color.WHITE);
        imageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.full_size_image_layout);
        // Cached images are shown at once when present. When the cache holds nothing for this key,
        // the banner starts empty.
        StaticResourceUtils.StaticResourceBean bean = StaticResourceUtils.getInstance().getStaticResource("notarySubItemService");
        if (bean != null) {
            imageBannerAdapter.setList(bean.getImageUrls());
        }
        bannerLayout
                .setIndicator(indicatorView)
                .setAdapter(imageBannerAdapter);
        // Requests the resource under the same key that refreshHeadBannerData rereads.
        reqStaticResourceImage("notarySubItemService");
        return view;
    }

    /**
     * Runs on a "refresh.static.resource" bus event. It rereads the cache and replaces the banner
     * images, and leaves them unchanged when nothing is cached.
     */
    @BusUtils.Bus(tag = "refresh.static.resource")
    public void refreshHeadBannerData() {
        StaticResourceUtils.StaticResourceBean bean = StaticResourceUtils.getInstance().getStaticResource("notarySubItemService");
        if (bean != null) {
            imageBannerAdapter.setList(bean.getImageUrls());
            imageBannerAdapter.notifyDataSetChanged();
        }
    }
}
