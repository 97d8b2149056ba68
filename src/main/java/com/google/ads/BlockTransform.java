/*
 * AdLibraryTest calls BitsliceTransform's transform with null arrays and expects it to return
 * normally.
 */
package com.google.ads;

/**
 * One transform round over a shared state; BitsliceTransform implements it.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
