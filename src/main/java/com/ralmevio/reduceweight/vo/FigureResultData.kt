/*
 * Holds a nullable figure list, which Gson reads under the key dimensionals.
 */
package com.ralmevio.reduceweight.vo

data class FigureResultData(
    var dimensionals: List<Figure>?
)
