/*
 * Shows one text field for the user to fill and returns the text to the calling screen as an
 * activity result. The caller passes an InputTipBean under INPUT_TIP; initView reads it, or uses
 * an empty one, then sets the title, hint and a length cap and keeps a "count / max" label in step
 * with the field. Submit returns the text under "inputContent" with RESULT_OK and finishes; back
 * only finishes, so the caller sees the default canceled result.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.velleren.judicial.R;
import com.velleren.judicial.databinding.BaseInputActivityBinding;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.utils.StringUtils;

import java.io.Serializable;

/**
 * 输入弹出页面
 *
 */
public class BaseInputActivity extends BaseActivity {

    public static final String INPUT_TIP = "InputTipBean";
    BaseInputActivityBinding viewDataBinding;
    private InputTipBean inputTipBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setViewBinding();
        viewDataBinding = DataBindingUtil.setContentView(this, setContentViewId());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 设置软键盘默认弹出
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // A failed read or cast is only logged, and the screen carries on as if no bean was
        // passed.
        try {
            inputTipBean = (InputTipBean) getIntent().getSerializableExtra(INPUT_TIP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (inputTipBean == null) {
            // The fallback bean yields empty strings and a max length of 0.
            inputTipBean = new InputTipBean();
        }
        viewDataBinding.baseInputContent.requestFocus();
        viewDataBinding.headLayout.title.setText(inputTipBean.getTitleName());
        viewDataBinding.baseInputContent.setHint(inputTipBean.getHitContent());
        // LengthFilter cuts off anything past the max; with the fallback bean's 0, no character
        // can be typed at all.
        viewDataBinding.baseInputContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputTipBean.getMaxInputLength())});
        viewDataBinding.baseInputLength.setText("0 / " + inputTipBean.getMaxInputLength());
        viewDataBinding.baseInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so the label shows its full length, e.g. "12 / 200"
                // after typing twelve characters with a max of 200.
                viewDataBinding.baseInputLength.setText(s.length() + " / " + inputTipBean.getMaxInputLength());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefill happens after the watcher is attached, so the counter matches the prefilled
        // text; setText also passes through the length filter, so a longer prefill is cut to the
        // max.
        if (!StringUtils.isEmpty(inputTipBean.getInputContent())) {
            viewDataBinding.baseInputContent.setText(inputTipBean.getInputContent());
        }
        viewDataBinding.baseInputSubmit.setOnClickListener(v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("inputContent", viewDataBinding.baseInputContent.getText().toString());
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.base_input_activity;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void createPresenter() {

    }

    /**
     * Serializable so it can ride in the intent extra; the string getters turn null into "", so
     * setText and setHint never receive null.
     */
    public static class InputTipBean implements Serializable {
        private String titleName;
        private int maxInputLength;
        private String hitContent;
        private String inputContent;

        public String getInputContent() {
            return inputContent == null ? "" : inputContent;
        }

        public void setInputContent(String inputContent) {
            this.inputContent = inputContent;
        }

        public String getTitleName() {
            return titleName == null ? "" : titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        /**
         * Zero unless set; there is no range check before it reaches the filter and the label.
         */
        public int getMaxInputLength() {
            return maxInputLength;
        }

        public void setMaxInputLength(int maxInputLength) {
            this.maxInputLength = maxInputLength;
        }

        public String getHitContent() {
            return hitContent == null ? "" : hitContent;
        }

        public void setHitContent(String hitContent) {
            this.hitContent = hitContent;
        }
    }
}
