/*
 * Rescales weights between unit indices, each mapped to a Unit with a numeric factor; every
 * convertByUnit overload multiplies the record's value by its unit's factor and divides by the
 * target factor.
 */
package com.ralmevio.reduceweight.util

import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.Unit

/**
 * 单位工具类， 转换不同的单位
 * */
object UnitUtils {
    const val DEFAULT_WEIGHT_UNIT_NAME = "千克"
    const val DEFAULT_WEIGHT_UNIT_VALUE = 1000.0
    const val DEFAULT_UNIT_POSITION = 0

    /**
     * These indices match the positions accepted by getUnit.
     */
    const val KILO = 0
    const val KG = 1
    const val JIN = 2
    const val LB = 3

    /**
     * Positions 0 and 1 both give kilograms with the same factor and differ only in display name;
     * any other position falls back to position 0.
     */
    fun getUnit(position: Int) = when (position) {
        0 -> {
            Unit(0, "kg", "公斤", 1000.0, false)
        }
        1 -> {
            Unit(1, "kg", "千克", 1000.0, false)
        }
        2 -> {
            Unit(2, "斤", "斤", 500.0, false)
        }
        3 -> {
            Unit(3, "lb", "磅", 453.6, false)
        }
        else -> Unit(0, "kg", "公斤", 1000.0, false)
    }

    fun convertByUnit(weight: CurrentWeight, goalUnitValue: Double): Double {
        val oriUnit = getUnit(weight.unit)
        val oriValue = oriUnit.value
        val oriWeight = weight.value
        // Example: 2 stored in unit 2 (factor 500) converted to goalUnitValue 1000 gives 2 * 500 /
        // 1000 = 1.0.
        return (oriWeight * oriValue) / goalUnitValue
    }

    fun convertByUnit(weight: StartWeight, goalUnitValue: Double): Double {
        val oriUnit = getUnit(weight.unit)
        val oriValue = oriUnit.value
        val oriWeight = weight.value
        return (oriWeight * oriValue) / goalUnitValue
    }

    fun convertByUnit(weight: GoalWeight, goalUnitValue: Double): Double {
        val oriUnit = getUnit(weight.unit)
        val oriValue = oriUnit.value
        val oriWeight = weight.value
        return (oriWeight * oriValue) / goalUnitValue
    }
}
