/*
 * Base presenter holding one attached view and its live requests, keyed by a request tag in
 * disposableMap. A subclass passes an Observable and a tag. The helper cancels any pending request
 * with that tag, subscribes on the io scheduler, delivers on the Android main thread and records
 * the Disposable. On the first item or an error, reqComplete disposes it and hides the progress
 * view, and the result goes to the view as reqSuccess or reqError. Two download helpers use the
 * same tag scheme but report through a CustomDownloadListener. detachView clears the view and
 * cancels the tags it is given.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.api.DevMvpService;
import com.velleren.judicial.api.RetrofitClient;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.entity.BaseResEntity;
import com.velleren.judicial.entity.DownloadInfoEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.exception.CustomException;
import com.velleren.judicial.listener.CustomDownloadListener;
import com.velleren.judicial.listener.ReadISToFileListener;
import com.velleren.judicial.presenter.interfaces.IBasePresenter;
import com.velleren.judicial.presenter.view.IBaseView;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.SystemUtils;
import com.velleren.judicial.utils.rxhelper.RxException;
import com.sky.kotlin.network.http.RetrofitClientUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public class MvpBasePresenter<V extends IBaseView, T> implements IBasePresenter<V> {
    // Maps a request tag to its live subscription. An entry is added in onSubscribe and removed by
    // reqComplete, by freeResource or by a new request under the same tag.
    protected Map<String, Disposable> disposableMap = new HashMap<>();
    // Field initializers run for every new object, so each presenter instance builds its own
    // service. It uses RetrofitClientUtils with the application and Url.BASE_URL, and the list and
    // query presenters all send their requests through it.
    protected DevMvpService httpApi = RetrofitClientUtils.Companion.getInstance()
            .getRetrofitClient(JusticeApplication.getApp(), null, false, Url.BASE_URL)
            .create(DevMvpService.class);
    // Second service, built from RetrofitClient.getXYRetrofit and created for each instance like
    // httpApi.
    protected DevMvpService httpXYApi = RetrofitClient.getInstance().getXYRetrofit().create(DevMvpService.class);
    /**
     * 获取当前发起请求的View
     */
    protected V uiView;


    /**
     * 绑定View
     */
    @Override
    public void attachView(V v) {
        // Because V extends IBaseView, only null reaches this branch. The exception is thrown and
        // caught here just to print its stack trace, and v is still assigned below.
        if (v == null || !(v instanceof IBaseView)) {
            try {
                throw new CustomException("view为null或者view不是IBaseView的实例");
            } catch (CustomException e) {
                e.printStackTrace();
            }
        }
        this.uiView = v;

    }
    /**
     * 解绑view
     * @param reqTagMap 要释放的请求标签
     */
    @Override
    public void detachView(Map<String, String> reqTagMap) {
        // The values in reqTagMap are the request tags to cancel; see freeResource.
        this.uiView = null;
        freeResource(reqTagMap);

    }


    /**
     * 请求完成后 释放资源
     */
    @Override
    public void reqComplete(String reqTag) {
        // A tag not in the map, including one already released, is ignored. Any exception is
        // printed and swallowed.
        try {
            if (disposableMap != null && disposableMap.containsKey(reqTag)) {
                SystemUtils.println("释放资源:" + reqTag);
                if (uiView != null) {
                    // The progress view is dismissed each time a tagged request finishes, even if
                    // other tagged requests are still pending.
                    uiView.dismissProgressView();
                }
                disposableMap.get(reqTag).dispose();
                disposableMap.remove(reqTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加Observable观察者
     */
    protected void addObjectObservable(final String reqTags, Observable observable) {

        // The reply is handed to the view as it arrives, with no unwrapping of a response
        // envelope; addObservable does the unwrapping.
        try {
            if (disposableMap == null) {
                disposableMap = new HashMap<>();
            }

            // A new request under a tag that is still pending cancels the older one. At most one
            // subscription per tag is therefore live, and a stale reply for that tag never reaches
            // the view.
            if (disposableMap.containsKey(reqTags)) {
                disposableMap.get(reqTags).dispose();
                disposableMap.remove(reqTags);
            }

            // Network work runs on the io scheduler, and all observer callbacks run on the Android
            // main thread, so the view is updated on the UI thread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Recording the Disposable here lets reqComplete, freeResource or a
                            // repeated tag cancel the request.
                            disposableMap.put(reqTags, d);
                        }

                        @Override
                        public void onNext(Object res) {
                            // The request is released before dispatch. If the view starts a new
                            // request under the same tag from inside reqSuccess, that new request
                            // is not cancelled afterwards. Disposing here also ends the stream, so
                            // the empty onComplete never runs.
                            reqComplete(reqTags);
                                if (res != null) {
                                    uiView.reqSuccess(res, reqTags);
                                } else {
                                    // A null item is reported with code -555. Code -557 marks a
                                    // stream error and -444 an exception thrown during setup, so
                                    // the view can tell the three cases apart.
                                    uiView.reqError(new ReqErrorEntity(reqTags, -555, "请求失败!", null));
                                }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // RxException.handleException turns the raw throwable into the message
                            // passed on, and the original throwable is still kept in the entity.
                            String errorMsg=RxException.handleException(e).getMessage();
                            uiView.reqError(new ReqErrorEntity(reqTags, -557, errorMsg, e));
                            // Here the view is told first and the request released afterwards, the
                            // reverse of onNext.
                            reqComplete(reqTags);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // An exception while subscribing, such as calling subscribeOn on a null observable, is
            // reported on the calling thread with code -444.
            uiView.reqError(new ReqErrorEntity(reqTags, -444, e.getMessage(), e));
            reqComplete(reqTags);
        }


    }

    /**
     * 添加Observable观察者
     */
    protected void addObservable(final String reqTags, Observable observable) {
        // Same flow as addObjectObservable, but each item is a BaseResEntity. Code 1 counts as
        // success, and only its data part reaches reqSuccess. Any other code goes to reqError with
        // the entity's own code and message; for example, code 0 with msg "x" gives
        // ReqErrorEntity(tag, 0, "x", null).
        try {
            if (disposableMap == null) {
                disposableMap = new HashMap<>();
            }

            if (disposableMap.containsKey(reqTags)) {
                disposableMap.get(reqTags).dispose();
                disposableMap.remove(reqTags);
            }

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResEntity<T>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableMap.put(reqTags, d);
                        }

                        @Override
                        public void onNext(BaseResEntity<T> data) {
                            reqComplete(reqTags);
                            if (data != null) {
                                int status = data.getCode();
                                if (status == 1) {
                                    uiView.reqSuccess(data.getData(), reqTags);
                                } else {

                                    uiView.reqError(new ReqErrorEntity(reqTags, status, data.getMsg(), null));
                                }
                            } else {
                                uiView.reqError(new ReqErrorEntity(reqTags, -555, data.getMsg(), null));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike addObjectObservable, the raw throwable message is used here
                            // without RxException.
                            uiView.reqError(new ReqErrorEntity(reqTags, -557, e.getMessage(), e));
                            reqComplete(reqTags);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            uiView.reqError(new ReqErrorEntity(reqTags, -444, e.getMessage(), e));
            reqComplete(reqTags);
        }

    }
    /**
     * 释放资源
     *
     * @param reqTagMap 要释放的请求标签
     */
    public void freeResource(Map<String, String> reqTagMap) {
        // Only the map's values are used as tags, and the keys are ignored. Tags that are not
        // pending are skipped, and a null or empty map does nothing.
        if (null != reqTagMap && reqTagMap.size() > 0) {
            for (Map.Entry<String, String> entry : reqTagMap.entrySet()) {
                if (disposableMap.containsKey(entry.getValue())) {
                    disposableMap.get(entry.getValue()).dispose();
                    disposableMap.remove(entry.getValue());
                    SystemUtils.println("freeResource=====释放资源:" + entry.getValue());
                }
            }
        }

    }

    /**
     * 添加下载的观察者
     */
    public void addDownloadObservable(final String tag, Observable<ResponseBody> responseBodyObservable, final String destDir, final String fileName, final CustomDownloadListener downloadListener) {

        // Streams the body to disk through FileUtils.readIsWriteToFile and turns its progress
        // callbacks into a stream of DownloadInfoEntity updates. These reach the listener on the
        // main thread, and completion passes the file most recently reported by the writer.
        try {
            if (disposableMap == null) {
                disposableMap = new HashMap<>();
            }

            if (disposableMap.containsKey(tag)) {
                disposableMap.get(tag).dispose();
                disposableMap.remove(tag);
            }
            // One entity, starting at zero, serves the whole download. Each progress event mutates
            // and re-emits this same object, so a listener holding a reference sees it change, and
            // onComplete reads the final file from it.
            final DownloadInfoEntity downloadInfoEntity = new DownloadInfoEntity(0L, 0L, 0, 0L);

            // flatMap replaces the single ResponseBody with an inner Observable whose subscribe
            // runs on the io thread, so the blocking read and write happen off the main thread.
            responseBodyObservable.subscribeOn(Schedulers.io())
                    .flatMap(new Function<ResponseBody, ObservableSource<DownloadInfoEntity>>() {
                        @Override
                        public ObservableSource<DownloadInfoEntity> apply(final ResponseBody responseBody) {


                            return Observable.create(new ObservableOnSubscribe<DownloadInfoEntity>() {
                                @Override
                                public void subscribe(final ObservableEmitter<DownloadInfoEntity> emitter) {

                                    // OkHttp's ResponseBody.contentLength returns -1 when the
                                    // length is unknown. The value is stored and handed to the
                                    // writer unchanged.
                                    long totalSize = responseBody.contentLength();

                                    //记录文件总大小
                                    downloadInfoEntity.setTotalFileSize(totalSize);

                                    //通过统计信息开始读写
                                    FileUtils.getInstance().readIsWriteToFile(responseBody.byteStream(), totalSize, destDir, fileName, new ReadISToFileListener() {
                                        @Override
                                        public void updateRWProgress(File file, long currentSpeed, int percent, long currentSize) {
                                            // Any exception from updating or emitting is
                                            // swallowed, so a progress callback never throws back
                                            // into the writer.
                                            try {
                                                downloadInfoEntity.setFile(file);
                                                downloadInfoEntity.setCurrentSpeed(currentSpeed);
                                                downloadInfoEntity.setCurrentProgress(percent);
                                                downloadInfoEntity.setCurrentSize(currentSize);

                                                emitter.onNext(downloadInfoEntity);
                                            } catch (Exception e) {

                                            }
                                        }

                                        @Override
                                        public void rwComplete(File targetFile) {

                                            try {
                                                // The file set here is what onComplete later hands
                                                // to downloadComplete.
                                                downloadInfoEntity.setFile(targetFile);
                                                emitter.onComplete();
                                            } catch (Exception e) {

                                            }

                                        }

                                        @Override
                                        public void rwError(Throwable throwable) {

                                            try {
                                                // The throwable is also stored on the shared entity
                                                // before the error travels to onError and then to
                                                // downloadError.
                                                downloadInfoEntity.setThrowable(throwable);
                                                emitter.onError(throwable);
                                            } catch (Exception e) {

                                            }
                                        }
                                    });

                                }
                            });

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DownloadInfoEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            SystemUtils.println("======onSubscribe==当前线程======="+ Thread.currentThread().getName());
                            disposableMap.put(tag, d);
                        }

                        @Override
                        public void onNext(DownloadInfoEntity downloadInfo) {
                            SystemUtils.println("======onNext==当前线程======="+ Thread.currentThread().getName());
                            downloadListener.updateProgress(downloadInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            SystemUtils.println("======onError==当前线程======="+ Thread.currentThread().getName());
                            // Both terminal callbacks release the tag before calling the listener,
                            // so a retry started from the listener under the same tag is kept.
                            reqComplete(tag);
                            downloadListener.downloadError(e);
                        }

                        @Override
                        public void onComplete() {
                            SystemUtils.println("======onComplete==当前线程======="+ Thread.currentThread().getName());
                            reqComplete(tag);
                            downloadListener.downloadComplete(downloadInfoEntity.getFile());
                        }
                    });

        } catch (Exception e) {
            // Setup exceptions are reported through downloadError on the calling thread, after the
            // tag is released.
            SystemUtils.println("======Exception==当前线程======="+ Thread.currentThread().getName());
            reqComplete(tag);
            downloadListener.downloadError(e);
        }


    }


    /**
     * 添加下载的观察者
     */
    public void addDownloadFileObservable(final String tag, Observable<ResponseBody> responseBodyObservable, final String destDir, final String fileName, final CustomDownloadListener downloadListener) {

        // Simpler download that writes the whole body in one call and reports only completion or
        // error; this helper emits no progress events itself.
        try {
            if (disposableMap == null) {
                disposableMap = new HashMap<>();
            }

            if (disposableMap.containsKey(tag)) {
                disposableMap.get(tag).dispose();
                disposableMap.remove(tag);
            }


            // map and doOnNext sit before observeOn, so the stream is opened and written to
            // destDir/fileName on the io thread. An exception from writeIsToFile ends the stream
            // in onError.
            responseBodyObservable.subscribeOn(Schedulers.io())
                    .map(new Function<ResponseBody, InputStream>() {
                        @Override
                        public InputStream apply(ResponseBody responseBody) throws Exception {
                            return responseBody.byteStream();
                        }
                    })
                    .doOnNext(new Consumer<InputStream>() {
                        @Override
                        public void accept(InputStream inputStream) throws Exception {
                            SystemUtils.println("======doOnNext==当前线程======="+ Thread.currentThread().getName());
                            FileUtils.getInstance().writeIsToFile(inputStream,destDir,fileName);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<InputStream>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposableMap.put(tag, d);

                            SystemUtils.println("======onSubscribe==当前线程======="+ Thread.currentThread().getName());
                        }

                        @Override
                        public void onNext(InputStream inputStream) {
                            // Only logs; the file has already been written by doOnNext before this
                            // runs.
                            SystemUtils.println("======onNext==当前线程======="+ Thread.currentThread().getName());
                        }

                        @Override
                        public void onError(Throwable e) {
                            SystemUtils.println("======onError==当前线程======="+ Thread.currentThread().getName()+"=========="+e.getMessage());

                            reqComplete(tag);
                            downloadListener.downloadError(e);
                        }

                        @Override
                        public void onComplete() {
                            SystemUtils.println("======onComplete==当前线程======="+ Thread.currentThread().getName());
                            reqComplete(tag);
                            // The file given to downloadComplete comes from the listener's
                            // getTargetFile, not from the write step. In DownloadPresenter that
                            // builds the file for the same directory and name.
                            downloadListener.downloadComplete(downloadListener.getTargetFile());
                        }
                    });



        } catch (Exception e) {
            SystemUtils.println("======Exception==当前线程======="+ Thread.currentThread().getName());
            // As in the observer, the tag is released before the listener hears of the error.
            reqComplete(tag);
            downloadListener.downloadError(e);
        }
    }



}
