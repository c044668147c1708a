/*
 * Feeds a layout of image thumbnails from a private list that is replaced as a whole by onlyAddAll
 * or clearAndAddAll. getView builds a fresh tag_item2 view on every call and treats String items
 * as image sources. An empty string shows the iv_up_image drawable and hides the cancel icon. A
 * string starting with "http" is loaded as a URL, and any other string as a local file path, both
 * through Picasso with ic_default as the placeholder. Even positions report as selected through
 * OnInitSelectedPosition.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velleren.judicial.R;
import com.velleren.judicial.view.OnInitSelectedPosition;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * The adapter owns this list. Callers change it only through the two add methods, which copy
     * the given elements into it.
     */
    private final List<T> mDataList;

    private final Context mContext;

    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so each call inflates a new view. Passing null as the
        // parent means layout params from the item's root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item2, null);
        ImageView imageView = view.findViewById(R.id.iv_comment_image);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        T o = mDataList.get(position);
        // Items that are not Strings get no image load, and their cancel icon keeps its layout
        // default.
        if (o instanceof String) {
            if (o.equals("")){
                imageView.setBackground(mContext.getResources().getDrawable(R.mipmap.iv_up_image));
                iv_cancel.setVisibility(View.GONE);
            }else{
                iv_cancel.setVisibility(View.VISIBLE);
                String f=(String) o;
                // A value beginning with http, which also covers https, goes to Picasso as a URL;
                // any other non-empty value is wrapped in a File first.
                if(f.startsWith("http")){
                    Picasso.get().load(o.toString()).placeholder(R.mipmap.ic_default).into(imageView);
                }else{
                    File file=new File(o.toString());
                    Picasso.get().load(file).placeholder(R.mipmap.ic_default).into(imageView);
                }
            }
        }
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * Replaces the contents with the given list's elements and notifies observers so the view
     * redraws; a null list throws at addAll.
     */
    public void onlyAddAll(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Gives the same result as onlyAddAll, which clears the list itself before copying.
     */
    public void clearAndAddAll(List<T> list) {
        mDataList.clear();
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // The result depends only on the index, not on the data: positions 0, 2 and 4 report
        // selected, while 1 and 3 do not.
        return position % 2 == 0;
    }
}
