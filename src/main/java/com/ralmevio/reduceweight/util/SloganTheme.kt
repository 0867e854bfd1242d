/*
 * Three integer codes, 0 to 2, naming slogan theme choices.
 */
package com.ralmevio.reduceweight.util

object SloganTheme {
    const val SLOGAN_THEME_VALUE_1 = 0
    const val SLOGAN_THEME_VALUE_2 = 1
    const val SLOGAN_THEME_VALUE_3 = 2
}
