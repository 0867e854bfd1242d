/*
 * Integer codes for the three calorie budget modes, numbered 0 to 2.
 */
package com.ralmevio.reduceweight.util

object CalorieBudgetMode {
    const val CALORIE_BUDGET_CW_MODE = 0 //CW
    const val CALORIE_BUDGET_GW_MODE = 1 //GW
    const val CALORIE_BUDGET_CUSTOM_MODE = 2 //自定义
}
