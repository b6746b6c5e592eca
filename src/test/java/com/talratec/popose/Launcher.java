/*
 * main runs the single test through JUnitCore and turns its result into the process exit code.
 * launch points the stored base URL at the server before any activity exists, so the splash
 * screen's first requests reach it. follow then builds each started activity in turn, and texts
 * and screenshot read the final screen and any dialog still showing.
 */
package com.talratec.popose;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratec.popose.module.base.splash.SplashActivity;
import com.velrania.utils.YSPUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * Starts the app under Robolectric, its host here: the server stand-in on a loopback port, the
 * baseUrl setting pointed at it, then the manifest's launcher activity. It follows the screens the
 * app opens, prints the screen reached with its visible texts and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // Integer.getInteger reads a system property such as -Dport=8080; without one, port 0 lets
        // the OS pick a free port.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        YSPUtils.getInstance().saveBaseUrl(server.baseUrl());
        Activity activity = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The latest dialog shown by any activity; it is printed and drawn only if it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("screen: " + activity.getClass().getName() + " " + texts(activity.getWindow().getDecorView()));
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName() + " " + texts(dialog.getWindow().getDecorView()));
        }
        screenshot(activity, dialog);
        server.stop();
    }

    /**
     * Idles the app, and while it starts another screen, opens that screen: the host's part.
     */
    public static Activity follow(Activity activity) {
        // At most ten hops, so a screen that keeps starting others cannot loop forever.
        for (int i = 0; i < 10; i++) {
            // Two simulated seconds per round let delayed and posted main-thread work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            // Nothing started during the idle round means the current screen is the final one.
            if (next == null) {
                break;
            }
            try {
                // Explicit intents name their class; implicit ones are resolved to the manifest's
                // matching activity, and asSubclass throws for a non-activity class.
                Class<? extends Activity> cls = Class.forName(next.getComponent() != null ? next.getComponent().getClassName()
                        : activity.getPackageManager().resolveActivity(next, 0).activityInfo.name).asSubclass(Activity.class);
                // Built with the started intent so its extras reach it; the previous activity is
                // neither finished nor destroyed here.
                activity = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return activity;
    }

    /**
     * The texts of the visible TextViews, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void screenshot(Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects zero sizes, such as those of a view that was
        // never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Centres the dialog window over the screen; e.g. a 1080x1920 screen with a 900x600
            // dialog shifts it by 90 and 660.
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/screenshot.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
