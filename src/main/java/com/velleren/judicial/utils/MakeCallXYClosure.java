/*
 * Lets the permission aspect resume a deferred makeCallXY: run casts the seven state slots fixed
 * at construction, in order, and passes them to OpenXYRecordingUtils.makeCallXYBody, ignoring its
 * own args and returning null.
 */
package com.velleren.judicial.utils;

import com.velleren.judicial.listener.OpenXYRecordingListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakeCallXYClosure extends AroundClosure {

    public MakeCallXYClosure(Object [] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenXYRecordingUtils.makeCallXYBody(
                (OpenXYRecordingUtils)state[0],
                (String)state[1],
                (String)state[2],
                (String)state[3],
                (String)state[4],
                (OpenXYRecordingListener) state[5],
                (JoinPoint)state[6]);
        return null;
    }
}
