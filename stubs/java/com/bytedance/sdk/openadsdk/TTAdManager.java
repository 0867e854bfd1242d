/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Hands out the loaders of ads. */
public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
