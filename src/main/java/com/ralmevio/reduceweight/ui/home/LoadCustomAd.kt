package com.ralmevio.reduceweight.ui.home

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCustomAd(fragment: HomeFragment) {
    var isShowingCustomAd = false
    try {
        val response = fragment.customHttpService.getCustomAdState("https://service.example/api/banner").execute()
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
