package com.ninetripods.aopermission.permissionlib.aop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.aspectj.lang.ProceedingJoinPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionAspectTest {
    private int proceeded;

    @NeedPermission(value = Manifest.permission.CAMERA, requestCode = 3)
    public void guarded() {
    }

    @Test
    public void proceedsOnlyOnceThePermissionIsGranted() throws Throwable {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProceedingJoinPoint.class}, (proxy, method, args) -> {
                    if (method.getName().equals("proceed")) {
                        proceeded++;
                    }
                    return method.getName().equals("getThis") ? activity : null;
                });
        NeedPermission need = getClass().getMethod("guarded").getAnnotation(NeedPermission.class);

        PermissionAspect.aspectOf().AroundJoinPoint(joinPoint, need);
        assertEquals(0, proceeded); // asked, not yet answered
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        RxPermissions.RequestFragment asker = (RxPermissions.RequestFragment)
                activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        asker.onRequestPermissionsResult(42, need.value(), new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, proceeded);

        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        PermissionAspect.aspectOf().AroundJoinPoint(joinPoint, need);
        assertEquals(2, proceeded); // granted already: straight on
    }
}
