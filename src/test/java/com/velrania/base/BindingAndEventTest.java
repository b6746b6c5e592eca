/*
 * Covers two base pieces. A view model's startContainerActivity launches ContainerActivity, which
 * hosts the named fragment with the given arguments. A SingleLiveEvent delivers a value only to
 * the observer registered before it was set.
 */
package com.velrania.base;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.velrania.bus.event.SingleLiveEvent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talratec.popose.Launcher;
import com.talratec.popose.module.base.login.LoginActivity;
import com.talratec.popose.module.main.report.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingAndEventTest {

    /**
     * Takes the activity started from the login screen's view model and checks it hosts
     * ReportFragment in android.R.id.content with the bundle as its arguments.
     */
    @Test
    public void startContainerActivityHostsTheFragmentWithItsArguments() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", "42");
        screen.viewModel.startContainerActivity(ReportFragment.class, bundle);
        ContainerActivity container = (ContainerActivity) Launcher.follow(screen);
        Fragment fragment = container.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(ReportFragment.class, fragment.getClass());
        assertEquals("42", fragment.getArguments().getString("user_id"));
    }

    @Test
    public void singleLiveEventDeliversOnce() {
        // An owner that is already RESUMED makes its observers active at once, so setValue
        // dispatches synchronously with no activity involved.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> late = new ArrayList<>();
        event.observe(owner, first::add);
        event.setValue("a");
        // Registered after the value was set; a plain LiveData would replay "a" to this observer,
        // but a SingleLiveEvent must not.
        event.observe(owner, late::add);
        assertEquals("[a]", first.toString());
        assertEquals("[]", late.toString());
    }
}
