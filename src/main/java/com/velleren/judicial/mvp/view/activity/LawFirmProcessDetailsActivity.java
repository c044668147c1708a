/*
 * Shows the details of one law-firm order: its id comes from the launching intent, and a presenter
 * request fetches the order on every start and on each pull-to-refresh. The presenter answers
 * through the CommonBaseView callbacks built in createPresenter. reqSuccess fills the text fields,
 * the signature image and a status label, then splits the order's files into images for the
 * nine-grid and other files for the list. Both callbacks stop the refresh spinner and close the
 * loading dialog, so a request never leaves the screen stuck in the loading state.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FileAdapter;
import com.velleren.judicial.entity.LawFirmOrderDetailEntity;
import com.velleren.judicial.entity.LawyerOrderEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.LawyerServicePresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILawyerServicePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LawFirmProcessDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;

    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;
    /**
     * Shows the non-image attachments as a list of URL strings, filled in reqSuccess.
     */
    private FileAdapter fileAdapter;
    /**
     * Vertical scrolling is turned off in this layout manager, so the file list never scrolls by
     * itself.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
    /**
     * Assigned in createPresenter; reqLawFirmOrderDetail calls it, so it must be set before the
     * first request.
     */
    private ILawyerServicePresenter lawyerServicePresenter;

    @BindView(R.id.lawFirmNameTv)
    TextView lawFirmNameTv;

    @BindView(R.id.statusTv)
    TextView statusTv;

    @BindView(R.id.lawFirmOrderNumTv)
    TextView lawFirmOrderNumTv;

    @BindView(R.id.businessTypeTv)
    TextView businessTypeTv;

    @BindView(R.id.submitTimeTv)
    TextView submitTimeTv;

    @BindView(R.id.contentTv)
    TextView contentTv;

    @BindView(R.id.passTimeTv)
    TextView passTimeTv;

    @BindView(R.id.refuseReasonTv)
    TextView refuseReasonTv;

    @BindView(R.id.handleLawyerTv)
    TextView handleLawyerTv;

    @BindView(R.id.signImageView)
    ImageView signImageView;

    /**
     * Sent as the "id" request parameter; it stays null when the intent has no "lawFirmOrderId"
     * extra.
     */
    private String lawFirmOrderId;

    @Override
    public int setContentViewId() {
        return R.layout.activity_law_firm_process_details;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("律所进程");
        Intent intent = getIntent();
        if (intent != null) {
            lawFirmOrderId = intent.getStringExtra("lawFirmOrderId");
        }
        initUploadImage();
        fileAdapter = new FileAdapter(R.layout.reserve_material_file_item, false);
        fileRecyclerView.setLayoutManager(layoutManager);
        fileRecyclerView.setAdapter(fileAdapter);
        // A pull-to-refresh runs the same request as onStart; the callbacks end the refresh
        // animation.
        swipeLayout.setOnRefreshListener(() -> {
            reqLawFirmOrderDetail();
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The spinner is turned on before the request and turned off in reqSuccess or reqError.
        // Because this runs on each start, returning to the screen reloads the order.
        swipeLayout.setRefreshing(true);
        reqLawFirmOrderDetail();
    }

    /**
     * Sets up the image grid with 4 columns, a 90 size and 0.8 width-to-height ratio for a single
     * image, at most 16 images and spacing 4. The last call sets edit mode to false, so the grid
     * only displays images.
     */
    private void initUploadImage() {
        imageNineGridView.setImageLoader(new GlideImageLoader());
        //每行显示的列数
        imageNineGridView.setColumnCount(4);
        //可否编辑模式，否就仅仅是一个展示功能
        imageNineGridView.setIsEditMode(true);
        //单张图片显示尺寸
        imageNineGridView.setSingleImageSize(90);
        //单张时图片比例（宽/高）
        imageNineGridView.setSingleImageRatio(.8f);
        //最大数量
        imageNineGridView.setMaxNum(16);
        //九宫格间距
        imageNineGridView.setSpcaeSize(4);
        //编辑模式下删除图标的比例
        imageNineGridView.setRatioOfDeleteIcon(0.3f);
        //是否为编辑模式
        imageNineGridView.setIsEditMode(false);
    }

    /**
     * Builds the request from lawFirmOrderId and the login token and hands it to the presenter.
     * The answer arrives later through reqSuccess or reqError.
     */
    private void reqLawFirmOrderDetail() {
        try {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("id", lawFirmOrderId);
            Map<String, String> headMap = new HashMap<>();
            // The header is the token type, a space, then the access token; for type "Bearer" and
            // token "xyz" it is "Bearer xyz". Without user info it is an empty string.
            headMap.put("Authorization", userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "");
            lawyerServicePresenter.queryLawyerOrderDetail(headMap, paramMap);
        } catch (Exception e) {
            // An exception thrown while building or sending the request is only shown as a toast.
            // The loading dialog is closed here because no callback will run for this request.
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public void createPresenter() {
        // Both callbacks touch views, so they rely on the bound views still being set when the
        // answer arrives.
        lawyerServicePresenter = new LawyerServicePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(LawFirmProcessDetailsActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object response, String msg) {
                try {
                    // The spinner is stopped first so it also ends when the code below throws.
                    swipeLayout.setRefreshing(false);
                    // A response of another type throws ClassCastException, which the catch below
                    // shows as a toast.
                    LawFirmOrderDetailEntity lawFirmOrderDetailEntity = (LawFirmOrderDetailEntity) response;
                    int code = lawFirmOrderDetailEntity.getCode();
                    if (code == 200) {
                        LawFirmOrderDetailEntity.OrderDetailBean order = lawFirmOrderDetailEntity.getData();
                        // The whitesmoke color fills the view while loading and when the image
                        // fails to load.
                        Glide.with(mContext).load(order.getSignImgUrl())
                                .apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke))
                                .into(signImageView);
                        lawFirmNameTv.setText(order.getLawyerServerName());
                        lawFirmOrderNumTv.setText("订单编号：" + order.getOrderNumber());
                        businessTypeTv.setText("类型：" + order.getDisputeType());
                        submitTimeTv.setText("提交时间：" + order.getCreateTime());
                        LawFirmOrderDetailEntity.OrderDetailBean.LayerManagement layerManagement = order.getLawyerManagement();
                        // An order with no lawyer record shows the label with an empty name.
                        String lawyerName = layerManagement != null ? layerManagement.getLawName() : "";
                        handleLawyerTv.setText("办理律师：" + lawyerName);
                        contentTv.setText(order.getContent());
                        // Both optional rows are hidden first, so a refresh after a status change
                        // does not leave the old row visible.
                        refuseReasonTv.setVisibility(View.GONE);
                        passTimeTv.setVisibility(View.GONE);
                        // Status 0 is pending, 1 is approved and shows the approval time, 2 is
                        // refused and shows the reason. Any other value leaves the status text as
                        // it was.
                        switch (order.getStatus()) {
                            case 0:
                                statusTv.setText("待审核");
                                statusTv.setTextColor(Color.parseColor("#333333"));
                                break;
                            case 1:
                                passTimeTv.setVisibility(View.VISIBLE);
                                passTimeTv.setText("通过时间：" + order.getExamineTime());
                                statusTv.setText("已审核");
                                statusTv.setTextColor(Color.parseColor("#69B135"));
                                break;
                            case 2:
                                refuseReasonTv.setVisibility(View.VISIBLE);
                                refuseReasonTv.setText("拒绝原因：" + order.getRefusalCause());
                                statusTv.setText("已拒绝");
                                statusTv.setTextColor(Color.parseColor("#F80D0D"));
                                break;
                        }
                        // A null file list makes parseFiles throw a NullPointerException; the
                        // catch turns it into a toast and the finally still closes the dialog.
                        Map<String, List<LawyerOrderEntity.OrderEntity.FileBean>> fileMap = parseFiles(order.getLawyerFilesList());
                        List<LawyerOrderEntity.OrderEntity.FileBean> imgFileList = fileMap.get("image");
                        if (imgFileList != null && imgFileList.size() > 0) {
                            List<NineGridBean> nineGridBeans = new ArrayList<>();
                            for (LawyerOrderEntity.OrderEntity.FileBean fileBean : imgFileList) {
                                NineGridBean nineGridBean = new NineGridBean(fileBean.getFileUrl());
                                nineGridBeans.add(nineGridBean);
                            }
                            // Each image file becomes one grid cell holding its URL.
                            imageNineGridView.setDataList(nineGridBeans);
                        }
                        List<LawyerOrderEntity.OrderEntity.FileBean> fileBeanList = fileMap.get("file");
                        if (fileBeanList != null && fileBeanList.size() > 0) {
                            List<String> fileList = new ArrayList<>();
                            for (LawyerOrderEntity.OrderEntity.FileBean fileBean : fileBeanList) {
                                fileList.add(fileBean.getFileUrl());
                            }
                            // The adapter receives only the URLs, and the list is redrawn after
                            // the new data is set.
                            fileAdapter.setList(fileList);
                            fileAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.show(lawFirmOrderDetailEntity.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(e.getMessage());
                } finally {
                    // Runs on success, on a non-200 code and on an exception alike.
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                }

            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    // Closes the dialog and the spinner, then shows the error message; any
                    // exception here is only printed.
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    swipeLayout.setRefreshing(false);
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sorts files by key: an exact "img" key goes to "image", every other key, null included, goes
     * to "file". For keys "img", "doc", "img" the result holds two images and one file. Both
     * entries are always present, even when empty.
     */
    private Map<String, List<LawyerOrderEntity.OrderEntity.FileBean>> parseFiles(List<LawyerOrderEntity.OrderEntity.FileBean> fileBeanList) {
        Map<String, List<LawyerOrderEntity.OrderEntity.FileBean>> fileMap = new HashMap<>();
        List<LawyerOrderEntity.OrderEntity.FileBean> imgFileList = new ArrayList<>();
        List<LawyerOrderEntity.OrderEntity.FileBean> otherFileList = new ArrayList<>();
        for (LawyerOrderEntity.OrderEntity.FileBean fileBean : fileBeanList) {
            if (StringUtils.equals(fileBean.getFileKey(), "img")) {
                imgFileList.add(fileBean);
            } else {
                otherFileList.add(fileBean);
            }
        }
        fileMap.put("image", imgFileList);
        fileMap.put("file", otherFileList);
        return fileMap;
    }
}
