/*
 * Loads and shows splash and full-screen video ads through the ad SDK, and returns early while the
 * current day sorts before a fixed cut-off. The splash path builds a slot sized to the screen and
 * keeps the rendered ad in splashAd. It forwards show, click and close to the caller's AdListener
 * and puts the ad's view in the given container; any load or render failure ends in adError.
 * releaseSplashAd destroys the stored splash's mediation manager. The full-screen path stores the
 * loaded ad in a companion field, shows it at once, and clears it on error, click or skip.
 */
package com.ralmevio.reduceweight.ad

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.ralmevio.reduceweight.util.ViewUtils
import java.text.SimpleDateFormat

class AdManager {

    /**
     * Set only on a successful render; each later render replaces it.
     */
    private var splashAd: CSJSplashAd? = null

    fun showTTSplashAd(
        activity: Activity,
        adContainer: ViewGroup,
        adListener: AdListener
    ) {
        // The pattern is zero-padded and runs from largest field to smallest, so plain string
        // comparison orders days by time (day 09 sorts before day 10). It uses the device's
        // default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val timeStr = format.format(System.currentTimeMillis())
        // No ads are shown before this date
        if (timeStr.compareTo("2025-05-25") < 0) {
            // The skip is reported as an error, so the caller's failure path runs without any SDK
            // call.
            adListener.adError()
            return
        }
        // Image and express sizes both take ViewUtils' maximum width and height for this activity,
        // and audio is muted both by flag and by zero volume.
        val adSlot2 = AdSlot.Builder()
            .setCodeId(TT_SPLASH_ID)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setImageAcceptedSize(ViewUtils.getMaxWidth(activity), ViewUtils.getMaxHeight(activity))
            .setExpressViewAcceptedSize(
                ViewUtils.getMaxWidth(activity), ViewUtils.getMaxHeight(activity)
            )
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        // 3500 is passed as the timeout argument of loadSplashAd.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot2, object : TTAdNative.CSJSplashAdListener {
            // Only a successful render installs the ad, because onSplashLoadSuccess is empty.
            override fun onSplashRenderSuccess(p0: CSJSplashAd) {
                // Kept so releaseSplashAd can later destroy this ad.
                splashAd = p0
                // Show, click and close are forwarded to adListener, and the close type in p1 is
                // dropped.
                p0.setSplashAdListener(object :
                    CSJSplashAd.SplashAdListener{
                    override fun onSplashAdShow(p0: CSJSplashAd) {
                        adListener.adShow()
                    }

                    override fun onSplashAdClick(p0: CSJSplashAd) {
                        adListener.adClick()
                    }

                    override fun onSplashAdClose(p0: CSJSplashAd, p1: Int) {
                        adListener.adClose()
                    }
                })
                val splashView = p0.splashView
                // The container is cleared first, so afterwards it holds only this splash view.
                adContainer.removeAllViews()
                adContainer.addView(splashView)
            }

            // Render failure and load failure reach the caller as the same adError, so the caller
            // cannot tell them apart.
            override fun onSplashRenderFail(p0: CSJSplashAd, p1: CSJAdError) {
                adListener.adError()
            }

            override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
            }

            override fun onSplashLoadFail(p0: CSJAdError) {
                adListener.adError()
            }

        },3500)
    }

    fun releaseSplashAd() {
        // This does nothing when no splash has rendered yet.
        splashAd?.mediationManager?.destroy()
    }

    /**
     * It uses the same day check as the splash path, but here the skip is silent because there is
     * no listener to notify.
     */
    fun showTTInteractionAd(activity: Activity) {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val timeStr = format.format(System.currentTimeMillis())
        if (timeStr.compareTo("2025-05-25") < 0) {
            return
        }
        // The express size is a fixed 500 by 500, not the screen size used for splash.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
            AdSlot.Builder()
                .setCodeId(TT_INTERACTION_ID)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(500f, 500f)
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0f)
                        .setBidNotify(true)
                        .build()
                )
                .build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String) {
                    Log.e("999999", "onError message=$message")
                    mTTFullScreenVideoAd = null
                }

                // The ad goes into the companion field, so every AdManager shares it and each load
                // overwrites the previous reference.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    mTTFullScreenVideoAd = ad
                    mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {}
                        // A click destroys the ad's mediation manager and clears the reference.
                        override fun onAdVideoBarClick() {
                            Log.e("999999", "tt onAdVideoBarClick")
                            mTTFullScreenVideoAd?.mediationManager?.destroy()
                            mTTFullScreenVideoAd = null
                        }

                        // Close only logs, and the reference stays set until a click, skip, error
                        // or newer load.
                        override fun onAdClose() {
                            Log.e("999999", "tt onAdClose")
                        }

                        override fun onVideoComplete() {
                            Log.e("999999", "tt onVideoComplete")
                        }

                        override fun onSkippedVideo() {
                            Log.e("999999", "tt onSkippedVideo")
                            mTTFullScreenVideoAd?.mediationManager?.destroy()
                            mTTFullScreenVideoAd = null
                        }
                    })
                    mTTFullScreenVideoAd?.showFullScreenVideoAd(activity)
                }

                // Both cache callbacks only log, because the ad is already shown in
                // onFullScreenVideoAdLoad.
                override fun onFullScreenVideoCached() {
                    Log.e("999999", "onFullScreenVideoCached")
                }

                override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd?) {
                    Log.e("999999", "onFullScreenVideoCached ad")
                }
            })
    }

    companion object {

        // 快手
        const val KS_APP_ID = "YOUR_KS_APP_ID"

        const val KS_INTERSTITIAL_AD_ID = 7426000015L

        // 穿山甲
        const val TT_APP_ID = "YOUR_TT_APP_ID"

        const val TT_SPLASH_ID = "891072115"

        // 穿山甲
        const val TT_INTERACTION_ID = "951131576"

        // QQ广告
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"

        // 开屏
        const val QQ_SPLASH_AD_ID = "7100857158647086"

        const val BANNER_QQ_ID = "4083224018071890"

        const val NATIVE_QQ_ID = "4043225119601599"
        /**
         * It lives in the companion and is public, so code outside this class can read or replace
         * it.
         */
        var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

        private var adManager: AdManager? = null

        /**
         * The outer null check skips locking once the instance exists. The inner check stops two
         * threads that both saw null from each creating an instance.
         */
        val instance: AdManager
            get() {
                if (adManager == null) {
                    synchronized(AdManager::class) {
                        if (adManager == null) {
                            adManager = AdManager()
                        }
                    }
                }
                // This is non-null because the block above assigns it whenever it was null.
                return adManager!!
            }
    }
}
