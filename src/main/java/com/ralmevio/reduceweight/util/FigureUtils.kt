/*
 * Provides stateless helpers for body and weight figures. It holds constant keys, integer codes,
 * default values and bounds for body measurements. It scores BMI and body-fat rate into a letter
 * grade, reports progress toward a goal weight as a percent string, and computes BMI, a suggested
 * weight and basal metabolic rate. It also builds spans that draw the tail of a number, its unit
 * or both at a fixed dp size. Weights given with a unit code go through UnitUtils.getUnit, and
 * weight times the unit's value divided by 1000 is treated as kilograms. The object keeps no
 * mutable state, so calls need no particular order.
 */
package com.ralmevio.reduceweight.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import java.util.Locale

object FigureUtils {

    /**
     * String keys, one for each of the three weights and eight body measurements; the same eleven
     * items, plus calorie, also get an integer code below.
     */
    const val FIGURE_GOAL_WEIGHT_TYPE = "goal_weight"
    const val FIGURE_START_WEIGHT_TYPE = "start_weight"
    const val FIGURE_CURRENT_WEIGHT_TYPE = "current_weight"
    const val FIGURE_HEIGHT_TYPE = "height"
    const val FIGURE_BUST_TYPE = "bust"
    const val FIGURE_WAIST_TYPE = "waist"
    const val FIGURE_HIPLINE_TYPE = "hipline"
    const val FIGURE_UPPER_ARM_TYPE = "upperarm"
    const val FIGURE_SHOULDER_WIDTH_TYPE = "shoulderwidth"
    const val FIGURE_CALF_CIRCUMFERENCE_TYPE = "calfcircumference"
    const val FIGURE_THIGH_CIRCUMFERENCE_TYPE = "thighcircumference"

    /**
     * Integer codes 0 to 11, each distinct, with calorie at 3 between the weights and the body
     * measurements.
     */
    const val DATA_TYPE_START_WEIGHT = 0
    const val DATA_TYPE_GOAL_WEIGHT = 1
    const val DATA_TYPE_CURRENT_WEIGHT = 2
    const val DATA_TYPE_CALORIE = 3
    const val DATA_TYPE_FIGURE_HEIGHT = 4
    const val DATA_TYPE_FIGURE_BUST = 5
    const val DATA_TYPE_FIGURE_WAIST = 6
    const val DATA_TYPE_FIGURE_HIPLINE = 7
    const val DATA_TYPE_FIGURE_UPPERARM = 8
    const val DATA_TYPE_FIGURE_SHOULDERWIDTH = 9
    const val DATA_TYPE_FIGURE_CALFCIRCUMFERENCE = 10
    const val DATA_TYPE_FIGURE_THIGHCIRCUMFERENCE = 11

    /**
     * Default measurement values as Double; unlike the weight defaults further down, they do not
     * depend on any unit code.
     */
    const val HEIGHT_DEFAULT_VALUE = 170.0
    const val BUST_DEFAULT_VALUE = 85.0
    const val WAIST_DEFAULT_VALUE = 75.0
    const val HIPLINE_DEFAULT_VALUE = 85.0
    const val UPPER_ARM_DEFAULT_VALUE = 25.0
    const val SHOULDER_WIDTH_DEFAULT_VALUE = 35.0
    const val CALF_CIRCUMFERENCE_DEFAULT_VALUE = 35.0
    const val THIGH_CIRCUMFERENCE_DEFAULT_VALUE = 50.0


    /**
     * Each of the eight body measurements shares the same Int bounds, 5 to 300.
     */
    const val HEIGHT_MIN_VALUE = 5
    const val HEIGHT_MAX_VALUE = 300

    const val BUST_MIN_VALUE = 5
    const val BUST_MAX_VALUE = 300

    const val WAIST_MIN_VALUE = 5
    const val WAIST_MAX_VALUE = 300

    const val HIPLINE_MIN_VALUE = 5
    const val HIPLINE_MAX_VALUE = 300

    const val UPPER_ARM_MIN_VALUE = 5
    const val UPPER_ARM_MAX_VALUE = 300

    const val SHOULDER_WIDTH_MIN_VALUE = 5
    const val SHOULDER_WIDTH_MAX_VALUE = 300

    const val CALF_CIRCUMFERENCE_MIN_VALUE = 5
    const val CALF_CIRCUMFERENCE_MAX_VALUE = 300

    const val THIGH_CIRCUMFERENCE_MIN_VALUE = 5
    const val THIGH_CIRCUMFERENCE_MAX_VALUE = 300

