/*
 * Maps a sex code to the pink or blue variant of colour, drawable and mipmap resource ids, and
 * maps BMI and BMR values to banded colour and icon resources. It also sets the system bar
 * appearance of an activity. Every sex lookup treats null and FEMALE (0) as pink and any other
 * value, MALE (1) included, as blue. The getters return resource ids, not colours, so callers must
 * resolve them through Resources. The two setStatusBarColor overloads act only from API 19 up and
 * differ in which bar they colour.
 */
package com.ralmevio.reduceweight.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

import com.ralmevio.reduceweight.R

object ColorUtils {

    /**
     * Only FEMALE is tested by the getters below, so an unknown code such as 2 falls to the blue
     * branch.
     */
    const val MALE = 1 //男性
    const val FEMALE = 0 //女性

    fun setStatusBarColor(activity: Activity) {
        // From API 21 the translucent status flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is added, which the window needs before bar colours take effect. This overload colours
        // the navigation bar white and leaves the status bar colour alone.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorview = window.decorView
            // The light flags ask for dark bar icons, and LAYOUT_FULLSCREEN lets content draw
            // under the status bar. Assigning systemUiVisibility replaces any flags set earlier.
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            decorview.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = activity.resources.getColor(R.color.white)
        } else if (Build.VERSION.SDK_INT >= 19) {
            var window = activity.window
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * color is a colour resource id, resolved through getColor and applied to the status bar.
     * Unlike the first overload, this one leaves the navigation bar untouched and sets no light
     * navigation flag.
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorview = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorview.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(color)
        } else if (Build.VERSION.SDK_INT >= 19) {
            var window = activity.window
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * The null and FEMALE branches return the same id, so a missing sex code shows the pink
     * variant.
     */
    fun getMainBottomBg(sex: Int?): Int {
        if (null == sex) {
            return R.color.main_bottom_bg_color_p
        }

        if (sex == FEMALE) { //女
            return R.color.main_bottom_bg_color_p
        } else { //男
            return R.color.main_bottom_bg_color_b
        }
    }

    fun getMainHomeBottomIcon(sex: Int?): Int {
        if (null == sex) {
            return R.mipmap.bottom_home_icon_pink
        }

        if (sex == FEMALE) { //女
            return R.mipmap.bottom_home_icon_pink
        } else { //男
            return R.mipmap.bottom_home_icon_blue
        }
    }

    fun getMainHomeBottomIcon_d(sex: Int?): Int {
        if (null == sex) {
            return R.mipmap.bottom_home_icon_pink_d
        }

        if (sex == FEMALE) { //女
            return R.mipmap.bottom_home_icon_pink_d
        } else { //男
            return R.mipmap.bottom_home_icon_blue_d
        }
    }

    fun getMainUserBottomIcon(sex: Int?): Int {
        if (null == sex) {
            return R.mipmap.bottom_user_icon_pink
        }

        if (sex == FEMALE) { //女
            return R.mipmap.bottom_user_icon_pink
        } else { //男
            return R.mipmap.bottom_user_icon_blue
        }
    }

    fun getMainUserBottomIcon_d(sex: Int?): Int {
        if (null == sex) {
            return R.mipmap.bottom_user_icon_pink_d
        }

        if (sex == FEMALE) { //女
            return R.mipmap.bottom_user_icon_pink_d
        } else { //男
            return R.mipmap.bottom_user_icon_blue_d
        }
    }

    fun getMainAddBottomIcon(sex: Int?): Int {
        if (null == sex) {
            return R.mipmap.add_record_icon_pink
        }

        if (sex == FEMALE) { //女
            return R.mipmap.add_record_icon_pink
        } else { //男
            return R.mipmap.add_record_icon_blue
        }
    }

    /**
     * Returns the same R.color.pink or R.color.blue ids as getMainColor, getBottomTextColor and
     * getTabLayoutIndicatorColor.
     */
    fun getMainDrawable(sex: Int?): Int {
        if (null == sex) {
            return R.color.pink
        }

        if (sex == FEMALE) { //女
            return R.color.pink
        } else { //男
            return R.color.blue
        }
    }

    fun getMainColor(sex: Int?): Int {
        if (null == sex) {
            return R.color.pink
        }

        if (sex == FEMALE) { //女
            return R.color.pink
        } else { //男
            return R.color.blue
        }
    }

    fun getUserHead(sex: Int?): Int {
        if (null == sex) {
            return R.mipmap.user_head_female_icon
        }

        if (sex == FEMALE) { //女
            return R.mipmap.user_head_female_icon
        } else { //男
            return R.mipmap.user_head_male_icon
        }
    }

    fun getBottomTextColor(sex: Int?): Int {
        if (null == sex) {
            return R.color.pink
        }

        if (sex == FEMALE) { //女
            return R.color.pink
        } else { //男
            return R.color.blue
        }
    }

    fun getClickStrokeButtonColor(sex: Int?): Int {
        if (null == sex) {
            return R.drawable.click_stroke_button_pink_bg
        }

        if (sex == FEMALE) { //女
            return R.drawable.click_stroke_button_pink_bg
        } else { //男
            return R.drawable.click_stroke_button_blue_bg
        }
    }

    fun getClickSolidButtonColor(sex: Int?): Int {
        if (null == sex) {
            return R.drawable.click_solid_button_pink_bg
        }

        if (sex == FEMALE) { //女
            return R.drawable.click_solid_button_pink_bg
        } else { //男
            return R.drawable.click_solid_button_blue_bg
        }
    }

    fun getSolidButtonColor(sex: Int?): Int {
        if (null == sex) {
            return R.drawable.solid_button_pink_bg
        }

        if (sex == FEMALE) { //女
            return R.drawable.solid_button_pink_bg
        } else { //男
            return R.drawable.solid_button_blue_bg
        }
    }

    fun getTabLayoutTextColor(sex: Int?): Int {
        if (null == sex) {
            return R.color.tablayout_text_color_pink
        }

        if (sex == FEMALE) { //女
            return R.color.tablayout_text_color_pink
        } else { //男
            return R.color.tablayout_text_color_blue
        }
    }

    fun getTabLayoutIndicatorColor(sex: Int?): Int {
        if (null == sex) {
            return R.color.pink
        }

        if (sex == FEMALE) { //女
            return R.color.pink
        } else { //男
            return R.color.blue
        }
    }

    fun getSolidCircleDrawable(sex: Int?): Int {
        if (null == sex) {
            return R.drawable.solid_circle_pink_bg
        }

        if (sex == FEMALE) { //女
            return R.drawable.solid_circle_pink_bg
        } else { //男
            return R.drawable.solid_circle_blue_bg
        }
    }

    fun getSolidCircleDrawableLight(sex: Int?): Int {
        if (null == sex) {
            return R.drawable.solid_circle_pink_bg_light
        }

        if (sex == FEMALE) { //女
            return R.drawable.solid_circle_pink_bg_light
        } else { //男
            return R.drawable.solid_circle_blue_bg_light
        }
    }

    /**
     * Bands are checked in order: below 18.5 gives colour 1, 18.5 to 24.0 inclusive gives 2, above
     * 24.0 up to 30.0 gives 3, and above 30.0 gives 4. So 24.0 yields 2 and 24.01 yields 3.
     */
    fun getBMITextColor(value: Double): Int {
        if (value < 18.5) {
            return R.color.bmi_color_1
        } else if (value >= 18.5 && value <= 24.0) {
            return R.color.bmi_color_2
        } else if (value > 24.0 && value <= 30.0) {
            return R.color.bmi_color_3
        } else if (value > 30.0) {
            return R.color.bmi_color_4
        }
        // Every real number hits a band above; only NaN, which fails each comparison, reaches this
        // fallback and gets colour 2.
        return R.color.bmi_color_2
    }

    /**
     * Uses the same bands as getBMITextColor and picks the matching icon drawable, so a value's
     * colour and icon agree.
     */
    fun getBMITextDrawable(value: Double): Int {
        if (value < 18.5) {
            return R.drawable.bmi_icon_drawable_1
        } else if (value >= 18.5 && value <= 24.0) {
            return R.drawable.bmi_icon_drawable_2
        } else if (value > 24.0 && value <= 30.0) {
            return R.drawable.bmi_icon_drawable_3
        } else if (value > 30.0) {
            return R.drawable.bmi_icon_drawable_4
        }
        return R.drawable.bmi_icon_drawable_2
    }

    /**
     * A single threshold applies: 14.9 gives colour 2, while 15.0 and above give colour 4, and so
     * does NaN, which fails the comparison.
     */
    fun getBMRTextColor(value: Double): Int {
        if (value < 15) {
            return R.color.bmi_color_2
        } else {
            return R.color.bmi_color_4
        }
    }

    /**
     * Same threshold as getBMRTextColor, with the matching icon drawables.
     */
    fun getBMRTextDrawable(value: Double): Int {
        if (value < 15) {
            return R.drawable.bmi_icon_drawable_2
        } else {
            return R.drawable.bmi_icon_drawable_4
        }
    }
}
