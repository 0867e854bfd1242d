/*
 * Callbacks for reporting ad show, click, error, load into a container, and close.
 */
package com.ralmevio.reduceweight.ad

import android.view.ViewGroup

interface AdListener {
    fun adShow()
    fun adClick()
    fun adError()
    fun adLoad(bannerContainer: ViewGroup)
    fun adClose()
}
