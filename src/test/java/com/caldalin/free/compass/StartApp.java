/*
 * Asserts nothing; its output is the printed lines, one per state.
 */
package com.caldalin.free.compass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches MainTabActivity under Robolectric as Android does,
 * feeds each heading of -Dheadings to the orientation sensor in turn, and prints what the compass
 * page shows at the start and after each heading.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        MainActivity page = Screens.compass(Screens.launch().get());
        print("start", page);
        // With no property the split gives one empty string, which isBlank skips, so only the
        // start line prints; entries are trimmed, so "50, 120" works, and a non-number throws
        // NumberFormatException.
        for (String heading : System.getProperty("headings", "").split(",")) {
            if (!heading.isBlank()) {
                Screens.sendHeading(Float.parseFloat(heading.trim()));
                print("heading " + heading.trim(), page);
            }
        }
    }

    private static void print(String when, MainActivity page) {
        // Heading 50 prints, for example, heading 50: num_5 num_0 du north_en east_en.
        System.out.println(when + ": " + String.join(" ", Screens.glyphs(page))
                + (Screens.hintShown(page) ? "  [calibration hint shown]" : ""));
    }
}
