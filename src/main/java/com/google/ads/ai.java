/*
 * AdLibraryTest builds each implementation from an ax and calls a with null arrays.
 */
package com.google.ads;

/**
 * One mixing step over a shared state; ad, bh, bj and bk implement it.
 */
interface ai {
    void a(byte[] input, byte[] output);
}
