/*
 * Provides a form screen for entering or editing one counterparty of an administrative case and
 * returns the result to the caller. An optional incoming bean fills the form. A popup picks one of
 * three type keys, which decides which field groups are shown and which validation branch the
 * confirm button runs. On a valid confirm, a new bean goes back as the "ApplyPeopleInfo" extra
 * with RESULT_OK. The caller can pair that bean with the original entry through the carried-over
 * position, edit and delete flags, and id.
 */
package com.velleren.judicial.mvp.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velleren.judicial.R
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean
import com.velleren.judicial.databinding.ActivityAddXzCounterpartBinding
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.velleren.judicial.view.SpinnerPopWindow
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.common.utils.MCommonToastUtils

class AddXZCounterpartActivity : BasicCommonActivity() {
    private var addXzCounterpartBinding: ActivityAddXzCounterpartBinding? = null
    /**
     * Sent back unchanged as the "addType" extra on every successful confirm; nothing in this
     * class reassigns it.
     */
    private var addType: Int = 2
    private var titleValue: String = "新增行政相对人"
    private val applyPeopleTypeList: ArrayList<SpinnerBean> = ArrayList()
    private var mSpinnerPopWindow: SpinnerPopWindow? = null
    /**
     * Holds the type key "1", "2" or "3". It picks the visible layouts in controlViewState and the
     * validation branch on confirm, and refreshData overwrites it from the bean.
     */
    private var currentApplyPeopleType: String = "1"
    /**
     * Used when no bean is passed in. Its applyType "1" opens an empty natural-person form, and
     * its position of -1 is carried into the result.
     */
    private var mediateApplyPeopleInfoBean: MediateApplyPeopleInfoBean =
        MediateApplyPeopleInfoBean(
            "1",
            "",
            "",
            "",
            1,
            "",
            "",
            "",
            "",
            -1,
            true,
            true
        )

    override fun initView() {
        // A caller editing an existing entry passes its bean here, and it replaces the default
        // before the form is filled.
        val intentExtra = intent.getSerializableExtra("mediateApplyPeopleInfoBean")
        if (intentExtra != null) {
            mediateApplyPeopleInfoBean = intentExtra as MediateApplyPeopleInfoBean
        }

        // The binding must be assigned before refreshData runs. Every view access there goes
        // through the nullable binding and is silently skipped while it is null.
        addXzCounterpartBinding = viewDataBinding as ActivityAddXzCounterpartBinding?
        refreshData()
        // List order defines the popup positions: position 0 is key "1", 1 is "2", and 2 is "3".
        applyPeopleTypeList.add(SpinnerBean("1", "自然人"))
        applyPeopleTypeList.add(SpinnerBean("2", "法人"))
        applyPeopleTypeList.add(SpinnerBean("3", "非法人组织"))

        mSpinnerPopWindow =
            SpinnerPopWindow(this.applicationContext, applyPeopleTypeList) { parent, view, position, id ->
                mSpinnerPopWindow!!.dismiss()
                addXzCounterpartBinding?.apply {
                    applyPeopleType.text = applyPeopleTypeList[position].value
                }
                currentApplyPeopleType = applyPeopleTypeList[position].key as String
                controlViewState()
            }
        // Runs on any dismissal, including item clicks, and flips the arrow back to the down icon
        // to pair with the up icon set when the popup opens.
        mSpinnerPopWindow!!.setOnDismissListener { setTextImage(R.mipmap.down_icon) }

        addXzCounterpartBinding?.apply {
            applyPeopleTypeLabel.text = "行政相对人类型"
        }

    }

