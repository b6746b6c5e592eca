/*
 * Drives the splash screen on a fresh install, after AppTest's per-test reset. The privacy dialog
 * must show, and its two links must open web pages. Agreeing must store the privacy flag and lead
 * to LoginCodeActivity. Disagreeing must finish the splash screen without storing the flag.
 */
package com.talratec.popose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talratec.popose.module.base.login.LoginCodeActivity;
import com.talratec.popose.module.base.splash.SplashActivity;
import com.velrania.utils.YSPUtils;
import com.velrania.widget.dialog.PrivacyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


public class LauncherTest extends AppTest {

    @Test
    public void firstStartShowsPrivacyWithItsLinksAndAgreeingLeadsToSmsLogin() {
        Activity splash = Launcher.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView read = ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.user_read);
        ClickableSpan[] links = ((Spanned) read.getText()).getSpans(0, read.length(), ClickableSpan.class);
        links[0].onClick(read);
        // Each link click starts a screen whose url extra ends in a page's tid;
        // getNextStartedActivity consumes it, so the next check sees only the second link's
        // screen.
        assertTrue(shadowOf(splash).getNextStartedActivity().getStringExtra("url").endsWith("tid=40"));
        links[1].onClick(read);
        assertTrue(shadowOf(splash).getNextStartedActivity().getStringExtra("url").endsWith("tid=38"));
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.user_agree).performClick();
        // Following again picks up the screen that the agree button started.
        Activity next = Launcher.follow(splash);
        assertEquals(LoginCodeActivity.class, next.getClass());
        assertTrue(YSPUtils.getInstance().getPrivacyFlag());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Activity splash = Launcher.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.user_disagree).performClick();
        // finish() was called on the splash activity itself.
        assertTrue(splash.isFinishing());
        assertFalse(YSPUtils.getInstance().getPrivacyFlag());
    }
}
