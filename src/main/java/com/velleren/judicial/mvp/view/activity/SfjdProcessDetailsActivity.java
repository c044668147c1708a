/*
 * Shows the progress of one order, whose id arrives as the "sfjdOrderId" intent extra. initView
 * configures the image grid, the file list and pull-to-refresh. Each onStart and each pull then
 * calls reqLawFirmOrderDetail, which sends the id with an Authorization header through the
 * presenter that createPresenter builds. The presenter's success callback fills the labels and
 * shows only the status row that fits. parseFiles splits the attachments into an image group for
 * the grid and a file group for the list.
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
import com.velleren.judicial.entity.LawyerOrderEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.SfjdOrderDetailEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.SfjdPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ISfjdPresenter;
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

public class SfjdProcessDetailsActivity extends BaseActivity {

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
	@BindView(R.id.lawFirmNameTv)
	TextView lawFirmNameTv;
	@BindView(R.id.statusTv)
	TextView statusTv;
	@BindView(R.id.lawFirmOrderNumTv)
	TextView lawFirmOrderNumTv;
	@BindView(R.id.submitTimeTv)
	TextView submitTimeTv;
	@BindView(R.id.passTimeTv)
	TextView passTimeTv;
	@BindView(R.id.contentTv)
	TextView contentTv;
	@BindView(R.id.refuseReasonTv)
	TextView refuseReasonTv;
	@BindView(R.id.signImageView)
	ImageView signImageView;
	@BindView(R.id.businessTypeTv)
	TextView businessTypeTv;

	private FileAdapter fileAdapter;

	/**
	 * Vertical scrolling is disabled so the file list does not scroll inside the page; it grows
	 * with its items.
	 */
	LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
		@Override
		public boolean canScrollVertically() {
			return false;
		}
	};

	/**
	 * Stays null when the activity starts without an intent, or without the extra; it is then sent
	 * as a null "id".
	 */
	private String sfjdOrderId;

	private ISfjdPresenter sfjdPresenter;

	@Override
	protected void initView() {
		super.initView();
		title.setText("鉴定进程");
		Intent intent = getIntent();
		if (intent != null) {
			sfjdOrderId = intent.getStringExtra("sfjdOrderId");
		}

		initUploadImage();
		fileAdapter = new FileAdapter(R.layout.reserve_material_file_item, false);
		fileRecyclerView.setLayoutManager(layoutManager);
		fileRecyclerView.setAdapter(fileAdapter);

		// A pull repeats the same request; reqSuccess or reqError stops the spinner again.
		swipeLayout.setOnRefreshListener(() -> {
			reqLawFirmOrderDetail();
		});
	}

	@OnClick(R.id.back)
	public void onViewClicked(View view) {
		// Back is the only click bound, so any other id is ignored.
		int i = view.getId();
		if (i == R.id.back) {
			finish();
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// setRefreshing(true) only shows the spinner and does not call the refresh listener, so
		// the request is started directly. Because this runs on every onStart, the details reload
		// whenever the screen becomes visible again.
		swipeLayout.setRefreshing(true);
		reqLawFirmOrderDetail();
	}

	private void initUploadImage() {
		imageNineGridView.setImageLoader(new GlideImageLoader());
		imageNineGridView.setColumnCount(4);
		imageNineGridView.setIsEditMode(true);
		imageNineGridView.setSingleImageSize(90);
		imageNineGridView.setSingleImageRatio(0.8f);
		imageNineGridView.setMaxNum(16);
		imageNineGridView.setSpcaeSize(4);
		imageNineGridView.setRatioOfDeleteIcon(0.3f);
		// Ends in view-only mode: up to 16 images in 4 columns, with no delete icons.
		imageNineGridView.setIsEditMode(false);
	}

	/**
	 * 鉴定进程详情
	 */
	private void reqLawFirmOrderDetail() {
		// Any exception while building the request, such as a null presenter or user info, is
		// shown as a toast instead of crashing.
		try {
			Map<String, Object> requestData = new HashMap<>();
			requestData.put("id", sfjdOrderId);
			Map<String, String> tokenMap = new HashMap<>();
			// Joins token type and access token with one space, e.g. "Bearer" and "abc" give
			// "Bearer abc".
			tokenMap.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
			sfjdPresenter.querySfjdOrderDetail(tokenMap, requestData);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show(e.getMessage());
			LoadingDialogUtils.getInstance().dismissProgressDialog();
		}
	}

	@Override
	public int setContentViewId() {
		return R.layout.activity_sfjd_process_details;
	}

	@Override
	public void createPresenter() {
		sfjdPresenter = new SfjdPresenterImpl(new CommonBaseView() {
			@Override
			public void showProgressView(String msg) {
				LoadingDialogUtils.getInstance().showProgressDialog(SfjdProcessDetailsActivity.this, msg);
			}

			@Override
			public void reqSuccess(Object success, String msg) {
				try {
					// Stopped first, so the spinner ends even if the cast or a field access below
					// throws.
					swipeLayout.setRefreshing(false);
					// A result of another type throws ClassCastException, which the catch below
					// shows as a toast.
					SfjdOrderDetailEntity sfjdOrderDetailEntity = (SfjdOrderDetailEntity) success;
					// Only code 200 fills the screen; any other code shows the server message and
					// leaves the views as they were.
					if (sfjdOrderDetailEntity.getCode() == 200) {
						SfjdOrderDetailEntity.OrderDetailBean data = sfjdOrderDetailEntity.getData();

						Glide.with(mContext).load(data.getSignImgUrl()).apply(new RequestOptions()
								.placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(signImageView);

						lawFirmNameTv.setText(data.getAppraisalOfficeName());
						lawFirmOrderNumTv.setText("订单编号：" + data.getOrderNumber());
						businessTypeTv.setText("类型：" + data.getDisputeType());
						submitTimeTv.setText("申请时间：" + data.getCreateTime());

						// Both optional rows are hidden before the switch, so a reload after a
						// status change does not leave the previous row showing.
						refuseReasonTv.setVisibility(View.GONE);
						passTimeTv.setVisibility(View.GONE);

						contentTv.setText(data.getContent());

						// Status 1 shows the approval time in green, and status 2 shows the
						// refusal reason in red. A status outside 0 to 2 leaves statusTv with its
						// earlier text and colour.
						switch (data.getStatus()) {
							case 0:
								statusTv.setText("待审核");
								statusTv.setTextColor(Color.parseColor("#333333"));
								break;
							case 1:
								passTimeTv.setVisibility(View.VISIBLE);
								passTimeTv.setText("通过时间：" + data.getExamineTime());
								statusTv.setText("已审核");
								statusTv.setTextColor(Color.parseColor("#69B135"));
								break;
							case 2:
								refuseReasonTv.setVisibility(View.VISIBLE);
								refuseReasonTv.setText("拒绝原因：" + data.getRefusalCause());
								statusTv.setText("已拒绝");
								statusTv.setTextColor(Color.parseColor("#F80D0D"));
								break;
						}

						// A null attachment list makes the loop in parseFiles throw; the catch
						// below shows that as a toast.
						Map<String, List<LawyerOrderEntity.OrderEntity.FileBean>> map = parseFiles(
								data.getAppraisalFilesList()
						);
						List<LawyerOrderEntity.OrderEntity.FileBean> imageLists = map.get("image");
						// An empty group leaves the grid's earlier content in place.
						if (imageLists != null && imageLists.size() > 0) {
							List<NineGridBean> imageList = new ArrayList<>();
							for (LawyerOrderEntity.OrderEntity.FileBean fileBean : imageLists) {
								imageList.add(new NineGridBean(fileBean.getFileUrl()));
							}
							imageNineGridView.setDataList(imageList);
						}
						List<LawyerOrderEntity.OrderEntity.FileBean> fileLists = map.get("file");
						if (fileLists != null && fileLists.size() > 0) {
							List<String> list = new ArrayList<>();
							for (LawyerOrderEntity.OrderEntity.FileBean fileBean : fileLists) {
								list.add(fileBean.getFileUrl());
							}
							fileAdapter.setList(list);
							// The adapter is told to redraw after its list is swapped.
							fileAdapter.notifyDataSetChanged();
						}
					} else {
						ToastUtils.show(sfjdOrderDetailEntity.getMsg());
					}
				} catch (Exception e) {
					e.printStackTrace();
					ToastUtils.show(e.getMessage());
				} finally {
					// Runs on every path through this callback, so the loading dialog closes
					// whether the result is applied, rejected or throws.
					LoadingDialogUtils.getInstance().dismissProgressDialog();
				}
			}

			@Override
			public void reqError(ReqErrorEntity error) {
				try {
					// Dismissed before touching the spinner, so a failure there cannot leave the
					// dialog open.
					LoadingDialogUtils.getInstance().dismissProgressDialog();
					swipeLayout.setRefreshing(false);
					ToastUtils.show(error.getErrorMsg());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sorts attachments by fileKey: "img" goes to "image" and every other key goes to "file". For
	 * keys img, pdf, img the result is two images and one file. Both keys are always put, even
	 * with empty lists, so the caller's get never returns null.
	 */
	private Map<String, List<LawyerOrderEntity.OrderEntity.FileBean>> parseFiles(List<LawyerOrderEntity.OrderEntity.FileBean> fileBeanList) {
		Map<String, List<LawyerOrderEntity.OrderEntity.FileBean>> map = new HashMap<>();
		List<LawyerOrderEntity.OrderEntity.FileBean> imageList = new ArrayList<>();
		List<LawyerOrderEntity.OrderEntity.FileBean> fileList = new ArrayList<>();
		for (LawyerOrderEntity.OrderEntity.FileBean fileBean : fileBeanList) {
			if (StringUtils.equals(fileBean.getFileKey(), "img")) {
				imageList.add(fileBean);
			} else {
				fileList.add(fileBean);
			}
		}

		map.put("image", imageList);
		map.put("file", fileList);
		return map;
	}
}
