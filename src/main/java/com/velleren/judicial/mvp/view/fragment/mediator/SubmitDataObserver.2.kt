package com.velleren.judicial.mvp.view.fragment.mediator

import androidx.lifecycle.Observer
import com.velleren.judicial.dialog.CompleteDialog
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils

/**
 * 提交数据观察者
 * @param fragment 所属的人民调解记录页面
 */
internal class SubmitDataObserver(val fragment : PeopleMediateRecordFragment) : Observer<LoadResultEntity<Any?>>{
    override fun onChanged(entity: LoadResultEntity<Any?>) {
            // Only states 2, 3 and 4 react; any other state is ignored.
            when(entity.loadState) {
                3, 4 -> MCommonLoadDialogUtils.showErrorPromptDialog(fragment.requireActivity(),entity.promptMsg)
                2 -> {
                    MCommonLoadDialogUtils.dismissLoadingDialog()
                    val  dialog =  CompleteDialog.build().setContentStr("提交人民调解成功!").setDismissListener(CompleteDialogDismissListener(this))
                    // This throws if the fragment is detached when state 2 arrives.
                    dialog.show(fragment.activity!!.supportFragmentManager, "CompleteDialog")
                }
            }
    }
}
