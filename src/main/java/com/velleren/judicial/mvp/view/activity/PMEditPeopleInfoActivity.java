/*
 * Lets the user edit a person's name, phone number and ID card number, then hands the result back
 * to the caller. initView reads an EditUserInfoBean from the launching Intent under EDIT_USER_TIP,
 * or builds an empty one, and fills the title and the three inputs from it. Pressing submit runs
 * checkInputParams, which copies the inputs into that same bean only when every check passes. The
 * bean then goes back under the same key with RESULT_OK, and the activity finishes. Position and
 * the two flags are not touched here and return as they arrived.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.databinding.PmActivityEditPeopleInfoBinding;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;

import java.io.Serializable;

/**
 * @Description 人民调解申请编辑用户信息
 */
public class PMEditPeopleInfoActivity extends BaseActivity {

    //传递数据用的key
    public final static String EDIT_USER_TIP = "editUserInfo";
    private PmActivityEditPeopleInfoBinding viewDataBinding;
    private EditUserInfoBean editUserInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 绑定
        setViewBinding();
        // initView reads viewDataBinding, so the layout has to be created through data binding
        // before initView runs.
        viewDataBinding = (PmActivityEditPeopleInfoBinding) DataBindingUtil.setContentView(this, setContentViewId());

        //进入页面时显示软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        try {
            // A missing extra gives null. An extra of another type throws ClassCastException,
            // which is caught and also leaves the field null.
            editUserInfoBean = (EditUserInfoBean) getIntent().getSerializableExtra(EDIT_USER_TIP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (editUserInfoBean == null) {
            // Fallback when nothing usable was passed: every text shows empty, both flags are
            // false and position stays -1.
            editUserInfoBean = new EditUserInfoBean("", "", "", "", false, false);
        }
        viewDataBinding.pmUserName.requestFocus();
        viewDataBinding.headLayout.title.setText(editUserInfoBean.getTitleName());
        viewDataBinding.pmUserIdCard.setText(editUserInfoBean.getUserIdCard());
        viewDataBinding.pmUserName.setText(editUserInfoBean.getUserName());
        viewDataBinding.pmUserPhone.setText(editUserInfoBean.getUserPhone());
        // Returns the same bean instance it received, with the three edited fields replaced. A
        // failed check shows a toast and keeps the screen open.
        viewDataBinding.pmSubmitTv.setOnClickListener(v -> {
            if (checkInputParams()) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // 把编辑后的用户信息放入Bundle中返回
                bundle.putSerializable(EDIT_USER_TIP, editUserInfoBean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Checks name, then phone, then ID number, and stops with a toast at the first failure. The
     * name only has to be non-empty, while phone and ID go through the StringUtils format checks.
     */
    private boolean checkInputParams() {
        String userName = viewDataBinding.pmUserName.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.show("姓名不能为空");
            return false;
        }
        String userPhone = viewDataBinding.pmUserPhone.getText().toString();
        if (!StringUtils.isCorrectPhoneNum(userPhone)) {
            ToastUtils.show("电话号码格式错误");
            return false;
        }
        String userIdCard = viewDataBinding.pmUserIdCard.getText().toString();
        if (!StringUtils.verIdCard(userIdCard)) {
            ToastUtils.show("身份证号码格式错误");
            return false;
        }
        // The bean is written only after all three checks pass, so a rejected submit leaves it
        // unchanged.
        editUserInfoBean.setUserIdCard(userIdCard);
        editUserInfoBean.setUserName(userName);
        editUserInfoBean.setUserPhone(userPhone);
        return true;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.pm_activity_edit_people_info;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Serializable so it can travel in an Intent extra in both directions. The string getters turn
     * null into an empty string, so setText never receives null.
     */
    public static class EditUserInfoBean implements Serializable {
        private String titleName;
        private String userName;
        private String userIdCard;
        private String userPhone;
        //该用户信息在集合中的位置
        private int position = -1;
        private boolean isEdit = false;
        private boolean isCanDelete = false;//是否可删除

        public EditUserInfoBean(String titleName, String userName, String userIdCard, String userPhone, boolean isEdit, boolean isCanDelete) {
            this.titleName = titleName;
            this.userName = userName;
            this.userIdCard = userIdCard;
            this.userPhone = userPhone;
            this.isEdit = isEdit;
            this.isCanDelete = isCanDelete;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isCanDelete() {
            return isCanDelete;
        }

        public void setCanDelete(boolean canDelete) {
            this.isCanDelete = canDelete;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            this.isEdit = edit;
        }

        public String getTitleName() {
            return titleName == null ? "" : titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserIdCard() {
            return userIdCard == null ? "" : userIdCard;
        }

        public void setUserIdCard(String userIdCard) {
            this.userIdCard = userIdCard;
        }

        public String getUserPhone() {
            return userPhone == null ? "" : userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
