/*
 * Chooses a default maximum value for a line chart from a Figures.Value code.
 */
package com.ralmevio.reduceweight.util

object LineChartUtils {

    /**
     * Bounds range from 100 to 300; any code not listed, including START_WEIGHT and GOAL_WEIGHT,
     * falls to else and gets 200. For example, HEIGHT (3) yields 300 while GOAL_WEIGHT (1) yields
     * 200.
     */
    fun getDefaultMaxValue(figureType: Int): Int {
        return when (figureType) {
            Figures.Value.CURRENT_WEIGHT -> {
                200
            }
            Figures.Value.BUST -> {
                200
            }
            Figures.Value.WAIST -> {
                200
            }
            Figures.Value.HIPLINE -> {
                200
            }
            Figures.Value.UPPERARM -> {
                100
            }
            Figures.Value.CALFCIRCUMFERENCE -> {
                100
            }
            Figures.Value.HEIGHT -> {
                300
            }
            Figures.Value.SHOULDERWIDTH -> {
                150
            }
            Figures.Value.THIGHCIRCUMFERENCE -> {
                150
            }
            else -> {
                200
            }
        }
    }
}
