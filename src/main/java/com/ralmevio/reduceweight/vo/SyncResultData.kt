/*
 * Mirrors SyncRequestData's five sections using result types, but here every section, member data
 * included, is nullable and may be absent.
 */
package com.ralmevio.reduceweight.vo

data class SyncResultData (
        //用户基本信息数据
        var memberdata:MemberResultData?,
        //用户体重信息数据
        var currentWeightdata:CurrentWeightResultData?,
        //用户目标数据
        var goalWeightdata:GoalWeightResultData?,
        //用户身体尺寸数据
        var dimensionaldata:FigureResultData?,
        //用户卡路里数据
        var caloriedata:CalorieResultData?
)
