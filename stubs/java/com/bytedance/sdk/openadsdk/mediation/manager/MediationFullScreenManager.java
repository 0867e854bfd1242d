/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Releases a full-screen video ad. */
public interface MediationFullScreenManager {
    void destroy();
}