    /**
     * Returns a score from 2.0 to 5.0; it never goes lower. The branches are checked in order, so
     * the second branch's bmi > 20 test only catches values above 22. For example, 23.0 scores 4.0
     * and 12.0 falls to 2.0.
     */
    private fun getGradeByBmi(bmi: Double): Double {
        return if (bmi >= 20 && bmi <= 22) {
            5.0
        } else if ((bmi < 20 && bmi >= 18.5) || (bmi > 20 && bmi <= 24)) {
            4.0
        } else if ((bmi < 18.5 && bmi >= 13) || (bmi > 24 && bmi <= 28)) {
            3.0
        } else {
            2.0
        }
    }

    /**
     * Returns a score from 1.0 to 5.0, picking bands by age group and by whether sex is 0. Anyone
     * under 18 scores 5.0 whatever the rate. In every group, a rate under 5 or over 45 scores 1.0.
     */
    private fun getGradeByBfr(age: Int, sex: Int, bfr: Double): Double {
        when {
            age < 18 -> {
                return 5.0
            }
            // For the 18 to 39 group, sex 0 uses higher bands (20 to 25 for the top score) than
            // other values (11 to 18).
            18 <= age && 39 >= age -> {
                if (sex == 0) {
                    return if (bfr >= 20 && bfr <= 25) {
                        5.0
                    } else if ((bfr >= 15 && bfr < 20) || (bfr > 25 && bfr <= 34)) {
                        4.0
                    } else if ((bfr < 15 && bfr >= 5) || (bfr > 34 && bfr <= 39)) {
                        3.0
                    } else if (bfr > 39 && bfr <= 45) {
                        2.0
                    } else {
                        1.0
                    }
                } else {
                    return if (bfr >= 11 && bfr <= 18) {
                        5.0
                    } else if ((bfr >= 10 && bfr < 11) || (bfr > 18 && bfr <= 21)) {
                        4.0
                    } else if ((bfr < 10 && bfr >= 5) || (bfr > 21 && bfr <= 26)) {
                        3.0
                    } else if (bfr > 26 && bfr <= 45) {
                        2.0
                    } else {
                        1.0
                    }
                }
            }
            // The 40 to 59 group keeps the same top bands but widens the 4.0 and 3.0 limits by one
            // point. For example, a sex-1 rate of 22 scores 4.0 here but 3.0 at age 30.
            40 <= age && 59 >= age -> {
                if (sex == 0) {
                    return if (bfr >= 20 && bfr <= 25) {
                        5.0
                    } else if ((bfr >= 15 && bfr < 20) || (bfr > 25 && bfr <= 35)) {
                        4.0
                    } else if ((bfr < 15 && bfr >= 5) || (bfr > 35 && bfr <= 40)) {
                        3.0
                    } else if (bfr > 40 && bfr <= 45) {
                        2.0
                    } else {
                        1.0
                    }
                } else {
                    return if (bfr >= 11 && bfr <= 18) {
                        5.0
                    } else if ((bfr >= 10 && bfr < 11) || (bfr > 18 && bfr <= 22)) {
                        4.0
                    } else if ((bfr < 10 && bfr >= 5) || (bfr > 22 && bfr <= 27)) {
                        3.0
                    } else if (bfr > 27 && bfr <= 45) {
                        2.0
                    } else {
                        1.0
                    }
                }
            }
            else -> {
                // Ages 60 and up, plus any age not caught above, widen the limits by one more
                // point than the 40 to 59 group.
                if (sex == 0) {
                    return if (bfr >= 20 && bfr <= 25) {
                        5.0
                    } else if ((bfr >= 15 && bfr < 20) || (bfr > 25 && bfr <= 36)) {
                        4.0
                    } else if ((bfr < 15 && bfr >= 5) || (bfr > 36 && bfr <= 41)) {
                        3.0
                    } else if (bfr > 41 && bfr <= 45) {
                        2.0
                    } else {
                        1.0
                    }
                } else {
                    return if (bfr >= 11 && bfr <= 18) {
                        5.0
                    } else if ((bfr >= 10 && bfr < 11) || (bfr > 18 && bfr <= 23)) {
                        4.0
                    } else if ((bfr < 10 && bfr >= 5) || (bfr > 23 && bfr <= 28)) {
                        3.0
                    } else if (bfr > 28 && bfr <= 45) {
                        2.0
                    } else {
                        1.0
                    }
                }
            }
        }
    }

