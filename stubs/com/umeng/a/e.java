package com.umeng.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service that the launcher reports to in onCreate: it logs what it is
 * told and reaches no network.
 */
public final class e {
    private static final String TAG = "analytics";

    private e() {
    }

    public static void J(Context context) {
        Log.i(TAG, "J " + context);
    }

    public static void g(boolean flag) {
        Log.i(TAG, "g " + flag);
    }

    public static void a(Object value) {
        Log.i(TAG, "a " + value);
    }
}
