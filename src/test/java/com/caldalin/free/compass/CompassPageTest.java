/*
 * Drives the compass page through Screens.sendHeading and checks the glyph readout in
 * id_predict_ll, the hand's rotation, the calibration hint and which installed map app the
 * location button opens. Each test starts from a fresh launch, so the first heading is compared
 * against the resting 0.
 */
package com.caldalin.free.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The heading, the calibration hint and the map button of the compass page. */
@RunWith(RobolectricTestRunner.class)
public class CompassPageTest {
    private MainActivity page;

    @Before
    public void launch() {
        page = Screens.compass(Screens.launch().get());
    }

    private void assertGlyphs(String... names) {
        assertEquals(Arrays.asList(names), Screens.glyphs(page));
    }

    private Animation handTurn() {
        return page.findViewById(R.id.id_iv_hand).getAnimation();
    }

    /**
     * RotateAnimation keeps its angles in private fields, so they are read by reflection; this
     * only works while the hand's animation is a RotateAnimation, and the 0 delta demands exact
     * values.
     */
    private void assertHandTurn(float from, float to) {
        assertEquals(from, (float) ReflectionHelpers.getField(handTurn(), "mFromDegrees"), 0f);
        assertEquals(to, (float) ReflectionHelpers.getField(handTurn(), "mToDegrees"), 0f);
    }

    @Test
    public void headingTurnsHandAndShowsDigitsThenNorthOrSouthFirst() {
        // In the default locale the hand and hint use the _en drawables.
        assertEquals("hand_en", Screens.drawableName(page, page.findViewById(R.id.id_iv_hand)));
        assertEquals("adjust_en", Screens.drawableName(page, page.findViewById(R.id.id_iv_adjust)));

        Screens.sendHeading(50);

        // 50 reads as N 50 E: digits, degree sign, then north before east.
        assertGlyphs("num_5", "num_0", "du", "north_en", "east_en");
        // The hand turns against the heading, from 0 to -50.
        assertHandTurn(0, -50);
    }

    @Test
    public void quadrantsShowTheOffsetFromTheNorthSouthAxis() {
        // The offset is taken from the nearer of north and south: 120 is 180 - 120 = 60 east of
        // south, 200 is 200 - 180 = 20 west of south, 300 is 360 - 300 = 60 west of north.
        Screens.sendHeading(120);
        assertGlyphs("num_6", "num_0", "du", "south_en", "east_en");
        Screens.sendHeading(200);
        assertGlyphs("num_2", "num_0", "du", "south_en", "west_en");
        Screens.sendHeading(300);
        assertGlyphs("num_6", "num_0", "du", "north_en", "west_en");
    }

    @Test
    public void cardinalHeadingsShowTheirLetterWithZero() {
        // 90.7 reads as exactly east, so the fraction is dropped; rounding up to 91 would read as
        // 89 east of south.
        Screens.sendHeading(90.7f);
        assertGlyphs("num_0", "du", "east_en");
        Screens.sendHeading(180);
        assertGlyphs("num_0", "du", "south_en");
        Screens.sendHeading(270);
        assertGlyphs("num_0", "du", "west_en");
        Screens.sendHeading(0);
        assertGlyphs("num_0", "du", "north_en");
    }

    @Test
    public void smallChangesAndJitterAcrossNorthChangeNothing() {
        // 359 is one degree from the resting 0 across north, too small a change to show.
        Screens.sendHeading(359);
        assertGlyphs("num_0", "du", "north_en");

        Screens.sendHeading(300);
        Screens.sendHeading(358);
        // After the accepted jump to 358, 1 is 3 degrees away across north and 354 is 4 away;
        // neither replaces the hand animation nor the 2-west-of-north readout.
        Animation turn = handTurn();
        Screens.sendHeading(1);
        Screens.sendHeading(354);
        assertGlyphs("num_2", "du", "north_en", "west_en");
        assertSame(turn, handTurn());
    }

    @Test
    public void handTurnsTheShortWayAcrossNorth() {
        Screens.sendHeading(300);
        // From 300 to 10 the hand goes from 60, that is -300 + 360, to -10: 70 degrees through
        // north instead of 290.
        Screens.sendHeading(10);
        assertHandTurn(60, -10);

        Screens.sendHeading(340);
        // Likewise 340 is reached as 20, that is -340 + 360, a 30-degree turn from -10.
        assertHandTurn(-10, 20);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chinaLocaleShowsGlyphsInTheStringsOrder() {
        // Under zh-rCN the cardinal glyphs lead, and the hand and hint drop the _en suffix; 50
        // then reads east, north, digits, degree sign.
        assertGlyphs("north", "num_0", "du");
        assertEquals("hand", Screens.drawableName(page, page.findViewById(R.id.id_iv_hand)));
        assertEquals("adjust", Screens.drawableName(page, page.findViewById(R.id.id_iv_adjust)));

        Screens.sendHeading(50);

        assertGlyphs("east", "north", "num_5", "num_0", "du");
    }

    @Test
    public void calibrationHintHidesAfterFourHeadingsUnlessTwoBigJumpsInARow() {
        // The hint shows for the first three headings and hides on the fourth.
        for (float heading : new float[] {10, 20, 30}) {
            Screens.sendHeading(heading);
            assertTrue(Screens.hintShown(page));
        }
        Screens.sendHeading(40);
        assertFalse(Screens.hintShown(page));

        // The steps are 60, 100 and 100; the hint returns only after the second 100, so the
        // 60-degree step does not count as a big jump.
        Screens.sendHeading(100);
        Screens.sendHeading(200);
        assertFalse("one jump is not enough", Screens.hintShown(page));
        Screens.sendHeading(300);
        assertTrue(Screens.hintShown(page));
    }

    /** Installs a map app whose launcher activity takes ACTION_MAIN. */
    private void install(String packageName, String activity) throws Exception {
        // Registers the component with an ACTION_MAIN filter in Robolectric's package manager; a
        // repeat call does not add the activity twice.
        ComponentName component = new ComponentName(packageName, activity);
        ShadowPackageManager packages =
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, new IntentFilter(Intent.ACTION_MAIN));
    }

    private String tapLocation() {
        page.findViewById(R.id.id_location).performClick();
        // getNextStartedActivity takes the oldest started intent off Robolectric's queue, and
        // gives null when the click started nothing.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void locationOpensGoogleMapsElseWazeElseBaiduMap() throws Exception {
        // With checking on, an intent no installed activity matches makes startActivity throw
        // ActivityNotFoundException instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Each install adds a more preferred app, and each tap then opens the newest one.
        install("com.baidu.BaiduMap", "com.baidu.BaiduMap.BaiduMap");
        assertEquals("com.baidu.BaiduMap.BaiduMap", tapLocation());
        install("com.waze", "com.waze.FreeMapAppActivity");
        assertEquals("com.waze.FreeMapAppActivity", tapLocation());
        install("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        assertEquals("com.google.android.maps.MapsActivity", tapLocation());
    }

    @Test
    public void locationWithNoMapAppShowsNomapToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checking on and no map app installed, the click ends in the nomap toast rather than
        // an exception.
        page.findViewById(R.id.id_location).performClick();
        assertEquals(page.getString(R.string.nomap), ShadowToast.getTextOfLatestToast());
    }
}
