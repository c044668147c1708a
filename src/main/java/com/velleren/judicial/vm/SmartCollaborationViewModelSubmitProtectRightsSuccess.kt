/*
 * Posts a protect-rights submission result to submitProtectRightsLiveData with code 2.
 */
package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity

private suspend fun SmartCollaborationViewModel.submitProtectRightsSuccessCoroutine(resultData: Any?, reqTag: String) {
    submitProtectRightsLiveData.postValue(LoadResultEntity(2, resultData, reqTag))
}

/**
 * Unlike the private coroutine above, this is not suspending and always uses the fixed tag
 * "reqSubmitProtectRightsData".
 */
fun SmartCollaborationViewModel.postSubmitResult(resultData: Any?) {
    // 提交成功，通知 UI 线程
    submitProtectRightsLiveData.postValue(LoadResultEntity(2, resultData, "reqSubmitProtectRightsData"))
}
