/*
 * Checks what a single launch leaves behind: the launcher has embedded the compass page, the page
 * shows its resting readout and has handed AdView a request, and the launcher's menu sits hidden
 * in a container of its own.
 */
package com.caldalin.free.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting the app from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherEmbedsCompassAsksForAnAdAndAddsHiddenMenu() {
        MainTabActivity tab = Screens.launch().get();

        MainActivity page = Screens.compass(tab);
        ViewGroup container = tab.findViewById(R.id.container);
        assertEquals(1, container.getChildCount());
        // The container holds the embedded page's whole window as its decor view.
        assertSame(page.getWindow().getDecorView(), container.getChildAt(0));
        // With no heading sent yet, the readout is 0, the degree glyph and north.
        assertEquals(Arrays.asList("num_0", "du", "north_en"), Screens.glyphs(page));
        // getRequest stays null until the page calls loadAd.
        assertNotNull(((AdView) page.findViewById(R.id.adView)).getRequest());

        ViewGroup menuContainer = tab.findViewById(R.id.menu_container);
        assertEquals(1, menuContainer.getChildCount());
        assertSame(tab.mMenu, menuContainer.getChildAt(0));
        // GONE rather than INVISIBLE, so the closed menu takes no space.
        assertEquals(View.GONE, tab.mMenu.getVisibility());
    }
}
