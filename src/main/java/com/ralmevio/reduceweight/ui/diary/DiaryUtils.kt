/*
 * Defines the five mood codes stored on a diary, from 0 (bad) to 4 (great), and maps each code to
 * its icon.
 */
package com.ralmevio.reduceweight.ui.diary

import com.ralmevio.reduceweight.R

object DiaryUtils {

    const val DIARY_MOOD_BAD = 0
    const val DIARY_MOOD_SORROW = 1
    const val DIARY_MOOD_NORMAL = 2
    const val DIARY_MOOD_HAPPY = 3
    const val DIARY_MOOD_GREAT = 4

    /**
     * Any value not in 0–3 gets the great icon, including out-of-range values such as 7 or -1.
     */
    fun getDiaryMoodResource(mood: Int): Int =
        when (mood) {
            DIARY_MOOD_BAD -> R.mipmap.diary_mood_bad_icon
            DIARY_MOOD_SORROW -> R.mipmap.diary_mood_sorrow_icon
            DIARY_MOOD_NORMAL -> R.mipmap.diary_mood_normal_icon
            DIARY_MOOD_HAPPY -> R.mipmap.diary_mood_happy_icon
            else -> {
                R.mipmap.diary_mood_great_icon
            }
        }
}
