/*
 * Opens the launcher's overlay menu with the menu key on an embedded page, then checks how it
 * closes and what its buttons start. Keys go to the page while the menu belongs to
 * MainTabActivity, so each test covers an event crossing from page to launcher. Started intents
 * are read from Robolectric's queue; once activity checking is on, toasts show the failures.
 */
package com.caldalin.free.compass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The overlay menu and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OverlayMenuTest {
    /**
     * Kept so a test can drive the launcher's lifecycle, as the pause in
     * cancelAndLeavingThePageHideTheMenu does.
     */
    private ActivityController<MainTabActivity> controller;
    private MainTabActivity tab;

    @Before
    public void launch() {
        controller = Screens.launch();
        tab = controller.get();
    }

    /** Sends a key press to an embedded page, as the device does. */
    private boolean press(Activity page, int keyCode) {
        // The result is whether the page consumed the key; the back test expects true.
        return page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private boolean menuShown() {
        // Only VISIBLE counts as shown; GONE and INVISIBLE both read as hidden.
        return tab.mMenu.getVisibility() == View.VISIBLE;
    }

    private Intent tapMenu(int button) {
        // The buttons live in the menu, so it is opened first; the intent returned is the next one
        // started, or null when the click started nothing.
        if (!menuShown()) {
            press(Screens.compass(tab), KeyEvent.KEYCODE_MENU);
        }
        tab.mMenu.findViewById(button).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuKeyTogglesTheMenuOnBothPages() {
        press(Screens.compass(tab), KeyEvent.KEYCODE_MENU);
        assertTrue(menuShown());
        press(Screens.compass(tab), KeyEvent.KEYCODE_MENU);
        assertFalse(menuShown());

        // The menu key works from the switcher page too, opening the same launcher menu.
        press(Screens.flipToSwitcher(tab), KeyEvent.KEYCODE_MENU);
        assertTrue(menuShown());
    }

    @Test
    public void backClosesAnOpenMenuAndIsUsedUp() {
        press(Screens.compass(tab), KeyEvent.KEYCODE_MENU);

        // Back with the menu open is consumed and only closes the menu; the launcher does not
        // finish.
        assertTrue(press(Screens.compass(tab), KeyEvent.KEYCODE_BACK));
        assertFalse(menuShown());
        assertFalse(tab.isFinishing());
    }

    @Test
    public void cancelAndLeavingThePageHideTheMenu() {
        press(Screens.compass(tab), KeyEvent.KEYCODE_MENU);
        tab.mMenu.findViewById(R.id.cancel).performClick();
        assertFalse(menuShown());

        press(Screens.compass(tab), KeyEvent.KEYCODE_MENU);
        // Pausing the launcher hides an open menu too.
        controller.pause();
        assertFalse(menuShown());
    }

    @Test
    public void marketButtonsOpenThePaidAppAndThePublishersApps() {
        Intent removeAds = tapMenu(R.id.remove_ads);
        assertEquals(Intent.ACTION_VIEW, removeAds.getAction());
        assertEquals("market://details?id=com.caldalin.compass", removeAds.getDataString());

        Intent moreApps = tapMenu(R.id.more_apps);
        // more_apps searches the market by publisher, the name coming from the store_apps string.
        assertEquals("market://search?q=pub:" + tab.getString(R.string.store_apps),
                moreApps.getDataString());
    }

    @Test
    public void supportMailsTheSupportAddressesThroughAChooser() {
        Intent chooser = tapMenu(R.id.support);

        // support wraps an ACTION_SEND mail in a chooser titled by send_email and addressed to
        // every entry of support_email.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(tab.getString(R.string.send_email),
                chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(tab.getResources().getStringArray(R.array.support_email),
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void shareOffersTheShareStringWithTheAppName() {
        Intent chooser = tapMenu(R.id.share);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        String appName = tab.getString(R.string.app_name);
        // The contains check catches a share_string with no placeholder, for which getString
        // returns the text unchanged and the assertion above would still pass.
        assertEquals(tab.getString(R.string.share_string, appName),
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(appName));
    }

    @Test
    public void withNothingToOpenThemTheMarketAndMailButtonsShowToasts() {
        // With checking on and no browser or mail app, both buttons start nothing and show their
        // toasts; tapMenu's returned intent goes unused here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tapMenu(R.id.more_apps);
        assertEquals(tab.getString(R.string.no_browser), ShadowToast.getTextOfLatestToast());
        tapMenu(R.id.support);
        assertEquals(tab.getString(R.string.no_email_client), ShadowToast.getTextOfLatestToast());
    }
}
