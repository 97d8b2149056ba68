/*
 * Tests the flip from the compass page to SwitcherActivity and back, and how the orientation
 * choice is marked, saved to the default shared preferences and restored. The flip is an animation
 * on the launcher's container, so tests idle the main looper before checking which page the
 * container holds.
 */
package com.caldalin.free.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The flip to the switcher, and choosing and saving there. */
@RunWith(RobolectricTestRunner.class)
public class SwitcherTest {
    private ActivityController<MainTabActivity> controller;
    private MainTabActivity tab;

    @Before
    public void launch() {
        controller = Screens.launch();
        tab = controller.get();
    }

    private Activity page(String id) {
        return tab.getLocalActivityManager().getActivity(id);
    }

    private void assertShown(String id) {
        // The container holds only the current page, as its decor view.
        ViewGroup container = tab.findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
        assertSame(page(id).getWindow().getDecorView(), container.getChildAt(0));
    }

    private void assertChecked(Activity switcher, int checked, int unchecked) {
        // The chosen item's check is VISIBLE and the other's GONE, not merely INVISIBLE.
        assertEquals(View.VISIBLE, switcher.findViewById(checked).getVisibility());
        assertEquals(View.GONE, switcher.findViewById(unchecked).getVisibility());
    }

    @Test
    public void switcherTapFlipsTheContainerToTheSwitcher() {
        page("MainCompass").findViewById(R.id.id_switcher).performClick();
        // Checked before idling, while the Rotate3dAnimation is still set on the container.
        assertTrue(tab.findViewById(R.id.container).getAnimation() instanceof Rotate3dAnimation);

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page("SwitcherView") instanceof SwitcherActivity);
        assertShown("SwitcherView");
    }

    @Test
    public void rightButtonSavesTheChoiceAndFlipsBack() {
        Activity switcher = Screens.flipToSwitcher(tab);
        // With nothing saved yet, item one is checked.
        assertChecked(switcher, R.id.check_one, R.id.check_two);

        switcher.findViewById(R.id.item_two).performClick();
        assertChecked(switcher, R.id.check_two, R.id.check_one);
        switcher.findViewById(R.id.application_bar_rightButton).performClick();

        // Read before idling, so the choice is stored at the click, not when the flip back ends;
        // item two is stored as 1, and -1 only marks a missing key.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(tab)
                .getInt("orientation", -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertShown("MainCompass");
    }

    @Test
    public void unsavedTapIsDroppedOnResumeAndTheSavedChoiceShows() {
        Activity switcher = Screens.flipToSwitcher(tab);
        switcher.findViewById(R.id.item_two).performClick();
        switcher.findViewById(R.id.application_bar_rightButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        switcher = Screens.flipToSwitcher(tab);
        assertChecked(switcher, R.id.check_two, R.id.check_one);
        switcher.findViewById(R.id.item_one).performClick();
        // Pausing and resuming discards the unsaved tap on item one and shows the saved item two
        // again on the same switcher instance.
        controller.pause().resume();

        assertChecked(switcher, R.id.check_two, R.id.check_one);
    }
}
