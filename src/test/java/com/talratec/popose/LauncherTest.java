package com.talratec.popose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratec.popose.module.base.login.LoginCodeActivity;
import com.talratec.popose.module.base.splash.SplashActivity;
import com.velrania.utils.YSPUtils;
import com.velrania.widget.dialog.PrivacyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


public class LauncherTest extends AppTest {

    @Test
    public void firstStartShowsPrivacyAndAgreeingLeadsToSmsLogin() {
        Activity splash = Launcher.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.velrania.R.id.user_agree).performClick();
        Activity next = Launcher.follow(splash);
        assertEquals(LoginCodeActivity.class, next.getClass());
        assertTrue(YSPUtils.getInstance().getPrivacyFlag());
    }
}
