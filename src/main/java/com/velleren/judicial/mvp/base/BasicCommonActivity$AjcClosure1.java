/*
 * Packs the activity and join point saved by showSpeechRecognitionDialog, so that when
 * PermissionAspect proceeds, run unpacks them and calls the real dialog body.
 */
package com.velleren.judicial.mvp.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BasicCommonActivity$AjcClosure1 extends AroundClosure {
    public BasicCommonActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BasicCommonActivity.showSpeechRecognitionDialog_aroundBody0((BasicCommonActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
