/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses.
 */
package com.bytedance.sdk.openadsdk;

/** How an ad is loaded; the app asks for LOAD. */
public enum TTAdLoadType {
    UNKNOWN,
    PRELOAD,
    LOAD
}
