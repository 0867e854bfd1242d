/*
 * Holds constants shared between screens: string keys for passing or storing values, one default
 * user id, and integer request and result codes for activity results. Both sides of an exchange
 * must use the same constant, because a key or code that differs by one character or number
 * silently finds nothing.
 */
package com.ralmevio.reduceweight.util

object IntentExtras {

    /**
     * Matching goes by each key's string value, not its constant name, so renaming a constant is
     * harmless, while changing a string leaves values saved under the old string unreachable.
     */
    const val DIARY_KEY = "diary_key"
    const val DIARY_ID_KEY = "diary_id_key"
    const val RECORD_FOOD_KEY_1 = "food_name"
    const val RECORD_FOOD_KEY_2 = "food_calorie"
    const val USER_NAME_REQUEST = "user_name"
    /**
     * An Int id rather than a key, placed among the key strings.
     */
    const val DEFAULT_USER_ID = 1
    const val USER_AGE_KEY = "user_age"
    const val USER_SEX_KEY = "user_sex"
    const val SLEEP_KEY = "sleep_key"
    const val SLEEP_DIALOG_SHOW = "sleep_dialog_show"
    const val SPORT_KEY = "sport_key"
    const val SLOGAN_THEME_KEY = "slogan_theme_key"
    const val TREAD_SETTING_KEY = "tread_setting_key"
    const val CALENDAR_SELECT_KEY = "calendar_select_key"
    const val ACCOUNT_ID_KEY = "account_id_key"
    const val ACCOUNT_TOKEN_KEY = "account_token_key"
    const val CHOOSE_USER_ID_KEY = "checkUserId"
    const val USER_REQUEST_KEY = "user_request_key"
    const val VIP_STATE_KEY = "vip_state_key"
    const val VIP_STATE_EXTIRE_TIPS_KEY = "vip_state_expire_tips_key"
    const val NAME_KEY = "name_key"
    const val HEIGHT_VALUE_KEY = "height_value_key"
    const val CURRENT_WEIGHT_VALUE_KEY = "current_weight_value_key"
    const val GOAL_WEIGHT_VALUE_KEY = "goal_weight_value_key"
    const val CURRENT_WEIGHT_UNIT_KEY = "current_weight_unit_key"
    const val GOAL_WEIGHT_UNIT_KEY = "goal_weight_unit_key"
    const val UNIT_CHECK_KEY = "unit_check_key"
    const val BMR_CAL_MODE_KEY = "bmr_cal_mode_key"
    const val CALORIE_BUDGET_CAL_MODE_KEY = "calorie_budget_cal_mode_key"
    const val CALORIE_BUDGET_CUSTOM_MODE_VALUE_KEY = "calorie_budget_custom_mode_value_key"
    const val BMR_KEY = "bmr_key"
    const val AD_SHOW_TIME_KEY = "ad_show_time_key_1"
    const val BAR_CHART_ITEM_ID_KEY = "bar_chart_item_id_key"
    const val BAR_CHART_ITEM_TIME_KEY = "bar_chart_item_time_key"
    const val PERMISSION_APPLY_KEY = "permission_apply_key"
    const val FOOD_CATEGORY_NAME_KEY = "food_category_name"
    const val FOOD_KEY = "food_key"


    /**
     * Codes 1 to 13 are all distinct, so no request code here equals a result code; a new code
     * needs a value not yet used.
     */
    const val DEFAULT_FOOD_REQUEST_CODE = 1
    const val DEFAULT_FOOD_RESULT_CODE = 2
    const val FLOAT_WINDOW_REQUEST_CODE = 3
    const val USER_REGISTER_REQUEST_CODE = 4
    const val USER_REGISTER_RESULT_CODE = 5
    const val USER_NAME_MODIFY_REQUEST_CODE = 6
    const val COMMENT_REQUEST_CODE = 7
    const val COMMENT_RESULT_CODE = 8
    const val REQUEST_PERMISSION_CODE = 9
    const val USER_HEAD_REQUEST_CODE = 10
    const val USER_NAME_REQUEST_CODE = 11
    const val USER_REQUEST_CODE = 12
    const val USER_RESULT_CODE = 13
}
