// Stand-in for the lwkandroid NineGridView library (not served): one grid cell, the image with its delete icon.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obrafen.ninegridview.R;

public class NineGirdImageContainer extends FrameLayout {
    final ImageView imageView;
    final ImageView deleteView;
    float deleteRatio;

    NineGirdImageContainer(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setId(R.id.img_ninegrid_imagecontainer_content);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        deleteView = new ImageView(context);
        deleteView.setId(R.id.img_ninegrid_imagecontainer_delete);
        deleteView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(deleteView, new LayoutParams(0, 0, android.view.Gravity.TOP | android.view.Gravity.END));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the delete icon takes deleteRatio of the cell's shorter side
        int size = (int) (Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) * deleteRatio);
        deleteView.getLayoutParams().width = size;
        deleteView.getLayoutParams().height = size;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
