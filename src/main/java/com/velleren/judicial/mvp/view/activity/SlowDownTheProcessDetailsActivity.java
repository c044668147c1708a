/*
 * Loads a legal aid application with two chained requests and shows it as two rows.
 * reqLegalAidDetails asks for the record, and its success callback stores legalAidBean before
 * calling reqLegalAidImgAndFile. That reply is split into images and other files by toMaterialBean
 * and passed to showDetails together with the stored record. Both requests share one presenter
 * callback, so the reply tag decides which branch runs. The branches that end the chain stop the
 * refresh spinner.
 */
package com.velleren.judicial.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.SlowDownTheProcessDetailsAdapter;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.ImgAndFileModel;
import com.velleren.judicial.mvp.bean.LegalAdiDetailsModel;
import com.velleren.judicial.mvp.bean.LegalAidModel;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity;
import com.velleren.judicial.presenter.LegalAidProcessPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILegalAidProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.lwkandroid.widget.ninegridview.NineGridBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 法律援助申请详情（我的业务 - 法律援助进度列表点击进入）。按路由参数 id 先查询申请详情，再查询其证明材料，
 * 然后以两行展示：类型 1 为申请及申请人信息，类型 4 为案情、签名、图片和文件。下拉刷新重新查询。
 */
public class SlowDownTheProcessDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * 申请 id，由列表页 withInt("id", ...) 传入
     */
    @Autowired
    int id;

    private ILegalAidProcessPresenter legalAidProcessPresenter;
    private SlowDownTheProcessDetailsAdapter adapter;

    /**
     * 最近一次查询到的申请详情；材料查询回来后与材料一起展示
     */
    private LegalAidModel.LegalAidBean legalAidBean;

    @Override
    public int setContentViewId() {
        return R.layout.show_down_process_details;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("法律援助详情");
        adapter = new SlowDownTheProcessDetailsAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh restarts from the details query, so both requests run again.
        mSwipeRefreshLayout.setOnRefreshListener(this::reqLegalAidDetails);
        // The spinner is stopped when the last request of the chain answers or any request fails.
        mSwipeRefreshLayout.setRefreshing(true);
        reqLegalAidDetails();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * The result always starts from userInfoEntity at call time, so a refresh picks up a newer
     * login.
     */
    private String getToken() {
        // token_type, a space, then access_token, e.g. "Bearer abc"; empty when nobody is logged in.
        return userInfoEntity != null ? userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token() : "";
    }

    /**
     * 查询申请详情；成功后接着查询证明材料
     */
    private void reqLegalAidDetails() {
        try {
            Map<String, String> params = new HashMap<>();
            // The int is sent as its decimal string; for example, 42 becomes "42".
            params.put("id", "" + id);
            legalAidProcessPresenter.queryLegalAidDetails(params, getToken());
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends the same id as the details query. This method is called only from the details success
     * branch, so legalAidBean is already set when its reply arrives.
     */
    private void reqLegalAidImgAndFile() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("id", "" + id);
            legalAidProcessPresenter.queryLegalAidImgAndFile(params, getToken());
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Shows the application row and the detail row. The detail row needs a MaterialBean, so an
     * application without materials gets empty lists.
     */
    private void showDetails(MaterialBean materialBean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // Guards against a material answer with no stored record; the spinner is already stopped
        // and no rows are shown.
        if (legalAidBean == null) {
            return;
        }
        List<MdionProcessDetailsEntity> data = new ArrayList<>();
        data.add(new MdionProcessDetailsEntity(MdionProcessDetailsEntity.TYPE, 1, legalAidBean));
        data.add(new MdionProcessDetailsEntity(MdionProcessDetailsEntity.RES_INFO, 1, legalAidBean, materialBean));
        // setList replaces any earlier rows, so after a refresh exactly these two rows remain.
        adapter.setList(data);
    }

    /**
     * Images (by file extension) go to the nine-grid, every other material to the file list, each
     * in the order the server lists them.
     */
    private MaterialBean toMaterialBean(List<ImgAndFileModel.FileBean> files) {
        List<NineGridBean> imgList = new ArrayList<>();
        List<String> filesList = new ArrayList<>();
        if (files != null) {
            for (ImgAndFileModel.FileBean file : files) {
                String url = file.getFileUrl();
                // Entries whose URL StringUtils.isEmpty reports as empty go to neither list.
                if (StringUtils.isEmpty(url)) {
                    continue;
                }
                if (isImage(url)) {
                    imgList.add(new NineGridBean(url));
                } else {
                    filesList.add(url);
                }
            }
        }
        MaterialBean materialBean = new MaterialBean();
        materialBean.setImgList(imgList);
        materialBean.setFilesList(filesList);
        return materialBean;
    }

    private static boolean isImage(String url) {
        // Lower-casing with Locale.ROOT keeps the check independent of the device language. The
        // query string is cut off first, so "A.PNG?x=1" becomes "a.png" and counts as an image.
        String name = url.toLowerCase(Locale.ROOT);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // A URL with no extension or any other one, such as ".pdf", goes to the file list.
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp");
    }

    @Override
    public void createPresenter() {
        legalAidProcessPresenter = new LegalAidProcessPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String message) {
                LoadingDialogUtils.getInstance().showProgressDialog(SlowDownTheProcessDetailsActivity.this, message);
            }

            @Override
            public void reqSuccess(Object model, String tag) {
                try {
                    // The tag names the request that answered, and each branch casts to that
                    // request's model type.
                    if (StringUtils.equals("queryLegalAidDetails", tag)) {
                        LegalAdiDetailsModel detailsModel = (LegalAdiDetailsModel) model;
                        // 412 ends the chain without asking for materials.
                        if (detailsModel.getCode() == 412) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            overdueLoginToken(null);
                        } else if (detailsModel.getCode() == 200 && detailsModel.getData() != null) {
                            legalAidBean = detailsModel.getData();
                            reqLegalAidImgAndFile();
                        } else {
                            mSwipeRefreshLayout.setRefreshing(false);
                            ToastUtils.show(detailsModel.getMsg());
                        }
                    } else if (StringUtils.equals("queryLegalAidImgAndFile", tag)) {
                        ImgAndFileModel imgAndFileModel = (ImgAndFileModel) model;
                        if (imgAndFileModel.getCode() == 412) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            overdueLoginToken(null);
                            return;
                        }
                        // A failed material query still shows the application, without materials.
                        if (imgAndFileModel.getCode() != 200) {
                            ToastUtils.show(imgAndFileModel.getMsg());
                        }
                        // Passing null yields a MaterialBean with two empty lists, not null.
                        showDetails(toMaterialBean(imgAndFileModel.getCode() == 200 ? imgAndFileModel.getData() : null));
                    }
                } catch (Exception e) {
                    // A cast or data error is logged and stops the spinner, leaving any rows from
                    // an earlier load.
                    e.printStackTrace();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    dismissProgressView();
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                    // A failure on the material query still shows the stored record with empty
                    // materials. A failure on the details query only stops the spinner, keeping
                    // rows from an earlier load.
                    if (legalAidBean != null && StringUtils.equals("queryLegalAidImgAndFile", reqErrorEntity.getReqTag())) {
                        showDetails(toMaterialBean(null));
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
