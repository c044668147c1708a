/*
 * Shows the detail page of one legal aid application as a list with two row types. The base-info
 * row holds the status, the applicant and the aid details. The result row holds the review time,
 * the case description, the signature images, and the attached pictures and files. Both rows read
 * the same LegalAidModel.LegalAidBean from item.getData(), and the result row also reads a
 * MaterialBean from item.getImageData(). Binding the result row stores its picture grid and file
 * list in fields, and onCheckedChanged later uses them to switch the grid's edit mode.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.mvp.bean.LegalAidModel;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.StringUtils;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class SlowDownTheProcessDetailsAdapter extends BaseMultiItemQuickAdapter<MdionProcessDetailsEntity, BaseViewHolder> implements LoadMoreModule, CompoundButton.OnCheckedChangeListener {
    private Context mContext;

    /**
     * Both widget fields are reassigned on every result-row bind, so they point at the views of
     * the most recently bound result row.
     */
    private NineGridView flCommentPic;
    private RecyclerView flCommentFile;

    /**
     * Replaced with a new adapter each time a result row binds.
     */
    private DragAndFileAdapter fileAdapter;

    /**
     * The initial empty lists are replaced by the MaterialBean lists in initDetailInfo before the
     * widgets read them.
     */
    private List<NineGridBean> imgLists = new ArrayList<>();
    private List<String> fileLists = new ArrayList<>();

    /**
     * Ties each item type to its layout. convert relies on the holder's view type being one of
     * these two values.
     */
    public SlowDownTheProcessDetailsAdapter(Context context) {
        super();
        this.mContext = context;
        addItemType(MdionProcessDetailsEntity.TYPE, R.layout.act_md_slowdown_base);
        addItemType(MdionProcessDetailsEntity.RES_INFO, R.layout.act_md_slowdown_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MdionProcessDetailsEntity item) {
        // BaseMultiItemQuickAdapter takes the view type from the entity's item type, so TYPE rows
        // get the base info and RES_INFO rows get the review details. Any other type binds
        // nothing.
        int renderType = helper.getItemViewType();
        switch (renderType) {
            case MdionProcessDetailsEntity.TYPE:
                initBaseInfo(helper, item);
                break;
            case MdionProcessDetailsEntity.RES_INFO:
                initDetailInfo(helper, item);
                break;
        }
    }

    private void initBaseInfo(BaseViewHolder helper, MdionProcessDetailsEntity item) {
        try {
            // The cast expects getData() to hold a LegalAidBean. Any other object throws
            // ClassCastException, which the catch below prints, and the row is left unfilled.
            LegalAidModel.LegalAidBean legalAidBean = (LegalAidModel.LegalAidBean)item.getData();
            TextView aid_number = helper.findView(R.id.aid_number);//预约号
            TextView aid_time = helper.findView(R.id.aid_time);//时间
            TextView aid_type = helper.findView(R.id.aid_type);//审核时间
            TextView aid_reason = helper.findView(R.id.aid_reason);//备注
            TextView aid_status = helper.findView(R.id.aid_status);//状态

            TextView aid_name = helper.findView(R.id.aid_name);//姓名
            TextView aid_sex = helper.findView(R.id.aid_sex);//性别
            TextView aid_idCard = helper.findView(R.id.aid_idCard);//身份证号
            TextView aid_bir_data = helper.findView(R.id.aid_bir_data);//出生年月
            TextView aid_nation = helper.findView(R.id.aid_nation);//民族
            TextView aid_address = helper.findView(R.id.aid_address);//地址
            TextView aid_postcode = helper.findView(R.id.aid_postcode);//邮编
            TextView aid_contract = helper.findView(R.id.aid_contract);//联系方式
            TextView aid_company = helper.findView(R.id.aid_company);//工作单位

            TextView aidName = helper.getView(R.id.aidNameTv);//协助人
            TextView aidPhone = helper.getView(R.id.aidPhoneTv);//协助人电话
            TextView aidRemark = helper.getView(R.id.aidRemarkTv);//协助备注
            TextView aidLawFirm = helper.getView(R.id.aidLawFirmTv);//协助律所
            TextView aidRemarkTip = helper.getView(R.id.aidRemarkTipTv);//协助备注标题

            TextView caseMoneyTv = helper.getView(R.id.caseMoneyTv);//涉案金额
            TextView peopleTypeTv = helper.getView(R.id.peopleTypeTv);//人员类型
            TextView aidTypeTv = helper.getView(R.id.aidTypeTv);//援助类型

            TextView registerAddressTv = helper.getView(R.id.registerAddress);//户口地址

            //审批状态（0:待审核\1:已审核\2:已拒绝\3:已转移）
            int status = legalAidBean.getStatus();
            // Status 1 is the only branch that fills the aid person, phone, firm and remark views
            // and makes them visible. Statuses 1 and 2 show the reason view, while 0, 3 and other
            // codes hide it.
            switch (status) {
                case 0://待审核 没有审核原因和字段
                    aid_status.setText("待审核");
                    aid_reason.setVisibility(View.GONE);
                    break;
                case 1://通过
                    aidRemark.setVisibility(View.VISIBLE);
                    aidName.setVisibility(View.VISIBLE);
                    aidPhone.setVisibility(View.VISIBLE);
                    aidRemarkTip.setVisibility(View.VISIBLE);
                    aidLawFirm.setVisibility(View.VISIBLE);

                    //设置协助人信息
                    aidPhone.setText("援助电话：" + legalAidBean.getAidPhone());//电话
                    aidName.setText("援助人：" + legalAidBean.getAidName());
                    aidLawFirm.setText("援助律所："+ legalAidBean.getAidLawFirm());
                    aidRemark.setText(legalAidBean.getAidRemark());

                    aid_status.setText("通过");
                    // The caption is set on its own first and extended with the time only when the
                    // time is non-empty, so an empty examine time shows just the caption.
                    aid_type.setText("通过时间：");
                    //有审核原因和数据
                    if (!StringUtils.isEmpty(legalAidBean.getExamineTime())) aid_type.setText("通过时间：" + legalAidBean.getExamineTime());
                    aid_reason.setVisibility(View.VISIBLE);
                    aid_reason.setText("您的审核已经通过，请等待工作人员与你联系");
                    break;
                case 2://拒绝
                    aid_reason.setVisibility(View.VISIBLE);
                    aid_status.setText("拒绝");
                    aid_type.setText("拒绝时间：");
                    //有审核原因和数据
                    if (!StringUtils.isEmpty(legalAidBean.getExamineTime())) aid_type.setText("拒绝时间：" + legalAidBean.getExamineTime());
                    break;
                case 3://已转移
                    aid_status.setText("已转移");
                    aid_reason.setVisibility(View.GONE);
                    break;
                // Any code outside 0 to 3 gets a neutral time caption and a hidden reason.
                default:
                    aid_type.setText("    时间：");
                    if (!StringUtils.isEmpty(legalAidBean.getExamineTime())) aid_type.setText("    时间：" + legalAidBean.getExamineTime());
                    aid_reason.setVisibility(View.GONE);
                    break;
            }
            // These lines run after the switch for every status. aid_reason receives the remarks
            // text here in all cases, and the switch only decides whether that view is visible.
            aid_number.setText("预约号：" + legalAidBean.getReservationNumber());//预约号
            aid_time.setText("申请时间：" + legalAidBean.getCreateTime());//申请时间
            aid_reason.setText(legalAidBean.getRemarks());//备注内容的备注

            aid_name.setText(legalAidBean.getApplyName());//姓名
            LegalAidModel.LawAidApplyPerson lawAidApplyPerson = legalAidBean.getLawAidApplyPerson();
            // The sex label starts as 女 and changes to 男 only when the code is 0. For example, sex
            // = 1 or any other non-zero code shows 女.
            int sex = lawAidApplyPerson.getSex();
            aid_sex.setText("女");
            if (sex == 0) {//0是男
                aid_sex.setText("男");
            }
            aid_idCard.setText(lawAidApplyPerson.getIdCard());
            aid_bir_data.setText(lawAidApplyPerson.getBirthday());
            aid_nation.setText(lawAidApplyPerson.getNation());
            aid_address.setText(lawAidApplyPerson.getAddress());
            // Concatenating with an empty string turns the value into text whatever its type. A
            // null value becomes the text "null".
            aid_postcode.setText("" + lawAidApplyPerson.getPostalCode());
            aid_contract.setText("" + lawAidApplyPerson.getPhone());
            aid_company.setText(lawAidApplyPerson.getWorkUnit());

            registerAddressTv.setText(lawAidApplyPerson.getRegisteredAddress());//户口地址
            aidTypeTv.setText(lawAidApplyPerson.getLawaidType());//援助类型
            peopleTypeTv.setText(legalAidBean.getApplyPersonType());//人员类型
            caseMoneyTv.setText(lawAidApplyPerson.getAmountInvolved());//涉案金额
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDetailInfo(BaseViewHolder holder, MdionProcessDetailsEntity item) {
        try {
            LegalAidModel.LegalAidBean legalAidBean = (LegalAidModel.LegalAidBean)item.getData();
            TextView reserve_d_content = holder.findView(R.id.reserve_d_content);//案情介绍
            TextView reviewTimeTv = holder.findView(R.id.review_time);//审核时间
            ImageView proxyImageView = holder.findView(R.id.proxyImage);
            ImageView agentImageView = holder.findView(R.id.agent_image);
            LinearLayout agentLayout = holder.findView(R.id.agent_ll);

            //设置审核时间
            reviewTimeTv.setText("");
            // The review time is cleared first, so a recycled row never shows an earlier
            // application's time when this one has none.
            if (!StringUtils.isEmpty(legalAidBean.getExamineTime())) reviewTimeTv.setText(legalAidBean.getExamineTime());

            LegalAidModel.LawAidApplyPerson lawAidApplyPerson = legalAidBean.getLawAidApplyPerson();

            // 案情介绍
            reserve_d_content.setText(lawAidApplyPerson.getCaseIntroduce());

            //申请人签名 代理人签名
            String applySign = lawAidApplyPerson.getApplySign();
            String agentSign  = lawAidApplyPerson.getAgentSign();

            // Only the part of the stored path after the last backslash is kept. For example,
            // a\b\s.png gives s.png, which is appended to BASE_URL and BASE_STATIC_FILE_URL_TAG. A
            // value with no backslash gives lastIndexOf -1, and substring(0) keeps the whole
            // value.
            if (!StringUtils.isEmpty(applySign)) {
                String agentImageName = applySign.substring(applySign.lastIndexOf("\\") + 1);
                String signUrl = Url.BASE_URL + Url.BASE_STATIC_FILE_URL_TAG + agentImageName;
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error);
                Glide.with(mContext)
                        .load(signUrl)
                        .apply(options)
                        .into(proxyImageView);
            }

            // The agent block is hidden before the check and shown only after an agent signature
            // load starts, so a row without an agent signature never shows it, even when recycled.
            agentLayout.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(agentSign)) {
                String agentImageName = agentSign.substring(agentSign.lastIndexOf("\\") + 1);
                String signUrl = Url.BASE_URL + Url.BASE_STATIC_FILE_URL_TAG + agentImageName;
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.module_common_icon_stub)
                        .error(R.mipmap.module_common_icon_error);
                Glide.with(mContext)
                        .load(signUrl)
                        .apply(options)
                        .into(agentImageView);
                agentLayout.setVisibility(View.VISIBLE);
            }

            //文件
            flCommentPic = holder.findView(R.id.fl_comment_pic);
            flCommentFile = holder.findView(R.id.rv);

            // getImageData() must hold a MaterialBean. A failed cast or a null bean jumps to the
            // catch before the grid and the file list are filled.
            MaterialBean materialBean = (MaterialBean) item.getImageData();

            imgLists = materialBean.getImgList();
            fileLists = materialBean.getFilesList();

            // The two list fields must be assigned above before these calls, because both methods
            // read the fields and take no arguments.
            initUploadImage();
            initUploadFile();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the grid to four columns with up to 16 pictures, with edit mode off, so it only
     * displays. It then hands the grid the image list taken from the MaterialBean.
     */
    private void initUploadImage(){
        flCommentPic.setImageLoader(new GlideImageLoader());
        flCommentPic.setColumnCount(4);
        flCommentPic.setIsEditMode(false);
        flCommentPic.setSingleImageSize(90);
        flCommentPic.setSingleImageRatio(0.8f);
        flCommentPic.setMaxNum(16);
        flCommentPic.setSpcaeSize(4);
        flCommentPic.setRatioOfDeleteIcon(0.3f);

        flCommentPic.setDataList(imgLists);
    }

    private void initUploadFile(){
        // A new DragAndFileAdapter and layout manager are built on every bind, replacing any set
        // on this RecyclerView by an earlier bind.
        fileAdapter = new DragAndFileAdapter(R.layout.reserve_material_file_item, false);
        flCommentFile.setLayoutManager(new LinearLayoutManager(mContext));
        // Dragging is turned on, and the touch callback also allows swiping toward the start or
        // the end edge.
        fileAdapter.getDraggableModule().setDragEnabled(true);
        fileAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        flCommentFile.setAdapter(fileAdapter);

        fileAdapter.setList(fileLists);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Applies the button state to the grid stored by the most recent initDetailInfo: checked
        // turns edit mode on and unchecked turns it off.
        flCommentPic.setIsEditMode(isChecked);
    }
}
