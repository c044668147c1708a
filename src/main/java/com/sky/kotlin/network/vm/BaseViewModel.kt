/*
 * Tracks coroutine jobs and request tags so work tied to a view model stops when it is cleared.
 * Jobs are stored by tag, and pushing a new job under an existing tag cancels the old one first.
 * Tags from pushReqTag go to SingleManager on clear, while stored jobs are cancelled here.
 */
package com.sky.kotlin.network.vm

import androidx.lifecycle.ViewModel
import com.sky.kotlin.common.utils.MCommonSystemUtils
import com.sky.kotlin.network.http.SingleManager
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

open class BaseViewModel : ViewModel() {

    /**
     * Tags released through SingleManager rather than through jobMap; pushReqTag skips duplicates.
     */
    private val reqTagList = mutableListOf<String>()
    private val jobMap = ConcurrentHashMap<String, Job>()


    /**
     * 如果之前存在，则取消，同时重新加入
     */
    fun pushReqJob(reqTag: String, job: Job) {
        if (jobMap.containsKey(reqTag)) {
            val job1 = jobMap[reqTag]
            job1?.cancel()
            jobMap.remove(reqTag)
        }
        // Example: pushing job B under tag "pay" while job A is stored cancels A, so only B keeps
        // running.
        jobMap[reqTag] = job
    }


    fun pushReqTag(reqTag: String) {
        if (!reqTagList.contains(reqTag))
            reqTagList.add(reqTag)
    }

    /**
     * An unknown tag is a no-op.
     */
    fun releaseReqResources(reqTag: String) {
        if (jobMap.containsKey(reqTag)) {
            val job = jobMap[reqTag]
            job?.cancel()
            jobMap.remove(reqTag)
        }
    }

    fun releaseReqResList(reqTags: Array<String>) {
        reqTags.forEach {
            releaseReqResources(it)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        MCommonSystemUtils.printlnStr("=============onCleared===================")
        SingleManager.releaseReqResList(reqTagList.toTypedArray())
        reqTagList.clear()
        // Removing keys while iterating is allowed because ConcurrentHashMap iterators do not
        // throw on concurrent change.
        for ((key, _) in jobMap) {
            releaseReqResources(key)
        }
    }
}
