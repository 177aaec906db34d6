/*
 * Robolectric tests of StartActivity's start-up flow: first-run consent, the privacy link and
 * refusal screens, and a later run with consent already stored. The assertions expect config entry
 * "100" with its splash switch on, mainActivity metadata naming com.demo.MainActivity, and a
 * privacy URL. The stubbed SDKs close the splash and sign in at once.
 */
package com.valnetec.ad.vivo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Built fresh for each test, since JUnit makes a new instance per test method.
     */
    private Activity a = Robolectric.buildActivity(StartActivity.class).setup().get();

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    private String next() {
        // Peeks, so the intent stays queued for a later getNextStartedActivity.
        return shadowOf(a).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunAgree() {
        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so landscape is set before consent.
        assertEquals(0, a.getRequestedOrientation());
        click(R.id.dialog_yes);
        // Agreeing requests two missing permissions in a single call.
        assertEquals(2, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        a.onRequestPermissionsResult(1, null, null);
        // Runs work posted to the main looper during result handling before the started activity
        // is checked.
        shadowOf(a.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), next());
        // Feeds the queued intent into a real SplashActivity, whose stubbed splash closes
        // immediately, so it starts the main activity and finishes.
        a = Robolectric.buildActivity(SplashActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("com.demo.MainActivity", next());
        assertTrue(a.isFinishing());
    }

    @Test
    public void policyLinkAndRefuse() {
        click(R.id.navigationTo);
        assertEquals("https://example.com/privacy", shadowOf(a).getNextStartedActivity().getDataString());
        click(R.id.dialog_no);
        ((android.view.View) a.findViewById(R.id.coco_p_close).getParent()).performClick();
        assertNull(a.findViewById(R.id.coco_p_close));
        click(R.id.dialog_no);
        click(R.id.coco_agree);
        assertNull(a.findViewById(R.id.coco_agree));
        // Agreeing on the second refusal screen stores consent in shared preferences.
        assertTrue(AdCoCoManager.isUserAgree(a));
    }

    @Test
    public void laterRunWithoutLoginOrSplash() throws Exception {
        assertTrue(AdCoCoManager.getAdCoCoBuilder("100").getBoolean("splash_ad_switch"));
        // With the splash switch off, login disabled and consent stored, a fresh activity skips
        // the dialog and goes straight to the main activity.
        AdCoCoManager.getAdCoCoBuilder("100").put("splash_ad_switch", false);
        AdAppContextInterface.appConfig.put("app_platform_login", false);
        AdCoCoManager.userAgree(a);
        a = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(a.findViewById(R.id.dialog_yes));
        assertEquals("com.demo.MainActivity", next());
        // This path must write nothing under the StartActivity log tag.
        assertTrue(ShadowLog.getLogsForTag("StartActivity").isEmpty());
    }
}
