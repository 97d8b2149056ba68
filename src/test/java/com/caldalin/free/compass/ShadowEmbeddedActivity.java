/*
 * A Robolectric shadow of Activity that changes getParent and nothing else.
 */
package com.caldalin.free.compass;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's ShadowActivity answers getParent() from a field of its own; this answers the
 * parent that LocalActivityManager really set, so an embedded page reaches its ActivityGroup.
 */
@Implements(Activity.class)
public class ShadowEmbeddedActivity extends ShadowActivity {
    @Implementation
    @Override
    protected Activity getParent() {
        // realActivity is the activity being shadowed; mParent stays null for a top-level one such
        // as MainTabActivity.
        return ReflectionHelpers.getField(realActivity, "mParent");
    }
}
