/*
 * Opens a Fragment as a full screen. intentFor turns a BaseViewModel parameter map into an intent,
 * and onCreate creates the named Fragment through the fragment factory and adds it over the
 * content view.
 */
package com.velrania.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one Fragment, named by the intent, with the intent's bundle as its arguments.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(FRAGMENT);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            // The nested bundle becomes the fragment's arguments, and it is null when none was
            // given.
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            // commitNow adds the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    /**
     * The intent for a BaseViewModel start event: the class itself, or this container for a
     * Fragment class.
     */
    static Intent intentFor(Context context, java.util.Map<String, Object> params, boolean container) {
        Class<?> clz = (Class<?>) params.get(BaseViewModel.CLASS);
        Bundle bundle = (Bundle) params.get(BaseViewModel.BUNDLE);
        Intent intent;
        if (container) {
            intent = new Intent(context, ContainerActivity.class);
            // The Fragment is passed by class name and rebuilt from it in onCreate.
            intent.putExtra(FRAGMENT, clz.getCanonicalName());
            if (bundle != null) {
                intent.putExtra(BUNDLE, bundle);
            }
        } else {
            // Here the bundle's entries are copied into the intent's extras instead of being
            // nested under BUNDLE.
            intent = new Intent(context, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        return intent;
    }
}
