/*
 * Pairs a nullable figure list with a sync time; Gson uses the property names as keys.
 */
package com.ralmevio.reduceweight.vo

data class FigureRequestData(
    var dimensionals: List<Figure>?,
    var synctime: Long
)
