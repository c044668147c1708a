// Stand-in for the lwkandroid NineGridView library (not served): lays out images in a grid with an
// add-more cell and delete icons in edit mode, and reports clicks, add-more and deletions.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrafen.ninegridview.R;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {

    public interface onItemClickListener {
        /** @param cha how many more images fit (maxNum less the images shown) */
        void onNineGirdAddMoreClick(int cha);

        void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer);
    }

    private final List<NineGridBean> dataList = new ArrayList<>();
    private int spcaeSize;
    private int singleImageSize;
    private float singleImageRatio = 1f;
    private int maxNum = 9;
    private int columnCount = 3;
    private boolean isEditMode;
    private float ratioOfDeleteIcon = 0.2f;
    private int icAddMoreResId = R.drawable.ic_ngv_add_pic;
    private int icDeleteResId = R.drawable.ic_ngv_delete;
    private INineGridImageLoader imageLoader;
    private onItemClickListener listener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spcaeSize = dp(4);
        singleImageSize = dp(120);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
            spcaeSize = ta.getDimensionPixelSize(R.styleable.NineGridView_sapce_size, spcaeSize);
            singleImageSize = ta.getDimensionPixelSize(R.styleable.NineGridView_single_image_size, singleImageSize);
            singleImageRatio = ta.getFloat(R.styleable.NineGridView_single_image_ratio, singleImageRatio);
            maxNum = ta.getInt(R.styleable.NineGridView_max_num, maxNum);
            columnCount = ta.getInt(R.styleable.NineGridView_column_count, columnCount);
            isEditMode = ta.getBoolean(R.styleable.NineGridView_is_edit_mode, isEditMode);
            ratioOfDeleteIcon = ta.getFloat(R.styleable.NineGridView_delete_ratio, ratioOfDeleteIcon);
            icAddMoreResId = ta.getResourceId(R.styleable.NineGridView_icon_addmore, icAddMoreResId);
            icDeleteResId = ta.getResourceId(R.styleable.NineGridView_icon_delete, icDeleteResId);
            ta.recycle();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** @param dp the gap between cells, in dp */
    public void setSpcaeSize(int dp) {
        spcaeSize = dp(dp);
        requestLayout();
    }

    public int getSpcaeSize() {
        return spcaeSize;
    }

    /** @param dp the width of a lone image, in dp */
    public void setSingleImageSize(int dp) {
        singleImageSize = dp(dp);
        rebuild();
    }

    public int getSingleImageSize() {
        return singleImageSize;
    }

    /** @param ratio width / height of a lone image */
    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
        rebuild();
    }

    public float getSingleImageRatio() {
        return singleImageRatio;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        rebuild();
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        rebuild();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setIsEditMode(boolean editMode) {
        isEditMode = editMode;
        rebuild();
    }

    /** @param ratio the delete icon's size as a share of the cell */
    public void setRatioOfDeleteIcon(float ratio) {
        ratioOfDeleteIcon = ratio;
        rebuild();
    }

    public float getRatioOfDeleteIcon() {
        return ratioOfDeleteIcon;
    }

    public void setIcAddMoreResId(int resId) {
        icAddMoreResId = resId;
        rebuild();
    }

    public int getIcAddMoreResId() {
        return icAddMoreResId;
    }

    public void setIcDeleteResId(int resId) {
        icDeleteResId = resId;
        rebuild();
    }

    public void setImageLoader(INineGridImageLoader loader) {
        imageLoader = loader;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows these images (at most maxNum), replacing those shown. */
    public void setDataList(List<NineGridBean> list) {
        List<NineGridBean> copy = list == null ? null : new ArrayList<>(list); // list may be getDataList()
        dataList.clear();
        addDataList(copy);
    }

    /** Adds these images after those shown, up to maxNum. */
    public void addDataList(List<NineGridBean> list) {
        if (list != null) {
            for (NineGridBean bean : list) {
                if (bean != null && dataList.size() < maxNum) {
                    dataList.add(bean);
                }
            }
        }
        rebuild();
    }

    public List<NineGridBean> getDataList() {
        return dataList;
    }

    private boolean showsAddMore() {
        return isEditMode && dataList.size() < maxNum;
    }

    private boolean isSingle() {
        return dataList.size() == 1 && !showsAddMore();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final NineGridBean bean = dataList.get(i);
            final NineGirdImageContainer container = new NineGirdImageContainer(getContext());
            container.deleteRatio = ratioOfDeleteIcon;
            container.deleteView.setImageResource(icDeleteResId);
            container.deleteView.setVisibility(isEditMode && bean.isNew() ? VISIBLE : GONE);
            if (imageLoader != null) {
                if (isSingle()) {
                    imageLoader.displayNineGridImage(getContext(), bean.getThumbUrl(), container.imageView,
                            singleImageSize, (int) (singleImageSize / singleImageRatio));
                } else {
                    imageLoader.displayNineGridImage(getContext(), bean.getThumbUrl(), container.imageView);
                }
            }
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNineGirdItemClick(dataList.indexOf(bean), bean, container);
                }
            });
            container.deleteView.setOnClickListener(v -> {
                int position = dataList.indexOf(bean);
                dataList.remove(bean);
                rebuild();
                if (listener != null) {
                    listener.onNineGirdItemDeleted(position, bean, container);
                }
            });
            addView(container);
        }
        if (showsAddMore()) {
            ImageView addMore = new ImageView(getContext());
            addMore.setScaleType(ImageView.ScaleType.FIT_XY);
            addMore.setImageResource(icAddMoreResId);
            addMore.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNineGirdAddMoreClick(maxNum - dataList.size());
                }
            });
            addView(addMore);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            int cellW;
            int cellH;
            int rows;
            if (isSingle()) {
                cellW = inner > 0 ? Math.min(singleImageSize, inner) : singleImageSize;
                cellH = (int) (cellW / singleImageRatio);
                rows = 1;
            } else {
                if (inner <= 0) {
                    inner = dp(80) * columnCount;
                }
                cellW = (inner - spcaeSize * (columnCount - 1)) / columnCount;
                cellH = cellW;
                rows = (count + columnCount - 1) / columnCount;
            }
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(cellW, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cellH, MeasureSpec.EXACTLY));
            }
            height += rows * cellH + (rows - 1) * spcaeSize;
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = getPaddingLeft() + getPaddingRight()
                        + Math.min(count, columnCount) * (cellW + spcaeSize) - spcaeSize;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = getPaddingLeft() + (i % columnCount) * (w + spcaeSize);
            int top = getPaddingTop() + (i / columnCount) * (h + spcaeSize);
            child.layout(left, top, left + w, top + h);
        }
    }
}
