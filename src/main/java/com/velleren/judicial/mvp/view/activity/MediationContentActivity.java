/*
 * Lets the user edit a block of text of at most 5000 characters and returns it to the calling
 * screen. The flag field picks the title and placeholder mode, and ct is the text carried in. Both
 * are marked for ARouter injection. A live counter and the submit button's state follow each edit,
 * and submit returns the text under "etContent" with RESULT_OK.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.base.BaseActivity;

public class MediationContentActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.tv_afb_current_text)
    TextView tvAfbCurrentText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.act_subbmit)
    TextView actSubbmit;
    @BindView(R.id.title)
    TextView title;
    @Autowired
    int flag;
    @Autowired
    String ct;
    private MediationContentActivity self;

    @OnClick({R.id.back, R.id.act_subbmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.act_subbmit:
                // The edited text goes back under the key "etContent"; the caller reads it in
                // onActivityResult.
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("etContent", content.getText().toString());
                mIntent.putExtras(mBundle);
                //设置返回数据
                setResult(RESULT_OK, mIntent);
                finish();
                break;
        }
    }


    @Override
    public void createPresenter() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.act_mediation_content;
    }

    @Override
    protected void initView() {
        super.initView();
        self = this;
        // Flag 1 and flag 0 each treat one fixed phrase in ct as "nothing entered yet", showing it
        // as a hint; any other ct is put into the field as editable text. Other flag values only
        // set the title from a string resource and ignore ct.
        if (flag == 1) {
            title.setText("输入调解内容");
            content.setHint("输入调解内容");
            if (ct.equals("请描述相关适宜"))
                content.setHint("请描述相关适宜");
            else
                content.setText(ct);
        } else if (flag == 0) {
            title.setText("输入援助内容");
            content.setHint("请描述相关适宜");
            if (ct.equals("输入援助内容"))
                content.setHint(ct);
            else
                content.setText(ct);
        } else {
            title.setText(getResources().getText(R.string.actMediationContent));

        }


        //文本监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //动态显示输入的字数
                int len = charSequence.length();
                // Counter example: typing up to 1234 characters shows "1234/5000".
                if (len <= 5000) {
                    tvAfbCurrentText.setText(charSequence.length() + "/5000");
                } else {
                    //截取新字符串
                    String newStr = content.getText().toString().substring(0, 5000);
                    content.setText(newStr);
                    //新字符串的长度
                    CharSequence newCharSequence = content.getText();
                    content.setSelection(newCharSequence.length());
                    ToastUtils.showShort("文字被截取,因为文字已经超出最大限制(" + (len - 5000) + "个)!");
                    len = newCharSequence.length();
                }

                //控制提交按钮的状态
                if (len > 0 && len <= 5000) {
                    actSubbmit.setEnabled(true);
                    actSubbmit.setBackground(getResources().getDrawable(R.drawable.act_login_btn_bg));
                } else {
                    actSubbmit.setEnabled(false);
                    actSubbmit.setBackground(getResources().getDrawable(R.drawable.act_cancel_login));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The watcher is added after the initial text or hint is set, so it reacts only to later
        // edits.
        content.addTextChangedListener(watcher);

    }


}
