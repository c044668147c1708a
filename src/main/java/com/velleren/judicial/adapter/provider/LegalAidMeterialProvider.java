/*
 * Renders the evidence-material card, which has an editable image grid and a draggable file list,
 * both backed by the lists inside the item's MaterialBean. convert binds the views, takes the
 * bean's lists and configures each widget. Adding images or files launches a picker on the host
 * Activity, so results come back to that Activity rather than to this class. Deleting a grid image
 * is announced through a BusUtils event, and an external check-box can toggle the grid's edit mode
 * through onCheckedChanged.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.DragAndFileAdapter;
import com.velleren.judicial.adapter.LegalAidFormMultiAdapter;
import com.velleren.judicial.mvp.bean.LegalMultiEntity;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

public class LegalAidMeterialProvider extends CustomBaseItemProvider<LegalMultiEntity> implements CompoundButton.OnCheckedChangeListener {

    private Context mContext;
    /**
     * Request code passed to the image picker, so the host Activity can tell image results apart
     * from file-picker results.
     */
    private final int REQUEST_CODE_PICKER = 100;
    private NineGridView imageNineGridView;
    private BLLinearLayout addFileLayout;
    private NoScrollRecyclerView fileRecyclerView;
    private DragAndFileAdapter fileAdapter;
    /**
     * These empty lists are replaced by the bean's own lists in convert.
     */
    private List<NineGridBean> imgLists = new ArrayList<>();
    private List<String> fileLists = new ArrayList<>();

    public LegalAidMeterialProvider(Context context) {
        mContext = context;
    }
    @Override
    public int getItemViewType() {
        return LegalAidFormMultiAdapter.TYPE_MATERIAL_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_mediate_material_image_file;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull LegalMultiEntity item) {
        imageNineGridView = helper.findView(R.id.imageNineGridView);
        fileRecyclerView = helper.findView(R.id.fileRecyclerView);
        addFileLayout = helper.findView(R.id.addFileLayout);
        MaterialBean materialBean = (MaterialBean) item.getData();

        // The grid and the file adapter are given the bean's list objects, not fresh ones.
        this.imgLists = materialBean.getImgList();
        this.fileLists = materialBean.getFilesList();

        initUploadImage();
        initUploadFile();
    }

    private void initUploadImage(){
        // 九宫格的相关设置
        imageNineGridView.setImageLoader(new GlideImageLoader());
        // The grid shows 4 columns with delete icons and accepts at most 16 images.
        imageNineGridView.setColumnCount(4);
        imageNineGridView.setIsEditMode(true);
        imageNineGridView.setSingleImageSize(90);
        imageNineGridView.setSingleImageRatio(0.8f);
        imageNineGridView.setMaxNum(16);
        imageNineGridView.setSpcaeSize(4);
        imageNineGridView.setRatioOfDeleteIcon(0.3f);
        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        imageNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int maxNum) {
                // The context is cast to Activity, so this provider must be built with an
                // Activity. maxNum is the count the grid reports for this tap.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)  //设置选取类型(拍照、单选、多选)
                        .maxNum(maxNum)    //设置最大选择数
                        .displayer(new ImagePickerLoader())   //设置图片加载器
                        .start((Activity) mContext, REQUEST_CODE_PICKER);
            }
            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
            }
            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                // Only posts the removed index for BusUtils subscribers registered under this tag.
                BusUtils.post("delete.imageview", position);
            }
        });

        imageNineGridView.setDataList(imgLists);
    }

    private void initUploadFile(){
        // A new adapter is created on every bind, so drag settings and the list are rebuilt each
        // time.
        fileAdapter = new DragAndFileAdapter(R.layout.reserve_material_file_item, true);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        fileAdapter.getDraggableModule().setDragEnabled(true);
        //设置滑动方向为左右
        fileAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);

        fileRecyclerView.setAdapter(fileAdapter);

        fileAdapter.setList(fileLists);
        // The file picker's result comes back to the host Activity under
        // FilePickerManager.REQUEST_CODE.
        addFileLayout.setOnClickListener(v -> FilePickerManager.INSTANCE.from((Activity) mContext).forResult(FilePickerManager.REQUEST_CODE));
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        imageNineGridView.setIsEditMode(isChecked);
    }


}
