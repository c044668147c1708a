/*
 * Renders the applicant or respondent section of a mediation form as a multi-item provider, with a
 * nested adapter that draws one row per person. On each bind the provider picks labels by its
 * viewType and passes the item's data list to its single inner adapter. It also reports add taps,
 * and taps on editable people, to the listener under reqTag. The inner adapter switches field
 * labels and shows the enterprise name for the respondent type, and it can remove rows itself.
 * getPeopleInfoList reads back the inner adapter's current rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velleren.judicial.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ApplyIndustryMediatePeopleInfoBinding
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.view.NoScrollRecyclerView
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder
import com.sky.kotlin.common.listener.ReqResultListener
import java.io.Serializable

/**
 * 申请人/被申请人信息 provider
 */
open class ApplyIndustryMediateUserInfoProvider
    (var listener: ReqResultListener, var viewType: Int, var reqTag: String) :
        CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>>() {
    // Created once per provider and reused on every bind; it is given no listener, so its delete
    // taps only remove rows.
    private val industryMediatePeopleInfoAdapter = IndustryMediatePeopleInfoAdapter(true, viewType)
    // The same viewType both selects this provider for a row type and decides applicant versus
    // respondent labels.
    override val itemViewType: Int get() {
        return viewType
    }

    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>?) {
        val applyPeopleRv = helper.getView<NoScrollRecyclerView>(R.id.applyPeopleRv)
        val applyPeopleLabel = helper.getView<TextView>(R.id.applyPeopleLabel)
        applyPeopleLabel.text = "申请人信息"
        // APPLY_MEDIATE_OTHER_INFO marks the respondent section; every other viewType keeps the
        // applicant label.
        if(viewType==ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO){
            applyPeopleLabel.text = "被申请人信息"
        }
        // An add tap sends reqTag with an empty string, while an edit tap below sends the tapped
        // bean.
        helper.getView<BLLinearLayout>(R.id.addLayout).setOnClickListener {
            listener.reqResult(reqTag, "")
        }
        // The cast is unchecked and throws if item is null, so item.data must hold
        // IndustryMediatePeopleInfoBean objects.
        val peopleInfoList = item?.data as MutableList<IndustryMediatePeopleInfoBean>
        helper.getView<TextView>(R.id.addTv).text = "添加"
        // The button reads "添加" for an empty list and "继续添加" once at least one person exists.
        if(peopleInfoList.size>0){
            helper.getView<TextView>(R.id.addTv).text = "继续添加"
        }
        industryMediatePeopleInfoAdapter.setNewInstance(peopleInfoList)
        applyPeopleRv.layoutManager = LinearLayoutManager(context)
        applyPeopleRv.adapter = industryMediatePeopleInfoAdapter
        // Only beans with isEdit set are reported, each tagged with its row first; tapping the
        // second row sends position 1.
        industryMediatePeopleInfoAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = peopleInfoList[position]
            if (itemBean.isEdit) {
                itemBean.position = position
                listener.reqResult(reqTag, itemBean)
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.mediate_input_apply_info_view_layout
    }

    /**
     * 申请人信息列表
     */
    fun getPeopleInfoList(): MutableList<IndustryMediatePeopleInfoBean> {
        // Returns the inner adapter's data, which no longer includes rows removed by delete taps.
        return industryMediatePeopleInfoAdapter.data
    }

    class IndustryMediatePeopleInfoAdapter(
        private var isShowDeleteBtn: Boolean = false, var viewType: Int, var listener: ReqResultListener? = null
    )
        : BaseQuickAdapter<IndustryMediatePeopleInfoBean, DataBindBaseViewHolder>(R.layout.apply_industry_mediate_people_info) {

        /**
         * Every field is first reset to the applicant form and then overridden for the respondent
         * type. Without that reset, a recycled row could keep the other type's labels and
         * visibility.
         */
        override fun convert(holder: DataBindBaseViewHolder, item: IndustryMediatePeopleInfoBean) {
            (holder.dataBinding as ApplyIndustryMediatePeopleInfoBinding).run {
                idCardLabel.text="身份证号"
                applyPeopleIdCard.hint = "请输入身份证号码"
                applyPeopleNameTips.visibility=View.VISIBLE
                idCardTips.visibility=View.VISIBLE
                enterpriseNameLayout.visibility = View.GONE
                enterpriseName.visibility = View.GONE
                if(viewType==ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_OTHER_INFO){
                    applyPeopleNameTips.visibility=View.INVISIBLE
                    idCardTips.visibility=View.INVISIBLE
                    idCardLabel.text="证件号码"
                    applyPeopleIdCard.hint = "请输入身份证号码或社会统一信用代码"
                    enterpriseNameLayout.visibility = View.VISIBLE
                    enterpriseName.visibility = View.VISIBLE
                    enterpriseName.text=item.enterpriseName
                }
                // The delete icon shows only when this adapter allows deletion and the bean is
                // marked deletable.
                deleteItemImage.visibility=when(isShowDeleteBtn&&item.isCanDelete){
                    true->View.VISIBLE
                    else-> View.GONE
                }
                deleteItemImage.setOnClickListener {
                    // The row leaves the adapter's data before the listener, if one was given,
                    // receives "removeItem" with the holder's layout position.
                    removeAt(holder.layoutPosition)
                    listener?.reqResult("removeItem", holder.layoutPosition)
                }
                applyPeoplePhone.text = item.phone
                applyPeopleName.text = item.userName
                applyPeopleIdCard.text = item.userIdCard
            }
        }
    }

    // With its defaults, a bean is an empty person that can't be edited or deleted, and position
    // stays -1 until an edit tap records its row.
    class IndustryMediatePeopleInfoBean(var enterpriseName: String="", var phone: String="",
                                        var userName: String="", var userIdCard: String="",
                                        var isBeApplyPeople: Boolean = false,
                                        var position: Int = -1, var isEdit: Boolean = false, var isCanDelete:Boolean = false)
        : Serializable
}