    override fun initListener() {
        addXzCounterpartBinding?.apply {
            applyPeopleType.setOnClickListener { v ->
                // 设置显示的宽
                mSpinnerPopWindow!!.width = v.width
                // The popup drops down directly under the tapped type field.
                mSpinnerPopWindow!!.showAsDropDown(v)
                setTextImage(R.mipmap.up_icon)
            }

            sureBtn.setOnClickListener{
                // The phone is read once before branching because both branches check it with
                // verPhone.
                val applyPeoplePhone = applyPeoplePhone.text?.trim().toString()
                val intent = Intent()
                intent.putExtra("addType", addType)
                // A key other than "1", "2" or "3" matches no branch, so the screen stays open and
                // no result is set.
                when (currentApplyPeopleType) {
                    "1" -> {
                        // The natural-person branch requires a non-empty name and a phone that
                        // passes verPhone. The ID card and address go through as typed, even when
                        // empty.
                        val applyPeopleName = applyPeopleName.text?.trim().toString()
                        if (MCommonStringUtils.isEmpty(applyPeopleName)) {
                            MCommonToastUtils.showPrompt(this@AddXZCounterpartActivity, "请输入申请人姓名")
                            return@setOnClickListener
                        }
                        val applyPeopleIdCard = applyPeopleIdCard.text?.trim().toString()
                        if (!MCommonStringUtils.verPhone(applyPeoplePhone)) {
                            MCommonToastUtils.showPrompt(this@AddXZCounterpartActivity, "请输入正确的联系电话")
                            return@setOnClickListener
                        }
                        val userAddress = userAddress.text?.trim().toString()
                        // Enterprise fields are sent empty. The position, isEdit, isCanDelete and
                        // applyPeopleId values are copied from the incoming bean so the caller can
                        // match the edited entry.
                        intent.putExtra(
                            "ApplyPeopleInfo",
                            MediateApplyPeopleInfoBean(
                                currentApplyPeopleType,
                                applyPeoplePhone,
                                applyPeopleName,
                                applyPeopleIdCard,
                                0,
                                "",
                                "",
                                "",
                                "",
                                mediateApplyPeopleInfoBean.position,
                                mediateApplyPeopleInfoBean.isEdit,
                                mediateApplyPeopleInfoBean.isCanDelete,
                                mediateApplyPeopleInfoBean.applyPeopleId,
                                userAddress
                            )
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    "2", "3" -> {
                        // The enterprise branch checks the name, legal representative, phone and
                        // address, in that order, and stops at the first failure with a prompt.
                        // The social credit code is optional.
                        val enterpriseName = enterpriseName.text?.trim().toString()
                        if (MCommonStringUtils.isEmpty(enterpriseName)) {
                            MCommonToastUtils.showPrompt(this@AddXZCounterpartActivity, "请输入企业名称")
                            return@setOnClickListener
                        }
                        val enterpriseDbName = enterpriseDbName.text?.trim().toString()
                        if (MCommonStringUtils.isEmpty(enterpriseDbName)) {
                            MCommonToastUtils.showPrompt(this@AddXZCounterpartActivity, "请输入法定代表人")
                            return@setOnClickListener
                        }
                        if (!MCommonStringUtils.verPhone(applyPeoplePhone)) {
                            MCommonToastUtils.showPrompt(this@AddXZCounterpartActivity, "请输入正确的联系电话")
                            return@setOnClickListener
                        }
                        val socialCreditCode = socialCreditCode.text?.trim().toString()
                        val enterpriseAddress = enterpriseAddress.text?.trim().toString()
                        if (MCommonStringUtils.isEmpty(enterpriseAddress)) {
                            MCommonToastUtils.showPrompt(this@AddXZCounterpartActivity, "请输入企业地址")
                            return@setOnClickListener
                        }
                        // The person name and ID card are sent empty, and unlike the
                        // natural-person branch, no userAddress argument is passed.
                        intent.putExtra(
                            "ApplyPeopleInfo",
                            MediateApplyPeopleInfoBean(
                                currentApplyPeopleType,
                                applyPeoplePhone,
                                "",
                                "",
                                0,
                                enterpriseName,
                                enterpriseDbName,
                                enterpriseAddress,
                                socialCreditCode,
                                mediateApplyPeopleInfoBean.position, mediateApplyPeopleInfoBean.isEdit, mediateApplyPeopleInfoBean.isCanDelete,
                                mediateApplyPeopleInfoBean.applyPeopleId
                            )
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun controlViewState() {
        addXzCounterpartBinding?.apply {
            // Everything is hidden first so a type switch leaves no layout from the previous type
            // visible. The phone field is not in this set and stays shown for every type.
            applyPeopleNameLayout.visibility = View.GONE
            applyPeopleIdCardLayout.visibility = View.GONE
            enterpriseNameLayout.visibility = View.GONE
            enterpriseDbNameLayout.visibility = View.GONE
            socialCreditCodeLayout.visibility = View.GONE
            enterpriseAddressLayout.visibility = View.GONE
            userAddressLayout.visibility = View.GONE
        }
        // An unrecognised key leaves all seven layouts hidden.
        when (currentApplyPeopleType) {
            "2", "3" -> {
                addXzCounterpartBinding?.apply {
                    enterpriseNameLayout.visibility = View.VISIBLE
                    enterpriseDbNameLayout.visibility = View.VISIBLE
                    socialCreditCodeLayout.visibility = View.VISIBLE
                    enterpriseAddressLayout.visibility = View.VISIBLE
                }
            }
            "1" -> {
                addXzCounterpartBinding?.apply {
                    applyPeopleNameLayout.visibility = View.VISIBLE
                    applyPeopleIdCardLayout.visibility = View.VISIBLE
                    userAddressLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun refreshData() {
        // The type comes from the bean, so an edited entry reopens with its own type's layouts and
        // label.
        currentApplyPeopleType = mediateApplyPeopleInfoBean.applyType
        controlViewState()
        addXzCounterpartBinding?.apply {
            applyPeopleType.text = getApplyPeopleType()
            // Every text field is filled, including those inside hidden layouts. On confirm, only
            // the fields of the current type are read, so text in the other type's fields is
            // dropped.
            mediateApplyPeopleInfoBean.let {
                applyPeopleName.setText(it.userName)
                applyPeopleIdCard.setText(it.userIdCard)
                enterpriseName.setText(it.enterpriseName)
                enterpriseDbName.setText(it.enterpriseDbName)
                socialCreditCode.setText(it.socialCreditCode)
                enterpriseAddress.setText(it.enterpriseAddress)
                applyPeoplePhone.setText(it.phone)
                userAddress.setText(it.userAddress)
            }
        }
    }

    /**
     * Maps the stored key to its popup label and falls back to the key "1" label for any other
     * value.
     */
    private fun getApplyPeopleType(): String {
        var typeStr = "自然人"
        when(currentApplyPeopleType){
            "1" -> {
                typeStr = "自然人"
            }
            "2" -> {
                typeStr = "法人"
            }
            "3" -> {
                typeStr = "非法人组织"
            }
        }
        return typeStr
    }

    private fun setTextImage(resId: Int) {
        val drawable = resources.getDrawable(resId)
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        // Places the arrow icon at the end side of the type field, replacing any drawable already
        // there.
        addXzCounterpartBinding?.applyPeopleType?.setCompoundDrawables(
            null, null, drawable, null
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_xz_counterpart
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        // Returns null until initView has assigned the binding.
        return addXzCounterpartBinding?.mediateHeaderView
    }

    override fun getHeadTitleText(): String {
        return titleValue
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }
}
