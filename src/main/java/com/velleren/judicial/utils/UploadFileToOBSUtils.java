/*
 * Uploads local files to a fixed bucket through the application's object-storage client, one file
 * or several per call. Each upload runs inside a task handed to AsyncTaskUtils, and results reach
 * the listener from within that task, not from the calling method. Each file is stored under a key
 * made of the current time in milliseconds, a slash and the file's last path segment. The two
 * multi-file methods differ in what counts as success: at least one uploaded file for one, every
 * file for the other.
 */
package com.velleren.judicial.utils;

import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.listener.CallBackListener;
import com.obs.services.ObsClient;
import com.obs.services.model.HeaderResponse;
import com.obs.services.model.PutObjectResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 上传文件到服务器工具类
 */
public class UploadFileToOBSUtils {

    /**
     * The singleton is created eagerly, and the constructor is private, so getInstance is the only
     * way to get an instance.
     */
    private static final UploadFileToOBSUtils ourInstance = new UploadFileToOBSUtils();

    public static UploadFileToOBSUtils getInstance() {
        return ourInstance;
    }

    private UploadFileToOBSUtils() {
    }

    /**
     * Reports through callBackListener with a status string: "success" with the PutObjectResult,
     * or "error" with a message. A null listener just skips reporting.
     */
    public void uploadFile(String filePathStr, CallBackListener callBackListener) {
        try {
            AsyncTaskUtils.getInstance().executeTask(() -> {

                File file = new File(filePathStr);

                ObsClient obsClient = JusticeApplication.getApp().getObsClient();

                //命名格式：时间戳/文件名
                String[] fileStr = file.getPath().split("/");

                // For example, at 1234 ms the path "/sdcard/rec/a.mp4" gives the last segment
                // "a.mp4" and the key "1234/a.mp4".
                StringBuffer stringBuffer = new StringBuffer(System.currentTimeMillis() + "/");

                if (fileStr != null && fileStr.length > 0) {
                    stringBuffer.append(fileStr[fileStr.length - 1]);
                }

                String remoteObjectKey = stringBuffer.toString();

                SystemUtils.println("=============remoteObjectKeyStr2===============" + remoteObjectKey);
                PutObjectResult putObjectResult;
                // A thrown exception is reported as an error with its message and ends the task,
                // so the status checks below only see a returned result.
                try {
                    putObjectResult = obsClient.putObject("zhsf", remoteObjectKey, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBackListener != null) {
                        callBackListener.callBackResult("error", "上传失败!" + e.getMessage());
                    }
                    return;
                }
                if (putObjectResult != null) {
                    // Only status 200 counts as success. Any other status, or a null result, is
                    // reported as a plain failure.
                    if (putObjectResult.getStatusCode() == 200) {
                        if (callBackListener != null) {
                            callBackListener.callBackResult("success", putObjectResult);
                        }
                    } else {
                        if (callBackListener != null) {
                            callBackListener.callBackResult("error", "上传失败!");
                        }
                    }
                } else {
                    if (callBackListener != null) {
                        callBackListener.callBackResult("error", "上传失败!");
                    }
                }

            });
        } catch (Exception e) {
            // This catch covers only failures while handing the task off; exceptions inside the
            // task are handled there.
            e.printStackTrace();
            if (callBackListener != null) {
                callBackListener.callBackResult("error", "上传失败!" + e.getMessage());
            }
        }
    }


