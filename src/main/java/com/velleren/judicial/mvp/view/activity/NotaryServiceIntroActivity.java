/*
 * Shows one notary office's details and routes the user on from there. The office arrives as a
 * serialized NotaryBean under the intent extra "notaryBean". initView fills the name, phone,
 * address, introduction, consult-room label and logo from that bean, resizes the checkbox icon,
 * then wires click handling. Four views share the one onClick switch: the phone number dials, the
 * submit button opens the service-item page once the notice checkbox is ticked, the consult-room
 * row joins a meeting room, and the agreement text opens the notice page. The back button is
 * handled apart, through onViewClicked.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.utils.MCommonToastUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

import java.util.HashMap;
import java.util.Map;

/**
 * 公证服务介绍页面
 */
public class NotaryServiceIntroActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.submitTv)
    BLTextView submitTv;

    /**
     * 公证机构信息
     */
    private NotaryListEntity.NotaryBean notaryBean;

    /**
     * 公证处名称
     */
    @BindView(R.id.notaryNameTv)
    TextView notaryNameTv;
    /**
     * 公证处电话
     */
    @BindView(R.id.notaryPhoneTv)
    TextView notaryPhoneTv;
    /**
     * 公证处地址
     */
    @BindView(R.id.notaryAddressTv)
    TextView notaryAddressTv;
    /**
     * 公证处简介
     */
    @BindView(R.id.notaryIntroTv)
    TextView notaryIntroTv;

    /**
     * 音视频咨询室名称
     */
    @BindView(R.id.zxRoomNameTv)
    TextView zxRoomNameTv;
    /**
     * 音视频咨询室布局
     */
    @BindView(R.id.zxRoomLayout)
    LinearLayout zxRoomLayout;

    /**
     * 同意告知书勾选框
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * 同意协议
     */
    @BindView(R.id.agreeTextView)
    BLTextView agreeTextView;
    /**
     * 公证处logo
     */
    @BindView(R.id.notaryLogoImage)
    ImageView notaryLogoImage;

    /**
     * No presenter is created, because the page only reads its intent extra and navigates.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_service_intro;
    }

    @Override
    protected void initView() {
        super.initView();
        // If the intent or the extra is missing, notaryBean stays null and the text views keep
        // whatever the layout gives them.
        Intent intent = getIntent();
        if (intent != null) {
            notaryBean = (NotaryListEntity.NotaryBean) intent.getSerializableExtra("notaryBean");
            if (notaryBean != null) {
                notaryNameTv.setText(notaryBean.getNotarialName());
                notaryPhoneTv.setText(notaryBean.getPhone());
                notaryAddressTv.setText("地址：" + notaryBean.getAddress());
                notaryIntroTv.setText("简介：" + notaryBean.getIntroduction());

                // The room label is the office name followed by a fixed suffix, so the same name
                // appears in the header and on the room row.
                zxRoomNameTv.setText(notaryBean.getNotarialName() + "可视化咨询室");

                // Glide shows the stub icon while the logo loads and the error icon if the load
                // fails.
                Glide.with(mContext)
                        .load(notaryBean.getImgUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.module_common_icon_stub)
                                .error(R.mipmap.module_common_icon_error))
                        .into(notaryLogoImage);

            }
        }
        // Index 0 is the left compound drawable. It gets explicit 20dp-square bounds, which is
        // 40×40 px at density 2. Setting it back through setCompoundDrawables keeps exactly those
        // bounds and makes the CheckBox measure the new size.
        Drawable drawable = checkBox.getCompoundDrawables()[0];
        drawable.setBounds(0, 0, SizeConvert.dp2px(mContext, 20f), SizeConvert.dp2px(mContext, 20f));
        checkBox.setCompoundDrawables(drawable, null, null, null);

        title.setText(getResources().getText(R.string.notaryServices));

        initListener();
    }

    private void initListener() {
        submitTv.setOnClickListener(this);
        zxRoomLayout.setOnClickListener(this);
        agreeTextView.setOnClickListener(this);
        notaryPhoneTv.setOnClickListener(this);
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notaryPhoneTv:
                // The number is read back from the text view, so it is whatever initView
                // displayed. An empty value dials nothing.
                String phone = notaryPhoneTv.getText().toString();
                if (!StringUtils.isEmpty(phone)) {
                    callPhone(phone);
                }
                break;
            case R.id.submitTv:
                // The notice checkbox must be ticked before going on. Otherwise a toast asks the
                // user to read and agree to the notice first, and the click ends here.
                if (!checkBox.isChecked()) {
                    ToastUtils.show("请先查看并同意当事人权益业务告知");
                    return;
                }

                // Opens the service-item page by its route path and passes the bean on under the
                // same "notaryBean" key this page read it from.
                ARouter.getInstance()
                        .build("/act/notaryServiceItem")
                        .withSerializable("notaryBean", notaryBean)
                        .navigation();
                break;
            case R.id.zxRoomLayout:
                //进入音视频咨询室

                if (notaryBean == null) {
                    // Both the room number and the unit name come from the bean, so without it the
                    // user is told to leave and reopen the page.
                    MCommonToastUtils.INSTANCE.showPrompt(this, "房间号为空，请退出重新进入该页面");
                    return;
                }

                // The "unit" feature carries the office name into the room. intoMeetingRoom gets
                // the bean's room number first and the fixed text 公证服务 fourth.
                Map<String, String> mapFeature = new HashMap<>();
                mapFeature.put("unit", notaryBean.getNotarialName());
                intoMeetingRoom(notaryBean.getRoomNumber(),
                        "",
                        "",
                        "公证服务",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        mapFeature);
                break;
            case R.id.agreeTextView:
                // Opens the agreement page titled as the notary notice, with type "notarization".
                // This is the same notice type the main intro page requests.
                ARouter.getInstance()
                        .build("/act/agreementActivity")
                        .withString("agreementTitle", "公证告知书")
                        .withString("agreementType", "notarization")
                        .navigation();
                break;
            default:
                break;
        }
    }

}
