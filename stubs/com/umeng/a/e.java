package com.umeng.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service that the launcher reports to in onCreate: it keeps what it
 * is told and logs it, and reaches no network.
 */
public final class e {
    private static final String TAG = "analytics";
    static Context context;
    static boolean flag;
    static Object value;

    private e() {
    }

    public static void J(Context c) {
        context = c;
        Log.i(TAG, "J " + c);
    }

    public static void g(boolean f) {
        flag = f;
        Log.i(TAG, "g " + f);
    }

    public static void a(Object v) {
        value = v;
        Log.i(TAG, "a " + v);
    }
}
