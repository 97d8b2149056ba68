/*
 * A Robolectric shadow of one static method; isInAndroidSdk = false because the class is not in
 * the public SDK.
 */
package com.caldalin.free.compass;

import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * LocalActivityManager.startActivity asks this whether the intent is for the SDK sandbox; the
 * real check reads a system context that Robolectric leaves null. The app's pages never are.
 */
@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        // Every intent takes the ordinary start path, since the sandbox branch is never chosen.
        return false;
    }
}
