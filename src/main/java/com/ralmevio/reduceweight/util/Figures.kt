/*
 * Pairs each body figure with an integer code in Value and a Chinese display label in Name,
 * matched by identical constant names; the codes run 0 to 10 without gaps, so they can serve as
 * indexes or as when branches.
 */
package com.ralmevio.reduceweight.util

object Figures {

    object Value {
        const val START_WEIGHT = 0
        const val GOAL_WEIGHT = 1
        const val CURRENT_WEIGHT = 2
        const val HEIGHT = 3
        const val BUST = 4
        const val WAIST = 5
        const val HIPLINE = 6
        const val UPPERARM = 7
        const val SHOULDERWIDTH = 8
        const val CALFCIRCUMFERENCE = 9
        const val THIGHCIRCUMFERENCE = 10
    }

    object Name {
        const val START_WEIGHT = "初始体重"
        const val GOAL_WEIGHT = "目标体重"
        const val CURRENT_WEIGHT = "当前体重"
        const val HEIGHT = "身高"
        const val BUST = "胸围"
        const val WAIST = "腰围"
        const val HIPLINE = "臀围"
        const val UPPERARM = "上臂围"
        const val SHOULDERWIDTH = "肩宽"
        const val CALFCIRCUMFERENCE = "小腿围"
        const val THIGHCIRCUMFERENCE = "大腿围"
    }
}
