/*
 * Robolectric tests that InitTask, run on its own thread, sets initFinished and wakes a thread
 * waiting on InitState.initLock. This holds both after a full run and when the first step throws.
 * The first test also checks the fields that the later steps fill in.
 */
package com.baidu.liantian.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {

    /** Runs the task on its own thread while another thread waits on initLock; true if it woke. */
    private static boolean wakesWaiter(InitState state) throws InterruptedException {
        boolean[] woke = {false};
        Thread waiter = new Thread(() -> {
            synchronized (state.initLock) {
                try {
                    while (!state.initFinished) state.initLock.wait();
                    woke[0] = true;
                } catch (InterruptedException ignored) {
                }
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.sleep(5);
        new Thread(new InitTask(state)).start();
        // A bounded join: if no wake comes within 5 s, woke stays false and the assertion fails
        // instead of the test hanging.
        waiter.join(5000);
        return woke[0];
    }

    @Test
    public void marksFinishedAndWakesWaiter() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        InitState state = new InitState(context, "key");
        assertTrue(wakesWaiter(state));
        assertEquals(context.getPackageName(), state.primaryInfo);
        assertTrue(state.uimInvoked);
    }

    @Test
    public void marksFinishedWhenAStepThrows() throws InterruptedException {
        // With no context the first step throws; the later steps are skipped.
        InitState state = new InitState(null, "key");
        assertTrue(wakesWaiter(state));
        assertNull(state.primaryInfo);
        assertFalse(state.uimInvoked);
    }
}
