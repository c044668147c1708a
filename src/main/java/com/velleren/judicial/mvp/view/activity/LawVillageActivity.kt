/*
 * Hosts three tab pages for an area passed in the Intent: a LegalCounselFragment and two
 * LawVillageFragment instances keyed "culture" and "buildStyle". initView reads the AreaEntity,
 * clears any fragments of those types that the FragmentManager restored, builds fresh instances,
 * wires the three tab labels to setSelected and opens tab 0. setSelected hides all pages, recolors
 * the labels, adds the chosen page into contentLayout on first use and shows it. The remaining
 * overrides supply layout, title and header settings to BasicCommonActivity.
 */
package com.velleren.judicial.mvp.view.activity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils.add
import com.blankj.utilcode.util.FragmentUtils.getFragments
import com.blankj.utilcode.util.FragmentUtils.hide
import com.blankj.utilcode.util.FragmentUtils.show
import com.velleren.judicial.R
import com.velleren.judicial.databinding.ActivityLawVillageBinding
import com.velleren.judicial.entity.AreaEntity
import com.velleren.judicial.mvp.base.BasicCommonActivity
import com.velleren.judicial.mvp.view.fragment.LawVillageFragment
import com.velleren.judicial.mvp.view.fragment.LegalCounselFragment
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding

/**
 * 法治乡村的活动
 */
class LawVillageActivity : BasicCommonActivity() {
    private val fm: FragmentManager = supportFragmentManager
    private var ftr: FragmentTransaction? = null
    private var activityLawVillageBinding: ActivityLawVillageBinding? = null
    private var cultureFragment: LawVillageFragment? = null
    private var buildStyleFragment: LawVillageFragment? = null
    private var lawCounselFragment: LegalCounselFragment? = null
    private var areaEntity: AreaEntity? = null

    override fun initView() {
        super.initView()
        // The starting Intent must carry a Serializable AreaEntity under "areaEntity"; if it is
        // absent, the !! calls below throw a NullPointerException.
        areaEntity = intent.getSerializableExtra("areaEntity") as AreaEntity?
        val restoredTabs = fm.fragments.filter { it is LawVillageFragment || it is LegalCounselFragment }
        // After recreation the FragmentManager restores the old pages into contentLayout. Because
        // new instances are created below, the old ones would otherwise stay attached beside them,
        // so they are removed with commitNow, which finishes before any add runs.
        if (restoredTabs.isNotEmpty()) {
            val removeTr = fm.beginTransaction()
            restoredTabs.forEach { removeTr.remove(it) }
            removeTr.commitNow()
        }
        lawCounselFragment = LegalCounselFragment.newInstance(areaEntity!!)
        cultureFragment = LawVillageFragment.newInstance("culture",areaEntity!!)
        buildStyleFragment = LawVillageFragment.newInstance("buildStyle",areaEntity!!)
        activityLawVillageBinding = viewDataBinding as ActivityLawVillageBinding?
        activityLawVillageBinding?.let {
            it.lawCounsel.setOnClickListener { setSelected(0) }
            it.buildStyle.setOnClickListener { setSelected(1) }
            it.cultureTv.setOnClickListener { setSelected(2) }
        }
        setSelected(0)
    }

    //动态切换布局
    private var currentIndex = 0
    /**
     * Index 0 is legal counsel, 1 is build style and 2 is culture; any other value leaves every
     * page hidden and every label in the unselected color.
     */
    private fun setSelected(i: Int) {
        ftr = fm.beginTransaction()
        hideTransaction()
        activityLawVillageBinding?.let {
            it.buildStyle?.setTextColor(resources.getColor(R.color.home_tab_unselected))
            it.cultureTv?.setTextColor(resources.getColor(R.color.home_tab_unselected))
            it.lawCounsel?.setTextColor(resources.getColor(R.color.home_tab_unselected))
        }
        when (i) {
            0 -> {
                activityLawVillageBinding?.let {
                    it.lawCounsel?.setTextColor(resources.getColor(R.color.home_tab_selected))
                }
                // A page is added only on its first selection; later selections just show the
                // already attached instance, which keeps its state.
                if (!getFragments(fm).contains(lawCounselFragment)) {
                    add(fm, lawCounselFragment!!, R.id.contentLayout)
                }
                show(lawCounselFragment!!)
            }
            1 -> {
                activityLawVillageBinding?.let {
                    it.buildStyle?.setTextColor(resources.getColor(R.color.home_tab_selected))
                }
                if (!getFragments(fm).contains(buildStyleFragment)) {
                    add(fm, buildStyleFragment!!, R.id.contentLayout)
                }
                show(buildStyleFragment!!)
            }
            2 -> {
                activityLawVillageBinding?.let {
                    it.cultureTv?.setTextColor(resources.getColor(R.color.home_tab_selected))
                }
                if (!getFragments(fm).contains(cultureFragment)) {
                    add(fm, cultureFragment!!, R.id.contentLayout)
                }
                show(cultureFragment!!)
            }
            else -> {
            }
        }
        currentIndex = i
        ftr!!.commit()
    }

    /**
     * Hides all three pages so that only the one shown afterwards in setSelected stays visible; it
     * relies on initView having created every instance first.
     */
    private fun hideTransaction() {
        hide(buildStyleFragment!!)
        hide(cultureFragment!!)
        hide(lawCounselFragment!!)
    }

    override fun getFitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeadTitleText(): String {
        return "法治乡村"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_law_village
    }

    /**
     * Returns null until initView has assigned the binding.
     */
    override fun getHeaderBarViewBinding(): ModuleCommonHeaderBarViewBinding? {
        return activityLawVillageBinding?.headerView
    }

    override fun getStatusBarColor(): Int {
        return R.color.module_common_transparent
    }

    override fun headBannerCanScroll(): Boolean {
        return false
    }
}
