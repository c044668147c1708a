/*
 * Stores the activity, the four download arguments and the join point from downloadMediateFile;
 * run, called when PermissionAspect proceeds, casts them back in order and starts the real
 * download body.
 */
package com.velleren.judicial.mvp.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BasicCommonActivity$AjcClosure5 extends AroundClosure {
    public BasicCommonActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BasicCommonActivity.downloadMediateFile_aroundBody4((BasicCommonActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (JoinPoint) state[5]);
        return null;
    }
}
