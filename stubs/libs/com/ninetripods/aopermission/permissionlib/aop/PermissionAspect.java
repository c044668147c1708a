// Stand-in for AOPermission (not served): the aspect woven around every @NeedPermission method (the build's
// AspectJ step); it asks the permissions (RxPermissions) and proceeds into the method once they are granted.
package com.ninetripods.aopermission.permissionlib.aop;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class PermissionAspect {
    private static final PermissionAspect INSTANCE = new PermissionAspect();

    public static PermissionAspect aspectOf() {
        return INSTANCE;
    }

    @Around(value = "execution(@com.ninetripods.aopermission.permissionlib.annotation.NeedPermission * *(..))"
            + " && @annotation(needPermission)", argNames = "joinPoint,needPermission")
    public Object AroundJoinPoint(ProceedingJoinPoint joinPoint, NeedPermission needPermission) throws Throwable {
        Object target = joinPoint.getThis();
        Activity activity = target instanceof Activity ? (Activity) target
                : target instanceof Fragment ? ((Fragment) target).getActivity()
                : ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            // When a permission is refused, the annotated method is simply skipped here;
            // AOPermission instead calls the target's method marked @PermissionDenied (or
            // @PermissionCanceled when the request is cancelled).
            new RxPermissions((FragmentActivity) activity).request(needPermission.value()).subscribe(granted -> {
                if (granted) {
                    proceed(joinPoint);
                }
            });
        } else if (granted(activity != null ? activity : Utils.getApp(), needPermission.value())) {
            proceed(joinPoint);
        }
        return null;
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
