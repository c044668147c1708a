/*
 * Lets the permission aspect resume a download: when the join point proceeds, run unpacks the
 * saved state and calls the activity's static download body.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 权限检查通过后执行下载调解文件的闭包
 */
public class DownloadMediateFileClosure extends AroundClosure {

    public DownloadMediateFileClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        // Slots must keep the order downloadMediateFile builds: activity, url, contentDisposition,
        // mimeType, join point.
        MediatorXZMediateDetailsActivity.downloadMediateFileBody((MediatorXZMediateDetailsActivity) state[0],
                (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }

}
