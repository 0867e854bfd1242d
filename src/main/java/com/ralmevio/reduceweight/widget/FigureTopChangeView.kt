/*
 * Shows a week, month and year selector inflated into this LinearLayout and highlights the tab the
 * caller names. Each call to updateView restyles all three TextViews. The chosen tab gets white
 * text on a filled background, and the other two get gray4 text with no background, so only one
 * tab looks selected at a time.
 */
package com.ralmevio.reduceweight.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FigureTopChangeLayoutBinding

class FigureTopChangeView : LinearLayout {
    private lateinit var binding: FigureTopChangeLayoutBinding
    /**
     * Both constructors inflate the layout at once, so the tabs exist whether the view is created
     * in code or from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init(){
        // Attaching to this makes the inflated views children of the view itself, which lets the
        // findViewById calls below reach them.
        binding = FigureTopChangeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 0 = week, 1 = month, 2 = year
    fun updateView(clickView: Int) {
        // A value other than 0, 1 or 2 matches no branch and leaves the current styling as it is.
        // For example, updateView(1) highlights month and clears week and year.
        when (clickView) {
            0 -> {
                findViewById<TextView>(R.id.week_view).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.week_view).background = resources.getDrawable(R.drawable.button_rectangle_main_bg_1)
                findViewById<TextView>(R.id.month_view).setTextColor(resources.getColor(R.color.gray4))
                findViewById<TextView>(R.id.month_view).background = null
                findViewById<TextView>(R.id.year_view).setTextColor(resources.getColor(R.color.gray4))
                findViewById<TextView>(R.id.year_view).background = null
            }
            1 -> {
                findViewById<TextView>(R.id.week_view).setTextColor(resources.getColor(R.color.gray4))
                findViewById<TextView>(R.id.week_view).background = null
                findViewById<TextView>(R.id.month_view).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.month_view).background = resources.getDrawable(R.drawable.button_rectangle_main_bg_1)
                findViewById<TextView>(R.id.year_view).setTextColor(resources.getColor(R.color.gray4))
                findViewById<TextView>(R.id.year_view).background = null
            }
            2 -> {
                findViewById<TextView>(R.id.week_view).setTextColor(resources.getColor(R.color.gray4))
                findViewById<TextView>(R.id.week_view).background = null
                findViewById<TextView>(R.id.month_view).setTextColor(resources.getColor(R.color.gray4))
                findViewById<TextView>(R.id.month_view).background = null
                findViewById<TextView>(R.id.year_view).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.year_view).background = resources.getDrawable(R.drawable.button_rectangle_main_bg_1)
            }
        }
    }
}
