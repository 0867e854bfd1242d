package com.ralmevio.reduceweight.ui.home

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the banner service, whose address is the system property app.bannerUrl (default: the
 * given one), and shows Home's banner when it answers with a banner.
 */
suspend fun loadCustomAd(fragment: HomeFragment) {
    var isShowingCustomAd = false
    try {
        val url = System.getProperty("app.bannerUrl", "https://service.example/api/banner")
        val response = fragment.customHttpService.getCustomAdState(url).execute()
        val r = response.body()
        // Any response body with non-null data turns the banner on; a failed request or any
        // exception leaves it hidden.
        isShowingCustomAd = r?.data != null
    } catch (e: Exception) {
    }
    // View changes must run on the main thread; the container is only ever made visible here,
    // never hidden.
    withContext(Dispatchers.Main) {
        if (isShowingCustomAd) {
            fragment.binding.customAdContainer.setVisibility(View.VISIBLE)
        }
    }
}
