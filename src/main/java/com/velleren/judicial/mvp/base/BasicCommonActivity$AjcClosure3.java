/*
 * Holds the activity, phone number and join point captured by callPhone; when PermissionAspect
 * proceeds, run casts them back and calls callPhone's real body.
 */
package com.velleren.judicial.mvp.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BasicCommonActivity$AjcClosure3 extends AroundClosure {
    public BasicCommonActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BasicCommonActivity.callPhone_aroundBody2((BasicCommonActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
