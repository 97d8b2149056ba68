package com.umeng.b;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics and update service that the launcher reports to in onResume (L) and
 * onPause (K): it logs each report and reaches no network.
 */
public final class i {
    private static final String TAG = "analytics";

    private i() {
    }

    public static void L(Context context) {
        Log.i(TAG, "L " + context);
    }

    public static void K(Context context) {
        Log.i(TAG, "K " + context);
    }
}
