/*
 * Stand-in for the Pangle (CSJ) ad SDK, which no registry here serves: only what ad/AdManager.kt
 * uses.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation settings of an ad request. */
public interface IMediationAdSlot {
}
