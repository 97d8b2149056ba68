/*
 * Holds one static argument check and cannot be instantiated.
 */
package com.google.ads.util;

/**
 * Checks for the ad library's required values.
 */
public final class a {
    private a() {
    }

    /**
     * Refuses a null or empty string.
     */
    public static void c(String value) {
        // Length is tested, not trimmed content, so " " passes.
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException("a required string is null or empty");
        }
    }
}
