/*
 * Robolectric tests of the consent flow: agreeing stores the flag and starts the game activity,
 * refusing only finishes, an earlier consent skips the dialog, and initVivoUnionSDK sets
 * isStartSDK only after consent. The reset writes through SharedInfoService while the tests read
 * through HcxxApplication, so both must use the same flag.
 */
package org.cocos2dx.javascript.protocol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.HcxxApplication;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    @Before
    public void notAgreed() {
        SharedInfoService.getInstance(HcxxApplication.act).setIsAgreeProtocol(false);
    }

    /**
     * Clicks the given button of the most recent dialog, then runs pending main-looper tasks so
     * that work the click posts finishes before the assertions.
     */
    private static void click(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertGameOpened(ProtocolActivity activity) {
        // If no activity was started, getNextStartedActivity gives null, so this line throws
        // instead of failing an assertion.
        assertEquals(Cocos2dxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeStoresFlagAndOpensGame() {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertGameOpened(activity);
    }

    @Test
    public void disagreeClosesWithoutGame() {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterLaunchOpensGameAtOnce() {
        HcxxApplication.userAgreeProtocol();
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        // No dialog may exist, since stored consent makes onCreate return before building one.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertGameOpened(activity);
    }

    @Test
    public void unionSdkStartsOnlyAfterAgreeing() {
        // The static flag is cleared first because it could carry over from earlier tests in the
        // same JVM.
        HcxxApplication.isStartSDK = false;
        HcxxApplication.act.initVivoUnionSDK();
        assertFalse(HcxxApplication.isStartSDK);
        HcxxApplication.userAgreeProtocol();
        HcxxApplication.act.initVivoUnionSDK();
        assertTrue(HcxxApplication.isStartSDK);
    }
}
