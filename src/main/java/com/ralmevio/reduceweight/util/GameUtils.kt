/*
 * Supplies defaults for a choice game: two key strings for its options and title, a default title,
 * a fixed list of option texts and a palette of colors read from app resources.
 */
package com.ralmevio.reduceweight.util

import android.content.Context

import com.ralmevio.reduceweight.R

object GameUtils {

    const val CHOOSE_GAME_OPTION = "choose_game_option"
    const val CHOOSE_GAME_TITLE = "choose_game_title"

    const val CHOOSE_GAME_DEFAULT_TITLE = "吃什么呢?"

    /**
     * Builds a new array on every call, holding seven option texts.
     */
    fun getDefaultChooseText() = arrayOf("火锅", "米饭", "面条", "减肥", "水果", "小龙虾", "烧烤")

    /**
     * Resolves ten color resources into ARGB ints through the context's Resources, in resource
     * order, so it needs a live Context.
     */
    fun getDefaultChooseColor(context: Context): Array<Int> {
        val list = arrayOf<Int>(
            context.resources.getColor(R.color.choose_game_default_color_1),
            context.resources.getColor(R.color.choose_game_default_color_2),
            context.resources.getColor(R.color.choose_game_default_color_3),
            context.resources.getColor(R.color.choose_game_default_color_4),
            context.resources.getColor(R.color.choose_game_default_color_5),
            context.resources.getColor(R.color.choose_game_default_color_6),
            context.resources.getColor(R.color.choose_game_default_color_7),
            context.resources.getColor(R.color.choose_game_default_color_8),
            context.resources.getColor(R.color.choose_game_default_color_9),
            context.resources.getColor(R.color.choose_game_default_color_10)
        )
        return list
    }
}
