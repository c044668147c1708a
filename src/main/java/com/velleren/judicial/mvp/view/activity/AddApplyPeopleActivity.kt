/*
 * Collects one party's details for a mediation case and hands them back to the calling activity as
 * a result. initView reads an optional MediateApplyPeopleInfoBean and an addType from the intent,
 * fills the form through refreshData, and builds a three-entry type dropdown. Picking a type
 * updates currentApplyPeopleType and re-runs controlViewState, which shows either the individual
 * fields or the organisation fields. On confirm, the visible fields for the current type are
 * validated, and a new bean is built that keeps position, isEdit, isCanDelete and applyPeopleId
 * from the incoming one; the activity then finishes with RESULT_OK. The click handlers dereference
 * mSpinnerPopWindow with !!, so they rely on initView having created it.
 */
package com.velleren.judicial.mvp.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter
import com.velleren.judicial.databinding.ActivityAddApplyPeopleBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class AddApplyPeopleActivity : BasicCommonActivity() {

    /**
     * Assigned by casting viewDataBinding in initView. Until then every ?. access below does
     * nothing.
     */
    private var addApplyPeopleBinding : ActivityAddApplyPeopleBinding? = null;
    private var mSpinnerPopWindow : SpinnerPopWindow? = null
    /**
     * Defaults to 1 when the intent has no extra. It is echoed back in the result so the caller
     * can tell which list the entry belongs to.
     */
    var addType = 1;
    /**
     * Returned by getHeadTitleText. initView replaces it only when addType is 2.
     */
    private var titleValue = "新增申请人";

    private val applyPeopleTypeList: ArrayList<SpinnerBean> = ArrayList();
    /**
     * Holds key "1", "2" or "3". It selects the visible fields in controlViewState, the label in
     * getApplyPeopleType and the validation branch on confirm.
     */
    var currentApplyPeopleType = "1";
    /**
     * Default for a new entry: type "1", isUnderAge 1, position -1, and both flags true.
     * Positionally, the arguments are type, phone, name, ID card, isUnderAge, four enterprise
     * fields, position, isEdit and isCanDelete.
     */
    var mediateApplyPeopleInfoBean = ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean("1",
        "", "","", 1, "", "",
        "", "", -1, true,  true);

    override fun initView() {
        // Absent extra gives null, so the default bean above is kept and the form opens empty as
        // an individual.
        val intentMediateApplyPeopleInfoBean = intent.getSerializableExtra("mediateApplyPeopleInfoBean");
        if (intentMediateApplyPeopleInfoBean != null) {
            this.mediateApplyPeopleInfoBean = (intentMediateApplyPeopleInfoBean as ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean);
        }

        addType = intent.getIntExtra("addType", 1);

        addApplyPeopleBinding = (viewDataBinding as ActivityAddApplyPeopleBinding);

        // Runs before the dropdown list is filled, since it only uses the bean and the binding.
        refreshData();

        // Keys must match the "1"/"2"/"3" branches used elsewhere. List order fixes the dropdown
        // positions 0, 1 and 2.
        applyPeopleTypeList.add(SpinnerBean("1", "自然人"))
        applyPeopleTypeList.add(SpinnerBean("2", "法人"))
        applyPeopleTypeList.add(SpinnerBean("3", "非法人组织"))

        mSpinnerPopWindow = SpinnerPopWindow(applicationContext, applyPeopleTypeList, object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Dismissing fires the dismiss listener below, which restores the down arrow.
                mSpinnerPopWindow!!.dismiss()
                addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleType?.text = applyPeopleTypeList.get(position).value;
                // The cast throws if a SpinnerBean key is not a String.
                currentApplyPeopleType = applyPeopleTypeList.get(position).key as String;

                // Only the field visibility changes. Text already typed in the hidden fields stays
                // in place.
                controlViewState();
            }
        })

        // Pairs with the up icon set when the popup opens, so the arrow reflects the popup state
        // however it is closed.
        mSpinnerPopWindow!!.setOnDismissListener(object : PopupWindow.OnDismissListener{
            override fun onDismiss() {
                setTextImage(R.mipmap.down_icon)
            }
        })

        // 1: applicant, 2: respondent
        when (addType) {
            1 -> {
                addApplyPeopleBinding?.applyPeopleInfo?.idCardTips?.visibility = View.VISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleTypeLabel?.text = "申请人类型";
            }
            2 -> {
                addApplyPeopleBinding?.applyPeopleInfo?.idCardTips?.visibility = View.INVISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleTypeLabel?.text = "被申请人类型";

                titleValue = "新增被申请人";
            }
        }
    }

    override fun initListener() {
        val activity = this;

        addApplyPeopleBinding?.let {
            it.applyPeopleInfo.applyPeopleType.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Makes the popup exactly as wide as the tapped type field it drops below.
                    mSpinnerPopWindow!!.width = view.width
                    mSpinnerPopWindow!!.showAsDropDown(view)
                    setTextImage(R.mipmap.up_icon)
                }
            })

            it.sureBtn.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // Read once here because both type branches validate and return the phone.
                    val applyPeoplePhone = it.applyPeopleInfo.applyPeoplePhone.text?.trim().toString();
                    val intent = Intent();
                    intent.putExtra("addType", addType);
                    // A type outside "1", "2" and "3" matches no branch, so the button then does
                    // nothing.
                    when (currentApplyPeopleType) {
                        "1" -> {
                            val applyPeopleName = it.applyPeopleInfo.applyPeopleName.text?.trim().toString();
                            if (MCommonStringUtils.isEmpty(applyPeopleName)) {
                                MCommonToastUtils.showPrompt(activity, "请输入申请人姓名");
                                return;
                            }

                            val applyPeopleIdCard = it.applyPeopleInfo.applyPeopleIdCard.text?.trim().toString();
                            // The ID card check applies only when addType is 1. With addType 2,
                            // any ID text is accepted.
                            if (!MCommonStringUtils.verIdCard(applyPeopleIdCard) && addType == 1) {
                                MCommonToastUtils.showPrompt(activity, "请输入正确的身份证号");
                                return;
                            }

                            if (!MCommonStringUtils.verPhone(applyPeoplePhone)) {
                                MCommonToastUtils.showPrompt(activity, "请输入正确的联系电话");
                                return;
                            }

                            // Gives 1 only when the isUnderAge radio is checked. A checked
                            // noUnderAge, or no selection at all, gives 0.
                            val isUnderAge = if (it.applyPeopleInfo.underAgeRadioGroup.checkedRadioButtonId == R.id.isUnderAge) 1 else 0;

                            // An individual carries blank enterprise fields. The trailing four
                            // values come from the incoming bean so the caller can match the
                            // result to the entry being edited.
                            intent.putExtra("ApplyPeopleInfo", ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean(currentApplyPeopleType, applyPeoplePhone, applyPeopleName, applyPeopleIdCard, isUnderAge,
                                "", "", "", "", mediateApplyPeopleInfoBean.position,
                                mediateApplyPeopleInfoBean.isEdit, mediateApplyPeopleInfoBean.isCanDelete, mediateApplyPeopleInfoBean.applyPeopleId));

                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        "2", "3" -> {
                            val enterpriseName = it.applyPeopleInfo.enterpriseName.text?.trim().toString();
                            if (MCommonStringUtils.isEmpty(enterpriseName)) {
                                MCommonToastUtils.showPrompt(activity, "请输入企业名称");
                                return;
                            }

                            val enterpriseDbName = it.applyPeopleInfo.enterpriseDbName.text?.trim().toString();
                            if (MCommonStringUtils.isEmpty(enterpriseDbName)) {
                                MCommonToastUtils.showPrompt(activity, "请输入法定代表人");
                                return;
                            }

                            if (!MCommonStringUtils.verPhone(applyPeoplePhone)) {
                                MCommonToastUtils.showPrompt(activity, "请输入正确的联系电话");
                                return;
                            }

                            // This is the one organisation field read without a check, so it may
                            // be returned empty.
                            val socialCreditCode = it.applyPeopleInfo.socialCreditCode.text?.trim().toString();
                            val enterpriseAddress = it.applyPeopleInfo.enterpriseAddress.text?.trim().toString();
                            if (MCommonStringUtils.isEmpty(enterpriseAddress)) {
                                MCommonToastUtils.showPrompt(activity, "请输入企业地址");
                                return;
                            }

                            // An organisation carries blank name and ID card and isUnderAge 0.
                            intent.putExtra("ApplyPeopleInfo", ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean(currentApplyPeopleType, applyPeoplePhone, "", "", 0,
                                enterpriseName, enterpriseDbName, enterpriseAddress, socialCreditCode, mediateApplyPeopleInfoBean.position,
                                mediateApplyPeopleInfoBean.isEdit, mediateApplyPeopleInfoBean.isCanDelete, mediateApplyPeopleInfoBean.applyPeopleId));

                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Hides all seven optional layouts first, then shows the set for the current type. An unknown
     * type leaves them all hidden.
     */
    private fun controlViewState() {
        addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleNameLayout?.visibility = View.GONE;
        addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleIdCardLayout?.visibility = View.GONE;
        addApplyPeopleBinding?.applyPeopleInfo?.underAgeRadioGroupLayout?.visibility = View.GONE;
        addApplyPeopleBinding?.applyPeopleInfo?.enterpriseNameLayout?.visibility = View.GONE;
        addApplyPeopleBinding?.applyPeopleInfo?.enterpriseDbNameLayout?.visibility = View.GONE;
        addApplyPeopleBinding?.applyPeopleInfo?.socialCreditCodeLayout?.visibility = View.GONE;
        addApplyPeopleBinding?.applyPeopleInfo?.enterpriseAddressLayout?.visibility = View.GONE;

        when (currentApplyPeopleType) {
            "1" -> {
                addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleNameLayout?.visibility = View.VISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleIdCardLayout?.visibility = View.VISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.underAgeRadioGroupLayout?.visibility = View.VISIBLE;
            }
            "2", "3" -> {
                addApplyPeopleBinding?.applyPeopleInfo?.enterpriseNameLayout?.visibility = View.VISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.enterpriseDbNameLayout?.visibility = View.VISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.socialCreditCodeLayout?.visibility = View.VISIBLE;
                addApplyPeopleBinding?.applyPeopleInfo?.enterpriseAddressLayout?.visibility = View.VISIBLE;
            }
        }
    }

    private fun refreshData() {
        // Overwrites any earlier type with the bean's. For the default bean, this is "1".
        currentApplyPeopleType = mediateApplyPeopleInfoBean.applyType;

        controlViewState();

        addApplyPeopleBinding?.let {
            it.applyPeopleInfo.applyPeopleType.text = getApplyPeopleType();
            // Every field is filled whatever the type, so switching type later shows any values
            // the bean held for the other set.
            it.applyPeopleInfo.applyPeopleName.setText(mediateApplyPeopleInfoBean.userName);
            it.applyPeopleInfo.applyPeopleIdCard.setText(mediateApplyPeopleInfoBean.userIdCard);
            it.applyPeopleInfo.enterpriseName.setText(mediateApplyPeopleInfoBean.enterpriseName);
            it.applyPeopleInfo.enterpriseDbName.setText(mediateApplyPeopleInfoBean.enterpriseDbName);
            it.applyPeopleInfo.socialCreditCode.setText(mediateApplyPeopleInfoBean.socialCreditCode);
            it.applyPeopleInfo.enterpriseAddress.setText(mediateApplyPeopleInfoBean.enterpriseAddress);
            it.applyPeopleInfo.applyPeoplePhone.setText(mediateApplyPeopleInfoBean.phone);

            // Only the value 1 checks isUnderAge. Every other value checks noUnderAge, so one
            // radio is always selected after this.
            if (mediateApplyPeopleInfoBean.isUnderAge == 1) {
                it.applyPeopleInfo.isUnderAge.isChecked = true;
            } else {
                it.applyPeopleInfo.noUnderAge.isChecked = true;
            }
        }
    }

    /**
     * Maps the type key to its dropdown label. An unrecognised key falls back to the same label as
     * "1".
     */
    private fun getApplyPeopleType() : String {
        var resultValue = "自然人";
        when (currentApplyPeopleType) {
            "1" -> resultValue = "自然人";
            "2" -> resultValue = "法人";
            "3" -> resultValue = "非法人组织";
        }
        return resultValue;
    }

    private fun setTextImage(id: Int) {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first or the icon would not size correctly.
        val drawable = resources.getDrawable(id)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        addApplyPeopleBinding?.applyPeopleInfo?.applyPeopleType?.setCompoundDrawables(null,
            null, drawable, null)
    }
    
    override fun getLayoutResId(): Int {
        return R.layout.activity_add_apply_people
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }

    /**
     * Comes from the layout binding, so it is null until initView has assigned
     * addApplyPeopleBinding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return addApplyPeopleBinding?.mediateHeaderView
    }

    override fun getHeadTitleText(): String {
        return titleValue
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }



}
