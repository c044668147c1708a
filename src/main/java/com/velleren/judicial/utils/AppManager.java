package com.velleren.judicial.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the open activities (kept by JusticeApplication's lifecycle callbacks), so presenters
 * can close the screen they serve.
 */
public class AppManager {

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    private static class SingletonHolder {
        private static final AppManager INSTANCE = new AppManager();
    }

    public static AppManager getAppManager() {
        return SingletonHolder.INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes the activity on top of the stack.
     */
    public synchronized void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
