/*
 * Runs RxJava requests on the IO scheduler, delivers their results on the Android main thread and
 * tracks each live subscription in a map keyed by request tag. Starting a request under a tag
 * already in use disposes the earlier one first. Terminal callbacks remove the tag before
 * notifying the listener, and releaseReqResList cancels tags in bulk.
 */
package com.sky.kotlin.network.http

import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import com.sky.kotlin.network.exception.HttpReqException
import com.sky.kotlin.network.listener.INetWorkReqCallBackListener
import com.sky.kotlin.network.listener.NetworkDownloadListener

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.InputStream
import java.util.HashMap

import okhttp3.ResponseBody

object SingleManager {
    /**
     * Filled in onSubscribe, which RxJava calls on the subscribing thread, and emptied by
     * callbacks on the main thread.
     */
    private val disposableMap: MutableMap<String, Disposable> =
        HashMap<String, Disposable>()

    fun <T> addSingle(
        reqTag: String,
        single: Single<NetworkBaseEntity<T>>,
        reqCallBackListener: INetWorkReqCallBackListener<in T>
    ) {
        // Example: two calls with tag "login" in a row dispose the first, so its listener gets
        // neither success nor failure.
        if (disposableMap.containsKey(reqTag)) {
            val disposable: Disposable? = disposableMap[reqTag]
            if (null != disposable) {
                disposable.dispose()
            }
            disposableMap.remove(reqTag)
        }
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<NetworkBaseEntity<T>> {
                override fun onSubscribe(d: Disposable) {
                    disposableMap.put(reqTag, d)
                }

                override fun onSuccess(baseBean: NetworkBaseEntity<T>) {
                    // Releasing first means a listener that restarts the same tag from its
                    // callback is not disposed by this cleanup.
                    releaseReqResources(reqTag)
                    reqCallBackListener.reqSuccess(reqTag, baseBean.data)
                }

                override fun onError(e: Throwable) {
                    releaseReqResources(reqTag)
                    // An HttpReqException, such as the one NetWorkRequestHandlerImpl throws, keeps
                    // its code and msg; any other error is reported with code "-400" and the
                    // throwable's message, which may be null.
                    if (e is HttpReqException) {
                        reqCallBackListener.reqFailed(
                            NetWorkReqFailedEntity(
                                reqTag,
                                e.baseBean.code,
                                e.baseBean.msg,
                                e
                            )
                        )
                    } else {
                        reqCallBackListener.reqFailed(
                            NetWorkReqFailedEntity(
                                reqTag,
                                "-400",
                                e.message,
                                e
                            )
                        )
                    }
                }
            })
    }

    fun addDownloadObservable(
        reqTag: String,
        observable: Observable<ResponseBody>?,
        destDir: String,
        fileName: String,
        downloadListener: NetworkDownloadListener
    ) {
        if (disposableMap.containsKey(reqTag)) {
            val disposable: Disposable? = disposableMap[reqTag]
            if (null != disposable) {
                disposable.dispose()
            }
            disposableMap.remove(reqTag)
        }
        // With a null observable nothing is subscribed, though any earlier request under the tag
        // has already been disposed.
        observable?.subscribeOn(Schedulers.io())
            ?.map(object : Function<ResponseBody, InputStream> {
                @Throws(Exception::class)
                override fun apply(responseBody: ResponseBody): InputStream {
                    return responseBody.byteStream()
                }
            })?.doOnNext(object : Consumer<InputStream> {
                @Throws(Exception::class)
                override fun accept(inputStream: InputStream) {
                    // The file is written here on the IO thread, before results move to the main
                    // thread; an exception while writing ends the stream in onError.
                    MCommonFileUtils.instance.writeIsToFile(inputStream, destDir, fileName)
                    MCommonSystemUtils.printlnStr(
                        "===========doOnNext============"
                    )
                }
            })?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<InputStream> {
                override fun onSubscribe(d: Disposable) {
                    disposableMap.put(reqTag, d)
                }

                override fun onNext(inputStream: InputStream) {}
                override fun onError(e: Throwable) {
                    releaseReqResources(reqTag)
                    downloadListener.downloadError(e)
                }

                override fun onComplete() {
                    releaseReqResources(reqTag)
                    // targetFile comes from the listener itself; this method never derives it from
                    // destDir or fileName.
                    downloadListener.downloadComplete(
                        downloadListener.targetFile
                    )
                }
            })
    }

    /**
     * Disposes and forgets the tag's subscription; a tag not in the map, including null, changes
     * nothing.
     */
    private fun releaseReqResources(reqTag: String?) {
        if (disposableMap.containsKey(reqTag)) {
            val disposable: Disposable? = disposableMap[reqTag]
            if (null != disposable) {
                disposable.dispose()
            }
            disposableMap.remove(reqTag)
        }
    }

    fun releaseReqResList(reqTags: Array<String>) {
        for (reqTag in reqTags) {
            releaseReqResources(reqTag)
        }
    }
}
