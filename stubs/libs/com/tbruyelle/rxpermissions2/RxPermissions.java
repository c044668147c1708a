// Stand-in for RxPermissions (not served): asks runtime permissions through a headless fragment and emits
// true when all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The permission check and the dialog run as soon as request() is called, not when the
     * Observable is subscribed as in RxPermissions. An empty permission list emits true here,
     * where the library throws IllegalArgumentException.
     */
    public Observable<Boolean> request(String... permissions) {
        boolean all = true;
        for (String permission : permissions) {
            all &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.result = result;
        fragment.requestPermissions(permissions, 42);
        return result;
    }

    /** Receives the answer of the permission dialog. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int grant : grantResults) {
                all &= grant == PackageManager.PERMISSION_GRANTED;
            }
            if (result != null) {
                result.onNext(all);
                result.onComplete();
                result = null;
            }
        }
    }
}
