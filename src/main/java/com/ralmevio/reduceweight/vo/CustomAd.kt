/*
 * Pairs a success flag with ad data that may be null.
 */
package com.ralmevio.reduceweight.vo

data class CustomAd(var success: Boolean, var data: CustomAdData?)
