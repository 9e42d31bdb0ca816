// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, which no registry
// serves): asks the user for runtime permissions and tells the answer as an Observable. request
// emits true at once when every permission is held; otherwise it asks through a headless fragment
// of the activity when subscribed and emits whether all were granted (false when the activity hosts
// no fragments, as nothing could ask).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            // With no permissions given, this loop leaves true, so the stub emits true where
            // RxPermissions throws IllegalArgumentException.
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= isGranted(permission);
            }
            if (allGranted) {
                return Observable.just(true);
            }
            if (!(activity instanceof FragmentActivity)) {
                return Observable.just(false);
            }
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            PermissionsFragment fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
            fragment.requestPermissions(permissions, PermissionsFragment.REQUEST_CODE);
            return fragment.result;
        });
    }

    /** Asks for the permissions and hands the answer on; it leaves its activity once answered. */
    public static class PermissionsFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean allGranted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                allGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (isAdded()) {
                // Each request adds a fresh fragment and removes it here, while RxPermissions
                // keeps one fragment under its tag and reuses it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            result.onNext(allGranted);
            result.onComplete();
        }
    }
}
