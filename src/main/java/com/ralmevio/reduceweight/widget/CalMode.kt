package com.ralmevio.reduceweight.widget

/**
 * Calculator modes: basic, scientific and fraction.
 */
enum class CalMode {
    BASIC, // 基础
    SCIENCE, // 科学
    FRACTION // 分数
}
