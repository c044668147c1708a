/*
 * Installs a process-wide handler for uncaught exceptions that logs a timestamped message, opens
 * the home route, then hands the exception on to the handler that was installed before. The
 * singleton takes effect only after init is called with a Context; uncaughtException then calls
 * handlerException to build and print the log entry.
 */
package com.velleren.judicial.exception;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sky.kotlin.common.utils.MCommonDateUtils;
import com.sky.kotlin.common.utils.MCommonSystemUtils;

import java.util.Date;

public class CustomCrashHandler implements Thread.UncaughtExceptionHandler {

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultException;
    public static final CustomCrashHandler getInstance(){
        return SingletonHolder.INSTANCE;
    }
    private static class SingletonHolder{
        private static final CustomCrashHandler INSTANCE = new CustomCrashHandler();
    }
    private CustomCrashHandler(){}
    public void init(Context ctx){
        this.mContext = ctx;
        // Skipping when this is already the default keeps a repeated init from saving this handler
        // as its own predecessor, which would make it call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultException = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private boolean handlerException(Throwable throwable){
        if(throwable == null){
            return false;
        }
        Gson gson = new Gson();
        StringBuffer crash = new StringBuffer();
        crash.append("【")
                .append(MCommonDateUtils.INSTANCE.getFormatDate(new Date(), "yyyy-MM-dd HH:mm:ss"))
                .append("】");
        // Gson writes the message as a quoted JSON string with special characters escaped; a null
        // message comes out as null.
        crash.append(gson.toJson(throwable.getMessage()));
        crash.append("\r\n");
        crash.append("===================================================");
        crash.append("\r\n");
        MCommonSystemUtils.INSTANCE.printlnStr(crash.toString());
        return true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handlerException returns false only for a null throwable, so this early hand-off applies
        // just to that case and only when a previous handler exists.
        if (!handlerException(e) && mDefaultException != null) {
            mDefaultException.uncaughtException(t, e);
            return;
        }
        e.printStackTrace();
        MCommonSystemUtils.INSTANCE.printlnStr("==============异常捕捉===============");
        ARouter.getInstance().build("/act/home").navigation();
        if (mDefaultException != null) {
            mDefaultException.uncaughtException(t, e);
        }
    }
}
