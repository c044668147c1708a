/*
 * Collects one party's details for an industry mediation application and returns them to the
 * launching screen as an activity result. initView reads addType and an optional existing
 * IndustryMediatePeopleInfoBean from the intent, then refreshData sets up the ID field for that
 * type and prefills every input from the bean. On confirm, the click handler checks the fields
 * required for the current addType, builds a new bean and returns it under "ApplyPeopleInfo" with
 * RESULT_OK. The bean's position and its edit and delete flags pass through unchanged, so the
 * caller can match the result to the entry it sent.
 */
package com.velleren.judicial.mvp.view.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.adapter.provider.ApplyIndustryMediateUserInfoProvider.IndustryMediatePeopleInfoBean
import com.velleren.judicial.databinding.ActivityAddIndustryMediatePeopleBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class AddIndustryMediatePeopleActivity : BasicCommonActivity() {
    /**
     * getHeadTitleText returns this value; initView replaces it when addType is anything other
     * than 1.
     */
    private var titleValue = "新增申请人"
    private var addApplyPeopleBinding: ActivityAddIndustryMediatePeopleBinding? =null
    var addType=1; //1新增申请人；2新增被申请人
    /**
     * Default used when the intent carries no bean, so a fresh entry has empty fields, position -1
     * and both trailing flags true, and those values are copied into the result.
     */
    var mediateApplyPeopleInfoBean: IndustryMediatePeopleInfoBean = IndustryMediatePeopleInfoBean("", "", "", "",false,-1,true,true)

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_industry_mediate_people
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return addApplyPeopleBinding?.mediateHeaderView
    }

    override fun getHeadTitleText(): String {
        return titleValue
    }

    override fun initView() {
        // A missing extra falls back to 1, the applicant case.
        addType=intent.getIntExtra("addType",1)
        if(addType!=1)
            titleValue="新增被申请人"
        // A passed bean replaces the default; the cast throws if the extra is some other
        // Serializable type.
        intent.getSerializableExtra("mediateApplyPeopleInfoBean")?.apply {
            mediateApplyPeopleInfoBean=this as IndustryMediatePeopleInfoBean
        }

        // Every later view call goes through addApplyPeopleBinding with safe calls, so this
        // assignment must come before refreshData or those calls silently do nothing.
        addApplyPeopleBinding= viewDataBinding as ActivityAddIndustryMediatePeopleBinding
        addApplyPeopleBinding?.apply {
            // Tips are hidden first and shown only for addType 1, matching the name and ID checks
            // that run only for that type.
            applyPeopleNameTips.visibility= View.INVISIBLE
            idCardLabelTips.visibility=View.INVISIBLE
            if(addType==1){
                applyPeopleNameTips.visibility=View.VISIBLE
                idCardLabelTips.visibility=View.VISIBLE
            }

        }
        refreshData()
    }

    override fun initListener() {
        addApplyPeopleBinding?.apply {
            sureBtn.setOnClickListener {
                val userName=applyPeopleName.text?.trim().toString()
                // Name and ID number are required only for addType 1, while the phone is validated
                // for every type.
                if(addType==1 && MCommonStringUtils.isEmpty(userName)){
                    MCommonToastUtils.showPrompt(this@AddIndustryMediatePeopleActivity,"请输入申请人姓名")
                    return@setOnClickListener
                }
                val phone=applyPeoplePhone.text?.trim().toString()
                if(!MCommonStringUtils.verPhone(phone)){
                    MCommonToastUtils.showPrompt(this@AddIndustryMediatePeopleActivity,"请输入正确的联系电话")
                    return@setOnClickListener
                }
                val userIDCard=applyPeopleIdCard.text?.trim().toString()
                if(addType==1 && MCommonStringUtils.isEmpty(userIDCard)){
                    MCommonToastUtils.showPrompt(this@AddIndustryMediatePeopleActivity,"请输入申请人身份证号")
                    return@setOnClickListener
                }
                val resultIntent = Intent()
                resultIntent.putExtra("addType",addType)
                var enterpriseNameValue=""
                // Only addType 2 reads and requires the enterprise name; other types send an empty
                // string.
                if(addType==2) {
                    enterpriseNameValue = enterpriseName.text?.trim().toString()
                    if(MCommonStringUtils.isEmpty(enterpriseNameValue)){
                        MCommonToastUtils.showPrompt(this@AddIndustryMediatePeopleActivity,"单位名称或个人姓名")
                        return@setOnClickListener
                    }
                }
                // The fifth argument is true for any addType other than 1, and position, isEdit
                // and isCanDelete come from the incoming bean.
                val mediatePeopleInfoBean = IndustryMediatePeopleInfoBean(enterpriseNameValue, phone, userName, userIDCard,addType!=1,
                    mediateApplyPeopleInfoBean.position,mediateApplyPeopleInfoBean.isEdit,mediateApplyPeopleInfoBean.isCanDelete)
                resultIntent.putExtra("ApplyPeopleInfo", mediatePeopleInfoBean)
                // The caller receives addType and the bean in this intent through its
                // activity-result handling.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * Resets both enterprise views to GONE, then shows them only for addType 2, so the outcome
     * does not depend on their earlier state.
     */
    private fun controlViewState(){
        addApplyPeopleBinding?.apply {
            enterpriseNameLayout?.visibility=View.GONE
            enterpriseName?.visibility=View.GONE
        }
        if(addType==2){
            addApplyPeopleBinding?.apply {
                enterpriseNameLayout?.visibility=View.VISIBLE
                enterpriseName?.visibility=View.VISIBLE
            }
        }
    }

    private fun  refreshData(){

        // Applicant defaults: numeric keypad, at most 18 characters, and only digits and X
        // accepted.
        addApplyPeopleBinding?.idCardLabel?.setText("身份证号")
        addApplyPeopleBinding?.applyPeopleIdCard?.setHint("请输入身份证号码")
        addApplyPeopleBinding?.applyPeopleIdCard?.inputType=InputType.TYPE_CLASS_NUMBER
        addApplyPeopleBinding?.applyPeopleIdCard?.filters=arrayOf(InputFilter.LengthFilter(18))
        addApplyPeopleBinding?.applyPeopleIdCard?.setKeyListener(
            DigitsKeyListener.getInstance("0123456789X")
        )

        // Other types relabel the field, switch to text input and clear the length filter so
        // longer codes fit.
        if(addType!= 1){
            addApplyPeopleBinding?.idCardLabel?.setText("证件号码")
            addApplyPeopleBinding?.applyPeopleIdCard?.setHint("请输入身份证号码或社会统一信用代码")
            addApplyPeopleBinding?.applyPeopleIdCard?.inputType=InputType.TYPE_CLASS_TEXT
            addApplyPeopleBinding?.applyPeopleIdCard?.filters=arrayOf()
        }

        // The inputs are filled from this bean, so a fresh entry shows empty strings.
        val mediateApplyPeopleInfoBeanTemp=mediateApplyPeopleInfoBean
        //控制输入框显示隐藏
        controlViewState()
        addApplyPeopleBinding?.apply {
            applyPeopleName?.setText(mediateApplyPeopleInfoBeanTemp.userName)
            applyPeopleIdCard?.setText(mediateApplyPeopleInfoBeanTemp.userIdCard)
            enterpriseName?.setText(mediateApplyPeopleInfoBeanTemp.enterpriseName)
            applyPeoplePhone?.setText(mediateApplyPeopleInfoBeanTemp.phone)
        }

    }


}
