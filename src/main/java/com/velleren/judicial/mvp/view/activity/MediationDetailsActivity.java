/*
 * Shows one mediation record, looked up by its yyNumber, as a list with a footer where the
 * mediator, the applicant or the respondent can sign, and it can also submit the record and
 * download the agreement file. Each load starts in onStart or on pull-to-refresh. The presenter
 * calls back into one CommonBaseView, which routes each reply by its tag to a result method. The
 * detail reply fills baseBean and reservation, then starts the mediator and department lookups and
 * rebuilds the list. Signing has a fixed order: a confirmed dialog sets siginFlag and opens the
 * signature screen, onActivityResult stores signatureUrl and uploads it, and the commit button
 * then sends signatureUrl under the key that siginFlag selects.
 */
package com.velleren.judicial.mvp.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediationDetailsAdapter;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.MediationDetailsBean;
import com.velleren.judicial.mvp.bean.MediationDetailsEntity;
import com.velleren.judicial.mvp.bean.MediationRoomModel;
import com.velleren.judicial.mvp.bean.ProcessDetailsModel;
import com.velleren.judicial.mvp.bean.UnitDetailModel;
import com.velleren.judicial.mvp.bean.UserInfoEntity;
import com.velleren.judicial.mvp.bean.UserInfoModel;
import com.velleren.judicial.presenter.MediateProcessPresenterImpl;
import com.velleren.judicial.presenter.interfaces.IMediationProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.DateUtils;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen controller that ties the presenter callbacks, the footer's signature slots and the
 * download service together through the fields below.
 */
public class MediationDetailsActivity extends BaseActivity {

    /**
     * Injected by ARouter; sent as "yyNumber" in the detail request and as "reservationNumber"
     * when the record is submitted.
     */
    @Autowired
    String yyNumber;
    /**
     * Read only once, in getFooterView during initView; only the value 4 makes the save (download)
     * button visible.
     */
    @Autowired
    int status;
    /**
     * Decides which party may sign: 0 unlocks the applicant slot and 1 unlocks the respondent
     * slot, checked both on click and again in onActivityResult.
     */
    @Autowired
    int type;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private IMediationProcessPresenter mediationProcessPresenter;
    /**
     * Rebuilt on each load: reqMediateProcessDetails clears it and refreshView appends three
     * entries.
     */
    private List<MediationDetailsEntity> data;
    private MediationDetailsAdapter multipleItemAdapter;
    /**
     * Stays null until the first successful detail reply; the signature click handlers return
     * early while it is null.
     */
    private MediationDetailsBean baseBean;
    private ReservationEntity reservation;
    private UserInfoEntity mediatorInfo;
    /**
     * Footer widgets bound in getFooterView; refreshView and the upload result draw signature
     * images into them.
     */
    private ImageView signatureImage, sigApplyImage, respondent_signature;
    /**
     * Holds the "localSign" value returned by the signature screen; while it is empty the commit
     * button refuses to submit, and its file name builds the image URL after upload.
     */
    private String signatureUrl = "";
    private TextView mediateCompleteTime, mediateOrganization;
    /**
     * Signature slot being signed: 0 mediator (peacemakerSignature), 1 applicant
     * (proposerSignature), 2 respondent (recipientSignature); set when the dialog is confirmed,
     * read on upload result and on submit.
     */
    private int siginFlag = 0;
    private DownloadBroadcast downloadBroadcast;
    //下载完成标识
    private boolean isDownloadFinished = true;

    @Override
    public int setContentViewId() {
        return R.layout.act_mediation_details;
    }

    /**
     * Order matters here: the footer must be inflated, which binds the signature and label views,
     * before any presenter reply can write to them, and the receiver is registered here and
     * unregistered in onDestroy.
     */
    @Override
    protected void initView() {
        super.initView();
        title.setText("调解中详情");
        data = new ArrayList<>();
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter intentFilter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver, so only
        // the app's own DownloadService results reach it.
        ContextCompat.registerReceiver(this, downloadBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The adapter's callback ignores its tag and object arguments and always tries to dial the
        // mediator.
        multipleItemAdapter = new MediationDetailsAdapter(mContext, (tag, o) -> callMediator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The footer holds all signature slots and both buttons, so every signing and download
        // action starts from it.
        multipleItemAdapter.addFooterView(getFooterView(), 0);
        mRecyclerView.setAdapter(multipleItemAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Pull-to-refresh reruns the full detail load, which clears data first, so the list is
        // never doubled.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reqMediateProcessDetails();
            }
        });
    }

