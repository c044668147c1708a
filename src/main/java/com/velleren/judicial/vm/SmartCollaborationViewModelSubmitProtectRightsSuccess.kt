package com.velleren.judicial.vm

import com.sky.kotlin.common.entity.LoadResultEntity

private suspend fun SmartCollaborationViewModel.submitProtectRightsSuccessCoroutine(resultData: Any?, reqTag: String) {
    // Posts state 2 directly; unlike the request paths, no default entity comes first.
    getSubmitProtectRightsLiveData().postValue(LoadResultEntity(2, resultData, reqTag))
}
