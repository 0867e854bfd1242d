/*
 * Wraps the single integer showad, compared by data-class equality.
 */
package com.ralmevio.reduceweight.vo

data class AdControllerResult(
    var showad: Int
)