    /**
     * Reloads every time the screen becomes visible, including on return from the signature
     * screen, and shows the refresh spinner until the detail reply or its error hides it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mSwipeRefreshLayout.setRefreshing(true);
        reqMediateProcessDetails();
    }

    /**
     * Sends the signature as multipart form parts: the record id, "signMan" set to the slot key
     * such as "proposerSignature", and the image file as "sign"; nothing is sent for an empty
     * path, and the progress dialog is closed in reqSuccess or reqError.
     */
    private void uploadSignature(String localImg, String sitTag) {
        try {
            // The auth header is the token type, a space, then the access token, for example
            // "Bearer" and "abc" give "Bearer abc"; the same form is built in each request method.
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            File file = new File(localImg);
            if (localImg != null && localImg.length() > 0) {
                List<MultipartBody.Part> part = new ArrayList<>();
                part.add(toRequestBodyOfText("id", baseBean.getId() + ""));
                part.add(toRequestBodyOfText("signMan", sitTag));
                part.add(toRequestBodyOfImage("sign", file));
                LoadingDialogUtils.getInstance().showProgressDialog(this, "上传签名中...");
                mediationProcessPresenter.uploadMediateSign(part, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载我要调解进度数据
     */
    private void reqMediateProcessDetails() {
        try {
            // Clearing before the request keeps refreshView from appending three more entries to
            // the last load's entries, which would make six.
            data.clear();
            Map<String, String> params = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            params.put("yyNumber", yyNumber);
            mediationProcessPresenter.reqMediateProcessDetails(params, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载调解信息提交
     */
    private void loadMediationData() {
        try {
            Map<String, String> params = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            if (siginFlag == 0) {
                params.put("peacemakerSignature", signatureUrl);
            } else if (siginFlag == 1) {
                params.put("proposerSignature", signatureUrl);
            } else if (siginFlag == 2) {
                params.put("recipientSignature", signatureUrl);
            }
            params.put("id", baseBean.getId() + "");
            params.put("reservationNumber", yyNumber);
            params.put("applyForStatus", baseBean.getApplyForStatus() + "");
            LoadingDialogUtils.getInstance().showProgressDialog(this, "提交中...");

            mediationProcessPresenter.submitMediateData(params, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载调解委员信息
     */
    private void loadMediatorData(String mediate) {
        try {
            Map<String, String> params = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            params.put("id", mediate);
            mediationProcessPresenter.reqMediatorInfo(params, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载所属地区的人民调解部门信息
     */
    private void reqDepartmentInfo() {
        try {
            // Only the first "-" segment of recordAffiliation is sent as the area, so "A-B-C"
            // sends "A"; a null value throws, the exception is caught, and no department request
            // goes out.
            final String str = baseBean.getRecordAffiliation();
            String[] strArray = str.split("-");
            Map<String, String> params = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            params.put("area", strArray[0]);
            params.put("departmentType", "人民调解");
            mediationProcessPresenter.reqDepartmentInfo(params, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One anonymous view serves all five requests; the presenter's tag string picks the handler,
     * so a new request needs its tag added to both branches.
     */
    @Override
    public void createPresenter() {
        mediationProcessPresenter = new MediateProcessPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String msg) {
                LoadingDialogUtils.getInstance().showProgressDialog(MediationDetailsActivity.this, msg);
            }

            @Override
            public void reqSuccess(Object data, String tag) {
                try {
                    // The progress dialog is closed before routing, so every reply hides the
                    // dialog, including replies for requests that never opened one.
                    dismissProgressView();
                    if (StringUtils.equals(tag, "reqMediateProcessDetails")) {
                        reqMediateProcessDetailsResult(data);
                    } else if (StringUtils.equals(tag, "reqMediatorInfo")) {
                        reqMediatorInfoResult(data);
                    } else if (StringUtils.equals(tag, "reqDepartmentInfo")) {
                        reqDepartmentInfoResult(data);
                    } else if (StringUtils.equals(tag, "uploadMediateSign")) {
                        uploadMediateSignResult(data);
                    } else if (StringUtils.equals(tag, "submitMediateData")) {
                        submitMediateDataResult(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity error) {
                try {
                    dismissProgressView();
                    // Only a failed detail load stops the spinner and marks load-more as failed;
                    // every other failure just shows the server's error message.
                    if (StringUtils.equals(error.getReqTag(), "reqMediateProcessDetails")) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        multipleItemAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        multipleItemAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    ToastUtils.show(error.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Code 412 goes to overdueLoginToken, any other code besides 200 shows the server message, and
     * success shows a toast and closes the screen, so the caller's screen is shown again.
     */
    private void submitMediateDataResult(Object result) {
        MediationRoomModel roomModel = (MediationRoomModel) result;
        if (roomModel == null) {
            ToastUtils.show("提交失败!");
            return;
        }
        if (roomModel.getCode() == 412) {
            overdueLoginToken(null);
            return;
        }
        if (roomModel.getCode() != 200) {
            ToastUtils.show(roomModel.getMsg());
            return;
        }
        ToastUtils.show("提交成功!");
        finish();
    }

    /**
     * A null reply is dropped with no message; on code 200 the image is reloaded from the server
     * into the slot that siginFlag points to.
     */
    private void uploadMediateSignResult(Object result) {
        BaseModel baseModel = (BaseModel) result;
        if (baseModel == null) {
            return;
        }
        if (baseModel.getCode() == 412) {
            overdueLoginToken(null);
            return;
        }
        if (baseModel.getCode() != 200) {
            ToastUtils.show(baseModel.getMsg());
            return;
        }
        // The URL keeps only the file name of the local path, so "/sdcard/sig/s1.png" becomes
        // BASE_URL + "/api/rmtj/static/s1.png".
        String avatarUrl = Url.BASE_URL + "/api/rmtj/static/" + new File(signatureUrl).getName();
        if (siginFlag == 0) {
            Glide.with(mContext).load(avatarUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_stub).error(R.mipmap.icon_error)).into(signatureImage);
        } else if (siginFlag == 1) {
            Glide.with(mContext).load(avatarUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_stub).error(R.mipmap.icon_error)).into(sigApplyImage);
        } else if (siginFlag == 2) {
            Glide.with(mContext).load(avatarUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_stub).error(R.mipmap.icon_error)).into(respondent_signature);
        }
    }

    /**
     * Writes the first returned department's name plus the fixed seal suffix into the organization
     * label; an empty list throws inside reqSuccess, where it is caught and the label is left
     * unchanged.
     */
    private void reqDepartmentInfoResult(Object result) {
        UnitDetailModel unitModel = (UnitDetailModel) result;
        if (unitModel == null) {
            return;
        }
        if (unitModel.getCode() == 412) {
            overdueLoginToken(null);
            return;
        }
        if (unitModel.getCode() != 200) {
            ToastUtils.show(unitModel.getMsg());
            return;
        }
        List<UnitDetailModel.UnitDetail> unitDetails = unitModel.getData();
        mediateOrganization.setText(unitDetails.get(0).getDepartmentName() + "人民调解委员会（盖章）");
    }


    /**
     * On code 200 only, keeps the mediator's user info; until this arrives, callMediator finds
     * mediatorInfo null and dials nothing.
     */
    private void reqMediatorInfoResult(Object result) {
        UserInfoModel userInfoModel = (UserInfoModel) result;
        if (userInfoModel == null) {
            return;
        }
        if (userInfoModel.getCode() == 412) {
            overdueLoginToken(null);
            return;
        }
        if (userInfoModel.getCode() != 200) {
            ToastUtils.show(userInfoModel.getMsg());
            return;
        }
        mediatorInfo = userInfoModel.getData();
    }

    /**
     * The spinner is stopped first so that it also stops on null or error codes; after storing the
     * record, the two lookups run asynchronously, so refreshView runs before their replies arrive
     * and their results fill the footer later.
     */
    private void reqMediateProcessDetailsResult(Object result) {
        mSwipeRefreshLayout.setRefreshing(false);
        ProcessDetailsModel processDetailsModel = (ProcessDetailsModel) result;
        if (processDetailsModel == null) {
            return;
        }
        if (processDetailsModel.getCode() == 412) {
            overdueLoginToken(null);
            return;
        }
        if (processDetailsModel.getCode() != 200) {
            ToastUtils.show(processDetailsModel.getMsg());
            return;
        }
        baseBean = processDetailsModel.getData();
        reservation = processDetailsModel.getReservation();
        loadMediatorData(processDetailsModel.getData().getReconcileId());
        reqDepartmentInfo();
        refreshView();
    }

    /**
     * Adds one entry per view type 1, 2 and 3, each built from the same reservation, then draws
     * each signature that the server has already stored, by its file name under the static path.
     */
    private void refreshView() {
        try {
            data.add(new MediationDetailsEntity(1, 1, reservation));
            data.add(new MediationDetailsEntity(2, 1, reservation));
            data.add(new MediationDetailsEntity(3, 1, reservation));
            multipleItemAdapter.setList(data);
            multipleItemAdapter.notifyDataSetChanged();

            // The completion time is written only when the record has an end time; otherwise the
            // label keeps its layout text.
            if (baseBean.getEndTime() != null) {
                mediateCompleteTime.setText(DateUtils.formatReqDateStr(baseBean.getEndTime()));
            }
            if (baseBean.getPeacemakerSignature() != null) {
                Glide.with(mContext).load(Url.BASE_URL + "/api/rmtj/static/" + baseBean.getPeacemakerSignature()).apply(new RequestOptions().placeholder(R.mipmap.icon_stub).error(R.mipmap.icon_error)).into(signatureImage);
            }
            if (baseBean.getProposerSignature() != null) {
                Glide.with(mContext).load(Url.BASE_URL + "/api/rmtj/static/" + baseBean.getProposerSignature()).apply(new RequestOptions().placeholder(R.mipmap.icon_stub).error(R.mipmap.icon_error)).into(sigApplyImage);
            }
            if (baseBean.getRecipientSignature() != null) {
                Glide.with(mContext).load(Url.BASE_URL + "/api/rmtj/static/" + baseBean.getRecipientSignature()).apply(new RequestOptions().placeholder(R.mipmap.icon_stub).error(R.mipmap.icon_error)).into(respondent_signature);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the footer views into fields and wires four buttons; the three signature slots follow
     * one pattern: skip if the record is not loaded or the slot is already signed, check who may
     * sign, confirm in a dialog, set siginFlag, then open the signature screen with a request code
     * that onActivityResult matches.
     */
    private View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.act_mediation_details_footer, mRecyclerView, false);
        signatureImage = (ImageView) view.findViewById(R.id.signatureImage);
        sigApplyImage = (ImageView) view.findViewById(R.id.sigApplyImage);
        mediateCompleteTime = (TextView) view.findViewById(R.id.complete_time);
        mediateOrganization = (TextView) view.findViewById(R.id.organization);
        respondent_signature = (ImageView) view.findViewById(R.id.respondent_signature);
        TextView saveData = view.findViewById(R.id.save_button);
        TextView commitData = view.findViewById(R.id.act_md_btn);
        // The save button starts hidden and is shown only when status is 4.
        saveData.setVisibility(View.GONE);
        if (status == 4) {
            saveData.setVisibility(View.VISIBLE);
        }
        signatureImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean == null || !StringUtils.isEmpty(baseBean.getPeacemakerSignature()))
                    return;
                // The mediator slot is open only to the logged-in user whose userId equals the
                // record's reconcileId.
                if (!StringUtils.equals(userInfoEntity.getUserId(), baseBean.getReconcileId())) {
                    ToastUtils.show("需要调解员签字");
                    return;
                }
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
                normalDialog.setTitle("温馨提示");
                normalDialog.setMessage("请核对信息之后进行签名");
                // The negative button carries the confirm label and starts signing, while the
                // positive button carries the cancel label and only dismisses the dialog.
                normalDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                siginFlag = 0;
                                // Request code 10001 is answered by the mediator branch of
                                // onActivityResult; siginFlag must be set before the screen opens,
                                // because the upload result reads it.
                                ARouter.getInstance().build("/act/signature").withInt("flag", 1).navigation(MediationDetailsActivity.this, 10001);
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                normalDialog.create().show();
            }
        });
        sigApplyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean == null || !StringUtils.isEmpty(baseBean.getProposerSignature()))
                    return;
                // Only type 0 may sign the applicant slot.
                if (type != 0) {
                    ToastUtils.show("需要申请人签字");
                    return;
                }
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
                normalDialog.setTitle("温馨提示");
                normalDialog.setMessage("请核对信息之后进行签名");
                normalDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                siginFlag = 1;
                                // Request code 10002 is answered by the applicant branch of
                                // onActivityResult.
                                ARouter.getInstance().build("/act/signature").withInt("flag", 1).navigation(MediationDetailsActivity.this, 10002);
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                normalDialog.create().show();
            }
        });
        respondent_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseBean == null || !StringUtils.isEmpty(baseBean.getRecipientSignature()))
                    return;
                // Only type 1 may sign the respondent slot.
                if (type != 1) {
                    ToastUtils.show("需要被申请人签字");
                    return;
                }
                AlertDialog.Builder normalDialog = new AlertDialog.Builder(mContext);
                normalDialog.setTitle("温馨提示");
                normalDialog.setMessage("请核对信息之后进行签名");
                normalDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                siginFlag = 2;
                                // Request code 10003 is answered by the respondent branch of
                                // onActivityResult.
                                ARouter.getInstance().build("/act/signature").withInt("flag", 1).navigation(MediationDetailsActivity.this, 10003);
                            }
                        })
                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                normalDialog.create().show();
            }
        });
        commitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //上传调解处理数据
                if (StringUtils.isEmpty(signatureUrl)) {
                    ToastUtils.show("签字不能为空");
                    return;
                }
                loadMediationData();
            }
        });
        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // URLEncoder turns spaces into "+", which a URL path does not read as a space,
                    // so each "+" is replaced with "%20"; for example "a b.pdf" becomes
                    // "a%20b.pdf".
                    String reqUrl = Url.BASE_URL + "/api/rmtj/static/" + URLEncoder.encode(baseBean.getReconcileProtocol(), "utf-8").replaceAll("\\+", "%20");
                    // Content disposition and mime type are passed as null, so the service
                    // receives no hints for them.
                    downloadFile(reqUrl, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("下载失败!");
                }
            }
        });
        return view;
    }

    /**
     * Only the toolbar back button is bound here; it closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Plain form field part, for example id=123.
     */
    private MultipartBody.Part toRequestBodyOfText(String key, String value) {
        MultipartBody.Part body = MultipartBody.Part.createFormData(key, value);
        return body;
    }

    /**
     * Wraps the file as a form file part whose file name is taken from the file itself, so the
     * server sees the same name that uploadMediateSignResult later uses in the image URL.
     */
    private MultipartBody.Part toRequestBodyOfImage(String key, File file) {
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData(key, file.getName(), photoRequestBody);
        return photo;
    }

    /**
     * Dials only when a mediator phone is known; a null mediatorInfo throws and is caught, so
     * nothing happens before the mediator lookup returns.
     */
    public void callMediator() {
        try {
            if (!StringUtils.isEmpty(mediatorInfo.getPhone()))
                callPhone(mediatorInfo.getPhone());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results that are not OK are ignored; each branch repeats the click handler's permission
     * check before storing the "localSign" path and uploading it under the matching slot key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // For example, if the logged-in userId differs from reconcileId, the returned
            // signature is dropped and nothing is uploaded.
            if (userInfoEntity.getUserId().equals(baseBean.getReconcileId())) {
                signatureUrl = data.getExtras().getString("localSign");
                uploadSignature(signatureUrl, "peacemakerSignature");
            }
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            if (type == 0) {
                signatureUrl = data.getExtras().getString("localSign");
                uploadSignature(signatureUrl, "proposerSignature");
            }
        } else if (requestCode == 10003 && resultCode == RESULT_OK) {
            if (type == 1) {
                signatureUrl = data.getExtras().getString("localSign");
                uploadSignature(signatureUrl, "recipientSignature");
            }
        }
    }

    /**
     * The annotation asks for storage and internet permission with request code 10 before the body
     * runs; the service reports back by broadcast, tagged with this class's simple name so that
     * the receiver can tell its own downloads apart.
     */
    @NeedPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET}, requestCode = 10)
    private void downloadFile(String url, String contentDisposition, String mimetype) {
        // A second tap during a download only shows a toast; the flag is reset only by the
        // receiver.
        if (!isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        LoadingDialogUtils.getInstance().showProgressDialog(this, "下载文件中...");
        isDownloadFinished = false;
        Intent downloadIntent = new Intent(this, DownloadService.class);
        downloadIntent.putExtra(DownloadService.DOWNLOAD_URL, url);
        downloadIntent.putExtra(DownloadService.DOWNLOAD_TAG, MediationDetailsActivity.class.getSimpleName());
        downloadIntent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimetype);
        downloadIntent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        startService(downloadIntent);
    }

    /**
     * Ignores broadcasts whose tag is not this class's simple name; an error, a completion or any
     * exception in handling sets isDownloadFinished back to true so a new download can start.
     */
    public class DownloadBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (StringUtils.equals(MediationDetailsActivity.class.getSimpleName(), intent.getStringExtra(DownloadService.DOWNLOAD_TAG))) {
                    String action = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                    if (StringUtils.equals(action, DownloadService.DOWNLOAD_ERROR)) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("下载失败");
                        isDownloadFinished = true;
                    } else if (StringUtils.equals(action, DownloadService.DOWNLOAD_COMPLETE)) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("下载完成");
                        isDownloadFinished = true;
                        // On completion the downloaded file is read from the broadcast and handed
                        // to FileUtils to open with this screen as context.
                        File downFile = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                        FileUtils.getInstance().openFile(MediationDetailsActivity.this, downFile);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                isDownloadFinished = true;
            }
        }
    }

    /**
     * Unregistering is wrapped in try so that a failure there is only logged, and the finally
     * block closes any progress dialog still showing so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }
}
