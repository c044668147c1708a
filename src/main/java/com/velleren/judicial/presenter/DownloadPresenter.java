/*
 * Presenter that downloads a url into dirPath/fileName and reports completion and failure to an
 * IDownloadView. Each call carries the caller's tag, so one view can follow several downloads. The
 * same listener is handed to the download Retrofit client and to the base-class observer. That
 * observer writes the stream to disk and calls the listener when it finishes.
 */
package com.velleren.judicial.presenter;

import com.velleren.judicial.api.DevMvpService;
import com.velleren.judicial.api.RetrofitClient;
import com.velleren.judicial.entity.DownloadInfoEntity;
import com.velleren.judicial.listener.CustomDownloadListener;
import com.velleren.judicial.presenter.interfaces.IDownloadPresenter;
import com.velleren.judicial.presenter.view.IDownloadView;
import com.velleren.judicial.utils.FileUtils;

import java.io.File;

public class DownloadPresenter extends MvpBasePresenter<IDownloadView, Object> implements IDownloadPresenter {

    public DownloadPresenter(IDownloadView view){
        attachView(view);
    }

    @Override
    public void downloadFile(final String tag,String url, final String dirPath, final String fileName) {


        final CustomDownloadListener downloadListener =new CustomDownloadListener() {
            @Override
            public void updateProgress(DownloadInfoEntity downloadInfoEntity) {
                // Every callback prefixes the caller's tag, which lets the view match the event to
                // its download.
                uiView.updateProgress(tag,downloadInfoEntity);
            }

            @Override
            public void downloadComplete(File file) {
                uiView.downloadComplete(tag,file);
            }

            @Override
            public void downloadError(Throwable throwable) {
               uiView.downloadError(tag,throwable);
            }

            @Override
            public File getTargetFile() {
                // The base class asks for this file on completion. The file passed to
                // downloadComplete therefore comes from FileUtils.createFile for the same
                // directory and name.
                return FileUtils.getInstance().createFile(dirPath,fileName);
            }
        };

        addDownloadFileObservable(tag,RetrofitClient.getInstance().getDownloadRetrofit(downloadListener)
                        .create(DevMvpService.class)
                        .downloadFile(url),
                dirPath, fileName,downloadListener);
    }
}
