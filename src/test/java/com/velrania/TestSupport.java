package com.velrania;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.velrania.utils.YSPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: a fresh preference cache per test, the build's channel, and waiting for background work whose
 * results are posted to the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * YSPUtils caches its preferences statically; each test starts on the new application's file.
     */
    public static void resetPreferences() {
        try {
            java.lang.reflect.Field map = YSPUtils.class.getDeclaredField("sSPMap");
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The manifest's channel meta-data, as a build for that channel carries it.
     */
    public static void channel(String channel) {
        Context c = RuntimeEnvironment.getApplication();
        shadowOf(c.getPackageManager()).getInternalMutablePackageInfo(c.getPackageName()).applicationInfo.metaData.putString("channel", channel);
    }

    /**
     * Runs the main looper until the condition holds (10 s at most).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
