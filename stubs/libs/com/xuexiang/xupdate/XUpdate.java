// Stand-in for XUpdate (not served): the entry point; XUpdate.get().init(application) starts it, then
// newBuild(context).updateUrl(url).update() asks the URL for the newest version and reports it (see
// DefaultUpdateChecker). As in XUpdate, an update before init throws ExceptionInInitializerError.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.listener.impl.DefaultUpdateFailureListener;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private OnUpdateFailureListener failureListener = new DefaultUpdateFailureListener();
    private Application application;

    public static XUpdate get() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public static Context getContext() {
        if (INSTANCE.application == null) {
            throw new ExceptionInInitializerError("XUpdate.get().init(application) has not been called");
        }
        return INSTANCE.application;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public OnUpdateFailureListener getOnUpdateFailureListener() {
        return failureListener;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private DefaultUpdateChecker checker = new DefaultUpdateChecker();

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            updateUrl = url;
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public void update() {
            // the network check before the request reads the application given to init
            getContext();
            checker.checkVersion(context, updateUrl);
        }
    }
}
