/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses. There is no ad service here, so every load answers "no ad" through the caller's own
 * failure callback, posted to the main thread as an ad network's answer would be.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads ads for one context. */
public final class TTAdNative {

    /** The code every load fails with: there is no ad to fill the slot. */
    public static final int ERROR_NO_AD = 20001;

    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    /** Answers onSplashLoadFail; the timeout is not waited for, as no network is asked. */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        final CSJAdError error = new CSJAdError(ERROR_NO_AD, noAd(slot));
        main.post(() -> listener.onSplashLoadFail(error));
    }

    /** Answers onError. */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        final String message = noAd(slot);
        main.post(() -> listener.onError(ERROR_NO_AD, message));
    }

    private static String noAd(AdSlot slot) {
        return "no ad for code id " + slot.getCodeId() + " (ad SDK stand-in)";
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
