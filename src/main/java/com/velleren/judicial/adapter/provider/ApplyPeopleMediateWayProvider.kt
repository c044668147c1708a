/*
 * Binds the footer item of a mediation application list, where the user picks online or offline
 * mediation, a mediator and a three-level area. convert adopts the item's MediateWayBean as the
 * provider's current bean, so radio choices write straight into the item data, and
 * getMediateWayBean hands the host that same object. Submit, mediator and area clicks are not
 * handled here; each is forwarded to the ReqResultListener as a tag string.
 */
package com.velleren.judicial.adapter.provider

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velleren.judicial.R
import com.velleren.judicial.entity.ApplyPeopleMediateMultiEntity
import com.velleren.judicial.entity.AreaEntity
import com.sky.fly.viewbackgroundlib.view.BLTextView
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.common.utils.MCommonStringUtils

class ApplyPeopleMediateWayProvider : CustomBaseItemProvider<ApplyPeopleMediateMultiEntity<Any>> {

    var listener : ReqResultListener
    /**
     * Default bean in online mode with empty mediator and areas; getMediateWayBean returns it
     * until convert first runs.
     */
    private var mediateWayBean = MediateWayBean("线上调解","","",AreaEntity("","","",""),AreaEntity("","","",""),AreaEntity("","","",""))

    constructor(listener : ReqResultListener){
        this.listener = listener
    }

    /**
     * Mutable holder of the user's choices; the three area fields feed pm_county, pm_town and
     * pm_village respectively.
     */
    class MediateWayBean( var mediateWay : String, var mediatorId : String, var mediatorName : String,
                            var firstAreaEntity: AreaEntity, var secondAreaEntity: AreaEntity, var thirdAreaEntity: AreaEntity)

    fun getMediateWayBean() : MediateWayBean {
        return mediateWayBean
    }

    override fun convert(helper: BaseViewHolder, item: ApplyPeopleMediateMultiEntity<Any>?) {
        // item.data must be a MediateWayBean, since a null item or other data type makes this cast
        // throw. The bean is kept by reference, so later edits land in the item itself.
        mediateWayBean = item?.data as MediateWayBean

        val offlineLayout = helper.getView<LinearLayout>(R.id.pm_offline_layout)

        // Registered before the check calls below so the initial selection can run this handler
        // and set the offline layout's visibility.
        helper.getView<RadioGroup>(R.id.pm_radio_group).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, resourceId: Int) {
                when(resourceId){
                    R.id.pm_onLine_Rb -> {
                        offlineLayout.visibility = View.GONE
                        mediateWayBean.mediateWay = "线上调解"
                    }
                    R.id.pm_offline_Rb -> {
                        offlineLayout.visibility = View.VISIBLE
                        mediateWayBean.mediateWay = "线下调解"
                    }
                }
            }
        })

        // Any value other than the exact online string, an empty one included, selects the offline
        // button.
        if(MCommonStringUtils.equals("线上调解", mediateWayBean.mediateWay)){
            helper.getView<RadioGroup>(R.id.pm_radio_group).check(R.id.pm_onLine_Rb)
        }else{
            helper.getView<RadioGroup>(R.id.pm_radio_group).check(R.id.pm_offline_Rb)
        }

        helper.getView<BLTextView>(R.id.pm_submit_apply).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The first argument names this provider as the source; the second tells the host
                // which action was requested.
                listener.reqResult("ApplyPeopleMediateWayProvider","submit")
            }
        })
        helper.getView<BLTextView>(R.id.pm_mediator).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.reqResult("ApplyPeopleMediateWayProvider","selectMediator")
            }
        })
        helper.getView<LinearLayout>(R.id.pm_unit_select).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.reqResult("ApplyPeopleMediateWayProvider","selectArea")
            }
        })

        // Texts are read from the bean only during convert, so values the host writes into it
        // appear once the item is bound again.
        helper.getView<BLTextView>(R.id.pm_mediator).setText(mediateWayBean.mediatorName)
        helper.getView<BLTextView>(R.id.pm_county).setText(mediateWayBean.firstAreaEntity.institutionalName)
        helper.getView<BLTextView>(R.id.pm_town).setText(mediateWayBean.secondAreaEntity.institutionalName)
        helper.getView<BLTextView>(R.id.pm_village).setText(mediateWayBean.thirdAreaEntity.institutionalName)
    }

    override val layoutId: Int get() {
        return R.layout.apply_mediate_way_layout
    }

    /**
     * Ties this provider to the footer view type of ApplyPeopleMediateMultiEntity items.
     */
    override val itemViewType: Int get() {
        return ApplyPeopleMediateMultiEntity.APPLY_MEDIATE_FOOTER
    }
}
