/*
 * Binds one row per party in a mediation application, showing either person fields or organisation
 * fields according to the item's applyType string. The constructor flags isShowDeleteBtn,
 * isXzMediate and isApplyPeople apply to every row. They change the type label, the ID-card
 * asterisk, the address row and the delete button. Each bind hides all optional layouts first and
 * then shows only those for the row's type, so a recycled view keeps nothing from the row it
 * showed before. Deleting a row removes it from the adapter data and reports "removeItem" through
 * reqResultListener.
 */
package com.velleren.judicial.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ApplyMediatePeopleInfoBinding
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.ReqResultListener

import java.io.Serializable

/**
 * 申请调解，被申请人信息列表data注释
 * applyType: 申请人类型，1.自然人，2.法人，3.非自然人
 * isUnderAge：未成年人,1是，0否
 * phone：申请人或被申请人手机号
 * enterpriseName：机构名称
 * enterpriseDbName：法人名称
 * socialCreditCode：社会统一信用代码
 * enterpriseAddress：机构地址
 * userName：自然人姓名
 * userIdCard：自然人身份证号
 * applyPeopleId：申请人id
 * userAddress：地址
 */
class ApplyMediatePeopleInfoAdapter(
    var isShowDeleteBtn: Boolean = false,
    var isXzMediate: Boolean = false,
    var reqResultListener: ReqResultListener? = null,
    var isApplyPeople: Boolean = true
) : BaseQuickAdapter<ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean, DataBindBaseViewHolder>(
    R.layout.apply_mediate_people_info, null
) {


    override fun convert(holder: DataBindBaseViewHolder, item: MediateApplyPeopleInfoBean) {
        // The cast only holds while R.layout.apply_mediate_people_info generates
        // ApplyMediatePeopleInfoBinding.
        val dataBinding = holder.dataBinding as ApplyMediatePeopleInfoBinding
        //隐藏全部显示数据
        dataBinding.applyPeopleNameLayout.visibility = View.GONE
        dataBinding.applyPeopleIdCardLayout.visibility = View.GONE
        dataBinding.underAgeRadioGroupLayout.visibility = View.GONE
        dataBinding.enterpriseNameLayout.visibility = View.GONE
        dataBinding.enterpriseDbNameLayout.visibility = View.GONE
        dataBinding.socialCreditCodeLayout.visibility = View.GONE
        dataBinding.enterpriseAddressLayout.visibility = View.GONE
        // The address row stays hidden unless isXzMediate is true, and then it shows for every
        // applyType.
        dataBinding.userAddressLayout.visibility = View.GONE

        //展示删除按钮
        if (isShowDeleteBtn && item.isCanDelete) {
            dataBinding.deleteItemImage.visibility = View.VISIBLE
        } else {
            dataBinding.deleteItemImage.visibility = View.GONE
        }

        // holder.layoutPosition is read when the click happens, not when the row is bound, so it
        // follows rows that shifted after earlier deletions.
        dataBinding.deleteItemImage.setOnClickListener {
            removeAt(holder.layoutPosition)
            reqResultListener?.reqResult("removeItem", (holder.layoutPosition))
        }

        // 针对行政调解中需求的调整
        // 在行政调解案件中， 变更申请人类型名称为行政相对人类型
        dataBinding.applyPeopleTypeLabel.text = "申请人类型"
        // Order matters: the isApplyPeople check runs last and wins the label. For example,
        // isXzMediate=true with isApplyPeople=false shows "被申请人类型", but the address row from the
        // XZ branch stays visible.
        if (isXzMediate) {
            dataBinding.applyPeopleTypeLabel.text = "行政相对人类型"
            dataBinding.userAddressLayout.visibility = View.VISIBLE
        }
        if (!isApplyPeople) {
            dataBinding.applyPeopleTypeLabel.text = "被申请人类型"
        }

        // 对于身份证号码， 申请人显示为*标识
        dataBinding.idCardStartTips.visibility = View.VISIBLE
        // The asterisk shows only when isApplyPeople is true and isXzMediate is false. INVISIBLE
        // keeps its space, so the label does not shift.
        if (!isApplyPeople || isXzMediate) {
            //被申请人和行政相对人都隐藏身份证号码的星标识
            dataBinding.idCardStartTips.visibility = View.INVISIBLE
        }

        dataBinding.applyPeopleType.setCompoundDrawables(null, null, null, null)
        val applyType = item.applyType
        dataBinding.applyPeoplePhone.text = item.phone
        // An applyType other than "1", "2" or "3" shows no type-specific layouts and leaves
        // applyPeopleType's text from whatever row the view showed before.
        when (applyType) {
            "1" -> {//自然人
                dataBinding.applyPeopleType.text = "自然人"
                dataBinding.applyPeopleNameLayout.visibility = View.VISIBLE
                dataBinding.applyPeopleIdCardLayout.visibility = View.VISIBLE
                // The under-age choice is never shown in XZ mode, so the radio state is left
                // untouched there.
                if (!isXzMediate) {
                    dataBinding.underAgeRadioGroupLayout.visibility = View.VISIBLE
                    // Any value other than 1 checks "no"; the bean's default of 1 checks "yes".
                    if (item.isUnderAge == 1) {
                        dataBinding.isUnderAge.isChecked = true
                    } else {
                        dataBinding.noUnderAge.isChecked = true
                    }
                }

                // userAddress is only written for type "1". For types "2" and "3" in XZ mode the
                // address row is visible but keeps its earlier text.
                dataBinding.userAddress.text = item.userAddress
                dataBinding.applyPeopleName.text = item.userName
                dataBinding.applyPeopleIdCard.text = item.userIdCard
            }
            "2" -> {//法人
                dataBinding.applyPeopleType.text = "法人"
                dataBinding.enterpriseNameLayout.visibility = View.VISIBLE
                dataBinding.enterpriseDbNameLayout.visibility = View.VISIBLE
                dataBinding.socialCreditCodeLayout.visibility = View.VISIBLE
                dataBinding.enterpriseAddressLayout.visibility = View.VISIBLE

                dataBinding.enterpriseName.text = item.enterpriseName
                dataBinding.enterpriseDbName.text = item.enterpriseDbName
                dataBinding.socialCreditCode.text = item.socialCreditCode
                dataBinding.enterpriseAddress.text = item.enterpriseAddress
            }
            "3" -> {//非自然人
                // Apart from this label, the "3" branch fills the same fields as the "2" branch.
                dataBinding.applyPeopleType.text = "非自然人"
                dataBinding.enterpriseNameLayout.visibility = View.VISIBLE
                dataBinding.enterpriseDbNameLayout.visibility = View.VISIBLE
                dataBinding.socialCreditCodeLayout.visibility = View.VISIBLE
                dataBinding.enterpriseAddressLayout.visibility = View.VISIBLE

                dataBinding.enterpriseName.text = item.enterpriseName
                dataBinding.enterpriseDbName.text = item.enterpriseDbName
                dataBinding.socialCreditCode.text = item.socialCreditCode
                dataBinding.enterpriseAddress.text = item.enterpriseAddress
            }
        }
    }

    /**
     * Serializable so a row can be passed whole, for example in an Intent or Bundle. This adapter
     * reads only applyType, phone, the person and organisation fields, isUnderAge and isCanDelete;
     * position, isEdit and applyPeopleId are not used here.
     */
    class MediateApplyPeopleInfoBean(
        var applyType: String = "1",
        var phone: String = "",
        var userName: String = "",
        var userIdCard: String = "",
        var isUnderAge: Int = 1,
        var enterpriseName: String = "",
        var enterpriseDbName: String = "",
        var enterpriseAddress: String = "",
        var socialCreditCode: String = "",
        var position: Int = -1,
        var isEdit: Boolean = false,
        var isCanDelete: Boolean = false,
        var applyPeopleId: String = "",
        var userAddress: String = ""

    ) : Serializable
}
