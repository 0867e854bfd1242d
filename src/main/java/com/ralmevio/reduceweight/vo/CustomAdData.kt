/*
 * Holds an ad's image address and link address, either of which may be null.
 */
package com.ralmevio.reduceweight.vo

data class CustomAdData(
    var imageUrl: String?,
    var linkUrl: String?
)
