package com.velleren.judicial.mvp.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries downloadFile's saved arguments to PermissionAspect. run ignores its own args and uses
 * state. Both LegalAidDetailsActivity and BaseWebViewActivity weave their downloadFile through
 * this closure; state[0] is the activity whose downloadFileBody runs.
 */
public class DownloadFileClosure extends AroundClosure {

    public DownloadFileClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The indexes follow the order of the state array built in downloadFile.
        Object[] state = this.state;
        if (state[0] instanceof BaseWebViewActivity) {
            BaseWebViewActivity.downloadFileBody((BaseWebViewActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        } else {
            LegalAidDetailsActivity.downloadFileBody((LegalAidDetailsActivity) state[0], (String) state[1],
                    (String) state[2], (String) state[3], (JoinPoint) state[4]);
        }

        return null;
    }
}
