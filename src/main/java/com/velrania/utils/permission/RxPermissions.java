/*
 * Checks the requested permissions and, if any is missing, asks the system through a headless
 * fragment. The fragment is attached to the activity once under a fixed tag and reused on later
 * calls. request gives that fragment a new PublishSubject and returns it. The fragment's result
 * callback then pushes one boolean into the subject and completes it.
 */
package com.velrania.utils.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: emits true once all are granted, false if any is denied.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // &= checks every permission, and a single missing grant makes the whole result false.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment at once, so requestPermissions below runs on an
            // added fragment. It must run on the main thread and before the activity saves its
            // state.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        // Each call replaces the previous subject, so only the latest caller of request receives
        // the next result.
        fragment.subject = subject;
        fragment.requestPermissions(permissions, 42);
        // A PublishSubject only emits to subscribers present at the time, so the caller must
        // subscribe before the system answers.
        return subject;
    }

    /**
     * Headless fragment that receives the system's answer.
     */
    public static class PermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Android returns an empty results array when the request is interrupted, and that
            // case counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (subject != null) {
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
