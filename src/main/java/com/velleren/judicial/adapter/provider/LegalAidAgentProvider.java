/*
 * Binds the agent section of the legal-aid form and holds its data model. convert takes the row's
 * AgentAidInfo, keeps references to the form's inputs and fills them from the model. The two
 * getters later copy the edited text back into that same object. Because the getters read the
 * cached views, convert must have run first. Choosing an agent-type radio button updates the model
 * at once and posts the "update.legalAi.signature" bus event.
 */
package com.velleren.judicial.adapter.provider;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LegalAidFormMultiAdapter;
import com.velleren.judicial.mvp.bean.AgentAidInfo;
import com.velleren.judicial.mvp.bean.LegalMultiEntity;
import com.velleren.judicial.utils.ToastUtils;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class LegalAidAgentProvider extends CustomBaseItemProvider<LegalMultiEntity>{
    private Context mContext;
    private EditText postalCode;
    private EditText legalPhone;
    private EditText legalUnit;
    private RadioButton legalAgent;
    private RadioButton delegateAgent;
    private EditText readName;
    private EditText inputCard;
    private BLEditTextView reserveDContent;
    private AgentAidInfo mAidInfo = new AgentAidInfo();
    private BLTextView aidTypeTv;
    private RadioGroup radioGroup;
    private BLEditTextView caseMoneyEdit;
    public LegalAidAgentProvider(Context context){
        mContext = context;
    }
    /**
     * Copies every text field into the model only when validation passes. If the phone is blank, a
     * toast is shown and the model is returned with its earlier values. Inputs are trimmed, so a
     * phone of only spaces counts as blank.
     */
    public AgentAidInfo getmAidInfo() {
        if (isVlidateInfo()){
            mAidInfo.setAgentName(readName.getText().toString().trim());
            mAidInfo.setAgentCard(inputCard.getText().toString().trim());
            mAidInfo.setEmployer(legalUnit.getText().toString().trim());
            mAidInfo.setPostcode(postalCode.getText().toString().trim());
            mAidInfo.setPhone(legalPhone.getText().toString().trim());
            mAidInfo.setCaseMoney(caseMoneyEdit.getText().toString().trim());
            mAidInfo.setDesc(reserveDContent.getText().toString().trim());
        }
        return mAidInfo;
    }

    /**
     * Performs the same copy without validation, reading the form whatever it holds. It returns
     * the bound object itself.
     */
    public AgentAidInfo getAidInfoValue(){
        mAidInfo.setAgentName(readName.getText().toString().trim());
        mAidInfo.setAgentCard(inputCard.getText().toString().trim());
        mAidInfo.setEmployer(legalUnit.getText().toString().trim());
        mAidInfo.setPostcode(postalCode.getText().toString().trim());
        mAidInfo.setPhone(legalPhone.getText().toString().trim());
        mAidInfo.setCaseMoney(caseMoneyEdit.getText().toString().trim());
        mAidInfo.setDesc(reserveDContent.getText().toString().trim());
        return mAidInfo;
    }
    @Override
    public void convert(BaseViewHolder helper, LegalMultiEntity entity) {
        // The row's object becomes the shared model, so the getters and radio choices write
        // straight into the entity's data.
        mAidInfo = (AgentAidInfo)entity.getData();
        postalCode = helper.findView(R.id.postal_code);
        legalPhone = helper.findView(R.id.legal_phone);
        legalUnit = helper.findView(R.id.legal_unit);
        legalAgent = helper.findView(R.id.legal_agent);
        delegateAgent = helper.findView(R.id.delegate_agent);
        readName = helper.findView(R.id.read_name);
        inputCard = helper.findView(R.id.input_card);
        reserveDContent = helper.findView(R.id.reserve_d_content);
        radioGroup = helper.findView(R.id.radioGroup);
        aidTypeTv = helper.findView(R.id.aidTypeTv);
        caseMoneyEdit = helper.findView(R.id.caseMoneyEdit);

        aidTypeTv.setText(mAidInfo.getAidType());
        postalCode.setText(mAidInfo.getPostcode());
        legalPhone.setText(mAidInfo.getPhone());
        legalUnit.setText(mAidInfo.getEmployer());
        readName.setText(mAidInfo.getAgentName());
        inputCard.setText(mAidInfo.getAgentCard());
        reserveDContent.setText(mAidInfo.getDesc());
        caseMoneyEdit.setText(mAidInfo.getCaseMoney());
        // Checked ids map to agent type "0" and "1", and both update the model before posting the
        // signature event. Any other id is ignored. The lambda reads mAidInfo at check time, so it
        // writes to the most recently bound object.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.legal_agent:
                    mAidInfo.setAgentType("0");
                    BusUtils.post("update.legalAi.signature");
                    break;
                case R.id.delegate_agent:
                    mAidInfo.setAgentType("1");
                    BusUtils.post("update.legalAi.signature");
                    break;
            }
        });
    }


    /**
     * Only the phone is required; every other field may be empty.
     */
    private boolean isVlidateInfo(){
        boolean isVlidate = true;
        if (StringUtils.isEmpty(legalPhone.getText().toString().trim())){
            isVlidate = false;
            ToastUtils.show("手机号不能为空");
        }
        return isVlidate;
    }
    @Override
    public int getItemViewType() {
        // View-type key taken from LegalAidFormMultiAdapter, so this section matches the type that
        // adapter defines.
        return LegalAidFormMultiAdapter.TYPE_L_AGENT_INFO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.legal_agent_info;
    }
}
