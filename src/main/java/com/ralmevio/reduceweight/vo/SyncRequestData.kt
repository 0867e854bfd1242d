/*
 * Bundles the required member data with four optional request sections: current weight, goal
 * weight, body dimensions and calories; only member data is non-null.
 */
package com.ralmevio.reduceweight.vo

data class SyncRequestData(
        //用户基本信息数据
        var memberdata:MemberRequestData,
        //用户体重信息数据
        var currentWeightdata:CurrentWeightRequestData?,
        //用户目标数据
        var goalWeightdata:GoalWeightRequestData?,
        //用户身体尺寸数据
        var dimensionaldata:FigureRequestData?,
        //用户卡路里数据
        var caloriedata:CalorieRequestData?
)