    /**
     * Averages the two scores, so the result can land on half steps. For example, a BMI of 21
     * (5.0) and a sex-1 rate of 19 at age 30 (4.0) average 4.5, giving "A". "S" needs both scores
     * at 5.0, and an average below 2, such as 2.0 and 1.0, gives "D".
     */
    fun getGradeForWeight(age: Int, sex: Int, bmi: Double, bfr: Double): String {
        val grade = (getGradeByBmi(bmi) + getGradeByBfr(age, sex, bfr)) / 2
        return when {
            grade == 5.0 -> {
                "S"
            }
            grade >= 4 && grade < 5 -> {
                "A"
            }
            grade >= 3 && grade < 4 -> {
                "B"
            }
            grade >= 2 && grade < 3 -> {
                "C"
            }
            else -> {
                "D"
            }
        }
    }

    /**
     * A null start counts as 0 kg. A null current falls back to the start value, which yields "0%"
     * unless the goal equals the start.
     */
    fun getCompletedForGoal(startWeight: StartWeight?, currentWeight: CurrentWeight?, goalWeight: GoalWeight): String {
        var startWeightKg = 0.0
        if (startWeight != null) {
            val startWeightUnitValue = UnitUtils.getUnit(startWeight.unit).value
            startWeightKg = startWeight.value * startWeightUnitValue / 1000
        }
        var currentWeightKg = startWeightKg
        if (currentWeight != null) {
            val currentWeightUnitValue = UnitUtils.getUnit(currentWeight.unit).value
            currentWeightKg = currentWeight.value * currentWeightUnitValue / 1000
        }

        val goalWeightUnitValue = UnitUtils.getUnit(goalWeight.unit).value
        val goalWeightKg = goalWeight.value * goalWeightUnitValue / 1000
        var percent = "0%"
        // Gain branch. For example, start 50 kg, goal 60 kg and current 55 kg give
        // (55-50)/(60-50)*100 = "50.0%". Overshooting the goal is capped at "100%", and falling
        // below the start at "0%".
        if (goalWeightKg > startWeightKg) {
            percent = if (currentWeightKg >= goalWeightKg) {
                "100%"
            } else if (currentWeightKg <= startWeightKg) {
                "0%"
            } else {
                "${String.format("%.1f", ((currentWeightKg - startWeightKg) / (goalWeightKg - startWeightKg) * 100))}%"
            }
        } else if (goalWeightKg < startWeightKg) {
            percent = if (goalWeightKg == startWeightKg) {
                "100%"
            } else {
                if (currentWeightKg <= goalWeightKg) {
                    "100%"
                } else if (currentWeightKg >= startWeightKg) {
                    "0%"
                } else {
                    "${String.format("%.1f", ((startWeightKg - currentWeightKg) / (startWeightKg - goalWeightKg) * 100))}%"
                }
            }
        } else {
            // When the goal equals the start in kilograms, the goal counts as already reached.
            percent = "100%"
        }
        return percent
    }

    /**
     * Same progress rules as the overload above, but each weight comes with its unit factor
     * directly, and none can be null.
     */
    fun getCompletedForGoal(
        startWeight: Double,
        startUnit: Double,
        currentWeight: Double,
        currentUnit: Double,
        goalWeight: Double,
        goalUnit: Double
    ): String {
        val goalWeightKg = goalWeight * goalUnit / 1000
        val startWeightKg = startWeight * startUnit / 1000
        val currentWeightKg = currentWeight * currentUnit / 1000
        var percent = "0%"
        if (goalWeightKg > startWeightKg) {
            percent = if (currentWeightKg >= goalWeightKg) {
                "100%"
            } else if (currentWeightKg <= startWeightKg) {
                "0%"
            } else {
                "${String.format("%.1f", ((currentWeightKg - startWeightKg) / (goalWeightKg - startWeightKg) * 100))}%"
            }
        } else if (goalWeightKg < startWeightKg) {
            percent = if (goalWeightKg == startWeightKg) {
                "100%"
            } else {
                if (currentWeightKg <= goalWeightKg) {
                    "100%"
                } else if (currentWeightKg >= startWeightKg) {
                    "0%"
                } else {
                    "${String.format("%.1f", ((startWeightKg - currentWeightKg) / (startWeightKg - goalWeightKg) * 100))}%"
                }
            }
        } else {
            percent = "100%"
        }
        return percent
    }

    /**
     * Takes weight as kilograms with no unit conversion, and height in centimetres. For example,
     * 65 kg at 170 cm gives 65/2.89 ≈ 22.5, which is inside 18.5 to 23.9, so the result is true.
     * Anyone under 18 always gets false.
     */
    fun isBestBmi(age: Int, userSex: Int, weight: Double, height: Double): Boolean {
        var flag = false
        if (age >= 18) {
            val bmi = weight / ((height * height) / 10000)
            if (bmi >= 18.5 && bmi <= 23.9) {
                flag = true
            }
        }
        return flag
    }

