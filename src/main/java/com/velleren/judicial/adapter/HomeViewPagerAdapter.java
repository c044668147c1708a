/*
 * Supplies banner pages to a RecyclerView-backed pager. onCreateViewHolder inflates one image
 * page. onBindViewHolder loads the banner's image URL through Glide, with placeholder and error
 * images, and wires a click that hands the banner to the listener under the tag "homeBanner". The
 * list is kept by reference, so the item count always follows that list's current size.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.HomeBannerEntity;
import com.velleren.judicial.listener.CustomItemClickListener;

import java.util.List;

public class HomeViewPagerAdapter extends RecyclerView.Adapter<HomeViewPagerAdapter.ViewPagerViewHolder> {
    private Context mContext;
    private List<HomeBannerEntity.BannerBean> images;
    private CustomItemClickListener itemClickListener;

    public HomeViewPagerAdapter(Context context, List<HomeBannerEntity.BannerBean> imagesList, CustomItemClickListener itemClickListener) {
        this.mContext = context;
        this.images = imagesList;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public ViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.h_view_pager_item, parent, false);
        return new ViewPagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewPagerViewHolder holder, int position) {
        // Any exception while reading the item or starting the load is printed and swallowed, so
        // the page keeps whatever image it already had.
        try {
            String imageRes = images.get(position).getImgUrl();
            Glide.with(mContext).load(imageRes).apply(new RequestOptions().placeholder(R.mipmap.icon_stub)
                    .error(R.mipmap.icon_error)).into(holder.image);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time picks the banner that is passed on; with
                    // a null listener the click does nothing.
                    if(itemClickListener!=null)itemClickListener.customItemOnClick("homeBanner",v,images.get(position));
                }
            });
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds the single ImageView of a banner page, looked up once when the holder is created
     * rather than on each bind.
     */
    class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.h_vg_img);
        }
    }
}