    /**
     * Uploads the files one after another and reports success if at least one of them succeeded.
     * Callers must compare the map's keys with the input to find which files failed.
     */
    public void uploadMultipleFiles(String[] filePaths, UploadMultipleFilesListener uploadMultipleFilesListener) {

        // Keys are indices into filePaths, and values are the response headers of each upload that
        // returned 200. The map is created outside the task so that this method's catch can also
        // read it.
        Map<Integer, Object> responseMap = new HashMap<>();

        try {
            AsyncTaskUtils.getInstance().executeTask(() -> {

                ObsClient obsClient = JusticeApplication.getApp().getObsClient();

                for (int i = 0; i < filePaths.length; i++) {

                    // A failure on one file is printed and skipped, so the remaining files still
                    // upload.
                    try {
                        File file = new File(filePaths[i]);
                        String[] fileStr = file.getPath().split("/");

                        StringBuffer stringBuffer = new StringBuffer(System.currentTimeMillis() + "/");

                        if (fileStr != null && fileStr.length > 0) {
                            stringBuffer.append(fileStr[fileStr.length - 1]);
                        }

                        String remoteObjectKey = stringBuffer.toString();

                        SystemUtils.println("=============remoteObjectKeyStr4===============" + remoteObjectKey);


                        HeaderResponse putObjectResult = obsClient.putObject("zhsf", remoteObjectKey, file);
                        if (putObjectResult != null) {
                            if (putObjectResult.getStatusCode() == 200) {
                                responseMap.put(i, putObjectResult.getResponseHeaders());

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (uploadMultipleFilesListener != null) {
                    // An empty filePaths array leaves the map empty and is reported as an error.
                    if (responseMap != null && responseMap.size() > 0) {
                        uploadMultipleFilesListener.uploadSuccess(responseMap);
                    } else {
                        uploadMultipleFilesListener.uploadError("上传失败!");
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            if (uploadMultipleFilesListener != null) {
                if (responseMap.size() <= 0) {
                    uploadMultipleFilesListener.uploadError("上传失败!" + e.getMessage());
                } else {
                    uploadMultipleFilesListener.uploadSuccess(responseMap);
                }
            }

        }
    }


    /**
     * Runs the same loop as uploadMultipleFiles, but it stores whole PutObjectResult values and
     * reports success only when every file returned 200. One failure turns the whole call into an
     * error.
     */
    public void uploadMultipleFile(String[] filePaths, UploadMultipleFilesListener uploadMultipleFilesListener) {

        Map<Integer, Object> responseMap = new HashMap<>();

        try {
            AsyncTaskUtils.getInstance().executeTask(() -> {

                ObsClient obsClient = JusticeApplication.getApp().getObsClient();

                for (int i = 0; i < filePaths.length; i++) {

                    File file = new File(filePaths[i]);
                    String[] fileStr = file.getPath().split("/");

                    StringBuffer stringBuffer = new StringBuffer(System.currentTimeMillis() + "/");

                    if (fileStr != null && fileStr.length > 0) {
                        stringBuffer.append(fileStr[fileStr.length - 1]);
                    }

                    String remoteObjectKey = stringBuffer.toString();
                    try {
                        PutObjectResult putObjectResult = obsClient.putObject("zhsf", remoteObjectKey, file);
                        if (putObjectResult != null) {
                            if (putObjectResult.getStatusCode() == 200) {
                                SystemUtils.println("=============remoteObjectKeyStr===============" + remoteObjectKey);
                                responseMap.put(i, putObjectResult);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                if (uploadMultipleFilesListener != null) {
                    // For example, three paths with two uploads at 200 give size 2 < 3, which is
                    // an error. An empty filePaths array gives 0 < 0, which is false, so it
                    // reports success with an empty map.
                    if (responseMap.size() < filePaths.length) {
                        uploadMultipleFilesListener.uploadError("上传失败!");
                    } else {
                        uploadMultipleFilesListener.uploadSuccess(responseMap);
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            if (uploadMultipleFilesListener != null) {
                uploadMultipleFilesListener.uploadError("上传失败!" + e.getMessage());
            }

        }
    }


    /**
     * uploadSuccess receives the map from input index to upload result, and uploadError receives a
     * message text.
     */
    public interface UploadMultipleFilesListener {

        void uploadSuccess(Map<Integer, Object> responseMap);

        void uploadError(String msg);
    }
}
