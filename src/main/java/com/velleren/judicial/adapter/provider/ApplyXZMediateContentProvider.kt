/*
 * Binds one form item for mediation content and reads the user's edits back. convert fills the
 * dropdown labels, agent fields, text areas, assist radio buttons and agent-type checkboxes from
 * the item's XZMediateContentBean. It also forwards dropdown taps and agent-type changes to the
 * listener as string-keyed requests. getXZMediateContentBean later copies the current view values
 * into that same bean, so it depends on convert having run first, because the lateinit views and
 * itemData are assigned only there. Each bind overwrites these fields, so the provider reflects
 * only the most recently bound item.
 */
package com.velleren.judicial.adapter.provider

import android.graphics.drawable.Drawable
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.mvp.bean.SpinnerBean
import com.sky.fly.viewbackgroundlib.view.BLEditTextView
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * The listener gets two kinds of request: "showSpinnerPopWindow" with the tapped label view, and
 * "proxyPeopleType" with the new agent-type string.
 */
class ApplyXZMediateContentProvider(var listener: ReqResultListener):
    CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>>() {

    private lateinit var assistRadioGroup: RadioGroup
    private lateinit var delegateAgentCb: CheckBox
    private lateinit var legalAgentCb: CheckBox
    /**
     * This is the bound item's own data object, since a cast does not copy it. Writes made by
     * getXZMediateContentBean therefore also change the adapter's item.
     */
    private lateinit var itemData: XZMediateContentBean
    private lateinit var appealEdit: BLEditTextView
    private lateinit var avoidanceItemsEdit: BLEditTextView
    private lateinit var argueContentEdit: BLEditTextView
    /**
     * convert sets this from the restored type, and the checkbox listeners update it. It starts
     * empty, and getXZMediateContentBean copies it into proxyUserType.
     */
    private var proxyPeopleType: String = ""
    private lateinit var proxyUserName: EditText
    private lateinit var proxyUserIdCard: EditText

    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>?) {
        // Any failure is caught and printed, and the views after that point stay unbound. This
        // includes a failed cast when item is null or its data has another type.
        try {
            //调解内容数据
            itemData = item?.data as XZMediateContentBean
            /**
             * 下拉框控件
             */
            val cityTv = helper.getView<BLTextView>(R.id.cityTv)
            val townshipTv = helper.getView<BLTextView>(R.id.townshipTv)
            val companyTv = helper.getView<BLTextView>(R.id.companyTv)
            val argueTypeTv = helper.getView<BLTextView>(R.id.argueTypeTv)

            // A dropdown with no chosen option shows empty text.
            cityTv.text = itemData.citySpinnerBean?.value ?: ""
            townshipTv.text = itemData.townSpinnerBean?.value ?: ""
            companyTv.text = itemData.companySpinnerBean?.value ?: ""
            argueTypeTv.text = itemData.argueTypeSpinnerBean?.value ?: ""

            // Each dropdown passes itself as the payload so the listener can tell which field was
            // tapped.
            cityTv.setOnClickListener {
                listener.reqResult(
                    "showSpinnerPopWindow",
                    cityTv
                )
            }
            townshipTv.setOnClickListener {
                listener.reqResult(
                    "showSpinnerPopWindow",
                    townshipTv
                )
            }
            companyTv.setOnClickListener {
                listener.reqResult(
                    "showSpinnerPopWindow",
                    companyTv
                )
            }
            argueTypeTv.setOnClickListener {
                listener.reqResult(
                    "showSpinnerPopWindow",
                    argueTypeTv
                )
            }

            // Puts the down arrow at the right end of each dropdown label.
            setTextImage(cityTv, R.mipmap.down_icon)
            setTextImage(townshipTv, R.mipmap.down_icon)
            setTextImage(companyTv, R.mipmap.down_icon)
            setTextImage(argueTypeTv, R.mipmap.down_icon)

            assistRadioGroup = helper.getView(R.id.assist_radio_group)

            /**
             * 代理人控件
             */
            proxyUserName = helper.getView(R.id.proxyUserName)
            proxyUserIdCard = helper.getView(R.id.proxyUserIdCard)
            legalAgentCb = helper.getView(R.id.legalAgentCb)
            delegateAgentCb = helper.getView(R.id.delegateAgentCb)

            proxyUserName.setText(itemData.proxyUserName)
            proxyUserIdCard.setText(itemData.proxyUserIdCard)

            /**
             * 上诉信息
             */
            appealEdit = helper.getView(R.id.appealEdit)
            appealEdit.setText(itemData.appealContent)
            /**
             * 争议详情
             */
             argueContentEdit = helper.getView(R.id.argueContentEdit)
            argueContentEdit.setText(itemData.argueContent)
            /**
             * 回避事项
             */
            avoidanceItemsEdit = helper.getView(R.id.avoidanceItemsEdit)
            avoidanceItemsEdit.setText(itemData.avoidanceItems)

            // Starts from "no assist" and switches to the assist button only when isAssist equals
            // 是. Any other value, including the default 否, shows no assist.
            helper.getView<RadioButton>(R.id.no_assist_Rb).isChecked = true
            if(MCommonStringUtils.equals("是",itemData.isAssist)){
                helper.getView<RadioButton>(R.id.assist_Rb).isChecked = true
            }
            // Both boxes and proxyPeopleType are reset before restoring, because a recycled holder
            // may still show the previous item's state.
            delegateAgentCb.isChecked = false
            legalAgentCb.isChecked =false
            proxyPeopleType = ""
            if(MCommonStringUtils.equals("委托代理人",itemData.proxyUserType)) {
                delegateAgentCb.isChecked = true
                proxyPeopleType = "委托代理人"
            }else if(MCommonStringUtils.equals("法定代理人",itemData.proxyUserType)){
                legalAgentCb.isChecked = true
                proxyPeopleType = "法定代理人"
            }
            // Checking one box unchecks the other, which fires that box's listener as well. For
            // example, with delegate checked, checking legal sets delegate to false, and its
            // listener reports "". The legal listener then sets 法定代理人 and reports it. Unchecking a
            // box on its own reports "".
            legalAgentCb.setOnCheckedChangeListener { buttonView, isChecked ->
                proxyPeopleType = ""
                if (isChecked) {
                    delegateAgentCb.isChecked = false
                    proxyPeopleType = "法定代理人"
                }
                listener.reqResult(
                    "proxyPeopleType",
                    proxyPeopleType
                )
            }

            delegateAgentCb.setOnCheckedChangeListener { buttonView, isChecked ->
                proxyPeopleType = ""
                if (isChecked) {
                    legalAgentCb.isChecked = false
                    proxyPeopleType = "委托代理人"
                }
                listener.reqResult(
                    "proxyPeopleType",
                    proxyPeopleType
                )
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * 组装Item对象并返回给外层
     */
    fun getXZMediateContentBean() : XZMediateContentBean{
        try {
            // Copies the three free-text areas back into the bean.
            itemData.appealContent = appealEdit.text.toString()
            itemData.argueContent = argueContentEdit.text.toString()
            itemData.avoidanceItems = avoidanceItemsEdit.text.toString()

            // Any state other than no_assist_Rb, including no selection at all, is saved as 是.
            itemData.isAssist = "是"
            if (assistRadioGroup.checkedRadioButtonId == R.id.no_assist_Rb) {
                itemData.isAssist = "否"
            }

            itemData.proxyUserIdCard = proxyUserIdCard.text.toString()
            itemData.proxyUserName = proxyUserName.text.toString()
            // The agent type comes from proxyPeopleType, which the checkbox listeners keep
            // current, not from reading the boxes again.
            itemData.proxyUserType = proxyPeopleType
         }catch (e : Exception){
            e.printStackTrace()
        }
        return itemData
    }

    private fun setTextImage(textView: TextView, res: Int) {
        // Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike its
        // intrinsic-bounds variant, draws nothing without bounds.
        val drawable: Drawable = context.resources.getDrawable(res)
        val minWidth = drawable.minimumWidth
        val minHeight = drawable.minimumHeight
        drawable.setBounds(0, 0, minWidth, minHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The adapter uses this entity constant to route APPLY_XZ_MEDIATE_CONTENT items to this
     * provider.
     */
    override val itemViewType: Int get() {
        return ApplyPeopleMediateMultiEntity.APPLY_XZ_MEDIATE_CONTENT
    }

    override val layoutId: Int get() {
        return R.layout.xz_mediate_content_layout
    }

    /**
     * The spinner beans hold the chosen options, and their value is what the labels show. isAssist
     * holds 是 or 否, with 否 as the default. proxyUserType holds 委托代理人, 法定代理人 or an empty string.
     * The other strings start empty.
     */
    open class XZMediateContentBean(var citySpinnerBean : SpinnerBean?,
                               var townSpinnerBean : SpinnerBean?,
                               var companySpinnerBean : SpinnerBean?,
                               var argueTypeSpinnerBean : SpinnerBean?,
                               //是否需要援助
                               var isAssist : String = "否",
                               //上诉内容
                               var appealContent: String = "",
                               //争议详情
                               var argueContent: String = "",
                               //回避事项
                               var avoidanceItems: String = "",
                               //代理人姓名
                               var proxyUserName: String = "",
                               //代理人身份证号
                               var proxyUserIdCard: String = "",
                               //代理人关系
                               var proxyUserType: String = "")
}
