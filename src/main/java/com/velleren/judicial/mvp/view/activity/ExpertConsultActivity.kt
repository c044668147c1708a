/*
 * Shows the expert consultation screen by hosting one ExpertConsultFragment in contentLayout.
 * initView reads the area, the target marker and the mediation case from the intent. It then
 * builds the fragment from them and adds and shows it through FragmentUtils. The consult mode is
 * passed to the fragment as its first argument.
 */
package com.velleren.judicial.mvp.view.activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityExpertConsultBinding
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.entity.ReservationEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.ExpertConsultFragment
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding
import com.sky.kotlin.common.utils.MCommonStringUtils

/**
 * 专家会诊 activity
 */
class ExpertConsultActivity : BasicCommonActivity() {
    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private var expertConsultBinding: ActivityExpertConsultBinding? = null
    private var expertConsultFragment: ExpertConsultFragment? = null
    private var areaEntity: AreaEntity? = null
    private var reservationEntity: ReservationEntity? = null
    private var isConsultExpert: Boolean = false


    override fun getLayoutResId(): Int {
        return R.layout.activity_expert_consult
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    /**
     * This stays null until initView has assigned the binding, so a header set up before that
     * finds no view.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return expertConsultBinding?.headerView
    }

    override fun initView() {
        areaEntity = intent.getSerializableExtra("areaEntity") as AreaEntity?
        val targetActivityWithParams = intent.getStringExtra("targetActivityWithParams")
        // The flag is true only when the target extra equals "expertConsult".
        isConsultExpert = MCommonStringUtils.equals("expertConsult", targetActivityWithParams)

        reservationEntity = intent.getSerializableExtra("mediateCase") as ReservationEntity?

        println("====================ExpertConsultActivity是否是专家会诊===================="+isConsultExpert)

        expertConsultBinding = viewDataBinding as ActivityExpertConsultBinding?
        fragmentManager = supportFragmentManager
        fragmentTransaction = fragmentManager?.beginTransaction()
        // The null check keeps a second fragment from being added if initView runs again on this
        // instance.
        if (expertConsultFragment == null) {
            expertConsultFragment = ExpertConsultFragment.newInstance(
                isConsultExpert, mOriginFrom = "choiceExpert",
                mReservationEntity = reservationEntity, mAreaCode = "" + areaEntity?.id, mArea = "" + areaEntity?.institutionalName
            )
            FragmentUtils.add(fragmentManager!!, expertConsultFragment as ExpertConsultFragment, R.id.contentLayout)
        }
        FragmentUtils.show(expertConsultFragment as ExpertConsultFragment)
        fragmentTransaction?.commit()
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Together with the non-fitting system windows above, this keeps the header fixed at the top.
     */
    override fun headBannerCanScroll(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "专家会诊"
    }

    override fun initData() {

    }


    override fun initListener() {
    }

}
