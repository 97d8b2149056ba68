package com.google.ads;

/**
 * Stand-in for the ad service's request: an empty ask for one ad.
 */
public class AdRequest {
}
