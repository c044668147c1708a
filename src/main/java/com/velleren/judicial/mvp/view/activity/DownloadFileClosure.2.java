package com.velleren.judicial.mvp.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries downloadFile's saved arguments to PermissionAspect. run ignores its own args and uses
 * state.
 */
public class DownloadFileClosure extends AroundClosure {

    public DownloadFileClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indexes follow the order of the state array built in downloadFile.
        Object[] state = this.state;
        LegalAidDetailsActivity.downloadFileBody((LegalAidDetailsActivity) state[0], (String) state[1],
                (String) state[2], (String) state[3], (JoinPoint) state[4]);

        return null;
    }
}
