/*
 * Fills a mediation case's detail list with four kinds of rows: base case info, the applying
 * party, the responding party, and a row of images and files. convert sends each row to its own
 * init method by view type. The base row stores the case entity and reservation number in fields,
 * and the two party rows read them when they bind and when "query more" is tapped, so the base row
 * must bind before them. The material row keeps its grid, list and add button in fields that
 * onCheckedChanged uses later. Picked images and files come back to the host Activity through
 * request codes, and image deletions go out as a bus event.
 */
package com.velleren.judicial.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.bean.ApplyPeopleInfoBean;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity;
import com.velleren.judicial.mvp.view.activity.mediator.JudicialConfirmationActivity;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonSizeUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Each row's data item carries a different payload: a ReservationEntity for the base row, a list
 * of MediateApplyPeople for both party rows, and a MaterialBean for the material row. The init
 * methods cast to these types, so the view type and the payload must match.
 */
public class MdionProcessDetailsAdapter extends BaseMultiItemQuickAdapter<MdionProcessDetailsEntity, BaseViewHolder>
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * Request code given to the image picker. The picker result goes to the host Activity's
     * onActivityResult, not to this adapter.
     */
    private final int REQUEST_CODE_PICKER = 200;
    private Context mContext;
    /**
     * Set only by initBaseInfo. It stays null until the base row is bound, and transformData and
     * the notice click read it.
     */
    private ReservationEntity reservationEntity;
    /**
     * Starts empty, so a "query more" tap before the base row binds sends an empty reservation
     * number.
     */
    private String reservationNumber = "";
    /**
     * Replaced by the MaterialBean's list each time the material row binds, and the same list is
     * handed to the nine-grid view.
     */
    private List<NineGridBean> imgLists = new ArrayList();
    private List<MediateProcessFileAdapter.FileBean> fileLists = new ArrayList<>();
    /**
     * These three views and fileAdapter hold the material row's most recent binding. If that row's
     * views are recycled, the fields still point at the old views.
     */
    private NineGridView flCommentPic;
    private RecyclerView flCommentFile;
    private BLLinearLayout reserveFileAdd;
    private MediateProcessFileAdapter fileAdapter;

    /**
     * context must be an Activity, because the image and file pickers cast it to Activity when
     * they start.
     */
    public MdionProcessDetailsAdapter(List<MdionProcessDetailsEntity> data, Context context) {
        super(data);
        mContext = context;

        // 1 基本信息，2 申请人，3 被申请人，4 图片与文件
        addItemType(MdionProcessDetailsEntity.TYPE, R.layout.act_md_process_base);
        // Applicant and respondent rows share the mp_reserve layout. They differ only in how their
        // party is matched and in the flag sent with "query more".
        addItemType(MdionProcessDetailsEntity.YY_INFO, R.layout.mp_reserve);
        addItemType(MdionProcessDetailsEntity.BYY_INFO, R.layout.mp_reserve);
        addItemType(MdionProcessDetailsEntity.RES_INFO, R.layout.act_md_process_info);

    }

    @Override
    protected void convert(BaseViewHolder holder, MdionProcessDetailsEntity item) {
        // A view type that is not registered falls through the switch and leaves the row unbound.
        switch (holder.getItemViewType()) {
            case MdionProcessDetailsEntity.TYPE:
                initBaseInfo(holder, item);
                break;
            case MdionProcessDetailsEntity.YY_INFO:
                initReservationInfo(holder, item);
                break;
            case MdionProcessDetailsEntity.BYY_INFO:
                initBeBookedInfo(holder, item);
                break;
            case MdionProcessDetailsEntity.RES_INFO:
                initImageAndFileInfo(holder, item);
                break;
        }
    }

    /**
     * Fills the case header from the ReservationEntity. Any exception, such as a missing view or a
     * null status, is caught and printed, and the row keeps whatever it showed before.
     */
    private void initBaseInfo(BaseViewHolder holder, MdionProcessDetailsEntity item) {
        try {
            TextView bNum = holder.findView(R.id.bespeak_num);
            TextView courtCaseNo = holder.findView(R.id.courtCaseNo);
            TextView lawCaseNo = holder.findView(R.id.lawCaseNo);
            TextView bTime = holder.findView(R.id.bespeak_time);
            TextView dType = holder.findView(R.id.dispute_type);
            TextView bStatus = holder.findView(R.id.bespeak_status);
            TextView mTime = holder.findView(R.id.mediate_time);
            TextView mRNum = holder.findView(R.id.mediate_room_num);
            TextView mediator = holder.findView(R.id.mediator);
            TextView expertName = holder.findView(R.id.expertName);
            TextView mediateTips = holder.findView(R.id.mediateTips);
            TextView mediate_room_tips = holder.findView(R.id.mediate_room_tips);
            BLTextView mediationNotice = holder.findView(R.id.mediationNotice);

            ReservationEntity entity = (ReservationEntity) item.getData();
            // The notice button only becomes visible here and is never hidden again in this
            // method. A recycled view from a case with a pass time can keep it visible.
            if (!MCommonStringUtils.INSTANCE.isEmpty(entity.getCenterPassTime())) {
                mediationNotice.setVisibility(View.VISIBLE);
                // The click reads the field reservationEntity when the user taps, not when the
                // listener is set. It therefore opens the notice for the case bound most recently,
                // which is the entity assigned just below.
                mediationNotice.setOnClickListener(v -> {
                    ARouter.getInstance().build("/pm/act/MediationNoticeActivity").withInt("mediateType", JudicialConfirmationActivity.PEOPLE_MEDIATE).withSerializable("mediateData", reservationEntity).navigation();
                });
            }
            // Stored for transformData and for the party rows' "query more" navigation.
            reservationEntity = entity;
            reservationNumber = entity.getReservationNumber();
            bNum.setText("预约号：" + reservationNumber);

            String courtCaseNoStr = reservationEntity.getCaseNo();
            // Each case number is hidden first and shown only when non-empty. A recycled row
            // therefore never keeps a number from another case.
            courtCaseNo.setVisibility(View.GONE);
            if (!MCommonStringUtils.INSTANCE.isEmpty(courtCaseNoStr)) {
                courtCaseNo.setVisibility(View.VISIBLE);
                courtCaseNo.setText("法院案件号：" + courtCaseNoStr);
            }

            String lawCaseNoStr = reservationEntity.getLawCaseCode();
            lawCaseNo.setVisibility(View.GONE);
            if (!MCommonStringUtils.INSTANCE.isEmpty(lawCaseNoStr)) {
                lawCaseNo.setVisibility(View.VISIBLE);
                lawCaseNo.setText("诉调案件号：" + lawCaseNoStr);
            }

            bTime.setText("申请时间：" + reservationEntity.getApplyForTime());
            dType.setText("纠纷类型：" + reservationEntity.getDisputeType() + "  调解方式：" + reservationEntity.getReconcileWay());
            LinearLayout reason_ll = holder.findView(R.id.reason_ll);
            TextView reserve_d_tv = holder.findView(R.id.reserve_d_tv);
            TextView reserve_d_content = holder.findView(R.id.reserve_d_content);
            // Maps the numeric apply status to a label, a colour and, for rejected or failed
            // outcomes, a reason block. Codes 6 and 7, and any code not listed, only hide the
            // reason block and leave the status text and colour from the last bind.
            switch (reservationEntity.getApplyForStatus()) {
                case 0:
                    bStatus.setText("待审批");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.pending_approval));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 1:
                    reason_ll.setVisibility(View.VISIBLE);
                    bStatus.setText("已拒绝");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.refused));
                    // reserve_d_content is the reason text and reserve_d_tv is its label. Each
                    // visible case sets the pair from a different entity field.
                    reserve_d_content.setText(entity.getRefuseReason());
                    reserve_d_tv.setText("未通过原因");
                    break;
                case 2:
                    bStatus.setText("已审批");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.has_passed));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 3:
                    bStatus.setText("调解中");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.mediating));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 4:
                    bStatus.setText("已达成");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.has_passed));
                    reason_ll.setVisibility(View.GONE);
                    break;
                // Unlike the other cases that show reasons, this one sets only the content and not
                // the reserve_d_tv label. The label keeps its layout text, or the text from an
                // earlier bind.
                case 5:
                    bStatus.setText("未达成调解");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.no_passed));
                    reason_ll.setVisibility(View.VISIBLE);
                    reserve_d_content.setText(entity.getNotReach());
                    break;
                case 8:
                    bStatus.setText("综治中心待审批");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.pending_approval));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 9:
                    bStatus.setText("待司法确认");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.has_passed));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 10:
                    bStatus.setText("未进行调解");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.no_passed));
                    reason_ll.setVisibility(View.VISIBLE);
                    reserve_d_tv.setText("未进行调解原因");
                    reserve_d_content.setText(entity.getUnProceedCause());
                    break;
                case 11:
                    bStatus.setText("法院待审批");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.pending_approval));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 12:
                    bStatus.setText("法院已驳回");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.no_passed));
                    reason_ll.setVisibility(View.VISIBLE);
                    reserve_d_tv.setText("驳回原因");
                    reserve_d_content.setText(entity.getCourtRejectReason());
                    break;
                case 13:
                    bStatus.setText("人民科待审批");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.pending_approval));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 14:
                    bStatus.setText("综治中心已驳回");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.no_passed));
                    reason_ll.setVisibility(View.VISIBLE);
                    reserve_d_tv.setText("驳回原因");
                    reserve_d_content.setText(entity.getCenterRejectReason());
                    break;
                case 15:
                    bStatus.setText("综治中心自行处理");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.mediating));
                    reason_ll.setVisibility(View.GONE);
                    break;
                case 16:
                    reason_ll.setVisibility(View.VISIBLE);
                    bStatus.setText("已撤诉");
                    bStatus.setTextColor(mContext.getResources().getColor(R.color.refused));
                    reserve_d_content.setText(entity.getWithdrawLawsuitReason());
                    reserve_d_tv.setText("撤诉原因");
                    break;

                default:
                    reason_ll.setVisibility(View.GONE);
                    break;
            }
            // Builds the header for the time, place and people columns step by step. For example,
            // an online case with an expert gives "调解时间/房间号/专家/调解员", and an offline case without
            // one gives "调解时间/调解地点/调解员".
            StringBuilder mediateTipsStr = new StringBuilder("调解时间/");
            // Defaults to showing the address. It is replaced with the room number only when the
            // mediation way is exactly "线上调解".
            mediate_room_tips.setText("调解地点：");
            mRNum.setText(reservationEntity.getReconcileAddress());
            if (MCommonStringUtils.INSTANCE.equals("线上调解", reservationEntity.getReconcileWay())) {
                mediateTipsStr.append("房间号");
                mRNum.setText(reservationEntity.getReconcileRoom());
                mediate_room_tips.setText("房间号：");
            } else {
                mediateTipsStr.append("调解地点");
            }
            mTime.setText(reservationEntity.getReconcileTime());

            mediator.setText(reservationEntity.getReconcileMan());

            // Hidden first so a recycled row does not keep the expert from another case. It is
            // shown only when the expert status string equals "1".
            holder.getView(R.id.expertLayout).setVisibility(View.GONE);
            if (MCommonStringUtils.INSTANCE.equals("1", reservationEntity.getExpertAppForStatus())) {
                mediateTipsStr.append("/专家");
                holder.getView(R.id.expertLayout).setVisibility(View.VISIBLE);
                expertName.setText(reservationEntity.getExpertName());
            }

            mediateTipsStr.append("/调解员");
            mediateTips.setText(mediateTipsStr.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the applicant row. transformData needs reservationEntity, so if the base row has not
     * bound yet, the null access is caught and printed, and the row stays empty.
     */
    private void initReservationInfo(BaseViewHolder holder, MdionProcessDetailsEntity item) {
        try {
            int itemSpace = MCommonSizeUtils.INSTANCE.dp2px(10.0f, mContext);
            // Adds 10dp of vertical padding, converted to pixels for the current screen density.
            holder.getView(R.id.itemLayoutView).setPadding(0, itemSpace, 0, itemSpace);

            TextView applyPeopleType = holder.findView(R.id.applyPeopleType); // 申请人类型
            TextView applyPeopleName = holder.findView(R.id.applyPeopleTv); // 申请人名称
            TextView applyIdCard = holder.findView(R.id.applyIdCardTv); // 身份证号
            TextView applyPhone = holder.findView(R.id.applyPhoneTv); // 申请人电话
            TextView enterpriseName = holder.findView(R.id.enterpriseName); // 企业名称
            TextView enterpriseDb = holder.findView(R.id.enterpriseDb); // 法定代表人
            TextView socialCreditCode = holder.findView(R.id.socialCreditCode); // 社会信用代码
            TextView enterpriseAddress = holder.findView(R.id.enterpriseAddress); // 企业地址

            // Opens the full party list for this reservation. The "yyr" flag picks the applicant
            // side there, and the respondent row sends "byyr".
            holder.findView(R.id.queryMoreTv).setOnClickListener(v -> {
                ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                        .withString("reservationNumber", reservationNumber)
                        .withString("reqFlag", "yyr").navigation();
            });
            // The unchecked cast depends on the YY_INFO payload being a List of
            // MediateApplyPeople.
            ApplyPeopleInfoBean infoBean = transformData((List<ReservationEntity.MediateApplyPeople>) item.getData(), true);

            // All optional fields are hidden first, and then only one group is shown. A natural
            // person shows name and ID card, and any other type shows the four company fields. The
            // phone is always visible.
            applyPeopleName.setVisibility(View.GONE);
            applyIdCard.setVisibility(View.GONE);
            enterpriseName.setVisibility(View.GONE);
            enterpriseDb.setVisibility(View.GONE);
            socialCreditCode.setVisibility(View.GONE);
            enterpriseAddress.setVisibility(View.GONE);
            // If the person type is null, contains throws, and the catch leaves the row half
            // bound.
            if (infoBean.getApplyPeopleType().contains("自然人")) {
                applyPeopleName.setVisibility(View.VISIBLE);
                applyIdCard.setVisibility(View.VISIBLE);
            } else {
                enterpriseName.setVisibility(View.VISIBLE);
                enterpriseDb.setVisibility(View.VISIBLE);
                socialCreditCode.setVisibility(View.VISIBLE);
                enterpriseAddress.setVisibility(View.VISIBLE);
            }

            applyPeopleType.setText(infoBean.getApplyPeopleType());
            // The name is parsed as HTML, so markup in it is rendered, not shown as text.
            applyPeopleName.setText(Html.fromHtml(infoBean.getApplyPeopleName()));

            applyIdCard.setText(infoBean.getApplyPeopleIdCard());
            applyPhone.setText(infoBean.getApplyPeoplePhone());
            enterpriseName.setText(infoBean.getEnterpriseName());
            enterpriseDb.setText(infoBean.getEnterpriseDb());
            socialCreditCode.setText(infoBean.getSocialCreditCode());
            enterpriseAddress.setText(infoBean.getEnterpriseAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks one party from the list and copies its fields into a display bean. It starts with
     * element 0, then checks every entry. An entry replaces the current choice when its phone and
     * name equal the case's proposer (for applicants) or respondent (for respondents). Later
     * matches win, so with two matching entries the last one is used. An empty list makes get(0)
     * throw, which the calling init method catches.
     */
    private ApplyPeopleInfoBean transformData(List<ReservationEntity.MediateApplyPeople> mediateApplyPeopleList, boolean isApplyPeople) {
        ApplyPeopleInfoBean applyPeopleInfoBean = new ApplyPeopleInfoBean(true);
        ReservationEntity.MediateApplyPeople mediateApplyPeople = mediateApplyPeopleList.get(0);
        for (ReservationEntity.MediateApplyPeople applyPeople : mediateApplyPeopleList) {
            if (isApplyPeople) {
                // Applicants are matched by proposer name against getProposerName, while
                // respondents below are matched by legal-person name against the respondent name.
                if (MCommonStringUtils.INSTANCE.equals(applyPeople.getPhone(), reservationEntity.getProposerPhone()) &&
                        MCommonStringUtils.INSTANCE.equals(applyPeople.getProposerName(), reservationEntity.getProposerName())) {
                    mediateApplyPeople = applyPeople;
                }
            } else {
                if (MCommonStringUtils.INSTANCE.equals(applyPeople.getPhone(), reservationEntity.getRespondentPhone()) &&
                        MCommonStringUtils.INSTANCE.equals(applyPeople.getLegalPersonName(), reservationEntity.getRespondentName())) {
                    mediateApplyPeople = applyPeople;
                }
            }
        }

        // Can only be null when the first element is null and no entry matched. The bean is then
        // returned with none of these fields set.
        if (mediateApplyPeople != null) {
            // 申请人类型
            applyPeopleInfoBean.setApplyPeopleType(mediateApplyPeople.getPersonType());
            applyPeopleInfoBean.setEnterpriseAddress(mediateApplyPeople.getCompanyAddress());
            // 社会信用代码
            applyPeopleInfoBean.setSocialCreditCode(mediateApplyPeople.getCreditCode());
            applyPeopleInfoBean.setEnterpriseDb(mediateApplyPeople.getLegalPersonName());
            applyPeopleInfoBean.setEnterpriseName(mediateApplyPeople.getCompanyName());
            applyPeopleInfoBean.setApplyPeoplePhone(mediateApplyPeople.getPhone());
            applyPeopleInfoBean.setApplyPeopleIdCard(mediateApplyPeople.getIdCardNo());
            // The respondent name is the default. For applicants the next line overwrites it with
            // the proposer name, so each side shows its own name field.
            applyPeopleInfoBean.setApplyPeopleName(mediateApplyPeople.getRespondentName());
            if (isApplyPeople) {
                applyPeopleInfoBean.setApplyPeopleName(mediateApplyPeople.getProposerName());
            }
            applyPeopleInfoBean.setApplyPeople(isApplyPeople);
        }

        return applyPeopleInfoBean;
    }

    /**
     * Same as initReservationInfo but for the respondent side. It matches with isApplyPeople false
     * and sends the "byyr" flag. Changes to the shared layout handling must be made in both
     * methods.
     */
    private void initBeBookedInfo(BaseViewHolder holder, MdionProcessDetailsEntity item) {
        try {
            int itemSpace = MCommonSizeUtils.INSTANCE.dp2px(10.0f, mContext);
            holder.getView(R.id.itemLayoutView).setPadding(0, itemSpace, 0, itemSpace);

            TextView applyPeopleType = holder.findView(R.id.applyPeopleType); // 申请人类型
            TextView applyPeopleName = holder.findView(R.id.applyPeopleTv); // 申请人名称
            TextView applyIdCard = holder.findView(R.id.applyIdCardTv); // 身份证号
            TextView applyPhone = holder.findView(R.id.applyPhoneTv); // 申请人电话
            TextView enterpriseName = holder.findView(R.id.enterpriseName); // 企业名称
            TextView enterpriseDb = holder.findView(R.id.enterpriseDb); // 法定代表人
            TextView socialCreditCode = holder.findView(R.id.socialCreditCode); // 社会信用代码
            TextView enterpriseAddress = holder.findView(R.id.enterpriseAddress); // 企业地址

            holder.findView(R.id.queryMoreTv).setOnClickListener(v -> {
                ARouter.getInstance().build("/act/mediate/mediatePeopleInfo")
                        .withString("reservationNumber", reservationNumber)
                        .withString("reqFlag", "byyr").navigation();
            });
            // The BYY_INFO payload must also be a List of MediateApplyPeople, or the cast throws
            // and the catch leaves the row unbound.
            ApplyPeopleInfoBean infoBean = transformData((List<ReservationEntity.MediateApplyPeople>) item.getData(), false);

            applyPeopleName.setVisibility(View.GONE);
            applyIdCard.setVisibility(View.GONE);
            enterpriseName.setVisibility(View.GONE);
            enterpriseDb.setVisibility(View.GONE);
            socialCreditCode.setVisibility(View.GONE);
            enterpriseAddress.setVisibility(View.GONE);
            if (infoBean.getApplyPeopleType().contains("自然人")) {
                applyPeopleName.setVisibility(View.VISIBLE);
                applyIdCard.setVisibility(View.VISIBLE);
            } else {
                enterpriseName.setVisibility(View.VISIBLE);
                enterpriseDb.setVisibility(View.VISIBLE);
                socialCreditCode.setVisibility(View.VISIBLE);
                enterpriseAddress.setVisibility(View.VISIBLE);
            }

            applyPeopleType.setText(infoBean.getApplyPeopleType());
            applyPeopleName.setText(Html.fromHtml(infoBean.getApplyPeopleName()));

            applyIdCard.setText(infoBean.getApplyPeopleIdCard());
            applyPhone.setText(infoBean.getApplyPeoplePhone());
            enterpriseName.setText(infoBean.getEnterpriseName());
            enterpriseDb.setText(infoBean.getEnterpriseDb());
            socialCreditCode.setText(infoBean.getSocialCreditCode());
            enterpriseAddress.setText(infoBean.getEnterpriseAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Unlike the other rows, this one has no try/catch. A wrong payload type or a missing view
     * crashes the bind.
     */
    private void initImageAndFileInfo(BaseViewHolder holder, MdionProcessDetailsEntity item) {
        flCommentPic = holder.findView(R.id.imageNineGridView);
        flCommentFile = holder.findView(R.id.fileRecyclerView);
        reserveFileAdd = holder.findView(R.id.addFileLayout);
        MaterialBean materialBean = (MaterialBean) item.getData();
        // Both lists come straight from the MaterialBean and replace the adapter's own lists. Any
        // list this adapter held before is dropped.
        imgLists = materialBean.getImgList();
        fileLists = materialBean.getFileUrlList();

        // The views must be stored in the fields above before these run, because both methods read
        // only the fields.
        initUploadImage();
        initUploadFile();
    }

    /**
     * Sets up the editable image grid: 4 columns, up to 16 images, 4 units of spacing, and a
     * delete icon sized at 0.3 of each cell. Each call sets a new loader and listener on the grid.
     */
    private void initUploadImage() {
        flCommentPic.setImageLoader(new GlideImageLoader());
        flCommentPic.setColumnCount(4);
        flCommentPic.setIsEditMode(true);
        flCommentPic.setSingleImageSize(90);
        flCommentPic.setSingleImageRatio(0.8f);
        /**
         * 最大图片数
         */
        flCommentPic.setMaxNum(16);
        /**
         * 图片之间的空白距离
         */
        flCommentPic.setSpcaeSize(4);
        //右上角删除按钮显示（适用于编辑模式）
        flCommentPic.setRatioOfDeleteIcon(0.3f);
        flCommentPic.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        //设置监听
        flCommentPic.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int maxNum) {
                // Starts a multi-select picker capped at the count the grid passes in. It caches
                // to the external storage root and returns its result to the host Activity under
                // REQUEST_CODE_PICKER.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum(maxNum)
                        .start((Activity) mContext, REQUEST_CODE_PICKER);
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
            }

            // The grid calls this when the user deletes an image. Nothing in this adapter changes
            // the list here. It only posts the position under the "delete.imageview" bus tag for a
            // subscriber to handle.
            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                BusUtils.post("delete.imageview", position);
            }
        });

        // The grid gets the same list object stored in imgLists.
        flCommentPic.setDataList(imgLists);
    }

    /**
     * A new file adapter is built on every bind of the material row, so fileAdapter always refers
     * to the newest one.
     */
    private void initUploadFile() {

        fileAdapter = new MediateProcessFileAdapter(R.layout.reserve_material_file_item);
        flCommentFile.setLayoutManager(new LinearLayoutManager(mContext));
        flCommentFile.setAdapter(fileAdapter);
        fileAdapter.setList(fileLists);

        // Opens the file picker from the host Activity. Its result goes to that Activity under
        // FilePickerManager.REQUEST_CODE, not to this adapter.
        reserveFileAdd.setOnClickListener(v -> FilePickerManager.INSTANCE.from((Activity) mContext).forResult(FilePickerManager.REQUEST_CODE));
    }

    /**
     * Turns the image grid's edit mode on or off. flCommentPic is set only when the material row
     * binds, so a call before that throws a NullPointerException.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        flCommentPic.setIsEditMode(isChecked);
    }
}
