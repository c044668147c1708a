/*
 * Wraps one row of the people-mediation application list. type holds one of the seven companion
 * constants, from the header row through the footer, and data holds that row's payload, which
 * stays null when the one-argument constructor is used.
 */
package com.velleren.judicial.entity

class ApplyPeopleMediateMultiEntity<T>(var type: Int) {

    var data: T? = null

    constructor(type: Int, content: T) : this(type) {
        data = content
    }

    companion object {

        //申请人民调解列表数据头部
        const val APPLY_MEDIATE_HEAD_INFO = 0

        //申调解结对本人信息
        const val APPLY_MEDIATE_SELF_INFO = 1

        //申调解结对方信息
        const val APPLY_MEDIATE_OTHER_INFO = 2

        //申调解结纠纷内容描述
        const val APPLY_MEDIATE_CONTENT = 3

        //申调解结点击添加材料
        const val APPLY_MEDIATE_MATERIAL = 4

        //申调解结提交
        const val APPLY_MEDIATE_FOOTER = 5

        //行政调解内容
        const val APPLY_XZ_MEDIATE_CONTENT = 6

    }

}
