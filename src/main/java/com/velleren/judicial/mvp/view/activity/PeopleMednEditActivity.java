/*
 * Lets the user enter one person's name, ID card number and phone number, then returns the entry
 * to the calling screen as a result. The injected item, if present, pre-fills the fields and
 * relabels the button. flag selects the mode: -2 hides selectImg, -1 makes the ID card required,
 * and any other value is sent back as a list position. When the button is pressed, isVlidateInfo
 * checks the input, then a new ReserveInfoEntity is returned under "peopleInfo" with RESULT_OK.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.ReserveInfoEntity;
import com.velleren.judicial.utils.AppManager;
import com.velleren.judicial.utils.ToastUtils;

public class PeopleMednEditActivity extends BaseActivity {

    private static final String TAG = PeopleMednEditActivity.class.getSimpleName();
    private PeopleMednEditActivity self;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.res_name)
    EditText resName;
    @BindView(R.id.id_card_num)
    EditText idCardNum;
    @BindView(R.id.res_phoneNum)
    EditText resPhoneNum;
    @BindView(R.id.act_lg_btn)
    Button actLgBtn;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.selectImg)
    TextView selectImg;

    /**
     * -1 and -2 are modes. Any other value is an index that the caller gets back as "position".
     */
    @Autowired
    int flag;
    /**
     * The existing entry to edit; null means a new entry.
     */
    @Autowired
    ReserveInfoEntity item;

    @Override
    public int setContentViewId() {
        return R.layout.act_people_medn_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        self = this;
        title.setText(self.getResources().getText(R.string.peopleEdit_tx));
        // A non-null item fills the fields and changes the button text; the title is the same in
        // both cases.
        if (item != null) {
            resName.setText(item.getName());
            idCardNum.setText(item.getIdCard());
            resPhoneNum.setText(item.getPhoneNum());
            actLgBtn.setText("修改");
        }
        if (flag == -2) {
            selectImg.setVisibility(View.GONE);
        } else {
            selectImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回监听事件
     */
    @OnClick({R.id.back, R.id.act_lg_btn})
    public void onViewClicked(View view) {
        // The Intent and Bundle are built on every click, but only the confirm button uses them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.act_lg_btn:
                // Invalid input leaves the screen open, and isVlidateInfo has already shown a
                // toast.
                if (!isVlidateInfo()) {
                    break;
                }
                String pName = resName.getText().toString().trim();
                String pId = idCardNum.getText().toString().trim();
                String pNumber = resPhoneNum.getText().toString().trim();
                ReserveInfoEntity setData = new ReserveInfoEntity(pName, pId, pNumber);
                // Only real positions are returned: flag 3 puts "position" 3 in the result, while
                // -1 and -2 put none.
                if (flag != -1 && flag != -2) {
                    bundle.putInt("position", flag);
                }
                bundle.putSerializable("peopleInfo", setData);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                // Finishing comes after setResult, so the caller receives the result.
                AppManager.getAppManager().finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in this order and stop at the first failure, each with its own toast: empty
     * phone, empty name, a phone failing RegexUtils' simple mobile pattern, then an empty ID card.
     * The ID card check counts only when flag is -1, so with any other flag an empty ID card
     * passes.
     */
    private boolean isVlidateInfo() {
        String pName = resName.getText().toString().trim();
        String pId = idCardNum.getText().toString().trim();
        String pNumber = resPhoneNum.getText().toString().trim();
        if (StringUtils.isEmpty(pNumber)) {
            ToastUtils.show("手机号不能为空");
            return false;
        }
        if (StringUtils.isEmpty(pName)) {
            ToastUtils.show("名字不能为空");
            return false;
        }
        if (!RegexUtils.isMobileSimple(pNumber)) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        if (StringUtils.isEmpty(pId) && flag == -1) {
            ToastUtils.show("身份证不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void createPresenter() {
    }
}
