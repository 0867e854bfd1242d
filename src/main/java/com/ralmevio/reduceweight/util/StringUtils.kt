/*
 * Formats text: one method resizes a span, two map BMI and BMR numbers to status labels.
 */
package com.ralmevio.reduceweight.util

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import kotlin.math.abs

object StringUtils {

    fun changeTextSize(
        text: String,
        textSize: Int,
        startIndex: Int,
        endIndex: Int,
        flag: Int
    ): SpannableString {
        val spannableString = SpannableString(text)
        val absoluteSizeSpan = AbsoluteSizeSpan(textSize, true)
        spannableString.setSpan(absoluteSizeSpan, startIndex, endIndex, flag)
        return spannableString
    }

    fun getBMIText(value: Double): String {
        if (value < 18.5) {
            return "体重偏瘦"
        } else if (value in 18.5..24.0) {
            return "理想体重"
        } else if (value in 24.0..30.0) {
            return "体重偏胖"
        } else if (value > 30) {
            return "过度肥胖"
        }
        return "理想体重"
    }

    fun getBMRText(value: Double): String {
        if (abs(value) < 15) {
            return "正常状态"
        }
        // With the abs test first, -20 gives the low label and 40 the high one.
        if (value <= -15) {
            return "代谢偏低"
        }
        if (value >= 15) {
            return "代谢偏高"
        }
        if (value > 30) {
            return "代谢异常"
        }
        return "正常状态"
    }
}
