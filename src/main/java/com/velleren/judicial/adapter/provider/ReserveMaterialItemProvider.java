/*
 * Binds the materials row, which holds a nine-grid of picked images in edit mode and a vertical
 * file list that can be dragged and swiped. Both are filled from the MaterialBean carried by the
 * row. Adding images starts a multi-pick ImagePicker with request code 100, and adding files
 * starts the file picker with its own request code, so both results arrive in the hosting
 * activity, not here. Deleting a grid image only posts its position on a BusUtils tag. The views,
 * lists and file adapter live in fields that each convert overwrites, so onCheckedChanged acts on
 * the most recently bound grid.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.DragAndFileAdapter;
import com.velleren.judicial.adapter.PeopleMednMultiAdapter;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.PeopleMednMultiEntity;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

public class ReserveMaterialItemProvider extends BaseItemProvider<PeopleMednMultiEntity> implements CompoundButton.OnCheckedChangeListener{
    private RecyclerView flCommentFile;
    private NineGridView flCommentPic;
    private ImageView reserveFileAdd;
    /**
     * Request code for the image picker; the host activity must match on it when the picked images
     * come back.
     */
    private final int REQUEST_CODE_PICKER = 100;
    /**
     * Overwritten with the bean's lists on each bind; the initial empty lists serve only until
     * convert runs.
     */
    private List<NineGridBean> imgLists = new ArrayList<>();
    private List<String> fileLists = new ArrayList<>();
    private Context mContext;
    private DragAndFileAdapter fileAdapter;

    public ReserveMaterialItemProvider(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType() {
        return PeopleMednMultiAdapter.TYPE_MATERIAL_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reserve_material;
    }


    @Override
    public void convert(BaseViewHolder holder, PeopleMednMultiEntity data) {
        flCommentPic = holder.findView(R.id.fl_comment_pic);
        flCommentFile = holder.findView(R.id.rv);
        reserveFileAdd = holder.findView(R.id.reserve_file_add);

        // The row's data must be a MaterialBean for this view type, or the cast throws.
        MaterialBean bean = (MaterialBean) data.getData();
        imgLists = bean.getImgList();
        fileLists = bean.getFilesList();

        // Both init methods read the view and list fields assigned just above, so they must run
        // after those assignments.
        initUploadImage();

        initUploadFile();


    }
    private void initUploadImage(){
        flCommentPic.setImageLoader(new GlideImageLoader());
        // Four columns and a cap of 4*4 = 16 images in the grid.
        flCommentPic.setColumnCount(4);
        flCommentPic.setIsEditMode(true);
        flCommentPic.setSingleImageSize(150);
        flCommentPic.setSingleImageRatio(0.8f);
        flCommentPic.setMaxNum(4*4);
        flCommentPic.setSpcaeSize(4);
        flCommentPic.setRatioOfDeleteIcon(0.3f);
        flCommentPic.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);


        flCommentPic.setOnItemClickListener(new NineGridView.onItemClickListener() {

            @Override
            public void onNineGirdAddMoreClick(int maxNum) {
                // The maxNum reported by the grid is forwarded unchanged to the picker, and picked
                // images are cached at the root of external storage.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum(maxNum)
                        .start((Activity) mContext, REQUEST_CODE_PICKER);
            }

            // The grid entry is not removed here; only its position is posted on
            // delete.imageview.mednReservation, and any change to the image list happens in that
            // tag's subscriber.
            @Override
            public void onNineGirdItemDeleted(int position,
                                              NineGridBean nineGridBean,
                                              NineGirdImageContainer nineGirdImageContainer) {
                //删除已选中的图片
                BusUtils.post("delete.imageview.mednReservation", position);

            }

            @Override
            public void onNineGirdItemClick(int position,
                                            NineGridBean nineGridBean,
                                            NineGirdImageContainer nineGirdImageContainer) {

            }
        });
        flCommentPic.setDataList(imgLists);
    }

    /**
     * Of these swipe callbacks only onItemSwipeMoving does work: it fills the canvas behind the
     * moving row with the light blue color.
     */
    OnItemSwipeListener onItemSwipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            canvas.drawColor(ContextCompat.getColor(mContext, R.color.color_light_blue));
        }


    };
    private void initUploadFile(){
        fileAdapter = new DragAndFileAdapter(R.layout.reserve_material_file_item, true);

        flCommentFile.setLayoutManager(new LinearLayoutManager(mContext));
        //fileAdapter 长按拖拽
        fileAdapter.getDraggableModule().setDragEnabled(true);
        //fileAdapter 滑动拖拽
        fileAdapter.getDraggableModule().setOnItemSwipeListener(onItemSwipeListener);
        // Swipe is allowed toward both START and END, so a row can be swiped away in either
        // direction.
        fileAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        flCommentFile.setAdapter(fileAdapter);

        // The adapter is new on each bind, so the list shows the bean's files and no drag or swipe
        // state from an earlier bind carries over.
        fileAdapter.setList(fileLists);

        reserveFileAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to the activity under FilePickerManager.REQUEST_CODE, kept
                // apart from the image picker's 100.
                FilePickerManager.INSTANCE
                        .from((Activity) mContext)
                        .forResult(FilePickerManager.REQUEST_CODE);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles edit mode on the grid from the latest bind, driven by whichever CompoundButton
        // this provider is registered on.
        flCommentPic.setIsEditMode(isChecked);
    }
}