    fun getGlobalWeight(age: Int, userSex: Int, height: Double): Double {
        return if (age >= 18) {
            val weight = (height * height) * 20 / 10000
            "${String.format(Locale.US, "%.1f", weight)}".toDouble()
        } else {
            0.0
        }
    }

    /**
     * Converts the weight to kilograms and divides by the height in metres squared, then rounds to
     * one decimal through a Locale.US string. For example, if the weight works out to 65 kg at 170
     * cm, the result is 22.5.
     */
    fun getBmi(weight: Double, weightUnitValue: Double, height: Double): Double {
        return "${String.format(Locale.US, "%.1f", (weight * weightUnitValue / 1000) / ((height * height) / 10000))}".toDouble()
    }

    /**
     * Keeps the value at its normal size and draws the space and unit at 10 dp. For "12.5 kg", the
     * span covers characters 4 to 7.
     */
    fun getFigureText(value: String, unit: String): SpannableStringBuilder {
        val text = "$value $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(10, true),
            value.length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Same layout as the String overload, with the value first formatted to one decimal in the
     * default locale.
     */
    fun getFigureText(value: Double, unit: String): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)} $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(10, true),
            "${String.format("%.1f", value)}".length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Enlarges the last two characters, the decimal mark and the single decimal digit, to 22 dp;
     * it produces the same result as getFigureText1 and getWeightText.
     */
    fun getFigureText(value: Double): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)}"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(22, true),
            "${String.format("%.1f", value)}".length - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    fun getFigureText1(value: Double): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)}"
        val figureText = SpannableStringBuilder(text)
        // The span starts at the decimal mark, two characters from the end of a one-decimal
        // number, whichever mark the default locale writes.
        figureText.setSpan(
            AbsoluteSizeSpan(22, true),
            text.length - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Same span as getFigureText1, but at 14 dp.
     */
    fun getFigureTextTo14Dp(value: Double): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)}"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(14, true),
            text.length - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    fun getFigureTextTo14Dp(value: Double, unit: String): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)} $unit"
        val figureText = SpannableStringBuilder(text)
        // The span starts at the decimal mark, two characters before the space that ends the
        // number, and runs through the unit, so the whole tail is drawn at 14 dp.
        figureText.setSpan(
            AbsoluteSizeSpan(14, true),
            text.indexOf(" ") - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Same span as the 14 dp overload with a unit, but at 12 dp. For "12.5 kg", characters 2 to 7
     * are drawn smaller.
     */
    fun getFigureText1(value: Double, unit: String): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)} $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(12, true),
            text.indexOf(" ") - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * The span starts right after the caller's text, so the space and unit are drawn at 12 dp
     * while the value keeps its normal size.
     */
    fun getFigureText12Dp(valueText: String, unit: String): SpannableStringBuilder {
        val text = "$valueText $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(12, true),
            valueText.length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Same as the String overload, with the value formatted to one decimal first.
     */
    fun getFigureText12Dp(value: Double, unit: String): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)} $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(12, true),
            "${String.format("%.1f", value)}".length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Identical in output to getFigureText(Double): the decimal tail is drawn at 22 dp.
     */
    fun getWeightText(value: Double): SpannableStringBuilder {
        val text = "${String.format("%.1f", value)}"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(22, true),
            "${String.format("%.1f", value)}".length - 2,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * An Int is written without decimals, so the span starts at its digit count. For example, 250
     * with "kcal" spans characters 3 to 8.
     */
    fun getCalorieText12Dp(value: Int, unit: String): SpannableStringBuilder {
        val s = "${value}"
        val text = "$s $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(12, true),
            s.length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * Same layout as the Int overload, for text the caller has already formatted.
     */
    fun getCalorieText12Dp(valueText: String, unit: String): SpannableStringBuilder {
        val text = "$valueText $unit"
        val figureText = SpannableStringBuilder(text)
        figureText.setSpan(
            AbsoluteSizeSpan(12, true),
            valueText.length,
            text.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return figureText
    }

    /**
     * 基础代谢计算公式：
     * 身体组成成分分析仪单位：千卡（kcal）；物理单位：千焦耳（KJ）
     * 1千卡（KCAL）=1000卡（CAL)
     * 4.1858518KJ=1KCal
     * 基础代谢：每人每日在清醒而又极端安静的情况下（清晨、空腹、静卧）所消耗的热量。维持生命的基本需求，以致于基础代谢上的不平衡可导致肥胖或体重过轻。
     */
    fun getBMROfKToJValue(kValue: Int, weight: Double, height: Double): Double {
        //kcal/day = 24 * (0.0128*体重(千克)+0.0061*身高(厘米)-0.1529)
        //1Kcal = 4.1858518KJ
        return kValue / (24 * (0.0128 * weight + 0.0061 * height - 0.1529)) * 4.1858518
    }

    /**
     * Returns how far the value lies from the reference for the age and sex group, as a fraction
     * of that reference. For example, at age 25 with sex 0, a value of 161.15 gives
     * (161.15-146.5)/146.5 = 0.1. Anyone under 11 gets 0.0.
     */
    fun getBMRValue(value: Double, age: Int, sex: Int): Double {
        when {
            age < 11 -> {
                return 0.0
            }
            11 <= age && 15 >= age -> {
                return if (sex == 0) {
                    (value - 172.5) / 172.5
                } else {
                    (value - 195.5) / 195.5
                }
            }
            16 <= age && 17 >= age -> {
                return if (sex == 0) {
                    (value - 181.7) / 181.7
                } else {
                    (value - 193.4) / 193.4
                }
            }
            18 <= age && 19 >= age -> {
                return if (sex == 0) {
                    (value - 154.0) / 154.0
                } else {
                    (value - 166.2) / 166.2
                }
            }
            20 <= age && 30 >= age -> {
                return if (sex == 0) {
                    (value - 146.5) / 146.5
                } else {
                    (value - 157.8) / 157.8
                }
            }
            31 <= age && 40 >= age -> {
                return if (sex == 0) {
                    (value - 146.9) / 146.9
                } else {
                    (value - 158.7) / 158.7
                }
            }
            41 <= age && 50 >= age -> {
                return if (sex == 0) {
                    (value - 142.4) / 142.4
                } else {
                    (value - 154.0) / 154.0
                }
            }
            else -> {
                // age > 50岁
                return if (sex == 0) {
                    (value - 138.6) / 138.6
                } else {
                    (value - 149.0) / 149.0
                }
            }
        }
    }

    /**
     * 1) 哈里斯.贝尼迪克特的公式（修改版）
     * 男：67+(13.73*体重Kg)+(5*身高cm)-(6.9*年龄)
     * 女：661+(9.6*体重Kg)+(1.72*身高cm)-(4.7*年龄)
     */
    fun getBMROfHB(sex: Int, age: Int, weight: Double, height: Double): Int {
        //女
        return if (sex == 0) {
            (661 + 9.6 * weight + 1.72 * height - 4.7 * age).toInt()
        } else {
            //男
            (67 + 13.73 * weight + 5 * height - 6.9 * age).toInt()
        }
    }

    /**
     * 2) 米弗林.圣.乔尔的公式：
     * 男：10×体重Kg+6.25×身高cm-5×年龄+5
     * 女：10×体重Kg+6.25×身高cm-5×年龄-161
     */
    fun getBMROfMS(sex: Int, age: Int, weight: Double, height: Double): Int {
        // toInt truncates the result. For example, sex 0, age 30, 60 kg and 165 cm give
        // 600+1031.25-150-161 = 1320.25, which becomes 1320.
        return if (sex == 0) {
            //女
            (10 * weight + 6.25 * height - 5 * age - 161).toInt()
        } else {
            // 男
            (10 * weight + 6.25 * height - 5 * age + 5).toInt()
        }
    }

     /**
      * Uses the same kilogram conversion as getCompletedForGoal, for callers that hold only the
      * unit code.
      */
     fun getWeightToKG(weight: Double, unit: Int): Double {
        return weight * UnitUtils.getUnit(unit).value / 1000
    }

     /**
      * Unit codes 2 and 3 get their own defaults, and any other code, including unknown ones, gets
      * 60.0.
      */
     fun getWeightDefaultValue(unit: Int): Double {
         return when (unit) {
             2 -> {
                 120.0
             }
             3 -> {
                 132.0
             }
             else -> {
                 60.0
             }
         }
    }

     /**
      * Codes 2 and 3 share a minimum of 40, and every other code gets 20.
      */
     fun getWeightDefaultMinValue(unit: Int): Int {
        return when (unit) {
            2 -> {
                40
            }
            3 -> {
                40
            }
            else -> {
                20
            }
        }
    }

     /**
      * Codes 2 and 3 share a maximum of 600, and every other code gets 300, matching the grouping
      * in the default and minimum helpers.
      */
     fun getWeightDefaultMaxValue(unit: Int): Int {
        return when (unit) {
            2 -> {
                600
            }
            3 -> {
                600
            }
            else -> {
                300
            }
        }
    }

}
